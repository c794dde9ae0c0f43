/*
 * Shows the program's first window, which has no title bar. It creates the three stores for
 * players, words and games, lets the user replace each store from a file picked in a file dialog,
 * and handles registration and login. Registration must first create the single administrator,
 * with the admin radio button toggled on, before any player can be added, and login is refused
 * until that administrator exists. A successful login hides this frame and opens the administrator
 * or player window, passing this frame and the current store references. A store loaded later is
 * not seen by a window that is already open. Dragging the header image moves the window.
 */
package GUI;

import Almacenes.Almacen_Jugadores;
import Almacenes.Almacen_Palabras;
import Almacenes.Almacen_Partidas;

import Personas.Administrador;
import Personas.Jugador;

import java.awt.Desktop;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Holds the session state shared by the event handlers. The stores may be swapped by the load
 * buttons, the administrator is set once by registration, and the admin flag follows the radio
 * button. Every handler runs on the Swing event thread, so these fields are read and written
 * without locking.
 */
public class VLogin extends javax.swing.JFrame {

    /**
     * Where the mouse was pressed, in the header label's own coordinates. The press handler writes
     * these and the drag handler reads them to keep that point under the cursor.
     */
    int x, y;
    /**
     * These three references can be replaced by the load handlers. The replacements are what get
     * passed to the admin, player and exit windows when those windows are built.
     */
    Almacen_Jugadores aJugadores;
    Almacen_Palabras aPalabras;
    Almacen_Partidas aPartidas;
    /**
     * Null until the first successful admin registration. The login and registration code reads it
     * only after checking that an administrator exists.
     */
    Administrador admin;
    /**
     * Set at login to what the player store returns for the typed name and password. That happens
     * on both the admin and the player path.
     */
    Jugador jugador;
    /**
     * Follows the "¿Eres admin?" radio button. It flips on each mouse click on the button and does
     * not read the button's selected state.
     */
    boolean esAdmin = false;
    /**
     * Goes from false to true once, when the first administrator is registered. Nothing in this
     * class sets it back.
     */
    boolean hayAdmin = false;
    
    VJugador vJugador;
    VAdmin vAdmin;
    
    /**
     * The components are built first, then the frame is centred on screen (null means no reference
     * component). After that, new empty-handed store instances are made so the load handlers have
     * an object to call their file-loading method on.
     */
    public VLogin() {
        initComponents();
        this.setLocationRelativeTo(null);
        this.aJugadores = new Almacen_Jugadores();
        this.aPalabras = new Almacen_Palabras();
        this.aPartidas = new Almacen_Partidas();
    }    

