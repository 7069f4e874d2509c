import java.awt.Color;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Image;
import java.io.File;
import java.net.URL;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.undo.UndoManager;

public class Frame extends JFrame implements Konstanten {

    private PanelButton3 butAnsicht;
    private PanelButton3 butAnzahlNachkommastellen;
    private JButton butEinrastwert;
    private JButton butExportieren;
    private JButton butGruppen;
    private JButton butNachHinten;
    private JButton butNachVorne;
    private JButton butNeueZeichnung;
    private JButton butNeuesObjekt;
    private JButton butParameter;
    private JButton butUndo;
    private JCheckBox chbAnzeigenAchsen;
    private JCheckBox chbAnzeigenDaten;
    private JCheckBox chbAnzeigenGeodreieck;
    private JCheckBox chbAnzeigenGitter;
    private JCheckBox chbAnzeigenListeObjekte;
    private JCheckBox chbAnzeigenVerborgeneObjekte;
    private JCheckBox chbObjektHervorheben;
    private JLabel lblMauskoordinaten;
    private JList lisPanels;
    private JCheckBoxMenuItem menuLoeschenMitNachfrage;
    private JScrollPane panCenter;

    private final String TAG = Frame.class.getName() + ": ";

    private final Verwalter verwalter = Verwalter.getVerwalter();
    private ListeObjekte listeObjekte = verwalter.getObjekte();
    private final DefaultListModel modelObjekte = new DefaultListModel();
    private final DefaultListModel<PanelListpanel> modelPanels;
    private Objekt aktObjekt = null;
    FrameKoordinatensystem frameKoordinatensystem = new FrameKoordinatensystem(this);
    FrameGeodreieck frameGeodreieck = new FrameGeodreieck();


    String lastFileName = null;
    String aktuellFileName = null;
    File dir = null;

    private final JFileChooser fileChooser = new JFileChooser();
    String lineSep = "\n";
    boolean dateiOk = false;

    PanelEigenschaften panObjektEigenschaften = new PanelEigenschaften();
    private int indexSelection = -1;
    private String nameSelection = "";

    private final FrameDaten frameDaten = new FrameDaten(this);
    private final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
    private ListeFormeln formeln = verwalter.getFormeln();
    private boolean anzeigenVerborgeneObjekte = false;

