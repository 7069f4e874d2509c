/*
 * Builds a scrollable Swing editor for one physics drawing object and keeps the editor and the
 * object in step. setObjekt takes an ObjektPhysik and fills the value controls, checkboxes, radio
 * buttons, term field and sub-object panels from its getters. It then hides every optional
 * control, shows only the subset that the object's numeric type needs, and sizes the panel to fit.
 * Edits come back through setValue, which dispatches on a numeric index to the object's setters,
 * and through the listeners wired in initComponents. Each accepted change ends in
 * aktualisiereDaten, which refreshes the owning Frame and reloads the data panel, so setObjekt
 * must run before any edit arrives.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Implements Konstanten so that the type-indexed arrays pfadImages_PhysikObjekte and
 * NamenPhysikObjekte can be used unqualified in setObjekt.
 */
public class PanelPhysikobjekt extends JPanel implements Konstanten {
    private static final String TAG = "PanelPhysikobjekt: ";

    /**
     * Owning window, set by setObjekt or setParent. aktualisiereDaten calls its aktualisieren on
     * every refresh, so it must be non-null before any edit or refresh happens; otherwise a
     * NullPointerException is thrown.
     */
    private Frame parent;
    /**
     * Object being edited. objPhysik holds the same reference cast to ObjektPhysik; the listeners
     * and setValue write through objPhysik, while panelDaten is refilled from this field.
     */
    Objekt aktObjekt;
    ObjektPhysik objPhysik;
    boolean freigabe = true;

    // Deklaration der auf dem Panel enthaltenen Objekte
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;
    private PanelAnzeigen panelZusatzobjekt3;
    private PanelAnzeigen panelZusatzobjekt4;
    private PanelAnzeigen panelZusatzobjekt5;
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    private PanelButton2 buttonsPhysik_Abstand;
    private PanelButton2 buttonsPhysik_Breite;
    private PanelButton2 buttonsPhysik_Hoehe;
    private PanelButton2 buttonsPhysik_Kraft1;
    private PanelButton2 buttonsPhysik_Objektgroesse;
    private PanelButton2 buttonsPhysik_Par0;
    private PanelButton2 buttonsPhysik_Par1;
    private PanelButton2 buttonsPhysik_Winkel;
    private javax.swing.JCheckBox chbAnzeigenFuellung;
    private javax.swing.JCheckBox chbAnzeigenWinkel;
    private javax.swing.JCheckBox chbFaehnchen;
    private javax.swing.JCheckBox chbUmkreis;
    private javax.swing.JCheckBox chbWagenAufKreisAussen;
    private javax.swing.ButtonGroup grpArt;
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel lblOrientierung;
    private javax.swing.JPanel panAlles;
    private javax.swing.JPanel panArt;
    private javax.swing.JPanel panArt1;
    private javax.swing.JPanel panObjektEigenschaften;
    private javax.swing.JPanel panOrientierung;
    private javax.swing.JPanel panTerm;
    private javax.swing.JPanel panWinkel;
    private javax.swing.JPanel panZusatzobjekte;
    private PanelButton0 panelOrientierung;
    private javax.swing.JRadioButton radArt0;
    private javax.swing.JRadioButton radArt1;
    private javax.swing.JScrollPane scrPanel;
    private javax.swing.JTextField txtTerm;


    /**
     * Builds the component tree once. The same controls are reused for every object, which is why
     * setObjekt reconfigures them and hides them again on each call.
     */
    public PanelPhysikobjekt() {
        initComponents();
        // Makes each wheel notch or arrow click move the property area by 10 pixels instead of the
        // scroll bar's default unit.
        JScrollBar scrollbar = scrPanel.getVerticalScrollBar();
        scrollbar.setUnitIncrement(10);

    }

