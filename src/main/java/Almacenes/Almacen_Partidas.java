/*
 * Collects finished matches in the order they are added, with no check for repeats, and is saved
 * alongside the other stores.
 */
package Almacenes;

import Tipos_de_Juego.Partida;

import java.util.ArrayList;

/**
 * Every finished match.
 */
public class Almacen_Partidas extends Almacen {

    private final ArrayList<Partida> partidas = new ArrayList<>();

    /**
     * The store saved in the file, or null when the file holds no match store.
     */
    public static Almacen_Partidas cargarAlmacen(String ruta) {
        return leer(ruta, Almacen_Partidas.class);
    }

    public void addPartida(Partida partida) {
        partidas.add(partida);
    }
}
