/*
 * Shows the logged-in player's name and points, and lets them start a match, start a training
 * game, view their history, log out or exit. A match needs a second login typed into the user and
 * password fields. The admin's credentials or a registered player's credentials in aJugadores
 * decide the opponent. Both game buttons first check the word-count field through checkInputError,
 * which accepts only digit strings from 1 to 24. They then require aPalabras.esVacio to be false
 * before hiding this window and opening VPartida or VEntrenamiento. The stores received at
 * construction are passed on to the windows opened from here.
 */
package GUI;

import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;

import Personas.Administrador;
import Personas.Historial;
import Personas.Jugador;

import Tipos_de_Juego.Partida;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Frame for the player's menu. It stays alive while hidden, so other windows given a reference to
 * it can show it again.
 */
public class VJugador extends javax.swing.JFrame {

    /**
     * Offset of the mouse inside the header label at the last press, used by the drag handler to
     * move the undecorated frame.
     */
    int x, y;
    /**
     * Player whose menu this is; always the first player in any match started here.
     */
    Jugador jugador;
    /**
     * Admin account; its name and password are compared with the typed second login, and it is the
     * source of the Jugador used as opponent or training partner.
     */
    Administrador admin;
    /**
     * Login window, shown again on logout.
     */
    VLogin vLogin;
    VPartida vPartida;
    VEntrenamiento vEntrenamiento;
    Almacen_Jugadores aJugadores;
    Almacen_Palabras aPalabras;
    Almacen_Partidas aPartidas;
    /**
     * Starts false, so only the first click on the match button in this window shows the login
     * reminder; bJugarMouseClicked sets it true on every click.
     */
    boolean otroUser;
    
    /**
     * Builds the components before the fields are assigned, then fills the name and points from
     * the player. The jugador argument must not be null because its getters are called here.
     */
    public VJugador(VLogin vLogin, Jugador jugador, Administrador admin, Almacen_Jugadores aJugadores, Almacen_Palabras aPalabras, Almacen_Partidas aPartidas) {
        initComponents();
        this.vLogin = vLogin;
        // Centres this frame over the login window that created it.
        this.setLocationRelativeTo(vLogin);
        this.jugador = jugador;
        this.admin = admin;
        this.aJugadores = aJugadores;
        this.aPalabras = aPalabras;
        this.aPartidas = aPartidas;
        tNombre.setText(jugador.getNombre());
        // Points are written once here; no other method of this class rewrites the field, so later
        // score changes are not shown by this frame.
        tPuntosJugador.setText(String.valueOf(jugador.getPuntos()));
        tNombre.setEditable(false);
        tPuntosJugador.setEditable(false);
    }

    /**
     * Returns true when the input is rejected, so callers proceed on false. A rejection always
     * shows a dialog first. Examples with rango 24: "7" gives posicion 7 and returns false; "25"
     * passes the digit loop, fails the range test and returns true; "3a" stops at 'a' and returns
     * true; "" skips the loop, parseInt throws, posicion becomes 0 and the method returns true.
     */
    public boolean checkInputError(int rango, String respuestaUsuario) {

        // Only read after parseInt succeeds or the catch sets it, so this starting value never
        // reaches the range test.
        int posicion = 1;
        boolean errorInput = false;

        char[] chars = respuestaUsuario.toCharArray();

        // Scans until the first non-digit; the else branch keeps the flag false while only digits
        // have been seen.
        for (int i = 0; i < chars.length; i++) {

            // Accepts only ASCII 0 to 9, so a leading '+' or '-' or a space is rejected here
            // before parseInt sees it.
            if (chars[i] != '1' && chars[i] != '2'
                    && chars[i] != '3' && chars[i] != '4'
                    && chars[i] != '5' && chars[i] != '6'
                    && chars[i] != '7' && chars[i] != '8'
                    && chars[i] != '9' && chars[i] != '0') {

                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Debes introducir un valor numérico entre 1 y " + rango);

                errorInput = true;
                // One dialog is enough; the break also leaves errorInput true for the check below.
                break;

            } else {
                errorInput = false;
            }
        }

        if (errorInput == false) {

            // This is reached only when every character is a digit, so parseInt sees no sign or
            // letter here. A number too long for an int is out of range.
            try {
                posicion = Integer.parseInt(respuestaUsuario);
            } catch (NumberFormatException e) {
                posicion = 0;
            }

            // Zero from the catch and any value above rango both land here; "0" and "00" are
            // rejected as well.
            if (posicion < 1 || posicion > rango) {

                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Debes introducir un valor numérico entre 1 y " + rango);

                errorInput = true;
            }
        }

        return errorInput;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form setup. Widgets are placed at fixed pixel positions in an 820 by 520
        // undecorated frame.
        jPanel1 = new javax.swing.JPanel();
        spConsolaJugador = new javax.swing.JScrollPane();
        tConsolaJugador = new javax.swing.JTextArea();
        jNombreJugador = new javax.swing.JLabel();
        tNombre = new javax.swing.JTextField();
        jPuntosJugador = new javax.swing.JLabel();
        tPuntosJugador = new javax.swing.JTextField();
        jNumPal = new javax.swing.JLabel();
        tNumPal = new javax.swing.JTextField();
        jOtroUsuario = new javax.swing.JLabel();
        tOtroUsuario = new javax.swing.JTextField();
        jOtraPass = new javax.swing.JLabel();
        tOtraPass = new javax.swing.JTextField();
        bJugar = new javax.swing.JButton();
        bJugarEntrenamiento = new javax.swing.JButton();
        bHistorial = new javax.swing.JButton();
        bCerrarSesion = new javax.swing.JButton();
        iSalir = new javax.swing.JLabel();
        iCabecera = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Closing the frame through the window system ends the whole program, not just this
        // window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Calls the overridden getIconImage below, so the taskbar icon comes from
        // GUI_Images/icono.png.
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        setMinimumSize(new java.awt.Dimension(820, 520));
        // With no title bar, the header label's press and drag handlers are the only way to move
        // the window.
        setUndecorated(true);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tConsolaJugador.setColumns(20);
        tConsolaJugador.setRows(5);
        spConsolaJugador.setViewportView(tConsolaJugador);

        getContentPane().add(spConsolaJugador, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 60, 350, 330));

