/*
 * A Swing panel for editing a vector object. setObjekt binds the object and calls setPanels, which
 * fills each button row with the vector's current value and shows only the rows that match its
 * type. A row that changes a value calls back into setValue. setValue writes the value into the
 * vector, lets the vector recompute itself, and refreshes the buttons, the data panel and the
 * parent Frame. aktObjekt and vektor always hold the same object. A non-null parent is needed
 * before any refresh runs.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

public class PanelVektor
        extends JPanel implements Konstanten {
    private Frame parent;
    /**
     * The currently edited object. vektor below is the same reference cast to ObjektVektor.
     */
    Objekt aktObjekt;
    boolean freigabe = true;
    /**
     * Starts at 1.0 and is limited to the range -50 to 50 in steps of 0.1.
     */
    SpinnerModel spiModelK = new SpinnerNumberModel(1.0, -50, 50, 0.1);
    ObjektVektor vektor;
    private Verwalter verwalter = Verwalter.getVerwalter();
    private PanelButton2 buttonsStreckeDx;
    private PanelButton2 buttonsStreckeDy;
    private PanelButton2 buttonsStreckeLaenge;
    private PanelButton2 buttonsStreckeWinkel;
    private PanelButton2 buttonsVielfaches;
    private ButtonGroup grpAuswahl;
    private JPanel panAlles;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    private JScrollPane scrPanel;

    /**
     * creates new form PanelVektor
     */

    public PanelVektor() {
        initComponents();
        // Makes one scroll notch move the button list by 10 pixels instead of the small default
        // step.
        JScrollBar scrollbar = scrPanel.getVerticalScrollBar();
        scrollbar.setUnitIncrement(10);
    }

    public void setObjekt(Objekt obj, Frame parent) {
        aktObjekt = obj;
        this.parent = parent;
        // Throws ClassCastException if obj is not an ObjektVektor.
        vektor = (ObjektVektor) aktObjekt;
        // Runs first, so the button rows hold this vector's values and visibility before the
        // refreshes below read them.
        setPanels(aktObjekt.getType());
        panelButtons4Richtungen.setInfosStep(1, vektor.getIndexListeStep0(), vektor.getIndexStep0());
        panelButtons4Richtungen.setAll(aktObjekt, "Anfangspunkt", this);
        // The type value indexes the image path table from Konstanten. A type outside that table
        // throws before the labels are set.
        String pfadImage = pfadImages_VEKTOR[aktObjekt.getType()];
        panelBezeichner.setAll(vektor.datenListe(), TypenVektor[vektor.type], new javax.swing.ImageIcon(getClass().getResource(pfadImage)));
        panelDaten.setAnzahl(3);
        repaint();
        // The parent and the data panel are refreshed here. aktualisieren then writes the button
        // values and refreshes them again.
        aktualisiereDaten();
        aktualisieren();
    }

    /**
     * The index is the third argument each row got in setPanels: 0 length, 1 angle, 2 dx, 3 dy, 4
     * multiple. For example, the angle row reports index 1, which goes to setWinkel. Any other
     * index changes nothing, but the recompute and refresh below still run.
     */
    public void setValue(int index, double value) {
        switch (index) {
            case 0:
                vektor.setLaenge1(value);
                break;
            case 1:
                vektor.setWinkel(value);
                break;
            case 2:
                vektor.setK1(value);
                break;
            case 3:
                vektor.setK2(value);
                break;
            case 4:
                vektor.setK(value);
                break;
        }// switch
        // Recomputes the dependent values before the buttons are refreshed. After a length change,
        // the dx and dy rows then show matching numbers.
        vektor.aktualisieren();
        aktualisieren();
        aktualisieren();
    }

    public void aktualisiereDaten() {
        // Calls into the parent Frame, so parent must already be set through setObjekt or
        // setParent.
        parent.aktualisieren();
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
    }

    public void aktualisieren() { // buttons
        // Does nothing until an object is bound.
        if (aktObjekt != null) {
            // Only types 0 and 1 write values back into the rows. For type 5, the multiple row is
            // not updated here, but the data panel still is.
            switch (aktObjekt.getType()) {
                case 0:
                case 1:
                    buttonsStreckeLaenge.setWert(vektor.getLaenge());
                    buttonsStreckeWinkel.setWert(vektor.getWinkel());
                    buttonsStreckeDx.setWert(vektor.getK1());
                    buttonsStreckeDy.setWert(vektor.getK2());
                    break;
            }// switch
            aktualisiereDaten();
        }
    }

    public Frame getFrame() {
        return parent;
    }

    private void initComponents() {
        grpAuswahl = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panelButtons4Richtungen = new PanelButton4();
        scrPanel = new JScrollPane();
        panAlles = new JPanel();
        buttonsStreckeDx = new PanelButton2();
        buttonsStreckeDy = new PanelButton2();
        buttonsStreckeLaenge = new PanelButton2();
        buttonsStreckeWinkel = new PanelButton2();
        buttonsVielfaches = new PanelButton2();

        // The preferred size set here stays only until setPanels replaces it with a size based on
        // the type.
        setPreferredSize(new java.awt.Dimension(346, 360));
        setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
        add(panelButtons4Richtungen);

        // Horizontal scrolling is turned off. The 300-pixel rows fit inside the 322-pixel inner
        // panel, so only vertical scrolling is possible.
        scrPanel.setBorder(null);
        scrPanel
                .setHorizontalScrollBarPolicy(
                        javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanel.setPreferredSize(new Dimension(300, 450));

        panAlles.setPreferredSize(new java.awt.Dimension(322, 300));
        panAlles.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        buttonsStreckeDx.setPreferredSize(new java.awt.Dimension(300, 36));
        panAlles.add(buttonsStreckeDx);

        buttonsStreckeDy.setPreferredSize(new java.awt.Dimension(300, 36));
        panAlles.add(buttonsStreckeDy);

        buttonsStreckeLaenge.setPreferredSize(new java.awt.Dimension(300, 36));
        panAlles.add(buttonsStreckeLaenge);

        buttonsStreckeWinkel.setPreferredSize(new java.awt.Dimension(300, 36));
        panAlles.add(buttonsStreckeWinkel);

        buttonsVielfaches.setPreferredSize(new java.awt.Dimension(300, 36));
        panAlles.add(buttonsVielfaches);

        scrPanel.setViewportView(panAlles);

        add(scrPanel);
    }

    public void setFormStrecke() {
        DialogDarstellung dlg = new DialogDarstellung(null, false, parent);
        // Opens the display dialog for the vector's connecting segment instead of the vector
        // itself.
        dlg.setObjekt(vektor.getVerbindungsstrecke(), null);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        // Refreshes the parent once the setVisible call has returned.
        parent.aktualisieren();
    }

    public void setTextfeldStrecke() {
        // Edits the text field that belongs to the vector's connecting segment, with the vector
        // passed as the owning object.
        DialogTextfeld dlg = new DialogTextfeld(null, true, vektor.getVerbindungsstrecke(), parent);
        dlg
                .setTextfeld(vektor, vektor.getVerbindungsstrecke().getTextfeld(),
                        null);
        dlg.pack();
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        parent.aktualisieren();
        aktualisieren();
    }

    public Objekt getAktObjekt() {
        return aktObjekt;
    }

    public void setParent(Frame parent) {
        this.parent = parent;
    }

    /**
     * All five rows are configured every time, and only afterwards is the visibility chosen, so
     * switching types needs no other setup.
     */
    private void setPanels(int type) {
        panelButtons4Richtungen.setVisible(false);
        buttonsStreckeLaenge.setAll(vektor, 1, 0, vektor.getLaenge1(), "LE",
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/vektor_laenge.png")), this,
                true, 0.0);
        buttonsStreckeWinkel.setAll(vektor, 2, 1, vektor.getWinkel(), "\u00b0",
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/vektor_richtung.png")), this, 360);
        buttonsStreckeWinkel.setModus(3);
        buttonsStreckeDx.setAll(vektor, 1, 2, vektor.getK1(), "",
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/vektor_dx.png")), this, false,
                0.0);
        buttonsStreckeDy.setAll(vektor, 1, 3, vektor.getK2(), "",
                new javax.swing.ImageIcon(getClass().getResource("/icons_button/vektor_dy.png")), this, false,
                0.0);
        buttonsVielfaches
                .setAll(vektor, 1, 4, vektor.getK(), "",
                        new javax.swing.ImageIcon(getClass().getResource("/icons_button/vektor_vielfaches.png")),
                        this, false, 0.0);

        // Every row is hidden first, so no row from an earlier type stays visible.
        buttonsStreckeLaenge.setVisible(false);
        buttonsStreckeWinkel.setVisible(false);
        buttonsStreckeDx.setVisible(false);
        buttonsStreckeDy.setVisible(false);
        buttonsVielfaches.setVisible(false);
        buttonsVielfaches.setMiddleUnsichtbar();

        // The height starts at 88 and grows with the visible rows. getHeight returns 0 for a
        // component that has not been laid out yet. Type 1 on a fresh panel therefore gives 88 +
        // 4·0 + 12 = 100.
        int breitePanel = 300;
        int hoehe = 88;
        // Only type 0 shows the four-direction panel. A type other than 0, 1 or 5 shows no rows
        // and keeps the height at 88.
        switch (type) {
            case 0:
                panelButtons4Richtungen.setVisible(true);
                buttonsStreckeDx.setVisible(true);
                buttonsStreckeDy.setVisible(true);
                buttonsStreckeLaenge.setVisible(true);
                buttonsStreckeWinkel.setVisible(true);
                hoehe = hoehe + panelButtons4Richtungen.getHeight() + buttonsStreckeDx.getHeight() * 4 + 5;
                break;
            case 1:
                buttonsStreckeDx.setVisible(true);
                buttonsStreckeDy.setVisible(true);
                buttonsStreckeLaenge.setVisible(true);
                buttonsStreckeWinkel.setVisible(true);
                hoehe = hoehe + buttonsStreckeDx.getHeight() * 4 + 12;
                break;
            case 5: // Vielfaches
                buttonsVielfaches.setVisible(true);
                hoehe = hoehe + buttonsVielfaches.getHeight();
                break;
        }// switch
        // The width is always 300, whatever the type.
        setPreferredSize(new Dimension(breitePanel, hoehe));
    }
}
