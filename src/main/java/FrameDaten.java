/*
 * Shows a utility window listing the data lines of displayable objects, with spinners for decimal
 * places and list font size. aktualisieren rebuilds the list model from the shared object list,
 * passing each object's strings through setDatenToModel. Both settings are stored in the shared
 * Verwalter. Changing the decimals also calls aktualisieren and setDezimalen on the Frame given to
 * the constructor, while the font size only restyles this list. Closing the window clears a
 * checkbox on the Verwalter's parent frame.
 */
import java.awt.Font;
import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;

//---------------------------------------------------------------------------

public class FrameDaten extends JFrame implements Konstanten {

  private Verwalter                    verwalter = Verwalter.getVerwalter();
  /**
   * The model is set on lisListe, so clearing or adding elements here changes the visible list
   * directly.
   */
  DefaultListModel                     modelObjekte = new DefaultListModel();
  /**
   * 18 is only a starting value. The constructor and formWindowOpened replace it with the size
   * stored in Verwalter.
   */
  private int                          fontgroesse = 18;
  private Frame                        parent;
 
//---------------------------------------------------------------------------

  /**
   * Creates new form FrameDaten
   */
  public FrameDaten(Frame frame) {
    
    initComponents();
    // parent must be set before the spinner values are assigned below. setValue fires a change
    // event when the value differs from the spinner's default, and the decimals listener calls
    // parent.aktualisieren.
    parent = frame;
    URL url = ClassLoader.getSystemResource("Icon4.png");   
    Image img = getToolkit().getImage(url);
    setIconImage(img);
    fontgroesse = verwalter.getFontGroesseDaten();
    // A stored size other than the default 14 triggers spiFontgroesseStateChanged here. That
    // handler writes the same value back and rebuilds the list.
    spiFontgroesse.setValue(fontgroesse);
    lisListe.setFont(new Font("Arial", Font.PLAIN, fontgroesse));
    int anz = verwalter.getAnzDezimalen();
    // Likewise, a stored count other than the default 2 triggers
    // spiAnzahlNachkommastellenStateChanged. That handler refreshes the parent frame and this
    // list.
    spiAnzahlNachkommastellen.setValue(anz);
  }

//----------------------------------------------------------------------------

  /*
   * Fills ListModel mit den Daten aller anzuzeigenden Objekte
   * (außer Abständen und Texten).
   */

//------------------------------------------------

  public void aktualisieren() {
    // Clearing first makes each call rebuild the list from scratch instead of appending to the
    // previous rows.
    modelObjekte.clear();
    ListeObjekte objekte = verwalter.getObjekte();
    for (int i = 0; i < objekte.size(); i++) {
      Objekt obj = objekte.elementAt(i);
      // Null entries and objects whose data display is switched off add no rows.
      if (obj != null) {
        if (obj.isAnzeigenDaten()) {
          switch (obj.getKategorie()) {
            case 7:
            case 9:
              break;
            default: {
              setDatenToModel(obj);
            }
          }
        }
      }
    }
    
    // setValue fires only if the stored count differs from the spinner's value. In that case the
    // listener writes it back and runs this method once more, after which the two match and no
    // further event fires.
    spiAnzahlNachkommastellen.setValue(verwalter.getAnzDezimalen());
  }
  
//---------------------------------------------------------------------------
    
  private void setDatenToModel(Objekt obj) {
    ArrayList listeDaten = obj.getListeDaten();
    // An object with an empty data list adds no rows.
    if (!listeDaten.isEmpty()) {
    // The first string becomes an unindented header row, and each later non-empty string is
    // indented by three spaces. Example: [A, B, "", C] yields the rows A, "   B" and "   C".
    String str = (String) listeDaten.get(0);     // Objektparameter
    modelObjekte.addElement(str);
    for (int z = 1; z < listeDaten.size(); z++) {
      str = (String) listeDaten.get(z);          // Koordinaten
      if (!str.equals("")) {                     // kann leer sein
        str = "   " + str;
        modelObjekte.addElement(str);
      }
    }
  }

}
  
//---------------------------------------------------------------------------
  
  public void setFontgroesse(int fontgroesse) {
    // Stores the size locally and restyles the list only. Verwalter is not updated and the spinner
    // keeps its value.
    this.fontgroesse = fontgroesse;
    lisListe.setFont(new Font("Tahoma", Font.PLAIN, fontgroesse));
  }
  
//---------------------------------------------------------------------------

