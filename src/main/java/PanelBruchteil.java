/*
 * Lets the user edit the properties of a single fraction object and keeps the object, the parent
 * frame and a data panel in step with those edits. The constructor only builds the widgets.
 * setObjekt must come next, because it binds the object and frame and gives each control its own
 * numeric code. setValue accepts those same codes, writes the new value into the object and then
 * runs one shared refresh. The checkbox handlers write their flag straight into the object and use
 * that same refresh.
 */
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Panel fuer Bruchteil
 */
public class PanelBruchteil extends javax.swing.JPanel implements Konstanten
{

    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Frame whose aktualisieren is called after every change, so the drawing follows the panel; it
     * stays null until setObjekt runs.
     */
    private Frame parent;
    Objekt objekt;
    /**
     * Holds the same instance as objekt, cast once in setObjekt so that the fraction-specific
     * getters and setters can be reached without casting each time.
     */
    ObjektBruchteil bruchteil;
    PanelEigenschaften panParent;

    /**
     * Field initializers run before the constructor body, so these two images are loaded before
     * initComponents builds any widget.
     */
    Icon icon0 = new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_weiter2.png"));
    Icon icon1 = new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_weiter2_pressed.png"));

    public void setPanParent(PanelEigenschaften panParent)
    {
        this.panParent = panParent;
    }

    /**
     * Recomputes the object first, so the checkboxes, the parent frame and the data panel all read
     * its updated state. The percent checkbox is not re-read here; only setObjekt sets it from the
     * object.
     */
    private void aktualisierenAnzeige()
    {
        bruchteil.aktualisieren();
        chbTransparent.setSelected(bruchteil.isTransparent());
        chbBruchteilAnzeigen.setSelected(bruchteil.isAnzeigenText());
        parent.aktualisieren();
        panelDaten.setDaten(objekt);
    }

    public void setObjekt(Objekt obj, Frame parent)
    {
        this.objekt = obj;
        this.parent = parent;
        // Throws ClassCastException unless obj is an ObjektBruchteil, so this panel is only usable
        // for fraction objects.
        this.bruchteil = (ObjektBruchteil) obj;

        // The object's type is used as an index into pfadImages_BRUCHTEIL and TypenBruchteil, so
        // it must lie inside the bounds of both arrays.
        String pfadImage = pfadImages_BRUCHTEIL[bruchteil.getType()];

        panelBezeichner.setAll(bruchteil.name, TypenBruchteil[bruchteil.type], 
                new javax.swing.ImageIcon(getClass().getResource(pfadImage)));
        panelDaten.setAnzahl(1);// anzahl Daten

        // Richtungs-Buttons
        panelButtons4Richtungen.setVisible(true);
        panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(), objekt.getIndexStep0());
        panelButtons4Richtungen.setAll(objekt, "Position", this);
        panelButtons4Richtungen.setWeiterschaltenMoeglich(false);
        
        // Farbauswahl
        panelFarbauswahl1.setObjekt(3, obj, this, null);
        panelFarbauswahl2.setObjekt(10, obj, this, null);

