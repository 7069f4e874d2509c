/*
 * Swing panel that edits one triangle object. setObjekt binds the triangle and its owning Frame,
 * fills the header with the type's name and image, configures the value rows for the triangle's
 * construction type and sizes the panel. Every value chosen in a row arrives in setValue. For
 * sides and angles it checks the new value first, against the triangle inequality or the 180
 * degree limit, and writes it to the triangle only if it passes; a rotation value (index 3) is
 * written unchecked. After a write, aktualisierenAnzeige recomputes the triangle, repaints and
 * refreshes the frame and the data panel. Three checkboxes switch the corner points to text-only
 * display. setObjekt must run before any handler, because parent and dreieck stay null until then.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PanelDreieck extends JPanel implements Konstanten{
    private String TAG=  "PanelDreieck: ";
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Owning frame, set by setObjekt and refreshed through aktualisieren on every update; null
     * until setObjekt is called.
     */
    private Frame parent;	

    /**
     * objekt and dreieck point to the same instance after setObjekt. objekt is used for the
     * generic calls (position, rotation angle), dreieck for the triangle-specific ones.
     */
    Objekt objekt; 
    ObjektDreieck dreieck;
    /**
     * The constructor runs after these initializers, so the values it assigns are the ones that
     * remain; nrTransversale ends as 0, not 1.
     */
    int artTransversale = 6;   // vorbelegung fuer Konstruktor 	
    int nrTransversale = 1;   // vorbelegung fuer Konstruktor 
    Objekt objZusatz;
    String bezObjZusatz = "";

    /**
     * The order matters: the triangle is recomputed first, so that both the repaint and the data
     * panel show the new geometry rather than the previous state.
     */
    private void aktualisierenAnzeige(){
        dreieck.aktualisieren();
        repaint();
        aktualisiereDaten();   // Anzeige in PanelDaten aktualisieren
    }

    /**
     * Refreshes only the frame and the data panel. It does not call dreieck.aktualisieren, so it
     * suits changes that leave the geometry unchanged, such as the text-only flags.
     */
    public void aktualisiereDaten(){
        parent.aktualisieren(); 
        panelDaten.setDaten(objekt);
    }

    public Frame getFrame(){
        return parent;
    }

    /**
     * Throws ClassCastException if obj is not an ObjektDreieck. The type index selects entries in
     * pfadImages_DREIECK and TypenDreieck, so it must lie within both arrays.
     */
    public void setObjekt(Objekt obj, Frame _parent){
        objekt = obj;
        parent = _parent;
        dreieck = (ObjektDreieck) obj;
        String pfadImage = pfadImages_DREIECK[dreieck.getType()];
        String typ =  TypenDreieck[dreieck.type];
        panelBezeichner.setAll(dreieck.datenListe(),typ,new ImageIcon(getClass().getResource(pfadImage))); 
        panelDaten.setAnzahl(4);  
        // setAuswahl has to run before setZusatzobjekte. setZusatzobjekte hides every button row
        // and shows again only those that fit the type, which replaces the row visibility that
        // setAuswahl left behind.
        setAuswahl(dreieck.getType());
        setZusatzobjekte(dreieck.getType());
        aktualisierenAnzeige();   // Anzeige in PanelDaten aktualisieren
    }

    /**
     * Fills the rows with the current values, units and icons for the given type. Throughout, side
     * rows pass 1 with "cm" and angle rows pass 2 with "°". The direction panel is shown only for
     * types 0, 23 and 24.
     */
    private void setAuswahl(int type){ 
        panelButtons4Richtungen.setVisible(false);  
        panelButtons4Richtungen.setInfosStep(1,objekt.getIndexListeStep0(),objekt.getIndexStep0());
        panelButtons4Richtungen.setAll(objekt,"Position",this);  
        // Drehung
        buttonsBestimmungsstueck4.setAll(objekt,2,3,objekt.getWinkelScheitel1(),"°",new ImageIcon(getClass().getResource("/icons_button/dreieckDrehung.png")),this,360); 
        buttonsBestimmungsstueck4.setModus(2);
        Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
        Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
        panelZusatzobjekt1.setIcon(new ImageIcon(getClass().getResource("/images_objekte/punktEckpunktDreieck.png")));
        panelZusatzobjekt2.setIcon(new ImageIcon(getClass().getResource("/images_objekte/punktEckpunktDreieck.png")));
        panelZusatzobjekt3.setIcon(new ImageIcon(getClass().getResource("/images_objekte/punktEckpunktDreieck.png")));
        panelZusatzobjekt1.setVisible(false); 
        panelZusatzobjekt2.setVisible(false); 
        panelZusatzobjekt3.setVisible(false); 
        // The position button and the three corner displays are prepared for every type. The
        // corner displays start hidden, and their enclosing rows are hidden again in
        // setZusatzobjekte.
        panelButtonPosition.setMod(8); 
        panelButtonPosition.setObjekt(dreieck,-1,icon0,icon1,this); 
        switch ( type ) {
            case 0: // Seiten (cm)
                panelButtons4Richtungen.setVisible(true);  
                buttonsBestimmungsstueck1.setAll(objekt,1,0,dreieck.getSeitenlaenge(0),"cm",new ImageIcon(getClass().getResource("/icons_button/dreieckSeitenlaenge1.png")),this,true,0); 
                buttonsBestimmungsstueck2.setAll(objekt,1,1,dreieck.getSeitenlaenge(1),"cm",new ImageIcon(getClass().getResource("/icons_button/dreieckSeitenlaenge2.png")),this,true,0);
                buttonsBestimmungsstueck3.setAll(objekt,1,2,dreieck.getSeitenlaenge(2),"cm",new ImageIcon(getClass().getResource("/icons_button/dreieckSeitenlaenge3.png")),this,true,0);
                break;                    	                   	 
            case 2: // 	WSS (alpha,c,b)
            case 11: // 	WWS (alpha,beta,c)
                buttonsBestimmungsstueck1.setAll(objekt,1,0,dreieck.getSeitenlaenge(0),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite1.png")),this,true,0);
                buttonsBestimmungsstueck2.setAll(objekt,1,1,dreieck.getSeitenlaenge(1),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite2.png")),this,true,0);
                buttonsBestimmungsstueck3.setAll(objekt,1,2,dreieck.getSeitenlaenge(2),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite3.png")),this,true,0); 
                break;
            // The row order here matches setValue's case 12: row one holds side 2, row two holds
            // angle 0 and row three holds side 1.
            case 12: 	// WSW (alpha, c, beta)
                buttonsBestimmungsstueck1.setAll(objekt,1,0,dreieck.getSeitenlaenge(2),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite3.png")),this,true,0); 
                buttonsBestimmungsstueck2.setAll(objekt,2,0,dreieck.getWinkel(0),"°",new ImageIcon(getClass().getResource("/images/dreieck_winkel1.png")),this,true,0);
                buttonsBestimmungsstueck3.setAll(objekt,1,1,dreieck.getSeitenlaenge(1),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite2.png")),this,true,0);
                break;
            case 16: // SWW (c,beta,gamma)
                buttonsBestimmungsstueck1.setAll(objekt,1,0,dreieck.getSeitenlaenge(2),"cm",new ImageIcon(getClass().getResource("/images/dreieck_seite3.png")),this,true,0);
                buttonsBestimmungsstueck2.setAll(objekt,2,1,dreieck.getWinkel(1),"°",new ImageIcon(getClass().getResource("/images/dreieck_winkel2.png")),this,true,0); 
                buttonsBestimmungsstueck3.setAll(objekt,2,2,dreieck.getWinkel(2),"°",new ImageIcon(getClass().getResource("/images/dreieck_winkel3.png")),this,true,0);  

                break;
            // Types 23 and 24 configure only rows two and three. Row one keeps whatever state it
            // had, but setZusatzobjekte leaves it hidden for these types.
            case 23: // gleichschenklig  				
            case 24: // gleichseitig	  				 
                panelButtons4Richtungen.setVisible(true);  
                buttonsBestimmungsstueck2.setAll(objekt,1,1,dreieck.getSeitenlaenge(1),"cm",new ImageIcon(getClass().getResource("/icons_button/dreieckSeitenlaenge2.png")),this,true,0);
                buttonsBestimmungsstueck3.setAll(objekt,1,2,dreieck.getSeitenlaenge(2),"cm",new ImageIcon(getClass().getResource("/icons_button/dreieckSeitenlaenge3.png")),this,true,0);
                break; 
            // Any type not listed hides the position row and all four value rows, so the panel
            // shows only its header, the data panel and the direction panel in whatever state it
            // already had.
            default:	
                panIndex.setVisible(false);  
                buttonsBestimmungsstueck1.setVisible(false);  
                buttonsBestimmungsstueck2.setVisible(false);  
                buttonsBestimmungsstueck3.setVisible(false);  
                buttonsBestimmungsstueck4.setVisible(false);  
                break;
        }
    }

    /**
     * Sets which rows are visible and computes the preferred height, starting from a 105 pixel
     * base plus 15. getHeight reports the current laid-out height and is 0 before the first
     * layout. Example for type 0 with 34 pixel rows and a 100 pixel direction panel:
     * 105+15+100+4*34 = 356.
     */
    private void setZusatzobjekte(int type){ 
        buttonsBestimmungsstueck1.setVisible(false);
        buttonsBestimmungsstueck2.setVisible(false);
        buttonsBestimmungsstueck3.setVisible(false);  
        buttonsBestimmungsstueck4.setVisible(false);  
        panZusatzobjekt1.setVisible(false);  
        panZusatzobjekt2.setVisible(false);	
        panZusatzobjekt3.setVisible(false);
        panIndex.setVisible(false); 

        // The width is fixed at 300 for every type. It replaces the 346 pixel preferred width set
        // in initComponents.
        int breitePanel = 300,hoehe=105; 
        switch ( type ) { // in Abhaengigkeit vom Typ des Dreiecks 
            case 0: 	// Seiten ( alle drei Seitenelaengen bekannt (SSS)) 
                buttonsBestimmungsstueck1.setVisible(true);  
                buttonsBestimmungsstueck2.setVisible(true);  
                buttonsBestimmungsstueck3.setVisible(true);  
                buttonsBestimmungsstueck4.setVisible(true);
                hoehe = hoehe+15+panelButtons4Richtungen.getHeight()+(buttonsBestimmungsstueck1.getHeight()* 4);
                break;
            // Only WSS shows the anchor-position row. That gives five row heights: with 34 pixel
            // rows, 105+15+5*34 = 290.
            case 2: // 	WSS (alpha,c,b)
                buttonsBestimmungsstueck1.setVisible(true);  
                buttonsBestimmungsstueck2.setVisible(true);  
                buttonsBestimmungsstueck3.setVisible(true); 
                buttonsBestimmungsstueck4.setVisible(true); 
                panIndex.setVisible(true); 
                hoehe = hoehe+15+(buttonsBestimmungsstueck1.getHeight()* 5);
                break;  
            case 11: 	// WWS (alpha, beta, c)
            case 12: 	// WSW (alpha, c, beta)
            case 16: 	// SWW (c, beta, gamma)
                // Four button rows without the direction panel.
                buttonsBestimmungsstueck1.setVisible(true);  
                buttonsBestimmungsstueck2.setVisible(true);  
                buttonsBestimmungsstueck3.setVisible(true); 
                buttonsBestimmungsstueck4.setVisible(true); 
                hoehe = hoehe+15+(buttonsBestimmungsstueck1.getHeight()* 4);
                break; 
            // These types show three rows plus the direction panel in the height, even though row
            // one stays hidden. The row height is still read from row one.
            case 23: // gleichschenklig  				
            case 24: // gleichseitig	
                buttonsBestimmungsstueck2.setVisible(true);  
                buttonsBestimmungsstueck3.setVisible(true); 
                buttonsBestimmungsstueck4.setVisible(true);  
                hoehe = hoehe+15+panelButtons4Richtungen.getHeight()+(buttonsBestimmungsstueck1.getHeight()* 3);
                break;
        }
        setPreferredSize( new Dimension(breitePanel,hoehe)); 
    }

    /**
     * Indices 0 to 2 address the three rows of the current type and index 3 the rotation. A
     * rejected value is not written and no refresh happens. A type outside the switch writes
     * nothing, but the display is still refreshed.
     */
    public void setValue(int indexAuswahl, double value){ // von PanelButton,wenn in ComboBox neuer Wert gewaehlt 

        if (indexAuswahl<3) { // Wenn Seite(n) geaendert wird(werden)
            boolean fehlerSeitenlaengen=false;
            switch ( dreieck.type ) {
                case 0: 	// Seiten ( alle drei Seitenelaengen bekannt (SSS)) -> Seitenverhaeltnis pruefen
                case 2: 	// 	WSS (alpha,c,b) -> Seitenverhaeltnis pruefen
                case 11: 	// 	WWS (alpha, beta, c) -> Seitenverhaeltniss pruefen
                case 23: 	// gleichschenklig
                case 24: 	// gleichseitig
                    // The new side is tested together with the two other stored sides, found by
                    // cycling the index. For index 2 these are sides 0 and 1. Example: sides 4 and
                    // 5 with a new side 10 give 4+5 > 10, which is false, so the change is
                    // rejected.
                    if( istDreieck(value,dreieck.getSeitenlaenge((indexAuswahl+1)%3),dreieck.getSeitenlaenge((indexAuswahl+2)%3)) ){ 
                        dreieck.setSeitenlaenge(indexAuswahl,value); 
                    }
                    else{fehlerSeitenlaengen=true;}
                    break;
                // For WSW the row index does not equal the element index: row 0 is side 2, row 1
                // is angle 0 and row 2 is side 1. See the matching layout in setAuswahl.
                case 12:
                    if (indexAuswahl==0) {	// Seite c (Element 0) geaendert
                        if(istDreieck(value,dreieck.getSeitenlaenge(0),dreieck.getSeitenlaenge(1))){
                            dreieck.setSeitenlaenge(2,value); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    if (indexAuswahl==1) {	// Winkel alpha (Element 0) geaendert
                        if(istDreieckWinkel(value))
                        {
                            dreieck.setWinkel(0,value ); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    if (indexAuswahl==2) {	// Seite b (Element 1) geaendert
                        if(istDreieck(value,dreieck.getSeitenlaenge(0),dreieck.getSeitenlaenge(2))){
                            dreieck.setSeitenlaenge(1,value); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    break;
                case 16:
                    // For SWW index 0 sets side 2, and indices 1 and 2 set angles 1 and 2; only
                    // the side goes through the triangle inequality.
                    if (indexAuswahl==0) {	// Seite c (Element 2) geaendert
                        if(istDreieck(value,dreieck.getSeitenlaenge(0),dreieck.getSeitenlaenge(1))){
                            dreieck.setSeitenlaenge(2,value); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    if (indexAuswahl==1) {	// Winkel beta (Element 1) geaendert
                        if(istDreieckWinkel(value))
                        {
                            dreieck.setWinkel(1,value); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    if (indexAuswahl==2) {	// Winkel gamma (Element 2) geaendert
                        if(istDreieckWinkel(value))
                        {
                            dreieck.setWinkel(2,value); 
                        }
                        else{fehlerSeitenlaengen=true;} 
                    }
                    break;
            }
            // Aktualisieren Anzeige
            if (!fehlerSeitenlaengen) {
                aktualisierenAnzeige();
            }
        }
        // The rotation of the first vertex is written without any range check here; the 360 passed
        // to the fourth row in setAuswahl is the only bound visible in this class.
        if (indexAuswahl==3) {
            objekt.setWinkelScheitel1(value); 
            aktualisierenAnzeige();
        }
    }

    /** Creates new form PanelDreieck */
    public PanelDreieck () {
        // Builds the whole component tree. setObjekt must still be called before the panel can
        // show or edit anything.
        initComponents ();
        // GUI-Daten festlegen
        artTransversale = 6;   // vorbelegung fuer Konstruktor 	
        nrTransversale = 0;   // vorbelegung fuer Konstruktor 
    }

    /**
     * Layout: this panel flows left-to-right with the header, the data panel, the direction panel
     * and panAll. panAll stacks vertically the four value rows, the anchor-position row and three
     * corner rows, each corner row holding a display and a checkbox.
     */
    private void initComponents () {//GEN-BEGIN:initComponents
        grpForm = new ButtonGroup ();
        grpAuswahl = new ButtonGroup ();
        grpBogenende = new ButtonGroup ();
        grpLoesung = new ButtonGroup ();
        grpTransversalen = new ButtonGroup ();
        grpZusatzobjNr = new ButtonGroup ();
        panelBezeichner = new PanelBezeichner ();
        panelDaten = new PanelDaten ();
        panelButtons4Richtungen = new PanelButton4 ();
        panAll = new JPanel ();
        panBestimmungsstuecke = new JPanel ();
        buttonsBestimmungsstueck1 = new PanelButton2 ();
        buttonsBestimmungsstueck2 = new PanelButton2 ();
        buttonsBestimmungsstueck3 = new PanelButton2 ();
        buttonsBestimmungsstueck4 = new PanelButton2 ();
        panIndex = new JPanel ();
        jPanel1 = new JPanel ();
        panelButtonPosition = new PanelButton0 ();
        jLabel1 = new JLabel ();
        panZusatzobjekt1 = new JPanel ();
        panelZusatzobjekt1 = new PanelAnzeigen ();
        chbAnzeigenNurText1 = new JCheckBox ();
        panZusatzobjekt2 = new JPanel ();
        panelZusatzobjekt2 = new PanelAnzeigen ();
        chbAnzeigenNurText2 = new JCheckBox ();
        panZusatzobjekt3 = new JPanel ();
        panelZusatzobjekt3 = new PanelAnzeigen ();
        chbAnzeigenNurText3 = new JCheckBox ();

        setMinimumSize (new Dimension(230, 174));
        setPreferredSize (new Dimension(346, 400));
        setLayout (new FlowLayout (FlowLayout.LEFT, 1, 1));

        // A null preferred size makes the component report the size computed from its own contents
        // instead of a fixed one.
        panelBezeichner.setPreferredSize (null);
        add (panelBezeichner);

        panelDaten.setPreferredSize (null);
        add (panelDaten);

        panelButtons4Richtungen.setPreferredSize (new Dimension(300, 100));
        add (panelButtons4Richtungen);

        panAll.setPreferredSize (new Dimension(300, 340));
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout ();
        verticalFlowLayout2.setHgap (1);
        verticalFlowLayout2.setVgap (2);
        panAll.setLayout (verticalFlowLayout2);

        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout ();
        verticalFlowLayout1.setHgap (1);
        verticalFlowLayout1.setVgap (2);
        panBestimmungsstuecke.setLayout (verticalFlowLayout1);

        buttonsBestimmungsstueck1.setPreferredSize (new Dimension(330, 34));
        panBestimmungsstuecke.add (buttonsBestimmungsstueck1);

        buttonsBestimmungsstueck2.setPreferredSize (new Dimension(330, 34));
        panBestimmungsstuecke.add (buttonsBestimmungsstueck2);

        buttonsBestimmungsstueck3.setPreferredSize (new Dimension(330, 34));
        panBestimmungsstuecke.add (buttonsBestimmungsstueck3);
        buttonsBestimmungsstueck4.setPreferredSize (new Dimension(330, 34));
        panBestimmungsstuecke.add (buttonsBestimmungsstueck4);

        panAll.add (panBestimmungsstuecke);

        // The anchor-position row holds a 20 by 10 spacer, the position button and its label.
        // setZusatzobjekte shows it only for type 2.
        panIndex.setPreferredSize (new Dimension(330, 34));
        panIndex.setLayout (new FlowLayout (FlowLayout.LEFT, 5, 1));

        jPanel1.setPreferredSize (new Dimension(20, 10));
        panIndex.add (jPanel1);

        panelButtonPosition.setPreferredSize (null);
        panIndex.add (panelButtonPosition);

        jLabel1.setHorizontalAlignment (SwingConstants.LEFT);
        jLabel1.setText ("Position des Ankerpunkts ");
        jLabel1.setPreferredSize (new Dimension(150, 14));
        panIndex.add (jLabel1);

        panAll.add (panIndex);

        panZusatzobjekt1.setPreferredSize (new Dimension(330, 36));
        panZusatzobjekt1.setLayout (new FlowLayout (FlowLayout.LEFT, 1, 3));

        panelZusatzobjekt1.setPreferredSize (null);
        panZusatzobjekt1.add (panelZusatzobjekt1);

        chbAnzeigenNurText1.setText ("Nur Bezeichner anzeigen");
        // Each checkbox is bound to one corner point: the first checkbox to point 0, the second to
        // point 1 and the third to point 2.
        chbAnzeigenNurText1.addActionListener(new ActionListener () {
                    public void actionPerformed (ActionEvent evt) {
                        chbAnzeigenNurText1ActionPerformed(evt);
                    }
                }
        );

        panZusatzobjekt1.add (chbAnzeigenNurText1);

        panAll.add (panZusatzobjekt1);

        panZusatzobjekt2.setPreferredSize (new Dimension(330, 36));
        panZusatzobjekt2.setLayout (new FlowLayout (FlowLayout.LEFT, 1, 3));

        panelZusatzobjekt2.setPreferredSize (null);
        panZusatzobjekt2.add (panelZusatzobjekt2);

        chbAnzeigenNurText2.setText ("Nur Bezeichner anzeigen");
        chbAnzeigenNurText2.addActionListener(new ActionListener () {
                    public void actionPerformed (ActionEvent evt) {
                        chbAnzeigenNurText2ActionPerformed(evt);
                    }
                }
        );

        panZusatzobjekt2.add (chbAnzeigenNurText2);

        panAll.add (panZusatzobjekt2);

        panZusatzobjekt3.setPreferredSize (new Dimension(330, 36));
        panZusatzobjekt3.setLayout (new FlowLayout (FlowLayout.LEFT, 1, 3));

        panelZusatzobjekt3.setPreferredSize (null);
        panZusatzobjekt3.add (panelZusatzobjekt3);

        chbAnzeigenNurText3.setText ("Nur Bezeichner anzeigen");
        chbAnzeigenNurText3.addActionListener(new ActionListener () {
                    public void actionPerformed (ActionEvent evt) {
                        chbAnzeigenNurText3ActionPerformed(evt);
                    }
                }
        );

        panZusatzobjekt3.add (chbAnzeigenNurText3);

        panAll.add (panZusatzobjekt3);

        add (panAll);

    }
    //GEN-END:initComponents

    private void chbAnzeigenNurText1ActionPerformed (ActionEvent evt) {//GEN-FIRST:event_chbAnzeigenNurText1ActionPerformed
        // Sets the flag straight from the checkbox state and refreshes only the frame and the data
        // panel; the triangle is not recomputed.
        dreieck.getPunkt(0).setAnzeigenNurText(chbAnzeigenNurText1.isSelected());
        aktualisiereDaten();

    }//GEN-LAST:event_chbAnzeigenNurText1ActionPerformed

    private void chbAnzeigenNurText2ActionPerformed (ActionEvent evt) {//GEN-FIRST:event_chbAnzeigenNurText2ActionPerformed
        // Same as for point 0, applied to the second corner point.
        dreieck.getPunkt(1).setAnzeigenNurText(chbAnzeigenNurText2.isSelected());
        aktualisiereDaten();

    }//GEN-LAST:event_chbAnzeigenNurText2ActionPerformed

    private void chbAnzeigenNurText3ActionPerformed (ActionEvent evt) {//GEN-FIRST:event_chbAnzeigenNurText3ActionPerformed
        // Same as for point 0, applied to the third corner point.
        dreieck.getPunkt(2).setAnzeigenNurText(chbAnzeigenNurText3.isSelected());
        aktualisiereDaten();

    }//GEN-LAST:event_chbAnzeigenNurText3ActionPerformed


    ////////////////////////////////////////////////////////
    // Beschraenkung (Seiten, Winkel) Definition Dreieck	
    ///////////////////////////////////////////////////////

    /** Fuer WSW prueft ob Beschraenkungen der Winkel eingehalten wurden
     * @param w1: Winkel alpha	
     */
    public boolean istDreieckWinkel(double w1) { 
        // Only the upper bound is tested: any value below 180, zero or negative included, passes.
        // Exactly 180 is rejected.
        if ( w1<180) { // Winkel darf nicht groesser als 180 sein, Winkelsumme > 180 ist ungueltig
            return true;
        }
        return false;
    }

    /** Fuer WWS prueft ob Beschraenkungen der Winkel eingehalten wurden
     * @param w1: Winkel alpha
     * @param w2: Winkel beta	
     */

    public boolean istDreieckWinkel(double w1,double w2) { 
        // Passes only if the sum of the two angles is strictly below 180. Example: 100 and 80 give
        // 180 and are rejected; 100 and 79 pass.
        if ( w1+w2<180) { // Winkel darf nicht groesser als 180 sein, Winkelsumme > 180 ist ungueltig
            return true;
        }
        return false;
    }
    /** prueft ob Beschraenkungen der Seitenelaengen eingehalten wurden 
     * @param a: Seitenlaenge a
     * @param b Seitenlaenge b
     * @param c: Seitenlaenge c
     */
    public boolean istDreieck(double a, double b, double c) {
        // Strict inequalities, so a degenerate triangle fails. Example: 3, 4, 7 gives 3+4 > 7,
        // which is false. The order of the arguments does not matter because all three pairings
        // are tested.
        if (a+b>c && a+c>b && b+c>a ) {
            return true;
        }
        return false;
    }
    /** Eingegebene Text nur mit vorgeschriebenen laenge
     * @param str: eingegebener Text
     * @param anzStellen: anzahl der Stellen
     */
    public String kuerzen(String str, int anzStellen) {
        // Cuts to the first anzStellen characters when the text is at least that long. Example:
        // "abcdef" with 3 gives "abc". A shorter text is returned unchanged. A null text throws
        // NullPointerException, and a negative count throws StringIndexOutOfBoundsException from
        // substring.
        if (str.length()>= anzStellen){
            return str.substring(0,anzStellen);
        }
        return str;
    }

    public void wertUebernehemen(JTextField txt, KeyEvent evt){
        txt.getText();
        // Only the Enter key triggers the frame refresh; every other key leaves everything
        // unchanged.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            parent.aktualisieren();
        }

    }


    //GEN-BEGIN:variables
    // Variables declaration - do not modify
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.ButtonGroup grpBogenende;
    private javax.swing.ButtonGroup grpForm;
    private javax.swing.ButtonGroup grpLoesung;
    private javax.swing.ButtonGroup grpTransversalen;
    private javax.swing.ButtonGroup grpZusatzobjNr;
    /**
     * The three checkboxes map in order to corner points 0, 1 and 2 of the triangle.
     */
    private JCheckBox chbAnzeigenNurText1;
    private JCheckBox chbAnzeigenNurText2;
    private JCheckBox chbAnzeigenNurText3;
    /**
     * These displays receive the corner icon in setAuswahl and are always left hidden there.
     */
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;
    private PanelAnzeigen panelZusatzobjekt3;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private PanelBezeichner panelBezeichner;
    private PanelButton0 panelButtonPosition;
    /**
     * Shown only for types 0, 23 and 24. Its current height counts toward the panel height for
     * types 0, 23 and 24.
     */
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    /**
     * The four value rows. Rows one to three hold sides or angles depending on the type, and row
     * four always holds the rotation of the first vertex.
     */
    private PanelButton2 buttonsBestimmungsstueck1;
    private PanelButton2 buttonsBestimmungsstueck2;
    private PanelButton2 buttonsBestimmungsstueck3;
    private PanelButton2 buttonsBestimmungsstueck4;
    private JPanel panAll;
    private JPanel panBestimmungsstuecke;
    /**
     * Row with the anchor-position button, shown only for type 2.
     */
    private JPanel panIndex;
    /**
     * Rows around the corner displays and checkboxes. setZusatzobjekte hides all three for every
     * type.
     */
    private JPanel panZusatzobjekt1;
    private JPanel panZusatzobjekt2;
    private JPanel panZusatzobjekt3;
    // End of variables declaration//GEN-END:variables

}
