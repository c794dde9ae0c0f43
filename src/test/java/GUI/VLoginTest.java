/*
 * Tests the login window: registering the administrator and players, choosing between admin and
 * player login, loading each store through its file chooser, and the exit window's choices. Each
 * test closes every window afterwards. The load tests rely on Pantalla answering the chooser with
 * the temporary file.
 */
package GUI;

import static GUI.Pantalla.*;
import static org.junit.Assert.*;

import Almacenes.Almacen;
import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;
import Componentes_Rosco.Palabra;
import Personas.Jugador;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class VLoginTest {

    @After
    public void limpiar() {
        cerrarTodo();
    }

    @Test
    public void registraAlAdministradorPrimeroYSoloUnaVez() {
        // Empty fields are refused first, then a player registered before any administrator. With
        // the admin option selected the administrator is created, and a second registration while
        // the option is still selected is refused.
        VLogin vLogin = new VLogin();
        registrar(vLogin, "", "");
        registrar(vLogin, "ana", "1");
        click(vLogin, "jConfirmarAdmin");
        registrar(vLogin, "admin", "1234");
        registrar(vLogin, "otro", "1");
        assertEquals(Arrays.asList("Introduzca un nombre y una contraseña.", "El primer jugador creado ha de ser admin.",
                "Admin creado.", "Ya hay un admin creado, no se pueden crear mas en esta sesion"), mensajes);
        assertEquals("admin", vLogin.admin.getNombre());
    }

    @Test
    public void registraJugadoresDistintosDelAdministrador() {
        VLogin vLogin = conAdmin();
        // A repeated name and the administrator's name are both refused, leaving one stored
        // player. The first message comes from conAdmin.
        registrar(vLogin, "ana", "1");
        registrar(vLogin, "ana", "2");
        registrar(vLogin, "admin", "5");
        assertEquals(Arrays.asList("Admin creado.", "Nuevo jugador creado con éxito.", "Este jugador ya existia antes.",
                "Este jugador ya es el administrador."), mensajes);
        assertEquals(1, vLogin.aJugadores.sizeJugadores());
        assertTrue(vLogin.aJugadores.checkUser("ana", "1"));
    }

    @Test
    public void elAdministradorEntraEnSuMenu() {
        VLogin vLogin = conAdmin();
        // The admin option must be selected for the administrator to log in.
        click(vLogin, "jConfirmarAdmin");
        entrar(vLogin, "admin", "1234");
        assertEquals("Accedes admin.", ultimo());
        assertTrue(vLogin.vAdmin.isVisible());
        assertFalse(vLogin.isVisible());
    }

    @Test
    public void elJugadorEntraConSuNombreYPuntos() {
        VLogin vLogin = conAdmin();
        registrar(vLogin, "ana", "1");
        entrar(vLogin, "ana", "1");
        assertEquals("Accedes jugador.", ultimo());
        assertTrue(vLogin.vJugador.isVisible());
        assertEquals("ana", texto(vLogin.vJugador, "tNombre"));
        // A new player starts with 100 points.
        assertEquals("100", texto(vLogin.vJugador, "tPuntosJugador"));
    }

    @Test
    public void rechazaLasEntradasQueNoCorresponden() {
        VLogin vLogin = new VLogin();
        // Logging in before any administrator exists is refused.
        entrar(vLogin, "admin", "1234");
        assertEquals("Es necesario crear un administrador primero.", ultimo());
        vLogin = conAdmin();
        registrar(vLogin, "ana", "1");
        entrar(vLogin, "ana", "mal");
        assertEquals("Usuario y contraseña erróneos.", ultimo());
        // A failed login clears the name field.
        assertEquals("", texto(vLogin, "tUser"));
        entrar(vLogin, "admin", "1234");
        // The admin option must match the account. The administrator's name without the option, or
        // a player's name with it, is refused, and no menu window is built.
        assertEquals("El jugador que desea entrar es admin. Por favor, seleccione la opción correspondiente.", ultimo());
        click(vLogin, "jConfirmarAdmin");
        entrar(vLogin, "ana", "1");
        assertEquals("El jugador que desea acceder no es admin. Deseleccione la opción correspondiente.", ultimo());
        assertNull(vLogin.vAdmin);
        assertNull(vLogin.vJugador);
    }

    /** Loads a saved store through the button, then a file that holds no store and keeps it. */
    private Object cargar(String boton, String campo, String texto, Almacen guardado) throws Exception {
        VLogin vLogin = new VLogin();
        // Pantalla answers the chooser with this file, so the store saved here is the one the
        // button loads. The label then shows the file's absolute path.
        fichero = File.createTempFile("almacen", ".dat");
        fichero.deleteOnExit();
        guardado.guardarAlmacen(fichero.getPath());
        click(vLogin, boton);
        assertEquals(fichero.getAbsolutePath(), texto(vLogin, texto));
        Object cargado = campo(vLogin, campo);
        // Plain text is not a saved store. The load fails, the label reports it, and the field
        // still holds the store loaded before.
        Files.writeString(fichero.toPath(), "no es un almacen");
        click(vLogin, boton);
        assertEquals("Archivo inválido.", texto(vLogin, texto));
        assertSame(cargado, campo(vLogin, campo));
        return cargado;
    }

    @Test
    public void cargaElAlmacenDeJugadores() throws Exception {
        Almacen_Jugadores aJugadores = new Almacen_Jugadores();
        aJugadores.addJugador(new Jugador("ana", "1"));
        Almacen_Jugadores cargado = (Almacen_Jugadores) cargar("jCargar", "aJugadores", "tJugadores", aJugadores);
        assertTrue(cargado.checkUser("ana", "1"));
    }

    @Test
    public void cargaElAlmacenDePalabras() throws Exception {
        Almacen_Palabras aPalabras = new Almacen_Palabras();
        aPalabras.addPalabra(new Palabra("arbol"));
        Almacen_Palabras cargado = (Almacen_Palabras) cargar("jCargarPalabras", "aPalabras", "tPalabras", aPalabras);
        assertNotNull(cargado.getPalabra("arbol"));
    }

    @Test
    public void cargaElAlmacenDePartidas() throws Exception {
        Almacen_Partidas aPartidas = new Almacen_Partidas();
        // A store holding one null match is saved and loaded back with its single entry.
        aPartidas.addPartida(null);
        Almacen_Partidas cargado = (Almacen_Partidas) cargar("jCargarPartidas", "aPartidas", "tPartida", aPartidas);
        assertEquals(1, ((List<?>) campo(cargado, "partidas")).size());
    }

    @Test
    public void laVentanaDeSalidaGuardaSaleOVuelve() throws Exception {
        VLogin vLogin = conAdmin();
        registrar(vLogin, "ana", "1");
        // The exit window replaces the login window and is looked up below among all open windows.
        click(vLogin, "iSalir");
        // Installed once the exit window exists: its EXIT_ON_CLOSE also asks checkExit.
        System.setSecurityManager(new SecurityManager() {
            // Grants every other permission so the rest of the test runs as usual.
            @Override
            public void checkPermission(Permission permiso) {
            }

            @Override
            public void checkExit(int estado) {
                // Turns System.exit into an exception thrown on the event thread, which enEdt
                // rethrows to assertThrows.
                throw new SecurityException("exit");
            }
        });
        try {
            VExit vExit = (VExit) java.util.Arrays.stream(java.awt.Window.getWindows())
                    .filter(v -> v instanceof VExit && v.isVisible()).findFirst().get();
            assertFalse(vLogin.isVisible());
            click(vExit, "bVolver");
            assertTrue(vLogin.isVisible());
            assertFalse(vExit.isVisible());
            // Deleted first, so the check after bSalir shows that a plain exit writes no file.
            new File("jugadores.dat").delete();
            assertThrows(SecurityException.class, () -> click(vExit, "bSalir"));
            assertFalse(new File("jugadores.dat").exists());
            // Saving and exiting writes the three stores to the working directory before the exit
            // is attempted.
            assertThrows(SecurityException.class, () -> click(vExit, "bGuardarSalir"));
            assertTrue(Almacen_Jugadores.cargarAlmacen("jugadores.dat").checkUser("ana", "1"));
            assertNotNull(Almacen_Palabras.cargarAlmacen("palabras.dat"));
            assertNotNull(Almacen_Partidas.cargarAlmacen("partidas.dat"));
        } finally {
            // Removed even when an assertion fails, so other tests run without it.
            System.setSecurityManager(null);
        }
    }
}
