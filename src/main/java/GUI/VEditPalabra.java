/*
 * Swing window for managing a word store: adding, renaming and removing words, and adding, editing
 * and removing each word's definitions. The constructor builds the components and fills the word
 * combo from the store. Choosing a word refills the definitions combo. Each button reads the two
 * text fields and the selected combo entries, looks up the Palabra by its displayed text, changes
 * it or the store, shows a message dialog and rebuilds the affected combo. The frame has no title
 * bar, so dragging the header label moves it and the exit label hides it and shows the admin
 * window again.
 */
package GUI;

import Almacenes.Almacen_Palabras;

import Componentes_Rosco.Definicion;
import Componentes_Rosco.Palabra;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class VEditPalabra extends JFrame 
{
    /**
     * Offset of the last mouse press inside the header label, set on press and read on every drag
     * to keep the grab point under the cursor.
     */
    int x, y;
    /**
     * Window shown again when this one is closed with the exit label.
     */
    VAdmin vAdmin;
    /**
     * Word store that every handler reads and changes directly, so edits made here go straight
     * into it.
     */
    Almacen_Palabras aPalabras;
    
    /**
     * The store must be assigned before resetPalabras, because filling cPalabras fires its action
     * listener, and resetDefiniciones then reads aPalabras.
     */
    public VEditPalabra(VAdmin vAdmin, Almacen_Palabras aPalabras) 
    {
        //Inicializaciones
        initComponents();
        this.setLocationRelativeTo(vAdmin);
        this.vAdmin=vAdmin;
        this.aPalabras=aPalabras;
        resetPalabras();
        
    }

    private void initComponents() {

        iSalir = new javax.swing.JLabel();
        iCabecera = new javax.swing.JLabel();
        jLista = new javax.swing.JLabel();
        jLista1 = new javax.swing.JLabel();
        cPalabras = new javax.swing.JComboBox<>();
        jText = new javax.swing.JLabel();
        tPalabra = new javax.swing.JTextField();
        tDefinicion = new javax.swing.JTextField();
        bAñadirPalabra = new javax.swing.JButton();
        bEliminarPalabra = new javax.swing.JButton();
        bEditarPalabra = new javax.swing.JButton();
        bAñadirDefinicion = new javax.swing.JButton();
        bEditarDefinicion = new javax.swing.JButton();
        bEliminarDefinicion = new javax.swing.JButton();
        cDefiniciones = new javax.swing.JComboBox<>();
        jText1 = new javax.swing.JLabel();
        iFondo = new javax.swing.JLabel();

        // The frame is undecorated, so this default only applies to a close request made through
        // code; the exit label hides the frame instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Calls the overridden getIconImage below, so the window icon comes from icono.png on the
        // classpath.
        setIconImage(getIconImage());
        setIconImages(getIconImages());
        setUndecorated(true);
        // AbsoluteLayout places each component at the fixed pixel position and size given in its
        // constraints; -1 keeps that dimension at its preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        // The x of -10 and width of 830 let the header slightly overhang the 820-pixel background
        // on both sides.
        getContentPane().add(iCabecera, new org.netbeans.lib.awtextra.AbsoluteConstraints(-10, 0, 830, -1));

        jLista.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jLista.setText("Lista de palabras:");
        getContentPane().add(jLista, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, -1, -1));

        jLista1.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jLista1.setText("Definiciones:");
        getContentPane().add(jLista1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 70, -1, -1));

        cPalabras.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        cPalabras.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cPalabrasMouseClicked(evt);
            }
        });
        // A new word selection refills the definitions, so their positions belong to that word.
        cPalabras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetDefiniciones();
            }
        });
        getContentPane().add(cPalabras, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 70, 130, 30));

        jText.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jText.setText("Palabra:");
        getContentPane().add(jText, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 130, -1, -1));

        tPalabra.setBackground(new java.awt.Color(102, 102, 102));
        tPalabra.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tPalabra.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tPalabra, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 130, 490, 30));

        tDefinicion.setBackground(new java.awt.Color(102, 102, 102));
        tDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 16)); // NOI18N
        tDefinicion.setForeground(new java.awt.Color(255, 255, 255));
        getContentPane().add(tDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 170, 490, 30));

        bAñadirPalabra.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bAñadirPalabra.setText("Añadir palabra");
        bAñadirPalabra.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bAñadirPalabraMouseClicked(evt);
            }
        });
        getContentPane().add(bAñadirPalabra, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 220, 490, 30));

        bEliminarPalabra.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bEliminarPalabra.setText("Eliminar palabra");
        bEliminarPalabra.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEliminarPalabraMouseClicked(evt);
            }
        });
        getContentPane().add(bEliminarPalabra, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 300, 490, -1));

        bEditarPalabra.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bEditarPalabra.setText("Editar palabra");
        bEditarPalabra.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEditarPalabraMouseClicked(evt);
            }
        });
        getContentPane().add(bEditarPalabra, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 260, 490, 30));

        bAñadirDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bAñadirDefinicion.setText("Añadir definición");
        bAñadirDefinicion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bAñadirDefinicionMouseClicked(evt);
            }
        });
        getContentPane().add(bAñadirDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 360, 490, 30));

        bEditarDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bEditarDefinicion.setText("Editar definición");
        bEditarDefinicion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEditarDefinicionMouseClicked(evt);
            }
        });
        getContentPane().add(bEditarDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 400, 490, 30));

        bEliminarDefinicion.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        bEliminarDefinicion.setText("Eliminar definición");
        bEliminarDefinicion.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bEliminarDefinicionMouseClicked(evt);
            }
        });
        getContentPane().add(bEliminarDefinicion, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 440, 490, -1));

        cDefiniciones.setFont(new java.awt.Font("Comic Sans MS", 0, 14)); // NOI18N
        cDefiniciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cDefinicionesMouseClicked(evt);
            }
        });
        getContentPane().add(cDefiniciones, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 70, 320, 30));

        jText1.setFont(new java.awt.Font("Comic Sans MS", 0, 20)); // NOI18N
        jText1.setText("Definición:");
        getContentPane().add(jText1, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 170, -1, -1));

        iFondo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/GUI_Images/489.jpg"))); // NOI18N
        // Added last, the background is at the bottom of Swing's z-order, so every earlier
        // component paints on top of it; it spans the whole 820x520 frame.
        getContentPane().add(iFondo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 820, 520));

        // With AbsoluteLayout, pack sizes the frame to fit the constrained components, which here
        // is the 820x520 background.
        pack();
    }

    private void iCabeceraMouseDragged(java.awt.event.MouseEvent evt) 
    {
        // The event coordinates are relative to the header, which stays fixed within the frame, so
        // the frame moves by the drag delta. Example: pressed at (50,10), dragged to (60,15), the
        // frame moves by (10,5).
        setLocation(this.getLocation().x+evt.getX()-x,this.getLocation().y+evt.getY()-y);
    }//GEN-LAST:event_iCabeceraMouseDragged

    private void iCabeceraMousePressed(java.awt.event.MouseEvent evt) 
    {
        x=evt.getX();
        y=evt.getY();
    }//GEN-LAST:event_iCabeceraMousePressed

    /**
     * Hides rather than disposes, so this same instance keeps its state and can be shown again.
     */
    private void iSalirMouseClicked(java.awt.event.MouseEvent evt) 
    {
        this.setVisible(false);
        vAdmin.setVisible(true);
    }//GEN-LAST:event_iSalirMouseClicked

    /**
     * A new word needs both fields filled, because it is created with its first definition already
     * added. The word combo is rebuilt only after a successful add.
     */
    private void bAñadirPalabraMouseClicked(java.awt.event.MouseEvent evt) 
    {
        String palabraString=tPalabra.getText();
        String definicion=tDefinicion.getText();
        if (palabraString.equals("") || definicion.equals("")) {
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Debe rellenar la palabra y la definición.");
        }else {
            Palabra palabra = new Palabra(palabraString);
            palabra.addDefinicion(definicion);
            aPalabras.addPalabra(palabra);
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Palabra añadida.");
            resetPalabras();
        }
    }//GEN-LAST:event_bAñadirPalabraMouseClicked

    /**
     * The word to delete is found through the text shown in the combo. The list is rebuilt only
     * when remove reports success; otherwise the combo is left as it was.
     */
    private void bEliminarPalabraMouseClicked(java.awt.event.MouseEvent evt) 
    {
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabraEliminar=aPalabras.getPalabra(palabraString);
        JFrame jFrame = new JFrame();
        if (aPalabras.remove(palabraEliminar)) {
            JOptionPane.showMessageDialog(jFrame,"Palabra eliminada.");
            resetPalabras();
        }else {
            JOptionPane.showMessageDialog(jFrame,"Palabra no eliminada.");
        }   
    }

    /**
     * The selected word is renamed to the text in tPalabra. If the lookup returns null or the
     * found word's text differs from the selected entry, neither branch runs and no dialog is
     * shown.
     */
    private void bEditarPalabraMouseClicked(java.awt.event.MouseEvent evt) 
    {
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabra=aPalabras.getPalabra(palabraString);
        String palabraSustituir=tPalabra.getText();
        if (palabraSustituir.equals("")) {
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Debe insertar una palabra.");
        }else if (palabra!=null && palabraString.equals(palabra.toString())){
            aPalabras.sustituirPalabra(palabra, palabraSustituir);
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Palabra editada.");
            resetPalabras();
        }
    }

    /**
     * Rebuilds the definitions combo from the stored word whenever this click listener fires.
     */
    private void cDefinicionesMouseClicked(java.awt.event.MouseEvent evt) 
    {
        resetDefiniciones();
    }//GEN-LAST:event_cDefinicionesMouseClicked

    /**
     * Adds the text as a new definition of the selected word. The closing resetDefiniciones clears
     * the combo and refills it from the word, so the shown list comes from the stored definitions
     * rather than from the addItem call before it.
     */
    private void bAñadirDefinicionMouseClicked(java.awt.event.MouseEvent evt) 
    {
        String definicion=tDefinicion.getText();
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabra=aPalabras.getPalabra(palabraString);
        if (definicion.equals("")) {
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Debe insertar una definición.");
        }else if (palabra!=null) {
            palabra.addDefinicion(definicion);
            cDefiniciones.addItem(definicion);
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Definición añadida.");
            resetDefiniciones();             
        }
    }

    /**
     * The combo index doubles as the position in the word's definition list. This holds because
     * resetDefiniciones fills the combo in stored order. With nothing selected, getSelectedIndex
     * returns -1, and that value is passed to editDefinicion unchanged.
     */
    private void bEditarDefinicionMouseClicked(java.awt.event.MouseEvent evt) {
        String definicion=tDefinicion.getText();
        int index=cDefiniciones.getSelectedIndex();
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabra=aPalabras.getPalabra(palabraString);
        if (definicion.equals("")) {
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Debe insertar una definición.");
        }else if (palabra!=null) {
            palabra.editDefinicion(definicion, index);
            JFrame jFrame = new JFrame();
            JOptionPane.showMessageDialog(jFrame,"Definición editada.");
            resetDefiniciones();
        }
    }

    /**
     * Removal builds a new Definicion from the selected text and asks the collection to remove an
     * equal element. Whether it succeeds therefore depends on how Definicion defines equality. The
     * definitions combo is rebuilt in both outcomes.
     */
    private void bEliminarDefinicionMouseClicked(java.awt.event.MouseEvent evt) {
        String definicionString=(String)cDefiniciones.getSelectedItem();
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabra=aPalabras.getPalabra(palabraString);
        Definicion definicion=new Definicion(definicionString);
        JFrame jFrame = new JFrame();
        if (palabra!=null && palabra.getDefiniciones().remove(definicion)) {
            JOptionPane.showMessageDialog(jFrame,"Definición eliminada.");
        }else {
            JOptionPane.showMessageDialog(jFrame,"Definición no eliminada.");
        }
        resetDefiniciones();
    }

    private void cPalabrasMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cPalabrasMouseClicked
        
    }//GEN-LAST:event_cPalabrasMouseClicked

    /**
     * Clears the combo and refills it from the word currently selected in cPalabras, keeping the
     * stored order. It runs on every change of word selection, and stays empty when there is no
     * word.
     */
    private void resetDefiniciones() 
    {
        // Clearing first keeps repeated refills from piling up duplicate entries.
        cDefiniciones.removeAllItems();
        String palabraString=(String)cPalabras.getSelectedItem();
        Palabra palabra=aPalabras.getPalabra(palabraString);
        // The null check sits in the loop condition, so an unknown or missing word simply gives
        // zero iterations.
        for (int i = 0; palabra!=null && i < palabra.sizeDefiniciones(); i++) {
            String definicion=palabra.getDefiniciones().get(i).getDefinicion();
            cDefiniciones.addItem(definicion);
        }
    }

    /**
     * Rebuilds the word combo from the store in its two-level order: the outer index runs over the
     * groups counted by sizeAlmacen, the inner over the entries counted by sizeAlmacenLetra for
     * that group. Each entry is the word's toString, the same text that every handler passes to
     * getPalabra(String) later.
     */
    private void resetPalabras()
    {
        cPalabras.removeAllItems();
        // Adding items fires the combo's action listener, and DefaultComboBoxModel selects the
        // first item added to an empty list, so the definitions combo ends up showing the first
        // word's definitions.
        for (int i = 0; i < aPalabras.sizeAlmacen(); i++) {
            for (int j = 0; j < aPalabras.sizeAlmacenLetra(i); j++) {
                Palabra p=aPalabras.getPalabra(i, j);
                cPalabras.addItem(p.toString());
            }
        }
    }
    
    @Override
    public Image getIconImage() 
    {
        // Uses the system class loader with a path that has no leading slash, unlike the
        // getClass().getResource calls above, which need one. Toolkit.getImage may load the image
        // lazily.
        Image retValue = Toolkit.getDefaultToolkit().
            getImage(ClassLoader.getSystemResource("GUI_Images/icono.png"));
        return retValue;
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton bAñadirDefinicion;
    private javax.swing.JButton bAñadirPalabra;
    private javax.swing.JButton bEditarDefinicion;
    private javax.swing.JButton bEditarPalabra;
    private javax.swing.JButton bEliminarDefinicion;
    private javax.swing.JButton bEliminarPalabra;
    /**
     * Holds the selected word's definition texts, in the word's stored order, so an index here
     * matches a definition position.
     */
    private javax.swing.JComboBox<String> cDefiniciones;
    /**
     * Holds one toString text per stored word. Handlers use the selected text as the lookup key.
     */
    private javax.swing.JComboBox<String> cPalabras;
    private javax.swing.JLabel iCabecera;
    private javax.swing.JLabel iFondo;
    private javax.swing.JLabel iSalir;
    private javax.swing.JLabel jLista;
    private javax.swing.JLabel jLista1;
    private javax.swing.JLabel jText;
    private javax.swing.JLabel jText1;
    /**
     * Input for adding or replacing a definition. Adding a word also reads it.
     */
    private javax.swing.JTextField tDefinicion;
    /**
     * Input for a new word or for the replacement text when renaming.
     */
    private javax.swing.JTextField tPalabra;
    // End of variables declaration                   
}
