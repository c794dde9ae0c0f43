/*
 * Holds one immutable definition text; equals and hashCode both use only that text, so lists and
 * hash collections treat two definitions with the same wording as the same one.
 */
package Componentes_Rosco;

import java.io.Serializable;

/**
 * One definition of a word. Two definitions with the same text are equal.
 */
public class Definicion implements Serializable {

    private final String definicion;

    public Definicion(String definicion) {
        this.definicion = definicion;
    }

    public String getDefinicion() {
        return definicion;
    }

    @Override
    public boolean equals(Object otra) {
        return otra instanceof Definicion && ((Definicion) otra).definicion.equals(definicion);
    }

    @Override
    public int hashCode() {
        return definicion.hashCode();
    }
}
