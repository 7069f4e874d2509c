/*
 * Swing dialog that shows and edits how one drawing object, or a group of objects given by id, is
 * drawn: line, fill, point shape, texture, sector and angle arcs, and graph bounds. One of
 * setObjekt, setGraphAbleitung or setGraphIntegralfunktion must run first. Each hides every
 * section, shows only the ones that fit the object's category or 3D type, loads their controls
 * from the object and packs the window. Each control is handed this dialog and an index that
 * matches a case in one of the two ausfuehren methods. setValue takes such an index, looks up
 * every id through the Verwalter into the shared field obj, applies the change and then asks the
 * owning Frame to redraw. The radio buttons and the texture file chooser follow the same
 * loop-over-ids pattern through setFormPunkt, setWinkelbogen, setWinkelfeldbogen and textureLaden.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.filechooser.FileFilter;

/**
 * OBJEKTE and rot are declared neither here nor in JDialog, so they reach this class through the
 * Konstanten interface it implements.
 */
public class DialogDarstellung extends javax.swing.JDialog implements Konstanten{
	private final String TAG="DialogDarstellung: ";
	/**
	 * Resolves the ids in iDs to objects inside setValue and the three radio-button setters. It is
	 * fetched once, when the dialog is built.
	 */
	private final Verwalter verwalter=Verwalter.getVerwalter();
	
	/**
	 * Frame that receives aktualisieren after every edit and writeDefaultwerte from the Merken
	 * button. It is a different object from the java.awt.Frame owner that the constructor passes
	 * to JDialog.
	 */
	private Frame parent;
	/**
	 * Object the controls are loaded from and that edits are written to. Besides setObjekt and the
	 * two graph methods, the id loops in setValue, setFormPunkt, setWinkelbogen and
	 * setWinkelfeldbogen overwrite it, so after a multi-object edit it holds the last id's object.
	 * For some 3D types setEigenschaften3D replaces it with a triangle or quad.
	 */
	Objekt obj=null;
	/**
	 * Picture path read from obj in setEigenschaftenTexture or chosen in textureLaden. An empty
	 * string means no picture yet, and that is what makes case 11 open the file chooser.
	 */
	String pfadTexture="";
	ObjektPunkt pkt=null;//wenn Form von Punkt gesetzt wird
	int kategorie=-1;
	int art=-1;
	int linienart=0;
	double linienstaerke=0.05;
	Color linienfarbe=rot;
	/**
	 * 3D object last passed to setEigenschaften3D. obj may point to its triangle or quad instead.
	 */
	Objekt3D obj3D=null;
	
	/**
	 * icon0 and icon1 are the normal and pressed images passed to every PanelButton0 setObjekt
	 * call.
	 */
	Icon icon0=new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_weiter2.png"));//Weiter
	Icon icon1=new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_weiter2_pressed.png"));//Weiter
	/**
	 * null means edits go to obj alone. Otherwise every id is looked up and edited. An empty array
	 * edits nothing, but setValue still redraws.
	 */
	int[] iDs=null;
	/**
	 * Width given to panAlle in every layout case. It holds one 410-wide section plus the 1-pixel
	 * gaps, so FlowLayout puts each section on its own row.
	 */
	int breitePanel=420;
    /** Creates new form DialogDarstellung */
    public DialogDarstellung(java.awt.Frame parent, boolean modal, Frame frm) {
        // The AWT owner goes to JDialog, while frm, kept in the field parent, receives the redraw
        // and default-value calls. initComponents must run before anything below, because it
        // creates every widget used here.
        super(parent, modal);
        initComponents();
        this.parent = frm;
        // The window icon comes from Icon4.png at the class path root through the system class
        // loader, unlike the button images, which use getClass().getResource.
        URL urlImage = ClassLoader.getSystemResource("Icon4.png");
		Image image = this.getToolkit().getImage(urlImage);
		setIconImage(image);
		// Overrides the title "Form" that initComponents sets.
		setTitle("Darstellung");
		// Must follow initComponents, because the radio buttons it decorates are created there.
		setIcons();
		// The Merken button starts hidden, and nothing in this class shows it again.
		butStandardwerteSetzen.setVisible(false);
    }
    
    /**Zeigt die zur Kategorie des Objekts passenden Einstellungen an.
     * 
     * @param obj
     * @param iDs IDs aller zu ändernden Objekte oder null
     */
    public void setObjekt(Objekt obj,int[] iDs){
    	// iDs is replaced on every call, also with null, so a previous multi-selection does not
    	// carry over into a single-object edit.
    	this.obj=obj;
    	this.iDs=iDs;
    	// With a null obj nothing is hidden, loaded or packed, so the dialog keeps showing the
    	// previous object's sections.
    	if(obj!=null){
    		
	    	// OBJEKTE is indexed by category, so a category outside its range throws before any
	    	// panel changes.
	    	lblObjekt.setText(OBJEKTE[obj.getKategorie()]+": "+obj.getName());
	    	// Must come before the switch: it hides every section, and each case then turns on
	    	// only its own.
	    	setPanelsUnsichtbar();
    		
    		// Each case sets panAlle's height by hand. pack uses that preferred size, and
    		// FlowLayout's own preferred size would put all sections in one row. The height must
    		// cover the label and the visible sections with 1-pixel gaps. For case 3 that is 20
    		// (label) + 130 (line) + 66 (fill) + 130 (texture) + 60 (sector) + six gaps = 412,
    		// within the 415 set. A category with no case shows only the label and keeps the
    		// previous object's height.
    		switch(obj.getKategorie()){
    		case 1:
    			panAlle.setPreferredSize(new Dimension(breitePanel,280));
    			// The cast requires every category-1 object to be an ObjektPunkt.
    			// setEigenschaftenPunkt loads the fill rows from it, and setEigenschaftenFuellung
    			// below loads them again from the same object. Of the line rows, only colour,
    			// transparency and strength stay visible.
    			setEigenschaftenPunkt((ObjektPunkt)obj);
    			setEigenschaftenLinie();
    			panLinieAnzeigen.setVisible(false);
    			panLinieArt.setVisible(false);
    			panLiniePfeil.setVisible(false);
    			panPositionSpitzen.setVisible(false);
    			setEigenschaftenFuellung();
    			break;
    		// Categories 2 and 24 get the whole line section, arrow rows included.
    		// setEigenschaftenLinie loads the arrow count and position from the object only for
    		// categories 2 and 3.
    		case 2:
    		case 24:
    			panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaftenLinie();
    			break;
    		// Category 3 gets line, fill, sector and texture. setEigenschaftenLinie casts a
    		// category-3 object to ObjektKreis for its arrow values, so the object must be of that
    		// type.
    		case 3:
    			panAlle.setPreferredSize(new Dimension(breitePanel,415));
    			setEigenschaftenLinie();
    			setEigenschaftenFuellung();
    			setEigenschaftenKreisbogen();
    			setEigenschaftenTexture();
    			break;
    		case 4:
    			// Angle layout: line without arrows, fill, texture and the angle-arc section.
    			// setEigenschaftenTexture must follow setEigenschaftenFuellung, because it also
    			// configures the fill transparency control.
    			panAlle.setPreferredSize(new Dimension(breitePanel,470));
    			setEigenschaftenLinie();
    			panLiniePfeil.setVisible(false);
    			setEigenschaftenFuellung();
    			setEigenschaftenTexture();
    			setEigenschaftenWinkelbogen();
    	    	break;
    		case 5:
    		case 6:
    		case 7:
    		case 10:
				// Shared by four categories: line without the arrow rows, plus fill and texture,
				// in 340 pixels: 20 + 130 + 66 + 130 + five gaps = 351 would be needed if every
				// row were full.
				panAlle.setPreferredSize(new Dimension(breitePanel,340));
				setEigenschaftenLinie();
				panLiniePfeil.setVisible(false);
				setEigenschaftenFuellung();
				setEigenschaftenTexture();
				break;
			case 8:
				// Shrinks panLinie because only the show checkbox, colour and strength remain in
				// it. setPanelsUnsichtbar sets the 130 back before the next object is shown.
				panLinie.setPreferredSize(new Dimension(breitePanel,70));
    			// 410 covers the label (20), the shrunken line section (70), fill (66), the two
    			// bound rows and the two strip rows at 60 each, 396 in all, plus eight 1-pixel
    			// gaps, 404.
    			panAlle.setPreferredSize(new Dimension(breitePanel,410));
    			setEigenschaftenLinie();
    			setEigenschaftenFuellung();
    			// Hides the style, arrow and transparency rows that setEigenschaftenLinie has just
    			// shown, so it must run after it.
    			setEigenschaftenGraphGrenzen();
    			setEigenschaftenFuellungStreifenmethode();
				break;
			case 16:
				// Of the line section only colour, transparency and strength remain: show, style,
				// arrows and arrow position are hidden.
				panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaftenLinie();
    			panLiniePfeil.setVisible(false);
    			panLinieAnzeigen.setVisible(false);
    			panLinieArt.setVisible(false);
    			panPositionSpitzen.setVisible(false);
				break;
			case 17:
				// Like case 16, but the line style row stays visible.
				panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaftenLinie();
				panLiniePfeil.setVisible(false);
				panLinieAnzeigen.setVisible(false);
				break;
			case 18:
				panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaftenLinie();
				panLiniePfeil.setVisible(false);
				panLinieAnzeigen.setVisible(false);
				break;
			case 26:
				// The 3D path sets its own height and may replace obj with a sub-object.
				setEigenschaften3D(obj);
				break;
			}
			// Packs once after every section is set, so the window takes the new height of
			// panAlle.
			pack();
			
    	}
    }
    /**Zeigt nur die Einstellungen für die 1. Ableitung des Graphen.
     * 
     * @param obj
     */
    public void setGraphAbleitung(Objekt obj) {
    	// iDs keeps whatever the last setObjekt call set. If that was a multi-selection, index 101
    	// edits through setValue go to those ids.
    	this.obj=obj;
    	// Throws ClassCastException unless obj is an ObjektGraph. this.obj is already replaced at
    	// that point, but no panel has changed yet.
    	ObjektGraph graph=(ObjektGraph)obj;
    	lblObjekt.setText("Graph - 1. Ableitung");
    	// panAlle's height is not set here, so the packed dialog keeps the previous layout's
    	// height with only this one section visible.
    	setPanelsUnsichtbar();
    	panGraphAbleitung.setVisible(true);
    	// Index 101 is the ausfuehren case that writes the derivative's line strength.
    	butLinieStaerke1.setAll(101,graph.getLinienstaerkeAbleitung(),"0,01",this);
    	butLinieStaerke1.setMinValue(0);
    	panelFarbauswahl8.setObjekt(8,obj,this,iDs);
    	pack();
    }
    /**Zeigt nur die Einstellungen für die Integralfunktion des Graphen.
     * 
     * @param obj
     */
    public void setGraphIntegralfunktion(Objekt obj) {
    	this.obj=obj;
    	ObjektGraph graph=(ObjektGraph)obj;
    	lblObjekt.setText("Graph - Integralfunktion");
    	setPanelsUnsichtbar();
    	panGraphIntegralfunktion.setVisible(true);
    	// Index 102 is the ausfuehren case that writes the integral function's line strength. The
    	// colour panel below uses slot 9, where the derivative uses 8.
    	butLinieStaerke2.setAll(102,graph.getLinienstaerkeIntegralfunktion(),"0,01",this);
    	butLinieStaerke2.setMinValue(0);
    	panelFarbauswahl9.setObjekt(9,obj,this,iDs);
    	pack();
    }
    /**
     * Hides every top-level section plus the arrow and arrow-position rows. The show, style and
     * transparency rows inside panLinie stay as they were, so any method that shows panLinie must
     * set them itself.
     */
    private void setPanelsUnsichtbar(){
		panPunkt.setVisible(false);
    	panLinie.setVisible(false);
    	// Restores the two-row height that case 8 shrinks. The first row holds show 60, colour 150
    	// and transparency 190 (408 with gaps, within 410). The second holds strength 110, style
    	// 60 and arrows 190. With 60-pixel rows, 1 + 60 + 1 + 60 + 1 = 123 fits in 130.
    	panLinie.setPreferredSize(new Dimension(410,130));
    	panPositionSpitzen.setVisible(false);
    	panLiniePfeil.setVisible(false);
		panFuellung.setVisible(false);
		panKreisbogen.setVisible(false);
		panWinkelbogen.setVisible(false);
		panTexture.setVisible(false);
    	panGrenze1.setVisible(false);
    	panGrenze2.setVisible(false);
    	panGraphAbleitung.setVisible(false);
    	panGraphIntegralfunktion.setVisible(false);
    	panFuellungStreifenmethode1.setVisible(false);
    	panFuellungStreifenmethode2.setVisible(false);
    }
    private void setIcons(){
		// Icon file numbers do not equal the stored shape values. radForm0 stores form 0 but shows
		// PUNKT_Form1, and radForm2 stores form 2 but shows PUNKT_Form0, because radForm2 sits
		// first in the row. radForm3 and radForm5 store 5 and 3. Changing an icon means checking
		// setEigenschaftenPunkt and the radForm handlers as well.
		radForm2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form0.png")));
		radForm2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form0_select.png")));
		radForm2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form0_select.png")));
	
		radForm0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form1.png")));
		radForm0.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form1_select.png")));
		radForm0.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form1_select.png")));
		
		radForm1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form2.png")));
		radForm1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form2_select.png")));
		radForm1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form2_select.png")));
		
		radForm3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form3.png")));
		radForm3.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form3_select.png")));
		radForm3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form3_select.png")));
		
		radForm4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form4.png")));
		radForm4.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form4_select.png")));
		radForm4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form4_select.png"))); 

		
		radForm5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form5.png")));
		radForm5.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form5_select.png")));
		radForm5.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/PUNKT_Form5_select.png"))); 

		// The sector buttons cross the same way: radBogen1 stores form 0 and shows
		// KREIS_Kreisbogen2, radBogen0 stores 1 with Kreisbogen1, and radBogen2 stores 2 with
		// Kreisbogen0.
		radBogen1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen2.png")));
		radBogen1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen2_select.png")));
		radBogen1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen2_select.png")));
		radBogen2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen0.png")));
		radBogen2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen0_select.png")));
		radBogen2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen0_select.png")));
		radBogen0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen1.png")));
		radBogen0.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen1_select.png")));
		radBogen0.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/KREIS_Kreisbogen1_select.png")));
		
		// The angle-form buttons have separate files for rollover (R) and selected (S). Here the
		// file number matches the stored value.
		radWinkelform0.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/Winkelform0.png")));
		radWinkelform0.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformR0.png")));
		radWinkelform0.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformS0.png")));
		radWinkelform1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/Winkelform1.png")));
		radWinkelform1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformR1.png")));
		radWinkelform1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformS1.png")));
		radWinkelform2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/Winkelform2.png")));
		radWinkelform2.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformR2.png")));
		radWinkelform2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/WinkelformS2.png")));
    }
  
