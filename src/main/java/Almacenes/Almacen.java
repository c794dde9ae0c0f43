/*
 * Saves and loads a store as one serialized object graph; subclasses load through leer with their
 * own class, so a file holding another kind of store reads as null.
 */
package Almacenes;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The three stores are saved whole with Java serialization.
 */
public abstract class Almacen implements Serializable {

    public void guardarAlmacen(String ruta) throws IOException {
        try (ObjectOutputStream salida = new ObjectOutputStream(new FileOutputStream(ruta))) {
            salida.writeObject(this);
        }
    }

    /**
     * The store of that type saved in the file, or null when the file holds none.
     */
    protected static <T extends Almacen> T leer(String ruta, Class<T> tipo) {
        // A missing or unreadable file also raises an IOException and so gives null, letting a
        // caller fall back to a new empty store.
        try (ObjectInputStream entrada = new ObjectInputStream(new FileInputStream(ruta))) {
            Object almacen = entrada.readObject();
            return tipo.isInstance(almacen) ? tipo.cast(almacen) : null;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
