/*
 * Edits an ObjektSchraegbild through a Swing panel holding a name header, a data panel, a
 * four-direction position control and a scroll pane with value buttons, a checkbox option and an
 * element combo box. setObjekt binds every control to the object and to this panel, chooses the
 * visible value buttons by object type, computes the preferred height and fills the combo model.
 * setValue(int, double) and setValue(int, boolean) map control indices to the object's setters and
 * then refresh. Each refresh recomputes the object, asks the parent frame to update and redraws
 * the data panel, so parent must be set before any value changes.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class PanelSchraegbild extends JPanel implements Konstanten {
    private final static String TAG = "PanelSchraegbild: ";
    private Frame parent;
    Objekt aktObjekt;
    ObjektSchraegbild objSchraegbild;
    boolean freigabe=true;
    /**
     * Shared between the element combo box and fuelleModelElemente; it is created once per panel
     * and never cleared here.
     */
    DefaultComboBoxModel modelElemente = new DefaultComboBoxModel();
    private PanelButton2 buttonBreite;
    private PanelButton2 buttonHoehe;
    private PanelButton2 buttonHoehe2;
    private PanelButton2 buttonTiefe;
    private PanelButton2 buttonWinkel;
    private PanelButton2 buttonWinkelHorizontal;
    private JComboBox cboElementauswahl;
    private PanelCheckbox chbAnzeigenBezeichnerEckpunkte;
    private ButtonGroup grpArt;
    private ButtonGroup grpAuswahl;
    private JLabel lblOrientierung;
    private JPanel panAlles;
    private JPanel panFormatierenElement;
    private JPanel panObjektEigenschaften;
    private JPanel panOptionen;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    private JScrollPane scrPanel;

     public PanelSchraegbild() {
        initComponents();
        // Each scroll unit step moves the view by 10 pixels.
        JScrollBar scrollbar = scrPanel.getVerticalScrollBar();
        scrollbar.setUnitIncrement(10);
    }
     
  /**
   * Appends the point names in list order without clearing the model, so each call adds the whole
   * list again after any entries already present.
   */
  public void fuelleModelElemente(ObjektSchraegbild obj) { 
      ArrayList <String> listeNamenPunkte = obj.getNamenslistePunkte();
      for (int i=0; i< listeNamenPunkte.size(); i++){
         String str = listeNamenPunkte.get(i);
         modelElemente.addElement(str);
      }    
  }  

  /**
   * setzt das in parent gezeichnete Objekt
   *
   * @param obj das in parent gezeichnete Objekt
   * @param parent der Frame, in dem das Objekt gezeichnet wird
   */
  public void setObjekt(Objekt obj, Frame parent) {
    aktObjekt = obj;
    this.parent = parent;
    int anz = 0;
    // The cast throws ClassCastException for any other Objekt subtype, and getType() must be a
    // valid index into pfadImages_Schraegbilder and TypenSchraegbilder.
    objSchraegbild = (ObjektSchraegbild) aktObjekt;
    String pfadImage = pfadImages_Schraegbilder[aktObjekt.getType()]; 
    panelBezeichner.setAll(objSchraegbild.datenListe(), TypenSchraegbilder[objSchraegbild.type], new ImageIcon(getClass().getResource(pfadImage)));
    panelButtons4Richtungen.setVisible(true);

    panelButtons4Richtungen.setInfosStep(1, objSchraegbild.getIndexListeStep0(), objSchraegbild.getIndexStep0());
    panelButtons4Richtungen.setAll(objSchraegbild,  "Position", this);
  
    
    // The third argument of each button (0 breite, 1 tiefe, 2 hoehe, 3 winkel, 4 hoehe2, 6
    // winkelHorizontal) is the index setValue(int, double) switches on, so a new button needs a
    // matching case there.
    buttonBreite.setAll(objSchraegbild, 1, 0, objSchraegbild.getBreite(), "cm", new ImageIcon(
                    getClass().getResource("/icons_button/schraegbild_breite.png")), this, true, 0);
    buttonTiefe.setAll(objSchraegbild, 1, 1, objSchraegbild.getTiefe(), "cm", new ImageIcon(
                    getClass().getResource("/icons_button/schraegbild_tiefe.png")), this, true, 0);
    buttonHoehe.setAll(objSchraegbild, 1, 2, objSchraegbild.getHoehe(), "cm", new ImageIcon(
                    getClass().getResource("/icons_button/schraegbild_hoehe.png")), this, true, 0);
    // Both angle buttons get mode 3 and a range of -180 to 180 degrees, while the length buttons
    // work in cm.
    buttonWinkel.setAll(objSchraegbild, 2, 3, objSchraegbild.getWinkel(), "°", new ImageIcon(
                    getClass().getResource("/icons_button/schraegbild_winkel.png")), this, 360);
    buttonWinkel.setModus(3);
    buttonWinkel.setMinMax(-180, 180);
    
    buttonHoehe2.setAll(objSchraegbild, 1, 4, objSchraegbild.getHoehe2(), "cm", new ImageIcon(
                    getClass().getResource("/icons_button/schraegbild_tiefe.png")), this, true, 0);
    
    buttonWinkelHorizontal.setAll(objSchraegbild, 2, 6, objSchraegbild.getWinkelHorizontal(), "°", new ImageIcon(getClass().getResource("/icons_button/winkel_groesse.png")), this, 360);
      buttonWinkelHorizontal.setModus(3);
    buttonWinkelHorizontal.setMinMax(-180, 180);
    
    new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
    new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));

    chbAnzeigenBezeichnerEckpunkte.setVariante(1);
    // 56 is the index that setValue(int, boolean) handles, and the checkbox starts from the
    // object's current name display flag.
    chbAnzeigenBezeichnerEckpunkte.setObjekt(56, objSchraegbild.isAnzeigenNamenPunkte(),null,this);
    
    // Every value button is made visible except buttonHoehe2 and buttonWinkel, which the type
    // switch turns on where needed; the element combo row stays hidden.
    panObjektEigenschaften.setVisible(true);
    buttonHoehe2.setVisible(false);
    buttonWinkel.setVisible(false);
    panOptionen.setVisible(true);
    panelDaten.setAnzahl(2);
    panFormatierenElement.setVisible(false);

    buttonBreite.setVisible(true);
    buttonTiefe.setVisible(true);
    buttonHoehe.setVisible(true);
    buttonWinkelHorizontal.setVisible(true);  
    
    int breitePanel = 300;
    // Base height is 90 plus 16 per data line plus the direction panel's current height; with two
    // data lines and that panel at 100 px this is 222.
    int hoehe = 90 + 16 * panelDaten.getAnzahl() + panelButtons4Richtungen.getHeight();
    // Each case adds anz button heights: 5 for types 0 to 3, 3 for types 4 and 5, and 2 for type
    // 6, whose height button is hidden; any other type adds nothing. With 30 px buttons, type 3
    // gives 222 + 150 = 372.
    switch (aktObjekt.getType()) {
      case 5:
        buttonHoehe2.setVisible(true);
        anz = 3;
        hoehe += buttonBreite.getHeight() * anz;
        break;
        
      case 0:
      case 1:
      case 2:
        buttonWinkel.setVisible(true);
        anz = 5;
        hoehe += buttonBreite.getHeight() * anz;
        break;
        
      case 3:
        buttonWinkel.setVisible(true);
        buttonHoehe2.setVisible(true);
        anz = 5;
        hoehe += buttonBreite.getHeight() * anz;
        break;
        
      case 4:
        anz = 3;
        hoehe += buttonBreite.getHeight() * anz;
        break;  
        
      case 6:
        anz = 2;
        buttonHoehe.setVisible(false);
        hoehe += buttonBreite.getHeight()*anz;
        break;
        
      default:
    }
    setPreferredSize(new Dimension(breitePanel, hoehe));
    repaint();
   // aktualisiereDaten needs parent, which was stored at the top of this method.
   aktualisiereDaten();
    fuelleModelElemente(objSchraegbild);
  }

    /**
   * Stellt alle Daten des akt. Objektes dar
   */
  public void aktualisiereDaten() {
    // The object is recomputed first so the frame and the data panel both read current values.
    objSchraegbild.aktualisieren();
    parent.aktualisieren();
    panelDaten.setDaten(aktObjekt);
  }

  public void setValue(int index, double value) {
    
    // Index 205 sets par0 and has no button among those set up in setObjekt; unknown indices
    // change nothing but still reach the refresh below.
    switch (index) {
      case 0:
        objSchraegbild.setBreite(value);
        break; 
        
      case 1:
        objSchraegbild.setTiefe(value);
        break; 

      case 2:
        objSchraegbild.setHoehe(value);
        break; 
        
      case 3:
        objSchraegbild.setWinkel(value);
        break;
        
      case 4:
        objSchraegbild.setHoehe2(value);
        break;
        
      case 6:
        objSchraegbild.setWinkelHorizontal(value);
        break;
        
      case 205:
        objSchraegbild.setPar0(value); 
        break;
        
      default: 
      }
      objSchraegbild.aktualisieren();
      aktualisiereDaten();
  }

  public void setValue(int index, boolean status) {
    switch (index) {
      // One checkbox drives both flags, so point names and point visibility always switch
      // together.
      case 56:
        objSchraegbild.setAnzeigenNamenPunkte(status);
        objSchraegbild.setSichtbarPunkte(status);
      break;           
    }
    aktualisiereDaten();
}

   public Frame getFrame() { 
        return parent;
    }

    private void initComponents() {

        grpAuswahl = new ButtonGroup();
        grpArt = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panelButtons4Richtungen = new PanelButton4();
        scrPanel = new JScrollPane();
        panAlles = new JPanel();
        panObjektEigenschaften = new JPanel();
        buttonBreite = new PanelButton2();
        buttonTiefe = new PanelButton2();
        buttonHoehe = new PanelButton2();
        buttonWinkel = new PanelButton2();
        buttonHoehe2 = new PanelButton2();
        buttonWinkelHorizontal = new PanelButton2();
        panOptionen = new JPanel();
        chbAnzeigenBezeichnerEckpunkte = new PanelCheckbox();
        lblOrientierung = new JLabel();
        panFormatierenElement = new JPanel();
        cboElementauswahl = new JComboBox();

        setPreferredSize(new Dimension(346, 360));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
        add(panelButtons4Richtungen);

        // Both scroll bar policies are NEVER, so the 340 by 320 pane shows no bars and panAlles is
        // clipped to that viewport.
        scrPanel.setBorder(null);
        scrPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrPanel.setPreferredSize(new Dimension(340, 320));

        panAlles.setBackground(new Color(255, 255, 102));
        // With opaque false, Swing does not paint panAlles's yellow background, so the panel
        // behind it shows through.
        panAlles.setOpaque(false);
        panAlles.setPreferredSize(new Dimension(340, 320));

        // VerticalFlowLayout stacks the property buttons, the options row and the combo row top to
        // bottom with 1 px gaps.
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHgap(1);
        verticalFlowLayout1.setVgap(1);
        panAlles.setLayout(verticalFlowLayout1);

        panObjektEigenschaften.setMinimumSize(new Dimension(230, 50));
        panObjektEigenschaften.setName(""); // NOI18N
        panObjektEigenschaften.setPreferredSize(new Dimension(249, 180));

        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setHgap(1);
        verticalFlowLayout2.setVgap(1);
        panObjektEigenschaften.setLayout(verticalFlowLayout2);

        // The order of these adds fixes the buttons' screen order; setObjekt only hides or shows
        // them and never reorders them.
        buttonBreite.setPreferredSize(null);
        panObjektEigenschaften.add(buttonBreite);

        buttonTiefe.setPreferredSize(null);
        panObjektEigenschaften.add(buttonTiefe);

        buttonHoehe.setPreferredSize(null);
        panObjektEigenschaften.add(buttonHoehe);

        panObjektEigenschaften.add(buttonWinkel);

         buttonHoehe2.setPreferredSize(null);
        panObjektEigenschaften.add(buttonHoehe2);
        
        buttonWinkelHorizontal.setPreferredSize(null);
        panObjektEigenschaften.add(buttonWinkelHorizontal);

        panAlles.add(panObjektEigenschaften);

        panOptionen.setPreferredSize(new Dimension(320, 34));
        panOptionen.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));

        chbAnzeigenBezeichnerEckpunkte.setPreferredSize(null);
        panOptionen.add(chbAnzeigenBezeichnerEckpunkte);

        lblOrientierung.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblOrientierung.setText("anzeigen Bezeichner Eckpunkte ");
        panOptionen.add(lblOrientierung);

        panAlles.add(panOptionen);

        panFormatierenElement.setPreferredSize(new Dimension(320, 44));
        panFormatierenElement.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));

        // The combo box shows modelElemente directly, so names added by fuelleModelElemente appear
        // without further calls.
        cboElementauswahl.setModel(modelElemente);
        cboElementauswahl.setPreferredSize(new Dimension(120, 20));
        panFormatierenElement.add(cboElementauswahl);

        panAlles.add(panFormatierenElement);

        scrPanel.setViewportView(panAlles);

        add(scrPanel);
    }

    public Objekt getAktObjekt() {
        return aktObjekt;
    }

    /**
     * Lets a caller set the frame without attaching an object; aktualisiereDaten needs it to be
     * non-null.
     */
    public void setParent(Frame parent) {
        this.parent = parent;
    }
}
