/*
 * Keeps the finished matches of one player and renders them as text from that player's side.
 * Partida objects are added in the order they end. toString reads both players and both roscos of
 * each match to build one line per match.
 */
package Personas;

import Tipos_de_Juego.Partida;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The finished matches of one player, told from that player's side.
 */
public class Historial implements Serializable {

    private final Jugador propietario;
    private final ArrayList<Partida> partidas = new ArrayList<>();

    public Historial(Jugador propietario) {
        this.propietario = propietario;
    }

    public void addPartida(Partida partida) {
        partidas.add(partida);
    }

    /**
     * One line a match: the rival, both players' right answers and the result.
     */
    @Override
    public String toString() {
        if (partidas.isEmpty()) {
            return "No hay partidas jugadas.";
        }
        StringBuilder texto = new StringBuilder();
        for (Partida partida : partidas) {
            // The owner is found by reference, not by name. A player object that is neither
            // participant falls back to index 1.
            int yo = partida.getJugador(0) == propietario ? 0 : 1;
            Jugador ganador = partida.getGanador();
            // Example: the owner is at index 1 with 2 right answers and the rival has 1, so the
            // line reads "Contra <rival>: 2 aciertos contra 1, ganada".
            String resultado = ganador == null ? "empate" : ganador == propietario ? "ganada" : "perdida";
            texto.append("Contra ").append(partida.getJugador(1 - yo).getNombre())
                    .append(": ").append(partida.getRosco(yo).getAciertos())
                    .append(" aciertos contra ").append(partida.getRosco(1 - yo).getAciertos())
                    .append(", ").append(resultado).append("\n");
        }
        return texto.toString();
    }
}
