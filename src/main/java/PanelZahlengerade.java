/*
 * Editing panel for a number-line object: it builds a scrollable Swing form once, then binds its
 * controls to one ObjektZahlengerade when setObjekt is called. Each bound control gets a numeric
 * code and this panel, and those same codes are the cases of the two setValue overloads. Those
 * overloads write the new value into the object and then run the shared refresh path. The refresh
 * recomputes the object, shows the current values of the two movable points or "---", and asks the
 * owning Frame to update. setObjekt must run before any setValue, because the object and frame
 * fields stay null until then; the geometry and string helpers at the end use no panel state.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;

/**
 * The constants used unqualified below, such as pfadImages_ZAHLENGERADE, TypenZahlengerade and
 * rot, come in through the Konstanten interface, since there are no static imports.
 */
public class PanelZahlengerade extends JPanel implements Konstanten
{

    private final String TAG = "PanelZahlengerade: ";
    /**
     * Fetched once when the panel is constructed; here it is used only to format the two point
     * values with a decimal count chosen per value.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Frame that must redraw after every change; it is null until setObjekt stores it, so the
     * refresh path cannot run before binding.
     */
    private Frame parent;

    /**
     * objekt and zahlengerade point at the same instance; objekt is used for the generic step
     * information, and zahlengerade is the cast view for the number-line getters and setters.
     */
    Objekt objekt;
    ObjektZahlengerade zahlengerade;
    PanelEigenschaften panParent;
    private String[] schrittweiten =
    {
         "1", "1/2"};
    private SpinnerListModel spiModelSchrittweite = new SpinnerListModel(schrittweiten);
    private PanelButtonTextfeld butEinheit, butStartwert;
    private PanelButton2 butPunkt1_Weiterschalten, butPunkt2_Weiterschalten,
            buttonSchrittweiteIndex, buttonsAnzahlEinheitenLinks,
            buttonsAnzahlEinheitenRechts, buttonsAnzahlTeilstriche,
            buttonsSchrittweiteBeschriftung, buttonsVariante, buttonsiCmProEinheit;
    private PanelCheckbox chbAnzeigenBruch, chbAnzeigenPunkt1, chbAnzeigenPunkt1_Pfeil,
            chbAnzeigenPunkt1_Wert, chbAnzeigenPunkt2, chbAnzeigenPunkt2_Pfeil,
            chbAnzeigenPunkt2_Wert, chbBruchKuerzen;
    private ButtonGroup grpAuswahl, grpBogenende, grpForm, grpLoesung;
    private JLabel jLabel1, jLabel14, jLabel16, jLabel17, jLabel18, jLabel19, jLabel20, jLabel22,
            jLabel3, jLabel4;
    private JPanel jPanel1, jPanel2, jPanel3, jPanel4, jPanel5, jPanel6, jPanel8, jPanel9;
    private JScrollPane jScrollPane1;
    private JLabel lblPunkt1, lblPunkt1_Wert, lblPunkt2, lblPunkt2_Wert, lblPunkt2_Wert1,
            lblPunkt2_Wert2, lblPunkt3, lblPunkt4, lblPunkt5, lblPunkt6;
    private JPanel panBestimmungsstuecke, panBruch, panObjekt, panPunkt1, panPunkt3,
            panPunkte, panSchrittweiteIndex;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    private JScrollPane scrPanel;

    public void setPanParent(PanelEigenschaften pParent)
    {
        panParent = pParent;
    }

    /**
     * Refresh order matters: the object is recomputed first, so getWertP1 and getWertP2 reflect
     * the settings just changed, and the frame is told last, so it draws the recomputed state.
     */
    private void aktualisierenAnzeige()
    {
        zahlengerade.aktualisieren();
        // zeigt Objekt-Ist-Werte an
        String w = verwalter.formatieren(zahlengerade.getWertP1(),verwalter.getAnzDezimalen(zahlengerade.getWertP1()));
        // Resetting to "---" before the flag check means that switching the value display off
        // replaces any number shown earlier instead of leaving it stale.
        lblPunkt1_Wert.setText("---");
        if (zahlengerade.isAnzeigenWertP1())
        {
            lblPunkt1_Wert.setText(w);
        }
        
        w = verwalter.formatieren(zahlengerade.getWertP2(),verwalter.getAnzDezimalen(zahlengerade.getWertP2()));
        lblPunkt2_Wert.setText("---");
        if (zahlengerade.isAnzeigenWertP2())
        {
            lblPunkt2_Wert.setText(w);
        }
        
        // Runs on every refresh, whether or not either value label changed.
        parent.aktualisieren();
    }