    /**
     * Fuegt dem Panel ein Objekt vom Typ ObjektPhysik hinzu und schaltet
     * je nach Objekttyp die passenden Steuerelemente ein
     * @param obj Das neue Objekt
     * @param parent Das zugehoerige Fenster
     */
    public void setObjekt(Objekt obj, Frame parent)
    {
        // Both references are stored first, because the per-type setup below passes parent to the
        // sub-object panels and the final aktualisieren call needs it.
        aktObjekt = obj;
        this.parent = parent;
        // The argument must really be an ObjektPhysik; any other Objekt makes this cast throw
        // ClassCastException before a control is touched.
        objPhysik = (ObjektPhysik) aktObjekt;
        String pfadImage;
        // The type number must be a valid index into pfadImages_PhysikObjekte and
        // NamenPhysikObjekte, because both are read with it without a range check.
        pfadImage = pfadImages_PhysikObjekte[aktObjekt.getType()];
        // Bezeichner
        panelBezeichner.setAll(objPhysik.datenListe(), NamenPhysikObjekte[objPhysik.type],
                new ImageIcon(getClass().getResource(pfadImage)));
        // Term
        txtTerm.setText(objPhysik.getTerm());
        // Breite
        buttonsPhysik_Breite.setAll(objPhysik, 1, 0, objPhysik.getBreite(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_breite1.png")), this, false, 0);
        // Every value control first gets its default setup. The second number (0 width, 1 height,
        // 2 distance, 3 size, 4 angle, 205 and 206 for the two spare parameters) is the same index
        // that setValue switches on. Re-running these defaults on every call undoes the overrides
        // a previously edited type left behind; for example, case 4 points the width control at
        // index 3, and the next call points it back at 0.
        buttonsPhysik_Hoehe.setAll(objPhysik, 1, 1, objPhysik.getHoehe(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_hoehe1.png")), this, true, 0);
        buttonsPhysik_Abstand.setAll(objPhysik, 1, 2, objPhysik.getAbstand(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_neigung2.png")), this, true, 0);
        buttonsPhysik_Objektgroesse.setAll(objPhysik, 5, 3, objPhysik.getObjGroesse(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung2.png")), this, true, 0);
        // The angle control uses the overload that ends in 360 instead of a flag and a number. The
        // mode set right after it is later replaced only for type 10, which switches to mode 0 and
        // a 0–90 range.
        buttonsPhysik_Winkel.setAll(objPhysik, 2, 4, objPhysik.getWinkel(), "°",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_neigung2.png")), this, 360);
        buttonsPhysik_Winkel.setModus(3);
        // Datenwert, Platzhalter je nach Objekttyp
        buttonsPhysik_Par0.setAll(objPhysik, 1, 205, objPhysik.getPar0(), "cm",
                new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung2.png")), this, true, 0);
        // Par0 and Par1 are the generic slots 205 and 206. Cases 6, 7 and 10 overwrite their unit,
        // icon or trailing arguments to match what the slot means for that type.
        buttonsPhysik_Par1.setAll(objPhysik, 2, 206, objPhysik.getPar1(), "°",
                new ImageIcon(getClass().getResource("/icons_button/winkel_radius.png")), this , true, 0);
        // Ausrichtung
        Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
        Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
        // Receives -1 where the value controls receive their setValue index. The default mode 8
        // set next stays only for types 0 and 1; types 2 and 3 switch to mode 4, and types 5, 8,
        // 10 and 12 switch to mode 2.
        panelOrientierung.setObjekt(objPhysik, -1, icon0, icon1, this);
        panelOrientierung.setMod(8);
        // Art
        radArt0.setSelected(objPhysik.isPfeilspitze());
        radArt1.setSelected(! objPhysik.isPfeilspitze());
        // These checkboxes are loaded for every type, including types that keep them hidden, so
        // their state already matches the object whenever a type shows them.
        chbUmkreis.setSelected(objPhysik.isUmkreis());
        chbFaehnchen.setSelected(objPhysik.isWagenMitFaehnchen());        
        chbWagenAufKreisAussen.setSelected(objPhysik.isWagenAufKreisAussen());
        chbAnzeigenWinkel.setSelected(objPhysik.isAnzeigenWinkel());
        chbAnzeigenFuellung.setSelected(objPhysik.isFuellen());
        // je nach Objekttyp werden die entsprechenden Steuerelemente eingeschaltet
        // panObjektEigenschaften ist der uebergeordnete Bereich
        panObjektEigenschaften.setVisible(true);
        // Hide first, then show: every control the switch might enable is hidden here, so no
        // control of a previously edited type stays visible. The switch below turns on only what
        // the current type needs.
        buttonsPhysik_Breite.setVisible(false);
        buttonsPhysik_Hoehe.setVisible(false);
        buttonsPhysik_Abstand.setVisible(false);
        buttonsPhysik_Objektgroesse.setVisible(false);
        panOrientierung.setVisible(false);
        panArt.setVisible(false);
        buttonsPhysik_Winkel.setVisible(false);
        radArt0.setVisible(false);
        radArt1.setVisible(false);
        chbUmkreis.setVisible(false);
        chbFaehnchen.setVisible(false);
        panArt1.setVisible(false);
        buttonsPhysik_Par0.setVisible(false);
        buttonsPhysik_Par1.setVisible(false);
        panTerm.setVisible(false);
        // Platzhalter fuer zusaetzliche Objekte
        panZusatzobjekte.setVisible(false);
        panelZusatzobjekt1.setVisible(false);
        panelZusatzobjekt2.setVisible(false);
        panelZusatzobjekt3.setVisible(false);
        panelZusatzobjekt4.setVisible(false);
        panelZusatzobjekt5.setVisible(false);
        // The force control is shown only for type 11, and the two display checkboxes that follow
        // only for type 10.
        buttonsPhysik_Kraft1.setVisible(false);
        chbAnzeigenWinkel.setVisible(false);
        chbAnzeigenFuellung.setVisible(false);
        // Darstellung der Daten
        panelDaten.setAnzahl(1);
        // The width is fixed; only the height depends on the type.
        int breitePanel = 300;
        // The base height is computed before the switch, so it always counts one data row: 40 +
        // 16*1 = 56. Each case then adds the current heights of the controls it shows. With
        // 30-pixel value controls, case 0 gives 56 + 3*30 + 20 = 166. getHeight returns a
        // component's laid-out height, so the sums depend on the controls having been laid out
        // before.
        int hoehe = 40 + 16 * panelDaten.getAnzahl();
        // Covers types 0–8 and 10–12. Any other type, such as 9, keeps the base height of 56 and
        // shows no value control.
        switch (aktObjekt.getType())
        {
            // Width, height and the orientation selector in its default mode, labelled for table,
            // wall or ceiling. Adds three control rows plus 20.
            case 0:
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                panOrientierung.setVisible(true);
                lblOrientierung.setText("Tisch/Wand/Decke");
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*3 + 20;
                break;
            // Adds distance and angle to the type 0 set. Adds five rows plus 20; with 30-pixel
            // rows that is 56 + 150 + 20 = 226.
            case 1:
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                buttonsPhysik_Abstand.setVisible(true);
                buttonsPhysik_Winkel.setVisible(true);
                panOrientierung.setVisible(true);
                lblOrientierung.setText("Richtung Pfeile");
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*5 + 20;
                break;
            // Reconfigures the size control with a different icon before showing it. The
            // orientation selector switches to mode 4. This type shows the most controls,
            // including the Aussehen row with both radios and the Kreislinie box, and adds seven
            // rows plus 10.
            case 2:
                buttonsPhysik_Objektgroesse.setAll(objPhysik, 5, 3, objPhysik.getObjGroesse(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_groesse5.png")), this, true, 0);
                panelOrientierung.setMod(4);
                panOrientierung.setVisible(true);
                lblOrientierung.setText("Ausrichtung");
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                buttonsPhysik_Abstand.setVisible(true);
                buttonsPhysik_Winkel.setVisible(true);
                buttonsPhysik_Objektgroesse.setVisible(true);
                panArt.setVisible(true);
                radArt0.setVisible(true);
                radArt1.setVisible(true);
                chbUmkreis.setVisible(true);
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*7 + 10;
                break;

            // The width control keeps index 0 but gets leading argument 5 and a size icon. The
            // Aussehen row shows only the flag checkbox, and the Wagen auf Kreis row appears.
            // Sub-panel 1 shows the object's point, and the sub-object area shrinks to 320x60, so
            // only one 42-pixel panel fits.
            case 3:
                buttonsPhysik_Breite.setAll(objPhysik, 5, 0, objPhysik.getBreite(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_groesse1.png")), this, true, 0);
                buttonsPhysik_Breite.setVisible(true);
                panArt.setVisible(true);
                chbFaehnchen.setVisible(true);
                panArt1.setVisible(true);
                panOrientierung.setVisible(true);
                panelOrientierung.setMod(4);
                lblOrientierung.setText("Position Punkt");
                // Zusatzobjekt
                panZusatzobjekte.setVisible(true);
                panelZusatzobjekt1.setVisible(true);
                panelZusatzobjekt1.setObjekt(objPhysik.getPkt(), this, parent);
                panZusatzobjekte.setPreferredSize(new Dimension(320,60));
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*5 + 30;
                break;
            // The width control edits the object size here (index 3, loaded from getObjGroesse).
            // The height control uses the other setAll overload, which takes no object and has
            // leading number 1, matching the height index. Adds four rows plus 16.
            case 4:
                buttonsPhysik_Breite.setAll(objPhysik, 5, 3, objPhysik.getObjGroesse(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_breite2.png")), this, true, 0);
                buttonsPhysik_Hoehe.setAll(1, objPhysik.getHoehe(), "cm","0,1",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_hoehe2.png")), this, true, 0);
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                buttonsPhysik_Winkel.setVisible(true);
                buttonsPhysik_Par0.setVisible(true);
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*4 + 16;
                break;
            // Applies the same width-as-size override as case 4, but the height control keeps the
            // object-based overload. The orientation selector has two modes, labelled for left or
            // right suspension.
            case 5:
                buttonsPhysik_Breite.setAll(objPhysik, 5, 3, objPhysik.getObjGroesse(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_breite2.png")), this, true, 0);
                buttonsPhysik_Hoehe.setAll(objPhysik, 1, 1, objPhysik.getHoehe(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_hoehe2.png")), this, true, 0);
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                lblOrientierung.setText("Aufhängung links/rechts");
                panelOrientierung.setMod(2);
                panOrientierung.setVisible(true);
                hoehe = hoehe + buttonsPhysik_Breite.getHeight()*3 + 20;
                break;
            // The only type that shows the term field. Height, angle and both spare parameters get
            // type-specific icons. Par0 loses its flag (false), and Par1 takes the 360 overload
            // and mode 3, like the angle control. The term row's height is added to four control
            // rows plus 16.
            case 6:
                panTerm.setVisible(true);
                buttonsPhysik_Hoehe.setAll(objPhysik, 1, 1, objPhysik.getHoehe(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_hoehe3.png")), this, true, 0);
                buttonsPhysik_Winkel.setAll(objPhysik, 2, 4, objPhysik.getWinkel(), "°",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_neigung3.png")), this, 360);
                buttonsPhysik_Par0.setAll(objPhysik, 1, 205, objPhysik.getPar0(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung3.png")), this, false, 0);
                buttonsPhysik_Par1.setAll(objPhysik, 2, 206, objPhysik.getPar1(), "°",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung3u.png")), this, 360);
                buttonsPhysik_Par1.setModus(3);
                buttonsPhysik_Hoehe.setVisible(true);
                buttonsPhysik_Winkel.setVisible(true);
                buttonsPhysik_Par0.setVisible(true);				// Verschiebung
                buttonsPhysik_Par1.setVisible(true);				// Verschiebung
                hoehe = hoehe + panTerm.getHeight() + buttonsPhysik_Hoehe.getHeight()*4 + 16;
                break;
            // Composite of two physics objects; getObjPh1 and getObjPh2 must both be non-null. The
            // three checks differ by obj1's type (0, then 4 or 5, then 3), so at most one branch
            // runs. If none matches, Par0 and Par1 keep the default cm and degree setup from
            // above.
            case 7:
                buttonsPhysik_Par0.setVisible(true);
                buttonsPhysik_Par1.setVisible(true);
                ObjektPhysik obj1 = objPhysik.getObjPh1();
                ObjektPhysik obj2 = objPhysik.getObjPh2();
                // Type 0 with type 4 or 5: Par0 stays a length but gets leading argument 4 and
                // final -10, and Par1 stays an angle with final -360.
                if ((obj1.getType() == 0) && (obj2.getType() == 4 || obj2.getType() == 5)) {
                    buttonsPhysik_Par0.setAll(objPhysik, 4, 205, objPhysik.getPar0(), "cm",
                            new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung3.png")), this, true, -10);
                    buttonsPhysik_Par1.setAll(objPhysik, 2, 206, objPhysik.getPar1(), "°",
                            new ImageIcon(getClass().getResource("/icons_button/physikobjekt_neigung3.png")), this, true, -360);
                }
                // Types 4 and 5 in either order: both Par0 and Par1 are set up as angles in
                // degrees.
                if ((obj1.getType() == 4 && obj2.getType() == 5)
                        || (obj1.getType() == 5 && obj2.getType() == 4)) {
                    buttonsPhysik_Par0.setAll(objPhysik, 2, 205, objPhysik.getPar0(), "°",
                            new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung3.png")), this, true, -10);
                    buttonsPhysik_Par1.setAll(objPhysik, 2, 206, objPhysik.getPar1(), "°",
                            new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung3u.png")), this, true, -360);
                }
                // Type 3 with type 4 or 5: only Par1 is reconfigured, and Par0, shown at the start
                // of this case, is hidden again.
                if ((obj1.getType() == 3) && (obj2.getType() == 4 || obj2.getType() == 5)) {
                    buttonsPhysik_Par1.setAll(objPhysik, 2, 206, objPhysik.getPar1(), "°",
                            new ImageIcon(getClass().getResource("/icons_button/physikobjekt_verschiebung2.png")), this, true, -360);
                    buttonsPhysik_Par0.setVisible(false);
                }
                // Adds two control rows plus 16 in every branch; with 30-pixel rows that is 56 +
                // 60 + 16 = 132.
                hoehe = hoehe + buttonsPhysik_Par0.getHeight()*2 + 16;
                break;
            // Types 8 and 12 share one setup: a two-mode selector labelled Aussehen and the width
            // control with leading argument 4 and a size icon. The height uses the orientation
            // row's height twice.
            case 8:
            case 12:
                panelOrientierung.setMod(2);
                panOrientierung.setVisible(true);
                lblOrientierung.setText("Aussehen");
                buttonsPhysik_Breite.setAll(objPhysik, 4, 0, objPhysik.getBreite(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_groesse6.png")), this, true, 0);
                buttonsPhysik_Breite.setVisible(true);
                hoehe = hoehe + panOrientierung.getHeight()*2 + 16;
                break;
            // Three data rows. Width, height, angle and Par0 get icons specific to this type, and
            // Par0 gets final -10 and mode 1. Sub-panel 1 shows the point, and the Füllen and
            // angle checkboxes become visible. The height is eight height-control rows minus 8.
            case 10:
                panelDaten.setAnzahl(3);
                buttonsPhysik_Breite.setAll(objPhysik, 1, 0, objPhysik.getBreite(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_10_laenge1.png")), this, true, 0);
                buttonsPhysik_Hoehe.setAll(objPhysik, 1, 1, objPhysik.getHoehe(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_10_hoehe.png")), this, true, 0);
                buttonsPhysik_Winkel.setAll(objPhysik, 2, 4, objPhysik.getWinkel(), "°",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_10_winkel.png")), this, 90);
                buttonsPhysik_Par0.setAll(objPhysik, 1, 205, objPhysik.getPar0(), "cm",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_10_punkt.png")), this, true, -10);
                // Limits the angle to 0–90 and switches it to mode 0, replacing mode 3 from the
                // default setup.
                buttonsPhysik_Winkel.setMinMax(0.0, 90.0);
                buttonsPhysik_Winkel.setModus(0);
                buttonsPhysik_Breite.setVisible(true);
                buttonsPhysik_Hoehe.setVisible(true);
                buttonsPhysik_Winkel.setVisible(true);
                panOrientierung.setVisible(true);
                panelOrientierung.setMod(2);
                buttonsPhysik_Par0.setVisible(true);
                buttonsPhysik_Par0.setModus(1);
                lblOrientierung.setText("Richtung links/rechts");
                // Zusatzobjekt
                panZusatzobjekte.setVisible(true);
                panelZusatzobjekt1.setVisible(true);
                panelZusatzobjekt1.setObjekt(objPhysik.getPkt(), this, parent);
                panZusatzobjekte.setPreferredSize(new Dimension(320,60));
                chbAnzeigenWinkel.setVisible(true);
                chbAnzeigenFuellung.setVisible(true);
                hoehe = hoehe + buttonsPhysik_Hoehe.getHeight()*8 - 8;
                break;
            // Four data rows. The force control uses the object-less overload with 205, loaded
            // from getPar0. Five sub-panels show V1, V2, V3 and the two segments, and the
            // sub-object area grows to 300x320 to hold them.
            case 11:
                panelDaten.setAnzahl(4);
                buttonsPhysik_Kraft1.setAll(205, objPhysik.getPar0(), "", "0,1",
                        new ImageIcon(getClass().getResource("/icons_button/physikobjekt_11_laenge1.png")), this, true, 0);
                panelZusatzobjekt1.setObjekt(objPhysik.getV1(), this, parent);
                panelZusatzobjekt2.setObjekt(objPhysik.getV2(), this, parent);
                panelZusatzobjekt3.setObjekt(objPhysik.getV3(), this, parent);
                panelZusatzobjekt4.setObjekt(objPhysik.getStrecke(), this, parent);
                panelZusatzobjekt5.setObjekt(objPhysik.getStrecke2(), this, parent);
                // Objekt anzeigen
                panZusatzobjekte.setVisible(true);
                panelZusatzobjekt1.setVisible(true);
                panelZusatzobjekt2.setVisible(true);
                panelZusatzobjekt3.setVisible(true);
                panelZusatzobjekt4.setVisible(true);
                panelZusatzobjekt5.setVisible(true);
                buttonsPhysik_Kraft1.setVisible(true);
                panZusatzobjekte.setPreferredSize(new Dimension(300,320));
                // With a 30-pixel force control and 42-pixel sub-panels: 56 + 32 + 30 + 6*42 =
                // 370.
                hoehe = hoehe + 32 + buttonsPhysik_Kraft1.getHeight() + panelZusatzobjekt1.getHeight()*6;
                break;
            default:
        }
        // Replaces the 346x360 default from initComponents with the size computed for this type.
        setPreferredSize(new Dimension(breitePanel, hoehe));
        // Sends the first refresh for the newly loaded object to the frame and the data panel.
        aktualisieren();
    }

    /**
     * The refresh entry point used by setObjekt and by every listener. It only delegates to
     * aktualisiereDaten.
     */
    public void aktualisieren() {
        aktualisiereDaten();
    }

    /**
     * Refreshes the frame first, then refills the data panel from aktObjekt. Both parent and
     * aktObjekt must already be set.
     */
    public void aktualisiereDaten() {
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
    }

    /**
     * Writes one edited value into the object. Indices 0–4 map to width, height, distance, size
     * and angle, and 205 and 206 map to Par0 and Par1; these are the same numbers passed to the
     * value controls in setObjekt. An unknown index changes no field but still triggers the object
     * update and the refresh.
     */
    public void setValue(int index, double value)
    {
        switch(index)
        {
            case 0:
                objPhysik.setBreite(value);
                break;
            case 1:
                objPhysik.setHoehe(value);
                break;
            case 2:
                objPhysik.setAbstand(value);
                break;
            case 3:
                objPhysik.setObjGroesse(value);
                break;
            case 4:
                objPhysik.setWinkel(value);
                break;
            case 205:
                objPhysik.setPar0(value);
                break;
            case 206:
                objPhysik.setPar1(value);
                break;
            default:
        }
        // The object's own update runs before aktualisiereDaten, so the frame and the data panel
        // read it after that update.
        objPhysik.aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Returns the frame last set by setObjekt or setParent, or null if neither has run yet.
     */
    public Frame getFrame()
    {
        return parent;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates each control exactly once. Afterwards, setObjekt only reconfigures controls and
        // toggles their visibility; it never adds or removes components.
        grpAuswahl = new javax.swing.ButtonGroup();
        grpArt = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        scrPanel = new javax.swing.JScrollPane();
        panAlles = new javax.swing.JPanel();
        panObjektEigenschaften = new javax.swing.JPanel();
        panTerm = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        txtTerm = new javax.swing.JTextField();
        buttonsPhysik_Breite = new PanelButton2();
        buttonsPhysik_Hoehe = new PanelButton2();
        buttonsPhysik_Abstand = new PanelButton2();
        panWinkel = new javax.swing.JPanel();
        buttonsPhysik_Winkel = new PanelButton2();
        chbAnzeigenWinkel = new javax.swing.JCheckBox();
        buttonsPhysik_Objektgroesse = new PanelButton2();
        buttonsPhysik_Par0 = new PanelButton2();
        buttonsPhysik_Par1 = new PanelButton2();
        panOrientierung = new javax.swing.JPanel();
        panelOrientierung = new PanelButton0();
        lblOrientierung = new javax.swing.JLabel();
        chbAnzeigenFuellung = new javax.swing.JCheckBox();
        panZusatzobjekte = new javax.swing.JPanel();
        buttonsPhysik_Kraft1 = new PanelButton2();
        panelZusatzobjekt1 = new PanelAnzeigen();
        panelZusatzobjekt2 = new PanelAnzeigen();
        panelZusatzobjekt3 = new PanelAnzeigen();
        panelZusatzobjekt4 = new PanelAnzeigen();
        panelZusatzobjekt5 = new PanelAnzeigen();
        panArt = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        radArt0 = new javax.swing.JRadioButton();
        radArt1 = new javax.swing.JRadioButton();
        chbUmkreis = new javax.swing.JCheckBox();
        chbFaehnchen = new javax.swing.JCheckBox();
        panArt1 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        chbWagenAufKreisAussen = new javax.swing.JCheckBox();

        // Default size, which setObjekt overrides with a size computed per type.
        setPreferredSize(new java.awt.Dimension(346, 360));
        // Top-level order: header panel, data panel, then the scroll pane holding every editing
        // section.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        scrPanel.setBorder(null);
        // Scrolls vertically only. The 340-pixel width leaves room for the 320-wide sections plus
        // the vertical bar.
        scrPanel.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanel.setPreferredSize(new java.awt.Dimension(340, 460));

        panAlles.setBackground(new java.awt.Color(255, 255, 102));
        panAlles.setMinimumSize(new java.awt.Dimension(320, 1000));
        panAlles.setOpaque(false);
        panAlles.setPreferredSize(new java.awt.Dimension(320, 350));
        // Stacks the sections top to bottom in the order they are added: properties, orientation
        // row, sub-objects, Aussehen row and Wagen auf Kreis row.
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHgap(1);
        verticalFlowLayout1.setVgap(1);
        panAlles.setLayout(verticalFlowLayout1);

        panObjektEigenschaften.setMinimumSize(new java.awt.Dimension(230, 50));
        panObjektEigenschaften.setName(""); // NOI18N
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setHgap(1);
        verticalFlowLayout2.setVgap(1);
        panObjektEigenschaften.setLayout(verticalFlowLayout2);

        // Label and formula field on one row, shown only for type 6.
        panTerm.setPreferredSize(new java.awt.Dimension(280, 28));
        panTerm.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 1));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("T(x) = ");
        panTerm.add(jLabel4);

        txtTerm.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtTerm.setForeground(new java.awt.Color(0, 0, 255));
        txtTerm.setText("x");
        txtTerm.setPreferredSize(new java.awt.Dimension(150, 26));
        // Key events go to txtTermKeyPressed, which commits only on Enter; typing alone changes
        // nothing in the object.
        txtTerm.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtTermKeyPressed(evt);
            }
        });
        panTerm.add(txtTerm);

        panObjektEigenschaften.add(panTerm);

        buttonsPhysik_Breite.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Breite);

        buttonsPhysik_Hoehe.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Hoehe);

        buttonsPhysik_Abstand.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Abstand);

        // The angle control and its display checkbox share one row. The row panel stays visible
        // while its two children are toggled.
        panWinkel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 5));
        panWinkel.add(buttonsPhysik_Winkel);

        chbAnzeigenWinkel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        chbAnzeigenWinkel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbAnzeigenWinkelActionPerformed(evt);
            }
        });
        panWinkel.add(chbAnzeigenWinkel);

        panObjektEigenschaften.add(panWinkel);

        buttonsPhysik_Objektgroesse.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Objektgroesse);

        buttonsPhysik_Par0.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Par0);

        buttonsPhysik_Par1.setPreferredSize(null);
        panObjektEigenschaften.add(buttonsPhysik_Par1);

        panAlles.add(panObjektEigenschaften);

        // One row holds the orientation selector, the label whose text setObjekt sets per type,
        // and the Füllen checkbox.
        panOrientierung.setPreferredSize(new java.awt.Dimension(320, 32));
        panOrientierung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 1));

        panelOrientierung.setPreferredSize(null);
        panOrientierung.add(panelOrientierung);

        lblOrientierung.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        lblOrientierung.setText("Position Ankerpunkt");
        lblOrientierung.setPreferredSize(new java.awt.Dimension(160, 15));
        panOrientierung.add(lblOrientierung);

        chbAnzeigenFuellung.setText("Füllen");
        chbAnzeigenFuellung.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        chbAnzeigenFuellung.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbAnzeigenFuellungActionPerformed(evt);
            }
        });
        panOrientierung.add(chbAnzeigenFuellung);

        panAlles.add(panOrientierung);

        // Default 320x300. setObjekt resizes the area to 320x60 for the single point panel (types
        // 3 and 10) or to 300x320 for all five panels (type 11).
        panZusatzobjekte.setPreferredSize(new java.awt.Dimension(320, 300));
        panZusatzobjekte.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 1));

        buttonsPhysik_Kraft1.setPreferredSize(null);
        panZusatzobjekte.add(buttonsPhysik_Kraft1);

        // Each sub-object panel is 42 pixels high. Type 11 adds six times this height to the panel
        // height.
        panelZusatzobjekt1.setPreferredSize(new java.awt.Dimension(320, 42));
        panZusatzobjekte.add(panelZusatzobjekt1);

        panelZusatzobjekt2.setPreferredSize(new java.awt.Dimension(320, 42));
        panZusatzobjekte.add(panelZusatzobjekt2);

        panelZusatzobjekt3.setPreferredSize(new java.awt.Dimension(320, 42));
        panZusatzobjekte.add(panelZusatzobjekt3);

        panelZusatzobjekt4.setPreferredSize(new java.awt.Dimension(320, 42));
        panZusatzobjekte.add(panelZusatzobjekt4);

        panelZusatzobjekt5.setPreferredSize(new java.awt.Dimension(320, 42));
        panZusatzobjekte.add(panelZusatzobjekt5);

        panAlles.add(panZusatzobjekte);

        panArt.setPreferredSize(new java.awt.Dimension(320, 30));
        panArt.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 2));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel1.setText("Aussehen");
        panArt.add(jLabel1);

        // Adding both radios to grpArt makes them mutually exclusive, matching the single flag
        // they both write.
        grpArt.add(radArt0);
        radArt0.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        radArt0.setText("Punkt");
        radArt0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radArt0ActionPerformed(evt);
            }
        });
        panArt.add(radArt0);

        grpArt.add(radArt1);
        radArt1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        radArt1.setText("Kreuz");
        radArt1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radArt1ActionPerformed(evt);
            }
        });
        panArt.add(radArt1);

        chbUmkreis.setText("Kreislinie");
        chbUmkreis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbUmkreisActionPerformed(evt);
            }
        });
        panArt.add(chbUmkreis);

        chbFaehnchen.setText("Fähnchen");
        chbFaehnchen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbFaehnchenActionPerformed(evt);
            }
        });
        panArt.add(chbFaehnchen);

        panAlles.add(panArt);

        panArt1.setPreferredSize(new java.awt.Dimension(340, 30));
        panArt1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 2));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setText("Wagen auf Kreis");
        panArt1.add(jLabel3);

        chbWagenAufKreisAussen.setText("außen");
        chbWagenAufKreisAussen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbWagenAufKreisAussenActionPerformed(evt);
            }
        });
        panArt1.add(chbWagenAufKreisAussen);

        panAlles.add(panArt1);

        // panAlles is the scrolled view. Adding scrPanel places it after the header and data
        // panels.
        scrPanel.setViewportView(panAlles);

        add(scrPanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Selecting Kreuz stores the inverse of its state, so a click that selects it sets pfeilspitze
     * to false.
     */
    private void radArt1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_radArt1ActionPerformed
        objPhysik.setPfeilspitze(! radArt1.isSelected());
        aktualisieren();
    }//GEN-LAST:event_radArt1ActionPerformed

    /**
     * Selecting Punkt sets pfeilspitze to true.
     */
    private void radArt0ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_radArt0ActionPerformed
        objPhysik.setPfeilspitze(radArt0.isSelected());
        aktualisieren();
    }//GEN-LAST:event_radArt0ActionPerformed

    /**
     * Each checkbox handler copies its box state into the matching flag and refreshes. Like the
     * other handlers, it dereferences objPhysik, so it assumes setObjekt has already run.
     */
    private void chbUmkreisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbUmkreisActionPerformed
        objPhysik.setUmkreis(chbUmkreis.isSelected());
        aktualisieren();
    }//GEN-LAST:event_chbUmkreisActionPerformed

    private void chbFaehnchenActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbFaehnchenActionPerformed
        objPhysik.setWagenMitFaehnchen(chbFaehnchen.isSelected());
        aktualisieren();
    }//GEN-LAST:event_chbFaehnchenActionPerformed

    private void chbWagenAufKreisAussenActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbWagenAufKreisAussenActionPerformed
        objPhysik.setWagenAufKreisAussen(chbWagenAufKreisAussen.isSelected());
        aktualisieren();
    }//GEN-LAST:event_chbWagenAufKreisAussenActionPerformed

    /**
     * Acts only on Enter; other keys are ignored. The text is checked with istTermOk before it is
     * stored. An invalid term shows an error dialog and puts the object's current term back into
     * the field. A valid term is stored and triggers a refresh.
     */
    private void txtTermKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtTermKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Saved before validation so the field can be restored if the new text is rejected.
            String termAlt = objPhysik.getTerm();
            // Ungueltige Eingaben => message
            if (! objPhysik.istTermOk(txtTerm.getText())) {
                JOptionPane.showMessageDialog(this, "Term ist ungültig!", "Funktionsterm",
                    JOptionPane.ERROR_MESSAGE);
                txtTerm.setText(termAlt);
            } else {
                objPhysik.setTerm(txtTerm.getText());
                aktualisieren();
            }
        }
        
    }//GEN-LAST:event_txtTermKeyPressed

    /**
     * Stores the angle display flag; only type 10 shows this checkbox.
     */
    private void chbAnzeigenWinkelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbAnzeigenWinkelActionPerformed
        objPhysik.setAnzeigenWinkel(chbAnzeigenWinkel.isSelected());
        aktualisieren();
    }//GEN-LAST:event_chbAnzeigenWinkelActionPerformed

    /**
     * Stores the fill flag; only type 10 shows this checkbox.
     */
    private void chbAnzeigenFuellungActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chbAnzeigenFuellungActionPerformed
        objPhysik.setFuellen(chbAnzeigenFuellung.isSelected());
        aktualisieren();
    }//GEN-LAST:event_chbAnzeigenFuellungActionPerformed

    /**
     * Returns the object last loaded by setObjekt, or null before the first call.
     */
    public Objekt getAktObjekt() {
        return aktObjekt;
    }

    /**
     * Changes only the frame that refreshes go to. No control is reloaded, and the sub-object
     * panels are not given the new frame; they keep the one passed to them in setObjekt.
     */
    public void setParent(Frame parent) {
        this.parent = parent;
    }
}