    /**
     * Overridden so that the frame icon set during component setup comes from an image on the
     * classpath, found through the system class loader.
     */
    @Override
    public Image getIconImage() {
        Image retValue = Toolkit.getDefaultToolkit().
          getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));
        return retValue;
    }

    
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jUser = new javax.swing.JLabel();
        tUser = new javax.swing.JTextField();
        jPassword = new javax.swing.JLabel();
        tPassword = new javax.swing.JTextField();
        jRegistrarse = new javax.swing.JButton();
        jLogin = new javax.swing.JButton();
        jCargar = new javax.swing.JButton();
        jJugadores = new javax.swing.JLabel();
        tJugadores = new javax.swing.JTextField();
        jCargarPalabras = new javax.swing.JButton();
        jPalabras = new javax.swing.JLabel();
        tPalabras = new javax.swing.JTextField();
        jCargarPartidas = new javax.swing.JButton();
        tPartida = new javax.swing.JTextField();
        jPartidas = new javax.swing.JLabel();
        jConfirmarAdmin = new javax.swing.JRadioButton();
        jMiembros = new javax.swing.JLabel();
        iSalir = new javax.swing.JLabel();
        iCabecera = new javax.swing.JLabel();
        iURJC = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        // Closing the frame by the window system ends the JVM. The exit label takes a different
        // route through its own window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        setMinimumSize(new java.awt.Dimension(820, 520));
        // With no native title bar, the header label's press and drag handlers are the only way to
        // move this window.
        setUndecorated(true);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jUser.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jUser.setText("Usuario:");
        getContentPane().add(jUser, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 70, -1, -1));

        tUser.setBackground(new java.awt.Color(102, 102, 102));
        tUser.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tUser.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tUser, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 490, 30));

        jPassword.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jPassword.setText("Contraseña:");
        getContentPane().add(jPassword, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 120, -1, -1));

        tPassword.setBackground(new java.awt.Color(102, 102, 102));
        tPassword.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tPassword.setForeground(new java.awt.Color(255, 255, 255));
        // The password field and the three path fields have empty action handlers, so pressing
        // Enter in them does nothing.
        tPassword.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tPasswordActionPerformed(evt);
            }
        });
        getContentPane().add(tPassword, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 120, 490, 30));

        jRegistrarse.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jRegistrarse.setText("Registrarse");
        // Registration and login are handled on mouse clicks, not action events. Activating these
        // buttons from the keyboard does not run them.
        jRegistrarse.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jRegistrarseMouseClicked(evt);
            }
        });
        getContentPane().add(jRegistrarse, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 170, 130, 30));

        jLogin.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jLogin.setText("Entrar");
        jLogin.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLoginMouseClicked(evt);
            }
        });
        jLogin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLoginActionPerformed(evt);
            }
        });
        getContentPane().add(jLogin, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 170, 90, 30));

        jCargar.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jCargar.setText("Cargar almacen de jugadores");
        jCargar.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCargarMouseClicked(evt);
            }
        });
        jCargar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCargarActionPerformed(evt);
            }
        });
        getContentPane().add(jCargar, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 250, 230, 30));

        jJugadores.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jJugadores.setText("Almacen de jugadores:");
        getContentPane().add(jJugadores, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 290, -1, -1));

        tJugadores.setBackground(new java.awt.Color(102, 102, 102));
        tJugadores.setFont(new java.awt.Font("Comic Sans MS", 0, 10)); // NOI18N
        tJugadores.setForeground(new java.awt.Color(255, 255, 255));
        tJugadores.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tJugadoresActionPerformed(evt);
            }
        });
        getContentPane().add(tJugadores, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 290, 470, 20));

        jCargarPalabras.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jCargarPalabras.setText("Cargar almacen de palabras");
        jCargarPalabras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCargarPalabrasMouseClicked(evt);
            }
        });
        jCargarPalabras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCargarPalabrasActionPerformed(evt);
            }
        });
        getContentPane().add(jCargarPalabras, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 320, 230, 30));

        jPalabras.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jPalabras.setText("Almacen de palabras:");
        getContentPane().add(jPalabras, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 360, -1, -1));

        tPalabras.setBackground(new java.awt.Color(102, 102, 102));
        tPalabras.setFont(new java.awt.Font("Comic Sans MS", 0, 10)); // NOI18N
        tPalabras.setForeground(new java.awt.Color(255, 255, 255));
        tPalabras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tPalabrasActionPerformed(evt);
            }
        });
        getContentPane().add(tPalabras, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 360, 470, 20));

        jCargarPartidas.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jCargarPartidas.setText("Cargar almacen de partidas");
        jCargarPartidas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCargarPartidasMouseClicked(evt);
            }
        });
        jCargarPartidas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCargarPartidasActionPerformed(evt);
            }
        });
        getContentPane().add(jCargarPartidas, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 390, 230, 30));

        tPartida.setBackground(new java.awt.Color(102, 102, 102));
        tPartida.setFont(new java.awt.Font("Comic Sans MS", 0, 10)); // NOI18N
        tPartida.setForeground(new java.awt.Color(255, 255, 255));
        tPartida.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tPartidaActionPerformed(evt);
            }
        });
        getContentPane().add(tPartida, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 430, 310, 20));

        jPartidas.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jPartidas.setText("Almacen de partidas:");
        getContentPane().add(jPartidas, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 430, -1, -1));

        jConfirmarAdmin.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        jConfirmarAdmin.setText("¿Eres admin?");
        jConfirmarAdmin.setContentAreaFilled(false);
        // A mouse listener flips the admin flag. The flag is not tied to the button's selection
        // model.
        jConfirmarAdmin.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jConfirmarAdminMouseClicked(evt);
            }
        });
        getContentPane().add(jConfirmarAdmin, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 200, 160, 40));

        jMiembros.setFont(new java.awt.Font("Comic Sans MS", 0, 18)); // NOI18N
        jMiembros.setText("Lucía Romero Vidal, Pablo Serrano Ibáñez, Marta Ortega Navas");
        getContentPane().add(jMiembros, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, -1, -1));

        iSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/Boton_salir.png"))); // NOI18N
        iSalir.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                iSalirMouseClicked(evt);
            }
        });
        getContentPane().add(iSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 10, -1, -1));

        iCabecera.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/Cabecera.png"))); // NOI18N
        iCabecera.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        // The press handler stores the grab point and the drag handler moves the frame by the
        // offset from that point. Together they stand in for the missing title bar.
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
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 830, -1));

        iURJC.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/Logo_URJC.png"))); // NOI18N
        iURJC.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                iURJCMouseClicked(evt);
            }
        });
        getContentPane().add(iURJC, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 390, -1, -1));

        iFondo.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        // The background fills the whole frame, 820 by 523, just above the minimum size set
        // earlier.
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 820, 523));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void tPasswordActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tPasswordActionPerformed
    }//GEN-LAST:event_tPasswordActionPerformed

    /**
     * Stores the grab point relative to the label. The label moves with the frame, so each drag
     * event's coordinates stay relative to the same origin.
     */
    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMousePressed
        x = evt.getX();
        y = evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iCabeceraMouseDragged
        // Moves the frame so the grabbed point follows the cursor. Example: the frame is at (300,
        // 200), the press was at (100, 20), and a drag event arrives at (130, 25). The frame moves
        // to (300+130-100, 200+25-20) = (330, 205).
        this.setLocation(this.getLocation().x + evt.getX() - x, this.getLocation().y + evt.getY() - y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    private void iSalirMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iSalirMouseClicked
        // The exit window gets this frame and all three current stores. This frame is only hidden,
        // not disposed.
        VExit vExit = new VExit(this,aPalabras,aPartidas,aJugadores);
        this.setVisible(false);
        vExit.setVisible(true);
    }//GEN-LAST:event_iSalirMouseClicked

    private void iURJCMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_iURJCMouseClicked
        // Opens a fixed web address in the system's default browser.
        String enlaceInternet = "https://www.urjc.es";
        
        Desktop enlace = Desktop.getDesktop();
        try {
            // A malformed address or a browser launch failure is logged at SEVERE and nothing else
            // happens. Desktop.getDesktop itself throws if the platform has no desktop support,
            // and that is not caught here.
            enlace.browse(new URI(enlaceInternet));
        } catch (URISyntaxException ex) {
            Logger.getLogger(VLogin.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(VLogin.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_iURJCMouseClicked

    /**
     * The load buttons do their work in the mouse-click handlers further down. These action
     * handlers and the text-field ones are empty.
     */
    private void jCargarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCargarActionPerformed
    }//GEN-LAST:event_jCargarActionPerformed

    private void jCargarPalabrasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCargarPalabrasActionPerformed
    }//GEN-LAST:event_jCargarPalabrasActionPerformed

    private void jCargarPartidasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCargarPartidasActionPerformed
    }//GEN-LAST:event_jCargarPartidasActionPerformed

    private void tJugadoresActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tJugadoresActionPerformed
    }//GEN-LAST:event_tJugadoresActionPerformed

    private void tPalabrasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tPalabrasActionPerformed
    }//GEN-LAST:event_tPalabrasActionPerformed

    private void tPartidaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tPartidaActionPerformed
    }//GEN-LAST:event_tPartidaActionPerformed

    private void jCargarMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCargarMouseClicked
        // Each click makes a new chooser, so no earlier selection carries over.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.showOpenDialog(fileChooser);
        try{
          // If the dialog is cancelled, getSelectedFile returns null and this line throws
          // NullPointerException. The catch below turns that into a "no file selected" message and
          // leaves the store unchanged.
          String ruta = fileChooser.getSelectedFile().getAbsolutePath();
          // The loaded store replaces the current reference. A null result means the file was
          // rejected: the text field says so and the current store stays.
          Almacen_Jugadores cargado = aJugadores.cargarAlmacen(ruta);
          if(cargado==null){
              tJugadores.setText("Archivo inválido.");
          }else{
              aJugadores = cargado;
              tJugadores.setText(ruta);
          }
          
          
        }catch (NullPointerException e){
          tJugadores.setText("No se ha seleccionado ningún fichero");
        }catch (Exception e){
           System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jCargarMouseClicked

    private void jCargarPalabrasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCargarPalabrasMouseClicked
        // Follows the same flow as the player load: choose a file, ask the current word store to
        // load it, and swap in the result only when it is not null.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.showOpenDialog(fileChooser);
        try{
          String ruta = fileChooser.getSelectedFile().getAbsolutePath();
          // The load is called on the current instance. The store it returns becomes the new
          // reference, and the old one is dropped from this frame.
          Almacen_Palabras cargado = aPalabras.cargarAlmacen(ruta);
          if(cargado==null){
              tPalabras.setText("Archivo inválido.");
          }else{
              aPalabras = cargado;
              tPalabras.setText(ruta);
          }
          
          
        }catch (NullPointerException e){
          // Reached when the dialog is cancelled, because the chooser then has no selected file.
          tPalabras.setText("No se ha seleccionado ningún fichero");
        }catch (Exception e){
           System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jCargarPalabrasMouseClicked

    private void jCargarPartidasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jCargarPartidasMouseClicked
        // Follows the same flow as the other two load handlers, for the game store and its path
        // field.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.showOpenDialog(fileChooser);
        try{
          String ruta = fileChooser.getSelectedFile().getAbsolutePath();
          // A null result leaves the previous game store in place and only marks the field as
          // invalid.
          Almacen_Partidas cargado = aPartidas.cargarAlmacen(ruta);
          if(cargado==null){
              tPartida.setText("Archivo inválido.");
          }else{
              aPartidas = cargado;
              tPartida.setText(ruta);
          }
          
          
        }catch (NullPointerException e){
          tPartida.setText("No se ha seleccionado ningún fichero");
        }catch (Exception e){
           // Exceptions other than the cancel case are printed and otherwise ignored.
           System.out.println(e.getMessage());
        }
    }//GEN-LAST:event_jCargarPartidasMouseClicked

    private void jLoginMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLoginMouseClicked
        String user = tUser.getText();
        String password = tPassword.getText();
        boolean accedido = false;
        
        // This check must come first, because admin stays null until registration and the
        // comparisons below would dereference it.
        if(!hayAdmin){
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame, "Es necesario crear un administrador primero."); 
        }else{
            // Four independent tests follow, not an else-if chain. Each one whose condition holds
            // shows its message, and any one of them sets accedido so the final error does not
            // appear.
            if(user.equals(admin.getNombre()) &&
                    password.equals(admin.getContraseña()) && esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Accedes admin."); 
                accedido = true;
                // The player store is also queried with the admin's name and password. Whatever it
                // returns is stored in jugador before the admin window opens.
                jugador = aJugadores.selectJugador(user, password); 
                // The admin window receives this frame and the current stores. Stores loaded after
                // this point are not seen by that window.
                vAdmin = new VAdmin(this,admin,aJugadores,aPalabras,aPartidas);
                this.setVisible(false);
                vAdmin.setVisible(true);
            }
            // The admin's name and password match but the radio button is off. Only a hint is
            // shown, and no window opens.
            if(user.equals(admin.getNombre()) &&
                    password.equals(admin.getContraseña()) && !esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "El jugador que desea entrar es admin. Por favor, seleccione la opción correspondiente."); 
                accedido = true;
            }
            // The name and password are checked against the player store. Because the admin flag
            // must be off, the same pair typed with admin on falls to the next branch instead.
            if(aJugadores.checkUser(user, password) && !esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Accedes jugador."); 
                accedido = true;
                jugador = aJugadores.selectJugador(user, password);
                // The player window gets the selected player, the administrator and the three
                // current stores.
                vJugador = new VJugador(this,jugador,admin,aJugadores,aPalabras,aPartidas);
                this.setVisible(false);
                vJugador.setVisible(true);
            }
            if(aJugadores.checkUser(user, password) && esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "El jugador que desea acceder no es admin. Deseleccione la opción correspondiente.");
                accedido = true;
            }
            // This runs only when no branch above matched. The fields are cleared so the user can
            // type again.
            if(!accedido){
                tUser.setText("");
                tPassword.setText("");
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Usuario y contraseña erróneos."); 
            }
        }
    }//GEN-LAST:event_jLoginMouseClicked

    private void jRegistrarseMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jRegistrarseMouseClicked
        // Counts as empty when either field is blank, so both are needed to reach the registration
        // branches.
        boolean vacio = tUser.getText().equals("") || tPassword.getText().equals(""); 
        // The text is read again after the emptiness test. Both reads come from the same fields
        // within one event, so they agree.
        String user = tUser.getText();
        String password = tPassword.getText();
        
        // Before an administrator exists, only an admin registration is accepted. Example:
        // "abc"/"123" with the admin flag off shows the "must be admin" message and creates
        // nothing.
        if(!hayAdmin){
            if(!vacio && esAdmin){
                // This becomes the only administrator for the session. The flag set next blocks
                // any further admin registration and enables login.
                admin = new Administrador(user,password);
                hayAdmin = true;
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Admin creado."); 
            }
            if(!vacio && !esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "El primer jugador creado ha de ser admin."); 
            }
        }else{
            if(!vacio && !esAdmin){
                // Here a player is registered. The candidate is compared with the administrator
                // through equalsWA and is added to the store only when that returns false.
                Jugador jugador = new Jugador(user,password);
                if(!jugador.equalsWA(admin)){
                    // The add call reports whether the player was accepted. False produces the
                    // "already existed" message.
                    if(aJugadores.addJugador(jugador)){
                        JFrame jFrame = new JFrame();
                        JOptionPane.showMessageDialog(jFrame, "Nuevo jugador creado con éxito."); 
                    }else{                        
                        JFrame jFrame = new JFrame();
                        JOptionPane.showMessageDialog(jFrame, "Este jugador ya existia antes."); 
                    }
                }else{
                    JFrame jFrame = new JFrame();
                    JOptionPane.showMessageDialog(jFrame, "Este jugador ya es el administrador."); 
                }
            }
            // Once an administrator exists, asking to register another one only shows a refusal.
            if(!vacio && esAdmin){
                JFrame jFrame = new JFrame();
                JOptionPane.showMessageDialog(jFrame, "Ya hay un admin creado, no se pueden crear mas en esta sesion"); 
            }
            
        }
        
        // Checked last and apart from the branches above, which all require non-empty fields. An
        // empty name or password therefore gets just this prompt, whether or not an administrator
        // exists.
        if(vacio){
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame, "Introduzca un nombre y una contraseña."); 
        }
    }//GEN-LAST:event_jRegistrarseMouseClicked

    private void jConfirmarAdminMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jConfirmarAdminMouseClicked
        // Flips on each mouse click on the radio button. The flag matches the button only as long
        // as the button changes state through mouse clicks.
        esAdmin = !esAdmin;
    }//GEN-LAST:event_jConfirmarAdminMouseClicked

    /**
     * Action events from the login button do nothing. Login runs only in the mouse-click handler.
     */
    private void jLoginActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLoginActionPerformed
        
    }//GEN-LAST:event_jLoginActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Switches to the Nimbus look and feel when it is installed. If it is missing the loop
        // ends without a change, and any failure while setting it is logged while the default look
        // stays.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(VLogin.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(VLogin.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(VLogin.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(VLogin.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built and shown inside invokeLater, so component creation happens
                // on the Swing event thread.
                new VLogin().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel iCabecera;
    /**
     * Full-frame background image, added last so it sits behind the other components.
     */
    private javax.swing.JLabel iFondo;
    private javax.swing.JLabel iSalir;
    private javax.swing.JLabel iURJC;
    private javax.swing.JButton jCargar;
    private javax.swing.JButton jCargarPalabras;
    private javax.swing.JButton jCargarPartidas;
    private javax.swing.JRadioButton jConfirmarAdmin;
    private javax.swing.JLabel jJugadores;
    private javax.swing.JButton jLogin;
    private javax.swing.JLabel jMiembros;
    private javax.swing.JLabel jPalabras;
    private javax.swing.JLabel jPartidas;
    private javax.swing.JLabel jPassword;
    private javax.swing.JButton jRegistrarse;
    private javax.swing.JLabel jUser;
    /**
     * Shows either the absolute path of the loaded player store or a status message from the load
     * handler.
     */
    private javax.swing.JTextField tJugadores;
    private javax.swing.JTextField tPalabras;
    /**
     * Shows the path or status for the game store, the same way the player and word fields do.
     */
    private javax.swing.JTextField tPartida;
    /**
     * Read as plain text by the login and registration handlers.
     */
    private javax.swing.JTextField tPassword;
    private javax.swing.JTextField tUser;
    // End of variables declaration//GEN-END:variables
}
