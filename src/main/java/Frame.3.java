import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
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
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.SoftBevelBorder;

/**
 * Main window of the application. A menu bar sits on top, a toolbar under it, the drawing scroll
 * pane in the centre and the object list panel on the east side. Each listener only forwards to a
 * private handler of this class named after the component and the event.
 */
public class Frame extends JFrame implements Konstanten {

	/**
	 * Backing model of lisPanels. The list shows whatever this model holds. DefaultListModel is
	 * not thread-safe, so it should only be changed on the event dispatch thread.
	 */
	private final DefaultListModel<PanelListpanel> modelPanels;
	private PanelButton3 butAnsicht;
	private PanelButton3 butAnzahlNachkommastellen;
	private JButton butEinrastwert;
	private JButton butExportieren;
	private JButton butGruppen;
	private JButton butInfo;
	private JButton butListeAlle;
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
	private JCheckBox chbReihenfolgeAendern;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPopupMenu.Separator jSeparator21;
	private JPopupMenu.Separator jSeparator7;
	private JPopupMenu.Separator jSeparator8;
	private JLabel lblMauskoordinaten;
	private JList lisPanels;
	private JMenuBar menuBar;
	private JMenu menuDatei;
	private JMenuItem menuDateiBeenden;
	private JMenuItem menuDateiNeu;
	private JMenuItem menuDateiOeffnen;
	private JMenuItem menuDateiOeffnenLastFile;
	private JMenuItem menuDateiSpeichern;
	private JMenuItem menuDateiSpeichernUnter;
	private JMenu menuEinstellungen;
	private JMenuItem menuExport;
	private JMenuItem menuExportFormatAuswahl;
	private JMenu menuExportieren;
	private JMenu menuInfo;
	private JMenuItem menuInfoHomepage;
	private JMenuItem menuInfoSpenden;
	private JMenuItem menuInfoUeber;
	private JCheckBoxMenuItem menuLoeschenMitNachfrage;
	private JCheckBoxMenuItem menuObjektHervorhebenBeiAuswahl;
	private JMenuItem menuSpezial;
	private JPanel panAnzeigenListeObjekte;
	private JScrollPane panCenter;
	private JPanel panControl;
	private JPanel panListeUndOptionen;
	private JPanel panObjekte;
	private JPanel panOptionen;
	private JPanel panUnten;
	private JPopupMenu popupMenu;
	private JScrollPane scrList;
	private JToolBar toolBar;

