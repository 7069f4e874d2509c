/*
 * Models circles and ellipses in a drawing, in several kinds chosen by the type field: 0 a circle
 * around a point with a radius, 1 a circle through a centre and an edge point, 2 an ellipse with
 * semi-axes a and b, 3 the default-constructed circle, 4 a free circle that follows its own x and
 * y, and 6 a circle through three points. Defining points are held both as references and as ids,
 * and aktualisieren() looks them up again through verwalter by id before it derives radius, a, b,
 * the helper edge points and the text field position. datenSchreiben and datenLesen turn this
 * state into key=value text and back, and the stored ids let a loaded circle find its points
 * again. Ellipses can get two focal points from erzeugeBrennpunkte, which berechneBrennpunkt
 * positions and getKoordinatenPunktAufKreis uses to sample points on the curve. The remaining
 * methods build list lines, HTML help and display text from the same fields.
 */
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

// --------------------------------
// Objektklasse: ObjektKreis
// --------------------------------
// Mit Laden/Speichern
// mit Brennpunkte einer Ellipse
// --------------------------------
public class ObjektKreis extends Objekt
{
	private String TAG = ObjektKreis.class.getName() + ": ";

	/**
	 * Centre. For types 0, 1, 2 and 4, aktualisieren replaces it with the point found under idM.
	 * For type 6 it is the computed circumcentre.
	 */
	private ObjektPunkt mp; 	// Mittelpunkt
	/**
	 * Edge point. For type 1 it is looked up by idR and fixes the radius. For types 0, 3 and 4 it
	 * is recomputed to lie radius units to the right of the centre.
	 */
	private ObjektPunkt rp; 	// Randpunkt
	/**
	 * Second of the three defining points of a type 6 circle, kept in step with idR1.
	 */
	private ObjektPunkt rp1;
	/**
	 * Third defining point for type 6. For the other types it is recomputed as the point par0
	 * units to the right of the centre.
	 */
	private ObjektPunkt rp2;
	/**
	 * The focal points stay null until erzeugeBrennpunkte creates them or aktualisieren finds them
	 * by idF1/idF2 for an ellipse.
	 */
	private ObjektPunkt f1; 	// Brennpunkt
	private ObjektPunkt f2; 	// Brennpunkt

	private boolean anzeigenBrennpunkt1 = false;
	private boolean anzeigenBrennpunkt2 = false;

	/**
	 * An id of -1 means no referenced point. These ids are what datenSchreiben stores and what
	 * aktualisieren uses to look the points up again.
	 */
	private int idM = -1;
	private int idR = -1;
	private int idR1 = -1;
	private int idR2 = -1;
	private int idF1 = -1;
	private int idF2 = -1;

	/**
	 * When true, aktualisieren for type 6 derives winkel1 and winkel2 from the three defining
	 * points.
	 */
	private boolean kreissektor = false;	// wenn es ein Sektor ist

	// --------------------------------

	/**
	 * x,y liegen auf Kreislinie ?
	 * @param mx x-Koordinate im Weltkoordinatensystem
	 * @param my y-Koordinate im Weltkoordinatensystem
	 * @return -1 oder Objekt - id (wenn der Punkt auf der Linie liegt)
	 */
	@Override
	public int isSelektiert(double mx, double my) {
		int idObj = -1;
		// The tolerance applies to the normalised ellipse equation, not to a distance. With a=b=2,
		// a point 2.1 from the centre gives |4.41/4-1| = 0.1025 and is selected, while one at 2.2
		// gives 0.21 and is not.
		double d = 0.2;
		if (mp != null && a != 0 && b != 0) {
			double v = Math.abs((mx - mp.x) * (mx - mp.x) / (a * a) + (my - mp.y) * (my - mp.y) / (b * b) - 1);
			if (v < d) {
				idObj = this.id;
			}
		}
		return idObj;
	}

	/**
	 * Places the focal point index (1 = f1, any other value = f2) at distance e = sqrt(|a²-b²|)
	 * from the centre. The foci go along the rotation direction when a >= b and perpendicular to
	 * it otherwise. f1 gets the negative offset. Example: a=5, b=3, rotation 0, centre (0,0) gives
	 * e=4, f1=(-4,0) and f2=(4,0).
	 */
	public ObjektPunkt berechneBrennpunkt(int index) {
		double a = this.a, b = this.b;
		double e = Math.sqrt(Math.abs(a * a - b * b));
		if (a >= b) {
			double x = e * Math.cos(rotation / 180 * Math.PI);
			double y = e * Math.sin(rotation / 180 * Math.PI);
			if (index == 1) {
				if (f1 != null) {
					x = -x + mp.x;
					y = -y + mp.y;
					f1.setXY(x, y);
				}
			} else {
				if (f2 != null) {
					x = x + mp.x;
					y = y + mp.y;
					f2.setXY(x, y);
				}
			}
		} else {
			double y = e * Math.cos(rotation / 180 * Math.PI);
			double x = -e * Math.sin(rotation / 180 * Math.PI);
			if (index == 1) {
				if (f1 != null) {
					x = -x + mp.x;
					y = -y + mp.y;
					f1.setXY(x, y);
				}
			} else {
				if (f2 != null) {
					x = x + mp.x;
					y = y + mp.y;
					f2.setXY(x, y);
				}
			}
		}
		// The chosen focus is returned even when it is null, in which case nothing was moved.
		if (index == 1) {
			return f1;
		} else {
			return f2;
		}
	}

	public ObjektPunkt getF1() {
		return f1;
	}

	public ObjektPunkt getF2() {
		return f2;
	}

	@Override
	public void umbenennen(String alt, String neu) {
		// Nichts tun
	}

	// weitere Getter und Setter
	public boolean isAnzeigenBrennpunkt1() {
		return anzeigenBrennpunkt1;
	}

	public boolean isAnzeigenBrennpunkt2() {
		return anzeigenBrennpunkt2;
	}

	/**
	 * Sichtbarkeit der Brennpunkte einstellen
	 *
	 * @param status
	 */
	public void setAnzeigenBrennpunkt1(boolean status) {
		anzeigenBrennpunkt1 = status;
		// f1 must already exist, from erzeugeBrennpunkte or a type 2 aktualisieren, because
		// setSichtbar is called on it directly. The same holds for f2 in the next setter.
		f1.setSichtbar(anzeigenBrennpunkt1);
	}

	public void setAnzeigenBrennpunkt2(boolean status) {
		anzeigenBrennpunkt2 = status;
		f2.setSichtbar(anzeigenBrennpunkt2);
	}

