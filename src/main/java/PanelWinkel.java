import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/*
 * Anzeige von Winkel-Objekten
 * ----------------------------
 					Parameter (setValue):
 								    0	Richtungswinkel 1. Schenkel
 								    1	Winkelfeld
 								    4	Radius
								  205	laenge1 			Schenkellänge 1
								  206	laenge2 			Schenkellänge 2
 */


 /**
 * Klasse: PanelWinkel
 */
public class PanelWinkel extends javax.swing.JPanel implements Konstanten{

	 // Referenz auf ObjektWinkel
	ObjektWinkel winkel;

	Objekt aktObjekt;		// Referenz auf aktuelles Objekt (Winkel)
	
	private Frame parent;

	boolean freigabe = true;
	
	private static final String TAG = "PanelWinkel: ";

	/** Creates new form PanelWinkel */
	public PanelWinkel() {
		 

		initComponents();
		
		// Scrollgeschwindigkeit ändern	
		JScrollBar scrollbar = scrPanel.getVerticalScrollBar();
		// This scrolls 10 pixels per arrow click or wheel step instead of the default.
		scrollbar.setUnitIncrement( 10);
	} //end PanelWinkel

	
	/**
	 * Komponenten des Panels mit Inhalten besetzen
	 */
	public void setObjekt( Objekt obj, Frame parent){

		// Referenzen übernehmen
		aktObjekt = obj;
		this.parent = parent;
		// Both fields refer to the same object; the cast throws ClassCastException unless obj is
		// an ObjektWinkel.
		winkel = (ObjektWinkel)aktObjekt;
		
		 
		// *** Panel-Bezeichner besetzen (Titel, Variable, Bild)
		String pfadImage = pfadImages_WINKEL[aktObjekt.getType()];
		// The image path comes from the array indexed by the object's type, so every type handled
		// here needs an entry in pfadImages_WINKEL.
		panelBezeichner.setAll( winkel.datenListe(), TypenWinkel[winkel.type], new ImageIcon( getClass().getResource( pfadImage)) );
			
		 
		// *** PanelDaten besetzen
		panelDaten.setAnzahl( 2);		// Anzahl der Datenfelder
		
		// Richtungsknöpfe für Winkelberechnungen besetzen
		radDrehsinnPos.setSelected( winkel.isDrehsinnPos());
		// Both buttons are set explicitly so the group always shows the object's current
		// direction.
		radDrehsinnNeg.setSelected( !winkel.isDrehsinnPos());
		radDrehsinnPos.setEnabled( true);
		radDrehsinnNeg.setEnabled( true);
 
		panelButtons4Richtungen.setInfosStep( 1, aktObjekt.getIndexListeStep0(), aktObjekt.getIndexStep0());
		panelButtons4Richtungen.setAll( aktObjekt, "Scheitel", this);


		// *** PanelButtons für Winkelfestlegung besetzen
		buttonsWinkel_Schenkel1.setAll( winkel, 2, 0, winkel.getWinkelScheitel1(), "°", 
									new ImageIcon( getClass().getResource("/icons_button/winkel_richtung_schenkel1.png")), 
									this, 360);
		buttonsWinkel_Schenkel1.setModus(3);
		
		buttonsWinkel_Winkelfeld.setAll( winkel, 2, 1, winkel.getWinkelfeld(), "°", 
									new ImageIcon( getClass().getResource("/icons_button/winkel_groesse.png")), 
									this, 360);
		buttonsWinkel_Winkelfeld.setModus(3);
		
		
		// *** PanelButtons für Schenkellängen festlegen ****
		buttonsWinkel_Laenge1.setAll( winkel, 1, 205, winkel.getPar0(), "cm", 
									new ImageIcon( getClass().getResource("/icons_button/winkel_laenge_schenkel1.png")), 
									this, true, 0.0);

		buttonsWinkel_Laenge2.setAll( winkel, 1, 206, winkel.getPar1(), "cm", 
									new ImageIcon( getClass().getResource("/icons_button/winkel_laenge_schenkel2.png")), 
									this, true, 0.0);

		
		// *** PanelButton für Radius des Winkelkreises festlegen ****
		buttonsWinkel_Radius.setAll( winkel, 1, 4, winkel.getRadius(), "cm", 
				new ImageIcon( getClass().getResource("/icons_button/winkel_radius.png")), 
				this, true, 0.0);
		
		
		// *** PanelButton für Lage (Position) besetzen
		Icon icon0 = new ImageIcon( getClass().getResource("/icons_button/button_position.png"));
		Icon icon1 = new ImageIcon( getClass().getResource("/icons_button/button_position_pressed.png"));
		panelButtonPosition.setObjekt( winkel, -1, icon0, icon1, this);
		


		// *** Panels Checkbox besetzen
		
		// Grundeinstellung der Sichtbarkeit
		panelButtons4Richtungen.setVisible( false);
		// These defaults are set again on every call because setObjekt can be reused for a
		// different angle type, and the switch below only hides or shows what differs from them.
		panWinkel.setVisible( true);

		panelButtonPosition.setVisible( false);

		panDrehsinn.setVisible( true);

		buttonsWinkel_Schenkel1.setVisible( true);
		buttonsWinkel_Winkelfeld.setVisible( true);

		chbLaengeVonPunkten.setVisible( false);
		buttonsWinkel_Laenge1.setVisible( true);
		buttonsWinkel_Laenge2.setVisible( true);

		
		// Checkbox besetzen
		chbLaengeVonPunkten.setVariante(1);
		// The id 80 comes back as the index in setValue(int, boolean).
		chbLaengeVonPunkten.setObjekt( 80, winkel.isLaengeVonPunkten(), null, this );	
		chbLaengeVonPunkten.setText( "Schenkellänge von Punkten");
		
		// Checkbox Winkelwert besetzen
		chbAnzeigenWinkelwert.setVariante(1);
		// The id 17 comes back as the index in setValue(int, boolean), where it also switches the
		// text display.
		chbAnzeigenWinkelwert.setObjekt( 17,	winkel.isAnzeigenWinkelwert(), null, this );	
		chbAnzeigenWinkelwert.setText(  "Anzeigen Winkelwert");
 
		
		// Grundlage Panelgröße 
		int breitePanel = 300;
		// Base height of 67 for the fixed rows. Each case adds the rows it keeps visible, measured
		// in button heights; with 30-pixel buttons and a 30-pixel checkbox, type 0 gives 67 + 150
		// + 30 + 10 = 257.
		int hoehe = 67;

		// Sichtbarkeit und Höhe je nach Winkeltyp
		switch (aktObjekt.getType()) {
		
		case 0:
				buttonsWinkel_Schenkel1.setVisible( false);
				buttonsWinkel_Winkelfeld.setVisible( false);
				chbLaengeVonPunkten.setVisible( true);

				// Höhe besetzen
				hoehe = hoehe + buttonsWinkel_Schenkel1.getHeight() * 5 + chbLaengeVonPunkten.getHeight() + 10;	
				break;
				
		case 1:
				buttonsWinkel_Schenkel1.setVisible( false);
				chbLaengeVonPunkten.setVisible( true);

				// Höhe besetzen
				hoehe = hoehe + buttonsWinkel_Schenkel1.getHeight() * 7 + 10;	
				break;
				
		case 2:
				// Höhe besetzen
				hoehe = hoehe + buttonsWinkel_Schenkel1.getHeight() * 7 + 10;	
 				break;
				
		// Types 7, 8 and 9 hide all angle and length buttons and the rotation direction, and show
		// the position button instead; 8 and 9 also hide the checkbox for lengths from points.
		case 7:
				buttonsWinkel_Schenkel1.setVisible( false);
				buttonsWinkel_Winkelfeld.setVisible( false);
				buttonsWinkel_Laenge1.setVisible( false);
				buttonsWinkel_Laenge2.setVisible( false);
				
				panelButtonPosition.setVisible( true);
				
				panDrehsinn.setVisible( false);
				
				// Höhe besetzen
				hoehe = hoehe + 6 + buttonsWinkel_Schenkel1.getHeight() * 2;	
				break;
				
		case 8:
				buttonsWinkel_Schenkel1.setVisible( false);
				buttonsWinkel_Winkelfeld.setVisible( false);
				buttonsWinkel_Laenge1.setVisible( false);
				buttonsWinkel_Laenge2.setVisible( false);
				
				panDrehsinn.setVisible( false);

				panelButtonPosition.setVisible( true);
				
				chbLaengeVonPunkten.setVisible( false);
				
				// Höhe besetzen
				hoehe = hoehe + 6 + buttonsWinkel_Schenkel1.getHeight() * 2;	
				break;
				
		case 9:
				buttonsWinkel_Schenkel1.setVisible( false);
				buttonsWinkel_Winkelfeld.setVisible( false);
				buttonsWinkel_Laenge1.setVisible( false);
				buttonsWinkel_Laenge2.setVisible( false);
				
				panDrehsinn.setVisible( false);

				panelButtonPosition.setVisible( true);
				
				chbLaengeVonPunkten.setVisible( false);
				
				// Höhe besetzen
				hoehe = hoehe + 6 + buttonsWinkel_Schenkel1.getHeight() * 2;	
				break;

		// Only this type shows the four-direction buttons, so only here is their height added.
		case 10:
				// Sichtbarkeit besetzen
				panelButtons4Richtungen.setVisible( true);

				// Höhe besetzen
				hoehe = hoehe + panelButtons4Richtungen.getHeight()+ buttonsWinkel_Schenkel1.getHeight() * 7 + 10;	
			break;

		// Unlisted types keep the default visibility and the base height of 67.
		default:
			break;
		}
		
		// Größe des PanelWinkel besetzen
		this.setPreferredSize( new Dimension( breitePanel, hoehe ));

		// Inhalte besetzen
		aktualisieren();
	} //end setObjekt
	
	
	