        jNombreJugador.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jNombreJugador.setText("Nombre:");
        getContentPane().add(jNombreJugador, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 90, -1, -1));

        tNombre.setBackground(new java.awt.Color(102, 102, 102));
        tNombre.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tNombre.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 90, 270, 30));

        jPuntosJugador.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jPuntosJugador.setText("Puntos:");
        getContentPane().add(jPuntosJugador, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, -1, -1));

        tPuntosJugador.setBackground(new java.awt.Color(102, 102, 102));
        tPuntosJugador.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tPuntosJugador.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tPuntosJugador, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, 270, 30));

        jNumPal.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jNumPal.setText("N. Palabras:");
        getContentPane().add(jNumPal, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, -1, -1));

        tNumPal.setBackground(new java.awt.Color(102, 102, 102));
        tNumPal.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tNumPal.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tNumPal, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 190, 270, 30));

        jOtroUsuario.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jOtroUsuario.setText("Usuario:");
        getContentPane().add(jOtroUsuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 410, -1, -1));

        tOtroUsuario.setBackground(new java.awt.Color(102, 102, 102));
        tOtroUsuario.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tOtroUsuario.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tOtroUsuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 410, 270, 30));

        jOtraPass.setFont(new java.awt.Font("Comic Sans MS", 0, 24)); // NOI18N
        jOtraPass.setText("Contraseña:");
        getContentPane().add(jOtraPass, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 460, -1, -1));

        tOtraPass.setBackground(new java.awt.Color(102, 102, 102));
        tOtraPass.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        tOtraPass.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tOtraPass, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 460, 270, 30));

        bJugar.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bJugar.setText("Jugar partida");
        // Buttons react to mouseClicked, not to an ActionListener, so pressing Enter or Space on a
        // focused button does not start its action.
        bJugar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bJugarMouseClicked(evt);
            }
        });
        getContentPane().add(bJugar, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 250, 370, -1));

        bJugarEntrenamiento.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bJugarEntrenamiento.setText("Jugar entrenamiento");
        bJugarEntrenamiento.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bJugarEntrenamientoMouseClicked(evt);
            }
        });
        getContentPane().add(bJugarEntrenamiento, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 300, 370, -1));

        bHistorial.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bHistorial.setText("Ver historial");
        bHistorial.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bHistorialMouseClicked(evt);
            }
        });
        getContentPane().add(bHistorial, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 350, 370, -1));

        bCerrarSesion.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        bCerrarSesion.setText("Cerrar sesión");
        bCerrarSesion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bCerrarSesionMouseClicked(evt);
            }
        });
        getContentPane().add(bCerrarSesion, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 400, 370, -1));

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
        // Starts at x = -10 and is 830 wide, so it overhangs both edges of the 820-wide frame.
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 830, -1));

        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        // Added last, so in Swing's z-order the background image is painted beneath every
        // component added before it.
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 820, 520));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hides this frame instead of disposing it and hands the three stores to the exit window.
     */
    private void iSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iSalirMouseClicked
        VExit vExit = new VExit(this, aPalabras, aPartidas, aJugadores);
        this.setVisible(false);
        vExit.setVisible(true);
    }//GEN-LAST:event_iSalirMouseClicked

    /**
     * The header moves with the frame, so evt stays relative to the label. Example: a press at
     * (100, 10) followed by a drag event at (130, 15) moves the frame by 30 to the right and 5
     * down, keeping the grab point under the pointer.
     */
    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMouseDragged
        this.setLocation(this.getLocation().x + evt.getX() - x, this.getLocation().y + evt.getY() - y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    /**
     * Must run before any drag so that x and y hold the grab offset.
     */
    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMousePressed
        x = evt.getX();
        y = evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    /**
     * The frame is only hidden, so the same instance and its fields survive the logout.
     */
    private void bCerrarSesionMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bCerrarSesionMouseClicked
        this.setVisible(false);
        vLogin.setLocationRelativeTo(this);
        vLogin.setVisible(true);
    }//GEN-LAST:event_bCerrarSesionMouseClicked

    /**
     * Replaces any earlier console text with the player's whole history string.
     */
    private void bHistorialMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bHistorialMouseClicked
        Historial historial = this.jugador.getHistorial();
        String showHistorial = historial.toString();
        tConsolaJugador.setText(showHistorial);
    }//GEN-LAST:event_bHistorialMouseClicked

    /**
     * Credentials are checked in order: admin first, then registered players. The word-count field
     * is checked only inside the branch that matched. An error in that field shows two dialogs,
     * the one from checkInputError and the one here.
     */
    private void bJugarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bJugarMouseClicked
        if(!this.otroUser){
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame, "Es necesario iniciar sesión con otro usuario.");
        }

        // Set before any other check, so the reminder above does not appear again even if this
        // attempt fails.
        this.otroUser = true;
        String user = tOtroUsuario.getText(), password = tOtraPass.getText();
        // Only the empty string counts as empty; spaces pass this test and are rejected by
        // checkInputError instead.
        boolean vacio = tNumPal.getText().equals("");
        String respuestaUsuario = tNumPal.getText();
        int numPal;

        // Plain equals on both fields, so case and whitespace must match exactly.
        if (user.equals(admin.getNombre()) && password.equals(admin.getContraseña())) {

            if (vacio == false) {

                if (checkInputError(24, respuestaUsuario) == false) {

                    // checkInputError returned false, so the text is digits only and lies between
                    // 1 and 24, and parseInt returns that value here.
                    numPal = Integer.parseInt(respuestaUsuario);

                    // The game starts only when esVacio is false for this count; otherwise the
                    // dialog asks for more words.
                    if (!aPalabras.esVacio(numPal)) {

                        JFrame jFrame = new JFrame();
                        JOptionPane.showMessageDialog(jFrame, "Vas a jugar contra el admin.");

                        // The admin opponent is a new Jugador built from the Administrador, not an
                        // entry taken from aJugadores.
                        Partida partida = new Partida(this.jugador, new Jugador(this.admin), numPal, aPalabras);
                        // Cleared before initPartida, so the field is empty even when the points
                        // check there rejects the match.
                        tNumPal.setText("");
                        
                        initPartida(partida);

                    } else {

                        JFrame jFrame = new JFrame();
                        JOptionPane.showMessageDialog(jFrame, "No hay palabras suficientes. Ingrese como administrador y cree nuevas palabras.Recuerde que debe de haber letras desde la a, hasta la letra con la que desee jugar.");
                    }
                } else {
                    JFrame jFrame = new JFrame();
                    JOptionPane.showMessageDialog(jFrame, "Inserte un valor numerico entre 1 y 24");
                }

            } else {
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Rellene el campo de palabras.");
            }
        } else if(aJugadores.checkUser(user, password)){
            
            if(vacio == false){
                
                if(checkInputError(24,respuestaUsuario)==false){
                    
                    numPal = Integer.parseInt(respuestaUsuario);
                    // Same word check as against the admin.
                    if (!aPalabras.esVacio(numPal)) {
                        // Runs only after checkUser accepted the same pair, so the lookup is made
                        // with credentials already known to match.
                        Jugador jugadorSel = aJugadores.selectJugador(user, password);
                        Partida partida = new Partida(this.jugador, jugadorSel, numPal, aPalabras);
                        tNumPal.setText("");
                        initPartida(partida);
                    } else {
                        JFrame jFrame = new JFrame();
                        JOptionPane.showMessageDialog(jFrame, "No hay palabras suficientes. Ingrese como administrador y cree nuevas palabras.Recuerde que debe de haber letras desde la a, hasta la letra con la que desee jugar.");
                    }
                }
                else {
                    JFrame jFrame = new JFrame();
                    JOptionPane.showMessageDialog(jFrame, "Inserte un valor numerico entre 1 y 24");                }
            }
            else {
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Rellene el campo de palabras.");                  }
            }
        else {
            JFrame jFrame = new JFrame();
            // Reached whenever neither the admin nor checkUser accepted the pair, including when
            // both fields are blank.
            JOptionPane.showMessageDialog(jFrame, "El jugador no esta registrado");               }
    }//GEN-LAST:event_bJugarMouseClicked
    /**
     * Starts the match only when partida.checkJugar() is true. It then hides this frame and gives
     * VPartida the game, the word and match stores, and this frame. Otherwise it reports that a
     * player lacks points, and the frame stays visible.
     */
    private void initPartida(Partida partida){
                        if (partida.checkJugar()) {

                            this.setVisible(false);
                            vPartida = new VPartida(partida, aPalabras, aPartidas, this);
                            vPartida.setVisible(true);

                        } else {
                            JFrame jFrame = new JFrame();
                            JOptionPane.showMessageDialog(jFrame, "Uno de los dos jugadores no tiene puntos suficientes.");
                        }
    }
    /**
     * Needs no second login: the same empty, range and word checks as a match are applied. Then
     * VEntrenamiento gets this frame, a Jugador built from the admin, the word count and the word
     * store.
     */
    private void bJugarEntrenamientoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_bJugarEntrenamientoMouseClicked
        String respuestaUsuario = tNumPal.getText();
        boolean vacio = tNumPal.getText().equals("");
        int numPal;
        if (vacio == false) {

            if (checkInputError(24, respuestaUsuario) == false) {

                // Reached only after checkInputError returned false, so the text holds a value
                // between 1 and 24.
                numPal = Integer.parseInt(respuestaUsuario);

                if (!aPalabras.esVacio(numPal)) {

                    vEntrenamiento = new VEntrenamiento(this, new Jugador(this.admin), numPal, aPalabras);
                    // The field is cleared only when training actually opens; on any rejected
                    // input it keeps its text.
                    tNumPal.setText("");
                    this.setVisible(false);
                    vEntrenamiento.setVisible(true);

                } else {

                    JFrame jFrame = new JFrame();
                    JOptionPane.showMessageDialog(jFrame, "No hay palabras suficientes. Ingrese como administrador y cree nuevas palabras.Recuerde que debe de haber letras desde la a, hasta la letra con la que desee jugar.");
                }
            } else {
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Inserte un valor numerico entre 1 y 24");
            }

        } else{
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Rellene el campo de palabras.");
        }
    }//GEN-LAST:event_bJugarEntrenamientoMouseClicked
    /**
     * Loads the icon through the system class loader, where resource names have no leading slash,
     * unlike the getClass().getResource paths used in initComponents.
     */
    @Override
    public Image getIconImage() {
        Image retValue = Toolkit.getDefaultToolkit().
                getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));

        return retValue;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton bCerrarSesion;
    private javax.swing.JButton bHistorial;
    private javax.swing.JButton bJugar;
    private javax.swing.JButton bJugarEntrenamiento;
    private javax.swing.JLabel iCabecera;
    private javax.swing.JLabel iFondo;
    private javax.swing.JLabel iSalir;
    private javax.swing.JLabel jNombreJugador;
    private javax.swing.JLabel jNumPal;
    private javax.swing.JLabel jOtraPass;
    private javax.swing.JLabel jOtroUsuario;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel jPuntosJugador;
    private javax.swing.JScrollPane spConsolaJugador;
    private javax.swing.JTextArea tConsolaJugador;
    private javax.swing.JTextField tNombre;
    private javax.swing.JTextField tNumPal;
    private javax.swing.JTextField tOtraPass;
    private javax.swing.JTextField tOtroUsuario;
    private javax.swing.JTextField tPuntosJugador;
    // End of variables declaration//GEN-END:variables
}
