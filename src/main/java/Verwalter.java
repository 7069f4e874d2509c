/*
 * Central shared state and helper class for a drawing program whose objects are grouped by a
 * numeric category: it keeps the object list, a parallel list of ids in display order, groups,
 * formulas, four Parameter objects and the scale and margin values of the view. Coordinates in
 * centimetres are converted to pixels and back with these values, and mouse positions are passed
 * through the same conversions before selection or dragging is forwarded to the parent Frame. A
 * document is written as text in bracketed sections by datenSchreiben and read back by datenLesen,
 * which first builds every object line by line and only then resolves order, dependencies, groups
 * and parameters by id. One instance is created statically and reached through getVerwalter, and
 * several methods read state through that instance instead of this. setParent must be called
 * before any method that forwards to the parent, and setKoord copies scale values from a
 * coordinate system when one exists.
 */
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * Constants used unqualified here, such as OBJEKTE, listeSteps, the pfadImages_ arrays and the
 * Typen arrays, are not declared in this class and therefore come from Konstanten.
 */
public class Verwalter  implements Konstanten, Serializable{
	private static final String TAG = "Verwalter: ";
	
	/**
	 * Created eagerly at class load. Methods such as getGroesseInPixel, schreibeGruppen and select
	 * read through this shared instance, so a second instance would still use the zoom, groups and
	 * lookups of the shared one.
	 */
	private static Verwalter verwalter = new Verwalter();
	
	/**
	 * Every method that calls parent, for example select, deselektieren, bildLaden or the
	 * aktualisieren variants that forward, needs this set through setParent first.
	 */
	private Frame parent;
	/**
	 * Holds the objects in storage order; datenSchreiben writes them in this order and select
	 * tests them in this order. It is replaced by a snapshot whenever the undo index changes.
	 */
	private ListeObjekte listeObjekte = new ListeObjekte();
	/**
	 * Ids of the objects in display order. add appends to both lists and remove removes from both,
	 * which keeps them the same length, while vertauschen reorders only this list.
	 */
	private final ArrayList<Integer> listeReihenfolge;
	private ObjektGeodreieck geodreieck;
	/**
	 * Snapshots of listeObjekte for undo. The constructor stores the initial list as entry 0,
	 * matching indexUndoliste 0.
	 */
	private Undoliste undoliste = new Undoliste();
	/**
	 * Moved by getUndoliste(vor) even when the target is out of range; only in-range values load a
	 * snapshot.
	 */
	private int indexUndoliste = 0;/** kann negativ sein! */

	/** Variable ist unwirksam, falls koordinatensystem existiert */
	private double pixelProCm = 50;
	/**
	 * massstab is pixelProCm times faktor, 50 by default. Pixel conversions multiply it by
	 * zeichenfaktor, so with the defaults one centimetre is 50 * 1.5 = 75 pixels.
	 */
	private double faktor = 1.0;
	/** Hilfsvariable, nicht abspeichern! */
	private double massstab0 = pixelProCm * faktor;
	private double massstab = massstab0;

	/**
	 * Default drawing factor; setKoord replaces zeichenfaktor with the value held by the
	 * coordinate system.
	 */
	private double zeichenfaktor0 = 1.5;
	private double zeichenfaktor = zeichenfaktor0;

	private double skalierungsfaktor = 1.0;
	/** Randabstand links in cm */
	private double randLinks = 0.5;
	/** Randabstand oben in cm! */
	private double randOben = 0.5;
	/** Randabstand rechts in cm; noch nicht verwendet! */
	private double randRechts = 0.5;
	/** Randabstand unten in cm; noch nicht verwendet! */
	private double randUnten = 0.5;
	/** Sichtbarer Rand in cm: links */
	private double xm = -3.5;
	/** Sichtbarer Rand in cm: rechts */
	private double xp = 5.5;
	/** Sichtbarer Rand in cm: unten */
	private double ym = -3.5;
	/** Sichtbarer Rand in cm: oben */
	private double yp = 5;
	/**
	 * Coordinates are divided by these units before drawing: with einheitX 2 the x coordinate 4
	 * lies 2 cm right of the origin.
	 */
	private double einheitX = 1;
	private double einheitY = 1;
	/** Anzahl Dezimalen bei Ausgabekoordinaten */
	private int anzDezimalen = 2;
	
	/**
	 * Set either through setKoord, which also copies its scale fields, or directly when a
	 * category-0 line is read in objektErzeugenAusDaten, which does not copy them.
	 */
	private ObjektKoordinatensystem koord = null;
	private boolean ansicht2D = true;
	/**
	 * Zoom in percent. The pixel-to-coordinate conversions for mouse input divide by ansicht /
	 * 100, whereas getPixel and its variants do not use it.
	 */
	private double ansicht = 100; // in %
	/**
	 * Written by datenLesen; after reading it holds the result of the last data line parsed.
	 */
	private boolean dateiOk = false;
	private boolean objektHervorheben = true;
	private boolean dirty = false;
	private boolean loeschenMitNachfrage = true;
	
	/** Abstand zw. Namen und ID in Verdeckte Objekte */
	private int anzLeerzeichen = 120;
	/** Gibt an, ob das Geodreieck verschoben werden soll.  */
	private boolean moveGeodreieck = false;
	/** Variable ist true, während die Punkte der Objekte neu berechnet werden. 
	 * Solange darf auf keinen Fall die Zeichenfläche aktualisiert werden.*/
	private boolean wartenAufBerechnung = false;

	private ListeFormeln formeln = new ListeFormeln();
	/**
	 * einrasten(value, true) rounds to one decimal when this is 1 and to halves when it is 5; any
	 * other value leaves the input unchanged.
	 */
	private int einrastwert = 1;
	private ArrayList<Gruppe> listeGruppen = new ArrayList<>();
	
	/**
	 * The four parameters are written to and read from the sections [Parameter], [Parameter2],
	 * [Parameter3] and [Parameter4] in the order 11, 21, 12, 22.
	 */
	private Parameter parameter11 = new Parameter();
	private Parameter parameter21 = new Parameter();
	private Parameter parameter12 = new Parameter();
	private Parameter parameter22 = new Parameter();

	private int fontGroesseDaten = 18;
	private String lastFileName = null;
	private int lastId = -1;
	/** Gibt den Type des Befehls an, der rückgängig gemacht werden soll */
	private int undo_Type =-1;
	/**
	 * Values for undo_Type; this class only stores them through setUndo_Type and returns them
	 * through getUndo_Type.
	 */
	public static final int UNDO_OBJEKT_NEU = 0;
	public static final int UNDO_OBJEKT_WIEDERHERSTELLEN = 1;
	public static final int UNDO_OBJEKT_ATTRIBUTWERT = 2;
	/** Gibt an, ob undo aufgerufen wurde */
	private boolean undo = false;
	private Objekt undoObjekt = null;
	/**
	 * While true, setKoordinatenNeu does not drag the coordinate system when no current object
	 * exists.
	 */
	private boolean frameGeodreieckOpen = false;

	////////////////////////////////////////////////////////////////////////////////////////
	public String getStep(int indexListe, int index){
		// Both indexes must lie inside listeSteps, otherwise an ArrayIndexOutOfBoundsException is
		// thrown.
		return listeSteps[indexListe][index];
	}
	public int getLenListeSteps(int indexListe){
		return listeSteps[indexListe].length;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////
	public String bildLaden(){
		// Delegates to the parent Frame and returns its result unchanged.
		return parent.bildLaden();
	}
	////////////////////////////////////////////////////////////////////////////////////////
	
	public void spurpunkteLoeschen(){
		// For every point (category 1) trace display is switched on for the moment, its trace
		// points are cleared and the whole object list is recalculated before the previous display
		// flag is restored. The recalculation therefore runs once per point.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = getObjektAt(i);
			if (obj.getKategorie() == 1){
				ObjektPunkt pkt = (ObjektPunkt)obj;
				boolean temp = pkt.isAnzeigenSpurpunkte();
				pkt.setAnzeigenSpurpunkte(true);
				pkt.spurPunkteLoeschen();
				aktualisieren();
				pkt.setAnzeigenSpurpunkte(temp);
			}
		}
		
	}

	public Parameter getParameter11() {
		return parameter11;
	}

	public void setParameter11(Parameter parameter) {
		this.parameter11 = parameter;
	}

	public Parameter getParameter21() {
		return parameter21;
	}

	public void setParameter21(Parameter parameter2) {
		this.parameter21 = parameter2;
	}
	
	public Gruppe getGruppe(int index){
		// index must be a valid position in listeGruppen; no range check is made here.
		Gruppe g = listeGruppen.get(index);
		return g;
	}

	public void addGruppe(Gruppe g){
		listeGruppen.add(g);
	}
	public void removeGruppe(int index) {
		// A negative index, such as -1 when nothing is selected, is ignored instead of being
		// passed to ArrayList.remove.
		if (index > -1){
			listeGruppen.remove(index);
		}
	}