	/**
	 * Methode zum Aktualisieren der Anzeigen
	 */
	public void aktualisieren(){
		aktualisiereDaten();
	} // end aktualisieren
	
	
	/* Daten aktualisieren
	 */
	public void aktualisiereDaten() {
		// Darstellungen des Frames aktualisieren
		parent.aktualisieren();		
		
	   	panelDaten.setDaten( aktObjekt);

	} // end aktualisiereDaten
	
	
	
	public Frame getFrame(){
		return parent;
	}
	
	
	
	/**
	 * Methode setValue: wird von Steuerelementen aufgerufen
	 * 						zum Zuweisen von Veränderungen in Eigenschaften des Objekts und Darstellung
	 */
	public void setValue( int index, boolean status){

		
		// Parameter mit Texteingabe für den eigentlichen Option-Index besetzen 
		int indexAkt = index;
		
		
		switch( indexAkt){
 		case 17:		winkel.setAnzeigenWinkelwert(status);
											if (status == true) {
												// Bei Anzeige des Winkelwertes einstellen, daß der Winkelwert statt des Namens angezeigt wird 
												winkel.setIndexTextanzeige( 2);		//Anzeige Winkelwert
											} 
											else {
												winkel.setIndexTextanzeige( 0);		//Anzeige Name
											} // end else
											 
											break;
										 
			case 80:	winkel.setLaengeVonPunkten( status);
												break;	
		} // end switch 

		// Aktualisiere Anzeigen
		aktualisieren();
	} // end setValue		
	
	
	