        // Daten
        buttonsZaehler.setAll(bruchteil, 3, 136, bruchteil.getZ(), "", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_zaehler.png")), this, true, 1, true, 100, false, false);
        buttonsNenner.setAll(bruchteil, 3, 137, bruchteil.getN(), "", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_nenner.png")), this, true, 1, true, 100, false, false);
        buttonsZaehler.setBreiteLblWert(30);
        buttonsNenner.setBreiteLblWert(30);
        
        // Default shape count 4 gives forms 0..3 through setMinMax(0, anzFormen-1). Type 1 raises
        // it to 5, which gives 0..4. The icon picked here is shared by buttonsRadius and
        // buttonsPar0.
        int anzFormen = 4;
        ImageIcon icon = new ImageIcon(getClass().getResource("/icons_button/bruchteil_radius.png"));
        buttonsLaenge.setVisible(false);
        buttonsFeld1.setVisible(true);
        buttonsWinkel.setVisible(true);
        buttonsPositionAnzeige.setMinMax(1, bruchteil.getN() * 2);
        buttonsPar0.setVisible(true);
		int breitePanel = 320;
        // getHeight returns the current laid-out size, so before the panel has been shown both
        // heights can be 0, leaving only the 36 pixels.
        int hoehe = panelButtons4Richtungen.getHeight() + panObjekt.getHeight() + 36;
        // Type 1 is the rectangle case. It shows the length control, hides the angle and par0
        // controls, and limits the display position to 0..5.
        if (obj.getType() == 1){ // Rechteck
			anzFormen = 5;// Typ 0 bis 4
			icon = new ImageIcon(getClass().getResource("/icons_button/bruchteil_hoehe.png"));
			buttonsFeld1.setVisible(true);
            buttonsWinkel.setVisible(false);
            buttonsLaenge.setVisible(true);
            buttonsPositionAnzeige.setMinMax(0, 5);
            buttonsPar0.setVisible(false);
        }
 
        setPreferredSize(new java.awt.Dimension(breitePanel, hoehe));
        buttonsForm.setAll(bruchteil, 3, 103, bruchteil.getForm(), "", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_form.png")), this, true, 0);
        buttonsForm.setModus(1);
        buttonsForm.setMinMax(0, anzFormen-1);
        buttonsForm.setBreiteLblWert(0);
        buttonsForm.setMiddleUnsichtbar();
		        
        // Feld wird 1-basiert angezeigt
        buttonsFeld1.setAll(bruchteil, 3, 139, bruchteil.getFeld1()+1, "", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_feld1.png")), this, true, 1, true, 100, false, false);
        buttonsFeld1.setMinMax(1, bruchteil.getN());
        buttonsFeld1.setModus(1);
        buttonsFeld1.setBreiteLblWert(0);
        buttonsFeld1.setMiddleUnsichtbar();
		        
        // Code 275 is the one setValue passes to setWinkelpos.
        buttonsWinkel.setAll(bruchteil, 2, 275, bruchteil.getWinkelpos(), "°", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_feld1.png")), this, true, 0, true, 360, false, true);
        buttonsLaenge.setAll(bruchteil, 1, 238, bruchteil.getLaenge(), "cm", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_breite.png")), this, true, 0);
        // Radius (222) and par0 (205) use the icon chosen above, so for a rectangle both show the
        // height image.
        buttonsRadius.setAll(bruchteil, 1, 222, bruchteil.getRadius(), "cm", icon, this, true, 0);
        buttonsPar0.setAll(bruchteil, 6, 205, bruchteil.getPar0(), "", icon, this, true, 0);
        
        // Code 140 goes to setAnzeigenPos. The range set next depends on the type: 0..5 for the
        // rectangle, 1..2N otherwise. With N = 4 that gives 1..8.
        buttonsPositionAnzeige.setAll(bruchteil, 3, 140, bruchteil.getAnzeigenPos(), "", 
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/bruchteil_form.png")), this, true, 0);
        buttonsPositionAnzeige.setModus(1);
        if (obj.getType() == 1) // Rechteck
            buttonsPositionAnzeige.setMinMax(0, 5);
        else
            buttonsPositionAnzeige.setMinMax(1, bruchteil.getN() * 2);
        

        buttonsWinkel.setBreiteLblWert(30);
        buttonsLaenge.setBreiteLblWert(30);
        buttonsRadius.setBreiteLblWert(30);
        buttonsPar0.setBreiteLblWert(30);
        
        buttonsLaenge.setMiddleUnsichtbar();            
        buttonsRadius.setMiddleUnsichtbar();            
        buttonsPar0.setMiddleUnsichtbar();            
        buttonsPar0.setIndexStep(1);
        
        buttonsPositionAnzeige.setBreiteLblWert(0);
        buttonsPositionAnzeige.setMiddleUnsichtbar();
        
        // The percent checkbox gets its state from the object only here, when the object is bound.
        chbProzentlAnzeigen.setSelected(bruchteil.isAnzeigenProzent());
        
        ImageIcon iconPosWeiter = new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_position.png"));
        ImageIcon iconPosWeiterPressed = new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
        

        // Runs the full refresh last, so everything the panel shows comes from the object as it
        // stands after all the controls above have been set up.
        aktualisiereDaten();
    }

    /**
     * Maps a control code to one setter on the object. Integer fields take a truncating cast, so
     * 3.7 becomes 3. An unknown code matches no case, and the object and display are simply
     * refreshed.
     */
    public void setValue(int index, double value)
    {
        switch (index)
        {
            case 222: // Radius
                bruchteil.setRadius(value);
                break;
            case 238: // Laenge (Breite bei Rechteck)
                bruchteil.setLaenge(value);
                break;
            case 136: // Zaehler
                bruchteil.setZ((int) value);
                break;
            case 137: // Nenner
                bruchteil.setN((int) value);
                // The ranges of the field and position controls must follow the new denominator.
                // For example, N = 5 gives fields 1..5 and positions 1..10; the rectangle keeps
                // its positions 0..5.
                buttonsFeld1.setMinMax(1, bruchteil.getN());
                // Only non-rectangle fractions take their position range from the denominator; the
                // rectangle keeps its fixed 0..5.
                if (bruchteil.getType() != 1) // Rechteck
                    buttonsPositionAnzeige.setMinMax(1, bruchteil.getN() * 2);
                break;
            case 139: // Feld1, angezeigt 1-basiert
                // Converts the 1-based display value back to storage. A shown 3 is stored as 2.
                bruchteil.setFeld1((int) value-1);
                break;
            case 140: // Anzeigeposition
                bruchteil.setAnzeigenPos((int) value);
                break;
            case 103: // Form
                bruchteil.setForm((int) value);
                break;
            case 205:
                bruchteil.setPar0(value);
                break;
            case 275: // Winkelposition
                bruchteil.setWinkelpos(value);
                break;
            default:
                break;
        }
        // Recomputes the object before the refresh. aktualisierenAnzeige then calls aktualisieren
        // again, so the object is recomputed twice for each value change.
        bruchteil.aktualisieren();
        aktualisiereDaten();
    }

    /**
     * Public refresh entry that runs the same steps as aktualisierenAnzeige, for callers outside
     * this class.
     */
    public void aktualisiereDaten()
    {
        aktualisierenAnzeige();
    }

    /**
     * Constructor
     */
    public PanelBruchteil()
    {
        // Builds the widgets only. bruchteil stays null, so a checkbox event fired before
        // setObjekt would throw a NullPointerException in its handler.
        initComponents();
    }

     // <editor-fold defaultstate="collapsed" desc=" Erzeugter Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        grpForm = new javax.swing.ButtonGroup();
        grpAuswahl = new javax.swing.ButtonGroup();
        grpBogenende = new javax.swing.ButtonGroup();
        grpLoesung = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panelButtons4Richtungen = new PanelButton4();
        panObjekt = new javax.swing.JPanel();
        panZaehler = new javax.swing.JPanel();
        buttonsZaehler = new PanelButton2();
        panelFarbauswahl1 = new PanelFarbauswahl();
        panNenner = new javax.swing.JPanel();
        buttonsNenner = new PanelButton2();
        panelFarbauswahl2 = new PanelFarbauswahl();
        panOptionen = new javax.swing.JPanel();
        jLabel40 = new javax.swing.JLabel();
        buttonsForm = new PanelButton2();
        chbTransparent = new javax.swing.JCheckBox();
        buttonsFeld1 = new PanelButton2();
        buttonsWinkel = new PanelButton2();
        buttonsRadius = new PanelButton2();
        buttonsLaenge = new PanelButton2();
        panAnzeigen = new javax.swing.JPanel();
        chbBruchteilAnzeigen = new javax.swing.JCheckBox();
        chbProzentlAnzeigen = new javax.swing.JCheckBox();
        buttonsPositionAnzeige = new PanelButton2();
        buttonsPar0 = new PanelButton2();

        setMinimumSize(new java.awt.Dimension(240, 240));
        setPreferredSize(new java.awt.Dimension(380, 350));
        // A left-aligned FlowLayout with 1-pixel gaps wraps the title, data, direction and object
        // panels into rows according to the panel's width.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panelButtons4Richtungen.setPreferredSize(new java.awt.Dimension(300, 100));
        add(panelButtons4Richtungen);

        // panObjekt uses a vertical flow, so the numerator, denominator, options and display rows
        // stack one below another.
        panObjekt.setPreferredSize(new java.awt.Dimension(320, 370));

        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setHgap(1);
        verticalFlowLayout2.setVgap(1);
        panObjekt.setLayout(verticalFlowLayout2);

        panZaehler.setPreferredSize(new java.awt.Dimension(320, 54));
        panZaehler.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        buttonsZaehler.setPreferredSize(new java.awt.Dimension(140, 32));
        panZaehler.add(buttonsZaehler);

        panZaehler.add(panelFarbauswahl1);

        panObjekt.add(panZaehler);

        panNenner.setPreferredSize(new java.awt.Dimension(320, 54));
        panNenner.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        buttonsNenner.setPreferredSize(new java.awt.Dimension(140, 32));
        panNenner.add(buttonsNenner);

        panNenner.add(panelFarbauswahl2);

        panObjekt.add(panNenner);

        panOptionen.setPreferredSize(new java.awt.Dimension(300, 170));
        panOptionen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        jLabel40.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel40.setForeground(new java.awt.Color(0, 0, 255));
        jLabel40.setText("Optionen");
        // The preferred width of 370 is larger than the 300 of panOptionen, so under FlowLayout
        // the heading takes a row of its own and the controls start on the next line.
        jLabel40.setPreferredSize(new java.awt.Dimension(370, 14));
        panOptionen.add(jLabel40);

        buttonsForm.setPreferredSize(new java.awt.Dimension(130, 38));
        panOptionen.add(buttonsForm);

        chbTransparent.setText("transparent");
        chbTransparent.setPreferredSize(new java.awt.Dimension(100, 20));
        // Each checkbox listener only forwards to a handler method, which writes the flag into the
        // object and refreshes.
        chbTransparent.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbTransparentActionPerformed(evt);
            }
        });
        panOptionen.add(chbTransparent);

        buttonsFeld1.setPreferredSize(new java.awt.Dimension(130, 38));
        panOptionen.add(buttonsFeld1);

        buttonsWinkel.setPreferredSize(new java.awt.Dimension(190, 38));
        panOptionen.add(buttonsWinkel);

        buttonsRadius.setPreferredSize(new java.awt.Dimension(190, 38));
        panOptionen.add(buttonsRadius);

        buttonsLaenge.setPreferredSize(new java.awt.Dimension(160, 38));
        panOptionen.add(buttonsLaenge);

        panObjekt.add(panOptionen);

        panAnzeigen.setPreferredSize(new java.awt.Dimension(320, 64));
        panAnzeigen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

        chbBruchteilAnzeigen.setText("Wert anzeigen");
        chbBruchteilAnzeigen.setPreferredSize(new java.awt.Dimension(140, 20));
        chbBruchteilAnzeigen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbBruchteilAnzeigenActionPerformed(evt);
            }
        });
        panAnzeigen.add(chbBruchteilAnzeigen);