	/**
	 * Erzeugt einen neuen String, der einen verschiedenen Wert enthält 
	 * 
	 * @param text
	 * @param artSteps 	0=Zoom
	 * 					1 = ZeichenfaktorPunkt
	 * 					3 = ParameterToleranz
	 * 					
	 * @return
	 */
	public String getStringFuerStep(String text, int artSteps){
		// Returns the next value in a fixed cycle for the given step kind, or an empty string when
		// the text or artSteps is not recognised. Values use a comma as decimal separator.
		String neu = "";
		switch (artSteps) {
		// Cycle 0,01 → 0,1 → 0,5 → 1,0 → 0,01. The ifs are not chained with else, but each tests
		// the unchanged text, so at most one of them matches.
		case 0: //Zoom
			if (text.equals("0,01")) neu = "0,1";
			if (text.equals("0,1")) neu = "0,5";
			if (text.equals("0,5")) neu = "1,0";
			if (text.equals("1,0")) neu = "0,01";
			break;
		// Accepts both 5 and 5,0 for the same step; for example 0,5 gives 1 and 10 wraps back to
		// 0,5.
		case 1: //ZeichenfaktorPunkt
			if (text.equals("0,5"))  neu = "1";
			if (text.equals("1")) neu = "5";
			if (text.equals("5") || text.equals("5,0")) neu = "10";
			if (text.equals("10")) neu = "0,5";
			break;
		// Cases 2 and 3 ignore the text and always return the same value.
		case 2: //ZeichenfaktorWinkel
			neu = "1";
			break;
		case 3: //ParameterToleranz
			neu = "90";
			break;
		// Eight-step cycle from 0,01 up to 10 and back to 0,01; for example 2,0 gives 5,0.
		case 10: //Parameter11
			if (text.equals("0,01")) neu = "0,1";
			if (text.equals("0,1")) neu = "0,2";
			if (text.equals("0,2")) neu = "0,5";
			if (text.equals("0,5")) neu = "1,0";
			if (text.equals("1,0")) neu = "2,0";
			if (text.equals("2,0")) neu = "5,0";
			if (text.equals("5,0")) neu = "10";
			if (text.equals("10")) neu = "0,01";
			break;
		// Accepts whole numbers with or without ,0; for example 15,0 gives 30 and 30 wraps to 0,5.
		case 11: //Parameter21
			if (text.equals("0,5"))  neu = "1";
			if (text.equals("1") || text.equals("1,0")) neu = "5";
			if (text.equals("5") || text.equals("5,0")) neu = "10";
			if (text.equals("10") || text.equals("10,0")) neu = "15";
			if (text.equals("15") || text.equals("15,0")) neu = "30";
			if (text.equals("30") || text.equals("30,0")) neu = "0,5";
			break;
		default:
			break;
		}
		return neu;
	}
	
	/**
	 * @param text      
	 * @param step
	 * @return
	 */
	public double getStepwert(String text, double step){
		// Double.valueOf needs a dot, so the comma is replaced first: "2,5" with step 0.1 gives
		// 2.5 * 0.1 = 0.25. Text that still does not parse throws NumberFormatException.
		text = text.replace(',', '.');
		double value = Double.valueOf(text);
		return value * step;
	}
	public int getEinrastwert() {
		return einrastwert;
	}
	public void setEinrastwert(int einrastwert) {
		this.einrastwert = einrastwert;
	}
	//////////////////

	public String getNameMitId(Objekt obj, boolean status){//Anzahl Leerzeichen vor Id!
		// With status true the datenListe text replaces the name. The text is padded with spaces
		// to anzLeerzeichen characters (120) and the id is appended, so "P1" with id 7 becomes
		// "P1", 118 spaces and "7".
		String s = obj.name;
		if (status){
			s = obj.datenListe(); 
		}
		
		int len = s.length();   
		for (int i = 0; i < anzLeerzeichen - len; i++){
			s = s + " ";
		}
		s = s + obj.id;
		return s;
	}

	/**
	 * Reverses getNameMitId by parsing everything from position anzLeerzeichen as the id; the
	 * round trip holds only while the name part is at most anzLeerzeichen characters long. null
	 * returns -1.
	 */
	public int getId(String str){
		if (str != null){
			String sub = str.substring(anzLeerzeichen);
			return Integer.valueOf(sub);
		}
		return -1;
	}

	public boolean isLoeschenMitNachfrage() {
		return loeschenMitNachfrage;
	}
	public void setLoeschenMitNachfrage(boolean status) {
		this.loeschenMitNachfrage = status;
	}
	public boolean isDateiOk() {
		return dateiOk;
	}
	public void setDateiOk(boolean dateiOk) {
		this.dateiOk = dateiOk;
	}
	public double getAnsicht() {
		return ansicht;
	}
	public void setAnsicht(double ansicht) {
		this.ansicht = ansicht;
	}
	public ObjektGeodreieck getGeodreieck() {
		return geodreieck;
	}
	public void setGeodreieck(ObjektGeodreieck geodreieck) {
		this.geodreieck = geodreieck;
	}
	public boolean isAnsicht2D() {
		return ansicht2D;
	}
	public void setAnsicht2D(boolean ansicht2D) {
		this.ansicht2D = ansicht2D;
	}
	/**
	 * Copies the scale, zoom, margin, visible range and unit values from the coordinate system and
	 * recomputes massstab. Passing null only clears koord and leaves the copied values as they
	 * were.
	 */
	public void setKoord(ObjektKoordinatensystem koord) {
		this.koord = koord;
		if (koord != null){
			pixelProCm = koord.getPixelProCm();
			faktor = koord.getFaktor();
			setAnsicht(koord.getAnsicht());
			massstab = pixelProCm * faktor;
			zeichenfaktor = koord.getZeichenfaktor();
			skalierungsfaktor = koord.getSkalierungsfaktor();
			randLinks = koord.getRandLinks();
			randOben = koord.getRandOben();
			randRechts = koord.getRandRechts();
			randUnten = koord.getRandUnten();
			xm = koord.getXm();
			xp = koord.getXp();
			ym = koord.getYm();
			yp = koord.getYp();
			einheitX = koord.getEinheitX();
			einheitY = koord.getEinheitY();
		}
	}
	/** Gibt den Pixel nach Berücksichtigung aller Faktoren zurück */
	public Point2D getPixel(Point2D p){
		return getPixel(p.getX(), p.getY());
	}
	/** Gibt den Pixel nach Berücksichtigung aller Faktoren zurück;
	 *  ohne Beschränkung (sichtbarer Bereich) */
	public Point2D getPixelOhneBeschraenkung(Point2D p){
		return getPixelOhneBeschraenkung(p.getX(), p.getY());
	}
	/** Gibt den Pixel nach Berücksichtigung aller Faktoren zurück;
	 *  ohne Beschränkung (sichtbarer Bereich)
	 *  ohne Berücksichtigung der Einheiten*/
	public Point2D getPixelOhneBeschraenkungOhneEinheit(Point2D p){
		return getPixelOhneBeschraenkungOhneEinheit(p.getX(), p.getY());
	}
	public double getGroesseInPixel(double wert){
		// Converts a length in cm to pixels: with the defaults and ansicht 100, 1 cm gives 1 * 50
		// * 1.5 / 100 * 100 = 75 pixels; at ansicht 200 it gives 37.5.
		return wert * massstab * zeichenfaktor / verwalter.getAnsicht() * 100;
	}
	public int getFontgroesse(double wert){
		// Uses pixelProCm rather than massstab, so faktor does not affect it: 0.2 * 50 * 1.5 * 1.4
		// at ansicht 100 gives 21, truncated to an int.
		return (int) (wert * pixelProCm * zeichenfaktor * 1.4 / verwalter.getAnsicht() * 100);
	}
	public ObjektPunkt punktOhneEinheit(ObjektPunkt p){
		// Divides the point's coordinates by the units; it does not touch listeObjekte.
		return new ObjektPunkt(p.x 
				/ einheitX, p.y / einheitY
				);
	}
	
	/** Gibt den in Koordinaten umgerechneten Wert zurück.*/
	public double getGroesseInKoordinaten(double wert){
		// Inverse of getGroesseInPixel: 75 pixels at ansicht 100 give 1 with the defaults.
		return wert / (massstab * zeichenfaktor) / verwalter.getAnsicht() * 100;
	}
	/** Komponenten in cm , Ursprung links oben  */
	public Point2D getPixel(double xP, double yP){
		// xU and yU place the origin in cm from the top-left corner: with randLinks 0.5 and xm
		// -3.5, xU is 4; with randOben 0.5 and yp 5, yU is 5.5. The point (1, 1) then becomes (5,
		// 4.5) cm, and at 75 pixels per cm that is (375, 337.5).
		double xU = randLinks - xm;
		double yU = randOben + yp;//beim Zeichnen: oben ist der Rand: randOben und unten: ym
		// Clamps only the y value to the visible range ym..yp, so a point above yp is drawn on the
		// top edge; x is not limited.
		if (yP > yp) yP = yp;
		if (yP < ym) yP = ym;
		double x = xU + xP/einheitX;
		// Subtracting flips the axis, because y grows downwards in pixels but upwards in
		// coordinates.
		double y = yU - yP/einheitY;
		return new Point2D.Double(
				x * massstab * zeichenfaktor, y * massstab * zeichenfaktor);
	}
	/** Gibt die x- und y-Koordinaten im Koordinatensystem zurück. */
	public ObjektPunkt getKoordObjektPunkt(Point2D p){
		// Inverse of getPixel, without clamping and without zoom: the pixel (375, 337.5) gives
		// (375 / 75 - 4, 5.5 - 337.5 / 75) = (1, 1) with the defaults.
		double xU = randLinks - xm;
		double yU = randOben + yp;//beim Zeichnen: oben ist der Rand: randOben und unten: ym
		double x = (p.getX() / (massstab * zeichenfaktor) - xU) * einheitX;
		double y = (yU - p.getY() / (massstab * zeichenfaktor)) * einheitY;
		// Prints to standard output on every call.
		System.out.println("Verwalter:  getKoordObjektPunkt: " + p.getX() + "; " + x);
		return new ObjektPunkt(x, y);
	}
	/* ohne Beschränkung (sichtbarer Bereich) */
	public Point2D getPixelOhneBeschraenkung(double xP, double yP){
		// Same formula as getPixel but without the y clamp, so points outside ym..yp map outside
		// the visible area.
		double xU = randLinks - xm;
		double yU = randOben + yp;//beim Zeichnen: oben ist der Rand: randOben und unten: ym
		double x = xU + xP/einheitX;
		double y = yU - yP/einheitY;
		return new Point2D.Double(
				x * massstab * zeichenfaktor, y * massstab * zeichenfaktor);
	}
	/* ohne Beschränkung (sichtbarer Bereich) 
	 * ohne Berücksichtigung der Einheiten
	 * */
	public Point2D getPixelOhneBeschraenkungOhneEinheit(double xP, double yP){
		double xU = randLinks - xm;
		double yU = randOben + yp;//beim Zeichnen: oben ist der Rand: randOben und unten: ym
		// The coordinates are not divided by einheitX and einheitY here, so they are treated as
		// centimetres directly.
		double x = xU + xP;
		double y = yU - yP;
		return new Point2D.Double(
				x * massstab * zeichenfaktor, y * massstab * zeichenfaktor);
	}
	/* ohne Beschränkung (sichtbarer Bereich) 
	 * ohne Berücksichtigung der Einheiten
	 * */
	public Point2D getPixelOhneEinheit(double xP, double yP){
		double xU = randLinks - xm;
		double yU = randOben + yp;//beim Zeichnen: oben ist der Rand: randOben und unten: ym
		// Computes exactly the same as getPixelOhneBeschraenkungOhneEinheit: no clamp and no unit
		// division.
		double x = xU + xP;
		double y = yU - yP;
		return new Point2D.Double(
				x * massstab * zeichenfaktor, y * massstab * zeichenfaktor);
	}
	
