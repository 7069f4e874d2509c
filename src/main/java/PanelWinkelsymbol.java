import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel zum Darstellen der Option Winkelsymbol
 */
public class PanelWinkelsymbol extends JPanel {
	
	private boolean enteredObjekt = false;		// Flag, ob Cursor über dem Bild (Image) ist
	private Objekt aktObjekt = null;			// jeweiliges Objekt des Panels
	private JPanel panel = null;				// jeweiliges Panel (Punkt, Linie, ..)
	private int value = 0;						// Wert des Winkelsymbols (0-4)

	
	/**
	 * Creates new form PanelWinkelsymbol
	 */
	public PanelWinkelsymbol() {
		initComponents();
		lblForm.setIcon( new ImageIcon( getClass().getResource("/icons_button/button_winkelsymbol.png")));
	} // end con
	
	
	public void setObjekt( Objekt aktObjekt, JPanel panel){
		
		this.aktObjekt = aktObjekt;
		this.panel = panel;
		
		// A null object keeps the previous value, so the cycle continues from there.
		if( aktObjekt != null) {
			this.value = aktObjekt.getPositionWinkelsymbol();
		}
		
	} // end
	
	
	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		lblForm = new JLabel();

		setPreferredSize(new Dimension(37, 32));
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		lblForm.setHorizontalAlignment(SwingConstants.CENTER);
		lblForm.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_winkelsymbol.png")));
		lblForm.setHorizontalTextPosition(SwingConstants.CENTER);
		lblForm.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				lblFormMousePressed(evt);
			}
			@Override
			public void mouseReleased(MouseEvent evt) {
				lblFormMouseReleased(evt);
			}
			@Override
			public void mouseEntered(MouseEvent evt) {
				lblFormMouseEntered(evt);
			}
			@Override
			public void mouseExited(MouseEvent evt) {
				lblFormMouseExited(evt);
			}
		});

		add(lblForm);

	}

	
	private void lblFormMouseEntered(MouseEvent evt) {
		this.enteredObjekt = true;
		setIcon();
	} // end
	
	
	private void lblFormMouseExited(MouseEvent evt) {
		this.enteredObjekt = false;
		setIcon();
	} //end

	
	private void lblFormMousePressed(MouseEvent evt) {
		// neuen Index für Winkelsymbol setzen 
		value = (value + 1) % 5;
		
		// Without an object the value still advances, but nothing is stored or refreshed.
		if( this.aktObjekt != null) {
			this.aktObjekt.setPositionWinkelsymbol( value);
			aktualisieren();
		}
	} //end
	
	
	private void lblFormMouseReleased(MouseEvent evt) {
	} //end
	
	
	/**
	 * Führe alle notwendigen Schritte zum Aktualisieren der Anzeigen aus
	 * 		Diese Routine wird in der call-back-Routine aufgerufen 
	 */
	public void aktualisieren() {
		
		if( panel != null) {
			// The names compared are unqualified, as getName() returns them for classes in the
			// default package. A subclass of one of these panels, or any other panel, matches none
			// of them and is not refreshed.
			String className = this.panel.getClass().getName();		// Name der Klasse des aktuellen Panels
			
			if (className.equals( "PanelPunkt")) {
				PanelPunkt pan = ( PanelPunkt) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelLinie")) {
				PanelLinie pan = ( PanelLinie) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelKreis")) {
				PanelKreis pan = ( PanelKreis) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelWinkel")) {
				PanelWinkel pan = ( PanelWinkel) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelDreieck")) {
				PanelDreieck pan = ( PanelDreieck) panel;
				pan.aktualisiereDaten();
			} // end if
			if( className.equals( "PanelVektor")) {
				PanelVektor pan = ( PanelVektor) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelBild")) {
				PanelBild pan = ( PanelBild) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelVieleck")) {
				PanelVieleck pan = ( PanelVieleck) panel;
				pan.aktualisiereDaten();
			} // end if
			
			if( className.equals( "PanelSpezial")) {
				PanelSpezial pan = ( PanelSpezial) panel;
				pan.aktualisiereDaten();
			} // end if
		} // end if
	} // end aktualisieren 
	
	
	private void setIcon() {
		// While the cursor is over the label, the pressed image is shown; leaving restores the
		// normal image.
		if( !enteredObjekt) {
			lblForm.setIcon( new ImageIcon( getClass().getResource("/icons_button/button_winkelsymbol.png")));
		}
		else {
			lblForm.setIcon( new ImageIcon( getClass().getResource("/icons_button/button_winkelsymbol_pressed.png")));
		} // end else
	} // end
	
		
	// Variablendeklaration
	private JLabel lblForm;
	// Ende Variablendeklaration
	
}