  // <editor-fold defaultstate="collapsed" desc="Generated Code">       
  private void initComponents() {

    jScrollPane1 = new JScrollPane();
    lisListe = new JList<>();
    jPanel1 = new JPanel();
    jPanel2 = new JPanel();
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    spiAnzahlNachkommastellen = new JSpinner();
    jPanel3 = new JPanel();
    jLabel3 = new JLabel();
    spiFontgroesse = new JSpinner();
    jLabel4 = new JLabel();

    // DISPOSE_ON_CLOSE makes windowClosed fire when the user closes the window, so
    // formWindowClosed can reset the checkbox.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Daten");
    setAlwaysOnTop(true);
    setType(java.awt.Window.Type.UTILITY);
    addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowOpened(java.awt.event.WindowEvent evt) {
        formWindowOpened(evt);
      }
      public void windowClosed(java.awt.event.WindowEvent evt) {
        formWindowClosed(evt);
      }
    });
    addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentShown(java.awt.event.ComponentEvent evt) {
        formComponentShown(evt);
      }
    });

    jScrollPane1.setPreferredSize(new java.awt.Dimension(280, 360));

    lisListe.setFont(new java.awt.Font("Times New Roman", 0, 18));
    lisListe.setModel(modelObjekte);
    lisListe.setVisibleRowCount(12);
    jScrollPane1.setViewportView(lisListe);

    getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

    jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

    jPanel2.setLayout(new VerticalFlowLayout());

    jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
    jLabel1.setForeground(new java.awt.Color(0, 0, 255));
    jLabel1.setText("Anzahl");
    jPanel2.add(jLabel1);

    jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12));
    jLabel2.setForeground(new java.awt.Color(0, 0, 255));
    jLabel2.setText("Nachkommastellen:");
    jPanel2.add(jLabel2);

    jPanel1.add(jPanel2);

    spiAnzahlNachkommastellen.setFont(new java.awt.Font("Tahoma", 0, 18));
    // Decimal places range from 0 to 10 in steps of 1, starting at 2 until the constructor applies
    // the stored value.
    spiAnzahlNachkommastellen.setModel(new javax.swing.SpinnerNumberModel(2, 0, 10, 1));
    spiAnzahlNachkommastellen.setPreferredSize(new java.awt.Dimension(40, 30));
    spiAnzahlNachkommastellen.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(javax.swing.event.ChangeEvent evt) {
        spiAnzahlNachkommastellenStateChanged(evt);
      }
    });
    jPanel1.add(spiAnzahlNachkommastellen);

    jPanel3.setLayout(new VerticalFlowLayout());

    jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12));
    jLabel3.setForeground(new java.awt.Color(0, 0, 255));
    jLabel3.setText("  Fontgröße");
    jPanel3.add(jLabel3);

    jPanel1.add(jPanel3);

    spiFontgroesse.setFont(new java.awt.Font("Tahoma", 0, 18));
    // Font sizes range from 12 to 48, starting at 14 until the constructor applies the stored
    // value.
    spiFontgroesse.setModel(new javax.swing.SpinnerNumberModel(14, 12, 48, 1));
    spiFontgroesse.setPreferredSize(new java.awt.Dimension(40, 30));
    spiFontgroesse.addChangeListener(new javax.swing.event.ChangeListener() {
      public void stateChanged(javax.swing.event.ChangeEvent evt) {
        spiFontgroesseStateChanged(evt);
      }
    });
    jPanel1.add(spiFontgroesse);

    jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12));
    jLabel4.setForeground(new java.awt.Color(0, 0, 255));
    jLabel4.setText("    ");
    jLabel4.setPreferredSize(new java.awt.Dimension(30, 15));
    jPanel1.add(jLabel4);

    getContentPane().add(jPanel1, java.awt.BorderLayout.PAGE_START);

    pack();
  }// </editor-fold>                        

//---------------------------------------------------------------------------

  private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
    // Goes through verwalter.getParent() rather than the parent field, so the checkbox is cleared
    // on whichever frame Verwalter reports.
    verwalter.getParent().setChbAnzeigenEigenschaften(false);
  }                                 

//---------------------------------------------------------------------------

  private void spiAnzahlNachkommastellenStateChanged(javax.swing.event.ChangeEvent evt) {
    // The cast unboxes the Integer from the SpinnerNumberModel. The value is stored in Verwalter
    // first, so the parent frame's refresh and this list's rebuild both read the new count.
    int value = (int) spiAnzahlNachkommastellen.getValue();
    verwalter.setAnzDezimalen(value);
    parent.aktualisieren();
    parent.setDezimalen();
    aktualisieren();
  }

//-------------------------------------------------------------------------

  private void spiFontgroesseStateChanged(javax.swing.event.ChangeEvent evt) {
    int value = (int) spiFontgroesse.getValue(); 
    verwalter.setFontGroesseDaten(value);
    // The list is set to Arial at the new size, and aktualisieren then rebuilds the rows in that
    // font.
    lisListe.setFont(new Font("Arial", Font.PLAIN, value));
    aktualisieren();
  }

//-------------------------------------------------------------------------

  private void formComponentShown(java.awt.event.ComponentEvent evt) {                                    
  }                                   

//-------------------------------------------------------------------------

  private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  
    // windowOpened fires only when the window is first shown. This re-reads the stored size in
    // case Verwalter changed it after construction.
    fontgroesse = verwalter.getFontGroesseDaten();
    spiFontgroesse.setValue(fontgroesse);
    lisListe.setFont(new Font("Arial", Font.PLAIN, fontgroesse));
  }                                 

  // Variables declaration - do not modify                     
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JScrollPane jScrollPane1;
  private JList lisListe;
  private JSpinner spiAnzahlNachkommastellen;
  private JSpinner spiFontgroesse;
  // End of variables declaration                   
}
