/*
 * Offers three ways to leave: save writes the players, words and matches stores to fixed files and
 * quits, quit ends the program without writing, and Volver hides this frame and shows the caller
 * again. It only sees the stores handed to its constructor, so whatever those hold in memory is
 * what gets saved.
 */
package GUI;

import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Asks how to leave: save the three stores and quit, quit without saving, or go back to the window
 * that was left.
 */
public class VExit extends javax.swing.JFrame {

    /**
     * Press point inside the header for dragging, as in the other frames.
     */
    int x, y;
    /**
     * The frame to show again on Volver.
     */
    JFrame ventana;
    Almacen_Palabras aPalabras;
    Almacen_Partidas aPartidas;
    Almacen_Jugadores aJugadores;

    public VExit(JFrame ventana, Almacen_Palabras aPalabras, Almacen_Partidas aPartidas, Almacen_Jugadores aJugadores) {
        initComponents();
        // Centres on the window it was opened from.
        this.setLocationRelativeTo(ventana);
        this.ventana = ventana;
        this.aPalabras = aPalabras;
        this.aPartidas = aPartidas;
        this.aJugadores = aJugadores;
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        bGuardarSalir = new javax.swing.JButton();
        bSalir = new javax.swing.JButton();
        bVolver = new javax.swing.JButton();
        iCabecera = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        // Closing through the system quits without saving, like Salir sin guardar.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        // No title bar, so the header is the drag handle.
        setUndecorated(true);
        // Fixed pixel bounds; the three buttons share x = 100 and a width of 200, spaced 50 pixels
        // apart.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        bGuardarSalir.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bGuardarSalir.setText("Guardar y salir");
        bGuardarSalir.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bGuardarSalirMouseClicked(evt);
            }
        });
        getContentPane().add(bGuardarSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 70, 200, -1));

        bSalir.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bSalir.setText("Salir sin guardar");
        bSalir.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bSalirMouseClicked(evt);
            }
        });
        getContentPane().add(bSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 120, 200, -1));

        bVolver.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bVolver.setText("Volver");
        bVolver.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bVolverMouseClicked(evt);
            }
        });
        getContentPane().add(bVolver, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 170, 200, -1));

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
        // The header spans the full 400-pixel width of the frame.
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, -1));

        // Added last, so it is drawn behind the buttons and the header.
        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 230));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMouseDragged
        // Moves the frame by the drag distance from the press point, since the header moves with
        // the frame.
        this.setLocation(this.getLocation().x + evt.getX() - x, this.getLocation().y + evt.getY() - y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMousePressed
        x = evt.getX();
        y = evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    /**
     * Writes the three stores to the working directory, then ends the program.
     */
    private void bGuardarSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bGuardarSalirMouseClicked
        try {
            // Relative file names resolve against the working directory. The stores are written
            // one after another, so if a later one fails, the files already written stay written.
            aJugadores.guardarAlmacen("jugadores.dat");
            aPalabras.guardarAlmacen("palabras.dat");
            aPartidas.guardarAlmacen("partidas.dat");
            // Reached only when all three writes have succeeded.
            System.exit(0);
        } catch (IOException e) {
            // An invisible frame as the parent centres the message on the screen; afterwards this
            // window stays open so the user can retry, quit or go back.
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame, "No se han podido guardar los almacenes.");
        }
    }//GEN-LAST:event_bGuardarSalirMouseClicked

    private void bSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bSalirMouseClicked
        // Ends the program at once; changes made since the files were last written are lost.
        System.exit(0);
    }//GEN-LAST:event_bSalirMouseClicked

    private void bVolverMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bVolverMouseClicked
        // ventana is shown as it was left; nothing changed it while this frame was open.
        this.setVisible(false);
        ventana.setVisible(true);
    }//GEN-LAST:event_bVolverMouseClicked

    @Override
    public Image getIconImage() {
        // Same class-path icon as the other frames.
        Image retValue = Toolkit.getDefaultToolkit().
                getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));
        return retValue;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bGuardarSalir;
    private javax.swing.JButton bSalir;
    private javax.swing.JButton bVolver;
    private javax.swing.JLabel iCabecera;
    private javax.swing.JLabel iFondo;
    // End of variables declaration//GEN-END:variables
}
