/*
 * Drives the Swing windows under test without a user. A global AWT listener, registered when the
 * class is first used, records the message of every JDialog that opens. It then closes the dialog,
 * or, when the dialog holds a file chooser, answers it with fichero. The other helpers reach
 * private widget fields by reflection and run every change on the event thread through enEdt. Each
 * click therefore returns only after its handler has finished, including any modal dialog the
 * handler opened.
 */
package GUI;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: clicks the windows' components through their own listeners, closes every dialog
 * recording its message, and answers each file chooser with {@link #fichero}.
 */
final class Pantalla {

    /**
     * Messages in the order their dialogs opened. Only cerrarTodo or a test clears the list, so
     * tests can index into it.
     */
    static final List<String> mensajes = new ArrayList<>();
    /**
     * The file handed to the next file chooser; tests set it before clicking a load button.
     */
    static File fichero;

    static {
        // Receives every window event in the JVM, but only WINDOW_OPENED on a JDialog is handled.
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof JDialog) {
                JDialog dialogo = (JDialog) e.getSource();
                JOptionPane panel = buscar(dialogo, JOptionPane.class);
                JFileChooser selector = buscar(dialogo, JFileChooser.class);
                if (panel != null) {
                    // String.valueOf also turns a null or non-string message into text.
                    mensajes.add(String.valueOf(panel.getMessage()));
                }
                // Deferred until the open event has been handled, so the dialog is fully shown
                // before it is approved or disposed. Disposing a modal dialog lets the handler
                // that opened it continue.
                SwingUtilities.invokeLater(() -> {
                    if (selector != null) {
                        // Approving makes the chooser return as if the user had picked fichero.
                        selector.setSelectedFile(fichero);
                        selector.approveSelection();
                    } else {
                        dialogo.dispose();
                    }
                });
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /**
     * Depth-first search in component order. It returns the first match, found before any later
     * sibling is looked at, or null when the tree holds none.
     */
    private static <T> T buscar(Container contenedor, Class<T> tipo) {
        for (Component hijo : contenedor.getComponents()) {
            T encontrado = tipo.isInstance(hijo) ? tipo.cast(hijo)
                    : hijo instanceof Container ? buscar((Container) hijo, tipo) : null;
            if (encontrado != null) {
                return encontrado;
            }
        }
        return null;
    }

    static Object campo(Object objeto, String nombre) {
        // Walks from the runtime class up through the superclasses, so private fields declared by
        // a parent window are found. A field in a subclass shadows one of the same name higher up.
        for (Class<?> clase = objeto.getClass(); clase != null; clase = clase.getSuperclass()) {
            try {
                Field campo = clase.getDeclaredField(nombre);
                campo.setAccessible(true);
                return campo.get(objeto);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new IllegalArgumentException(nombre);
    }

    static void enEdt(Runnable accion) {
        try {
            // Blocks until the action has run on the event thread, so it must not itself be called
            // from that thread.
            SwingUtilities.invokeAndWait(accion);
        } catch (InvocationTargetException e) {
            // Unwraps the failure so tests see the exception the action threw, such as the
            // SecurityException that VLoginTest expects from an exit.
            throw (RuntimeException) e.getCause();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void click(Object ventana, String componente) {
        Component c = (Component) campo(ventana, componente);
        // Dispatches one MOUSE_CLICKED at (1, 1) with no modifiers straight to the component, so
        // only its mouse listeners react. No press or release event is sent.
        enEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
    }

    static void escribir(Object ventana, String componente, String texto) {
        enEdt(() -> ((JTextComponent) campo(ventana, componente)).setText(texto));
    }

    static String texto(Object ventana, String componente) {
        Object c = campo(ventana, componente);
        // Anything other than a label or a text component fails with a ClassCastException.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
    }

    static String ultimo() {
        // Throws when no message has been recorded yet.
        return mensajes.get(mensajes.size() - 1);
    }

    /**
     * A login window whose administrator "admin" / "1234" is registered.
     */
    static VLogin conAdmin() {
        // The window is built on the event thread. The first click selects the admin option so
        // that registering creates the administrator, and the second click leaves the window set
        // for player registration. Afterwards mensajes holds "Admin creado.".
        VLogin[] vLogin = new VLogin[1];
        enEdt(() -> vLogin[0] = new VLogin());
        click(vLogin[0], "jConfirmarAdmin");
        registrar(vLogin[0], "admin", "1234");
        click(vLogin[0], "jConfirmarAdmin");
        return vLogin[0];
    }

    static void registrar(VLogin vLogin, String usuario, String clave) {
        escribir(vLogin, "tUser", usuario);
        escribir(vLogin, "tPassword", clave);
        click(vLogin, "jRegistrarse");
    }

    static void entrar(VLogin vLogin, String usuario, String clave) {
        escribir(vLogin, "tUser", usuario);
        escribir(vLogin, "tPassword", clave);
        click(vLogin, "jLogin");
    }

    static void cerrarTodo() {
        enEdt(() -> {
            // Disposes every window in the JVM, hidden ones too, so no window carries over to the
            // next test. fichero is left as it is.
            for (java.awt.Window ventana : java.awt.Window.getWindows()) {
                ventana.dispose();
            }
        });
        mensajes.clear();
    }
}
