/*
 * Shows a modal, always-on-top dialog in which the user picks one object from each of up to four
 * lists, drawn from the shared Verwalter. Each constructor stores the category and type filters
 * and a variante code, builds the widgets in initComponents, and fills the name models
 * modelObjekte1..4 with setAuswahl, setAuswahlperListe or setAuswahlperListe2. It then calls
 * erzeugePanels, which wraps every name in a PanelListpanel for the visible JLists. A click maps
 * the row index back through the name and id to an Objekt, stores it in objN, sets okN and
 * re-evaluates istAuswahlOk, which enables Übernehmen. Once the dialog is disposed, the caller
 * reads isOk, getObjekt1..4 and the value getters.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

// Modaler Dialog zur Auswahl von Objekten aus bis zu vier Listen.

public class DialogAuswahlObjekt extends JDialog implements Konstanten {

  /**
   * Prefix for the diagnostic lines that listeObjektauswahlErstellen prints to standard output.
   */
  private final String TAG = "DialogAuswahlObjekt: ";
  private Frame parent;
  /**
   * Hold the display names returned by verwalter.getNameMitId(obj, true). Row i here always
   * matches row i of the matching modelPanelsN, because erzeugeListpanels builds the panels from
   * these names in the same order. The click handlers rely on that to turn a selected row back
   * into a name.
   */
  DefaultListModel modelObjekte1 = new DefaultListModel();
  DefaultListModel modelObjekte2 = new DefaultListModel();
  DefaultListModel modelObjekte3 = new DefaultListModel();
  DefaultListModel modelObjekte4 = new DefaultListModel();
  private Verwalter verwalter = Verwalter.getVerwalter();
  /**
   * Hold the selection results, one per list, set by the click handlers and returned by
   * getObjekt1..4. They stay null until the user clicks in that list.
   */
  Objekt obj1 = null;
  Objekt obj2 = null;
  Objekt obj3 = null;
  Objekt obj4 = null;
  /**
   * Mirrors obj1 after a click in list 1. Abbrechen uses it to switch the highlight off, and
   * getChild returns it.
   */
  Objekt objAuswahl1 = null;
  Objekt objAuswahl2 = null;
  Objekt objAuswahl3 = null;
  Objekt objAuswahl4 = null;
  Objekt aktObj = null;
  int index = -1;
  /**
   * Result flag read through isOk; Übernehmen, a successful double click and Abbrechen overwrite
   * it.
   */
  boolean ok = true;
  /**
   * Category and type filters for lists 1 to 4, passed to verwalter.getObjekteMitKategorieType by
   * setAuswahl.
   */
  int kategorie1 = 0;
  int type1 = 0;
  int kategorie2 = 0;
  /**
   * Starts at -1 rather than 0. The plain one-list constructor therefore passes -1 as the third
   * filter argument, because setAuswahl forwards type2 in variante 1.
   */
  int type2 = -1;
  int kategorie3 = 0;
  int type3 = 0;
  int kategorie4 = 0;
  int type4 = 0;
  /**
   * Selects which lists get filled. The single-type constructors use 1 to 9 as codes that
   * setAuswahl checks one by one. The int[] and int[][] constructors reuse 1 to 4 as the number of
   * lists, which setAuswahlperListe tests with "variante > n".
   */
  int variante = 0;
  /**
   * Set by the variante 3 constructor. A click in list 1 on an object of category 5, 6 or 7
   * overwrites it with that object's anzPunkte.
   */
  int anzahl = 0;
  boolean leereListe = false;
  /**
   * Passed in by constructors 3, 4 and 7 and handed back unchanged by getValue and getValue2;
   * nothing in this dialog edits them.
   */
  double value = 0;
  double value2 = 0;
  int artSpinner = 0;
  int artSpinner2 = 0;
  String strValue = "";
  /**
   * Per-list "chosen" flags, all true by default. Each constructor sets to false only the flags of
   * the lists it shows, so istAuswahlOk requires exactly one click in every visible list before it
   * reports true.
   */
  boolean ok1=true;
  boolean ok2=true;
  boolean ok3=true;
  boolean ok4=true;

  public String getStrValue() {
    return strValue;
  }

  public boolean isLeereListe() {
    return leereListe;
  }
  public boolean isOk() {
    return ok;
  }

  public double getValue2() {
    return value2;
  }

  // Auswahl aus einer Liste
  public DialogAuswahlObjekt(Frame p, int kategorie, int type, String text1, String titel) {
    // The second argument true makes the dialog modal. The constructor does not show it; a later
    // setVisible(true) by the caller blocks until dispose() runs.
    super(p, true);
    parent = p;
    kategorie1 = kategorie;
    type1 = type;
    variante = 1;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(160, 250));
    pack();
    // Only list 1 is shown, so only ok1 is cleared. ok2..ok4 stay true and Übernehmen becomes
    // active after the first click in list 1.
    ok1 = false;
    // Must run after initComponents, which creates the JLists, and after setAuswahl, which fills
    // the names; otherwise the lists would show nothing.
    erzeugePanels();
  }

  public DialogAuswahlObjekt(Frame p, int kategorie, int type, String text1, String titel, int typ2) {
    super(p, true);
    parent = p;
    kategorie1 = kategorie;
    type1 = type;
    // In variante 1, setAuswahl passes type2 as the third filter argument for list 1, so typ2
    // narrows that list further.
    type2 = typ2;
    variante = 1;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(160, 250));
    pack();
    ok1 = false;
    erzeugePanels();
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie, int type, String text1, String titel, int typ2, int typ3, int kat2) {
    super(parent, true);
    parent = p;
    kategorie1 = kategorie;
    type1 = type;
    type2 = typ2;
    type3 = typ3;
    kategorie2 = kat2;
    // Variante 9 also fills modelObjekte4 from kategorie2, but panel 4 is hidden here and ok4
    // keeps its default true, so no click in list 4 is needed.
    variante = 9;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(160, 250));
    pack();
    ok1 = false;
    erzeugePanels();
  }

  // Auswahl aus zwei Listen
  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int type1, String text1, int kategorie2, int type2, String text2, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.type1 = type1;
    this.kategorie2 = kategorie2;
    this.type2 = type2;
    // Variante 2 fills lists 1 and 2 and hides 3 and 4; both ok1 and ok2 must become true.
    this.variante = 2;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(360, 300));
    pack();
    ok1 = false;
    ok2 = false;
    erzeugePanels();
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie, int type1, String text1, String text3, double value, int artS, String titel, int anz) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie;
    this.type1 = type1;
    this.value = value;
    this.artSpinner = artS;
    this.variante = 3;
    // Initial count returned to the caller. A click in list 1 may replace it with the chosen
    // object's anzPunkte.
    this.anzahl = anz;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(300, 300));
    pack();
    ok1 = false;
    erzeugePanels();
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie, int type, String text1, String text3, double value, int artS, String text4, double value2, int artS2, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie;
    this.type1 = type;
    this.value = value;
    this.artSpinner = artS;
    this.value2 = value2;
    // The second value and spinner code are only stored; getValue2 returns value2 unchanged.
    this.artSpinner2 = artS2;
    this.variante = 4;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(360, 300));
    pack();
    ok1 = false;
    erzeugePanels();
  }

  // Dialog ohne sichtbare Listen, nur mit Textwert
  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, String text, String value, String titel) {
    super(parent, true);
    this.parent = p;
    this.strValue = value;
    // No setAuswahl call, so all four name models stay empty and every panel is hidden. All ok
    // flags keep their default true, so the istAuswahlOk call below enables Übernehmen at once.
    this.variante = 5;
    initComponents();
    setTitle(titel);
    panObjekt1.setVisible(false);
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(100, 60));
    pack();
    istAuswahlOk();
    erzeugePanels();
  }

  // Auswahl aus drei Listen
  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int type1, String text1, int kategorie2, int type2, String text2, int kategorie3, int type3, String text3, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.type1 = type1;
    this.kategorie2 = kategorie2;
    this.type2 = type2;
    this.kategorie3 = kategorie3;
    this.type3 = type3;
    // Variante 6 fills lists 1 to 3; setAuswahl adds list 3 only for variante 6 and 8.
    this.variante = 6;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    lblAnzeige3.setText(text3);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(520, 300));
    pack();
    ok1 = false;
    ok2 = false;
    ok3 = false;
    erzeugePanels();
  }

  // Auswahl aus zwei Listen mit zusätzlichem Wert
  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int type1, String text1, int kategorie2, int type2, String text2, String text3, double value, int artS, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.type1 = type1;
    this.kategorie2 = kategorie2;
    this.type2 = type2;
    this.value = value;
    this.artSpinner = artS;
    // Variante 7 fills lists 1 and 2 like variante 2 and additionally keeps value and artSpinner
    // for the caller.
    this.variante = 7;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(500, 300));
    pack();
    ok1 = false;
    ok2 = false;
    erzeugePanels();
  }

  // Auswahl aus vier Listen
  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int type1, String text1, int kategorie2, int type2, String text2, int kategorie3, int type3, String text3, int kategorie4, int type4, String text4, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.type1 = type1;
    this.kategorie2 = kategorie2;
    this.type2 = type2;
    this.kategorie3 = kategorie3;
    this.type3 = type3;
    this.kategorie4 = kategorie4;
    this.type4 = type4;
    // Variante 8 is the only single-type code that fills and shows all four lists, so all four ok
    // flags start false.
    this.variante = 8;
    initComponents();
    setTitle(titel);
    setAuswahl();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    lblAnzeige3.setText(text3);
    lblAnzeige4.setText(text4);
    this.setSize(new Dimension(520, 300));
    pack();
    ok1 = false;
    ok2 = false;
    ok3 = false;
    ok4 = false;
    erzeugePanels();
  }

  /**
   * The JList models actually displayed. Each entry wraps the object named in the same row of
   * modelObjekteN.
   */
  DefaultListModel<PanelListpanel> modelPanels1 = new DefaultListModel<>();
  DefaultListModel<PanelListpanel> modelPanels2 = new DefaultListModel<>();
  DefaultListModel<PanelListpanel> modelPanels3 = new DefaultListModel<>();
  DefaultListModel<PanelListpanel> modelPanels4 = new DefaultListModel<>();
  /**
   * Type filter arrays for the int[] constructors, each used together with the matching
   * kategorieN.
   */
  private int[] listeType1;
  private int[] listeType2;
  private int[] listeType3;
  private int[] listeType4;
  /**
   * Row-wise specifications for the int[][] constructor, read by
   * listeObjektauswahlErstellen(int[][], ...).
   */
  private int[][] listeAuswahl1;
  private int[][] listeAuswahl2;
  private int[][] listeAuswahl3;

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int[] type1, String text1, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.listeType1 = type1;
    // Here variante is the list count, so setAuswahlperListe fills only list 1.
    this.variante = 1;
    initComponents();
    setTitle(titel);
    setAuswahlperListe();
    lblAnzeige1.setText(text1);
    pack();
    ok1 = false;
    panObjekt2.setVisible(false);
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    erzeugePanels();
    // Unlike the single-type constructors, setSize runs after pack here, so this fixed size is the
    // one shown.
    this.setSize(new Dimension(200, 300));
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int[] type1, String text1, int kategorie2, int[] type2, String text2, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.listeType1 = type1;
    this.kategorie2 = kategorie2;
    this.listeType2 = type2;
    this.variante = 2;
    initComponents();
    setTitle(titel);
    setAuswahlperListe();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    pack();
    ok1 = false;
    ok2 = false;
    panObjekt3.setVisible(false);
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(360, 300));
    erzeugePanels();
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int[] type1, String text1, int kategorie2, int[] type2, String text2, int kategorie3, int[] type3, String text3, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.listeType1 = type1;
    this.kategorie2 = kategorie2;
    this.listeType2 = type2;
    this.kategorie3 = kategorie3;
    this.listeType3 = type3;
    this.variante = 3;
    initComponents();
    setTitle(titel);
    setAuswahlperListe();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    lblAnzeige3.setText(text3);
    pack();
    ok1 = false;
    ok2 = false;
    ok3 = false;
    panObjekt4.setVisible(false);
    erzeugePanels();
    this.setSize(new Dimension(520, 300));
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int kategorie1, int[] type1, String text1, int kategorie2, int[] type2, String text2, int kategorie3, int[] type3, String text3, int kategorie4, int[] type4, String text4, String titel) {
    super(parent, true);
    this.parent = p;
    this.kategorie1 = kategorie1;
    this.listeType1 = type1;
    this.kategorie2 = kategorie2;
    this.listeType2 = type2;
    this.kategorie3 = kategorie3;
    this.listeType3 = type3;
    this.kategorie4 = kategorie4;
    this.listeType4 = type4;
    this.variante = 4;
    initComponents();
    setTitle(titel);
    setAuswahlperListe();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    lblAnzeige3.setText(text3);
    lblAnzeige4.setText(text4);
    pack();
    ok1 = false;
    ok2 = false;
    ok3 = false;
    ok4 = false;
    erzeugePanels();
    this.setSize(new Dimension(700, 300));
  }

  public DialogAuswahlObjekt(java.awt.Frame parent, Frame p, int[][] listeAuswahl1, String text1, int[][] listeAuswahl2, String text2, int[][] listeAuswahl3, String text3, String titel) {
    super(parent, true);
    this.parent = p;
    this.listeAuswahl1 = listeAuswahl1;
    this.listeAuswahl2 = listeAuswahl2;
    this.listeAuswahl3 = listeAuswahl3;
    // Variante 3 makes setAuswahlperListe2 fill lists 1 to 3 from the three row arrays.
    this.variante = 3;
    initComponents();
    setTitle(titel);
    setAuswahlperListe2();
    lblAnzeige1.setText(text1);
    lblAnzeige2.setText(text2);
    lblAnzeige3.setText(text3);
    pack();
    ok1 = false;
    ok2 = false;
    ok3 = false;
    panObjekt4.setVisible(false);
    this.setSize(new Dimension(520, 300));
    erzeugePanels();
  }

  /**
   * Rebuilds one displayed list from its name model. Each name is turned back into an id with
   * verwalter.getId, then into the Objekt, and wrapped in a PanelListpanel that receives this
   * dialog. This only works if getId can read the names that getNameMitId(obj, true) produced.
   */
  public void erzeugeListpanels(DefaultListModel modelObjekte, DefaultListModel<PanelListpanel> modelPanels, JList lisObjekte, MyCellRenderer cellRenderer) {
    // Clearing first keeps the panel rows aligned one-to-one with the name rows.
    modelPanels.clear();
    for (int i = 0; i < modelObjekte.size(); i++) {
      String str = (String) modelObjekte.get(i);
      int id = this.verwalter.getId(str);
      Objekt obj = this.verwalter.getObjektMitId(id);
      PanelListpanel pan = new PanelListpanel(obj, this);
      modelPanels.addElement(pan);
    }
    lisObjekte.setCellRenderer(cellRenderer);
  }

  /**
   * Runs for all four lists even when some panels are hidden; an empty name model simply yields an
   * empty panel model.
   */
  private void erzeugePanels() {
    this.erzeugeListpanels(modelObjekte1, modelPanels1, lisObjekte1, this.cellRenderer1);
    this.erzeugeListpanels(modelObjekte2, modelPanels2, lisObjekte2, this.cellRenderer2);
    this.erzeugeListpanels(modelObjekte3, modelPanels3, lisObjekte3, this.cellRenderer3);
    this.erzeugeListpanels(modelObjekte4, modelPanels4, lisObjekte4, this.cellRenderer4);
  }

  /**
   * Last hovered row per list, starting at -1 for "no row".
   */
  private int mHoveredJListIndex1 = -1;
  private int mHoveredJListIndex2 = -1;
  private int mHoveredJListIndex3 = -1;
  private int mHoveredJListIndex4 = -1;
  /**
   * One renderer per list keeps hover and selection painting separate between the four lists.
   */
  private MyCellRenderer cellRenderer1 = new MyCellRenderer();
  private MyCellRenderer cellRenderer2 = new MyCellRenderer();
  private MyCellRenderer cellRenderer3 = new MyCellRenderer();
  private MyCellRenderer cellRenderer4 = new MyCellRenderer();

  /**
   * Handles mouse motion for one list. It finds the row under the pointer and, when that differs
   * from the given previous index, asks for a repaint and tells the renderer which row to draw as
   * hovered.
   */
  private void mouseMoved(MouseEvent evt, JList liste, MyCellRenderer cellRenderer, int mHoveredJListIndex) {
    Point p = new Point(evt.getX(), evt.getY());
    // JList.locationToIndex returns the nearest row, or -1 when the list is empty.
    int index = liste.locationToIndex(p);
    if (index != mHoveredJListIndex) {
      mHoveredJListIndex = index;
      // repaint only queues a paint on the event thread, so the renderer state set just after it
      // is already in place when the list is drawn.
      liste.repaint();

      cellRenderer.setKeineAuswahl(false);
      cellRenderer.setHoveredIndex(mHoveredJListIndex);
    }
  }

  public double getValue() {
    return this.value;
  }

  public Objekt getObjekt1() {
    return this.obj1;
  }

  public Objekt getObjekt2() {
    return this.obj2;
  }

  public Objekt getObjekt3() {
    return this.obj3;
  }

  public Objekt getObjekt4() {
    return this.obj4;
  }

  /**
   * Needs objAuswahl1 to be set first, otherwise getKategorie fails on null. The label text comes
   * from OBJEKTE indexed by the category, so the category must be a valid index into that array.
   */
  public void childObjekt() {
    this.lblAnzeige1.setText(OBJEKTE[this.objAuswahl1.getKategorie()]);
    switch (this.objAuswahl1.getKategorie()) {
      case 1:
        this.objAuswahl1 = (ObjektPunkt) objAuswahl1;
        break;
      case 8:
        this.objAuswahl1 = (ObjektGraph) objAuswahl1;
        break;
    }
  }

  /**
   * Fills the name lists for the single-type constructors. List 1 is filtered by kategorie1
   * together with type1, with type2 in variante 1 and 9, and with type3 in variante 9. In these
   * constructors variante picks the lists: 2, 6, 7
   * and 8 fill list 2; 6 and 8 fill list 3; 8 fills list 4; 9 fills list 4 with every type of
   * kategorie2.
   */
  public void setAuswahl() {
    // Only list 1 is cleared here; lists 2 to 4 rely on starting empty from their field
    // initializers.
    modelObjekte1.clear();
    // Example: for the one-list constructor, variante 1 gives (kategorie1, type1, type2, -1), with
    // type2 still -1 unless typ2 was passed. Variante 2 gives (kategorie1, type1, -1, -1).
    ListeObjekte liste = verwalter.getObjekteMitKategorieType(this.kategorie1, this.type1, (variante == 1 || variante == 9) ? this.type2 : -1, variante == 9 ? this.type3 : -1);
    Objekt obj;
    for (int i = 0; i < liste.size(); i++) {
      obj = liste.elementAt(i);
      // Objects whose isAnzeigenInListen is false are left out, so a list can be empty even when
      // the category has objects.
      if (obj.isAnzeigenInListen()) {
        modelObjekte1.addElement(verwalter.getNameMitId(obj, true));
      }
    }
    if (variante == 2 || variante == 6 || variante == 7 || variante == 8) {
      liste = verwalter.getObjekteMitKategorieType(this.kategorie2, this.type2, -1, -1);
      for (int i = 0; i < liste.size(); i++) {
        obj = liste.elementAt(i);
        if (obj.isAnzeigenInListen()) {
          modelObjekte2.addElement(verwalter.getNameMitId(obj, true));
        }
      }
    }
    if (variante == 6 || variante == 8) {
      liste = verwalter.getObjekteMitKategorieType(this.kategorie3, this.type3, -1, -1);
      for (int i = 0; i < liste.size(); i++) {
        obj = liste.elementAt(i);
        if (obj.isAnzeigenInListen()) {
          modelObjekte3.addElement(verwalter.getNameMitId(obj, true));
        }
      }
    }
    if (variante == 8) {
      liste = verwalter.getObjekteMitKategorieType(this.kategorie4, this.type4, -1, -1);
      for (int i = 0; i < liste.size(); i++) {
        obj = liste.elementAt(i);
        if (obj.isAnzeigenInListen()) {
          modelObjekte4.addElement(verwalter.getNameMitId(obj, true));
        }
      }
    }
    if (variante == 9) {
      liste = verwalter.getObjekteMitKategorieType(this.kategorie2, -1, -1, -1);
      for (int i = 0; i < liste.size(); i++) {
        obj = liste.elementAt(i);
        if (obj.isAnzeigenInListen()) {
          modelObjekte4.addElement(verwalter.getNameMitId(obj, true));
        }
      }
    }
  }

  /**
   * Clears all four name models, then fills lists 1 to variante. For example, variante 2 fills
   * lists 1 and 2 and leaves 3 and 4 empty.
   */
  public void setAuswahlperListe() {
    modelObjekte1.clear();
    modelObjekte2.clear();
    modelObjekte3.clear();
    modelObjekte4.clear();
    listeObjektauswahlErstellen(this.kategorie1, this.listeType1, this.modelObjekte1);
    if (variante > 1) {
      listeObjektauswahlErstellen(this.kategorie2, this.listeType2, this.modelObjekte2);
    }
    if (variante > 2) {
      listeObjektauswahlErstellen(this.kategorie3, this.listeType3, this.modelObjekte3);
    }
    if (variante > 3) {
      listeObjektauswahlErstellen(this.kategorie4, this.listeType4, this.modelObjekte4);
    }
  }

  /**
   * Handles at most three lists; modelObjekte4 is neither cleared nor filled here.
   */
  public void setAuswahlperListe2() {
    modelObjekte1.clear();
    modelObjekte2.clear();
    modelObjekte3.clear();
    listeObjektauswahlErstellen(listeAuswahl1, modelObjekte1);
    if (variante > 1) {
      listeObjektauswahlErstellen(listeAuswahl2, modelObjekte2);
    }
    if (variante > 2) {
      listeObjektauswahlErstellen(listeAuswahl3, modelObjekte3);
    }
  }

  // Jede Zeile von listeAuswahl: erstes Element ist die Kategorie, der Rest die Types
  private void listeObjektauswahlErstellen(int[][] listeAuswahl, DefaultListModel modelObjekte) {
    int anzahlKategorien1 = listeAuswahl.length;
    int kategorie = -1;
    int[] listeTypes = null;
    for (int k = 0; k < anzahlKategorien1; k++) {
      // Each row needs at least its category entry. A row {8, 1, 3} gives kategorie 8 and types
      // {1, 3}; a row {8} gives an empty type array; an empty row throws
      // ArrayIndexOutOfBoundsException on index 0.
      int[] listeKategorie = listeAuswahl[k];
      kategorie = listeKategorie[0];
      System.out.println(TAG + " kategorie: " + kategorie);
      listeTypes = new int[listeKategorie.length - 1];
      for (int z = 1; z < listeKategorie.length; z++) {
        listeTypes[z - 1] = listeKategorie[z];
        System.out.println(TAG + " type: " + listeKategorie[z]);
      }
      // One query per row, with results appended in row order, so a single list can mix objects of
      // several categories.
      ListeObjekte liste = verwalter.getObjekteMitKategorieType(kategorie, listeTypes);
      Objekt obj;
      for (int i = 0; i < liste.size(); i++) {
        obj = liste.elementAt(i);
        if (obj.isAnzeigenInListen()) {
          modelObjekte.addElement(verwalter.getNameMitId(obj, true));
        }
      }
    }
  }

  /**
   * Single-category form used by setAuswahlperListe. It appends to modelObjekte without clearing,
   * so the caller clears first.
   */
  private void listeObjektauswahlErstellen(int kategorie, int[] listeTypes, DefaultListModel modelObjekte) {
    ListeObjekte liste = verwalter.getObjekteMitKategorieType(kategorie, listeTypes);
    Objekt obj;
    for (int i = 0; i < liste.size(); i++) {
      obj = liste.elementAt(i);
      if (obj.isAnzeigenInListen()) {
        modelObjekte.addElement(verwalter.getNameMitId(obj, true));
      }
    }
  }

  public void aktualisierenListe(Objekt obj) {
    verwalter.model(modelObjekte1, obj.getKategorie());
  }

  private void setSelection(Objekt obj) {
    int index = -1;
    String name = obj.getName();
    for (int i = 0; i < modelObjekte1.getSize(); i++) {
      String str = (String) modelObjekte1.elementAt(i);
      if (name.equals(str)) {
        index = i;
      }
    }
    if (index > -1) {
      lisObjekte1.setSelectedIndex(index);
    }
    verwalter.hervorhebenAn(objAuswahl1);
  }

  /**
   * After a click in list 1, this is the same object as getObjekt1.
   */
  public Objekt getChild() {
    return objAuswahl1;
  }

  /**
   * Reports whether every required list has a selection and, as a side effect, enables Übernehmen
   * to match. For example, in variante 2 after a click only in list 1, ok2 is still false, so it
   * returns false and the button stays disabled.
   */
  public boolean istAuswahlOk() {
    butUebernehmen.setEnabled(ok1 && ok2 && ok3 && ok4);
    return (ok1 && ok2 && ok3 && ok4);
  }
  private JButton butAbbrechen;
  private JButton butUebernehmen;
  private JPanel jPanel3;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JScrollPane jScrollPane3;
  private JScrollPane jScrollPane4;
  private JLabel lblAnzeige1;
  private JLabel lblAnzeige2;
  private JLabel lblAnzeige3;
  private JLabel lblAnzeige4;
  private JList lisObjekte1;
  private JList lisObjekte2;
  private JList lisObjekte3;
  private JList lisObjekte4;
  private JPanel panAnzeige1;
  private JPanel panAnzeige2;
  private JPanel panAnzeige3;
  private JPanel panAnzeige4;
  private JPanel panCenter;
  private JPanel panObjekt1;
  private JPanel panObjekt2;
  private JPanel panObjekt3;
  private JPanel panObjekt4;

  private void initComponents() {
    this.jPanel3 = new JPanel();
    this.butUebernehmen = new JButton();
    this.butAbbrechen = new JButton();
    this.panCenter = new JPanel();
    this.panObjekt1 = new JPanel();
    this.panAnzeige1 = new JPanel();
    this.lblAnzeige1 = new JLabel();
    this.jScrollPane1 = new JScrollPane();
    this.lisObjekte1 = new JList();
    this.panObjekt2 = new JPanel();
    this.panAnzeige2 = new JPanel();
    this.lblAnzeige2 = new JLabel();
    this.jScrollPane2 = new JScrollPane();
    this.lisObjekte2 = new JList();
    this.panObjekt3 = new JPanel();
    this.panAnzeige3 = new JPanel();
    this.lblAnzeige3 = new JLabel();
    this.jScrollPane3 = new JScrollPane();
    this.lisObjekte3 = new JList();
    this.panObjekt4 = new JPanel();
    this.panAnzeige4 = new JPanel();
    this.lblAnzeige4 = new JLabel();
    this.jScrollPane4 = new JScrollPane();
    this.lisObjekte4 = new JList();

    // The window's close button does nothing, so the dialog ends only through Übernehmen,
    // Abbrechen or a successful double click.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    this.setAlwaysOnTop(true);
    this.setResizable(false);
    // Utility windows get a smaller decoration and usually stay out of the task bar.
    this.setType(Window.Type.UTILITY);

    // getResource returns null for a missing icon, and ImageIcon then throws, so these images must
    // be on the classpath.
    this.butUebernehmen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    this.butUebernehmen.setText("Übernehmen");
    this.butUebernehmen.setBorder(null);
    this.butUebernehmen.setBorderPainted(false);
    this.butUebernehmen.setContentAreaFilled(false);
    // Stays disabled until istAuswahlOk finds every required list chosen, or at once in variante
    // 5.
    this.butUebernehmen.setEnabled(false);
    this.butUebernehmen.setHorizontalTextPosition(SwingConstants.CENTER);
    this.butUebernehmen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
    // Swaps the icon on hover; the handlers below set the _p2 image on enter and restore the plain
    // one on exit.
    this.butUebernehmen.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseEntered(MouseEvent evt) {
        butUebernehmenMouseEntered(evt);
      }

      @Override
      public void mouseExited(MouseEvent evt) {
        butUebernehmenMouseExited(evt);
      }
    });
    this.butUebernehmen.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {
        butUebernehmenActionPerformed(evt);
      }
    });
    this.jPanel3.add(this.butUebernehmen);

    this.butAbbrechen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    this.butAbbrechen.setText("Abbrechen");
    this.butAbbrechen.setBorder(null);
    this.butAbbrechen.setBorderPainted(false);
    this.butAbbrechen.setContentAreaFilled(false);
    this.butAbbrechen.setHorizontalTextPosition(SwingConstants.CENTER);
    this.butAbbrechen.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png"))); // NOI18N
    this.butAbbrechen.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseEntered(MouseEvent evt) {
        butAbbrechenMouseEntered(evt);
      }

      @Override
      public void mouseExited(MouseEvent evt) {
        butAbbrechenMouseExited(evt);
      }
    });
    this.butAbbrechen.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent evt) {
        butAbbrechenActionPerformed(evt);
      }
    });
    this.jPanel3.add(this.butAbbrechen);

    // The button bar sits at the bottom; the list panels go into panCenter, whose default
    // FlowLayout places them side by side.
    this.getContentPane().add(this.jPanel3, BorderLayout.PAGE_END);

    this.panObjekt1.setLayout(new BorderLayout());

    this.lblAnzeige1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
    this.lblAnzeige1.setForeground(new Color(0, 0, 255));
    this.lblAnzeige1.setText("Objekte");
    this.panAnzeige1.add(this.lblAnzeige1);

    this.panObjekt1.add(this.panAnzeige1, BorderLayout.PAGE_START);

    // Horizontal scrolling is off and each list has a fixed preferred size of 140 by 200, so long
    // entries are clipped rather than scrolled.
    this.jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.jScrollPane1.setPreferredSize(new Dimension(140, 200));

    // The list shows the PanelListpanel model, not the names; the names are looked up by row index
    // in the click handler.
    this.lisObjekte1.setModel(modelPanels1);
    this.lisObjekte1.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseClicked(MouseEvent evt) {
        lisObjekte1MouseClicked(evt);
      }
    });
    this.lisObjekte1.addMouseMotionListener(new MouseMotionAdapter() {

      @Override
      public void mouseMoved(MouseEvent evt) {
        lisObjekte1MouseMoved(evt);
      }
    });
    this.jScrollPane1.setViewportView(this.lisObjekte1);

    this.panObjekt1.add(this.jScrollPane1, BorderLayout.CENTER);

    this.panCenter.add(this.panObjekt1);

    this.panObjekt2.setLayout(new BorderLayout());

    this.lblAnzeige2.setFont(new Font("Tahoma", 1, 12)); // NOI18N
    this.lblAnzeige2.setForeground(new Color(0, 0, 255));
    this.lblAnzeige2.setText("Objekte");
    this.panAnzeige2.add(this.lblAnzeige2);

    this.panObjekt2.add(this.panAnzeige2, BorderLayout.PAGE_START);

    this.jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.jScrollPane2.setPreferredSize(new Dimension(140, 200));

    this.lisObjekte2.setModel(modelPanels2);
    this.lisObjekte2.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseClicked(MouseEvent evt) {
        lisObjekte2MouseClicked(evt);
      }
    });
    this.lisObjekte2.addMouseMotionListener(new MouseMotionAdapter() {

      @Override
      public void mouseMoved(MouseEvent evt) {
        lisObjekte2MouseMoved(evt);
      }
    });
    this.jScrollPane2.setViewportView(this.lisObjekte2);

    this.panObjekt2.add(this.jScrollPane2, BorderLayout.CENTER);

    this.panCenter.add(this.panObjekt2);

    this.panObjekt3.setLayout(new BorderLayout());

    this.lblAnzeige3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
    this.lblAnzeige3.setForeground(new Color(0, 0, 255));
    this.lblAnzeige3.setText("Objekte");
    this.panAnzeige3.add(this.lblAnzeige3);

    this.panObjekt3.add(this.panAnzeige3, BorderLayout.PAGE_START);

    this.jScrollPane3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.jScrollPane3.setPreferredSize(new Dimension(140, 200));

    this.lisObjekte3.setModel(modelPanels3);
    this.lisObjekte3.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseClicked(MouseEvent evt) {
        lisObjekte3MouseClicked(evt);
      }
    });
    this.lisObjekte3.addMouseMotionListener(new MouseMotionAdapter() {

      @Override
      public void mouseMoved(MouseEvent evt) {
        lisObjekte3MouseMoved(evt);
      }
    });
    this.jScrollPane3.setViewportView(this.lisObjekte3);

    this.panObjekt3.add(this.jScrollPane3, BorderLayout.CENTER);

    this.panCenter.add(this.panObjekt3);

    this.panObjekt4.setLayout(new BorderLayout());

    this.lblAnzeige4.setFont(new Font("Tahoma", 1, 12)); // NOI18N
    this.lblAnzeige4.setForeground(new Color(0, 0, 255));
    this.lblAnzeige4.setText("Objekte");
    this.panAnzeige4.add(this.lblAnzeige4);

    this.panObjekt4.add(this.panAnzeige4, BorderLayout.PAGE_START);

    this.jScrollPane4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    this.jScrollPane4.setPreferredSize(new Dimension(140, 200));

    this.lisObjekte4.setModel(modelPanels4);
    this.lisObjekte4.addMouseListener(new MouseAdapter() {

      @Override
      public void mouseClicked(MouseEvent evt) {
        lisObjekte4MouseClicked(evt);
      }
    });
    this.lisObjekte4.addMouseMotionListener(new MouseMotionAdapter() {

      @Override
      public void mouseMoved(MouseEvent evt) {
        lisObjekte4MouseMoved(evt);
      }
    });
    this.jScrollPane4.setViewportView(this.lisObjekte4);

    this.panObjekt4.add(this.jScrollPane4, BorderLayout.CENTER);

    this.panCenter.add(this.panObjekt4);

    this.getContentPane().add(this.panCenter, BorderLayout.CENTER);

    // Sizes the dialog to the preferred sizes of all four panels. Constructors hide some panels
    // afterwards and pack again.
    this.pack();
  }

  /**
   * Handles a click in list 1. It stores the chosen object in obj1 and objAuswahl1, marks list 1
   * as done, and closes on a double click once all required lists are chosen.
   */
  private void lisObjekte1MouseClicked(MouseEvent evt) {
    // The JList's own listener selects the row on mouse press, so by the time this click event
    // arrives the selection already reflects the clicked row; -1 means no row, for example a click
    // on empty space in an empty list.
    int i = lisObjekte1.getSelectedIndex();
    String str;
    int id;
    if (i > -1) {
      // Same row index in modelObjekte1 as in the displayed modelPanels1.
      str = (String) modelObjekte1.elementAt(i);
      id = this.verwalter.getId(str);
      if (variante == 0) {
        objAuswahl1 = this.verwalter.getObjektMitId(id);
        verwalter.hervorhebenAn(objAuswahl1);
        if (this.parent != null) {
          parent.setAuswahl(obj1, objAuswahl1, index);
          parent.aktualisieren();
        }
      } else {
        obj1 = this.verwalter.getObjektMitId(id);
        objAuswahl1 = obj1;
        // For objects of category 5, 6 or 7, the returned anzahl becomes their point count,
        // replacing the constructor value.
        if (obj1.getKategorie() == 7 || obj1.getKategorie() == 6 || obj1.getKategorie() == 5) {
          anzahl = obj1.anzPunkte;
        }
      }
      // ok1 becomes true on any valid row; a later click on another row only replaces obj1.
      ok1 = true;
      this.istAuswahlOk();
      // The second click of a double click first updates the selection like a single click.
      // schliessen then closes only if the other visible lists are already chosen, so a double
      // click in list 1 of a two-list dialog keeps it open until list 2 is picked.
      if (evt.getClickCount() == 2) {
        schliessen();
      }
    }
  }

  /**
   * Shared by the double-click paths. ok records the outcome and the dialog stays open when a
   * required list is still empty.
   */
  private void schliessen() {
    ok = istAuswahlOk();
    if (ok) {
      this.dispose();
    }
  }

  /**
   * Same pattern as list 1 without the highlight and point-count handling; lists 3 and 4 below
   * repeat it for obj3 and obj4.
   */
  private void lisObjekte2MouseClicked(MouseEvent evt) {
    int i = lisObjekte2.getSelectedIndex();
    String str;
    int id;
    if (i > -1) {
      str = (String) modelObjekte2.elementAt(i);
      id = this.verwalter.getId(str);
      obj2 = this.verwalter.getObjektMitId(id);
      ok2 = true;
      this.istAuswahlOk();
      if (evt.getClickCount() == 2) {
        schliessen();
      }
    }
  }

  private void lisObjekte3MouseClicked(MouseEvent evt) {
    int i = lisObjekte3.getSelectedIndex();
    String str;
    int id;
    if (i > -1) {
      str = (String) modelObjekte3.elementAt(i);
      id = this.verwalter.getId(str);
      obj3 = this.verwalter.getObjektMitId(id);
      ok3 = true;
      this.istAuswahlOk();
      if (evt.getClickCount() == 2) {
        schliessen();
      }
    }
  }

  private void lisObjekte4MouseClicked(MouseEvent evt) {
    int i = lisObjekte4.getSelectedIndex();
    String str;
    int id;
    if (i > -1) {
      str = (String) modelObjekte4.elementAt(i);
      id = this.verwalter.getId(str);
      obj4 = this.verwalter.getObjektMitId(id);
      ok4 = true;
      this.istAuswahlOk();
      if (evt.getClickCount() == 2) {
        schliessen();
      }
    }
  }

  /**
   * Each list passes its own renderer and hover index field, so hovering in one list does not
   * affect the others.
   */
  private void lisObjekte1MouseMoved(MouseEvent evt) {
    mouseMoved(evt, lisObjekte1, cellRenderer1, mHoveredJListIndex1);
  }

  private void lisObjekte2MouseMoved(MouseEvent evt) {
    mouseMoved(evt, lisObjekte2, cellRenderer2, mHoveredJListIndex2);
  }

  private void lisObjekte3MouseMoved(MouseEvent evt) {
    mouseMoved(evt, lisObjekte3, cellRenderer3, mHoveredJListIndex3);
  }

  private void lisObjekte4MouseMoved(MouseEvent evt) {
    mouseMoved(evt, lisObjekte4, cellRenderer4, mHoveredJListIndex4);
  }

  /**
   * Pressed-look icon while the pointer is over Übernehmen; the exit handler restores the plain
   * one.
   */
  private void butUebernehmenMouseEntered(MouseEvent evt) {
    butUebernehmen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png"))); // NOI18N
  }

  private void butUebernehmenMouseExited(MouseEvent evt) {
    butUebernehmen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
  }

  /**
   * The button is enabled only when istAuswahlOk holds, so ok ends up true here. dispose releases
   * the caller blocked in setVisible.
   */
  private void butUebernehmenActionPerformed(ActionEvent evt) {
    ok = istAuswahlOk();
    this.dispose();
  }

  private void butAbbrechenMouseEntered(MouseEvent evt) {
    butAbbrechen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png"))); // NOI18N
  }

  private void butAbbrechenMouseExited(MouseEvent evt) {
    butAbbrechen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
  }

  /**
   * Cancels. The highlight of the list 1 choice is switched off, obj1 is reset to null and ok
   * becomes false, while obj2 to obj4 keep any earlier picks. Callers should check isOk before
   * reading them.
   */
  private void butAbbrechenActionPerformed(ActionEvent evt) {
    verwalter.hervorhebenAus(objAuswahl1);
    obj1 = null;
    ok = false;
    this.dispose();
  }
}
