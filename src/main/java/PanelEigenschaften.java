/*
 * Shows a property editor for the selected drawing object by keeping one sub-panel per object
 * category inside this panel and making at most one of them visible. The constructor builds the
 * layout, adds all nineteen sub-panels and hides them. setObjekt hides everything again and then
 * uses the object's category code to show the matching sub-panel, passing it the object and the
 * parent stored by setParent. The current object stays in aktObjekt, so other classes can read it
 * back with getAktObjekt.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class PanelEigenschaften extends JPanel implements Konstanten {

	private static final String TAG = "PanelEigenschaften: ";
	/**
	 * Stays null until setParent is called; each sub-panel's setObjekt receives this value as it
	 * is at that moment.
	 */
	private Frame parent;
	/**
	 * Last object passed to setObjekt, possibly null; package-visible, so classes in the same
	 * package can also read it directly.
	 */
	Objekt aktObjekt;

	/**
	 * One sub-panel per object category, created once with this panel and reused for every object;
	 * setObjekt only switches their visibility and feeds them data.
	 */
	PanelGraph panGraph = new PanelGraph();
	PanelBild panBild = new PanelBild();
	PanelDreieck panDreieck = new PanelDreieck();
	PanelViereck panViereck = new PanelViereck();
	PanelVieleck panVieleck = new PanelVieleck();
	PanelBruchteil panBruchteil = new PanelBruchteil();
	PanelPunktepaar panPunktepaar = new PanelPunktepaar();
	PanelZahlengerade panZahlengerade = new PanelZahlengerade();
	PanelPunkt panPunkt = new PanelPunkt();
	PanelLinie panLinie = new PanelLinie();
	PanelKreis panKreis = new PanelKreis();
	PanelWinkel panWinkel = new PanelWinkel();
	PanelSpezial panSpezial = new PanelSpezial();
	PanelSonstiges panSonstiges = new PanelSonstiges();
	PanelVektor panVektor = new PanelVektor();
	PanelAbbildung panAbbildung = new PanelAbbildung();
	PanelPhysikobjekt panPhysikobjekt = new PanelPhysikobjekt();
	PanelSchraegbild panSchraegbild = new PanelSchraegbild();
	PanelObjekt3D panObjekt3D = new PanelObjekt3D();
	
	
	// Variablendeklaration
	private ButtonGroup grpAuswahl;
	private JPanel panEigenschaften;




	public PanelEigenschaften() {
		// Must run first: it creates panEigenschaften, which setPanelsUnsichtbar hides, so
		// reversing the order would fail on a null reference.
		initComponents();
		// Replaces the left-aligned, gap-free layout set in initComponents; the panel added there
		// remains the first child.
		this.setLayout(new FlowLayout(FlowLayout.CENTER,1,1));
		this.add(panGraph);
		this.add(panBild);
		this.add(panDreieck);
		this.add(panViereck);
		this.add(panVieleck);
		this.add(panBruchteil);
		this.add(panPunktepaar);
		this.add(panZahlengerade);
		this.add(panPunkt);
		this.add(panLinie);
		this.add(panKreis);
		this.add(panWinkel);
		this.add(panSpezial);
		this.add(panSonstiges);
		this.add(panVektor);
		this.add(panAbbildung);
		this.add(panPhysikobjekt);
		this.add(panSchraegbild);
		this.add(panObjekt3D);
		// Starts with nothing shown until setObjekt picks a sub-panel.
		setPanelsUnsichtbar();
		// Only the quadrilateral panel receives a back reference to this container.
		panViereck.setPanParent(this);
	}

	public void frameObjekteigenschaftenAnzeigen() {
		switch (aktObjekt.getKategorie()) {
		}
	}

	/*********************************************************
	/ - Alle Unterpanels unsichtbar schalten
	 * 
	/********************************************************/
	private void setPanelsUnsichtbar() {
		// The inner BorderLayout panel is hidden as well, and nothing here shows it again.
		panEigenschaften.setVisible(false);
		panGraph.setVisible(false);
		panBild.setVisible(false);
		panDreieck.setVisible(false);
		panViereck.setVisible(false);
		panVieleck.setVisible(false);
		panBruchteil.setVisible(false);
		panPunktepaar.setVisible(false);
		panZahlengerade.setVisible(false);
		panPunkt.setVisible(false);
		panLinie.setVisible(false);
		panKreis.setVisible(false);
		panWinkel.setVisible(false);
		panSpezial.setVisible(false);
		panSonstiges.setVisible(false);
		panVektor.setVisible(false);
		panAbbildung.setVisible(false);
		panPhysikobjekt.setVisible(false);
		panSchraegbild.setVisible(false);
		panObjekt3D.setVisible(false);
	}


	/*********************************************************
	/ Aktuelles Objekt speichern und passendes Unterpanel anzeigen
	/********************************************************/
	public void setObjekt(Objekt pObjekt, int[] iDs) {
		aktObjekt = pObjekt;
		// Hiding everything first removes the previous object's panel, so at most one sub-panel is
		// visible afterwards. A null object or an unlisted category code, for example 10 or 25,
		// leaves all of them hidden.
		setPanelsUnsichtbar();
		if (aktObjekt != null) {
			// Example: category 6 shows panViereck and hands it the object and parent.
			switch (aktObjekt.getKategorie()) {
			case 8:
				panGraph.setVisible(true);
				panGraph.setObjekt(aktObjekt, parent);
				break;
			case 9:
				panBild.setVisible(true);
				panBild.setObjekt(aktObjekt, parent);
				break;
			case 1:
				panPunkt.setVisible(true);
				// Only the point and line panels also receive the iDs array.
				panPunkt.setObjekt(aktObjekt, parent, iDs);
				break;
			case 2:
				panLinie.setVisible(true);
				panLinie.setObjekt(aktObjekt, parent, iDs);
				break;
			case 3:
				panKreis.setVisible(true);
				panKreis.setObjekt(aktObjekt, parent);
				break;
			case 4:
				panWinkel.setVisible(true);
				panWinkel.setObjekt(aktObjekt, parent);
				break;
			case 5:
				panDreieck.setVisible(true);
				panDreieck.setObjekt(aktObjekt, parent);
				break;
			case 6:
				panViereck.setVisible(true);
				panViereck.setObjekt(aktObjekt, parent);
				break;
			case 7:
				panVieleck.setVisible(true);
				panVieleck.setObjekt(aktObjekt, parent);
				break;
			case 12:
				panAbbildung.setVisible(true);
				panAbbildung.setObjekt(aktObjekt, parent);
				break;
			case 18:
				panVektor.setVisible(true);
				panVektor.setObjekt(aktObjekt, parent);
				break;
			case 13:
				panSpezial.setVisible(true);
				panSpezial.setObjekt(aktObjekt, parent);
				break;
			case 17:
				panSonstiges.setVisible(true);
				panSonstiges.setObjekt(aktObjekt, parent);
				break;
			case 14:
				panBruchteil.setVisible(true);
				panBruchteil.setObjekt(aktObjekt, parent);
				break;
			case 15:
				panPunktepaar.setVisible(true);
				panPunktepaar.setObjekt(aktObjekt, parent);
				break;
			case 16:
				panZahlengerade.setVisible(true);
				panZahlengerade.setObjekt(aktObjekt, parent);
				break;
			case 24:
				panPhysikobjekt.setVisible(true);
				panPhysikobjekt.setObjekt(aktObjekt, parent);
				break;
			case 23:
				panSchraegbild.setVisible(true);
				panSchraegbild.setObjekt(aktObjekt, parent);
				break;
			case 26:
				panObjekt3D.setVisible(true);
				// The 3D panel takes a third argument, which is always 0 here.
				panObjekt3D.setObjekt(aktObjekt, parent, 0);
				break;
			}
		}
	}

	/*********************************************************
	/ Form initialisieren
	/********************************************************/
	private void initComponents() {
		grpAuswahl = new ButtonGroup();
		panEigenschaften = new JPanel();
		this.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		panEigenschaften.setLayout( new BorderLayout() );
		this.add( panEigenschaften );
	}

	/*********************************************************
	/ - Übergibt aktuelles Objekt an andere Klassen
	 * 
	/********************************************************/
	public Objekt getAktObjekt() {
		// Null before the first setObjekt call or after setObjekt(null, ...).
		return aktObjekt;
	}

	/*********************************************************
	/ - Setzt Parent Frame
	 * 
	/********************************************************/
	public void setParent(Frame pParent) {
		// Only stored here; sub-panels see the new parent on the next setObjekt call.
		parent = pParent;
	}

}
