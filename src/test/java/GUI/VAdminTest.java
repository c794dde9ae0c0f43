/*
 * Tests the administrator's menu and its player and word editors by driving the windows through
 * Pantalla. Each test checks both the recorded dialog messages and the stores the windows hold.
 * The last test exercises Almacen_Palabras directly. Every test disposes all windows afterwards,
 * so each one starts with no messages.
 */
package GUI;

import static GUI.Pantalla.*;
import static org.junit.Assert.*;

import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Componentes_Rosco.Palabra;
import Personas.Jugador;

import java.util.Arrays;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

public class VAdminTest {

    @After
    public void limpiar() {
        cerrarTodo();
    }

    /**
     * Clicking jConfirmarAdmin after conAdmin selects the admin login. mensajes then holds "Admin
     * creado." and "Accedes admin.", which is why the editor tests read their own messages from
     * index 2.
     */
    private VAdmin entrarAdmin() {
        VLogin vLogin = conAdmin();
        click(vLogin, "jConfirmarAdmin");
        entrar(vLogin, "admin", "1234");
        return vLogin.vAdmin;
    }

    private static void elegir(Object ventana, String combo, String elemento) {
        // Sets the selection on the event thread, where the combo's own listeners react to the
        // change.
        enEdt(() -> ((JComboBox<?>) campo(ventana, combo)).setSelectedItem(elemento));
    }

    /**
     * Each item is followed by ";", so one item gives "bea;" and an empty list gives an empty
     * string.
     */
    private static String elementos(Object ventana, String combo) {
        JComboBox<?> lista = (JComboBox<?>) campo(ventana, combo);
        StringBuilder texto = new StringBuilder();
        for (int i = 0; i < lista.getItemCount(); i++) {
            texto.append(lista.getItemAt(i)).append(";");
        }
        return texto.toString();
    }

    @Test
    public void elMenuAbreLosEditoresYCierraSesion() {
        // Opening an editor hides the menu, and the editor's iSalir shows the menu again. Closing
        // the session returns to the login window.
        VAdmin vAdmin = entrarAdmin();
        assertEquals("admin", texto(vAdmin, "tNombre"));
        click(vAdmin, "bEditarJugadores");
        assertTrue(vAdmin.vEditJugador.isVisible());
        assertFalse(vAdmin.isVisible());
        click(vAdmin.vEditJugador, "iSalir");
        assertTrue(vAdmin.isVisible());
        click(vAdmin, "bEditarPalabras");
        assertTrue(vAdmin.vEditPalabra.isVisible());
        click(vAdmin.vEditPalabra, "iSalir");
        assertTrue(vAdmin.isVisible());
        click(vAdmin, "bCerrarSesion");
        assertFalse(vAdmin.isVisible());
        assertTrue(vAdmin.vLogin.isVisible());
    }

    @Test
    public void elEditorDeJugadoresAñadeRenombraCambiaClaveYBorra() {
        VAdmin vAdmin = entrarAdmin();
        click(vAdmin, "bEditarJugadores");
        VEditJugador editor = vAdmin.vEditJugador;
        Almacen_Jugadores aJugadores = vAdmin.aJugadores;
        // Renaming takes the current name from tUsuario and the new one from tUsuarioChange.
        // tUsuario is therefore set to the new name before the password change, which targets that
        // name.
        escribir(editor, "tUsuario", "ana");
        escribir(editor, "tClave", "1");
        click(editor, "bAddJugador");
        escribir(editor, "tUsuarioChange", "bea");
        click(editor, "bEditUsuario");
        escribir(editor, "tUsuario", "bea");
        escribir(editor, "tNewClave", "2");
        click(editor, "bEditClave");
        // The store now knows the player by the new name with the new password.
        assertTrue(aJugadores.checkUser("bea", "2"));
        assertEquals("bea;", elementos(editor, "cListaJugadores"));
        // Deleting takes the name still held in tUsuario.
        click(editor, "bBorrarJugador");
        assertEquals(0, aJugadores.sizeJugadores());
        assertEquals(Arrays.asList("Jugador añadido con éxito", "Usuario editado con éxito.",
                "Contraseña cambiada con éxito", "Jugador eliminado con éxito"), mensajes.subList(2, 6));
    }