    /**
     * Binds the whole form to obj and must be called before any setValue. obj has to be an
     * ObjektZahlengerade, otherwise the cast below throws ClassCastException. Each control
     * receives its code, the object's current value and this panel, so the form starts out showing
     * the object's state.
     */
    public void setObjekt(Objekt obj, Frame parent)
    {
        objekt = obj;
        this.parent = parent;
        zahlengerade = (ObjektZahlengerade) obj;

        panelButtons4Richtungen.setVisible(true);
        // Infos für Weiterschalten-Button
        panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(), objekt.getIndexStep0());
        panelButtons4Richtungen.setAll(objekt, "Position", this);
        panelButtons4Richtungen.setWeiterschaltenMoeglich(false);  // nicht weiterschaltbar

        // Code 319 matches the start-value case in setValue(int, double), and 257 below matches
        // the unit case; the middle field of both buttons is narrowed to 40.
        butStartwert.setObjekt(319,(int)zahlengerade.getStartwert(), 1, this, false);
        butStartwert.setBreiteMitte(40);
        butEinheit.setObjekt(257,zahlengerade.getEinheit(), 2, this, false);
        butEinheit.setBreiteMitte(40);
        
        // Each counter repeats the same set-up: setAll with object, code, current value and
        // callback, then mode 0, an allowed range, a value-label width of 30 and a hidden middle
        // part. Codes 152 and 151 match the left and right unit counts in setValue, each limited
        // to 0 to 100.
        buttonsAnzahlEinheitenLinks.setAll(zahlengerade, 3,152,zahlengerade.getAnzahlEinheitenLinks(),"", null,this,true,0.0);
        buttonsAnzahlEinheitenLinks.setModus(0);
        buttonsAnzahlEinheitenLinks.setMinMax(0, 100);
        buttonsAnzahlEinheitenLinks.setBreiteLblWert(30);
        buttonsAnzahlEinheitenLinks.setMiddleUnsichtbar();

        buttonsAnzahlEinheitenRechts.setAll(zahlengerade, 3,151,zahlengerade.getAnzahlEinheitenRechts(),"", null,this,true,0.0);
        buttonsAnzahlEinheitenRechts.setModus(0);
        buttonsAnzahlEinheitenRechts.setMinMax(0, 100);
        buttonsAnzahlEinheitenRechts.setBreiteLblWert(30);
        buttonsAnzahlEinheitenRechts.setMiddleUnsichtbar();

        // Unlike the integer counters, this one passes 1 instead of 3 as the second argument and
        // gives its range as doubles, 0.0 to 100.0, matching the double setter reached through
        // code 310.
        buttonsiCmProEinheit.setAll(zahlengerade, 1,310,zahlengerade.getCmProEinheit(),"", null,this,true,0.0);
        buttonsiCmProEinheit.setModus(0);
        buttonsiCmProEinheit.setMinMax(0.0, 100.0);
        buttonsiCmProEinheit.setBreiteLblWert(30);
        buttonsiCmProEinheit.setMiddleUnsichtbar();

        buttonsSchrittweiteBeschriftung.setAll(zahlengerade, 3,153,zahlengerade.getSchrittweite(),"", null,this,true,0.0);
        buttonsSchrittweiteBeschriftung.setModus(0);
        buttonsSchrittweiteBeschriftung.setMinMax(0,100);
        buttonsSchrittweiteBeschriftung.setBreiteLblWert(30);
        buttonsSchrittweiteBeschriftung.setMiddleUnsichtbar();
        
        buttonsAnzahlTeilstriche.setAll(zahlengerade, 3,160,zahlengerade.getAnzahlTeilstriche(),"", null,this,true,0.0);
        buttonsAnzahlTeilstriche.setModus(0);
        buttonsAnzahlTeilstriche.setMinMax(0,100);
        buttonsAnzahlTeilstriche.setBreiteLblWert(30);
        buttonsAnzahlTeilstriche.setMiddleUnsichtbar();