	// ==========  Daten Speichern/Lesen ausgehend vom Verwalter ==========
	@Override
	public String datenSchreiben() {
		// The record is built in this order: superclass data, the attribute values without prefix,
		// the six point ids, the text field data, and lineSep as the record terminator.
		String s = super.datenSchreiben();
		s = s + schreibenAttributwerte("");

		s = s + "idM=" + idM + sep;
		s = s + "idR=" + idR + sep;
		s = s + "idR1=" + idR1 + sep;
		s = s + "idR2=" + idR2 + sep;
		s = s + "idF1=" + idF1 + sep;
		s = s + "idF2=" + idF2 + sep;

		s = s + textfeld.datenSchreiben();
		s = s + lineSep;
		return s;
	}

	/**
	 * str is put before every key, so the same attributes can be written under a namespace.
	 * lesenAttributwerte must be given the same prefix as vor to read them back.
	 */
	public String schreibenAttributwerte(String str) {
		String s = "";

		s = s + str + "x=" + x + sep;
		s = s + str + "y=" + y + sep;

		s = s + str + "radius=" + radius + sep;
		s = s + str + "a=" + a + sep;
		s = s + str + "b=" + b + sep;
		s = s + str + "par0=" + par0 + sep;

		s = s + str + "winkel1=" + winkel1 + sep;
		s = s + str + "winkel2=" + winkel2 + sep;
		s = s + str + "rotation=" + rotation + sep;
		s = s + str + "kreisbogenform=" + kreisbogenform + sep;

		s = s + str + "anzeigenBrennpunkt1=" + anzeigenBrennpunkt1 + sep;
		s = s + str + "anzeigenBrennpunkt2=" + anzeigenBrennpunkt2 + sep;

		// Linien
		s = s + str + "linien=" + linien + sep;
		s = s + str + "linienfarbe=" + linienfarbe + sep;
		s = s + str + "linienart=" + linienart + sep;
		s = s + str + "linienstaerke=" + linienstaerke + sep;
		s = s + str + "spitze=" + spitze + sep;
		s = s + str + "anzahlSpitzen=" + anzahlSpitzen + sep;

		s = s + str + "fuellen=" + fuellen + sep;
		s = s + str + "fuellfarbe=" + fuellfarbe + sep;
		s = s + str + "transparent=" + transparent + sep;
		s = s + str + "transparenz=" + transparenz + sep;
		s = s + str + "transparentLinie=" + transparentLinie + sep;
		s = s + str + "transparenzLinie=" + transparenzLinie + sep;

		s = s + str + "posTextfeld=" + posTextfeld + sep;
		s = s + str + "minPosTextfeld=" + minPosTextfeld + sep;
		s = s + str + "maxPosTextfeld=" + maxPosTextfeld + sep;

		// Füllbild/Textur
		s = s + str + "indexTexture=" + indexTexture + sep;
		s = s + str + "auswahlTexture=" + auswahlTexture + sep;
		s = s + str + "farbeTexture=" + farbeTexture + sep;
		s = s + str + "abstandTexture=" + abstandTexture + sep;
		s = s + str + "pfadTexture=" + pfadTexture + sep;

		// Pfeil
		s = s + str + "posPfeil=" + posPfeil + sep;
		// Kreissektor
		s = s + str + "kreissektor=" + kreissektor + sep;

		s = s + str + "anzeigenWinkel90=" + anzeigenWinkel90 + sep;
		return s;
	}

	@Override
	public void copy(Objekt o) {
		// Places the duplicate half a unit right and down-shifted in y from the source, so it does
		// not sit exactly on top of it. The cast needs o to be an ObjektKreis.
		ObjektKreis obj = (ObjektKreis) o;
		this.x = obj.x + 0.5;
		this.y = obj.y - 0.5;
		copyAttributwerte(obj);
	}

	/**
	 * Copies appearance and shape values only. Position, the referenced points and their ids stay
	 * as they are on this object.
	 */
	public void copyAttributwerte(ObjektKreis obj) {
		this.a = obj.a;
		this.b = obj.b;

		this.radius = obj.radius;
		this.winkel1 = obj.winkel1;
		this.winkel2 = obj.winkel2;
		this.rotation = obj.rotation;
		this.kreisbogenform = obj.kreisbogenform;

		this.sichtbar = obj.sichtbar;
		this.anzeigenTextfeld = obj.anzeigenTextfeld;
		this.anzeigenBrennpunkt1 = obj.anzeigenBrennpunkt1;
		this.anzeigenBrennpunkt2 = obj.anzeigenBrennpunkt2;

		// Datenanzeige
		this.anzeigenDaten = obj.anzeigenDaten;

		// Linien
		this.linien = obj.linien;
		this.linienfarbe = obj.linienfarbe;
		this.linienart = obj.linienart;
		this.linienstaerke = obj.linienstaerke;
		// Spitze der Linie
		this.spitze = obj.spitze;

		this.fuellen = obj.fuellen;
		this.fuellfarbe = obj.fuellfarbe;
		this.transparent = obj.transparent;
		this.transparenz = obj.transparenz;
		this.transparentLinie = obj.transparentLinie;
		this.transparenzLinie = obj.transparenzLinie;

		this.posTextfeld = obj.posTextfeld;

		this.minPosTextfeld = obj.minPosTextfeld;
		this.maxPosTextfeld = obj.maxPosTextfeld;

		// Füllbild/Textur
		this.indexTexture = obj.indexTexture;
		this.auswahlTexture = obj.auswahlTexture;
		this.farbeTexture = obj.farbeTexture;
		this.pfadTexture = obj.pfadTexture;
		this.abstandTexture = obj.abstandTexture;

		// Textfeld
		this.textfeld.copy(obj.textfeld);

		// Objekte temporär verborgen
		this.verborgen = obj.verborgen;

		this.anzeigenWinkel90 = obj.anzeigenWinkel90;
	}

	@Override
	public void datenLesen(String daten) {
		// The superclass reads its own keys first. Each token is split into attribute and value,
		// and a malformed id value makes Integer.valueOf throw NumberFormatException.
		super.datenLesen(daten);
		// Weitere Daten aus String übernehmen
		StringTokenizer st = new StringTokenizer(daten, ";");
		String str = "";
		while (st.hasMoreTokens()) { /* Teilstrings werden gebildet und untersucht */
			str = st.nextToken(); // Ein neuer Token wird geholt und im String str abgelegt
			String attribut = getAttribut(str);
			String wert = getWert(str);

			if (attribut.equals("idM")) {
				idM = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals("idR")) {
				idR = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals("idR1")) {
				idR1 = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals("idR2")) {
				idR2 = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals("idF1")) {
				idF1 = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals("idF2")) {
				idF2 = Integer.valueOf(wert).intValue();
			}
			// lesenAttributwerte and textfeld.datenLesen receive the whole data string, not the
			// current token, and they tokenize it themselves.
			lesenAttributwerte(daten, "");

			// Textfeld
			textfeld.datenLesen(daten);
		}
	}