    @Test
    public void elEditorDeJugadoresRechazaLoQueNoCorresponde() {
        VAdmin vAdmin = entrarAdmin();
        // Players are put straight into the store before the editor opens. mensajes is cleared
        // after that, so the list below holds only this test's rejections.
        vAdmin.aJugadores.addJugador(new Jugador("ana", "1"));
        vAdmin.aJugadores.addJugador(new Jugador("bea", "2"));
        click(vAdmin, "bEditarJugadores");
        VEditJugador editor = vAdmin.vEditJugador;
        mensajes.clear();
        // Each click hits one rule in turn. They are: both fields empty on add, a name already
        // stored, an empty new name, a new name already taken, a new password equal to the current
        // one, and deleting a name that is not stored.
        click(editor, "bAddJugador");
        escribir(editor, "tUsuario", "ana");
        escribir(editor, "tClave", "9");
        click(editor, "bAddJugador");
        click(editor, "bEditUsuario");
        escribir(editor, "tUsuarioChange", "bea");
        click(editor, "bEditUsuario");
        escribir(editor, "tNewClave", "1");
        click(editor, "bEditClave");
        escribir(editor, "tUsuario", "nadie");
        click(editor, "bBorrarJugador");
        assertEquals(Arrays.asList("Debe rellenar los dos campos", "El nombre de Usuario ya está en uso",
                "Debe rellenar los dos campos", "El nombre nuevo ya existe", "La contraseña ya esta en uso", "Debe ser un usuario existente"), mensajes);
        // None of the rejected actions changed the store.
        assertTrue(vAdmin.aJugadores.checkUser("ana", "1"));
        assertEquals(2, vAdmin.aJugadores.sizeJugadores());
    }

    @Test
    public void elEditorDePalabrasGestionaPalabrasYDefiniciones() {
        VAdmin vAdmin = entrarAdmin();
        click(vAdmin, "bEditarPalabras");
        VEditPalabra editor = vAdmin.vEditPalabra;
        Almacen_Palabras aPalabras = vAdmin.aPalabras;
        // A word is added together with its first definition.
        escribir(editor, "tPalabra", "arbol");
        escribir(editor, "tDefinicion", "Planta alta");
        click(editor, "bAñadirPalabra");
        escribir(editor, "tDefinicion", "Esquema ramificado");
        click(editor, "bAñadirDefinicion");
        escribir(editor, "tDefinicion", "Planta con tronco");
        // Editing replaces the selected definition. Here that is the first one, because nothing
        // else was chosen, so the new text takes first place.
        click(editor, "bEditarDefinicion");
        assertEquals("Planta con tronco;Esquema ramificado;", elementos(editor, "cDefiniciones"));
        elegir(editor, "cDefiniciones", "Esquema ramificado");
        click(editor, "bEliminarDefinicion");
        assertEquals("Planta con tronco;", elementos(editor, "cDefiniciones"));
        escribir(editor, "tPalabra", "Bosque");
        // Renaming to a capital B moves the word from the 'a' slot, index 0, to the 'b' slot, and
        // its one remaining definition goes with it.
        click(editor, "bEditarPalabra");
        assertEquals("Bosque;", elementos(editor, "cPalabras"));
        assertEquals(0, aPalabras.sizeAlmacenLetra(0));
        assertEquals(1, aPalabras.getPalabra("Bosque").sizeDefiniciones());
        // Emptying the combo and then clicking it shows that the click reloads the definitions of
        // the selected word from the store.
        enEdt(() -> ((JComboBox<?>) campo(editor, "cDefiniciones")).removeAllItems());
        click(editor, "cDefiniciones");
        assertEquals("Planta con tronco;", elementos(editor, "cDefiniciones"));
        // Deleting the only word leaves the 'b' slot, index 1, empty.
        click(editor, "bEliminarPalabra");
        assertEquals(0, aPalabras.sizeAlmacenLetra(1));
        assertEquals(Arrays.asList("Palabra añadida.", "Definición añadida.", "Definición editada.", "Definición eliminada.",
                "Palabra editada.", "Palabra eliminada."), mensajes.subList(2, 8));
    }

