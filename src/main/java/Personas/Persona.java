/*
 * Abstract base that stores the mutable name and password shared by both account kinds. It is
 * Serializable, so any subclass written out carries these two fields with it.
 */
package Personas;

import java.io.Serializable;

/**
 * Name and password shared by the administrator and the players.
 */
public abstract class Persona implements Serializable {

    private String nombre;
    private String contraseña;

    public Persona(String nombre, String contraseña) {
        this.nombre = nombre;
        this.contraseña = contraseña;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getContraseña() {
        return contraseña;
    }

    public void setContraseña(String contraseña) {
        this.contraseña = contraseña;
    }
}
