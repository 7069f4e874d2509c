/*
 * Plots one function given by a term string: Parser evaluates the term at sampled x values, and
 * the results are cached as lists of Paar for the curve, a difference-quotient derivative, a
 * running-sum integral function, zeros, a value table, strip sums and the outline of an area.
 * aktualisieren is the entry point. It switches on type: types 2 and 3 rebuild the term from the
 * coefficient strings a0 to a2, the curve is resampled only while termChanged is set, and the
 * values that depend on it are then recomputed. The area step reads listePaare, so berechneGraph
 * has to run before berechneFlaecheGraphGraph. The visible x range comes from verwalter through
 * getXm, getXp and getEinheitX, in most methods clipped to par0..par1. datenSchreiben writes
 * key=value entries followed by sep, and datenLesen reads them back by splitting at ';'.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Extends Objekt and uses its fields term, parameter, par0 to par3, verwalter, textfeld and the
 * line and fill styles. Every constructor creates the per-graph lists, calls setDefaultwerte,
 * creates p and sets type; they differ in the term they start with, in type, in termChanged and in
 * whether listePaare is shared with another graph.
 */
public class ObjektGraph extends Objekt {

	private final String TAG = "ObjektGraph: ";


	/**
	 * Reused by berechnePosTextfeld for the main label, which receives it through
	 * textfeld.setPoint, so the label follows later changes to this object.
	 */
	private Point2D p;
	/**
	 * Samples (x, f(x)) of the curve across the viewport, filled by berechneGraph. Hit testing and
	 * the area polygon read these samples. A graph built with the (String, ObjektGraph)
	 * constructor holds the same list object as its source graph.
	 */
	private ArrayList<Paar> listePaare;

	/**
	 * Set true at the start of aktualisieren and reassigned by isFehler; berechneGraph samples the
	 * curve only while this is true.
	 */
	boolean termOk = false;
	/**
	 * Set to 0 at the start of aktualisieren; fehlerliste holds the message texts that belong with
	 * it.
	 */
	private int fehlernummer = -1;
	String[] fehlerliste = { "Division durch 0!", "Negativer Radikand!",
			"Unvollständiger Term!", "Fehlende Klammer!",
			"Unzulässiger Term!",
			"Falsche oder fehlende Klammern!" };

	Polygon poly0 = null; // unterer Rand der Fläche
	Polygon poly1 = null; // oberer Rand der Fläche

	/**
	 * Stays filled with nulls until erzeugeSenkrechten first runs, and each later call replaces
	 * all four entries.
	 */
	Paar[] senkrechten = new Paar[4]; // senkrechte Begrenzungslinien der Fläche
	/**
	 * berechneFlaecheGraphGraph looks this reference up again from idGraph2 on every call, so
	 * idGraph2 is the value that is saved and decides which graph is used; setGraph2 keeps the two
	 * in step.
	 */
	ObjektGraph graph2 = null;// Referenz auf den 2. Graph
	/**
	 * Assigned only by the (String, ObjektGraph) constructor, which takes its sample list from
	 * this graph.
	 */
	ObjektGraph graphAbleitung = null;// Referenz auf den Graphen, von dem die Ableitung ausgeht

	int idGraph2 = -1;// id des 2. Graph
	private String nameGraphAbleitung = "";// Name des Graph der Ableitung

	private boolean anzeigenStreifenmethode = true;
	/**
	 * Divisor in berechneStreifenmethode. With 0 both loops run zero times and all three sums stay
	 * 0.
	 */
	private int anzahlStreifen = 4;
	private boolean anzeigenUntersumme = false;
	private boolean anzeigenObersumme = false;
	/**
	 * Bounds of the strip method, in the same x units that berechneY receives; the defaults give
	 * the interval [0, 2].
	 */
	private double grenze1 = 0;
	private double grenze2 = 2;
	private Color farbeUntersumme = ObjektGraph.gruen;
	private Color farbeObersumme = ObjektGraph.blau;
	private boolean transparent1 = true;
	private boolean transparent2 = true;
	/**
	 * Together with obersumme and integralwert, overwritten by each berechneStreifenmethode run
	 * whenever anzeigenStreifenmethode is true.
	 */
	private double untersumme = 0;
	private double obersumme = 0;
	private double integralwert = 0;
	/**
	 * One Tupel4 per strip, holding (left x, 0, width, height); entries are added only while the
	 * matching display flag is set.
	 */
	private ArrayList<Tupel4> streifenUntersumme;
	private ArrayList<Tupel4> streifenObersumme;

	/**
	 * Forward difference quotients over the clipped range, rebuilt by berechneAbleitungsfunktion
	 * only while anzeigenAbleitung is true.
	 */
	private ArrayList<Paar> listePaareAbleitung;
	private boolean anzeigenAbleitung = false;// anzeigen des Graph der 1.
												// Ableitung
	private ObjektTextfeld textfeldAbleitung = new ObjektTextfeld("", "", "",
			"", 0, 0);
	private boolean anzeigenTextfeldAbleitung = true;
	private Color farbeAbleitung = ObjektGraph.rot;
	private Color farbeTextfeldAbleitung = ObjektGraph.rot;
	/**
	 * Kept as a boxed Double, so datenSchreiben writes its Double text form and datenLesen reads
	 * it with Double.valueOf.
	 */
	private Double linienstaerkeAbleitung = 0.04;
	/**
	 * Converted to an index into listePaareAbleitung by berechnePosTextfeldAbleitung; it is not
	 * snapped to a sample x value.
	 */
	private double posTextfeldAbleitung = 0; // x-Wert, wo das Textfeld
												// positioniert wird

	// für das Textfeld der Ableitung
	protected Point2D pointTextfeldAbleitung = new Point2D.Double(0, 0);

	// für die Integralfunktionen
	private ArrayList<Paar> listePaareIntegralfunktion1;
	/**
	 * listePaareIntegralfunktion1 holds the points from untereGrenze to the right; this list holds
	 * the points to the left, ordered moving away from untereGrenze.
	 */
	private ArrayList<Paar> listePaareIntegralfunktion2;
	private boolean anzeigenIntegralfunktion = false;// anzeigen des Graphen der
														// Integralfunktion mit
														// unterer Grenze
	private double untereGrenze = 0; // untere Grenze der Integralfunktion
	/**
	 * Saved and read with the key prefix "tf0"; textfeldAbleitung uses "tf1", and the main
	 * textfeld uses no prefix.
	 */
	private ObjektTextfeld textfeldIntegralfunktion = new ObjektTextfeld("",
			"", "", "", 0, 0);
	private boolean anzeigenTextfeldIntegralfunktion = true;
	private Color farbeIntegralfunktion = ObjektGraph.blau;
	private Color farbeTextfeldIntegralfunktion = ObjektGraph.blau;
	private double linienstaerkeIntegralfunktion = 0.04;
	private double posTextfeldIntegralfunktion = 0; // x-Wert, wo das Textfeld
													// positioniert wird
	protected Point2D pointTextfeldIntegralfunktion = new Point2D.Double(0, 0);// für
																				// das
																				// Textfeld

	private ArrayList<Paar> listePaareFlaecheGraphGraph;// Fläche unter mind.
														// einem Graph

	private boolean aktualisierenIntegralfunktion = false;
	/**
	 * Controls whether aktualisieren resamples the curve. berechneGraph and the end of
	 * aktualisieren clear it. setTerm and the coefficient setters do not set it, so a caller has
	 * to call setTermChanged(true) before a new term is plotted.
	 */
	private boolean termChanged = false;// es wurde Term überschrieben

	/**
	 * aktualisieren resets this to .01. It is the step of the derivative, the integral function
	 * and the zero search, and it is also the strip width in the area sums. For example, the range
	 * -5..5 gives 1000 steps.
	 */
	private double dx = .01;// Schrittweite für Graph, Ableitung und Integralfunktion

	private boolean anzeigenGraph = true;// bewirkt, ob der Graph angezeigt oder
											// ausgeblendet wird
	private boolean anzeigenWertetabelle = false;// bewirkt, ob die Wertetabelle
													// angezeigt oder
													// ausgeblendet wird
	private boolean anzeigenPunkte = false;// bewirkt, ob die Punkte auf dem Graph
											// angezeigt oder ausgeblendet werden
	private int indexRasterwert = 4;// indexRasterwert des Rasters
	/**
	 * Filled by berechnePunkte only while anzeigenPunkte or anzeigenWertetabelle is true;
	 * otherwise it keeps the values from the last run.
	 */
	private ArrayList<Paar> listePaarePunkte;// wird in Wertetabelle und als
												// Punkte angezeigt
	private ArrayList<Paar> listePunkteEinzeln;// einzelne Punkte auf dem Graph:
												// Koordinatenwerte

	private String[] listeRaster = new String[] { "0,1", "0,2", "0,25",
			"0,5", "1,0", "PI/12", "PI/8", "PI/6", "PI/4", "PI/3", "PI/2", "PI" };
	/**
	 * Numeric steps read with the same index as the labels in listeRaster; there are 12 entries,
	 * so indexRasterwert must lie in 0..11.
	 */
	private double[] listeRasterwerte = new double[] { .1, .2, .25, .5, 1,
			Math.PI / 12, Math.PI / 8, Math.PI / 6, Math.PI / 4, Math.PI / 3,
			Math.PI / 2, Math.PI };

	// zum Editieren der Koeffizienten für lineare und quadratische Funktionen
	private String a0 = "0";// a0 ist der Koeffizient der linearen Funktion und
							// c-Wert bei der quadratischen Funktion
	private String a1 = "1";// a1 ist der Koeffizient der linearen Funktion und
							// der Wert von b bei der quadratischen Funktion
	private String a2 = "1";// a2 ist der Koeffizient der quadratischen
							// Funktion: quadratisches Glied
	private double d = 1;// x-Koordinate des Scheitels
	private double e = 0;// y-Koordinate des Scheitels
	private String scheitelform = "";// die erstellte Scheitelform
	private double ns1 = 1;// eine der Nullstellen
	private double ns2 = 0;// die andere Nullstelle
	/**
	 * Text form of the zeros, written by the private linear and quadratic zero methods.
	 */
	private String nullstellen = "";// die erstellten Nullstellen

	private boolean parameterFuerAlleGraphen = false;// bei true wird der
														// Parameterwert für alle
														// Graphen angewendet

	// für die Anzeige der Nullstellen
	private ArrayList<Paar> listeNullstellen;
	/**
	 * Controls only whether getListeDaten adds the zeros line; aktualisieren runs
	 * berechneNullstellen whether or not this is set.
	 */
	private boolean anzeigenNullstellen = false;

	// für die Berechnung der Fläche zwischen 2 Graphen
	private boolean grenzenDurchPunkte = true; // die Grenzen der Fläche werden
												// durch Punkte bestimmt
	int idPunkt1 = -1; // id Punkt1 wenn Berechnung der Fläche nur an Punkten
						// erfolgt
	int idPunkt2 = -1; // id Punkt2 wenn Berechnung der Fläche nur an Punkten
						// erfolgt

	// für die Anzeige des Term der Ableitung
	private String termAbleitung = "";

	/*
	 * ermittelt, ob der Graph an der Stelle (mx, my) getroffen wurde
	 */
	@Override
	public int isSelektiert(double mx, double my) {
		// Returns -1 when nothing is hit. Otherwise it returns this graph's own id, not a sample
		// index.
		int idObj = -1;

		// Stops at the first sample that ObjektPunkt.isSelektiertPunkt reports within tolerance
		// 0.1 of (mx, my); the cost grows with the number of samples.
		for (int i = 0; i < listePaare.size(); i++) {

			Paar paar = listePaare.get(i);

			// A temporary ObjektPunkt is built for each sample so that its hit test can be reused.
			ObjektPunkt p = new ObjektPunkt(paar.getX(), paar.getY());

			if (p.isSelektiertPunkt(mx, my, 0.1)) {// true: Punkt berühren sich
				idObj = id;
				break;
			}
		}

		return idObj;
	}

