/*
 * Keeps the registered players in insertion order: addJugador rejects a repeated name, and login
 * checks go through selectJugador, which needs both name and password to match.
 */
package Almacenes;

import Personas.Jugador;

import java.util.ArrayList;

/**
 * The registered players, at most one of each name.
 */
public class Almacen_Jugadores extends Almacen {

    private final ArrayList<Jugador> jugadores = new ArrayList<>();

    /**
     * The store saved in the file, or null when the file holds no player store.
     */
    public static Almacen_Jugadores cargarAlmacen(String ruta) {
        return leer(ruta, Almacen_Jugadores.class);
    }

    /**
     * False when a player of that name is already stored.
     */
    public boolean addJugador(Jugador jugador) {
        // Names are compared exactly, so two names that differ only in case are both accepted.
        for (Jugador j : jugadores) {
            if (j.getNombre().equals(jugador.getNombre())) {
                return false;
            }
        }
        // ArrayList.add always returns true, so a new name always yields true.
        return jugadores.add(jugador);
    }

    public boolean checkUser(String nombre, String contraseña) {
        return selectJugador(nombre, contraseña) != null;
    }

    /**
     * The player with that name and password, or null.
     */
    public Jugador selectJugador(String nombre, String contraseña) {
        // Returns the first match in insertion order; a wrong password for a stored name gives
        // null, the same as an unknown name.
        for (Jugador j : jugadores) {
            if (j.getNombre().equals(nombre) && j.getContraseña().equals(contraseña)) {
                return j;
            }
        }
        return null;
    }

    public int sizeJugadores() {
        return jugadores.size();
    }

    public Jugador getJugador(int i) {
        return jugadores.get(i);
    }

    public void removeJugador(Jugador jugador) {
        jugadores.remove(jugador);
    }
}
