/*
 * Administrator account that holds only the name and password it inherits.
 */
package Personas;

/**
 * The single administrator of a session. It keeps the players and the words.
 */
public class Administrador extends Persona {

    public Administrador(String nombre, String contraseña) {
        super(nombre, contraseña);
    }
}
