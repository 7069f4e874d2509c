/*
 * Provides a settings window for one coordinate-system drawing object: it loads the object's
 * values into custom input widgets and writes every edit straight back into the object. setObjekt
 * must run first, because it stores the object in the shared field objekt and gives each widget a
 * numeric ID and this window as its target. The same IDs are the switch cases of the two setValue
 * overloads and setString, which call the matching setter and then aktualisieren to redraw the
 * owner's drawing area. The five colour swatches work outside this ID scheme: a click opens a
 * JColorChooser and writes the result directly. The close button refreshes the owner, disposes
 * this window and asks the owner to redraw.
 */
import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class FrameKoordinatensystem extends JFrame implements Konstanten{

  private String TAG = "FrameKoordinatensystem: ";
  
  /**
   * Object being edited, shared by setObjekt, all setValue/setString branches, the colour handlers
   * and getObjekt. It stays null until setObjekt runs, so any handler or callback fired before
   * that throws a NullPointerException.
   */
  ObjektKoordinatensystem objekt;
/**
 * Owner window, used only to call aktualisierenZeichenflaeche after each change and neuZeichnen on
 * close. A null owner makes every edit fail at that call.
 */
private Frame parent;

  /**
   * Creates new form FrameKoordinatensystem
   * @param f
   */
  public FrameKoordinatensystem(Frame f) {
    // Must run before the jLabel19 call below, because initComponents is what creates jLabel19;
    // swapping the order gives a NullPointerException.
    initComponents();
    // getSystemResource looks the name up from the root of the system class path. The Toolkit
    // image below may finish loading only after the window is shown.
    URL url = ClassLoader.getSystemResource("Icon4.png");
    Image img = this.getToolkit().getImage(url);              
    setIconImage(img);
    
    setTitle("Koordinatensystem");
    parent = f;
    // jLabel19 is the middle cell between the left and right size widgets, so the picture of a
    // coordinate system sits in the centre of the size cross. The leading slash makes getResource
    // search from the class-path root rather than this class's package.
    jLabel19.setIcon(new ImageIcon(getClass().getResource("/images_objekte/Koordinatensystem.png")));
  }
  
  
  
  /******************************************************************************************
   * setObjekt
   * 
   * @param obj
   ******************************************************************************************
   */
  public void setObjekt(Objekt obj){
    
    // Koordinatensystem
    objekt = (ObjektKoordinatensystem)obj;
    
    // Maße
    buttonsGroesseYp.setAll(0,objekt.getYp(), "0,5", this);
    // The cast above throws ClassCastException for any other Objekt subtype. IDs 0 to 3 match the
    // first four cases of setValue(int, double), and the step strings use a comma as decimal
    // separator, the same form getValue accepts. Unlike most counters below, these four size
    // widgets get no setMinValue call.
    buttonsGroesseXm.setAll(1,objekt.getXm(), "0,5", this);
    buttonsGroesseXp.setAll(2,objekt.getXp(), "0,5", this);
    buttonsGroesseYm.setAll(3,objekt.getYm(), "0,5", this);
    
    // Achsen
    chbAnzeigenAchse1.setObjekt(10, objekt.isAnzeigenAchse1(), null, this);
    // IDs 11 and 21 are text widgets whose edits reach setString, where getValue parses them as
    // numbers. The unit value goes in as a double and comes back as text.
    butEinheit1.setObjekt(11, objekt.getEinheitX(), this, false);
    chbAnzeigenSkalierungText1.setObjekt(12, objekt.isAnzeigenSkalierungText1(), this);
    // ID 13 maps to setAnzahlTeilstriche1, which receives the double truncated to int.
    // setMinValue(0.0) is passed on the next line as the lower bound for this counter.
    butAnzahlTeilstriche1.setAll(13, objekt.getAnzahlTeilstriche1(), "1", this);
    butAnzahlTeilstriche1.setMinValue(0.0);
    // ID 14 is handled in setString and stored as plain text, unlike ID 11, which is parsed as a
    // number.
    butBezeichnungAchse1.setObjekt(14, objekt.getBeschriftungAchseX(), this, false);
    butBeschriftungAbstandAchse1.setAll(15,objekt.getBeschriftungAchseXAbstand(), "0,1", this);
    // The swatch background is the only display of this colour; lblFarbeAchse1MouseClicked keeps
    // it matched after each change.
    lblFarbeAchse1.setBackground(objekt.getFarbeAchseX());
    
    // Second-axis block, mirroring the first with every ID raised by ten (20 to 25), so each
    // first-axis case in the dispatch methods has a counterpart ten higher.
    chbAnzeigenAchse2.setObjekt(20, objekt.isAnzeigenAchse2(), null, this);
    butEinheit2.setObjekt(21, objekt.getEinheitY(), this, false);
    chbAnzeigenSkalierungText2.setObjekt(22, objekt.isAnzeigenSkalierungText2(), this);
    butAnzahlTeilstriche2.setAll(23, objekt.getAnzahlTeilstriche2(), "1", this);
    butAnzahlTeilstriche2.setMinValue(0.0);
    butBezeichnungAchse2.setObjekt(24, objekt.getBeschriftungAchseY(), this, false);
    butBeschriftungAbstandAchse2.setAll(25,objekt.getBeschriftungAchseYAbstand(), "0,1", this);
    lblFarbeAchse2.setBackground(objekt.getFarbeAchseY());
    
    // Gitterlinien
    chbGitterlinienAnzeigen.setObjekt(30, objekt.isAnzeigenGitter(), null, this);
    // IDs 31 and 32 map to the x and y grid spacing in setValue(int, double). Each gets a lower
    // bound of 0.0.
    butGitterlinienAbstand1.setAll(31,objekt.getGitterabstandX(), "0,1", this);
    butGitterlinienAbstand1.setMinValue(0.0);
    butGitterlinienAbstand2.setAll(32,objekt.getGitterabstandY(), "0,1", this);
    butGitterlinienAbstand2.setMinValue(0.0);
    lblFarbeGitterlinien.setBackground(objekt.getFarbeGitter());
    
    // The two icons are the normal and pressed images handed to the format widget together with
    // the object.
    Icon icon0;
    Icon icon1;
    
    // Format
    icon0 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2.png"));
    icon1 = new ImageIcon(getClass().getResource("/icons_button/button_weiter2_pressed.png"));
    // The format widget receives the object itself, so format changes do not pass through setValue
    // or setString in this class.
    panelButtonFormat.setObjekt(objekt, 3, objekt.getFormat(), icon0, icon1, this);
    
    // Rand
    butRandOben.setAll(40,objekt.getRandOben(), "0,1", this);
    // Border IDs do not follow screen order: 40 is top, 44 bottom, 41 left and 45 right. Keep them
    // in step with the cases in setValue(int, double) when changing either side.
    butRandOben.setMinValue(0.0);
    butRandUnten.setAll(44,objekt.getRandUnten(), "0,1", this);
    butRandUnten.setMinValue(0.0);
 
    // Left and right borders get the same 0.1 step and 0.0 lower bound as top and bottom.
    butRandLinks.setAll(41,objekt.getRandLinks(), "0,1", this);
    butRandLinks.setMinValue(0.0);
    butRandRechts.setAll(45,objekt.getRandRechts(), "0,1", this);
    butRandRechts.setMinValue(0.0);
 
    // ID 42 is the frame line width; setValue truncates it to int, so a value of 2.7 is stored as
    // 2.
    butRahmenLinienstaerke.setAll(42, objekt.getLinienstaerkeRahmen(), "1", this);
    butRahmenLinienstaerke.setMinValue(0.0);
    
    // Background and frame colours are shown only as swatch backgrounds, and their click handlers
    // keep them in sync after each change.
    lblFarbeHintergrund.setBackground(objekt.getFarbeHintergrund());
    lblFarbeRahmen.setBackground(objekt.getFarbeRahmen());
    // ID 43 is the frame visibility checkbox, handled in setValue(int, boolean).
    chbRahmenAnzeigen.setObjekt(43, objekt.isAnzeigenRahmen(), null, this);
    
    // Middle widths are set only after the widgets were filled, and the call names differ by
    // widget type: setBreiteMitte on text widgets, setBreiteMiddle on counters.
    butEinheit1.setBreiteMitte(30);
    butEinheit2.setBreiteMitte(30);
    
    // Narrow middle width of 18 is passed to both tick counters.
    butAnzahlTeilstriche1.setBreiteMiddle(18);
    butAnzahlTeilstriche2.setBreiteMiddle(18);
    
    // breiten von beschriftung ändern
    butBezeichnungAchse1.setBreiteMitte(60);
    // Both axis labels get a 60-wide middle so longer text fits.
    butBezeichnungAchse2.setBreiteMitte(60);
    
    // The frame line width counter gets the same narrow middle width, 18, as the tick counters.
    butRahmenLinienstaerke.setBreiteMiddle(18);
  }
  
  
  
  
  
  /******************************************************************************************
   * setValue
   * 
   * @param ID
   * @param value 
   ******************************************************************************************
   */
  public void setValue(int ID, double value) {
    
    // Dispatches a numeric edit by widget ID. An ID with no case leaves the object unchanged, but
    // the redraw below still runs.
    switch (ID) {
      case 0: 
        objekt.setYp(value);
      break;
      case 1: 
        objekt.setXm( value);
      break;
      case 2: 
        objekt.setXp( value);
      break;
      case 3:  
        objekt.setYm( value);
      break;
      case 13: 
        // The cast truncates toward zero, so 3.9 becomes 3 and -1.5 becomes -1; fractional steps
        // on this counter are lost.
        objekt.setAnzahlTeilstriche1((int)value);
      break;
      case 15:  
        objekt.setBeschriftungAchseXAbstand(value);
      break;
      
      case 23: 
        objekt.setAnzahlTeilstriche2((int)value);
      break;
      case 25:  
        objekt.setBeschriftungAchseYAbstand(value);
      break;
      
      case 31: 
       objekt.setGitterabstandX(value);       
      break;
      case 32: 
       objekt.setGitterabstandY(value);       
      break;
      
      case 40: 
       objekt.setRandOben(value);       
      break;
      case 41: 
       objekt.setRandLinks(value);       
      break;
      case 42: 
       // Same int truncation as the tick counts: a line width of 1.9 is stored as 1.
       objekt.setLinienstaerkeRahmen((int)value);       
      break;
      case 44: 
       objekt.setRandUnten(value);       
      break;
      case 45: 
       objekt.setRandRechts(value);       
      break;
      
    }
    // Runs after every call, including unknown IDs, so the drawing area always shows the current
    // object state.
    aktualisieren();
  }
  
  /******************************************************************************************
   * setValue
   * 
   * @param ID
   * @param status 
   ******************************************************************************************
   */
  public void setValue(int ID, boolean status) {
  
    // Checkbox IDs 10, 12, 20, 22, 30 and 43 are handled here. Any other ID falls through with no
    // change but still triggers the redraw.
    switch (ID) {
      case 10: 
        objekt.setAnzeigenAchse1(status);
      break;
      
      case 12: 
        objekt.setAnzeigenSkalierungText1(status);
      break;
      
      case 20: 
        objekt.setAnzeigenAchse2(status);
      break;
      
      case 22: 
        objekt.setAnzeigenSkalierungText2(status);
      break;
      
      case 30: 
        objekt.setAnzeigenGitter(status);
      break;
      
      case 43: 
        objekt.setAnzeigenRahmen(status);
      break;
      
    }
    // Redraws after each toggle, matching the numeric overload.
    aktualisieren();  
  }
  
  /******************************************************************************************
   * setString
   * 
   * @param ID
   * @param s 
   ******************************************************************************************
   */
  public void setString(int ID, String s) {
    
    // Text edits by ID: 11 and 21 are parsed to numbers for the unit setters, while 14 and 24 are
    // stored as given.
    switch (ID) {
      case 11: 
        // getValue throws NumberFormatException on text that is not a number, such as "abc" or an
        // empty field. The exception leaves this method before the setter and before aktualisieren
        // run.
        objekt.setEinheitX(getValue(s));
      break;
      
      case 14:  
        // Axis label text is stored unchanged, so an empty string is kept as is.
        objekt.setBeschriftungAchseX( s);
      break;
      
      case 21: 
        objekt.setEinheitY( getValue(s));
      break;
      
      case 24:  
        objekt.setBeschriftungAchseY(s);
      break;
    }
    // Unknown IDs leave the object as it was but still redraw.
    aktualisieren();
  }
  
  
  
  /******************************************************************************************
   * getValue
   * @param s
   * @return 
   ******************************************************************************************
   */
  private double getValue(String s) {
    // Allows German decimal input: "0,5" becomes "0.5". Every comma is replaced, so "1.000,5"
    // becomes "1.000.5", which the parse below rejects.
    s = s.replace(',', '.');
    // Double.valueOf accepts forms such as "2", "2.5", " 2.5 " (it trims spaces) and "1e3".
    // Anything else throws NumberFormatException, and a null s already fails on the replace call
    // above.
    return Double.valueOf(s);
  }
  
  /******************************************************************************************
   * aktualisieren
   ******************************************************************************************
   */
  public void aktualisieren(){
    // Single redraw path shared by all three dispatch methods; the colour handlers call the owner
    // directly instead.
    parent.aktualisierenZeichenflaeche();
  }
  
  /**
   * This method is called from within the constructor to initialize the form.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

        // colorChooser is created here but never added to the window. The swatch handlers use the
        // static JColorChooser.showDialog instead.
        colorChooser = new javax.swing.JColorChooser();
        panGroesse = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        pan1 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        buttonsGroesseYp = new PanelButton3();
        jLabel18 = new JLabel();
        pan2 = new javax.swing.JPanel();
        buttonsGroesseXm = new PanelButton3();
        jLabel19 = new javax.swing.JLabel();
        buttonsGroesseXp = new PanelButton3();
        pan4 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        buttonsGroesseYm = new PanelButton3();
        jLabel30 = new javax.swing.JLabel();
        panAchsen = new javax.swing.JPanel();
        jLabel13 = new javax.swing.JLabel();
        panLabel = new javax.swing.JPanel();
        lblAnzeige1 = new javax.swing.JLabel();
        lblAnzeigeEinheit = new javax.swing.JLabel();
        lblAnzeigeSkalierung = new javax.swing.JLabel();
        lblAnzeigeTeilstriche = new javax.swing.JLabel();
        lblAnzeigeBezeichnung = new javax.swing.JLabel();
        lblAnzeigeFarbe = new javax.swing.JLabel();
        panAchse1 = new javax.swing.JPanel();
        chbAnzeigenAchse1 = new PanelCheckbox();
        butEinheit1 = new PanelButtonTextfeld();
        chbAnzeigenSkalierungText1 = new PanelCheckbox();
        butAnzahlTeilstriche1 = new PanelButton3();
        butBezeichnungAchse1 = new PanelButtonTextfeld();
        butBeschriftungAbstandAchse1 = new PanelButton3();
        lblFarbeAchse1 = new javax.swing.JLabel();
        panAchse2 = new javax.swing.JPanel();
        chbAnzeigenAchse2 = new PanelCheckbox();
        butEinheit2 = new PanelButtonTextfeld();
        chbAnzeigenSkalierungText2 = new PanelCheckbox();
        butAnzahlTeilstriche2 = new PanelButton3();
        butBezeichnungAchse2 = new PanelButtonTextfeld();
        butBeschriftungAbstandAchse2 = new PanelButton3();
        lblFarbeAchse2 = new javax.swing.JLabel();
        panGitterlinien = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        chbGitterlinienAnzeigen = new PanelCheckbox();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        butGitterlinienAbstand1 = new PanelButton3();
        jPanel3 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        butGitterlinienAbstand2 = new PanelButton3();
        jPanel11 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        panelButtonFormat = new PanelButton0();
        jPanel7 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        lblFarbeGitterlinien = new javax.swing.JLabel();
        panHintergrund = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        lblFarbeHintergrund = new javax.swing.JLabel();
        panRand = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        chbRahmenAnzeigen = new PanelCheckbox();
        panRaender = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        butRandOben = new PanelButton3();
        jPanel12 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        butRandUnten = new PanelButton3();
        jPanel5 = new javax.swing.JPanel();
        jLabel31 = new javax.swing.JLabel();
        butRandLinks = new PanelButton3();
        jPanel13 = new javax.swing.JPanel();
        jLabel33 = new javax.swing.JLabel();
        butRandRechts = new PanelButton3();
        jPanel6 = new javax.swing.JPanel();
        jLabel32 = new javax.swing.JLabel();
        butRahmenLinienstaerke = new PanelButton3();
        jPanel10 = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        lblFarbeRahmen = new javax.swing.JLabel();
        panSchliessen = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        butSchliessen3 = new javax.swing.JButton();
        butHinweis = new javax.swing.JButton();

        // Small tool window that stays above other windows and keeps a fixed size. The preferred
        // 490x580 is what pack at the end applies.
        setAlwaysOnTop(true);
        setMinimumSize(new java.awt.Dimension(380, 460));
        setPreferredSize(new java.awt.Dimension(490, 580));
        setResizable(false);
        setType(java.awt.Window.Type.UTILITY);
        // Sections are stacked with a centred FlowLayout with 1-pixel gaps. Each section is 470
        // wide, so two side by side (940 plus gaps) never fit in about 490, and each wraps onto
        // its own row.
        java.awt.FlowLayout flowLayout2 = new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1);
        flowLayout2.setAlignOnBaseline(true);
        getContentPane().setLayout(flowLayout2);

        panGroesse.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGroesse.setMinimumSize(new java.awt.Dimension(390, 58));
        panGroesse.setPreferredSize(new java.awt.Dimension(470, 120));
        // The size section is a three-row cross: the top row holds one widget between two empty
        // labels, the middle row a widget, the picture and a widget, and the bottom row one widget
        // between empty labels.
        panGroesse.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Koordinatensystem");
        jLabel3.setPreferredSize(new java.awt.Dimension(460, 15));
        panGroesse.add(jLabel3);

        pan1.setPreferredSize(new java.awt.Dimension(310, 30));
        pan1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel9.setText("Maße in cm:");
        jLabel9.setPreferredSize(new java.awt.Dimension(90, 30));
        pan1.add(jLabel9);

        buttonsGroesseYp.setPreferredSize(new java.awt.Dimension(120, 30));
        // buttonsGroesseYp (ID 0) is the only widget in the top row, framed by the caption on the
        // left and the empty jLabel18 on the right.
        pan1.add(buttonsGroesseYp);

        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setPreferredSize(new java.awt.Dimension(90, 30));
        pan1.add(jLabel18);

        panGroesse.add(pan1);

        pan2.setPreferredSize(new java.awt.Dimension(370, 30));
        pan2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        buttonsGroesseXm.setPreferredSize(new java.awt.Dimension(120, 30));
        // Left widget of the middle row; jLabel19 next to it receives the picture set in the
        // constructor.
        pan2.add(buttonsGroesseXm);

        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setPreferredSize(new java.awt.Dimension(60, 30));
        pan2.add(jLabel19);

        buttonsGroesseXp.setPreferredSize(new java.awt.Dimension(120, 30));
        pan2.add(buttonsGroesseXp);

        panGroesse.add(pan2);

        pan4.setPreferredSize(new java.awt.Dimension(310, 30));
        pan4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setPreferredSize(new java.awt.Dimension(90, 30));
        pan4.add(jLabel20);

        // Bottom widget of the cross, flanked by two empty 90-wide labels so it lines up under the
        // top one.
        buttonsGroesseYm.setPreferredSize(new java.awt.Dimension(120, 30));
        pan4.add(buttonsGroesseYm);

        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel30.setPreferredSize(new java.awt.Dimension(90, 30));
        pan4.add(jLabel30);

        panGroesse.add(pan4);

        getContentPane().add(panGroesse);

        panAchsen.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panAchsen.setMinimumSize(new java.awt.Dimension(150, 33));
        panAchsen.setPreferredSize(new java.awt.Dimension(470, 116));
        // Left-aligned flow with baseline alignment, so the header, caption row and two axis rows
        // wrap below one another inside the 470-wide panel.
        java.awt.FlowLayout flowLayout1 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 2);
        flowLayout1.setAlignOnBaseline(true);
        panAchsen.setLayout(flowLayout1);

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(0, 0, 255));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel13.setText("Achsen");
        jLabel13.setPreferredSize(new java.awt.Dimension(360, 14));
        panAchsen.add(jLabel13);

        // Caption row for the axis columns. lblAnzeige1 has no text and only reserves space at the
        // start of the row.
        panLabel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));

        lblAnzeige1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeige1.setPreferredSize(new java.awt.Dimension(50, 14));
        panLabel.add(lblAnzeige1);

        lblAnzeigeEinheit.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeigeEinheit.setText("Einheit");
        lblAnzeigeEinheit.setPreferredSize(new java.awt.Dimension(50, 14));
        panLabel.add(lblAnzeigeEinheit);

        lblAnzeigeSkalierung.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeigeSkalierung.setText("Skalierung");
        lblAnzeigeSkalierung.setPreferredSize(new java.awt.Dimension(50, 14));
        panLabel.add(lblAnzeigeSkalierung);

        lblAnzeigeTeilstriche.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeigeTeilstriche.setText("Teilstriche");
        lblAnzeigeTeilstriche.setPreferredSize(new java.awt.Dimension(70, 14));
        panLabel.add(lblAnzeigeTeilstriche);

        lblAnzeigeBezeichnung.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeigeBezeichnung.setText("Bezeichnung");
        lblAnzeigeBezeichnung.setPreferredSize(new java.awt.Dimension(170, 14));
        panLabel.add(lblAnzeigeBezeichnung);

        lblAnzeigeFarbe.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblAnzeigeFarbe.setText("Farbe");
        panLabel.add(lblAnzeigeFarbe);

        panAchsen.add(panLabel);

        panAchse1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));

        // Clearing the preferred size lets each custom widget report its own natural size, so the
        // fixed sizes set elsewhere do not apply to the axis rows.
        chbAnzeigenAchse1.setPreferredSize(null);
        panAchse1.add(chbAnzeigenAchse1);

        butEinheit1.setPreferredSize(null);
        panAchse1.add(butEinheit1);

        chbAnzeigenSkalierungText1.setPreferredSize(null);
        panAchse1.add(chbAnzeigenSkalierungText1);

        butAnzahlTeilstriche1.setPreferredSize(null);
        panAchse1.add(butAnzahlTeilstriche1);

        butBezeichnungAchse1.setPreferredSize(null);
        panAchse1.add(butBezeichnungAchse1);

        butBeschriftungAbstandAchse1.setPreferredSize(null);
        panAchse1.add(butBeschriftungAbstandAchse1);

        // Placeholder colour; setObjekt replaces it with the object's colour. setOpaque(true) is
        // needed, because a JLabel paints its background only when opaque.
        lblFarbeAchse1.setBackground(new java.awt.Color(255, 102, 102));
        lblFarbeAchse1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeAchse1.setOpaque(true);
        lblFarbeAchse1.setPreferredSize(new java.awt.Dimension(36, 36));
        // A mouse click on the swatch is the only way to change the first axis colour.
        lblFarbeAchse1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeAchse1MouseClicked(evt);
            }
        });
        panAchse1.add(lblFarbeAchse1);

        panAchsen.add(panAchse1);

        panAchse2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));

        chbAnzeigenAchse2.setPreferredSize(null);
        panAchse2.add(chbAnzeigenAchse2);

        butEinheit2.setPreferredSize(null);
        panAchse2.add(butEinheit2);

        chbAnzeigenSkalierungText2.setPreferredSize(null);
        panAchse2.add(chbAnzeigenSkalierungText2);

        butAnzahlTeilstriche2.setPreferredSize(null);
        panAchse2.add(butAnzahlTeilstriche2);

        butBezeichnungAchse2.setPreferredSize(null);
        panAchse2.add(butBezeichnungAchse2);

        butBeschriftungAbstandAchse2.setPreferredSize(null);
        panAchse2.add(butBeschriftungAbstandAchse2);

        // Same swatch setup as the first axis, wired to the y-axis colour handler.
        lblFarbeAchse2.setBackground(new java.awt.Color(255, 102, 102));
        lblFarbeAchse2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeAchse2.setOpaque(true);
        lblFarbeAchse2.setPreferredSize(new java.awt.Dimension(36, 36));
        lblFarbeAchse2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeAchse2MouseClicked(evt);
            }
        });
        panAchse2.add(lblFarbeAchse2);

        panAchsen.add(panAchse2);

        getContentPane().add(panAchsen);

        panGitterlinien.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGitterlinien.setPreferredSize(new java.awt.Dimension(470, 76));
        panGitterlinien.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 0, 255));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel11.setText("Gitterlinien");
        // A 600-wide header is wider than the 470 panel, so FlowLayout gives it a row of its own
        // and the controls wrap below it.
        jLabel11.setPreferredSize(new java.awt.Dimension(600, 14));
        panGitterlinien.add(jLabel11);

        jPanel8.setPreferredSize(new java.awt.Dimension(60, 55));
        jPanel8.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel15.setPreferredSize(new java.awt.Dimension(30, 14));
        jPanel8.add(jLabel15);

        // The empty 30-wide jLabel15 above the checkbox only pushes it down under the section
        // header.
        jPanel8.add(chbGitterlinienAnzeigen);

        panGitterlinien.add(jPanel8);

        jPanel2.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel8.setText("Abstand x ");
        jLabel8.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel2.add(jLabel8);

        // Preferred height 38 with a caption 14 high fits into the 50-high holder panel, so
        // caption and counter stack vertically.
        butGitterlinienAbstand1.setPreferredSize(new java.awt.Dimension(120, 38));
        jPanel2.add(butGitterlinienAbstand1);

        panGitterlinien.add(jPanel2);

        jPanel3.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel10.setText("Abstand y ");
        jLabel10.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel3.add(jLabel10);

        butGitterlinienAbstand2.setPreferredSize(new java.awt.Dimension(120, 38));
        jPanel3.add(butGitterlinienAbstand2);

        panGitterlinien.add(jPanel3);

        jPanel11.setPreferredSize(new java.awt.Dimension(80, 55));
        jPanel11.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel22.setText("Formatierung");
        jLabel22.setPreferredSize(new java.awt.Dimension(78, 14));
        jPanel11.add(jLabel22);

        // The format widget keeps its own natural size, like the axis-row widgets.
        panelButtonFormat.setPreferredSize(null);
        jPanel11.add(panelButtonFormat);

        panGitterlinien.add(jPanel11);

        jPanel7.setPreferredSize(new java.awt.Dimension(60, 50));
        jPanel7.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel12.setText("Farbe");
        jLabel12.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel7.add(jLabel12);

        // Grid colour swatch; the placeholder colour is overwritten by setObjekt.
        lblFarbeGitterlinien.setBackground(new java.awt.Color(255, 102, 102));
        lblFarbeGitterlinien.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeGitterlinien.setOpaque(true);
        lblFarbeGitterlinien.setPreferredSize(new java.awt.Dimension(36, 36));
        lblFarbeGitterlinien.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeGitterlinienMouseClicked(evt);
            }
        });
        jPanel7.add(lblFarbeGitterlinien);

        panGitterlinien.add(jPanel7);

        getContentPane().add(panGitterlinien);

        panHintergrund.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panHintergrund.setPreferredSize(new java.awt.Dimension(470, 60));
        panHintergrund.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        jLabel27.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(0, 0, 255));
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel27.setText("Hintergrund");
        jLabel27.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        // Same oversized header trick as the grid section: 600 against 470 forces a separate row.
        jLabel27.setPreferredSize(new java.awt.Dimension(600, 14));
        panHintergrund.add(jLabel27);

        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel21.setText("Hintergrundfarbe:");
        jLabel21.setPreferredSize(new java.awt.Dimension(92, 14));
        panHintergrund.add(jLabel21);

        // Background colour swatch, opened with the same chooser flow as the other swatches.
        lblFarbeHintergrund.setBackground(new java.awt.Color(255, 102, 102));
        lblFarbeHintergrund.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeHintergrund.setOpaque(true);
        lblFarbeHintergrund.setPreferredSize(new java.awt.Dimension(36, 36));
        lblFarbeHintergrund.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeHintergrundMouseClicked(evt);
            }
        });
        panHintergrund.add(lblFarbeHintergrund);

        getContentPane().add(panHintergrund);

        panRand.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panRand.setMinimumSize(new java.awt.Dimension(130, 80));
        panRand.setPreferredSize(new java.awt.Dimension(470, 120));
        panRand.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 255));
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel6.setText("Rand ");
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabel6.setPreferredSize(new java.awt.Dimension(600, 14));
        panRand.add(jLabel6);

        // Holder 98 high matches panRaender, so the checkbox column lines up with the two rows of
        // border counters.
        jPanel9.setPreferredSize(new java.awt.Dimension(50, 98));
        jPanel9.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel16.setPreferredSize(new java.awt.Dimension(30, 14));
        jPanel9.add(jLabel16);

        jPanel9.add(chbRahmenAnzeigen);

        panRand.add(jPanel9);

        // 230 wide fits two 110-wide holders per row plus gaps, which gives a 2x2 grid: top and
        // bottom above, left and right below.
        panRaender.setPreferredSize(new java.awt.Dimension(230, 98));
        panRaender.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jPanel4.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel14.setText("oben");
        jLabel14.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel4.add(jLabel14);

        butRandOben.setMinimumSize(new java.awt.Dimension(120, 46));
        butRandOben.setPreferredSize(new java.awt.Dimension(120, 38));
        jPanel4.add(butRandOben);

        panRaender.add(jPanel4);

        jPanel12.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel12.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel23.setText("unten");
        jLabel23.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel12.add(jLabel23);

        // butRandUnten prefers 110 wide while its three siblings prefer 120; all four share the
        // same minimum of 120x46.
        butRandUnten.setMinimumSize(new java.awt.Dimension(120, 46));
        butRandUnten.setPreferredSize(new java.awt.Dimension(110, 38));
        jPanel12.add(butRandUnten);

        panRaender.add(jPanel12);

        jPanel5.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel31.setText("links");
        jLabel31.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel5.add(jLabel31);

        butRandLinks.setMinimumSize(new java.awt.Dimension(120, 46));
        butRandLinks.setPreferredSize(new java.awt.Dimension(120, 38));
        jPanel5.add(butRandLinks);

        panRaender.add(jPanel5);

        jPanel13.setPreferredSize(new java.awt.Dimension(110, 50));
        jPanel13.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel33.setText("rechts");
        jLabel33.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel13.add(jLabel33);

        butRandRechts.setMinimumSize(new java.awt.Dimension(120, 46));
        butRandRechts.setPreferredSize(new java.awt.Dimension(120, 38));
        jPanel13.add(butRandRechts);

        panRaender.add(jPanel13);

        panRand.add(panRaender);

        jPanel6.setPreferredSize(new java.awt.Dimension(95, 98));
        jPanel6.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel32.setText("Randstärke");
        jLabel32.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel6.add(jLabel32);

        // The line width counter keeps the default preferred size, unlike the border counters.
        jPanel6.add(butRahmenLinienstaerke);

        panRand.add(jPanel6);

        jPanel10.setPreferredSize(new java.awt.Dimension(60, 98));
        jPanel10.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel17.setText("Farbe");
        jLabel17.setPreferredSize(new java.awt.Dimension(65, 14));
        jPanel10.add(jLabel17);

        // Frame colour swatch; its handler writes into the object the frame colour that setObjekt
        // read.
        lblFarbeRahmen.setBackground(new java.awt.Color(255, 102, 102));
        lblFarbeRahmen.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lblFarbeRahmen.setOpaque(true);
        lblFarbeRahmen.setPreferredSize(new java.awt.Dimension(36, 36));
        lblFarbeRahmen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFarbeRahmenMouseClicked(evt);
            }
        });
        jPanel10.add(lblFarbeRahmen);

        panRand.add(jPanel10);

        getContentPane().add(panRand);

        panSchliessen.setPreferredSize(new java.awt.Dimension(470, 50));
        // The 80-pixel gap spreads the spacer and the two buttons apart. The empty 50x30 jPanel1
        // only pushes the buttons off the left edge.
        panSchliessen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 80, 5));

        jPanel1.setPreferredSize(new java.awt.Dimension(50, 30));
        panSchliessen.add(jPanel1);

        // Image button: the border and content fill are turned off, so only the icon shows, with
        // the text centred on it and a second image on mouse-over.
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
        panSchliessen.add(butSchliessen3);

        // Same image button style as close, with blue text.
        butHinweis.setForeground(new java.awt.Color(0, 0, 255));
        butHinweis.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
        butHinweis.setText("Info");
        butHinweis.setBorder(null);
        butHinweis.setBorderPainted(false);
        butHinweis.setContentAreaFilled(false);
        butHinweis.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butHinweis.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
        butHinweis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butHinweisActionPerformed(evt);
            }
        });
        panSchliessen.add(butHinweis);

        getContentPane().add(panSchliessen);

        // pack applies the preferred frame size of 490x580 set above and lays out all sections.
        pack();
    }// </editor-fold>//GEN-END:initComponents

  /**
   * All five colour handlers follow the same steps: the dialog starts with the object's current
   * colour, and only a confirmed choice updates the object, the swatch and the drawing. Cancel
   * makes showDialog return null, and nothing changes.
   */
  private void lblFarbeGitterlinienMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeGitterlinienMouseClicked
    Color akt;
    akt = objekt.getFarbeGitter();
    Color farbe=JColorChooser.showDialog(this,"Farbauswahl",akt);
    if (farbe!=null) {
      objekt.setFarbeGitter(farbe);
      lblFarbeGitterlinien.setBackground(farbe);
      // Redraws the owner directly instead of through aktualisieren; both reach the same owner
      // method.
      parent.aktualisierenZeichenflaeche();
    }
  }//GEN-LAST:event_lblFarbeGitterlinienMouseClicked

  /**
   * Axis one is the x colour (getFarbeAchseX/setFarbeAchseX), matching the swatch filled from
   * getFarbeAchseX in setObjekt.
   */
  private void lblFarbeAchse1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeAchse1MouseClicked
    Color akt;
    akt = objekt.getFarbeAchseX();
    Color farbe=JColorChooser.showDialog(this,"Farbauswahl",akt);
    if (farbe!=null) {
      objekt.setFarbeAchseX(farbe);
      lblFarbeAchse1.setBackground(farbe); 
      parent.aktualisierenZeichenflaeche();
    }
  }//GEN-LAST:event_lblFarbeAchse1MouseClicked
    
  /**
   * Background colour; same null check for a cancelled dialog.
   */
  private void lblFarbeHintergrundMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeHintergrundMouseClicked
    Color akt;
    akt = objekt.getFarbeHintergrund();
    Color farbe=JColorChooser.showDialog(this,"Farbauswahl",akt);
    if (farbe!=null) {
      objekt.setFarbeHintergrund(farbe);
      lblFarbeHintergrund.setBackground(farbe);
      parent.aktualisierenZeichenflaeche();
    }
  }//GEN-LAST:event_lblFarbeHintergrundMouseClicked

  /**
   * Frame colour; same null check for a cancelled dialog.
   */
  private void lblFarbeRahmenMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeRahmenMouseClicked
    Color akt;
    akt = objekt.getFarbeRahmen();
    Color farbe=JColorChooser.showDialog(this,"Farbauswahl",akt);
    if (farbe!=null) {
      objekt.setFarbeRahmen(farbe);
      lblFarbeRahmen.setBackground(farbe);
      parent.aktualisierenZeichenflaeche();
    }
  }//GEN-LAST:event_lblFarbeRahmenMouseClicked

  /**
   * Axis two is the y colour, paired with lblFarbeAchse2.
   */
  private void lblFarbeAchse2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFarbeAchse2MouseClicked
    Color akt;
    akt = objekt.getFarbeAchseY();
    Color farbe=JColorChooser.showDialog(this,"Farbauswahl",akt);
    if (farbe!=null) {
      objekt.setFarbeAchseY(farbe);
      lblFarbeAchse2.setBackground(farbe);  
      parent.aktualisierenZeichenflaeche();
    }
  }//GEN-LAST:event_lblFarbeAchse2MouseClicked

  /**
   * Refreshes the owner's drawing area, disposes this window, then calls neuZeichnen on the owner.
   * The object reference in objekt is still reachable through getObjekt after dispose.
   */
  private void butSchliessen3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butSchliessen3ActionPerformed
    parent.aktualisierenZeichenflaeche();
    dispose();
    parent.neuZeichnen();
  }//GEN-LAST:event_butSchliessen3ActionPerformed

  private void butHinweisActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butHinweisActionPerformed
    // Creates the info dialog with this window as owner and fills it with the coordinate-system
    // text before showing it. setLocationRelativeTo centres it over this window.
    DialogInfoUeberObjekt dlg=new DialogInfoUeberObjekt(this, false, null);
    dlg.setInfosKoordinatensystem();
    dlg.setLocationRelativeTo(this);
    dlg.setVisible(true);
  }//GEN-LAST:event_butHinweisActionPerformed

  /**
   * Builds a DialogParameterHinweise with no owner and shows it; HeadlessException is declared
   * because AWT throws it when no display is available.
   */
  private void showHinweise() throws HeadlessException {
    DialogParameterHinweise dlgParameterHinweise = new DialogParameterHinweise(null, false, 0);
    dlgParameterHinweise.setVisible(true);
  }

    /**
     * Returns the same object instance this window edits, so any changes made here are visible
     * through the returned reference.
     */
    public ObjektKoordinatensystem getObjekt() {
        return objekt;
    }

  
  // Variables declaration - do not modify//GEN-BEGIN:variables
  private PanelButton3 buttonsGroesseXm;
  /**
   * Size widgets for IDs 0 to 3; their arrangement in the cross is set in initComponents.
   */
  private PanelButton3 buttonsGroesseXp;
  private PanelButton3 buttonsGroesseYm;
  private PanelButton3 buttonsGroesseYp;
  private PanelButton3 butAnzahlTeilstriche1;
  private PanelButton3 butAnzahlTeilstriche2;
  private PanelButtonTextfeld butBezeichnungAchse1;
  private PanelButtonTextfeld butBezeichnungAchse2;
  private PanelButton3 butBeschriftungAbstandAchse1;
  private PanelButton3 butBeschriftungAbstandAchse2;
  private PanelButton3 butGitterlinienAbstand1;
  private PanelButton3 butGitterlinienAbstand2;
  private PanelButtonTextfeld butEinheit1;
  private PanelButtonTextfeld butEinheit2;
  private javax.swing.JButton butHinweis;
  private PanelButton3 butRahmenLinienstaerke;
  private PanelButton3 butRandLinks;
  private PanelButton3 butRandOben;
  private PanelButton3 butRandRechts;
  private PanelButton3 butRandUnten;
  private javax.swing.JButton butSchliessen3;
  private PanelCheckbox chbAnzeigenAchse1;
  private PanelCheckbox chbAnzeigenAchse2;
  private PanelCheckbox chbAnzeigenSkalierungText1;
  private PanelCheckbox chbAnzeigenSkalierungText2;
  private PanelCheckbox chbGitterlinienAnzeigen;
  private PanelCheckbox chbRahmenAnzeigen;
  javax.swing.JColorChooser colorChooser;
  private javax.swing.JLabel jLabel10;
  private javax.swing.JLabel jLabel11;
  private javax.swing.JLabel jLabel12;
  private javax.swing.JLabel jLabel13;
  private javax.swing.JLabel jLabel14;
  private javax.swing.JLabel jLabel15;
  private javax.swing.JLabel jLabel16;
  private javax.swing.JLabel jLabel17;
  private javax.swing.JLabel jLabel18;
  private javax.swing.JLabel jLabel19;
  private javax.swing.JLabel jLabel20;
  private javax.swing.JLabel jLabel21;
  private javax.swing.JLabel jLabel22;
  private javax.swing.JLabel jLabel23;
  private javax.swing.JLabel jLabel27;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel30;
  private javax.swing.JLabel jLabel31;
  private javax.swing.JLabel jLabel32;
  private javax.swing.JLabel jLabel33;
  private javax.swing.JLabel jLabel6;
  private javax.swing.JLabel jLabel8;
  private javax.swing.JLabel jLabel9;
  private javax.swing.JPanel jPanel1;
  private javax.swing.JPanel jPanel10;
  private javax.swing.JPanel jPanel11;
  private javax.swing.JPanel jPanel12;
  private javax.swing.JPanel jPanel13;
  private javax.swing.JPanel jPanel2;
  private javax.swing.JPanel jPanel3;
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JPanel jPanel6;
  private javax.swing.JPanel jPanel7;
  private javax.swing.JPanel jPanel8;
  private javax.swing.JPanel jPanel9;
  private javax.swing.JLabel lblAnzeige1;
  private javax.swing.JLabel lblAnzeigeBezeichnung;
  private javax.swing.JLabel lblAnzeigeEinheit;
  private javax.swing.JLabel lblAnzeigeFarbe;
  private javax.swing.JLabel lblAnzeigeSkalierung;
  private javax.swing.JLabel lblAnzeigeTeilstriche;
  /**
   * The five swatch labels are package-private, unlike most components, and their background is
   * the only stored display of each colour.
   */
  javax.swing.JLabel lblFarbeAchse1;
  javax.swing.JLabel lblFarbeAchse2;
  javax.swing.JLabel lblFarbeGitterlinien;
  javax.swing.JLabel lblFarbeHintergrund;
  javax.swing.JLabel lblFarbeRahmen;
  private javax.swing.JPanel pan1;
  private javax.swing.JPanel pan2;
  private javax.swing.JPanel pan4;
  private javax.swing.JPanel panAchse1;
  private javax.swing.JPanel panAchse2;
  private javax.swing.JPanel panAchsen;
  private javax.swing.JPanel panGitterlinien;
  javax.swing.JPanel panGroesse;
  private javax.swing.JPanel panHintergrund;
  private javax.swing.JPanel panLabel;
  private javax.swing.JPanel panRand;
  private javax.swing.JPanel panRaender;
  private javax.swing.JPanel panSchliessen;
  /**
   * Format widget that receives the object itself in setObjekt rather than an ID.
   */
  private PanelButton0 panelButtonFormat;
  // End of variables declaration//GEN-END:variables
}
