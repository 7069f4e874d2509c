/*
 * Builds and drives a Swing property panel for a single point object of a geometry program.
 * initComponents assembles a fixed column of section panels once. setObjekt then takes a point,
 * hides the optional sections, and by the point's type code shows and fills only those that apply,
 * adding their heights into the panel's preferred height. The embedded button, checkbox and
 * display panels receive this panel as callback target, and setValue maps the numeric codes they
 * are given onto the point or its attached normal, tangent, segment or circle. Every edit ends in
 * aktualisieren, which refreshes derived names and data, sets the Verwalter's dirty flag and asks
 * the parent Frame to update; pkt and parent stay null until setObjekt has run.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Point editor panel. The TypenPunkt names and pfadImages_PUNKT image paths, indexed by point type
 * in setObjekt, are reached unqualified through the Konstanten interface.
 */
public class PanelPunkt extends JPanel implements Konstanten
{
  private final String TAG = "PanelPunkt: ";
  /**
   * Fetched once when the panel is created. It is used to look up the normal and tangent line
   * objects by id and to set the dirty flag after edits.
   */
  private Verwalter verwalter = Verwalter.getVerwalter();
  private Frame parent;
  /**
   * Once setObjekt has run, objekt and pkt refer to the same instance: objekt as the general type,
   * pkt cast to ObjektPunkt for calls that only points have.
   */
  Objekt objekt;
  ObjektPunkt pkt;
  /**
   * Length icons handed to the normal and tangent length buttons. erzeugeIcons fills them, so they
   * exist before setObjekt can use them.
   */
  ImageIcon iLaenge1, iLaenge2;  
  /**
   * Icon sets loaded by erzeugeIcons or erzeugeIcons2. setObjekt reads linieNormale, kreisRadius,
   * kreisTangente, graphNormale, graphTangente, winkelNormale and lotStrecke from them.
   */
  Icon liniePunkt1, liniePunkt2, linieNormale;
  Icon kreisPunkt, kreisRadius, kreisTangente;
  Icon graphPunkt, graphTangente, graphNormale;
  Icon winkelPunkt, winkelNormale;
  Icon diagonalePunkt, diagonale1, diagonale2;
  Icon lotPunkt, lotStrecke;
  Icon dreieckHoehePunkt, dreieckHoeheStrecke;
  Icon dreieckSeitenhalbierendePunkt, dreieckSeitenhalbierendeStrecke;
  Icon dreieckWinkelhalbierendePunkt, dreieckWinkelhalbierendeStrecke;
  Icon dreieckMittelsenkrechtePunkt, dreieckMittelsenkrechteStrecke;
  Icon dreieckUmkreisPunkt, dreieckUmkreisStrecke;
  Icon dreieckInkreisPunkt, dreieckInkreisStrecke;
  Icon winkelhalbierende1, winkelhalbierende2;
  /**
   * Id array stored as given by setObjekt; null until the first call.
   */
  int[] iDs = null;
  
  /**
   * Widgets created in initComponents. Each optional section is a JPanel whose visibility
   * setObjekt switches per point type.
   */
  private PanelButton0 butIndex;
  private JButton butSpurpunkteLoeschen2;
  private PanelButton2 butStreckungsfaktor;
  private PanelButton2 buttonsNormale1;
  private PanelButton2 buttonsNormale2;
  private PanelButton2 buttonsPunktPar0;
  private PanelButton2 buttonsPunktPar1;
  private PanelButton2 buttonsPunktParameter;
  private PanelButton2 buttonsTangente1;
  private PanelButton2 buttonsTangente2;
  private PanelCheckbox chbAnzeigenNurBezeichner;
  private PanelCheckbox chbAnzeigenSpurpunkte;
  private JCheckBox chbStrecke1;
  private JCheckBox chbStrecke2;
  private JCheckBox chbTangentenlaengeGleichSteigung;
  private PanelCheckbox chbVerbindungsstreckeAnzeigen;
  private ButtonGroup grpForm;
  private JButton jButton1;
  private JPanel jPanel4;
  private JPanel jPanel5;
  private JLabel lblIcon;
  private JLabel lblIcon1;
  private JLabel lblIndex;
  private JLabel lblPositionAnker;
  private JLabel lblStreckungsfaktor;
  private JLabel lblVerbindungsstrecke;
  private JPanel panAll;
  private JPanel panAnker;
  private JPanel panAnzeigenNurText;
  private JPanel panDiagonale1;
  private JPanel panDiagonale2;
  private JPanel panFuellungAnzeigen1;
  private JPanel panIndex;
  private JPanel panNormale;
  private JPanel panNormale2;
  private JPanel panPunkt;
  private JPanel panPunkt_Punkt;
  private JPanel panStrecke;
  JPanel panStreckung;
  private JPanel panTangente;
  private JPanel panTangente2;
  private JPanel panTransversale;
  private JPanel panVerbindungsstrecke;
  private PanelBezeichner panelBezeichner;
  private PanelButton0 panelButtonPosition;
  private PanelButton4 panelButtons4Richtungen;
  private PanelDaten panelDaten;
  private PanelAnzeigen panelDiagonale1;
  private PanelAnzeigen panelDiagonale2;
  private PanelWinkelsymbol panelWinkelsymbol1;
  private PanelWinkelsymbol panelWinkelsymbol2;
  private PanelWinkelsymbol panelWinkelsymbol3;
  private PanelWinkelsymbol panelWinkelsymbol4;
  private PanelWinkelsymbol panelWinkelsymbol5;
  private PanelWinkelsymbol panelWinkelsymbol6;
  private PanelAnzeigen panelZusatzobjekt_Normale;
  private PanelAnzeigen panelZusatzobjekt_Strecke;
  private PanelAnzeigen panelZusatzobjekt_Tangente;
  private PanelAnzeigen panelZusatzobjekt_Transversale;
  
  
  /**
   * Builds all widgets first, then loads the icon fields. setObjekt reads those icons, so it works
   * only on a fully constructed panel.
   */
  public PanelPunkt()
  {
    this.initComponents();   
    VerticalFlowLayout verticalFlowLayout = new VerticalFlowLayout();
    verticalFlowLayout.setHgap(1);
    verticalFlowLayout.setVgap(10);
    verticalFlowLayout.setAlignment(0);
    erzeugeIcons();    
  }  
  
  
  
