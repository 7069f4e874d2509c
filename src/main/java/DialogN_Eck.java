/*
 * Lets the user type the x and y coordinates of a point, either to add new points to a
 * PanelVieleck or to move an existing ObjektPunkt. The constructor stores the panel and the point,
 * and prefills both fields when a point is given. Enter in the x field validates it with istZahl
 * and moves focus to y. Enter in the y field validates both fields, converts commas to dots and
 * parses the numbers. It then either adds a new ObjektPunkt to the panel and returns focus to x,
 * or sets the given point's coordinates and closes. The close button disposes the dialog without
 * saving.
 */
import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DialogN_Eck extends JDialog 
{
    
  DefaultListModel modelObjekte = new DefaultListModel();      
  /**
   * Receives each new point through addPunkt; used only while aktPunkt is null.
   */
  PanelVieleck panVieleck; 
  /**
   * Point being edited; null puts the dialog in add mode, where every valid Enter in the y field
   * creates another point.
   */
  ObjektPunkt aktPunkt;
    
    /**
     * initComponents sets both fields to "0"; with a point given, they are overwritten by its
     * coordinates, turned into text by string concatenation.
     */
    public DialogN_Eck(java.awt.Frame parent, boolean modal, PanelVieleck pan, ObjektPunkt pkt) 
    {
        super(parent, modal);
        initComponents();
        panVieleck = pan;
        aktPunkt = pkt;
        if (aktPunkt != null)
        {
            txtX.setText(aktPunkt.getX()+"");
            txtY.setText(aktPunkt.getY()+"");
        }
    }

 //Hilfsmethode Stringtest/////////////////////////////////////////////////////
    //Eingabe eines Strings wird untersucht
    //Rückgabe: boolean
    private boolean istZahl(String str)
    {
        //Integer-Ausdruck
        if(str.matches("\\-?\\d+")) return true; //Vorzeichen möglich
        //Double-Ausdruck mit Punkt
        else if (str.matches("\\-?\\d+([.]{1}\\d+){1}")) return true; //Vorzeichen möglich   
        //Double-Ausdruck mit Komma
        else if (str.matches("\\-?\\d+([,]{1}\\d+){1}")) return true; //Vorzeichen möglich      
        else return false;

    }    
    
   // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtX = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtY = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        butSchliessen = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(150, 80));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Koordinaten eingeben");
        jLabel1.setPreferredSize(new java.awt.Dimension(150, 14));

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18));
        jLabel2.setText("(");

        txtX.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtX.setText("0");
        txtX.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        txtX.setPreferredSize(new java.awt.Dimension(50, 20));
        // Each field gets a focus listener that selects its whole text and a key listener that
        // handles Enter, both forwarded to the handlers below.
        txtX.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtXFocusGained(evt);
            }
        });
        txtX.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtXKeyPressed(evt);
            }
        });

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 18));
        jLabel3.setText("|");

        txtY.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtY.setText("0");
        txtY.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        txtY.setPreferredSize(new java.awt.Dimension(50, 20));
        txtY.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtYFocusGained(evt);
            }
        });
        txtY.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtYKeyPressed(evt);
            }
        });

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 18));
        jLabel4.setText(")");
        jLabel4.setPreferredSize(new java.awt.Dimension(10, 22));

        butSchliessen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.setBorder(null);
        butSchliessen.setBorderPainted(false);
        butSchliessen.setContentAreaFilled(false);
        butSchliessen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butSchliessen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butSchliessen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butSchliessenActionPerformed(evt);
            }
        });

        // Horizontal layout: the title on top, then a row reading "( x | y )", with the close
        // button placed under the fields.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addComponent(jLabel1, 0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel2)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(butSchliessen))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(txtX, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel3)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtY, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The bracket labels and both fields share a baseline so they read as one coordinate pair;
        // the close button sits below with a stretchable gap of at least 7.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(9, 9, 9)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtX, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(txtY, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                .addComponent(butSchliessen))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only key code 10, Enter, is handled; other keys edit the field normally. A valid x value is
     * not stored here, only focus moves on; an invalid one shows a message and focus stays in x.
     */
    private void txtXKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtXKeyPressed
    {//GEN-HEADEREND:event_txtXKeyPressed
        if (evt.getKeyCode() == 10) //Enter 
        {
            //Eingaben überprüfen - x-Zahl?
            String str = txtX.getText();
            // Empty text and anything istZahl rejects give the same message, for example "1e3",
            // ".5" or "1." (the decimal forms need digits on both sides of the separator).
            if (str.equals("") || !istZahl(str))
            {
                JOptionPane.showMessageDialog(this, "Bitte eine Zahl eingeben.");
                return; 
            } 
            else
            {
                txtY.requestFocus();  
            }
        }         
    }//GEN-LAST:event_txtXKeyPressed

    /**
     * Enter in y completes the entry: y is checked first, then x again, and only when both pass is
     * a point created or changed.
     */
    private void txtYKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtYKeyPressed
    {//GEN-HEADEREND:event_txtYKeyPressed
        if (evt.getKeyCode() == 10) //Enter 
        {
            //Eingaben überprüfen - y-Zahl?
            String yStr = txtY.getText();
            if (yStr.equals("") || !istZahl(yStr))
            {
                JOptionPane.showMessageDialog(this, "Bitte eine Zahl eingeben.");
                return; 
            } 
            else
            {
                //Koordinatenwerte ermitteln - Koordinatenobjekt erzeugen
                String xStr = txtX.getText();
                //x-Feld kann ohne Enter verlassen worden sein
                if (!istZahl(xStr))
                {
                    // x is checked again because the user may have left the x field by mouse or
                    // Tab without pressing Enter; on failure focus returns to x.
                    JOptionPane.showMessageDialog(this, "Bitte eine Zahl eingeben.");
                    txtX.requestFocus();
                    return;
                }
                
                //Komma ersetzen
                xStr = xStr.replace(',', '.');
                // istZahl allows "," as the decimal separator, but Double.valueOf does not, so
                // "-2,5" becomes "-2.5" and parses to -2.5.
                yStr = yStr.replace(',', '.');
                // Both strings passed istZahl and contain at most one dot, so parsing here does
                // not fail.
                double x = Double.valueOf(xStr);
                double y = Double.valueOf(yStr);
                //Neues Punktobjekt 
                if (aktPunkt == null)
                {
                    // Add mode: the dialog stays open and focus returns to x, where the focus
                    // handler selects the previous value so the next point can be typed over it.
                    ObjektPunkt pkt = new ObjektPunkt(x,y);
                    panVieleck.addPunkt(pkt);
                    txtX.requestFocus();
                }
                //Ecke zum vorhandenen Punkt setzen
                else
                {
                    // Edit mode: the passed point is changed in place and the dialog closes; the
                    // panel is not called in this branch.
                    aktPunkt.setXY(x, y);
                    dispose(); 
                }     
            }
        }         
        
    }//GEN-LAST:event_txtYKeyPressed

    /**
     * Selecting everything on focus means the first keystroke replaces the old value instead of
     * appending to it.
     */
    private void txtXFocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtXFocusGained
    {//GEN-HEADEREND:event_txtXFocusGained
        //Inhalt selectieren
        txtX.selectAll();        
    }//GEN-LAST:event_txtXFocusGained

    private void txtYFocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtYFocusGained
    {//GEN-HEADEREND:event_txtYFocusGained
        //Inhalt selectieren
        txtY.selectAll();        
    }//GEN-LAST:event_txtYFocusGained

    /**
     * Closes without reading the fields, so in edit mode the point keeps its old coordinates
     * unless Enter was pressed in y.
     */
    private void butSchliessenActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_butSchliessenActionPerformed
    {//GEN-HEADEREND:event_butSchliessenActionPerformed
        dispose(); 
    }//GEN-LAST:event_butSchliessenActionPerformed

 
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butSchliessen;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    /**
     * The two text fields have package access, unlike the other generated components.
     */
    javax.swing.JTextField txtX;
    javax.swing.JTextField txtY;
    // End of variables declaration//GEN-END:variables


}
