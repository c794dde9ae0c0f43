/*
 * Runs a two-player match in which each player answers a rosco of numPal words, both built from
 * the same word store. turno starts at 0 and picks whose rosco gets each answer or pass. responder
 * and pasar move the turn through cambiarTurno. Once both roscos have ended, terminar moves numPal
 * points from the loser to the winner and records the match in both histories. The caller is
 * expected to run checkJugar before play, because the match itself never checks points.
 */
package Tipos_de_Juego;

import Almacenes.Almacen_Palabras;
import Componentes_Rosco.Rosco;
import Personas.Jugador;

import java.io.Serializable;

/**
 * A match of two players at the same computer, each with a rosco of their own. The winner takes
 * numPal points from the loser.
 */
public class Partida implements Serializable {

    private final Jugador[] jugadores;
    private final Rosco[] roscos;
    private final int numPal;
    private int turno = 0;

    public Partida(Jugador jugador1, Jugador jugador2, int numPal, Almacen_Palabras aPalabras) {
        this.jugadores = new Jugador[]{jugador1, jugador2};
        this.roscos = new Rosco[]{new Rosco(numPal, aPalabras), new Rosco(numPal, aPalabras)};
        this.numPal = numPal;
    }

    /**
     * Both players must have at least numPal points to bet.
     */
    public boolean checkJugar() {
        return jugadores[0].getPuntos() >= numPal && jugadores[1].getPuntos() >= numPal;
    }

    public Jugador getJugador(int i) {
        return jugadores[i];
    }

    public Rosco getRosco(int i) {
        return roscos[i];
    }

    public Jugador getJugadorTurno() {
        return jugadores[turno];
    }

    public Rosco getRoscoTurno() {
        return roscos[turno];
    }

    /**
     * A right answer keeps the turn; a wrong one gives it away. The last answer ends the match.
     */
    public boolean responder(String respuesta) {
        boolean acierto = roscos[turno].responder(respuesta);
        // The turn passes on a wrong answer or when the current rosco has just ended. A right
        // answer with words still left keeps it.
        if (!acierto || roscos[turno].haTerminado()) {
            cambiarTurno();
        }
        if (haTerminado()) {
            terminar();
        }
        return acierto;
    }

    public void pasar() {
        roscos[turno].pasar();
        cambiarTurno();
    }

    private void cambiarTurno() {
        // The turn moves only while the rival still has words. Once one rosco is done, the other
        // player keeps answering until theirs ends too, so even a pass keeps the same player.
        if (!roscos[1 - turno].haTerminado()) {
            turno = 1 - turno;
        }
    }

    public boolean haTerminado() {
        return roscos[0].haTerminado() && roscos[1].haTerminado();
    }

    /**
     * The player with more right answers, or null for a draw.
     */
    public Jugador getGanador() {
        int diferencia = roscos[0].getAciertos() - roscos[1].getAciertos();
        // Example: 3 right answers against 1 gives 2, so player 0 wins. Equal counts give 0 and
        // return null.
        return diferencia == 0 ? null : jugadores[diferencia > 0 ? 0 : 1];
    }

    private void terminar() {
        Jugador ganador = getGanador();
        // A draw moves no points. Example with numPal 2: the winner goes from 100 to 102 and the
        // loser from 100 to 98.
        if (ganador != null) {
            Jugador perdedor = ganador == jugadores[0] ? jugadores[1] : jugadores[0];
            ganador.setPuntos(ganador.getPuntos() + numPal);
            perdedor.setPuntos(perdedor.getPuntos() - numPal);
        }
        // The same Partida object goes into both histories, and each history renders it from its
        // own owner's side.
        jugadores[0].getHistorial().addPartida(this);
        jugadores[1].getHistorial().addPartida(this);
    }
}