        buttonsVariante.setAll(zahlengerade, 3,154,zahlengerade.getVariante(),"", null,this,true,0.0);
        buttonsVariante.setModus(0);
        // The variant counter allows only 0 and 1.
        buttonsVariante.setMinMax(0,1);
        buttonsVariante.setBreiteLblWert(30);
        buttonsVariante.setMiddleUnsichtbar();
        
        buttonSchrittweiteIndex.setAll(zahlengerade, 3,155,zahlengerade.getSchrittweiteIndex(),"", null,this,true,0.0);
        buttonSchrittweiteIndex.setModus(0);
        // Step-width index range 1 to 2; the value chosen here is also pushed into both point
        // buttons through setSchritt2.
        buttonSchrittweiteIndex.setMinMax(1,2);
        buttonSchrittweiteIndex.setBreiteLblWert(30);
        buttonSchrittweiteIndex.setMiddleUnsichtbar();

        // Buttons Anzeigen/Index
        chbAnzeigenPunkt1.setVariante(1);
        chbAnzeigenPunkt1_Pfeil.setVariante(1);
        chbAnzeigenPunkt1_Wert.setVariante(1);
        chbAnzeigenPunkt1.setObjekt(66,zahlengerade.isAnzeigenP1(), null, this);
        chbAnzeigenPunkt1_Pfeil.setObjekt(68,zahlengerade.isAnzeigenPfeil1(), null, this);
        chbAnzeigenPunkt1_Pfeil.setText("Pfeil",rot);
        chbAnzeigenPunkt1_Wert.setObjekt(67,zahlengerade.isAnzeigenWertP1(), null, this);
        // The point buttons run in mode 6 with a range of -100 to 100 and no value label (width
        // 0); their step comes from the current step-width index.
        butPunkt1_Weiterschalten.setAll(zahlengerade, 3,156,zahlengerade.getIndexP1(),"", null,this,true,0.0);
        butPunkt1_Weiterschalten.setModus(6);
        butPunkt1_Weiterschalten.setMinMax(-100.0,100.0);
        butPunkt1_Weiterschalten.setBreiteLblWert(0);
        butPunkt1_Weiterschalten.setMiddleUnsichtbar();
        // This step has to match the object; case 155 in setValue resends it whenever the index
        // changes, so the two stay in step.
        butPunkt1_Weiterschalten.setSchritt2(zahlengerade.getSchrittweiteIndex());

        chbAnzeigenPunkt2.setVariante(1);
        chbAnzeigenPunkt2_Pfeil.setVariante(1);
        chbAnzeigenPunkt2_Wert.setVariante(1);
        chbAnzeigenPunkt2.setObjekt(69,zahlengerade.isAnzeigenP2(), null, this);
        chbAnzeigenPunkt2_Pfeil.setObjekt(71,zahlengerade.isAnzeigenPfeil2(), null, this);
        chbAnzeigenPunkt2_Pfeil.setText("Pfeil");
        chbAnzeigenPunkt2_Wert.setObjekt(70,zahlengerade.isAnzeigenWertP2(), null, this);
        butPunkt2_Weiterschalten.setAll(zahlengerade, 3,157,zahlengerade.getIndexP2(),"", null,this,true,0.0);
        butPunkt2_Weiterschalten.setModus(6);
        butPunkt2_Weiterschalten.setMinMax(-100.0,100.0);
        butPunkt2_Weiterschalten.setBreiteLblWert(0);
        butPunkt2_Weiterschalten.setMiddleUnsichtbar();
        butPunkt2_Weiterschalten.setSchritt2(zahlengerade.getSchrittweiteIndex());

        chbAnzeigenBruch.setVariante(1);
        chbBruchKuerzen.setVariante(1);
        chbAnzeigenBruch.setObjekt(72,zahlengerade.isAnzeigenBruchzahl(), null, this);
        chbBruchKuerzen.setObjekt(73,zahlengerade.isBruchKuerzen(), null, this);
        // Image
        String pfadImage = pfadImages_ZAHLENGERADE[zahlengerade.getType()];
        // Bezeichner
        panelBezeichner.setAll(zahlengerade.datenListe(),TypenZahlengerade[zahlengerade.type], new ImageIcon(getClass().getResource(pfadImage)));

