/*
 * Drives a game screen through three overridable steps: the Responder and Pasar buttons call
 * responder or pasar and then siguiente, which either refreshes the labels through mostrar or ends
 * the game and returns to the player menu with volver. The public constructor plays a two-player
 * Partida, while the protected one only builds the widgets so that VEntrenamiento can supply its
 * own rosco. The window is only hidden when left, never disposed.
 */
package GUI;

import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;

import Componentes_Rosco.Rosco;

import Personas.Jugador;

import Tipos_de_Juego.Partida;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * A match of two players at the same computer. The player on turn answers or passes the letter
 * shown; at the end the match is stored and the player's menu comes back.
 */
public class VPartida extends javax.swing.JFrame {

    /**
     * Press point inside the header for dragging.
     */
    int x, y;
    /**
     * Null in training, where every method that reads it is overridden.
     */
    Partida partida;
    /**
     * Receives the finished match; only the two-player path uses it.
     */
    Almacen_Partidas aPartidas;
    /**
     * The menu that this window hides and returns to.
     */
    VJugador vJugador;

    public VPartida(Partida partida, Almacen_Palabras aPalabras, Almacen_Partidas aPartidas, VJugador vJugador) {
        // The chained constructor builds the widgets first, and partida must be set before
        // siguiente reads it.
        this(vJugador);
        this.partida = partida;
        this.aPartidas = aPartidas;
        siguiente();
    }

    /**
     * Builds the window for this class and for the training round.
     */
    protected VPartida(VJugador vJugador) {
        initComponents();
        this.setLocationRelativeTo(vJugador);
        this.vJugador = vJugador;
        // A read-only text field still lets the player select and scroll a long definition.
        tDefinicion.setEditable(false);
    }

    void responder(String respuesta) {
        partida.responder(respuesta);
    }

    void pasar() {
        partida.pasar();
    }

    /**
     * Shows the next letter, or closes the match once both roscos have ended.
     */
    void siguiente() {
        if (partida.haTerminado()) {
            // The match is kept in memory here; it reaches a file only when VExit saves.
            aPartidas.addPartida(partida);
            // A null winner is reported as a tie.
            Jugador ganador = partida.getGanador();
            JFrame jFrame = new JFrame();
            // showMessageDialog is modal, so the menu comes back only after the message is closed.
            JOptionPane.showMessageDialog(jFrame, ganador == null ? "Empate." : "Gana " + ganador.getNombre() + ".");
            volver();
        } else {
            // Both score lines are refreshed on every step, while the letter and definition come
            // from the rosco on turn.
            mostrar("Turno de: " + partida.getJugadorTurno().getNombre(), partida.getRoscoTurno(),
                    marcador(partida.getJugador(0).getNombre(), partida.getRosco(0)),
                    marcador(partida.getJugador(1).getNombre(), partida.getRosco(1)));
        }
    }

    static String marcador(String nombre, Rosco rosco) {
        // Example: marcador("Tú", r) with 3 right answers and 1 wrong gives "Tú: 3 aciertos, 1
        // fallos".
        return nombre + ": " + rosco.getAciertos() + " aciertos, " + rosco.getFallos() + " fallos";
    }

    /**
     * The rosco must not have finished, since its letter and definition are read from the head of
     * its queue.
     */
    void mostrar(String turno, Rosco rosco, String marcador1, String marcador2) {
        tTurno.setText(turno);
        tLetra.setText(String.valueOf(rosco.getLetra()));
        tDefinicion.setText(rosco.getDefinicion());
        tMarcador1.setText(marcador1);
        tMarcador2.setText(marcador2);
    }

    void volver() {
        // Hides the window rather than disposing of it, and the menu shown is the same VJugador
        // instance passed in.
        this.setVisible(false);
        vJugador.setVisible(true);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        tTurno = new javax.swing.JLabel();
        jLetra = new javax.swing.JLabel();
        tLetra = new javax.swing.JLabel();
        jDefinicion = new javax.swing.JLabel();
        tDefinicion = new javax.swing.JTextField();
        jRespuesta = new javax.swing.JLabel();
        tRespuesta = new javax.swing.JTextField();
        bResponder = new javax.swing.JButton();
        bPasar = new javax.swing.JButton();
        tMarcador1 = new javax.swing.JLabel();
        tMarcador2 = new javax.swing.JLabel();
        iSalir = new javax.swing.JLabel();
        iCabecera = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        // Closing through the system ends the program without saving.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        setMinimumSize(new java.awt.Dimension(820, 520));
        // No title bar; the header image moves the window and iSalir leaves it.
        setUndecorated(true);
        // Every component sits at fixed pixel bounds; -1 keeps the preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tTurno.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        getContentPane().add(tTurno, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 80, 700, 30));

        jLetra.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jLetra.setText("Letra:");
        getContentPane().add(jLetra, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 140, -1, -1));

