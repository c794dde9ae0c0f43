/*
 * Holds a word's text, which toString returns and the stores use as its key, and its definitions
 * in insertion order, each wrapped in a Definicion. equals is not overridden, so two words with
 * the same text stay distinct objects to the stores.
 */
package Componentes_Rosco;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A word of the rosco with its definitions.
 */
public class Palabra implements Serializable {

    private String palabra;
    private final ArrayList<Definicion> definiciones = new ArrayList<>();

    public Palabra(String palabra) {
        this.palabra = palabra;
    }

    public void setPalabra(String palabra) {
        this.palabra = palabra;
    }

    public void addDefinicion(String definicion) {
        definiciones.add(new Definicion(definicion));
    }

    public void editDefinicion(String definicion, int indice) {
        // indice must lie between 0 and sizeDefiniciones() - 1; the old Definicion is replaced by
        // a new one, not edited.
        definiciones.set(indice, new Definicion(definicion));
    }

    /**
     * The word's own list, so callers can remove from it.
     */
    public List<Definicion> getDefiniciones() {
        return definiciones;
    }

    public int sizeDefiniciones() {
        return definiciones.size();
    }

    @Override
    public String toString() {
        return palabra;
    }
}
