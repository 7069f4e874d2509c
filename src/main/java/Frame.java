/*
 * Main Swing window of the drawing program. It builds the menu bar, the tool bar, the central
 * drawing pane and the object list on the east side, and turns user actions into calls on the
 * shared Verwalter instance, which holds the drawing objects, their draw order, the changed flag
 * and the undo state. Creating an object starts in the popup menu and goes through neuObjekt to a
 * neu... method for the category. That method opens a DialogAuswahlObjekt, builds the object from
 * the chosen parents, registers it with addNeuesObjekt and selects it with
 * aktualisiereAktuellesObjekt. The fields aktObjekt, lastFileName and aktuellFileName carry the
 * current selection and file between steps, while speichern, speichernUnter and oeffnen consult
 * the changed flag and an ini file in the working directory keeps settings between runs. After a
 * change the list is rebuilt with aktualisierenListe and the drawing recomputed and repainted with
 * aktualisieren.
 */
import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.SoftBevelBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.undo.UndoManager;

/**
 * *************************************************************************************
 * Hauptfenster des Programms MatheKonstruktor.
 * *************************************************************************************
 * Main window of the application. A menu bar sits on top, a toolbar under it, the drawing scroll
 * pane in the centre and the object list panel on the east side. Each listener only forwards to a
 * private handler of this class named after the component and the event.
 */
@SuppressWarnings("serial")
public class Frame extends JFrame implements Konstanten {

    // Button Ansicht Gitter

    private PanelButton3 butAnsicht;
    // Button Anzahl Nachkommastellen
    private PanelButton3 butAnzahlNachkommastellen;
    // Button Einrastwert
    private JButton butEinrastwert;
    // Button Exportieren
    private JButton butExportieren;
    // Button Gruppen
    private JButton butGruppen;
    // Button Objekt nach hinten
    private JButton butNachHinten;
    // Button Objekt nach vorne
    private JButton butNachVorne;
    // Button neue Zeichnung
    private JButton butNeueZeichnung;
    // Button Neues Objekt
    private JButton butNeuesObjekt;
    // Button Parameter
    private JButton butParameter;
    // Button Undo Position
    private JButton butUndo;
    // Checkbox Anzeigen Koordinatenachsen
    private JCheckBox chbAnzeigenAchsen;
    // Checkbox Anzeigen Daten von Objekt
    private JCheckBox chbAnzeigenDaten;
    // Checkbox Anzeigen Geodreieck
    private JCheckBox chbAnzeigenGeodreieck;
    /**
     * Toggles the grid of the coordinate system. It is also the component that every selection
     * dialog in the neu... methods is placed next to.
     */
    private JCheckBox chbAnzeigenGitter;
    // Checkbox Anzeigen Liste Objekte
    private JCheckBox chbAnzeigenListeObjekte;
    // Checkbox Anzeigen verborgene Objekte
    private JCheckBox chbAnzeigenVerborgeneObjekte;
    // Checkbox Objekt hervorheben
    private JCheckBox chbObjektHervorheben;
    // Label die Mauskoordinaten anzeigt
    private JLabel lblMauskoordinaten;
    // Liste, die die Objekte anzeigt
    private JList lisPanels;
    // Checkbox Menue Loeschen mit Nachfrage
    private JCheckBoxMenuItem menuLoeschenMitNachfrage;
    // Panel Center
    private JScrollPane panCenter;
    // TAG fuer LOG-Ausgabe

    private final String TAG = Frame.class.getName() + ": ";


    /**
     * Shared instance used by the frame, its dialogs and the drawing area. It must be set first,
     * because the field initialisers of listeObjekte and formeln below call it.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Object list taken from the Verwalter at construction. changeUndoliste and undo(int) later
     * replace it with an undo list, and the older reorder methods look positions up in it.
     */
    private ListeObjekte listeObjekte = verwalter.getObjekte();
    /**
     * Filled by verwalter.model in aktualisierenListe. The visible list is built from modelPanels,
     * not from this model.
     */
    private final DefaultListModel modelObjekte = new DefaultListModel();

    /**
     * Model of the visible object list: one PanelListpanel per listed object, in draw order,
     * rebuilt from scratch by erzeugeListpanels. It is assigned in the constructor before
     * initComponents, which installs it on lisPanels.
     */
    private final DefaultListModel<PanelListpanel> modelPanels;
    // aktuelles Objekt
    private Objekt aktObjekt = null;
    /**
     * Created during field initialisation with this frame as its parent. setPanelEigenschaften
     * shows it instead of the properties frame when the selected object has category 0.
     */
    FrameKoordinatensystem frameKoordinatensystem = new FrameKoordinatensystem(this);
    // Frame des Geodreiecks
    FrameGeodreieck frameGeodreieck = new FrameGeodreieck();


    /**
     * Full path of the drawing file last opened or saved. It is also written to the ini file,
     * where an unset value appears as the text null.
     */
    String lastFileName = null;
    /**
     * Path that speichern writes to without asking. null for a drawing never saved, which sends
     * speichern to speichernUnter.
     */
    String aktuellFileName = null;
    /**
     * Set only after a save or export target has been accepted, and reset to null by
     * neueZeichnung.
     */
    File dir = null;  // Merkt sich das zuletzt benutzte Verzeichnis

    /**
     * One chooser is reused for saving, opening and exporting. Each use installs its own file
     * filter before the dialog is shown, so a filter never carries over from the previous use.
     */
    private final JFileChooser fileChooser = new JFileChooser();
    /**
     * Line separator used by erzeugeInidatei. getTeilstring skips exactly one character after a
     * start marker, which matches this one-character separator.
     */
    String lineSep = "\n";
    boolean dateiOk = false;

    /**
     * Receives this frame as parent in the constructor.
     */
    PanelEigenschaften panObjektEigenschaften = new PanelEigenschaften();
    // Index des selektierten Objekts
    private int indexSelection = -1;
    
    //für Bestimmen der selektierten Objekten
    private String nameSelection = "";

    /**
     * Data window toggled by the Daten check box through anzeigenFrameEigenschaften and refreshed
     * by every aktualisieren call.
     */
    private final FrameDaten frameDaten = new FrameDaten(this);
    /**
     * Drawing surface that the constructor places in panCenter's viewport. Clipboard copies and
     * file exports paint it into an image.
     */
    private final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
    private ListeFormeln formeln = verwalter.getFormeln();
    // Schalter, ob verborgene Objekte in der Liste angezeigt werden sollen
    private boolean anzeigenVerborgeneObjekte = false;
    // Formular Anzeigen Daten

    private final DialogDarstellung dlgForm = new DialogDarstellung(null, false, this);
    /**
     * Built while aktObjekt is still null. The object to edit is passed with setTextfeld each time
     * the dialog is used.
     */
    private final DialogTextfeld dlgTextfeld = new DialogTextfeld(null, false, aktObjekt, this);
    // Schrittweite des Einrastwertes: 1 mm oder 5 mm
    private boolean raster1 = true;
    /**
     * Value table window shown by anzeigenFrameWertetabelle and hidden whenever a drawing is
     * opened or newly created.
     */
    private final FrameWertetabelle frameWertetabelle = new FrameWertetabelle(this);

  // Initial requested width
    private int fensterBreite = 1200;

  // Initial requested height
    private int fensterHoehe = 900;
    // Objekt fuer die Darstellung eines ListPanels
    private final MyCellRenderer cellRenderer = new MyCellRenderer();
    private final UndoManager undomanager = new UndoManager();
    // Formular Gruppen

    private final DialogGruppen dialogGruppen = new DialogGruppen(this);
    // Formular Parameter
    private final DialogParameter dialogParameter = new DialogParameter(this);
    // Start des Dialogs Gruppen
    private boolean startGruppe = true;
    // Start des Formular Parameter
    private boolean startParameter = true;
    // Frame fuer die Anzeige der Eigenschaften eines Objekts
    FrameEigenschaften frameEigenschaften = new FrameEigenschaften(this);
    // Schalter, ob die Liste der Objekte angezeigt werden soll
    private boolean anzeigenListeObjekte = true;
    
    // Datei Eigenschaften
    private String dateiname = "Unbenannt";
    int[][] listeAuswahlPunkte = {
            {1, 0, 1},
            {26, 1, 2, 12}
    };
    // ID des Objekts, das aktuell angeklickt worden ist
    private int idAktuell = -1;
    
    // Spezialfenster
    private FrameSpezial frameSpezial = new FrameSpezial();
    // Button Info ueber das Programm
	private JButton butInfo;
    // Button Anzeigen aller Objekte in der Liste
	private JButton butListeAlle;
    // Checkbox Reihenfolge aendern
	private JCheckBox chbReihenfolgeAendern;
    // Panel
	private JPanel jPanel1;
    // Panel
	private JPanel jPanel2;
	private JPopupMenu.Separator jSeparator21;
	private JPopupMenu.Separator jSeparator7;
	private JPopupMenu.Separator jSeparator8;
	private JMenuBar menuBar;
    // Menue Datei
	private JMenu menuDatei;
    // Menue Datei Beenden
	private JMenuItem menuDateiBeenden;
    // Menue Datei Neu
	private JMenuItem menuDateiNeu;
    // Menue Datei Oeffnen
	private JMenuItem menuDateiOeffnen;
    // Menue Datei Last File
	private JMenuItem menuDateiOeffnenLastFile;
    // Menue Datei Speichern
	private JMenuItem menuDateiSpeichern;
    // Menue Datei Speichern Unter
	private JMenuItem menuDateiSpeichernUnter;
    // Menue Einstellungen
	private JMenu menuEinstellungen;
    // Menue Exportieren
	private JMenuItem menuExport;
    // Menue Format Auswahl
	private JMenuItem menuExportFormatAuswahl;
    // Menue Exportieren
	private JMenu menuExportieren;
    // Menue Info
	private JMenu menuInfo;
    // Menue Info Homepage
	private JMenuItem menuInfoHomepage;
    // Menue Info Spenden
	private JMenuItem menuInfoSpenden;
    // Menue Info Ueber
	private JMenuItem menuInfoUeber;
    // Checkbox Menue Objekt hervorheben bei Auswahl
	private JCheckBoxMenuItem menuObjektHervorhebenBeiAuswahl;
    // Menue Spezial
	private JMenuItem menuSpezial;
    // Panel zur Anzeige der Checkbox Liste Objekte
	private JPanel panAnzeigenListeObjekte;
    // Panel Control
	private JPanel panControl;
    // Panel Liste und Optionen
	private JPanel panListeUndOptionen;
    // Panel Objekte
	private JPanel panObjekte;
    // Panel Optionen
	private JPanel panOptionen;
    // Panel Unten
	private JPanel panUnten;
    // Popup-Menue
	private JPopupMenu popupMenu;
    // ScrollPane Liste
	private JScrollPane scrList;
	/**
	 * The heights of this tool bar and of menuBar enter the screen position computed in
	 * erzeugeMausklick.
	 */
	private JToolBar toolBar;

    // Index des ListPanels unter dem Mauszeiger
    private int mHoveredJListIndex = -1;



    public Frame() {
        // Must be assigned before initComponents, which hands it to lisPanels.setModel. JList does
        // not accept a null model.
        modelPanels = new DefaultListModel();
        initComponents();

        // The window icon is looked up as Icon4.png on the system class path.
        URL url = ClassLoader.getSystemResource("Icon4.png");
        Image img = getToolkit().getImage(url);
        this.setIconImage(img);

        // The drawing area becomes the scroll pane's content, so the size that
        // aktualisierenZeichenflaeche gives it decides the scroll range.
        panCenter.setViewportView(zeichenflaeche);
        verwalter.setParent(this);
        // The requested size here uses the defaults 1200 x 900. The stored size from the ini file
        // is only read in formWindowOpened, which sets the size again.
        this.setPreferredSize(new Dimension(fensterBreite, fensterHoehe));
        this.pack();
        // Both reorder buttons start disabled. aktiviereButtons enables them once a list entry is
        // selected.
        butNachVorne.setEnabled(false);
        butNachHinten.setEnabled(false);


        panObjektEigenschaften.setParent(this);
        aktObjekt = null;

        // With no object, setPanelEigenschaften hides the properties frame and resets the
        // selection index and name.
        setPanelEigenschaften(aktObjekt, null);
        setCheckboxenAnsichtGitter();
        // Starts with a drawing that holds only the standard objects. neueZeichnung asks about
        // saving only when the Verwalter reports unsaved changes.
        neueZeichnung();
        setTooltips();

        erzeugePopupMenu();
        // The indices 0 and 1 given to the two PanelButton3 controls match the two cases of
        // setValue. The view control shows the Verwalter's current scale, formatted by the
        // Verwalter.
        butAnsicht.setAll(0, verwalter.getAnsicht(), "10", this);
        butAnsicht.setValue(verwalter.formatieren(verwalter.getAnsicht()));
        chbObjektHervorheben.setSelected(verwalter.isObjektHervorheben());
        butAnzahlNachkommastellen.setAll(1, verwalter.getAnzDezimalen(), "1", this);
        // The number of decimal places cannot go below 0.
        butAnzahlNachkommastellen.setMinValue(0);
        chbAnzeigenVerborgeneObjekte.setSelected(anzeigenVerborgeneObjekte);
        butAnsicht.setBreiteMiddle(30);
        butAnzahlNachkommastellen.setBreiteMiddle(30);
        undomanager.setLimit(1000);
        // The undo button starts hidden and disabled because no undo snapshot exists yet.
        butUndo.setVisible(false);
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2.png")));
        verwalter.setUndo(false);
        butUndo.setEnabled(verwalter.isUndo());
        chbAnzeigenListeObjekte.setSelected(anzeigenListeObjekte);

        // These windows are placed at y = 0 and x = default window width minus their own width; a
        // 300 pixel wide frame lands at x = 1200 - 300 = 900. The ini window size is not known yet
        // at this point.
        frameEigenschaften.setLocation(fensterBreite - frameEigenschaften.getWidth(), 0);
        dlgTextfeld.setLocation(fensterBreite - dlgTextfeld.getWidth(), 0);

        frameKoordinatensystem.setLocation(fensterBreite - frameKoordinatensystem.getWidth(), 0);
        dlgForm.pack();
        // The display dialog is packed first so that setLocationRelativeTo works with its real
        // size.
        dlgForm.setLocationRelativeTo(frameEigenschaften);
        // Arrow steps of the scroll bars move the drawing by 10 pixels in both directions.
        panCenter.getVerticalScrollBar().setUnitIncrement(10);
        panCenter.getHorizontalScrollBar().setUnitIncrement(10);
        // The menu check box is set to the Verwalter's delete confirmation setting.
        menuLoeschenMitNachfrage.setSelected(verwalter.isLoeschenMitNachfrage());

    }


    private void setTooltips() {
        // All tool tips are HTML so that bold headings and line breaks show. In the list tool tip,
        // red and black font tags alternate to mark each part of a list row.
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
        // Index 0 changes the view scale in the Verwalter, on the set square when one exists, and
        // on the coordinate system, so all three draw with the same scale. Index 1 sets the
        // decimal places, with the cast cutting the fraction, so 2.7 becomes 2. Any other index
        // changes nothing but still runs the refresh below.
        switch (index) {
            case 0:  // Ansicht
                verwalter.setAnsicht(value);
                if (frameGeodreieck.geodreieck != null) {
                    frameGeodreieck.geodreieck.setScale(value);
                }
                verwalter.getKoordinatensystem().setAnsicht(value);
                break;
            case 1: // Anzahl Nachkommastellen
                verwalter.setAnzDezimalen((int) value);
                break;
        }
        // The drawing area is resized for the new scale first; then it is repainted and the
        // objects recomputed and their windows refreshed.
        aktualisierenZeichenflaeche();
        aktualisierenView();
        aktualisieren();
    }

    public void aktiviereButtons() {
        // Buttons nach vorne bzw nach hinten, wichtig für die Reihenfolge bei Anzeige der Objekte auf der Zeichenfläche
        int index = lisPanels.getSelectedIndex();
        // Nothing changes while no list entry is selected.
        if (index > -1) {
            // The three tests are independent. For five entries, index 2 enables both buttons.
            // With a single entry, index 0 is also the last index, so the third test runs after
            // the first and leaves Nach vorne disabled and Nach hinten enabled.
            if (index == 0) {
                butNachVorne.setEnabled(true);
                butNachHinten.setEnabled(false);
            }
            if (index > 0 && index < modelPanels.size() - 1) {
                butNachVorne.setEnabled(true);
                butNachHinten.setEnabled(true);
            }
            if (index == modelPanels.size() - 1) {
                butNachVorne.setEnabled(false);
                butNachHinten.setEnabled(true);
            }
            // Setting the renderer again makes the JList redraw its cells with it.
            lisPanels.setCellRenderer(cellRenderer);
        }
    }


    public void frameKoordinatensystemAnzeigen() {
        // The coordinate system frame is given the current object before it becomes visible.
        frameKoordinatensystem.setObjekt(aktObjekt);
        frameKoordinatensystem.setVisible(true);
    }

    public void standardobjekte() {
        // Builds the fixed content of a new drawing: the coordinate system, a hidden origin point
        // and two axis lines through it, all marked not deletable. The coordinate system is handed
        // to the Verwalter and to the drawing area, and unlike the other three it is added without
        // verwalter.setId.
        ObjektKoordinatensystem koord = new ObjektKoordinatensystem();
        koord.setLoeschbar(false);
        koord.setAnzeigenTextfeld(false);
        setDatenFuerVerwalter(koord);
        verwalter.add(koord);
        zeichenflaeche.setKoord(koord);
// Koordinatenursprung
        ObjektPunkt p0 = new ObjektPunkt(0, 0, "0", "", "");
        // The origin is invisible and shows neither label nor data. Both axis lines below use it
        // as their anchor.
        p0.setLoeschbar(false);
        p0.setSichtbar(false);
        p0.setAnzeigenTextfeld(false);
        p0.setAnzeigenDaten(false);
        verwalter.setId(p0);
        verwalter.add(p0);
//x-Achse
        ObjektLinie l1 = new ObjektLinie(p0, "x-Achse", 7);
        // Axis line of type 7 through the origin. It is invisible but not hidden from the list,
        // has a tip and a thin line, and its label placement is set before aktualisieren, so the
        // computed geometry reflects those settings before it is registered.
        l1.setLoeschbar(false);
        l1.setSichtbar(false);
        l1.setSpitze(true);
        l1.setLinienstaerke(0.04);
        l1.setPosTextfeld(0.95);
        l1.getTextfeld().setAnker(7);
        l1.getTextfeld().setDiffvonPoint(0.1);
        l1.getTextfeld().setVektorpfeil(false);
        l1.setVerborgen(false);
        l1.aktualisieren();
        verwalter.setId(l1);
        verwalter.add(l1);
// y-Achse
        ObjektLinie l2 = new ObjektLinie(p0, "y-Achse", 6);
        // The second axis line is set up the same way with type 6 and its own label position,
        // anchor and distance.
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
        // Registration step used by nearly every creation path. The object receives an id and
        // joins the Verwalter, and each non-null parent records it as a dependent, which later
        // makes removeObjekt refuse to delete that parent. The drawing is then marked changed, so
        // quitting or opening asks about saving. The shorter overloads pass null for the unused
        // parent slots.
        verwalter.setId(obj);
        verwalter.add(obj);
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

        // The parameter becomes the frame's current object even when the deletion is refused
        // below.
        this.aktObjekt = aktObjekt;

        // null is ignored, and removeObjekt does not delete objects with id 0 or 1.
        if (this.aktObjekt != null && this.aktObjekt.getId() != 0 && this.aktObjekt.getId() != 1) {

            String namen = this.aktObjekt.getAbhaengigeObjekte();
            // A non-empty list of dependent names blocks the deletion and is shown to the user, so
            // a chain of constructions has to be removed from its last objects backwards.
            if (!namen.equals("")) { // namen nicht leer

                String message = OBJEKTE[this.aktObjekt.getKategorie()] + " " + this.aktObjekt.getName() + " kann nicht gelöscht werden." +
                        "\n\nZuerst müssen folgende abhängigen Objekte gelöscht werden:\n" + namen;
                JOptionPane.showMessageDialog(getRootPane(), message, "Objekt löschen",
                        JOptionPane.ERROR_MESSAGE);
            } else {

                // 0 equals JOptionPane.OK_OPTION, so without the confirmation setting the deletion
                // goes ahead directly. Cancel or closing the question keeps the object.
                int antwort = 0;
                if (verwalter.isLoeschenMitNachfrage()) {
                    // Frage nur, wenn KEIN untergeordnetes Objekt vorhanden
                    String message = OBJEKTE[this.aktObjekt.getKategorie()] + " " + this.aktObjekt.getName() + " löschen?";
                    antwort = JOptionPane.showConfirmDialog(getRootPane(), message,
                            "Objekt löschen", JOptionPane.OK_CANCEL_OPTION);
                }
                if (antwort == JOptionPane.OK_OPTION) {

                    setUndoWiederherstellen(this.aktObjekt);
                    // Objekte, die abhängig von gelöschtem sind
                    verwalter.removeAbhaengigesObjekt(this.aktObjekt);
                    verwalter.removeAbbildung(this.aktObjekt);
                    this.aktObjekt.removeZusatzobjekte();
                    verwalter.remove(this.aktObjekt);
                    aktualisierenListe();
                    // After the rebuild the last list entry becomes the current object; with 4
                    // entries, the one at index 3. An empty list clears the properties frame
                    // instead.
                    indexSelection = lisPanels.getModel().getSize() - 1;
                    if (indexSelection > -1) {
                        PanelListpanel pan = (PanelListpanel) lisPanels.getModel().getElementAt(indexSelection);
                        this.aktObjekt = pan.getObjekt();
                        setPanelEigenschaften(this.aktObjekt, null);
                    } else {
                        setPanelEigenschaften(null, null);
                    }
                }
            }
        }
    }

    public void showDialogForm() {
        // Opens the display dialog for the current object alone, so aktObjekt must not be null
        // here.
        int[] iDs = {aktObjekt.getId()};
        showDialogForm(aktObjekt, iDs);
    }

    public void showDialogForm(Objekt objekt, int[] iDs) {
        // An undo snapshot of the current object is taken before the dialog can change it.
        setUndoAttributwerte();
        dlgForm.setObjekt(objekt, iDs);
        dlgForm.setVisible(true);

    }

    public void showTextfeld() {
        showTextfeld(aktObjekt);
    }

    public void showTextfeld(Objekt obj) {
        // null ids mean the label dialog edits only this one object.
        dlgTextfeld.setTextfeld(obj, obj.getTextfeld(), null);
        dlgTextfeld.setVisible(true);

    }

    private void setDatenFuerVerwalter(ObjektKoordinatensystem koord) {
        // A null argument is ignored, so the Verwalter keeps its previous coordinate system.
        if (koord != null) {
            verwalter.setKoord(koord);
        }
    }

    public void test1() {
        // Builds a sample drawing. The casts below assume the four points received the ids 4 to 7
        // in the order they were created. Of the objects built afterwards only l1, w1 and l4 are
        // given ids and added to the Verwalter.
        neuPunkt(-1, 1, "A", 0, true);
        neuPunkt(3, 1, "B", 0, true);
        neuPunkt(2, 4, "C", 0, true);
        neuPunkt(5, 2, "D", 0, true);
        ObjektPunkt p0 = (ObjektPunkt) verwalter.getObjektMitId(4);// A
        ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(5); // B
        ObjektPunkt p2 = (ObjektPunkt) verwalter.getObjektMitId(6); // C
        ObjektPunkt p3 = (ObjektPunkt) verwalter.getObjektMitId(7); // D
        ObjektLinie l1 = new ObjektLinie(p0, p1, "s0", 0);
        ObjektLinie l2 = new ObjektLinie(p1, p2, "s1", 0);
        ObjektLinie l3 = new ObjektLinie(p2, p0, "s2", 0);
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
        // Moves the coordinate system's Xm value to -5 and switches off both axes and the grid.
        verwalter.getKoordinatensystem().setXm(-5);
        verwalter.getKoordinatensystem().setAnzeigenAchse1(false);
        verwalter.getKoordinatensystem().setAnzeigenAchse2(false);
        verwalter.getKoordinatensystem().setAnzeigenGitter(false);
    }

    public void test3() {
        // Adds one free point A at (2, 1) and recomputes the drawing.
        ObjektPunkt a = new ObjektPunkt(2, 1, "A", "", "");
        verwalter.setId(a);
        verwalter.add(a);
        aktualisieren();

    }

    public void testPhysik() {
        // Creates points A to D and looks up ids 4 and 6 as A and C.
        neuPunkt(-1, 1, "A", 0, true);
        neuPunkt(3, 1, "B", 0, true);
        neuPunkt(2, 4, "C", 0, true);
        neuPunkt(5, 2, "D", 0, true);
        ObjektPunkt p0 = (ObjektPunkt) verwalter.getObjektMitId(4);// A
        ObjektPunkt p1 = (ObjektPunkt) verwalter.getObjektMitId(6); // C

    }
    