        tLetra.setFont(new java.awt.Font("Comic Sans MS", 1, 24)); // NOI18N
        getContentPane().add(tLetra, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 140, 60, 30));

        jDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jDefinicion.setText("Definición:");
        getContentPane().add(jDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 190, -1, -1));

        tDefinicion.setBackground(new java.awt.Color(102, 102, 102));
        tDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tDefinicion.setForeground(new java.awt.Color(255, 255, 255));
        // A width of 560 from x = 200 reaches x = 760, lining up with the 700-wide turn and score
        // labels that start at 60.
        getContentPane().add(tDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 190, 560, 30));

        jRespuesta.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jRespuesta.setText("Respuesta:");
        getContentPane().add(jRespuesta, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 240, -1, -1));

        tRespuesta.setBackground(new java.awt.Color(102, 102, 102));
        tRespuesta.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tRespuesta.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tRespuesta, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 240, 400, 30));

        bResponder.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bResponder.setText("Responder");
        bResponder.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bResponderMouseClicked(evt);
            }
        });
        getContentPane().add(bResponder, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 300, 190, -1));

        bPasar.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bPasar.setText("Pasar");
        bPasar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bPasarMouseClicked(evt);
            }
        });
        getContentPane().add(bPasar, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 300, 190, -1));

        tMarcador1.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        getContentPane().add(tMarcador1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 380, 700, 30));

        tMarcador2.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        getContentPane().add(tMarcador2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 420, 700, 30));

        // Leaves the match without recording it.
        iSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/Boton_salir.png"))); // NOI18N
        iSalir.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                iSalirMouseClicked(evt);
            }
        });
        getContentPane().add(iSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 10, -1, -1));

        iCabecera.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/Cabecera.png"))); // NOI18N
        iCabecera.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        iCabecera.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                iCabeceraMouseDragged(evt);
            }
        });
        iCabecera.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                iCabeceraMousePressed(evt);
            }
        });
        // Starts at x = -10 with a width of 830, covering the 820-pixel frame.
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 830, -1));

        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        // Added last, so it paints behind every other component.
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 820, 520));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void iSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iSalirMouseClicked
        // Also returns to the menu from training; the hidden window keeps its state.
        volver();
    }//GEN-LAST:event_iSalirMouseClicked

    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMouseDragged
        // Moves the frame by the drag distance from the press point; for a press at (100, 10) and
        // a drag to (90, 40), the frame moves 10 left and 30 down.
        this.setLocation(this.getLocation().x + evt.getX() - x, this.getLocation().y + evt.getY() - y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMousePressed
        x = evt.getX();
        y = evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    private void bResponderMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bResponderMouseClicked
        // The field is cleared after answering so the next letter starts blank; siguiente runs
        // last so the display shows the state after the answer.
        responder(tRespuesta.getText());
        tRespuesta.setText("");
        siguiente();
    }//GEN-LAST:event_bResponderMouseClicked

    private void bPasarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bPasarMouseClicked
        // In training, a pass changes no score, only the order of the letters left.
        pasar();
        siguiente();
    }//GEN-LAST:event_bPasarMouseClicked

    @Override
    public Image getIconImage() {
        // Loaded from the class path by the system class loader.
        Image retValue = Toolkit.getDefaultToolkit().
                getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));
        return retValue;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bPasar;
    private javax.swing.JButton bResponder;
    private javax.swing.JLabel iCabecera;
    private javax.swing.JLabel iFondo;
    private javax.swing.JLabel iSalir;
    private javax.swing.JLabel jDefinicion;
    private javax.swing.JLabel jLetra;
    private javax.swing.JLabel jRespuesta;
    private javax.swing.JTextField tDefinicion;
    private javax.swing.JLabel tLetra;
    private javax.swing.JTextField tRespuesta;
    private javax.swing.JLabel tMarcador1;
    private javax.swing.JLabel tMarcador2;
    private javax.swing.JLabel tTurno;
    // End of variables declaration//GEN-END:variables
}