    /**
     * The cast requires a category-26 object to be an Objekt3D. Each type group shows sections
     * only if its sub-object exists. When it is null nothing is shown and panAlle keeps its
     * previous height. Unknown types get height 50, enough for the label only.
     */
    private void setEigenschaften3D(Objekt objekt){
    	obj3D=(Objekt3D)objekt;
    	switch(obj3D.getType()){
    	case 1:
    	case 2:
    	case 12:
    	case 16:
    		// obj stays the 3D object here. Shape and size come from the point, while the line and
    		// fill rows read obj's own getters. setEigenschaftenFuellung then reloads the fill
    		// controls that setEigenschaftenPunkt filled from the point.
    		if(obj3D.getPunkt()!=null){
    			panAlle.setPreferredSize(new Dimension(breitePanel,280));
    			setEigenschaftenPunkt(obj3D.getPunkt());
    			setEigenschaftenLinie();
    			panLinieAnzeigen.setVisible(false);
    			panLinieArt.setVisible(false);
    			panLiniePfeil.setVisible(false);
    			panPositionSpitzen.setVisible(false);
    			setEigenschaftenFuellung();
    		}
    		break;
    	case 3:
    	case 4:
    	case 5:
    	case 18:
    		// The controls are loaded from the vector, but obj is not replaced, so single-object
    		// edits through setValue go to the 3D object itself.
    		if(obj3D.getVektor()!=null){
    			panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaften3D_vektor(obj3D);
	        }
	    	break;
    	case 6:
    	case 7:
    	case 8:
    		if(obj3D.getLinie()!=null){
    			panAlle.setPreferredSize(new Dimension(breitePanel,156));
    			setEigenschaften3D_linie(obj3D);
    		}
    		break;
    	case 13:
    		if(obj3D.getDreieck()!=null){
    			panAlle.setPreferredSize(new Dimension(breitePanel,350));
    			// Replacing obj makes later single-object edits and the texture loader act on the
    			// triangle instead of the 3D object, until the next setObjekt.
    			obj=obj3D.getDreieck();
    			setEigenschaftenLinie();
    			panLiniePfeil.setVisible(false);
    			setEigenschaftenFuellung();
    			setEigenschaftenTexture();
    		}
    		break;
    	case 14:
    	case 15:
    		if(obj3D.getViereck()!=null){
    			panAlle.setPreferredSize(new Dimension(breitePanel,350));
    			// As with the triangle, obj becomes the quad, so later single-object edits and
    			// textureLaden act on it.
    			obj=obj3D.getViereck();
	    		setEigenschaftenLinie();
				panLiniePfeil.setVisible(false);
				setEigenschaftenFuellung();
				setEigenschaftenTexture();
    		}
    		break;
    	default:
    		panAlle.setPreferredSize(new Dimension(breitePanel,50));
    		break;
    	}
    }
    /**
     * Loads the line rows from the 3D object's line. The parameter obj hides the field: the colour
     * panel gets the line, butLinienart gets the Objekt3D, and the check boxes and number buttons
     * get only values.
     */
    private void setEigenschaften3D_linie(Objekt3D obj){
    	ObjektLinie linie=obj.getLinie();
    	
    	panLinie.setVisible(true);
    	panLinieAnzeigen.setVisible(true);
    	// panPositionSpitzen is not touched here, so it keeps whatever
    	// visibility the previous object left.
    	panLinieArt.setVisible(true);
    	panLiniePfeil.setVisible(false);
    	panLinieTransparenz.setVisible(true);
    	chbLinieAnzeigen.setObjekt(1,linie.isLinien(),null,this);
    	butLinieStaerke.setAll(2,linie.getLinienstaerke(),"0,01",this);
    	butLinieStaerke.setMinValue(0);
    	panelFarbauswahl4.setObjekt(0,linie,this,iDs);
    	chbLinieTransparent.setObjekt(3,linie.isTransparentLinie(),null,this);
    	butLinieTransparenz.setAll(4,linie.getTransparenzLinie(),"1",this);
    	butLinieTransparenz.setMinMax(0,100);
    	butLinienart.setObjekt(obj,23,linie.getLinienart(),5,icon0,icon1,this);
    }
    private void setEigenschaften3D_vektor(Objekt3D obj){
    	ObjektLinie linie=obj.getVektor();
    	
    	// Only panLinie, panLinieArt, panLiniePfeil and panLinieTransparenz are set. The show
    	// row inherits its visibility from the previous object, because setPanelsUnsichtbar hides
    	// only its parent.
    	panLinie.setVisible(true);
    	panLinieArt.setVisible(true);
    	panLiniePfeil.setVisible(false);
    	// Values come from the vector line. As in setEigenschaften3D_linie, butLinienart gets the
    	// Objekt3D through the shadowing parameter.
    	chbLinieAnzeigen.setObjekt(1,linie.isLinien(),null,this);
    	butLinieStaerke.setAll(2,linie.getLinienstaerke(),"0,01",this);
    	butLinieStaerke.setMinValue(0);
    	panelFarbauswahl4.setObjekt(0,linie,this,iDs);
    	chbLinieTransparent.setObjekt(3,linie.isTransparentLinie(),null,this);
    	butLinieTransparenz.setAll(4,linie.getTransparenzLinie(),"1",this);
    	butLinieTransparenz.setMinMax(0,100);
    	butLinienart.setObjekt(obj,23,linie.getLinienart(),5,icon0,icon1,this);
    	
    	panLinieTransparenz.setVisible(true);
    }
    private void setEigenschaftenPunkt(ObjektPunkt pkt){
    	// Shows and loads panPunkt and the fill rows from pkt, not from obj.
    	this.pkt=pkt;
    	panPunkt.setVisible(true);
    	// Forms 3 and 5 map crosswise onto radForm5 and radForm3, mirroring the handlers, which
    	// store 3 for radForm5 and 5 for radForm3. A form outside 0 to 5 selects nothing here, so
    	// the group keeps its previous selection.
    	switch(pkt.getForm()){
    	case 0:
    		radForm0.setSelected(true);
    		break;
    	case 1:
    		radForm1.setSelected(true);
    		break;
    	case 2:
    		radForm2.setSelected(true);
    		break;
    	case 3:
    		radForm5.setSelected(true);
    		break;
    	case 4:
    		radForm4.setSelected(true);
    		break;
    	case 5:
    		radForm3.setSelected(true);
    		break;
    	}
    	// Index 0 is the ausfuehren case that calls setGroesse. Unlike the strength buttons, no
    	// minimum is set.
    	butPunktGroesse.setAll(0, pkt.getGroesse(),"0,01",this);
    	
    	// The fill rows use the same indices as setEigenschaftenFuellung: 6 fill on, 7
    	// transparent, 8 transparency.
    	panFuellung.setVisible(true);
    	chbFuellungAnzeigen.setObjekt(6,pkt.isFuellen(),null,this);
    	panelFarbauswahl2.setObjekt(3,pkt,this,iDs);
    	chbFuellungTransparent.setObjekt(7,pkt.isTransparent(),null,this);
    	butFuellungTransparenz.setAll(8,pkt.getTransparenz(),"1",this);
    	butFuellungTransparenz.setMinMax(0,100);
    }
    private void setEigenschaftenLinie(){
    	// Turns on every row of panLinie, because setPanelsUnsichtbar leaves the show, style and
    	// transparency rows as the previous object had them. Callers hide the rows they don't
    	// need, so that hiding must come after this call.
    	panLinie.setVisible(true);
		panLinieAnzeigen.setVisible(true);
		panLinieArt.setVisible(true);
		panLinieTransparenz.setVisible(true);
		panLiniePfeil.setVisible(true);
		panPositionSpitzen.setVisible(true);
		// Indices 1 and 3 reach the boolean ausfuehren (line shown, line transparent). 2 and 4
		// reach the double one (strength, line transparency), and 23 sets the line style.
		chbLinieAnzeigen.setObjekt(1,obj.isLinien(),null,this);
		butLinieStaerke.setAll(2,obj.getLinienstaerke(),"0,01",this);
		butLinieStaerke.setMinValue(0);
		butLinieStaerke.setBreiteMiddle(36);
	
		butPositionPfeil.setBreiteMiddle(30);;
		panelFarbauswahl4.setObjekt(0,obj,this,iDs);
		chbLinieTransparent.setObjekt(3,obj.isTransparentLinie(),null,this);
		butLinieTransparenz.setAll(4, obj.getTransparenzLinie(),"1",this);
		butLinieTransparenz.setMinMax(0, 100);
		butLinienart.setObjekt(obj,23,obj.getLinienart(),5,icon0,icon1,this);
		butLinieTransparenz.setBreiteMiddle(36);
		// Packs before the arrow values are loaded. setObjekt packs again once every section is
		// set.
		pack();
		
		// Only categories 2 and 3 load the arrow count (22) and position (21), from ObjektLinie or
		// ObjektKreis. For any other category whose arrow row stays visible, those controls keep
		// their last values.
		switch(obj.getKategorie()){
		case 2:
			ObjektLinie linie=(ObjektLinie)obj;
			butPositionPfeil.setAll(21,linie.getPosPfeil(),"0,01",this);
			butPositionPfeil.setMinValue(0);
			butAnzahlSpitzen.setObjekt(obj,22,linie.getAnzahlSpitzen(),4,icon0,icon1,this);
			break;
		case 3:
			ObjektKreis kreis=(ObjektKreis)obj;
	    	butAnzahlSpitzen.setObjekt(obj,22,kreis.getAnzahlSpitzen(),4,icon0,icon1,this);
			butPositionPfeil.setAll(21,kreis.getPosPfeil(),"0,01",this);
			butPositionPfeil.setMinValue(0);
			break;
		}
    }
    private void setEigenschaftenFuellung() {
    	// Indices 6 and 7 reach the boolean ausfuehren (fill on, fill transparent), and 8 reaches
    	// the double one, with transparency limited to 0 to 100.
    	panFuellung.setVisible(true);
		chbFuellungAnzeigen.setObjekt(6, obj.isFuellen(), null, this);
		panelFarbauswahl2.setObjekt(3, obj, this, iDs);
		chbFuellungTransparent.setObjekt(7, obj.isTransparent(), null, this);
		butFuellungTransparenz.setAll(8, obj.getTransparenz(), "1", this);
		butFuellungTransparenz.setMinMax(0, 100);
		butFuellungTransparenz.setBreiteMiddle(30);
	}
    private void setEigenschaftenFuellungStreifenmethode() {
    	// Both strip check boxes start from obj.isTransparent(), the general fill flag. Their
    	// changes go through cases 19 and 20 to ObjektGraph's setTransparent1 and setTransparent2.
    	panFuellungStreifenmethode1.setVisible(true);
		panelFarbauswahl10.setObjekt(11,obj,this,iDs);
		chbFuellungStreifenTransparent1.setObjekt(19,obj.isTransparent(),null,this);
		
    	panFuellungStreifenmethode2.setVisible(true);
		panelFarbauswahl11.setObjekt(12,obj,this,iDs);
		chbFuellungStreifenTransparent2.setObjekt(20,obj.isTransparent(),null,this);
	}
    private void setEigenschaftenTexture(){
		// Copies the object's picture path into pfadTexture, which case 11 checks later to decide
		// whether to open the file chooser.
		pfadTexture=obj.getPfadTexture();;
		panTexture.setVisible(true);
		// All three check boxes are cleared first, and then the one for getAuswahlTexture is
		// ticked. A value outside 0 to 2 leaves all three clear.
		chbTexture0.setObjekt(9,false,null,this);
		chbTexture1.setObjekt(10, false, null, this);
		chbTexture2.setObjekt(11, false, null, this);
		panelFarbauswahl3.setObjekt(4,obj,this,iDs);
		butTextureIndex.setObjekt(obj,12,obj.getIndexTexture(),7,icon0,icon1,this);
		butTextureAbstand.setAll(13, obj.getAbstandTexture(), "0,05", this);
		// A line spacing below 0.1 is not accepted, and index 13 writes it through
		// setAbstandTexture.
		butTextureAbstand.setMinValue(0.1);
		butTextureAbstand.setPositiv();
		// These two calls set up the fill transparency control, not a texture control. Every
		// caller has already run setEigenschaftenFuellung by this point.
		butFuellungTransparenz.setMinMax(0,100);
		butFuellungTransparenz.setGanzzahl();
		switch(obj.getAuswahlTexture()){
		case 0:
			chbTexture0.setStatus(true);
			break;
		case 1:
		    chbTexture1.setStatus(true);
			break;
		case 2:	    
	    	chbTexture2.setStatus(true);
			break;
		}
    }
    private void setEigenschaftenKreisbogen(){
    	panKreisbogen.setVisible(true);
    	// Stored forms 0, 1 and 2 select radBogen1, radBogen0 and radBogen2, the inverse of the
    	// handlers. Any other value keeps the group's old selection.
    	switch(obj.getKreisbogenform()){
    	case 0:
    		radBogen1.setSelected(true);
    		break;
    	case 1:
    		radBogen0.setSelected(true);
    		break;
    	case 2:
    		radBogen2.setSelected(true);
    		break;
    	}
    }
    private void setEigenschaftenWinkelbogen(){
    	panWinkelbogen.setVisible(true);
		// The arc uses strength index 15 with getLinienstaerke1 and style index 33 with
		// getLinienart1. The graph's lower bound uses the same indices, so both end in
		// setLinienstaerke1 and setLinienart1.
		chbWinkelbogenAnzeigen.setObjekt(14,obj.isWinkelbogen(),null,this);
		panelFarbauswahl5.setObjekt(1,obj,this,iDs);
    	butWinkelbogenStaerke.setAll(15,obj.getLinienstaerke1(),"0,01",this);
		butWinkelbogenStaerke.setMinValue(0);
		butLinienart1.setObjekt(obj,33,obj.getLinienart1(),5,icon0,icon1,this);
    	switch(obj.getWinkelfeldbogen()){
    	case 0:
    		radWinkelform0.setSelected(true);
    		break;
    	case 1:
    		radWinkelform1.setSelected(true);
    		break;
    	case 2:
    		radWinkelform2.setSelected(true);
    		break;
    	}
    }
    private void setEigenschaftenGraphGrenzen(){
    	// Leaves only show, colour and strength in the line section. Lower bound: show 16,
    	// strength 15, colour slot 1, style 33. Upper bound: 18, 17, slot 2, 34. Each value is
    	// read from the getter that its index writes.
    	panLinieArt.setVisible(false);
    	panLiniePfeil.setVisible(false);
    	panLinieTransparenz.setVisible(false);
    	
    	panGrenze1.setVisible(true);
    	chbGrenze1Anzeigen.setObjekt(16,obj.isAnzeigenGrenzeUnten(),null,this);
    	butGrenze1Linienstaerke.setAll(15,obj.getLinienstaerke1(),"0,01",this);
		butGrenze1Linienstaerke.setMinValue(0);
		panelFarbauswahl6.setObjekt(1,obj,this,iDs);
		
		panGrenze2.setVisible(true);
		chbGrenze2Anzeigen.setObjekt(18,obj.isAnzeigenGrenzeOben(),null,this);
    	butGrenze2Linienstaerke.setAll(17,obj.getLinienstaerke2(),"0,01",this);
		butGrenze2Linienstaerke.setMinValue(0);
		panelFarbauswahl7.setObjekt(2,obj,this,iDs);
		
		butLinienart2.setObjekt(obj,33,obj.getLinienart1(),5,icon0,icon1,this);
		butLinienart3.setObjekt(obj,34,obj.getLinienart2(),5,icon0,icon1,this);
    }
   
