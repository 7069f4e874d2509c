/*
 * Help dialog that shows one of three fixed HTML texts in a read-only editor pane, chosen by the
 * category number passed to the constructor. The constructor builds the components, sets the size
 * and window icon, and switches the pane to HTML. It then lets setKategorie pick the text and the
 * title. Each text is built by one private method that concatenates markup strings. Category -1
 * covers object animation, 0 the coordinate system and 8 formula input for graphs; any other value
 * leaves the pane empty and the title unset.
 */
import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;

/**
 * Zeigt in einem separaten Dialog einen Hilfetext zu der gewählten Kategorie an.
 */
public class DialogParameterHinweise extends javax.swing.JDialog implements Konstanten
{

	private final String TAG = "DialogParameterHinweise: ";
	/**
	 * Shared instance, used here only to supply the window on which the coordinate-system and
	 * graph help are centred.
	 */
	private Verwalter verwalter = Verwalter.getVerwalter();

	public DialogParameterHinweise( javax.swing.JDialog parent, boolean modal, int kategorie )
	{
		super( parent, modal );
		initComponents();
		// Loads the window icon from the root of the classpath through the system class loader.
		URL url = ClassLoader.getSystemResource( "Icon4.png" );
		Image img = getToolkit().getImage( url );
		setIconImage( img );
		// Overrides the 240 by 300 size set in initComponents. pack then applies 340 by 520, and
		// it must run before setLocationRelativeTo so that the centring uses the final size.
		setPreferredSize( new Dimension( 340, 520 ) );
		pack();
		editPane.setEditable( false );
		// The content type has to be set before setKategorie calls setText; with the default
		// plain-text type the tags would appear literally.
		editPane.setContentType( "text/html" );
		// First centring on the calling dialog. Categories 0 and 8 centre again on Verwalter's
		// parent window, while -1 keeps this position.
		setLocationRelativeTo( parent );
		setKategorie( kategorie );
		// Moves the caret to the start after the text is set, so the view opens at the top of the
		// text.
		editPane.setCaretPosition( 0 );
	}

	/**
	 * Maps the category to a text and a title. Only -1, 0 and 8 have a case and there is no
	 * default, so any other value changes nothing.
	 */
	private void setKategorie( int kategorie )
	{
		// Starts empty so s is initialised on every path, although each case assigns it before
		// use.
		String s = "";
		switch (kategorie)
		{
			case -1:
				s = setTextParameter();
				editPane.setText( s );
				setTitle( "Hinweise zur Wirkungsweise der Parameter" );
				break;
			case 0:
				s = setTextKoordinatensystem();
				editPane.setText( s );
				setTitle( "Hinweise zur Bedienung des Koordinatensystems" );
				setLocationRelativeTo( verwalter.getParent() );
				break;
			case 8:
				s = setTextGraph();
				editPane.setText( s );
				setTitle( "Hinweise zu Operatoren und Funktionen" );
				setLocationRelativeTo( verwalter.getParent() );
				break;
		}
	}