	public int getAnzDezimalen() {
		// A coordinate system, when present, takes precedence over the field.
		if (koord != null){
			return koord.getAnzahlDezimalen();
		}
		return anzDezimalen;
	}
	public void setAnzDezimalen(int anzDezimalen) {
		this.anzDezimalen = anzDezimalen;
		// Writes the value both to the field and to the coordinate system, so getAnzDezimalen
		// returns it either way.
		if (koord != null) koord.setAnzahlDezimalen(anzDezimalen);
	}
	public String formatieren(double value){
		// Uses the field directly, not getAnzDezimalen, so a count held only by koord is not used
		// here.
		return formatieren(value, anzDezimalen);
	}
	public String formatieren2(double value){
		// Never uses fewer than two decimals: with anzDezimalen 1 the value is formatted with 2.
		return formatieren(value, Math.max(2,anzDezimalen));
	}
	public String formatieren(double value, int anzDezimalen){
		// NaN, positive infinity and Double.MAX_VALUE fail the comparison below and give the text
		// "NaN".
		String text = "NaN";
		if (value < Double.MAX_VALUE){
			//round
			double faktor = Math.pow(10, anzDezimalen);
			// Rounds first: 3.14159 with 2 decimals becomes round(314.159) / 100 = 3.14.
			value = Math.round(value * faktor) / faktor;
			text = String.valueOf(value);
			text = text.replace('.', ',');
			// Builds a DecimalFormat pattern such as "#0.00" for 2 decimals or "#0" for none; the
			// separator it prints follows the default locale. The comma text computed just before
			// is replaced by this result.
			String str = "#0";
			if (anzDezimalen > 0){
				str = str + ".";
			}
			for (int i = 0; i < anzDezimalen; i++){
				str = str + "0";
			}
			DecimalFormat format = new DecimalFormat(str);
			text = format.format(value);
			// Whole values drop their decimals: 2.999 with 2 decimals rounds to 3.0 and is
			// returned as "3".
			if (value == (int)value ){
				text = String.valueOf((int)value);
			}
		}
		return text;
	}
////////////////////////////////////////////////////////////////////////////////////////
	
	public double einrasten(double value){
		// Always rounds to one decimal, regardless of einrastwert: 2.37 becomes round(23.7) / 10 =
		// 2.4.
		if (value < Double.MAX_VALUE){
			//round
			// Number of digits - 1
			double faktor = Math.pow(10, 1);
			value = Math.round(value * faktor) / faktor;
		}
		return value;
	}
	public double einrasten(double value, boolean status){
		if (status && value < Double.MAX_VALUE){
			// With einrastwert 1, 2.37 becomes round(23.7) / 10 = 2.4.
			if (einrastwert == 1){
				// Number of digits - 1
				double faktor = Math.pow(10, 1);
				value = Math.round(einrastwert * value * faktor) / faktor;
			}
			// With einrastwert 5 the value snaps to halves: 2.37 doubled is 4.74, rounded 5,
			// halved 2.5.
			if (einrastwert == 5){
				value = 2 * value;
				value = Math.round(value) / 2d;
			}
		}
		return value;
	}

