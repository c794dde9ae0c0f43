/*
 * Tests the player's menu, the match and training windows, and the Rosco and Partida logic beneath
 * them. Every test uses the three-word store from palabras(), where the answer for each letter is
 * that letter followed by "ola". The responder helper can therefore answer right or wrong from the
 * letter on screen.
 */
package GUI;

import static GUI.Pantalla.*;
import static org.junit.Assert.*;

import Almacenes.Almacen_Palabras;
import Componentes_Rosco.Palabra;
import Componentes_Rosco.Rosco;
import Personas.Jugador;
import Tipos_de_Juego.Partida;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class VJugadorTest {

    private VLogin vLogin;

    @After
    public void limpiar() {
        cerrarTodo();
    }

    /** A word store with one word a letter, "aola", "bola" and "cola". */
    private static Almacen_Palabras palabras() {
        Almacen_Palabras aPalabras = new Almacen_Palabras();
        for (String letra : new String[]{"a", "b", "c"}) {
            Palabra palabra = new Palabra(letra + "ola");
            palabra.addDefinicion("Definición de " + letra);
            aPalabras.addPalabra(palabra);
        }
        return aPalabras;
    }

    /** Logs "ana" in, with "luis" also registered, and returns her menu. */
    private VJugador entrarAna() {
        vLogin = conAdmin();
        // The word store is swapped before any player registers, so the matches started below draw
        // from these three words.
        vLogin.aPalabras = palabras();
        registrar(vLogin, "ana", "1");
        registrar(vLogin, "luis", "2");
        entrar(vLogin, "ana", "1");
        // Cleared after login so each test sees only the messages from its own actions.
        mensajes.clear();
        return vLogin.vJugador;
    }

    private static void jugar(VJugador vJugador, String rival, String clave, String numPal) {
        escribir(vJugador, "tNumPal", numPal);
        escribir(vJugador, "tOtroUsuario", rival);
        escribir(vJugador, "tOtraPass", clave);
        click(vJugador, "bJugar");
    }

    private static void responder(VPartida vPartida, boolean acierto) {
        // Reads the letter on screen, for example "B", and answers "bola" for a right answer or
        // "no" for a wrong one.
        escribir(vPartida, "tRespuesta", acierto ? texto(vPartida, "tLetra").toLowerCase() + "ola" : "no");
        click(vPartida, "bResponder");
    }

    @Test
    public void juegaUnaPartidaContraElAdministrador() {
        VJugador vJugador = entrarAna();
        jugar(vJugador, "admin", "1234", "2");
        assertEquals(Arrays.asList("Es necesario iniciar sesión con otro usuario.", "Vas a jugar contra el admin."), mensajes);
        VPartida vPartida = vJugador.vPartida;
        assertTrue(vPartida.isVisible());
        assertEquals("Turno de: ana", texto(vPartida, "tTurno"));
        assertEquals("Definición de a", texto(vPartida, "tDefinicion"));
        // With two words each: the player misses 'a' and the turn goes to the administrator, who
        // misses 'a'. The player then misses 'b' and finishes, and the administrator misses 'b'
        // and finishes. Both end with 0 right answers, so the match is a draw and the window
        // closes back to the menu.
        responder(vPartida, false);
        assertEquals("Turno de: admin", texto(vPartida, "tTurno"));
        for (int i = 0; i < 3; i++) {
            responder(vPartida, false);
        }
        assertEquals("Empate.", ultimo());
        assertFalse(vPartida.isVisible());
        assertTrue(vJugador.isVisible());
    }

    @Test
    public void elGanadorDeUnaPartidaSeLlevaLosPuntosDelPerdedor() {
        VJugador vJugador = entrarAna();
        jugar(vJugador, "luis", "2", "2");
        VPartida vPartida = vJugador.vPartida;
        // Two right answers finish the first rosco and hand over the turn. The rival misses 'a'
        // but keeps the turn, since the other rosco is done, then answers 'b'. The result is 2
        // against 1, which moves 2 points: 100 to 102 and 100 to 98.
        responder(vPartida, true);
        responder(vPartida, true);
        assertEquals("Turno de: luis", texto(vPartida, "tTurno"));
        assertEquals("ana: 2 aciertos, 0 fallos", texto(vPartida, "tMarcador1"));
        responder(vPartida, false);
        responder(vPartida, true);
        assertEquals("Gana ana.", ultimo());
        Jugador ana = vLogin.aJugadores.selectJugador("ana", "1");
        Jugador luis = vLogin.aJugadores.selectJugador("luis", "2");
        assertEquals(102, ana.getPuntos());
        assertEquals(98, luis.getPuntos());
        assertEquals("Contra luis: 2 aciertos contra 1, ganada\n", ana.getHistorial().toString());
        assertEquals("Contra ana: 1 aciertos contra 2, perdida\n", luis.getHistorial().toString());
        // The login window's match store also received the finished match.
        assertEquals(1, ((List<?>) campo(vLogin.aPartidas, "partidas")).size());
        assertTrue(vJugador.isVisible());
    }

    @Test
    public void juegaUnEntrenamientoSinPuntos() {
        VJugador vJugador = entrarAna();
        // Training with three words: passing 'a' shows 'B'. A right 'b' and a wrong 'c' bring the
        // passed 'A' back, and answering it ends training with 2 right and 1 wrong. Points stay at
        // 100.
        escribir(vJugador, "tNumPal", "3");
        click(vJugador, "bJugarEntrenamiento");
        VEntrenamiento vEntrenamiento = vJugador.vEntrenamiento;
        assertTrue(vEntrenamiento.isVisible());
        click(vEntrenamiento, "bPasar");
        assertEquals("B", texto(vEntrenamiento, "tLetra"));
        responder(vEntrenamiento, true);
        responder(vEntrenamiento, false);
        assertEquals("A", texto(vEntrenamiento, "tLetra"));
        responder(vEntrenamiento, true);
        assertEquals("Entrenamiento terminado: 2 aciertos y 1 fallos.", ultimo());
        assertTrue(vJugador.isVisible());
        assertEquals(100, vJugador.jugador.getPuntos());
    }

    @Test
    public void muestraElHistorialYCierraSesion() {
        VJugador vJugador = entrarAna();
        click(vJugador, "bHistorial");
        // A player with no finished matches gets the empty-history text.
        assertEquals("No hay partidas jugadas.", texto(vJugador, "tConsolaJugador"));
        click(vJugador, "bCerrarSesion");
        assertFalse(vJugador.isVisible());
        assertTrue(vLogin.isVisible());
    }

    @Test
    public void abandonarLaPartidaNoLaRegistra() {
        VJugador vJugador = entrarAna();
        jugar(vJugador, "luis", "2", "1");
        // Closing the match window before the end moves no points and records nothing.
        click(vJugador.vPartida, "iSalir");
        assertTrue(vJugador.isVisible());
        assertEquals(100, vJugador.jugador.getPuntos());
        assertEquals("No hay partidas jugadas.", vJugador.jugador.getHistorial().toString());
    }

    @Test
    public void rechazaPartidasQueNoSePuedenJugar() {
        VJugador vJugador = entrarAna();
        // One try per rule: an empty word count, and 25 and "x" outside the range 1 to 24, each
        // giving two messages. Then 4 words when only a, b and c exist, tried against both kinds
        // of rival. Then an unknown rival, and finally a bet of 2 when the player has 1 point. No
        // match window is ever created.
        jugar(vJugador, "admin", "1234", "");
        jugar(vJugador, "admin", "1234", "25");
        jugar(vJugador, "luis", "2", "x");
        jugar(vJugador, "admin", "1234", "4");
        jugar(vJugador, "luis", "2", "4");
        jugar(vJugador, "nadie", "0", "2");
        vJugador.jugador.setPuntos(1);
        jugar(vJugador, "luis", "2", "2");
        assertEquals(Arrays.asList("Es necesario iniciar sesión con otro usuario.", "Rellene el campo de palabras.",
                "Debes introducir un valor numérico entre 1 y 24", "Inserte un valor numerico entre 1 y 24",
                "Debes introducir un valor numérico entre 1 y 24", "Inserte un valor numerico entre 1 y 24",
                "No hay palabras suficientes. Ingrese como administrador y cree nuevas palabras.Recuerde que debe de haber letras desde la a, hasta la letra con la que desee jugar.",
                "No hay palabras suficientes. Ingrese como administrador y cree nuevas palabras.Recuerde que debe de haber letras desde la a, hasta la letra con la que desee jugar.",
                "El jugador no esta registrado", "Uno de los dos jugadores no tiene puntos suficientes."), mensajes);
        assertNull(vJugador.vPartida);
    }

    @Test
    public void elRoscoAceptaRespuestasSinMayusculasNiEspaciosYRepiteLasPasadas() {
        Rosco rosco = new Rosco(2, palabras());
        assertEquals('A', rosco.getLetra());
        // Passing 'a' moves to 'b', and the padded capital answer is accepted, so answers are
        // trimmed and compared without case. The passed 'A' comes back, and a wrong answer there
        // ends the rosco with one miss.
        rosco.pasar();
        assertTrue(rosco.responder("  BOLA "));
        assertEquals('A', rosco.getLetra());
        assertFalse(rosco.haTerminado());
        assertFalse(rosco.responder("bola"));
        assertTrue(rosco.haTerminado());
        assertEquals(1, rosco.getFallos());
    }

    @Test
    public void laPartidaCambiaDeTurnoYUnEmpateNoMuevePuntos() {
        Jugador ana = new Jugador("ana", "1"), luis = new Jugador("luis", "2");
        Partida partida = new Partida(ana, luis, 2, palabras());
        // A pass gives the turn to the rival, whose two right answers finish that rosco and return
        // the turn. A second pass now keeps the same player, because the rival has no words left.
        // Answering both words then ends the match 2 to 2, a draw that moves no points.
        partida.pasar();
        assertSame(luis, partida.getJugadorTurno());
        partida.responder("aola");
        partida.responder("bola");
        assertSame(ana, partida.getJugadorTurno());
        partida.pasar();
        assertSame(ana, partida.getJugadorTurno());
        partida.responder("aola");
        partida.responder("bola");
        assertTrue(partida.haTerminado());
        assertNull(partida.getGanador());
        assertEquals(100, ana.getPuntos());
        assertEquals("Contra luis: 2 aciertos contra 2, empate\n", ana.getHistorial().toString());
        // With 1 point, a bet of 2 words cannot be covered.
        ana.setPuntos(1);
        assertFalse(new Partida(ana, luis, 2, palabras()).checkJugar());
    }
}