	/**
	 * Builds the help for formula input: operators, the constants pi and e, the parameter a and
	 * the supported functions. Each example sits in red inside a blockquote, and decimal examples
	 * use a comma.
	 */
	private String setTextGraph()
	{
		String str = "";

		str += "<h1>Hinweise zu Graphen</h1>";
		str += "<h2>Operatoren:</h2>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">+, -, *, :, /, ^ "
				+ "</FONT></BLOCKQUOTE>";
		str += "<FONT COLOR=\"#000000\">Beispiele:</FONT>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=2x statt f(x)=2*x"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=2x-1,5"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=1/2x^2+3x-4"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=(2x-1,5)/(0,5x^2+3x-4)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<br>";
		str += "<h2><FONT COLOR=\"#000000\">Konstanten:</FONT></h2>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">pi = 3,141..."
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">e = 2,718..."
				+ "</FONT></BLOCKQUOTE>";
		str += "<FONT COLOR=\"#000000\">Beispiele:</FONT>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=pi*x"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=x+e/2"
				+ "</FONT></BLOCKQUOTE>";
		str += "<br>";
		str += "<h2><FONT COLOR=\"#000000\">Parameter:</FONT></h2>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">a" + "</FONT></BLOCKQUOTE>";
		str += "<FONT COLOR=\"#000000\">Beispiele:</FONT>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=ax+1"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">f(x)=2ax^2+3x-a"
				+ "</FONT></BLOCKQUOTE>";
		str += "<br>";
		str += "<h2><FONT COLOR=\"#000000\">Funktionen:</FONT></h2>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Betragsfunktion abs(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Sinusfunktion sin(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Kosinusfunktion cos(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Tangensfunktion tan(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Logarithmusfunktion ln(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Exponentialfunktion exp(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Wurzelfunktion sqrt(x) oder w(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">3. Wurzel-Funktion cbrt(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Arcussinusfunktion asin(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Arcuskosinusfunktion acos(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Arcustangensfunktion atan(x)"
				+ "</FONT></BLOCKQUOTE>";
		str += "<br>";

		return str;
	}

	/**
	 * Short text with no heading; the object name is set off in a red blockquote, like the
	 * examples in the other texts.
	 */
	private String setTextKoordinatensystem()
	{
		String str = "";

		str += "Das Objekt";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Koordinatensystem "
				+ "</FONT></BLOCKQUOTE>";
		str += "<br><FONT COLOR=\"#000000\">bietet umfangreiche Möglichkeiten zur Gestaltung:</FONT>";
		str += "<br><br>Unter Anderem können die Größe, die Einheiten für jede Achse, "
				+ "die Bezeichnungen für jede Achse und vieles mehr festgelegt werden.";
		str += "<br>";
		str += "<br>Die Position des Ursprungs kann mit der Maus verändert werden.";
		str += "<br>Dazu klickt man mit der Maus in den Bereich um den Ursprung herum "
				+ "und zieht das Koordinatensystem an die gewünschte Position.";
		return str;
	}

	/**
	 * Lists which attribute each animatable kind of object exposes to the parameter. Each kind is
	 * a black label paragraph followed by a red blockquote naming the attribute, and two names
	 * separated by a slash list two attributes.
	 */
	private String setTextParameter()
	{
		String str = "";

		// Plain assignment replaces the empty start value; the result is the same as with +=.
		str = "<h1>Animation von Objekten</h1>";
		str += "<p><FONT COLOR=\"#000000\">Einzelne Objekte können dynamisch animiert werden.</FONT></p>";
		str += "<p>Bei der Auswahl des zu animierenden Objekts wird automatisch ein geeigneter Parameter gesetzt.</p>";
		str += "<p>Der Parameter wirkt auf ein bzw. zwei Attributwerte.</p>";
		str += "<p>Jeder Parameter ist auf ein Intervall begrenzt, besitzt einen Startwert und kann in mehreren Modi verändert werden.</p>";
		str += "<p>Durch Angabe eines Terms können komplexere Animationen realisiert werden.</p>";
		str += "<p>In gewissen Fällen ist es sinnvoll, Parameter 2 mit Parameter 1 zu koppeln. </p>";
		str += "<p></p>";
		str += "<h2>Objekte, die animiert werden können</h2>";
		str += "<p><FONT COLOR=\"#000000\">Freier Punkt:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">x-Wert / y-Wert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf Linie [x]:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">x-Wert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf Linie [Abstand]:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Abstand</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf Kreis:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Winkel</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf Winkel:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Position</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf Graph:</FONT</p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">x-Wert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Freie Strecke, Strecke mit Anfangspunkt:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Länge / Winkel</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Halbgerade, Gerade mit Aufhängepunkt:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Winkel</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Senkrechte:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">x-Wert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Waagrechte:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">y-Wert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Freier Kreis, Kreis mit Mittelpunkt:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Radius</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Winkel:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Winkelwert</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Graph:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Parameter a</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Bild:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Höhe / Breite</FONT></BLOCKQUOTE>";
		str += "<p><FONT COLOR=\"#000000\">Punkt auf schiefer Ebene:</FONT></p>";
		str += "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Position</FONT></BLOCKQUOTE>";
		str += "<p></p>";
		return str;
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents()
	{

		scrPane = new javax.swing.JScrollPane();
		editPane = new javax.swing.JEditorPane();

		// Closing disposes the window rather than hiding it.
		setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
		setPreferredSize( new java.awt.Dimension( 240, 300 ) );

		// Removing the scroll pane from focus traversal leaves keyboard focus handling to the
		// editor pane.
		scrPane.setFocusable( false );
		scrPane.setRequestFocusEnabled( false );
		scrPane.setVerifyInputWhenFocusTarget( false );

		editPane.setRequestFocusEnabled( false );
		editPane.setVerifyInputWhenFocusTarget( false );
		scrPane.setViewportView( editPane );

		// A JDialog content pane uses BorderLayout by default, so CENTER lets the scroll pane fill
		// the whole window.
		getContentPane().add( scrPane, java.awt.BorderLayout.CENTER );

		scrPane.getAccessibleContext().setAccessibleName( "" );

		pack();
	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration//GEN-BEGIN:variables
	private javax.swing.JEditorPane editPane;
	private javax.swing.JScrollPane scrPane;
	// End of variables declaration//GEN-END:variables
}
