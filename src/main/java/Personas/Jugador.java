/*
 * Player account that starts with 100 points and owns a history. Partida moves the points between
 * winner and loser and adds the finished match to that history.
 */
package Personas;

/**
 * A player with points to bet in matches and the history of the matches played.
 */
public class Jugador extends Persona {

    private int puntos = 100;
    private final Historial historial = new Historial(this);

    public Jugador(String nombre, String contraseña) {
        super(nombre, contraseña);
    }

    /**
     * The administrator as an opponent or in training: same name and password.
     */
    public Jugador(Administrador admin) {
        // Builds a separate player object, so it gets its own 100 points and an empty history.
        this(admin.getNombre(), admin.getContraseña());
    }

    public int getPuntos() {
        return puntos;
    }

    public void setPuntos(int puntos) {
        this.puntos = puntos;
    }

    public Historial getHistorial() {
        return historial;
    }

    /**
     * True when this player has the administrator's name.
     */
    public boolean equalsWA(Administrador admin) {
        // Only the names are compared; passwords and points play no part.
        return getNombre().equals(admin.getNombre());
    }
}