   public void setValue(int index,double value){
	   // For a multi-selection each id is looked up and becomes obj before ausfuehren runs, so the
	   // loop leaves obj at the last id's object. The redraw runs once after all objects, also
	   // when iDs is empty or the index matches no case.
	   if(iDs!=null){
		   for(int i=0;i<iDs.length;i++){
			   int iD=iDs[i];
			   obj=verwalter.getObjektMitId(iD);
			   if((obj.getKategorie()==26)&&(obj.getType()==15)){
			   }
			   ausfuehren(index,value);
		   }
	   }else
		   ausfuehren(index,value);
	   aktualisieren();
   }
   /**
    * Maps a control index to a setter on obj, and unknown indices do nothing. Integer settings are
    * cast, which truncates toward zero: 2.9 becomes pattern 2. Only the strength case 2 rejects
    * negatives, so -0.01 keeps the old strength.
    */
   private void ausfuehren(int index,double value){
	   if(obj!=null){
		   switch(index){
		   case 0:
			    obj.setGroesse(value);
			    break;
		   case 2:
			   if(value>=0)
				   obj.setLinienstaerke(value);
			   break;
		   case 4:
			   obj.setTransparenzLinie(value);
			   break;
		   case 8:
			   obj.setTransparenz(value);
			   break;
		   case 12://Index mit Muster für Schraffur
			   obj.setIndexTexture((int)value);
			   break;
		   case 13://Abstand Linienabstand bei Schraffur
			   obj.setAbstandTexture(value);
			   break;
		   case 15://Linienstärke Winkelbogen und Grenze 1
			   obj.setLinienstaerke1(value);
			   break;
		   case 17://Linienstärke Grenze 2
			   obj.setLinienstaerke2(value);
			   break;
		   case 21://Position Pfeil
			   obj.setPosPfeil(value);
			   break;
		   case 22://Anzahl Pfeilspitzen
			   obj.setAnzahlSpitzen((int)value);
			   break;
		   case 23://Linienart
			   obj.setLinienart((int)value);
			   break;
		   case 33://Linienart 1 Winkelbogen Linienart 1 Grenze1
			   obj.setLinienart1((int)value);
			   break;
		   case 34://Linienart 2 Grenze2
			   obj.setLinienart2((int)value);
			   break;
		   // Cases 101 and 102 cast obj to ObjektGraph. Only the strength buttons loaded by
		   // setGraphAbleitung and setGraphIntegralfunktion use these indices.
		   case 101:{//Graph Linienstärke der Ableitung
			   ObjektGraph graph=(ObjektGraph)obj;
			   graph.setLinienstaerkeAbleitung(value);
			   break;
		   }
		   case 102:{//Graph Linienstärke der Integralfunktion
			   ObjektGraph graph=(ObjektGraph)obj;
			   graph.setLinienstaerkeIntegralfunktion(value);
			   break;
		   }
		   }
	   }
    }
    /**
     * Same lookup loop and single redraw as the double version. An id that resolves to null is
     * skipped by the check in ausfuehren.
     */
    public void setValue(int index,boolean status){
 	   if(iDs!=null){
 		   for(int i=0;i<iDs.length;i++){
 			   int iD=iDs[i];
 			   obj=verwalter.getObjektMitId(iD);
 			   ausfuehren(index,status);
 		   }
 	   }else
 		   ausfuehren(index,status);
 	   aktualisieren();
    }
    /**
     * Maps a check-box index to a flag setter on obj, and unknown indices do nothing.
     */
    private void ausfuehren(int index,boolean status){
    	if(obj!=null){
    		switch(index){
    		case 1:
			    obj.setLinien(status);
			    break;
			case 3://Transparenz Linien
				obj.setTransparentLinie(status);
				break;
			case 5:
				obj.setSpitze(status);
				break;
			case 6:
				obj.setFuellen(status);
				break;
			case 7:
				obj.setTransparent(status);
				break;
			// Cases 9 to 11 don't read status. Each sets its texture choice and clears the other
			// two boxes, so the three boxes act as one radio group even when the ticked one is
			// unticked.
			case 9:
				obj.setAuswahlTexture(0);
				chbTexture1.setStatus(false);
	    		chbTexture2.setStatus(false);
				break;
			case 10:
				obj.setAuswahlTexture(1);
				chbTexture0.setStatus(false);
	    		chbTexture2.setStatus(false);
				break;
			case 11:
				obj.setAuswahlTexture(2);
				chbTexture0.setStatus(false);
	    		chbTexture1.setStatus(false);
				// The chooser opens only while pfadTexture is still empty. With several ids a
				// successful load fills pfadTexture, so later objects skip the chooser and, if
				// they have no path yet, get that file. A cancelled chooser leaves it empty and
				// opens again for the next object.
				if(pfadTexture.equals(""))
					textureLaden();
				else if("".equals(obj.getPfadTexture()))
					obj.setPfadTexture(pfadTexture);
				break;
			case 14://Winkelbogen anzeigen
				obj.setWinkelbogen(status);
				break;
			case 16://Grenzen für Graph
				obj.setAnzeigenGrenzeUnten(status);
				break;
			case 18://Grenzen für Graph
				obj.setAnzeigenGrenzeOben(status);
				break;
			case 19://Streifen Transparenz Untersumme
				// The casts require a graph. Indices 19 and 20 come only from the strip check
				// boxes of the category-8 layout.
				ObjektGraph graph=(ObjektGraph)obj;
				graph.setTransparent1(status);
				break;
			case 20://Streifen Transparenz Obersumme
				ObjektGraph graph2=(ObjektGraph)obj;
				graph2.setTransparent2(status);
				break;
    		}
    	}
    }
    public void aktualisieren(){
    	// Forwards to the Frame given as frm. setValue calls it once per edit, and the radio
    	// setters call it once per click.
    	parent.aktualisieren();
    }
    public void setAttribute(Objekt obj,int kat,int art,int linienart,double linienstaerke,Color linienfarbe){
    	// Stores the given values and shows only the line section. Unlike setObjekt, it loads no
    	// control and does not pack.
    	this.obj=obj;
    		kategorie=kat;
    		this.art=art;
    		this.linienart=linienart;
    		this.linienstaerke=linienstaerke;
    		this.linienfarbe=linienfarbe;
    		panPunkt.setVisible(false);
    		panLinie.setVisible(true);
    		panFuellung.setVisible(false);
    		panKreisbogen.setVisible(false);
    		panWinkelbogen.setVisible(false);
    		panTexture.setVisible(false);
    		panGrenze1.setVisible(false);
        	panGrenze2.setVisible(false);
    }
    private void setIconLinenart(int index,JLabel lbl){
    	switch(index){
    	case 0:
    		lbl.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linienart0.PNG")));
    		break;
    	case 1:
    		lbl.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linienart1.PNG")));
    		break;
    	case 2:
    		lbl.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linienart2.PNG")));
    		break;
    	case 3:
    		lbl.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linienart3.PNG")));
    		break;
    	case 4:
    		lbl.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/Linienart4.PNG")));
    		break;
    	}
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Creates every widget, wires the listeners to the handler methods below and packs once.
        // Sections are added to panAlle in the order they stack on screen: label, point, line,
        // fill, texture, sector, angle arc, the two bounds, derivative, integral and the two
        // strips.
        grpBogen = new javax.swing.ButtonGroup();
        grpWinkelfrom = new javax.swing.ButtonGroup();
        grpSchraffur = new javax.swing.ButtonGroup();
        grpForm = new javax.swing.ButtonGroup();
        panAlle = new javax.swing.JPanel();
        lblObjekt = new javax.swing.JLabel();
        panPunkt = new javax.swing.JPanel();
        panPunktForm = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        radForm2 = new javax.swing.JRadioButton();
        radForm0 = new javax.swing.JRadioButton();
        radForm1 = new javax.swing.JRadioButton();
        radForm3 = new javax.swing.JRadioButton();
        radForm5 = new javax.swing.JRadioButton();
        radForm4 = new javax.swing.JRadioButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        butPunktGroesse = new PanelButton3();
        panLinie = new javax.swing.JPanel();
        panLinieAnzeigen = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        chbLinieAnzeigen = new PanelCheckbox();
        panelFarbauswahl4 = new PanelFarbauswahl();
        panLinieTransparenz = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        chbLinieTransparent = new PanelCheckbox();
        butLinieTransparenz = new PanelButton3();
        jLabel2 = new javax.swing.JLabel();
        panLinieStaerke = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        butLinieStaerke = new PanelButton3();
        panLinieArt = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        butLinienart = new PanelButton0();
        panLiniePfeil = new javax.swing.JPanel();
        panAnzahlSpitzen = new javax.swing.JPanel();
        jLabel17 = new javax.swing.JLabel();
        butAnzahlSpitzen = new PanelButton0();
        panPositionSpitzen = new javax.swing.JPanel();
        jLabel28 = new javax.swing.JLabel();
        butPositionPfeil = new PanelButton3();
        panFuellung = new javax.swing.JPanel();
        panFuellungAnzeigen = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        chbFuellungAnzeigen = new PanelCheckbox();
        panelFarbauswahl2 = new PanelFarbauswahl();
        panFuellungTransparenz1 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        chbFuellungTransparent = new PanelCheckbox();
        butFuellungTransparenz = new PanelButton3();
        jLabel5 = new javax.swing.JLabel();
        panTexture = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        panTexture0 = new javax.swing.JPanel();
        jLabel23 = new javax.swing.JLabel();
        chbTexture0 = new PanelCheckbox();
        panTexture2 = new javax.swing.JPanel();
        jLabel26 = new javax.swing.JLabel();
        chbTexture2 = new PanelCheckbox();
        butTextureLaden = new javax.swing.JButton();
        panTexture1 = new javax.swing.JPanel();
        jLabel24 = new javax.swing.JLabel();
        chbTexture1 = new PanelCheckbox();
        panTexture1b = new javax.swing.JPanel();
        jLabel25 = new javax.swing.JLabel();
        butTextureIndex = new PanelButton0();
        panelFarbauswahl3 = new PanelFarbauswahl();
        panTexture1b1 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        butTextureAbstand = new PanelButton3();
        panKreisbogen = new javax.swing.JPanel();
        panFuellungAnzeigen1 = new javax.swing.JPanel();
        jLabel21 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        radBogen1 = new javax.swing.JRadioButton();
        radBogen0 = new javax.swing.JRadioButton();
        radBogen2 = new javax.swing.JRadioButton();
        panWinkelbogen = new javax.swing.JPanel();
        panWinkelbogenAnzeigen = new javax.swing.JPanel();
        jLabel33 = new javax.swing.JLabel();
        chbWinkelbogenAnzeigen = new PanelCheckbox();
        panelFarbauswahl5 = new PanelFarbauswahl();
        panWinkelbogenArt = new javax.swing.JPanel();
        jLabel34 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        radWinkelform0 = new javax.swing.JRadioButton();
        radWinkelform1 = new javax.swing.JRadioButton();
        radWinkelform2 = new javax.swing.JRadioButton();
        panLinieStaerke1 = new javax.swing.JPanel();
        jLabel31 = new javax.swing.JLabel();
        butWinkelbogenStaerke = new PanelButton3();
        panLinieArt1 = new javax.swing.JPanel();
        jLabel29 = new javax.swing.JLabel();
        butLinienart1 = new PanelButton0();
        panGrenze1 = new javax.swing.JPanel();
        panGrenze1Anzeigen = new javax.swing.JPanel();
        jLabel35 = new javax.swing.JLabel();
        chbGrenze1Anzeigen = new PanelCheckbox();
        panelFarbauswahl6 = new PanelFarbauswahl();
        panGrenze1Linienstaerke = new javax.swing.JPanel();
        jLabel37 = new javax.swing.JLabel();
        butGrenze1Linienstaerke = new PanelButton3();
        panLinieArt2 = new javax.swing.JPanel();
        jLabel30 = new javax.swing.JLabel();
        butLinienart2 = new PanelButton0();
        panGrenze2 = new javax.swing.JPanel();
        panGrenze2Anzeigen = new javax.swing.JPanel();
        jLabel38 = new javax.swing.JLabel();
        chbGrenze2Anzeigen = new PanelCheckbox();
        panelFarbauswahl7 = new PanelFarbauswahl();
        panGrenze2Linienstaerke = new javax.swing.JPanel();
        jLabel39 = new javax.swing.JLabel();
        butGrenze2Linienstaerke = new PanelButton3();
        panLinieArt3 = new javax.swing.JPanel();
        jLabel44 = new javax.swing.JLabel();
        butLinienart3 = new PanelButton0();
        panGraphAbleitung = new javax.swing.JPanel();
        panelFarbauswahl8 = new PanelFarbauswahl();
        panLinieStaerke2 = new javax.swing.JPanel();
        jLabel43 = new javax.swing.JLabel();
        butLinieStaerke1 = new PanelButton3();
        panGraphIntegralfunktion = new javax.swing.JPanel();
        panelFarbauswahl9 = new PanelFarbauswahl();
        panLinieStaerke3 = new javax.swing.JPanel();
        jLabel46 = new javax.swing.JLabel();
        butLinieStaerke2 = new PanelButton3();
        panFuellungStreifenmethode1 = new javax.swing.JPanel();
        panFuellungStreifen1 = new javax.swing.JPanel();
        jLabel19 = new javax.swing.JLabel();
        panelFarbauswahl10 = new PanelFarbauswahl();
        panFuellungStreifenTransparenz1 = new javax.swing.JPanel();
        jLabel27 = new javax.swing.JLabel();
        chbFuellungStreifenTransparent1 = new PanelCheckbox();
        panFuellungStreifenmethode2 = new javax.swing.JPanel();
        panFuellungStreifen2 = new javax.swing.JPanel();
        jLabel36 = new javax.swing.JLabel();
        panelFarbauswahl11 = new PanelFarbauswahl();
        panFuellungStreifenTransparenz2 = new javax.swing.JPanel();
        jLabel40 = new javax.swing.JLabel();
        chbFuellungStreifenTransparent2 = new PanelCheckbox();
        panSchliessen = new javax.swing.JPanel();
        butStandardwerteSetzen = new javax.swing.JButton();
        butSchliessen = new javax.swing.JButton();

        setTitle("Form");
        // The dialog cannot be resized, so its size comes only from pack and the heights that
        // setObjekt gives panAlle.
        setAlwaysOnTop(true);
        setResizable(false);
        setType(java.awt.Window.Type.POPUP);
        panAlle.setMinimumSize(new java.awt.Dimension(270, 706));
        // Only a starting size: every layout method replaces it before packing.
        panAlle.setPreferredSize(new java.awt.Dimension(410, 142));
        // FlowLayout with 1-pixel gaps. Every section is 410 wide, so each wraps onto its own row.
        panAlle.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1));

        lblObjekt.setFont(new java.awt.Font("Tahoma", 1, 14));
        lblObjekt.setForeground(new java.awt.Color(0, 0, 255));
        lblObjekt.setText("Objekt");
        lblObjekt.setPreferredSize(new java.awt.Dimension(360, 20));
        panAlle.add(lblObjekt);

        panPunkt.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panPunkt.setMinimumSize(new java.awt.Dimension(440, 140));
        panPunkt.setPreferredSize(new java.awt.Dimension(410, 60));
        java.awt.FlowLayout flowLayout2 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1);
        flowLayout2.setAlignOnBaseline(true);
        panPunkt.setLayout(flowLayout2);

        panPunktForm.setPreferredSize(new java.awt.Dimension(250, 50));
        panPunktForm.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 0));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel9.setForeground(new java.awt.Color(0, 0, 255));
        jLabel9.setText("Form");
        jLabel9.setPreferredSize(new java.awt.Dimension(250, 15));
        panPunktForm.add(jLabel9);

        jPanel5.setPreferredSize(new java.awt.Dimension(290, 38));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 1));

        // grpForm makes the six shape buttons exclusive. The add order below is the on-screen
        // order, with radForm2 first.
        grpForm.add(radForm2);
        radForm2.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm2.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm2.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm2ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm2);

        grpForm.add(radForm0);
        radForm0.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm0.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm0.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm0ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm0);

        grpForm.add(radForm1);
        radForm1.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm1.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm1.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm1ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm1);

        grpForm.add(radForm3);
        radForm3.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm3.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm3.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm3ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm3);

        grpForm.add(radForm5);
        radForm5.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm5.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm5.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm5ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm5);

        grpForm.add(radForm4);
        radForm4.setFont(new java.awt.Font("Wingdings 2", 0, 14));
        radForm4.setMinimumSize(new java.awt.Dimension(38, 35));
        radForm4.setPreferredSize(new java.awt.Dimension(34, 34));
        radForm4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radForm4ActionPerformed(evt);
            }
        });

        jPanel5.add(radForm4);

        panPunktForm.add(jPanel5);

        panPunkt.add(panPunktForm);

        jPanel2.setPreferredSize(new java.awt.Dimension(130, 55));
        VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
        verticalFlowLayout3.setHgap(1);
        verticalFlowLayout3.setVgap(1);
        jPanel2.setLayout(verticalFlowLayout3);

        jLabel10.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel10.setText("Größe");
        jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabel10.setPreferredSize(new java.awt.Dimension(20, 16));
        jPanel2.add(jLabel10);

        butPunktGroesse.setPreferredSize(null);
        jPanel2.add(butPunktGroesse);

        panPunkt.add(jPanel2);

        panAlle.add(panPunkt);

        panLinie.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panLinie.setMinimumSize(new java.awt.Dimension(410, 130));
        panLinie.setPreferredSize(new java.awt.Dimension(410, 130));
        panLinie.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panLinieAnzeigen.setPreferredSize(new java.awt.Dimension(60, 60));
        panLinieAnzeigen.setLayout(new VerticalFlowLayout());

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel12.setForeground(new java.awt.Color(0, 0, 255));
        jLabel12.setText("Linie");
        jLabel12.setPreferredSize(new java.awt.Dimension(30, 14));
        panLinieAnzeigen.add(jLabel12);

        chbLinieAnzeigen.setPreferredSize(null);
        panLinieAnzeigen.add(chbLinieAnzeigen);

        panLinie.add(panLinieAnzeigen);

        panelFarbauswahl4.setPreferredSize(new java.awt.Dimension(150, 60));
        panLinie.add(panelFarbauswahl4);

        panLinieTransparenz.setPreferredSize(new java.awt.Dimension(190, 60));
        panLinieTransparenz.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 5));

        jLabel16.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel16.setText("Transparenz");
        jLabel16.setPreferredSize(new java.awt.Dimension(200, 14));
        panLinieTransparenz.add(jLabel16);

        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 1));

        chbLinieTransparent.setPreferredSize(null);
        jPanel3.add(chbLinieTransparent);

        butLinieTransparenz.setPreferredSize(null);
        jPanel3.add(butLinieTransparenz);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel2.setText("%");
        jPanel3.add(jLabel2);

        panLinieTransparenz.add(jPanel3);

        panLinie.add(panLinieTransparenz);

        panLinieStaerke.setPreferredSize(new java.awt.Dimension(110, 60));
        VerticalFlowLayout verticalFlowLayout19 = new VerticalFlowLayout();
        verticalFlowLayout19.setHgap(1);
        verticalFlowLayout19.setVgap(1);
        panLinieStaerke.setLayout(verticalFlowLayout19);

        jLabel15.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel15.setText("Linienstärke");
        jLabel15.setPreferredSize(new java.awt.Dimension(68, 14));
        panLinieStaerke.add(jLabel15);

        butLinieStaerke.setPreferredSize(null);
        panLinieStaerke.add(butLinieStaerke);

        panLinie.add(panLinieStaerke);

        panLinieArt.setMinimumSize(new java.awt.Dimension(220, 42));
        panLinieArt.setPreferredSize(new java.awt.Dimension(60, 60));
        panLinieArt.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel14.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel14.setText("Linienart");
        jLabel14.setPreferredSize(new java.awt.Dimension(60, 14));
        panLinieArt.add(jLabel14);

        butLinienart.setPreferredSize(null);
        panLinieArt.add(butLinienart);

        panLinie.add(panLinieArt);

        panLiniePfeil.setPreferredSize(new java.awt.Dimension(190, 60));
        panLiniePfeil.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        panAnzahlSpitzen.setPreferredSize(new java.awt.Dimension(70, 60));
        VerticalFlowLayout verticalFlowLayout20 = new VerticalFlowLayout();
        verticalFlowLayout20.setHgap(1);
        verticalFlowLayout20.setVgap(1);
        panAnzahlSpitzen.setLayout(verticalFlowLayout20);

        jLabel17.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel17.setText("Pfeilspitzen");
        panAnzahlSpitzen.add(jLabel17);

        butAnzahlSpitzen.setPreferredSize(null);
        panAnzahlSpitzen.add(butAnzahlSpitzen);

        panLiniePfeil.add(panAnzahlSpitzen);

        panPositionSpitzen.setPreferredSize(new java.awt.Dimension(110, 60));
        VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
        verticalFlowLayout4.setAlignment(3);
        verticalFlowLayout4.setHgap(1);
        verticalFlowLayout4.setVgap(1);
        panPositionSpitzen.setLayout(verticalFlowLayout4);

        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel28.setText("Position");
        panPositionSpitzen.add(jLabel28);

        butPositionPfeil.setPreferredSize(null);
        panPositionSpitzen.add(butPositionPfeil);

        panLiniePfeil.add(panPositionSpitzen);

        panLinie.add(panLiniePfeil);

        panAlle.add(panLinie);

        panFuellung.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFuellung.setMinimumSize(new java.awt.Dimension(120, 71));
        panFuellung.setPreferredSize(new java.awt.Dimension(410, 66));
        panFuellung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panFuellungAnzeigen.setPreferredSize(new java.awt.Dimension(60, 60));
        VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
        verticalFlowLayout5.setHgap(2);
        verticalFlowLayout5.setVgap(1);
        panFuellungAnzeigen.setLayout(verticalFlowLayout5);

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel18.setForeground(new java.awt.Color(0, 0, 255));
        jLabel18.setText("Füllung");
        panFuellungAnzeigen.add(jLabel18);

        chbFuellungAnzeigen.setPreferredSize(null);
        panFuellungAnzeigen.add(chbFuellungAnzeigen);

        panFuellung.add(panFuellungAnzeigen);

        panelFarbauswahl2.setPreferredSize(new java.awt.Dimension(140, 60));
        panFuellung.add(panelFarbauswahl2);

        panFuellungTransparenz1.setPreferredSize(new java.awt.Dimension(190, 60));
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHgap(1);
        verticalFlowLayout1.setVgap(1);
        panFuellungTransparenz1.setLayout(verticalFlowLayout1);

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel20.setText("Transparenz");
        jLabel20.setPreferredSize(new java.awt.Dimension(100, 14));
        panFuellungTransparenz1.add(jLabel20);

        jPanel7.setPreferredSize(new java.awt.Dimension(178, 38));
        chbFuellungTransparent.setPreferredSize(null);
        jPanel7.add(chbFuellungTransparent);

        butFuellungTransparenz.setPreferredSize(null);
        jPanel7.add(butFuellungTransparenz);

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel5.setText("%");
        jPanel7.add(jLabel5);

        panFuellungTransparenz1.add(jPanel7);

        panFuellung.add(panFuellungTransparenz1);

        panAlle.add(panFuellung);

        panTexture.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panTexture.setMinimumSize(new java.awt.Dimension(120, 71));
        panTexture.setPreferredSize(new java.awt.Dimension(410, 130));
        panTexture.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel22.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel22.setForeground(new java.awt.Color(0, 0, 255));
        jLabel22.setText("Texture");
        jLabel22.setPreferredSize(new java.awt.Dimension(400, 14));
        panTexture.add(jLabel22);

        panTexture0.setPreferredSize(new java.awt.Dimension(70, 50));
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setVgap(1);
        verticalFlowLayout2.setHgap(2);
        panTexture0.setLayout(verticalFlowLayout2);

        jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel23.setForeground(new java.awt.Color(0, 0, 255));
        jLabel23.setText("keine");
        jLabel23.setPreferredSize(new java.awt.Dimension(60, 16));
        panTexture0.add(jLabel23);

        chbTexture0.setPreferredSize(null);
        panTexture0.add(chbTexture0);

        panTexture.add(panTexture0);

        panTexture2.setPreferredSize(new java.awt.Dimension(330, 50));
        panTexture2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel26.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel26.setForeground(new java.awt.Color(0, 0, 255));
        jLabel26.setText("Bild");
        jLabel26.setPreferredSize(new java.awt.Dimension(330, 14));
        panTexture2.add(jLabel26);

        chbTexture2.setPreferredSize(null);
        panTexture2.add(chbTexture2);

        // Opens the file chooser through textureLaden whenever it is clicked, even if a picture
        // path is already set.
        butTextureLaden.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butTextureLaden.setText("Laden");
        butTextureLaden.setBorder(null);
        butTextureLaden.setBorderPainted(false);
        butTextureLaden.setContentAreaFilled(false);
        butTextureLaden.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butTextureLaden.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        // Both mouse handlers are empty; the hover image comes from setRolloverIcon.
        butTextureLaden.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                butTextureLadenMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                butTextureLadenMouseExited(evt);
            }
        });
        butTextureLaden.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butTextureLadenActionPerformed(evt);
            }
        });

        panTexture2.add(butTextureLaden);

        panTexture.add(panTexture2);

        panTexture1.setPreferredSize(new java.awt.Dimension(70, 54));
        VerticalFlowLayout verticalFlowLayout8 = new VerticalFlowLayout();
        verticalFlowLayout8.setVgap(1);
        verticalFlowLayout8.setHgap(2);
        panTexture1.setLayout(verticalFlowLayout8);

        jLabel24.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel24.setForeground(new java.awt.Color(0, 0, 255));
        jLabel24.setText("Schraffur");
        jLabel24.setPreferredSize(null);
        panTexture1.add(jLabel24);

        chbTexture1.setPreferredSize(null);
        panTexture1.add(chbTexture1);

        panTexture.add(panTexture1);

        panTexture1b.setPreferredSize(new java.awt.Dimension(60, 54));
        VerticalFlowLayout verticalFlowLayout9 = new VerticalFlowLayout();
        verticalFlowLayout9.setVgap(1);
        panTexture1b.setLayout(verticalFlowLayout9);

        jLabel25.setText("Muster");
        jLabel25.setPreferredSize(null);
        panTexture1b.add(jLabel25);

        butTextureIndex.setPreferredSize(null);
        panTexture1b.add(butTextureIndex);

        panTexture.add(panTexture1b);

        panelFarbauswahl3.setPreferredSize(new java.awt.Dimension(140, 54));
        panTexture.add(panelFarbauswahl3);

        panTexture1b1.setPreferredSize(new java.awt.Dimension(120, 54));
        VerticalFlowLayout verticalFlowLayout7 = new VerticalFlowLayout();
        verticalFlowLayout7.setVgap(1);
        panTexture1b1.setLayout(verticalFlowLayout7);

        jLabel7.setText("Linienabstand");
        jLabel7.setPreferredSize(null);
        panTexture1b1.add(jLabel7);

        butTextureAbstand.setPreferredSize(null);
        panTexture1b1.add(butTextureAbstand);

        panTexture.add(panTexture1b1);

        panAlle.add(panTexture);

        panKreisbogen.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panKreisbogen.setPreferredSize(new java.awt.Dimension(410, 60));
        panKreisbogen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        VerticalFlowLayout verticalFlowLayout10 = new VerticalFlowLayout();
        verticalFlowLayout10.setVgap(1);
        panFuellungAnzeigen1.setLayout(verticalFlowLayout10);

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel21.setForeground(new java.awt.Color(0, 0, 255));
        jLabel21.setText("Sektor");
        jLabel21.setPreferredSize(new java.awt.Dimension(90, 14));
        panFuellungAnzeigen1.add(jLabel21);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(160, 36));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 10, 1));

        radBogen1.setBackground(new java.awt.Color(255, 255, 255));
        // grpBogen makes the three sector buttons exclusive. On screen they appear as radBogen1,
        // radBogen0, radBogen2, storing 0, 1, 2.
        grpBogen.add(radBogen1);
        radBogen1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radBogen1.setOpaque(false);
        radBogen1.setPreferredSize(new java.awt.Dimension(34, 34));
        radBogen1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radBogen1ActionPerformed(evt);
            }
        });

        jPanel1.add(radBogen1);

        radBogen0.setBackground(new java.awt.Color(255, 255, 255));
        grpBogen.add(radBogen0);
        radBogen0.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radBogen0.setOpaque(false);
        radBogen0.setPreferredSize(new java.awt.Dimension(34, 34));
        radBogen0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radBogen0ActionPerformed(evt);
            }
        });

        jPanel1.add(radBogen0);

        radBogen2.setBackground(new java.awt.Color(255, 255, 255));
        grpBogen.add(radBogen2);
        radBogen2.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radBogen2.setOpaque(false);
        radBogen2.setPreferredSize(new java.awt.Dimension(34, 34));
        radBogen2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radBogen2ActionPerformed(evt);
            }
        });

        jPanel1.add(radBogen2);

        panFuellungAnzeigen1.add(jPanel1);

        panKreisbogen.add(panFuellungAnzeigen1);

        panAlle.add(panKreisbogen);

        panWinkelbogen.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panWinkelbogen.setPreferredSize(new java.awt.Dimension(410, 120));
        panWinkelbogen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panWinkelbogenAnzeigen.setPreferredSize(new java.awt.Dimension(83, 60));
        VerticalFlowLayout verticalFlowLayout11 = new VerticalFlowLayout();
        verticalFlowLayout11.setVgap(1);
        verticalFlowLayout11.setHgap(2);
        panWinkelbogenAnzeigen.setLayout(verticalFlowLayout11);

        jLabel33.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel33.setForeground(new java.awt.Color(0, 0, 255));
        jLabel33.setText("Winkelbogen");
        jLabel33.setPreferredSize(null);
        panWinkelbogenAnzeigen.add(jLabel33);

        chbWinkelbogenAnzeigen.setPreferredSize(null);
        panWinkelbogenAnzeigen.add(chbWinkelbogenAnzeigen);

        panWinkelbogen.add(panWinkelbogenAnzeigen);

        panelFarbauswahl5.setPreferredSize(new java.awt.Dimension(140, 60));
        panWinkelbogen.add(panelFarbauswahl5);

        panWinkelbogenArt.setPreferredSize(new java.awt.Dimension(120, 60));
        VerticalFlowLayout verticalFlowLayout14 = new VerticalFlowLayout();
        verticalFlowLayout14.setVgap(1);
        verticalFlowLayout14.setHgap(2);
        panWinkelbogenArt.setLayout(verticalFlowLayout14);

        jLabel34.setText("Art");
        jLabel34.setPreferredSize(new java.awt.Dimension(70, 14));
        panWinkelbogenArt.add(jLabel34);

        jPanel4.setPreferredSize(new java.awt.Dimension(96, 38));
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 1));

        radWinkelform0.setBackground(new java.awt.Color(255, 255, 255));
        // grpWinkelfrom makes the three angle-form buttons exclusive.
        grpWinkelfrom.add(radWinkelform0);
        radWinkelform0.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radWinkelform0.setMinimumSize(new java.awt.Dimension(42, 42));
        radWinkelform0.setOpaque(false);
        radWinkelform0.setPreferredSize(new java.awt.Dimension(32, 32));
        // The mouse-entered handlers of the angle-form buttons are empty.
        radWinkelform0.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                radWinkelform0MouseEntered(evt);
            }
        });
        radWinkelform0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radWinkelform0ActionPerformed(evt);
            }
        });

        jPanel4.add(radWinkelform0);

        radWinkelform1.setBackground(new java.awt.Color(255, 255, 255));
        grpWinkelfrom.add(radWinkelform1);
        radWinkelform1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radWinkelform1.setMinimumSize(new java.awt.Dimension(42, 42));
        radWinkelform1.setOpaque(false);
        radWinkelform1.setPreferredSize(new java.awt.Dimension(32, 32));
        radWinkelform1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                radWinkelform1MouseEntered(evt);
            }
        });
        radWinkelform1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radWinkelform1ActionPerformed(evt);
            }
        });

        jPanel4.add(radWinkelform1);

        radWinkelform2.setBackground(new java.awt.Color(255, 255, 255));
        grpWinkelfrom.add(radWinkelform2);
        radWinkelform2.setMargin(new java.awt.Insets(0, 0, 0, 0));
        radWinkelform2.setMinimumSize(new java.awt.Dimension(42, 42));
        radWinkelform2.setOpaque(false);
        radWinkelform2.setPreferredSize(new java.awt.Dimension(32, 32));
        radWinkelform2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                radWinkelform2MouseEntered(evt);
            }
        });
        radWinkelform2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radWinkelform2ActionPerformed(evt);
            }
        });

        jPanel4.add(radWinkelform2);

        panWinkelbogenArt.add(jPanel4);

        panWinkelbogen.add(panWinkelbogenArt);

        panLinieStaerke1.setPreferredSize(new java.awt.Dimension(120, 50));
        VerticalFlowLayout verticalFlowLayout12 = new VerticalFlowLayout();
        verticalFlowLayout12.setVgap(1);
        verticalFlowLayout12.setHgap(1);
        panLinieStaerke1.setLayout(verticalFlowLayout12);

        jLabel31.setText("Linienstärke");
        jLabel31.setPreferredSize(null);
        panLinieStaerke1.add(jLabel31);

        butWinkelbogenStaerke.setPreferredSize(null);
        panLinieStaerke1.add(butWinkelbogenStaerke);

        panWinkelbogen.add(panLinieStaerke1);

        panLinieArt1.setPreferredSize(new java.awt.Dimension(180, 50));
        panLinieArt1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel29.setText("Linienart");
        jLabel29.setPreferredSize(new java.awt.Dimension(170, 14));
        panLinieArt1.add(jLabel29);

        butLinienart1.setPreferredSize(null);
        panLinieArt1.add(butLinienart1);

        panWinkelbogen.add(panLinieArt1);

        panAlle.add(panWinkelbogen);

        panGrenze1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGrenze1.setMinimumSize(new java.awt.Dimension(120, 71));
        panGrenze1.setPreferredSize(new java.awt.Dimension(410, 60));
        panGrenze1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panGrenze1Anzeigen.setPreferredSize(new java.awt.Dimension(92, 54));
        VerticalFlowLayout verticalFlowLayout16 = new VerticalFlowLayout();
        verticalFlowLayout16.setVgap(1);
        verticalFlowLayout16.setHgap(2);
        panGrenze1Anzeigen.setLayout(verticalFlowLayout16);

        jLabel35.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel35.setForeground(new java.awt.Color(0, 0, 255));
        jLabel35.setText("Untere Grenze");
        jLabel35.setPreferredSize(null);
        panGrenze1Anzeigen.add(jLabel35);

        chbGrenze1Anzeigen.setPreferredSize(null);
        panGrenze1Anzeigen.add(chbGrenze1Anzeigen);

        panGrenze1.add(panGrenze1Anzeigen);

        panelFarbauswahl6.setPreferredSize(new java.awt.Dimension(135, 54));
        panGrenze1.add(panelFarbauswahl6);

        panGrenze1Linienstaerke.setPreferredSize(new java.awt.Dimension(110, 54));
        VerticalFlowLayout verticalFlowLayout15 = new VerticalFlowLayout();
        verticalFlowLayout15.setVgap(1);
        verticalFlowLayout15.setHgap(2);
        panGrenze1Linienstaerke.setLayout(verticalFlowLayout15);

        jLabel37.setText("Linienstärke");
        jLabel37.setPreferredSize(null);
        panGrenze1Linienstaerke.add(jLabel37);

        butGrenze1Linienstaerke.setPreferredSize(null);
        panGrenze1Linienstaerke.add(butGrenze1Linienstaerke);

        panGrenze1.add(panGrenze1Linienstaerke);

        panLinieArt2.setPreferredSize(new java.awt.Dimension(55, 54));
        panLinieArt2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel30.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel30.setText("Linienart");
        jLabel30.setPreferredSize(new java.awt.Dimension(60, 14));
        panLinieArt2.add(jLabel30);

        butLinienart2.setPreferredSize(null);
        panLinieArt2.add(butLinienart2);

        panGrenze1.add(panLinieArt2);

        panAlle.add(panGrenze1);

        panGrenze2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGrenze2.setMinimumSize(new java.awt.Dimension(120, 71));
        panGrenze2.setPreferredSize(new java.awt.Dimension(410, 60));
        panGrenze2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panGrenze2Anzeigen.setPreferredSize(new java.awt.Dimension(92, 54));
        VerticalFlowLayout verticalFlowLayout17 = new VerticalFlowLayout();
        verticalFlowLayout17.setHgap(2);
        verticalFlowLayout17.setVgap(1);
        panGrenze2Anzeigen.setLayout(verticalFlowLayout17);

        jLabel38.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel38.setForeground(new java.awt.Color(0, 0, 255));
        jLabel38.setText("Obere Grenze");
        jLabel38.setPreferredSize(null);
        panGrenze2Anzeigen.add(jLabel38);

        chbGrenze2Anzeigen.setPreferredSize(null);
        panGrenze2Anzeigen.add(chbGrenze2Anzeigen);

        panGrenze2.add(panGrenze2Anzeigen);

        panelFarbauswahl7.setPreferredSize(new java.awt.Dimension(135, 54));
        panGrenze2.add(panelFarbauswahl7);

        panGrenze2Linienstaerke.setPreferredSize(new java.awt.Dimension(110, 54));
        VerticalFlowLayout verticalFlowLayout18 = new VerticalFlowLayout();
        verticalFlowLayout18.setVgap(1);
        verticalFlowLayout18.setHgap(2);
        panGrenze2Linienstaerke.setLayout(verticalFlowLayout18);

        jLabel39.setText("Linienstärke");
        jLabel39.setPreferredSize(null);
        panGrenze2Linienstaerke.add(jLabel39);

        butGrenze2Linienstaerke.setPreferredSize(null);
        panGrenze2Linienstaerke.add(butGrenze2Linienstaerke);

        panGrenze2.add(panGrenze2Linienstaerke);

        panLinieArt3.setPreferredSize(new java.awt.Dimension(55, 54));
        panLinieArt3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        jLabel44.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel44.setText("Linienart");
        jLabel44.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel44.setPreferredSize(new java.awt.Dimension(85, 14));
        panLinieArt3.add(jLabel44);

        butLinienart3.setPreferredSize(null);
        panLinieArt3.add(butLinienart3);

        panGrenze2.add(panLinieArt3);

        panAlle.add(panGrenze2);

        panGraphAbleitung.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGraphAbleitung.setMinimumSize(new java.awt.Dimension(120, 71));
        panGraphAbleitung.setPreferredSize(new java.awt.Dimension(410, 60));
        panGraphAbleitung.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panelFarbauswahl8.setPreferredSize(new java.awt.Dimension(135, 54));
        panGraphAbleitung.add(panelFarbauswahl8);

        VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
        verticalFlowLayout6.setHgap(2);
        verticalFlowLayout6.setVgap(1);
        panLinieStaerke2.setLayout(verticalFlowLayout6);

        jLabel43.setText("Linienstärke");
        jLabel43.setPreferredSize(null);
        panLinieStaerke2.add(jLabel43);

        butLinieStaerke1.setPreferredSize(null);
        panLinieStaerke2.add(butLinieStaerke1);

        panGraphAbleitung.add(panLinieStaerke2);

        panAlle.add(panGraphAbleitung);

        panGraphIntegralfunktion.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panGraphIntegralfunktion.setMinimumSize(new java.awt.Dimension(120, 71));
        panGraphIntegralfunktion.setPreferredSize(new java.awt.Dimension(410, 60));
        panGraphIntegralfunktion.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panelFarbauswahl9.setPreferredSize(new java.awt.Dimension(135, 54));
        panGraphIntegralfunktion.add(panelFarbauswahl9);

        panLinieStaerke3.setPreferredSize(new java.awt.Dimension(102, 49));
        VerticalFlowLayout verticalFlowLayout13 = new VerticalFlowLayout();
        verticalFlowLayout13.setHgap(2);
        verticalFlowLayout13.setVgap(1);
        panLinieStaerke3.setLayout(verticalFlowLayout13);

        jLabel46.setText("Linienstärke");
        jLabel46.setPreferredSize(null);
        panLinieStaerke3.add(jLabel46);

        butLinieStaerke2.setPreferredSize(null);
        panLinieStaerke3.add(butLinieStaerke2);

        panGraphIntegralfunktion.add(panLinieStaerke3);

        panAlle.add(panGraphIntegralfunktion);

        panFuellungStreifenmethode1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFuellungStreifenmethode1.setMinimumSize(new java.awt.Dimension(120, 71));
        panFuellungStreifenmethode1.setPreferredSize(new java.awt.Dimension(410, 60));
        java.awt.FlowLayout flowLayout1 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1);
        flowLayout1.setAlignOnBaseline(true);
        panFuellungStreifenmethode1.setLayout(flowLayout1);

        panFuellungStreifen1.setPreferredSize(new java.awt.Dimension(92, 54));
        panFuellungStreifen1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel19.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel19.setForeground(new java.awt.Color(0, 0, 255));
        jLabel19.setText("Untersumme");
        jLabel19.setPreferredSize(null);
        jLabel19.setRequestFocusEnabled(false);
        panFuellungStreifen1.add(jLabel19);

        panFuellungStreifenmethode1.add(panFuellungStreifen1);

        panelFarbauswahl10.setPreferredSize(new java.awt.Dimension(135, 54));
        panFuellungStreifenmethode1.add(panelFarbauswahl10);

        panFuellungStreifenTransparenz1.setPreferredSize(new java.awt.Dimension(70, 54));
        panFuellungStreifenTransparenz1.setLayout(new VerticalFlowLayout());

        jLabel27.setText("Transparenz");
        jLabel27.setPreferredSize(null);
        panFuellungStreifenTransparenz1.add(jLabel27);

        chbFuellungStreifenTransparent1.setPreferredSize(null);
        panFuellungStreifenTransparenz1.add(chbFuellungStreifenTransparent1);

        panFuellungStreifenmethode1.add(panFuellungStreifenTransparenz1);

        panAlle.add(panFuellungStreifenmethode1);

        panFuellungStreifenmethode2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFuellungStreifenmethode2.setMinimumSize(new java.awt.Dimension(120, 71));
        panFuellungStreifenmethode2.setPreferredSize(new java.awt.Dimension(410, 60));
        panFuellungStreifenmethode2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 2, 1));

        panFuellungStreifen2.setPreferredSize(new java.awt.Dimension(92, 54));
        panFuellungStreifen2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 1, 1));

        jLabel36.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel36.setForeground(new java.awt.Color(0, 0, 255));
        jLabel36.setText("Obersumme");
        panFuellungStreifen2.add(jLabel36);

        panFuellungStreifenmethode2.add(panFuellungStreifen2);

        panelFarbauswahl11.setPreferredSize(new java.awt.Dimension(135, 54));
        panFuellungStreifenmethode2.add(panelFarbauswahl11);

        panFuellungStreifenTransparenz2.setPreferredSize(new java.awt.Dimension(70, 54));
        panFuellungStreifenTransparenz2.setLayout(new VerticalFlowLayout());

        jLabel40.setText("Transparenz");
        jLabel40.setPreferredSize(null);
        panFuellungStreifenTransparenz2.add(jLabel40);

        chbFuellungStreifenTransparent2.setPreferredSize(null);
        panFuellungStreifenTransparenz2.add(chbFuellungStreifenTransparent2);

        panFuellungStreifenmethode2.add(panFuellungStreifenTransparenz2);

        panAlle.add(panFuellungStreifenmethode2);

        // panAlle fills the centre and the button row sits at PAGE_END, so pack sizes the window
        // from panAlle's preferred height plus the buttons.
        getContentPane().add(panAlle, java.awt.BorderLayout.CENTER);

        butStandardwerteSetzen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butStandardwerteSetzen.setText("Merken");
        butStandardwerteSetzen.setBorder(null);
        butStandardwerteSetzen.setBorderPainted(false);
        butStandardwerteSetzen.setContentAreaFilled(false);
        butStandardwerteSetzen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butStandardwerteSetzen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butStandardwerteSetzen.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                butStandardwerteSetzenMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                butStandardwerteSetzenMouseExited(evt);
            }
        });
        butStandardwerteSetzen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butStandardwerteSetzenActionPerformed(evt);
            }
        });

        panSchliessen.add(butStandardwerteSetzen);

        butSchliessen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1.png")));
        butSchliessen.setText("Schließen");
        butSchliessen.setBorder(null);
        butSchliessen.setBorderPainted(false);
        butSchliessen.setContentAreaFilled(false);
        butSchliessen.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butSchliessen.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p.png")));
        butSchliessen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butSchliessenActionPerformed(evt);
            }
        });

        panSchliessen.add(butSchliessen);

        getContentPane().add(panSchliessen, java.awt.BorderLayout.PAGE_END);

        pack();
    }

    /**
     * radBogen0 stores sector form 1 and radBogen1 stores 0, the same crossing
     * setEigenschaftenKreisbogen uses when loading.
     */
    private void radBogen0ActionPerformed(java.awt.event.ActionEvent evt) {
        setWinkelbogen(1);
    }

    private void radBogen1ActionPerformed(java.awt.event.ActionEvent evt) {
        setWinkelbogen(0);
    }

    private void radBogen2ActionPerformed(java.awt.event.ActionEvent evt) {
        setWinkelbogen(2);
    }

    /**
     * Each angle-form button stores its own number, matching setEigenschaftenWinkelbogen.
     */
    private void radWinkelform0ActionPerformed(java.awt.event.ActionEvent evt) {
    	setWinkelfeldbogen(0);
    }

   private void radWinkelform1ActionPerformed(java.awt.event.ActionEvent evt) {
    	setWinkelfeldbogen(1);
    }

    private void radWinkelform2ActionPerformed(ActionEvent evt) {
    	setWinkelfeldbogen(2);
	}
    
    private void radWinkelform0MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void radWinkelform1MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void radWinkelform2MouseEntered(java.awt.event.MouseEvent evt) {
    }

    
    /**
     * Opens a chooser in ./Texturen, relative to the working directory, that lists folders and
     * .jpg, .gif and .png files in any letter case. On approval it stores the picture path in
     * pfadTexture and on the current obj, selects picture texture 2 and redraws. On cancel nothing
     * changes.
     */
    private void textureLaden(){
    	String pfad="";
		if(!pfadTexture.equals("")){
		}
		
		File datei = new File("./Texturen");
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(datei);
		FileFilter imageFilter = new FileFilter() {
			public boolean accept(File f) {
				return f.isDirectory()
				  ||f.getName().toLowerCase().endsWith(".jpg")
			      || f.getName().toLowerCase().endsWith(".gif")
			      || f.getName().toLowerCase().endsWith(".png");
			}

			public String getDescription() {
				return "Texturen (*.jpg; *.gif; *.png)";
			}
		};

		fileChooser.setFileFilter(imageFilter);
		// showOpenDialog blocks until the chooser is closed.
		int erg = fileChooser.showOpenDialog(this);
		if (erg == JFileChooser.APPROVE_OPTION) {
			datei = fileChooser.getSelectedFile();
			// A picture in the folder Texturen is stored by its bare name, a picture from any other
			// folder by its full path.
			boolean imOrdnerTexturen = datei.getAbsoluteFile().getParentFile().toPath().normalize()
					.equals(new File("./Texturen").getAbsoluteFile().toPath().normalize());
			// Example: with working directory /work, /work/Texturen/holz.png is stored as
			// holz.png, while /work/bilder/holz.png keeps its full path. normalize drops the "."
			// of ./Texturen, so both sides compare equal.
			pfadTexture = imOrdnerTexturen ? datei.getName() : datei.getAbsolutePath();
			// Only the current obj gets the path here. In a multi-object case 11, the other
			// objects take it from pfadTexture.
			obj.setPfadTexture(pfadTexture);
			obj.setAuswahlTexture(2);
			
			// Calls the Frame directly, with the same effect as aktualisieren.
			parent.aktualisieren();
		}
    }
     /**
      * Writes the point shape to each object and skips ids that resolve to null. Unlike setValue,
      * nothing is redrawn when iDs and obj are both null.
      */
     private void setFormPunkt(int nr) {
    	if(iDs!=null){
	    	for(int i=0;i<iDs.length;i++){
	 		   int iD=iDs[i];
	 		   obj=verwalter.getObjektMitId(iD);
	 		   if(obj!=null)
	 			   obj.setForm(nr);
	 	   }
	    	aktualisieren();
    	}else if(obj!=null){
    		obj.setForm(nr);
    		aktualisieren();
    	}
    }
    /**
     * Sets the sector form through setKreisbogenform. Only the radBogen buttons call it.
     */
    private void setWinkelbogen(int nr){
    	if(iDs!=null){
	    	for(int i=0;i<iDs.length;i++){
	 		   int iD=iDs[i];
	 		   obj=verwalter.getObjektMitId(iD);
	 		   if(obj!=null)
	 			   obj.setKreisbogenform(nr);
	 	   }
	    	aktualisieren();
    	}else if(obj!=null){
    		obj.setKreisbogenform(nr);
    		aktualisieren();
    	}
    }
    /**
     * Sets the angle-arc form through setWinkelfeldbogen, with the same loop and null handling as
     * setFormPunkt.
     */
    private void setWinkelfeldbogen(int nr){
    	if(iDs!=null){
	    	for(int i=0;i<iDs.length;i++){
	 		   int iD=iDs[i];
	 		   obj=verwalter.getObjektMitId(iD);
	 		   if(obj!=null)
	 			   obj.setWinkelfeldbogen(nr);
	 	   }
	    	aktualisieren();
    	}else if(obj!=null){
	 	   obj.setWinkelfeldbogen(nr);
	 	   aktualisieren();
    	}
    }

   private void radForm0ActionPerformed(java.awt.event.ActionEvent evt) {
	   setFormPunkt(0);
    }

  private void radForm1ActionPerformed(java.awt.event.ActionEvent evt) {
	  setFormPunkt(1);;
    }

       private void radForm2ActionPerformed(java.awt.event.ActionEvent evt) {
    	   setFormPunkt(2);
        }

  /**
   * radForm3 stores 5 and radForm5 stores 3. setEigenschaftenPunkt uses the same crossing when it
   * loads a point.
   */
  private void radForm3ActionPerformed(java.awt.event.ActionEvent evt) {
	  setFormPunkt(5);
    }
     private void radForm4ActionPerformed(java.awt.event.ActionEvent evt) {
    	 setFormPunkt(4);
    }
        
      private void radForm5ActionPerformed(java.awt.event.ActionEvent evt) {
    	  setFormPunkt(3);
      }

    private void butStandardwerteSetzenMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void butStandardwerteSetzenMouseExited(java.awt.event.MouseEvent evt) {
    }

    /**
     * Saves the current obj's values as defaults and then the Frame's. It runs only while the
     * Merken button is visible, and the constructor hides it.
     */
    private void butStandardwerteSetzenActionPerformed(java.awt.event.ActionEvent evt) {
    	obj.writeDefaultwerte();
    	parent.writeDefaultwerte();
    }

    private void butSchliessenActionPerformed(java.awt.event.ActionEvent evt) {
    	// dispose only closes the window. Every edit has already been written to the objects and
    	// redrawn when it was made.
    	this.dispose();
    }

    private void butTextureLadenMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void butTextureLadenMouseExited(java.awt.event.MouseEvent evt) {
    }

    private void butTextureLadenActionPerformed(java.awt.event.ActionEvent evt) {
    	textureLaden();
    }
    
    private javax.swing.ButtonGroup grpBogen;
    private javax.swing.ButtonGroup grpForm;
    private javax.swing.ButtonGroup grpSchraffur;
    private javax.swing.ButtonGroup grpWinkelfrom;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JLabel lblObjekt;
    private javax.swing.JPanel panAlle;
    private javax.swing.JPanel panAnzahlSpitzen;
    private javax.swing.JPanel panFuellung;
    private javax.swing.JPanel panFuellungAnzeigen;
    private javax.swing.JPanel panFuellungAnzeigen1;
    private javax.swing.JPanel panFuellungStreifen1;
    private javax.swing.JPanel panFuellungStreifen2;
    private javax.swing.JPanel panFuellungStreifenTransparenz1;
    private javax.swing.JPanel panFuellungStreifenTransparenz2;
    private javax.swing.JPanel panFuellungStreifenmethode1;
    private javax.swing.JPanel panFuellungStreifenmethode2;
    private javax.swing.JPanel panFuellungTransparenz1;
    private javax.swing.JPanel panGraphAbleitung;
    private javax.swing.JPanel panGraphIntegralfunktion;
    private javax.swing.JPanel panGrenze1;
    private javax.swing.JPanel panGrenze1Anzeigen;
    private javax.swing.JPanel panGrenze1Linienstaerke;
    private javax.swing.JPanel panGrenze2;
    private javax.swing.JPanel panGrenze2Anzeigen;
    private javax.swing.JPanel panGrenze2Linienstaerke;
    private javax.swing.JPanel panKreisbogen;
    private javax.swing.JPanel panLinie;
    private javax.swing.JPanel panLinieAnzeigen;
    private javax.swing.JPanel panLinieArt;
    private javax.swing.JPanel panLinieArt1;
    private javax.swing.JPanel panLinieArt2;
    private javax.swing.JPanel panLinieArt3;
    private javax.swing.JPanel panLiniePfeil;
    private javax.swing.JPanel panLinieStaerke;
    private javax.swing.JPanel panLinieStaerke1;
    private javax.swing.JPanel panLinieStaerke2;
    private javax.swing.JPanel panLinieStaerke3;
    private javax.swing.JPanel panLinieTransparenz;
    private javax.swing.JPanel panPositionSpitzen;
    private javax.swing.JPanel panPunkt;
    private javax.swing.JPanel panPunktForm;
    private javax.swing.JPanel panSchliessen;
    private javax.swing.JPanel panTexture;
    private javax.swing.JPanel panTexture0;
    private javax.swing.JPanel panTexture1;
    private javax.swing.JPanel panTexture1b;
    private javax.swing.JPanel panTexture1b1;
    private javax.swing.JPanel panTexture2;
    private javax.swing.JPanel panWinkelbogen;
    private javax.swing.JPanel panWinkelbogenAnzeigen;
    private javax.swing.JPanel panWinkelbogenArt;
    private PanelFarbauswahl panelFarbauswahl10;
    private PanelFarbauswahl panelFarbauswahl11;
    private PanelFarbauswahl panelFarbauswahl2;
    private PanelFarbauswahl panelFarbauswahl3;
    private PanelFarbauswahl panelFarbauswahl4;
    private PanelFarbauswahl panelFarbauswahl5;
    private PanelFarbauswahl panelFarbauswahl6;
    private PanelFarbauswahl panelFarbauswahl7;
    private PanelFarbauswahl panelFarbauswahl8;
    private PanelFarbauswahl panelFarbauswahl9;
    private javax.swing.JRadioButton radBogen0;
    private javax.swing.JRadioButton radBogen1;
    private javax.swing.JRadioButton radBogen2;
    /**
     * The six shape buttons have package access, unlike most widgets here.
     */
    javax.swing.JRadioButton radForm0;
    javax.swing.JRadioButton radForm1;
    javax.swing.JRadioButton radForm2;
    javax.swing.JRadioButton radForm3;
    javax.swing.JRadioButton radForm4;
    javax.swing.JRadioButton radForm5;
    private javax.swing.JRadioButton radWinkelform0;
    private javax.swing.JRadioButton radWinkelform1;
    private javax.swing.JRadioButton radWinkelform2;
    private PanelButton0 butAnzahlSpitzen;
    private PanelButton0 butLinienart;
    private PanelButton0 butLinienart1;
    private PanelButton0 butLinienart2;
    private PanelButton0 butLinienart3;
    private PanelButton3 butPositionPfeil;
    private PanelButton3 butLinieStaerke1;
    private PanelButton3 butLinieStaerke2;
    private PanelButton3 butFuellungTransparenz;
    private PanelButton3 butGrenze1Linienstaerke;
    private PanelButton3 butGrenze2Linienstaerke;
    private PanelButton3 butLinieStaerke;
    private PanelButton3 butLinieTransparenz;
    private PanelButton3 butWinkelbogenStaerke;
    private PanelButton3 butPunktGroesse;
    private PanelCheckbox chbFuellungAnzeigen;
    private PanelCheckbox chbFuellungStreifenTransparent1;
    private PanelCheckbox chbFuellungStreifenTransparent2;
    private PanelCheckbox chbFuellungTransparent;
    private PanelCheckbox chbGrenze1Anzeigen;
    private PanelCheckbox chbGrenze2Anzeigen;
    private PanelCheckbox chbLinieAnzeigen;
    private PanelCheckbox chbLinieTransparent;
    private PanelCheckbox chbTexture0;
    private PanelCheckbox chbTexture1;
    private PanelCheckbox chbTexture2;
    private PanelCheckbox chbWinkelbogenAnzeigen;
    private PanelButton3 butTextureAbstand;
    private JButton butSchliessen;
    private JButton butStandardwerteSetzen;
    private PanelButton0 butTextureIndex;
    private JButton butTextureLaden;
}
