/*
 * Lets the user choose, per point object, whether its Spurpunkte are shown, with one checkbox per
 * point. The dialog is modal over a DialogParameter and always on top, and initComponents builds
 * it with an empty checkbox panel. erzeugeCheckboxen must fill that panel from the shared object
 * list before the dialog is shown, because setVisible(true) on a modal dialog blocks until it
 * closes. Each checkbox writes its state straight into its ObjektPunkt as it changes, so there is
 * no separate apply step.
 */
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;


//---------------------------------------------------------------------------

public class DialogSpurpunkteSetzen extends JDialog implements Konstanten {
  
  private final String             TAG = "DialogSpurpunkteSetzen: ";
  private Verwalter                verwalter = Verwalter.getVerwalter();
  private DefaultListModel         modelListeObjekte = new DefaultListModel();
  private Parameter                parameter;
  /**
   * The object list reference is taken once from the shared Verwalter when the dialog is
   * constructed. erzeugeCheckboxen reads from this reference.
   */
  private ListeObjekte             listeObjekte = verwalter.getObjekte();
  private final ArrayList<JCheckBox>       listeCheckboxen = new ArrayList<>();

//--------------------------------------------------------------------------- 

  /**
   * Creates new form DialogSpurpunkteSetzen
   */ 
  public DialogSpurpunkteSetzen(DialogParameter parent) {
    super(parent, true);
    initComponents();
  }

//---------------------------------------------------------------------------
  
  public void erzeugeCheckboxen() {
    // Iteration starts at index 4, so the first four entries never get a checkbox, even when they
    // are of category 1.
    for (int i = 4; i < listeObjekte.size(); i++) {
      Objekt obj = listeObjekte.elementAt(i);
      if (obj.getKategorie() == 1) {
        // Category 1 is treated as a point. The cast throws ClassCastException if an object of
        // category 1 is not an ObjektPunkt.
        ObjektPunkt p = (ObjektPunkt) obj;
        final JCheckBox box = new JCheckBox();
        box.setText(p.name);
        // Each box starts with the point's current flag, so opening the dialog alone changes
        // nothing.
        box.setSelected(p.isAnzeigenSpurpunkte());
        panCheckboxen.add(box);
        // A ChangeListener fires on rollover and press changes of the button model as well as on
        // selection. Writing box.isSelected() each time is harmless because it only repeats the
        // current state.
        box.addChangeListener(new ChangeListener() {
          public void stateChanged(ChangeEvent evt) {
            boxStateChanged(box, p);
          }
        });
      }
    }
    // initComponents packed the dialog while the panel was still empty, so packing again grows it
    // to fit the added boxes.
    this.pack();
  }
  
//---------------------------------------------------------------------------
  
  private void boxStateChanged(JCheckBox box, ObjektPunkt p) {
    // Writes directly into the shared point. The change takes effect at once and is not undone by
    // closing the dialog.
    p.setAnzeigenSpurpunkte(box.isSelected());
  }

//----------------------------------------------------------------------------

  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    panCheckboxen = new javax.swing.JPanel();
    panLabel = new javax.swing.JPanel();
    jLabel1 = new javax.swing.JLabel();
    panButton = new javax.swing.JPanel();
    butSchliessen3 = new javax.swing.JButton();

    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    // Always on top keeps the checkbox list above other windows while points are toggled.
    setAlwaysOnTop(true);

    panCheckboxen.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    panCheckboxen.setLayout(new VerticalFlowLayout());
    getContentPane().add(panCheckboxen, java.awt.BorderLayout.CENTER);

    panLabel.setLayout(new VerticalFlowLayout());

    jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
    jLabel1.setForeground(new java.awt.Color(0, 0, 255));
    jLabel1.setText("Spurpunkte setzen");
    jLabel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    panLabel.add(jLabel1);

    getContentPane().add(panLabel, java.awt.BorderLayout.NORTH);

    panButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());

    butSchliessen3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    butSchliessen3.setText("Schließen");
    butSchliessen3.setBorder(null);
    butSchliessen3.setBorderPainted(false);
    butSchliessen3.setContentAreaFilled(false);
    butSchliessen3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
    butSchliessen3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
    butSchliessen3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        butSchliessen3ActionPerformed(evt);
      }
    });
    panButton.add(butSchliessen3);

    getContentPane().add(panButton, java.awt.BorderLayout.PAGE_END);

    pack();
  } // </editor-fold>//GEN-END:initComponents

//----------------------------------------------------------------------------

  private void butSchliessen3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butSchliessen3ActionPerformed
    // Only disposes, because every checkbox change has already been written to its point.
    this.dispose();
  }//GEN-LAST:event_butSchliessen3ActionPerformed

//----------------------------------------------------------------------------

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JButton butSchliessen3;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JPanel panButton;
  private javax.swing.JPanel panCheckboxen;
  private javax.swing.JPanel panLabel;
  // End of variables declaration//GEN-END:variables
}
