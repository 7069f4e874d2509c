/*
 * Displays one transformation object in a Swing panel: a header with its name, type text and icon,
 * a data panel, and up to two parameter rows of buttons. setObjekt must be called first, since it
 * stores the object and frame that every later call uses. It casts the object to ObjektAbbildung,
 * sets up the parameter rows for the transformation type, sizes the panel and refreshes it.
 * setValue receives the index codes given to the rows in setObjekt, writes the value into the
 * object, lets the object recompute, then refreshes the parent frame and the data panel.
 */
import java.awt.Dimension;

import javax.swing.ImageIcon;

public class PanelAbbildung extends javax.swing.JPanel implements Konstanten {

	//--------------- Attribute ----------------------
	private final Verwalter verwalter = Verwalter.getVerwalter();
	private Frame parent;
	Objekt aktObjekt;			// das im Panel dargestellte Objekt
	/**
	 * Same instance as aktObjekt, cast once in setObjekt so the transformation-specific getters
	 * and setters can be called.
	 */
	ObjektAbbildung abbildung;
	boolean freigabe = true;
    
    
    
    /** Creates new form PanelAbbildung */
    public PanelAbbildung() {
        initComponents();       
    }



	/**
	 * Precondition: obj must be an ObjektAbbildung, or the cast throws ClassCastException; its
	 * type value indexes pfadImages_ABBILDUNG and TypenAbbildung, so it must lie within both
	 * arrays.
	 */
	public void setObjekt(Objekt obj, Frame parent){	
		this.aktObjekt = obj;
		this.parent = parent;
		// muss vorher gesetzt sein!
		abbildung = (ObjektAbbildung) aktObjekt;

		//Bild anpassen
		String pfadImage = pfadImages_ABBILDUNG[aktObjekt.getType()];

		// Bezeichner
		panelBezeichner.setAll(abbildung.datenListe(), 
				TypenAbbildung[aktObjekt.type], 
				new ImageIcon(getClass().getResource(pfadImage) ));

		// Datenfelder
		panelDaten.setAnzahl(2);

		// default 
		buttonsParameter.setVisible(true);
		buttonsParameter1.setVisible(false);

		// Stepanzahl setzen
		buttonsParameter.setStep(1,obj.getStep1());
		buttonsParameter1.setStep(2,obj.getStep1());

		// Height starts at 10 plus one data-row height per data field, and each case then adds
		// room for the rows it shows; e.g. two fields of height 20 give 50 before the buttons.
		int breitePanel = 340;
		int hoehe = 10 + panelDaten.getHeight()*panelDaten.getAnzahl();

		// Abbildungsart
		switch (abbildung.getType())
		{
		// Code 234 is the index that setValue maps back to setStreckungsfaktor.
		case 2: // mit Streckungsfaktor n
			buttonsParameter.setAll(abbildung,1,234,abbildung.getStreckungsfaktor(),"cm", 
					new ImageIcon(getClass().getResource(pfadImage)), 
					this,
					false,
					0.0);
			buttonsParameter.setArtStep(0);
			hoehe += buttonsParameter.getHeight();			
			break;

		// Code 241 is routed back to setDrehwinkel; the extra 360 argument goes to a different
		// setAll overload.
		case 3: // mit Drehwinkel phi
			buttonsParameter.setAll(abbildung,2,241,abbildung.getDrehwinkel(),"°", 
					new ImageIcon(getClass().getResource(pfadImage)),
					this, 
					360);
			hoehe += buttonsParameter.getHeight();			
			break;

		// Two rows are shown, one per vector component, with codes 242 and 243; the height is
		// reserved twice.
		case 4: // mit Verschiebungsvektor
			buttonsParameter.setVisible(true);
			buttonsParameter1.setVisible(true);
			buttonsParameter.setAll(abbildung,3,242,abbildung.getVerschiebungX(),"", 
					new ImageIcon(getClass().getResource("/icons_button/vektor_dx.png")),
					this, 
					false,
					0.0);
			buttonsParameter.setArtStep(0);
			buttonsParameter1.setAll(abbildung,3,243,abbildung.getVerschiebungY(),"", 
					new ImageIcon(getClass().getResource("/icons_button/vektor_dy.png")),
					this, 
					false,
					0.0);
			buttonsParameter1.setArtStep(0);
			hoehe += buttonsParameter.getHeight()*2;
			break;
		// The parameter row is hidden, but its height is still added to the preferred size.
		default:  // alle anderen
			buttonsParameter.setVisible(false);
			hoehe += buttonsParameter.getHeight();
			break;
		}
		
		setPreferredSize(new Dimension(breitePanel, hoehe));
		aktualisieren();
	}


	/**
	 * An unknown code changes nothing, but the object is still recomputed and the display
	 * refreshed.
	 */
	public void setValue(int indexAuswahl, double value) {
		switch (indexAuswahl)
		{
		case 234: 
			abbildung.setStreckungsfaktor(value);
			break;
		case 241: 
			abbildung.setDrehwinkel(value);
			break;
		case 242: 
			abbildung.setVerschiebungX (value);
			break;
		case 243: 
			abbildung.setVerschiebungY (value);
			break;
		default: 
			break;
		}
		// erforderliche Updates ausführen
		abbildung.aktualisieren();   // an das Objekt weiterleiten
		aktualisiereDaten();
	}


	

	public void aktualisieren() {
        aktualisiereDaten();
	}
	
	/**
	 * Needs parent to be set by setObjekt or setParent, or this throws NullPointerException.
	 */
	public void aktualisiereDaten() {
        parent.aktualisieren();
        panelDaten.setDaten(aktObjekt);
    }


	/** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        grpAuswahl = new javax.swing.ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelDaten = new PanelDaten();
        panAbbildung = new javax.swing.JPanel();
        buttonsParameter = new PanelButton2();
        buttonsParameter1 = new PanelButton2();

        setPreferredSize(new java.awt.Dimension(346, 300));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelDaten.setPreferredSize(null);
        add(panelDaten);

        // Fixed-size container for the two parameter rows.
        panAbbildung.setPreferredSize(new java.awt.Dimension(300, 102));
        panAbbildung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panAbbildung.add(buttonsParameter);

        panAbbildung.add(buttonsParameter1);

        add(panAbbildung);
    }// </editor-fold>//GEN-END:initComponents

    

	public Objekt getAktObjekt() {
		return aktObjekt;
	}



	public void setParent(Frame parent) {
		this.parent = parent;
		
	}



	public Frame getFrame() {
		return this.parent;
	}


	 // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup grpAuswahl;
    private PanelButton2 buttonsParameter;
    private PanelButton2 buttonsParameter1;
    private javax.swing.JPanel panAbbildung;
    private PanelBezeichner panelBezeichner;
    private PanelDaten panelDaten;
    // End of variables declaration//GEN-END:variables

}
