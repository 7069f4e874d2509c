/*
 * Displays and edits one ObjektSpezial in a Swing panel. setObjekt casts the object and fills the
 * header and data panels. It then loads the icons, shows the subpanels the object's type needs and
 * sets the panel height. Value buttons report changes through setValue, and the checkbox handlers
 * switch the type codes of the object's normal, tangent or segment; both routes recompute the
 * object with spezial.aktualisieren and refresh the parent Frame. setObjekt (or setParent plus an
 * object) must come before any handler or setValue, because spezial and parent stay null until
 * then and every refresh dereferences them.
 */
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PanelSpezial extends JPanel implements Konstanten {
    private String TAG = "PanelSpezial: ";
    /**
     * Frame told to refresh on every change. It is set by setObjekt or setParent, and
     * aktualisieren and aktualisiereDaten call it without a null check.
     */
    private Frame parent;
    /**
     * Same object as spezial. This field keeps the general Objekt view, while spezial is the cast
     * used for the special getters and setters.
     */
    Objekt aktObjekt;

    ObjektSpezial spezial;
    private boolean freigabe = true;

    /**
     * Icons for the first and second length buttons. They are created in erzeugeIcons, so they are
     * null until setObjekt has called it.
     */
    ImageIcon iLaenge1;
    ImageIcon iLaenge2;


    /**
     * Figure icons, all loaded in erzeugeIcons. In the shown switch only winkelhalbierende1 and
     * winkelhalbierende2 are passed on, both for type 11.
     */
    Icon liniePunkt1;
    Icon liniePunkt2;
    Icon linieNormale;
    Icon kreisPunkt;
    Icon kreisRadius;
    Icon kreisTangente;
    Icon graphPunkt;
    Icon graphTangente;
    Icon graphNormale;
    Icon winkelPunkt;
    Icon winkelNormale;

    Icon diagonalePunkt;
    Icon diagonale1;
    Icon diagonale2;

    Icon lotPunkt;
    Icon lotStrecke;

    Icon dreieckHoehePunkt;
    Icon dreieckHoeheStrecke;
    Icon dreieckSeitenhalbierendePunkt;
    Icon dreieckSeitenhalbierendeStrecke;
    Icon dreieckWinkelhalbierendePunkt;
    Icon dreieckWinkelhalbierendeStrecke;
    Icon dreieckMittelsenkrechtePunkt;
    Icon dreieckMittelsenkrechteStrecke;
    Icon dreieckUmkreisPunkt;
    Icon dreieckUmkreisStrecke;
    Icon dreieckInkreisPunkt;
    Icon dreieckInkreisStrecke;
    /**
     * For type 11, winkelhalbierende1 labels the normale display and winkelhalbierende2 the
     * tangente display.
     */
    Icon winkelhalbierende1;
    Icon winkelhalbierende2;


/** Creates new form PanelSpezial */
    public PanelSpezial() {
        // Builds the whole component tree with no object attached, so calls that use spezial or
        // parent fail until setObjekt runs.
        initComponents();
    }

    /**
     * Hides five sections but leaves panPunkt visible. The type switch in setObjekt then shows
     * what a type needs, and type 11 also hides panPunkt explicitly.
     */
    private void setPanelsUnsichtbar(){
        panStrecke.setVisible(false);
        panKreis.setVisible(false);
        panTangente.setVisible(false);
        panNormale.setVisible(false);
        panIndex.setVisible(false);

    }

    /**
     * obj must be an ObjektSpezial, or the cast throws ClassCastException. The order of steps
     * matters: parent is stored before aktualisiereDaten uses it, and erzeugeIcons runs before the
     * switch reads the icons.
     */
    public void setObjekt(Objekt obj, Frame parent){

        aktObjekt = obj;
        this.parent = parent;
        spezial = (ObjektSpezial) obj;

        // The object's type number indexes both the image path array and the TypenSpezial name
        // array, so a type outside their bounds throws ArrayIndexOutOfBoundsException.
        String pfadImage = pfadImages_SPEZIAL[aktObjekt.getType()];
        panelBezeichner.setAll( spezial.datenListe(),
                                TypenSpezial[spezial.type],
                                new ImageIcon(getClass().getResource(pfadImage)));

        // Fixes the number of data rows, which the height formula below reads back through
        // getAnzahl.
        panelDaten.setAnzahl(2);
        repaint();
        // Refreshes the parent and the data rows before any subpanel is configured. aktualisieren
        // at the end of setObjekt refreshes the parent a second time.
        aktualisiereDaten();

        // unsichtbar alle panels makeren
        setPanelsUnsichtbar();

        // Index-Button für fast alle  Objekte
        Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
        // Normal and pressed icons for the index button. panIndex, which holds the button, was
        // hidden just above, and the type 11 case does not show it again.
        Icon icon1 =  new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
        butIndex.setObjekt(spezial, -1, icon0, icon1, this);
         // Must come before the switch: case 11 hands iLaenge1, iLaenge2 and the winkelhalbierende
         // icons to child panels, and those fields would still be null on the first call
         // otherwise.
         erzeugeIcons();

        // groesse des panels
        // Anzahl und "Hoehe" der Daten
        int breitePanel = 300;
        // If getAnzahl returns the 2 set above, hoehe = 40 + 16 * 2 = 72.
        int hoehe = 40 + 16 * panelDaten.getAnzahl(); // hoehe = Beschriftung + 16 * Anzahl der Daten


       // Komponenten fuer die einzelnen Objekte aktualisieren
        if (aktObjekt!= null){
            // Only type 11 has a case. Other types keep panPunkt, the header and the data rows,
            // and their height stays at the base value computed above.
            switch (aktObjekt.getType()){

             case 11:
                // Type 11 swaps the point section for the normal and tangent sections and binds
                // each display panel to its own sub-object of spezial.
                panPunkt.setVisible(false);
                panTangente.setVisible(true);
                panNormale.setVisible(true);
                panelZusatzobjekt_Normale.setObjekt(spezial.getNormale(), this, parent);
                panelZusatzobjekt_Tangente.setObjekt(spezial.getTangente(), this, parent);
                panelZusatzobjekt_Normale.setIcon(winkelhalbierende1);
                panelZusatzobjekt_Tangente.setIcon(winkelhalbierende2);

                // Button-Panels fuellen
                buttonsNormale1.setAll( 2,
                                        spezial.getNormale().getLaenge1(),
                                        "cm", "0,1", iLaenge1,
                                        this,  true, 0.0);
                // The first argument of each setAll matches a case in setValue: 2 and 3 are the
                // normal's lengths, 4 and 5 the tangent's. Changing one number without the other
                // would route edits to the wrong length.
                buttonsNormale2.setAll(  3,
                                        spezial.getNormale().getLaenge2(),
                                        "cm", "0,1", iLaenge2,
                                        this,  true, 0.0);
                buttonsTangente1.setAll( 4,
                                        spezial.getTangente().getLaenge1(),
                                        "cm", "0,1", iLaenge1,
                                        this,  true, 0.0);
                buttonsTangente2.setAll( 5,
                                        spezial.getTangente().getLaenge2(),
                                        "cm", "0,1", iLaenge2,
                                        this,  true, 0.0);
                // alle Panels ohne Zusatzobjekte fuellen
                panelWinkelsymbol.setObjekt(aktObjekt, this);
                // Only the angle symbol inside the normal section is shown. It is bound to the
                // whole object, not to a sub-object.
                panelWinkelsymbol1.setVisible(false);

                // Type 26 is what chbNormale2 sets for a type 11 object, so the checkbox and the
                // length buttons are restored to match the stored normal. Any other type is the
                // one chbNormale1 sets, so that checkbox is selected and the buttons are hidden.
                if (spezial.getNormale().getType() == 26){
                    // setSelected does not fire an ActionEvent, so restoring the checkbox here
                    // does not run the handlers or rewrite the stored types.
                    chbNormale2.setSelected(true);
                    panNormale2.setVisible(true);
                } else {
                    chbNormale1.setSelected(true);
                    panNormale2.setVisible(false);
                }
                // Applies the same rule to the tangent: 26 is the type chbTangente2 sets for type
                // 11, so its buttons are shown. Any other type selects chbTangente1 and hides the
                // buttons.
                if (spezial.getTangente().getType() == 26){
                    panTangente2.setVisible(true);
                    chbTangente2.setSelected(true);
                } else {
                    chbTangente1.setSelected(true);
                    panTangente2.setVisible(false);
                }

                // Adds room for the two 120-high sections using the laid-out height, which is 0
                // before the panel has been laid out. After layout, 72 + 120 * 2 = 312.
                hoehe += panTangente.getHeight()*2;
                break;
                 default:
                    
            }

            // Replaces the 346 x 400 size set in initComponents with a fixed width of 300 and the
            // computed height.
            setPreferredSize(new Dimension(breitePanel, hoehe));
        }
        // Recomputes the object and refreshes the parent once the new controls are in place.
        aktualisieren();
    }

    /**
     * Reloads every icon from the classpath on each setObjekt call. A missing resource makes
     * getResource return null, and the ImageIcon constructor then fails, so renaming an image file
     * breaks setObjekt.
     */
    public void erzeugeIcons(){

        iLaenge1 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge1.png"));
        iLaenge2 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge2.png"));

        liniePunkt1 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL01_LINIENPUNKT1.png"));
        liniePunkt2 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL02_LINIENPUNKT2.png"));
        linieNormale = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL01_LINIENPUNKT2_normale.png"));
        kreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL01_LINIENPUNKT1.png"));
        kreisRadius = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL03_KREISPUNKT_radius.png"));
        kreisTangente = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL03_KREISPUNKT_tangente.png"));
        graphPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL04_GRAPHENPUNKT.png"));
        graphNormale = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL04_GRAPHENPUNKT_normale.png"));
        graphTangente = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL04_GRAPHENPUNKT_tangente.png"));
        winkelPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL12_WINKELPUNKT.png"));
        winkelNormale = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL12_WINKELPUNKT_normale.png"));

        diagonalePunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL13_VIERECK_DIAGONALENSCHNITTUNKT.png"));
        diagonale1 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL13_VIERECK_DIAGONALE1.png"));
        diagonale2 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL13_VIERECK_DIAGONALE2.png"));

        lotPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL00_LOT_punkt.png"));
        lotStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL00_LOT.png"));

        dreieckHoehePunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL05_DREIECK_HOEHE_punkt.png"));
        dreieckHoeheStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL05_DREIECK_HOEHE.png"));
        dreieckSeitenhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL06_DREIECK_SEITENHALBIERENDE_punkt.png"));
        dreieckSeitenhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL06_DREIECK_SEITENHALBIERENDE.png"));
        dreieckWinkelhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL07_DREIECK_WINKELHALBIERENDE_punkt.png"));
        dreieckWinkelhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL07_DREIECK_WINKELHALBIERENDE.png"));
        dreieckMittelsenkrechtePunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL08_DREIECK_MITTELSENKRECHTE_punkt.png"));
        dreieckMittelsenkrechteStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL08_DREIECK_MITTELSENKRECHTE_punkt.png"));
        kreisTangente = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL03_KREISPUNKT_tangente.png"));
        dreieckUmkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL09_DREIECK_UMKREIS_punkt.png"));
        dreieckUmkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL09_DREIECK_UMKREIS.png"));
        dreieckInkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL10_DREIECK_INKREIS_punkt.png"));
        dreieckInkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL10_DREIECK_INKREIS.png"));
        winkelhalbierende1 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL11_WINKELHALBIERENDE.png"));
        winkelhalbierende2 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL11_WINKELHALBIERENDE2.png"));
    }

    /**
     * Refreshes the parent frame first, then has the data panel read its values from aktObjekt.
     * Callers recompute the object before this call so that the rows show current values.
     */
    public void aktualisiereDaten(){
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
    }

    /**
     * Routes an edited value by index: 0 is the curve parameter, 1 the angle value, 2 to 5 the
     * normal and tangent lengths. Any other index changes nothing but still recomputes and
     * refreshes. For example, setValue(4, 1.5) sets the tangent's first length to 1.5, then
     * recomputes spezial, refreshes the parent and redraws the data rows.
     */
    public void setValue(int index, double value){
        
        switch (index){
            case 0: // Kurvenparameter
                spezial.setPar(value);break;
            case 1: // Winkelspiegeln
                spezial.setWinkelP(value);break;
            case 2: // Normale P1
                spezial.getNormale().setLaenge1(value);break;
            case 3: // Normale P2
                spezial.getNormale().setLaenge2(value);break;
            case 4: // Tangente P1
                spezial.getTangente().setLaenge1(value);break;
            case 5: // Tangente P2
                spezial.getTangente().setLaenge2(value);break;
            default:

        }
        // Recomputation must come before aktualisiereDaten; in the other order the data rows would
        // show values from before the edit.
        spezial.aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Skips the recomputation when no object is attached, but still calls parent, so parent must
     * be set even then.
     */
    public void aktualisieren(){
        if (aktObjekt!= null) spezial.aktualisieren();
        parent.aktualisieren();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents()//GEN-BEGIN:initComponents

    {
        grpAuswahl = new javax.swing.ButtonGroup();
        grpLot = new javax.swing.ButtonGroup();
        grpNormale = new javax.swing.ButtonGroup();
        grpTangente = new javax.swing.ButtonGroup();
        grpStrecke = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panPunkt = new javax.swing.JPanel();
        panelZusatzobjekt_Punkt = new PanelAnzeigen();
        buttonsPunktParameter = new PanelButton2();
        panStrecke = new javax.swing.JPanel();
        panelZusatzobjekt_Strecke = new PanelAnzeigen();
        jPanel5 = new javax.swing.JPanel();
        chbStrecke1 = new javax.swing.JCheckBox();
        chbStrecke2 = new javax.swing.JCheckBox();
        panelWinkelsymbol2 = new PanelWinkelsymbol();
        panKreis = new javax.swing.JPanel();
        panelZusatzobjekt_Kreis = new PanelAnzeigen();
        panNormale = new javax.swing.JPanel();
        panelZusatzobjekt_Normale = new PanelAnzeigen();
        panNormale1 = new javax.swing.JPanel();
        chbNormale2 = new javax.swing.JCheckBox();
        chbNormale1 = new javax.swing.JCheckBox();
        panelWinkelsymbol = new PanelWinkelsymbol();
        panNormale2 = new javax.swing.JPanel();
        buttonsNormale1 = new PanelButton2();
        buttonsNormale2 = new PanelButton2();
        panTangente = new javax.swing.JPanel();
        panelZusatzobjekt_Tangente = new PanelAnzeigen();
        panTangente1 = new javax.swing.JPanel();
        chbTangente2 = new javax.swing.JCheckBox();
        chbTangente1 = new javax.swing.JCheckBox();
        panelWinkelsymbol1 = new PanelWinkelsymbol();
        panTangente2 = new javax.swing.JPanel();
        buttonsTangente1 = new PanelButton2();
        buttonsTangente2 = new PanelButton2();
        panIndex = new javax.swing.JPanel();
        butIndex = new PanelButton0();

        // Placeholder size only; setObjekt replaces it as soon as an object is attached.
        setPreferredSize(new java.awt.Dimension(346, 400));
        // Left-aligned FlowLayout with 1 pixel between rows. The 300- and 320-wide sections cannot
        // share a line in a 300-wide panel, so each one wraps onto its own row.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        add(panelDaten);

        panPunkt.setPreferredSize(new java.awt.Dimension(300, 75));
        panPunkt.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 1));

        panelZusatzobjekt_Punkt.setPreferredSize(null);
        panPunkt.add(panelZusatzobjekt_Punkt);

        buttonsPunktParameter.setMinimumSize(null);
        buttonsPunktParameter.setPreferredSize(new java.awt.Dimension(243, 38));
        panPunkt.add(buttonsPunktParameter);

        add(panPunkt);

        panStrecke.setPreferredSize(new java.awt.Dimension(300, 44));
        panStrecke.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelZusatzobjekt_Strecke.setPreferredSize(new java.awt.Dimension(120, 36));
        panStrecke.add(panelZusatzobjekt_Strecke);

        jPanel5.setPreferredSize(new java.awt.Dimension(90, 40));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        // grpLot makes the two segment checkboxes exclusive, so choosing one deselects the other.
        grpLot.add(chbStrecke1);
        chbStrecke1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2.png")));
        chbStrecke1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png")));
        chbStrecke1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbStrecke1ActionPerformed(evt);
            }
        });

        jPanel5.add(chbStrecke1);

        grpLot.add(chbStrecke2);
        chbStrecke2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2.png")));
        chbStrecke2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieHalbgerade2selektiert.png")));
        chbStrecke2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbStrecke2ActionPerformed(evt);
            }
        });

        jPanel5.add(chbStrecke2);

        panStrecke.add(jPanel5);

        panelWinkelsymbol2.setPreferredSize(null);
        panStrecke.add(panelWinkelsymbol2);

        add(panStrecke);

        panKreis.setPreferredSize(new java.awt.Dimension(320, 36));
        panKreis.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelZusatzobjekt_Kreis.setPreferredSize(new java.awt.Dimension(120, 36));
        panKreis.add(panelZusatzobjekt_Kreis);

        add(panKreis);

        panNormale.setPreferredSize(new java.awt.Dimension(300, 120));
        panNormale.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelZusatzobjekt_Normale.setPreferredSize(new java.awt.Dimension(120, 36));
        panNormale.add(panelZusatzobjekt_Normale);

        panNormale1.setPreferredSize(new java.awt.Dimension(90, 40));
        panNormale1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        // grpNormale keeps at most one normal checkbox selected. Before either is chosen or
        // restored in setObjekt, both can be unselected.
        grpNormale.add(chbNormale2);
        chbNormale2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2.png")));
        chbNormale2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png")));
        chbNormale2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbNormale2ActionPerformed(evt);
            }
        });

        panNormale1.add(chbNormale2);

        grpNormale.add(chbNormale1);
        chbNormale1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2.png")));
        chbNormale1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png")));
        chbNormale1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbNormale1ActionPerformed(evt);
            }
        });

        panNormale1.add(chbNormale1);

        panNormale.add(panNormale1);

        panelWinkelsymbol.setPreferredSize(null);
        panNormale.add(panelWinkelsymbol);

        // Holds both normal length button panels. The normal checkbox handlers and setObjekt
        // toggle its visibility as one unit.
        panNormale2.setPreferredSize(new java.awt.Dimension(250, 80));
        panNormale2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 1));

        buttonsNormale1.setPreferredSize(new java.awt.Dimension(243, 38));
        panNormale2.add(buttonsNormale1);

        buttonsNormale2.setPreferredSize(new java.awt.Dimension(243, 38));
        panNormale2.add(buttonsNormale2);

        panNormale.add(panNormale2);

        add(panNormale);

        panTangente.setPreferredSize(new java.awt.Dimension(320, 120));
        panTangente.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        // Tangent display panel. For type 11, setObjekt binds it to spezial.getTangente().
        panelZusatzobjekt_Tangente.setPreferredSize(null);
        panTangente.add(panelZusatzobjekt_Tangente);

        panTangente1.setPreferredSize(new java.awt.Dimension(90, 40));
        panTangente1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        grpTangente.add(chbTangente2);
        chbTangente2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2.png")));
        chbTangente2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png")));
        chbTangente2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbTangente2ActionPerformed(evt);
            }
        });

        panTangente1.add(chbTangente2);

        grpTangente.add(chbTangente1);
        chbTangente1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2.png")));
        chbTangente1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png")));
        chbTangente1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbTangente1ActionPerformed(evt);
            }
        });

        panTangente1.add(chbTangente1);

        panTangente.add(panTangente1);

        panelWinkelsymbol1.setPreferredSize(null);
        panTangente.add(panelWinkelsymbol1);

        // Holds both tangent length button panels and is toggled the same way as panNormale2.
        panTangente2.setPreferredSize(new java.awt.Dimension(250, 80));
        panTangente2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 1));

        panTangente2.add(buttonsTangente1);

        panTangente2.add(buttonsTangente2);

        panTangente.add(panTangente2);

        add(panTangente);

        // Holds the index button configured in setObjekt. setPanelsUnsichtbar hides this row.
        panIndex.setPreferredSize(new java.awt.Dimension(300, 36));
        panIndex.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        butIndex.setPreferredSize(null);
        panIndex.add(butIndex);

        add(panIndex);

    }//GEN-END:initComponents

    /**
     * Sets the normal's type to 25 and hides its length buttons, then recomputes and refreshes
     * through aktualisieren.
     */
    private void chbNormale1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbNormale1ActionPerformed
        spezial.getNormale().setType(25);
        panNormale2.setVisible(false);
        aktualisieren();
    }//GEN-LAST:event_chbNormale1ActionPerformed

    /**
     * First sets type 17, then overwrites it with 26 for type 11 objects. That is the value
     * setObjekt checks to restore this checkbox and show the length buttons.
     */
    private void chbNormale2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbNormale2ActionPerformed
        spezial.getNormale().setType(17);
        if (spezial.getType() == 11) spezial.getNormale().setType(26);
        panNormale2.setVisible(true);
        aktualisieren();
    }//GEN-LAST:event_chbNormale2ActionPerformed

    /**
     * Sets the tangent's type to 25 and hides its length buttons, then recomputes and refreshes.
     */
    private void chbTangente1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbTangente1ActionPerformed
        spezial.getTangente().setType(25);
        panTangente2.setVisible(false);
        aktualisieren();
    }//GEN-LAST:event_chbTangente1ActionPerformed

    /**
     * Same two-step type choice as chbNormale2: 17 in general, 26 for type 11 objects, which
     * setObjekt reads back.
     */
    private void chbTangente2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbTangente2ActionPerformed
        spezial.getTangente().setType(17);
        if (spezial.getType() == 11) spezial.getTangente().setType(26);
        panTangente2.setVisible(true);
        aktualisieren();
    }//GEN-LAST:event_chbTangente2ActionPerformed

    /**
     * Switches the segment sub-object to type 33. Requires getStrecke to return an object, since
     * the call is not guarded.
     */
    private void chbStrecke1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbStrecke1ActionPerformed
        spezial.getStrecke().setType(33);
        aktualisieren();
    }//GEN-LAST:event_chbStrecke1ActionPerformed

    /**
     * Switches the segment sub-object to type 18, then recomputes and refreshes.
     */
    private void chbStrecke2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbStrecke2ActionPerformed
        spezial.getStrecke().setType(18);
        aktualisieren();
    }//GEN-LAST:event_chbStrecke2ActionPerformed

    public Objekt getAktObjekt() {
        return aktObjekt;
    }


    /**
     * Replaces only the frame used for later refreshes. The attached object and the controls stay
     * as they are.
     */
    public void setParent(Frame parent) {
        this.parent = parent;
    }