        chbProzentlAnzeigen.setText("Prozentwert anzeigen");
        chbProzentlAnzeigen.setPreferredSize(new java.awt.Dimension(150, 20));
        chbProzentlAnzeigen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chbProzentlAnzeigenActionPerformed(evt);
            }
        });
        panAnzeigen.add(chbProzentlAnzeigen);

        // FlowLayout places components at their preferred size, so the 150x38 preferred size
        // decides the layout here, not the minimum size.
        buttonsPositionAnzeige.setMinimumSize(new java.awt.Dimension(243, 45));
        buttonsPositionAnzeige.setPreferredSize(new java.awt.Dimension(150, 38));
        panAnzeigen.add(buttonsPositionAnzeige);

        buttonsPar0.setMinimumSize(new java.awt.Dimension(243, 45));
        buttonsPar0.setPreferredSize(new java.awt.Dimension(150, 38));
        panAnzeigen.add(buttonsPar0);

        panObjekt.add(panAnzeigen);

        add(panObjekt);

    }// </editor-fold>//GEN-END:initComponents

    private void chbTransparentActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbTransparentActionPerformed
        // The object is changed before the refresh, and the refresh sets the checkbox from the
        // object again, so the checkbox and the object cannot drift apart.
        bruchteil.setTransparent(chbTransparent.isSelected());
        aktualisierenAnzeige();
    }//GEN-LAST:event_chbTransparentActionPerformed

    private void chbBruchteilAnzeigenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbBruchteilAnzeigenActionPerformed
        bruchteil.setAnzeigenText(chbBruchteilAnzeigen.isSelected());
        aktualisierenAnzeige();
    }//GEN-LAST:event_chbBruchteilAnzeigenActionPerformed

    private void chbProzentlAnzeigenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbProzentlAnzeigenActionPerformed
        bruchteil.setAnzeigenProzent(chbProzentlAnzeigen.isSelected());
        aktualisierenAnzeige();
    }//GEN-LAST:event_chbProzentlAnzeigenActionPerformed

    /**
     * @param w1
     * @return test ob der Winkel kleiner als 180 Grad ist
     */
    public boolean istDreieckWinkel(double w1)
    {
        // Strict comparison: 179.9 gives true, but exactly 180 gives false.
        if (w1 < 180)
            return true;
        return false;
    }

    /**
     * @param w1, w2
     * @return test ob 2 Winkel ein Dreieck bilden
     */
    public boolean istDreieckWinkel(double w1, double w2)
    {
        // Strict test on the sum: 100 and 79 (sum 179) give true, while 100 and 80 (sum 180) give
        // false.
        if (w1 + w2 < 180)
            return true;
        return false;
    }

    /**
     * @param a, b, c
     * @return test ob 3 Seiten ein Dreieck bilden
     */
    public boolean istDreieck(double a, double b, double c)
    {
        // Strict triangle inequality, so degenerate sides fail. For 1, 2, 3 the check 1 + 2 > 3 is
        // false, and so is the result.
        if (a + b > c && a + c > b && b + c > a)
            return true;
        return false;
    }

    /**
     * @param str Zahl als String
     * @return Zahl auf n Stellen zurechtgeschnitten
     */
    public String kuerzen(String str, int anzStellen)
    {
        // Cuts the string off rather than rounding it: "3.14159" with 4 places gives "3.14". A
        // shorter string is returned as it is. A negative count makes substring throw, and a null
        // str throws a NullPointerException.
        if (str.length() >= anzStellen)
            return str.substring(0, anzStellen);
        else
            return str;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup grpAuswahl;
    private javax.swing.ButtonGroup grpBogenende;
    private javax.swing.ButtonGroup grpForm;
    private javax.swing.ButtonGroup grpLoesung;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JPanel panAnzeigen;
    private javax.swing.JPanel panNenner;
    private javax.swing.JPanel panObjekt;
    private javax.swing.JPanel panOptionen;
    private javax.swing.JPanel panZaehler;
    /**
     * The PanelButton2 controls whose values setValue writes to the object. Each one is bound to
     * its code in setObjekt.
     */
    private PanelButton2 buttonsFeld1;
    private PanelButton2 buttonsForm;
    private PanelButton2 buttonsLaenge;
    private PanelButton2 buttonsNenner;
    private PanelButton2 buttonsPar0;
    private PanelButton2 buttonsPositionAnzeige;
    private PanelButton2 buttonsRadius;
    private PanelButton2 buttonsWinkel;
    private PanelButton2 buttonsZaehler;
    /**
     * The three checkboxes that mirror the object's transparent, show-text and show-percent flags.
     */
    private javax.swing.JCheckBox chbBruchteilAnzeigen;
    private javax.swing.JCheckBox chbProzentlAnzeigen;
    private javax.swing.JCheckBox chbTransparent;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    private PanelFarbauswahl panelFarbauswahl1;
    private PanelFarbauswahl panelFarbauswahl2;
    // End of variables declaration//GEN-END:variables
}