	/*
	 * berechnet für die Kurve einer Funktion f die Kurve der 1. Ableitung von f
	 * im aktuellen Koordinatensystem
	 */
	public void berechneAbleitungsfunktion() {
		// Recomputes only while the derivative is shown; otherwise the old list and label position
		// are kept.
		if (anzeigenAbleitung) {

			// Anzeigebereich festlegen
			listePaareAbleitung.clear();

			// The range is the viewport clipped to the interval par0..par1, with the interval
			// scaled by einheitX; when the two do not overlap, bis < von, anz is 0 or negative,
			// and the list stays empty.
			double vonKoord = verwalter.getXm();
			double bisKoord = verwalter.getXp();
			double vonIntervall = getPar0() * verwalter.getEinheitX();
			double bisIntervall = getPar1() * verwalter.getEinheitX();
			double von = Math.max(vonKoord, vonIntervall);
			double bis = Math.min(bisKoord, bisIntervall);

			// Wertepaare berechnen
			double x, y;

			// Anzahl der Schritte
			int anz = (int) ((bis - von) / dx);

			// der vorherige Funktionswert wird weiterverwendet, damit f(x)
			// nicht mehrfach berechnet wird
			double y1 = berechneY(von, parameter);
			double y2;
			// Point i sits at x = von + i*dx and gets (f(x) - f(x - dx)) / dx. For f = x², von = 0
			// and dx = 0.01, the first point is (0.01, 0.0001/0.01 = 0.01).
			for (int i = 1; i <= anz; i++) {
				x = von + dx * i;
				y2 = berechneY(x, parameter);
				// The quotient uses the field dx even though x steps are not scaled by einheitX
				// here.
				y = (y2 - y1) / dx;

				// zwei Werte außerhalb der Anzeige bleiben außerhalb
				if (y1 == 100.0
						&& y2 == 100.0) {
					// When both neighbouring samples are exactly 100.0 the quotient would be 0;
					// the point is held at 100.0 instead.
					y = 100.0;
				}

				Paar paar = new Paar(x, y);
				listePaareAbleitung.add(paar);
				// Carrying f(x) forward means each x is evaluated only once, giving anz + 1 parser
				// runs for anz points.
				y1 = y2;
			}

			// Position für das Textfeld der 1. Ableitung berechnen
			berechnePosTextfeldAbleitung();
		}
	}

	/**
	 * Copies the main label text, appends "'" to its low text, then moves the label onto the
	 * derivative curve at posTextfeldAbleitung.
	 */
	public void berechnePosTextfeldAbleitung() {
		// This start is getXm scaled by einheitX, which can differ from the clipped start used
		// when the derivative list was built, so the index below is approximate.
		double von = verwalter.getXm() * verwalter.getEinheitX();
		textfeldAbleitung.setText(textfeld.getText());
		textfeldAbleitung.setTextHoch(textfeld.getTextHoch());
		textfeldAbleitung.setTextTief(textfeld.getTextTief() + "'");
		textfeldAbleitung.setFarbeFont(farbeAbleitung);

		if (!listePaareAbleitung.isEmpty()) {
			// With von = -5, posTextfeldAbleitung = 1 and dx = 0.01, the index is (int)600 = 600.
			// The cast truncates, so a quotient that floating point puts just below a whole number
			// loses one step.
			int index = (int) ((posTextfeldAbleitung - von) / dx);
			// Index 0 and indices outside the list leave the label at its previous point.
			if (index > 0 && index < listePaareAbleitung.size()) {
				Paar paar = listePaareAbleitung.get(index);
				pointTextfeldAbleitung.setLocation(posTextfeldAbleitung,
						paar.getY());
				textfeldAbleitung.setPoint(pointTextfeldAbleitung);
			}
		}
	}

