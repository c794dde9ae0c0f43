/*
 * Indexes words by their first letter: addPalabra and getPalabra turn the text into a list index
 * with letra, and sustituirPalabra removes the word and adds it back so a renamed word lands in
 * its new letter's list. The 26 lists are made once in the constructor and never removed, so every
 * index from 0 to 25 is valid.
 */
package Almacenes;

import Componentes_Rosco.Palabra;

import java.util.ArrayList;

/**
 * The words grouped by first letter, one list a letter from a (index 0) to z.
 */
public class Almacen_Palabras extends Almacen {

    private final ArrayList<ArrayList<Palabra>> letras = new ArrayList<>();

    public Almacen_Palabras() {
        for (char letra = 'a'; letra <= 'z'; letra++) {
            letras.add(new ArrayList<>());
        }
    }

    /**
     * The store saved in the file, or null when the file holds no word store.
     */
    public static Almacen_Palabras cargarAlmacen(String ruta) {
        return leer(ruta, Almacen_Palabras.class);
    }

    /**
     * Index of the word's first letter without regard to case, or -1 outside a to z.
     */
    private static int letra(String texto) {
        // Example: "Casa" gives 'c' - 'a' = 2; "1a" gives '1' - 'a' = -48, which the range test
        // turns into -1.
        int letra = texto.isEmpty() ? -1 : Character.toLowerCase(texto.charAt(0)) - 'a';
        return letra >= 0 && letra < 26 ? letra : -1;
    }

    /**
     * False, and nothing stored, when the first letter is outside a to z.
     */
    public boolean addPalabra(Palabra palabra) {
        int letra = letra(palabra.toString());
        return letra >= 0 && letras.get(letra).add(palabra);
    }

    /**
     * The stored word with that text, or null.
     */
    public Palabra getPalabra(String texto) {
        int letra = texto == null ? -1 : letra(texto);
        if (letra < 0) {
            return null;
        }
        for (Palabra palabra : letras.get(letra)) {
            // The list is picked without regard to case, but the text must match exactly, so
            // "casa" does not find a stored "Casa".
            if (palabra.toString().equals(texto)) {
                return palabra;
            }
        }
        return null;
    }

    public Palabra getPalabra(int letra, int j) {
        return letras.get(letra).get(j);
    }

    public int sizeAlmacen() {
        // Always 26, the number of letter lists, not the number of words.
        return letras.size();
    }

    public int sizeAlmacenLetra(int letra) {
        return letras.get(letra).size();
    }

    public boolean remove(Palabra palabra) {
        // Palabra does not override equals, so this removes the very object passed, not another
        // word with the same text.
        return palabra != null && letras.get(letra(palabra.toString())).remove(palabra);
    }

    /**
     * The word takes the new text, keeps its definitions and moves to its new letter's list.
     */
    public void sustituirPalabra(Palabra palabra, String nuevo) {
        remove(palabra);
        palabra.setPalabra(nuevo);
        addPalabra(palabra);
    }

    /**
     * True when any of the first numPal letters has no word.
     */
    public boolean esVacio(int numPal) {
        // numPal must be at most 26; the lists are checked from a onward.
        for (int i = 0; i < numPal; i++) {
            if (letras.get(i).isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
