/*
 * Edits one ObjektKreis in a side panel. setObjekt binds the object and a Frame, shows only the
 * controls that fit the object's type, sizes the panel and loads every control with the object's
 * current values. Each PanelButton2 is set up with a numeric index and this panel as its target,
 * and that index comes back through setValue(int, double), which writes the matching property,
 * lets the object recompute and refreshes the Frame and the data panel. The checkbox uses index 81
 * and returns through setValue(int, boolean). setObjekt must run before any refresh, because
 * aktualisiereDaten calls the Frame without a null check.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PanelKreis extends JPanel implements Konstanten   {
	private static final String TAG = "PanelKreis: ";
	private  Verwalter verwalter = Verwalter.getVerwalter();
	/**
	 * Frame that is refreshed after every change; set by setObjekt or setParent.
	 */
	private Frame parent;
	Objekt aktObjekt;   // Parameter wird haeufig benoetigt
	/**
	 * Same object as aktObjekt after setObjekt, cast to ObjektKreis; every property write in
	 * setValue goes to this reference.
	 */
	ObjektKreis kreis; 
	 boolean freigabe = true;
	
    private PanelButton2 buttonsKreisHalbachseA;
    private PanelButton2 buttonsKreisHalbachseB;
    private PanelButton2 buttonsKreisRadius;
    private PanelButton2 buttonsKreisRadius1;
    private PanelButton2 buttonsKreisRotation;
    private PanelButton2 buttonsKreisWinkel;
    private PanelButton2 buttonsKreisWinkelmass;
    private PanelCheckbox chbAnzeigenKreissektor;
    private ButtonGroup grpAuswahl;
    private JPanel panKreis;
    private JPanel panKreisFrei;
    private PanelBezeichner panelBezeichner;
    private PanelButton4 panelButtons4Richtungen;
    private PanelDaten panelDaten;
    private PanelAnzeigen panelZusatzobjekt1;
    private PanelAnzeigen panelZusatzobjekt2;

   /**
    * Creates new form PanelKreis
    */
   public PanelKreis() {
        initComponents();
    }
   
    /**
     * Binds obj and parent and rebuilds the whole panel. obj must be an ObjektKreis, or the cast
     * throws ClassCastException, and its type must be a valid index into pfadImages_KREIS and
     * TypenKreis.
     */
    public void setObjekt(Objekt obj, Frame parent) {
    	aktObjekt = obj; 
    	this.parent = parent;
    	kreis = (ObjektKreis)aktObjekt;

        String pfadImage = pfadImages_KREIS[aktObjekt.getType()];
    	panelBezeichner.setAll(kreis.datenListe(), TypenKreis[aktObjekt.type], new ImageIcon(this.getClass().getResource(pfadImage)));
       // Two data rows, so the base height below starts at 40 + 16*2 = 72.
       panelDaten.setAnzahl(2);

       // Hide every optional control first so nothing shown for a previously bound object stays
       // visible; the switch below turns on only what the current type needs.
       // buttonsKreisWinkelmass is not hidden here and stays visible for every type.
       panKreisFrei   .setVisible(false);
       buttonsKreisRadius   .setVisible(false);
       panelZusatzobjekt1 .setVisible(false);
       
           buttonsKreisWinkel .setVisible(false);
           buttonsKreisHalbachseA.setVisible(false);
           buttonsKreisHalbachseB.setVisible(false);
           panelZusatzobjekt1  .setVisible(false);
           panelZusatzobjekt2  .setVisible(false);
           buttonsKreisRadius1  .setVisible(false);
           chbAnzeigenKreissektor.setVisible(false);
           buttonsKreisRotation.setVisible(false);

         // PanelKreis-Groesse ermitteln und einstellen
       int breitePanel = 300;
       int hoehe = 40 + 16*panelDaten.getAnzahl(); //Bemerkung und Label
       // Adds the height of the controls each type shows, using the buttons' current heights; for
       // type 0 with 30-pixel buttons that gives 72 + 90 = 162. Types without a case, such as 3 or
       // 5, keep the base height and show none of the optional controls.
       switch(aktObjekt.getType())  {
       case 0 :
           buttonsKreisRadius .setVisible(true);
           hoehe += 3*buttonsKreisRadius.getHeight(); 
           break;
       // Type 1 adds two button heights but makes no optional control visible.
       case 1 :
           hoehe += 2*buttonsKreisRadius.getHeight(); 
           break;
       // Type 2 shows the A and B buttons, the angle and rotation buttons, and two extra rows
       // bound to kreis.getF1() and kreis.getF2(); a fixed 15 pixels is added on top of seven
       // button heights.
       case 2 :
           buttonsKreisRadius1  .setVisible(false);
           buttonsKreisHalbachseA.setVisible(true);
           buttonsKreisHalbachseB.setVisible(true);
           buttonsKreisWinkel .setVisible(true);
           panelZusatzobjekt1 .setVisible(true);
           panelZusatzobjekt1 .setObjekt( kreis.getF1(), this, parent);
           panelZusatzobjekt1 .setIcon(new ImageIcon(this.getClass().getResource("/images_objekte/kreisEllipseF1.png")));
           panelZusatzobjekt2 .setVisible(true);
           panelZusatzobjekt2 .setObjekt( kreis.getF2(), this, parent);
           panelZusatzobjekt2 .setIcon(new ImageIcon(this.getClass().getResource("/images_objekte/kreisEllipseF2.png")));
           buttonsKreisRotation .setVisible(true);
           hoehe += 7*buttonsKreisHalbachseA.getHeight() + 15; 
           break;
       // Type 4 is the only case that shows panKreisFrei with the direction buttons, plus the
       // radius button and one extra row bound to kreis.getMp().
       case 4 :
            panKreisFrei .setVisible(true);
           buttonsKreisRadius   .setVisible(true);
           panelZusatzobjekt1 .setVisible(true);
           panelZusatzobjekt1 .setObjekt( kreis.getMp(), this, parent);
           hoehe += panKreisFrei.getHeight() + 
        	          3*buttonsKreisRadius.getHeight() + 
        	            panelZusatzobjekt1.getHeight() + 
        	            12; 
           break;
       // Type 6 shows only the sector checkbox beyond the controls that are always visible.
       case 6 :
           chbAnzeigenKreissektor.setVisible(true);
           hoehe += 3* buttonsKreisRadius.getHeight(); 
           break;
       }
       // Replaces the 346x400 size from initComponents; the width is fixed at 300.
       setPreferredSize(new Dimension(breitePanel, hoehe));

        // Bedienfelder einstellen
       panelButtons4Richtungen.setInfosStep(1, aktObjekt.getIndexListeStep0() , aktObjekt.getIndexStep0());
       panelButtons4Richtungen.setAll(aktObjekt, "Mittelpunkt", this);
       // Every button is loaded even if hidden; the third argument is the index that setValue
       // receives back for that button.
       buttonsKreisRadius   .setAll( kreis, 1, 222, kreis.getRadius(), "cm",   
                                     new ImageIcon(this.getClass().getResource("/icons_button/kreis_radius.png")), this, true, 0.0);
       buttonsKreisRadius1   .setAll( kreis, 1, 205, kreis.getPar0(), "cm",   
                                     new ImageIcon(this.getClass().getResource("/icons_button/kreisRadiusInnen.png")), this, true, 0.0);
       buttonsKreisWinkelmass      .setAll( kreis, 2, 226, kreis.getWinkel2(), "°",   
    		                             new ImageIcon(this.getClass().getResource("/icons_button/kreis_winkel.png")), this, true, 0.0);
       // Limits the angle value to the range 0 to 360.
       buttonsKreisWinkelmass    .setMinMax(0.0, 360.0);
       buttonsKreisWinkel  .setAll( kreis, 2, 225, kreis.getWinkel1(), "°",   
         		                  new ImageIcon(this.getClass().getResource("/icons_button/kreis_drehung.png")), this, 360);
       buttonsKreisWinkel   .setModus(3);  
      buttonsKreisHalbachseA.setAll( kreis, 1, 223, kreis.getA(), "cm",   
                                     new ImageIcon(this.getClass().getResource("/icons_button/kreis_halbachse1.png")), this, true, 0.0);
       buttonsKreisHalbachseB.setAll( kreis, 1, 224, kreis.getB(), "cm",   
                                     new ImageIcon(this.getClass().getResource("/icons_button/kreis_halbachse2.png")), this, true, 0.0);
       buttonsKreisRotation    .setAll( kreis, 2, 227, kreis.getRotation(), "°",   
                                     new ImageIcon(this.getClass().getResource("/icons_button/kreis_drehung.png")), this, 360);
       buttonsKreisRotation    .setModus(3);    
       chbAnzeigenKreissektor  .setVariante(1);
       // Index 81 is the value setValue(int, boolean) checks for.
       chbAnzeigenKreissektor .setObjekt( 81, kreis.isKreissektor(), null, this);
       chbAnzeigenKreissektor .setText("Kreissektor zwischen Punkten");   

       // Final refresh repaints and pushes the object's data to the Frame and the data panel.
       aktualisieren();
   }
    
	/**
	 * Called back by the checkbox. Only index 81 changes the object, but any index still triggers
	 * a refresh.
	 */
	public void setValue(int index, boolean status) {
		switch(index) {
		case 81:
			kreis.setKreissektor(status);
			break;
		}
		aktualisieren();
		
	}    
    
	/**
	 * Called back by the value buttons with their index. An unknown index changes nothing but
	 * still recomputes and refreshes. Unlike the boolean variant, this calls kreis.aktualisieren()
	 * first so the data panel shows recomputed values, and it does not call repaint().
	 */
	public void setValue(int indexAuswahl, double value) {
		switch(indexAuswahl) {
		case 205	: kreis.setPar0(value);    break;
		case 222	: kreis.setRadius(value);    break;
		case 223	: kreis.setA(value);    break;
		case 224	: kreis.setB(value);    break;
		case 225	: kreis.setWinkel1(value);    break;
		case 226	: kreis.setWinkel2(value);    break;
		case 227	: kreis.setRotation(value);    break;
			
		}
		kreis.aktualisieren();
		aktualisiereDaten();
	}		
	
	/**
	 * Replaces only kreis, not aktObjekt, so later setValue calls write to the new object while
	 * aktualisiereDaten still shows aktObjekt.
	 */
	public   void setObjektKreis(Objekt aktObjekt) {
       kreis = (ObjektKreis)aktObjekt;
 }  
   
   /**
    * Does nothing until setObjekt has set aktObjekt.
    */
   public void aktualisieren() {
	   if(aktObjekt != null) {
		   repaint();
		   aktualisiereDaten();
	   }
   }
   
   /**
    * No null checks: parent and aktObjekt must already be set.
    */
   public void aktualisiereDaten() {
	   parent.aktualisieren();
	   panelDaten.setDaten(aktObjekt);         
   }

  /**
    * This method is called from within the constructor to
    * initialize the form.
    */
   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents() {
       // Components are created once here; setObjekt later decides which ones are visible.
       grpAuswahl = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
         panelDaten = new PanelDaten();
        panKreisFrei = new JPanel();
         panelButtons4Richtungen = new PanelButton4();
        panKreis = new JPanel();
         buttonsKreisRadius = new PanelButton2();
         buttonsKreisRadius1 = new PanelButton2();
         buttonsKreisHalbachseA = new PanelButton2();
         buttonsKreisHalbachseB = new PanelButton2();
         buttonsKreisRotation = new PanelButton2();
         buttonsKreisWinkelmass = new PanelButton2();
         buttonsKreisWinkel = new PanelButton2();
        panelZusatzobjekt1 = new PanelAnzeigen();
         panelZusatzobjekt2 = new PanelAnzeigen();
         chbAnzeigenKreissektor = new PanelCheckbox();

       setPreferredSize(new Dimension(346, 400));
       setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

       panelBezeichner.setPreferredSize(null);
       add(panelBezeichner);

       panelDaten.setPreferredSize(null);
       add(panelDaten);

       panKreisFrei.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

       panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
       panKreisFrei.add(panelButtons4Richtungen);

       add(panKreisFrei);

       // The value buttons are stacked vertically in panKreis in the order they are added.
       VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
       verticalFlowLayout1.setHgap(1);
       verticalFlowLayout1.setVgap(1);
       panKreis.setLayout(verticalFlowLayout1);

       panKreis.add(buttonsKreisRadius);

       panKreis.add(buttonsKreisRadius1);
       panKreis.add(buttonsKreisHalbachseA);
       panKreis.add(buttonsKreisHalbachseB);
       panKreis.add(buttonsKreisRotation);
       panKreis.add(buttonsKreisWinkelmass);
       panKreis.add(buttonsKreisWinkel);

       add(panKreis);

       // Each extra row gets a fixed 300x36 size.
       panelZusatzobjekt1.setPreferredSize(new Dimension(300, 36));
       add(panelZusatzobjekt1);

       panelZusatzobjekt2.setPreferredSize(new Dimension(300, 36));
       add(panelZusatzobjekt2);

       chbAnzeigenKreissektor.setPreferredSize(new Dimension(280, 30));
       add(chbAnzeigenKreissektor);
   }// </editor-fold>//GEN-END:initComponents


  public  Objekt getAktObjekt() {
	  return aktObjekt;
  }
  
  /**
   * Only swaps the Frame; the controls keep their current values.
   */
  public void setParent( Frame parent) {
	  this.parent = parent;
	
   }
  
  public Frame getFrame( ) {
	  return parent;
 }
}
