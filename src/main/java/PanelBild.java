/*
 * Edits one picture object: a header, a four-direction coordinate control or an anchor-position
 * button, width and height rows, a keep-proportion checkbox, and a transparency row. setObjekt
 * must run before any setValue, because it stores the object, the parent frame and the
 * width-to-height ratio. It also assigns each control the index code that it later reports back.
 * The two setValue overloads switch on these codes, update the picture, and then refresh the
 * parent frame. While the proportion is fixed, a width change also sets the height through the
 * ratio, and height edits are ignored.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelBild extends JPanel implements Konstanten {

	//--------------- Attribute ----------------------
	private final String TAG = "PanelBild: ";
	private Verwalter verwalter = Verwalter.getVerwalter();
	private Frame parent;
	Objekt objekt;		// im Panel dargestellte Objekt
	ObjektBild bild;
	/**
	 * Width divided by height, captured in setObjekt only; it converts a width into a matching
	 * height while the proportion is fixed.
	 */
	double ratio = 1;
	/**
	 * Starts true, so the height row is disabled until the checkbox (code 74) clears it; the value
	 * carries over to later setObjekt calls on this panel.
	 */
	boolean bildProportionFix = true;
	
	
	

    public PanelBild() {
        initComponents();
    }

    private void initComponents() {

    	
        grpPosition = new ButtonGroup();
        panelBezeichner = new PanelBezeichner();
        panelButtons4Richtungen = new PanelButton4();
        jPanel1 = new JPanel();
        buttonsBreite = new PanelButton2();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        chbProportionFixieren = new PanelCheckbox();
        jPanel2 = new JPanel();
        buttonsHoehe = new PanelButton2();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        buttonsTransparenz = new PanelButton2();
        panAnker = new JPanel();
        panelButtonPosition = new PanelButton0();
        jLabel3 = new JLabel();

        setMinimumSize(new Dimension(228, 160));
        setPreferredSize(new Dimension(300, 330));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelBezeichner.setPreferredSize(null);
        add(panelBezeichner);

        panelButtons4Richtungen.setPreferredSize(new Dimension(300, 100));
        add(panelButtons4Richtungen);

        jPanel1.setPreferredSize(new Dimension(300, 75));
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 2));

        buttonsBreite.setPreferredSize(null);
        jPanel1.add(buttonsBreite);

        jPanel5.setPreferredSize(new Dimension(60, 20));
        jPanel1.add(jPanel5);

        jPanel6.setPreferredSize(new Dimension(36, 20));
        jPanel1.add(jPanel6);

        chbProportionFixieren.setPreferredSize(null);
        jPanel1.add(chbProportionFixieren);

        add(jPanel1);

        jPanel2.setPreferredSize(new Dimension(300, 38));
        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 2));

        buttonsHoehe.setPreferredSize(null);
        jPanel2.add(buttonsHoehe);

        jLabel1.setPreferredSize(new Dimension(40, 14));
        jPanel2.add(jLabel1);

        add(jPanel2);

        jPanel3.setPreferredSize(new Dimension(300, 50));
        jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 2));

        buttonsTransparenz.setPreferredSize(null);
        jPanel3.add(buttonsTransparenz);

        add(jPanel3);

        panAnker.setPreferredSize(new Dimension(300, 42));
        panAnker.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panelButtonPosition.setPreferredSize(null);
        panAnker.add(panelButtonPosition);

        jLabel3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLabel3.setForeground(new Color(0, 0, 255));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Position Ankerpunkt ");
        jLabel3.setPreferredSize(new Dimension(180, 14));
        panAnker.add(jLabel3);

        add(panAnker);
    }
    
    
    
    
	public void setObjekt(Objekt objekt, Frame parent){	
		this.objekt = objekt;
		// Precondition: objekt must be an ObjektBild, or the cast throws ClassCastException.
		this.bild = (ObjektBild) objekt;
		//Bild anpassen
		String pfadImage = pfadImages_BILD[bild.getType()];
		// For example, 8 cm by 4 cm gives a ratio of 2. The ratio is not recomputed on later
		// edits, so fixing the proportion again reuses the ratio from this call.
		ratio = bild.getBildBreite()/bild.getBildHoehe();
		
		this.parent = parent;
		
		//Höhe nur freigegeben wenn Proportion nicht fixiert ist.
		buttonsHoehe.setEnabled(!bildProportionFix);

		// Bezeichner
		panelBezeichner.setAll(bild.name, "Dateiname: "+bild.pfad, new ImageIcon(getClass().getResource(pfadImage) ));
		
		// 4 Richtungen Buttons	
		panelButtons4Richtungen.setVisible(true);
		// Step setzen
		panelButtons4Richtungen.setInfosStep(1, objekt.getIndexListeStep0(),objekt.getIndexStep0());
		panelButtons4Richtungen.setAll(objekt, "Koordinaten", this);
		
		// The anchor panel is hidden by default and shown only for type 3 below.
		panAnker.setVisible(false);
		
		
		int breitePanel = 300;
		// The base height counts the header and three rows of anchor-panel height; each branch
		// then adds the height of the control it shows.
		int hoehe = 40+panAnker.getHeight()*3;
		
		// wenn Position aktiviert
		if (bild.getType() == 3){ 			
			panelButtons4Richtungen.setVisible(false);
			panAnker.setVisible(true);
			hoehe += panAnker.getHeight()+50;
		}
		else {// Höhe Buttons 4 Richtungen
			hoehe += 36+panelButtons4Richtungen.getHeight();
		}
		
		
		setPreferredSize(new Dimension(breitePanel, hoehe));

		// Breite
		buttonsBreite.setAll(bild, 1, 300, bild.getBildBreite(), "cm", 
				new ImageIcon(getClass().getResource("/icons_button/bild_breite.png")), 
				this, 
				true,
				0.0);

		// Proportion fixieren
		chbProportionFixieren.setVariante(1);
		// Code 74 and the current flag are handed to the checkbox; setValue(int, boolean) receives
		// the same code when it is toggled.
		chbProportionFixieren.setObjekt(74, bildProportionFix, null, this);
		chbProportionFixieren.setText("Proportion beibehalten");
		
		// Höhe
		buttonsHoehe.setAll(bild, 1, 301, bild.getBildHoehe(), "cm", 
				new ImageIcon(getClass().getResource("/icons_button/bild_hoehe.png")), 
				this, 
				true,
				0.0);		
		
		// Transparenz
		buttonsTransparenz.setChbStatus(1, bild.isTransparent());
		buttonsTransparenz.setAll(bild, 3, 209, bild.getTransparenz(), "%", 
				new ImageIcon(getClass().getResource("/icons_button/bild_transparent.png")), 
				this, 
				true,
				0.0,true,100.0,true,false);
		
		// Ankerpunkt
		Icon icon0 = new ImageIcon(getClass().getResource("/icons_button/button_position.png"));
		Icon icon1 = new ImageIcon(getClass().getResource("/icons_button/button_position_pressed.png"));
		panelButtonPosition.setObjekt(bild, -1, icon0, icon1, this);
		panelButtonPosition.setMod(9);
		
	}






	/**
	 * Needs parent to be set by setObjekt, or this throws NullPointerException.
	 */
	public void aktualisiereDaten() {
		parent.aktualisieren();
	}
	


	public void setValue(int index, boolean status) {
		// Logs every boolean change to standard output.
		System.out.println(TAG+"setValue: "+index+"; "+status);
		switch (index) {
		case 1:  // transparent
			bild.setTransparent(status);
			break;
		case 74:  // Proportion fixiert
			// Copies status into the flag and enables the height buttons only while the proportion
			// is not fixed. Falling through to default has no effect.
			bildProportionFix = status;
			buttonsHoehe.setEnabled(!bildProportionFix);
		default:
			break;
		}
		aktualisiereDaten();
	}

	public void setValue(int index, double value) {
		
		switch (index) {
		case 300: // Breite
			bild.setBildBreite(value);
			if (bildProportionFix){
				// Example: ratio 2 and a new width of 10 give height 5, which is stored and then
				// pushed into the disabled height row, formatted with 2 decimals.
				double h = value/ratio;
				bild.setBildHoehe(h);
				buttonsHoehe.setValue(bild.getBildHoehe(),verwalter.formatieren(bild.getBildHoehe(), 2));
			}
			break;
		
		case 301: // Höhe
			// With the proportion fixed, a height edit is dropped and the picture keeps its
			// height; the row is disabled in that state anyway.
			if(!bildProportionFix)
				bild.setBildHoehe(value);
			break;
		case 209: // Transparenz
			bild.setTransparenz(value);
			break;
		default:
			break;
		}
		aktualisiereDaten();
	}

    private ButtonGroup grpPosition;
    private PanelBezeichner panelBezeichner;
    private PanelButton0 panelButtonPosition;  
    private PanelButton4 panelButtons4Richtungen; 
    private PanelButton2 buttonsBreite;
    private PanelButton2 buttonsHoehe;
	private PanelButton2 buttonsTransparenz;
	private PanelCheckbox chbProportionFixieren;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel panAnker;
	
}