	/**
	 * Builds, lays out and wires every component once. modelPanels must already be assigned when
	 * this runs, because JList.setModel rejects a null model with an IllegalArgumentException. It
	 * ends with pack(), so the first window size comes from the preferred sizes set here, not from
	 * the minimum or maximum sizes.
	 */
	private void initComponents() {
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

		// Closing the window does nothing by itself. Whether the window goes away is left entirely
		// to formWindowClosing. If that handler neither disposes nor exits, the window stays open.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("Der MatheKonstruktor");
		setMinimumSize(new Dimension(400, 200));
		// AWT delivers mouse events to the deepest component that listens for them. This
		// frame-level listener therefore fires only where no child component takes the event.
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
		// A frame key listener only receives keys while the frame itself holds focus. Keys typed
		// while a focusable child has focus go to that child instead.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				formKeyPressed(evt);
			}
		});

		panControl.setBackground(new Color(255, 255, 255));
		// In the EAST region only the preferred width (285) is used, and the height is stretched
		// to fit. The 1000 still feeds into pack() as the frame's preferred height.
		panControl.setPreferredSize(new Dimension(285, 1000));
		panControl.setLayout(new BorderLayout());

		panObjekte.setBackground(new Color(255, 255, 255));
		panObjekte.setPreferredSize(new Dimension(280, 300));
		panObjekte.setLayout(new BorderLayout(1, 1));

		// PAGE_START gets its preferred height of 300. panUnten in CENTER takes whatever height
		// remains.
		panControl.add(panObjekte, BorderLayout.PAGE_START);

		panUnten.setBackground(new Color(255, 255, 255));
		panUnten.setPreferredSize(new Dimension(280, 250));
		panUnten.setLayout(new BorderLayout());

		panListeUndOptionen.setPreferredSize(new Dimension(280, 250));
		panListeUndOptionen.setLayout(new BorderLayout());

		// With horizontal scrolling off, long entries are clipped at the right edge. Keeping the
		// vertical bar always shown stops the list width from jumping when entries outgrow the
		// height.
		scrList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrList.setDoubleBuffered(true);
		scrList.setPreferredSize(new Dimension(285, 250));
		lisPanels.setBorder(BorderFactory.createEtchedBorder());
		// Requires modelPanels to be non-null; see the note on this method.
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
		// In PAGE_END the panel gets exactly this preferred height of 80 px. Rows that the
		// left-aligned FlowLayout wraps beyond that height are cut off.
		panOptionen.setPreferredSize(new Dimension(270, 80));
		panOptionen.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 4));

		chbAnzeigenVerborgeneObjekte.setText("Verborgene Objekte in Liste anzeigen");
		chbAnzeigenVerborgeneObjekte.setMargin(new Insets(0, 0, 0, 0));
		// A null preferred size makes the checkbox fall back to the size its look and feel
		// computes from the text.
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

		// The label is a single Private Use Area character. What it shows depends on the font the
		// button ends up with.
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
		// Style 1 is Font.BOLD and 0 is Font.PLAIN. If the Tahoma family is not installed, Java
		// falls back to a default logical font.
		chbAnzeigenListeObjekte.setFont(new Font("Tahoma", 1, 12));
		chbAnzeigenListeObjekte.setForeground(new Color(255, 0, 0));
		// setSelected does not fire ActionListeners. Any state that the handler keeps must
		// therefore already match this initial "selected" value.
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

		toolBar.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		// In PAGE_START only the height of 50 is used. Toolbar items that jPanel1's FlowLayout
		// wraps into a second row fall outside that height and are not visible.
		toolBar.setPreferredSize(new Dimension(100, 50));
		jPanel1.setToolTipText("Parameter");
		// FlowLayout sizes children by their preferred size only. The minimum and maximum sizes
		// set on the toolbar buttons have no effect inside this panel; for example,
		// butNeueZeichnung is laid out 50 px wide despite its 40 px maximum.
		jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));

		butNeueZeichnung.setFont(new Font("Tahoma", 1, 12));
		// The leading slash resolves the path from the classpath root, not from this class's
		// package. getResource returns null for a missing file, and new ImageIcon(null URL) throws
		// a NullPointerException. Every icon path below must therefore exist, or building the
		// frame fails.
		butNeueZeichnung.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_NeueZeichnung.png")));
		butNeueZeichnung.setToolTipText("Neue Zeichnung");
		// With no border and no filled background, only the icon is drawn. The rollover icon is
		// the only hover feedback.
		butNeueZeichnung.setBorderPainted(false);
		butNeueZeichnung.setContentAreaFilled(false);
		butNeueZeichnung.setDoubleBuffered(true);
		// Not focusable, so clicking the button does not take keyboard focus away from the
		// component whose key listener is active.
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
		// Hovering over an unselected toggle shows the "an" image, and hovering over a selected
		// one shows the "aus" image. Either way the hover previews what a click would switch to.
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
		// A plain JButton is not selected by clicking. This icon appears only when code calls
		// setSelected(true) on the button.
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

		lblMauskoordinaten.setFont(new Font("Tahoma", 0, 18));
		lblMauskoordinaten.setForeground(new Color(255, 0, 0));
		lblMauskoordinaten.setHorizontalAlignment(SwingConstants.CENTER);
		// The preferred size below is fixed, so the label width does not follow this text. Longer
		// coordinate strings are shortened with an ellipsis.
		lblMauskoordinaten.setText("(-1,5|12,1)");
		lblMauskoordinaten.setHorizontalTextPosition(SwingConstants.CENTER);
		lblMauskoordinaten.setMaximumSize(new Dimension(100, 30));
		lblMauskoordinaten.setMinimumSize(new Dimension(100, 30));
		lblMauskoordinaten.setPreferredSize(new Dimension(120, 40));
		jPanel1.add(lblMauskoordinaten);

		butGruppen.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
		butGruppen.setText("Gruppen");
		// With a null border there are no border insets, so the button is sized by icon and text
		// alone. Centred text positions draw the text on top of the icon.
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

		panCenter.setBorder(null);
		panCenter.setToolTipText("");
		panCenter.setDoubleBuffered(true);
		panCenter.setMaximumSize(new Dimension(20000, 20000));
		panCenter.setMinimumSize(new Dimension(100, 100));
		// Together with panControl this sets the packed size. Width is 850 + 285 = 1135 plus
		// window insets. Height is max(750, 1000) + 50 for the toolbar, plus the menu bar and
		// insets.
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
		// Only has an effect when an Action is attached to the menu.
		menuDatei.setHideActionText(true);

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
		// The item is only 1 px tall, so it is practically invisible in the menu. Its Ctrl+W
		// accelerator still triggers it.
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

		// Starts checked without calling its handler, because setSelected fires no ActionEvent.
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

		// Key bindings of the focused component are tried before menu accelerators. A focused
		// component that maps Ctrl+C itself receives the key first.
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

		// Sizes the frame to the preferred sizes of its contents; see the worked numbers above
		// panCenter. The frame minimum of 400x200 still limits later resizing by the user.
		pack();
	}


}
