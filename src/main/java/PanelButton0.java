/*
 * Provides a small icon button that steps through an integer setting of a drawing object and
 * passes the new value to the panel, dialog or coordinate-system frame that owns it. One of the
 * setObjekt overloads must be called first. It stores the object, the owner, both icons, the cycle
 * length mod and the slot nummer, then calls setSelektiert to read the current value from the
 * object and setIcon to show the matching image. Hovering swaps the two icons. Pressing the label
 * calls aktualisieren, which marks the Verwalter dirty, advances the value modulo mod, writes it
 * back and asks the owner to refresh.
 */
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PanelButton0 extends javax.swing.JPanel  implements Konstanten
{
	String TAG = "PanelButton0: ";
	private Verwalter   verwalter = Verwalter.getVerwalter();
	// lokale Variable
	private boolean       enteredObjekt = false;
	private Objekt        aktObjekt = null;
	/**
	 * Owner panel; its exact runtime class name decides which object type aktObjekt is cast to in
	 * setSelektiert and aktualisieren.
	 */
	private JPanel        panel = null;
	private FrameKoordinatensystem frameKoord = null;
	/**
	 * Current position in the cycle, always reduced with (value+1)%mod before it is written back.
	 */
	private int           value;
	private double		  valueDouble;
	private Icon          icon; 
	private Icon          iconSelected; 
	/**
	 * Only the PanelSonstiges branch of setSelektiert sets this; when true, the roles of the two
	 * icons are inverted.
	 */
	private boolean	   selektiert = false;
	private DialogDarstellung dialogForm = null;
	private DialogTextfeld dialogTextfeld = null;
	/**
	 * Cycle length; it must be positive, since an integer remainder by zero throws
	 * ArithmeticException. The PanelPunkt and PanelSpezial branches overwrite it, and the new
	 * value stays for later presses.
	 */
	private int		mod = 3;       // Mod des Buttons. Bei alten Button hartcodiert
	/**
	 * Tells the owner's setValue which of its settings this button controls; for PanelBruchteil it
	 * also selects which object getter setSelektiert reads.
	 */
	private int		 nummer = -1;  // bei mehrere Buttons verschiede
	
	/**
	 * Changes only the cycle length; the shown icon is not recomputed.
	 */
	public void setMod( int mod )
		{this.mod = mod;}
		
	public PanelButton0()
		{	initComponents(); } 
	
	/**
	 * Binds the button to a coordinate-system frame, so aktualisieren cycles the object's format
	 * and then calls frameKoord.aktualisieren.
	 */
	public void setObjekt( Objekt aktObjekt, int mod, int wert, Icon i, Icon io, FrameKoordinatensystem frame )
	{
		this.aktObjekt = aktObjekt;
		this.frameKoord = frame;
		icon = i;
		iconSelected = io;
		this.mod = mod;
		value = wert;
		setSelektiert();
		setIcon();
	}
	
	/**
	 * Sets neither value nor mod, so mod keeps its previous setting, initially 3, and value comes
	 * only from setSelektiert.
	 */
	public void setObjekt( Objekt aktObjekt, int nr, Icon i, Icon io, JPanel p )
	{
		this.aktObjekt = aktObjekt;
		panel = p;
		icon = i;
		iconSelected = io;
		nummer = nr;
		setSelektiert();
		setIcon();
	}
	
	/**
	 * With a dialog owner, aktualisieren cycles the stored value itself and hands it to
	 * dialogForm.setValue without touching aktObjekt.
	 */
	public void setObjekt( Objekt aktObjekt, int nr, int wert, int mod, Icon i, Icon io, DialogDarstellung p )
	{
		nummer = nr;
		value = wert;
		this.mod = mod;
		this.aktObjekt = aktObjekt;
		dialogForm = p;
		icon = i;
		iconSelected = io;
		setSelektiert();
		setIcon();
	}
	
	public void setObjekt( Objekt aktObjekt, int nr, int wert, int mod, Icon i, Icon io, JPanel p )
	{
		nummer = nr;
		value = wert;
		this.mod = mod;
		this.aktObjekt = aktObjekt;
		panel = p;
		icon = i;
		iconSelected = io;
		setSelektiert();
		setIcon();
	}
	
	
	/**
	 * Fills valueDouble, while every cycle step in aktualisieren works on the int value.
	 */
	public void setObjekt( Objekt aktObjekt, int nr, double wert, int mod, Icon i, Icon io, JPanel p )
	{
		nummer = nr;
		valueDouble = wert;
		this.mod = mod;
		this.aktObjekt = aktObjekt;
		panel = p;
		icon = i;
		iconSelected = io;
		setSelektiert();
		setIcon();
	}
	
	public void setObjekt( Objekt aktObjekt, int nr, int wert, int mod, Icon i, Icon io, DialogTextfeld p )
	{
		nummer = nr;
		value = wert;
		this.mod = mod;
		this.aktObjekt = aktObjekt;
		dialogTextfeld = p;
		icon = i;
		iconSelected = io;
		setSelektiert();
		setIcon();
	}
	

	/**
	 * Runs after the owner fields are stored and before setIcon, so the first displayed icon and
	 * the starting value match the object. The branches are picked by exact class name, so a
	 * subclass of a panel matches none of them.
	 */
	private void setSelektiert()
	{
		if( panel != null )
		{
			String className = panel.getClass().getName();
			if( className.equals("PanelSonstiges")  )
			{
				ObjektSonstiges obj = (ObjektSonstiges)aktObjekt;
				selektiert = obj.isAnzeigenSpitzen();
			}
			if( className.equals("PanelBruchteil")  )
			{
				ObjektBruchteil obj = (ObjektBruchteil)aktObjekt;
				// For nummer -1 the value is the display position; for 2 it ends as getForm(); any
				// other nummer keeps the value passed to setObjekt.
				switch(nummer)
				{
					case -1:
						value = obj.getAnzeigenPos();
					break;
				
					case 2:          
						value = value % mod;
						value = obj.getForm();
					break;
				}
			}
			if( className.equals("PanelWinkel")  )
			{
				ObjektWinkel obj = (ObjektWinkel)aktObjekt;
				value = obj.getIndex();
			}
			if( className.equals("PanelSpezial")  )
			{
				ObjektSpezial obj = (ObjektSpezial)aktObjekt;
				value = obj.getIndex();
			}
			if( className.equals("PanelPunkt")  )
			{
				ObjektPunkt obj = (ObjektPunkt)aktObjekt;
				value = obj.getIndex();
			}
			if( className.equals("PanelViereck")  )
			{
				ObjektViereck obj = (ObjektViereck)aktObjekt;
				value = obj.getPosAnker();
			}
			if( className.equals("PanelDreieck")  )
			{
				ObjektDreieck obj = (ObjektDreieck)aktObjekt;
				value = obj.getPosAnker();
			}
			if( className.equals("PanelSchraegbild")  )
			{
				ObjektSchraegbild aktObjekt = (ObjektSchraegbild)this.aktObjekt;
			}
		}
		// With a frame owner, the starting value is the object's current format.
		if( frameKoord != null )
		{
			String className = frameKoord.getClass().getName();
			if( className.equals("FrameKoordinatensystem")  )
			{
				ObjektKoordinatensystem obj = (ObjektKoordinatensystem)aktObjekt;
				value = obj.getFormat();
			}
		}
	}
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
	private void initComponents()
	{
		lblForm = new javax.swing.JLabel();

		setPreferredSize(new java.awt.Dimension(37, 32));
		// The left-aligned FlowLayout with zero gaps lets the single label fill the 37x32 area.
		setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 0, 0));

		lblForm.setHorizontalAlignment(SwingConstants.CENTER);
			// A placeholder icon that setIcon replaces once setObjekt has run.
			lblForm.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_winkelsymbol.png")));
		lblForm.setHorizontalTextPosition(SwingConstants.CENTER);
			// Only a press acts; release does nothing, so a press that is dragged off the label
			// still changes the value.
			lblForm.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				lblFormMouseReleased(evt);
			}

			public void mouseEntered(java.awt.event.MouseEvent evt) {
				lblFormMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				lblFormMouseExited(evt);
			}

			public void mousePressed(java.awt.event.MouseEvent evt) {
				lblFormMousePressed(evt);
			}
		});

		add(lblForm);

	}
  
  
	private void lblFormMouseEntered( MouseEvent evt )
	{
		enteredObjekt = true;
		setIcon();
	}
  
	private void lblFormMouseExited( MouseEvent evt )
	{
		enteredObjekt = false;
		setIcon();
	}
  
	private void lblFormMousePressed( MouseEvent evt )
	{
		aktualisieren();
	}
  
	private void lblFormMouseReleased( MouseEvent evt )
	{
	}
  
  
	private javax.swing.JLabel lblForm;
	
	/**
	 * A hovered button shows the opposite icon of its resting state: unselected shows icon at rest
	 * and iconSelected on hover, and selected does the reverse.
	 */
	private void setIcon()
	{
		if( !enteredObjekt )
		{
			// mouseexited
			if( !selektiert )	
				 lblForm.setIcon( icon );
			else lblForm.setIcon( iconSelected );
		}
		else
		{ 
			// mousentered
			if( !selektiert )
				 lblForm.setIcon( iconSelected );
			else lblForm.setIcon( icon );
		}
	}
	
	// Der Button wird gedrueckt
	public void aktualisieren()
	{
		// Marked dirty on every press, even if no owner branch below matches.
		verwalter.setDirty( true );
		if( panel != null )
		{
			String className = panel.getClass().getName();
			// Punkt
			if( className.equals("PanelPunkt") )
			{
				PanelPunkt       pan = (PanelPunkt)panel;
				ObjektPunkt      obj = (ObjektPunkt)aktObjekt;
				// Type 13 points belong to a polygon, so the index wraps at its point count; with
				// 5 points, index 4 becomes (4+1)%5 = 0.
				if( obj.getType() == 13 )
				{
					ObjektVieleck v = obj.vieleck;
					this.mod = v.anzPunkte;
				}
				value = obj.getIndex();
				value = (value+1)%mod;
				obj.setIndex( value );
				pan.aktualisiereDaten();
			}
			// Linie
			if( className.equals("PanelLinie") )
			{
				PanelLinie       pan = (PanelLinie)panel;
				pan.aktualisiereDaten();
			}
			// Kreis
			if( className.equals("PanelKreis") )
			{
				PanelKreis       pan = (PanelKreis)panel;
				pan.aktualisiereDaten();
			}
			// Winkel
			if( className.equals("PanelWinkel") )
			{
				PanelWinkel       pan = (PanelWinkel)panel;
				ObjektWinkel      obj = (ObjektWinkel)aktObjekt;
				// Type 8 angles cycle through 0..2, all others through 0..3; index 3 with m=4
				// wraps to 0.
				int m = 4;
				if( obj.getType() == 8 )
					m = 3;
				value = obj.getIndex();
				value = (value+1)%m;
				obj.setIndex( value );
				pan.aktualisiereDaten();
			}
			// Spezial
			if( className.equals("PanelSpezial") )
			{
				PanelSpezial       pan = (PanelSpezial)panel;
				ObjektSpezial      obj = (ObjektSpezial)aktObjekt;
				// Types 5 to 8 force a cycle of 3; other types keep the mod passed to setObjekt.
				switch( obj.getType() )
				{
					case 5:
					case 6:
					case 7:
					case 8:
						mod = 3;
					break;
				}
				value = obj.getIndex();
				value = (value+1)%mod;
				obj.setIndex( value );
				pan.aktualisiereDaten();
			}
			// Vektor
			if( className.equals("PanelVektor") )
			{
				PanelVektor       pan = (PanelVektor)panel;
				pan.aktualisiereDaten();
			}
			// Bild
			if( className.equals("PanelBild") )
			{
				PanelBild       pan = (PanelBild)panel;
				pan.aktualisiereDaten();
			}
			// Vieleck
			if( className.equals("PanelVieleck") )
			{
				PanelVieleck       pan = (PanelVieleck)panel;
				pan.aktualisiereDaten();
			}
			// Bruchteil
			if( className.equals("PanelBruchteil")  )
			{
				PanelBruchteil      pan = (PanelBruchteil)panel;
				// Uses the stored value rather than re-reading the object; with mod 3, value 1
				// becomes 2 and value 2 becomes 0.
				value = (value + 1) % mod; 
				pan.setValue( nummer, value );
				pan.aktualisiereDaten();
			}
			// Sonstiges
			if( className.equals("PanelSonstiges")  )
			{
				PanelSonstiges      pan = (PanelSonstiges)panel;
				ObjektSonstiges     obj = (ObjektSonstiges)aktObjekt;
				value = obj.getIndex();
				value = (value+1)%mod;
				obj.setIndex( value );
				pan.aktualisiereDaten();
			}
			// Viereck-Anker
			if( className.equals("PanelViereck")  )
			{
				PanelViereck       pan = (PanelViereck)panel;
				ObjektViereck      obj = (ObjektViereck)aktObjekt;
				value = obj.getPosAnker();
				value = (value+1)%mod;
				obj.setPosAnker( value );
				// The object recomputes itself with the new anchor before the panel refresh, so
				// the panel reads the updated geometry.
				obj.aktualisieren();
				pan.aktualisiereDaten();
			}
			// Dreieck-Anker
			if( className.equals("PanelDreieck")  )
			{
				PanelDreieck       pan = (PanelDreieck)panel;
				ObjektDreieck      obj = (ObjektDreieck)aktObjekt;
				value = obj.getPosAnker();
				value = (value+1)%mod;
				obj.setPosAnker( value );
				obj.aktualisieren();
				pan.aktualisiereDaten();
			}     
			// Bild-Anker
			if( className.equals("PanelBild")  )
			{
				// A PanelBild owner also matches the earlier PanelBild branch, so its
				// aktualisiereDaten runs once there and again here after the anchor step.
				PanelBild       pan = (PanelBild)panel;
				ObjektBild      obj = (ObjektBild)aktObjekt;
				value = obj.getPosAnker();
				value = (value+1)%mod;
				obj.setPosAnker( value );
				obj.aktualisieren();
				pan.aktualisiereDaten();
			}     
			// Physik-Objekt Orientierung
			if( className.equals("PanelPhysikobjekt")  )
			{
				PanelPhysikobjekt pan = (PanelPhysikobjekt)panel;
				ObjektPhysik      obj = (ObjektPhysik)aktObjekt;
				value = obj.getOrientierung();
				value = (value+1)%mod;
				obj.setOrientierung( value );
				obj.aktualisieren();
				pan.aktualisiereDaten();
			}     
		}
		// Dialog owners have no object read-back, so the cycle continues from the last value this
		// button itself produced.
		if( dialogForm != null )
		{
			value = (value + 1) % mod;
			dialogForm.setValue( nummer, value );
		}
		if( dialogTextfeld != null )
		{
			value = (value + 1) % mod;
			dialogTextfeld.setValue( nummer, value );
		}
		// Koordinatensystem
		if( frameKoord != null )
		{
			// The format is re-read from the object each press, so changes made elsewhere are
			// respected; format 2 with mod 3 becomes 0.
			ObjektKoordinatensystem obj = (ObjektKoordinatensystem)aktObjekt;
			value = obj.getFormat();
			value = (value + 1) % mod;
			obj.setFormat( value );
			frameKoord.aktualisieren();
		}
	}
	
} // end Class PanelButton0