	/**
	 * Matches each key exactly against vor plus the attribute name, so "x" never matches "idM" or
	 * "rotation". Numeric values parse with Double/Integer.valueOf, and malformed ones throw.
	 */
	public void lesenAttributwerte(String daten, String vor) {
		StringTokenizer st = new StringTokenizer(daten, ";");
		while (st.hasMoreTokens()) { /* Teilstrings werden gebildet und untersucht */
			String str = st.nextToken(); // Ein neuer Token wird geholt und im String str abgelegt
			String attribut = getAttribut(str);
			String wert = getWert(str);

			if (attribut.equals(vor + "x")) {
				this.x = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "y")) {
				this.y = Double.valueOf(wert).doubleValue();
			}

			if (attribut.equals(vor + "radius")) {
				radius = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "a")) {
				a = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "b")) {
				b = Double.valueOf(wert).doubleValue();
			}

			if (attribut.equals(vor + "par0")) {
				par0 = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "winkel1")) {
				winkel1 = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "winkel2")) {
				winkel2 = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "rotation")) {
				rotation = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "kreisbogenform")) {
				kreisbogenform = Integer.valueOf(wert).intValue();
			}

			if (attribut.equals(vor + "anzeigenBrennpunkt1")) {
				anzeigenBrennpunkt1 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "anzeigenBrennpunkt2")) {
				anzeigenBrennpunkt2 = Boolean.valueOf(wert);
			}

			// Linien
			if (attribut.equals(vor + "linien")) {
				linien = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "linienfarbe")) {
				linienfarbe = getFarbe(wert);
			}
			if (attribut.equals(vor + "linienart")) {
				linienart = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals(vor + "linienstaerke")) {
				linienstaerke = Double.valueOf(wert).doubleValue();
			}
			// Spitze der Linie
			if (attribut.equals(vor + "spitze")) {
				spitze = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "transparentLinie")) {
				transparentLinie = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "transparenzLinie")) {
				transparenzLinie = Double.valueOf(wert).doubleValue();
			}

			if (attribut.equals(vor + "fuellen")) {
				fuellen = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "fuellfarbe")) {
				fuellfarbe = getFarbe(wert);
			}
			if (attribut.equals(vor + "transparent")) {
				transparent = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "transparenz")) {
				transparenz = Double.valueOf(wert).doubleValue();
			}

			// Textfeld
			if (attribut.equals(vor + "posTextfeld")) {
				posTextfeld = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "minPosTextfeld")) {
				minPosTextfeld = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "maxPosTextfeld")) {
				maxPosTextfeld = Double.valueOf(wert).doubleValue();
			}

			// Füllbild/Textur
			if (attribut.equals(vor + "indexTexture")) {
				indexTexture = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals(vor + "auswahlTexture")) {
				auswahlTexture = Integer.valueOf(wert).intValue();
			}
			if (attribut.equals(vor + "farbeTexture")) {
				farbeTexture = getFarbe(wert);
			}
			if (attribut.equals(vor + "abstandTexture")) {
				abstandTexture = Double.valueOf(wert).doubleValue();
			}
			if (attribut.equals(vor + "pfadTexture")) {
				pfadTexture = wert;
			}

			if (attribut.equals(vor + "anzeigenWinkel90")) {
				anzeigenWinkel90 = Integer.valueOf(wert).intValue();
			}

			// Unlike the keys above, the last four keys are compared without the vor prefix.
			if (attribut.equals("zeichnenObjekt")) {
				zeichnenObjekt = Boolean.valueOf(wert);
			}

			if (attribut.equals("anzahlSpitzen")) {
				anzahlSpitzen =  Integer.valueOf(wert).intValue();
			}

			if (attribut.equals("posPfeil")) {
				posPfeil =  Double.valueOf(wert).doubleValue();
			}

			if (attribut.equals("kreissektor")) {
				kreissektor =  Boolean.valueOf(wert);
			}


		}
	}

	/**
	 * Creates the centre as a new point owned by this circle and registers it with the verwalter.
	 */
	public void erzeugeMittelpunkt() {
		String name = verwalter.berechneNamen("M", 0);
		mp = new ObjektPunkt(this, name, 37);
		// setId must run before idM is read from mp.id, because the verwalter assigns the id here.
		verwalter.setId(mp);
		verwalter.add(mp);
		idM = mp.id;

		mp.getTextfeld().setAnker(7);
		mp.setAnzeigenTextfeld(false);
		mp.setVerborgen(false);
		mp.setZeichnenObjekt(true);
	}

	/**
	 * Does nothing unless erzeugen is true. status sets the foci's text field, visibility and
	 * presence in the lists. Both points are also marked hidden and not drawn.
	 */
	public void erzeugeBrennpunkte(boolean erzeugen, boolean status) {
		if (erzeugen) {
			// Brennpunkte erzeugen
			f1 = new ObjektPunkt(this, 1, verwalter.berechneNamen("F#1", 0));
			f2 = new ObjektPunkt(this, 2, verwalter.berechneNamen("F#2", 0));

			verwalter.setId(f1);
			verwalter.add(f1);
			idF1 = f1.id;

			verwalter.setId(f2);
			verwalter.add(f2);
			idF2 = f2.id;

			// Registering the foci as dependents of this circle ties them to it in the verwalter.
			verwalter.addAbhaengigesObjekt(f1, this);
			verwalter.addAbhaengigesObjekt(f2, this);

			// Textfeld anzeigen
			f1.anzeigenTextfeld = status;
			f2.anzeigenTextfeld = status;

			f1.setVerborgen(true);
			f2.setVerborgen(true);

			f1.getTextfeld().setAnker(7);
			f1.setAnzeigenTextfeld(status);
			f1.setZeichnenObjekt(false);
			f2.getTextfeld().setAnker(7);
			f2.setAnzeigenTextfeld(status);
			f2.setZeichnenObjekt(false);

			// Sichtbarkeit
			f1.setSichtbar(status);
			f2.setSichtbar(status);

			// Objekteinstellungen/ Liste sichtbar machen
			f1.setAnzeigenInListeObjekte(status);
			f2.setAnzeigenInListeObjekte(status);

			// In den Listen anzeigen
			f1.setAnzeigenInListen(status);
			f2.setAnzeigenInListen(status);
		}
	}

	// ==========  SETTER & GETTER-Methoden ==========
	public double getRotation() {
		return rotation;
	}

	public void setRotation(double rotation) {
		this.rotation = rotation;
	}

	public double getA() {
		return a;
	}

	public void setA(double a) {
		this.a = a;
	}

	@Override
	public double getB() {
		return b;
	}

	@Override
	public void setB(double b) {
		this.b = b;
	}

	public ObjektPunkt getMp() {
		return mp;
	}

	/**
	 * Keeping idM in step with the reference lets aktualisieren and datenSchreiben find the same
	 * point. A null p throws NullPointerException.
	 */
	public void setMp(ObjektPunkt p) {
		mp = p;
		idM = mp.id;
	}

	@Override
	public double getRadius() {
		return radius;
	}

	@Override
	public void setRadius(double radius) {
		this.radius = radius;
	}

	public ObjektPunkt getRp() {
		return rp;
	}

	/**
	 * Setzt den Randpunkt und auch idR
	 * @param p
	 */
	public void setRp(ObjektPunkt p) {
		rp = p;
		// Same rule as setMp: rp must not be null.
		idR = rp.id;
	}

	public double getWinkel1() {
		return winkel1;
	}

	public void setWinkel1(double winkel1) {
		this.winkel1 = winkel1;
	}

	public double getWinkel2() {
		return winkel2;
	}

	public void setWinkel2(double winkel) {
		this.winkel2 = winkel;
	}

	// Konstruktor
	public ObjektKreis(ObjektPunkt m, ObjektPunkt r, String name) {
		// Mit Mittelpunkt und Randpunkt
		// Muster Kreis: type = 1
		super(name);
		this.mp = m;
		this.rp = r;
		// Both points need valid ids here, because aktualisieren then looks them up again through
		// idM/idR and computes the radius from them.
		this.idM = mp.id;
		this.idR = rp.id;
		this.type = 1;

		rp2 = new ObjektPunkt();
		defaultwerte();
		aktualisieren();
	}

	/**
	 * Circle through three points (type 6). The centre is not given: aktualisieren computes it as
	 * the circumcentre of r0, r1, r2.
	 */
	public ObjektKreis(ObjektPunkt r0, ObjektPunkt r1, ObjektPunkt r2, String name) {
		super(name);
		this.rp = r0;
		this.rp1 = r1;
		this.rp2 = r2;
		this.idR = rp.id;
		this.idR1 = rp1.id;
		this.idR2 = rp2.id;
		// Muster Kreis 3 Punkte: type = 6
		this.type = 6;

		defaultwerte();
		aktualisieren();
	}

	// Hilfskonstruktoren
	public ObjektKreis(int id, int typ, String text) {
		super(text);
		this.id = id;
		this.type = typ;
		// Uses placeholder points and does not call aktualisieren. The caller is expected to set
		// ids or data, for example through datenLesen, before the first update.
		mp = new ObjektPunkt();
		rp = new ObjektPunkt();
		this.rp2 = new ObjektPunkt();

		defaultwerte();
	}

	/**
	 * Shared by all constructors except the no-argument one. It resets angles to a full 0..360
	 * arc, places the text field at 60 degrees and turns off its display.
	 */
	private void defaultwerte() {
		this.kategorie = 3;
		this.linienfarbe = schwarz;
		this.linienstaerke = 0.03;
		this.linienart = 0;
		this.fuellfarbe = gruen;
		this.fuellen = false;

		this.winkel1 = 0;
		this.winkel2 = 360;

		kreisbogenform = 0;
		par0 = 0;
		posTextfeld = 60;
		// Textfeld
		textfeld.setAnker(2);
		textfeld.setDiffvonPoint(0.0);
		setAnzeigenTextfeld(false);

		this.anzahlTextmodi = 4;
		// Spitzen an den Enden
		anzahlSpitzen = 0;

		// Listen und Darstellungsschritte
		indexListeStep0 = 0;
		indexStep0 = 3;
		indexListeStep1 = 1; // Zweitschritt
		indexStep1 = 2;

		indexListeStep2 = 2; // Drittschritt
		indexStep2 = 2;
	}

	/**
	 * Type 0 circle with a fixed radius around m. aktualisieren is not called here, so rp and rp2
	 * are only placeholders until the first update.
	 */
	public ObjektKreis(ObjektPunkt m, double r, String name) {
		super(name);
		// Muster Kreis mit Radius: type = 0
		this.mp = m;
		this.rp = new ObjektPunkt();
		this.rp2 = new ObjektPunkt();
		this.idM = mp.id;
		this.radius = r;
		this.type = 0;
		defaultwerte();
	}

	/**
	 * idM is not set here, unlike the named type 0 constructor.
	 */
	public ObjektKreis(ObjektPunkt m, double r, int typ) {
		super("", "", "", "");
		this.mp = m;
		this.rp = new ObjektPunkt();
		this.rp2 = new ObjektPunkt();
		this.radius = r;
		this.type = typ;
		defaultwerte();
		aktualisieren();
	}

	public ObjektKreis(ObjektPunkt m, double a, double b, String name) {
		// Muster Ellipse: type = 2
		super(name);
		// a and b are taken as given. The foci do not exist until erzeugeBrennpunkte is called.
		this.mp = m;
		this.rp = new ObjektPunkt(0.0, 0.0);
		this.rp2 = new ObjektPunkt();
		this.idM = mp.id;
		this.a = a;
		this.b = b;
		this.type = 2;

		defaultwerte();
	}

	public ObjektKreis(ObjektPunkt m, double a, double b, String name, int typ) {
		super(name);
		this.mp = m;
		this.rp = new ObjektPunkt(0.0, 0.0);
		this.rp2 = new ObjektPunkt();
		this.idM = mp.id;
		this.a = a;
		this.b = b;
		this.type = typ;

		defaultwerte();
	}

	public ObjektKreis(String name) {
		// Muster freier Kreis: type = 4
		super(name);
		// Free circle (type 4) with its centre at the origin and radius 1. aktualisieren later
		// keeps mp at this object's x and y.
		this.x = 0;
		this.y = 0;
		radius = 1.0;
		this.type = 4;
		mp = new ObjektPunkt(x, y);
		rp = new ObjektPunkt(0.0, 0.0);
		this.rp2 = new ObjektPunkt();
		defaultwerte();
		aktualisieren();
	}

	/**
	 * Both values use radius only. For r=2 the area and the circumference both come out as 4π ≈
	 * 12.566.
	 */
	public String getFlaecheninhalt() {
		return verwalter.formatieren(radius * radius * Math.PI);
	}

	public String getUmfang() {
		return verwalter.formatieren(2 * radius * Math.PI);
	}

	// Standardkonstruktor
	public ObjektKreis() {
		super("", "", "", "");
		// Leaves mp and rp null. aktualisieren for type 3 and ausgeben therefore need mp to be set
		// first.
		this.type = 3;
	}

	@Override
	public String datenListe() {
		// Adds the names of the defining points for the types that have them. Type 3 and unknown
		// types give the bare name.
		String erg = this.name;
		switch (type) {
			case 0:
				erg = this.name + " (" + mp.name + ")";
				break;
			case 1:
				erg = this.name + " (" + mp.name + ", " + rp.name + ")";
				break;
			case 2:
				erg = this.name + " (" + mp.name + ")";
				break;
			case 4:
				erg = this.name;
				break;
			case 6:
				erg = this.name + " (" + rp.name + ", " + rp1.name + ", " + rp2.name + ")";
				break;
		}
		return erg;
	}

	// 4 Textzeilen
	@Override
	public ArrayList<String> getListeDaten() {
		// Always returns four lines, and the fourth is always empty. The same listeDaten instance
		// is cleared and reused on every call.
		listeDaten.clear();
		// Erste Zeile
		String zeile1 = this.name;
		String zeile2 = "";
		String zeile3 = "";
		String zeile4 = "";

		switch (type) {
			case 0:
				zeile1 = zeile1 + " (" + mp.name + ")";
				zeile2 = "r=" + verwalter.formatieren(radius) + "LE; ";
				zeile3 = "u=" + getUmfang() + "LE; A=" + getFlaecheninhalt() + "FE";
				break;
			case 1:
				zeile1 = zeile1 + " (" + mp.name + ", " + rp.name + ")";
				zeile2 = "r=" + verwalter.formatieren(radius) + "LE; ";
				zeile3 = "u=" + getUmfang() + "LE; A=" + getFlaecheninhalt() + "FE";
				break;
			case 2:
				zeile1 = zeile1 + " (" + mp.name + ")";
				zeile2 = "a=" + verwalter.formatieren(a) + "; b=" + verwalter.formatieren(b);
				// Lineare und numerische Exzentrizität
				double e = 0, eps = 0;
				// Linear eccentricity e uses the larger semi-axis: a=5, b=3 gives e=4 and eps=0.8.
				// Equal axes give 0 for both, which avoids 0/0.
				if (a > b) {
					e = Math.sqrt(a * a - b * b);
					eps = e / a;
				} else {
					if (a < b) {
						e = Math.sqrt(b * b - a * a);
						eps = e / b;
					}
				}
				if (a == b) {
					e = 0;
					eps = 0;
				}
				zeile3 = "e=" + verwalter.formatieren(e) + "; eps=" + verwalter.formatieren(eps);
				break;
			case 4:
				zeile1 = zeile1 + " (" + mp.getKoordinaten() + ")";
				zeile2 = "r=" + verwalter.formatieren(radius) + "LE; ";
				zeile3 = "u=" + getUmfang() + "LE; A=" + getFlaecheninhalt() + "FE";
				break;
			case 6:
				zeile1 = zeile1 + " (" + rp.name + ", " + rp1.name + ", " + rp2.name + ")";
				zeile2 = "r=" + verwalter.formatieren(radius) + "LE; ";
				zeile3 = "u=" + getUmfang() + "LE; A=" + getFlaecheninhalt() + "FE";
				break;
		}
		listeDaten.add(zeile1);
		listeDaten.add(zeile2);
		listeDaten.add(zeile3);
		listeDaten.add(zeile4);
		return listeDaten;
	}

	// --------------------------------
	// == String über Bedienung ==
	// --------------------------------
	@Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
		// The type parameter hides the field of the same name, so the text describes the requested
		// kind, not necessarily this object's kind. The cases also overwrite the pfadImage field.
		String typ = Objekt.LISTE_OBJEKTE[3][type];
		URL url = null;
		String s = "<html><body>";
		switch (type) {
			case 0:
				typ = Objekt.TypenKreis[type];
				pfadImage = Objekt.LISTE_IMAGES[3][type];
				// getResource returns null for a missing resource, and the string concatenation
				// then writes "null" as the image source.
				url = this.getClass().getResource(pfadImage);
				s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
				url = this.getClass().getResource("/html/KREIS_Punkt1.png");
				s = s + "<p>Der Kreis hat als Mittelpunkt den Punkt. Der Radius ist ver\u00e4nderbar. </p>";
				s = s + "<img src=" + url + " alt=\"Kreis\" \">";
				if (bedienung) {
					// Zeige auch Bedienung
					s = s + "<h3>Zur Bedienung</h3>";
					s = s + "<dl>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
					s = s + "<dd>Radius ver\u00e4ndern</dd>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
					s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
					s = s + "</dl>";
				}
				s = s + "<br>";
				s = s + "<br>";
				break;
			case 1:
				typ = Objekt.TypenKreis[type];
				pfadImage = Objekt.LISTE_IMAGES[3][type];
				url = this.getClass().getResource(pfadImage);
				s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
				url = this.getClass().getResource("/html/KREIS_Punkt2.png");
				s = s + "<p>Der Kreis hat als Mittelpunkt den 1. Punkt. Der 2. Punkt liegt auf der Kreislinie. </p>";
				s = s + "<img src=" + url + " alt=\"Kreis\" \">";
				if (bedienung) {
					// Zeige auch Bedienung
					s = s + "<h3>Zur Bedienung</h3>";
					s = s + "<dl>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
					s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
					s = s + "</dl>";
				}
				s = s + "<br>";
				s = s + "<br>";
				break;
			case 2:
				typ = Objekt.TypenKreis[type];
				pfadImage = Objekt.LISTE_IMAGES[3][type];
				url = this.getClass().getResource(pfadImage);
				s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
				url = this.getClass().getResource("/html/KREIS_Ellipse.png");
				s = s + "<p>Ellipse mit Mittelpunkt und gro\u00dfer und kleiner Halbachse </p>";
				s = s + "<img src=" + url + " alt=\"Kreis\" \">";
				s = s + "<h3>Zusatzobjekte</h3>";
				s = s + "<ul>";
				s = s + "<li><FONT COLOR=\"#FF0000\">Brennpunkte</li>";
				s = s + "</ul>";

				s = s + "<br>";
				if (bedienung) {
					// Zeige auch Bedienung
					s = s + "<h3>Zur Bedienung</h3>";
					s = s + "<dl>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
					s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
					s = s + "</dl>";
				}
				s = s + "<br>";
				s = s + "<br>";
				break;
			case 4:
				typ = Objekt.TypenKreis[type];
				pfadImage = Objekt.LISTE_IMAGES[3][type];
				url = this.getClass().getResource(pfadImage);
				s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
				url = this.getClass().getResource("/html/KREIS_FreierKreis.png");
				s = s + "<p>Ein freier Kreis kann im Koordinatensystem beliebig verschoben werden. Der Radius ist ver\u00e4nderbar. </p>";
				s = s + "<img src=" + url + " alt=\"Kreis\" \">";
				s = s + "<h3>Zusatzobjekt</h3>";
				s = s + "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Mittelpunkt</FONT></BLOCKQUOTE>";
				if (bedienung) {
					// Zeige auch Bedienung
					s = s + "<h3>Hinweise zur Bedienung</h3>";
					s = s + "<dl>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
					s = s + "<dd>Kreis verschieben</dd>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
					s = s + "<dd>Radius ver\u00e4ndern</dd>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
					s = s + "<dd>Duplikat erstellen</dd>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
					s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
					s = s + "</dl>";
				}
				s = s + "<br><br>";
				break;
			case 6:
				typ = Objekt.TypenKreis[type];
				pfadImage = Objekt.LISTE_IMAGES[3][type];
				url = this.getClass().getResource(pfadImage);
				s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
				url = this.getClass().getResource("/html/KREIS_Punkt3.png");
				s = s + "<p>Der Kreis geht durch die 3 Punkte.</p>";
				s = s + "<img src=" + url + " alt=\"Kreis\" \">";
				s = s + "<h3>Zusatzobjekt</h3>";
				s = s + "<BLOCKQUOTE><FONT COLOR=\"#FF0000\">Mittelpunkt</FONT></BLOCKQUOTE>";
				if (bedienung) {
					// Zeige auch Bedienung
					s = s + "<h3>Zur Bedienung</h3>";
					s = s + "<dl>";
					s = s + "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
					s = s + "<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
					s = s + "</dl>";
				}
				s = s + "<br>";
				s = s + "<br>";
				break;
			default:
				s = s + "<FONT COLOR=\"#FF0000\">Keine Funktion verf\u00fcgbar.</FONT>";
				break;
		}
		if (zusatz) {
			s = s + "<h3>Kreissektoren</h3>";
			s = s + "<p>Alle Kreise k\u00f6nnen zu Kreissektoren gemacht werden. </p>";
			url = this.getClass().getResource("/html/KREIS_Kreissektor.png");
			s = s + "<img src=" + url + " alt=\"Kreis\" \">";
			s = s + "<p>Die Einstellungen im Eigenschaftenfenster: </p>";
			url = this.getClass().getResource("/html/KREIS_Kreissektor2.png");
			s = s + "<img src=" + url + " alt=\"Kreis\" \">";
			s = s + "<p>Die Form des Sektors wird im <FONT COLOR=\"#FF0000\">Darstellungsfenster </FONT> eingestellt. </p>";
		}

		s = s + "<br><br>";
		return s;
	}

	@Override
	public String datenToString(int art) {
		String s = "";
		// art 0 gives circle measures, 1 a compact form with the raw centre id and the unformatted
		// radius, 2 ellipse data, and 3 the radius alone. Any other art gives an empty string.
		if (art == 0) {
			s = "r = " + verwalter.formatieren(radius) + " LE;  u = " + getUmfang() + " LE;  A = " + getFlaecheninhalt() + " FE";
		}
		if (art == 1) {
			s = "k(" + idM + "; " + radius + ")";
		}
		if (art == 2) {
			s = "a=" + verwalter.formatieren(a) + "; b=" + verwalter.formatieren(b) + "; e=" + verwalter.formatieren(getE()) + "; Exz=" + verwalter.formatieren(getEps());
		}
		if (art == 3) {
			s = "r=" + verwalter
					.formatieren(radius);
		}
		return s;
	}

	/**
	 * The first square root gives NaN when b > a, and it is then replaced by the root of b²-a².
	 * Example: a=3, b=5 gives 4.
	 */
	public double getE() {
		double e = Math.sqrt(a * a - b * b);
		if (b > a) {
			e = Math.sqrt(b * b - a * a);
		}
		return e;
	}

	/**
	 * Divides by the larger semi-axis: a=5, b=3 gives 4/5 = 0.8. With a=b=0 the result is 0/0,
	 * which is NaN.
	 */
	public double getEps() {
		return getE() / Math.max(a, b);
	}

	@Override
	public void anzeigen() {
		System.out.println(ausgeben());
	}

	@Override
	public String ausgeben() {
		// Needs mp to be non-null.
		return id + ": " + name + "; type = " + type + "(" + mp.name + "; " + radius + ")";
	}

	// ----------------------------
	// Berechnungen für den Standardkreis
	// ----------------------------
	// Berechnung vom Radius aus zwei Punkten
	public double berechneRadius(ObjektPunkt p1, ObjektPunkt p2) {
		return p1.abstand(p2);
	}

	/**
	 * The result is always horizontally to the right of a. Example: centre (1,2) and radius 3 give
	 * (4,2).
	 */
	public ObjektPunkt berechneRandpunkt(ObjektPunkt a, double radius) {
		// Randpunkt rechts vom Mittelpunkt berechnen
		double x = a.getX() + radius;
		double y = a.getY();
		return new ObjektPunkt(x, y);
	}

	@Override
	public void aktualisieren(double x, double y, int index, int button) {
		// Delegates with no drag offset and no snapping.
		aktualisieren(x, y, 0.0, 0.0, index, button, false);
	}

	@Override
	public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
		// The centre is set (through einrasten) for every type before the switch, except with
		// index 1 (Ctrl), where for types 0 and 4 only the radius follows the mouse.
		if (index != 1) {
			setX(verwalter.einrasten(x - dx, einrasten)); // Ort des Mittelpunkts
			setY(verwalter.einrasten(y - dy, einrasten));
		}
		switch (type) {
			case 0:
				if (index == 1) {    // Außenpunkt beim Standardkreis ändert sich
					radiusPerMausAendern(x, y);
				}
				break;
			case 4:
				// For index 0 this repeats the centre update already made before the switch.
				if (index == 0) { // Festpunkt verschieben
					setX(verwalter.einrasten(x - dx, einrasten)); // Ort des Mittelpunkts
					setY(verwalter.einrasten(y - dy, einrasten));
				}
				// index 1 is the Ctrl drag: the radius becomes the mouse's distance from mp,
				// rounded through verwalter.runden with 1. Example: mp (0,0) and mouse (3,4) give
				// 5.0.
				if (index == 1) {
					radiusPerMausAendern(x, y);
				}
				break;
		}
	}

	/**
	 * Erzeugt Koordinaten der Zeichenobjektliste bei einer Neuberechnung
	 */
	@Override
	public void aktualisieren() {
		// Each case first resolves its points by id and falls back to a new ObjektPunkt when a
		// lookup fails, so later steps do not meet a null mp for types 0, 1 and 4. Types 2 and 6
		// handle missing points separately.
		switch (type) {
			case 0:
				// Mittelpunkt
				mp = (ObjektPunkt) verwalter.getObjektMitId(idM);
				if (mp == null) {
					mp = new ObjektPunkt();
				}
				// a and b are set equal to the radius, so the shared ellipse code (text placement,
				// point sampling) works for plain circles too.
				rp = berechneRandpunkt(mp, radius);
				rp2 = berechneRandpunkt(mp, par0);
				a = radius;
				b = radius;
				strMasszahl = verwalter.formatieren(radius);
				break;
			case 1:
				// Randpunkt und Mittelpunkt
				mp = (ObjektPunkt) verwalter.getObjektMitId(idM);
				rp = (ObjektPunkt) verwalter.getObjektMitId(idR);
				if (mp == null) {
					mp = new ObjektPunkt();
				}
				if (rp == null) {
					rp = new ObjektPunkt();
				}
				// The radius follows the edge point: mp (0,0) and rp (3,4) give radius 5.
				radius = berechneRadius(mp, rp);
				rp2 = berechneRandpunkt(mp, par0);
				a = radius;
				b = radius;
				strMasszahl = verwalter.formatieren(radius);
				break;
			case 2:
				// Mittelpunkt
				mp = (ObjektPunkt) verwalter.getObjektMitId(idM);
				// Brennpunkte
				f1 = (ObjektPunkt) verwalter.getObjektMitId(idF1);
				f2 = (ObjektPunkt) verwalter.getObjektMitId(idF2);

				// The foci update themselves only when the centre and both foci were found. mp can
				// stay null here, and then the text field placement below is skipped.
				if (mp != null && f1 != null && f2 != null) {
					f1.aktualisieren();
					f2.aktualisieren();
				}
				strMasszahl = "a=" + verwalter.formatieren(a, 1) + "; b="
						+ verwalter.formatieren(b, 1);
				break;
			case 3:
				// Randpunkte zum vorhandenen Mittelpunkt
				rp = berechneRandpunkt(mp, radius);
				rp2 = berechneRandpunkt(mp, par0);
				a = radius;
				b = radius;
				break;
			case 4:
				// Mittelpunkt
				mp = (ObjektPunkt) verwalter.getObjektMitId(idM);
				if (mp == null) {
					mp = new ObjektPunkt();
				}
				// The centre follows this object's own x and y, which the mouse handler moves.
				mp.x = this.x;
				mp.y = this.y;
				rp = berechneRandpunkt(mp, radius);
				rp2 = berechneRandpunkt(mp, par0);
				a = radius;
				b = radius;
				strMasszahl = verwalter.formatieren(radius);
				break;
			case 6:
				// MP als Umkreismittelpunkt des Dreiecks berechnen
				if (mp == null) {
					mp = new ObjektPunkt();
				}
				rp = (ObjektPunkt) verwalter.getObjektMitId(idR);
				rp1 = (ObjektPunkt) verwalter.getObjektMitId(idR1);
				rp2 = (ObjektPunkt) verwalter.getObjektMitId(idR2);
				// All three points must resolve, and the triangle must pass seitenlaengenPruefen.
				// Otherwise centre, radius and angles keep their previous values.
				if (rp != null && rp1 != null && rp2 != null) {
					ObjektDreieck d = new ObjektDreieck(rp, rp1, rp2);
					if (d.seitenlaengenPruefen()) {
						mp = d.getUmkreisMittelpunkt();
						radius = berechneRadius(mp, rp);
						a = radius;
						b = radius;
						strMasszahl = verwalter.formatieren(radius);

						// Jetzt Hilfsgeraden und -winkel
						ObjektLinie g1 = new ObjektLinie(mp, rp);
						ObjektLinie g2 = new ObjektLinie(mp, rp1);
						ObjektLinie g3 = new ObjektLinie(mp, rp2);
						double w1 = g1.berechneWinkel(mp, rp);
						g2.berechneWinkel(mp, rp1);
						double w3 = g3.berechneWinkel(mp, rp2);
						double w4 = w3;

						// The sector starts at the first point's angle w1 and spans to the third
						// point. Example: w1=30 and w3=120 give winkel1=30 and winkel2=90.
						if (kreissektor) {

							setWinkel1(w1);
							w4 = (w3 - w1) % 360;

							// For w1 >= 180 it adds 360-w1 instead of subtracting w1. This is the
							// same angle mod 360, but with w3 >= 0 it keeps the left operand of %
							// non-negative, since Java's % keeps the sign. Example: w1=200 and
							// w3=50 give (50+160)%360 = 210 rather than -150.
							if (w1 >= 180) {
								w1 = 360 - w1;
								w4 = (w3 + w1) % 360;
							}

							setRotation(0);
							setWinkel2(w4);
						}

					}
				}
				break;
		}

		// Textfeld
		double k = getPosTextfeld();
		// The text anchor sits on the axis-parallel ellipse at angle posTextfeld. With the default
		// 60 degrees and a=b=2, it lands at mp + (1, 1.732).
		if (mp != null) {
			double x = mp.getX() + a * Math.cos(k * Math.PI / 180);
			double y = mp.getY() + b * Math.sin(k * Math.PI / 180);
			Vektor2D v = new Vektor2D(x, y);
			pointTextfeld = v.vektor2DToPoint2D();
			textfeld.setPoint(pointTextfeld);
		}
	}

	/**
	 * Textzeilen Kreis mit den möglichen Daten, abhängig von indexTextanzeige
	 */
	@Override
	public Tupel4String getTexte() {
		// Starts from the text field's own lines. indexTextanzeige 1 adds centre and measures, 2
		// clears the other lines and shows measures with strEinheit, 3 does the same without a
		// unit. Any other index leaves text3 empty.
		strMasszahl = verwalter.formatieren(laenge);
		String text = getTextfeld().getText();
		String textT = getTextfeld().getTextTief();
		String textH = getTextfeld().getTextHoch();
		String text2 = getTextfeld().getText2();
		String text3 = "";

		this.anzahlTextmodi = 4;
		switch (type) {
			case 2:
				// Ellipse mit Halbachsen
				switch (indexTextanzeige) {
					case 1:
						// Mittelpunkt und Halbachsen
						text3 = "(" + mp.getName() + "; " + verwalter.formatieren(a) + strEinheit + "; "
								+ verwalter.formatieren(b) + strEinheit + ")";
						break;
					case 2:
						text = "";
						textT = "";
						textH = "";
						// Halbachsen
						text3 = " a=" + verwalter.formatieren(a) + strEinheit
								+ "; b=" + verwalter.formatieren(b) + strEinheit;
						break;
					case 3:
						text = "";
						textT = "";
						textH = "";
						// Halbachsen
						text3 = " a=" + verwalter.formatieren(a) + "; b=" + verwalter.formatieren(b);
						break;
				}
				break;
			default: // alle anderen Typen gleich
				switch (indexTextanzeige) {
					case 1:
						// Mittelpunkt und Radius
						text3 = "(" + mp.getName() + "; " + verwalter.formatieren(radius)
								+ strEinheit + ")";
						break;
					case 2:
						text = "";
						textT = "";
						textH = "";
						// Radius
						text3 = "r=" + verwalter.formatieren(radius) + strEinheit;
						break;
					case 3:
						text = "";
						textT = "";
						textH = "";
						// Radius
						text3 = "r=" + verwalter.formatieren(radius);
						break;
				}
				break;
		}

		// Werte Speichern
		texte.setTupel4String(text, textT, textH, text2, text3);
		return texte;
	}

	/**
	 * Parametric point mp + (a·cos, b·sin) at angle w plus rotation. gradmass selects degrees.
	 * Example: a=b=2, w=90 in degrees, rotation 0 give (mx, my+2).
	 */
	public ObjektPunkt getKoordinatenPunktAufKreislinie(double w, boolean gradmass) {
		double mx = mp.getX();
		double my = mp.getY();
		w = w + rotation;
		double value = w;
		if (gradmass) {
			value = w * Math.PI / 180;
		} else {
			value = w;
		}
		double x = mx + a * Math.cos(value);
		double y = my + b * Math.sin(value);
		return new ObjektPunkt(x, y);
	}


	/**
	 * Neigungswinkel der Tangente in einem Punkt auf der Kreislinie,
	 * bei der Ellipse aus zwei benachbarten Punkten berechnet
	 *
	 * @param pos Punkt auf dem Kreis
	 */
	public double getNeigungswinkelTangente(double pos, boolean gradmass) {
		// For a circle the tangent is perpendicular to the radius, so pos+90 degrees is returned.
		// For an ellipse the slope comes from the chord between the points at pos-0.5 and pos+0.5
		// degrees.
		double w = pos + 90;
		getKoordinatenPunktAufKreislinie(pos, gradmass);
		if (type == 2) {
			// Punkte auf der Ellipse
			ObjektPunkt pkt1 = this.getKoordinatenPunktAufKreis(pos - 0.5);
			ObjektPunkt pkt2 = this.getKoordinatenPunktAufKreis(pos + 0.5);
			w = berechneWinkelKreis(pkt1, pkt2);
		}
		return w;
	}

	/**
	 * Returns the direction angle in degrees of the vector from p2 to p1, in the range -90..270.
	 * Example: p1 (0,0) and p2 (1,1) give atan(1)=45, plus 180, which is 225. p2 (-1,-1) gives 45.
	 */
	public double berechneWinkelKreis(ObjektPunkt p1, ObjektPunkt p2) {
		double w = 0, dx = p2.x - p1.x, dy = p2.y - p1.y;
		double m = 0, add = 0;
		if (dx == 0) { // senkrecht, keine Steigung
			if (dy < 0) w = 90;
			else w = 270;
		} else {
			m = dy / dx;
			w = Math.atan(m) * 180 / Math.PI;
			// When several conditions hold, for example dy=0, the last matching assignment sets
			// add. dx < 0 with dy > 0 keeps add = 0 and yields a negative angle.
			if (dx <= 0 && dy <= 0) add = 0;
			if (dx >= 0 && dy <= 0) add = 180;
			if (dx >= 0 && dy >= 0) add = 180;
			w = w + add;
		}
		return w;
	}


	/**
	 * @param w Winkel auf dem Kreis in Grad
	 * @return Punkt
	 */
	public ObjektPunkt getKoordinatenPunktAufKreis(double w) {

		// For non-ellipse types the pole is the centre. For type 2 it is f1, which must then be
		// non-null, turned back by -rotation into the unrotated frame.
		double f1_vor_x = mp.x;
		double f1_vor_y = mp.y;
		if (type == 2) {
			// Um das normale Koordinatensystem zu haben -> Brennpunkt um -Rotationswinkel drehen
			Vektor2D a_f1 = new Vektor2D(f1.x - mp.x, f1.y - mp.y, "Brennp1");
			// Drehen Winkel -Rotation
			Vektor2D a_f1_vor = drehungUmWinkel(a_f1, -rotation);
			f1_vor_x = mp.x + a_f1_vor.getX();
			f1_vor_y = mp.y + a_f1_vor.getY();
		}
		// p = b²/a is the semi-latus rectum. If b exceeds a by 0.001 or more, the square root is
		// of a negative number and eps, and with it the point, becomes NaN.
		double p = b * b / a;
		double eps = Math.sqrt(a * a - b * b) / a;
		if (Math.abs(a - b) < 0.001) {
			eps = 0;
		}
		// Abstand vom 1. BP
		double r = p / (1 - eps * Math.cos(w * Math.PI / 180));
		double x = f1_vor_x + r * Math.cos(w * Math.PI / 180);
		double y = f1_vor_y + r * Math.sin(w * Math.PI / 180);
		// Ellipse berechnet
		ObjektPunkt pkt = new ObjektPunkt(x, y);
		pkt.aktualisieren();

		// Jetzt um den Mittelpunkt rotieren
		Vektor2D v = new Vektor2D(pkt.x - mp.x, pkt.y - mp.y, "v");
		// Drehen Winkel +Rotation
		Vektor2D erg = drehungUmWinkel(v, rotation);
		// Rotating the computed point by +rotation about mp undoes the earlier -rotation, so the
		// result lies on the rotated ellipse.
		return new ObjektPunkt(mp.x + erg.getX(), mp.y + erg.getY());
	}

	// Freie Hilfsmethoden
	private Vektor2D drehungUmWinkel(Vektor2D v, double w) {
		// Counterclockwise rotation by w degrees with the standard 2D matrix. (1,0) rotated by 90
		// gives approximately (0,1).
		double x1 = v.getX();
		double y1 = v.getY();
		double x2 = x1 * Math.cos(Math.toRadians(w)) - y1 * Math.sin(Math.toRadians(w));
		double y2 = y1 * Math.cos(Math.toRadians(w)) + x1 * Math.sin(Math.toRadians(w));
		return new Vektor2D(x2, y2);
	}

	public int getIdM() {
		return idM;
	}

	public void setIdM(int id) {
		this.idM = id;
	}

	public int getIdR() {
		return idR;
	}

	public void setIdR(int nameR) {
		this.idR = nameR;
	}

	// Hilfsmethoden
	private void radiusPerMausAendern(double x, double y) {
		// Radius durch Mausklick ändern
		ObjektPunkt pMaus = new ObjektPunkt(x, y);
		// Radius aktualisieren
		radius = verwalter.runden(pMaus.abstand(mp), 1);
	}

	public ObjektPunkt getRp2() {
		return rp2;
	}

	public void setRp2(ObjektPunkt rp2) {
		this.rp2 = rp2;
	}

	public int getIdR2() {
		return idR2;
	}

	public void setIdR2(int idR2) {
		this.idR2 = idR2;
	}

	public boolean isKreissektor() {
		return kreissektor;
	}

	public void setKreissektor(boolean kreissektor) {
		// Only aktualisieren for type 6 reads this flag, and it takes effect on the next update.
		this.kreissektor = kreissektor;
	}
}