        // Breite und Höhe
        int breitePanel = 300;
        int hoehe = 510;
        // Replaces the 380 x 360 preferred size set in initComponents once an object is bound.
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }

    /**
     * Boolean callback for the checkbox codes 66 to 73. An unknown code changes nothing but still
     * runs the refresh, so the display and frame are updated on every call.
     */
    public void setValue(int index, boolean status)
    {
        switch (index)
        {
            case 66:    // Anzeigen Punkt 1
                zahlengerade.setAnzeigenP1(status);
                break;
            case 67:    // Anzeigen Wert Punkt 1
                zahlengerade.setAnzeigenWertP1(status);
                break;
             case 68:   // Anzeigen Pfeil 1
                zahlengerade.setAnzeigenPfeil1(status);
                break;
               case 69: // Anzeigen Punkt 2
                zahlengerade.setAnzeigenP2(status);
                break;
            case 70:    // Anzeigen Wert Punkt 2
                zahlengerade.setAnzeigenWertP2(status);
                break;
             case 71:   // Anzeigen Pfeil 2
                zahlengerade.setAnzeigenPfeil2(status);
                break;
            case 72:    // Anzeigen Bruchzahl
                zahlengerade.setAnzeigenBruchzahl(status);
                break;  
            case 73:    // Bruch kürzen
                zahlengerade.setBruchKuerzen(status);
                break;  
            default:
                break;
        }
        // The refresh runs after the switch, so the value labels and the frame see the object as
        // just modified.
        aktualisiereDaten();
    }

    /**
     * Numeric callback for the counter and text-field codes. Integer properties receive (int)
     * value, which truncates toward zero: 3.9 becomes 3 and -2.7 becomes -2. Unit, cm per unit and
     * start value keep the full double.
     */
    public void setValue(int index, double value)
    {
        switch (index)
        {
            case 151:    // Anzahl Einheiten rechts
                zahlengerade.setAnzahlEinheitenRechts( (int)value);
                break;
            case 152:    // Anzahl Einheiten links
                zahlengerade.setAnzahlEinheitenLinks( (int)value);         
                break;
            case 153:    // Schrittweite Beschriftung
                zahlengerade.setSchrittweite((int)value);
                break;
           case 154:     // Variante
                zahlengerade.setVariante((int)value);
                break;
            case 155:    // Schrittweite Index
                zahlengerade.setSchrittweiteIndex((int)value);
                // The index is read back from the object rather than taken from value, so the
                // point buttons use whatever the object actually stored.
                butPunkt1_Weiterschalten.setSchritt2(zahlengerade.getSchrittweiteIndex());
                butPunkt2_Weiterschalten.setSchritt2(zahlengerade.getSchrittweiteIndex());
                break;
                   
            case 156:    // Index Punkt 1
                zahlengerade.setIndexP1((int)value);
                break;
            case 157:    // Index Punkt 2
                zahlengerade.setIndexP2((int)value);
                break;
            case 160:    // Anzahl Teilstriche
                 zahlengerade.setAnzahlTeilstriche((int)value);
                break;
            case 257:    // Einheit
                // Passed on unrounded, so a fractional unit such as 0.5 reaches the object
                // unchanged.
                zahlengerade.setEinheit( value );
                break;
            case 310:    // cm pro Einheit
                zahlengerade.setCmProEinheit( value);
                break;
            case 319:    // Startwert
                zahlengerade.setStartwert(value);
                break;
            
          default:
                break;
        }
        // Same as the boolean overload: an unmatched code still leads to a full refresh.
        aktualisiereDaten();
    }

    /**
     * Public entry to the private refresh, so the model update and frame redraw can be triggered
     * without a value change.
     */
    public void aktualisiereDaten()
    {
        aktualisierenAnzeige();
    }

    /**
     * initComponents must run first because it creates scrPanel. The unit increment of 20 makes
     * each arrow click or wheel step scroll 20 pixels instead of the small default.
     */
    public PanelZahlengerade()
    {
        initComponents();
        scrPanel.getVerticalScrollBar().setUnitIncrement(20);
    }

    /**
     * Builds the whole form without binding any data. Using FlowLayout throughout, it stacks the
     * identifier header and then a scroll pane. The scroll pane holds the direction buttons, the
     * property grid and the movable-point section, and controls show real values only after
     * setObjekt.
     */
    private void initComponents()
    {
        grpForm = new ButtonGroup();
        grpAuswahl = new ButtonGroup();
        grpBogenende = new ButtonGroup();
        grpLoesung = new ButtonGroup();
        jScrollPane1 = new JScrollPane();
        panelBezeichner = new PanelBezeichner();
        scrPanel = new JScrollPane();
        panObjekt = new JPanel();
        panelButtons4Richtungen = new PanelButton4();
        panBestimmungsstuecke = new JPanel();
        jPanel1 = new JPanel();
        jLabel3 = new JLabel();
        butStartwert = new PanelButtonTextfeld();
        jPanel6 = new JPanel();
        jLabel19 = new JLabel();
        buttonsVariante = new PanelButton2();
        jPanel2 = new JPanel();
        jLabel14 = new JLabel();
        buttonsAnzahlEinheitenLinks = new PanelButton2();
        jPanel9 = new JPanel();
        jLabel22 = new JLabel();
        buttonsAnzahlEinheitenRechts = new PanelButton2();
        jPanel8 = new JPanel();
        jLabel4 = new JLabel();
        butEinheit = new PanelButtonTextfeld();
        jPanel3 = new JPanel();
        jLabel16 = new JLabel();
        buttonsiCmProEinheit = new PanelButton2();
        jPanel4 = new JPanel();
        jLabel17 = new JLabel();
        buttonsSchrittweiteBeschriftung = new PanelButton2();
        jPanel5 = new JPanel();
        jLabel18 = new JLabel();
        buttonsAnzahlTeilstriche = new PanelButton2();
        panPunkte = new JPanel();
        jLabel1 = new JLabel();
        panSchrittweiteIndex = new JPanel();
        jLabel20 = new JLabel();
        buttonSchrittweiteIndex = new PanelButton2();
        panPunkt1 = new JPanel();
        lblPunkt1 = new JLabel();
        chbAnzeigenPunkt1 = new PanelCheckbox();
        chbAnzeigenPunkt1_Pfeil = new PanelCheckbox();
        lblPunkt2 = new JLabel();
        lblPunkt5 = new JLabel();
        chbAnzeigenPunkt1_Wert = new PanelCheckbox();
        lblPunkt1_Wert = new JLabel();
        butPunkt1_Weiterschalten = new PanelButton2();
        panPunkt3 = new JPanel();
        lblPunkt3 = new JLabel();
        chbAnzeigenPunkt2 = new PanelCheckbox();
        chbAnzeigenPunkt2_Pfeil = new PanelCheckbox();
        lblPunkt4 = new JLabel();
        lblPunkt6 = new JLabel();
        chbAnzeigenPunkt2_Wert = new PanelCheckbox();
        lblPunkt2_Wert = new JLabel();
        butPunkt2_Weiterschalten = new PanelButton2();
        panBruch = new JPanel();
        chbAnzeigenBruch = new PanelCheckbox();
        lblPunkt2_Wert1 = new JLabel();
        chbBruchKuerzen = new PanelCheckbox();
        lblPunkt2_Wert2 = new JLabel();

        // The form's sizes come from preferred sizes, because FlowLayout places children at their
        // preferred size and wraps when a row is full.
        setMinimumSize(new Dimension(230, 190));
        setPreferredSize(new Dimension(380, 360));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        // A null preferred size lets the header compute its own size from its contents.
        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        scrPanel.setBorder(null);
        // Horizontal scrolling is switched off, so the content must fit the width; panObjekt is
        // 555 high inside a 460 high viewport, so the vertical bar is what reaches the lower
        // controls.
        scrPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanel.setPreferredSize(new Dimension(340, 460));

        panObjekt.setPreferredSize(new Dimension(300, 555));
        panObjekt.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
        panObjekt.add(panelButtons4Richtungen);

        // With 140-wide cells and gaps of 1, two cells fit per row (1 + 140 + 1 + 140 + 1 = 283 of
        // 290). The seven cells therefore fill four rows, 1 + 4 x (50 + 1) = 205 of the 210 pixels
        // in height.
        panBestimmungsstuecke.setPreferredSize(new Dimension(290, 210));
        panBestimmungsstuecke.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        // Each property cell is a 140 x 50 panel holding a label above its control; the same
        // pattern repeats for the six cells after it.
        jPanel1.setPreferredSize(new Dimension(140, 50));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Startwert:");
        jLabel3.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabel3.setPreferredSize(new Dimension(140, 16));
        jPanel1.add(jLabel3);

        butStartwert.setPreferredSize(new Dimension(140, 32));
        jPanel1.add(butStartwert);

        panBestimmungsstuecke.add(jPanel1);

        jPanel6.setPreferredSize(new Dimension(140, 50));
        jPanel6.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel19.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel19.setText("Aussehen Variante:");
        jLabel19.setPreferredSize(new Dimension(140, 16));
        jPanel6.add(jLabel19);

        buttonsVariante.setMinimumSize(new Dimension(110, 38));
        buttonsVariante.setPreferredSize(new Dimension(140, 40));
        jPanel6.add(buttonsVariante);

        panBestimmungsstuecke.add(jPanel6);

        jPanel2.setPreferredSize(new Dimension(140, 50));
        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setText("Einheiten nach links:");
        jLabel14.setPreferredSize(new Dimension(140, 16));
        jPanel2.add(jLabel14);

        buttonsAnzahlEinheitenLinks.setMinimumSize(new Dimension(200, 38));
        buttonsAnzahlEinheitenLinks.setPreferredSize(new Dimension(140, 38));
        jPanel2.add(buttonsAnzahlEinheitenLinks);

        panBestimmungsstuecke.add(jPanel2);

        jPanel9.setPreferredSize(new Dimension(140, 50));
        jPanel9.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel22.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel22.setText("nach rechts:");
        jLabel22.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabel22.setPreferredSize(new Dimension(140, 14));
        jPanel9.add(jLabel22);

        buttonsAnzahlEinheitenRechts.setMinimumSize(new Dimension(110, 38));
        buttonsAnzahlEinheitenRechts.setPreferredSize(new Dimension(140, 38));
        jPanel9.add(buttonsAnzahlEinheitenRechts);

        panBestimmungsstuecke.add(jPanel9);

        jPanel8.setPreferredSize(new Dimension(140, 50));
        jPanel8.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setText("Einheit:");
        jLabel4.setPreferredSize(new Dimension(140, 16));
        jPanel8.add(jLabel4);

        butEinheit.setPreferredSize(new Dimension(140, 38));
        jPanel8.add(butEinheit);

        panBestimmungsstuecke.add(jPanel8);

        jPanel3.setPreferredSize(new Dimension(140, 50));
        jPanel3.setRequestFocusEnabled(false);
        jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel16.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel16.setText("cm pro Einheit:");
        jLabel16.setPreferredSize(new Dimension(140, 16));
        jPanel3.add(jLabel16);

        buttonsiCmProEinheit.setMinimumSize(new Dimension(140, 38));
        buttonsiCmProEinheit.setPreferredSize(new Dimension(140, 38));
        jPanel3.add(buttonsiCmProEinheit);

        panBestimmungsstuecke.add(jPanel3);

        jPanel4.setPreferredSize(new Dimension(140, 50));
        jPanel4.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel17.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel17.setText("Schrittweite Beschriftung:");
        jLabel17.setPreferredSize(new Dimension(140, 16));
        jPanel4.add(jLabel17);

        buttonsSchrittweiteBeschriftung.setMinimumSize(new Dimension(110, 38));
        buttonsSchrittweiteBeschriftung.setPreferredSize(new Dimension(140, 38));
        jPanel4.add(buttonsSchrittweiteBeschriftung);

        panBestimmungsstuecke.add(jPanel4);

        jPanel5.setPreferredSize(new Dimension(140, 50));
        jPanel5.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        jLabel18.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel18.setText("Anzahl Teilstriche pro Einheit:");
        jLabel18.setPreferredSize(new Dimension(180, 16));
        jPanel5.add(jLabel18);

        buttonsAnzahlTeilstriche.setMinimumSize(new Dimension(110, 38));
        buttonsAnzahlTeilstriche.setPreferredSize(new Dimension(140, 38));
        jPanel5.add(buttonsAnzahlTeilstriche);

        panBestimmungsstuecke.add(jPanel5);

        panObjekt.add(panBestimmungsstuecke);

        // The movable-point section is placed below the property grid in panObjekt's flow: a
        // heading, the step-width row, one row per point and the fraction row.
        panPunkte.setPreferredSize(new Dimension(290, 400));
        panPunkte.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

        // The style argument 1 is Font.BOLD, and 0, used further down, is Font.PLAIN.
        jLabel1.setFont(new Font("Tahoma", 1, 12));
        jLabel1.setForeground(new Color(0, 0, 255));
        jLabel1.setText("Verschiebbare Punkte auf der Zahlengeraden");
        jLabel1.setPreferredSize(new Dimension(290, 15));
        panPunkte.add(jLabel1);

        panSchrittweiteIndex.setPreferredSize(new Dimension(320, 36));
        panSchrittweiteIndex.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));

        jLabel20.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel20.setText("Schrittweite");
        jLabel20.setPreferredSize(new Dimension(60, 14));
        panSchrittweiteIndex.add(jLabel20);

        buttonSchrittweiteIndex.setMinimumSize(new Dimension(110, 38));
        buttonSchrittweiteIndex.setPreferredSize(new Dimension(140, 32));
        panSchrittweiteIndex.add(buttonSchrittweiteIndex);

        panPunkte.add(panSchrittweiteIndex);

        // At 290 wide, the first point's row wraps its 60-wide labels and the checkboxes into a
        // few lines inside its 70-pixel height.
        panPunkt1.setPreferredSize(new Dimension(290, 70));
        panPunkt1.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 1));

        lblPunkt1.setFont(new Font("Tahoma", 1, 12));
        lblPunkt1.setForeground(new Color(255, 0, 0));
        lblPunkt1.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt1.setText("Punkt1");
        lblPunkt1.setPreferredSize(new Dimension(60, 16));
        panPunkt1.add(lblPunkt1);

        chbAnzeigenPunkt1.setPreferredSize(null);
        panPunkt1.add(chbAnzeigenPunkt1);

        chbAnzeigenPunkt1_Pfeil.setPreferredSize(null);
        panPunkt1.add(chbAnzeigenPunkt1_Pfeil);

        lblPunkt2.setFont(new Font("Tahoma", 1, 12));
        lblPunkt2.setForeground(new Color(255, 0, 0));
        lblPunkt2.setHorizontalAlignment(SwingConstants.CENTER);
        // This label and lblPunkt5 get no text, so they only occupy 60 pixels in the flow row and
        // push the following controls onto the next position.
        lblPunkt2.setPreferredSize(new Dimension(60, 16));
        panPunkt1.add(lblPunkt2);

        lblPunkt5.setFont(new Font("Tahoma", 1, 12));
        lblPunkt5.setForeground(new Color(255, 0, 0));
        lblPunkt5.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt5.setPreferredSize(new Dimension(60, 16));
        panPunkt1.add(lblPunkt5);

        chbAnzeigenPunkt1_Wert.setPreferredSize(null);
        panPunkt1.add(chbAnzeigenPunkt1_Wert);

        lblPunkt1_Wert.setFont(new Font("Tahoma", 1, 14));
        lblPunkt1_Wert.setForeground(new Color(255, 0, 0));
        lblPunkt1_Wert.setHorizontalAlignment(SwingConstants.CENTER);
        // Starts with the same "---" placeholder that the refresh shows when the value display is
        // off.
        lblPunkt1_Wert.setText("---");
        lblPunkt1_Wert.setPreferredSize(new Dimension(60, 16));
        panPunkt1.add(lblPunkt1_Wert);

        butPunkt1_Weiterschalten.setMinimumSize(new Dimension(110, 38));
        butPunkt1_Weiterschalten.setPreferredSize(new Dimension(80, 40));
        panPunkt1.add(butPunkt1_Weiterschalten);

        panPunkte.add(panPunkt1);

        // Second point's row, built like the first; its heading and value label are blue, while
        // the first point uses red.
        panPunkt3.setPreferredSize(new Dimension(290, 70));
        panPunkt3.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 1));

        lblPunkt3.setFont(new Font("Tahoma", 1, 12));
        lblPunkt3.setForeground(new Color(0, 0, 255));
        lblPunkt3.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt3.setText("Punkt2");
        lblPunkt3.setPreferredSize(new Dimension(60, 16));
        panPunkt3.add(lblPunkt3);

        chbAnzeigenPunkt2.setPreferredSize(null);
        panPunkt3.add(chbAnzeigenPunkt2);

        chbAnzeigenPunkt2_Pfeil.setPreferredSize(null);
        panPunkt3.add(chbAnzeigenPunkt2_Pfeil);

        lblPunkt4.setFont(new Font("Tahoma", 1, 12));
        lblPunkt4.setForeground(new Color(255, 0, 0));
        lblPunkt4.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt4.setPreferredSize(new Dimension(60, 16));
        panPunkt3.add(lblPunkt4);

        lblPunkt6.setFont(new Font("Tahoma", 1, 12));
        lblPunkt6.setForeground(new Color(255, 0, 0));
        lblPunkt6.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt6.setPreferredSize(new Dimension(60, 16));
        panPunkt3.add(lblPunkt6);

        chbAnzeigenPunkt2_Wert.setPreferredSize(null);
        panPunkt3.add(chbAnzeigenPunkt2_Wert);

        lblPunkt2_Wert.setFont(new Font("Tahoma", 1, 14));
        lblPunkt2_Wert.setForeground(new Color(0, 0, 255));
        lblPunkt2_Wert.setHorizontalAlignment(SwingConstants.CENTER);
        lblPunkt2_Wert.setText("---");
        lblPunkt2_Wert.setPreferredSize(new Dimension(60, 16));
        panPunkt3.add(lblPunkt2_Wert);

        butPunkt2_Weiterschalten.setMinimumSize(new Dimension(110, 38));
        butPunkt2_Weiterschalten.setPreferredSize(new Dimension(80, 40));
        panPunkt3.add(butPunkt2_Weiterschalten);

        panPunkte.add(panPunkt3);

        // Fraction options: checkboxes whose visible labels are the separate JLabels next to them.
        panBruch.setPreferredSize(new Dimension(300, 50));
        panBruch.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 1));

        chbAnzeigenBruch.setPreferredSize(null);
        panBruch.add(chbAnzeigenBruch);

        lblPunkt2_Wert1.setFont(new Font("Tahoma", 0, 12));
        lblPunkt2_Wert1.setForeground(new Color(0, 0, 255));
        lblPunkt2_Wert1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPunkt2_Wert1.setText("Bruchzahl");
        lblPunkt2_Wert1.setPreferredSize(new Dimension(80, 16));
        panBruch.add(lblPunkt2_Wert1);

        chbBruchKuerzen.setPreferredSize(null);
        panBruch.add(chbBruchKuerzen);

        lblPunkt2_Wert2.setFont(new Font("Tahoma", 0, 12));
        lblPunkt2_Wert2.setForeground(new Color(0, 0, 255));
        lblPunkt2_Wert2.setHorizontalAlignment(SwingConstants.LEFT);
        lblPunkt2_Wert2.setText("Bruch kürzen");
        lblPunkt2_Wert2.setPreferredSize(new Dimension(90, 16));
        panBruch.add(lblPunkt2_Wert2);

        panPunkte.add(panBruch);

        panObjekt.add(panPunkte);

        // panObjekt becomes the scroll content, and scrPanel is added after the header, so the
        // header sits above the scrolling area in this panel's flow.
        scrPanel.setViewportView(panObjekt);

        add(scrPanel);
    }
          
 
  /**
   * Strict comparison: 179.9 gives true, while exactly 180.0 gives false, as does any larger
   * angle.
   */
  public boolean istDreieckWinkel(double w1) 
    {
        if (w1 < 180.0)
            return true;
        return false;
    }

    /**
     * True only when the two angles sum to less than 180, leaving a positive third angle: 90 + 89
     * gives true, 90 + 90 gives false.
     */
    public boolean istDreieckWinkel(double w1, double w2) 
    {
        if ((w1 + w2) < 180.0)
            return true;
        return false;
    }

    /**
     * Strict triangle inequality, so degenerate sides are rejected. For 3, 4, 5 all checks hold (7
     * > 5, 8 > 4, 9 > 3) and the result is true. For 1, 2, 3 the check 1 + 2 > 3 fails and the
     * result is false.
     */
    public boolean istDreieck(double a, double b, double c)
    {
        //  wenn a+b>c, a+c>b b+c>a
        if ((a + b) > c && (a + c) > b && (b + c) > a)
        {
            return true;
        }
        return false;
    }

    // schneidet Dezimalzahlen-String auf gewünschte Stellenanzahl zu
    public String kuerzen(String str, int anzStellen)
    {
        // Truncates without rounding, and the sign and decimal point count as characters:
        // "3.14159" with 4 gives "3.14", "2.999" with 3 gives "2.9". A string exactly anzStellen
        // long is returned whole. str must not be null, and anzStellen must not be negative, since
        // substring(0, n) throws for n below 0.
        if (str.length() >= anzStellen)
        {
            return str.substring(0, anzStellen);
        }
        return str;
    }
      
}
