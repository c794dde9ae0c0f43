/*
 * Picks the round's words at construction and then serves them one at a time: the queue pendientes
 * holds letter indexes in order, getLetra and getDefinicion read its head, responder removes the
 * head and scores it, and pasar moves it to the back.
 */
package Componentes_Rosco;

import Almacenes.Almacen_Palabras;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Random;

/**
 * One round for one player: a word for each of the first numPal letters, each shown by one of its
 * definitions. Passed letters go to the back of the queue until every letter is answered.
 */
public class Rosco implements Serializable {

    private final Palabra[] palabras;
    private final String[] definiciones;
    private final ArrayDeque<Integer> pendientes = new ArrayDeque<>();
    private int aciertos, fallos;

    public Rosco(int numPal, Almacen_Palabras aPalabras) {
        Random azar = new Random();
        palabras = new Palabra[numPal];
        definiciones = new String[numPal];
        for (int i = 0; i < numPal; i++) {
            // A letter with no words is left out of the round.
            if (aPalabras.sizeAlmacenLetra(i) > 0) {
                // Index i is both the word list in the store and the letter shown, so numPal must
                // be at most 26.
                palabras[i] = aPalabras.getPalabra(i, azar.nextInt(aPalabras.sizeAlmacenLetra(i)));
                int n = palabras[i].sizeDefiniciones();
                // A word with no definitions is shown with empty text.
                definiciones[i] = n == 0 ? "" : palabras[i].getDefiniciones().get(azar.nextInt(n)).getDefinicion();
                pendientes.add(i);
            }
        }
    }

    public char getLetra() {
        // Example: a head index of 2 gives 'A' + 2 = 'C'.
        return (char) ('A' + pendientes.peek());
    }

    public String getDefinicion() {
        return definiciones[pendientes.peek()];
    }

    /**
     * Answers the current letter, right or wrong, and returns whether it was right.
     */
    public boolean responder(String respuesta) {
        // The head is polled before comparing, so a wrong answer is not asked again; both sides
        // are trimmed and case is ignored, so " Casa" matches "casa".
        boolean acierto = respuesta.trim().equalsIgnoreCase(palabras[pendientes.poll()].toString().trim());
        if (acierto) {
            aciertos++;
        } else {
            fallos++;
        }
        return acierto;
    }

    public void pasar() {
        // Example: the queue 0, 2, 3 becomes 2, 3, 0; with one letter left, that letter stays
        // current.
        pendientes.add(pendientes.poll());
    }

    public boolean haTerminado() {
        return pendientes.isEmpty();
    }

    public int getAciertos() {
        return aciertos;
    }

    public int getFallos() {
        return fallos;
    }
}