	public ObjektPunkt getPunkt(double x, double y){
		ObjektPunkt pkt = null;
		// Returns the first point, in storage order, whose istEnthalten gives a result, or null if
		// none does.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getKategorie() == 1){
				ObjektPunkt p = (ObjektPunkt) obj;
				pkt = p.istEnthalten(x, y);
				if (pkt != null){
					return pkt;
				}
			}
		}
		return pkt;
	}
	public  int getAnzDezimalen(double value){
		// Finds the smallest power of ten that makes the value whole, trying at most as many
		// powers as the value's text has characters: 0.25 fails for 0 and 1 and succeeds at 2. If
		// no power succeeds, 4 is returned.
		int anz = 4;
		String wert = value + "";
		for (int i = 0; i < wert.length(); i++){
			double x = value * Math.pow(10, i);
			if ((int)x == x){
				anz = i;
				break;
			}
		}
		return anz;
	}
	/** Rundet value auf anzDezimalen Dezimalen.*/
	public  double runden(double value, int anzDezimalen){
		// Half values round up through Math.round: 1.2345 with 2 decimals becomes round(123.45) /
		// 100 = 1.23.
		double faktor = Math.pow(10, anzDezimalen);
		double erg = Math.round(value * faktor) / faktor;
		return erg;
	}
	/////////////////////////////////////////////////////////////
	/** Erzeugt den Namen aus den übergebenen Strings */
	public String bildeNamen(String t, String tt, String th){
		// Appends the low part after # and the high part after ^, each only when not empty: "A",
		// "1", "" gives "A#1".
		String name = t;
		if (!tt.equals("")){
			name = name + "#" + tt;
		}
		if (!th.equals("")){
			name = name + "^" + th;
		}
		return name;
	}
	/////////////////////////////////////////////////////////////
	
	public ObjektKoordinatensystem getKoordinatensystem() {
		return koord;
	}
	public boolean istNameVorhanden(String bezeichner){
		return listeObjekte.istNameVorhanden(bezeichner);
	}

	public String berechneNamen(String s, int anfangsindex){
		// Returns a name not yet used by any object. Text from # on is kept unchanged, and the
		// trailing digits of the part before it are counted up. The parameter anfangsindex is not
		// read.
		String erg = "";
		String wort = s;
		String teil1 = "";
		String teil2 = "";
		int indexKreuz = s.indexOf("#");//freier Text hinter # wird ignoriert
		if (indexKreuz > -1){
			teil1 = s.substring(0, indexKreuz);
			teil2 = s.substring(indexKreuz);
			wort = teil1; 
		}
		int len = wort.length();
		
		//Aufspalten in Buchstaben und Ziffern
		int indexZiffer = len;
		// Walks back from the end while the characters are digits, so indexZiffer marks where the
		// trailing number starts; for "P3" it is 1, for "P" it stays at the length.
		for (int i = len - 1; i >= 0; i--){
			char c = wort.charAt(i);//Ziffer
			if (Character.isDigit(c)){
				indexZiffer = i;
			}else{
				break;
			}
		}
		String vorne = wort.substring(0, indexZiffer);
		String ziffern = wort.substring(indexZiffer, len);
		int z = 0;
		// No trailing digits gives z = 0, so an existing "A" continues with "A1", "A2" and so on.
		if (!ziffern.equals("")) z = Integer.valueOf(ziffern);
		//Namen zusammenbauen:
		erg = vorne + ziffern + teil2;
		if (!istNameVorhanden(erg)) return erg;
		int index = 1;
		// Counts up from the given number: if "P3#x" and "P4#x" exist, the result is "P5#x".
		while (istNameVorhanden(erg)){
			erg = vorne + (z + index) + teil2;
			index++;
		}
		return erg;
	}
	/** Vergibt die Namen von a-Z*/
	public String berechneNamenAlphabetisch(String s, String sMax){
		// Single-letter names advance through the alphabet up to the first character of sMax;
		// longer names are handled by berechneNamen.
		String erg = s;
		String wort = s;
		String teil1 = "";
		String teil2 = "";
		char c = sMax.charAt(0);
		int max = (int)c;
		
		int indexKreuz = s.indexOf("#");//freier Text hinter # wird ignoriert
		if (indexKreuz > -1){
			teil1 = s.substring(0, indexKreuz);
			teil2 = s.substring(indexKreuz);
			wort = teil1; 
		}
		int len = wort.length();
		if (len > 1){
			erg = berechneNamen(s, 0);
		}else{
			erg = wort;
			if (istNameVorhanden(s)){
				c = wort.charAt(0);
				int n = (int)c;
				// For "B" with sMax "Z", an existing "B" is followed by trying "C" + teil2, "D" +
				// teil2 and so on. The first try uses the letter without the # part.
				while (true){
					if (!istNameVorhanden(erg)){
						return erg;
					}
					n++;
					erg = (char)n + teil2;
					// After passing sMax, falls back to numbering the original name with
					// berechneNamen.
					if (n > max){
						break;
					}
				}
				//wieder von vorn beginnen
				erg = berechneNamen(s, 0);
				return erg;
			}else{
				erg = s;
			}
		}
		return erg;
	}
	
	public String erzeugeObjektbezeichner(int kat){
		// Starts at the category count plus one and counts up until the name is unused: with three
		// category-1 objects the count is 2, so the first try is OBJEKTE[1] + "3".
		int anz = getAnzahlObjekteMitKategorie(kat) + 1;
		String name = OBJEKTE[kat] + anz;
		while (istNameVorhanden(name)){
			anz++;
			name = OBJEKTE[kat] + anz;
		}
		return name;
	}

	public int getAnzahlObjekteMitKategorie(int kat){
		// The result can be smaller than the number of matching objects and even negative, because
		// of the subtraction below.
		int anz = 0;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getKategorie() == kat){
				anz++;
			}
		}
		//nicht mitzählen:
		switch (kat) {
		// Category 1 is reduced by one and category 2 by two, so those objects are left out of the
		// count.
		case 1:
			anz--;
			break;
		case 2:
			anz -= 2;
			break;
		default:
			break;
		}
		return anz;
	}
	public ListeObjekte getObjekteMitKategorieType(int kat, 
			int type1, int type2, int type3){
		// type1 of -1 means every object of the category is returned, and type2 and type3 are then
		// ignored.
		ListeObjekte liste = new ListeObjekte();
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getKategorie() == kat){
				if (type1 == -1){
					liste.add(obj);
				}else{
					if (obj.getType() == type1 || obj.getType() == type2 || obj.getType() == type3){
						liste.add(obj);
					}
				}
			}
		}
		return liste;
	}
	public ListeObjekte getObjekteMitKategorieType(int kat, int[] types){
		ListeObjekte liste = new ListeObjekte();
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getKategorie() == kat){
				// An object is added once for each matching entry, so a type listed twice adds the
				// same object twice.
				for (int l = 0; l < types.length; l++){
					if (obj.getType() == types[l]){
						liste.add(obj);
					}
				}
			}
		}
		return liste;
	}

	/** Gibt das erste Obj. dieser Kategorie zurück.*/
	public Objekt getErstesObjekt(int kat){
		Objekt obj = null;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt o = listeObjekte.elementAt(i);
			if (o.getKategorie() == kat){
				obj = o;
				break;
			}
		}
		return obj;
	}
	/** Gibt das erste Obj. dieser Kategorie und dieses Typs zurück.*/
	public Objekt getErstesObjekt(int kat, int typ){
		Objekt obj = null;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt o = listeObjekte.elementAt(i);
			if (o.getKategorie() == kat && o.getType() == typ){
				obj = o;
				break;
			}
		}
		return obj;
	}
	
	/** Berechnet den Winkel aus den Koordinaten x und y */
	public double berechneWinkel(double x, double y){
		// Returns degrees in 0 to 360 measured counter-clockwise from the positive x axis: (-1,
		// -1) gives atan(1) + 180 = 225, (1, -1) gives 315. The point (0, 0) matches no case and
		// gives 0.
		double w = 0;
		if (x > 0 && y >= 0) w = Math.atan(Math.abs(y/x)) * 180 / Math.PI;
		if (x == 0 && y > 0) w =  90;
		if (x < 0 && y > 0) w =  180 - Math.atan(Math.abs(y/x)) * 180 / Math.PI;
		if (x < 0 && y <= 0) w = Math.atan(Math.abs(y/x)) * 180 / Math.PI + 180;
		if (x == 0 && y < 0) w =  270;
		if (x > 0 && y < 0) w = 360 - Math.atan(Math.abs(y/x)) * 180 / Math.PI;
		return w;
	}
	/** Berechnet die Länge aus den Koordinaten x und y */
	public double berechneLaenge(double x, double y){
		return Math.sqrt(x * x + y * y);
	}
	/** Berechnet die x-Koordinate aus Länge l und Winkel w*/
	public double berechneX(double l, double w){
		// The angle is taken in degrees and converted to radians before Math.cos; berechneY works
		// the same way.
		return l * Math.cos(w * Math.PI / 180 );
	}
	/** Berechnet die y-Koordinate aus Länge l und Winkel w*/
	public double berechneY(double l, double w){
		return l * Math.sin(w * Math.PI / 180 );
	}
	public int getIndexId(int id){
		return listeObjekte.getIndexId(id);
	}
	public int getIndexInListeReihenfolge(int idSuche){
		// Returns the display position of the id, or -1 when it is not in listeReihenfolge.
		for (int i = 0; i < listeReihenfolge.size(); i++){
			int id = listeReihenfolge.get(i);
			if (id == idSuche) return i;
		}
		return -1;
	}
	
	public void aktualisieren(){
		// The flag brackets the recalculation of all objects, so any code reading
		// isWartenAufBerechnung in between sees true.
		setWartenAufBerechnung(true);
		listeObjekte.aktualisieren();
		setWartenAufBerechnung(false);
	}
	public void aktualisierenZeichenflaeche(){
		// Only redraws through the parent; the objects are not recalculated here.
		parent.aktualisierenZeichenflaeche();
	}
	public void aktualisierenFrame(){
		parent.aktualisieren();
	}

	public void remove(Objekt o){
		// The object's position in listeReihenfolge is found by id before it is taken out of both
		// lists, which keeps them the same length. null is ignored.
		int id = -1;
		int index = -1;
		if (o != null){
			id = o.getId();
			for (int i = 0; i < listeReihenfolge.size(); i++){
				int value = listeReihenfolge.get(i);
				if (value == id){
					index = i;
					break;
				}
			}
			listeReihenfolge.remove(index);
			listeObjekte.remove(o);
		}
	}
	public void removeFormel(Formel f){
		if (f != null){
			formeln.remove(f);
		}
	}
	public void clear(){
		// Resets objects, groups, parameters and display order; formeln (see clearFormeln), the
		// undo list and the koord reference are kept.
		listeObjekte.clear();
		listeGruppen.clear();
		parameter11 = new Parameter();
		parameter21 = new Parameter();
		parameter12 = new Parameter();
		parameter22 = new Parameter();
		listeReihenfolge.clear();
	}
	public void clearFormeln(){
		formeln.clear();
	}
	public void addAbhaengigesObjekt(Objekt objekt, Objekt abhObjekt){
		// The dependent is always added to objekt. When objekt is a point or a line (categories 1
		// and 2), it is also added to every category-13 object whose istEnthalten reports objekt's
		// id.
		objekt.addAbhaengigesObjekt(abhObjekt);
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			switch (objekt.getKategorie()){
			case 1:
			case 2:
				if (obj.getKategorie() == 13){
					if (obj.istEnthalten(objekt.id)){
						obj.addAbhaengigesObjekt(abhObjekt);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	public void removeAbhaengigesObjekt(Objekt objekt){
		// Removes the object from the dependents of every object in the list.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			obj.removeAbhaengigesObjekt(objekt);
		}
	}
	public void removeAbbildung(Objekt objekt){
		// Only category-12 objects are handled: each of their image points is taken out of both
		// lists through remove. The object itself is left in place.
		if (objekt.getKategorie() == 12){
			ObjektAbbildung trans = (ObjektAbbildung) objekt;
			ListeObjekte punkte = trans.getListeBildunkte();
			for (int i = 0; i < punkte.size(); i++){
				Objekt obj = punkte.elementAt(i);
				remove(obj);
			}
		}
	}
	public void anzeigenAlleObjekteInListe(){
		// Clears the hidden flag of every object; the view is not redrawn here.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			obj.setVerborgen(false);
		}
	}
	
	public void model(DefaultListModel model){
		// Fills the list model with the datenListe text of hidden objects only, in display order;
		// ids without an object are skipped.
		model.clear();
		for (int i = 0; i < listeReihenfolge.size(); i++){
			int id = listeReihenfolge.get(i);
			Objekt obj = listeObjekte.elementMitId(id);
			if (obj != null){
				if (obj.isVerborgen()){
					model.addElement(obj.datenListe());
				}
			}
		}
	}
	public void model(DefaultListModel model, int kategorie){
		// Lists the names of the objects of one category in display order.
		model.clear();
		for (int i = 0; i < listeReihenfolge.size(); i++){
			int id = listeReihenfolge.get(i);
			Objekt obj = listeObjekte.elementMitId(id);
			if (obj.getKategorie() == kategorie){
				model.addElement(obj.getName());
			}
		}
	}
	public Objekt element(Objekt o){
		return listeObjekte.element(o);
	}
	public void hervorhebenAn(Objekt obj){
	}
	public void hervorhebenAus(Objekt obj){
	}
	/////////////////////////////////////////////////////	
	
	public void aktualisiereGraphGrenzen(){
		// Marks every graph (category 8) as changed and recalculates it, so graphs follow new
		// visible bounds or units. Each setter below calls this after changing its value.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getKategorie() == 8){
				ObjektGraph graph = (ObjektGraph)obj;	
				graph.setTermChanged(true);
				obj.aktualisieren();
			}
		}
	}	
	
	/////////////////////////////////////////////////////
	public double getEinheitX() {
		return einheitX;
	}
	public void setEinheitX(double xEinheit) {
		this.einheitX = xEinheit;
		aktualisiereGraphGrenzen();
	}
	public double getEinheitY() {
		return einheitY;
	}
	public void setEinheitY(double yEinheit) {
		this.einheitY = yEinheit;
		aktualisiereGraphGrenzen();
	}
	public double getXm() {
		return xm;
	}
	public void setXm(double x) {
		this.xm = x;
		aktualisiereGraphGrenzen();
	}
	public double getXp() {
		return xp;
	}
	public void setXp(double x) {
		this.xp = x;
		aktualisiereGraphGrenzen();
	}
	public double getYm() {
		return ym;
	}
	public void setYm(double x) {
		this.ym = x;
		aktualisiereGraphGrenzen();
	}
	
	public double getYp() {
		return yp;
	}
	public void setYp(double x) {
		this.yp = x;
		aktualisiereGraphGrenzen();
	}
	
	public ListeObjekte getObjekte(){
		return listeObjekte;
	}
	public Objekt getObjektAt(int index){
		// Indexes past the end give null instead of an exception.
		if (index < listeObjekte.size()){
			return listeObjekte.elementAt(index);
		}else{
			return null;
		}
	}
	public Objekt getObjektMitId(int id){
		return listeObjekte.elementMitId(id);
	}
	public Objekt getObjekt(String name){
		// Expects the padded format of getNameMitId and looks the object up by the id at its end.
		int id = getId(name);
		return listeObjekte.elementMitId(id);
	}
	public Objekt getObjekt2(String name){
		// Searches by exact name in storage order and returns the first match.
		int index = -1;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			if (obj.getName().equals(name)){
				index = i;
				break;
			}
		}
		return listeObjekte.elementAt(index);
	}
	public void add(Objekt o){
		// Appends to both lists, so the new object is last in storage order and last in display
		// order.
		listeObjekte.add(o);
		listeReihenfolge.add(o.getId());
	}
	public void set(int index, Objekt obj){   //NICHT verwenden!!!
		// Replaces only in listeObjekte; listeReihenfolge keeps the previous id.
		listeObjekte.set(index, obj);
	}
	public void addFormel(Formel f){
		formeln.add(f);
	}
	
	public void setId(Objekt o){
		// Assigns the largest existing id plus one: ids 1, 4 and 2 give 5; an empty list gives 1.
		int idNeu = 0;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			int id = obj.id;
			idNeu = Math.max(idNeu, id);
		}
		o.setId(idNeu + 1);
	}
	public void anzeigen(){
		listeObjekte.anzeigen();
	}
	public String objekteToString(){
		return listeObjekte.toString();
	}
	public void umbenennen(String alt, String neu){
		// For every object, dependents named alt are renamed first, and then the object's own
		// umbenennen is called with the same names.
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = getObjektAt(i);
			//für alle abhängigen Objekte von obj:
			ListeObjekte liste = obj.getListeAbhaengigeObjekte();
			for (int j = 0; j < liste.size(); j++){
				Objekt abhObj = liste.elementAt(j);
				if (abhObj.name.equals(alt)){
					abhObj.setName(neu);
				}
			}
			obj.umbenennen(alt, neu);
		}
	}
	public void vertauschen2(int index1, int index2){
		// Moves rather than swaps: after taking the element out, later indexes shift down by one.
		Objekt temp = listeObjekte.elementAt(index1);
		listeObjekte.remove(index1);
		listeObjekte.insertAt(temp, index2);
	}
	public void vertauschen(int index1, int index2){//Reihenfolge von Objekten
		// Moves an id in the display order: [5, 6, 7, 8] with (0, 2) becomes [6, 7, 5, 8], because
		// 5 is taken out first and then inserted at position 2.
		int temp = listeReihenfolge.get(index1);
		listeReihenfolge.remove(index1);
		listeReihenfolge.add(index2, temp);
	}
	
	public ArrayList<Integer> getListeReihenfolge() {
		return listeReihenfolge;
	}
	public Objekt clone(Objekt obj){
		// Only category 1 creates a new object; case 1 falls through to default and then to the
		// copying below.
		Objekt neu = null;
		switch (obj.getKategorie()) {
		case 1:
			neu = new ObjektPunkt();
		default:
			break;
		}
		neu.setAnzeigenTextfeld(obj.isAnzeigenTextfeld());
		neu.setB(obj.getB());
		neu.setFuellfarbe(obj.getFuellfarbe());
		neu.setGroesse(obj.getGroesse());
		neu.setH(obj.getH());
		neu.setLinienart(obj.getLinienart());
		neu.setLinienfarbe(obj.getLinienfarbe());
		neu.setLinienstaerke(obj.getLinienstaerke());
		neu.setName(obj.getText(), obj.getTextTief(), obj.getTextHoch(), obj.getText2());
		neu.setText(obj.getText());
		neu.setTextHoch(obj.getTextHoch());
		neu.setTextTief(obj.getTextTief());
		// The text field is built anew from the object's text parts and position, not shared with
		// the source.
		neu.setTextfeld(new ObjektTextfeld(obj.getText(), obj.getTextHoch(), obj.getTextTief(), obj.getText2(), obj.getX(), obj.getY()));
		neu.setType(obj.getType());
		neu.setX(obj.getX());
		neu.setY(obj.getY());
		return neu;
	}
	///////////////////////////////////////////////////////////
	public static Verwalter getVerwalter(){
		return verwalter;
	}
	
	
	public Verwalter(){
		// The initial object list becomes undo entry 0, which matches indexUndoliste 0.
		listeReihenfolge =  new ArrayList<>();
		undoliste.add(listeObjekte);
	}
	
	public void buttonFormatieren(JButton but){
		// Hand cursor, an icon loaded from the classpath and a fixed size of 24 by 23 pixels.
		but.setCursor(new Cursor(Cursor.HAND_CURSOR));
		but.setIcon(new ImageIcon
				(getClass().getResource("/images/edit16px.png")));
		but.setPreferredSize(new Dimension(24, 23));
	}
	
	/**
	 * Sortiert die Liste der Objekte aufsteigend.
	 * @return 
	 */
	public ListeObjekte sortierenAufsteigend(){
		return listeObjekte.sortierenAufsteigend();
	}
	
	public String datenSchreiben(){
		// Sections are written in the order datenLesen reads them: objects, display order,
		// dependents, groups and the four parameters. Each section ends with an [End…] marker that
		// getTeilstring uses to cut it out again.
		String s = "";
		s = s + "[Daten]\n";
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt o = listeObjekte.elementAt(i);
				s = s + o.datenSchreiben();
		}
		s = s + "[EndDaten]\n\n";		
		s = s + "";	
		s = s + "[ListeReihenfolge]\n";
		s = s + schreibeListeReihenfolge() + "\n";
		s = s + "[EndListeReihenfolge]\n\n";		
		s = s + "[AbhaengigeObjekte]\n";
		s = s + schreibeAbhaengigeObjekte();
		s = s + "[EndAbhaengigeObjekte]\n\n";	
		s = s + "";	
		s = s + "[Gruppen]\n";
		s = s + schreibeGruppen();
		s = s + "[EndGruppen]\n\n";
		s = s + "";	
		s = s + "[Parameter]\n";
		s = s + schreibeParameter11() + "\n";
		s = s + "[EndParameter]\n\n";	
		s = s + "[Parameter2]\n";
		s = s + schreibeParameter21() + "\n";
		s = s + "[EndParameter2]\n\n";	
		s = s + "";
		s = s + "[Parameter3]\n";
		s = s + schreibeParameter12() + "\n";
		s = s + "[EndParameter3]\n\n";	
		s = s + "[Parameter4]\n";
		s = s + schreibeParameter22() + "\n";
		s = s + "[EndParameter4]\n\n";	
		return s;
	}
	public String schreibeGruppen(){ 
		String s = "";
		// Reads the groups through the shared instance; each group is written on its own line.
		ArrayList<Gruppe> gruppen = verwalter.getListeGruppen();
		for (int i = 0; i < gruppen.size(); i++){
			Gruppe g = gruppen.get(i);
			s = s + g.schreibeGruppe() + "\n";
		}
		return s;
	}
	public String schreibeParameter11(){
		return parameter11.schreibeParameter();
	}		
	public String schreibeParameter21(){
		return parameter21.schreibeParameter();
	}	
	public String schreibeParameter12(){
		return parameter12.schreibeParameter();
	}		
	public String schreibeParameter22(){
		return parameter22.schreibeParameter();
	}	
	public String schreibeAbhaengigeObjekte(){
		// One line per object that has dependents, in the form id;dep;dep; ; objects without
		// dependents produce no line.
		String s = "";
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = listeObjekte.elementAt(i);
			ListeObjekte liste = obj.getListeAbhaengigeObjekte();
			if (liste.size() > 0){
				s = s + obj.id + ";";
				for (int j = 0; j < liste.size(); j++){
					Objekt abh = liste.elementAt(j);
					s = s + abh.id + ";";
				}
				s = s + "\n";
			}
		}
		return s;
	}	
	/** 
	 * @param idVon
	 * @return  id des ersten abhängigen Objektes oder -1, falls nicht vorhanden */
	public int getIdVonUebergeordnetemObjekt(int idVon){
		// The object is looked up by id; -1 is returned when it does not exist or has no
		// dependents.
		int id = -1;
		Objekt objVon = getObjektMitId(idVon);
		if (objVon != null){
			ListeObjekte liste = objVon.getListeAbhaengigeObjekte();
			if (liste.size() > 0){
				Objekt abh = liste.elementAt(0);
				id = abh.getId();
			}
		}
		return id;
	}	
	/**
	 * Objekt in Liste platzieren
	 * Liste der Objekte von Datenstruktur so sortieren wie Liste reihenfolge
	 * 
	 */
	public void objekteInReihenfolgeBringen(String str){
		// The tokens must be padded names as produced by getNameMitId; each is resolved by its id.
		// listeObjekte is then rebuilt in token order, so objects not named in the text are no
		// longer in it.
		ListeObjekte listeNeu = new ListeObjekte();
		StringTokenizer st = new StringTokenizer(str, ";");	
		while(st.hasMoreTokens()){
			String name = st.nextToken();
			Objekt o = listeObjekte.elementMitId(verwalter.getId(name));
			listeNeu.add(o);
		}
		listeObjekte.clear();
		for (int i = 0; i < listeNeu.size(); i++){
			Objekt o = listeNeu.elementAt(i);
			listeObjekte.add(o);
		}
	}	
	public void schreibeReihenfolge(String str){
		listeReihenfolge.clear();
		StringTokenizer st = new StringTokenizer(str, ";");	
		while(st.hasMoreTokens()){
			String name = st.nextToken();	
		}
	}	
	public  String schreibeListeReihenfolge(){
		// Ids are separated by commas with a trailing comma, e.g. "3,1,2,"; StringTokenizer in
		// lesenListeReihenfolge skips the empty end.
		String s = "";
		for (int i = 0; i < listeReihenfolge.size(); i++){
			int id = listeReihenfolge.get(i);
			s = s + id + ",";
		}
		return s;
	}
	public void ausgebenListeReihenfolge(String str){
		System.out.println(str + " listeReihenfolge: " + schreibeListeReihenfolge());
	}
	//////////////////////////////////////////////////////////////////////////
	public void abhaengigeObjekteSetzen(String str){
		// Each line starts with the owning id, followed by its dependents' ids. The owner's
		// dependents are cleared first, so the file replaces them instead of adding to them. All
		// objects must already exist, which datenLesen ensures by reading them first.
		StringTokenizer st = new StringTokenizer(str, "\n");	
		while(st.hasMoreTokens()){
			String zeile = st.nextToken();
			StringTokenizer stZ = new StringTokenizer(zeile, ";");	
			String idObj = stZ.nextToken();
			int id = Integer.valueOf(idObj);
			Objekt obj = listeObjekte.elementMitId(id);
			ListeObjekte liste = obj.getListeAbhaengigeObjekte();
			liste.clear();
			while(stZ.hasMoreTokens()){
				idObj = stZ.nextToken();
				id = Integer.valueOf(idObj);
				Objekt o = listeObjekte.elementMitId(id);
				obj.addAbhaengigesObjekt(o);
			}
		}
	}	
	public void lesenGrruppen(String str){
		// Existing groups are dropped; each line is a group name followed by member ids separated
		// by semicolons.
		listeGruppen.clear();
		StringTokenizer st = new StringTokenizer(str, "\n");	
		while(st.hasMoreTokens()){
			String zeile = st.nextToken();
			StringTokenizer stZ = new StringTokenizer(zeile, ";");	
			String name = stZ.nextToken(); //Name der Gruppe
			Gruppe g = new Gruppe(name);
			while(stZ.hasMoreTokens()){
				String strId = stZ.nextToken();
				int id = Integer.valueOf(strId);
				g.add(id);
			}
			addGruppe(g);
		}		
	}	
	public void lesenListeReihenfolge(String str){
		// Replaces the display order with the ids from the file.
		listeReihenfolge.clear();
		StringTokenizer stZ = new StringTokenizer(str, ",");	
		while(stZ.hasMoreTokens()){
			String strId = stZ.nextToken();
			int id = Integer.valueOf(strId);
			listeReihenfolge.add(id);
		}	
		// When the section is empty, the order is rebuilt by looking up ids 0 up to the object
		// count minus one, so objects with larger ids are not added.
		if (listeReihenfolge.isEmpty()){//früheres file
			for (int i = 0; i < listeObjekte.size(); i++){
				Objekt o = listeObjekte.elementMitId(i);
				if (o != null){
					int id = o.getId();
					listeReihenfolge.add(id);
				}
			}
		}
	}
	/** nr = 0 bis 3: parameter11, parameter21, parameter12, parameter22 */
	public void lesenParameter(String str, int nr){
		// Eleven fields are read first, then up to five optional ones. An empty string skips the
		// section, and the current parameter objects stay.
		if (!str.equals("")){
			try{
				StringTokenizer stZ = new StringTokenizer(str, ";");	
				String strValue = stZ.nextToken();
				String strVon = stZ.nextToken();
				String strBis = stZ.nextToken();
				String strStep = stZ.nextToken();
				String strStartwert = stZ.nextToken();
				String strMod = stZ.nextToken();
				String einheit = stZ.nextToken();
				String strArtStep = stZ.nextToken();
				String term = stZ.nextToken();
				String strIdObjekt = stZ.nextToken();
				String strIndex = stZ.nextToken();
				String strKopplungParameter = "";
				if (stZ.hasMoreTokens()){
					 strKopplungParameter = stZ.nextToken();
				}
				String strIndexOption = "";
				if (stZ.hasMoreTokens()){
					strIndexOption = stZ.nextToken();
				}
				String strIndexStep = "";
				if (stZ.hasMoreTokens()){
					strIndexStep = stZ.nextToken();
				}
				String strIndexListeStep = "";
				if (stZ.hasMoreTokens()){
					strIndexListeStep = stZ.nextToken();
				}
				
				String strModus = "";
				if (stZ.hasMoreTokens()){
					strModus = stZ.nextToken();
				}
				
				//////////////////////////
				strValue = replaceKomma(strValue);
				strVon = replaceKomma(strVon);
				strBis = replaceKomma(strBis);
				strStep = replaceKomma(strStep);
				strStartwert = replaceKomma(strStartwert);
				strMod = replaceKomma(strMod);
				strIndexOption = replaceKomma(strIndexOption);
				strModus = replaceKomma(strModus);

				double value = Double.valueOf(strValue);
				double von = Double.valueOf(strVon);
				double bis = Double.valueOf(strBis);
				double step = Double.valueOf(strStep);
				double startwert = Double.valueOf(strStartwert);
				double mod = Double.valueOf(strMod);
				int artStep = Integer.valueOf(strArtStep); 
				int idObjekt = Integer.valueOf(strIdObjekt);
				int index = Integer.valueOf(strIndex);
				// A missing coupling flag is an empty string and reads as false; a missing modus
				// stays 0.
				boolean kopplungParameter = Boolean.valueOf(strKopplungParameter);
				// An empty string does not parse as an integer, so indexOption, indexStep and
				// indexListeStep must be present. Otherwise the NumberFormatException below is
				// caught and the parameter keeps its previous object.
				int indexOption = Integer.valueOf(strIndexOption);
				int indexStep = Integer.valueOf(strIndexStep);
				int indexListeStep = Integer.valueOf(strIndexListeStep);
				int modus = 0;
				if (!strModus.equals("")){
					modus = Integer.valueOf(strModus);
				}
				// parameter11 and parameter12 receive the coupling flag; parameter21 and
				// parameter22 are built without it.
				if (nr == 0){
					parameter11 = new Parameter(value, von, bis, step, startwert, mod, einheit, artStep, term, indexOption, indexStep, indexListeStep, modus, index);
					parameter11.setIdObjekt(idObjekt);
					parameter11.setIndex(index);
					parameter11.setKopplungParameter(kopplungParameter);
				}
				if (nr == 1){
					parameter21 = new Parameter(value, von, bis, step, startwert, mod, einheit, artStep, term, indexOption, indexStep, indexListeStep, modus,  index);
					parameter21.setIdObjekt(idObjekt);
					parameter21.setIndex(index);
				}
				if (nr == 2){
					parameter12 = new Parameter(value, von, bis, step, startwert, mod, einheit, artStep, term, indexOption, indexStep, indexListeStep, modus,  index);
					parameter12.setIdObjekt(idObjekt);
					parameter12.setIndex(index);
					parameter12.setKopplungParameter(kopplungParameter);
				}
				if (nr == 3){
					parameter22 = new Parameter(value, von, bis, step, startwert, mod, einheit, artStep, term, indexOption, indexStep, indexListeStep, modus,  index);
					parameter22.setIdObjekt(idObjekt);
					parameter22.setIndex(index);
				}
			}catch (NumberFormatException e) {
			}
		}
	}
	public void resetParameter(){
		parameter11 = new Parameter();
		parameter21 = new Parameter();
		parameter12 = new Parameter();
		parameter22 = new Parameter();
	}
	public String replaceKomma(String str){
		return str.replace(',', '.');
	}
	public String replacePunkt(String str){
		return str.replace('.', ',');
	}
	private String removeKomma(String str){
		// Drops the last character, e.g. "3,4," becomes "3,4"; an empty string throws.
		return str.substring(0, str.length() - 1);
	}

	public boolean datenLesen(Frame frame, String s){
		// dateiOk is overwritten by each data line, so it ends with the result of the last line;
		// only then are the remaining sections read.
		dateiOk = false;
		String daten = getTeilstring(s, "[Daten]", "[EndDaten]");
		
		StringTokenizer st = new StringTokenizer(daten, "\n");	
		// Every line is also passed to the frame's special window along with the token count.
		frame.getFrameSpezial().add("[Daten] Anz Token = " + st.countTokens());
		while (st.hasMoreTokens()){
			String zeile = st.nextToken();
			frame.getFrameSpezial().add(zeile);
			dateiOk = objektErzeugenAusDaten(frame, zeile);
		}
		//////////////////////////////////////////////
		if (dateiOk){
			// Order, dependents, groups and parameters refer to objects by id, so they are read
			// only after every object has been created.
			String strListeReihenfolge = getTeilstring(s, "[ListeReihenfolge]", "[EndListeReihenfolge]");
			lesenListeReihenfolge(strListeReihenfolge);
			
			String abhObjekte = getTeilstring(s, "[AbhaengigeObjekte]", "[EndAbhaengigeObjekte]");
			abhaengigeObjekteSetzen(abhObjekte);
			
			String strGruppen = getTeilstring(s, "[Gruppen]", "[EndGruppen]");
			lesenGrruppen(strGruppen);
			
			String strParameter1 = getTeilstring(s, "[Parameter]", "[EndParameter]");
			lesenParameter(strParameter1, 0);
			
			String strParameter2 = getTeilstring(s, "[Parameter2]", "[EndParameter2]");
			lesenParameter(strParameter2, 1);
			
			String strParameter3 = getTeilstring(s, "[Parameter3]", "[EndParameter3]");
			lesenParameter(strParameter3, 2);
			
			String strParameter4 = getTeilstring(s, "[Parameter4]", "[EndParameter4]");
			lesenParameter(strParameter4, 3);
			
		}
		return dateiOk;
	}
	////////////////////////////////////////////////////////////////////
	public boolean objektErzeugenAusDaten(Frame frame, String daten){
		// Expects at least four semicolon-separated key=value fields: id, category, type and name.
		// A line with fewer throws NoSuchElementException from nextToken.
		boolean ok = true;
		StringTokenizer st = new StringTokenizer(daten, ";");	
		// getWert keeps the text after the first =; a field without = is taken whole.
		String strId = getWert(st.nextToken());
		String strKat = getWert(st.nextToken());
		String strType = getWert(st.nextToken());
		String strName = getWert(st.nextToken());
		int id = -1;
		try{
			id = Integer.valueOf(strId);
		}catch (NumberFormatException ex){
			ok = false;
		}
		int kategorie = -1;
		try{
			kategorie = Integer.valueOf(strKat);
		}catch (NumberFormatException ex){
			ok = false;
		}
		int type = -1;
		try{
			type = Integer.valueOf(strType);
		}catch (NumberFormatException ex){
			ok = false;
		}
		// If id, category or type fails to parse, nothing is created and false is returned.
		if (ok){
			switch (kategorie){
			case 0:
				// The coordinate system is assigned to koord directly rather than through
				// setKoord, so its scale values are not copied at this point.
				koord = new ObjektKoordinatensystem();
				koord.datenLesen(daten);
				add(koord);
				koord.anzeigen();
				break;
			case 1:
				ObjektPunkt punkt = new ObjektPunkt(id, type, strName);
				punkt.datenLesen(daten);
				add(punkt);
				punkt.anzeigen();
				break;
			case 2:
				ObjektLinie linie = new ObjektLinie(id, type, strName);
				linie.datenLesen(daten);
				add(linie);
				linie.anzeigen();
				break;
			case 3:
				ObjektKreis kreis = new ObjektKreis(id, type, strName);
				kreis.datenLesen(daten);
				add(kreis);
				kreis.anzeigen();
				break;
			case 4:
				ObjektWinkel winkel = new ObjektWinkel(id, type, strName);
				winkel.datenLesen(daten);
				add(winkel);
				winkel.anzeigen();
				break;
			case 5:
				ObjektDreieck dreieck = new ObjektDreieck(id, type, strName);
				dreieck.datenLesen(daten);
				add(dreieck);
				dreieck.anzeigen();
				break;
			case 6:
				ObjektViereck viereck = new ObjektViereck(id, type, strName);
				viereck.datenLesen(daten);
				add(viereck);
				viereck.anzeigen();
				break;
			case 7:
			case 10:
				ObjektVieleck vieleck = new ObjektVieleck(id, kategorie, type, strName);
				vieleck.datenLesen(daten);
				add(vieleck);
				vieleck.anzeigen();
				break;
			case 8:
				ObjektGraph graph = new ObjektGraph(id, type, strName);
				graph.datenLesen(daten);
				add(graph);
				graph.anzeigen();
				break;
			case 9:
				ObjektBild bild = new ObjektBild(id, type, strName);
				bild.datenLesen(daten);
				add(bild);
				// Image objects are added even when their image could not be loaded, and an error
				// dialog shows the path. anzeigen is not called for them.
				if (bild.isKeinBild()){
					JOptionPane.showMessageDialog(frame, 
							"Das Bild\n"
							+ bild.pfad
							+ "\nkonnte nicht geladen werden.",
							"Fehlermeldung", JOptionPane.ERROR_MESSAGE);
				}
				break;
			case 12:
				ObjektAbbildung trans = new ObjektAbbildung(id, type, strName);
				trans.datenLesen(daten);
				add(trans);
				trans.anzeigen();
				break;
			case 13:
				ObjektSpezial spezial = new ObjektSpezial(id, type, strName);
				spezial.datenLesen(daten);
				add(spezial);
				spezial.anzeigen();
				break;
			case 14:
				ObjektBruchteil bruchteil = new ObjektBruchteil(id, type, strName);
				bruchteil.datenLesen(daten);
				add(bruchteil);
				bruchteil.anzeigen();
				break;
			case 15:
				ObjektPunktepaar pp = new ObjektPunktepaar(id, type, strName);
				pp.datenLesen(daten);
				add(pp);
				pp.anzeigen();
				break;
			case 16:
				ObjektZahlengerade zg = new ObjektZahlengerade(id, type, strName);
				zg.datenLesen(daten);
				add(zg);
				zg.anzeigen();
				break;
			case 17:
				ObjektSonstiges bm = new ObjektSonstiges(id, type, strName);
				bm.datenLesen(daten);
				add(bm);
				bm.anzeigen();
				break;
			case 18:
				ObjektVektor v = new ObjektVektor(id, type, strName);
				v.datenLesen(daten);
				add(v);
				v.anzeigen();
				break;
			// This case adds the object to the lists before reading its data, unlike the other
			// cases.
			case 23:
				ObjektSchraegbild sb = new ObjektSchraegbild(id, type, strName);
				add(sb);
				sb.datenLesen(daten);
				sb.anzeigen();
				break;
			case 24:
				ObjektPhysik ph = new ObjektPhysik(id, type, strName);
				ph.datenLesen(daten);
				add(ph);
				ph.anzeigen();
				break;
			case 26:
				Objekt3D obj3 = new Objekt3D(id, type, strName);
				obj3.datenLesen(daten);
				add(obj3);
				obj3.anzeigen();
				break;
			// Unknown categories create nothing but still return true.
			default:
				break;
			}
		}
		return ok;
	}
	
	public String getAttribut(String s){
		int index = s.indexOf("=");
		return s.substring(0, index);
	}	
	public String getWert(String s){
		// For "x=3" this gives "3"; without =, indexOf gives -1, so the whole string is returned.
		int index = s.indexOf("=") + 1;
		return s.substring(index);
	}
	public String getTeilstring(String s, String s1, String s2){
		String antwort = "";
		// Starts one character after the start marker, which skips the line break written after
		// it, and stops before the end marker. If the end marker is missing or lies before the
		// start, the result is empty.
		int m = s.indexOf(s1) + s1.length() + 1;
		int n = s.indexOf(s2);
		if (n > m) antwort = s.substring(m,n).trim();
		return antwort;
	}
	////////////////////////////////////////////////////////////
	public void setRandLinks(double randLinks) {
		this.randLinks = randLinks;
	}
	public void setRandOben(double randOben) {
		this.randOben = randOben;
	}
	public void setMauskoordinaten(Point2D koordinaten){
		// Mouse pixels are divided by the zoom through getGroesseInKoordinaten: at ansicht 100 the
		// pixel (375, 337.5) gives ((5 - 3.5 - 0.5) * 1, (5 + 0.5 - 4.5) * 1) = (1, 1). The text
		// is always shown with one decimal.
		double x = (getGroesseInKoordinaten(koordinaten.getX()) + xm - randLinks) * einheitX;
		double y = (yp + randOben - getGroesseInKoordinaten(koordinaten.getY())) * einheitY;
		
		int anzDez = 1;
		if (parent != null) parent.aktualisierenMauskoordinaten(
				"(" + formatieren(x, anzDez) 
				+ "; " + formatieren(y, anzDez) + ")");
	}
	/** Nach dem Mausklicken wird versucht, ein Obj. zu selektieren.
	 * Es wird das erste passende Objekt der Liste ausgewählt. */
	public Objekt select(Point2D koordinaten, int anzKlick, int button, MouseEvent evt){
		// Same conversion as setMauskoordinaten, so the hit test uses coordinates, not pixels.
		double x = (getGroesseInKoordinaten(koordinaten.getX()) + xm - randLinks) * einheitX;
		double y = (yp + randOben - getGroesseInKoordinaten(koordinaten.getY())) * einheitY;
		// All selection flags are cleared first, so at most the object found below stays selected
		// through the parent.
		deselektieren();
		Objekt aktObjekt = null;
		int id = -1;
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = getObjektAt(i);
			if (obj != null){
				id = obj.isSelektiert(x, y);
				if (id > -1) {
					// The object is looked up by the id that isSelektiert returns, which can
					// belong to a different object than the one tested.
					aktObjekt = verwalter.getObjektMitId(id);
					break;
				}
			}else{
				obj = getObjektAt(0);
				id = 0;
				aktObjekt = verwalter.getObjektMitId(id);
			}
		}
		// The parent is called even when nothing was hit, with null as the object.
		parent.aktualisiereAktuellesObjekt(aktObjekt, anzKlick, button, x, y, evt);
		return aktObjekt;
	}
	public Point2D getPunktInKoordinaten(Point2D koordinaten){
		double x = (getGroesseInKoordinaten(koordinaten.getX()) + xm - randLinks) * einheitX;
		double y = (yp + randOben - getGroesseInKoordinaten(koordinaten.getY())) * einheitY;
		return new Point2D.Double(x, y);

	}
	public Point2D getPunktInKoordinaten2(Point2D koordinaten){
		// Multiplying by ansicht / 100 cancels the zoom division inside getGroesseInKoordinaten,
		// so the pixel is converted at 100 %.
		double x = (getGroesseInKoordinaten(koordinaten.getX() * ansicht / 100) + xm - randLinks) * einheitX;
		double y = (yp + randOben - getGroesseInKoordinaten(
				koordinaten.getY() * ansicht / 100)) * einheitY;
		return new Point2D.Double(x, y);

	}
	////////////////////////////////////////////////////////////
	public void deselektieren(){
		// Order: the parent clears its own selection, every object's flag is cleared, and the view
		// is then refreshed once.
		parent.deselektieren();
		for (int i = 0; i < listeObjekte.size(); i++){
			Objekt obj = getObjektAt(i);
			obj.setSelektiert(false);
		}
		parent.aktualisierenView();
	}
	/** Setzt die neuen Koordinaten und ruft aktualisieren() auf */
	public void setKoordinatenNeu(Objekt obj, Point2D koordinaten, 
			double dx, double dy, int index, int button, boolean status){

		// The obj argument is replaced below by the parent's current object.
		double x = (getGroesseInKoordinaten(koordinaten.getX()) + xm - randLinks) * einheitX;
		double y = (yp + randOben - getGroesseInKoordinaten(koordinaten.getY())) * einheitY;
		if (!moveGeodreieck){
			//hier aktuelles Objekt verwenden!!!
			obj = parent.getAktObjekt();
			if (obj != null){
				obj.aktualisieren(x, y, dx, dy, index, button, status);
				parent.aktualisiereAktuellesObjekt(obj, 0, 0, 0, 0, null);
			}else{
				// With no current object the drag moves the coordinate system, unless the
				// set-square window is open.
				if (!verwalter.isFrameGeodreieckOpen()){
					obj = koord;
					koord.aktualisieren(x, y, dx, dy, index, button, status);	
				}	
			}
		}else{
			// The set-square receives only position, index and button; dx, dy and status are not
			// passed on.
			getGeodreieck().aktualisieren(x, y, index, button);
		}
		// The frame is refreshed after every drag step, whichever branch ran.
		parent.aktualisieren();
	}
	public void keyPressed(KeyEvent evt){
		parent.keyPressed(evt);
	}