	/*
	 * berechnet für die Kurve einer Funktion f die Kurve der Integralfunktion
	 * mit unterer Grenze (oder Stammfunktion) von f im aktuellen
	 * Koordinatensystem
	 */
	public void berechneIntegralfunktion() {
		// Recomputes only while the integral function is shown, and uses the same clipped range as
		// the derivative.
		if (anzeigenIntegralfunktion) {

			// Anzeigebereich festlegen
			double vonKoord = verwalter.getXm();
			// The right part always starts at untereGrenze, even when untereGrenze lies left of
			// von.
			double bisKoord = verwalter.getXp();
			double vonIntervall = getPar0() * verwalter.getEinheitX();
			double bisIntervall = getPar1() * verwalter.getEinheitX();
			double von = Math.max(vonKoord, vonIntervall);
			double bis = Math.min(bisKoord, bisIntervall);

			// Warte-Cursor anzeigen
			verwalter.getParent().setCursor(
					new Cursor(Cursor.WAIT_CURSOR));

			// Wertepaare berechnen
			double erg, x;

			// Both halves are rebuilt from scratch by calling berechneY again; listePaare is not
			// reused.
			listePaareIntegralfunktion1.clear();
			listePaareIntegralfunktion2.clear();
			// rechter Teil
			int anz = (int) ((bis - untereGrenze) / dx);
			// Left Riemann sum: the point at x already includes f(x)*dx, so the first point is not
			// 0. With f = 1, untereGrenze = 0 and dx = 0.01, the points are (0, 0.01), (0.01,
			// 0.02), and so on.
			erg = 0;
			// anz = (int)((bis - untereGrenze) / dx). When untereGrenze is at or beyond bis this
			// is 0 or less, and the right list stays empty.
			for (int i = 0; i < anz; i++) {
				x = untereGrenze + dx * i;

				y = berechneY(x, parameter);
				erg += y * dx;
				Paar paar = new Paar(x, erg);
				listePaareIntegralfunktion1.add(paar);
			}

			// linker Teil
			anz = (int) ((untereGrenze - von) / dx);
			// The left part runs backwards and subtracts, so with f = 1 and untereGrenze = 0 the
			// points are (-0.01, -0.01), (-0.02, -0.02), and so on.
			erg = 0;
			// The loop starts at i = 1, so left entry k lies at x = untereGrenze - (k + 1)*dx.
			for (int i = 1; i < anz; i++) {
				x = untereGrenze - dx * i;
				y = berechneY(x, parameter);
				erg -= y * dx;

				Paar paar = new Paar(x, erg);
				listePaareIntegralfunktion2.add(paar);
			}

			// The label position needs both halves to be non-empty, so this call has to follow
			// both loops.
			berechnePosTextfeldIntegralfunktion();
			// The wait cursor set above is reset here, after all berechneY calls.
			verwalter.getParent().setCursor(
					new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/*
	 * Textfeld für die Integralfunktion mit veränderbarer Position auf dem
	 * Graphen wird berechnet
	 */
	public void berechnePosTextfeldIntegralfunktion() {
		// Copies the main label and uppercases its low text, so a label "f" becomes "F" for the
		// integral function.
		textfeldIntegralfunktion.setText(textfeld.getText());
		textfeldIntegralfunktion.setTextHoch(textfeld.getTextHoch());

		String text = textfeld.getTextTief();
		text = text.toUpperCase();
		textfeldIntegralfunktion.setTextTief(text);
		textfeldIntegralfunktion.setFarbeFont(farbeIntegralfunktion);

		// When untereGrenze lies at or outside an edge of the range, one half is empty and the
		// label keeps its previous point.
		if (!listePaareIntegralfunktion1.isEmpty()
				&& !listePaareIntegralfunktion2.isEmpty()) {
			// Entry 0 of the right half is the fallback used when the computed index is out of
			// range; the label then takes its y but keeps x = posTextfeldIntegralfunktion.
			int index = 0;
			Paar paar = listePaareIntegralfunktion1.get(index);

			if (posTextfeldIntegralfunktion >= untereGrenze) {
				// With untereGrenze = 0, posTextfeldIntegralfunktion = 1.5 and dx = 0.01, the
				// index is about 150, which is right entry 150 at x = 1.5.
				index = (int) ((posTextfeldIntegralfunktion - untereGrenze) / dx);
				if (index > 0 && index < listePaareIntegralfunktion1.size()) {
					paar = listePaareIntegralfunktion1.get(index);
				}
			} else {
				// With untereGrenze = 0 and posTextfeldIntegralfunktion = -1, the index is about
				// 100, and left entry 100 lies at x = -1.01 because of the offset noted above.
				index = (int) ((untereGrenze - posTextfeldIntegralfunktion) / dx);
				if (index > 0 && index < listePaareIntegralfunktion2.size()) {
					paar = listePaareIntegralfunktion2.get(index);
				}
			}

			pointTextfeldIntegralfunktion.setLocation(
					posTextfeldIntegralfunktion, paar.getY());
			textfeldIntegralfunktion.setPoint(pointTextfeldIntegralfunktion);

		}
	}

	/**
	 * Scans to the right from xPos up to getXp in steps of 0.005. It returns the first point on
	 * this graph where the two functions differ by at most 0.02, and null when g2 is null or no
	 * such point exists.
	 */
	public ObjektPunkt vergleicheFunktionswerte(ObjektGraph g2, double xPos) {
		ObjektPunkt pkt = null;// default
		if (g2 != null) {
			double abstandX = 0.005;
			double maxAbstandY = 0.02;// Abbruchkriterium für zwei gleiche Funktionswerte

			// When xPos is at or beyond getXp, anz is 0 or less and the method returns null
			// without evaluating anything.
			int anz = (int) ((verwalter.getXp() - xPos) / abstandX);
			for (int i = 0; i < anz; i++) {
				double x = xPos + i * abstandX;
				double y1 = berechneY(x, parameter);
				double y2 = g2.berechneY(x, g2.getParameter());

				// With f = x, g = 2 - x and xPos = 0, the gap |2 - 2x| first drops to 0.02 at
				// about x = 0.99, so the point is found one step short of the true crossing at 1.
				if (Math.abs(y2 - y1) <= maxAbstandY) {
					pkt = new ObjektPunkt(x, y1);
					return pkt;
				}
			}

		}
		return pkt;
	}

	/*
	 * schreibt die Daten des Objekts
	 */
	@Override
	public String datenSchreiben() {
		// The keys written here have to match the names that datenLesen compares against.
		// Superclass data comes first, then this class's fields, then the three text fields.
		String s = super.datenSchreiben();
		// Values are written in their toString form; a term containing ';' would be split apart
		// when the entries are read back.
		s += "term=" + term + sep;
		s += "parameter=" + parameter + sep;

		s += "anzeigenGrenzeUnten=" + anzeigenGrenzeUnten + sep;
		s += "anzeigenGrenzeOben=" + anzeigenGrenzeOben + sep;
		s += "anzeigenFlaeche=" + anzeigenFlaeche + sep;
		s += "flaecheUnterKurve=" + flaecheUnterKurve + sep;

		s += "linienstaerke1=" + linienstaerke1 + sep;
		s += "linienfarbe1=" + linienfarbe1 + sep;
		s += "linienart1=" + linienart1 + sep;

		s += "linienstaerke2=" + linienstaerke2 + sep;
		s += "linienfarbe2=" + linienfarbe2 + sep;
		s += "linienart2=" + linienart2 + sep;

		s += "par0=" + par0 + sep;
		s += "par1=" + par1 + sep;
		s += "par2=" + par2 + sep;
		s += "par3=" + par3 + sep;

		s += "linien=" + linien + sep;
		s += "linienfarbe=" + linienfarbe + sep;
		s += "linienart=" + linienart + sep;
		s += "linienstaerke=" + linienstaerke + sep;

		s += "spitze=" + spitze + sep;
		s += "fuellen=" + fuellen + sep;
		s += "fuellfarbe=" + fuellfarbe + sep;
		s += "transparent=" + transparent + sep;
		s += "transparenz=" + transparenz + sep;

		s += "posTextfeld=" + posTextfeld + sep;
		s += "minPosTextfeld=" + minPosTextfeld + sep;
		s += "maxPosTextfeld=" + maxPosTextfeld + sep;

		// für die Textur
		s += "indexTexture=" + indexTexture + sep;
		s += "auswahlTexture=" + auswahlTexture + sep;
		s += "farbeTexture=" + farbeTexture + sep;
		s += "abstandTexture=" + abstandTexture + sep;
		s += "pfadTexture=" + pfadTexture + sep;

		// für die Darstellung der Streifen des bestimmten Integrals
		s += "anzeigenStreifenmethode=" + anzeigenStreifenmethode + sep;
		s += "anzeigenUntersumme=" + anzeigenUntersumme + sep;
		s += "anzeigenObersumme=" + anzeigenObersumme + sep;
		s += "transparent1=" + transparent1 + sep;
		s += "transparent2=" + transparent2 + sep;
		s += "anzahlStreifen=" + anzahlStreifen + sep;
		s += "grenze1=" + grenze1 + sep;
		s += "grenze2=" + grenze2 + sep;
		// Colors are written with Color.toString; datenLesen turns them back into colors through
		// getFarbe.
		s += "farbeUntersumme=" + farbeUntersumme + sep;
		s += "farbeObersumme=" + farbeObersumme + sep;

		// für die Anzeige der Nullstellen
		s += "anzeigenNullstellen=" + anzeigenNullstellen + sep;

		// für die Fläche zwischen 2 Graphen
		s += "idGraph2=" + idGraph2 + sep;

		// für die Darstellung des Graph der 1. Ableitung
		s += "anzeigenAbleitung=" + anzeigenAbleitung + sep;
		s += "anzeigenTextfeldAbleitung=" + anzeigenTextfeldAbleitung + sep;
		s += "farbeAbleitung=" + farbeAbleitung + sep;
		s += "farbeTextfeldAbleitung=" + farbeTextfeldAbleitung + sep;
		s += "linienstaerkeAbleitung=" + linienstaerkeAbleitung + sep;
		s += "posTextfeldAbleitung=" + posTextfeldAbleitung + sep;

		// für die Darstellung der Integralfunktion
		s += "anzeigenIntegralfunktion=" + anzeigenIntegralfunktion + sep;
		s += "anzeigenTextfeldIntegralfunktion="
				+ anzeigenTextfeldIntegralfunktion + sep;
		s += "farbeIntegralfunktion=" + farbeIntegralfunktion + sep;
		s += "farbeTextfeldIntegralfunktion=" + farbeTextfeldIntegralfunktion
				+ sep;
		s += "linienstaerkeIntegralfunktion=" + linienstaerkeIntegralfunktion
				+ sep;
		s += "posTextfeldIntegralfunktion=" + posTextfeldIntegralfunktion + sep;
		s += "untereGrenze=" + untereGrenze + sep;

		// für Objekt Fläche
		s += "grenzenDurchPunkte=" + grenzenDurchPunkte + sep;
		s += "idPunkt1=" + idPunkt1 + sep;
		s += "idPunkt2=" + idPunkt2 + sep;

		// für die Wertetabelle und die Anzeige von Punkten auf dem Graphen
		s += "anzeigenGraph=" + anzeigenGraph + sep;
		s += "anzeigenWertetabelle=" + anzeigenWertetabelle + sep;
		s += "anzeigenPunkte=" + anzeigenPunkte + sep;
		s += "indexRasterwert=" + indexRasterwert + sep;

		// für das Editieren der Funktionsterme: linear und quadratisch
		s += "a0=" + a0 + sep;
		s += "a1=" + a1 + sep;
		s += "a2=" + a2 + sep;

		// für die Objektschar
		s += "parameterFuerAlleGraphen=" + parameterFuerAlleGraphen + sep;

		// The main text field is written without a prefix, the integral label with "tf0" and the
		// derivative label with "tf1"; datenLesen uses the same prefixes.
		s += textfeld.datenSchreiben();
		s += textfeldIntegralfunktion.datenSchreiben("tf0");
		s += textfeldAbleitung.datenSchreiben("tf1");
		// lineSep ends this object's record.
		s += lineSep;
		return s;
	}

	/*
	 * liest die Daten des Objekts
	 */
	@Override
	public void datenLesen(String daten) {
		// Reads values by key from a string built by datenSchreiben. Keys that are not recognised
		// are ignored, and when a key appears twice the later value wins.
		String attribut; // das zu lesende Attribut
		String wert;
		// Because vor is empty, keys are compared exactly as written.
		String vor = "";// Präfix der Attributnamen

		// The superclass parses the same string first; this loop then scans all entries again for
		// this class's keys.
		super.datenLesen(daten);
		// Entries are split at ';' characters; getAttribut and getWert separate each entry into
		// key and value.
		StringTokenizer st = new StringTokenizer(daten, ";");
		while (st.hasMoreTokens()) {
			String eintrag = st.nextToken();
			// Each if below is tested independently; Double.valueOf and Integer.valueOf throw
			// NumberFormatException on a malformed value, which ends the read, while
			// Boolean.valueOf turns any text other than "true" (ignoring case) into false.
			attribut = getAttribut(eintrag);
			wert = getWert(eintrag);

			if (attribut.equals(vor + "term"))
				term = wert;
			if (attribut.equals(vor + "parameter"))
				parameter = Double.valueOf(wert);

			if (attribut.equals(vor + "par0"))
				par0 = Double.valueOf(wert);
			if (attribut.equals(vor + "par1"))
				par1 = Double.valueOf(wert);
			if (attribut.equals(vor + "par2"))
				par2 = Double.valueOf(wert);
			if (attribut.equals(vor + "par3"))
				par3 = Double.valueOf(wert);

			if (attribut.equals(vor + "linienfarbe1"))
				linienfarbe1 = getFarbe(wert);
			if (attribut.equals(vor + "linienart1"))
				linienart1 = Integer.valueOf(wert);
			if (attribut.equals(vor + "linienstaerke1"))
				linienstaerke1 = Double.valueOf(wert);

			if (attribut.equals(vor + "linienfarbe2"))
				linienfarbe2 = getFarbe(wert);
			if (attribut.equals(vor + "linienart2"))
				linienart2 = Integer.valueOf(wert);
			if (attribut.equals(vor + "linienstaerke2"))
				linienstaerke2 = Double.valueOf(wert);

			if (attribut.equals(vor + "anzeigenGrenzeUnten"))
				anzeigenGrenzeUnten = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenGrenzeOben"))
				anzeigenGrenzeOben = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenFlaeche"))
				anzeigenFlaeche = Boolean.valueOf(wert);
			if (attribut.equals(vor + "flaecheUnterKurve"))
				flaecheUnterKurve = Boolean.valueOf(wert);

			if (attribut.equals(vor + "linien"))
				linien = Boolean.valueOf(wert);
			if (attribut.equals(vor + "linienfarbe"))
				linienfarbe = getFarbe(wert);
			if (attribut.equals(vor + "linienart"))
				linienart = Integer.valueOf(wert);
			if (attribut.equals(vor + "linienstaerke"))
				linienstaerke = Double.valueOf(wert);

			if (attribut.equals(vor + "spitze"))
				spitze = Boolean.valueOf(wert);

			if (attribut.equals(vor + "fuellen"))
				fuellen = Boolean.valueOf(wert);
			if (attribut.equals(vor + "fuellfarbe"))
				fuellfarbe = getFarbe(wert);
			if (attribut.equals(vor + "transparent"))
				transparent = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparenz"))
				transparenz = Double.valueOf(wert);

			if (attribut.equals(vor + "posTextfeld"))
				posTextfeld = Double.valueOf(wert);
			if (attribut.equals(vor + "minPosTextfeld"))
				minPosTextfeld = Double.valueOf(wert);
			if (attribut.equals(vor + "maxPosTextfeld"))
				maxPosTextfeld = Double.valueOf(wert);

			if (attribut.equals(vor + "indexTexture"))
				indexTexture = Integer.valueOf(wert);
			if (attribut.equals(vor + "auswahlTexture"))
				auswahlTexture = Integer.valueOf(wert);
			if (attribut.equals(vor + "farbeTexture"))
				farbeTexture = getFarbe(wert);
			if (attribut.equals(vor + "abstandTexture"))
				abstandTexture = Double.valueOf(wert);
			if (attribut.equals(vor + "pfadTexture"))
				pfadTexture = wert;
			if (attribut.equals(vor + "anzeigenWinkel90"))
				anzeigenWinkel90 = Integer.valueOf(wert);

			// idGraph2 is restored here, but graph2 stays unresolved until
			// berechneFlaecheGraphGraph looks it up.
			if (attribut.equals("idGraph2"))
				idGraph2 = Integer.valueOf(wert);

			if (attribut.equals(vor + "anzeigenStreifenmethode"))
				anzeigenStreifenmethode = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenUntersumme"))
				anzeigenUntersumme = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenObersumme"))
				anzeigenObersumme = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparent1"))
				transparent1 = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparent2"))
				transparent2 = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzahlStreifen"))
				anzahlStreifen = Integer.valueOf(wert);
			if (attribut.equals(vor + "grenze1"))
				grenze1 = Double.valueOf(wert);
			if (attribut.equals(vor + "grenze2"))
				grenze2 = Double.valueOf(wert);
			if (attribut.equals(vor + "farbeUntersumme"))
				farbeUntersumme = getFarbe(wert);
			if (attribut.equals(vor + "farbeObersumme"))
				farbeObersumme = getFarbe(wert);

			if (attribut.equals(vor + "anzeigenAbleitung"))
				anzeigenAbleitung = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenTextfeldAbleitung"))
				anzeigenTextfeldAbleitung = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenNullstellen"))
				anzeigenNullstellen = Boolean.valueOf(wert);

			if (attribut.equals(vor + "farbeAbleitung"))
				farbeAbleitung = getFarbe(wert);
			if (attribut.equals(vor + "farbeTextfeldAbleitung"))
				farbeTextfeldAbleitung = getFarbe(wert);
			if (attribut.equals(vor + "linienstaerkeAbleitung"))
				linienstaerkeAbleitung = Double.valueOf(wert);
			if (attribut.equals(vor + "posTextfeldAbleitung"))
				posTextfeldAbleitung = Double.valueOf(wert);

			if (attribut.equals(vor + "anzeigenIntegralfunktion"))
				anzeigenIntegralfunktion = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenTextfeldIntegralfunktion"))
				anzeigenTextfeldIntegralfunktion = Boolean.valueOf(wert);
			if (attribut.equals(vor + "farbeIntegralfunktion"))
				farbeIntegralfunktion = getFarbe(wert);
			if (attribut.equals(vor + "farbeTextfeldIntegralfunktion"))
				farbeTextfeldIntegralfunktion = getFarbe(wert);
			if (attribut.equals(vor + "linienstaerkeIntegralfunktion"))
				linienstaerkeIntegralfunktion = Double.valueOf(wert);
			if (attribut.equals(vor + "posTextfeldIntegralfunktion"))
				posTextfeldIntegralfunktion = Double.valueOf(wert);
			if (attribut.equals(vor + "untereGrenze"))
				untereGrenze = Double.valueOf(wert);

			// für die Wertetabelle und die Anzeige von Punkten auf dem Graphen
			if (attribut.equals(vor + "anzeigenGraph"))
				anzeigenGraph = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenWertetabelle"))
				anzeigenWertetabelle = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenPunkte"))
				anzeigenPunkte = Boolean.valueOf(wert);
			if (attribut.equals(vor + "indexRasterwert"))
				indexRasterwert = Integer.valueOf(wert);

			// für das Editieren der Funktionsterme: linear und quadratisch
			if (attribut.equals(vor + "a0"))
				a0 = wert;
			if (attribut.equals(vor + "a1"))
				a1 = wert;
			if (attribut.equals(vor + "a2"))
				a2 = wert;

			// für Darstellung der Schar von Funktionen
			if (attribut.equals(vor + "parameterFuerAlleGraphen"))
				parameterFuerAlleGraphen = Boolean.valueOf(wert);

			// für Objekt Fläche
			if (attribut.equals(vor + "grenzenDurchPunkte"))
				grenzenDurchPunkte = Boolean.valueOf(wert);
			if (attribut.equals(vor + "idPunkt1"))
				idPunkt1 = Integer.valueOf(wert);
			if (attribut.equals(vor + "idPunkt2"))
				idPunkt2 = Integer.valueOf(wert);
		}

		// Each text field parses the whole string again with its own prefix.
		textfeld.datenLesen(daten);
		textfeldIntegralfunktion.datenLesen(daten, "tf0");
		textfeldAbleitung.datenLesen(daten, "tf1");
	}

	public boolean isFlaecheUnterKurve() {
		return flaecheUnterKurve;
	}

	public void setFlaecheUnterKurve(boolean flaecheUnterKurve) {
		this.flaecheUnterKurve = flaecheUnterKurve;
	}

	/**
	 * Precondition: graph2 must not be null, because its id is read.
	 */
	public void setGraph2(ObjektGraph graph2) {
		this.graph2 = graph2;
		idGraph2 = graph2.id;
	}

	public ObjektGraph getGraph2() {
		return graph2;
	}

	public double getParameter() {
		return parameter;
	}

	public void setParameter(double parameter) {
		this.parameter = parameter;
	}

	public Paar[] getSenkrechten() {
		return senkrechten;
	}

	/*
	 * erzeugt die Paare, die beim Zeichnen der Fläche zwischen einem Graph und
	 * der x-Achse oder zwischen 2 Graphen senkrechte Begrenzungen zeichnen.
	 * 0-1: linke senkrechte Linie, 2-3: rechte senkrechte Linie
	 */
	public void erzeugeSenkrechten() {
		// Uses the area bounds par2 and par3. Each check of y + "" against "NaN" matches exactly
		// when y is NaN, so undefined values draw to y = 0, while infinite values pass through.
		double von = par2;
		double bis = par3;
		double y;
		String yStr;

		// Area under the curve: each vertical line runs from the x axis to f at that bound.
		if (isFlaecheUnterKurve()) {
			senkrechten[0] = new Paar(von, 0);
			y = berechneY(von, parameter);
			yStr = y + "";
			if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
				y = 0;
			senkrechten[1] = new Paar(von, y);

			senkrechten[2] = new Paar(bis, 0);
			y = berechneY(bis, parameter);
			yStr = y + "";
			if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
				y = 0;
			senkrechten[3] = new Paar(bis, y);

		} else {
			// Area between graphs: each vertical line runs from graph2 at that bound up or down to
			// this graph.
			if (graph2 != null) {
				y = graph2.berechneY(von, graph2.parameter);
				yStr = y + "";
				if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
					y = 0;
				senkrechten[0] = new Paar(von, y);
				y = berechneY(von, parameter);
				yStr = y + "";
				if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
					y = 0;
				senkrechten[1] = new Paar(von, y);

				y = graph2.berechneY(bis, graph2.parameter);
				yStr = y + "";
				if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
					y = 0;
				senkrechten[2] = new Paar(bis, y);
				y = berechneY(bis, parameter);
				yStr = y + "";
				if (yStr.equals("NaN"))// passiert bei Wurzelfunktionen
					y = 0;
				senkrechten[3] = new Paar(bis, y);
			} else {
				// Without a second graph, all four endpoints lie on the x axis, so both lines have
				// length 0.
				senkrechten[0] = new Paar(von, 0);
				senkrechten[1] = new Paar(von, 0);
				senkrechten[2] = new Paar(bis, 0);
				senkrechten[3] = new Paar(bis, 0);
			}
		}
	}

	public Polygon getPoly0() {
		return poly0;
	}

	public Polygon getPoly1() {
		return poly1;
	}

	public boolean isAnzeigenFlaeche() {
		return anzeigenFlaeche;
	}

	public void setAnzeigenFlaeche(boolean anzeigenFlaeche) {
		this.anzeigenFlaeche = anzeigenFlaeche;
	}

	public ArrayList<Paar> getListe() {
		return listePaare;
	}

	public void setListe(ArrayList<Paar> liste) {
		this.listePaare = liste;
	}

	/**
	 * Shared defaults for every constructor: the plot interval par0..par1 = -10..10, the area
	 * bounds 1..2 and parameter 1.
	 */
	private void setDefaultwerte() {
		kategorie = 8;

		// Graph
		linienfarbe = schwarz;
		linienstaerke = 0.04;
		groesse = 0.075;
		posTextfeld = 1;// Position auf dem Graphen

		// Parameter
		par0 = -10;// Intervallgrenzen
		par1 = 10;
		par2 = 1;// Grenzen der Fläche
		par3 = 2;
		parameter = 1;// Wert des Parameters
		fuellfarbe = gelb;
		fuellen = true;
		transparent = true;

		linienfarbe1 = blau;
		linienstaerke1 = 0.03;

		linienfarbe2 = blau;
		linienstaerke2 = 0.03;

		// Creates a new curve list. The (String, ObjektGraph) constructor replaces it afterwards
		// with the source graph's list.
		listePaare = new ArrayList<Paar>();
		listePaareAbleitung = new ArrayList<Paar>();
		listePaareIntegralfunktion1 = new ArrayList<Paar>();
		listePaareIntegralfunktion2 = new ArrayList<Paar>();

		anzahlTextmodi = 5;
	}

	// Konstruktor
	public ObjektGraph(String name, ObjektGraph g) {
		// Precondition: g must not be null, because its list is taken below. The two graphs then
		// share one listePaare, so resampling either one changes both.
		super(name);

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		// Type 1 makes aktualisieren skip all computation, so this graph shows whatever its source
		// graph has sampled.
		graphAbleitung = g;

		// Defaultwerte
		setDefaultwerte();
		// p starts at the origin until berechnePosTextfeld runs.
		p = new Point2D.Double(0, 0);

		// Paarliste des Ausgangsgraphen übernehmen
		listePaare = graphAbleitung.getListePaare();

		// Typ angeben
		type = 1;
	}

	// Konstruktor
	public ObjektGraph(String name, String term) {
		// The term is stored as given, and termChanged is set true so that the first aktualisieren
		// samples the curve.
		super(name);

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		this.term = term;

		// Defaultwerte
		setDefaultwerte();
		p = new Point2D.Double(0, 0);

		// Typ angeben
		type = 0;
		aktualisierenIntegralfunktion = false;
		termChanged = true;
	}

	// Konstruktor
	public ObjektGraph() {
		// Starts with term "x", but termChanged keeps its field default of false, so no curve is
		// sampled until setTermChanged(true) is called.
		super("", "", "", "");

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		term = "x";

		// Defaultwerte
		setDefaultwerte();
		p = new Point2D.Double(0, 0);

		// Typ angeben
		type = 0;
		aktualisierenIntegralfunktion = false;
	}

	// Konstruktor
	public ObjektGraph(String name) {
		// Same as the no-argument constructor, except that it passes a name and sets termChanged
		// so the first update samples the curve.
		super(name);

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		term = "x";

		// Defaultwerte
		setDefaultwerte();
		p = new Point2D.Double(0, 0);

		// Typ angeben
		type = 0;
		aktualisierenIntegralfunktion = false;
		termChanged = true;
	}

	// Konstruktor
	public ObjektGraph(String name, int typ) {
		super(name);

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		term = "x";

		// Defaultwerte
		setDefaultwerte();
		p = new Point2D.Double(0, 0);

		// Typ angeben
		type = typ;
		// For type 3 the linear coefficient is cleared, so the defaults a2 = "1", a1 = "0", a0 =
		// "0" build the term "1x^2"; the type 2 defaults build "1x".
		if (type == 3)// quadratische Funktion
			a1 = "0";

		aktualisierenIntegralfunktion = false;
		termChanged = true;
	}

	// Konstruktor zum Lesen der Daten
	public ObjektGraph(int id, int typ, String text) {
		// Used when reading a file: id is set directly, and datenLesen is expected to fill in the
		// remaining fields afterwards.
		super(text);

		listeNullstellen = new ArrayList<Paar>();
		listePunkteEinzeln = new ArrayList<Paar>();
		listePaarePunkte = new ArrayList<Paar>();
		listePaareFlaecheGraphGraph = new ArrayList<Paar>();
		streifenObersumme = new ArrayList<Tupel4>();
		streifenUntersumme = new ArrayList<Tupel4>();
		this.id = id;
		term = "x";

		// Defaultwerte
		setDefaultwerte();
		p = new Point2D.Double(0, 0);

		// Typ angeben
		type = typ;

		termChanged = true;
		aktualisierenIntegralfunktion = false;
	}

	/*
	 * berechnet bei gegebenem x-Wert und Parameterwert a den y-Wert des Terms
	 */
	public double berechneY(double x, double a) {
		// Every call creates a new Parser and parses the term again, so sampling 1001 points costs
		// 1001 parses. The second argument is the value substituted for the parameter.
		Parser p = new Parser();
		p.parsen(term, x, a);
		return p.berechnen();
	}

	/*
	 * berechnet den Steigungswinkel gegen die x-Achse, den dieser Graph mit
	 * seiner Kurve bei x einnimmt
	 */
	public double berechneSteigungswinkel(double x, double p) {
		// Winkel der Verbindung zweier benachbarter Punkte auf dem Graphen
		double dx = 0.01;

		// Uses points at x - 0.01 and x + 0.01 with the field parameter; the local dx hides the
		// field, so aktualisieren's step does not change it.
		double xA = x - dx;
		double yA = berechneY(xA, parameter);
		ObjektPunkt pkt1 = new ObjektPunkt(xA, yA);

		double xB = x + dx;
		double yB = berechneY(xB, parameter);
		ObjektPunkt pkt2 = new ObjektPunkt(xB, yB);

		// The angle comes from ObjektPunkt.berechneWinkel applied to the chord between the two
		// points.
		return pkt1.berechneWinkel(pkt2);
	}

	/*
	 * Überprüft die Syntax des übergebenen Funktionsterms auf Korrektheit
	 */
	public boolean istTermOk(String s) {

		// Checks syntax only; each call creates a new Parser and changes no field.
		Parser p = new Parser();
		return p.istTermOk(s);
	}

	/*
	 * aktualisiert die im Graph gespeicherten berechneten Daten
	 */
	@Override
	public void aktualisieren() {
		// Starts each update by assuming the term is correct.
		termOk = true; // Annahme
		this.fehlernummer = 0;// kein Fehler

		// Resets the shared step, so a dx changed between calls does not last.
		dx = .01;// Schrittweite für Berechnungen

		// term auf Richtigkeit überprüfen
		istTermOk(term);

		// Aktualisieren entsprechend des type
		switch (type) {
		// Order matters: the curve is sampled first, because berechneFlaecheGraphGraph reads
		// listePaare. The zeros and the derivative term do not use the samples.
		case 0:// Funktion mit beliebigem Term
			if (termChanged) {
				berechneGraph(term);
			}
			berechnePosTextfeld();
			berechneFlaecheGraphGraph();
			berechneStreifenmethode();
			berechnePunkte();
			berechneNullstellen();
			berechneTermAbleitung(term);
			break;
		// A type 1 graph relies on the list it shares with its source graph and computes nothing
		// of its own.
		case 1:// die Funktion ist die Ableitung einer anderen Funktion
			termOk = true;
			break;
		// Builds the term again on every update, for example a1 = "2", a0 = "-3" gives "2x-3"; it
		// is resampled only when termChanged is set.
		case 2:// lineare Funktion
			// Bildung des Terms y = a1*x+a0
			term = a1 + "x";
			term = term + termZusammenhaengen(a0, "");
			berechneNullstellen();
			if (termChanged)
				berechneGraph(term);
			berechnePosTextfeld();
			berechneFlaecheGraphGraph();
			berechneStreifenmethode();
			berechnePunkte();
			break;
		// For example a2 = "1", a1 = "-2", a0 = "1" gives "1x^2-2x+1", and berechneScheitel then
		// finds the vertex (1; 0).
		case 3:// quadratische Funktion

			// Bildung des Terms y = a2*x^2+a1*x+a0
			term = a2 + "x^2";
			term = term + termZusammenhaengen(a1, "x");
			term = term + termZusammenhaengen(a0, "");
			berechneScheitel();
			berechneNullstellen();
			if (termChanged)
				berechneGraph(term);
			berechnePosTextfeld();
			berechneFlaecheGraphGraph();
			berechneStreifenmethode();
			berechnePunkte();
			break;
		default:
			break;
		}

		// Cleared for every type, so the next update resamples only if the flag is set again.
		termChanged = false;// neue Berechnung wurde durchgeführt
	}

	public void berechneTermAbleitung(String term) {
		// Builds the symbolic derivative with verwalter's decimal count; this runs only for type 0
		// graphs.
		ParserAbleitung p = new ParserAbleitung(term, verwalter.getAnzDezimalen());
		termAbleitung = p.parsen(term);
	}

	/*
	 * berechnet alle Nullstellen der Funktion im Anzeigebereich
	 */
	public void berechneNullstellen() {
		// Scans the clipped range at step dx and collects zeros in three ways: exact rounded
		// zeros, sign changes refined at step 0.001, and small values with no sign change.
		listeNullstellen.clear();

		// Anzeigebereich der x-Achse festlegen
		double vonKoord = verwalter.getXm();
		double bisKoord = verwalter.getXp();
		double vonIntervall = getPar0() * verwalter.getEinheitX();
		double bisIntervall = getPar1() * verwalter.getEinheitX();
		double von = Math.max(vonKoord, vonIntervall);
		double bis = Math.min(bisKoord, bisIntervall);

		// One step is dropped so that x2 = von + dx*(i + 1) never passes bis.
		int anz = (int) ((bis - von) / dx) - 1;// Korrektur um 1
		int anzDec = 7;

		for (int i = 1; i <= anz; i++) {
			// Rounding x to 2 decimals lands grid points exactly on values such as 1.0, so a zero
			// that touches the axis at a grid point, as in (x-1)^2, evaluates to 0 here.
			double x1 = verwalter.runden(von + dx * i, 2);
			double y1 = verwalter.runden(berechneY(x1, parameter), anzDec);
			Paar p = new Paar(x1, y1);

			// Values are rounded to 7 decimals first, so anything below about 5e-8 in magnitude
			// counts as an exact zero.
			if (Math.abs(y1) == 0.0) {// gerundeter Funktionswert ist 0
				listeNullstellen.add(p);

			} else {// y1 != 0: mit dieser Einstellung können auch NS der quadratischen Funktion gefunden werden
				double x2 = von + dx * (i + 1);
				double y2 = verwalter.runden(berechneY(x2, parameter), anzDec);

				// The signum values add to 0 only when y1 and y2 are both non-zero with opposite
				// signs; y2 = 0 does not count, because that grid point is tested on its own.
				if (Math.signum(y1) + Math.signum(y2) == 0) {// Vorzeichenwechsel: Nullstelle
					// nochmal mit genauerer Schrittweite prüfen
					double dx2 = 0.001;

					// Splits [x1, x1 + 0.01] into 10 subintervals and records the left end of each
					// one where the sign changes. For f = x - 1.2345 this records (1.234,
					// -0.0005).
					for (int j = 0; j < 10; j++) {
						double x3 = x1 + dx2 * j;
						double x4 = x1 + dx2 * (j + 1);

						double y3 = verwalter.runden(berechneY(x3, parameter), anzDec);
						double y4 = verwalter.runden(berechneY(x4, parameter), anzDec);
						p = new Paar(x3, y3);
						if (Math.signum(y3) != Math.signum(y4)) {
							listeNullstellen.add(p);
						}
					}
				}

				// Funktionswert nahe 0 ohne Vorzeichenwechsel
				double eps = 0.00001;
				// This test is reached only when y1 is not an exact zero; it can add a second
				// entry for the same zero already found through a sign change.
				if (Math.abs(y1) <= eps) {
					int anzahlStellen = 0;
					double dx2 = 0.001;

					// Counts how many of the 10 fine samples starting at x1 have |f| at or below
					// 1e-6.
					for (int j = 0; j < 10; j++) {
						double x3 = x1 + dx2 * j;

						double y3 = berechneY(x3, parameter);
						if (Math.abs(y3) <= eps / 10) {
							anzahlStellen++;
						}
					}

					// The zero is placed halfway along that run; a count of 4 gives x1 + 0.002.
					double x3 = x1 + dx2 * anzahlStellen / 2;
					double y3 = berechneY(x3, parameter);

					p = new Paar(x3, y3);
					p.anzeigen();
					listeNullstellen.add(p);
				}
			}
		}

		ausgebenNullstellen();
	}

	// nur mit Vorzeichenwechsel
	public void berechneNullstellen2() {
		// Same grid scan as berechneNullstellen, without rounding: a value within 1e-7 of 0 counts
		// as a zero, and otherwise only sign changes are refined.
		listeNullstellen.clear();

		// Anzeigebereich der x-Achse festlegen
		double vonKoord = verwalter.getXm();
		double bisKoord = verwalter.getXp();
		double vonIntervall = getPar0() * verwalter.getEinheitX();
		double bisIntervall = getPar1() * verwalter.getEinheitX();
		double von = Math.max(vonKoord, vonIntervall);
		double bis = Math.min(bisKoord, bisIntervall);

		// One step is dropped so that the look-ahead point stays inside bis.
		int anz = (int) ((bis - von) / dx) - 1;// Korrektur um 1

		for (int i = 1; i <= anz; i++) {
			double x1 = von + dx * i;
			double y1 = berechneY(x1, parameter);

			if (Math.abs(y1) <= 0.0000001) {// Funktionswert praktisch 0
				Paar p = new Paar(x1, y1);

				listeNullstellen.add(p);
			} else { // y1 != 0: mit dieser Einstellung können auch NS der quadratischen Funktion gefunden werden
					double x2 = von + dx * (i + 1);
					double y2 = berechneY(x2, parameter);
				// Opposite non-zero signs make the signum values add to 0; the fine scan then
				// records the left end of each subinterval with a sign change.
				if (Math.signum(y1) + Math.signum(y2) == 0) {// Vorzeichenwechsel: Nullstelle

					// nochmal mit genauerer Schrittweite prüfen
					double dx2 = 0.001;
					for (int j = 0; j < 10; j++) {
						double x3 = x1 + dx2 * j;
						double x4 = x1 + dx2 * (j + 1);

						double y3 = berechneY(x3, parameter);
						double y4 = berechneY(x4, parameter);

						if (Math.signum(y3) != Math.signum(y4)) {
							Paar p = new Paar(x3, y3);
							listeNullstellen.add(p);
						}
					}
				}
			}
		}

		ausgebenNullstellen();
	}

	// liefert die Nullstellen als Text
	public String ausgebenNullstellen() {
		// Returns "Keine NSe" when the list is empty; otherwise each x is formatted with
		// verwalter's decimal count and followed by "; ", so two zeros give two entries with a
		// trailing separator.
		String ausgabe = "";

		if (listeNullstellen.isEmpty()) {
			ausgabe += "Keine NSe";// No zeros
		} else {
			for (int i = 0; i < listeNullstellen.size(); i++) {
				Paar p = listeNullstellen.get(i);
				double x = p.getX();
				ausgabe += verwalter.formatieren(x,
						verwalter.getAnzDezimalen()) + "; ";
			}
		}
		return ausgabe;
	}

	/**
	 * Evaluates a1 as slope m and a0 as offset t; an empty coefficient string leaves 0.
	 */
	private void berechneNullstellenLineareFunktion() {
		Parser p = new Parser();
		double m = 0;
		double t = 0;
		double ns = 0;

		if (!a1.equals("")) {
			p.parsen(a1);
			m = p.berechnen();// in der Parserklasse
		}

		if (!a0.equals("")) {
			p.parsen(a0);
			t = p.berechnen();
		}

		// With a1 = "2" and a0 = "-4" the zero is 4/2 = 2. When m is 0 the text is "Keine NS",
		// even when t is 0 too.
		if (m != 0) {
			ns = -t / m;
			nullstellen = verwalter.formatieren(ns);
		} else {
			// Keine NS
			nullstellen = "Keine NS";
		}
	}

	/**
	 * Evaluates a2, a1 and a0 as a, b and c; empty strings leave 0, and a = 0 is reported as
	 * having no zeros.
	 */
	private void berechneNullstellenQuadratischeFunktion() {
		Parser p = new Parser();
		double a = 0;
		double b = 0;
		double c = 0;

		if (!a2.equals("")) {
			p.parsen(a2);
			a = p.berechnen();// in der Parserklasse
		}

		if (!a1.equals("")) {
			p.parsen(a1);
			b = p.berechnen();// in der Parserklasse
		}

		if (!a0.equals("")) {
			p.parsen(a0);
			c = p.berechnen();
		}

		if (a != 0) {
			double ns1, ns2;
			// With a = 1, b = -3 and c = 2 the discriminant is 1 and the text is "1; 2". For a < 0
			// the order reverses: a = -1, b = 0, c = 1 gives "1; -1".
			double diskriminante = b * b - 4 * a * c;
			if (diskriminante > 0) {
				ns1 = (-b - Math.sqrt(diskriminante)) / (2 * a);
				ns2 = (-b + Math.sqrt(diskriminante)) / (2 * a);

				nullstellen = verwalter.formatieren(ns1) + "; "
						+ verwalter.formatieren(ns2);
			}

			// A double root, for example a = 1, b = -2, c = 1 gives 1; the comparison is exact, so
			// a nearly zero discriminant falls into one of the other branches.
			if (diskriminante == 0) {
				ns1 = -b / (2 * a);
				nullstellen = verwalter.formatieren(ns1);
			}

			if (diskriminante < 0) {
				nullstellen = "Keine NS";
			}
		} else {
			// Keine NS
			nullstellen = "Keine NS";
		}
	}

	// Scheitelform der quadratischen Funktion
	private void berechneScheitel() {
		// Evaluates a, b and c the same way as the zero methods and stores the vertex in the
		// fields d and e.
		Parser p = new Parser();
		double a = 0;
		double b = 0;
		double c = 0;

		if (!a2.equals("")) {
			p.parsen(a2);
			a = p.berechnen();// in der Parserklasse
		}

		if (!a1.equals("")) {
			p.parsen(a1);
			b = p.berechnen();// in der Parserklasse
		}

		if (!a0.equals("")) {
			p.parsen(a0);
			c = p.berechnen();
		}

		if (a != 0) {
			// d = -b/(2a), e = c - b²/(4a); for a = 1, b = -2, c = 3 this gives d = 1 and e = 3 -
			// 4/4 = 2.
			d = -b / (2 * a);
			e = c - b * b / (4 * a);

			verwalter.formatieren(a);
			String sd = verwalter.formatieren(d);
			String se = verwalter.formatieren(e);
			// Formatted as "(1; 2)" for the example above; when a is 0 the text says no vertex
			// form exists.
			scheitelform = "(" + sd + "; " + se + ")";

		} else {
			scheitelform = "Scheitelform nicht möglich";
		}
	}

	/**
	 * Joins one coefficient into the term with a sign, adding the variable part x after it.
	 */
	private String termZusammenhaengen(String s, String x) {
		String erg = "";

		// "" and "0" add nothing, so a zero coefficient drops out of the term.
		if (!(s.equals("") || s.equals("0"))) {
			// A leading '-' is kept as the sign, so ("-3", "x") gives "-3x" and ("5", "") gives
			// "+5".
			if (s.startsWith("+"))
				erg = "+" + s;
			else if (s.startsWith("-"))
				erg = s;
			else
				erg = "+" + s;
			if (!x.equals(""))
				erg += x;
		}
		return erg;
	}

	@Override
	public Tupel4String getTexte() {
		// Fills the inherited texte object and returns it, so every call returns the same instance
		// with new contents.
		String text = getTextfeld().getText();
		String textT = getTextfeld().getTextTief();
		String textH = getTextfeld().getTextHoch();
		String text2 = getTextfeld().getText2();

		String text3 = "";
		// Mode 1 appends ": y = term"; mode 2 clears the name parts and shows "y = term"; modes 3
		// and 4 show strAnzeigewert, mode 4 without the name; any other mode leaves text3 empty.
		switch (indexTextanzeige) {
		case 1:// Name + Wert
			text3 = ": y = " + term;
			break;
		case 2:// Wert
			text = "";
			textT = "";
			textH = "";
			text3 = "y = " + term;
			break;
		case 3:// Anzeigewert
			text3 = strAnzeigewert;
			break;
		case 4:// Anzeigewert ohne Name
			text = "";
			textT = "";
			textH = "";
			text3 = strAnzeigewert;
			break;
		}

		texte.setTupel4String(text, textT, textH, text2, text3);
		return texte;
	}

	// Wertetabelle
	public void berechnePunkte() {
		// Builds value-table points on a grid anchored at x = 0, at steps of the chosen raster
		// value times einheitX, across par0..par1.
		if (anzeigenPunkte || anzeigenWertetabelle) {
			listePaarePunkte.clear();
			ArrayList<Paar> liste = new ArrayList<Paar>();

			Parser p = new Parser();
			p.setAnzDezimalen(verwalter.getAnzDezimalen());
			double x = 0.0;
			double y = 0.0;

			// Anzeigebereich festlegen
			double vonKoord = verwalter.getXm() * verwalter.getEinheitX();
			double bisKoord = verwalter.getXp() * verwalter.getEinheitX();
			double vonIntervall = getPar0() * verwalter.getEinheitX();
			double bisIntervall = getPar1() * verwalter.getEinheitX();
			// Only the interval par0..par1 is used here, not the viewport.
			double von = vonIntervall;
			double bis = bisIntervall;

			double rasterWert = listeRasterwerte[indexRasterwert];
			// For example par0 = -2, par1 = 2, raster 0.5 and einheitX 1 give 9 points: -2, -1.5,
			// -1, -0.5, 0, 0.5, 1, 1.5, 2.
			double step = rasterWert * verwalter.getEinheitX();

			// Anzahl der Schritte im Minusbereich berechnen
			int anz = (int) (-von / step);
			// Negative points are generated outward from -step. When par0 is positive the count is
			// 0 or less and no negative points are made.
			for (int i = 1; i <= anz; i++) {
				x = -step * i;
				x = verwalter.runden(x, 3);
				y = berechneY(x, parameter);
				Paar paar = new Paar(x, y);
				liste.add(paar);
			}

			// The negative points are added in reverse, so the table reads from left to right.
			for (int i = liste.size() - 1; i >= 0; i--) {
				Paar paar = liste.get(i);
				listePaarePunkte.add(paar);
			}

			// Anzahl der Schritte im Plusbereich berechnen
			anz = (int) (bis / step);
			// The positive side always starts at 0, even when par0 > 0.
			for (int i = 0; i <= anz; i++) {
				x = step * i;
				x = verwalter.runden(x, 3);
				y = berechneY(x, parameter);
				Paar paar = new Paar(x, y);
				listePaarePunkte.add(paar);
			}
		}
	}

	private Paar istImRaster(Paar paar) {
		// Returns the pair when x lies within 1% of the raster step from g*rasterWert, otherwise
		// null.
		double rasterWert = listeRasterwerte[indexRasterwert];

		double x = paar.getX();
		// The cast truncates toward zero, so g*rasterWert is the grid line at or below |x| in
		// magnitude. With raster 0.5 and x = 1.004, g = 2 and the difference is 0.004 < 0.005.
		int g = (int) (x / rasterWert);
		double x1 = g * rasterWert;

		if (Math.abs(x - x1) < rasterWert * 0.01) {
			return paar;
		} else {
			return null;
		}
	}

	public void berechnePosTextfeld() {
		// Places the main label on the curve at posTextfeld; p is shared with textfeld, so it
		// moves in place.
		double y = berechneY(posTextfeld, parameter);
		p.setLocation(posTextfeld, y);
		textfeld.setPoint(p);
	}

	public boolean isFehler() {
		Parser p = new Parser();
		// Evaluates once with x = 1 and parameter 0, so a term that fails only at other values
		// passes this check.
		p.parsen(term, 1, 0);// Einsetzen des Parameterwertes für a
		p.berechnen();
		// termOk is the negation of the parser's error flag, so this method returns true when
		// there is no error, despite its name.
		termOk = !p.isFehler();

		return termOk;
	}

	public void berechneGraph(String term) {
		double y;
		double x;

		// Does nothing but clear termChanged when termOk is false, so a bad term is not tried
		// again until the flag is set.
		if (termOk) {
			Parser p = new Parser();
			p.setAnzDezimalen(verwalter.getAnzDezimalen());

			// Anzeigebereich festlegen
			double vonKoord = verwalter.getXm() * verwalter.getEinheitX();
			double bisKoord = verwalter.getXp() * verwalter.getEinheitX();
			double vonIntervall = getPar0() * verwalter.getEinheitX();
			double bisIntervall = getPar1() * verwalter.getEinheitX();
			// Samples the whole viewport, scaled by einheitX, without clipping to par0..par1.
			double von = vonKoord;
			double bis = bisKoord;
			// With getXm = -5, getXp = 5, einheitX 1 and dx 0.01, anz is 1000 and 1001 samples are
			// taken, both ends included.
			double step = dx * verwalter.getEinheitX();

			// Wertepaare berechnen
			int anz = (int) ((bis - von) / step);// Anzahl der Schritte
			listePaare.clear();

			for (int i = 0; i <= anz; i++) {
				x = von + step * i;
				// Rounding to 3 decimals keeps x values such as -4.99 exact, so the range tests in
				// berechneFlaecheGraphGraph compare clean numbers.
				x = verwalter.runden(x, 3);
				y = berechneY(x, parameter);
				Paar paar = new Paar(x, y);
				listePaare.add(paar);
			}

			// Ableitung und Integralfunktion berechnen
			berechneAbleitungsfunktion();
			// Both are rebuilt from berechneY, not from listePaare, and only while their display
			// flags are set.
			berechneIntegralfunktion();
		}

		termChanged = false;
	}

	private void berechneStreifenmethode() {
		// Heights are taken at the left end for the Untersumme and at the right end for the
		// Obersumme, not at each strip's minimum or maximum, so for a decreasing function the
		// Untersumme is the larger one.
		if (anzeigenStreifenmethode) {
			// Strip width in x units; the drawn width bS divides it by einheitX.
			double d = (grenze2 - grenze1) / anzahlStreifen;
			double xS = grenze1;
			double yS = 0;
			double bS = d / verwalter.getEinheitX();
			double hS = 0.0;

			// Untersumme
			streifenUntersumme.clear();
			streifenUntersumme.ensureCapacity(anzahlStreifen);
			untersumme = 0.0;
			// For f = x² on [0, 2] with 4 strips and einheitX 1, the left heights 0, 0.25, 1 and
			// 2.25 give an Untersumme of 1.75.
			for (int i = 0; i < anzahlStreifen; i++) {
				xS = grenze1 + d * i;
				hS = berechneY(xS, parameter);
				untersumme += bS * hS;

				if (anzeigenUntersumme) {
					Tupel4 t = new Tupel4(xS, yS, bS, hS);
					streifenUntersumme.add(t);
				}
			}

			// Obersumme
			streifenObersumme.clear();
			streifenObersumme.ensureCapacity(anzahlStreifen);
			obersumme = 0.0;
			for (int i = 0; i < anzahlStreifen; i++) {
				xS = grenze1 + d * i;
				// The right heights 0.25, 1, 2.25 and 4 give an Obersumme of 3.75 in the same
				// example.
				hS = berechneY(xS + d, parameter);
				obersumme += bS * hS;

				if (anzeigenObersumme) {
					Tupel4 t = new Tupel4(xS, yS, bS, hS);
					streifenObersumme.add(t);
				}
			}
			// The mean of the two sums, 2.75 in the example; the strip lists may be empty while
			// the sums are still computed.
			integralwert = (untersumme + obersumme) / 2;
		}
	}

	/*
	 * berechnet, wenn erforderlich, die Fläche unter einem Graphen (gegen
	 * x-Achse) oder zwischen zwei Graphen und das bestimmte Integral
	 */
	public void berechneFlaecheGraphGraph() {

		// Both results are reset first, so when the area is hidden the getters return 0.
		this.flaecheninhalt = 0;
		this.bestIntegral = 0;// bestimmtes Integral
		double s1 = 0;
		double s2 = 0;
		double i1 = 0;
		double i2 = 0;

		if (isAnzeigenFlaeche()) {// Fläche zwischen 2 Graph oder unter
									// einzelnem

			// der 2. Graph wird über seine id ermittelt
			this.graph2 = (ObjektGraph) verwalter.getObjektMitId(idGraph2);

			// Bounds are rounded to 3 decimals so they match the rounded x values of listePaare.
			double von = verwalter.runden(par2, 3);
			double bis = verwalter.runden(par3, 3);

			// Grenzen ggf. durch die beiden Punkte bestimmen
			if (isGrenzenDurchPunkte()) {
				// When both points exist, par2 and par3 are overwritten with their x values, so
				// the points decide the bounds that are stored and saved. When a point is missing,
				// the old bounds are kept.
				ObjektPunkt pkt1 = (ObjektPunkt) verwalter.getObjektMitId(idPunkt1);
				ObjektPunkt pkt2 = (ObjektPunkt) verwalter.getObjektMitId(idPunkt2);
				if (pkt1 != null && pkt2 != null) {
					par2 = pkt1.getX();
					par3 = pkt2.getX();
					von = verwalter.runden(par2, 3);
					bis = verwalter.runden(par3, 3);
				}
			}

			// liste1 and liste2 hold the samples of each graph whose x lies inclusively between
			// von and bis, in ascending order.
			ArrayList<Paar> liste1 = new ArrayList<Paar>();
			ArrayList<Paar> liste2 = new ArrayList<Paar>();
			listePaareFlaecheGraphGraph.clear();

			// Paare für Fläche des 1. Graph vorbereiten
			for (int i = 0; i < listePaare.size(); i++) {
				Paar p = listePaare.get(i);

				if (p.getX() >= von && p.getX() <= bis) {
					liste1.add(p);
				}
			}

			// Paare des 2. Graph vorbereiten
			if (graph2 != null) {
				// graph2 is read from its own list, so its samples must come from a prior
				// berechneGraph on the same grid.
				for (int i = 0; i < graph2.getListePaare().size(); i++) {
					Paar p = graph2.getListePaare().get(i);
					if (p.getX() >= von && p.getX() <= bis) {
						liste2.add(p);
					}
				}
			}

			Paar p = null;
			// When no sample of listePaare lies between von and bis, no area is built and both
			// results stay 0.
			if (isFlaecheUnterKurve() && liste1.isEmpty()) {
				// keine Stützstelle zwischen den Grenzen im Anzeigebereich
			} else if (isFlaecheUnterKurve()) {// Fläche unter dem Graphen gegen
										// x-Achse
				Paar pS = liste1.get(0);// Start von liste1
				// The outline starts with the two axis points below the ends, then follows the
				// curve from right to left, and closes at the left axis point.
				Paar pE = liste1.get(liste1.size() - 1);// Ende von liste1
				listePaareFlaecheGraphGraph.add(new Paar(pS.getX(), 0));// unterer
																		// Linksanschluß
				listePaareFlaecheGraphGraph.add(new Paar(pE.getX(), 0));// unterer
																		// Rechtsanschluß

				// oberes Ufer der Fläche
				for (int i = liste1.size() - 1; i >= 0; i--) {
					p = liste1.get(i);
					listePaareFlaecheGraphGraph.add(p);
				}

				p = new Paar(liste1.get(0).getX(), 0);// unterer Anschluß
				listePaareFlaecheGraphGraph.add(p);

				// bestimmtes Integral und Flächeninhalt
				double y1 = 0.0;
				double y2 = 0.0;
				// Adds left-endpoint rectangles to i1 and s1 and right-endpoint rectangles to i2
				// and s2, with dx as the width. For f = x sampled at 0, 0.01, ..., 1, this gives
				// i1 = 0.495 and i2 = 0.505, whose mean is 0.5.
				for (int i = 0; i < liste1.size() - 1; i++) {
					Paar p1 = liste1.get(i);
					Paar p2 = liste1.get(i + 1);

					y1 = p1.getY();
					y2 = p2.getY();

					// The absolute values make area below the axis count as positive in the area,
					// while i1 and i2 keep the sign.
					s1 += Math.abs(y1 * dx);
					s2 += Math.abs(y2 * dx);// für die Berechnung des
											// Flächeninhalts: Mittelwert ohne
											// Vorzeichen
					i1 += y1 * dx;// bestimmtes Integral aus Untersumme
					i2 += y2 * dx;// bestimmtes Integral aus Obersumme
				}
			} else {// Fläche zwischen 2 Graphen
				// With no second graph, or none of its samples in range, no outline is built and
				// both results stay 0.
				if (graph2 != null && !liste2.isEmpty()) {

					// oberes Ufer der Fläche
					for (int i = 0; i < liste2.size(); i++) {
						// The outline follows graph2 from left to right, then this graph from
						// right to left, so it closes into a polygon.
						p = liste2.get(i);
						listePaareFlaecheGraphGraph.add(p);
					}

					// unteres Ufer der Fläche
					for (int i = liste1.size() - 1; i >= 0; i--) {
						p = liste1.get(i);
						listePaareFlaecheGraphGraph.add(p);
					}

					// bestimmtes Integral und Flächeninhalt
					double y1 = 0.0;
					double y2 = 0.0;
					// Both lists are read with the same index, so liste2 needs at least as many
					// entries as liste1; the two graphs have to be sampled on the same x grid.
					for (int i = 0; i < liste1.size() - 1; i++) {
						Paar p1 = liste1.get(i);
						Paar p2 = liste2.get(i);

						y1 = p1.getY();
						y2 = p2.getY();

						// Both endpoints add to i1 and s1 while i2 and s2 stay 0, so the final
						// halving gives the trapezoid rule. With f = 1, g = 0 and 101 samples, i1
						// is 2.0 and the result is 1.0.
						i1 += (y1 - y2) * dx;// bestimmtes Integral aus
												// Untersumme
						// für die Berechnung des Flächeninhalts:
						// Mittelwert ohne Vorzeichen
						s1 += Math.abs((y1 - y2) * dx);

						p1 = liste1.get(i + 1);
						p2 = liste2.get(i + 1);

						y1 = p1.getY();
						y2 = p2.getY();

						i1 += (y1 - y2) * dx;// bestimmtes Integral aus
												// Obersumme
						s1 += Math.abs((y1 - y2) * dx);

					}
				}
			}
			// The sign follows this graph minus graph2 between graphs, and the curve itself under
			// it.
			bestIntegral = (i1 + i2) / 2;
			// The area is the mean of the unsigned sums, never negative.
			flaecheninhalt = (s1 + s2) / 2;
		}
	}

	public ObjektPunkt getPunktAufGraph(double x) {
		return new ObjektPunkt();
	}

	public boolean isTermOk() {
		return termOk;
	}

	@Override
	public String getTerm() {
		return term;
	}

	@Override
	public void setTerm(String term) {
		// Stores the term and sets termOk through isFehler, but leaves termChanged as it is.
		this.term = term;
		this.isFehler();// prüfen und termOk setzen
	}

	public Point2D getP() {
		return p;
	}

	public void setP(Point2D p) {
		this.p = p;
	}

	@Override
	public double getGroesse() {
		return groesse;
	}

	@Override
	public void setGroesse(double groesse) {
		this.groesse = groesse;
	}

	@Override
	public ArrayList<String> getListeDaten() {
		// Always returns four lines, unused ones as empty strings; the second line lists zeros
		// only while anzeigenNullstellen is set. The inherited listeDaten list is reused on every
		// call.
		listeDaten.clear();

		String zeile1 = name + ":  y=" + term;
		String zeile2 = "";
		String zeile3 = "";
		String zeile4 = "";

		if (isAnzeigenNullstellen()) {
			zeile2 = "Nullstellen: " + ausgebenNullstellen();
		}
		listeDaten.add(zeile1);
		listeDaten.add(zeile2);
		listeDaten.add(zeile3);
		listeDaten.add(zeile4);
		return listeDaten;
	}

	@Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
		// Builds HTML help for types 0, 2, 3 and 4; any other type returns an empty string.
		// LISTE_OBJEKTE[8][type] is read first, so type must lie within that row.
		String typ = LISTE_OBJEKTE[8][type];
		String s = "";
		URL url1 = null;
		switch (type) {
		case 0:
			typ = TypenGraph[type];
			pfadImage = LISTE_IMAGES[8][type];
			// Images are loaded from the classpath; Class.getResource returns null for a missing
			// resource, which then appears as the text "null" in the src attribute.
			url1 = getClass().getResource(pfadImage);
			s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s += "<p>Es wird der Graph einer Funktion gezeichnet, die durch einen <FONT COLOR=\"#FF0000\"><b>Funktionsterm </b></FONT>festgelegt ist.</p>";
			s += "<br>";
			// die Bilder werden aus dem jar geholt
			url1 = getClass().getResource("/html/GRAPH_Bild1.png");
			// The help images are loaded from resource paths under /html.
			s += "<img src=" + url1 + " alt=\"Graph\" \">";

			s += "<p>Hinweise zur Verwendung von Operatoren, Konstanten und den erkannten Funktionen gibt es unter <b>Info</b>.</p>";
			s += "<p>Der Graph der Beispielfunktion.</p>";
			url1 = getClass().getResource("/html/GRAPH_Bild2.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";

			s += "<h3>Das Eigenschaftenfenster</h3>";
			url1 = getClass().getResource("/html/GRAPH_Bild31.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Funktionsterm f(x); kann jederzeit ver\u00e4ndert werden</blockquote>";
			s += "<blockquote>Nullstellen, lassen sich optional anzeigen (max. 5)</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild32.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Eingabe der Intervallgrenzen, z. B. f\u00fcr abschnittsweise definierte Funktionen</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild33.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Parameter a</blockquote>";
			s += "<blockquote><FONT COLOR=\"#FF0000\"><b>Hinweis: </b></FONT>Verwenden mehrere Funktionen den Parameter, so l\u00e4sst er sich optional auf alle Graphen anwenden.</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild34.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Graph ein- und ausblenden</blockquote>";
			s += "<blockquote>Wertetabelle ein- und ausblenden</blockquote>";
			s += "<blockquote><FONT COLOR=\"#FF0000\"><b>Hinweis: </b></FONT>Klickt man in der Wertetabelle auf eine Spalte, so wird der entsprechende Punkt auf dem Graphen gezeichnet.</blockquote>";
			url1 = getClass().getResource("/html/GRAPH_Bild39.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Punkte auf dem Graphen ein- und ausblenden</blockquote>";
			s += "<blockquote><FONT COLOR=\"#FF0000\"><b>Hinweis: </b></FONT>Mit dem Raster l\u00e4sst sich die Schrittweite f\u00fcr die Wertetabelle und die Punkte einstellen.</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild35.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Graphen der 1. Ableitung ein- und ausblenden</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild36.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Graphen der Integralfunktion mit unterer Grenze ein- und ausblenden</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild37.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Berechnung des Wertes des bestimmten Integrals und dem Fl\u00e4cheninhalt unter dem Graphen der Funktion</blockquote>";
			s += "<blockquote>Option: Berechnung des Fl\u00e4cheninhalts zwischen 2 Graphen</blockquote>";
			s += "<br>";
			url1 = getClass().getResource("/html/GRAPH_Bild38.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<blockquote>Berechnung von Unter- und Obersumme bei der Streifenmethode</blockquote>";
			s += "<br>";
			s += "<br>";
			break;
		case 2:
			typ = TypenGraph[type];
			pfadImage = LISTE_IMAGES[8][type];
			url1 = getClass().getResource(pfadImage);
			s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s += "<p>Es wird eine lineare Funktion in der Form y=mx+t vorgegeben.</p>";
			s += "<br>";
			s += "<br>";
			break;
		case 3:
			typ = TypenGraph[type];
			pfadImage = LISTE_IMAGES[8][type];
			url1 = getClass().getResource(pfadImage);
			s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s += "<p>Es wird eine quadratische Funktion in der Form y=ax^2+bx+c vorgegeben.</p>";
			s += "<p>Optional kann der Scheitel der Parabel angezeigt werden.</p>";
			s += "<br>";
			s += "<br>";
			break;
		case 4:
			typ = TypenGraph[type];
			pfadImage = LISTE_IMAGES[8][type];
			url1 = getClass().getResource(pfadImage);
			s += "<h2><img src=" + url1 + ">&nbsp;" + typ + "</h2>";
			s += "<p>Es werden die Schnittpunkte (max. 5) zweier Funktionen berechnet und angezeigt..</p>";
			url1 = getClass().getResource("/html/GRAPH_Bild8.png");
			s += "<img src=" + url1 + " alt=\"Graph\" \">";
			s += "<br>";
			s += "<br>";
			break;
		}

		return s;
	}

	@Override
	public String datenToString(int art) {
		// Returns the term whatever art is.
		return this.term;
	}

	@Override
	public void anzeigen() {
		System.out.println(ausgeben());
	}

	@Override
	public String ausgeben() {
		// Builds the form "id: name = term", which anzeigen prints.
		return id + ": " + name + " = " + term;
	}

	public int getAnzahlStreifen() {
		return anzahlStreifen;
	}

	public void setAnzahlStreifen(int anzahlStreifen) {
		// A value of 0 makes the strip loops run zero times, leaving both sums at 0.
		this.anzahlStreifen = anzahlStreifen;
	}

	public boolean isAnzeigenObersumme() {
		return anzeigenObersumme;
	}

	public void setAnzeigenObersumme(boolean anzeigenObersumme) {
		this.anzeigenObersumme = anzeigenObersumme;
	}

	public boolean isAnzeigenStreifenmethode() {
		return anzeigenStreifenmethode;
	}

	public void setAnzeigenStreifenmethode(boolean anzeigenStreifenmethode) {
		this.anzeigenStreifenmethode = anzeigenStreifenmethode;
	}

	public boolean isAnzeigenUntersumme() {
		return anzeigenUntersumme;
	}

	public void setAnzeigenUntersumme(boolean anzeigenUntersumme) {
		this.anzeigenUntersumme = anzeigenUntersumme;
	}

	public double getGrenze2() {
		return grenze2;
	}

	public void setGrenze2(double grenze2) {
		this.grenze2 = grenze2;
	}

	public double getObersumme() {
		return obersumme;
	}

	public void setObersumme(double obersumme) {
		this.obersumme = obersumme;
	}

	public double getUntersumme() {
		return untersumme;
	}

	public void setUntersumme(double untersumme) {
		this.untersumme = untersumme;
	}

	public ArrayList<Tupel4> getStreifenUntersumme() {
		return streifenUntersumme;
	}

	public ArrayList<Tupel4> getStreifenObersumme() {
		return streifenObersumme;
	}

	public Color getFarbeObersumme() {
		return farbeObersumme;
	}

	public void setFarbeObersumme(Color farbeObersumme) {
		this.farbeObersumme = farbeObersumme;
	}

	public Color getFarbeUntersumme() {
		return farbeUntersumme;
	}

	public void setFarbeUntersumme(Color farbeUntersumme) {
		this.farbeUntersumme = farbeUntersumme;
	}

	public double getGrenze1() {
		return grenze1;
	}

	public void setGrenze1(double grenze1) {
		this.grenze1 = grenze1;
	}

	public boolean isTransparent1() {
		return transparent1;
	}

	public void setTransparent1(boolean transparent1) {
		this.transparent1 = transparent1;
	}

	public boolean isTransparent2() {
		return transparent2;
	}

	public void setTransparent2(boolean transparent2) {
		this.transparent2 = transparent2;
	}

	/**
	 * Mean of Untersumme and Obersumme from the last berechneStreifenmethode run.
	 */
	public double getIntegralwert() {
		return integralwert;
	}

	public boolean isAnzeigenAbleitung() {
		return anzeigenAbleitung;
	}

	public ArrayList<Paar> getListePaareAbleitung() {
		return listePaareAbleitung;
	}

	/**
	 * Takes effect at the next berechneGraph; switching it on does not rebuild the derivative by
	 * itself.
	 */
	public void setAnzeigenAbleitung(boolean anzeigenAbleitung) {
		this.anzeigenAbleitung = anzeigenAbleitung;
	}

	public boolean isAnzeigenIntegralfunktion() {
		return anzeigenIntegralfunktion;
	}

	public double getFlaecheninhalt() {
		return flaecheninhalt;
	}

	/**
	 * Like the derivative flag, this only takes effect when berechneGraph runs next.
	 */
	public void setAnzeigenIntegralfunktion(boolean anzeigenIntegralfunktion) {
		this.anzeigenIntegralfunktion = anzeigenIntegralfunktion;
	}

	public ObjektTextfeld getTextfeldAbleitung() {
		return textfeldAbleitung;
	}

	/**
	 * Returns the live list, which a derived graph may share, so changes made by the caller are
	 * visible to berechneFlaecheGraphGraph.
	 */
	public ArrayList<Paar> getListePaare() {
		return listePaare;
	}

	/**
	 * Replacing the list here ends any sharing with a source or derived graph.
	 */
	public void setListePaare(ArrayList<Paar> listePaare) {
		this.listePaare = listePaare;
	}

	public boolean isAnzeigenTextfeldAbleitung() {
		return anzeigenTextfeldAbleitung;
	}

	public void setAnzeigenTextfeldAbleitung(boolean anzeigenTextfeldAbleitung) {
		this.anzeigenTextfeldAbleitung = anzeigenTextfeldAbleitung;
	}

	public Color getFarbeAbleitung() {
		return farbeAbleitung;
	}

	public void setFarbeAbleitung(Color farbeAbleitung) {
		this.farbeAbleitung = farbeAbleitung;
	}

	public double getPosTextfeldAbleitung() {
		return posTextfeldAbleitung;
	}

	/**
	 * Used at the next berechnePosTextfeldAbleitung.
	 */
	public void setPosTextfeldAbleitung(double posTextfeldAbleitung) {
		this.posTextfeldAbleitung = posTextfeldAbleitung;
	}

	public Point2D getPointTextfeldAbleitung() {
		return pointTextfeldAbleitung;
	}

	public Double getLinienstaerkeAbleitung() {
		return linienstaerkeAbleitung;
	}

	public void setLinienstaerkeAbleitung(Double linienstaerkeAbleitung) {
		this.linienstaerkeAbleitung = linienstaerkeAbleitung;
	}

	public Color getFarbeTextfeldAbleitung() {
		return farbeTextfeldAbleitung;
	}

	public void setFarbeTextfeldAbleitung(Color farbeTextfeldAbleitung) {
		this.farbeTextfeldAbleitung = farbeTextfeldAbleitung;
	}

	public ArrayList<Paar> getListePaareIntegralfunktion1() {
		return listePaareIntegralfunktion1;
	}

	public ArrayList<Paar> getListePaareIntegralfunktion2() {
		return listePaareIntegralfunktion2;
	}

	public boolean isAnzeigenTextfeldIntegralfunktion() {
		return anzeigenTextfeldIntegralfunktion;
	}

	public void setAnzeigenTextfeldIntegralfunktion(
			boolean anzeigenTextfeldIntegralfunktion) {
		this.anzeigenTextfeldIntegralfunktion = anzeigenTextfeldIntegralfunktion;
	}

	public Color getFarbeIntegralfunktion() {
		return farbeIntegralfunktion;
	}

	public void setFarbeIntegralfunktion(Color farbeIntegralfunktion) {
		this.farbeIntegralfunktion = farbeIntegralfunktion;
	}

	public Color getFarbeTextfeldIntegralfunktion() {
		return farbeTextfeldIntegralfunktion;
	}

	public void setFarbeTextfeldIntegralfunktion(
			Color farbeTextfeldIntegralfunktion) {
		this.farbeTextfeldIntegralfunktion = farbeTextfeldIntegralfunktion;
	}

	public double getLinienstaerkeIntegralfunktion() {
		return linienstaerkeIntegralfunktion;
	}

	public void setLinienstaerkeIntegralfunktion(
			double linienstaerkeIntegralfunktion) {
		this.linienstaerkeIntegralfunktion = linienstaerkeIntegralfunktion;
	}

	public double getPosTextfeldIntegralfunktion() {
		return posTextfeldIntegralfunktion;
	}

	public void setPosTextfeldIntegralfunktion(double posTextfeldIntegralfunktion) {
		this.posTextfeldIntegralfunktion = posTextfeldIntegralfunktion;
	}

	public double getUntereGrenze() {
		return untereGrenze;
	}

	/**
	 * Moves the start of both halves of the integral function at the next
	 * berechneIntegralfunktion.
	 */
	public void setUntereGrenze(double untereGrenze) {
		this.untereGrenze = untereGrenze;
	}

	public ObjektTextfeld getTextfeldIntegralfunktion() {
		return textfeldIntegralfunktion;
	}

	public boolean isTermChanged() {
		return termChanged;
	}

	/**
	 * Setting true is the way to make aktualisieren resample after setTerm or a coefficient
	 * change.
	 */
	public void setTermChanged(boolean termChanged) {
		this.termChanged = termChanged;
	}

	public ArrayList<Paar> getListePaareFlaecheGraphGraph() {
		return listePaareFlaecheGraphGraph;
	}

	public boolean isAnzeigenWertetabelle() {
		return anzeigenWertetabelle;
	}

	public void setAnzeigenWertetabelle(boolean anzeigenWertetabelle) {
		this.anzeigenWertetabelle = anzeigenWertetabelle;
	}

	public boolean isAnzeigenPunkte() {
		return anzeigenPunkte;
	}

	public void setAnzeigenPunkte(boolean anzeigenPunkte) {
		this.anzeigenPunkte = anzeigenPunkte;
	}

	public boolean isAnzeigenGraph() {
		return anzeigenGraph;
	}

	public void setAnzeigenGraph(boolean anzeigenGraph) {
		this.anzeigenGraph = anzeigenGraph;
	}

	public ArrayList<Paar> getListePaarePunkte() {
		return listePaarePunkte;
	}

	public boolean isParameterFuerAlleGraphen() {
		return parameterFuerAlleGraphen;
	}

	public void setParameterFuerAlleGraphen(boolean parameterFuerAlleGraphen) {
		this.parameterFuerAlleGraphen = parameterFuerAlleGraphen;
	}

	/**
	 * Replaced contents are overwritten at the next berechnePunkte, while a display flag is set.
	 */
	public void setListePaarePunkte(ArrayList<Paar> listePaarePunkte) {
		this.listePaarePunkte = listePaarePunkte;
	}

	public ArrayList<Paar> getListePunkteEinzeln() {
		return listePunkteEinzeln;
	}

	/**
	 * Adds to the individual points without any check for duplicates.
	 */
	public void addPunktEinzeln(Paar p) {
		listePunkteEinzeln.add(p);
	}

	public int getIndexRasterwert() {
		return indexRasterwert;
	}

	/**
	 * Must stay within 0..11 to index listeRasterwerte in berechnePunkte and istImRaster.
	 */
	public void setIndexRasterwert(int indexRasterwert) {
		this.indexRasterwert = indexRasterwert;
	}

	public String[] getListeRaster() {
		return listeRaster;
	}

	public void setListeRaster(String[] listeRaster) {
		this.listeRaster = listeRaster;
	}

	public double[] getListeRasterwerte() {
		return listeRasterwerte;
	}

	/**
	 * berechnePunkte and istImRaster read this array with indexRasterwert, so it should stay
	 * aligned with listeRaster.
	 */
	public void setListeRasterwerte(double[] listeRasterwerte) {
		this.listeRasterwerte = listeRasterwerte;
	}

	public String getA0() {
		return a0;
	}

	/**
	 * For types 2 and 3 the term is rebuilt from this on each update, but it is resampled only
	 * after setTermChanged(true).
	 */
	public void setA0(String a0) {
		this.a0 = a0;
	}

	public String getA1() {
		return a1;
	}

	public void setA1(String a1) {
		this.a1 = a1;
	}

	public String getA2() {
		return a2;
	}

	public void setA2(String a2) {
		this.a2 = a2;
	}

	public double getD() {
		return d;
	}

	/**
	 * berechneScheitel overwrites this whenever a type 3 graph updates with a non-zero a2.
	 */
	public void setD(double d) {
		this.d = d;
	}

	public double getE() {
		return e;
	}

	public void setE(double e) {
		this.e = e;
	}

	public String getScheitelform() {
		return scheitelform;
	}

	public String getNullstellen() {
		return nullstellen;
	}

	public ArrayList<Paar> getListeNullstellen() {
		return listeNullstellen;
	}

	public void setListeNullstellen(ArrayList<Paar> listeNullstellen) {
		this.listeNullstellen = listeNullstellen;
	}

	public boolean isAnzeigenNullstellen() {
		return anzeigenNullstellen;
	}

	public void setAnzeigenNullstellen(boolean anzeigenNullstellen) {
		this.anzeigenNullstellen = anzeigenNullstellen;
	}

	public boolean isGrenzenDurchPunkte() {
		return grenzenDurchPunkte;
	}

	/**
	 * When true, berechneFlaecheGraphGraph takes the bounds from points idPunkt1 and idPunkt2 and
	 * writes them into par2 and par3.
	 */
	public void setGrenzenDurchPunkte(boolean grenzenDurchPunkte) {
		this.grenzenDurchPunkte = grenzenDurchPunkte;
	}

	public int getIdPunkt1() {
		return idPunkt1;
	}

	public void setIdPunkt1(int idPunkt1) {
		this.idPunkt1 = idPunkt1;
	}

	public int getIdPunkt2() {
		return idPunkt2;
	}

	public void setIdPunkt2(int idPunkt2) {
		this.idPunkt2 = idPunkt2;
	}

	/**
	 * Filled by berechneTermAbleitung during updates of type 0 graphs, and empty until then.
	 */
	public String getTermAbleitung() {
		return termAbleitung;
	}

	public void setTermAbleitung(String termAbleitung) {
		this.termAbleitung = termAbleitung;
	}

}
