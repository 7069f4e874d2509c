/*
 * Builds an oblique-projection picture of one of seven solids out of separate point, line,
 * quadrilateral, triangle and circle objects registered with verwalter; the switch comments label
 * type 0 cuboid, 1 triangular prism, 2 four-sided pyramid, 3 three-sided pyramid, 4 cylinder, 5
 * cone and 6 sphere. The constructors set type-dependent dimensions, erzeugeNamen then fills the
 * name lists, and erzeugeObjekte creates the parts from those names, registers them and records
 * their ids in registration order. aktualisieren later fetches the parts by position in those id
 * lists and recomputes every coordinate from the origin x, y and the dimension fields. The id
 * lists are also written by datenSchreiben and read back by lesenAttributwerte, so creation,
 * update and saved data all depend on the same ordering. Further methods snapshot and restore
 * visibility, copy a body, compute its volume and build help HTML.
 */
import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class ObjektSchraegbild extends Objekt
{

	/**
	 * Prefix for the console lines printed by erzeugeObjekte and ausgebenListeIDs.
	 */
	private String TAG = ObjektSchraegbild.class.getName() + ": ";
	/**
	 * Every registered part is appended here by addObjekt, but each of the seven aktualisieren
	 * methods empties it at the start and does not refill it, so after an update it is empty.
	 */
	protected ListeObjekte objekte = new ListeObjekte();
	/**
	 * The erzeuge methods fill it in creation order, which is name-list order; the aktualisieren
	 * methods rebuild it in the order the points are computed, e.g. A, B, C, D, E, F, G, H for the
	 * cuboid. copyObjekte and setSichtbarPunkte work on whatever order it holds at the time.
	 */
	protected ListeObjekte punkte = new ListeObjekte();
	protected ListeObjekte kanten = new ListeObjekte();
	protected ListeObjekte flaechen = new ListeObjekte();
	protected ListeObjekte kreise = new ListeObjekte();
	/**
	 * Also appended by addObjekt, but unlike objekte it is not cleared anywhere in this class, so
	 * it keeps the full registration order of the parts.
	 */
	protected ListeObjekte objekteReihenfolge = new ListeObjekte();
	
	protected double breite = 4; // waagerechte Länge
	protected double tiefe = 2; // Tiefe
	protected double hoehe = 3; // senkrechte Hoehe
	protected double hoehe2 = 2; // 2. Hoehe z.B. bei Pyramide und Kegel
	/**
	 * Depth offsets are scaled by this factor: with tiefe 2 and 0.7 a receding edge is 1.4 long.
	 */
	protected double streckungsfaktor = 0.7; // Verkürzung der Tiefe
	/**
	 * Measured in degrees from the positive x axis: 45 puts C at B + (0.99, 0.99) for the default
	 * depth 1.4, while 135 (the prism default) gives B + (−0.99, 0.99).
	 */
	protected double winkel = 45; // Winkel der Tiefe
	/**
	 * Only the direction from A to B, and to M on the round bodies, is turned by this angle; the
	 * depth and height offsets are added unrotated.
	 */
	protected double winkelHorizontal = 0; // Drehwinkel des Körpers in Grad
	protected boolean anzeigenGrundflaeche = true;
	protected boolean anzeigenPunkte = true;
	protected boolean anzeigenNamenPunkte = true;
	
	protected ArrayList<String> namensliste = new ArrayList<>(); // Namensliste
	protected ArrayList<String> namenslistePunkte = new ArrayList<>(); // Namen der Eckpunkte
	protected ArrayList<String> namenslisteKanten = new ArrayList<>(); // Namen der Kanten
	protected ArrayList<String> namenslisteFlaechen = new ArrayList<>(); // Namen der Flächen
	protected ArrayList<String> namenslisteKreise = new ArrayList<>(); // Namen der Kreise
	/**
	 * Ids in the order the add methods were called, which differs from creation order. The
	 * aktualisieren methods pick parts by position in these lists, so each position must hold the
	 * part the matching update method expects there.
	 */
	protected ArrayList<Integer> idsPunkte = new ArrayList<>();
	protected ArrayList<Integer> idsKanten = new ArrayList<>();
	protected ArrayList<Integer> idsFlaechen = new ArrayList<>();
	protected ArrayList<Integer> idsKreise = new ArrayList<>();
	protected ArrayList<Integer> idsObjekte = new ArrayList<>();
	/**
	 * Visibility flags per part, recorded at creation and again by setSichtbarX(false), and read
	 * back index by index by setSichtbarX(true) to restore the earlier state.
	 */
	protected ArrayList<Boolean> sichtbarPunkte = new ArrayList<>();
	protected ArrayList<Boolean> sichtbarKanten = new ArrayList<>();
	protected ArrayList<Boolean> sichtbarFlaechen = new ArrayList<>();
	protected ArrayList<Boolean> sichtbarKreise = new ArrayList<>();

	/**
	 * Ein Schrägbild selbst ist nicht selektierbar.
	 * 
	 * @param mx
	 *            x-Koordinate des Mauszeigers
	 * @param my
	 *            y-Koordinate des Mauszeigers
	 */
	@Override
	public int isSelektiert(double mx, double my)
	{
		return -1;
	}

	/**
	 * Output is the base class data, then this body's key=value pairs without prefix, then the
	 * text field's data, ended by lineSep.
	 */
	@Override
	public String datenSchreiben()
	{
		
		String s = super.datenSchreiben();
		s = s + schreibenAttributwerte("");
		s = s + textfeld.datenSchreiben();

		s = s + lineSep;
		return s;
	}
	
	/**
	 * Each pair is written as prefix + name + "=" + value followed by sep; lesenAttributwerte
	 * reads them back with the same prefix, so a caller nesting this body under a prefix must pass
	 * the same string to both. The id lists become bracketed lists such as [12,13,14].
	 */
	public String schreibenAttributwerte(String str)
	{
		String s = "";
		s = s + str + "x=" + x + sep + str + "y=" + y + sep + str + "breite=" + breite + sep + str + "tiefe=" + tiefe + sep
		+ str + "hoehe=" + hoehe + sep + str + "hoehe2=" + hoehe2 + sep + str + "streckungsfaktor="
		+ streckungsfaktor + sep + str + "winkel=" + winkel + sep + str + "winkelHorizontal=" + winkelHorizontal + sep
		+ str + "idsObjekte=" + schreibeIDsObjekte() + sep + str + "idsPunkte=" + schreibeIDsPunkte()  + sep + str + "idsKanten=" + schreibeIDsKanten() +
		sep + str + "idsFlaechen=" + schreibeIDsFlaechen() + sep + str + "idsKreise=" + schreibeIDsKreise() + sep + str + "anzeigenGrundflaeche=" + anzeigenGrundflaeche + sep + str +
		"anzeigenPunkte=" +	anzeigenPunkte  + sep + str + "anzeigenNamenPunkte=" + anzeigenNamenPunkte +  sep;
				return s;
		
	}


	/**
	 * Builds "[" + ids joined by "," + "]" with no spaces; an empty list gives "[]". The sibling
	 * writers below do the same for their own lists.
	 */
	private String schreibeIDsKreise()
	{
		String s = "[";

		for (int i = 0; i < idsKreise.size(); i++)
		{
			
			s = s + idsKreise.get(i);
			if (i < idsKreise.size() - 1) s = s + ",";
			
		}
		s = s + "]" ;
		return s;
	}
	
	private String schreibeIDsPunkte()
	{
		String s = "[";

		for (int i = 0; i < idsPunkte.size(); i++)
		{
			
			s = s + idsPunkte.get(i);
			if (i < idsPunkte.size() - 1) s = s + ",";
			
		}
		s = s + "]" ;
		return s;
	}
	
	private String  schreibeIDsObjekte()
	{
		String s = "[";

		for (int i = 0; i < idsObjekte.size(); i++)
		{
			
			s = s + idsObjekte.get(i);
			if (i < idsObjekte.size() - 1) s = s + ",";
			
		}
		
		s = s + "]" ;
		return s;
	}
	

	/**
	 * Replaces idsObjekte with the numbers found between the first "[" and the first "]":
	 * "[12,13]" gives 12 and 13, "[]" gives an empty list. The four sibling readers work the same
	 * way.
	 */
	private void leseIDsObjekte(String s)
	{
		idsObjekte.clear();
		String daten = getTeilstring(s, "[", "]");
		StringTokenizer st = new StringTokenizer(daten, ",");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			// A token that is not a plain integer, including one with a leading space such as "
			// 13", throws NumberFormatException and leaves the list holding only the ids read
			// before it.
			int id = Integer.valueOf(str);
			idsObjekte.add(id);
		}
	}
	
	private void leseIDsPunkte(String s)
	{
		idsPunkte.clear();
		String daten = getTeilstring(s, "[", "]");
		StringTokenizer st = new StringTokenizer(daten, ",");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			int id = Integer.valueOf(str);
			idsPunkte.add(id);
		}
	}
	
	private void leseIDsKreise(String s)
	{
		idsKreise.clear();
		String daten = getTeilstring(s, "[", "]");
		StringTokenizer st = new StringTokenizer(daten, ",");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			int id = Integer.valueOf(str);
			idsKreise.add(id);
		}
	}

	private String schreibeIDsKanten()
	{
		String s = "[";

		for (int i = 0; i < idsKanten.size(); i++)
		{
			s = s + idsKanten.get(i);
			if (i < idsKanten.size() - 1) s = s + ",";
		}
		s = s + "]" ;
		return s;
	}

	private void leseIDsKanten(String s)
	{
		idsKanten.clear();
		String daten = getTeilstring(s, "[", "]");
		StringTokenizer st = new StringTokenizer(daten, ",");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			int id = Integer.valueOf(str);
			idsKanten.add(id);
		}
	}

	private String schreibeIDsFlaechen()
	{
		String s = "[";

		for (int i = 0; i < idsFlaechen.size(); i++)
		{
			s = s + idsFlaechen.get(i);
			if (i < idsFlaechen.size() - 1) s = s + ",";
		}
		// Ende
		s = s + "]" ;

		return s;
	}

	private void leseIDsFlaechen(String s)
	{
		idsFlaechen.clear();
		String daten = getTeilstring(s, "[", "]");
		StringTokenizer st = new StringTokenizer(daten, ",");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			int id = Integer.valueOf(str);
			idsFlaechen.add(id);
		}
	}

	/**
	 * Returns the trimmed text between the first anfang and the first ende, or "" when ende does
	 * not come after the start. Example: "[3,7]" with "[" and "]" gives m 1, n 4 and "3,7".
	 */
	public String getTeilstring(String s, String anfang, String ende)
	{
		String antwort = "";
		// If anfang is missing, indexOf gives −1, so for a one-character anfang the text is taken
		// from index 0: "3,7]" still gives "3,7".
		int m = s.indexOf(anfang) + anfang.length();
		int n = s.indexOf(ende);
		// For "[]" m and n are both 1, so the empty result is returned.
		if (n > m)
		{
			antwort = s.substring(m, n).trim();
		}
		return antwort;
	}

	/**
	 * null is ignored. The add helpers read obj.getId() only after this call, so they record the
	 * id the object holds once verwalter.setId has run.
	 */
	protected void addObjekt(Objekt obj)
	{
		if (obj != null)
		{
			objekte.add(obj);
			objekteReihenfolge.add(obj);
			verwalter.setId(obj);
			verwalter.add(obj);
		}
	}

	/**
	 * Appends; the erzeugeObjekte methods take names by index from this list, so the names must be
	 * in place before they run.
	 */
	public void setNamenPunkte(String name)
	{
		namenslistePunkte.add(name);
	}

	/**
	 * Replaces the name at index; an index outside the list throws IndexOutOfBoundsException from
	 * ArrayList.set.
	 */
	public void setNamenPunkte(int index, String name)
	{
		namenslistePunkte.set(index, name);
	}

	/**
	 * Removes by index only; the name argument takes no part.
	 */
	public void removeNamePunkte(int index, String name)
	{
		namenslistePunkte.remove(index);
	}

	public String getNamePunkte(int index)
	{
		return namenslistePunkte.get(index);
	}

	public void setNamenKanten(String name)
	{
		namenslisteKanten.add(name);
	}

	public void setNamenKanten(int index, String name)
	{
		namenslisteKanten.set(index, name);
	}

	public void removeNameKanten(int index, String name)
	{
		namenslisteKanten.remove(index);
	}

	public String getNameKanten(int index)
	{
		return namenslisteKanten.get(index);
	}

	public void setNamenFlaechen(String name)
	{
		namenslisteFlaechen.add(name);
	}

	public void setNamenFlaechen(int index, String name)
	{
		namenslisteFlaechen.set(index, name);
	}

	public String getNameFlaechen(int index)
	{
		return namenslisteFlaechen.get(index);
	}

	/**
	 * The copy is placed at the source's origin with x increased by the source's breite, e.g.
	 * source at (2, 1) with breite 4 gives (6, 1); it then takes over dimensions and part styles
	 * and finally applies the copied anzeigenNamenPunkte to the point visibility.
	 */
	@Override
	public void copy(Objekt objAlt)
	{
		ObjektSchraegbild obj = (ObjektSchraegbild) objAlt;
		x = obj.x + obj.breite;
		y = obj.y;
		copyAttributwerte(obj);
		copyObjekte(obj);
		// With false this snapshots and hides all points; with true it restores the flags recorded
		// in sichtbarPunkte.
		setSichtbarPunkte(anzeigenNamenPunkte);
	
	}

	/**
	 * Copies attribute values pairwise by index from obj's parts onto this body's parts in
	 * flaechen, kanten, punkte and kreise, so both bodies need the same type and lists in the same
	 * order; this body's list length drives each loop. The casts throw ClassCastException if a
	 * kanten, punkte or kreise element has another class.
	 */
	public void copyObjekte(ObjektSchraegbild obj)
	{
		for (int i = 0; i < flaechen.size(); i++)
		{
			// Pairs where either face is not an ObjektViereck are skipped, so the triangular faces
			// of prisms and pyramids keep their own attributes.
			if (!(flaechen.elementAt(i) instanceof ObjektViereck) || !(obj.getFlaechen().elementAt(i) instanceof ObjektViereck)) continue;
			ObjektViereck alt = (ObjektViereck) flaechen.elementAt(i);
			ObjektViereck neu = (ObjektViereck) obj.getFlaechen().elementAt(i);
			alt.copyAttributwerte(neu);
		}
		for (int i = 0; i < kanten.size(); i++)
		{
			ObjektLinie alt = (ObjektLinie) kanten.elementAt(i);
			ObjektLinie neu = (ObjektLinie) obj.getKanten().elementAt(i);
			alt.copyAttributwerte(neu);
		}
		for (int i = 0; i < punkte.size(); i++)
		{
			ObjektPunkt alt = (ObjektPunkt) punkte.elementAt(i);
			ObjektPunkt neu = (ObjektPunkt) obj.getPunkte().elementAt(i);
			alt.copyAttributwerte(neu);
		}
		
		for (int i = 0; i < kreise.size(); i++)
		{
			ObjektKreis alt = (ObjektKreis) kreise.elementAt(i);
			ObjektKreis neu = (ObjektKreis) obj.getKreise().elementAt(i);
			alt.copyAttributwerte(neu);
		}
	}

	/**
	 * Copies dimensions, angles and display flags but not the origin x, y, which copy sets itself.
	 */
	public void copyAttributwerte(ObjektSchraegbild obj)
	{
		breite = obj.breite;
		tiefe = obj.tiefe;
		hoehe = obj.hoehe;
		hoehe2 = obj.hoehe2;
		streckungsfaktor = obj.streckungsfaktor;
		winkel = obj.winkel;
		winkelHorizontal = obj.winkelHorizontal; // Winkel des Körpers zur Waagerechten
		anzeigenNamenPunkte = obj.anzeigenNamenPunkte;
		anzeigenGrundflaeche = obj.anzeigenGrundflaeche;
		anzeigenPunkte = obj.anzeigenPunkte;
		anzeigenNamenPunkte = obj.anzeigenNamenPunkte;
	}
	

	@Override
	public void datenLesen(String daten) {
		super.datenLesen(daten);

		StringTokenizer st = new StringTokenizer(daten, ";");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			String attribut = getAttribut(str);
			String wert = getWert(str);
			
			lesenAttributwerte(daten,"");
			textfeld.datenLesen(daten);
		}

	}

	/**
	 * Scans every ";"-separated token and assigns the matching field when the name equals vor plus
	 * the field name; unknown names are ignored and a later duplicate overwrites an earlier one.
	 * Values that Double.valueOf or Integer.valueOf cannot parse throw NumberFormatException.
	 */
	public void lesenAttributwerte(String daten, String vor)
	{
		StringTokenizer st = new StringTokenizer(daten, ";");

		while (st.hasMoreTokens())
		{
			String str = st.nextToken();
			String attribut = getAttribut(str);
			String wert = getWert(str);
			if (attribut.equals(vor + "breite")) breite = Double.valueOf(wert);
			if (attribut.equals(vor + "hoehe")) hoehe = Double.valueOf(wert);
			if (attribut.equals(vor + "hoehe2")) hoehe2 = Double.valueOf(wert);

			if (attribut.equals(vor + "tiefe")) tiefe = Double.valueOf(wert);
			if (attribut.equals(vor + "streckungsfaktor")) streckungsfaktor = Double.valueOf(wert);
			if (attribut.equals(vor + "winkel")) winkel = Double.valueOf(wert);
			if (attribut.equals(vor + "winkelHorizontal")) winkelHorizontal = Double.valueOf(wert);

			// Restoring the id lists lets aktualisieren after loading find the same parts at the
			// same positions as before saving.
			if (attribut.equals(vor + "idsPunkte")) leseIDsPunkte(wert);

			if (attribut.equals(vor + "idsKanten")) leseIDsKanten(wert);

			if (attribut.equals(vor + "idsFlaechen")) leseIDsFlaechen(wert);

			if (attribut.equals(vor + "idsKreise")) leseIDsKreise(wert);
			
			if (attribut.equals(vor + "idsObjekte")) leseIDsObjekte(wert);
			
			if (attribut.equals(vor + "anzeigenGrundflaeche")) anzeigenGrundflaeche = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenPunkte")) anzeigenPunkte = Boolean.valueOf(wert);
			if (attribut.equals(vor + "anzeigenNamenPunkte")) anzeigenNamenPunkte = Boolean.valueOf(wert);
				
			// Inherited drawing attributes are read with the same prefix, so a nested body keeps
			// its own line, fill and texture settings.
			if (attribut.equals(vor + "rotation")) rotation = Double.valueOf(wert);
			if (attribut.equals(vor + "kreisbogenform")) kreisbogenform = Integer.valueOf(wert);
			if (attribut.equals(vor + "linienfarbe")) linienfarbe = getFarbe(wert);
			if (attribut.equals(vor + "linienart")) linienart = Integer.valueOf(wert);
			if (attribut.equals(vor + "linienstaerke")) linienstaerke = Double.valueOf(wert);
			if (attribut.equals(vor + "spitze")) spitze = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparentLinie")) transparentLinie = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparenzLinie")) transparenzLinie = Double.valueOf(wert);
			if (attribut.equals(vor + "fuellen")) fuellen = Boolean.valueOf(wert);
			if (attribut.equals(vor + "fuellfarbe")) fuellfarbe = getFarbe(wert);
			if (attribut.equals(vor + "transparent")) transparent = Boolean.valueOf(wert);
			if (attribut.equals(vor + "transparenz")) transparenz = Double.valueOf(wert);
			if (attribut.equals(vor + "posTextfeld")) posTextfeld = Double.valueOf(wert);
			if (attribut.equals(vor + "minPosTextfeld")) minPosTextfeld = Double.valueOf(wert);
			if (attribut.equals(vor + "maxPosTextfeld")) maxPosTextfeld = Double.valueOf(wert);
			if (attribut.equals(vor + "indexTexture")) indexTexture = Integer.valueOf(wert);
			if (attribut.equals(vor + "auswahlTexture")) auswahlTexture = Integer.valueOf(wert);
			if (attribut.equals(vor + "farbeTexture")) farbeTexture = getFarbe(wert);
			if (attribut.equals(vor + "abstandTexture")) abstandTexture = Double.valueOf(wert);
			if (attribut.equals(vor + "pfadTexture")) pfadTexture = wert;
			if (attribut.equals(vor + "anzeigenWinkel90")) anzeigenWinkel90 = Integer.valueOf(wert);
			// This one name is matched without the prefix vor.
			if (attribut.equals("zeichnenObjekt")) zeichnenObjekt = Boolean.valueOf(wert);

		}

	}

	/**
	 * Sets type 0, the cuboid, before the defaults are chosen.
	 */
	public ObjektSchraegbild(String name)
	{
		super(name);
		type = 0;
		defaultwerte();

	}

	

	/**
	 * Takes id and type from the caller; defaultwerte must run after type is set, because it picks
	 * dimensions by type.
	 */
	public ObjektSchraegbild(int id, int typ, String text)
	{
		
		super(text);
		this.id = id;
		this.type = typ;
		defaultwerte();

	}

	/**
	 * Sets drawing defaults, then overrides the generic dimensions (breite 4, tiefe 2, hoehe 3,
	 * hoehe2 2, winkel 45) per type; type 0 and any type outside 1–6 keep them unchanged.
	 */
	private void defaultwerte()
	{
		// Category 23 is also the row that infoBedienung reads from LISTE_OBJEKTE and
		// LISTE_IMAGES.
		kategorie = 23;
		x = 0;
		y = 0;
		linienfarbe = schwarz;
		linienstaerke = 0.03;
		linienart = 0;
		fuellfarbe = gruen;
		fuellen = false;
		posTextfeld = 60;
		textfeld.setAnker(2);
		textfeld.setDiffvonPoint(0);
		setAnzeigenTextfeld(false);
		anzahlTextmodi = 4;

		indexListeStep0 = 0;
		indexStep0 = 3;
		indexListeStep1 = 1;
		indexStep1 = 2;
		indexListeStep2 = 2;
		indexStep2 = 2;

		// Je nach Type Standardwerte festlegen
		if (type == 1) winkel = 135;
		if (type == 2) hoehe = 4;
		if (type == 3)
		{
			hoehe = 4;
			winkel = 145;
		}
		if (type == 4)
		{
			breite = 3;
			tiefe = 0.5;
			hoehe = 4;
		}
		// With hoehe2 equal to hoehe the cut lies at the apex: N, C and D all coincide with S, so
		// the top half-ellipses get semi-axis 0 and depth tiefe2 0.
		if (type == 5)
		{
			breite = 3;
			tiefe = 0.5;
			hoehe = 4;
			hoehe2 = 4;
		}
		// hoehe is taken from breite, so both are 3 and the height equals the diameter.
		if (type == 6)
		{
			breite = 3;
			hoehe = breite;
			tiefe = 0.5;
			
		}
	}

	/**
	 * Does not set type, so defaultwerte works with whatever type the base class starts with.
	 */
	public ObjektSchraegbild()
	{
		super("", "", "", "");
		defaultwerte();
	}

	public ObjektSchraegbild(String name, int type)
	{
		super(name);
		this.type = type;
		defaultwerte();
	}

	/**
	 * Appends names without clearing, so calling it twice doubles every list and shifts the names
	 * taken by index; an unknown type adds nothing.
	 */
	public void erzeugeNamen()
	{
		
		
		switch (type)
		{
			case 0: // Quader
			erzeugeNamenQuader();
			break;
			
			case 1: // Prisma3seitig
			erzeugeNamenPrisma3seitig();
			break;
			
			case 2: // Pyramide4seitig
			erzeugeNamenPyramide4seitig();
			break;
			
			case 3: // Pyramide3seitig
			erzeugeNamenPyramide3seitig();
			break;
			
			case 4: // Zylinder
			erzeugeNamenZylinder();
			break;
			
			case 5: // Kegel
			erzeugeNamenKegel();
			break;
			
			case 6: // Kugel
			erzeugeNamenKugel();
			break;

			default:
			break;
		}
		
	
	}

	/**
	 * M and N (indexes 4 and 5) are the centres of bottom and top; Kante1 and Kante2 become the
	 * sides A–C and B–D, h the axis M–N and d the diameter A–B; the four circles are the front and
	 * back halves of bottom and top.
	 */
	private void erzeugeNamenZylinder()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2
		namenslistePunkte.add("D"); // 3
		namenslistePunkte.add("M"); // 4
		namenslistePunkte.add("N"); // 5
		
		namenslisteKanten.add("Kante1"); // 0
		namenslisteKanten.add("Kante2"); // 1
		namenslisteKanten.add("h"); // 2
		namenslisteKanten.add("d"); // 3
		
		namenslisteKreise.add("Grundfläche(1)"); // 0
		namenslisteKreise.add("Grundfläche(2)"); // 1
		namenslisteKreise.add("Deckfläche(1)"); // 2
		namenslisteKreise.add("Deckfläche(2)"); // 3
			

		namenslisteFlaechen.add("Mantelfläche"); // 0

		}
	
	/**
	 * Same layout as the cylinder plus apex S at index 6 and a fifth edge name d2; N, C and D end
	 * up at height hoehe2, where the cone is cut.
	 */
	private void erzeugeNamenKegel()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2
		namenslistePunkte.add("D"); // 3
		namenslistePunkte.add("M"); // 4
		namenslistePunkte.add("N"); // 5
		namenslistePunkte.add("S"); // 6
		
		namenslisteKanten.add("Kante1"); // 0
		namenslisteKanten.add("Kante2"); // 1
		namenslisteKanten.add("h"); // 2
		namenslisteKanten.add("d"); // 3
		namenslisteKanten.add("d2"); // 4
		
		namenslisteKreise.add("Grundfläche(1)"); // 0
		namenslisteKreise.add("Grundfläche(2)"); // 1
		namenslisteKreise.add("Deckfläche(1)"); // 2
		namenslisteKreise.add("Deckfläche(2)"); // 3
		

		namenslisteFlaechen.add("Mantelfläche"); // 0

		}
	
	/**
	 * A and B are the ends of the diameter d and M the centre; the three circles become two
	 * half-ellipses of depth tiefe and one full circle of radius |MB|.
	 */
	private void erzeugeNamenKugel()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("M"); // 2
		
		namenslisteKanten.add("d"); // 0
		
		namenslisteKreise.add("Grundfläche(1)"); // 0
		namenslisteKreise.add("Grundfläche(2)"); // 1
		namenslisteKreise.add("Grundkreis"); // 2
		
	}
	
	/**
	 * A–D form the base and E–H lie hoehe above A–D in the same order; the index in each comment
	 * is the creation index the erzeuge loop gives that name.
	 */
	private void erzeugeNamenQuader()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2
		namenslistePunkte.add("D"); // 3
		namenslistePunkte.add("E"); // 4
		namenslistePunkte.add("F"); // 5
		namenslistePunkte.add("G"); // 6
		namenslistePunkte.add("H"); // 7

		namenslisteKanten.add("KanteAB"); // 0
		namenslisteKanten.add("KanteBC"); // 1
		namenslisteKanten.add("KanteCD"); // 2
		namenslisteKanten.add("KanteD"); // 3 //  D--A Kante nicht sichtbar
		namenslisteKanten.add("KanteEF"); // 4
		namenslisteKanten.add("KanteFG"); // 5
		namenslisteKanten.add("KanteGH"); // 6
		namenslisteKanten.add("KanteEH"); // 7
		
		namenslisteKanten.add("KanteAE"); // 8
		namenslisteKanten.add("KanteBF"); // 9
		namenslisteKanten.add("KanteCG"); // 10
		namenslisteKanten.add("KanteDH"); // 11

		namenslisteFlaechen.add("GrundflächeABCD"); // 0
		namenslisteFlaechen.add("SeitenflächeABFE"); // 1
		namenslisteFlaechen.add("SeitenflächeBCGF"); // 2
		namenslisteFlaechen.add("SeitenflächeCGHD"); // 3 Nicht sichtbar
		namenslisteFlaechen.add("SeitenflächeADHE"); // 4
		namenslisteFlaechen.add("DeckflächeEFGH"); // 5
	}
	
	private void erzeugeNamenPrisma3seitig()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2
		namenslistePunkte.add("D"); // 3
		namenslistePunkte.add("E"); // 4
		namenslistePunkte.add("F"); // 5

		namenslisteKanten.add("KanteAB"); // 0
		namenslisteKanten.add("KanteBC"); // 1
		namenslisteKanten.add("KanteAC"); // 2	
		namenslisteKanten.add("KanteDE"); // 3
		namenslisteKanten.add("KanteEF"); // 4
		namenslisteKanten.add("KanteDF"); // 5
		
		namenslisteKanten.add("KanteAD"); // 6
		namenslisteKanten.add("KanteBE"); // 7
		namenslisteKanten.add("KanteCF"); // 8

		namenslisteFlaechen.add("GrundflächeABC"); // 0
		namenslisteFlaechen.add("SeitenflächeABED"); // 1
		namenslisteFlaechen.add("SeitenflächeBCFE"); // 2
		namenslisteFlaechen.add("SeitenflächeACFD"); // 3 Nicht sichtbar
		namenslisteFlaechen.add("DeckflächeDEF"); // 4		
	}
	
	private void erzeugeNamenPyramide4seitig()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2
		namenslistePunkte.add("D"); // 3
		namenslistePunkte.add("S"); // 4
		namenslistePunkte.add("M"); // 5

		namenslisteKanten.add("KanteAB"); // 0
		namenslisteKanten.add("KanteBC"); // 1	
		namenslisteKanten.add("KanteCD"); // 2
		namenslisteKanten.add("KanteAD"); // 3 nicht sichtbar
		namenslisteKanten.add("KanteAS"); // 4
		namenslisteKanten.add("KanteBS"); // 5
		namenslisteKanten.add("KanteCS"); // 6
		namenslisteKanten.add("KanteDS"); // 7 Nicht sichtbar
		namenslisteKanten.add("DiagonaleAC"); // 8
		namenslisteKanten.add("DiagonaleBD"); // 9

		namenslisteFlaechen.add("GrundflächeABCD"); // 0
		namenslisteFlaechen.add("SeitenflächeABS"); // 1
		namenslisteFlaechen.add("SeitenflächeBCS"); // 2
		namenslisteFlaechen.add("SeitenflächeCDS"); // 3
		namenslisteFlaechen.add("SeitenflächeADS"); // 4 Nicht sichtbar
	}
	
	
	private void erzeugeNamenPyramide3seitig()
	{
		namenslistePunkte.add("A"); // 0
		namenslistePunkte.add("B"); // 1
		namenslistePunkte.add("C"); // 2	
		namenslistePunkte.add("S"); // 3
		
		namenslisteKanten.add("KanteAB"); // 0
		namenslisteKanten.add("KanteBC"); // 1
		namenslisteKanten.add("KanteAC"); // 2 nicht sichtbar
		namenslisteKanten.add("KanteAS"); // 3
		namenslisteKanten.add("KanteBS"); // 4
		namenslisteKanten.add("KanteCS"); // 5

		namenslisteFlaechen.add("GrundflächeABC"); // 0
		namenslisteFlaechen.add("SeitenflächeABS"); // 1
		namenslisteFlaechen.add("SeitenflächeBCS"); // 2
		namenslisteFlaechen.add("SeitenflächeACS"); // 3 nicht sichtbar		
	}

	/**
	 * Clears the four visibility snapshots, which the type method refills while creating parts.
	 * Must run after erzeugeNamen, since the type methods read names by index and, except for the
	 * cuboid, size their loops from the name lists.
	 */
	public void erzeugeObjekte()
	{
		sichtbarPunkte.clear();
		sichtbarKanten.clear();
		sichtbarFlaechen.clear();
		sichtbarKreise.clear();
		switch (type)
		{
			case 0: // Quader
			erzeugeObjekteQuader();
			break;
			
			case 1: // Prisma3seitig
			erzeugeObjektePrisma3seitig();
			break;
			
			case 2: // Pyramide4seitig
			erzeugeObjektePyramide4seitig();
			break;
			
			case 3: // Pyramide3seitig
			erzeugeObjektePyramide3seitig();
			break;
			
			case 4: // Zylinder
			erzeugeObjekteZylinder();
			break;
			
			case 5: // Kegel
			erzeugeObjekteKegel();
			break;
			
			case 6: // Kugel
			erzeugeObjekteKugel();
			break;

			default:
			break;
		}

		System.out.println(TAG + "erzeugeObjekte");
		
		
	}

	/**
	 * Creates 8 points, 12 edges and 6 faces, all placed on one placeholder point until
	 * aktualisierenQuader gives them coordinates, then registers them. The fixed counts need at
	 * least that many names in each list.
	 */
	public void erzeugeObjekteQuader()
	{
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();

		// Punkte erzeugen
		int anz = 8;
		ObjektPunkt p = null;
		for (int i = 0; i < anz; i++)
		{
			// Points start at (0, 0), show only their text, are hidden (verborgen) and have
			// zeichnenObjekt false; the flag from isSichtbar goes into the initial snapshot.
			p = new ObjektPunkt(0, 0);			
			punkte.add(p);						
			p.setName(namenslistePunkte.get(i));
											
			p.setAnzeigenNurText(true);			
			p.setVerborgen(true);
			p.setZeichnenObjekt(false);
			
			sichtbarPunkte.add(p.isSichtbar());
		}

		// Kanten erzeugen
		p = (ObjektPunkt) punkte.elementAt(0);
		// Every edge starts as a zero-length line from A to itself; setIndex stores its creation
		// index.
		anz = 12;
		for (int i = 0; i < anz; i++)
		{
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);			
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			sichtbarKanten.add(k.isSichtbar());
									
			k.setZeichnenObjekt(false);
		}

		// Flaechen erzeugen
		anz = 6;
		for (int i = 0; i < anz; i++)
		{
			// Faces get a light grey transparent fill (217, 217, 217) and outline width 0.
			ObjektViereck v = new ObjektViereck(p, p, p, p);
			v.setFuellen(true);
			v.setFuellfarbe(new Color(217, 217, 217));
			v.setTransparent(true);
			v.linienstaerke = 0.0;
			v.setName(namenslisteFlaechen.get(i));
			v.setAnzeigenTextfeld(false);
			v.setVerborgen(true);
			
			v.setSichtbar(false);
			// Only the base (index 0) starts visible; the side and top faces stay invisible.
			if(i == 0)
			{
			v.setSichtbar(true);
			}
			
			
			flaechen.add(v);
			
			sichtbarFlaechen.add(v.isSichtbar());
										
			v.setZeichnenObjekt(false);
		}

		// Hinzufügen Flaechen/Kanten/ Punkte /in Objektverwalter
		ObjektViereck v = (ObjektViereck) flaechen.elementAt(3); // 3 Seitenflaeche
		// The registration order below fixes the positions in idsFlaechen (faces 3, 4, 0, 2, 1, 5)
		// and idsKanten (edges 3, 2, 11, 0, 8, 1, 9, 10, 4, 5, 6, 7). aktualisierenQuader relies
		// on exactly this order, e.g. idsKanten.get(0) must be the A–D edge; reordering these
		// calls needs the same change there.
		addViereck(v);
		
		v = (ObjektViereck) flaechen.elementAt(4); // 4 Seitenflaeche
		addViereck(v);

		v = (ObjektViereck) flaechen.elementAt(0); // 0 Grundflaeche;
		addViereck(v);
		v.setSichtbar(true);

		ObjektLinie k = (ObjektLinie) kanten.elementAt(3); // 3 KanteD;
		addKante(k);		
		// The three edges meeting at D (indexes 3, 2, 11), which the name comments mark as not
		// visible, get line style 1; the other edges keep the style they were created with.
		k.setLinienart(1);

		k = (ObjektLinie) kanten.elementAt(2); // 2 KanteCD;
		addKante(k);
		k.setLinienart(1);

		k = (ObjektLinie) kanten.elementAt(11); // 11 KanteDH;
		addKante(k);
		k.setLinienart(1);

		v = (ObjektViereck) flaechen.elementAt(2); // 2 Seitenflaeche
		addViereck(v);

		v = (ObjektViereck) flaechen.elementAt(1); // 1 Seitenflaeche
		addViereck(v);

		v = (ObjektViereck) flaechen.elementAt(5); // 5 Deckflaeche
		addViereck(v);

		k = (ObjektLinie) kanten.elementAt(0); // 0 KanteAB
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(8); // 8 KanteAE
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(1); // 1 KanteBC
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(9); // 9 KanteBF
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(10); // 10 KanteCG

		addKante(k);

		k = (ObjektLinie) kanten.elementAt(4); // 4 KanteEF
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(5); // 5 KanteFG
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(6); // 6 KanteGH
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(7); // 7 KanteEH
		addKante(k);

		
		// Punkte in Reihenfolge der Punktnummer hinzufügen
		
		for (int i = 0; i < punkte.size(); i++)
		{
			// Points are registered last and in name order, so idsPunkte holds A to H at positions
			// 0 to 7.
			ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
		}
		
		ausgebenListeIDs();
	}

	/**
	 * Prints idsObjekte in registration order after TAG, e.g. "ausgebenListeIDs: 12; 13; 14; ".
	 */
	private void ausgebenListeIDs()
	{

		String str = "ausgebenListeIDs: ";
		for (int i = 0; i < idsObjekte.size(); i++)
		{
			int wert = idsObjekte.get(i);
			str = str + wert + "; ";
		}
		System.out.println(TAG + str);

	}

	/**
	 * All add helpers follow the same sequence: addObjekt registers the part, its id goes into the
	 * kind-specific list, verwalter.addAbhaengigesObjekt is told about the part and this body, and
	 * the id goes into idsObjekte, which removeZusatzobjekte and saving use.
	 */
	public void addViereck(ObjektViereck obj)
	{
		addObjekt(obj);
		idsFlaechen.add(obj.getId());
		verwalter.addAbhaengigesObjekt(obj, this);
		idsObjekte.add(obj.getId());
	}
	
	public void addKreis(ObjektKreis obj)
	{
		addObjekt(obj);
		idsKreise.add(obj.getId());
		verwalter.addAbhaengigesObjekt(obj, this);
		idsObjekte.add(obj.getId());
	}

	/**
	 * Triangles share idsFlaechen with quadrilaterals, so for prisms and pyramids the casts in the
	 * aktualisieren method must match the kind registered at each position.
	 */
	public void addDreieck(ObjektDreieck obj)
	{
		addObjekt(obj);
		idsFlaechen.add(obj.getId());
		verwalter.addAbhaengigesObjekt(obj, this);
		idsObjekte.add(obj.getId());
	}

	
	public void addKante(ObjektLinie obj)
	{
		addObjekt(obj);
		idsKanten.add(obj.getId());
		verwalter.addAbhaengigesObjekt(obj, this);
		idsObjekte.add(obj.getId());
	}

	public void addPunkt(ObjektPunkt obj)
	{
		addObjekt(obj);
		idsPunkte.add(obj.getId());
		verwalter.addAbhaengigesObjekt(obj, this);
		idsObjekte.add(obj.getId());
	}
	
	
	/**
	 * flaechen gets the base ABC as triangle, three side quadrilaterals and the top DEF as
	 * triangle, at creation indexes 0 to 4.
	 */
	public void erzeugeObjektePrisma3seitig()
	{
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();


		// Punkte erzeugen
		ObjektPunkt p = null;
		// The loop lengths come from the name lists, so erzeugeNamen must have run for the same
		// type.
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true);
			p.setVerborgen(true);
			p.setZeichnenObjekt(false);
						
			sichtbarPunkte.add(p.isSichtbar());

		}

		// Kanten erzeugen
		p = (ObjektPunkt) punkte.elementAt(0);
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
			
		}

		// Flaeche erzeugen GrundflächeABC
		ObjektDreieck d = new ObjektDreieck(p, p, p);
		d.setFuellen(true);
		d.setFuellfarbe(new Color(217, 217, 217));
		d.setTransparent(true);
		d.linienstaerke = 0.0;
		d.setName(namenslisteFlaechen.get(0));
		d.setAnzeigenTextfeld(false);
		d.setVerborgen(true);
		
		d.setZeichnenObjekt(false);
		
		sichtbarFlaechen.add(d.isSichtbar());
		
		
		flaechen.add(d);
		// SeitenflächeABED - SeitenflächeACFD
		for (int i = 1; i < namenslisteFlaechen.size() - 1; i++)
		{
			// Runs from 1 to size − 2, i.e. indexes 1 to 3 of the five face names, leaving the
			// last name for the top triangle.
			ObjektViereck v = new ObjektViereck(p, p, p, p);
			v.setFuellen(true);
			v.setFuellfarbe(new Color(217, 217, 217));
			v.setTransparent(true);
			v.linienstaerke = 0.0;
			v.setName(namenslisteFlaechen.get(i));
			v.setAnzeigenTextfeld(false);
			v.setVerborgen(true);
			
			v.setSichtbar(false);
			
			v.setZeichnenObjekt(false);
			
			flaechen.add(v);
			sichtbarFlaechen.add(v.isSichtbar());
			
		}
		// ObjektDreieck DeckflächeDEF
		ObjektDreieck d2 = new ObjektDreieck(p, p, p);
		d2.setFuellen(true);
		d2.setFuellfarbe(new Color(217, 217, 217));
		d2.setTransparent(true);
		d2.linienstaerke = 0.0;
		d2.setName(namenslisteFlaechen.get(namenslisteFlaechen.size() - 1));
		d2.setAnzeigenTextfeld(false);
		d2.setVerborgen(true);
		
		d2.setSichtbar(false);
		
		d2.setZeichnenObjekt(false);
		
		sichtbarFlaechen.add(d2.isSichtbar());
		
		
		flaechen.add(d2); // flaechen.size()-1 DeckflächeDEF
		
		// Hinzufügen Flaechen/Kanten/ Punkte /in Objektverwalter !! Reihenfolge beachten

		ObjektViereck v = (ObjektViereck) flaechen.elementAt(3); // 3 SeitenflächeACFD
		// Faces are registered 3, 0, 2, 1, 4 and edges 2, 0, 1, 6, 7, 8, 3, 4, 5, so
		// aktualisierenPrisma3seitig finds ACFD, ABC, BCFE, ABED, DEF in idsFlaechen and AC, AB,
		// BC, AD, BE, CF, DE, EF, DF in idsKanten.
		addViereck(v);
		
		ObjektDreieck d3 = (ObjektDreieck) flaechen.elementAt(0); // 0 GrundflächeABC
		addDreieck(d3);
		
		ObjektLinie k = (ObjektLinie) kanten.elementAt(2); // 2 KanteAC
		addKante(k);
		// AC, BC and CF get line style 1; the other prism edges keep their creation style.
		k.setLinienart(1);

		v = (ObjektViereck) flaechen.elementAt(2); // 2 SeitenflächeBCFE
		addViereck(v);

		v = (ObjektViereck) flaechen.elementAt(1); // 1 SeitenflächeABED
		addViereck(v);

		k = (ObjektLinie) kanten.elementAt(0); // 0 KanteAB
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(1); // 1 KanteBC
		addKante(k);
		k.setLinienart(1);

		k = (ObjektLinie) kanten.elementAt(6); // 6  KanteAD
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(7); // 7 KanteBE
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(8); // 8 KanteCF
		addKante(k);
		k.setLinienart(1);

		d3 = (ObjektDreieck) flaechen.elementAt(4); // 4 DeckflächeDEF
		addDreieck(d3);
		
		k = (ObjektLinie) kanten.elementAt(3); // 3 KanteDE
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(4); // 4 KanteEF
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(5); // 5 KanteDF
		addKante(k);

		// Punkte in Reihenfolge der Punktnummer hinzufügen
		
				for (int i = 0; i < punkte.size(); i++)
				{
					ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(i);
					addPunkt(punkt);
				}
				
				ausgebenListeIDs();
	}

	/**
	 * One quadrilateral base and four triangular sides; the sixth point M, the midpoint of AC, is
	 * the foot of the apex S.
	 */
	public void erzeugeObjektePyramide4seitig()
	{
	
		
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();

		// Punkte erzeugen
		ObjektPunkt p = null;
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);			
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true);
			p.setVerborgen(true);
			p.setZeichnenObjekt(false);
			
			sichtbarPunkte.add(p.isSichtbar());
		}

		// Kanten erzeugen
		p = (ObjektPunkt) punkte.elementAt(0);
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
			
		}

		// Flaeche erzeugen GrundflächeABCD
		ObjektViereck v = new ObjektViereck(p, p, p, p);
		v.setFuellen(true);
		v.setFuellfarbe(new Color(217, 217, 217));
		v.setTransparent(true);
		v.linienstaerke = 0.0;
		v.setName(namenslisteFlaechen.get(0));
		v.setAnzeigenTextfeld(false);
		v.setVerborgen(true);
		
		v.setSichtbar(true);
		
		v.setZeichnenObjekt(false);
		
		sichtbarFlaechen.add(v.isSichtbar());
		
		flaechen.add(v);
		// Indexes 1 to 4 become the triangles ABS, BCS, CDS and ADS.
		for (int i = 1; i < namenslisteFlaechen.size(); i++)
		{
			ObjektDreieck d = new ObjektDreieck(p, p, p);
			d.setFuellen(true);
			d.setFuellfarbe(new Color(217, 217, 217));
			d.setTransparent(true);
			d.linienstaerke = 0.0;
			d.setName(namenslisteFlaechen.get(i));
			d.setAnzeigenTextfeld(false);
			d.setVerborgen(true);
			
			d.setSichtbar(false);
			
			d.setZeichnenObjekt(false);
			
			sichtbarFlaechen.add(d.isSichtbar());
			
			
			flaechen.add(d);

		}

		// Faces are registered CDS, ADS, ABCD, BCS, ABS and edges 3, 2, 7, 8, 9, 0, 1, 4, 5, 6;
		// aktualisierenPyramide4seitig reads both lists in this order.
		ObjektDreieck d = (ObjektDreieck) flaechen.elementAt(3); // 3 Dreiecksfläche CDS
		addDreieck(d);

		d = (ObjektDreieck) flaechen.elementAt(4); // 4 Dreiecksfläche ADS
		addDreieck(d);

		v = (ObjektViereck) flaechen.elementAt(0); // 0 Grundfläche ABCD
		addViereck(v);

		ObjektLinie k = (ObjektLinie) kanten.elementAt(3); // 3 KanteAD
		addKante(k);		
		k.setLinienart(1);

		k = (ObjektLinie) kanten.elementAt(2); // 2 KanteCD
		addKante(k);		
		k.setLinienart(1);

		k = (ObjektLinie) kanten.elementAt(7); // 7 KanteDS
		addKante(k);		
		k.setLinienart(1);
		
		k = (ObjektLinie) kanten.elementAt(8); // 8 DiagonaleAC
		// Both diagonals are registered with line style 1 and set invisible after registration;
		// their creation-time flags are what sichtbarKanten holds.
		addKante(k);		
		k.setSichtbar(false);
		k.setLinienart(1);
		
		k = (ObjektLinie) kanten.elementAt(9); // 9 DiagonaleBD
		addKante(k);
		k.setSichtbar(false);
		k.setLinienart(1);

		ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(5); // 5 Punkt M Mittelpunkt AC
		// M is registered before the other points, so idsPunkte becomes M, A, B, C, D, S and
		// aktualisierenPyramide4seitig reads M at position 0.
		addPunkt(punkt);
		punkt.setSichtbar(false);

		d = (ObjektDreieck) flaechen.elementAt(2); // 2 Dreiecksfläche BCS
		addDreieck(d);

		d = (ObjektDreieck) flaechen.elementAt(1); // 1 Dreiecksfläche ABS
		addDreieck(d);

		k = (ObjektLinie) kanten.elementAt(0); // 0 KanteAB
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(1); // 1 KanteBC
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(4); // 4 KanteAS
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(5); // 5 KanteBS
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(6); // 6 KanteCS
		addKante(k);

		// punkte.size()-1 wegen zusätzlichen Punkt M
		// Mittelpunkt AC
		for (int i = 0; i < punkte.size() - 1; i++)
		{
			// size − 1 leaves out M (index 5), already registered; after the loop punkt holds S
			// (index 4), the point whose text anchor is set next.
			punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
		}

		punkt.getTextfeld().setAnker(1); // Ankerpunkt rechts

		
		ausgebenListeIDs();

	}
	
	/**
	 * Four triangles over the points A, B, C and apex S.
	 */
	public void erzeugeObjektePyramide3seitig()
	{
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();


		// Punkte erzeugen
		ObjektPunkt p = null; 
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true); // Nur namenslistePunkte anzeigen
			p.setVerborgen(true);
					
			p.setZeichnenObjekt(false);
			
			sichtbarPunkte.add(p.isSichtbar());
		}

		// Kanten erzeugen
		
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			// Edges and faces start on the last created point S rather than on A;
			// aktualisierenPyramide3seitig later sets their real end points.
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
						
		}

		// Flächen erzeugen
		for (int i = 0; i < namenslisteFlaechen.size(); i++)
		{
			ObjektDreieck d = new ObjektDreieck(p, p, p);
			d.setFuellen(true);
			d.setFuellfarbe(new Color(217, 217, 217));
			d.setTransparent(true);
			d.linienstaerke = 0.0;
			d.setName(namenslisteFlaechen.get(i));
			d.setAnzeigenTextfeld(false);
			d.setVerborgen(true);
			
			d.setSichtbar(false);
			
			d.setZeichnenObjekt(false);
					
			flaechen.add(d);
			sichtbarFlaechen.add(d.isSichtbar());
		
		}

		// Hinzufügen ACS
		ObjektDreieck d = (ObjektDreieck) flaechen.elementAt(3); // SeitenflächeACS
		// Faces are registered ACS, BCS, ABC, ABS and edges CS, AC, BC, AB, AS, BS, the positions
		// aktualisierenPyramide3seitig reads.
		addDreieck(d);

		// Hinzufügen BCS
		d = (ObjektDreieck) flaechen.elementAt(2); // SeitenflächeBCS
		addDreieck(d);

		ObjektLinie k = (ObjektLinie) kanten.elementAt(5); // KanteCS
		addKante(k);
		
		k.setLinienart(1);
		

		// Hinzufügen ABC
		d = (ObjektDreieck) flaechen.elementAt(0); // Grundfläche ABC
		addDreieck(d);
		// The base is the only face shown; the three sides stay invisible from creation.
		d.setSichtbar(true);

		k = (ObjektLinie) kanten.elementAt(2); // KanteAC
		addKante(k);
		k.setLinienart(1);		

		k = (ObjektLinie) kanten.elementAt(1); // KanteBC
		addKante(k);
		k.setLinienart(1);		
	

		d = (ObjektDreieck) flaechen.elementAt(1); // SeitenflächeABS
		addDreieck(d);

		k = (ObjektLinie) kanten.elementAt(0); // KanteAB
		addKante(k);
				
		k = (ObjektLinie) kanten.elementAt(3); // KanteAS
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(4); // KanteBS
		addKante(k);

		ObjektPunkt punkt = null;
		for (int i = 0; i < punkte.size(); i++)
		{
			punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
		}
		
		punkt = (ObjektPunkt) punkte.elementAt(2); // 2 Punkt C
		punkt.getTextfeld().setAnker(0); // Ankerpunkt links

		punkt = (ObjektPunkt) punkte.elementAt(3); // 3 Punkt S
		punkt.getTextfeld().setAnker(1); // Ankerpunkt rechts
		
		
		ausgebenListeIDs();
		

	}

	/**
	 * Six points, four edges, four half-ellipse circles and one unfilled quadrilateral used as
	 * mantle A, B, D, C.
	 */
	public void erzeugeObjekteZylinder()
	{
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();


		// Punkte erzeugen
		ObjektPunkt p = null; 
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true);			
			p.setVerborgen(true);
			p.setSichtbar(false);
			p.setAnzeigenTextfeld(false);
			
			p.setZeichnenObjekt(false);
			
			
			sichtbarPunkte.add(p.isSichtbar());

			// für Mittelpunkte bei Kreis aktiv
			if ((i == 4) || (i == 5))
			{
				// M and N switch to showing their text field after their flag was already recorded
				// in sichtbarPunkte.
				p.setAnzeigenNurText(false); // Nicht Nur namenslistePunkte anzeigen
				p.setAnzeigenTextfeld(true); // Nur Textfeld noch anzeigen
			}

		}

		// Kanten erzeugen
		
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
		}
		
		 // FlächeKreisGrund (1),FlächeKreisGrund (2),FlächeKreisDeck(1), FlächeKreisDeck (2)
		 
		
		for (int i = 0; i < namenslisteKreise.size(); i++)
		{
			
			// Every circle starts centred on the placeholder point; only the two bottom halves (0
			// and 1) get a fill.
			ObjektKreis k = new ObjektKreis(p, 2, 1, namenslisteKreise.get(i) , 5);
						
			// Grundkreis muss gefüllt sein
			if (i == 0 || i == 1)
			{
				k.setFuellen(true);
				k.setFuellfarbe(new Color(217, 217, 217));
			}
			
			k.setTransparent(true);
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setSichtbar(true);
			
			k.setZeichnenObjekt(false);
			
			kreise.add(k);
			sichtbarKreise.add(k.isSichtbar());
		}
				
		
		ObjektViereck v = new ObjektViereck(p, p, p, p); // Mantelfläche
		v.setFuellen(false); // keine Fläche
		v.setFuellfarbe(new Color(217, 217, 217));
		v.setTransparent(true);
		v.linienstaerke = 0.0;
		v.setName(namenslisteFlaechen.get(0));
		v.setAnzeigenTextfeld(false);
		v.setVerborgen(true);
		
		v.setSichtbar(false);
		
		v.setZeichnenObjekt(false);
		
		flaechen.add(v);
		sichtbarFlaechen.add(v.isSichtbar());
		
	

		// Grundkreis
		ObjektKreis kreis = (ObjektKreis) kreise.elementAt(0);
		// Registration runs circles 0 and 1, mantle, edge d, point M, edges Kante1, Kante2, h,
		// circles 2 and 3, points A to D, then N. So idsKreise is 0 to 3 in creation order,
		// idsKanten is d, Kante1, Kante2, h and idsPunkte is M, A, B, C, D, N, which
		// aktualisierenZylinder reads by position.
		addKreis(kreis);
		
		// Hilfskreis		
		kreis = (ObjektKreis) kreise.elementAt(1);
		addKreis(kreis);
		kreis.setLinienart(1);

		// Mantelfläche
		ObjektViereck seitenflaeche = (ObjektViereck) flaechen.elementAt(0); 
		addViereck(seitenflaeche);

		// M Mittelpunkt AB
		ObjektLinie k = (ObjektLinie) kanten.elementAt(3); // Kante d
		
		addKante(k);		
		k.setLinienart(1);
		k.setSichtbar(false); // nicht sichtbar

		ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(4); // PunktM
		addPunkt(punkt);
		punkt.setSichtbar(false); // nicht sichtbar

		// Zylinder Linien
		k = (ObjektLinie) kanten.elementAt(0); // Kante1
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(1); // Kante2
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(2); // Kante h
		addKante(k);				
		k.setLinienart(1);
		k.setSichtbar(false); // nicht sichtbar
		k.getTextfeld().setAnker(5); // Textfeld
		
		// Deckkreis
		kreis = (ObjektKreis) kreise.elementAt(2);
		addKreis(kreis);
		
		// Hilfskreis		
		kreis = (ObjektKreis) kreise.elementAt(3);
		addKreis(kreis);

		// Punkte in Reihenfolge der Punktnummer hinzufügen
		for (int i = 0; i < punkte.size()-2; i++)
		{
			// size − 2 covers A to D (indexes 0 to 3); N (index 5) follows separately because M
			// (index 4) is already registered.
			punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
			punkt.setSichtbar(false);
		}
		
		punkt = (ObjektPunkt) punkte.elementAt(5); // PunktN nicht Zeichnen
		addPunkt(punkt);		
		punkt.setSichtbar(false);
		
		ausgebenListeIDs();

	}

	

	
	/**
	 * Same layout as the cylinder plus apex S; the top circles and the points C, D and N lie at
	 * height hoehe2 on the cone.
	 */
	public void erzeugeObjekteKegel()
	{
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();

		
		// Punkte erzeugen
		ObjektPunkt p = null; 
		
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true);			
			p.setVerborgen(true);
			p.setSichtbar(false);			
			p.setAnzeigenTextfeld(false);
			
			p.setZeichnenObjekt(false);
			
			sichtbarPunkte.add(p.isSichtbar());

			// für Mittelpunkte bei Kreis und Spitze aktiv
			if (i > 3)
			{
				// i > 3 selects M, N and S (indexes 4, 5, 6).
				p.setAnzeigenNurText(false); // Nicht Nur namenslistePunkte anzeigen
				p.setAnzeigenTextfeld(true); // Nur Textfeld noch anzeigen
			}

		}

		
		// Kanten erzeugen
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			// Five edges are created from the five names, but only indexes 3, 0, 1 and 2 are
			// registered below, so idsKanten holds four ids: d, Kante1, Kante2, h.
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
		}
                
		
		for (int i = 0; i < namenslisteKreise.size(); i++)
		{
			
			ObjektKreis k = new ObjektKreis(p, 2, 1, namenslisteKreise.get(i) , 5);
						
			// Grundkreis muss gefüllt sein
			if (i == 0 || i == 1)
			{
			k.setFuellen(true);
			k.setFuellfarbe(new Color(217, 217, 217));
			}
			
			k.setTransparent(true);
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setSichtbar(true);
			
			k.setZeichnenObjekt(false);
			
			
					
			// Unlike the cylinder's, the cone's and the sphere's circles call
			// erzeugeBrennpunkte(false, false) before being stored.
			k.erzeugeBrennpunkte(false, false);
			
			
			kreise.add(k);
			sichtbarKreise.add(k.isSichtbar());
		}
                
			
		// ObjektViereck für Mantelfläche erzeugen nicht zeichnen
		ObjektViereck v = new ObjektViereck(p, p, p, p); 
		v.setFuellen(false); // keine Fläche
		v.setFuellfarbe(new Color(217, 217, 217));
		v.setTransparent(true);
		v.linienstaerke = 0.0; 
		v.setName(namenslisteFlaechen.get(0));
		v.setAnzeigenTextfeld(false);
		v.setVerborgen(true);
		
		v.setSichtbar(false);		
		v.setZeichnenObjekt(false);
		
		flaechen.add(v);
		sichtbarFlaechen.add(v.isSichtbar());
		
		
		// Grundkreis
		ObjektKreis kreis = (ObjektKreis) kreise.elementAt(0);
		addKreis(kreis);
		
		// Hilfskreis		
		kreis = (ObjektKreis) kreise.elementAt(1);
		addKreis(kreis);
		kreis.setLinienart(1);		
			
		ObjektViereck seitenflaeche = (ObjektViereck) flaechen.elementAt(0); 
		addViereck(seitenflaeche);
		
		// M Mittelpunkt AB
		ObjektLinie k = (ObjektLinie) kanten.elementAt(3); // Kante d
		
		addKante(k);
		k.setLinienart(1);
		k.setSichtbar(false); 
		
		ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(4); // PunktM
		addPunkt(punkt);
		punkt.setSichtbar(false);

		// Kegel Linien erzeugen
		k = (ObjektLinie) kanten.elementAt(0); // Kante1
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(1); // Kante2
		addKante(k);

		k = (ObjektLinie) kanten.elementAt(2); // Kante h		
		addKante(k);		
		k.setLinienart(1);
		k.setSichtbar(false); // nicht sichtbar				
		
		k.getTextfeld().setAnker(5); // Vertikalanker unten
								
		// Deckkreis
		kreis = (ObjektKreis) kreise.elementAt(2);
		addKreis(kreis);
		
		// Hilfskreis		
		kreis = (ObjektKreis) kreise.elementAt(3);
		addKreis(kreis);
		
		// Punkte in Reihenfolge der Punktnummer hinzufügen
		for (int i = 0; i < punkte.size()-3; i++)
		{
			// size − 3 covers A to D; N and S are registered afterwards, giving idsPunkte M, A, B,
			// C, D, N, S.
			punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
			punkt.setSichtbar(false);
		}
		
		punkt = (ObjektPunkt) punkte.elementAt(5); // PunktN nicht Zeichnen
		addPunkt(punkt);		
		punkt.setSichtbar(false);
		
		punkt = (ObjektPunkt) punkte.elementAt(6); // PunktS nicht Zeichnen
		addPunkt(punkt);		
		punkt.setSichtbar(false);
		
		ausgebenListeIDs();

	}

	
	/**
	 * Three points, one edge and three circles; no faces are created.
	 */
	public void erzeugeObjekteKugel()
	{
		
		objekte.clear();
		punkte.clear();
		kanten.clear();
		flaechen.clear();
		
		idsPunkte.clear();
		idsKanten.clear();
		idsFlaechen.clear();
		
		idsObjekte.clear();
		
		
		// Punkte erzeugen
		ObjektPunkt p = null; 
		
		for (int i = 0; i < namenslistePunkte.size(); i++)
		{
			p = new ObjektPunkt(0, 0);
			punkte.add(p);
			p.setName(namenslistePunkte.get(i));
			p.setAnzeigenNurText(true);
			// Nur namenslistePunkte anzeigen
			p.setVerborgen(true);
			p.setSichtbar(false);			
			p.setAnzeigenTextfeld(false);
			
			p.setZeichnenObjekt(false);
			
			
			// für Mittelpunkte M
			if (i == 2)
			{
				// Only M (index 2) is made visible and shows its text field; its flag is recorded
				// after this change, so sichtbarPunkte holds true for M.
				p.setAnzeigenNurText(false); // Nicht Nur namenslistePunkte anzeigen
				p.setAnzeigenTextfeld(true); // Nur Textfeld noch anzeigen
				p.setSichtbar(true);
			}
			

			sichtbarPunkte.add(p.isSichtbar());
		}

				
		p = (ObjektPunkt) punkte.elementAt(0);
		// Kanten erzeugen
			
		for (int i = 0; i < namenslisteKanten.size(); i++)
		{
			ObjektLinie k = new ObjektLinie(p, p);
			k.setIndex(i);
			kanten.add(k);
			k.setName(namenslisteKanten.get(i));
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			k.setLinienart(1);		
			
			k.setZeichnenObjekt(false);
			
			sichtbarKanten.add(k.isSichtbar());
		}
                
		
		for (int i = 0; i < namenslisteKreise.size(); i++)
		{
			ObjektKreis k = new ObjektKreis(p, 2, 1, namenslisteKreise.get(i) , 5);
			
			// Circles 0 and 1 are filled and 2 is not; all three still receive the grey fill
			// colour below.
			switch (i){
			case 0 :  // Grundfläche(1) muss gefüllt sein
			k.setFuellen(true);
			break;
			
			case 1:  // Grundfläche(2) muss gefüllt sein
			k.setFuellen(true);
			break;
			
			case 2:  //  Kreis muss nicht gefüllt sein
			k.setFuellen(false);
			break;
			
			default:
			break;
			}
			
			k.setFuellfarbe(new Color(217, 217, 217));
			
			k.setTransparent(true);
			k.setAnzeigenTextfeld(false);
			k.setVerborgen(true);
			
			k.setSichtbar(true);
			
			k.setZeichnenObjekt(false);
			
			k.erzeugeBrennpunkte(false, false);
			
			
			kreise.add(k);
			sichtbarKreise.add(k.isSichtbar());
		}
                
		// Hilfskreis		
		ObjektKreis kreis = (ObjektKreis) kreise.elementAt(1);
		// Circles are registered 1, 2, 0, so idsKreise is Grundfläche(2), Grundkreis,
		// Grundfläche(1), the order aktualisierenKugel reads.
		addKreis(kreis);
		kreis.setLinienart(1);
		
		//  Objektkreis muss aber nicht gefüllt sein
		kreis = (ObjektKreis) kreise.elementAt(2);
		addKreis(kreis);
		
						
		// Grundkreis
		kreis = (ObjektKreis) kreise.elementAt(0);
		addKreis(kreis);
				
				
		// Durchmesser AB
		ObjektLinie k = (ObjektLinie) kanten.elementAt(0); // Kante d
		
		addKante(k);
		k.setLinienart(1);
		k.setSichtbar(false); // nicht sichtbar	
		

		ObjektPunkt punkt = (ObjektPunkt) punkte.elementAt(2); // PunktM
		// M is registered first; the loop below (size − 1) then adds A and B, giving idsPunkte M,
		// A, B.
		addPunkt(punkt);				
		
		for (int i = 0; i < punkte.size()-1; i++)
		{
			punkt = (ObjektPunkt) punkte.elementAt(i);
			addPunkt(punkt);
			punkt.setSichtbar(false);
		}
		
		ausgebenListeIDs();
	}


	/**
	 * Returns the name unchanged; the switch has no cases.
	 */
	@Override
	public String datenListe()
	{
		String erg = name;
		
		switch (type)
		{
			default:
			break;
		}
		
		return erg;
	}

	/**
	 * Always returns four lines; for types 0 to 6 the first reads " Volumen = " plus the formatted
	 * volume plus " VE" and the other three stay empty, for any other type all four are empty.
	 */
	@Override
	public ArrayList<String> getListeDaten()
	{
		listeDaten.clear();
		String zeile1 = "";
		String zeile2 = "";
		String zeile3 = "";
		String zeile4 = "";

		switch (type)
		{
			
			case 0: // Quader
			case 1: // Prisma3seitig
			case 2: // Pyramide4seitig
			case 3: // Pyramide3seitig
			case 4: // Zylinder
			case 5: // Kegel
			case 6: // Kugel
			
			zeile1 = zeile1 + " Volumen = " + getVolumen() + " VE";
			break;
			
			default:
			break;
		}

		// 4 Zeilen
		listeDaten.add(zeile1);
		listeDaten.add(zeile2);
		listeDaten.add(zeile3);
		listeDaten.add(zeile4);

		return listeDaten;
	}

	private String getVolumen()
	{
		// Any unknown type keeps −1, which is still passed through formatieren.
		double vol = -1;
		// Zylinder und Kugel: breite ist der Durchmesser AB, M liegt in der Mitte.
		double r = breite / 2;
		
		switch (type)
		{
			
			case 0: //V = b·t·h Quader
			vol = breite * tiefe * hoehe;
			break;
			
			case 1: // V=G·h Prisma 3seitig
			// Grundfläche ABC ist das rechtwinklige Dreieck aus breite (AB) und tiefe (BC). The
			// defaults 4·2/2·3 give 12.
			vol = breite * tiefe / 2 * hoehe;
			break;
			
			case 2: // V=1/3·G·h Pyramide 4seitig
			
			// Grundfläche ABCD ist wie beim Quader ein Rechteck breite × tiefe. The defaults
			// 4·2·4/3 give 10.67.
			vol = (breite * tiefe * hoehe) / 3;
			break;

			case 3: // V=1/3·G·h Pyramide 3seitig
			// Grundfläche ABC wie beim Prisma. The defaults 4·2/2·4/3 give 5.33.
			vol = (breite * tiefe / 2 * hoehe) / 3;
			break;

			case 4: // V=h·π·r² Zylinder
			// The type 4 defaults (breite 3, hoehe 4) give 1.5·1.5·π·4 ≈ 28.27.
			vol = r * r * Math.PI * hoehe;
			break;
			
			case 5: // Kegel abzüglich der Spitze oberhalb von hoehe2
				
				double breite2 = 0;
				// With hoehe 0 or less breite2 stays 0; with hoehe 0 the formula below then gives
				// 0.
				if (hoehe>0){
					breite2 = (hoehe-hoehe2)/hoehe*breite;
				
				}
				
				// Full cone minus the cone above hoehe2, with the radii breite/2 and breite2/2:
				// (9·4 − 2.25·2)·π/12 ≈ 8.25. With the type 5 defaults (hoehe2 = hoehe = 4),
				// breite2 is 0 and the result is 3π ≈ 9.42.
				vol = (breite*breite*hoehe - breite2*breite2*(hoehe-hoehe2)) * Math.PI / 12;
				
			break;
		
			case 6: // V=4/3·π·r³ Kugel
			// breite 3 (type 6 default) gives 4.5π ≈ 14.14.
			vol = 4*Math.PI*r*r*r/3;
			break;
			
			default:
			break;
		}

		return verwalter.formatieren(vol);
	}

	/**
	 * Builds help HTML. The parameter type shadows the field; any value 0 to 6 yields the same
	 * page listing all seven bodies with icon, name and sample image, and zusatz appends the notes
	 * on hidden parts.
	 */
	@Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz)
	{

		// This value of typ is replaced inside the switch, where each body's name comes from
		// TypenSchraegbilder.
		String typ = LISTE_OBJEKTE[23][type];
		URL url = null;
		String s = "";

		switch (type)
		{
			case 0: // Quader
			case 1: // Prisma3seitig
			case 2: // Pyramide4seitig
			case 3: // Pyramide3seitig
			case 4: // Zylinder
			case 5: // Kegel
			case 6: // Kugel
			typ = TypenSchraegbilder[0];
			// pfadImage is an inherited field, so for types 0 to 6 it holds LISTE_IMAGES[23][6]
			// after this method returns.
			pfadImage = LISTE_IMAGES[23][0];
			
			// getResource returns null for a path not on the class path, which string
			// concatenation turns into the text "null" in the src attribute.
			url = this.getClass().getResource(pfadImage);

			
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild1.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";

			typ = TypenSchraegbilder[1];
			pfadImage = LISTE_IMAGES[23][1];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild2.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";

			typ = TypenSchraegbilder[2];
			pfadImage = LISTE_IMAGES[23][2];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild3.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";

			typ = TypenSchraegbilder[3];
			pfadImage = LISTE_IMAGES[23][3];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild4.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";

			typ = TypenSchraegbilder[4];
			pfadImage = LISTE_IMAGES[23][4];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild5.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";
			
			typ = TypenSchraegbilder[5];
			pfadImage = LISTE_IMAGES[23][5];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild6.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";
			
			typ = TypenSchraegbilder[6];
			pfadImage = LISTE_IMAGES[23][6];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild7.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";
			
			s = s + "<p>Erstellt das Schrägbild des Körpers</p>";
			s = s + "<br>";
			s = s + "<br>";
		}
		if (zusatz)
		{
			// Hinweise
			s = s + "<h3>Hinweise:</h3>";
			s = s + "<BLOCKQUOTE>Jedes Schrägbild besteht aus einzelnen Punkten, Kanten und Flächen.</BLOCKQUOTE>";
			s = s + "<BLOCKQUOTE>Diese Objekte sind zunächst verborgen, erscheinen somit nicht in der Objektliste. </BLOCKQUOTE>";
			s = s + "<BLOCKQUOTE>Um sie bearbeiten zu können muss der Haken bei <b>Verborgene Objekte in Liste anzeigen </b>gesetzt werden.</BLOCKQUOTE>";
			
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild10.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";
				 
			url = this.getClass().getResource("/html/SCHRAEGBILD_Bild11.png");
			s = s + "<img src=" + url + " alt=\"Schrägbild\" \">";

		}
		s = s + "<br>";
		s = s + "<br>";
		return s;
	}

	/**
	 * Returns an empty string for every art.
	 */
	@Override
	public String datenToString(int art)
	{
		String s = "";

		return s;
	}
	
	/**
	 * With false: clears the snapshot, records each non-null point's current flag in punkte order
	 * and hides the point. With true: sets each point back to its recorded flag by index; when the
	 * snapshot is empty every point becomes invisible, since s keeps its initial false.
	 */
	public void setSichtbarPunkte(boolean sichtbar)
	{
		boolean s = false;
		if(!sichtbar)
		
		{
			sichtbarPunkte.clear();
			
		for (int i = 0; i < punkte.size(); i++)
		{
			Objekt p = punkte.elementAt(i);
			if (p != null)
			{
				sichtbarPunkte.add(p.isSichtbar());
				p.setSichtbar(false);
			}
		}
		
		}else
		{
			for (int i = 0; i < punkte.size(); i++)
			{
				Objekt p = punkte.elementAt(i);
				if(!sichtbarPunkte.isEmpty())
				if (sichtbar)	s = sichtbarPunkte.get(i);
				
				if (p != null)
				{					
					p.setSichtbar(s);
				}
			}
			
		}
	}
	
	/**
	 * Same snapshot and restore scheme for edges, except that restoring reads
	 * sichtbarKanten.get(i) without an empty check and applies the flag to the object verwalter
	 * returns for the edge's id.
	 */
	public void setSichtbarKanten(boolean sichtbar)
	{
		boolean s = false;
		if(!sichtbar)
		
		{
			sichtbarKanten.clear();
			
		for (int i = 0; i < kanten.size(); i++)
		{
			Objekt p = kanten.elementAt(i);
			if (p != null)
			{
				sichtbarKanten.add(p.isSichtbar());
				p.setSichtbar(false);
			}
		}
		
		}else
		{
			for (int i = 0; i < kanten.size(); i++)
			{
				Objekt p = kanten.elementAt(i);
				if (sichtbar) s = sichtbarKanten.get(i);
				if (p != null)
				{
					int id = p.getId();
					p = verwalter.getObjektMitId(id);
					
					p.setSichtbar(s);					
				}
			}
			
		}
	}
	
	
	/**
	 * Same scheme for faces, applied directly to the objects in flaechen.
	 */
	public void setSichtbarFlaechen(boolean sichtbar)
	{
		boolean s = false;
		if(!sichtbar)
		
		{
			sichtbarFlaechen.clear();
			
		for (int i = 0; i < flaechen.size(); i++)
		{
			Objekt p = flaechen.elementAt(i);
			if (p != null)
			{
				sichtbarFlaechen.add(p.isSichtbar());
				p.setSichtbar(false);
			}
		}
		
		}else
		{
			for (int i = 0; i < flaechen.size(); i++)
			{
				Objekt p = flaechen.elementAt(i);
				if (sichtbar)s = sichtbarFlaechen.get(i);
				
				if (p != null)
				{					
					p.setSichtbar(s);
				}
			}
			
		}
	}
	
	/**
	 * Keeps no snapshot: every non-null circle gets the given flag.
	 */
	public void setSichtbarKreise(boolean sichtbar)
	{
		for (int i = 0; i < kreise.size(); i++)
		{
			Objekt p = kreise.elementAt(i);
			if (p != null)
			{
				p.setSichtbar(sichtbar);
			}
		}
	}
	
	
	
	
	/**
	 * Walks idsObjekte backwards, so the parts registered last, which in every erzeuge method are
	 * points, are handled first. A part whose getAbhaengigeObjekte text is not empty stays, raises
	 * an error dialog naming its dependents and gets zeichnenObjekt true; any other part is
	 * removed from verwalter. Negative ids are skipped.
	 */
	@Override
	public void removeZusatzobjekte()
	{
		for (int i = idsObjekte.size() - 1; i > -1; i--)
		{
			int index = idsObjekte.get(i);

			if (index > -1)
			{
				Objekt o = verwalter.getObjektMitId(index);
				
				String namen = o.getAbhaengigeObjekte();
				if (!namen.equals(""))
				{
					String message = OBJEKTE[o.getKategorie()] + " " + o.getName()
					+ " kann nicht gelöscht werden.\n\nZuerst müssen folgende abhängigen Objekte gelöscht werden:\n" + namen;
					JOptionPane.showMessageDialog(null, message, "Objekt löschen", JOptionPane.ERROR_MESSAGE);
					o.setZeichnenObjekt(true);
				} else
				{
					verwalter.remove(o);
				}
			}
		}
	}

	/**
	 * Only this body's own flag changes; the parts keep their visibility, which the setSichtbarX
	 * methods handle separately.
	 */
	@Override
	public void setSichtbar(boolean sichtbar)
	{
		this.sichtbar = sichtbar;

	}

	@Override
	public void anzeigen()
	{
		System.out.println(ausgeben());

	}

	/**
	 * Gives e.g. "17: Quader" for id 17 and that name.
	 */
	@Override
	public String ausgeben()
	{
		return id + ": " + name;
	}

	/**
	 * Delegates with zero offset and the snapping flag false.
	 */
	@Override
	public void aktualisieren(double x, double y, int index, int button)
	{
		aktualisieren(x, y, 0, 0, index, button, false);
	}

	/**
	 * Only handle index 0 moves the body: the origin, which becomes point A, is set to (x − dx, y
	 * − dy), each passed through verwalter.einrasten with the einrasten flag; other indexes are
	 * ignored. The parts follow only at the next aktualisieren().
	 */
	@Override
	public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten)
	{
		if (index == 0)
		{
			setX(verwalter.einrasten(x - dx, einrasten));
			setY(verwalter.einrasten(y - dy, einrasten));
		}
	}


	/**
	 * Recomputes all parts for the current type; the id lists must already be filled by
	 * erzeugeObjekte or by loading, since each type method reads fixed positions and a position
	 * beyond a list throws.
	 */
	@Override
	public void aktualisieren()
	{
		
		switch (type)
		{
			
			case 0: // Quader
			aktualisierenQuader();
			break;
			
			case 1: // Prisma3seitig
			aktualisierenPrisma3seitig();
			break;
			
			case 2: // Pyramide4seitig
			aktualisierenPyramide4seitig();
			break;
			
			case 3: // Pyramide3seitig
			aktualisierenPyramide3seitig();
			break;
			
			case 4: // Zylinder 
			aktualisierenZylinder();
			break;
			
			case 5: // Kegel
			aktualisierenKegel();
			break;
			
			case 6: // Kugel
			aktualisierenKugel();
			break;

			default:
			break;

		}

	}

	

	/**
	 * Example with origin (0, 0), breite 4, tiefe 2, hoehe 3, factor 0.7, winkel 45 and
	 * winkelHorizontal 0: B (4, 0), C (4.99, 0.99), D (0.99, 0.99), E (0, 3), F (4, 3), G (4.99,
	 * 3.99), H (0.99, 3.99).
	 */
	public void aktualisierenQuader()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();

		// Parts are fetched from verwalter by id rather than taken from the lists, which are
		// emptied here and rebuilt in computing order.
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // C
		ObjektPunkt d =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // D
		ObjektPunkt e =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(4)); // E
		ObjektPunkt f =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(5)); // F
		ObjektPunkt g =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(6)); // G
		ObjektPunkt h =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(7)); // H

		// Startpunkt A
		a.setXY(x, y); // PA
		// Of the seven update methods only this one calls aktualisieren on A after placing it.
		a.aktualisieren();

		punkte.add(a);

		// Berechnen Punkte B,C,D,E,F,G,H
		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);

		// Punkt C
		berechnePunkt(c, b, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		// Punkt D
		berechnePunkt(d, a, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		// Punkt E
		berechnePunkt(e, a, 0, -hoehe);

		// Punkt F
		berechnePunkt(f, b, 0, -hoehe);

		// Punkt G
		berechnePunkt(g, c, 0, -hoehe);

		// Punkt H
		berechnePunkt(h, d, 0, -hoehe);

		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert
	
		// Positions follow registration order, so k1 is the A–D edge, not A–B; berechneKante then
		// sets both ends and appends each edge to kanten.
		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); // KanteD
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); // KanteCD
		ObjektLinie k3 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); // KanteDH
		ObjektLinie k4 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); // KanteAB
		ObjektLinie k5 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(4)); // KanteAE
		ObjektLinie k6 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(5)); // KanteBC
		ObjektLinie k7 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(6)); // KanteBF
		ObjektLinie k8 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(7)); // KanteCG
		ObjektLinie k9 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(8)); // KanteEF
		ObjektLinie k10 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(9)); // KanteFG
		ObjektLinie k11 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(10)); // KanteGH
		ObjektLinie k12 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(11)); // KanteEH

		berechneKante(k4, a, b);
		berechneKante(k6, b, c);
		berechneKante(k2, c, d);
		berechneKante(k1, a, d);
		
		berechneKante(k9, e, f);
		berechneKante(k10, f, g);
		berechneKante(k11, g, h);
		berechneKante(k12, e, h);
		
		berechneKante(k5, a, e);
		berechneKante(k7, b, f);
		berechneKante(k8, c, g);
		berechneKante(k3, d, h);

		// *****************************************************************
		// Flaechen

		flaechen.clear(); // Flaechen leeren, werden über andere Variable geändert
	
		// Again registration order: position 2 is the base ABCD and position 0 the hidden side
		// CGHD.
		ObjektViereck f1 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(0)); // SeitenflächeCGHD
		ObjektViereck f2 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(1)); // SeitenflächeADHE
		ObjektViereck f3 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(2)); // GrundflächeABCD
		ObjektViereck f4 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(3)); // SeitenflächeBCGF
		ObjektViereck f5 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(4)); // SeitenflächeABFE
		ObjektViereck f6 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(5)); // DeckflächeEFGH

		// Grundfläche A B C D
		berechneFlaeche(f3, a, b, c, d);
		// Seitenflaeche A B F E
		berechneFlaeche(f5, a, b, f, e);
		// Seitenflaeche B C G F
		berechneFlaeche(f4, b, c, g, f);
		// Seitenflaeche C G H D
		berechneFlaeche(f1, c, g, h, d);
		// Seitenflaeche A D H E
		berechneFlaeche(f2, a, d, h, e);
		// Deckfläche E F G H
		berechneFlaeche(f6, e, f, g, h);


		getPosTextfeld(); // Position Textfeld

	}
	
	/**
	 * B and C are placed as for the cuboid, D, E and F hoehe above A, B and C. With the type 1
	 * defaults (winkel 135, hoehe 3) and origin (0, 0): B (4, 0), C (3.01, 0.99), D (0, 3).
	 */
	public void aktualisierenPrisma3seitig()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();

		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // C
		ObjektPunkt d =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // D
		ObjektPunkt e =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(4)); // E
		ObjektPunkt f =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(5)); // F
		

		// Startpunkt A
		a.setXY(x, y); // PA

		punkte.add(a);

		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);

		// Punkt C
		berechnePunkt(c, b, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		

		// Punkt D
		berechnePunkt(d, a, 0, -hoehe);

		// Punkt E
		berechnePunkt(e, b, 0, -hoehe);

		// Punkt F
		berechnePunkt(f, c, 0, -hoehe);
		
		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert
	
		// k1 is AC because it was registered first, so the base outline uses k2, k3 and k1.
		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); // KanteAC
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); // KanteAB
		ObjektLinie k3 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); // KanteBC
		ObjektLinie k4 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); // KanteAD
		ObjektLinie k5 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(4)); // KanteBE
		ObjektLinie k6 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(5)); // KanteCF
		ObjektLinie k7 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(6)); // KanteDE
		ObjektLinie k8 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(7)); // KanteEF
		ObjektLinie k9 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(8)); // KanteDF


		berechneKante(k2, a, b);
		berechneKante(k3, b, c);
		berechneKante(k1, c, a);
		
		berechneKante(k7, d, e);
		berechneKante(k8, e, f);
		berechneKante(k9, f, d);
		
		berechneKante(k4, a, d);
		berechneKante(k5, b, e);
		berechneKante(k6, c, f);

		// *****************************************************************
		// Flaechen

		flaechen.clear(); // Flaechen leeren, werden über andere Variable geändert
	
		// Positions 1 and 4 hold triangles and the others quadrilaterals; the casts throw
		// ClassCastException if the registration order in erzeugeObjektePrisma3seitig changes.
		ObjektViereck f1 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(0)); // SeitenflächeACFD
		ObjektDreieck f2 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(1)); // GrundflächeABC
		ObjektViereck f3 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(2)); // SeitenflächeBCFE
		ObjektViereck f4 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(3)); // SeitenflächeABED
		ObjektDreieck f5 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(4)); // DeckflächeDEF

		// Dreiecksfläche ABC (Grundfläche)
		berechneFlaecheDreieck(f2, a, b, c);
		// Seitenflaeche AC FD
		berechneFlaeche(f1, a, c, f, d);
		// Seitenflaeche BC FE
		berechneFlaeche(f3, b, c, f, e);
		
		// Seitenflaeche AB ED
		berechneFlaeche(f4, a, b, e, d);
		// Dreiecksfläche DEF (Deckfläche)
		berechneFlaecheDreieck(f5, d, e, f);

	

		getPosTextfeld(); // Position Textfeld

	}
	
	/**
	 * The base is placed like the cuboid's ABCD and S lies hoehe above M. With the type 2 defaults
	 * and origin (0, 0): C (4.99, 0.99), M (2.49, 0.49), S (2.49, 4.49).
	 */
	public void aktualisierenPyramide4seitig()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();
		// M sits at position 0 because it was registered first; it is placed with setXY directly,
		// so unlike the other points it is not appended to punkte.
		ObjektPunkt m =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // M=Mitte AC
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // C
		ObjektPunkt d =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(4)); // D
		ObjektPunkt s =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(5)); // S

		// Startpunkt A
		a.setXY(x, y); // Punkt A

		punkte.add(a);
		
		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);

		// Punkt C
		berechnePunkt(c, b, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		// Punkt D
		berechnePunkt(d, a, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		// M Mitte von AC
		m.setXY((a.getX()+c.getX())/2, (a.getY()+c.getY())/2);

		// Punkt S
		berechnePunkt(s, m, 0, -hoehe);

		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert

		// Registration order gives AD, CD, DS, AC, BD, AB, BC, AS, BS, CS.
		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); // KanteAD
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); // KanteCD
		ObjektLinie k3 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); // KanteDS
		ObjektLinie d1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); // DiagonaleAC
		ObjektLinie d2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(4)); // DiagonaleBD
		
		ObjektLinie k4 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(5)); // KanteAB
		ObjektLinie k5 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(6)); // KanteBC
		ObjektLinie k6 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(7)); // KanteAS
		ObjektLinie k7 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(8)); // KanteBS
		ObjektLinie k8 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(9)); // KanteCS
		

		berechneKante(k1, a, d);
		berechneKante(k2, c, d);
		berechneKante(k3, d, s);
		berechneKante(d1, a, c);
		berechneKante(d2, b, d);
		berechneKante(k4, a, b);
		berechneKante(k5, b, c);
		
		berechneKante(k6, a, s);
		berechneKante(k7, b, s);
		berechneKante(k8, c, s);
		
		
		// *****************************************************************
		// Flaechen

		flaechen.clear(); // Flaechen leeren, werden über andere Variable geändert
	
		// ABS (f5) is computed before BCS (f4), so flaechen ends up as DCS, ADS, ABCD, ABS, BCS.
		ObjektDreieck f1 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(0)); // SeitenflächeCDS
		ObjektDreieck f2 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(1)); // SeitenflächeADS
		ObjektViereck f3 =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(2)); // GrundflächeABCD
		
		
		 // SeitenflächeBCS
		ObjektDreieck f4 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(3)); 
		
		 // SeitenflächeABS
		ObjektDreieck f5 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(4)); 
		
		
		// Seitenflaeche D C S
		berechneFlaecheDreieck(f1, d, c, s);
		 // Seitenflaeche A D S
		berechneFlaecheDreieck(f2, a, d, s);
		
		// Grundfläche ABCD
		berechneFlaeche(f3, a, b, c, d);
		
		// Seitenfläche ABS
		berechneFlaecheDreieck(f5, a, b, s);
	
		// Seitenfläche BCS
		berechneFlaecheDreieck(f4, b, c, s);


		getPosTextfeld(); // Position Textfeld

	}
	
	/**
	 * S = A + (hoehe2, hoehe), so hoehe2 is the sideways offset of the apex from A. With the type
	 * 3 defaults (winkel 145, hoehe 4, hoehe2 2) and origin (0, 0): B (4, 0), C (2.85, 0.80), S
	 * (2, 4).
	 */
	public void aktualisierenPyramide3seitig()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();
		
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // C
		ObjektPunkt s =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // S

		// Startpunkt A
		a.setXY(x, y); // PA

		punkte.add(a);

		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);

		// Punkt C
		berechnePunkt(c, b, streckungsfaktor*tiefe * Math.cos(Math.PI * winkel / 180), -streckungsfaktor*tiefe * Math.sin(Math.PI * winkel / 180));

		
		// Punkt S
		berechnePunkt(s, a, hoehe2, -hoehe);
		
		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert

		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); //KanteCS
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); //KanteAC
		ObjektLinie k3 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); //KanteBC
		ObjektLinie k4 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); //KanteAB
		ObjektLinie k5 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(4)); //KanteAS
		
		ObjektLinie k6 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(5)); //KanteBS
		

		berechneKante(k4, a, b); // KanteAB
		berechneKante(k3, b, c); // KanteBC
		berechneKante(k2, a, c); // KanteAC
		berechneKante(k5, a, s); // KanteAS
		berechneKante(k6, b, s); // KanteBS
		berechneKante(k1, c, s); // KanteCS

		// *****************************************************************
		// Flaechen

		flaechen.clear(); // Flaechen leeren, werden über andere Variable geändert
	
		// The base sits at position 2 because ACS and BCS were registered before it.
		ObjektDreieck f1 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(0)); // SeitenflächeACS
		ObjektDreieck f2 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(1)); // SeitenflächeBCS
		ObjektDreieck f3 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(2)); // GrundflächeABC
		
		ObjektDreieck f4 =  (ObjektDreieck) verwalter.getObjektMitId(idsFlaechen.get(3)); // SeitenflächeABS
		
		// Grundfläche ABC
		berechneFlaecheDreieck(f3, a, b, c);
		
		// Seitenfläche ABS
		berechneFlaecheDreieck(f4, a, b, s);

		 // Seitenflaeche BCS
		berechneFlaecheDreieck(f2, b, c, s);

		// Seitenflaeche ACS
		berechneFlaecheDreieck(f1, a, c, s);

	

		getPosTextfeld(); // Position Textfeld

	}
	
	/**
	 * B lies breite from A along winkelHorizontal, M halfway, and C, D, N hoehe above A, B, M.
	 * With the type 4 defaults, origin (0, 0) and angle 0: B (3, 0), M (1.5, 0), C (0, 4), D (3,
	 * 4), N (1.5, 4).
	 */
	public void aktualisierenZylinder()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();

		ObjektPunkt m =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // M
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // C
		ObjektPunkt d =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(4)); // D
		ObjektPunkt n =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(5)); // N
		
		// Startpunkt A
		a.setXY(x, y); // Punkt A

		punkte.add(a);

		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);

		// Punkt C
		berechnePunkt(c, a, 0, -hoehe);

		// Punkt D
		berechnePunkt(d, b, 0, -hoehe);
		
		// Punkt M		
		
		berechnePunkt(m, a, breite/2, 0, winkelHorizontal);
		
		// Punkt N
		berechnePunkt(n, m, 0, -hoehe);		

		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert

		// Position 0 holds the diameter d (A–B), positions 1 and 2 the sides A–C and B–D, position
		// 3 the axis M–N.
		ObjektLinie d2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); //KanteAB
		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); //KanteAC
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); //KanteBD		
		ObjektLinie h =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); //KanteMN		
		
		berechneKante(k1, a, c); // KanteAC
		berechneKante(k2, b, d); // KanteBD
		berechneKante(h, m, n); // KanteMN
		berechneKante(d2, a, b); // Kante AB
		
		
		// *****************************************************************
		// Kreise

		kreise.clear(); // Kreise leeren, 
	
		// Each half-ellipse gets semi-axis |MB| = breite/2 and depth tiefe, 1.5 and 0.5 with the
		// type 4 defaults.
		ObjektKreis f1 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(0)); // Grundfläche(1)
		ObjektKreis f2 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(1)); // Grundfläche(2)
		ObjektKreis f3 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(2)); // Deckfläche(1)
		ObjektKreis f4 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(3)); // Deckfläche(2)
		
		// vorne Grundkreis
		berechneKreis(f1, m, b, tiefe, 1);
		// hinten Grundkreis		
		berechneKreis(f2, m, b, tiefe, 2);
		
		// vorne Deckkreis 
		berechneKreis(f3, n, d, tiefe, 1);
		// hinten Deckkreis		
		berechneKreis(f4, n, d, tiefe, 2);
		
		// *****************************************************************
		// Flaechen

		flaechen.clear();

		// Mantelfläche
		ObjektViereck f =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(0));
		
		// The mantle corners go A, B, D, C, around the rectangle rather than in name order.
		berechneFlaeche(f, a, b, d, c);	
		

		getPosTextfeld(); // Position Textfeld
	}
	
	/**
	 * Sets centre m and rotation winkelHorizontal and takes semi-axis a as the distance m–p. Index
	 * 1 and 2 set b = tiefe and winkel2 180, where 1 also sets winkel1 180 and 2 keeps the
	 * circle's current winkel1; index 3 sets b = a; other indexes change only centre and rotation.
	 * A null circle is skipped and not added to kreise.
	 */
	private void berechneKreis(ObjektKreis f, ObjektPunkt m, ObjektPunkt p, double tiefe, int index)
	{
		
		// m = Mittelpunkt, p = Punkt auf dem Rand
		// index 1, 2: Halbellipse mit a = Abstand m-p und b = tiefe
		// index 3: Kreis mit Radius Abstand m-p
		
		double a = m.abstand(p);
		
		if (f != null)
		{
			
			f.setMp(m);
			f.setRotation(winkelHorizontal);
			
			switch (index)
			{
				
				case 1:
				case 2:
				f.setA(a);
				f.setB(tiefe);
				f.setWinkel2(180);	
				
				if(index ==1)
				{
				f.setWinkel1(180);
				}
								
				break;
				
				case 3: 
				
				f.setA(a);
				f.setB(a);
				break;
				
				default:
				break;
				
				
			}
			
			f.aktualisieren();
			kreise.add(f);
		}

	}
	
	/**
	 * S lies hoehe above M, N lies hoehe2 above M, and C, D divide AS and BS at hoehe2/hoehe.
	 * Example: origin (0, 0), breite 3, tiefe 0.5, hoehe 4, hoehe2 2 gives M (1.5, 0), S (1.5, 4),
	 * N (1.5, 2), C (0.75, 2), D (2.25, 2); the top ellipses get a = |ND| = 0.75 and b = tiefe2 =
	 * 0.25.
	 */
	public void aktualisierenKegel()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();

		ObjektPunkt m =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // M
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // B
		ObjektPunkt c =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(3)); // C
		ObjektPunkt d =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(4)); // D
		ObjektPunkt n =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(5)); // N
		ObjektPunkt s =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(6)); // S
		
		// Startpunkt A
		a.setXY(x, y); // Punkt A

		punkte.add(a);

		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);
		
		// Punkt M mittig von AB
		berechnePunkt(m, a, breite/2, 0, winkelHorizontal);
		
		// Punkt S
		berechnePunkt(s, m, 0, -hoehe);
		
		//  Breite und Tiefe des Deckkreises
		
		double breite2 = 0;		
		double tiefe2 = 0;
		// With hoehe 0 or less breite2 and tiefe2 stay 0, and C and D are not moved, since their
		// berechnePunkt overload works only for hoehe > 0.
		if (hoehe>0)
		{
			breite2 = (hoehe-hoehe2)/hoehe*breite;
			tiefe2 = (hoehe-hoehe2)/hoehe*tiefe;
		}
				
		
		double anteil = 0.5;
		
		
		// Punkt N in Höhe hoehe2 über M
		berechnePunkt(n, m, 0, -hoehe2);
		
		// Punkt C auf Strecke AS in Höhe hoehe2
		berechnePunkt(c, a, s, (hoehe2));
		
		// Punkt D auf Strecke BS in Höhe hoehe2
		berechnePunkt(d, b, s, (hoehe2));

		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert
		
		ObjektLinie d2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); //KanteAB
		ObjektLinie k1 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(1)); //KanteAC
		ObjektLinie k2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(2)); //KanteBD		
		ObjektLinie h =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(3)); //KanteMN		

		berechneKante(k1, a, c); // KanteAC
		berechneKante(k2, b, d); // KanteBD
		berechneKante(h, m, n); // KanteMN
		berechneKante(d2, a, b); // Kante AB

		
		// *****************************************************************
		// Kreise

		kreise.clear(); // Kreise leeren, werden über andere Variable geändert
		
		// The bottom halves use tiefe and the top halves the scaled tiefe2, so the cut surface
		// shrinks as hoehe2 approaches hoehe.
		ObjektKreis f1 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(0)); // Grundfläche(1)
		ObjektKreis f2 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(1)); // Grundfläche(2)
		ObjektKreis f3 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(2)); // Deckfläche(1)
		ObjektKreis f4 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(3)); // Deckfläche(2)
		
		// vorne Grundkreis
		berechneKreis(f1, m, b, tiefe, 1);
		// hinten Grundkreis		
		berechneKreis(f2, m, b, tiefe, 2);
		
		// vorne Deckkreis 
		berechneKreis(f3, n, d, tiefe2, 1);
		// hinten Deckkreis		
		berechneKreis(f4, n, d, tiefe2, 2);
		

	
		// *****************************************************************
		// Flaechen 
		
		flaechen.clear();
		
		// Mantelfläche
		ObjektViereck f =  (ObjektViereck) verwalter.getObjektMitId(idsFlaechen.get(0));
		
		// The mantle A, B, D, C is the trapezoid between the base diameter and the cut at hoehe2.
		berechneFlaeche(f, a, b, d, c);
	}
	
	/**
	 * B lies breite from A along winkelHorizontal and M halfway. With the type 6 defaults and
	 * origin (0, 0): B (3, 0), M (1.5, 0); the outline circle gets radius 1.5 and both
	 * half-ellipses depth 0.5.
	 */
	public void aktualisierenKugel()
	{
		// Punkte leeren, wird über andere Variable geaendert
		objekte.clear();
		punkte.clear();

		ObjektPunkt m =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(0)); // M
		ObjektPunkt a =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(1)); // A
		ObjektPunkt b =   (ObjektPunkt) verwalter.getObjektMitId(idsPunkte.get(2)); // B
		
		// Startpunkt A
		a.setXY(x, y); // Punkt A

		punkte.add(a);

		// Punkt B
		berechnePunkt(b, a, breite, 0,winkelHorizontal);
		
		// Punkt M mittig von AB
		berechnePunkt(m, a, breite/2, 0, winkelHorizontal);
		
				
		// *****************************************************************
		// Kanten berechnen

		kanten.clear(); // Kanten leeren, werden über andere Variable geändert
		
		ObjektLinie d2 =  (ObjektLinie) verwalter.getObjektMitId(idsKanten.get(0)); //KanteAB
		
		
		berechneKante(d2, a, b); // Kante AB

		
		// *****************************************************************
		// Kreise

		kreise.clear(); // Kreise leeren, werden über andere Variable geändert
		
		// Position 0 is Grundfläche(2), measured from M towards A, and position 2 is
		// Grundfläche(1), towards B; both give the same semi-axis.
		ObjektKreis f2 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(0)); // Grundfläche(2)
		ObjektKreis f3 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(1)); // Grundkreis
		ObjektKreis f1 =  (ObjektKreis) verwalter.getObjektMitId(idsKreise.get(2)); // Grundfläche(1)
				
		// Grundfläche(1)
		berechneKreis(f1, m, b, tiefe, 1);
		// Grundfläche(2)
		berechneKreis(f2, m, a, tiefe, 2);
		// Grundkreis
		berechneKreis(f3, m, b, tiefe, 3);
		
		getPosTextfeld(); // Position Textfeld
	}
	
	// p1 = p2 verschoben um (dx, -dy)
	private void berechnePunkt(ObjektPunkt p1, ObjektPunkt p2, double dx, double dy)
	{
		// Callers pass a negative dy to raise a point: dy −3 gives y + 3. A null point throws
		// NullPointerException.
		double x = p2.getX() + dx;
		double y = p2.getY() - dy;

		p1.setXY(x, y); // PB
		punkte.add(p1);
	}
	
	// Punkt auf der Strecke p1-p2 beim Anteil anteil, um hoehe nach oben versetzt
	private void berechnePunkt(ObjektPunkt pNeu, ObjektPunkt p1, ObjektPunkt p2, double anteil, double hoehe)
	{
		double dx = p2.getX() - p1.getX();
		double dy = p2.getY() - p1.getY();
		double x = (p1.getX() + (dx*anteil));
		double y = p1.getY() + (dy*anteil) - (hoehe);
		
		pNeu.setXY(x, y);

		punkte.add(pNeu);
	}
	
	// Punkt auf der Strecke p1-p2 im Verhältnis h2 / hoehe
		private void berechnePunkt(ObjektPunkt pNeu, ObjektPunkt p1, ObjektPunkt p2, double h2)
		{
			// With hoehe 0 or less nothing happens, so pNeu keeps its old position and is not
			// appended to punkte. Example: A (0, 0), S (1.5, 4), h2 2 and hoehe 4 give (0.75, 2).
			if (hoehe>0)
			{
			double dx = p2.getX() - p1.getX();
			double dy = p2.getY() - p1.getY();
			
			double x = p1.getX() + (dx * h2/hoehe);
			double y = p1.getY() + (dy * h2/hoehe);			
			
			pNeu.setXY(x, y);
	
			punkte.add(pNeu);
		}
		}
		
		// Punkt im Abstand sqrt(b² + h²) von start in Richtung w (Grad)
		private void berechnePunkt(ObjektPunkt neu, ObjektPunkt start, double b, double h, double w)
		{
			if (neu != null)
			{
				// The length r combines both offsets, but only w sets the direction: b 4, h 0 and
				// w 30 give start + (3.46, 2.00). Every call here passes h = 0, so r equals b.
				double r = Math.sqrt(b*b+h*h);
								
				double x = r * Math.cos((w/180)*Math.PI);
				double y = r  * Math.sin((w/180)*Math.PI);	
								
				x = x + start.getX();
				y = y + start.getY();
				
				neu.setXY(x, y); // PB
				punkte.add(neu);
			}
		}
		

	/**
	 * Sets both ends, appends the edge to kanten and updates it; a null edge is skipped.
	 */
	private void berechneKante(ObjektLinie k, ObjektPunkt p1, ObjektPunkt p2)
	{
		if (k != null)
		{
			k.setP1(p1);
			k.setP2(p2);
			kanten.add(k);
			k.aktualisieren();
		}
	}

	/**
	 * Corner order p1 to p4 follows the outline; a null face is skipped and not added to flaechen.
	 */
	private void berechneFlaeche(ObjektViereck v, ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3, ObjektPunkt p4)
	{
		if (v != null)
		{
			v.setPunkt(0, p1);
			v.setPunkt(1, p2);
			v.setPunkt(2, p3);
			v.setPunkt(3, p4);
			v.aktualisieren();
			flaechen.add(v);
		}
	}
	/**
	 * Triangle counterpart of berechneFlaeche, with the same null handling.
	 */
	private void berechneFlaecheDreieck(ObjektDreieck v, ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3)
	{

		if (v != null)
		{
			v.setPunkt(0, p1);
			v.setPunkt(1, p2);
			v.setPunkt(2, p3);
			v.aktualisieren();
			flaechen.add(v);
		}
	}

	
	public double getBreite()
	{
		return breite;
	}

	/**
	 * Only stores the value; part positions change at the next aktualisieren(). The other
	 * dimension setters behave the same.
	 */
	public void setBreite(double breite)
	{
		this.breite = breite;
	}

	public double getTiefe()
	{
		return tiefe;
	}

	public void setTiefe(double tiefe)
	{
		this.tiefe = tiefe;
	}

	public double getHoehe()
	{
		return hoehe;
	}

	public void setHoehe(double hoehe)
	{
		this.hoehe = hoehe;
	}

	/**
	 * After any aktualisieren call this list is empty, since each update clears it.
	 */
	public ListeObjekte getObjekte()
	{
		return objekte;
	}

	public double getWinkel()
	{
		return winkel;
	}

	public void setWinkel(double winkel)
	{
		this.winkel = winkel;
	}

	@Override
	public double getStreckungsfaktor()
	{
		return streckungsfaktor;
	}

	@Override
	public void setStreckungsfaktor(double streckungsfaktor)
	{
		this.streckungsfaktor = streckungsfaktor;
	}

	public boolean isAnzeigenGrundflaeche()
	{
		return anzeigenGrundflaeche;
	}

	public void setAnzeigenGrundflaeche(boolean anzeigenGrundflaeche)
	{
		this.anzeigenGrundflaeche = anzeigenGrundflaeche;
	}

	public boolean isAnzeigenPunkte()
	{
		return anzeigenPunkte;
	}

	public void setAnzeigenPunkte(boolean anzeigenPunkte)
	{
		this.anzeigenPunkte = anzeigenPunkte;
	}

	public boolean isAnzeigenNamenPunkte()
	{
		return anzeigenNamenPunkte;
	}

	public void setAnzeigenNamenPunkte(boolean anzeigenNamenPunkte)
	{
		this.anzeigenNamenPunkte = anzeigenNamenPunkte;
	}

	public ListeObjekte getPunkte()
	{
		return punkte;
	}

	/**
	 * Replaces the list object itself; copyObjekte on another body reads this list by index.
	 */
	public void setPunkte(ListeObjekte punkte)
	{
		this.punkte = punkte;
	}

	public ListeObjekte getKanten()
	{
		return kanten;
	}

	public void setKanten(ListeObjekte kanten)
	{
		this.kanten = kanten;
	}

	public ListeObjekte getFlaechen()
	{
		return flaechen;
	}

	public void setFlaechen(ListeObjekte flaechen)
	{
		this.flaechen = flaechen;
	}

	public ArrayList<String> getNamensliste()
	{
		return namensliste;
	}

	public void setNamensliste(ArrayList<String> namensliste)
	{
		this.namensliste = namensliste;
	}

	public ArrayList<String> getNamenslistePunkte()
	{
		return namenslistePunkte;
	}

	public void setNamenslistePunkte(ArrayList<String> namenslistePunkte)
	{
		this.namenslistePunkte = namenslistePunkte;
	}

	public ArrayList<String> getNamenslisteFlaechen()
	{
		return namenslisteFlaechen;
	}

	public void setNamenslisteFlaechen(ArrayList<String> namenslisteFlaechen)
	{
		this.namenslisteFlaechen = namenslisteFlaechen;
	}

	public double getHoehe2()
	{
		return hoehe2;
	}

	public void setHoehe2(double hoehe2)
	{
		this.hoehe2 = hoehe2;
	}

	public double getWinkelHorizontal()
	{
		return winkelHorizontal;
	}

	/**
	 * Turns only the direction of AB and AM; takes effect at the next aktualisieren().
	 */
	public void setWinkelHorizontal(double winkelHorizontal)
	{
		this.winkelHorizontal = winkelHorizontal;
	}
	
	public ArrayList<Boolean> getSichtbarKreise()
	{
		return sichtbarKreise;
	}

	public void setSichtbarKreise(ArrayList<Boolean> sichtbarKreise)
	{
		this.sichtbarKreise = sichtbarKreise;
	}

	public ListeObjekte getKreise()
	{
		return kreise;
	}

	public void setKreise(ListeObjekte kreise)
	{
		this.kreise = kreise;
	}

	/**
	 * Holds every registered part in registration order, including those of repeated
	 * erzeugeObjekte calls, since nothing here clears it.
	 */
	public ListeObjekte getObjekteReihenfolge()
	{
		return objekteReihenfolge;
	}

	public void setObjekteReihenfolge(ListeObjekte objekteReihenfolge)
	{
		this.objekteReihenfolge = objekteReihenfolge;
	}

	/**
	 * Returns the list itself, so a caller's changes affect removeZusatzobjekte and what
	 * datenSchreiben writes.
	 */
	public ArrayList<Integer> getIdsObjekte()
	{
		return idsObjekte;
	}

	

}