// Variablendeklaration - nicht modifizieren//GEN-BEGIN:variables
    private PanelButton0 butIndex;
    private PanelButton2 buttonsNormale1;
    private PanelButton2 buttonsNormale2;
    private PanelButton2 buttonsPunktParameter;
    private PanelButton2 buttonsTangente1;
    private PanelButton2 buttonsTangente2;
    private javax.swing.JCheckBox chbNormale1;
    private javax.swing.JCheckBox chbNormale2;
    private javax.swing.JCheckBox chbStrecke1;
    private javax.swing.JCheckBox chbStrecke2;
    private javax.swing.JCheckBox chbTangente1;
    private javax.swing.JCheckBox chbTangente2;
    /**
     * grpLot, grpNormale and grpTangente each receive two checkboxes in initComponents. grpAuswahl
     * and grpStrecke are created there but get no buttons in this code.
     */
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.ButtonGroup grpLot;
    private javax.swing.ButtonGroup grpNormale;
    private javax.swing.ButtonGroup grpStrecke;
    private javax.swing.ButtonGroup grpTangente;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel panIndex;
    private javax.swing.JPanel panKreis;
    private javax.swing.JPanel panNormale;
    private javax.swing.JPanel panNormale1;
    private javax.swing.JPanel panNormale2;
    private javax.swing.JPanel panPunkt;
    private javax.swing.JPanel panStrecke;
    private javax.swing.JPanel panTangente;
    private javax.swing.JPanel panTangente1;
    private javax.swing.JPanel panTangente2;
    /**
     * setObjekt fills the header with the object's data list, type name and image. The data panel
     * shows the object's values in the number of rows set there.
     */
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    private PanelWinkelsymbol panelWinkelsymbol;
    private PanelWinkelsymbol panelWinkelsymbol1;
    private PanelWinkelsymbol panelWinkelsymbol2;
    /**
     * In the shown switch, only the normale and tangente display panels are bound to objects. The
     * point, segment and circle display panels get no object from this code.
     */
    private PanelAnzeigen panelZusatzobjekt_Kreis;
    private PanelAnzeigen panelZusatzobjekt_Normale;
    private PanelAnzeigen panelZusatzobjekt_Punkt;
    private PanelAnzeigen panelZusatzobjekt_Strecke;
    private PanelAnzeigen panelZusatzobjekt_Tangente;
// Ende der Variablendeklaration//GEN-END:variables

}