    public void setAuswahl(Objekt obj, Objekt child, int index){
        // Replaces one parent of obj with child, the slot chosen by index, and keeps both ends of
        // the dependency link in step: the new parent records obj as dependent, the old parent
        // drops it, and the setter stores the new parent. Categories without a case change
        // nothing.
        switch(obj.getKategorie()){
            case 1:
                ObjektPunkt pNeu;
                ((ObjektLinie) child).addAbhaengigesObjekt(obj);
                ObjektPunkt p = (ObjektPunkt) obj;
                switch(index){
                    case 0:
                        ObjektLinie lAlt = p.getLinie1();
                        lAlt.removeAbhaengigesObjekt(obj);
                        p.setLinie1((ObjektLinie) child);
                        break;
                }
                break;
            // For a line, index 0 replaces P1 and index 1 replaces P2.
            case 2:
                ObjektLinie l;
                l = (ObjektLinie) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = l.getP1();
                        pAlt.removeAbhaengigesObjekt(obj);
                        l.setP1(pNeu);
                        break;
                    case 1:
                        pAlt = l.getP2();
                        pAlt.removeAbhaengigesObjekt(obj);
                        l.setP2(pNeu);
                        break;
                }
                break;
            case 3:
                // For a circle, index 0 replaces Mp and index 1 replaces Rp.
                ObjektKreis k = (ObjektKreis) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = k.getMp();
                        pAlt.removeAbhaengigesObjekt(obj);
                        k.setMp(pNeu);
                        break;
                    case 1:
                        pAlt = k.getRp();
                        pAlt.removeAbhaengigesObjekt(obj);
                        k.setRp(pNeu);
                        break;
                }
                break;
            case 4:
                // For an angle, index 0, 1 and 2 select PktS, PktA and PktB.
                ObjektWinkel w = (ObjektWinkel) obj;
                pNeu = (ObjektPunkt)child;
                pNeu.addAbhaengigesObjekt(obj);
                switch(index){
                    case 0:
                        ObjektPunkt pAlt = w.getPktS();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktS(pNeu);
                        break;
                    case 1:
                        pAlt = w.getPktA();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktA(pNeu);
                        break;
                    case 2:
                        pAlt = w.getPktB();
                        pAlt.removeAbhaengigesObjekt(obj);
                        w.setPktB(pNeu);
                        break;
                }
                break;
            case 5:
                // Triangles and quadrilaterals hand index straight to getPunkt and setPunkt.
                ObjektDreieck d = (ObjektDreieck) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                ObjektPunkt pAlt = d.getPunkt(index);
                pAlt.removeAbhaengigesObjekt(obj);
                d.setPunkt(index, pNeu); 
                break;
            case 6:
                ObjektViereck v4 = (ObjektViereck)obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                pAlt = v4.getPunkt(index);
                pAlt.removeAbhaengigesObjekt(obj);
                v4.setPunkt(index, pNeu);
                break;
            case 7:
                // For a polygon only its Mittelpunkt is replaced; index is not consulted.
                ObjektVieleck v = (ObjektVieleck) obj;
                pNeu = (ObjektPunkt) child;
                pNeu.addAbhaengigesObjekt(obj);
                pAlt = v.getMittelpunkt();
                pAlt.removeAbhaengigesObjekt(obj);
                v.setMittelpunkt(pNeu);
                break;
            case 8:
                // For a graph the child becomes Graph2. A null child changes nothing, and a
                // missing old Graph2 is simply skipped.
                ObjektGraph graph = (ObjektGraph) obj;
                ObjektGraph gNeu = (ObjektGraph) child;
                if (gNeu != null){
                    gNeu.addAbhaengigesObjekt(obj);
                    ObjektGraph gAlt = graph.getGraph2();
                    if (gAlt != null){
                        gAlt.removeAbhaengigesObjekt(obj);
                    }
                    graph.setGraph2(gNeu);
                }
                break;
        }
    }
    
    public void neuZeichnen(){
        // Forces a new layout by widening the window by one pixel; every call leaves the window
        // one pixel wider.
        setSize(getWidth()+1,getHeight());
    }
    
    public void erzeugeListpanels(){
        
        // Rebuilds the list model from the Verwalter's draw order, one PanelListpanel per id. Ids
        // whose object no longer exists are skipped.
        modelPanels.clear();
        
        for (int i=0; i < verwalter.getListeReihenfolge().size(); i++){
            
            int id = verwalter.getListeReihenfolge().get(i);
            Objekt obj = verwalter.getObjektMitId(id);
            
            if (obj != null){
                PanelListpanel pan;
                
                //Sichtbarkeit der Objekte mit den festen IDs 0 bis 3 steuern
                
                switch(obj.getId()){
                    case 0:
                        //intentional
                    case 1:
                        obj.setVerborgen(false);
                        break;
                    case 2:
                        //intentional
                    case 3:
                        obj.setVerborgen(true);
                        break;
                }

                pan = new PanelListpanel(obj, this);
                
                //Steuerung der verborgenen Objekte:
                
                if (obj.isAnzeigenInListeObjekte()){
                
                    if (anzeigenVerborgeneObjekte){

                        //Verhindern, dass sich die ausgeblendeten Objekte 2 und 3 in der
                        //Liste befinden:

                        switch(obj.getId()){
                            case 2:
                                //intentional
                            case 3:
                                break;
                            default:
                                modelPanels.addElement(pan);
                        }
                    }
                    
                    else {
                        if (!obj.isVerborgen()){
                            modelPanels.addElement(pan); 
                        }
                    }
                }
            }
        }
        // Setting the renderer again makes the JList redraw all cells from the new model contents.
        lisPanels.setCellRenderer(cellRenderer);
    }
    
    public void setChbAnzeigenEigenschaften(boolean status){
        chbAnzeigenDaten.setSelected(status);
    }
    
    public void setChbAnzeigenGeodreieck(boolean status){
        // The check box and the set square's visibility are set together, then the drawing is
        // repainted.
        chbAnzeigenGeodreieck.setSelected(status);
        verwalter.getGeodreieck().setSichtbar(status);
        aktualisierenView();
    }
    
    public void aktualisierenListe(){
        // modelObjekte is filled first, then the visible list is rebuilt from scratch. Clearing
        // the model drops the selection in lisPanels, so callers select again where needed.
        verwalter.model(modelObjekte);
        erzeugeListpanels();
    }
    
    public void aktualisieren(){
        // Objects are recomputed in the Verwalter first, so the repaint, the data window and the
        // set square frame all use the new values.
        verwalter.aktualisieren();
        aktualisierenView();
        frameDaten.aktualisieren();
        frameGeodreieck.aktualisieren();
    }
    
    public void aktualisierenFrameGeodreick(){
    }
    
    public void setDezimalen(){
        // The decimal places are set on the control both as a number and as text.
        butAnzahlNachkommastellen.setValue(verwalter.getAnzDezimalen());
        butAnzahlNachkommastellen.setValue(verwalter.getAnzDezimalen()+"");
    }
    
    public void keyPressed(KeyEvent evt) {                                      
        // Removes the current object straight from the Verwalter, without the dependency check and
        // confirmation that removeObjekt performs, then redraws and rebuilds the list.
        if (aktObjekt != null){
            verwalter.remove(aktObjekt);
        }
        aktualisieren();
        aktualisierenListe();
    }                                     
    
    public void aktualisierenView(){
        zeichenflaeche.repaint();
    }
    
    public void aktualisierenMauskoordinaten(String text){
        lblMauskoordinaten.setText(text);
    }

    public void aktualisiereAktuellesObjekt(Objekt obj, int anzKlick, int button, double x, double y){
        // Variant without a mouse event, so the Ctrl copy check below is skipped.
        aktualisiereAktuellesObjekt(obj, anzKlick, button, x, y, null);
    }
    
    public void aktualisiereAktuellesObjekt(Objekt obj, int anzKlick, int button, double x, double y, MouseEvent evt) {
        // Makes obj the current object after a click or after creation. Every neu... method ends
        // here with anzKlick 1 and button 0, which only selects the new object. The list is
        // rebuilt before the search below so the object's panel can be found.
        aktObjekt = obj;
        lisPanels.clearSelection();
        setPanelEigenschaften(aktObjekt, null);

        aktualisierenListe();
        // An undo snapshot is taken for the newly current object.
        setUndoAttributwerte();
        
        if (aktObjekt != null){

            int index = getIndexVonModelPanels(aktObjekt.name);
            dlgForm.setObjekt(aktObjekt, null);
            dlgTextfeld.setTextfeld(aktObjekt, aktObjekt.getTextfeld(), null);

            // The click actions below need a listed panel. An object that is not in the list
            // becomes current but triggers none of them.
            if (index > -1){

                lisPanels.setSelectedIndex(index);

                // A double click copies the object, except for category 17, where only type 1
                // opens the label dialog instead.
                if (anzKlick == 2) {
                    if (aktObjekt.getKategorie() != 17){
                        copyObjekt();
                    }
                    else {
                        if (aktObjekt.getType() == 1){
                            showTextfeld();
                        }
                    }
                }
                
                if (evt != null){
                    // The modifiers are compared for equality, so only Ctrl on its own triggers a
                    // copy; Ctrl together with Shift does not.
                    if (evt.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK){
                        copyObjekt();
                    }
                }
                
                // A click with button 3 opens the display dialog.
                if (button == 3) {

                    showDialogForm();
                }
            }

        } else {
            // A right click on empty space creates a free point at the snapped click position,
            // named with the next free letter from A to Z. Any other click on empty space closes
            // the display, label and coordinate system windows.
            if (button == 3){

                String name = verwalter.berechneNamenAlphabetisch("A", "Z");
                obj = new ObjektPunkt(verwalter.einrasten(x), verwalter.einrasten(y), name, "", "");
                obj.aktualisieren();
                addNeuesObjekt(obj);
                aktualisierenListe();
            }
            else {
                dlgForm.dispose();
                dlgTextfeld.dispose();
                frameKoordinatensystem.dispose();
            }
        }
    }
    
    private int getIndexVonModelPanels(String value){
        
        // Linear search through the list model by object name. Returns the position of the first
        // match or -1; panels whose name is null never match.
        int index = -1;
        
        for (int i=0; i < modelPanels.getSize(); i++){
            PanelListpanel pan = modelPanels.get(i);
            String sub = pan.getNameObjekt();
            if ((sub != null) && (sub.equals(value))){
                index = i;
                break;
            }
        }
        
        return index;
    }
    
    public void setFenstertitel(Objekt obj){
    }
    
    public void pruefeBilderGeladen(){
        
        // Category 9 objects are images. Each one whose file ImageIO cannot read produces its own
        // message, so several broken images give several dialogs.
        for (int i=0; i<verwalter.getObjekte().size(); i++){
            Objekt f = verwalter.getObjektAt(i);
            if (f.getKategorie() == 9){
                ObjektBild obj = (ObjektBild) f;
                try {
                    ImageIO.read(new File(obj.getPfad()));
                }
                catch (IOException ex){
                    JOptionPane.showMessageDialog(this, "Fehler beim Laden der Bilder.\nDas Bild "+obj.getName()+" konnte nicht geladen werden.", "Fehlermeldung", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }
    }
    
    public void aktualisierenZeichenflaeche(){
        
        // zeichenflaeche.setSize() returns the size the drawing now needs. The scroll pane is
        // sized to it, the area validated and repainted, and the Verwalter then recomputes its
        // objects.
        Dimension dim = zeichenflaeche.setSize();
        panCenter.setSize(dim);
        
        zeichenflaeche.validate();
        zeichenflaeche.repaint();
        
        verwalter.aktualisieren();
    }

	private void initComponents() {
		// All components are created first so that the configuration code below can refer to any
		// of them, whatever order it runs in.
		popupMenu = new JPopupMenu();
		panControl = new JPanel();
		panObjekte = new JPanel();
		panUnten = new JPanel();
		panListeUndOptionen = new JPanel();
		scrList = new JScrollPane();
		lisPanels = new JList<>();
		panOptionen = new JPanel();
		chbAnzeigenVerborgeneObjekte = new JCheckBox();
		chbObjektHervorheben = new JCheckBox();
		jPanel2 = new JPanel();
		chbReihenfolgeAendern = new JCheckBox();
		butNachHinten = new JButton();
		butNachVorne = new JButton();
		butListeAlle = new JButton();
		panAnzeigenListeObjekte = new JPanel();
		chbAnzeigenListeObjekte = new JCheckBox();
		toolBar = new JToolBar();
		jPanel1 = new JPanel();
		butNeueZeichnung = new JButton();
		butNeuesObjekt = new JButton();
		butExportieren = new JButton();
		chbAnzeigenGeodreieck = new JCheckBox();
		chbAnzeigenAchsen = new JCheckBox();
		chbAnzeigenGitter = new JCheckBox();
		chbAnzeigenDaten = new JCheckBox();
		butEinrastwert = new JButton();
		butAnsicht = new PanelButton3();
		butAnzahlNachkommastellen = new PanelButton3();
		lblMauskoordinaten = new JLabel();
		butGruppen = new JButton();
		butParameter = new JButton();
		butUndo = new JButton();
		butInfo = new JButton();
		panCenter = new JScrollPane();
		menuBar = new JMenuBar();
		        menuDatei = new JMenu();
		        menuDateiNeu = new JMenuItem();
		        menuDateiOeffnen = new JMenuItem();
		        menuDateiSpeichern = new JMenuItem();
		        menuDateiSpeichernUnter = new JMenuItem();
		        jSeparator7 = new JPopupMenu.Separator();
		        menuDateiOeffnenLastFile = new JMenuItem();
		        jSeparator21 = new JPopupMenu.Separator();
		        menuDateiBeenden = new JMenuItem();
		        menuSpezial = new JMenuItem();
		        menuEinstellungen = new JMenu();
		        menuLoeschenMitNachfrage = new JCheckBoxMenuItem();
		        menuObjektHervorhebenBeiAuswahl = new JCheckBoxMenuItem();
		        menuExportieren = new JMenu();
		        menuExport = new JMenuItem();
		        jSeparator8 = new JPopupMenu.Separator();
		        menuExportFormatAuswahl = new JMenuItem();
		        menuInfo = new JMenu();
		        menuInfoUeber = new JMenuItem();
		        menuInfoSpenden = new JMenuItem();
		        menuInfoHomepage = new JMenuItem();

		// Closing the window does nothing by itself. formWindowClosing calls beenden, which
		// decides about saving and exiting.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("Der MatheKonstruktor");
		setMinimumSize(new Dimension(400, 200));
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent evt) {
				formMouseMoved(evt);
			}
		});
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				formWindowClosing(evt);
			}

			@Override
			public void windowOpened(WindowEvent evt) {
				formWindowOpened(evt);
			}
		});
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				formKeyPressed(evt);
			}
		});

		// East control column, 285 pixels wide: an object area at the top and, below it, the list
		// with its options and the list toggle.
		panControl.setBackground(new Color(255, 255, 255));
		panControl.setPreferredSize(new Dimension(285, 1000));
		panControl.setLayout(new BorderLayout());

		panObjekte.setBackground(new Color(255, 255, 255));
		panObjekte.setPreferredSize(new Dimension(280, 300));
		panObjekte.setLayout(new BorderLayout(1, 1));

		panControl.add(panObjekte, BorderLayout.PAGE_START);

		panUnten.setBackground(new Color(255, 255, 255));
		panUnten.setPreferredSize(new Dimension(280, 250));
		panUnten.setLayout(new BorderLayout());

		panListeUndOptionen.setPreferredSize(new Dimension(280, 250));
		panListeUndOptionen.setLayout(new BorderLayout());

		// The list scrolls only vertically, so its panels have to fit the fixed 285 pixel width.
		scrList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrList.setDoubleBuffered(true);
		scrList.setPreferredSize(new Dimension(285, 250));
		lisPanels.setBorder(BorderFactory.createEtchedBorder());
		// modelPanels already exists at this point because the constructor assigns it before
		// calling initComponents.
		lisPanels.setModel(modelPanels);
		lisPanels.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent evt) {
				lisPanelsMouseMoved(evt);
			}
		});
		lisPanels.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				lisPanelsMouseClicked(evt);
			}
		});
		lisPanels.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				lisPanelsKeyPressed(evt);
			}
		});

		scrList.setViewportView(lisPanels);

		panListeUndOptionen.add(scrList, BorderLayout.CENTER);

		panOptionen.setBorder(BorderFactory.createEtchedBorder());
		panOptionen.setPreferredSize(new Dimension(270, 80));
		panOptionen.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 4));

		chbAnzeigenVerborgeneObjekte.setText("Verborgene Objekte in Liste anzeigen");
		chbAnzeigenVerborgeneObjekte.setMargin(new Insets(0, 0, 0, 0));
		chbAnzeigenVerborgeneObjekte.setPreferredSize(null);
		chbAnzeigenVerborgeneObjekte.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenVerborgeneObjekteActionPerformed(evt);
			}
		});

		panOptionen.add(chbAnzeigenVerborgeneObjekte);

		chbObjektHervorheben.setText("Objekt bei Auswahl hervorheben");
		chbObjektHervorheben.setMargin(new Insets(0, 0, 0, 0));
		chbObjektHervorheben.setPreferredSize(null);
		chbObjektHervorheben.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbObjektHervorhebenActionPerformed(evt);
			}
		});

		panOptionen.add(chbObjektHervorheben);

		jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));

		chbReihenfolgeAendern.setText("Reihenfolge ändern");
		chbReihenfolgeAendern.setMargin(new Insets(0, 0, 0, 0));
		chbReihenfolgeAendern.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbReihenfolgeAendernActionPerformed(evt);
			}
		});

		jPanel2.add(chbReihenfolgeAendern);

		butNachHinten.setText("\uf0e9");
		butNachHinten.setMargin(new Insets(0, 0, 0, 0));
		butNachHinten.setPreferredSize(new Dimension(30, 25));
		butNachHinten.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butNachHintenActionPerformed(evt);
			}
		});

		jPanel2.add(butNachHinten);

		butNachVorne.setText("\uf0ea");
		butNachVorne.setMargin(new Insets(0, 0, 0, 0));
		butNachVorne.setPreferredSize(new Dimension(30, 25));
		butNachVorne.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butNachVorneActionPerformed(evt);
			}
		});

		jPanel2.add(butNachVorne);

		panOptionen.add(jPanel2);

		butListeAlle.setText("Alle");
		butListeAlle.setMargin(new Insets(0, 0, 0, 0));
		butListeAlle.setPreferredSize(new Dimension(30, 25));
		butListeAlle.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butListeAlleActionPerformed(evt);
			}
		});

		panOptionen.add(butListeAlle);

		panListeUndOptionen.add(panOptionen, BorderLayout.PAGE_END);

		panUnten.add(panListeUndOptionen, BorderLayout.CENTER);

		panAnzeigenListeObjekte.setBorder(BorderFactory.createEtchedBorder());
		chbAnzeigenListeObjekte.setFont(new Font("Tahoma", 1, 12));
		chbAnzeigenListeObjekte.setForeground(new Color(255, 0, 0));
		chbAnzeigenListeObjekte.setSelected(true);
		chbAnzeigenListeObjekte.setText("Liste Objekte anzeigen");
		chbAnzeigenListeObjekte.setMargin(new Insets(0, 0, 0, 0));
		chbAnzeigenListeObjekte.setPreferredSize(new Dimension(200, 19));
		chbAnzeigenListeObjekte.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenListeObjekteActionPerformed(evt);
			}
		});

		panAnzeigenListeObjekte.add(chbAnzeigenListeObjekte);

		panUnten.add(panAnzeigenListeObjekte, BorderLayout.PAGE_END);

		panControl.add(panUnten, BorderLayout.CENTER);

		getContentPane().add(panControl, BorderLayout.EAST);

		// Tool bar across the top, not floatable, holding one left-aligned FlowLayout panel with
		// all tool buttons and controls.
		toolBar.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		toolBar.setPreferredSize(new Dimension(100, 50));
		jPanel1.setToolTipText("Parameter");
		jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

		butNeueZeichnung.setFont(new Font("Tahoma", 1, 12));
		butNeueZeichnung.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_NeueZeichnung.png")));
		butNeueZeichnung.setToolTipText("Neue Zeichnung");
		butNeueZeichnung.setBorderPainted(false);
		butNeueZeichnung.setContentAreaFilled(false);
		butNeueZeichnung.setDoubleBuffered(true);
		butNeueZeichnung.setFocusable(false);
		butNeueZeichnung.setHorizontalTextPosition(SwingConstants.CENTER);
		butNeueZeichnung.setMaximumSize(new Dimension(40, 40));
		butNeueZeichnung.setMinimumSize(new Dimension(40, 40));
		butNeueZeichnung.setPreferredSize(new Dimension(50, 40));
		butNeueZeichnung.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_NeueZeichnung_rollover.png")));
		butNeueZeichnung.setVerticalTextPosition(SwingConstants.BOTTOM);
		butNeueZeichnung.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butNeueZeichnungActionPerformed(evt);
			}
		});

		jPanel1.add(butNeueZeichnung);

		butNeuesObjekt.setFont(new Font("Tahoma", 1, 12));
		butNeuesObjekt.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_NeuesObjekt.png")));
		butNeuesObjekt.setBorderPainted(false);
		butNeuesObjekt.setContentAreaFilled(false);
		butNeuesObjekt.setDoubleBuffered(true);
		butNeuesObjekt.setFocusable(false);
		butNeuesObjekt.setHorizontalTextPosition(SwingConstants.CENTER);
		butNeuesObjekt.setMaximumSize(new Dimension(40, 40));
		butNeuesObjekt.setMinimumSize(new Dimension(40, 40));
		butNeuesObjekt.setPreferredSize(new Dimension(40, 40));
		butNeuesObjekt.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_NeuesObjekt_rollover.png")));
		butNeuesObjekt.setVerticalTextPosition(SwingConstants.BOTTOM);
		butNeuesObjekt.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butNeuesObjektActionPerformed(evt);
			}
		});

		jPanel1.add(butNeuesObjekt);

		butExportieren.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_ExportierenZeichnung.png")));
		butExportieren.setContentAreaFilled(false);
		butExportieren.setFocusable(false);
		butExportieren.setHorizontalTextPosition(SwingConstants.CENTER);
		butExportieren.setMaximumSize(new Dimension(40, 40));
		butExportieren.setMinimumSize(new Dimension(40, 40));
		butExportieren.setPreferredSize(new Dimension(40, 40));
		butExportieren.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_ExportierenZeichnung_rollover.png")));
		butExportieren.setVerticalTextPosition(SwingConstants.BOTTOM);
		butExportieren.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butExportierenActionPerformed(evt);
			}
		});

		jPanel1.add(butExportieren);

		chbAnzeigenGeodreieck.setFocusable(false);
		chbAnzeigenGeodreieck.setHorizontalAlignment(SwingConstants.CENTER);
		chbAnzeigenGeodreieck.setHorizontalTextPosition(SwingConstants.CENTER);
		chbAnzeigenGeodreieck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_geodreieck_aus.png")));
		chbAnzeigenGeodreieck.setMaximumSize(new Dimension(80, 40));
		chbAnzeigenGeodreieck.setMinimumSize(new Dimension(40, 40));
		chbAnzeigenGeodreieck.setPreferredSize(new Dimension(40, 40));
		chbAnzeigenGeodreieck.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_geodreieck_an.png")));
		chbAnzeigenGeodreieck.setSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_geodreieck_an.png")));
		chbAnzeigenGeodreieck.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenGeodreieckActionPerformed(evt);
			}
		});

		jPanel1.add(chbAnzeigenGeodreieck);

		chbAnzeigenAchsen.setFocusable(false);
		chbAnzeigenAchsen.setHorizontalAlignment(SwingConstants.CENTER);
		chbAnzeigenAchsen.setHorizontalTextPosition(SwingConstants.CENTER);
		chbAnzeigenAchsen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_achsen_aus.png")));
		chbAnzeigenAchsen.setMaximumSize(new Dimension(80, 40));
		chbAnzeigenAchsen.setMinimumSize(new Dimension(40, 40));
		chbAnzeigenAchsen.setPreferredSize(new Dimension(40, 40));
		chbAnzeigenAchsen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_achsen_an.png")));
		chbAnzeigenAchsen.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_achsen_aus.png")));
		chbAnzeigenAchsen.setSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_achsen_an.png")));
		chbAnzeigenAchsen.setVerticalTextPosition(SwingConstants.BOTTOM);
		chbAnzeigenAchsen.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenAchsenActionPerformed(evt);
			}
		});

		jPanel1.add(chbAnzeigenAchsen);

		chbAnzeigenGitter.setFocusable(false);
		chbAnzeigenGitter.setHorizontalAlignment(SwingConstants.CENTER);
		chbAnzeigenGitter.setHorizontalTextPosition(SwingConstants.CENTER);
		chbAnzeigenGitter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_gitter_aus.png")));
		chbAnzeigenGitter.setIconTextGap(0);
		chbAnzeigenGitter.setMaximumSize(new Dimension(80, 40));
		chbAnzeigenGitter.setMinimumSize(new Dimension(40, 40));
		chbAnzeigenGitter.setPreferredSize(new Dimension(40, 40));
		chbAnzeigenGitter.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_gitter_an.png")));
		chbAnzeigenGitter.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_gitter_aus.png")));
		chbAnzeigenGitter.setSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_gitter_an.png")));
		chbAnzeigenGitter.setVerticalTextPosition(SwingConstants.BOTTOM);
		chbAnzeigenGitter.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenGitterActionPerformed(evt);
			}
		});

		jPanel1.add(chbAnzeigenGitter);

		chbAnzeigenDaten.setFocusable(false);
		chbAnzeigenDaten.setHorizontalAlignment(SwingConstants.CENTER);
		chbAnzeigenDaten.setHorizontalTextPosition(SwingConstants.CENTER);
		chbAnzeigenDaten.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_aus.png")));
		chbAnzeigenDaten.setMaximumSize(new Dimension(80, 40));
		chbAnzeigenDaten.setMinimumSize(new Dimension(80, 40));
		chbAnzeigenDaten.setPreferredSize(new Dimension(40, 40));
		chbAnzeigenDaten.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_an.png")));
		chbAnzeigenDaten.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_daten_aus.png")));
		chbAnzeigenDaten.setSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_daten_an.png")));
		chbAnzeigenDaten.setVerticalTextPosition(SwingConstants.BOTTOM);
		chbAnzeigenDaten.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				chbAnzeigenDatenActionPerformed(evt);
			}
		});

		jPanel1.add(chbAnzeigenDaten);

		butEinrastwert.setFont(new Font("Tahoma", 0, 10));
		butEinrastwert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster1.png")));
		butEinrastwert.setContentAreaFilled(false);
		butEinrastwert.setFocusable(false);
		butEinrastwert.setHorizontalTextPosition(SwingConstants.CENTER);
		butEinrastwert.setMargin(new Insets(2, 2, 2, 2));
		butEinrastwert.setMaximumSize(new Dimension(80, 40));
		butEinrastwert.setMinimumSize(new Dimension(80, 40));
		butEinrastwert.setPreferredSize(new Dimension(40, 40));
		butEinrastwert.setSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster5.png")));
		butEinrastwert.setVerticalTextPosition(SwingConstants.BOTTOM);
		butEinrastwert.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butEinrastwertActionPerformed(evt);
			}
		});

		jPanel1.add(butEinrastwert);

		jPanel1.add(butAnsicht);

		jPanel1.add(butAnzahlNachkommastellen);

		// Mouse coordinate display; the starting text is replaced through
		// aktualisierenMauskoordinaten.
		lblMauskoordinaten.setFont(new Font("Tahoma", 0, 18));
		lblMauskoordinaten.setForeground(new Color(255, 0, 0));
		lblMauskoordinaten.setHorizontalAlignment(SwingConstants.CENTER);
		lblMauskoordinaten.setText("(-1,5|12,1)");
		lblMauskoordinaten.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMauskoordinaten.setMaximumSize(new Dimension(100, 30));
		lblMauskoordinaten.setMinimumSize(new Dimension(100, 30));
		lblMauskoordinaten.setPreferredSize(new Dimension(120, 40));
		jPanel1.add(lblMauskoordinaten);

		butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
		butGruppen.setText("Gruppen");
		butGruppen.setBorder(null);
		butGruppen.setBorderPainted(false);
		butGruppen.setContentAreaFilled(false);
		butGruppen.setHorizontalTextPosition(SwingConstants.CENTER);
		butGruppen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
		butGruppen.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				butGruppenMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				butGruppenMouseExited(evt);
			}
		});
		butGruppen.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butGruppenActionPerformed(evt);
			}
		});

		jPanel1.add(butGruppen);

		butParameter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
		butParameter.setText("Dynamik");
		butParameter.setBorder(null);
		butParameter.setBorderPainted(false);
		butParameter.setContentAreaFilled(false);
		butParameter.setHorizontalTextPosition(SwingConstants.CENTER);
		butParameter.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
		butParameter.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				butParameterMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				butParameterMouseExited(evt);
			}
		});
		butParameter.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butParameterActionPerformed(evt);
			}
		});

		jPanel1.add(butParameter);

		butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
		butUndo.setText("Undo");
		butUndo.setBorder(null);
		butUndo.setBorderPainted(false);
		butUndo.setContentAreaFilled(false);
		butUndo.setHorizontalTextPosition(SwingConstants.CENTER);
		butUndo.setPreferredSize(new Dimension(60, 33));
		butUndo.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				butUndoMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				butUndoMouseExited(evt);
			}
		});
		butUndo.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butUndoActionPerformed(evt);
			}
		});

		jPanel1.add(butUndo);

		butInfo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
		butInfo.setText("Infos");
		butInfo.setBorder(null);
		butInfo.setBorderPainted(false);
		butInfo.setContentAreaFilled(false);
		butInfo.setHorizontalTextPosition(SwingConstants.CENTER);
		butInfo.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
		butInfo.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				butInfoMouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				butInfoMouseExited(evt);
			}
		});
		butInfo.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				butInfoActionPerformed(evt);
			}
		});

		jPanel1.add(butInfo);

		toolBar.add(jPanel1);

		getContentPane().add(toolBar, BorderLayout.PAGE_START);

		// Centre scroll pane that receives the drawing area in the constructor. Key presses on it
		// are passed to the Verwalter.
		panCenter.setBorder(null);
		panCenter.setToolTipText("");
		panCenter.setDoubleBuffered(true);
		panCenter.setMaximumSize(new Dimension(20000, 20000));
		panCenter.setMinimumSize(new Dimension(100, 100));
		panCenter.setPreferredSize(new Dimension(850, 750));
		panCenter.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evt) {
				panCenterMouseClicked(evt);
			}
		});
		panCenter.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				panCenterKeyPressed(evt);
			}
		});
		getContentPane().add(panCenter, BorderLayout.CENTER);

		menuDatei.setText("Datei");
		menuDatei.setHideActionText(true);

		// The file menu shortcuts use Ctrl: N new, O open, S save, U save as, L last file, Q quit,
		// and W for the Spezial window.
		menuDateiNeu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK));
		menuDateiNeu.setText("Neu");
		menuDateiNeu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiNeuActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiNeu);

		menuDateiOeffnen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));
		menuDateiOeffnen.setText("Öffnen");
		menuDateiOeffnen.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiOeffnenActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiOeffnen);

		menuDateiSpeichern.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK));
		menuDateiSpeichern.setText("Speichern");
		menuDateiSpeichern.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiSpeichernActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiSpeichern);

		menuDateiSpeichernUnter.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK));
		menuDateiSpeichernUnter.setText("Speichern unter ...");
		menuDateiSpeichernUnter.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiSpeichernUnterActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiSpeichernUnter);

		menuDatei.add(jSeparator7);

		menuDateiOeffnenLastFile.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK));
		menuDateiOeffnenLastFile.setText("Öffnen zuletzt benutzte Datei");
		menuDateiOeffnenLastFile.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiOeffnenLastFileActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiOeffnenLastFile);

		menuDatei.add(jSeparator21);

		menuDateiBeenden.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK));
		menuDateiBeenden.setText("Beenden");
		menuDateiBeenden.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuDateiBeendenActionPerformed(evt);
			}
		});
		menuDatei.add(menuDateiBeenden);

		menuSpezial.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK));
		menuSpezial.setText("Spezial");
		// A preferred height of 1 keeps the Spezial item nearly invisible in the menu, while its
		// Ctrl+W shortcut still reaches it.
		menuSpezial.setPreferredSize(new Dimension(123, 1));
		menuSpezial.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuSpezialActionPerformed(evt);
			}
		});
		menuDatei.add(menuSpezial);

		menuBar.add(menuDatei);

		menuEinstellungen.setText("Einstellungen");

		// Both settings items start checked; the constructor then sets the delete item from the
		// Verwalter.
		menuLoeschenMitNachfrage.setSelected(true);
		menuLoeschenMitNachfrage.setText("Objekt mit Nachfrage löschen");
		menuLoeschenMitNachfrage.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuLoeschenMitNachfrageActionPerformed(evt);
			}
		});
		menuEinstellungen.add(menuLoeschenMitNachfrage);

		menuObjektHervorhebenBeiAuswahl.setSelected(true);
		menuObjektHervorhebenBeiAuswahl.setText("Objekt bei Auswahl hervorheben");
		menuObjektHervorhebenBeiAuswahl.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuObjektHervorhebenBeiAuswahlActionPerformed(evt);
			}
		});
		menuEinstellungen.add(menuObjektHervorhebenBeiAuswahl);

		menuBar.add(menuEinstellungen);

		menuExportieren.setText("Exportieren");

		// Ctrl+C copies the drawing to the clipboard and Ctrl+P exports it as a PNG file.
		menuExport.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK));
		menuExport.setText("Zeichnung exportieren (Zwischenablage)");
		menuExport.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuExportActionPerformed(evt);
			}
		});
		menuExportieren.add(menuExport);

		menuExportieren.add(jSeparator8);

		menuExportFormatAuswahl.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK));
		menuExportFormatAuswahl.setText("Zeichnung exportieren (png)");
		menuExportFormatAuswahl.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuExportFormatAuswahlActionPerformed(evt);
			}
		});
		menuExportieren.add(menuExportFormatAuswahl);

		menuBar.add(menuExportieren);

		menuInfo.setText("Info");

		menuInfoUeber.setText("Über ...");
		menuInfoUeber.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuInfoUeberActionPerformed(evt);
			}
		});
		menuInfo.add(menuInfoUeber);

		menuInfoSpenden.setText("Ja, ich will ...");
		menuInfoSpenden.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuInfoSpendenActionPerformed(evt);
			}
		});
		menuInfo.add(menuInfoSpenden);

		menuInfoHomepage.setText("Webseite aufrufen");
		menuInfoHomepage.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				menuInfoHomepageActionPerformed(evt);
			}
		});
		menuInfo.add(menuInfoHomepage);

		menuBar.add(menuInfo);

		setJMenuBar(menuBar);

		pack();
	}


    private void butExportierenActionPerformed(ActionEvent evt) {
        bildInZwischenablage();
    }

    // aktives Warten fuer die angegebene Anzahl Millisekunden
    private static void warten(long mseconds) {
        // Busy-waits by polling the clock, keeping the calling thread occupied for the whole time.
        // main uses it to keep the splash screen up for 4000 ms.
        long m1 = System.currentTimeMillis();
        long m2 = m1;
        while ((m2 - m1) < mseconds) {
            m2 = System.currentTimeMillis();
        }
    }

    private void formWindowOpened(WindowEvent evt) {
        // The ini file in the working directory is read once the window is open. A missing file
        // yields the empty string, and the default values then stay.
        leseDatenAusInidatei(oeffnenIniDatei("MatheKonstruktor.mki"));

        // The window is resized to the size read from the ini file.
        setPreferredSize(new Dimension(fensterBreite, fensterHoehe));
        pack();
        aktualisieren();
        aktualisierenListe();

        // A fresh set square object is created on each start and shared between the Verwalter and
        // its frame.
        ObjektGeodreieck geo = new ObjektGeodreieck();
        verwalter.setGeodreieck(geo);
        frameGeodreieck.setGeodreieck(geo, this);
        // Clears the changed flag, so quitting right after startup does not ask about saving.
        verwalter.setDirty(false);
    }

    public void startAnimation() {
        // Starts an Animation for the object that has id 4 in the current drawing.
        Objekt obj = verwalter.getObjektMitId(4);
        Animation animation = new Animation();
        animation.setObj(obj);
        animation.start();
    }

    public void copyObjekt() {
        // Creates a new object of the same category and type as the current one. Only the category
        // and type pairs listed below produce an object; any other pair leaves obj null and shows
        // the message that the object cannot be copied.
        Objekt obj = null;
        String name = "";
        if (aktObjekt != null) {
            switch (aktObjekt.getKategorie()) {
                // Points: a free point starts at (0, 0) and takes its data from the original
                // afterwards. Points bound to a line, circle, graph or another point are created
                // on the same parent and registered with it immediately.
                case 1:
                    ObjektPunkt punkt = (ObjektPunkt) aktObjekt;
                    switch (aktObjekt.getType()) {
                        case 0:
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            obj = new ObjektPunkt(0.0, 0.0, name, "", "");
                            break;
                        case 1:
                        // Types 1 and 15 share the line-bound constructor and both get their
                        // normal line.
                        case 15: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektLinie linie = punkt.getLinie1();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, linie);
                            addNeuesObjekt(obj, linie);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeNormaleLinie();
                        }
                        break;
                        // A point on a circle also gets its radius, tangent and angle.
                        case 2: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektKreis kreis = punkt.getKreis();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, kreis);
                            addNeuesObjekt(obj, kreis);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeRadiusKreis();
                            pkt.erzeugeTangenteKreis();
                            pkt.erzeugeWinkel();
                        }
                        break;
                        case 3: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektGraph graph = punkt.getGraph();
                            obj = new ObjektPunkt(aktObjekt.getType(), name, graph);
                            addNeuesObjekt(obj, graph);
                            ObjektPunkt pkt = (ObjektPunkt) obj;
                            pkt.erzeugeTangenteGraph();
                            pkt.erzeugeNormaleGraph();
                        }
                        break;
                        case 43: {
                            name = verwalter.berechneNamenAlphabetisch("A", "Z");
                            ObjektPunkt punkt1 = punkt.getPkt();
                            obj = new ObjektPunkt(punkt1, name, 43);
                            addNeuesObjekt(obj, punkt1);
                        }
                        break;
                    }
                    break;
                case 2:
                    switch (aktObjekt.getType()) {
                        // For lines, circles, angles, triangles, quadrilaterals and vectors only
                        // the listed types are copied; other types of these categories leave obj
                        // null.
                        case 30:
                            name = verwalter.berechneNamenAlphabetisch("s", "s");
                            obj = new ObjektLinie(name);
                            break;
                    }
                    break;
                case 3:
                    switch (aktObjekt.getType()) {
                        case 4:
                            name = verwalter.berechneNamenAlphabetisch("Kreis", "Kreis");
                            obj = new ObjektKreis(name);
                            break;
                    }
                    break;
                case 4:
                    switch (aktObjekt.getType()) {
                        case 10:
                            name = verwalter.berechneNamenAlphabetisch("Winkel", "Winkel");
                            obj = new ObjektWinkel(name);
                            break;
                    }
                    break;
                case 5:
                    switch (aktObjekt.getType()) {
                        case 0:
                        case 23:
                        case 24:
                            name = verwalter.berechneNamenAlphabetisch("Dreieck", "Dreieck");
                            obj = new ObjektDreieck(aktObjekt.getType(), name);
                            break;
                    }
                    break;
                case 6:
                    switch (aktObjekt.getType()) {
                        case 6:
                            name = verwalter.berechneNamenAlphabetisch("Viereck", "Viereck");
                            obj = new ObjektViereck(name);
                            break;
                    }
                    break;
                // Fractions and oblique images are copied for any type, which is passed to the new
                // object. The oblique image's name is based on TypenSchraegbilder at that type.
                case 14:
                    name = verwalter.berechneNamenAlphabetisch("Bruchteil", "Bruchteil");
                    obj = new ObjektBruchteil(aktObjekt.getType(), name);
                    break;
                case 18:
                    switch (aktObjekt.getType()) {
                        case 0:
                            name = verwalter.berechneNamenAlphabetisch("v", "v");
                            obj = new ObjektVektor(name);
                            break;
                    }
                    break;
                case 23:
                    name = verwalter.berechneNamen(TypenSchraegbilder[aktObjekt.getType()], 0);
                    obj = new ObjektSchraegbild(name, aktObjekt.getType());
                    break;
            }
        }
        // The copy takes its data from the selected object only after it has its own fresh name.
        // It is registered (bound points already in their case, with the object they lie on) and
        // updated before the kind-specific adjustments below, so those adjustments override the
        // copied values.
        if (obj != null) {
            obj.copy(aktObjekt);
            if (obj.getId() == -1) {
                addNeuesObjekt(obj);
            }
            obj.aktualisieren();
            if (aktObjekt != null) {
                switch (aktObjekt.getKategorie()) {
                    // The copy's Par0 is then reset for bound points: 1.0 for points on a line or
                    // graph, 0.0 for points on a circle. A copied circle of type 4 gets its own
                    // centre point.
                    case 1:
                        switch (aktObjekt.getType()) {
                            case 1:
                            case 15:
                                obj.setPar0(1.0);
                                break;
                            case 2:
                                obj.setPar0(0.0);
                                break;
                            case 3:
                                obj.setPar0(1.0);
                                break;
                        }
                        break;
                    case 3:
                        switch (aktObjekt.getType()) {
                            case 4:
                                ObjektKreis kreis = (ObjektKreis) obj;
                                kreis.erzeugeMittelpunkt();
                                break;
                        }
                        break;
                }
            }
        } else {
            // The refusal is shown as an HTML message in a DialogMessage placed next to the list.
            String str = "";
            str += "<h2 align=center><FONT COLOR=\"#FF0000\">Objekt kopieren</FONT></h2>";
            str += "<h3 align=center><FONT COLOR=\"#000000\">Das ausgewählte Objekt lässt sich nicht kopieren.</FONT></h3>";
            DialogMessage dlg = new DialogMessage(this, true);
            dlg.setMessage(str, 2000L);
            dlg.setLocationRelativeTo(lisPanels);
            dlg.setVisible(true);
        }
    }

	public void neuPunkt(int type) {
		// Creates a point of the given type. Most types open a DialogAuswahlObjekt, read the
		// chosen parents once setVisible returns, and create nothing if a required choice is null.
		// The default name is the next free one from A to Z; several types compute their own.
		// Every path ends by selecting the result, or null.
		String name = verwalter.berechneNamenAlphabetisch("A", "Z");
		Objekt obj = null;
		switch (type) {
		case 0: // Punkt frei auf Zeichenebene eingeben
			obj = new ObjektPunkt(type, name);
			addNeuesObjekt(obj);
			break;
		// Types 15 and 1 share this branch; the type is passed on to the point, which then creates
		// its normal line.
		case 15: // Punkt auf verschiebbarer Linie eingeben
		case 1: { // Punkt auf Linie
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 2, -1, "Gerade", "Linienpunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektLinie linie = (ObjektLinie)dlg.getObjekt1();
			if (linie != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, linie);
				addNeuesObjekt(obj, linie);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Normallinie berechnen/zeichnen
				pkt.erzeugeNormaleLinie();
			}
			break; }
		case 2: { // Punkt auf Kreis
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 3, -1, "Kreis", "Kreispunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektKreis k = (ObjektKreis)dlg.getObjekt1();
			if (k != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, k);
				addNeuesObjekt(obj, k);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Radius, Tangente und Winkel berechnen/zeichnen
				pkt.erzeugeRadiusKreis();
				pkt.erzeugeTangenteKreis();
				pkt.erzeugeWinkel();
			}
			break; }
		case 3: { // Punkt auf Graph
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 8, -1, "Graph", "Punkt auf Graph");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektGraph graph = (ObjektGraph)dlg.getObjekt1();
			if (graph != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, graph);
				addNeuesObjekt(obj, graph);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Tangente und Normale berechnen/zeichnen
				pkt.erzeugeTangenteGraph();
				pkt.erzeugeNormaleGraph();
			}
			break; }
		// Intersection point of two lines, named from S; it depends on both lines.
		case 5: // Schnittpunkt von 2 Linien
			name = verwalter.berechneNamen("S", 0);
			DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 
			2, -1, "Linie 1", 2, -1, "Linie 2", "Schnittpunkt");
			dlg.setLocationRelativeTo(chbAnzeigenGitter);
			dlg.setVisible(true);
			ObjektLinie linie1 = (ObjektLinie)dlg.getObjekt1();
			ObjektLinie linie2 = (ObjektLinie)dlg.getObjekt2();
			if (linie1 != null && linie2 != null) {
				obj = new ObjektPunkt(linie1, linie2, name);
				addNeuesObjekt(obj, linie1, linie2);
			}
			break;
		// Foot of the perpendicular from a point to a line; the new point depends on both.
		case 6: { // Lotfusspunkt
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			1, -1, "Punkt", 2, -1, "Gerade", "Lotfußpunkt");
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt p = (ObjektPunkt)dlg1.getObjekt1();
			ObjektLinie g = (ObjektLinie)dlg1.getObjekt2();
			if (p != null && g != null) {
				obj = new ObjektPunkt(g, p, name);
				addNeuesObjekt(obj, p, g);
			}
			break; }
		// The chosen triangle creates its own corner points. obj stays null, so nothing is
		// selected afterwards.
		case 11: { // Eckpunkte eines Dreiecks erzeugen
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			5, -1, "Dreieck", "Nummer", 1.0, 2, "Eckpunkt Dreieck", 3);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektDreieck dreieck = (ObjektDreieck)dlg1.getObjekt1();
			if (dreieck != null) {
				dreieck.erzeugeEckpunkte(true);
				dreieck.aktualisieren(); }
			break; }
		// For a quadrilateral, and below for a polygon, one point with index 0 is created on the
		// chosen shape.
		case 12: { // Eckpunkt eines Vierecks
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			6, -1, "Viereck", "Nummer", 1.0, 2, "Eckpunkt Viereck", 4);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektViereck viereck = (ObjektViereck)dlg1.getObjekt1();
			if (viereck != null) {
				obj = new ObjektPunkt(viereck, 0, name);
				addNeuesObjekt(obj, viereck); }
			break; }
		case 13: { // Eckpunkt eines Vielecks
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			7, -1, "Vieleck", "Nummer", 1.0, 2, "Eckpunkt Vieleck", 0);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektVieleck vieleck = (ObjektVieleck)dlg1.getObjekt1();
			if (vieleck != null) {
				obj = new ObjektPunkt(vieleck, 0, name);
				addNeuesObjekt(obj, vieleck); }
			break; }
		// Image of a point under a mapping. Its name is based on the original's name followed by
		// an asterisk, and the connecting segment for the mapping's type is drawn.
		case 14: { // Bildpunkt durch Abbildung bestimmt
			String str = "Bildpunkt bei Abbildung";
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(null, this, 
			1, -1, "Punkt", 12, -1, "Abbildung", str);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt punkt = (ObjektPunkt)dlg1.getObjekt1();
			ObjektAbbildung abb = (ObjektAbbildung)dlg1.getObjekt2();
			if (abb != null && punkt != null) {
				name = verwalter.berechneNamen(punkt.name + "*", 0);
				obj = new ObjektPunkt(punkt, abb, name);
				addNeuesObjekt(obj, punkt, abb);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Verbindungsstrecke bei Abbildung einzeichnen
				pkt.erzeugeVerbindungsstrecke(abb.getType());
			}
			break; }
		// Circle and line intersections become one ObjektPunktepaar, which creates its two points
		// with erzeugePunkte(2).
		case 25: // Schnittpunkte bei Kreis und Gerade berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgKrG = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis", 2, -1, "Linie", "Schnittpunkte");
			dlgKrG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgKrG.setVisible(true);
			ObjektKreis kr = (ObjektKreis)dlgKrG.getObjekt1();
			ObjektLinie g = (ObjektLinie)dlgKrG.getObjekt2();
			if (kr != null && g != null) {
				obj = new ObjektPunktepaar(kr, g, name);
				addNeuesObjekt(obj, kr, g);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // 2 Schnittpunkte berechnen/zeichnen
				pp.erzeugePunkte(2);
			}
			break;
		case 26: // Schnittpunkte bei 2 Kreisen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlg2K = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis 1", 3, -1, "Kreis 2", "Schnittpunkte");
			dlg2K.setLocationRelativeTo(chbAnzeigenGitter);
			dlg2K.setVisible(true);
			ObjektKreis kreis1 = (ObjektKreis)dlg2K.getObjekt1();
			ObjektKreis kreis2 = (ObjektKreis)dlg2K.getObjekt2();
			if (kreis1 != null && kreis2 != null) {
				obj = new ObjektPunktepaar(kreis1, kreis2, name);
				addNeuesObjekt(obj, kreis1, kreis2);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // 2 Schnittpunkte berechnen/zeichnen
				pp.erzeugePunkte(2);
			}
			break;
		// Division point on a segment: the ratio typed in the dialog, starting at 1, is passed to
		// the point.
		case 29: { // Teilpunkt auf Strecke
			name = verwalter.berechneNamen("T", 0);
			double teilen = 1;
			DialogAuswahlObjekt dlgPtL = new DialogAuswahlObjekt(null, this, 
			2, -1, "Linie", "Teilverhältnis", teilen, 3, "Teilpunkt auf Strecke", -1);
			dlgPtL.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtL.setVisible(true);
			ObjektLinie s = (ObjektLinie)dlgPtL.getObjekt1();
			teilen = dlgPtL.getValue(); // Teilverhaeltnis
			if (s != null) {
				obj = new ObjektPunkt(s, teilen, name, 29);
				addNeuesObjekt(obj, s);
			}
			break; }
		case 31:  // Punkt auf Winkel
			DialogAuswahlObjekt dlgWinkel = new DialogAuswahlObjekt(this, 4, -1, "Winkel", "Punkt auf Winkel");
			dlgWinkel.setLocationRelativeTo(chbAnzeigenGitter);
			dlgWinkel.setVisible(true);
			ObjektWinkel w = (ObjektWinkel)dlgWinkel.getObjekt1();
			if (w != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(type, name, w);
				addNeuesObjekt(obj, w);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Normale berechnen/zeichnen
				pkt.erzeugeNormaleWinkel();
			}
			break;
		case 33: { // Mittelpunkt von 2 Punkten
			name = verwalter.berechneNamenAlphabetisch("M", "Z");
			String str = "Mittelpunkt von 2 Punkten";
			DialogAuswahlObjekt dlgPtPt = new DialogAuswahlObjekt(null, this, 
			1, -1, "1. Punkt", 1, -1, "2. Punkt", str);
			dlgPtPt.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtPt.setVisible(true);
			ObjektPunkt pt1 = (ObjektPunkt)dlgPtPt.getObjekt1();
			ObjektPunkt pt2 = (ObjektPunkt)dlgPtPt.getObjekt2();
			if (pt1 != null && pt2 != null) {
				obj = new ObjektPunkt(pt1, pt2, name, 33);
				addNeuesObjekt(obj, pt1, pt2);
			}
			break; }
		// End point (type 35) uses index 1 and start point (type 38) index 0 of the chosen
		// segment.
		case 35: // Endpunkt
			DialogAuswahlObjekt dlgPtEnd = new DialogAuswahlObjekt(this, 2, -1, "Strecke", "Endpunkt");
			dlgPtEnd.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtEnd.setVisible(true);
			ObjektLinie str1 = (ObjektLinie)dlgPtEnd.getObjekt1();
			if (str1 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(str1, name, 1, 35);
				addNeuesObjekt(obj, str1);
			}
			break;
		case 38: // Startpunkt
			DialogAuswahlObjekt dlgPtStart = new DialogAuswahlObjekt(this, 2, -1, "Strecke", "Endpunkt");
			dlgPtStart.setLocationRelativeTo(chbAnzeigenGitter);
			dlgPtStart.setVisible(true);
			ObjektLinie str2 = (ObjektLinie)dlgPtStart.getObjekt1();
			if (str2 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(str2, name, 0, 38);
				addNeuesObjekt(obj, str2);
			}
			break;
		// Coordinate points of a chosen point: 1 is passed for type 40 and 2 for type 41.
		case 40: // Koordinatenpunkt X
			DialogAuswahlObjekt dlgSpKorKX = new DialogAuswahlObjekt(this, 
			1, -1, "Punkt", "KoordinatenpunktX");
			dlgSpKorKX.setLocationRelativeTo(chbAnzeigenGitter);
			dlgSpKorKX.setVisible(true);
			ObjektPunkt punktX = (ObjektPunkt)dlgSpKorKX.getObjekt1();
			if (punktX != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(punktX, 1, name);
				addNeuesObjekt(obj, punktX);
			}
			break;
		case 41: // Koordinatenpunkt Y
			DialogAuswahlObjekt dlgSpKorKY = new DialogAuswahlObjekt(this, 
			1, -1, "Punkt", "KoordinatenpunktY");
			dlgSpKorKY.setLocationRelativeTo(chbAnzeigenGitter);
			dlgSpKorKY.setVisible(true);
			ObjektPunkt pp2 = (ObjektPunkt)dlgSpKorKY.getObjekt1();
			if (pp2 != null) {
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				obj = new ObjektPunkt(pp2, 2, name);
				addNeuesObjekt(obj, pp2);
			}
			break;
		case 42: { // Punkt auf Graph bezogen auf Punkt
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Punkt auf Graph";
			DialogAuswahlObjekt pg = new DialogAuswahlObjekt(null, this, 
			8, -1, "Graph", 1, -1, "Punkt", str);
			pg.setLocationRelativeTo(chbAnzeigenGitter);
			pg.setVisible(true);
			ObjektGraph graph = (ObjektGraph)pg.getObjekt1();
			ObjektPunkt p = (ObjektPunkt)pg.getObjekt2();
			if (graph != null && p != null) {
				obj = new ObjektPunkt(graph, p, name, 42);
				addNeuesObjekt(obj, graph, p);
				ObjektPunkt pkt = (ObjektPunkt)obj; // Tangente und Normale berechnen/zeichnen
				pkt.erzeugeTangenteGraph();
				pkt.erzeugeNormaleGraph();
			}
			break; }
		case 43: { // Punkt an Punkt
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Punkt an Punkt";
			DialogAuswahlObjekt dlg1 = new DialogAuswahlObjekt(this, 1, -1, "Punkt", str);
			dlg1.setLocationRelativeTo(chbAnzeigenGitter);
			dlg1.setVisible(true);
			ObjektPunkt punkt = (ObjektPunkt)dlg1.getObjekt1();
			if (punkt != null) {
				obj = new ObjektPunkt(punkt, name, 43);
				addNeuesObjekt(obj, punkt);
			}
			break; }
		case 44: { // Ziehpunkt auf Bild
			name = verwalter.berechneNamenAlphabetisch("A", "Z");
			String str = "Ziehpunkt (Bild)";
			DialogAuswahlObjekt dlgZp = new DialogAuswahlObjekt(this, 9, -1, "Bild", str);
			dlgZp.setLocationRelativeTo(chbAnzeigenGitter);
			dlgZp.setVisible(true);
			ObjektBild bild = (ObjektBild)dlgZp.getObjekt1();
			if (bild != null) {
				obj = new ObjektPunkt(bild, name, 44);
				addNeuesObjekt(obj, bild);
			}
			break; }
		// Intersections of two graphs, at most five points.
		case 47: // Schnittpunkte bei 2 Graphen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgGG = new DialogAuswahlObjekt(null, this, 
			8, -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkt(e) max. 5");
			dlgGG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgGG.setVisible(true);
			ObjektGraph g1 = (ObjektGraph)dlgGG.getObjekt1();
			ObjektGraph g2 = (ObjektGraph)dlgGG.getObjekt2();
			if (g1 != null && g2 != null) {
				obj = new ObjektPunktepaar(g1, g2, name);
				addNeuesObjekt(obj, g1, g2);
				ObjektPunktepaar pp = (ObjektPunktepaar)obj; // bis zu 5 Schnittpunkte berechnen/zeichnen
				pp.erzeugePunkte(5);
			}
			break;
		}
		// Selects the new point. With obj null this clears the current object and closes the side
		// windows.
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// neue Punktepaare
	public void neuPunktepaar(int type) {
		// Unlike neuPunkt, these pairs are only linked to their parents. They do not pass through
		// addNeuesObjekt, so they receive no id here, are not added to the Verwalter and do not
		// mark the drawing as changed.
		String name = "";
		Objekt obj = null;
		switch (type) {
		case 0: // Schnittpunkte bei Kreis und Gerade berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgKrk
			= new DialogAuswahlObjekt(null, this, 3, -1, "Kreis", 2, -1, "Linie", "Schnittpunkte");
			dlgKrk.setLocationRelativeTo(chbAnzeigenGitter);
			dlgKrk.setVisible(true);
			ObjektKreis kreis1 = (ObjektKreis)dlgKrk.getObjekt1();
			ObjektLinie linie = (ObjektLinie)dlgKrk.getObjekt2();
			if (kreis1 != null && linie != null) {
				obj = new ObjektPunktepaar(kreis1, linie, name);
				verwalter.addAbhaengigesObjekt(kreis1, obj);
				verwalter.addAbhaengigesObjekt(linie, obj);
			}
			break;
		case 1: // Schnittpunkte bei 2 Kreisen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlg2K = new DialogAuswahlObjekt(null, this, 
			3, -1, "Kreis 1", 3, -1, "Kreis 2", "Schnittpunkte");
			dlg2K.setLocationRelativeTo(chbAnzeigenGitter);
			dlg2K.setVisible(true);
			ObjektKreis kreisP = (ObjektKreis)dlg2K.getObjekt1();
			ObjektKreis kreisS = (ObjektKreis)dlg2K.getObjekt2();
			if (kreisP != null && kreisS != null) {
				obj = new ObjektPunktepaar(kreisP, kreisS, name);
				verwalter.addAbhaengigesObjekt(kreisP, obj);
				verwalter.addAbhaengigesObjekt(kreisS, obj);
			}
			break;
		case 2: // Schnittpunkte bei 2 Graphen berechnen
			name = verwalter.berechneNamen("Schnittpunkte", 0);
			DialogAuswahlObjekt dlgGDoG = 
			new DialogAuswahlObjekt(null, this, 8, -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkte");
			dlgGDoG.setLocationRelativeTo(chbAnzeigenGitter);
			dlgGDoG.setVisible(true);
			ObjektGraph g1 = (ObjektGraph)dlgGDoG.getObjekt1();
			ObjektGraph g2 = (ObjektGraph)dlgGDoG.getObjekt2();
			if (g1 != null && g2 != null) {
				obj = new ObjektPunktepaar(g1, g2, name);
				verwalter.addAbhaengigesObjekt(g1, obj);
				verwalter.addAbhaengigesObjekt(g2, obj);
			}
			break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// Zahlengeraden
	public void neuZahlengerade(int type) {
		// Only type 0 creates a number line; other types select null.
		String name = verwalter.berechneNamen("Zahlengerade", 0);
		Objekt obj = null;
		switch (type) {
		case 0: // Zahlengerade
			obj = new ObjektZahlengerade(name);
			addNeuesObjekt(obj);
			break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

	// eigener Punkt
	public void neuPunkt(double x, double y, String name, int type, boolean anzeigenTextfeld) {
		// Places a free point at fixed coordinates, makes it current and redraws. The test methods
		// use it. It does not go through addNeuesObjekt, so the drawing is not marked as changed.
		Objekt obj = new ObjektPunkt(x, y, name, "", "");
		obj.setAnzeigenTextfeld(anzeigenTextfeld); // Textfeld anzeigen
		verwalter.setId(obj); // id vergeben
		verwalter.add(obj); // in Liste aufnehmen
		aktObjekt = obj;
		aktualisieren(); // anzeigen
		aktualisierenListe();
	}
    
    /**
     * Erzeugt die Eckpunkte eines Dreiecks oder Vierecks
     * @param kategorie Dreieck oder Viereck
     */
    public void neuEckpunkte(int kategorie) {
        
        // The defaults describe a triangle; category 6 switches to four corners.
        int anzEcken = 3;
        String titel = "Eckpunkte Dreieck";
        String text = "Dreieck";
        boolean ok = false;
        Objekt obj = null;
        
        switch (kategorie) {
            case 6 -> { anzEcken = 4; titel = "Eckpunkte Viereck"; text = "Viereck"; }
        }
        
        // Für jede Ecke Punkte erzeugen
        DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, kategorie, -1, text, titel);
        dlg.setLocationRelativeTo(chbAnzeigenGitter);
        dlg.setVisible(true);
        
        // The loop starts at 1, so a triangle gets points for indices 1 and 2 and a quadrilateral
        // for 1 to 3, each named from P. Arrow cases do not fall through, and other categories
        // create nothing.
        switch (kategorie) {

            case 5 -> {
               ObjektDreieck dreieck = (ObjektDreieck) dlg.getObjekt1();
               if ( dreieck != null ) {
                 for (int i=1; i < anzEcken; i++) {
                   String name = verwalter.berechneNamen("P", 0);
                   obj = new ObjektPunkt(dreieck, i, name);
                   addNeuesObjekt(obj);
                 }
               }     
            }
        
            case 6 -> {
               ObjektViereck viereck = (ObjektViereck) dlg.getObjekt1();
               if ( viereck != null ) {
                 for (int i=1; i < anzEcken; i++) {
                   String name = verwalter.berechneNamen("P", 0);
                   obj = new ObjektPunkt(viereck, i, name);
                   addNeuesObjekt(obj);
                 }
               }     
            }
        }
    }
    
    /**
     * Erzeugt ein neues Linien- oder Strahlenobjekt
     * @param type
     */
    public void neuLinie(int type) {
        
        // Next free name from g to z. Segments of type 30 and types 42, 45 and 47 compute their
        // own names.
        String name = verwalter.berechneNamenAlphabetisch("g", "z");
        Objekt obj = null;
        int art = -1;
 
        switch (type) {
            // Types 0 to 2 build a line through two chosen points and pass the type on.
            case 0, 1, 2 -> {
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 
                      1, art, "1. Punkt", 1, art, "2. Punkt", "Linie durch 2 Punkte" );

                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt1 != null && punkt2 != null ) {
                    obj = new ObjektLinie(punkt1, punkt2, name, type);
                    addNeuesObjekt(obj, punkt1, punkt2);
                }
            }

            case 3, 4, 5 -> {
                art = -1;
                String text = "";
                double value = 0.0;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", "Richtung",
                        value, 1, "Linie durch Punkt", -1);

                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                // Types 3 to 5 use the direction value typed in the dialog, which starts at 0.0;
                // the constructor gets 3.0 and that value.
                value = dlg.getValue();
                if ( punkt1 != null ) {
                    // Point + Direction
                    obj = new ObjektLinie(punkt1, 3.0, value, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }
        
            case 6 -> {
                art = -1;
                String titel = "Senkrechte durch Punkt";
                String text = "Punkt";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }

            case 7 -> {
                art = -1;
                String titel = "Waagrechte durch Punkt";
                String text = "Punkt";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }        
  
            // art 3 matches the type that neuPunkt uses for a point on a graph. The graph is taken
            // from the chosen point itself, and the line depends only on that point.
            case 9 -> {
                art = 3;
                String titel = "Tangente in Punkt des Graphen";
                String text = "Punkt auf Graph";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1.getGraph(), punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }  
        
            case 10 -> {
                art = 3;
                String titel = "Normale in Punkt des Graphen";
                String text = "Punkt auf Graph";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1.getGraph(), punkt1, name, type);
                    addNeuesObjekt(obj, punkt1);
                }
            }  

            // art 2 matches the type that neuPunkt uses for a point on a circle. Tangent (type 11)
            // and radius (type 19) depend only on that point.
            case 11 -> {
                art = 2;
                String titel = "Tangente an Kreis";
                String text = "Punkt auf Kreislinie";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, type, name);
                    addNeuesObjekt(obj, punkt1);
                }
            }  
            
            case 19 -> {
                art = 2;
                String titel = "Radius zu Kreispunkt";
                String text = "Punkt auf Kreislinie";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, text, titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt1 != null ) {
                    obj = new ObjektLinie(punkt1, type, name);
                    addNeuesObjekt(obj, punkt1);
                }
            } 
       
            case 22 -> {
                String titel = "Symmetrieachse";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 1, -1, "1. Punkt",  
                        1, -1, "2. Punkt", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt1 != null && punkt2 != null ) {
                    obj = new ObjektLinie(punkt1, punkt2, name, 22, -1);
                    addNeuesObjekt(obj, punkt1, punkt2);
                }
            }
            
            // Types 27 and 28 need no parent and start from 0.0.
            case 27, 28 -> {
                obj = new ObjektLinie(0.0, name, type);
                addNeuesObjekt(obj);
            }
       
            case 30 -> {
                name = verwalter.berechneNamenAlphabetisch("s", "s");
                obj = new ObjektLinie(name);
                addNeuesObjekt(obj);
            }
            
            // Linie dorch Punkt, parallel zu einem Winkel
            case 36 -> {
                 // Line through a point parallel to an angle; it depends on both the point and the
                 // angle.
                 art = -1;
                 DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt parallel zu Winkel");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    obj = new ObjektLinie(punkt1, winkel, name, type);
                    addNeuesObjekt(obj, punkt1, winkel);
                    // A point of type 24 also depends on a circle. The new line is then registered
                    // with that circle too, so removeObjekt refuses to delete the circle while the
                    // line exists.
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }            
 
            // Linie dorch Punkt, senkrecht zu einem Winkel            
            case 37 -> {
                 art = -1;
                 DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt senkrecht zu Winkel");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    obj = new ObjektLinie(punkt1, winkel, name, type);
                    addNeuesObjekt(obj, punkt1, winkel);
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
            
            case 42, 45 -> {
                name = verwalter.berechneNamen("s", 1);
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 4, art, "Winkel", "Linie durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt2();
                if ( punkt1 != null && winkel != null) {
                    obj = new ObjektLinie(punkt1, winkel, name, type, "x");
                    addNeuesObjekt(obj, punkt1, winkel);
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
            
            case 47 -> {
                name = verwalter.berechneNamen("s", 1);
                art = -1;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt", 2, art, "Strecke", "Strecke durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt2();
                if ( punkt1 != null && linie != null) {
                    obj = new ObjektLinie(punkt1, linie, name, type, "x");
                    addNeuesObjekt(obj, punkt1, linie);
                    if ( punkt1.getType() == 24 ) {
                         verwalter.addAbhaengigesObjekt(punkt1.getKreis(), obj);
                    }
                }   
            }
        }
        
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0d, 0.0d);
    }   
    
    public void neuParallele(int type) {
    }
    
    /**
     * Erzeugt verschiedene Abbildungen
     * @param type
     */
    public void neuAbbildung(int type) {
        
        String name = "";
        Objekt obj = null;
        int art = -1;
        
        // Name ermitteln
        switch ( type ) {
             // Base name for each mapping type. Type 5 keeps an empty name until a point is
             // chosen.
             case 0 -> name = verwalter.berechneNamen("Punktspiegelung", 0);
             case 1 -> name = verwalter.berechneNamen("Achsenspiegelung", 0);
             case 2 -> name = verwalter.berechneNamen("Streckung", 0);
             case 3 -> name = verwalter.berechneNamen("Drehung", 0);
             case 4 -> name = verwalter.berechneNamen("Verschiebung", 0);                
        }
                
        switch (type) {
            // Types 0, 2 and 3 need a centre point. The name gets the centre's name in brackets,
            // so a base name N and centre A give "N (A)".
            case 0, 3, 2 -> {
                art = -1;
                String titel = "Abbildung";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 1, art, "Zentrum", titel, -1 );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                if ( punkt != null ) {
                    name = name + "" + " (" +punkt.name +")";
                    obj = new ObjektAbbildung(punkt, name, type);    
                    addNeuesObjekt(obj, punkt);
                }
            }
        
            // An axis reflection uses a chosen line as its axis and names itself after it in the
            // same way.
            case 1 -> {
                art = -1;
                String titel = "Abbildung";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(this, 2, art, "Achse", titel, -1 );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt1();
                if ( linie != null ) {
                    name = name + "" + " (" +linie.name +")";
                    obj = new ObjektAbbildung(linie, name, type);  
                    addNeuesObjekt(obj, linie);
                }
            }
            
            // A translation needs no parent.
            case 4 -> {
                obj = new ObjektAbbildung(name, type);    
                addNeuesObjekt(obj);   
            }
          
            // Bildpunkt bei einer Abbildung
            case 5 -> {
                // Same image point construction as neuPunkt type 14.
                art = -1;
                String titel = "Bildpunkt bei Abbildung";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                    null, this, 1, art, "Punkt", 12, art, "Abbildung", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektAbbildung abb = (ObjektAbbildung) dlg.getObjekt2();
                if ( abb != null && punkt != null) {
                    name = verwalter.berechneNamen(punkt.name+"*", 0);
                    obj = new ObjektPunkt(punkt, abb, name);
                    addNeuesObjekt(obj, punkt, abb);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    pkt.erzeugeVerbindungsstrecke(abb.getType());
                }  
            }            
        }
        
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }
    
    public void neuTransversale(int type) {
    }
    
    /**
     * Erzeugt verschiedene Kreistypen
     * @param type Art des Kreises
     */
    public void neuKreis(int type) {

        String name = verwalter.berechneNamenAlphabetisch("Kreis", "Kreis");
        Objekt obj = null;
        int art = -1;
        
        switch ( type ) {
            // K(Mittelpunkte,r)
            case 0 -> { 
                // Circle around a chosen centre with the radius typed in the dialog, starting at
                // 1.0.
                art = -1;
                String titel = "Kreis: Mittelpunkt";
                double value = 1.0d;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", "Radius", value, 0, titel, -1);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                value = dlg.getValue();
                if ( punkt != null ) {
                  obj = new ObjektKreis(punkt, value, name);
                  addNeuesObjekt(obj, punkt);
                }
            }
            
            case 1 -> { 
                art = -1;
                String titel = "Kreis: Mittelpunkt, Punkt auf Kreislinie";
                String text = "Mittelpunkt auswählen";
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", 1, art, "Randpunkt", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt =  (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if ( punkt != null && punkt2 != null ) {
                    obj = new ObjektKreis( punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
            }
            
            // Ellipse around a chosen centre with half axes a and b, starting at 3 and 2; it then
            // creates both focal points.
            case 2 -> {
                art = -1;
                String titel = "Ellipse: Mittelpunkt";
                String text = "Mittelpunkt auswählen";
                double value = 3.0d;
                double value2 = 2.0d;
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Mittelpunkt", "Halbachse a", value, 0, "Halbachse b", value2, 0, titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                value = dlg.getValue();
                value2 = dlg.getValue2();
                if ( punkt != null ) {
                  obj = new ObjektKreis(punkt, value, value2, name);
                  addNeuesObjekt(obj, punkt);
                  ObjektKreis kreis = (ObjektKreis) obj;
                  kreis.erzeugeBrennpunkte(true, true);
                }
            }
            
            // A free circle without a parent creates its own centre point.
            case 4 -> { 
                obj = new ObjektKreis(name);
                addNeuesObjekt(obj);
                ObjektKreis kreis = (ObjektKreis) obj;
                kreis.erzeugeMittelpunkt();
            }
            
            // Circle through three chosen points, all three registered as parents; it then creates
            // its centre point.
            case 6 -> {
                art = -1;
                String titel = "Kreis durch 3 Punkte";
                String text = "Punkte auswählen";  
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(
                        null, this, 1, art, "Punkt 1", 1, art, "Punkt 2", 1, art, "Punkt 3", titel );
                dlg.setLocationRelativeTo(chbAnzeigenGitter);  
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt punkt2 = (ObjektPunkt) dlg.getObjekt2();
                ObjektPunkt punkt3 = (ObjektPunkt) dlg.getObjekt3();
                if ( punkt != null && punkt2 != null && punkt3 != null ) {
                  obj = new ObjektKreis( punkt, punkt2, punkt3, name);
                  addNeuesObjekt(obj, punkt, punkt2, punkt3);
                  ObjektKreis kreis = (ObjektKreis) obj;
                  kreis.erzeugeMittelpunkt();
                }
            }    
        }

        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }
	
	public void neuObjekt3D(int type) {
		// The 3D coordinate system is found by its name. Without it, this call creates only the
		// coordinate system and its origin O, and the requested object is not created.
		Objekt3D koord = (Objekt3D) verwalter.getObjekt2("Koordinatensystem3D");
		
		String name = NamenObjekt3D[type];
		String titel = TypenObjekt3D[type];
		Objekt obj = null;
		//liste von Typen für Choice Box dieser Typen
		int[] listeTypesPunkte = new int[] {1, 2, 12, 16};
		int[] listeTypesVektoren = new int[] {3, 4, 5, 18};
		int[] listeTypesLinien = new int[] {6, 7, 8};
		int[] listeTypesEbenen = new int[] {15};
		DialogAuswahlObjekt dlg = null;
		if (koord == null) {
			//Koordinatensystem wird automatisch erzeugt
			String message = "Für Objekte3D wird zuerst ein Koordinatensystem3D erstellt.";
			JOptionPane.showMessageDialog(getRootPane(), message);
			//Koordinatensystem
				obj = new Objekt3D(name);
				addNeuesObjekt(obj);
				koord = (Objekt3D) obj;
			aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
			//Ursprung
			name = verwalter.berechneNamenAlphabetisch("O", "O");
	   		// The origin is a 3D point at (0, 0, 0) marked with setUrsprung and registered as
	   		// dependent on the coordinate system.
	   		obj = new Objekt3D(name, 1);
	   		Objekt3D o3 = (Objekt3D) obj;
	   		o3.setX1(0);
	  		o3.setX2(0);
	  		o3.setX3(0);
	  		o3.setUrsprung(true);
	   		addNeuesObjekt(obj, koord);
	   		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	   	} else {
			// Most 3D objects also depend on the coordinate system, which is passed as the last
			// parent.
			switch(type) {
			case 0:
				if (koord == null) {
					obj = new Objekt3D(name);
					addNeuesObjekt(obj);
					//Ursprung
					name = verwalter.berechneNamenAlphabetisch("O", "O");
			   		obj = new Objekt3D(name, 1);
			   		addNeuesObjekt(obj, koord);
			   		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
				}
				break;
				
				// Punkt
			case 1:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					obj = new Objekt3D(name, type);
					addNeuesObjekt(obj, koord);
				break;
				
			case 2:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
				 dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesLinien,"Gerade3D", titel);
	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	  			dlg.setVisible(true);
	  			Objekt3D obj1 = (Objekt3D) dlg.getObjekt1();
	  			if(obj1 != null) {
	  				obj= new Objekt3D(obj1, name, type);
	  				addNeuesObjekt(obj, obj1, koord);
	  			}
				break;
				//Vektor
			case 3:
				name = verwalter.berechneNamen("v", 0);
   			    dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", titel);
	   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			if(obj1 != null) {
					obj = new Objekt3D(obj1, name, type);
					addNeuesObjekt(obj, obj1, koord);
	   			}
				break;
				//Vektor aus zwei Punkten
			case 4:
				name = verwalter.berechneNamen("v", 0);
   				dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
	   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			Objekt3D obj2 = (Objekt3D) dlg.getObjekt2();
	   			if (obj1 != null && obj2 != null) {
					obj = new Objekt3D(obj1, obj2, name, type);
					addNeuesObjekt(obj, obj1, obj2, koord);
	   			}
				break;
				
			case 5:
				name = verwalter.berechneNamen("n", 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", 26, listeTypesVektoren,"Vektor3D", titel);
	   				dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			Objekt3D obj3 = (Objekt3D) dlg.getObjekt3();
		   			if (obj1 != null && obj2 != null && obj3 != null) {
				   		obj = new Objekt3D(obj1, obj2, obj3, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, koord);
		   			}
				break;
				
			case 6:
				name = verwalter.berechneNamen("g", 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
		    		break;
				
			case 7:
				name = verwalter.berechneNamen("s", 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesPunkte,"Punkt3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}		    		
		    		break;
				
			case 8:
				name = verwalter.berechneNamen("g", 0);                
				dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", titel);
		   		dlg.setLocationRelativeTo(chbAnzeigenGitter);
				dlg.setVisible(true);
	   			obj1 = (Objekt3D) dlg.getObjekt1();
	   			obj2 = (Objekt3D) dlg.getObjekt2();
	   			if (obj1 != null && obj2 != null) {
					obj = new Objekt3D(obj1, obj2, name, type);
					addNeuesObjekt(obj, obj1, obj2, koord);
	   			}		    		
		    	break;
				
			case 9:
			case 10:
				// These types use the base name from NamenObjekt3D, made unique by berechneNamen.
				name = verwalter.berechneNamen(name, 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesVektoren,"Vektor3D", 26, listeTypesVektoren,"Vektor3D", titel);
	   				dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);		    			
		    		}
				break;
				
			case 11:
				name = verwalter.berechneNamen(name, 0);
						dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesLinien, "Gerade3D", 26, listeTypesLinien, "Gerade3D", titel);
	 	   		dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
				   		obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
		    		break;
				
			case 12:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesVektoren,"Vektor3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			if(obj1 != null) {
		   				obj= new Objekt3D(obj1, name, type);
		   				addNeuesObjekt(obj, obj1, koord);
		   			}
				break;
				
			case 13:
			case 15:
				name = verwalter.berechneNamen(name, 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte, "Punkt3D",26,listeTypesPunkte, "Punkt3D",26,listeTypesPunkte, "Punkt3D",titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			obj3 = (Objekt3D) dlg.getObjekt3();
		   			if (obj1 != null && obj2 != null && obj3 != null) {
				   		obj = new Objekt3D(obj1, obj2, obj3, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, koord);
		   			}		    		
		    		break;
				
			case 14:
				name = verwalter.berechneNamen(name, 0);
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte, "Punkt3D", 26, listeTypesPunkte, "Punkt3D", 26,listeTypesPunkte, "Punkt3D", 26,listeTypesPunkte, "Punkt3D", titel);
					dlg.setLocationRelativeTo(chbAnzeigenGitter);
					dlg.setVisible(true);
					obj1 = (Objekt3D) dlg.getObjekt1();
					obj2 = (Objekt3D) dlg.getObjekt2();
					obj3 = (Objekt3D) dlg.getObjekt3();
					Objekt3D obj4 = (Objekt3D) dlg.getObjekt4();
					if (obj1 != null && obj2 != null && obj3 != null && obj4 != null) {
						obj = new Objekt3D(obj1, obj2, obj3, obj4, name, type);
						addNeuesObjekt(obj, obj1, obj2, obj3, obj4);
					}		    		
		    		break;
				
			case 16:
				name = verwalter.berechneNamenAlphabetisch("A", "Z");
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesEbenen, "Ebene3D", titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			if(obj1 != null) {
		   				obj= new Objekt3D(obj1, name, type);
		   				addNeuesObjekt(obj, obj1, koord);
		   			}
				break;
				
			case 18:
				name = verwalter.berechneNamen("v", 0);                
					dlg = new DialogAuswahlObjekt(null, this, 26, listeTypesPunkte,"Punkt3D", 26, listeTypesVektoren,"Vektor3D", titel);
		   			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   			obj1 = (Objekt3D) dlg.getObjekt1();
		   			obj2 = (Objekt3D) dlg.getObjekt2();
		   			if (obj1 != null && obj2 != null) {
						obj = new Objekt3D(obj1, obj2, name, type);
						addNeuesObjekt(obj, obj1, obj2, koord);
		   			}
				break;
			} 
 			aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
		}
	}
	
	public void neuSchraegbild(int type) {
		// The name is based on TypenSchraegbilder at the type index.
		String name = verwalter.berechneNamen(TypenSchraegbilder[type], 0);
		Objekt obj = null;
		switch(type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
				// After registration the oblique image first builds its names and then its parts.
				obj = new ObjektSchraegbild(name, type);
				ObjektSchraegbild objNeu = (ObjektSchraegbild) obj;
				addNeuesObjekt(obj);
				objNeu.erzeugeNamen();
				objNeu.erzeugeObjekte();
				aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
				break;
		}
	}
	
	public void neuPhysikobjekt(int type) {
		// Name and dialog title both come from NamenPhysikObjekte at the type index.
		String name = verwalter.berechneNamen(NamenPhysikObjekte[type], 0);
		String titel = NamenPhysikObjekte[type];
		String text = "Punkt wählen";
		Objekt obj = null;
		DialogAuswahlObjekt dlg = null;
		switch(type) {
			// These types hang on a chosen point and build their parts with erzeugeObjekt after
			// registration.
			case 0:
			case 1:
			case 2:
			case 3:
			case 10:
				dlg = new DialogAuswahlObjekt(this, 1, -1, text, titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
		   		    if(punkt != null) {
		   		    	obj = new ObjektPhysik(punkt, name, type);
		   				addNeuesObjekt(obj, punkt);		   
		   				ObjektPhysik ph = (ObjektPhysik) obj;
		   				ph.erzeugeObjekt();		   				
		   				}
				break;
			case 4:
				text = "Wand/Seil wählen";
		 	  		dlg = new DialogAuswahlObjekt(this, 24, -1, text, titel);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    ObjektPhysik obj1 = (ObjektPhysik) dlg.getObjekt1();
		   		    if(obj1 != null) {
		   		    	obj = new ObjektPhysik(obj1, name, type);
		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
		   				addNeuesObjekt(obj, obj1);
		   				ph.erzeugeObjekt();		   		
		   				}
				break;
			case 5:
					text = "Seil wählen";
	 	  			dlg = new DialogAuswahlObjekt(this, 24, 6, text, titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    if(obj1 != null) {
 		   		    	obj = new ObjektPhysik(obj1, name, type);
	 		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
	 		   				addNeuesObjekt(obj, obj1);
	 		   				ph.erzeugeObjekt();		   		
	 		   				}
				break;
			case 6:
				text = "Objekt und Strecke wählen";
	 	  			dlg = new DialogAuswahlObjekt(null, this, 24, -1, "Objekt", 2, -1, "Strecke", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    ObjektLinie strecke = (ObjektLinie) dlg.getObjekt2();
	 	  		    if(obj1 != null && strecke != null) {
 		   		    	obj = new ObjektPhysik(obj1, strecke, name, type);
 		   		    	addNeuesObjekt(obj, obj1, strecke);
	 		   		    ObjektPhysik ph = (ObjektPhysik) obj;
	 		   		    ph.erzeugeObjekt();
	 	  		    }
				break;
			case 7:
				text = "2 Objekte Wand oder Rolle wählen";
	 	  			dlg = new DialogAuswahlObjekt(null, this, 24, -1, "Objekt 1", 24, -1, "Objekt 2", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    ObjektPhysik obj2 = (ObjektPhysik) dlg.getObjekt2();
	 	  		    if(obj1 != null && obj2 != null) {
 		   		    	obj = new ObjektPhysik(obj1, obj2, name, type);
 		   		    	addNeuesObjekt(obj, obj1, obj2);
	 		   		    ObjektPhysik ph = (ObjektPhysik) obj;
	 		   		    ph.erzeugeObjekt();
	 	  		    }
				break;
			case 8:
					text = "Seil / Rolle wählen";
				dlg = new DialogAuswahlObjekt(this, 24, 6, "Seil / Rolle", titel, 5);
	  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
	   				dlg.setVisible(true);
		   		    obj1 = (ObjektPhysik) dlg.getObjekt1();
		   		    if(obj1 != null) {
		   		    	obj = new ObjektPhysik(obj1, name, type);
		   				addNeuesObjekt(obj, obj1);
		   				ObjektPhysik ph = (ObjektPhysik) obj;
		   				ph.erzeugeObjekt();		   				
		   				}
					break;
			// Type 9 creates a point of type 45 attached to the chosen physics object rather than
			// an ObjektPhysik.
			case 9:
					text = "Seil / Last wählen";
				dlg = new DialogAuswahlObjekt(this, 24, -1, "Seil / Last", titel);
  				dlg.setLocationRelativeTo(chbAnzeigenGitter);
   				dlg.setVisible(true);
	   		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	   		    if(obj1 != null) {
		   		    obj = new ObjektPunkt(obj1, name, 45);
	   				addNeuesObjekt(obj, obj1);
		   		    }
				break;
			case 11:
				text = "Wagen";
	 	  			dlg = new DialogAuswahlObjekt(this, 24, 3, "Wagen", titel);
	 	  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
	 	  			dlg.setVisible(true);
	 	  		    obj1 = (ObjektPhysik) dlg.getObjekt1();
	 	  		    if(obj1 != null) {
 		   		    	obj = new ObjektPhysik(obj1, name, type);
	 		   		    	ObjektPhysik ph = (ObjektPhysik) obj;
	 		   				addNeuesObjekt(obj, obj1);
	 		   				ph.erzeugeObjekt();		   		
	 		   				}
				break;
			case 12:
				 text = "Punkt wählen";
		 	    dlg = new DialogAuswahlObjekt(this, 1, -1, "Punkt", titel);
		  			dlg.setLocationRelativeTo(chbAnzeigenGitter);
		   			dlg.setVisible(true);
		   		   ObjektPunkt objAuswahl = (ObjektPunkt) dlg.getObjekt1();
		 		   	if(objAuswahl != null) {
		 		   		obj = new ObjektPhysik(objAuswahl, name, type);
		 		   		addNeuesObjekt(obj, objAuswahl);
		 		   		ObjektPhysik ph = (ObjektPhysik) obj;
		 		   		ph.erzeugeObjekt();
		 		   		}
				break;
		}
		aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
	}

    public void neuWinkel(int art) {
        // Angles are named from "Winkel"; every path ends by selecting the new angle or null.
        String name = verwalter.berechneNamenAlphabetisch("Winkel", "Winkel");
        Objekt neuesObjekt = null;
        ObjektPunkt pkt1, pkt2, pkt3;
        double d1 = -1, d2 = -1;
        String txt;
        DialogAuswahlObjekt dlg;
        switch (art) {
            // Angle from three points. All three become parents: the first is registered directly,
            // the other two through addNeuesObjekt.
            case 0:
                txt = "Winkel ASB (3 Punkte)";
                dlg = new DialogAuswahlObjekt(null,    // dialog,
                        this,                          // parent,
                        1,                             // aktion1,
                        -1,                            // art1,
                        "Punkt 1. Schenkel",           // txt1,
                        1,                             // aktion2,
                        -1,                            // art2,
                        "Scheitel",                    // txt2,
                        1,                             // aktion3,
                        -1,                            // art3,
                        "Punkt 2. Schenkel",           // txt3,
                        txt);                          // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                pkt3 = (ObjektPunkt) dlg.getObjekt3();
                if (pkt1 != null && pkt2 != null && pkt3 != null) {
                    neuesObjekt = new ObjektWinkel(pkt1, pkt2, pkt3, name);
                    verwalter.addAbhaengigesObjekt(pkt1, neuesObjekt);
                    addNeuesObjekt(neuesObjekt, pkt2, pkt3);
                }
                break;
            case 1:
                // Two points and an angle size that starts at 45 in the dialog.
                d2 = 45;
                txt = "Winkel 2 Punkte, Winkelgröße";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        1,                                         // aktion1,
                        -1,                                        // art1,
                        "Punkt 1. Schenkel",                       // txt1,
                        1,                                         // aktion2,
                        -1,                                        // art2,
                        "Scheitel",                                // txt2,
                        "Winkel", d2,                              // txt3, wert
                        1,                                         // art3
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                d2 = dlg.getValue();
                if (pkt1 != null && pkt2 != null) {
                    neuesObjekt = new ObjektWinkel(pkt1, pkt2, d2, name);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            case 2:
                // Vertex point, direction of the first arm starting at 0 and size starting at 45.
                d1 = 0;
                d2 = 45;
                txt = "Winkel Scheitel, Richtung, Winkel";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        1,                                         // aktion1,
                        -1,                                        // art1,
                        "Scheitel",                                // txt1
                        "1. Schenkel", d1,                         // txt2, wert
                        1,                                         // art2
                        "Winkel", d2,                              // txt3, wert
                        1,                                         // art3
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                d1 = dlg.getValue();
                d2 = dlg.getValue2();
                if (pkt1 != null) {
                    neuesObjekt = new ObjektWinkel(pkt1, d1, d2, name);
                    addNeuesObjekt(neuesObjekt, pkt1);
                }
                break;
            case 7:
                // Angle between two chosen lines, which both become parents.
                txt = "Winkel zwischen Geraden, Index";
                dlg = new DialogAuswahlObjekt(null,                // dialog,
                        this,                                      // parent,
                        2,                                         // aktion1,
                        -1,                                        // art1,
                        "1. Gerade",                               // txt1,
                        2,                                         // aktion2,
                        -1,                                        // art2,
                        "2. Gerade",                               // txt2,
                        txt);                                      // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektLinie g1 = (ObjektLinie) dlg.getObjekt1();
                ObjektLinie g2 = (ObjektLinie) dlg.getObjekt2();
                if (g1 != null && g2 != null) {
                    neuesObjekt = new ObjektWinkel(g1, g2, name);
                    addNeuesObjekt(neuesObjekt, g1, g2);
                }
                break;
            case 8:
                // Angle inside a triangle; 1 is the starting index and 3 is passed as the dialog's
                // limit, and 0 is passed to the angle.
                txt = "Winkel im Dreieck, Index";
                dlg = new DialogAuswahlObjekt(null,        // dialog,
                        this,                              // parent,
                        5,                                 // aktion1,
                        -1,                                // art1,
                        "Dreieck",                         // txt1,
                        "Index", (double) 1,               // txt2, d2
                        2,                                 // art2
                        txt, 3);                           // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektDreieck dr = (ObjektDreieck) dlg.getObjekt1();
                if (dr != null) {
                    neuesObjekt = new ObjektWinkel(dr, 0, name);
                    addNeuesObjekt(neuesObjekt, dr);
                }
                break;
            case 9:
                txt = "Winkel im Viereck, Index";
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        6,                                        // aktion1,
                        -1,                                       // art1,
                        "Viereck",                                // txt1,
                        "Index", (double) 1,                      // txt2, d2
                        2,                                        // art2
                        txt, 3);                                  // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektViereck vi = (ObjektViereck) dlg.getObjekt1();
                if (vi != null) {
                    neuesObjekt = new ObjektWinkel(vi, 0, name);
                    addNeuesObjekt(neuesObjekt, vi);
                }
                break;
            case 10:
                neuesObjekt = new ObjektWinkel(name);
                addNeuesObjekt(neuesObjekt);
                break;
        }
        aktualisiereAktuellesObjekt(neuesObjekt, 1, 0, 0, 0);
    }

    public void neuDreieck(int art) {
        // Triangles are named from "Dreieck" unless a case computes its own name.
        String name = verwalter.berechneNamen("Dreieck", 0);
        Objekt neuesObjekt = null;
        DialogAuswahlObjekt dlg;
        ObjektPunkt punkte[] = null;
        String txt;
        switch (art) {
            case 1:
                txt = "Dreieck 3 Punkte";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        1,                                // aktion3,
                        -1,                               // art3,
                        "3. Punkt",                       // txt3,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt pkt2 = (ObjektPunkt) dlg.getObjekt2();
                ObjektPunkt pkt3 = (ObjektPunkt) dlg.getObjekt3();
                // The array keeps the chosen points in order. The first is registered as parent
                // directly, the other two through addNeuesObjekt.
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[1] = pkt2;
                punkte[2] = pkt3;
                if (pkt1 != null && pkt2 != null && pkt3 != null) {
                    neuesObjekt = new ObjektDreieck(punkte, name);
                    verwalter.addAbhaengigesObjekt(pkt1, neuesObjekt);
                    addNeuesObjekt(neuesObjekt, pkt2, pkt3);
                }
                break;
            case 2:
                txt = "Dreieck SSS (1. Punkt)";
                dlg = new DialogAuswahlObjekt(this,  // parent,
                        1,                           // aktion1,
                        -1,                          // art1,
                        "1. Punkt",                  // txt1,
                        txt);                        // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt = (ObjektPunkt) dlg.getObjekt1();
                if (pkt != null) {
                    neuesObjekt = new ObjektDreieck(pkt, name, art);
                    addNeuesObjekt(neuesObjekt, pkt);
                }
                break;
            case 3:
                // For the slope triangle the two points go into slots 0 and 2, and slot 1 stays
                // empty.
                name = verwalter.berechneNamen("Steigungsdreieck", 0);
                txt = "Steigungsdreieck";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[2] = pkt2;
                if (pkt1 != null && pkt2 != null) {
                    neuesObjekt = new ObjektDreieck(punkte[0], punkte[2], name, art);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            case 4:
                name = verwalter.berechneNamen("Dreieck", 0);
                txt = "Gleichseitiges Dreieck über 2 Punkte";
                dlg = new DialogAuswahlObjekt(null,       // dialog,
                        this,                             // parent,
                        1,                                // aktion1,
                        -1,                               // art1,
                        "1. Punkt",                       // txt1,
                        1,                                // aktion2,
                        -1,                               // art2,
                        "2. Punkt",                       // txt2,
                        txt);                             // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                pkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkte = new ObjektPunkt[3];
                punkte[0] = pkt1;
                punkte[1] = pkt2;
                if (pkt1 != null && pkt2 != null) {
                    neuesObjekt = new ObjektDreieck(punkte[0], punkte[1], name, art);
                    addNeuesObjekt(neuesObjekt, pkt1, pkt2);
                }
                break;
            // These types need no parent.
            case 11:
            case 12:
            case 16:
            case 18:
                neuesObjekt = new ObjektDreieck(name, art);
                addNeuesObjekt(neuesObjekt);
                break;
            case 0:
            case 23:
            case 24:
                neuesObjekt = new ObjektDreieck(art, name);
                addNeuesObjekt(neuesObjekt);
                break;
            // Cases 5 to 8 create a point of type 16, 17, 18 or 19 on the chosen triangle,
            // matching the dialog titles altitude foot, median, angle bisector and perpendicular
            // bisector, and draw the line marked h, s, w or m.
            case 5:
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        5,                                  // aktion1,
                        -1,                                 // art1,
                        "Dreieck",                          // txt1,
                        "Nummer", (double) 1,               // txt2, d2
                        2,                                  // art2
                        "Höhenfußpunkt", 3);                // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektDreieck dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(16, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeTransversaleImDreieck("h");
                }
                break;
            case 6:
                dlg = new DialogAuswahlObjekt(null,              // dialog,
                        this,                                    // parent,
                        5,                                       // aktion1,
                        -1,                                      // art1,
                        "Dreieck",                               // txt1,
                        "Nummer", (double) 1,                    // txt2, d2
                        2,                                       // art2
                        "Seitenhalbierende", 3);                 // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(17, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeTransversaleImDreieck("s");
                }
                break;
            case 7:
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Nummer", (double) 1,                     // txt2, d2
                        2,                                        // art2
                        "Winkelhalbierende", 3);                  // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(18, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeTransversaleImDreieck("w");
                }
                break;
            case 8:
                dlg = new DialogAuswahlObjekt(null,               // dialog,
                        this,                                     // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Nummer", (double) 1,                     // txt2, d2
                        2,                                        // art2
                        "Mittelsenkrechte", 3);                   // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    neuesObjekt = new ObjektPunkt(19, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeMittelsenkrechteImDreieck("m");
                }
                break;
            case 9:
                dlg = new DialogAuswahlObjekt(this,               // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Umkreis");                               // titel
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamen("M", 0);
                    // Circumcentre and incentre are points of type 20 and 21 named from M; each
                    // draws its circle.
                    neuesObjekt = new ObjektPunkt(20, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeKreis("Umkreis");
                }
                break;
            case 10:
                dlg = new DialogAuswahlObjekt(this,               // parent,
                        5,                                        // aktion1,
                        -1,                                       // art1,
                        "Dreieck",                                // txt1,
                        "Inkreis");                               // titel
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                if (dreieck != null) {
                    name = verwalter.berechneNamen("M", 0);
                    neuesObjekt = new ObjektPunkt(21, name, dreieck);
                    addNeuesObjekt(neuesObjekt, dreieck);
                    ObjektPunkt pkt0 = (ObjektPunkt) neuesObjekt;
                    pkt0.erzeugeKreis("Inkreis");
                }
                break;
            case 21:
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        5,                                  // aktion1,
                        -1,                                 // art1,
                        "Dreieck",                          // txt1,
                        "Nummer", (double) 1,               // txt2, d2
                        2,                                  // art2
                        "Eckpunkt Dreieck", 3);             // titel, grenze
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                dreieck = (ObjektDreieck) dlg.getObjekt1();
                // das gewaehlte Dreieck wird zum aktuellen Objekt
                neuesObjekt = dreieck;
                if (dreieck != null) {
                    dreieck.erzeugeEckpunkte(true);
                }
                break;
        }
        aktualisiereAktuellesObjekt(neuesObjekt, 1, 0, 0, 0);
    }

    public void neuSonstiges(int art) {
        String name = "", txt;
        Objekt neuesobj = null;
        DialogAuswahlObjekt dlg;
        switch (art) {
            case 0:
                // Dimension between two chosen points, which both become parents.
                name = verwalter.berechneNamen("Bemaßung", 0);
                txt = "Bemaßung Punkt-Punkt";
                dlg = new DialogAuswahlObjekt(null,         // dialog,
                        this,                               // parent,
                        1,                                  // aktion1,
                        -1,                                 // art1,
                        "1. Punkt",                         // txt1,
                        1,                                  // aktion2,
                        -1,                                 // art2,
                        "2. Punkt",                         // txt2,
                        txt);                               // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt pkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektPunkt pkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (pkt1 != null && pkt2 != null) {
                    neuesobj = new ObjektSonstiges(pkt1, pkt2, name);
                    addNeuesObjekt(neuesobj, pkt1, pkt2);
                }
                break;
            case 1:
                name = verwalter.berechneNamen("Beschriftung", 0);
                neuesobj = new ObjektSonstiges(name);
                addNeuesObjekt(neuesobj);
                break;
            case 2:
                // The folder of the last drawing file is given to the Verwalter before the chooser
                // opens, since bildLaden returns only a file name.
                verwalter.setLastFileName(getPfadAnfang());
                name = verwalter.berechneNamen("Bild", 0);
                txt = bildLaden();
                // The image object is created only when bildLaden returns a non-empty string, and
                // added only when its picture could be read.
                if (!txt.equals("")) {
                    // The image is only added when its picture could be read; otherwise nothing is
                    // selected.
                    neuesobj = new ObjektBild(txt, name);
                    if (istBildGeladen((ObjektBild) neuesobj)) {
                        addNeuesObjekt(neuesobj);
                    } else {
                        neuesobj = null;
                    }
                }
                break;
            case 3:
                verwalter.setLastFileName(getPfadAnfang());
                name = verwalter.berechneNamen("Bild", 0);
                txt = "Bild an Punkt";
                dlg = new DialogAuswahlObjekt(this,        // parent,
                        1,                                 // aktion1,
                        -1,                                // art1,
                        "Punkt",                           // txt1,
                        txt);                              // titel)
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                pkt1 = (ObjektPunkt) dlg.getObjekt1();
                if (pkt1 != null) {
                    txt = bildLaden();
                    if (!txt.equals("")) {
                        neuesobj = new ObjektBild(pkt1, txt, name);
                        if (istBildGeladen((ObjektBild) neuesobj)) {
                            addNeuesObjekt(neuesobj, pkt1);
                        } else {
                            neuesobj = null;
                        }
                    }
                }
                break;
        }
        aktualisiereAktuellesObjekt(neuesobj, 1, 0, 0, 0);
    }

    /**
     * Meldet ein Bild, das nicht gelesen werden konnte, wie beim Laden einer Zeichnung.
     */
    private boolean istBildGeladen(ObjektBild bild) {
        // Shows an error for an image whose picture is missing and returns whether it loaded.
        if (bild.isKeinBild()) {
            JOptionPane.showMessageDialog(this,
                    "Das Bild\n" + bild.pfad + "\nkonnte nicht geladen werden.",
                    "Fehlermeldung", JOptionPane.ERROR_MESSAGE);
        }
        return !bild.isKeinBild();
    }

    /**
     * Neues Viereck anlegen
     *
     * @param type Vierecksart
     */
    public void neuViereck(int type) {
        // Name and dialog title come from NamenViereck and TypenViereck at the type index.
        String name = verwalter.berechneNamen(NamenViereck[type], 0);
        String titel = TypenViereck[type];
        Objekt obj = null;
        ObjektPunkt punkt, punkt2, punkt3, punkt4;
        ObjektVektor vektor, vektor2;
        ObjektLinie linie, linie2;
        ObjektWinkel winkel;
        DialogAuswahlObjekt dlg;
        int art = -1;

        switch (type) {
            case 1:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt",
                        1, art, "3. Punkt", 1, art, "4. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkt3 = (ObjektPunkt) dlg.getObjekt3();
                punkt4 = (ObjektPunkt) dlg.getObjekt4();
                ObjektPunkt[] punkte = new ObjektPunkt[4];
                punkte[0] = punkt;
                punkte[1] = punkt2;
                punkte[2] = punkt3;
                punkte[3] = punkt4;
                if (punkt != null && punkt2 != null && punkt3 != null && punkt4 != null) {
                    obj = new ObjektViereck(punkte, name);
                    // The first two corners are registered as parents directly, the last two
                    // through addNeuesObjekt.
                    verwalter.addAbhaengigesObjekt(punkt, obj);
                    verwalter.addAbhaengigesObjekt(punkt2, obj);
                    addNeuesObjekt(obj, punkt3, punkt4);
                }
                break;
            case 2:
            // Types 2 and 18 to 23 are all built from one anchor point.
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                art = -1;
                dlg = new DialogAuswahlObjekt(this, 1, art, "Ankerpunkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                if (punkt != null) {
                    obj = new ObjektViereck(punkt, name, type);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 3:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Mittelpunkt", 4, art,
                        "Winkel", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                winkel = (ObjektWinkel) dlg.getObjekt2();
                if (punkt != null && winkel != null) {
                    obj = new ObjektViereck(punkt, winkel, name);
                    addNeuesObjekt(obj, punkt, winkel);
                }
                break;
            case 4:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (punkt != null && punkt2 != null) {
                    obj = new ObjektViereck(punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
                break;
            case 5:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", 1, art, "3. Punkt", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                punkt3 = (ObjektPunkt) dlg.getObjekt3();
                if (punkt != null && punkt2 != null && punkt3 != null) {
                    obj = new ObjektViereck(punkt, punkt2, punkt3, name);
                    addNeuesObjekt(obj, punkt, punkt2, punkt3);
                }
                break;
            case 6:
                obj = new ObjektViereck(name);
                addNeuesObjekt(obj);
                break;
            // The diagonal intersection point (type 32) is named from S and draws both diagonals.
            case 7: // Diagonalenschnittpunkt
                dlg = new DialogAuswahlObjekt(this, 6, -1, "Viereck",
                        "Diagonalenschnittpunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektViereck v = (ObjektViereck) dlg.getObjekt1();
                if (v != null) {
                    name = verwalter.berechneNamen("S", 0);
                    obj = new ObjektPunkt(v, name, 32);
                    addNeuesObjekt(obj, v);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    pkt.erzeugeDiagonale(1);
                    pkt.erzeugeDiagonale(2);
                }
                break;
            // Types 8 to 14 need no parent.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                obj = new ObjektViereck(name, type);
                addNeuesObjekt(obj);
                break;

            case 15:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Mittelpunkt",
                        2, art, "Gerade, Strecke", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                linie = (ObjektLinie) dlg.getObjekt2();
                if (punkt != null && linie != null) {
                    obj = new ObjektViereck(punkt, linie, name);
                    addNeuesObjekt(obj, punkt, linie);
                }
                break;
            case 16:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        2, art, "Strecke", 2, art, "Strecke", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                linie = (ObjektLinie) dlg.getObjekt2();
                linie2 = (ObjektLinie) dlg.getObjekt3();
                if (punkt != null && linie != null && linie2 != null) {
                    obj = new ObjektViereck(punkt, linie, linie2, name);
                    addNeuesObjekt(obj, punkt, linie, linie2);
                }
                break;
            case 17:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        18, art, "Vektor", 18, art, "Vektor", titel);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                vektor = (ObjektVektor) dlg.getObjekt2();
                vektor2 = (ObjektVektor) dlg.getObjekt3();
                if (punkt != null && vektor != null && vektor2 != null) {
                    obj = new ObjektViereck(punkt, vektor, vektor2, name);
                    addNeuesObjekt(obj, punkt, vektor, vektor2);
                }
                break;
            case 24: // Eckpunkt Viereck
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(null, this, 6, -1, "Viereck",
                        "Nummer", 1.0, 2, "Eckpunkt Viereck", 4);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                // The chosen quadrilateral itself becomes obj, so it is selected after it has
                // created its corner points.
                obj = dlg.getObjekt1();
                if (obj != null) {
                    ObjektViereck viereck = (ObjektViereck) obj;
                    viereck.erzeugeEckpunkte(true);
                }
                break;
        }// switch(TYP)

        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuViereck(int)

    /**
     * Neues Bruchteil anlegen
     *
     * @param type Bruchteilart
     */
    public void neuBruchteil(int type) {
        String name = verwalter.berechneNamen("Bruchteil", 0);
        Objekt obj = null;
        switch (type) {
            case 0:
            case 1:
                // Both fraction types start with the values 1 and 1.
                obj = new ObjektBruchteil(1, 1, type, name);
                addNeuesObjekt(obj);
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuBruchteil(int)

    public void neuVieleck(int type) {
        String name = verwalter.berechneNamen("4Eck", 0);
        Objekt obj = null;
        ObjektPunkt punkt;
        int art;
        DialogAuswahlObjekt dlg;
        boolean ok = false;
        art = -1;
        switch (type) {
            // Type -1 disposes this window.
            case -1:
                dispose();
                break;
            case 0: // Reguläres Vieleck
                name = verwalter.berechneNamen("Vieleck", 0);
                dlg = new DialogAuswahlObjekt(this, 1, -1, "Mittelpunkt",
                        "Reguläres Vieleck");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                if (punkt != null) {
                    obj = new ObjektVieleck(punkt, 2.0, 3, name);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 1:
                name = verwalter.berechneNamen("n-Eck", 0);
                // A free n-gon starts with an empty corner list.
                ListeObjekte eckpunkte = new ListeObjekte();
                obj = new ObjektVieleck(eckpunkte, name);
                addNeuesObjekt(obj);
                break;
            case 2: // Eckpunkt Vieleck
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(null, this, 7, -1,
                        "Vieleck", "Nummer", 1.0, 2, "Eckpunkt Vieleck", 0);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektVieleck vieleck = (ObjektVieleck) dlg.getObjekt1();
                if (vieleck != null) {
                    // The chosen polygon creates its corner points; obj stays null.
                    vieleck.erzeugeEckpunkte(true);
                    aktualisieren();
                }
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }

    /**
     * Neuen Vektor anlegen
     *
     * @param type Vektorart
     */
    public void neuVektor(int type) {
        String name = verwalter.berechneNamenAlphabetisch("v", "v");
        String text = "";
        // TypenVektor is only read for non-negative types; otherwise the dialog title stays empty.
        if (type > -1) {
            text = TypenVektor[type];
        }
        Objekt obj = null;
        ObjektVektor vektor;
        ObjektPunkt punkt, punkt2;
        int art;
        DialogAuswahlObjekt dlg;
        double k1, k2;
        art = -1;
        switch (type) {
            case 0:
                obj = new ObjektVektor(name);
                addNeuesObjekt(obj);
                vektor = (ObjektVektor) obj;
                break;
            case 1:
                art = -1;
                // Start point plus the components x1 and x2, starting at 1 and 0.
                k1 = 1;
                k2 = 0;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "Punkt",
                        "x1", k1, 3, "x2", k2, 3, text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                k1 = dlg.getValue();
                k2 = dlg.getValue2();
                if (punkt != null) {
                    obj = new ObjektVektor(punkt, k1, k2, name);
                    addNeuesObjekt(obj, punkt);
                }
                break;
            case 2:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 1, art, "1. Punkt",
                        1, art, "2. Punkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt = (ObjektPunkt) dlg.getObjekt1();
                punkt2 = (ObjektPunkt) dlg.getObjekt2();
                if (punkt != null && punkt2 != null) {
                    obj = new ObjektVektor(punkt, punkt2, name);
                    addNeuesObjekt(obj, punkt, punkt2);
                }
                break;
            // Types 3, 4, 5 and 10 combine a vector with a second point.
            case 3:
            case 4:
            case 5:
            case 10:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 18, art, "Vektor",
                        1, art, "2. Punkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                punkt = (ObjektPunkt) dlg.getObjekt2();
                if (vektor != null && punkt != null) {
                    obj = new ObjektVektor(vektor, punkt, name, type);
                    addNeuesObjekt(obj, vektor, punkt);
                }
                break;
            case 6: // Anfangspunkt
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(this, 18, -1, "Vektor", "Anfangspunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                if (vektor != null) {
                    // Start and end point of a vector are point types 39 and 36, with 0 and 1
                    // passed for the end.
                    obj = new ObjektPunkt(vektor, name, 0, 39);
                    addNeuesObjekt(obj, vektor);
                }
                break;
            case 7: // Endpunkt
                name = verwalter.berechneNamenAlphabetisch("A", "Z");
                dlg = new DialogAuswahlObjekt(this, 18, -1, "Vektor", "Endpunkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                vektor = (ObjektVektor) dlg.getObjekt1();
                if (vektor != null) {
                    obj = new ObjektPunkt(vektor, name, 1, 36);
                    addNeuesObjekt(obj, vektor);
                }
                break;
            case 9:
            case 12:
                art = -1;
                dlg = new DialogAuswahlObjekt(null, this, 18, art, "1. Vektor",
                        18, art, "2. Vektor", 1, art, "Anfangspunkt", text);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektVektor v = (ObjektVektor) dlg.getObjekt1();
                ObjektVektor v1 = (ObjektVektor) dlg.getObjekt2();
                punkt = (ObjektPunkt) dlg.getObjekt3();
                if (v != null && v1 != null && punkt != null) {
                    obj = new ObjektVektor(v, v1, punkt, name, type);
                    addNeuesObjekt(obj, v, v1, punkt);
                }
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
    }// neuVektor(int)

    /**
     * Neues Objekt(allgemein) anlegen
     *
     * @param kategorie Objektkategorie
     * @param type Objektart
     */
    private void neuObjekt(int kategorie, int type) {
        // The label dialog is hidden before any creation dialog opens.
        if (dlgTextfeld != null) {
            dlgTextfeld.setVisible(false);
        }
        // Dispatches on the category chosen in the popup menu; categories without a case are
        // ignored.
        switch (kategorie) {
            case 1:
                neuPunkt(type);
                break;
            case 2:
                neuLinie(type);
                break;
            case 3:
                neuKreis(type);
                break;
            case 4:
                neuWinkel(type);
                break;
            case 5:
                neuDreieck(type);
                break;
            case 6:
                neuViereck(type);
                break;
            case 7:
                neuVieleck(type);
                break;
            case 16:
                neuZahlengerade(type);
                break;
            case 18:
                neuVektor(type);
                break;
            case 17:
                neuSonstiges(type);
                break;
            case 13:
                neuSpezial(type);
                break;
            case 8:
                neuGraph(type);
                break;
            case 14:
                neuBruchteil(type);
                break;
            case 12:
                this.neuAbbildung(type);
                break;
            case 23:
                this.neuSchraegbild(type);
                break;
            case 26:
                this.neuObjekt3D(type);
                break;
            case 24:
                this.neuPhysikobjekt(type);
                break;
        }
    }// neuObjekt(int, int)

    /**
     * Neuen Graph anlegen
     *
     * @param type Graphart
     */
    public void neuGraph(int type) {
        Objekt obj = null;
        // Graph names carry the prefix G#.
        String name = "G#";
        switch (type) {
            case 4: // Schnittpunkte zweier Graphen
                name = verwalter.berechneNamen("Schnittpunkte", 0);
                DialogAuswahlObjekt dlg2 = new DialogAuswahlObjekt(null, this, 8,
                        -1, "Graph 1", 8, -1, "Graph 2", "Schnittpunkt(e) max. 5");
                // This dialog is placed by the platform rather than next to the grid button.
                dlg2.setLocationByPlatform(true);
                dlg2.setVisible(true);
                ObjektGraph graph1 = (ObjektGraph) dlg2.getObjekt1();
                ObjektGraph graph2 = (ObjektGraph) dlg2.getObjekt2();
                if (graph1 != null && graph2 != null) {
                    obj = new ObjektPunktepaar(graph1, graph2, name);
                    addNeuesObjekt(obj, graph1, graph2);
                    ObjektPunktepaar pp = (ObjektPunktepaar) obj;
                    pp.erzeugePunkte(5);
                    aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                }
                break;
            case 2:
            case 3:
                Object eingabe = JOptionPane.showInputDialog(this,
                        "Name der Funktion",
                        "Name",
                        JOptionPane.PLAIN_MESSAGE,
                        null, null, "f");
                // A cancelled or empty input falls back to f, so the graph is named G#f; the input
                // g gives G#g.
                if (eingabe == null || eingabe.equals("")) {// Abbruch
                    name = "G#f";
                } else {
                    name = "G#" + eingabe;
                }
                obj = new ObjektGraph(name, type);
                addNeuesObjekt(obj);
                aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                break;
            case 0:
                DialogGraphNeu dlg = new DialogGraphNeu(this, true, this);
                dlg.setLocationRelativeTo(this.butNeuesObjekt);
                // This call overrides the position set just before. The dialog is placed 100 left
                // of and 75 above the mouse position on the screen, so a mouse at (400, 300) gives
                // (300, 225).
                Point maus = MouseInfo.getPointerInfo().getLocation();
                dlg.setLocation(maus.x - 100, maus.y - 75);
                dlg.setTextfeld();
                dlg.setVisible(true);
                // Only an accepted dialog creates a graph, named after the dialog's text field and
                // built from its term.
                if (dlg.isUebernehmen()) {
                    ObjektTextfeld tf = dlg.getTextfeld();
                    name = tf.getName();
                    String term = dlg.getTerm();
                    obj = new ObjektGraph(name, term);
                    addNeuesObjekt(obj);
                    aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
                }
                break;
        }
    }// neuGraph(int)


    private void neuSpezial(int type) {
        String name = "";
        Objekt obj = null;
        switch (type) {
            // Lot auf eine Gerade
            case 0:
                // Perpendicular: the foot point depends on the chosen point and line and draws the
                // perpendicular.
                DialogAuswahlObjekt dlg = new DialogAuswahlObjekt(null, this, 1, -1, "Punkt", 2, -1, "Gerade", "Lot");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt1 = (ObjektPunkt) dlg.getObjekt1();
                ObjektLinie g = (ObjektLinie) dlg.getObjekt2();
                if (punkt1 != null && g != null) {
                    name = verwalter.berechneNamenAlphabetisch("A", "Z");
                    obj = new ObjektPunkt(g, punkt1, name);
                    addNeuesObjekt(obj, punkt1, g);
                    ObjektPunkt pkt = (ObjektPunkt) obj;
                    pkt.erzeugeLotPunktAufLinie();
                }
                break;
            case 11:
                name = verwalter.berechneNamenAlphabetisch("Winkelhalbierende", "Winkelhalbierende");
                dlg = new DialogAuswahlObjekt(this, 4, -1, "Winkel", "Winkelhalbierende");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektWinkel winkel = (ObjektWinkel) dlg.getObjekt1();
                if (winkel != null) {
                    obj = new ObjektSpezial(winkel, name, type);
                    addNeuesObjekt(obj, winkel);
                    ObjektSpezial sp = (ObjektSpezial) obj;
                    // The tangent and normal of the bisector object store its id, linking them
                    // back to it.
                    sp.getTangente().setIdSpezial(sp.id);
                    sp.getNormale().setIdSpezial(sp.id);
                }
                break;
            case 15:
                name = verwalter.berechneNamenAlphabetisch("p", "p");
                // Parallel to a line through a point, named from p; it depends on both.
                dlg = new DialogAuswahlObjekt(null, this, 1, -1, "Punkt", 2, -1, "Linie", "Parallele zu Linie durch Punkt");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                ObjektPunkt punkt = (ObjektPunkt) dlg.getObjekt1();
                ObjektLinie linie = (ObjektLinie) dlg.getObjekt2();
                if (linie != null && punkt != null) {
                    obj = new ObjektLinie(linie, punkt, name);
                    addNeuesObjekt(obj, linie, punkt);
                }
                break;
            case 16:
                name = verwalter.berechneNamenAlphabetisch("p", "p");
                // Parallel at a distance typed in the dialog, starting at 1.0.
                double value = 1.0;
                dlg = new DialogAuswahlObjekt(null, this, 2, -1, "Linie", "Abstand",
                        value, 0, "Parallele zu Linie mit Abstand", -1);
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                linie = (ObjektLinie) dlg.getObjekt1();
                value = dlg.getValue();
                if (linie != null) {
                    obj = new ObjektLinie(linie, value, name);
                    addNeuesObjekt(obj, linie);
                }
                break;
            case 17:
                name = verwalter.berechneNamenAlphabetisch("a", "a");
                dlg = new DialogAuswahlObjekt(null, this, 1, -1, "1. Punkt", 1, -1, "2. Punkt", "Symmetrieachse");
                dlg.setLocationRelativeTo(chbAnzeigenGitter);
                dlg.setVisible(true);
                punkt1 = (ObjektPunkt) dlg.getObjekt1();
                punkt = (ObjektPunkt) dlg.getObjekt2();
                if (punkt1 != null && punkt != null) {
                    // Symmetry axis of type 22 through two points, drawn with their connecting
                    // segment.
                    obj = new ObjektLinie(punkt1, punkt, name, 22, -1);
                    addNeuesObjekt(obj, punkt1, punkt);
                    ObjektLinie l = (ObjektLinie) obj;
                    l.erzeugeVerbindungsstrecke();
                }
                break;
            default:
                break;
        }
        aktualisiereAktuellesObjekt(obj, 1, 0, 0.0, 0.0);
    }

    /**
     * Methode, die ein Bild laedt
     *
     * @return String
     */
    public String bildLaden() {
        // The chooser starts in the directory given by the empty path and shows only folders and
        // jpg, gif and png files, with the extension compared in lower case.
        String pfad = "";
        File datei = new File(pfad);
        JFileChooser fileChoos = new JFileChooser();
        fileChoos.setCurrentDirectory(datei);
        fileChoos.setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".jpg")
                        || f.getName().toLowerCase().endsWith(".gif") || f.getName().toLowerCase().endsWith(".png");
            }

            @Override
            public String getDescription() {
                return "Bilddatei (*.jpg; *.gif; *.png)";
            }
        });
        int erg = fileChoos.showOpenDialog(this);
        if (erg == JFileChooser.APPROVE_OPTION) {
            datei = fileChoos.getSelectedFile();
            pfad = datei.getPath();
            try {
                // Only the file name without its folder is returned. A cancelled dialog returns
                // the empty string.
                pfad = datei.getName();
                System.out.println(TAG + "bildLaden pfad: " + pfad);
            } catch (Exception e) {
            }
        }
        return pfad;
    }

    private void butNachHintenActionPerformed(ActionEvent evt) {
        objektNachHinten();
    }

    private void butNachVorneActionPerformed(ActionEvent evt) {
        objektNachVorne();
    }

    private void menuDateiBeendenActionPerformed(ActionEvent evt) {
        // Programm beenden
        beenden();
    }

    private void menuDateiNeuActionPerformed(ActionEvent evt) {
        // Neue Zeichnung
        neueZeichnung();
    }

    private void menuDateiOeffnenActionPerformed(ActionEvent evt) {
        // Datei oeffnen
        oeffnen();
    }

    private void menuDateiSpeichernActionPerformed(ActionEvent evt) {
        // Datei speichern
        speichern();
    }

    private void menuDateiSpeichernUnterActionPerformed(ActionEvent evt) {
        // Datei speichern unter
        speichernUnter();
    }

    private void formWindowClosing(WindowEvent evt) {
        // Programm beenden
        beenden();
    }

    private void lisPanelsMouseClicked(MouseEvent evt) {
        // Index des in der Liste ausgewaehlten Objekts
        indexSelection = lisPanels.getSelectedIndex();

        // Auswahl abfragen
        int[] auswahl = lisPanels.getSelectedIndices();
        // Collects the ids of all selected panels for editing several objects at once; the string
        // s only gathers them as text.
        int[] iDs = new int[auswahl.length];
        String s = "auswahl: ";
        for (int i = 0; i < auswahl.length; i++) {
            // ausgewaehltes ListPanel PanelListpanel
            PanelListpanel pan = (PanelListpanel) lisPanels.getSelectedValuesList().get(i);
            int id = pan.getId();
            iDs[i] = id;
            s = s + iDs[i] + ", ";
        }
        // Das ausgewaehlte Panel PanelListpanel
        PanelListpanel pan = (PanelListpanel) lisPanels.getSelectedValue();
        // A click that leaves no entry selected ends here.
        if (pan == null) {
            return;
        }
        nameSelection = pan.getNameObjekt();
        int id = pan.getId();

        // In reorder mode a click only selects: there is no current object, the properties frame
        // receives the ids, and the move buttons are set for the position.
        if (chbReihenfolgeAendern.isSelected()) {
            aktObjekt = null;
            setPanelEigenschaften(aktObjekt, iDs);
            aktiviereButtons();
        } else {

            // Objekt zu dem Panel bestimmen
            aktObjekt = verwalter.getObjektMitId(id);

            // pan.schalten evaluates where in the panel the click landed and returns an action
            // code: 2 for the panel body, 6 for rename and 7 for copy.
            if (aktObjekt != null) {
                // Aktion des Panels ausfuehren, z. B. Checkbox anhaken
                int aktion = pan.schalten(evt);

                // jetzt wissen wir welche Checkbox etc. angeklickt worden ist
                // muessen das CellRenderer neu bestimmen
                lisPanels.setCellRenderer(cellRenderer);

                switch (aktion) {
                    case 2:
                        // Panel wurde angeklickt
                        if (id > 0 && evt.getButton() == 3) {
                            // showDialog, wenn das Objekt ein echtes Objekt und nicht das 
                            // Koordinatensystem ist und der rechte Mousebutton gedrueckt worden ist
                            if (!dlgForm.isVisible()) {
                                // Mehrfachauswahl
                                if (iDs.length < 2) {
                                    // A single selection passes null ids, so the dialog edits only
                                    // the current object.
                                    iDs = null;
                                }
                                showDialogForm(aktObjekt, iDs);
                            } else {
                                dlgForm.setVisible(false);
                            }
                        }

                        // Panel wurde links angeklickt
                        if (evt.getButton() == 1) {
                            // A second left click on the same entry while the properties frame is
                            // open deselects it, and setPanelEigenschaften(null) below then hides
                            // the frame.
                            if (idAktuell == id && frameEigenschaften.isVisible()) {
                                aktObjekt = null;
                                lisPanels.setSelectedIndex(-1);
                            }

                            // Geometrie im Dialogfenster setzen
                            if (dlgForm.isVisible()) {
                                showDialogForm(aktObjekt, iDs);
                            }
                            setPanelEigenschaften(aktObjekt, iDs);
                            idAktuell = id;
                        }
                        break;

                    case 6:
                        // Rename angeklickt und Dialog wird darauf hin aufgerufen
                        oeffnenFensterBeschriftung();
                        break;

                    case 7:
                        // Objekt kopieren
                        copyObjekt();

                        // Liste erzeugen
                        aktualisieren();
                        aktualisierenListe();
                        break;

                    default:
                        break;
                }
            } else {
                // The panel's object no longer exists in the Verwalter; the renderer is told to
                // draw no selection.
                cellRenderer.setKeineAuswahl(true);
            }
            lisPanels.repaint();

        }

    }

    public void deselektieren() {
        if (aktObjekt == null) {
        }
    }

    /**
     * Methode, die die Eigenschaftenfelder zur Objektmanipulation setzt
     *
     * @param obj Objekt
     * @param iDs int[]
     */
    public final void setPanelEigenschaften(Objekt obj, int[] iDs) {
        // Anzeigen der Eigenschaften
        frameEigenschaften.setPanelEigenschaften(obj, iDs);

        // Takes an undo snapshot, clears every object's selection flag in the Verwalter and sets
        // the view check boxes before the new object is marked selected.
        setUndoAttributwerte();

        verwalter.deselektieren();

        // Checkboxen Ansicht Gitter und Achsen
        setCheckboxenAnsichtGitter();

        if (obj != null) {
            // alle Objekte enthalten das Attribut textfeld, auch das Koordinatensystem
            dlgTextfeld.setTextfeld(obj, obj.getTextfeld(), iDs);

            // Category 0 opens the coordinate system frame instead of the properties frame.
            switch (obj.getKategorie()) {
                case 0:
                    frameKoordinatensystemAnzeigen();
                    break;

                default:
                    frameEigenschaften.setVisible(true);
                    break;
            }
            obj.setSelektiert(true);
        } else {
            indexSelection = -1;
            nameSelection = "";
            frameEigenschaften.setVisible(false);
        }
    }

    private void menuDateiOeffnenLastFileActionPerformed(ActionEvent evt) {
        oeffnenLastfile();
    }

    private void chbAnzeigenGeodreieckActionPerformed(ActionEvent evt) {
        // The open flag, check box, set square visibility and frame visibility all follow the
        // check box. Moving is switched off and the frame is put back into its move state.
        verwalter.setFrameGeodreieckOpen(chbAnzeigenGeodreieck.isSelected());
        setChbAnzeigenGeodreieck(chbAnzeigenGeodreieck.isSelected());
        verwalter.getGeodreieck().setSichtbar(chbAnzeigenGeodreieck.isSelected());
        frameGeodreieck.setVisible(chbAnzeigenGeodreieck.isSelected());
        verwalter.setMoveGeodreieck(false);

        // butDrehen urspruenglich aktivieren
        frameGeodreieck.setStatusBewegen();
        if (!chbAnzeigenGeodreieck.isSelected()) {
        }

        aktualisieren();
    }

    private void chbAnzeigenDatenActionPerformed(ActionEvent evt) {
        anzeigenFrameEigenschaften(chbAnzeigenDaten.isSelected());
    }

    private void menuInfoUeberActionPerformed(ActionEvent evt) {
        DialogInfo dlg = new DialogInfo(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    private void chbAnzeigenAchsenActionPerformed(ActionEvent evt) {
        ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();
        // Both axes follow the single check box.
        obj.setAnzeigenAchse1(chbAnzeigenAchsen.isSelected());
        obj.setAnzeigenAchse2(chbAnzeigenAchsen.isSelected());
        aktualisierenView();
    }

    private void chbAnzeigenGitterActionPerformed(ActionEvent evt) {
        ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();
        obj.setAnzeigenGitter(chbAnzeigenGitter.isSelected());
        aktualisierenView();
    }

    private void menuInfoSpendenActionPerformed(ActionEvent evt) {
        DialogSpenden dlg = new DialogSpenden(this, true);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    private void formMouseMoved(MouseEvent evt) {
    }

    private void menuInfoHomepageActionPerformed(ActionEvent evt) {
        besuchenWebsite();
    }

    private void panCenterKeyPressed(KeyEvent evt) {
        verwalter.keyPressed(evt);
    }

    private void butNeuesObjektActionPerformed(ActionEvent evt) {
        neuesObjekt();
    }

    private void menuExportFormatAuswahlActionPerformed(ActionEvent evt) {
        exportierenFile("png");
    }

    private void butEinrastwertActionPerformed(ActionEvent evt) {
        // Toggles between snapping to 1 and to 5; the icon shows the value now in effect.
        raster1 = !raster1;
        if (raster1) {
            // Es wird auf 1 mm Raster eingerastet
            verwalter.setEinrastwert(1);
            butEinrastwert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster1.png")));
        } else {
            // Es wird auf 5 mm Raster eingerastet
            butEinrastwert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_raster5.png")));
            verwalter.setEinrastwert(5);
        }
    }

    private void chbObjektHervorhebenActionPerformed(ActionEvent evt) {
        setObjektHervorhebenBeiAuswahl(chbObjektHervorheben.isSelected());
    }

    /**
     * Methode, die Objekt hervorheben ein- oder ausschaltet
     */
    private void setObjektHervorhebenBeiAuswahl(boolean status) {
        // The check box and the menu item both lead here, so both always show the same state.
        verwalter.setObjektHervorheben(status);
        menuObjektHervorhebenBeiAuswahl.setSelected(status);
        chbObjektHervorheben.setSelected(status);
        aktualisieren();
    }

    private void chbReihenfolgeAendernActionPerformed(ActionEvent evt) {
        // Changing the mode disables both move buttons until aktiviereButtons runs for a
        // selection; red text marks reorder mode.
        butNachHinten.setEnabled(false);
        butNachVorne.setEnabled(false);
        if (chbReihenfolgeAendern.isSelected()) {
            chbReihenfolgeAendern.setForeground(rot);
            butNachHinten.setForeground(rot);
            butNachVorne.setForeground(rot);
        } else {
            chbReihenfolgeAendern.setForeground(schwarz);
            butNachHinten.setForeground(schwarz);
            butNachVorne.setForeground(schwarz);
        }
    }

    private void butListeAlleActionPerformed(ActionEvent evt) {
        // Clears the hidden-from-list flags in the Verwalter and rebuilds the list.
        verwalter.anzeigenAlleObjekteInListe();
        aktualisierenListe();
    }

    private void lisPanelsMouseMoved(MouseEvent evt) {
        Point p = new Point(evt.getX(), evt.getY());
        int index = lisPanels.locationToIndex(p);
        // The list is repainted only when the pointer enters another entry. repaint only schedules
        // the painting, so the renderer receives the new hover index before the cells are drawn.
        if (index != mHoveredJListIndex) {
            mHoveredJListIndex = index;
            lisPanels.repaint();
            cellRenderer.setKeineAuswahl(false);
            cellRenderer.setHoveredIndex(mHoveredJListIndex);
        }
        if (index > -1) {
            PanelListpanel elementAt = (PanelListpanel) lisPanels.getModel().getElementAt(index);
        }
    }

    private void chbAnzeigenVerborgeneObjekteActionPerformed(ActionEvent evt) {
        anzeigenVerborgeneObjekte(chbAnzeigenVerborgeneObjekte.isSelected());
    }

    public void anzeigenVerborgeneObjekte(boolean status) {
        // The list is rebuilt so the new filter takes effect at once.
        anzeigenVerborgeneObjekte = status;
        erzeugeListpanels();
    }

    /**
     * Methode, die zurueckgibt, ob auch unsichtbare Objekte angezeigt werden
     *
     * @return boolean
     */
    public boolean isAnzeigenVerborgeneObjekte() {
        return anzeigenVerborgeneObjekte;
    }

    private void butGruppenActionPerformed(ActionEvent evt) {
        // Dialog fuer Gruppen darstellen
        dialogGruppen.setGruppen();
        // The dialog is placed next to its button on the first click only; afterwards each click
        // toggles its visibility.
        if (startGruppe) {
            dialogGruppen.setLocationRelativeTo(butGruppen);
            startGruppe = false;
        }
        dialogGruppen.setVisible(!dialogGruppen.isVisible());
    }

    private void butParameterActionPerformed(ActionEvent evt) {
        // Dialog fuer Parameter darstellen
        dialogParameter.start(verwalter.getParameter11(), verwalter.getParameter12(), verwalter.getParameter21(), verwalter.getParameter22());
        // The four parameter values are passed on each click; the dialog is placed next to its
        // button on the first click only.
        if (startParameter) {
            dialogParameter.setLocationRelativeTo(butParameter);
            startParameter = false;
        }
        dialogParameter.setVisible(!dialogParameter.isVisible());
    }

    private void butParameterMouseEntered(MouseEvent evt) {
        // On entry and exit, the buttons swap between the hover icon and the normal icon.
        butParameter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png")));
    }

    private void butParameterMouseExited(MouseEvent evt) {
        butParameter.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
    }

    private void butGruppenMouseEntered(MouseEvent evt) {
        butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png")));
    }

    private void butGruppenMouseExited(MouseEvent evt) {
        butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
    }

    private void butNeueZeichnungActionPerformed(ActionEvent evt) {
        neueZeichnung();
    }

    private void panCenterMouseClicked(MouseEvent evt) {
        // A click delivered to the scroll pane clears the current object and redraws.
        aktObjekt = null;
        aktualisieren();
    }

    private void chbAnzeigenListeObjekteActionPerformed(ActionEvent evt) {
        // Hiding the list also closes the properties, label, display, group and parameter windows.
        anzeigenListeObjekte = chbAnzeigenListeObjekte.isSelected();
        panListeUndOptionen.setVisible(anzeigenListeObjekte);
        frameEigenschaften.setVisible(false);
        dlgTextfeld.setVisible(false);
        dlgForm.setVisible(false);
        dialogGruppen.setVisible(false);
        dialogParameter.setVisible(false);
    }
    
    private void butUndoMouseExited(MouseEvent evt)
    {
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2.png")));
    }

    private void butUndoMouseEntered(MouseEvent evt)
    {
        butUndo.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p.png")));
    }
    
    private void butUndoActionPerformed(ActionEvent evt)
    {
        undo();
    }

    private void menuSpezialActionPerformed(ActionEvent evt)
    {
        // The special window is toggled on each use.
        frameSpezial.setVisible(!frameSpezial.isVisible());
    }

    private void menuLoeschenMitNachfrageActionPerformed(ActionEvent evt)
    {
        verwalter.setLoeschenMitNachfrage(menuLoeschenMitNachfrage.isSelected());
    }

    private void formKeyPressed(KeyEvent evt)
    {
    }

    private void lisPanelsKeyPressed(KeyEvent evt)
    {
        // F1 copies and F2 opens the label dialog for the selected entry; both make that entry's
        // object current first.
        if(evt.getKeyCode()==KeyEvent.VK_F1)
        {
            // copy
            PanelListpanel pan = (PanelListpanel)lisPanels.getSelectedValue();
            if(pan!=null)
            {
                nameSelection = pan.getNameObjekt();
                int id = pan.getId();
                aktObjekt = verwalter.getObjektMitId(id);
                copyObjekt();

                aktualisieren();
                aktualisierenListe();
            }
        }
        if(evt.getKeyCode()==KeyEvent.VK_F2)
        {
            // Beschriftung
            PanelListpanel pan = (PanelListpanel)lisPanels.getSelectedValue();
            if(pan!=null)
            {
                nameSelection = pan.getNameObjekt();
                int id = pan.getId();
                aktObjekt = verwalter.getObjektMitId(id);
                oeffnenFensterBeschriftung();
                
                aktualisieren();
                aktualisierenListe();
            }
        }
    }
    
    private boolean exportierenFile(String format)
    {
        System.out.println(TAG+"exportierenFile0: "+format);
        String temp = lastFileName;
        String pfad = "";
        // prüft ob das letzte Verzeichnis bereits gemeldet wurde
        if(dir!=null)
        {
            fileChooser.setCurrentDirectory(dir);
        }

        // Dateifilter
        // hier wird ein Filefilter gesetzt.
        // Das Filterobjekt erhält in der Klammer eine anonyme Klasse
        // für den Dateifilter und sorgt somit beim Öffnen
        // dafür, dass es angezeigt wird
        // Zuerst wird die Methode accept() untersucht
        // und braucht als Übergabe eine Datei
        // Wenn die Datei die Endung des Formats hat
        // wird sie mit true an die Liste weitergereicht
        // ansonsten wird die Date nicht in die Liste zur Anzeige übernommen
        fileChooser.setFileFilter(new FileFilter(){
        @Override
        public boolean accept(File f){
            return f.getName().toLowerCase().endsWith("."+format) || f.isDirectory();
        }

        // Diese Methode gibt dem Typ einen lesbaren Namen
        // macht also die Endung des Formats zu MatheKonstruktor(*.format)
        @Override
        public String getDescription(){
            return "MatheKonstruktor(*."+format+")";
        }
        });

        // The chooser is preset with Unbenannt plus the format extension, for example
        // Unbenannt.png.
        dateiname = "Unbenannt."+format;
        System.out.println(TAG+"ExportierenFile1: "+dateiname);
        File f = new File(dateiname);
        fileChooser.setSelectedFile(f);
        int rueckgabe = fileChooser.showSaveDialog(this);
        
        // 0 is JFileChooser.APPROVE_OPTION.
        if(0 == rueckgabe) // Es wurde eine Datei ausgewählt
        {
            File datei = fileChooser.getSelectedFile();
            String dateiName = datei.getName();
            
            // wenn keine Endung angegeben wurde
            // wird die format-Endung drangehängt
            if(!dateiName.toLowerCase().endsWith("."+format))
                dateiName = dateiName+"."+format;
            
            // abbruch stays true unless the target is new or the user agrees to overwrite it.
            // "Nein" or closing the question means nothing is written. A name typed without the
            // extension gets it added, so bild becomes bild.png.
            boolean abbruch = true;
            
            // Überprüft, ob eine bestehende Datei
            // überschrieben werden soll
            // Geprüft wird die Datei, die geschrieben wird: Ordner und Name mit Endung
            File fNeu = new File(fileChooser.getCurrentDirectory(), dateiName);
            String dateiPfad = fNeu.getAbsolutePath();
            if(fNeu.exists())
            {
                String[] yesNoOptions
                        =
                {
                    "Ja",
                    "Nein"
                };
                String question = 
                        "Die Datei \n" +
                        dateiPfad + 
                        "\n" +
                        "existiert bereits. \n" +
                        "Soll die Datei überschrieben werden?";
                
                String title = "Datei speichern";
                int n = javax.swing.JOptionPane.showOptionDialog(this,
                        question,
                        title,
                        javax.swing.JOptionPane.YES_NO_CANCEL_OPTION,
                        javax.swing.JOptionPane.QUESTION_MESSAGE,
                        null,
                        yesNoOptions,
                        yesNoOptions[0]);
                
                // 0 is the "Ja" option.
                if (n==0)
                {
                    // The full path is the current directory plus the name with its format
                    // extension, joined with the platform's separator.
                    dateiname = new File(fileChooser.getCurrentDirectory(), dateiName).getPath();
                    dir = fileChooser.getCurrentDirectory();
                    abbruch = false;
                }
            }
            else
            {
                // kompletten Pfad  steht in dateiname
                dateiname = new File(fileChooser.getCurrentDirectory(), dateiName).getPath();
                // Verzeichnis steht in dir
                dir = fileChooser.getCurrentDirectory();
                abbruch = false;
            }
            
            if(!abbruch)
            {
                System.out.println(TAG+"ExportierenFile1: \n"+
                        "dateiname="+dateiname+"\n");
                // Writes the image and returns the result of exportFile.
                return exportFile(dateiname, format);
            }
            else
            {
                System.out.println(TAG+"ExportierenFile3: ");
                return false;
            }
        }
        else
        {
            System.out.println(TAG+"ExportierenFile4");
            return false;
        }
    }

    private boolean exportFile(String dateiname, String format)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        System.out.println();
        System.out.println(TAG+"exportFile");
        try
        {
            // The drawing area is resized and recomputed first so the image matches the current
            // state.
            aktualisierenZeichenflaeche();
            double b = zeichenflaeche.getBreite();
            double h = zeichenflaeche.getHoehe();
            // Width and height are scaled by the view percentage before createImage converts them
            // to pixels; a width of 20 at a view of 150 gives 30.
            BufferedImage image = this.createImage(zeichenflaeche,
                    b*verwalter.getAnsicht()/100.0, 
                    h*verwalter.getAnsicht()/100.0);
            File outputfile = new File(dateiname);
            ImageIO.write(image, format, outputfile);
        }
        catch (IOException e)
        {
            // A write error is only printed. The cursor is reset in either case.
            System.out.println(TAG+"exportFile: "+e.getLocalizedMessage());
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        
        return false;
    }
    
    public void oeffnenFensterBeschriftung()
    {
        // Toggles the label dialog for the current object.
        if(!dlgTextfeld.isVisible())
            this.showTextfeld(aktObjekt);
        else 
           dlgTextfeld.setVisible(false);
    }
    
    private void menuExportActionPerformed(ActionEvent evt)
    {
        bildInZwischenablage();
    }

    private void menuObjektHervorhebenBeiAuswahlActionPerformed(ActionEvent evt)
    {
        setObjektHervorhebenBeiAuswahl(menuObjektHervorhebenBeiAuswahl.isSelected());
    }

    private void butInfoMouseEntered(MouseEvent evt)
    {
    }

    private void butInfoMouseExited(MouseEvent evt)
    {
    }

    private void butInfoActionPerformed(ActionEvent evt)
    {
        DialogInfoUeberObjekt dlg = new DialogInfoUeberObjekt(this, false, null);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }
       
    private void setUndoLoeschen(Objekt obj)
    {
    }
    
    private void setUndoAttributwerte()
    {
        // klont das Objekt und speichert es unter verwalter
        if(!verwalter.isUndo() && aktObjekt!=null)
        {
            // Only one snapshot is kept: while an undo is pending, no new snapshot replaces it.
            // The clone of the object as stored in the Verwalter is kept with undo type 2, the
            // type undo handles as old attribute values, and the undo button is enabled.
            Objekt undoObjekt = null;
            try
            {
                undoObjekt = (Objekt)verwalter.getObjektMitId(
                        aktObjekt.getId()).clone();
            } 
            catch (CloneNotSupportedException ex)
            {
                Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
            }
          
            verwalter.setLastId(undoObjekt.getId());
            verwalter.setUndoObjekt(undoObjekt);
            verwalter.setUndo_Type(2);
            verwalter.setUndo(true);
            butUndo.setEnabled(verwalter.isUndo());
        }
    }
    
    private void setUndoWiederherstellen(Objekt obj)
    {
    }
    
   public void undo()
   {
       // Looks up the object by the remembered id and acts on the stored undo type; other types do
       // nothing.
       Objekt obj = verwalter.getObjektMitId(verwalter.getLastId());
       
       switch (verwalter.getUndo_Type())
       {
           case 0:// löscht das Objekt wieder
               removeObjekt(obj);
               aktObjekt = null;
               setPanelEigenschaften(aktObjekt, null);
               break;
       
           case 2:  // setzt die alten Attributwerte
               // A clone of the snapshot is put back at the object's position, replacing the
               // current object there. The undo state is then cleared, so a second undo has
               // nothing to restore.
               int id = verwalter.getLastId();
               int index = verwalter.getIndexId(id);
               try {
                    // UndoObjekt auf alte Werte zurücksetzen
                    obj = (Objekt)verwalter.getUndoObjekt().clone();
                    
               } catch (CloneNotSupportedException ex) {
                   Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
               }
               
               // An id no longer in the Verwalter gives index -1 and leaves the undo state as it
               // is.
               if(index >-1)
               {
                   verwalter.set(index, obj);
                   verwalter.setLastId(-1);
                   verwalter.setUndoObjekt(null);
                   verwalter.setUndo(false);
                   butUndo.setEnabled(verwalter.isUndo());
                   aktObjekt = null;
                   aktualisieren();
               }
               break;

           default:
               break;
       }
   }
   
   public void clearUndoliste()
   {
       verwalter.clearUndoliste();
   }
   
   public void changeUndoliste()
   {
       // The button is enabled first and disabled again when the Verwalter reports index -1.
       butUndo.setEnabled(true);
       verwalter.changeUndoliste();
       int index = verwalter.getIndexUndoliste();
       
       Undoliste undoliste = verwalter.getUndoliste();
       int size = undoliste.size();
       if(index == -1)
           butUndo.setEnabled(false);
       
       // listeObjekte is switched to entry 0 of the undo list.
       listeObjekte = verwalter.getUndoliste(0);
   }
   
   private void undo(int vor)
   {
       listeObjekte = verwalter.getUndoliste(vor);
       aktualisieren();
       aktualisierenListe();
   }
   
    private void neuesObjekt()
    {
        // Opens the object popup under the menu bar at offset (10, 21).
        popupMenu.show(menuBar, 10, 21);
    }
    
    private void erzeugePopupMenu()
    {
        // First pass: one submenu per category, in the order ListePopup returns them.
        ListePopup popup = new ListePopup();
        
        // ein Untermenü je Objektkategorie
        int[] kategorien = popup.getListeObjekte();
        for(int i=0; i<kategorien.length; i++)
        {
            int kat = kategorien[i];
            JMenu menu = new JMenu();
            menu.setText(OBJEKTE[kat]);
            menu.setPreferredSize(new Dimension(150, 38));
            ImageIcon icon = new ImageIcon(getClass().getResource(pfadImages_OBJEKTE[kat]));
            menu.setIcon(icon);
            menu.setFocusPainted(true);
            menu.setBackground(new Color(245, 245, 245));
            menu.setOpaque(true);
            popupMenu.add(menu);
        }
        
        // die Objekttypen jeder Kategorie als Menüeinträge
        int[][] listeAlle = popup.getListeAlle();
        for(int i=0; i<kategorien.length; i++)
        {
            int[] liste = listeAlle[i];
            int kat = kategorien[i];
            // The second pass relies on the first: submenu i is component i of the popup because
            // the popup holds only these submenus, in category order.
            JMenu menu = (JMenu)popupMenu.getComponent(i);
            String[] listeNamen = LISTE_OBJEKTE[kat];
            String[] listeImg = LISTE_IMAGES[kat];
            for(int j=0; j<liste.length; j++)
            {
                int index = liste[j];
                JMenuItem item = new JMenuItem();
                item.setPreferredSize(new Dimension(250, 38));
                item.setText(listeNamen[index]);
                ImageIcon icon = new ImageIcon(getClass().getResource(listeImg[index]));
                item.setIcon(icon);
                item.setToolTipText(ToolTipText_OBJEKTE[kat][index]);
                item.setBackground(new Color(245, 245, 245));
                item.setOpaque(true);
                menu.add(item);
                // kat and typ are copies made for each item, so each item's listener calls
                // neuObjekt with its own category and type index.
                int typ = index;
                item.addActionListener(evt -> neuObjekt(kat, typ));
            }
        }
    }
    
    public void besuchenWebsite()
    {
        System.out.println(TAG+"besuchenWebsite: ");
        String url = "www.konstruktor-seite.example/index.html";
        try
        {
            // Hands the address to the Windows rundll32 URL handler and waits for that process to
            // end. Where that program is missing, exec throws an IOException, which is only
            // printed.
            Process p = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
            p.waitFor();
            System.out.println(TAG+"besuchenWebsite: process");
        }
        catch (InterruptedException ex)
        {
            System.out.println(TAG+"besuchenWebsite: InterruptedException: "+ex.getMessage());
        }
        catch (IOException ex)
        {
            System.out.println(TAG+"besuchenWebsite: IOException: "+ex.getMessage());
        }
    }
    
    public void oeffnenPDF()
    {
        // Opens the manual from the working directory with the desktop's default application when
        // OPEN is supported.
        File pdfFile = new File("MatheKonstruktor.pdf");
        try
        {
            Desktop desktop = Desktop.getDesktop();
            if(desktop!=null && desktop.isSupported(Desktop.Action.OPEN))
                desktop.open(pdfFile);
            else
                System.out.println(TAG+"PDF-Datei kann nicht angezeigt werden!");
        }
        catch (IOException ex)
        {
            System.out.println(TAG+"oeffnenPDF: IOException: "+ex.getMessage());
        }
    }
    
    private void anzeigenFrameEigenschaften(boolean status)
    {
        // Shows or disposes the data window frameDaten, refreshing it before it is shown and
        // packing it afterwards.
        if(status)
        {
            frameDaten.aktualisieren();
            frameDaten.setVisible(status);
            frameDaten.pack();
        }
        else
            frameDaten.dispose();
    }
    
    public void beenden()
    {
        System.out.println("Beenden: dirty="+verwalter.isDirty());
        if(verwalter.isDirty())
        {
            int antwort = JOptionPane.showConfirmDialog(getRootPane(),
                    "Dokument vor Beenden speichern?",
                    "Programm beenden",
                    JOptionPane.YES_NO_CANCEL_OPTION);
            // 0 is YES: save the document, then the ini file, then exit; a cancelled save returns
            // without exiting. 1 is NO: exit without saving the document. Cancel or closing the
            // dialog returns without exiting.
            if(antwort==0)
            {
                speichern();
                // speichern clears the changed flag before writing and a failed write sets it
                // again, so a flag still set means the save was cancelled or failed.
                if(verwalter.isDirty())
                    return;
                speichernIniDatei();
                System.exit(0);
            }
            else if(antwort==1)
            {
                speichernIniDatei();
                System.exit(0);
            }
        }
        else
        {
            // Without unsaved changes the program writes the ini file and exits at once.
            speichernIniDatei();
            System.exit(0);
        }
    }
    
    public void speichernIniDatei()
    {
        try
        {
            // Rewritten on each exit in the working directory, encoded as UTF-8. An IOException
            // leaves the method without a message.
            FileOutputStream fout = new FileOutputStream("MatheKonstruktor.mki");
            PrintWriter oout = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            oout.println(erzeugeInidatei());
            oout.flush();
            oout.close();
            fout.close();
        }
        catch (IOException e)
        {
        }
    }
    
    public void speichernDatenDatei(String dateiname)
    {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        System.out.println();
        System.out.println(TAG+"Schreibe Datei");
        // A write error is reported and marks the drawing as unsaved again. The cursor is restored
        // either way.
        try
        {
            FileOutputStream fout = new FileOutputStream(dateiname);
            PrintWriter oout = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            // The whole drawing comes from verwalter.datenSchreiben as one text.
            oout.println(verwalter.datenSchreiben());
            oout.flush();
            oout.close();
            fout.close();
            // PrintWriter does not throw on write errors, so its error flag is checked and turned
            // into an IOException.
            if (oout.checkError())
                throw new IOException("Datei konnte nicht geschrieben werden.");
        }
        catch (IOException e)
        {
            verwalter.setDirty(true);
            JOptionPane.showMessageDialog(this, "Fehlermeldung: "+e.getMessage());
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    private boolean oeffnenDatenDatei(String dateiname)
    {
        boolean ok = false;
        // Progress messages go to the special window.
        getFrameSpezial().add(TAG+"oeffnenDatenDatei 1 ");
        String s = "";
        try
        {
            getFrameSpezial().add(TAG+"oeffnenDatenDatei try1");
            File file = new File(dateiname);
            // The buffer is sized by the file length. chars_read counts the characters actually
            // filled, and only that many are used for the text.
            int size = (int) file.length();
            int chars_read = 0;
            FileReader in = new FileReader(file);
            char[] data = new char[size];
            // Reads in chunks while the reader reports more input ready.
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();

            getFrameSpezial().add(TAG+"oeffnenDatenDatei try2");
            s = new String(data, 0, chars_read);
            getFrameSpezial().add(TAG+"oeffnenDatenDatei try3");
            // Each listed two-character sequence is replaced by the letter named in the comment
            // beside it.
            s = s.replace("Ã„", "Ä");  // Ä
            s = s.replace("Ã–", "Ö");  // Ö
            s = s.replace("Ãœ", "Ü");  // Ü
            s = s.replace("Ã¤", "ä");  // ä
            s = s.replace("Ã¶", "ö");  // ö
            s = s.replace("Ã¼", "ü");  // ü
            s = s.replace("ÃŸ", "ß");  // ß

            getFrameSpezial().add(TAG+"oeffnenDatenDatei try4");
        }
        catch (IOException e)
        {
            getFrameSpezial().add(TAG+"oeffnenDatenDatei "+e.getMessage());
            System.out.println(TAG+"Fehlermeldung: Öffnen: " + e.getMessage());//Print out the exception that occurred
            JOptionPane.showMessageDialog(this, "Fehlermeldung: "+e.getMessage());
            
            if(!dateiname.equals(lastFileName))
                //wenn auf den gleichen Dateinamen geklickt wird
                //nicht neu laden
                standardobjekte();
            
            // After a read error the view is reset to 100 and the decimal places to 2.
            verwalter.setAnsicht(100.0);
            butAnsicht.setValue(100.0);
            butAnsicht.setValue(verwalter.formatieren(100.0));
            butAnzahlNachkommastellen.setValue(2.0);
            butAnzahlNachkommastellen.setValue("2");
        }
        // Only text that was actually read is parsed, and the old objects are cleared first.
        if(!s.equals(""))
        {

            listeObjekte.clear();
            getFrameSpezial().add(TAG+"oeffnenDatenDatei 2");
            // datenLesen parses the text into the Verwalter and reports success.
            ok = verwalter.datenLesen(this, s);
            if(ok)
            {
                // alle Parameter werden dem Verwalter übergeben
                ObjektKoordinatensystem koord = verwalter.getKoordinatensystem();
                // The loaded coordinate system is passed to the Verwalter and the drawing area,
                // and the view and decimal controls show the loaded values.
                setDatenFuerVerwalter(koord);
                // Koordinatensystem wird an Zeichenfläche übergeben
                zeichenflaeche.setKoord(koord);
                
                butAnsicht.setValue(verwalter.getAnsicht());
                butAnsicht.setValue(verwalter.formatieren(verwalter.getAnsicht()));
                setDezimalen();
                
                aktObjekt = null;
                lisPanels.clearSelection();
                
                System.out.println(TAG+"oeffnenDatenDatei: Ende");
                System.out.println("");
                // Simulates a left click on the drawing area and then moves the pointer to the
                // drawing position (2, 1).
                erzeugeMausklick(2, 1);
            }
            else
            {
                System.out.println(TAG+"oeffnenDatenDatei: Fehler beim Laden");
                JOptionPane.showMessageDialog(this, "Datei ist fehlerhaft\nund kann nicht geladen werden.");
            }
        }
        
        return ok;
    }

    public String oeffnenIniDatei(String fileName)
    {
        
        try
        {
            // Reads the ini file the same way as a drawing file. Any read error, such as a missing
            // file on the first start, yields the empty string.
            File file = new File(fileName);
            int size = (int) file.length();
            int chars_read = 0;
            FileReader in = new FileReader(file);
            char[] data = new char[size];
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();
            String s = new String(data, 0, chars_read);
            s = s.replace("Ã„", "Ä");  // Ä
            s = s.replace("Ã–", "Ö");  // Ö
            s = s.replace("Ãœ", "Ü");  // Ü
            s = s.replace("Ã¤", "ä");  // ä
            s = s.replace("Ã¶", "ö");  // ö
            s = s.replace("Ã¼", "ü");  // ü
            s = s.replace("ÃŸ", "ß");  // ß
            return s;
        }
        catch (IOException e)
        {
            return "";
        }
    }
    
    private String getPfadAnfang()
    {
        String s = "";
        if(lastFileName!= null)
        {
            // The result is the directory part including its trailing separator. Example:
            // "/a/b.mk" gives "/a/". A name without a separator gives "" because n is -1.
            int n = lastFileName.lastIndexOf(File.separator);
            s = lastFileName.substring(0, n+1);
        }
        return s;
    }
    
    public void leseDatenAusInidatei(String s)
    {
        lastFileName = getTeilstring(s, "[LastFileName]", "[EndLastFileName]");
        // erzeugeInidatei writes an unset name as the text null, so both the empty string and null
        // mean no last file.
        if(lastFileName.equals("") || lastFileName.equals("null"))
            lastFileName = null;
        
        // The folder of the last file is passed on for image paths.
        verwalter.setLastFileName(getPfadAnfang());
        // Prüfe ob die Daten des Frames übernommen werden sollen
        String daten = getTeilstring(s, "[Daten]", "[EndDaten]");
        if(!daten.equals(""))
        {  
            System.out.println("leseDatenAusInidatei: "+daten);
        }
        else
        {
            System.out.println("Keine Daten");
        }
        
        // Width and height are stored as two numbers separated by a comma; "1200,900" gives 1200 x
        // 900, used when formWindowOpened resizes the window.
        String fenstergroesse = getTeilstring(s, "[Framesize]", "[EndFramesize]");
        if(!fenstergroesse.equals("") )
        {
            StringTokenizer st = new StringTokenizer(fenstergroesse, ",");
            String b = st.nextToken();
            String h = st.nextToken();
            fensterBreite = Integer.parseInt(b);
            fensterHoehe = Integer.parseInt(h);
            System.out.println("leseDatenAusInidatei: fenstergroesse: "+b+", "+h);
            
        }
        else
            System.out.println("leseDatenAusInidatei: Keine fenstergroesse");
        
        String loeschen = getTeilstring(s, "[Loeschen]", "[EndLoeschen]");
        if(!loeschen.equals(""))
        {
            System.out.println("leseDatenAusInidatei: Löschen mit Nachfrage ="+loeschen);
            // Boolean.valueOf is true only for the text true in any letter case; any other text
            // turns the confirmation off.
            boolean loeschenOhneNachfragen = Boolean.valueOf(loeschen);
            verwalter.setLoeschenMitNachfrage(loeschenOhneNachfragen);
            menuLoeschenMitNachfrage.setSelected(verwalter.isLoeschenMitNachfrage());
        }
    }
    
    // liefert den Text zwischen den beiden Markierungen
    String getTeilstring(String s, String startMarker, String endMarker)
    {
        String antwort = "";
        // The +1 skips the line separator after the marker. For "[Loeschen]\ntrue\n[EndLoeschen]",
        // m is 0 + 10 + 1 = 11 and n is 16, so substring(11, 16) trimmed gives "true".
        int m = s.indexOf(startMarker) + startMarker.length()+1;
        // A missing end marker gives n = -1, which is not greater than m, so the result is empty.
        int n = s.indexOf(endMarker);
        if(n > m)
            antwort = s.substring(m, n).trim();
        return antwort;
    }

  // Erzeugt den Inhalt der Inidatei.
  public String erzeugeInidatei() {
    // Each value is written on its own line between a start and an end marker, the layout
    // getTeilstring reads back. A null lastFileName is written as the text null.
    String inhalt = "Inidatei f\u00fcr MatheKonstruktor" + lineSep + lineSep;
    inhalt += "[LastFileName]" + lineSep;
    inhalt += lastFileName + lineSep;
    inhalt += "[EndLastFileName]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Daten]" + lineSep;
    inhalt += "Test=leer2" + lineSep;

    if (aktObjekt != null) {
      // writeDefaultwerte on the current object runs as a side effect; its result does not go into
      // the text.
      aktObjekt.writeDefaultwerte();
    }

    inhalt += "[EndDaten]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Framesize]" + lineSep;
    // The current window size is stored, so the next start opens with it.
    inhalt += getWidth() + "," + getHeight() + lineSep;
    inhalt += "[EndFramesize]" + lineSep + lineSep;
    inhalt += lineSep;
    inhalt += "[Loeschen]" + lineSep;
    inhalt += verwalter.isLoeschenMitNachfrage() + lineSep;
    inhalt += "[EndLoeschen]" + lineSep + lineSep;
    inhalt += lineSep;
    return inhalt;
  }

  // -------------------------------------------------------------------------
  // Speichern unter
  // -------------------------------------------------------------------------
  public boolean speichernUnter() throws HeadlessException {
    System.out.println(TAG + "speichernUnter: lastFileName=" + lastFileName);
    String temp = lastFileName;

    if (dir != null) {
      fileChooser.setCurrentDirectory(dir);
    }

    // Einen FileFilter hinzufügen, der Ordner und .mkd-Dateien anzeigt..
    fileChooser.setFileFilter(new FileFilter() {
      @Override
      public boolean accept(File f) {
        return (f.getName().toLowerCase().endsWith(".mkd") || f.isDirectory());
      }

      @Override
      public String getDescription() {
        return "MatheKonstruktor(*.mkd)";
      }
    });

    // A drawing without a last file is proposed as Unbenannt.mkd; otherwise the last file path is
    // proposed.
    if (lastFileName == null) {
      dateiname = "Unbenannt";
      dateiname += ".mkd";
      System.out.println(TAG + "SpeichernUnter1: " + dateiname);
    } else {
      dateiname = lastFileName;
    }

    File f = new File(dateiname);
    fileChooser.setSelectedFile(f);

    if (JFileChooser.APPROVE_OPTION == fileChooser.showSaveDialog(this)) {
      File datei = fileChooser.getSelectedFile();
      String dateiName = datei.getName();

      // The extension test ignores case, so KREIS.MKD keeps its name while kreis becomes
      // kreis.mkd.
      if (!dateiName.toLowerCase().endsWith(".mkd")) {
        dateiName += ".mkd";
      }

      boolean abbruch = true;

      // Abfrage, ob die Datei, die geschrieben wird (Ordner und Name mit Endung), bereits existiert
      File fNeu = new File(fileChooser.getCurrentDirectory(), dateiName);
      String dateiPfad = fNeu.getAbsolutePath();

      if (fNeu.exists()) {
        String[] yesNoOptions = {"Ja", "Nein"};
        String question = "Die Datei \n" + dateiPfad + "\n"
                + "existiert bereits. \n"
                + "Soll die Datei \u00fcberschrieben werden?";
        String title = "Datei speichern";
        int auswahl = JOptionPane.showOptionDialog(this, question, title,
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, yesNoOptions, yesNoOptions[0]);

        if (auswahl == JOptionPane.YES_OPTION) {
          // The path is built with the platform's separator, for example folder "Zeichnungen" and
          // "kreis.mkd" give "Zeichnungen/kreis.mkd". getPfadOhneDateinamen() and
          // getDateinamenAusPfad() split on that same character.
          lastFileName = new File(fileChooser.getCurrentDirectory(), dateiName).getPath();
          aktuellFileName = lastFileName;
          dir = fileChooser.getCurrentDirectory();
          abbruch = false;
          // The changed flag is cleared as soon as a target is accepted. speichern then writes,
          // and a failed write sets the flag again.
          verwalter.setDirty(false);
        }
      } else {
        lastFileName = new File(fileChooser.getCurrentDirectory(), dateiName).getPath();
        dir = fileChooser.getCurrentDirectory();
        aktuellFileName = lastFileName;
        abbruch = false;
        verwalter.setDirty(false);
      }

      if (!abbruch) {
        System.out.println("SpeichernUnter2: " + lastFileName);

        // aktuellFileName is now set, so speichern writes directly instead of coming back here.
        return speichern();
      } else {
        System.out.println("SpeichernUnter3: " + lastFileName);

        // Hier muss das Speichern abgebrochen werden..
        return false;
      }
    }

    System.out.println("SpeichernUnter4: " + lastFileName);
    return false;
  }

  // -------------------------------------------------------------------------
  // Speichern
  // -------------------------------------------------------------------------
  public boolean speichern() {
    // A drawing never saved goes through the Save As dialog.
    if (aktuellFileName == null) {
      return speichernUnter();
    } else {

      // ---------------------------------------------------------------------
      // Datendatei speichern..
      // ---------------------------------------------------------------------
      verwalter.setDirty(false);
      // The changed flag was cleared just before, so speichernDatenDatei can set it again on
      // failure; callers test isDirty afterwards to know whether the save succeeded. lastFileName
      // is written, which equals aktuellFileName after each path that sets aktuellFileName.
      speichernDatenDatei(lastFileName);
      System.out.println(TAG + "Speichern1: " + lastFileName);

      setTitel(lastFileName);
      aktuellFileName = lastFileName;

      return false;
    }
  }

  // -------------------------------------------------------------------------
  // ......................neue Zeichnung
  // -------------------------------------------------------------------------
  private void neueZeichnung() {
    boolean neueZeichnung = true;
    String message = "Vorhandene Zeichnung speichern?";
    // CANCEL_OPTION is only a start value. Without unsaved changes no question is asked and the
    // new drawing is created.
    int antwort = JOptionPane.CANCEL_OPTION;

    if (verwalter.isDirty()) {
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Neue Zeichnung", JOptionPane.YES_NO_CANCEL_OPTION);
      System.out.println("");
      System.out.println("neueZeichnung: " + antwort);

      if (antwort == JOptionPane.YES_OPTION) {
        System.out.println("Speichern");
        // Bricht der Benutzer das Speichern ab, bleibt die Zeichnung unverändert.
        speichernUnter();
        neueZeichnung = !verwalter.isDirty();
      }

      if (antwort == JOptionPane.NO_OPTION) {
        System.out.println("Nicht speichern");
        neueZeichnung = true;
      }

      // Closing the question dialog returns CLOSED_OPTION. It is treated like Cancel, so the
      // drawing is kept.
      if (antwort == JOptionPane.CANCEL_OPTION || antwort == JOptionPane.CLOSED_OPTION) {
        neueZeichnung = false;
      }
    }

    if (neueZeichnung) {
      aktuellFileName = null;
      dir = null;
      dateiname = "Unbenannt";
      dateiname += ".mkd";
      verwalter.setDirty(false);
      // The Verwalter is cleared before the standard objects are built; then the view is reset to
      // 100 and the area resized, recomputed and listed.
      verwalter.clear();
      standardobjekte();

      verwalter.setAnsicht(100.0);
      butAnsicht.setValue(100.0);
      butAnsicht.setValue(verwalter.formatieren(100.0));

      aktualisierenZeichenflaeche();
      aktualisieren();
      aktualisierenListe();

      aktObjekt = null;
      setPanelEigenschaften(aktObjekt, null);

      // ---------------------------------------------------------------------
      // Titel der Zeichnung
      // ---------------------------------------------------------------------
      setTitel("Neue Zeichnung");

      // ---------------------------------------------------------------------
      // Die Undo-Liste löschen..
      // ---------------------------------------------------------------------
      clearUndoliste();
      // The undo list is cleared and reset. The attribute snapshot is dropped by setUndo(false)
      // below.
      changeUndoliste();

      //--------------------------------------------------------------------------------
      // Evtl. noch andere Dialoge schließen---------------------------------------------
      //--------------------------------------------------------------------------------
      dialogGruppen.setVisible(false);
      // Side windows of the old drawing are closed, and the parameters are reset in the Verwalter.
      dialogParameter.setVisible(false);
      frameKoordinatensystem.setVisible(false);
      frameWertetabelle.setVisible(false);
      frameDaten.setVisible(false);

      verwalter.resetParameter();
      verwalter.setUndo(false);
      butUndo.setEnabled(verwalter.isUndo());
    }
  }

  // -------------------------------------------------------------------------
  // ......................Öffnen
  // -------------------------------------------------------------------------
  public void oeffnen() throws HeadlessException {
    // YES_OPTION is the start value, so a drawing without changes goes straight to the chooser.
    int antwort = JOptionPane.YES_OPTION;

    if (verwalter.isDirty()) {
      String message = "Vorhandene Zeichnung speichern?";
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Datei laden", JOptionPane.YES_NO_CANCEL_OPTION);

      if (antwort == JOptionPane.YES_OPTION) {
        System.out.println(TAG + "oeffnen: antwort=" + antwort);
        speichernUnter();
        if (verwalter.isDirty()) {
          antwort = JOptionPane.CANCEL_OPTION;
        }
      }
    }

    // Cancel and closing the question dialog (CLOSED_OPTION) stop here.
    if (antwort != JOptionPane.CANCEL_OPTION && antwort != JOptionPane.CLOSED_OPTION) {
      System.out.println(TAG + "oeffnen: antwort=" + antwort);

      File datei;
      String pfad = "";

      if (lastFileName != null) {
        // The chooser opens in the folder of the last file; without one, the empty path is used.
        pfad = getPfadOhneDateinamen(lastFileName);
      }

      System.out.println("");
      System.out.println(TAG + "\u00d6ffnen1: " + pfad);

      datei = new File(pfad);
      fileChooser.setCurrentDirectory(datei);

      // Einen FileFilter hinzufügen, der Ordner und .mkd-Dateien anzeigt..
      fileChooser.setFileFilter(new FileFilter() {
        @Override
        public boolean accept(File f) {
          return (f.isDirectory() || f.getName().toLowerCase().endsWith(".mkd"));
        }

        @Override
        public String getDescription() {
          return "MatheKonstruktor(*.mkd)";
        }
      });

      int erg = fileChooser.showOpenDialog(this);

      if (erg == JFileChooser.APPROVE_OPTION) {
        datei = fileChooser.getSelectedFile();
        lastFileName = datei.getAbsolutePath();
        // Bilder werden beim Lesen aus dem Ordner der Zeichnung geladen.
        verwalter.setLastFileName(getPfadAnfang());
        System.out.println("");
        System.out.println(TAG + "\u00d6ffnen2: " + lastFileName);
        frameSpezial.add(" ");
        frameSpezial.add(TAG + "\u00d6ffnen2: " + lastFileName);

        boolean ok = oeffnenDatenDatei(lastFileName);

        // On success the side windows close, the title and current file follow the loaded file,
        // the changed flag is cleared and the undo history starts again.
        if (ok) {
          dialogGruppen.setVisible(false);
          dialogParameter.setVisible(false);
          frameKoordinatensystem.setVisible(false);
          frameWertetabelle.setVisible(false);
          frameDaten.setVisible(false);
          aktObjekt = null;
          aktualisieren();
          aktualisierenListe();
          setTitel(lastFileName);
          aktuellFileName = lastFileName;
          verwalter.setDirty(false);

          clearUndoliste();
          changeUndoliste();
          verwalter.setUndo(false);
          butUndo.setEnabled(verwalter.isUndo());
        } else {
          // On failure the last file name is cleared and a new drawing is started.
          lastFileName = "";
          verwalter.setLastFileName(lastFileName);
          setTitel(lastFileName);
          neueZeichnung();
        }

        aktualisierenZeichenflaeche();
      }
    }
  }

  // -------------------------------------------------------------------------
  // ......................Öffnen Lastfile
  // -------------------------------------------------------------------------
  public void oeffnenLastfile() {
    // The last file is remembered before the save question, because saving under a new name
    // replaces lastFileName. The file reopened is the one that was last used before that save.
    String temp = lastFileName;

    String message = "Vorhandene Zeichnung speichern?";
    int antwort = JOptionPane.YES_OPTION;

    if (verwalter.isDirty()) {
      antwort = JOptionPane.showConfirmDialog(getRootPane(),
              message, "Datei laden", JOptionPane.YES_NO_CANCEL_OPTION);

      if (antwort == JOptionPane.YES_OPTION) {
        speichernUnter();
        if (verwalter.isDirty()) {
          antwort = JOptionPane.CANCEL_OPTION;
        }
      }
    }

    if (antwort != JOptionPane.CANCEL_OPTION && antwort != JOptionPane.CLOSED_OPTION) {
      System.out.println("");
      System.out.println(TAG + "oeffnenLastfile: " + temp);

      // Without a remembered file the normal open dialog is used instead.
      if (temp != null) {
        boolean ok = oeffnenDatenDatei(temp);

        if (ok) {
          setTitel(temp);
          dialogGruppen.setVisible(false);
          dialogParameter.setVisible(false);
          frameKoordinatensystem.setVisible(false);
          frameWertetabelle.setVisible(false);
          frameDaten.setVisible(false);

          lastFileName = temp;
          aktuellFileName = lastFileName;
          aktualisieren();
          aktualisierenZeichenflaeche();
          aktualisierenListe();
          clearUndoliste();
          changeUndoliste();
          verwalter.setUndo(false);
          butUndo.setEnabled(verwalter.isUndo());
        }
      } else {
        oeffnen();
      }
    }
  }

  private void setTitel(String text) {
    // The title is the program name followed by the given path or text.
    setTitle("MatheKonstruktor - " + text);
  }

  // -------------------------------------------------------------------------
  // Pfad ohne Dateinamen
  // -------------------------------------------------------------------------
  public String getPfadOhneDateinamen(String nameGanz) {
    String dateiname = "";

    // The last separator-delimited token is taken as the file name. Its length is cut off the end:
    // "Zeichnungen/kreis.mkd" gives "Zeichnungen/". Input without a separator gives "".
    StringTokenizer st = new StringTokenizer(nameGanz, File.separator);

    while (st.hasMoreTokens()) {
      dateiname = st.nextToken().trim();
    }

    int lenGanz = nameGanz.length();
    int len = dateiname.length();
    String pfad = nameGanz.substring(0, lenGanz - len);

    return pfad;
  }

  // -------------------------------------------------------------------------
  // Dateinamen aus Pfad
  // -------------------------------------------------------------------------
  private String getDateinamenAusPfad(String name) {
    // Returns the trimmed last token. Input made only of separators, or empty input, is returned
    // unchanged.
    StringTokenizer st = new StringTokenizer(name, File.separator);

    while (st.hasMoreTokens()) {
      name = st.nextToken().trim();
    }

    return name;
  }

  // -------------------------------------------------------------------------
  // Objekt nach vorne
  // -------------------------------------------------------------------------
  public void objektNachVorne() {
    // Moves the selected entry one position further down the list by swapping it with the entry
    // after it.
    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      int index = verwalter.getIndexInListeReihenfolge(id);

      // Listed entries can skip hidden objects, so the two objects are swapped by their own
      // positions in the Verwalter's order list, which need not be adjacent.
      if (auswahl < modelPanels.size() - 1) {
        int neuAuswahl = auswahl + 1;

        // Das Panel davor muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        int nachbarIndex = verwalter.getIndexInListeReihenfolge(nachbarId);

        // Die Liste aktualisieren
        verwalter.vertauschen(index, nachbarIndex);
        aktualisierenListe();

        // The list rebuild drops the selection, so the moved entry is selected again at its new
        // position and the buttons are updated.
        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  // -------------------------------------------------------------------------
  // Objekt nach hinten
  // -------------------------------------------------------------------------
  public void objektNachHinten() {
    // Mirror of objektNachVorne: swaps the selected entry with the one before it.
    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      int index = verwalter.getIndexInListeReihenfolge(id);

      // The first entry cannot move further up, so only the repaint happens.
      if (auswahl > 0) {
        int neuAuswahl = auswahl - 1;

        // Das Panel darunter muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        int nachbarIndex = verwalter.getIndexInListeReihenfolge(nachbarId);

        // Die Liste aktualisieren
        verwalter.vertauschen(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  public void objektNachVorneAlt() {
    System.out.println(TAG + "objektNachVorne");

    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      Objekt objekt = verwalter.getObjektMitId(id);
      // Variant that swaps by positions in listeObjekte using vertauschen2 instead of the order
      // list.
      int index = listeObjekte.getIndex(objekt);

      if (auswahl < modelPanels.size() - 1) {
        int neuAuswahl = auswahl + 1;

        // Das Panel davor muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        Objekt nachbarObjekt = verwalter.getObjektMitId(nachbarId);
        int nachbarIndex = listeObjekte.getIndex(nachbarObjekt);

        // Die Liste aktualisieren
        verwalter.vertauschen2(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  public void objektNachHinten_alt() {
    System.out.println(TAG + "objektNachHinten");

    int auswahl = lisPanels.getSelectedIndex();

    if (auswahl > -1) {
      // Das ausgewählte Panel holen..
      PanelListpanel panel = (PanelListpanel) lisPanels.getSelectedValue();
      int id = panel.getId();
      Objekt objekt = verwalter.getObjektMitId(id);
      // Same as objektNachVorneAlt, with the entry before instead of after.
      int index = listeObjekte.getIndex(objekt);

      if (auswahl > 0) {
        int neuAuswahl = auswahl - 1;

        // Das Panel darunter muss bearbeitet werden..
        PanelListpanel nachbar = modelPanels.getElementAt(neuAuswahl);
        int nachbarId = nachbar.getId();
        Objekt nachbarObjekt = verwalter.getObjektMitId(nachbarId);
        int nachbarIndex = listeObjekte.getIndex(nachbarObjekt);

        // Die Liste aktualisieren
        verwalter.vertauschen2(index, nachbarIndex);
        aktualisierenListe();

        lisPanels.setSelectedIndex(neuAuswahl);
        aktiviereButtons();
      }

      zeichenflaeche.repaint();
    }
  }

  // Zeichenfläche in Clipboard
  public void bildInZwischenablage() {
    aktualisierenZeichenflaeche();

    double breite = zeichenflaeche.getBreite();
    double hoehe = zeichenflaeche.getHoehe();
    // The image size is scaled by the view percentage, as in exportFile.
    BufferedImage image = createImage(zeichenflaeche, breite * verwalter.getAnsicht() / 100.0,
            hoehe * verwalter.getAnsicht() / 100.0);
    // Only the constructor is called; the instance is not kept.
    new CopyImagetoClipBoard(image);
    // The sizes are shown with a decimal comma, so 21.5 becomes 21,5.
    String bStr = breite + "";
    bStr = bStr.replace('.', ',');
    String hStr = hoehe + "";
    hStr = hStr.replace('.', ',');
    String text = "";
    text += "<h2 align=center><FONT COLOR=\"#FF0000\">Zeichnung in Zwischenablage</FONT></h2>";
    text += "<h4 align=center><FONT COLOR=\"#000000\">Ma\u00dfe der Zeichnung</FONT></h4>";
    text += "<h3 align=center>Breite = " + bStr + " cm&nbsp; &nbsp; &nbsp; &nbsp; "
            + "H\u00f6he = " + hStr + " cm</h3>";

    DialogMessage dlg = new DialogMessage(this, true);
    dlg.setMessage(text, 4000L);
    dlg.setLocationRelativeTo(zeichenflaeche);
    dlg.setVisible(true);
  }

  public BufferedImage createImage(JPanel panel, double b, double h) {
    // b and h are drawing sizes converted to pixels by the Verwalter and cut to int; the panel
    // then paints itself into the RGB image.
    BufferedImage bild = new BufferedImage((int) verwalter.getGroesseInPixel(b),
            (int) verwalter.getGroesseInPixel(h), BufferedImage.TYPE_INT_RGB);
    Graphics2D grafik = bild.createGraphics();
    panel.paint(grafik);

    return bild;
  }

  // ---------------------------------------------------------------------------
  // main-Methode
  // ---------------------------------------------------------------------------
  public static void main(String[] args) {
    try {
      // Uses the system look and feel when it is available; any failure keeps the default.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | UnsupportedLookAndFeelException ex) {
    }

    // ---------------------------------------------------------------------------
    // Frame
    // ---------------------------------------------------------------------------
    Frame frame = new Frame();

    // The splash stays for 4000 ms of busy waiting on the main thread; then the frame appears and
    // the splash is hidden.
    FrameSplashScreen splash = new FrameSplashScreen();
    splash.pack();
    splash.setLocationRelativeTo(frame);
    splash.setVisible(true);
    warten(4000);
    frame.setVisible(true);
    splash.setVisible(false);
  }

  // ---------------------------------------------------------------------------
  // Setter
  // ---------------------------------------------------------------------------
  public void setCheckboxAchsen(boolean status) {
    chbAnzeigenAchsen.setSelected(status);
  }

  public void setCheckboxGitter(boolean status) {
    chbAnzeigenGitter.setSelected(status);
  }

  public void setCheckboxenAnsichtGitter() {
    // Runs only when the Verwalter holds objects. The axes box is checked when either axis is
    // shown.
    if (verwalter.getObjekte().size() > 0) {
      ObjektKoordinatensystem obj = verwalter.getKoordinatensystem();

      if (obj != null) {
        setCheckboxAchsen(obj.isAnzeigenAchse1() || obj.isAnzeigenAchse2());
        setCheckboxGitter(obj.isAnzeigenGitter());
      }
    }
  }

  // ---------------------------------------------------------------------------
  // Getter
  // ---------------------------------------------------------------------------
  public Objekt getAktObjekt() {
    return aktObjekt;
  }

  // *************************************************************************************
  // Einen Mausklick erzeugen
  // *************************************************************************************
  public void erzeugeMausklick(int x, int y) {
    // The origin of the drawing area on screen is taken from the window position, the control
    // panel width and the heights of the menu bar and tool bar.
    int mx = getX() + panControl.getWidth() + 9;
    int my = getY() + menuBar.getHeight() + toolBar.getHeight() + 30;

    try {
      Robot roboter = new Robot();
      // A window at (100, 50) with a 285 pixel control panel, a 20 pixel menu bar and a 50 pixel
      // tool bar gives mx = 394 and my = 150, so the click lands at (404, 180).
      roboter.mouseMove(mx + 10, my + 30);
      roboter.mousePress(InputEvent.BUTTON1_DOWN_MASK);
      roboter.delay(1);
      roboter.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

      // The pointer then moves to the pixel position that the Verwalter gives for the drawing
      // coordinates (x, y).
      Point2D punkt = verwalter.getPixel(x, y);
      roboter.mouseMove(mx + (int) punkt.getX(), my + (int) punkt.getY());
    } catch (AWTException ex) {
      Logger.getLogger(Frame.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  // ---------------------------------------------------------------------------
  // Defaultwerte schreiben..
  // ---------------------------------------------------------------------------
  public void writeDefaultwerte() {
    // Default values are stored by rewriting the ini file.
    speichernIniDatei();
  }

  public void anzeigenFrameWertetabelle(boolean status) {
    // The window is packed before each visibility change.
    frameWertetabelle.pack();
    frameWertetabelle.setVisible(status);
  }

  // ---------------------------------------------------------------------------
  // Getter / Setter
  // ---------------------------------------------------------------------------
  public FrameWertetabelle getFrameWertetabelle() {
    return frameWertetabelle;
  }

  public int getFensterBreite() {
    return fensterBreite;
  }

  public void setFensterBreite(int fensterBreite) {
    this.fensterBreite = fensterBreite;
  }

  public int getFensterHoehe() {
    return fensterHoehe;
  }

  public void setFensterHoehe(int fensterHoehe) {
    this.fensterHoehe = fensterHoehe;
  }

  public FrameSpezial getFrameSpezial() {
    return frameSpezial;
  }

  public MyCellRenderer getCellRenderer() {
    return cellRenderer;
  }
}// Frame