    @Test
    public void elEditorDePalabrasEditaLaDefinicionDeLaPalabraElegida() {
        VAdmin vAdmin = entrarAdmin();
        // Two words with one definition each, put in the store before the editor opens.
        for (String texto : new String[]{"arbol", "casa"}) {
            Palabra palabra = new Palabra(texto);
            palabra.addDefinicion("Definición de " + texto);
            vAdmin.aPalabras.addPalabra(palabra);
        }
        click(vAdmin, "bEditarPalabras");
        VEditPalabra editor = vAdmin.vEditPalabra;
        // Choosing a word refills the definitions combo with that word's definitions only.
        elegir(editor, "cPalabras", "casa");
        assertEquals("Definición de casa;", elementos(editor, "cDefiniciones"));
        escribir(editor, "tDefinicion", "Edificio");
        click(editor, "bEditarDefinicion");
        assertEquals("Edificio", vAdmin.aPalabras.getPalabra("casa").getDefiniciones().get(0).getDefinicion());
        // The other word keeps its definition, so the edit reached only the chosen word.
        assertEquals("Definición de arbol", vAdmin.aPalabras.getPalabra("arbol").getDefiniciones().get(0).getDefinicion());
    }

    @Test
    public void elEditorDePalabrasRechazaCamposVaciosYBorrarSinPalabra() {
        VAdmin vAdmin = entrarAdmin();
        click(vAdmin, "bEditarPalabras");
        VEditPalabra editor = vAdmin.vEditPalabra;
        // Cleared so the list below holds only this test's rejections.
        mensajes.clear();
        escribir(editor, "tPalabra", "arbol");
        // No definition is given, so the word is refused, and the delete that follows finds no
        // word to remove.
        click(editor, "bAñadirPalabra");
        click(editor, "bEliminarPalabra");
        // Leaving and reopening the editor brings in the word added straight to the store, so the
        // empty-field checks below run with a word present.
        vAdmin.aPalabras.addPalabra(new Palabra("casa"));
        click(vAdmin.vEditPalabra, "iSalir");
        click(vAdmin, "bEditarPalabras");
        click(vAdmin.vEditPalabra, "bAñadirDefinicion");
        click(vAdmin.vEditPalabra, "bEditarDefinicion");
        escribir(vAdmin.vEditPalabra, "tPalabra", "");
        click(vAdmin.vEditPalabra, "bEditarPalabra");
        assertEquals(Arrays.asList("Debe rellenar la palabra y la definición.", "Palabra no eliminada.",
                "Debe insertar una definición.", "Debe insertar una definición.", "Debe insertar una palabra."), mensajes);
        // The rejected definition actions left the word with no definitions.
        assertEquals(0, vAdmin.aPalabras.getPalabra("casa").sizeDefiniciones());
    }

    @Test
    public void elAlmacenAgrupaLasPalabrasPorSuPrimeraLetra() {
        // The store has one slot for each of the 26 letters a to z. Capital Z lands in slot 25,
        // while ñ has no slot and is refused.
        Almacen_Palabras aPalabras = new Almacen_Palabras();
        assertEquals(26, aPalabras.sizeAlmacen());
        assertTrue(aPalabras.addPalabra(new Palabra("Zorro")));
        assertFalse(aPalabras.addPalabra(new Palabra("ñandú")));
        assertEquals("Zorro", aPalabras.getPalabra(25, 0).toString());
        // Lookups match case exactly. A null name and a removal of null are answered without an
        // error.
        assertNull(aPalabras.getPalabra("zorro"));
        assertNull(aPalabras.getPalabra((String) null));
        assertFalse(aPalabras.remove(null));
        // esVacio(n) looks at the first n letters. With only 'a' filled, esVacio(1) is false and
        // esVacio(2) is true, because 'b' has no words.
        assertTrue(aPalabras.esVacio(1));
        aPalabras.addPalabra(new Palabra("asa"));
        assertFalse(aPalabras.esVacio(1));
        assertTrue(aPalabras.esVacio(2));
    }
}