    private final DialogDarstellung dlgForm = new DialogDarstellung(null, false, this);
    /**
     * Field initializers run in declaration order, so this dialog always receives null for
     * aktObjekt here.
     */
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);
    private boolean raster1 = true;
    private final FrameWertetabelle frameWertetabelle = new FrameWertetabelle(this);
    private int fensterBreite = 1200;
    private int fensterHoehe = 900;
    private final MyCellRenderer cellRenderer = new MyCellRenderer();
    private final UndoManager undomanager = new UndoManager();

    private final DialogGruppen dialogGruppen = new DialogGruppen(this);
    private final DialogParameter dialogParameter = new DialogParameter(this);
    private boolean startGruppe = true;
    private boolean startParameter = true;
    FrameEigenschaften frameEigenschaften = new FrameEigenschaften(this);
    private boolean anzeigenListeObjekte = true;
    private String dateiname = "Unbenannt";
    int[][] listeAuswahlPunkte = {
            {1, 0, 1},
            {26, 1, 2, 12}
    };
    private int idAktuell = -1;
    private FrameSpezial frameSpezial = new FrameSpezial();


    public Frame() {
        modelPanels = new DefaultListModel();
        // Must run before any statement below that uses the generated components.
        initComponents();

        URL url = ClassLoader.getSystemResource("Icon4.png");
        Image img = getToolkit().getImage(url);
        this.setIconImage(img);

        panCenter.setViewportView(zeichenflaeche);
        verwalter.setParent(this);
        // Window size 1200 x 900; pack() afterwards applies the preferred size.
        this.setPreferredSize(new Dimension(fensterBreite, fensterHoehe));
        this.pack();
        butNachVorne.setEnabled(false);
        butNachHinten.setEnabled(false);


        panObjektEigenschaften.setParent(this);
        aktObjekt = null;

        setPanelEigenschaften(aktObjekt, null);
        setCheckboxenAnsichtGitter();
        neueZeichnung();
        setTooltips();

        erzeugePopupMenu();
        butAnsicht.setAll(0, verwalter.getAnsicht(), "10", this);
        butAnsicht.setValue(verwalter.formatieren(verwalter.getAnsicht()));
        chbObjektHervorheben.setSelected(verwalter.isObjektHervorheben());
        butAnzahlNachkommastellen.setAll(1, verwalter.getAnzDezimalen(), "1", this);
        // Keeps the number of decimal places from going below 0.
        butAnzahlNachkommastellen.setMinValue(0);
        chbAnzeigenVerborgeneObjekte.setSelected(anzeigenVerborgeneObjekte);
        butAnsicht.setBreiteMiddle(30);
        butAnzahlNachkommastellen.setBreiteMiddle(30);
        // Keeps at most 1000 undoable edits.
        undomanager.setLimit(1000);
        butUndo.setVisible(false);
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2.png")));
        verwalter.setUndo(false);
        butUndo.setEnabled(verwalter.isUndo());
        chbAnzeigenListeObjekte.setSelected(anzeigenListeObjekte);

        // Places these windows at the top edge with their right side on x = 1200, e.g. a 300 pixel
        // wide window starts at x = 900.
        frameEigenschaften.setLocation(fensterBreite - frameEigenschaften.getWidth(), 0);
        dlgTextfeld.setLocation(fensterBreite - dlgTextfeld.getWidth(), 0);

        frameKoordinatensystem.setLocation(fensterBreite - frameKoordinatensystem.getWidth(), 0);
        dlgForm.pack();
        dlgForm.setLocationRelativeTo(frameEigenschaften);
        // Scrolls the drawing area by 10 pixels per unit step.
        panCenter.getVerticalScrollBar().setUnitIncrement(10);
        panCenter.getHorizontalScrollBar().setUnitIncrement(10);
        menuLoeschenMitNachfrage.setSelected(verwalter.isLoeschenMitNachfrage());

    }


    private void setTooltips() {
        butNeueZeichnung.setToolTipText("<html><b>Neue Zeichnung erstellen</b></html>");
        butNeuesObjekt.setToolTipText("<html><b>Neues Objekt erzeugen</b></html>");
        butExportieren.setToolTipText("<html><b>Zeichnung exportieren</b> <br> über Zwischenablage</html>");
        chbAnzeigenGeodreieck.setToolTipText("<html><b>Geodreieck anzeigen</b> <br>an / aus</html>");
        chbAnzeigenGeodreieck.setToolTipText("<html><b>Geodreieck anzeigen</b> <br> an / aus</html>");
        chbAnzeigenAchsen.setToolTipText("<html><b>Koordinatenachsen anzeigen</b> <br> an / aus</html>");
        chbAnzeigenGitter.setToolTipText("<html><b>Gitter anzeigen</b> <br> an / aus</html>");
        chbAnzeigenDaten.setToolTipText("<html><b>Datenfenster einblenden</b> <br> an / aus</html>");
        butEinrastwert.setToolTipText("<html><b>Einrasten bei Mausbewegung</b> <br> 1 mm / 5 mm</html>");
        butAnsicht.setTooltiptextMiddle("<html><b>Ansicht</b> <br> verkleinern / vergrößern</html>");
        lblMauskoordinaten.setToolTipText("<html><b>Mauskoordinaten</b> </html>");
        lisPanels.setToolTipText("<html><b>Objektliste</b> " +
                "<br><b><FONT COLOR=\"#FF0000\">" +//rot
                "\uf07f" + "<FONT COLOR=\"#000000\"> sichtbar - " +
                "</b> <b><FONT COLOR=\"#FF0000\">" +//rot
                "Objektname" + "<FONT COLOR=\"#000000\"> - " +
                "</b> <b><FONT COLOR=\"#FF0000\">" +//rot
                "\uf07f" + "<FONT COLOR=\"#000000\"> Bezeichner " +
                "</b> <b><FONT COLOR=\"#FF0000\">" +//rot
                "\uf07f" + "<FONT COLOR=\"#000000\"> in Liste verbergen " +
                "</b> <b><FONT COLOR=\"#FF0000\">" +//rot
                "\uf07f" + "<FONT COLOR=\"#000000\"> löschen" +
                "</b></html>");
        butAnzahlNachkommastellen.setTooltiptextMiddle("<html><b>Anzahl Nachkommastellen</b> <br> verkleinern / vergrößern</html>");
        butGruppen.setToolTipText("<html><b>Gruppen</b> <br>Mehrere Objekte lassen sich gruppieren und" +
                "<br>können damit gleichzeitig ein- und ausgeblendet werden." +
                "<br>Sinnvoll bei Präsentation einer Zeichnung.</html>");
        butParameter.setToolTipText("<html><b>Dynamik</b> <br>Verschiedene Attributwerte eines Objekte können dynamisch verändert werden." +
                "<br>Es stehen 2 Parameter zur Verfügung. <br>Durch Termberechnung sind auch komplexe Animationen möglich.</html>");
    }

    /**
     * Ansicht verändern, Button "Ansicht / Anzahl Nachkommastellen"
     */
    public void setValue(int index, double value) {
        // Index 0 and 1 match the indices passed to setAll for butAnsicht and
        // butAnzahlNachkommastellen in the constructor; any other index only triggers the refresh
        // below.
        switch (index) {
            case 0:  // Ansicht
                verwalter.setAnsicht(value);
                // The Geodreieck may not exist yet, so its scale is only updated when it is
                // present.
                if (frameGeodreieck.geodreieck != null) {
                    frameGeodreieck.geodreieck.setScale(value);
                }
                verwalter.getKoordinatensystem().setAnsicht(value);
                break;
            case 1: // Anzahl Nachkommastellen
                // Casting truncates toward zero, e.g. 2.9 becomes 2 decimal places.
                verwalter.setAnzDezimalen((int) value);
                break;
        }
        aktualisierenZeichenflaeche();
        aktualisierenView();
        aktualisieren();
    }

    public void aktiviereButtons() {
        // Buttons nach vorne bzw nach hinten, wichtig für die Reihenfolge bei Anzeige der Objekte auf der Zeichenfläche
        int index = lisPanels.getSelectedIndex();
        // With no selection (-1), the button states stay as they were.
        if (index > -1) {
            if (index == 0) {
                butNachVorne.setEnabled(true);
                butNachHinten.setEnabled(false);
            }
            if (index > 0 && index < modelPanels.size() - 1) {
                butNachVorne.setEnabled(true);
                butNachHinten.setEnabled(true);
            }
            // With a single entry, index 0 is also the last index, so this block runs after the
            // first and leaves only "nach hinten" enabled.
            if (index == modelPanels.size() - 1) {
                butNachVorne.setEnabled(false);
                butNachHinten.setEnabled(true);
            }
            lisPanels.setCellRenderer(cellRenderer);
        }
    }


    public void frameKoordinatensystemAnzeigen() {
        frameKoordinatensystem.setObjekt(aktObjekt);
        frameKoordinatensystem.setVisible(true);
    }

    public void standardobjekte() {
        ObjektKoordinatensystem koord = new ObjektKoordinatensystem();
        koord.setLoeschbar(false);
        koord.setAnzeigenTextfeld(false);
        setDatenFuerVerwalter(koord);
        verwalter.add(koord);
        // The coordinate system is added without verwalter.setId, unlike the origin and the axes
        // below.
        zeichenflaeche.setKoord(koord);
// Koordinatenursprung
        ObjektPunkt p0 = new ObjektPunkt(0, 0, "0", "", "");
        p0.setLoeschbar(false);
        p0.setSichtbar(false);
        p0.setAnzeigenTextfeld(false);
        p0.setAnzeigenDaten(false);
        verwalter.setId(p0);
        verwalter.add(p0);
//x-Achse
        ObjektLinie l1 = new ObjektLinie(p0, "x-Achse", 7);
        l1.setLoeschbar(false);
        l1.setSichtbar(false);
        l1.setSpitze(true);
        l1.setLinienstaerke(0.04);
        l1.setPosTextfeld(0.95);
        l1.getTextfeld().setAnker(7);
        l1.getTextfeld().setDiffvonPoint(0.1);
        l1.getTextfeld().setVektorpfeil(false);
        l1.setVerborgen(false);
        // Called after all attributes are set, so the line is recomputed with them.
        l1.aktualisieren();
        verwalter.setId(l1);
        verwalter.add(l1);
// y-Achse
        ObjektLinie l2 = new ObjektLinie(p0, "y-Achse", 6);
        l2.setLoeschbar(false);
        l2.setSichtbar(false);
        l2.setPosTextfeld(0.98);
        l2.setSpitze(true);

        l2.setLinienstaerke(0.04);
        l2.getTextfeld().setVektorpfeil(false);
        l2.getTextfeld().setAnker(5);
        l2.getTextfeld().setDiffvonPoint(0.2);
        l2.setVerborgen(false);
        l2.aktualisieren();
        verwalter.setId(l2);
        verwalter.add(l2);


    }


    private void addNeuesObjekt(Objekt obj, Objekt abhaengigesObj1, Objekt abhaengigesObj2, Objekt abhaengigesObj3, Objekt abhaengigesObj4) {
        // The id is assigned before the object is added to the Verwalter.
        verwalter.setId(obj);
        verwalter.add(obj);
        // Each non-null extra object is passed to addAbhaengigesObjekt together with obj; null
        // entries are skipped, which is why the shorter overloads pad with null.
        if (abhaengigesObj1 != null) {
            verwalter.addAbhaengigesObjekt(abhaengigesObj1, obj);
        }
        if (abhaengigesObj2 != null) {
            verwalter.addAbhaengigesObjekt(abhaengigesObj2, obj);
        }
        if (abhaengigesObj3 != null) {
            verwalter.addAbhaengigesObjekt(abhaengigesObj3, obj);
        }
        if (abhaengigesObj4 != null) {
            verwalter.addAbhaengigesObjekt(abhaengigesObj4, obj);
        }
        // Records an undo entry for the new object, then marks the drawing as changed.
        setUndoLoeschen(obj);
        verwalter.setDirty(true);
    }

    private void addNeuesObjekt(Objekt obj, Objekt abhaengigesObj1, Objekt abhaengigesObj2, Objekt abhaengigesObj3) {
        addNeuesObjekt(obj, abhaengigesObj1, abhaengigesObj2, abhaengigesObj3, null);
    }

    private void addNeuesObjekt(Objekt obj, Objekt abhaengigesObj1, Objekt abhaengigesObj2) {
        addNeuesObjekt(obj, abhaengigesObj1, abhaengigesObj2, null, null);
    }

    private void addNeuesObjekt(Objekt obj, Objekt abhaengigesObj1) {
        addNeuesObjekt(obj, abhaengigesObj1, null, null, null);
    }

    private void addNeuesObjekt(Objekt obj) {
        addNeuesObjekt(obj, null, null, null, null);
    }

    /**
     * Objekt aktObjekt soll gelöscht werden
     * Voraussetzungen:
     * Objekt ist vorhanden
     * Alle von Objekt abhängigen Objekte wurden gelöscht
     *
     * @throws HeadlessException
     */
    public void removeObjekt(Objekt aktObjekt) throws HeadlessException {

        this.aktObjekt = aktObjekt;

        // Objects with id 0 or 1 are never removed, and a null argument does nothing; the argument
        // is still stored as aktObjekt first.
        if (this.aktObjekt != null && this.aktObjekt.getId() != 0 && this.aktObjekt.getId() != 1) {

            String namen = this.aktObjekt.getAbhaengigeObjekte();
            // Deletion is refused while any object still depends on this one; the user must delete
            // those first.
            if (!namen.equals("")) { // namen nicht leer

                String message = OBJEKTE[this.aktObjekt.getKategorie()] + " " + this.aktObjekt.getName() + " kann nicht gelöscht werden." +
                        "\n\nZuerst müssen folgende abhängigen Objekte gelöscht werden:\n" + namen;
                JOptionPane.showMessageDialog(getRootPane(), message, "Objekt löschen",
                        JOptionPane.ERROR_MESSAGE);
            } else {

                // Starts at 0, the value of JOptionPane.OK_OPTION, so the object is deleted
                // without a prompt when confirmation is switched off.
                int antwort = 0;
                if (verwalter.isLoeschenMitNachfrage()) {
                    // Frage nur, wenn KEIN untergeordnetes Objekt vorhanden
                    String message = OBJEKTE[this.aktObjekt.getKategorie()] + " " + this.aktObjekt.getName() + " löschen?";
                    antwort = JOptionPane.showConfirmDialog(getRootPane(), message,
                            "Objekt löschen", JOptionPane.OK_CANCEL_OPTION);
                }
                if (antwort == JOptionPane.OK_OPTION) {

                    // The undo entry is recorded while the object is still registered and linked,
                    // before anything below takes it apart.
                    setUndoWiederherstellen(this.aktObjekt);
                    // Objekte, die abhängig von gelöschtem sind
                    verwalter.removeAbhaengigesObjekt(this.aktObjekt);
                    verwalter.removeAbbildung(this.aktObjekt);
                    this.aktObjekt.removeZusatzobjekte();
                    verwalter.remove(this.aktObjekt);
                    aktualisierenListe();
                    // Last entry of the refreshed list; stays -1 when the list is empty, so
                    // nothing is looked up.
                    indexSelection = lisPanels.getModel().getSize() - 1;
                    if (indexSelection > -1) {
                        PanelListpanel pan = (PanelListpanel) lisPanels.getModel().getElementAt(indexSelection);
                        this.aktObjekt = pan.getObjekt();
                        setPanelEigenschaften(this.aktObjekt, null);
                    }
                    setPanelEigenschaften(null, null);
                }
            }
        }
    }

    public void showDialogForm() {
        // Requires aktObjekt to be set; only its own id is passed on.
        int[] iDs = {aktObjekt.getId()};
        showDialogForm(aktObjekt, iDs);
    }

    public void showDialogForm(Objekt objekt, int[] iDs) {
        // The undo entry for attribute values is recorded before the dialog opens and changes can
        // be made.
        setUndoAttributwerte();
        dlgForm.setObjekt(objekt, iDs);
        dlgForm.setVisible(true);

    }

    public void showTextfeld() {
        showTextfeld(aktObjekt);
    }

    public void showTextfeld(Objekt obj) {
        // obj must not be null, because its Textfeld is read here.
        dlgTextfeld.setTextfeld(obj, obj.getTextfeld(), null);
        dlgTextfeld.setVisible(true);

    }

    private void setDatenFuerVerwalter(ObjektKoordinatensystem koord) {
        // A null coordinate system is ignored and the Verwalter keeps its current one.
        if (koord != null) {
            verwalter.setKoord(koord);
        }
    }

    public void test1() {
        neuPunkt(-1, 1, "A", 0, true);
        neuPunkt(3, 1, "B", 0, true);
        neuPunkt(2, 4, "C", 0, true);
        neuPunkt(5, 2, "D", 0, true);
        // Looks the points up by ids 4 to 7, so this relies on the four neuPunkt calls above
        // receiving those ids in order.
        ObjektPunkt p0 = (ObjektPunkt) verwalter.getObjektMitId(4);// A
        ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(5); // B
        ObjektPunkt p2 = (ObjektPunkt) verwalter.getObjektMitId(6); // C
        ObjektPunkt p3 = (ObjektPunkt) verwalter.getObjektMitId(7); // D
        ObjektLinie l1 = new ObjektLinie(p0, p1, "s0", 0);
        ObjektLinie l2 = new ObjektLinie(p1, p2, "s1", 0);
        ObjektLinie l3 = new ObjektLinie(p2, p0, "s2", 0);
        // Float components range from 0 to 1.
        l1.setLinienfarbe(new Color(0.550f, 0.8f, 1, 1));
        l1.setLinienstaerke(0.06);
        l2.setLinienstaerke(0.04);
        l3.setLinienstaerke(0.08);
        verwalter.setId(l1);
        verwalter.add(l1);

        ObjektKreis k1 = new ObjektKreis(p2, 2, "k1");
        k1.setFuellen(true);
        k1.setTransparent(true);
        ObjektWinkel w1 = new ObjektWinkel(p1, p0, p2, "a");
        w1.setFuellen(true);
        verwalter.setId(w1);
        verwalter.add(w1);
        w1.aktualisieren();
        ObjektLinie l4 = new ObjektLinie(p3, w1, "s1", 43);
        verwalter.setId(l4);
        verwalter.add(l4);
        l4.aktualisieren();
        ObjektGraph g1 = new ObjektGraph("f1", "1/x");
        g1.setLinienfarbe(new Color(1, 0f, 0, 1f));
        g1.setLinienstaerke(0.06);
        ObjektGraph g2 = new ObjektGraph("f2", "-0,5x^2+1,25");
        g2.setLinienfarbe(new Color(0f, 1f, 0f, 1f));
        ObjektGraph g3 = new ObjektGraph("f3", "cos(x)^2");
        g3.setLinienfarbe(new Color(0f, 0f, 1f, 1f));
        g1.setAnzeigenFlaeche(true);
        g1.setPar2(0.1);
        g1.setPar3(0.3);

        FormelText meinFormelText = new FormelText();

    }

    public void test2() {
        verwalter.getKoordinatensystem().setXm(-5);
        verwalter.getKoordinatensystem().setAnzeigenAchse1(false);
        verwalter.getKoordinatensystem().setAnzeigenAchse2(false);
        verwalter.getKoordinatensystem().setAnzeigenGitter(false);
    }

    public void test3() {
        ObjektPunkt a = new ObjektPunkt(2, 1, "A", "", "");
        verwalter.setId(a);
        verwalter.add(a);
        aktualisieren();

    }

    public void testPhysik() {
        neuPunkt(-1, 1, "A", 0, true);
        neuPunkt(3, 1, "B", 0, true);
        neuPunkt(2, 4, "C", 0, true);
        neuPunkt(5, 2, "D", 0, true);
        ObjektPunkt p0 = (ObjektPunkt) verwalter.getObjektMitId(4);// A
        // Id 6 is the third point created above, as the comment C indicates.
        ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(6); // C

    }
}
