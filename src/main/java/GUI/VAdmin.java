/*
 * Shows the administrator's name and routes to the other windows: each editor button hides this
 * frame and opens a new editor, passing this frame and the shared stores so the editor can come
 * back, while log out shows the same login window again. The stores are the in-memory ones
 * received at construction, and nothing in this frame writes them; saving happens in VExit. The
 * frame has no title bar, so its header image is the drag handle and the exit icon takes the place
 * of a close button.
 */
package GUI;

import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;

import Personas.Administrador;

import java.awt.Image;
import java.awt.Toolkit;

/**
 * Main menu for the administrator: edit the players, edit the words or log out.
 */
public class VAdmin extends javax.swing.JFrame {

    /**
     * Point inside the header where the last drag began, set on press and read on every drag
     * event.
     */
    int x, y;
    VLogin vLogin;
    /**
     * Used here only to fill the name field.
     */
    Administrador admin;
    Almacen_Jugadores aJugadores;
    Almacen_Palabras aPalabras;
    Almacen_Partidas aPartidas;
    /**
     * Hold the most recently opened editors; each click replaces them with a new window.
     */
    VEditJugador vEditJugador;
    VEditPalabra vEditPalabra;

    public VAdmin(VLogin vLogin, Administrador admin, Almacen_Jugadores aJugadores, Almacen_Palabras aPalabras, Almacen_Partidas aPartidas) {
        initComponents();
        this.vLogin = vLogin;
        // Centres on the login window it was opened from.
        this.setLocationRelativeTo(vLogin);
        this.admin = admin;
        this.aJugadores = aJugadores;
        this.aPalabras = aPalabras;
        this.aPartidas = aPartidas;
        tNombre.setText(admin.getNombre());
        // The name is shown for reference only, so editing is turned off.
        tNombre.setEditable(false);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jNombreAdmin = new javax.swing.JLabel();
        tNombre = new javax.swing.JTextField();
        bEditarJugadores = new javax.swing.JButton();
        bEditarPalabras = new javax.swing.JButton();
        bCerrarSesion = new javax.swing.JButton();
        iSalir = new javax.swing.JLabel();
        iCabecera = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        // Closing the frame through the system ends the program at once, without the save offered
        // by VExit.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Uses the overridden getIconImage below, which loads icono.png from the class path.
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        setMinimumSize(new java.awt.Dimension(820, 520));
        // No title bar, so moving and leaving are handled by iCabecera and iSalir.
        setUndecorated(true);
        // AbsoluteLayout places each component at the fixed pixel bounds given in its constraints;
        // a width or height of -1 keeps the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jNombreAdmin.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jNombreAdmin.setText("Administrador:");
        getContentPane().add(jNombreAdmin, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 100, -1, -1));

        tNombre.setBackground(new java.awt.Color(102, 102, 102));
        tNombre.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tNombre.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 100, 370, 30));

        bEditarJugadores.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bEditarJugadores.setText("Editar jugadores");
        bEditarJugadores.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEditarJugadoresMouseClicked(evt);
            }
        });
        getContentPane().add(bEditarJugadores, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 190, 370, -1));

        bEditarPalabras.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bEditarPalabras.setText("Editar palabras");
        bEditarPalabras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEditarPalabrasMouseClicked(evt);
            }
        });
        getContentPane().add(bEditarPalabras, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 250, 370, -1));

        bCerrarSesion.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bCerrarSesion.setText("Cerrar sesión");
        bCerrarSesion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bCerrarSesionMouseClicked(evt);
            }
        });
        getContentPane().add(bCerrarSesion, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 310, 370, -1));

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
        // Starts at x = -10 with a width of 830, so it covers the full 820-pixel width of the
        // frame.
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 830, -1));

        // Added last, so it sits lowest in the Swing stacking order and is painted behind every
        // earlier component.
        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 820, 520));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void iSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iSalirMouseClicked
        // Passing this frame lets VExit's Volver show it again.
        VExit vExit = new VExit(this, aPalabras, aPartidas, aJugadores);
        this.setVisible(false);
        vExit.setVisible(true);
    }//GEN-LAST:event_iSalirMouseClicked

    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMouseDragged
        // evt.getX() is relative to the header, which moves with the frame, so the frame shifts by
        // the distance from the press point. Example: pressed at (100, 10) and dragged to (130,
        // 15), the frame moves 30 right and 5 down.
        this.setLocation(this.getLocation().x + evt.getX() - x, this.getLocation().y + evt.getY() - y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMousePressed
        x = evt.getX();
        y = evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    private void bEditarJugadoresMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bEditarJugadoresMouseClicked
        // The editor receives the same store object that VExit saves, not a copy.
        vEditJugador = new VEditJugador(this, aJugadores);
        this.setVisible(false);
        vEditJugador.setVisible(true);
    }//GEN-LAST:event_bEditarJugadoresMouseClicked

    private void bEditarPalabrasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bEditarPalabrasMouseClicked
        // Same pattern as the players editor, with the word store.
        vEditPalabra = new VEditPalabra(this, aPalabras);
        this.setVisible(false);
        vEditPalabra.setVisible(true);
    }//GEN-LAST:event_bEditarPalabrasMouseClicked

    private void bCerrarSesionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bCerrarSesionMouseClicked
        // Logging out keeps every store in memory; the login window shown is the one this frame
        // was built with.
        this.setVisible(false);
        vLogin.setLocationRelativeTo(this);
        vLogin.setVisible(true);
    }//GEN-LAST:event_bCerrarSesionMouseClicked

    @Override
    public Image getIconImage() {
        // Loaded through the system class loader from the class path.
        Image retValue = Toolkit.getDefaultToolkit().
                getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));
        return retValue;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bCerrarSesion;
    private javax.swing.JButton bEditarJugadores;
    private javax.swing.JButton bEditarPalabras;
    private javax.swing.JLabel iCabecera;
    private javax.swing.JLabel iFondo;
    private javax.swing.JLabel iSalir;
    private javax.swing.JLabel jNombreAdmin;
    private javax.swing.JTextField tNombre;
    // End of variables declaration//GEN-END:variables
}