	/**
	 * Methode setValue: wird von Steuerelementen aufgerufen
	 * 						zum Zuweisen von Veränderungen in Eigenschaften des Objekts und Darstellung
	 */
	 public void setValue( int index, double value){
		
		// Parameter mit Texteingabe für den eigentlichen Option-Index besetzen 
		int indexAkt = index;
		
		switch( indexAkt){
			case 0:		// Winkel des 1. Schenkels
					winkel.setWinkelScheitel1( value);
					break;
				
			case 1:		// Winkel des Winkelfeldes
					winkel.setWinkelfeld( value);
					break;

			case 205:		// Laenge des 1. Schenkels
					winkel.setPar0( value);
					break;
				
			case 206:		// Laenge des 2. Schenkels
					winkel.setPar1( value);
					break;
				
			case 4:		// Radius des Winkelkreises
					winkel.setRadius( value);
					break;				  

		} // end switch 
			  
		// winkel neu berechnen
		winkel.aktualisieren();
		aktualisiereDaten();
	 } // end setValue
 

	// GUI-Beschreibung Anfang
	private void initComponents() {
		grpAuswahl = new ButtonGroup();
		grpDrehsinn = new ButtonGroup();

		panelBezeichner = new PanelBezeichner();
		panelDaten = new PanelDaten();
		panelButtons4Richtungen = new PanelButton4();
		scrPanel = new JScrollPane();
		panAlles = new JPanel();
		panWinkel = new JPanel();
		buttonsWinkel_Winkelfeld = new PanelButton2();
		buttonsWinkel_Schenkel1 = new PanelButton2();
		buttonsWinkel_Radius = new PanelButton2();
		buttonsWinkel_Laenge1 = new PanelButton2();
		buttonsWinkel_Laenge2 = new PanelButton2();
		panDrehsinn = new JPanel();
		jLabel1 = new JLabel();
		radDrehsinnPos = new JRadioButton();
		radDrehsinnNeg = new JRadioButton();
		jPanel1 = new JPanel();
		chbAnzeigenWinkelwert = new PanelCheckbox();
		panelButtonPosition = new PanelButton0();
		jPanel2 = new JPanel();
		chbLaengeVonPunkten = new PanelCheckbox();

		// This start size is replaced in setObjekt by a width of 300 and a height that depends on
		// the angle type.
		setPreferredSize(new Dimension(346, 360));
		
		setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

		// Panel mit Daten des Winkels
		panelBezeichner.setPreferredSize(null);
		add(panelBezeichner);


		// Winkeldaten
		panelDaten.setPreferredSize(null);
		add(panelDaten);

			
		// Panel für Buttons der details der 4Richtungen
		panelButtons4Richtungen.setPreferredSize( new Dimension( 300, 100));
		add( panelButtons4Richtungen);
			
			
		// Scrollpane für den unteren Bereich des Panels	
		scrPanel.setBorder(null);
		// Horizontal scrolling is turned off; the content panel is 300 wide inside a 340-wide
		// scroll pane.
		scrPanel
			.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrPanel.setPreferredSize(new Dimension(340, 450));

		
		// PanAlles
		panAlles.setPreferredSize( new Dimension(300, 350));
		VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
		verticalFlowLayout1.setHgap(1);
		verticalFlowLayout1.setVgap(1);
		panAlles.setLayout(verticalFlowLayout1);
		
	
		// *** Panel Winkel ****
		panWinkel.setMinimumSize(new Dimension(230, 50));
		panWinkel.setName("");
		VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
		verticalFlowLayout2.setHgap(1);
		verticalFlowLayout2.setVgap(1);
		panWinkel.setLayout(verticalFlowLayout2);

		buttonsWinkel_Winkelfeld.setPreferredSize(null);
		panWinkel.add(buttonsWinkel_Winkelfeld);

		buttonsWinkel_Schenkel1.setPreferredSize(null);
		panWinkel.add(buttonsWinkel_Schenkel1);

		buttonsWinkel_Radius.setPreferredSize(null);
		panWinkel.add(buttonsWinkel_Radius);

		buttonsWinkel_Laenge1.setPreferredSize(null);
		panWinkel.add(buttonsWinkel_Laenge1);

		buttonsWinkel_Laenge2.setPreferredSize(null);
		panWinkel.add(buttonsWinkel_Laenge2);

		panAlles.add(panWinkel);


		// Panel Drehsinn
		panDrehsinn.setPreferredSize(new Dimension(300, 30));
		panDrehsinn.setLayout(new FlowLayout( FlowLayout.LEFT, 2, 2));

		jLabel1.setFont(new Font("Tahoma", 1, 12));
		jLabel1.setText("Drehsinn ");
		jLabel1.setPreferredSize(null);
		panDrehsinn.add(jLabel1);

		// In the button group only one direction can be selected, so each handler reads its own
		// button alone.
		grpDrehsinn.add(radDrehsinnPos);
		radDrehsinnPos.setFont(new Font("Tahoma", 0, 12));
		radDrehsinnPos.setText("positiv");
		radDrehsinnPos
			.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					radDrehsinnPosActionPerformed(evt);
				}
			});
		panDrehsinn.add(radDrehsinnPos);

		grpDrehsinn.add(radDrehsinnNeg);
		radDrehsinnNeg.setFont(new Font("Tahoma", 0, 12));
		radDrehsinnNeg.setText("negativ");
		radDrehsinnNeg
			.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent evt) {
					radDrehsinnNegActionPerformed(evt);
				}
			});
		panDrehsinn.add(radDrehsinnNeg);

		panAlles.add(panDrehsinn);

		
		// Panelzeile für Anzeige Winkelwert
		jPanel1.setPreferredSize( new Dimension(300, 34));
		jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

		chbAnzeigenWinkelwert.setPreferredSize(new Dimension(200, 30));
		jPanel1.add(chbAnzeigenWinkelwert);

		// The position button shares a row with the checkbox for the angle value, so it appears
		// beside it when visible.
		panelButtonPosition.setPreferredSize(new Dimension(44, 30));
		jPanel1.add(panelButtonPosition);

		panAlles.add(jPanel1);

 
		// Panelzeile für Schenkellänge von Punkten
		jPanel2.setPreferredSize(new Dimension(300, 34));
		jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

		chbLaengeVonPunkten.setPreferredSize(new Dimension(280, 30));
		jPanel2.add(chbLaengeVonPunkten);

		panAlles.add(jPanel2);

		scrPanel.setViewportView(panAlles);
  
		add(scrPanel);
 
	} // init


	private void radDrehsinnPosActionPerformed(ActionEvent evt) {
		winkel.setDrehsinnPos( radDrehsinnPos.isSelected());
		aktualisieren();
	} //end

	private void radDrehsinnNegActionPerformed(ActionEvent evt) {
		// A selected "negativ" button means the direction is not positive, so the state is negated
		// here.
		winkel.setDrehsinnPos( !radDrehsinnNeg.isSelected());
		aktualisieren();
	} //end
	
	
	public Objekt getAktObjekt() {
		return this.aktObjekt;
	} // end
	

	// Frame setzen, das beim Aktualisieren benachrichtigt wird
	public void setParent( Frame parent) {
		this.parent = parent;
	} // end
	 
	 
	// Variablendeklaration
	private ButtonGroup grpAuswahl, grpDrehsinn;		
	private JLabel jLabel1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel panAlles;
	private JPanel panDrehsinn;
	private JPanel panWinkel;
	private PanelBezeichner panelBezeichner;
	private PanelButton2 buttonsWinkel_Winkelfeld;
	private PanelButton2 buttonsWinkel_Schenkel1;
	private PanelButton2 buttonsWinkel_Radius;
	private PanelButton2 buttonsWinkel_Laenge1;
	private PanelButton2 buttonsWinkel_Laenge2;
	
	private PanelButton0 panelButtonPosition;
	private PanelButton4 panelButtons4Richtungen;		// Panel für Buttons der details der 4Richtungen
	private PanelDaten panelDaten;
	private PanelCheckbox chbAnzeigenWinkelwert;

	private PanelCheckbox chbLaengeVonPunkten;

	private JRadioButton radDrehsinnNeg;
	private JRadioButton radDrehsinnPos;
	private JScrollPane scrPanel;
	// Ende Variablendeklaration
} // end PanelWinkel