/////////////////////////////////////

	public void setParent(Frame parent) {
		this.parent = parent;
	}
	public Frame getParent() {
		return parent;
	}
	public boolean isMoveGeodreieck() {
		return moveGeodreieck;
	}
	public void setMoveGeodreieck(boolean moveGeodreieck) {
		this.moveGeodreieck = moveGeodreieck;
	}

	public ListeFormeln getFormeln() {
		return formeln;
	}
	public void setFormeln(ListeFormeln formeln) {
		this.formeln = formeln;
	}
	
	public String getPfad(Objekt obj){
		String pfadImage = "";
		switch (obj.getKategorie()) {
		case 1:
			// The type must be a valid index into the category's image array. Categories without
			// an array, such as 0 or 10, give an empty string.
			pfadImage = pfadImages_PUNKT[obj.getType()];
			break;
		case 2:
			pfadImage = pfadImages_LINIE[obj.getType()];
			break;
		case 3:
			pfadImage = pfadImages_KREIS[obj.getType()];
			break;
		case 4:
			pfadImage = pfadImages_WINKEL[obj.getType()];
			break;
		case 5:
			pfadImage = pfadImages_DREIECK[obj.getType()];
			break;
		case 6:
			pfadImage = pfadImages_VIERECK[obj.getType()];
			break;
		case 7:
			pfadImage = pfadImages_VIELECK[obj.getType()];
			break;
		case 8:
			pfadImage = pfadImages_GRAPH[obj.getType()];
			break;
		case 9:
			pfadImage = pfadImages_BILD[obj.getType()];
			break;
		case 12:
			pfadImage = pfadImages_ABBILDUNG[obj.getType()];
			break;
		case 13:
			pfadImage = pfadImages_SPEZIAL[obj.getType()];
			break;
		case 14:
			pfadImage = pfadImages_BRUCHTEIL[obj.getType()];
			break;
		case 15:
			pfadImage = pfadImages_PUNKTEPAAR[obj.getType()];
			break;
		case 16:
			pfadImage = pfadImages_ZAHLENGERADE[obj.getType()];
			break;
		case 17:
			pfadImage = pfadImages_SONSTIGES[obj.getType()];
			break;
		case 18:
			pfadImage = pfadImages_VEKTOR[obj.getType()];
			break;
		default:
			break;
		}
		return pfadImage;
	}
	public String getType(Objekt obj){
		String str = "";
		switch (obj.getKategorie()) {
		case 1:
			str = TypenPunkt[obj.getType()];
			// The point with id 1 gets a fixed label instead of its type name.
			if (obj.getId() == 1) str = "Koordinatenursprung";
			break;
		case 2:
			str = TypenLinie[obj.getType()];
			break;
		case 3:
			str = TypenKreis[obj.getType()];
			break;
		case 4:
			str = TypenWinkel[obj.getType()];
			break;
		case 5:
			str = TypenDreieck[obj.getType()];
			break;
		case 6:
			str = TypenViereck[obj.getType()];
			break;
		case 7:
			str = TypenVieleck[obj.getType()];
			break;
		case 8:
			str = TypenGraph[obj.getType()];
			break;
		case 9:
			str = TypenBild[obj.getType()];
			break;
		case 12:
			str = TypenAbbildung[obj.getType()];
			break;
		case 13:
			str = TypenSpezial[obj.getType()];
			break;
		case 14:
			str = TypenBruchteil[obj.getType()];
			break;
		case 15:
			str = TypenPunktepaar[obj.getType()];
			break;
		case 16:
			str = TypenZahlengerade[obj.getType()];
			break;
		case 17:
			str = TypenSonstiges[obj.getType()];
			break;
		case 18:
			str = TypenVektor[obj.getType()];
			break;
		case 23:
			str = TypenSchraegbilder[obj.getType()];
			break;
		default:
			break;
		}
		return str;
	}
	public void fensterSchliessen() {
	}
	public boolean isWartenAufBerechnung() {
		return wartenAufBerechnung;
	}
	public void setWartenAufBerechnung(boolean wartenAufBerechnung) {
		this.wartenAufBerechnung = wartenAufBerechnung;
	}
	public boolean isObjektHervorheben() {
		return objektHervorheben;
	}
	public void setObjektHervorheben(boolean objektHervorheben) {
		this.objektHervorheben = objektHervorheben;
	}
	public boolean isDirty() {
		return dirty;
	}
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
	/////////////////////////////////////////////////
	public void clearUndoliste(){
		// -1 lets the next changeUndoliste, which increments first, read entry 0.
		undoliste.clear();
		indexUndoliste = -1;
	}
	public void changeUndoliste(){
		//Da ändert sich die Größe der Liste:
		undoliste.add(listeObjekte.copy());
		indexUndoliste++;
		// The live list is reloaded from undoliste at the advanced index, so later edits do not go
		// to the same list object that was copied.
		listeObjekte = undoliste.get(indexUndoliste);
	}
	/**
	 * logische Positionen: vor = -1 oder +1;
	 */
	public ListeObjekte getUndoliste(int vor){
		// Example: at index 0, vor -1 gives -1 and the list stays unchanged; a following +1
		// returns to 0 and reloads entry 0.
		indexUndoliste += vor;
		if (indexUndoliste > -1 && indexUndoliste < undoliste.size()){
			listeObjekte = undoliste.get(indexUndoliste);
			listeObjekte.anzeigen();
		}
		return listeObjekte;
	}
	public ListeObjekte getDocument(){
		// Returns the same list as getObjekte, i.e. whichever snapshot is currently loaded.
		return listeObjekte;
	}
	public Undoliste getUndoliste() {
		return undoliste;
	}
	public int getIndexUndoliste() {
		return indexUndoliste;
	}
	public void setIndexUndoliste(int indexUndoliste) {
		this.indexUndoliste = indexUndoliste;
	}
	public ArrayList<Gruppe> getListeGruppen() {
		return listeGruppen;
	}
	public int getFontGroesseDaten() {
		return fontGroesseDaten;
	}
	public void setFontGroesseDaten(int fontGroesseDaten) {
		this.fontGroesseDaten = fontGroesseDaten;
	}
	public String getLastFileName() {
		return lastFileName;
	}
	public void setLastFileName(String lastFileName) {
		this.lastFileName = lastFileName;
	}
	public double getRandRechts() {
		return randRechts;
	}
	public void setRandRechts(double randRechts) {
		this.randRechts = randRechts;
	}
	public double getRandUnten() {
		return randUnten;
	}
	public void setRandUnten(double randUnten) {
		this.randUnten = randUnten;
	}
	public int getLastId() {
		return lastId;
	}
	public void setLastId(int lastId) {
		this.lastId = lastId;
	}
	public int getUndo_Type() {
		return undo_Type;
	}
	public void setUndo_Type(int undo_Type) {
		this.undo_Type = undo_Type;
	}
	public boolean isUndo() {
		return undo;
	}
	public void setUndo(boolean undo) {
		this.undo = undo;
	}
	public Objekt getUndoObjekt() {
		return undoObjekt;
	}
	public void setUndoObjekt(Objekt undoObjekt) {
		this.undoObjekt = undoObjekt;
	}
	public Parameter getParameter12() {
		return parameter12;
	}
	public void setParameter12(Parameter parameter12) {
		this.parameter12 = parameter12;
	}
	public Parameter getParameter22() {
		return parameter22;
	}
	public void setParameter22(Parameter parameter22) {
		this.parameter22 = parameter22;
	}	
	
	public double getZeichenfaktor() {
		return zeichenfaktor;
	}
	public void setZeichenfaktor(double zeichenfaktor) {
		this.zeichenfaktor = zeichenfaktor;
	}
	public boolean isFrameGeodreieckOpen() {
		return frameGeodreieckOpen;
	}
	public void setFrameGeodreieckOpen(boolean frameGeodreieckOpen) {
		this.frameGeodreieckOpen = frameGeodreieckOpen;
	}	
}