  /**
   * Creates, sizes and nests every widget once. The name header and data rows sit directly on this
   * panel; all sections go in order into panAll, a vertical flow with 3 pixel gaps. Nothing here
   * depends on a point: setObjekt later shows and fills the sections.
   */
  private void initComponents()
  {
    grpForm = new ButtonGroup();
    jButton1 = new JButton();
    panelBezeichner = new PanelBezeichner();
    panelDaten = new PanelDaten();
    panAll = new JPanel();
    panelButtons4Richtungen = new PanelButton4();
    panAnzeigenNurText = new JPanel();
    chbAnzeigenNurBezeichner = new PanelCheckbox();
    chbAnzeigenSpurpunkte = new PanelCheckbox();
    butSpurpunkteLoeschen2 = new JButton();
    panStreckung = new JPanel();
    lblStreckungsfaktor = new JLabel();
    lblIcon1 = new JLabel();
    butStreckungsfaktor = new PanelButton2();
    panIndex = new JPanel();
    butIndex = new PanelButton0();
    panelWinkelsymbol6 = new PanelWinkelsymbol();
    lblIndex = new JLabel();
    panVerbindungsstrecke = new JPanel();
    panFuellungAnzeigen1 = new JPanel();
    lblVerbindungsstrecke = new JLabel();
    chbVerbindungsstreckeAnzeigen = new PanelCheckbox();
    panelWinkelsymbol5 = new PanelWinkelsymbol();
    panPunkt = new JPanel();
    lblIcon = new JLabel();
    buttonsPunktParameter = new PanelButton2();
    panStrecke = new JPanel();
    panelZusatzobjekt_Strecke = new PanelAnzeigen();
    jPanel5 = new JPanel();
    chbStrecke1 = new JCheckBox();
    chbStrecke2 = new JCheckBox();
    panelWinkelsymbol2 = new PanelWinkelsymbol();
    panTangente = new JPanel();
    panelZusatzobjekt_Tangente = new PanelAnzeigen();
    panelWinkelsymbol1 = new PanelWinkelsymbol();
    panTangente2 = new JPanel();
    buttonsTangente1 = new PanelButton2();
    buttonsTangente2 = new PanelButton2();
    chbTangentenlaengeGleichSteigung = new JCheckBox();
    panNormale = new JPanel();
    panelZusatzobjekt_Normale = new PanelAnzeigen();
    panelWinkelsymbol4 = new PanelWinkelsymbol();
    panNormale2 = new JPanel();
    buttonsNormale1 = new PanelButton2();
    buttonsNormale2 = new PanelButton2();
    panTransversale = new JPanel();
    panelZusatzobjekt_Transversale = new PanelAnzeigen();
    panelWinkelsymbol3 = new PanelWinkelsymbol();
    panDiagonale1 = new JPanel();
    panelDiagonale1 = new PanelAnzeigen();
    panDiagonale2 = new JPanel();
    panelDiagonale2 = new PanelAnzeigen();
    panPunkt_Punkt = new JPanel();
    buttonsPunktPar0 = new PanelButton2();
    buttonsPunktPar1 = new PanelButton2();
    panAnker = new JPanel();
    jPanel4 = new JPanel();
    panelButtonPosition = new PanelButton0();
    lblPositionAnker = new JLabel();
    jButton1.setText("jButton1");
    // Fixed sizes in pixels. setObjekt later replaces the preferred size with one computed for the
    // sections it shows.
    setMinimumSize(new Dimension(346, 100));
    setPreferredSize(new Dimension(300, 400));
    setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    // A null preferred size makes the component compute its own size from its contents again.
    panelBezeichner.setPreferredSize(null);
    add(panelBezeichner);
    panelDaten.setMinimumSize(new Dimension(300, 15));
    panelDaten.setPreferredSize(null);
    add(panelDaten);
    // Fixed request of 300 by 1093 pixels, independent of which sections are currently visible.
    panAll.setPreferredSize(new Dimension(300, 1093));
    VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
    verticalFlowLayout1.setHgap(0);
    verticalFlowLayout1.setVgap(3);
    verticalFlowLayout1.setHorizontalFill(false);
    panAll.setLayout(verticalFlowLayout1);
    panelButtons4Richtungen.setPreferredSize(new Dimension(300, 95));
    panAll.add(panelButtons4Richtungen);
    panAnzeigenNurText.setPreferredSize(new Dimension(300, 62));
    panAnzeigenNurText.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    chbAnzeigenNurBezeichner.setPreferredSize(new Dimension(280, 30));
    panAnzeigenNurText.add(chbAnzeigenNurBezeichner);
    chbAnzeigenSpurpunkte.setPreferredSize(new Dimension(190, 30));
    panAnzeigenNurText.add(chbAnzeigenSpurpunkte);
    // The button is drawn only through its icons: no border, no filled content area, and the text
    // centred over the image. Pressed and rollover share the second image.
    butSpurpunkteLoeschen2.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    butSpurpunkteLoeschen2.setText("Spur löschen");
    butSpurpunkteLoeschen2.setBorder(null);
    butSpurpunkteLoeschen2.setBorderPainted(false);
    butSpurpunkteLoeschen2.setContentAreaFilled(false);
    butSpurpunkteLoeschen2.setHorizontalTextPosition(SwingConstants.CENTER);
    butSpurpunkteLoeschen2.setMargin(new Insets(12, 14, 12, 14));
    butSpurpunkteLoeschen2.setPreferredSize(new Dimension(94, 30));
    butSpurpunkteLoeschen2.setPressedIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png"))); // NOI18N
    butSpurpunkteLoeschen2.setRolloverIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p2.png"))); // NOI18N
    butSpurpunkteLoeschen2.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png"))); // NOI18N
    // A click deletes the point's trace points through butSpurpunkteLoeschen2ActionPerformed.
    butSpurpunkteLoeschen2.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        butSpurpunkteLoeschen2ActionPerformed(evt);
      }
    });
    panAnzeigenNurText.add(butSpurpunkteLoeschen2);
    panAll.add(panAnzeigenNurText);
    // Scaling section: a caption, an icon label and a value button. setObjekt shows it only for
    // type 29, where the caption is changed.
    panStreckung.setPreferredSize(new Dimension(300, 50));
    panStreckung.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
    lblStreckungsfaktor.setText("Streckungsfaktor");
    lblStreckungsfaktor.setPreferredSize(new Dimension(330, 14));
    panStreckung.add(lblStreckungsfaktor);
    lblIcon1.setPreferredSize(new Dimension(35, 34));
    panStreckung.add(lblIcon1);
    butStreckungsfaktor.setPreferredSize(null);
    panStreckung.add(butStreckungsfaktor);
    panAll.add(panStreckung);
    // Index row for placing a vertex or foot point. setObjekt makes it visible for types 13, 16,
    // 17, 18 and 19.
    panIndex.setPreferredSize(new Dimension(300, 34));
    panIndex.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    butIndex.setPreferredSize(null);
    panIndex.add(butIndex);
    panelWinkelsymbol6.setPreferredSize(null);
    panIndex.add(panelWinkelsymbol6);
    lblIndex.setText(" Position des Eckpunkts");
    panIndex.add(lblIndex);
    panAll.add(panIndex);
    // Connecting segment section with a caption, a visibility checkbox and an angle symbol. It is
    // shown only for type 14.
    panVerbindungsstrecke.setPreferredSize(new Dimension(300, 50));
    panVerbindungsstrecke.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panFuellungAnzeigen1.setPreferredSize(new Dimension(120, 60));
    panFuellungAnzeigen1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    lblVerbindungsstrecke.setText("Verbindungsstrecke");
    lblVerbindungsstrecke.setPreferredSize(new Dimension(115, 14));
    panFuellungAnzeigen1.add(lblVerbindungsstrecke);
    chbVerbindungsstreckeAnzeigen.setPreferredSize(null);
    panFuellungAnzeigen1.add(chbVerbindungsstreckeAnzeigen);
    panVerbindungsstrecke.add(panFuellungAnzeigen1);
    panelWinkelsymbol5.setPreferredSize(null);
    panVerbindungsstrecke.add(panelWinkelsymbol5);
    panAll.add(panVerbindungsstrecke);
    // Parameter row: an icon showing how the point sits on its carrier, plus the parameter button.
    // It is used for types 1, 2, 3, 15, 31 and 42.
    panPunkt.setPreferredSize(new Dimension(300, 38));
    panPunkt.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 1));
    lblIcon.setPreferredSize(new Dimension(35, 34));
    panPunkt.add(lblIcon);
    buttonsPunktParameter.setPreferredSize(null);
    panPunkt.add(buttonsPunktParameter);
    panAll.add(panPunkt);
    panStrecke.setPreferredSize(new Dimension(300, 40));
    panStrecke.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panelZusatzobjekt_Strecke.setMinimumSize(new Dimension(260, 44));
    panelZusatzobjekt_Strecke.setPreferredSize(new Dimension(150, 40));
    panStrecke.add(panelZusatzobjekt_Strecke);
    jPanel5.setPreferredSize(new Dimension(90, 40));
    jPanel5.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    // chbStrecke1 and chbStrecke2 work as a pair of exclusive toggles for the line kind of the
    // type 6 segment. They are not in grpForm, so their handlers set both selection states
    // themselves.
    chbStrecke1.setIcon(new ImageIcon(getClass().getResource("/images_objekte/linieGerade2.png"))); // NOI18N
    chbStrecke1.setPreferredSize(new Dimension(38, 36));
    chbStrecke1.setRolloverIcon(new ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png"))); // NOI18N
    chbStrecke1.setSelectedIcon(new ImageIcon(getClass().getResource("/images_objekte/linieGerade2selektiert.png")));// NOI18N
    chbStrecke1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        chbStrecke1ActionPerformed(evt);
      }
    });
    jPanel5.add(chbStrecke1);
    chbStrecke2.setIcon(new ImageIcon(getClass().getResource("/images_objekte/linieStrecke2.png")));
    chbStrecke2.setPreferredSize(new Dimension(38, 36));
    chbStrecke2.setRolloverIcon(new ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png")));
    chbStrecke2.setSelectedIcon(new ImageIcon(getClass().getResource("/images_objekte/linieStrecke2selektiert.png")));
    chbStrecke2.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        chbStrecke2ActionPerformed(evt);
      }
    });
    jPanel5.add(chbStrecke2);
    panStrecke.add(jPanel5);
    panelWinkelsymbol2.setPreferredSize(null);
    panStrecke.add(panelWinkelsymbol2);
    panAll.add(panStrecke);
    // Tangent section: a display panel, an angle symbol, two length buttons and the slope
    // checkbox.
    panTangente.setPreferredSize(new Dimension(300, 110));
    panTangente.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    panelZusatzobjekt_Tangente.setMinimumSize(new Dimension(260, 44));
    panelZusatzobjekt_Tangente.setPreferredSize(new Dimension(240, 36));
    panTangente.add(panelZusatzobjekt_Tangente);
    panelWinkelsymbol1.setPreferredSize(null);
    panTangente.add(panelWinkelsymbol1);
    // panTangente2 asks for 330 pixels inside a 300 pixel parent. It therefore never fits beside
    // the display panel, and FlowLayout puts it on a row of its own.
    panTangente2.setPreferredSize(new Dimension(330, 80));
    panTangente2.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 1));
    buttonsTangente1.setPreferredSize(null);
    panTangente2.add(buttonsTangente1);
    buttonsTangente2.setPreferredSize(null);
    panTangente2.add(buttonsTangente2);
    panTangente.add(panTangente2);
    chbTangentenlaengeGleichSteigung.setText("Tangentenlänge = Steigung");
    // A ChangeListener fires on every model change of the checkbox, including rollover and press,
    // not only on selection. The handler copies the current selection each time, so repeated calls
    // leave the same value.
    chbTangentenlaengeGleichSteigung.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent evt)
      {
        chbTangentenlaengeGleichSteigungStateChanged(evt);
      }
    });
    panTangente.add(chbTangentenlaengeGleichSteigung);
    panAll.add(panTangente);
    // Normal section, laid out like the tangent section: a display panel, an angle symbol and a
    // wrapped row with two length buttons.
    panNormale.setPreferredSize(new Dimension(300, 120));
    panNormale.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panelZusatzobjekt_Normale.setPreferredSize(new Dimension(240, 44));
    panNormale.add(panelZusatzobjekt_Normale);
    panelWinkelsymbol4.setPreferredSize(null);
    panNormale.add(panelWinkelsymbol4);
    panNormale2.setPreferredSize(new Dimension(330, 80));
    panNormale2.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 1));
    panNormale2.add(buttonsNormale1);
    panNormale2.add(buttonsNormale2);
    panNormale.add(panNormale2);
    panAll.add(panNormale);
    panTransversale.setPreferredSize(new Dimension(300, 36));
    panTransversale.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panelZusatzobjekt_Transversale.setPreferredSize(new Dimension(240, 36));
    panTransversale.add(panelZusatzobjekt_Transversale);
    panelWinkelsymbol3.setPreferredSize(null);
    panTransversale.add(panelWinkelsymbol3);
    panAll.add(panTransversale);
    // Two diagonal rows; setObjekt shows them together only for type 32.
    panDiagonale1.setPreferredSize(new Dimension(300, 36));
    panDiagonale1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panelDiagonale1.setPreferredSize(new Dimension(300, 36));
    panDiagonale1.add(panelDiagonale1);
    panAll.add(panDiagonale1);
    panDiagonale2.setPreferredSize(new Dimension(300, 36));
    panDiagonale2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    panelDiagonale2.setPreferredSize(new Dimension(300, 36));
    panDiagonale2.add(panelDiagonale2);
    panAll.add(panDiagonale2);
    // Offset row with dx and dy buttons, used for types 43 and 45.
    panPunkt_Punkt.setPreferredSize(new Dimension(300, 76));
    panPunkt_Punkt.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 1));
    buttonsPunktPar0.setPreferredSize(null);
    panPunkt_Punkt.add(buttonsPunktPar0);
    buttonsPunktPar1.setPreferredSize(null);
    panPunkt_Punkt.add(buttonsPunktPar1);
    panAll.add(panPunkt_Punkt);
    // Anchor row: jPanel4 is a 20 pixel spacer before the position button. setObjekt hides the
    // button and the label and shows them again only for type 44.
    panAnker.setPreferredSize(new Dimension(300, 36));
    panAnker.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));
    jPanel4.setPreferredSize(new Dimension(20, 10));
    panAnker.add(jPanel4);
    panelButtonPosition.setPreferredSize(null);
    panAnker.add(panelButtonPosition);
    lblPositionAnker.setHorizontalAlignment(SwingConstants.LEFT);
    lblPositionAnker.setText("Position des Ankerpunkts ");
    lblPositionAnker.setPreferredSize(new Dimension(150, 14));
    panAnker.add(lblPositionAnker);
    panAll.add(panAnker);
    add(panAll);
  }

  /**
   * Binds the panel to a point and rebuilds it for that point's type; obj must be an ObjektPunkt,
   * or the cast throws ClassCastException. The steps run in order: header, reset of all sections
   * to hidden, shared widgets, then the type switch that shows sections and accumulates hoehe. A
   * data refresh and the new preferred size of 300 by hoehe come last.
   */
  public void setObjekt(Objekt obj, Frame parent, int[] iDs)
  {    
    objekt = obj;
    this.parent = parent;
    this.iDs = iDs;
    pkt = (ObjektPunkt)objekt;
    
    // The type name is read from TypenPunkt at the raw type field. The point with id 1 is labelled
    // as the coordinate origin instead.
    String typ = TypenPunkt[pkt.type];
    if(pkt.id==1) typ = "Koordinatenursprung";    
    String pfadImage = pfadImages_PUNKT[pkt.getType()];   
    
    panelBezeichner.setAll(pkt.datenListe(), typ, new ImageIcon(getClass().getResource(pfadImage)));
    // Two data rows; this count feeds the height formula below.
    panelDaten.setAnzahl(2);
    // Hiding the sections first keeps sections shown for a previous point from staying visible
    // when the panel is reused.
    setPanelsUnsichtbar();    
    panelButtons4Richtungen.setVisible(false);    
    // The four-direction buttons get the object's step list and current step, then the object
    // itself with the caption Koordinaten. They stay hidden unless case 0 shows them.
    panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(), objekt.getIndexStep0());     
    panelButtons4Richtungen.setAll(objekt, "Koordinaten", this);
    
    chbAnzeigenNurBezeichner.setVariante(1);
    // Codes 76 and 77 are the ones setValue(int, boolean) maps to the text-only flag and the trace
    // flag.
    chbAnzeigenNurBezeichner.setObjekt(76, pkt.isAnzeigenNurText(), null, this);
    chbAnzeigenNurBezeichner.setText("Nur Bezeichner anzeigen");
    chbAnzeigenSpurpunkte.setVariante(1);
    chbAnzeigenSpurpunkte.setObjekt(77, pkt.isAnzeigenSpurpunkte(), null, this);
    chbAnzeigenSpurpunkte.setText("Spurpunkte anzeigen");
    
    // The same two images serve butIndex and panelButtonPosition. setMod then picks their mode: 3
    // or 4 for butIndex in some types, 9 for the anchor button.
    Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
    Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
    butIndex.setObjekt(pkt, -1, icon0, icon1, this);
    panelWinkelsymbol6.setVisible(true);
    lblIndex.setText(" Position des Eckpunkts");
    panelButtonPosition.setObjekt(pkt, -1, icon0, icon1, this);
    panelButtonPosition.setMod(9);
    lblPositionAnker.setVisible(false);
    // The slope checkbox is hidden before the type switch.
    chbTangentenlaengeGleichSteigung.setVisible(false);

    buttonsPunktParameter.setStep(1, objekt.getStep1());
    int breitePanel = 300;
    // Base height is 30 for the header, plus 16 per data row, plus the current height of the text
    // and trace row. With two rows this is 62 plus that row. getHeight reports the size from the
    // last layout pass and is 0 before the panel has ever been laid out.
    int hoehe = 30 + panelDaten.getAnzahl()*16 + panAnzeigenNurText.getHeight();
    // The type image is reused as the icon of the transversal or normal display for types 16 to
    // 21.
    ImageIcon icon = new ImageIcon(getClass().getResource(pfadImage));

    switch(objekt.getType())
    {
      // Only free points show the direction buttons. For the origin (id 1) they are hidden and
      // hoehe is set to 0, discarding the base height, so its preferred height becomes 0.
      case 0: //Freier Punkt
        panelButtons4Richtungen.setVisible(true);
        if(pkt.id==1)
        {
          panelButtons4Richtungen.setVisible(false);
          panelDaten.setDaten("Koordinatenursprung");
          hoehe = 0;
        }
        else
          hoehe += 20 + panelButtons4Richtungen.getHeight();
      break;
	  
	    // Point on a line: the parameter button writes code 205 (par0) without a unit. The
	    // normal's two lengths use codes 290 and 291, in cm with step 0,1.
	    case 1: //Linie - Punkt
        panPunkt.setVisible(true);
        panNormale.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufLinie1.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,1,205,pkt.getPar0(),"",this);
        buttonsPunktParameter.setEinheit("", false);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelWinkelsymbol4.setObjekt(pkt, this);
        panNormale2.setVisible(true);
        panelZusatzobjekt_Normale.setIcon(linieNormale);
        hoehe += panPunkt.getHeight() + panNormale.getHeight() + 12;
      break;

      // Point on a circle: the parameter is an angle in degrees with 360 passed as an extra
      // argument, and mode 3. Radius and tangent are shown. The segment toggles and their angle
      // symbol are hidden because only type 6 uses them.
      case 2: //Kreis - Punkt
        panPunkt.setVisible(true);
        panStrecke.setVisible(true);
        panTangente.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufKreis.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,2,205,pkt.getPar0(),"°",null,this,360);
        buttonsPunktParameter.setModus(3);
        panelZusatzobjekt_Strecke.setObjekt(pkt.getStrecke(), this, parent);
        panelZusatzobjekt_Tangente.setObjekt(pkt.getTangente(), this, parent);
        buttonsTangente1.setAll(292,pkt.getTangente().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsTangente2.setAll(293,pkt.getTangente().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelWinkelsymbol1.setObjekt(pkt, this);
        panelWinkelsymbol2.setVisible(false);
        chbStrecke1.setVisible(false);
        chbStrecke2.setVisible(false);
        panelZusatzobjekt_Strecke.setIcon(kreisRadius);
        panelZusatzobjekt_Tangente.setIcon(kreisTangente);
        hoehe += panPunkt.getHeight() + panStrecke.getHeight() + panTangente.getHeight() + 12;
      break;

      // Point on a graph: both the normal and the tangent section are shown, with length codes 290
      // to 293. The tangent's angle symbol is filled and the normal's is hidden.
      case 3: //Graph - Punkt
        panPunkt.setVisible(true);
        panNormale.setVisible(true);
        panTangente.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufGraph.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,1,205,pkt.getPar0(),"",this);
        buttonsPunktParameter.setModus(0);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        panelZusatzobjekt_Normale.setIcon(graphNormale);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelZusatzobjekt_Tangente.setObjekt(pkt.getTangente(), this, parent);
        buttonsTangente1.setAll(292,pkt.getTangente().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsTangente2.setAll(293,pkt.getTangente().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panTangente2.setVisible(true);
        panNormale2.setVisible(true);
        panelWinkelsymbol1.setObjekt(pkt, this);
        panelWinkelsymbol4.setVisible(false);
        panelZusatzobjekt_Tangente.setIcon(graphTangente);
        hoehe += panPunkt.getHeight() + panNormale.getHeight() + panTangente.getHeight() + 12;
      break;

      // Perpendicular point: the segment's type code decides which toggle is checked. Type 41
      // checks chbStrecke1; any other value, such as the 24 that chbStrecke2 writes, checks
      // chbStrecke2.
      case 6: //Punkt als Lot
        panStrecke.setVisible(true);
        panelZusatzobjekt_Strecke.setObjekt(pkt.getStrecke(), this, parent);
        panelZusatzobjekt_Strecke.setIcon(lotStrecke);
        panelWinkelsymbol2.setObjekt(pkt, this);
        panelWinkelsymbol2.setVisible(true);
        chbStrecke1.setVisible(true);
        chbStrecke2.setVisible(true);
        int t = pkt.getStrecke().getType();
        chbStrecke1.setSelected(t==41);
        chbStrecke2.setSelected(t!=41);
        hoehe += panStrecke.getHeight() + 20;
      break;

      // Types 11 and 12 only switch the index button's mode (3 or 4) and hide its angle symbol.
      // panIndex itself stays hidden from setPanelsUnsichtbar, so just 12 pixels are added.
      case 11:
        butIndex.setMod(3);
        panelWinkelsymbol6.setVisible(false);
        hoehe += 12;
      break;

      case 12:
        butIndex.setMod(4);
        panelWinkelsymbol6.setVisible(false);
        hoehe += 12;
      break;
              
      // Type 13 shows the index row with the vertex caption set before the switch.
      case 13:
        panIndex.setVisible(true);
        panelWinkelsymbol6.setVisible(false);
        hoehe += panIndex.getHeight() + 12;
      break;
              
      // The mapping type decides only whether the angle symbol appears: 1 shows and fills it,
      // while 0, 2, 3 and 4 hide it. The visibility checkbox uses code 1, which setValue maps to
      // the segment's visibility. Any other mapping type leaves the section hidden, but its height
      // is still added below.
      case 14: //Verbindungsstrecke
        switch (pkt.abbildung.type)
        {
          case 0:
          case 2:
          case 3:
            panVerbindungsstrecke.setVisible(true);
            chbVerbindungsstreckeAnzeigen.setObjekt(1, pkt.getStrecke().isSichtbar(), null, this);
            chbVerbindungsstreckeAnzeigen.setAktObjekt(pkt.getStrecke(),parent);
            panelWinkelsymbol5.setVisible(false);
            break;

          case 1:
            panVerbindungsstrecke.setVisible(true);
            chbVerbindungsstreckeAnzeigen.setObjekt(1, pkt.getStrecke().isSichtbar(), null, this);
            chbVerbindungsstreckeAnzeigen.setAktObjekt(pkt.getStrecke(),parent);
            panelWinkelsymbol5.setVisible(true);
            panelWinkelsymbol5.setObjekt(pkt, this);
            break;

          case 4:
            panVerbindungsstrecke.setVisible(true);
            chbVerbindungsstreckeAnzeigen.setObjekt(1, pkt.getStrecke().isSichtbar(), null, this);
            chbVerbindungsstreckeAnzeigen.setAktObjekt(pkt.getStrecke(),parent);
            panelWinkelsymbol5.setVisible(false);
            break;

          default:
            break;
        }
        hoehe += panVerbindungsstrecke.getHeight() + 12;
      break;
              
      case 15: //LinienPunkt2
        panPunkt.setVisible(true);
        panNormale.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufLinie2.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,1,205,pkt.getPar0(),"",this);
        buttonsPunktParameter.setEinheit("cm", true);
        buttonsPunktParameter.setModus(0);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelWinkelsymbol4.setObjekt(pkt, this);
        panNormale2.setVisible(true);
        panelZusatzobjekt_Normale.setIcon(linieNormale);
        hoehe += panPunkt.getHeight() + panNormale.getHeight() + 12;
      break;
              
      // Types 16 to 18 show the foot point index in mode 3 and the segment as a transversal. Only
      // 16 also shows the transversal's angle symbol.
      case 16: //Lotfußpunkt
        panIndex.setVisible(true);
        butIndex.setMod(3);
        lblIndex.setText(" Position des Fußpunkts");
        panTransversale.setVisible(true);
        panelZusatzobjekt_Transversale.setObjekt(pkt.getStrecke(), this, parent);
        panelZusatzobjekt_Transversale.setIcon(icon);
        panelWinkelsymbol3.setObjekt(pkt, this);
        panelWinkelsymbol3.setVisible(true);
        panelWinkelsymbol6.setVisible(false);
        hoehe += panIndex.getHeight() + panTransversale.getHeight() + 15;
      break;
              
      case 17:
        panIndex.setVisible(true);
        butIndex.setMod(3);
        lblIndex.setText(" Position des Fußpunkts");        
        panTransversale.setVisible(true);
        panelZusatzobjekt_Transversale.setObjekt(pkt.getStrecke(), this, parent);
        panelZusatzobjekt_Transversale.setIcon(icon);
        panelWinkelsymbol3.setVisible(false);
        panelWinkelsymbol6.setVisible(false);
        hoehe += panIndex.getHeight() + panTransversale.getHeight() + 15;
      break;
              
      case 18:
        panIndex.setVisible(true);
        butIndex.setMod(3);
        lblIndex.setText(" Position des Fußpunkts");
        panTransversale.setVisible(true);
        panelZusatzobjekt_Transversale.setObjekt(pkt.getStrecke(), this, parent);
        panelZusatzobjekt_Transversale.setIcon(icon);
        panelWinkelsymbol3.setVisible(false);
        panelWinkelsymbol6.setVisible(false);
        hoehe += panIndex.getHeight() + panTransversale.getHeight() + 15;
      break;

      // Type 19 shows the normal section with its length buttons instead of the transversal, using
      // the type image as icon.
      case 19:
        panIndex.setVisible(true);
        butIndex.setMod(3);
        lblIndex.setText(" Position des Fußpunkts");
        panNormale.setVisible(true);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        panelZusatzobjekt_Normale.setIcon(icon);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panNormale2.setVisible(true);
        panelWinkelsymbol4.setObjekt(pkt, this);
        panelWinkelsymbol6.setVisible(false);
        hoehe += panIndex.getHeight() + panNormale.getHeight() + 15;
      break;
              
      // Types 20 and 21 show the circumcircle as the transversal display. setValue maps code 2 to
      // the circumcircle's visibility.
      case 20: //Umkreismittelpunkt
        panTransversale.setVisible(true);
        panelZusatzobjekt_Transversale.setObjekt(pkt.getUmkreis(), this, parent);
        panelZusatzobjekt_Transversale.setIcon(icon);
        panelWinkelsymbol3.setVisible(false);
        hoehe += 15 + panTransversale.getHeight();
      break;
              
      case 21:
        panTransversale.setVisible(true);
        panelZusatzobjekt_Transversale.setObjekt(pkt.getUmkreis(), this, parent);
        panelZusatzobjekt_Transversale.setIcon(icon);
        panelWinkelsymbol3.setVisible(false);
        hoehe += 15 + panTransversale.getHeight();
      break;
              
      // Division point: the ratio uses code 205 (par0) with the unit cleared, and the caption
      // changes to Teilverhältnis.
      case 29: //Teilpunkt
        lblIcon1.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktTeilpunktStrecke.png")));
        panStreckung.setVisible(true);
        butStreckungsfaktor.setAll(205,pkt.getPar0(),"cm","0,1",null,this,0);
        butStreckungsfaktor.setEinheit("", false);
        lblStreckungsfaktor.setText("Teilverhältnis");
        hoehe += panStreckung.getHeight() + 12;
      break;       
              
      // Point on an angle: set up like the line case, but with mode 0 and the angle normal icon.
      case 31: //Winkelpunkt
        panPunkt.setVisible(true);
        panNormale.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufWinkel.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,1,205,pkt.getPar0(),"",this);
        buttonsPunktParameter.setEinheit("", false);
        buttonsPunktParameter.setModus(0);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelWinkelsymbol4.setObjekt(pkt, this);
        panelZusatzobjekt_Normale.setIcon(winkelNormale);
        hoehe += panPunkt.getHeight() + panNormale.getHeight() + 12;
      break;
              
      // Quadrilateral: both diagonal rows are shown, so one row height is added twice, plus 17.
      case 32: //Viereck
        panDiagonale1.setVisible(true);
        panDiagonale2.setVisible(true);
        panelDiagonale1.setObjekt(pkt.getLinie1(),this, parent);
        panelDiagonale2.setObjekt(pkt.getLinie2(),this, parent);
        panelDiagonale1.setIcon(new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonale1.png")));
        panelDiagonale2.setIcon(new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonale2.png")));
        hoehe += panDiagonale1.getHeight()*2 + 17;
      break;      
     
      // Second graph point: the parameter button uses code 294 and starts from the x value of the
      // inner point returned by getPkt. setValue writes that code back to the same inner point's
      // x.
      case 42: //Graph - Punkt 2
        panPunkt.setVisible(true);
        panNormale.setVisible(true);
        panTangente.setVisible(true);
        lblIcon.setIcon(new ImageIcon(getClass().getResource("/icons_button/punktAufGraphPunkt.png"))); // NOI18N
        buttonsPunktParameter.setAll(pkt,1,294,pkt.getPkt().getX(),"",this);
        panelZusatzobjekt_Normale.setObjekt(pkt.getNormale(), this, parent);
        panelZusatzobjekt_Normale.setIcon(graphNormale);
        buttonsNormale1.setAll(290,pkt.getNormale().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsNormale2.setAll(291,pkt.getNormale().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panelZusatzobjekt_Tangente.setObjekt(pkt.getTangente(), this, parent);
        buttonsTangente1.setAll(292,pkt.getTangente().getLaenge1(),"cm","0,1",iLaenge1,this,true,0);
        buttonsTangente2.setAll(293,pkt.getTangente().getLaenge2(),"cm","0,1",iLaenge2,this,true,0);
        panTangente2.setVisible(true);
        panNormale2.setVisible(true);
        panelWinkelsymbol1.setObjekt(pkt, this);
        panelWinkelsymbol4.setVisible(false);
        panelZusatzobjekt_Tangente.setIcon(graphTangente);
        hoehe += panPunkt.getHeight() + panNormale.getHeight() + panTangente.getHeight() + 12;
      break;
							
      // Offset point: dx uses code 205 (par0) and dy uses 206 (par1), both in cm with step 0,1.
      // Type 45 below is set up identically.
      case 43:
        panPunkt_Punkt.setVisible(true);
        buttonsPunktPar0.setAll(205,pkt.getPar0(),"cm","0,1",new ImageIcon(getClass().getResource("/icons_button/punkt_dx.png")),this, 0);
        buttonsPunktPar1.setAll(206,pkt.getPar1(),"cm","0,1",new ImageIcon(getClass().getResource("/icons_button/punkt_dy.png")),this, 0);
        hoehe += panPunkt_Punkt.getHeight() + 15;
      break;                
              
      case 45:
        panPunkt_Punkt.setVisible(true);
        buttonsPunktPar0.setAll(205,pkt.getPar0(),"cm","0,1",new ImageIcon(getClass().getResource("/icons_button/punkt_dx.png")),this, 0);
        buttonsPunktPar1.setAll(206,pkt.getPar1(),"cm","0,1",new ImageIcon(getClass().getResource("/icons_button/punkt_dy.png")),this, 0);
        hoehe += panPunkt_Punkt.getHeight() + 15;
      break;
		
      // Anchor point: the position label and button are shown, and their current heights are added
      // without any margin.
      case 44:
        lblPositionAnker.setVisible(true);
        panelButtonPosition.setVisible(true);
        hoehe += lblPositionAnker.getHeight() + panelButtonPosition.getHeight();
      break;

      // Any other type shows no section and adds 10 pixels.
      default:
        hoehe += 10;
      break;
    }
    // The data is refreshed once so the data rows match the point before the new size is
    // requested.
    aktualisiereDaten();
    setPreferredSize(new Dimension(breitePanel, hoehe));
  }
  
  /**
   * Hides every optional section and the anchor button. The text and trace row is never hidden
   * here, so it stays visible for every type. The direction buttons and the anchor label are
   * hidden separately in setObjekt.
   */
  private void setPanelsUnsichtbar()
  {
    panPunkt.setVisible(false);
    panStreckung.setVisible(false);
    panVerbindungsstrecke.setVisible(false);
    panIndex.setVisible(false);
    panNormale.setVisible(false);
    panStrecke.setVisible(false);
    panTangente.setVisible(false);
    panTransversale.setVisible(false);    
    panDiagonale1.setVisible(false);
    panDiagonale2.setVisible(false);    
    panPunkt_Punkt.setVisible(false);
    panelButtonPosition.setVisible(false);
  }
  
  /**
   * Callback for numeric edits, keyed by the codes setObjekt hands to the button panels. Codes 200
   * to 241 write the point's own values and 290 to 293 the lengths of its normal and tangent.
   * Codes 294 to 298 do the same on the inner point from getPkt. Unknown codes change nothing but
   * still trigger a full refresh.
   */
  public void setValue(int index, double value)
  {
    switch(index)
    {
      case 200: pkt.setX(value); break;
      case 205: pkt.setPar0(value); break;
      case 206: pkt.setPar1(value); break;
      case 234: objekt.setStreckungsfaktor(value); break;
      case 241: pkt.setDrehwinkel(value); break;
      case 290: pkt.getNormale().setLaenge1(value); break;
      case 291: pkt.getNormale().setLaenge2(value); break;
      case 292: pkt.getTangente().setLaenge1(value); break;
      case 293: pkt.getTangente().setLaenge2(value); break;
        
      case 294: pkt.getPkt().setX(value); break;
      case 295: pkt.getPkt().getNormale().setLaenge1(value); break;
      case 296: pkt.getPkt().getNormale().setLaenge2(value); break;
      case 297: pkt.getPkt().getTangente().setLaenge1(value); break;
      case 298: pkt.getPkt().getTangente().setLaenge2(value); break;
        
      default: break;
    }
    aktualisieren();
  }
  
  /**
   * Callback for toggles: 1 and 2 switch the visibility of the attached segment and of the
   * circumcircle, 76 and 77 the point's text-only and trace flags. Unknown codes still refresh.
   */
  public void setValue(int index, boolean status)
  {
    switch(index)
    {
      case 1: pkt.getStrecke().setSichtbar(status); break;
      case 2: pkt.getUmkreis().setSichtbar(status); break;
      case 76: pkt.setAnzeigenNurText(status); break;
      case 77: pkt.setAnzeigenSpurpunkte(status); break;
      default: break;
    }
    aktualisieren();
  }
  
  /**
   * Shared end of every edit: rebuild derived names and data, set the Verwalter's dirty flag, then
   * tell the parent Frame to update. parent must have been set by setObjekt, otherwise the last
   * call throws NullPointerException.
   */
  public void aktualisieren()
  {
    aktualisiereDaten();
    verwalter.setDirty(true);
    parent.aktualisieren();
  }
  
  /**
   * Returns at most anzStellen characters of str. For ("3,14159", 4) the result is "3,14"; a
   * shorter string comes back as it is. A null str throws NullPointerException, and a negative
   * anzStellen throws StringIndexOutOfBoundsException from substring.
   */
  public String kuerzen(String str, int anzStellen)
  {
    if(str.length()>=anzStellen) return str.substring(0,anzStellen);
    return str;
  }
  
  /**
   * For types with a normal or tangent, keeps that line's subscript in step with the point name
   * and stores the parameter step. It then refreshes the point, the parent and the data rows. All
   * other types go straight to the refresh.
   */
  public void aktualisiereDaten()
  {
    switch(pkt.getType())
    {
      case 1:
      case 15:
      case 31:
        // The line is looked up by id in the Verwalter and cast to ObjektLinie. A null result
        // would throw at the next call, and another object type fails at the cast.
        ObjektLinie normale = (ObjektLinie)verwalter.getObjektMitId(pkt.getIdNormale());
        String str = normale.getTextTief();
        // A non-empty subscript is replaced by the point's name, and one that is already empty
        // stays empty. For example, a point named P whose normal has subscript A gives that normal
        // the subscript P.
        if(!str.equals("")) str = pkt.getName();
        normale.setName(normale.getText(), str, normale.getTextHoch(), normale.getText2());
        normale.aktualisieren();
        // Copies the step currently set on the parameter button back into the point, so the step
        // is kept with the object.
        pkt.setStep1(buttonsPunktParameter.getStep()); 
      break;
      
      case 2:
        ObjektLinie tangente = (ObjektLinie)verwalter.getObjektMitId(pkt.getIdTangente());
        str = tangente.getTextTief();
        if(!str.equals("")) str = pkt.getName();
        tangente.setName(tangente.getText(), str, tangente.getTextHoch(), tangente.getText2());
        tangente.aktualisieren();
        pkt.setStep1(buttonsPunktParameter.getStep()); 
      break;
               
      // Graph points update both of their lines the same way, normal first and then tangent.
      case 3:
        normale = (ObjektLinie)verwalter.getObjektMitId(pkt.getIdNormale());
        str = normale.getTextTief();
        if(!str.equals("")) str = pkt.getName();
        normale.setName(normale.getText(), str, normale.getTextHoch(), normale.getText2());
        normale.aktualisieren();
        
        tangente = (ObjektLinie)verwalter.getObjektMitId(pkt.getIdTangente());
        str = tangente.getTextTief();
        if(!str.equals("")) str = pkt.getName();
        tangente.setName(tangente.getText(), str, tangente.getTextHoch(), tangente.getText2());
        tangente.aktualisieren();
        pkt.setStep1(buttonsPunktParameter.getStep());
      break; 

      default: break;
    }    
    // Runs for every type, after any line updates.
    pkt.aktualisieren();
    parent.aktualisieren();
    panelDaten.setDaten(objekt);
  }  
  
  /**
   * Selects the plain line kind: for type 6 the segment's type becomes 41, the value setObjekt
   * maps back to this box. Both boxes are then set by hand so only this one stays checked, and
   * aktualisieren publishes the change. For other types only the boxes change.
   */
  private void chbStrecke1ActionPerformed(ActionEvent evt)
  {
    switch(pkt.getType())
    {
      case 6:
        pkt.getStrecke().setType(41);
      break;
    }
    chbStrecke1.setSelected(true);
    chbStrecke2.setSelected(false);
    aktualisieren();
  }
  
  /**
   * Counterpart of chbStrecke1: for type 6 the segment's type becomes 24, which setObjekt later
   * shows by checking this box.
   */
  private void chbStrecke2ActionPerformed(ActionEvent evt)
  {
    switch(pkt.getType())
    {
      case 6:
        pkt.getStrecke().setType(24);
      break;
    }
    chbStrecke2.setSelected(true);
    chbStrecke1.setSelected(false);
    aktualisieren();
  }
  
  /**
   * The trace flag is forced on while the trace points are deleted and the panel refreshes.
   * Afterwards the value read at the start is restored, and that restore triggers no further
   * refresh.
   */
  private void butSpurpunkteLoeschen2ActionPerformed(ActionEvent evt)
  {
    boolean temp = pkt.isAnzeigenSpurpunkte();
    pkt.setAnzeigenSpurpunkte(true);
    pkt.spurPunkteLoeschen();
    aktualisieren();
    pkt.setAnzeigenSpurpunkte(temp);
  }
  
  /**
   * Writes the checkbox state straight into the point without calling aktualisieren, so nothing is
   * marked dirty or updated from here.
   */
  private void chbTangentenlaengeGleichSteigungStateChanged(ChangeEvent evt)
  {
    pkt.setTangentenlaengeGleichSteigung(chbTangentenlaengeGleichSteigung.isSelected());
  }
  
  
  /**
   * Frame passed to the last setObjekt call, or null before the first one.
   */
  public Frame getFrame()
  {
    return parent;
  }
  
  
  /**
   * Loads the default icon set into the icon fields; the constructor calls it.
   */
  public void erzeugeIcons()
  {
    iLaenge1 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge1.png")); // NOI18N
    iLaenge2 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge2.png")); // NOI18N
    liniePunkt1 = new ImageIcon(getClass().getResource("/icons_button/punktAufLinie1.png"));
    liniePunkt2 = new ImageIcon(getClass().getResource("/images_objekte/punktLinie2.png"));
    linieNormale = new ImageIcon(getClass().getResource("/images_objekte/punktLinieNormale.png"));
    kreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktKreis.png"));
    kreisRadius = new ImageIcon(getClass().getResource("/images_objekte/punktKreisRadius.png"));
    kreisTangente = new ImageIcon(getClass().getResource("/images_objekte/punktKreisTangente.png"));
    graphPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktGraph.png"));
    graphNormale = new ImageIcon(getClass().getResource("/images_objekte/punktGraphNormale.png"));
    graphTangente = new ImageIcon(getClass().getResource("/images_objekte/punktGraphTangente.png"));
    winkelPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktWinkel.png"));
    winkelNormale = new ImageIcon(getClass().getResource("/images_objekte/punktWinkelNormale.png"));
    diagonalePunkt = new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonalen.png"));
    diagonale1 = new ImageIcon(getClass().getResource("/images_objekte/punktViereckDiagonale1.png"));
    diagonale2 = new ImageIcon(getClass().getResource("/images_objekte/punktViereckDiagonale2.png"));
    lotPunkt = new ImageIcon(getClass().getResource("/images_objekte/konstruktionLot.png"));    
    lotStrecke = new ImageIcon(getClass().getResource("/images_objekte/konstruktionLot.png"));    
    dreieckHoehePunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckHoehe.png"));    
    dreieckHoeheStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckHoehe.png"));
    dreieckSeitenhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckSeitenhalbierende.png"));
    dreieckSeitenhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckSeitenhalbierende.png"));
    dreieckWinkelhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckWinkelhalbierende.png"));
    dreieckWinkelhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckWinkelhalbierende.png"));
    dreieckMittelsenkrechtePunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckMittelsenkrechte.png"));
    dreieckMittelsenkrechteStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckMittelsenkrechte.png"));
    dreieckUmkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckUmkreis.png"));
    dreieckUmkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckUmkreis.png"));
    dreieckInkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/dreieckInkreis.png"));
    dreieckInkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/dreieckInkreis.png")); 
    winkelhalbierende1 = new ImageIcon(getClass().getResource("/images_objekte/dreieckWinkelhalbierende.png"));
    winkelhalbierende2 = new ImageIcon(getClass().getResource("/images_objekte/dreieckWinkelhalbierende.png"));
    
  }
  
  /**
   * Loads an alternative icon set into the same fields. Whichever of the two loaders ran last
   * decides the icons that setObjekt hands out, and many fields here receive the generic punktFrei
   * image.
   */
  public void erzeugeIcons2()
  {
    iLaenge1 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge1.png")); // NOI18N
    iLaenge2 = new ImageIcon(getClass().getResource("/icons_button/linie_laenge2.png")); // NOI18N
    
    liniePunkt1 = new ImageIcon(getClass().getResource("/icons_button/punktAufLinie1.png"));
    liniePunkt2 = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL02_LINIENPUNKT2.png"));
    linieNormale = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL01_LINIENPUNKT2_normale.png"));
    kreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/SPEZIAL01_LINIENPUNKT1.png"));
    kreisRadius = new ImageIcon(getClass().getResource("/images_objekte/punktKreis.png"));
    kreisTangente = new ImageIcon(getClass().getResource("/images_objekte/punktKreis.png"));
    graphPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktGraph.png"));
    graphNormale = new ImageIcon(getClass().getResource("/images_objekte/punktGraph.png"));
    graphTangente = new ImageIcon(getClass().getResource("/images_objekte/punktGraph.png"));
    winkelPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktWinkel.png"));
    winkelNormale = new ImageIcon(getClass().getResource("/images_objekte/punktWinkel.png"));
    diagonalePunkt = new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonalen.png"));
    diagonale1 = new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonalen.png"));
    diagonale2 = new ImageIcon(getClass().getResource("/images_objekte/viereckDiagonalen.png"));
    
    lotPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));    
    lotStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));    
    dreieckHoehePunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckHoeheStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckSeitenhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckSeitenhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckWinkelhalbierendePunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckWinkelhalbierendeStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckMittelsenkrechtePunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckMittelsenkrechteStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    // kreisTangente is assigned a second time, so the punktKreis image set earlier in this method
    // is replaced by punktFrei.
    kreisTangente = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckUmkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckUmkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));    
    dreieckInkreisPunkt = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    dreieckInkreisStrecke = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png")); 
    winkelhalbierende1 = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
    winkelhalbierende2 = new ImageIcon(getClass().getResource("/images_objekte/punktFrei.png"));
  }
}
