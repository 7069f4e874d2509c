/*
 * Models an angle in a geometry drawing. Its vertex and legs come from a source picked by the
 * integer type: three points (0 looked up by id, 6 held by reference), a vertex with one point and
 * a given size (1), a vertex with free legs (2, 5), a right angle (3), two crossing lines (7), a
 * triangle or quadrilateral corner (8, 9), or a free movable angle (10). Constructors only store
 * the source objects, their ids, the type and display defaults. aktualisieren() then looks the
 * id-based sources up again through verwalter and derives the leg directions, the size winkelfeld,
 * the leg ends, the arc points and the text anchor. Mouse input changes only winkelfeld,
 * winkelScheitel1 or the position, so another aktualisieren() must run before the drawn points
 * follow.
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjektWinkel extends Objekt {

  private final String TAG = "ObjektWinkel: ";



  /**
   * Vertex is pktS, and pktA and pktB lie on the first and second leg; types 1, 2, 3, 5 and 10
   * rebuild pktA and/or pktB as new points from the computed leg ends on every aktualisieren().
   */
  private ObjektPunkt pktA;
  private ObjektPunkt pktS;
  private ObjektPunkt pktB;
  /**
   * Derived drawing points, all recomputed in aktualisieren(): p0 is the vertex, p1 and p2 are leg
   * ends at lengths par0 and par1, p3 and p4 are the arc ends at radius on each leg, p5 is an arc
   * point dw degrees in from one arc end.
   */
  private Point2D p0;
  private Point2D p1;
  private Point2D p2;
  private Point2D p3;
  private Point2D p4;
  private Point2D p5;

  private ObjektLinie linie1;
  private ObjektLinie linie2;

  /**
   * -1 means no source of that kind; these ids are what datenSchreiben persists and what
   * aktualisieren uses to find the source objects again.
   */
  private int idPktA = -1;
  private int idPktS = -1;
  private int idPktB = -1;
  private int idLinie1 = -1;
  private int idLinie2 = -1;

  /**
   * When true, the second leg lies at winkelScheitel1 + winkelfeld ("linksdrehend"); when false it
   * lies at winkelScheitel1 - winkelfeld, and the point-based types measure the size from B to A
   * instead of A to B.
   */
  private boolean drehsinnPos = true;
  /**
   * When true, the point-based and polygon types take the leg lengths par0 and par1 from the
   * distances between the vertex and the defining points; when false the stored par values are
   * used (types 8 and 9 set them to 0).
   */
  private boolean laengeVonPunkten = true;

  /**
   * dw converts an arc length into degrees on a circle of radius 1: 0.3 / 2 / π * 360 ≈ 17.19°,
   * independent of the actual radius.
   */
  double bogenlaenge = 0.3;
  double dw = bogenlaenge / 2 / Math.PI * 360;
  /**
   * Mirrors drehsinnPos as +1 or -1; setDrehsinnPos keeps the two in step.
   */
  double vorzeichen = 1;


  private ObjektDreieck dreieck;
  private ObjektViereck viereck;
  private int idDreieck = -1;
  private int idViereck = -1;

  /**
   * Here it is only stored, copied and written or read under the key "rechterWinkel".
   */
  private boolean rechterWinkel = false;

  /**
   * Replaced on every aktualisieren() that has a vertex by a small filled black circle at the text
   * anchor.
   */
  private ObjektKreis kreisRechterWinkel = new ObjektKreis();


  @Override
  public int isSelektiert(double mx, double my) {
    int idObj = -1;
    // Punkte Strecke
    ObjektLinie s1 = new ObjektLinie(pktS, pktA);
    ObjektLinie s2 = new ObjektLinie(pktS, pktB);

    // Each temporary line is updated from its two end points before its hit test is asked.
    s1.aktualisieren();
    s2.aktualisieren();

    if (s1.isSelektiertLinie(mx, my) || s2.isSelektiertLinie(mx, my)) {
      idObj = id;
    }
    return idObj;
  }

  @Override
  public boolean istEnthalten(int id) {
    boolean erg = false;
    return erg;
  }

  @Override
  public String datenSchreiben() {
    String s = super.datenSchreiben();
    s += "idPktS=" + idPktS + sep;
    s += "idPktA=" + idPktA + sep;
    s += "idPktB=" + idPktB + sep;
    s += "idLinie1=" + idLinie1 + sep;
    s += "idLinie2=" + idLinie2 + sep;
    s += "idDreieck=" + idDreieck + sep;
    s += "idViereck=" + idViereck + sep;
    s += schreibenAttributwerte("");
    s += textfeld.datenSchreiben();
    s += lineSep;
    return s;
  }

  /**
   * Builds key=value pairs, each followed by sep; the prefix vor is put only before x and y, and
   * drehsinnPos is stored under the key "linksdrehen".
   */
  public String schreibenAttributwerte(String vor) {
    String s = "";

    s += vor + "x=" + x + sep;
    s += vor + "y=" + y + sep;
    s += "winkelScheitel1=" + winkelScheitel1 + sep;
    s += "winkelfeld=" + winkelfeld + sep;
    s += "par0=" + par0 + sep;
    s += "par1=" + par1 + sep;

    s += "radius=" + radius + sep;
    s += "index=" + index + sep;

    s += "anzeigenWinkelwert=" + anzeigenWinkelwert + sep;
    s += "linksdrehen=" + drehsinnPos + sep;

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

    s += "winkelbogen=" + winkelbogen + sep;
    s += "winkelfeldbogen=" + winkelfeldbogen + sep;

    s += "linienstaerke1=" + linienstaerke1 + sep;
    s += "linienfarbe1=" + linienfarbe1 + sep;
    s += "linienart1=" + linienart1 + sep;


    s += "indexTexture=" + indexTexture + sep;
    s += "auswahlTexture=" + auswahlTexture + sep;
    s += "farbeTexture=" + farbeTexture + sep;
    s += "abstandTexture=" + abstandTexture + sep;
    s += "pfadTexture=" + pfadTexture + sep;

    s += "anzeigenWinkel90=" + anzeigenWinkel90 + sep;

    s += "laengeVonPunkten=" + laengeVonPunkten + sep;

    s += "rechterWinkel=" + rechterWinkel + sep;

    return s;
  }

  /**
   * Throws ClassCastException unless the source is an ObjektWinkel. The position is shifted by
   * +0.5 in x and -0.5 in y, so a copy of an angle at (2, 3) sits at (2.5, 2.5). Only display and
   * size attributes are taken; the type, source references, ids and laengeVonPunkten keep this
   * object's own values.
   */
  public void copy(Objekt quelle) {
    ObjektWinkel obj = (ObjektWinkel) quelle;
    this.x = obj.x + 0.5;
    this.y = obj.y - 0.5;
    this.winkelScheitel1 = obj.winkelScheitel1;
    this.winkelfeld = obj.winkelfeld;
    this.par0 = obj.par0;
    this.par1 = obj.par1;
    this.radius = obj.radius;

    this.index = obj.index;
    this.sichtbar = obj.sichtbar;
    this.anzeigenTextfeld = obj.anzeigenTextfeld;
    this.anzeigenWinkelwert = obj.anzeigenWinkelwert;
    this.drehsinnPos = obj.drehsinnPos;
    this.anzeigenDaten = obj.anzeigenDaten;

    this.linien = obj.linien;
    this.linienfarbe = obj.linienfarbe;
    this.linienart = obj.linienart;
    this.linienstaerke = obj.linienstaerke;

    this.spitze = obj.spitze;
    this.fuellen = obj.fuellen;
    this.fuellfarbe = obj.fuellfarbe;
    this.transparent = obj.transparent;

    this.transparenz = obj.transparenz;

    this.posTextfeld = obj.posTextfeld;
    this.minPosTextfeld = obj.minPosTextfeld;
    this.maxPosTextfeld = obj.maxPosTextfeld;

    this.indexTexture = obj.indexTexture;
    this.auswahlTexture = obj.auswahlTexture;
    this.farbeTexture = obj.farbeTexture;
    this.pfadTexture = obj.pfadTexture;
    this.abstandTexture = obj.abstandTexture;

    this.verborgen = obj.verborgen;

    this.anzeigenWinkel90 = obj.anzeigenWinkel90;

    this.winkelfeldbogen = obj.winkelfeldbogen;

    this.linienstaerke1 = obj.linienstaerke1;
    this.linienfarbe1 = obj.linienfarbe1;
    this.linienart1 = obj.linienart1;

    this.rechterWinkel = obj.rechterWinkel;

    this.textfeld.copy(obj.textfeld);
  }

  /**
   * The base class reads its part first; then each ';'-separated token is split into key and value
   * and the id keys are matched. Unknown keys are skipped, a repeated key keeps its last value,
   * and a non-integer id value throws NumberFormatException. The same string is then parsed again
   * for attributes and for the text field.
   */
  public void datenLesen(String daten) {
    super.datenLesen(daten);
    StringTokenizer st = new StringTokenizer(daten, ";"); // ; als Trenner

    while (st.hasMoreTokens()) { // solange noch was im String ist
      String token = st.nextToken(); // String bis zum ; auslesen
      String attribut = getAttribut(token);
      String wert = getWert(token);

      if (attribut.equals("idPktS")) idPktS = Integer.valueOf(wert);
      if (attribut.equals("idPktA")) idPktA = Integer.valueOf(wert);
      if (attribut.equals("idPktB")) idPktB = Integer.valueOf(wert);
      if (attribut.equals("idLinie1")) idLinie1 = Integer.valueOf(wert);
      if (attribut.equals("idLinie2")) idLinie2 = Integer.valueOf(wert);
      if (attribut.equals("idDreieck")) idDreieck = Integer.valueOf(wert);
      if (attribut.equals("idViereck")) idViereck = Integer.valueOf(wert);

    }
    lesenAttributwerte(daten, "");
    textfeld.datenLesen(daten);
  }

  /**
   * Each token is compared with every key, prefixed by vor, by exact equality, so "linien" does
   * not match "linienfarbe". Keys that are absent leave the current value. Malformed numbers throw
   * NumberFormatException, and Boolean.valueOf yields false for any text other than "true" in any
   * case.
   */
  public void lesenAttributwerte(String daten, String vor) {

    StringTokenizer st = new StringTokenizer(daten, ";"); // ; als Trenner

    while (st.hasMoreTokens()) { // solange noch was im String ist
      String token = st.nextToken(); // String bis zum ; auslesen
      String attribut = getAttribut(token);
      String wert = getWert(token);

      if (attribut.equals(vor + "x")) x = Double.valueOf(wert);
      if (attribut.equals(vor + "y")) y = Double.valueOf(wert);
      if (attribut.equals(vor + "radius")) radius = Double.valueOf(wert);
      if (attribut.equals(vor + "winkelScheitel1")) winkelScheitel1 = Double.valueOf(wert);
      if (attribut.equals(vor + "winkelfeld")) winkelfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "par0")) par0 = Double.valueOf(wert);
      if (attribut.equals(vor + "par1")) par1 = Double.valueOf(wert);

      if (attribut.equals(vor + "anzeigenWinkelwert"))
        anzeigenWinkelwert = Boolean.valueOf(wert);

      if (attribut.equals(vor + "linien")) linien = Boolean.valueOf(wert);
      if (attribut.equals(vor + "linienfarbe")) linienfarbe = getFarbe(wert);
      if (attribut.equals(vor + "linienart")) linienart = Integer.valueOf(wert);
      if (attribut.equals(vor + "linienstaerke")) linienstaerke = Double.valueOf(wert);
      if (attribut.equals(vor + "spitze")) spitze = Boolean.valueOf(wert);
      if (attribut.equals(vor + "fuellen")) fuellen = Boolean.valueOf(wert);
      if (attribut.equals(vor + "fuellfarbe")) fuellfarbe = getFarbe(wert);
      if (attribut.equals(vor + "transparent")) transparent = Boolean.valueOf(wert);

      if (attribut.equals(vor + "transparenz")) transparenz = Double.valueOf(wert);

      if (attribut.equals(vor + "posTextfeld")) posTextfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "minPosTextfeld")) minPosTextfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "maxPosTextfeld")) maxPosTextfeld = Double.valueOf(wert);

      if (attribut.equals(vor + "winkelfeldbogen")) winkelfeldbogen = Integer.valueOf(wert);

      if (attribut.equals(vor + "linienfarbe1")) linienfarbe1 = getFarbe(wert);
      if (attribut.equals(vor + "linienart1")) linienart1 = Integer.valueOf(wert);
      if (attribut.equals(vor + "linienstaerke1")) linienstaerke1 = Double.valueOf(wert);

      if (attribut.equals(vor + "indexTexture")) indexTexture = Integer.valueOf(wert);
      if (attribut.equals(vor + "auswahlTexture")) auswahlTexture = Integer.valueOf(wert);
      if (attribut.equals(vor + "farbeTexture")) farbeTexture = getFarbe(wert);
      if (attribut.equals(vor + "abstandTexture")) abstandTexture = Double.valueOf(wert);
      if (attribut.equals(vor + "pfadTexture")) pfadTexture = wert;

      if (attribut.equals(vor + "anzeigenWinkel90")) anzeigenWinkel90 = Integer.valueOf(wert);
      // The stored key "linksdrehen" carries drehsinnPos.
      if (attribut.equals(vor + "linksdrehen")) drehsinnPos = Boolean.valueOf(wert);
      if (attribut.equals(vor + "index")) index = Integer.valueOf(wert);
      if (attribut.equals(vor + "laengeVonPunkten")) laengeVonPunkten = Boolean.valueOf(wert);
      if (attribut.equals(vor + "rechterWinkel")) rechterWinkel = Boolean.valueOf(wert);

    }
  }

  /**
   * Sets only id, type and kategorie, with no defaults and no source objects; sources are then
   * found through the ids read by datenLesen, and type 10 creates its own vertex point in
   * aktualisieren().
   */
  public ObjektWinkel(int id, int typ, String text) {
    super(text);
    this.id = id;
    type = typ;
    kategorie = 4;
  }

  // Winkel zwischen drei Punkten
  public ObjektWinkel(ObjektPunkt a, ObjektPunkt s, ObjektPunkt b) {
    super("", "", "", "");
    pktA = a;
    pktB = b;
    pktS = s;
    idPktS = pktS.id;
    idPktA = pktA.id;
    idPktB = pktB.id;
    type = 6;
    defaultwerte();
    par0 = 5;
    par1 = 5;
  }

  /**
   * Type 0 stores the same three points, but aktualisieren() replaces them with the objects found
   * under their ids on every run.
   */
  public ObjektWinkel(ObjektPunkt a, ObjektPunkt s, ObjektPunkt b, String name) {
    super(name);
    pktA = a;
    pktB = b;
    pktS = s;
    idPktS = pktS.id;
    idPktA = pktA.id;
    idPktB = pktB.id;
    // Type 0: the name is passed to the base class, unlike the type 6 constructor above.
    type = 0;
    defaultwerte();
    par0 = 5;
    par1 = 5;
  }

  /**
   * Counterclockwise difference from w1 to w2, brought into [0, 360) when both inputs are in [0,
   * 360); for example w1 = 300, w2 = 30 gives -270 + 360 = 90. Only one 360 is added.
   */
  private double berechneWinkelfeld(double w1, double w2) {
    double w = w2 - w1;
    if (w < 0) w += 360;
    return w;
  }


  /**
   * Defaults for the point-based and free angles: thin black solid lines for legs and arc, no
   * fill, a grey fill colour kept for later, radius 1, and the text field 0.7 of the radius out
   * from the vertex.
   */
  private void defaultwerte() {
    kategorie = 4;
    linienfarbe = schwarz;
    linienstaerke = 0.03; // Strichstärke für alle Linien
    linienart = 0; // durchgezogen
    linienfarbe1 = schwarz;
    linienstaerke1 = 0.03; // Strichstärke für alle Linien
    linienart1 = 0; // durchgezogen
    fuellfarbe = new Color(0.75f, 0.75f, 0.75f, 1);
    fuellen = false; // Füllung für den Winkel
    winkeltyp = 0;
    winkelfeldbogen = 1;
    transparent = true; // für den Winkel
    radius = 1;
    textfeld.setAnker(4);
    textfeld.setDiffvonPoint(0);
    posTextfeld = 0.7;
    strEinheit = "°";

    // Maximalwerte für Textbeschriftungen
    anzahlTextmodi = 6; // Textmodi
    indexListeStep0 = 0;
    indexStep0 = 3;
    indexListeStep1 = 1;
    indexStep1 = 2;
    indexListeStep2 = 2;
    indexStep2 = 2;
  }

  /**
   * Defaults for the line and polygon angles (types 7 to 9): slightly thicker lines, a light red
   * fill switched on, zero leg lengths so the legs collapse to the vertex, and the size value
   * hidden.
   */
  private void attributwerte() {
    kategorie = 4;
    linienfarbe = schwarz;
    linienstaerke = 0.04;
    linienart = 0; // durchgezogen
    linienfarbe1 = schwarz;
    linienstaerke1 = 0.04;
    linienart1 = 0; // durchgezogen
    winkeltyp = 0;
    winkelfeldbogen = 1;
    transparent = true;
    radius = 1;

    textfeld.setAnker(4);
    textfeld.setDiffvonPoint(0);
    textfeld.setFontindex(0);

    posTextfeld = 0.7;
    par0 = 0;
    par1 = 0;
    anzeigenWinkelwert = false;
    fuellen = true;
    fuellfarbe = new Color(0.99f, 0.75f, 0.75f, 1);
  }

  /**
   * Type 1: the size w is given here, and pktB is built from the computed second leg in
   * aktualisieren(). par1 keeps 5 because only par0 comes from the distance to a.
   */
  public ObjektWinkel(ObjektPunkt a, ObjektPunkt s, double w, String name) {
    super(name);
    pktA = a;
    pktS = s;
    idPktS = pktS.id;
    idPktA = pktA.id;
    winkelfeld = w;
    type = 1;
    defaultwerte();
    par0 = 5;
    par1 = 5;
  }

  // Schnittwinkel zwischen zwei Geraden
  public ObjektWinkel(ObjektLinie l1, ObjektLinie l2, String name) {
    super(name);
    linie1 = l1;
    linie2 = l2;
    index = 0;
    idLinie1 = linie1.id;
    idLinie2 = linie2.id;
    type = 7;
    attributwerte();
  }

  /**
   * Type 8: nr is the triangle corner that becomes the vertex, taken modulo 3 in aktualisieren().
   */
  public ObjektWinkel(ObjektDreieck d, int nr, String name) {
    super(name);
    dreieck = d;
    index = nr;
    idDreieck = dreieck.id;

    type = 8;
    attributwerte();
  }

  public ObjektWinkel(ObjektViereck v, int nr, String name) {
    super(name);
    viereck = v;
    index = nr;
    idViereck = viereck.id;

    type = 9;
    attributwerte();
  }

  // rechter Winkel
  public ObjektWinkel(ObjektPunkt s) {
    super("", "", "", "");
    pktS = s;
    idPktS = pktS.id;
    winkelfeld = 90;
    type = 3;
    defaultwerte();
    par0 = 0.3;
    par1 = 0.3;
  }


  // Winkel mit freien Schenkeln
  public ObjektWinkel(ObjektPunkt s, double w1, double w2, String name) {
    super(name);
    pktS = s;
    idPktS = pktS.id;
    winkelScheitel1 = w1;
    winkelfeld = w2;
    type = 2;
    defaultwerte();
    par0 = 5;
    par1 = 5;
  }

  // Winkel am Scheitelpunkt mit vorgegebenem Typ
  public ObjektWinkel(ObjektPunkt s, int typ) {
    super("");
    pktS = s;
    idPktS = pktS.id;
    winkelScheitel1 = 0;
    winkelfeld = 0;
    type = typ;
    defaultwerte();
    par0 = 5;
    par1 = 5;
  }


  // ein freier Winkel
  public ObjektWinkel() {
    super("", "", "", "");
    // freier Winkel
    x = 0;
    y = 0;
    winkelScheitel1 = 0;
    winkelfeld = 30;
    type = 10;
    defaultwerte();
    par0 = 5;
    par1 = 5;
    pktS = new ObjektPunkt(x, y);
  }

  // ein freier Winkel mit Namen
  public ObjektWinkel(String name) {
    super(name);
    x = 0;
    y = 0;
    winkelScheitel1 = 0;
    winkelfeld = 30;
    type = 10;
    defaultwerte();
    par0 = 5;
    par1 = 5;
    pktS = new ObjektPunkt(x, y);
  }

  public String winkelToString() {
    return verwalter.formatieren(winkelfeld) + "°";
  }


  /**
   * Appends the names of the defining objects for types 0, 1, 2, 7, 8 and 9; types 3, 5, 6 and 10
   * give the name alone because erg starts as the name.
   */
  public String datenListe() {
    String erg = name;
    switch (type) {
      case 0:
        erg = name + " (" + pktA.name + ", " + pktS.name + ", " + pktB.name + ")";
          break;
      case 1:
        erg = name + " (" + pktA.name + ", " + pktS.name + ")";
         break;
      case 2:
        erg = name + " (" + pktS.name + ")";
          break;
      case 7:
        erg = name + " (" + linie1.name + ", " + linie2.name + ")";
        break;
      case 8:
        erg = name + " (" + dreieck.name + ")";
        break;
      case 9:
        erg = name + " (" + viereck.name + ")";
        break;
      case 10:
        erg = name;
        break;
    }

    return erg;
  }

  @Override
  public ArrayList<String> getListeDaten() {
    listeDaten.clear();
    String zeile1 = name;
    String zeile2 = "";
    String zeile3 = "";
    String zeile4 = "";

    zeile2 = "w=" + (verwalter.formatieren(winkelfeld) + "°");

    switch (type) {
      case 0:
        zeile1 += " [" + pktA.name + ", " + pktS.name + ", " + pktB.name + "]";
        break;
      case 1:
        zeile1 += " [" + pktA.name + ", " + pktS.name + "]";
        break;
      case 2:
        zeile1 += " [" + pktS.name + "]";
        break;
      case 7:
        zeile1 += " [" + linie1.name + ", " + linie2.name + "]";
        break;
      case 8:
        zeile1 += " [" + dreieck.name + "]";
        break;
      case 9:
        zeile1 += " [" + viereck.name + "]";
        break;
      case 10:
        zeile1 += " [" + pktS.getKoordinaten() + "]";
        break;

    }
    listeDaten.add(zeile1);
    listeDaten.add(zeile2);
    listeDaten.add(zeile3);
    listeDaten.add(zeile4);
    return listeDaten;
  }


  /**
   * Builds an HTML help text for the type passed in, which hides the type field. Images come from
   * getResource, which yields null for a missing file, so the text then holds "null" as the image
   * source. The control section appears only when bedienung is true, and types without a case get
   * the "Keine Angaben." notice.
   */
  public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
    String typ = LISTE_OBJEKTE[4][type];
    URL url = null;
    String s = "";
    switch (type) {

      case 0:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Punkte3.png");
        s += "<p>Der Winkel ist festgelegt durch die 3 Punkte. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";

        s += "<br>";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
          s += "<dd>Winkelgröße verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";

        break;

      case 1:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Punkte2.png");
        s += "<p>Der Winkel ist festgelegt durch den Scheitelpunkt und dem Punkt auf dem 1. Schenkel. </p>";
        s += "<p>Die Winkelgröße ist einstellbar. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
          s += "<dd>Winkelgröße verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";
        break;

      case 2:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Punkte1.png");
        s += "<p>Der Winkel ist festgelegt durch den Scheitelpunkt. </p>";
        s += "<p>Die Winkelgröße und die Richtung des 1. Schenkels sind einstellbar. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
          s += "<dd>Winkelgröße verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + SHIFT</FONT></dt>";
          s += "<dd>Richtung des 1. Schenkels verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";
        break;

      case 7:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Geraden.png");
        s += "<p>Der Winkel ist der Schnittwinkel der beiden Geraden. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<p>Die Position des Winkels an der Geradenkreuzung ist einstellbar. </p>";
        url = getClass().getResource("/html/WINKEL_Geraden2.png");
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<br>";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        break;

      case 8:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Dreieck1.png");
        s += "<p>Der Winkel ist ein Innenwinkel des Dreiecks. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<p>Die Position des Winkels im Dreieck ist einstellbar. </p>";
        url = getClass().getResource("/html/WINKEL_Dreieck2.png");
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<br>";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";
        break;


      case 9:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Viereck1.png");
        s += "<p>Der Winkel ist ein Innenwinkel des Vierecks. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<p>Die Position des Winkels im Viereck ist einstellbar. </p>";
        url = getClass().getResource("/html/WINKEL_Viereck2.png");
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        s += "<br>";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";
        break;

      case 10:
        typ = TypenWinkel[type];
        pfadImage = LISTE_IMAGES[4][type];
        url = getClass().getResource(pfadImage);
        s += "<h2><img src=" + url + ">&nbsp;" + typ + "</h2>";
        url = getClass().getResource("/html/WINKEL_Frei.png");
        s += "<p>Ein freier Winkel kann beliebig im Koordinatensystem verschoben werden. </p>";
        s += "<p>Die Winkelgröße und die Richtung des 1. Schenkels sind einstellbar. </p>";
        s += "<img src=" + url + " alt=\"Winkel\" \">";
        if (bedienung) {
          s += "<h3>Zur Bedienung</h3>";
          s += "<dl>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
          s += "<dd>Winkel verschieben</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + STRG</FONT></dt>";
          s += "<dd>Winkelgröße verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Linksklick + SHIFT</FONT></dt>";
          s += "<dd>Richtung des 1. Schenkels verändern</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Doppelklick</FONT></dt>";
          s += "<dd>Duplikat erstellen</dd>";
          s += "<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
          s += "<dd>Öffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
          s += "</dl>";
        }
        s += "<br><br>";
        break;

      default:
        s += "<FONT COLOR=\"#FF0000\">Keine Angaben.</FONT>";
        break;
    }

    s += "<br><br>";
    return s;
  }


  public String datenToString() {
    return "";
  }

  public void anzeigen() {
    System.out.println(ausgeben());
  }

  public String ausgeben() {
    return id + ": " + name;
  }


  /**
   * Gives the same text for every value of art.
   */
  public String datenToString(int art) {
    return "w = " + verwalter.formatieren(winkelfeld) + "°";
  }

  // berechnet einen Punkt
  private Point2D berechnePunkt(Point2D z, double winkel, double r) {
    if (z.getX() < Double.MAX_VALUE && z.getY() < Double.MAX_VALUE) {
      double x = z.getX() + r * Math.cos(winkel * Math.PI / 180);
      double y = z.getY() + r * Math.sin(winkel * Math.PI / 180);
      return new Point2D.Double(x, y);
    } else {
      return z;
    }
  }


  /**
   * Mouse update with no offset and einrasten false.
   */
  public void aktualisieren(double x, double y, int index, int button) {
    aktualisieren(x, y, 0, 0, index, button, false);
  }


  /**
   * index chooses the handle: 0 moves the vertex (type 10 only, rounded through verwalter.runden
   * with 1), 1 sets the size, 2 sets the first leg direction (types 2 and 10). Other types ignore
   * mouse input, and dx, dy, button and einrasten do not change the result.
   */
  public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
    switch (type) {
      case 1:
        if (index == 1) winkelPerMausAendern(x, y);
        break;

      case 2:
        if (index == 1) winkelPerMausAendern(x, y);
        if (index == 2) winkelScheitel1PerMausAendern(x, y);
        break;


      case 10:
        if (index == 0) {
          this.x = verwalter.runden(x, 1);
          this.y = verwalter.runden(y, 1);
        }
        if (index == 1) winkelPerMausAendern(x, y);
        if (index == 2) winkelScheitel1PerMausAendern(x, y);
        break;
    }
  }

  // Winkelgröße per Maus einstellen
  private void winkelPerMausAendern(double x, double y) {
    ObjektPunkt pMaus = new ObjektPunkt(x, y);
    ObjektLinie temp = new ObjektLinie(pktS, pMaus);
    temp.aktualisieren();
    winkelfeld = verwalter.runden((temp.getWinkel() - winkelScheitel1 + 360) % 360, 0);
  }

  // Richtung des 1. Schenkels per Maus einstellen
  private void winkelScheitel1PerMausAendern(double x, double y) {
    ObjektPunkt pMaus = new ObjektPunkt(x, y);
    ObjektLinie temp = new ObjektLinie(pktS, pMaus);
    temp.aktualisieren();
    winkelScheitel1 = verwalter.runden((temp.getWinkel() + 360) % 360, 0);
  }


  /**
   * Derives all geometry from the sources for the current type and must run after any change to
   * sources, size, direction, radius or drehsinnPos. Each type case sets p0 to p2 and the two leg
   * directions. The shared tail then places the arc points, the text anchor and the right-angle
   * marker.
   */
  public void aktualisieren() {
    // Sets vorzeichen again from drehsinnPos, which datenLesen writes directly without the setter.
    setDrehsinnPos(drehsinnPos);

    switch (type) {
      case 0: // Winkel durch 3 Punkte
        pktS = (ObjektPunkt) verwalter.getObjektMitId(idPktS);
        pktA = (ObjektPunkt) verwalter.getObjektMitId(idPktA);
        pktB = (ObjektPunkt) verwalter.getObjektMitId(idPktB);
        p0 = pktS.getPoint2D();

        // Counterclockwise from A to B, or B to A in the else branch. With A at 0° and B at 90°
        // this gives 90 in the first branch and berechneWinkelfeld(90, 0) = 270 in the second. The
        // second branch also puts p1 on B's leg, so p1 always starts the arc.
        if (drehsinnPos) { // linksdrehend
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktA);
            par1 = pktS.abstand(pktB);
          }
          p1 = berechnePunkt(p0, winkelScheitel1, par0);
          p2 = berechnePunkt(p0, winkelScheitel2, par1);
        } else { // rechtsdrehend
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel2, winkelScheitel1);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktB);
            par1 = pktS.abstand(pktA);
          }
          p1 = berechnePunkt(p0, winkelScheitel2, par0);
          p2 = berechnePunkt(p0, winkelScheitel1, par1);
        }




        break;


      case 1: // Winkelgröße mit Winkelscheitel1
        pktS = (ObjektPunkt) verwalter.getObjektMitId(idPktS);
        pktA = (ObjektPunkt) verwalter.getObjektMitId(idPktA);
        p0 = pktS.getPoint2D();
        winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());

        // The second leg direction can leave [0, 360) here; berechnePunkt accepts any angle
        // because it uses cos and sin.
        if (drehsinnPos) winkelScheitel2 = winkelScheitel1 + winkelfeld;
        else winkelScheitel2 = winkelScheitel1 - winkelfeld;
        // Only the first leg can take its length from a point; par1 keeps its stored value.
        if (laengeVonPunkten) par0 = pktS.abstand(pktA);
        p1 = berechnePunkt(p0, winkelScheitel1, par0);
        p2 = berechnePunkt(p0, winkelScheitel2, par1);

        // pktB is a new point at the second leg end on every run, not one of the drawing's points.
        pktB = new ObjektPunkt(p2);
        break;

      case 2:  // Winkel am Scheitelpunkt mit freien Schenkeln
        pktS = (ObjektPunkt) verwalter.getObjektMitId(idPktS);


        // If the vertex lookup fails, nothing is recomputed, and p0 and the leg points keep their
        // earlier values.
        if (pktS != null) {
          p0 = pktS.getPoint2D();
          if (drehsinnPos) winkelScheitel2 = winkelScheitel1 + winkelfeld;
          else winkelScheitel2 = winkelScheitel1 - winkelfeld;
          p1 = berechnePunkt(p0, winkelScheitel1, par0);
          p2 = berechnePunkt(p0, winkelScheitel2, par1);

          pktA = new ObjektPunkt(p1);
          pktB = new ObjektPunkt(p2);
        }
        break;





      // Always counterclockwise and always 90°, whatever drehsinnPos says. The radius is forced to
      // 0.5 and the legs, text field and arc are hidden on every run, so setting these from
      // outside has no lasting effect for this type.
      case 3: // rechter Winkel
        p0 = pktS.getPoint2D();
        winkelfeld = 90;
        setRadius(0.5);
        winkelScheitel2 = winkelScheitel1 + winkelfeld;
        p1 = berechnePunkt(p0, winkelScheitel1, par0);
        p2 = berechnePunkt(p0, winkelScheitel2, par1);

        pktA = new ObjektPunkt(p1);
        pktB = new ObjektPunkt(p2);

        // Anzeige deaktivieren
        setLinien(false);
        setAnzeigenTextfeld(false);
        setWinkelfeldbogen(0);
        posTextfeld = 0.6;
        break;


      // Always adds winkelfeld to the first leg direction, whatever drehsinnPos says.
      case 5: // Winkelgröße am Scheitelpunkt
        pktS = (ObjektPunkt) verwalter.getObjektMitId(idPktS);
        p0 = pktS.getPoint2D();

        winkelScheitel2 = winkelScheitel1 + winkelfeld;
        p1 = berechnePunkt(p0, winkelScheitel1, par0);
        p2 = berechnePunkt(p0, winkelScheitel2, par1);

        pktA = new ObjektPunkt(p1);
        pktB = new ObjektPunkt(p2);
        break;


      // Same computation as type 0, but it uses the point objects handed to the constructor.
      case 6: // Winkel durch 3 übergebene Punkte
        p0 = pktS.getPoint2D();

        if (drehsinnPos) { // linksdrehend
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktA);
            par1 = pktS.abstand(pktB);
          }
          p1 = berechnePunkt(p0, winkelScheitel1, par0);
          p2 = berechnePunkt(p0, winkelScheitel2, par1);
        } else { // rechtsdrehend
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel2, winkelScheitel1);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktB);
            par1 = pktS.abstand(pktA);
          }
          p1 = berechnePunkt(p0, winkelScheitel2, par0);
          p2 = berechnePunkt(p0, winkelScheitel1, par1);
        }
        break;


      // The vertex is corner index, A the next corner and B the one after that, which is the
      // previous corner. For index 2 this gives S = corner 2, A = corner 0, B = corner 1. A failed
      // lookup leaves the earlier geometry.
      case 8: // Winkel in einem Dreieck
        dreieck = (ObjektDreieck) verwalter.getObjektMitId(idDreieck);

        winkelfeldbogen = 0;

        if (dreieck != null) { // wichtig wegen Datei
          pktA = dreieck.getPunkt((index + 1) % 3);
          pktS = dreieck.getPunkt((index + 0) % 3);
          pktB = dreieck.getPunkt((index + 2) % 3);

          p0 = pktS.getPoint2D();
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktA);
            par1 = pktS.abstand(pktB);
          } else {
            par0 = 0;
            par1 = 0;
          }


            // A size over 180° means the corners run the other way round, so the legs are swapped
            // to get the interior angle. For example, A at 0° and B at 300° give 300, and after
            // the swap berechneWinkelfeld(300, 0) gives 60.
            if (winkelfeld > 180.0) { // Innenwinkel
              winkelScheitel1 = berechneWinkel(p0, pktB.getPoint2D());
              winkelScheitel2 = berechneWinkel(p0, pktA.getPoint2D());
              winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
              if (laengeVonPunkten) {
                par0 = pktS.abstand(pktB);
                par1 = pktS.abstand(pktA);
              } else {
                par0 = 0;
                par1 = 0;
              }

            }


            p1 = berechnePunkt(p0, winkelScheitel1, par0);
            p2 = berechnePunkt(p0, winkelScheitel2, par1);


        }

        break;


      case 9:  // Winkel in einem Viereck
        viereck = (ObjektViereck) verwalter.getObjektMitId(idViereck);

        winkelfeldbogen = 0;

        if (viereck != null) { // wichtig wegen Datei
          pktA = viereck.getPunkt((index + 1) % 4);
          pktS = viereck.getPunkt((index + 0) % 4);
          // (index + 3) % 4 is the previous corner; adding 3 keeps the left operand non-negative,
          // since Java's % returns a negative result for a negative left operand.
          pktB = viereck.getPunkt((index + 3) % 4);  // 4 statt -1


          p0 = pktS.getPoint2D();
          winkelScheitel1 = berechneWinkel(p0, pktA.getPoint2D());
          winkelScheitel2 = berechneWinkel(p0, pktB.getPoint2D());
          winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
          if (laengeVonPunkten) {
            par0 = pktS.abstand(pktA);
            par1 = pktS.abstand(pktB);
          } else {
            par0 = 0;
            par1 = 0;
          }


            if (winkelfeld > 180.0) { // Innenwinkel
              winkelScheitel1 = berechneWinkel(p0, pktB.getPoint2D());
              winkelScheitel2 = berechneWinkel(p0, pktA.getPoint2D());
              winkelfeld = berechneWinkelfeld(winkelScheitel1, winkelScheitel2);
              if (laengeVonPunkten) {
                par0 = pktS.abstand(pktB);
                par1 = pktS.abstand(pktA);
              } else {
                par0 = 0;
                par1 = 0;
              }

            }


            p1 = berechnePunkt(p0, winkelScheitel1, par0);
            p2 = berechnePunkt(p0, winkelScheitel2, par1);


        }



        break;




      // The arc is turned off on every run. index 0 to 3 selects one of the four angles around the
      // crossing.
      case 7:  // Winkel für bewegliche Geraden
        linie1 = (ObjektLinie) verwalter.getObjektMitId(idLinie1);
        linie2 = (ObjektLinie) verwalter.getObjektMitId(idLinie2);

        winkelfeldbogen = 0; // immer
        if (linie1 != null && linie2 != null) {
          // If schnittpunkt2 returns null, the vertex is taken as the crossing of linie1 with a
          // helper line that starts at linie1.p1 and is tilted 2° from it.
          pktS = linie1.schnittpunkt2(linie2);
          if (pktS == null) {
            double winkelwert = linie1.getWinkel() + 2;
            ObjektLinie temp = new ObjektLinie(linie1.p1, winkelwert, "", 25);

            pktS = temp.schnittpunkt2(linie1);
          }

          pktA = linie1.getP2();
          pktB = linie2.getP2();

          double w1 = linie1.getWinkel();
          double w2 = linie2.getWinkel();
          // Signed difference of the two line directions, split into four ranges. Each range maps
          // index 0 to 3 onto the four angles, and the sizes add up to 360. For w1 = 30 and w2 =
          // 100 (w = 70), the angles are start 30 size 70, start 100 size 110, start 210 size 70,
          // and start 280 size 110. A w outside all four ranges leaves the previous values.
          double w = w2 - w1;
          if (w >= 0 && w <= 180) {
            switch (index) {
              case 0:
                winkelScheitel1 = w1;
                winkelfeld = w;
                break;
              case 1:
                winkelScheitel1 = w2;
                winkelfeld = 180 - w;
                break;
              case 2:
                winkelScheitel1 = w1 + 180;
                winkelfeld = w;
                break;
              case 3:
                winkelScheitel1 = w2 + 180;
                winkelfeld = 180 - w;
                break;
            }
            winkelScheitel2 = winkelScheitel1 + winkelfeld;
          }

          if (w > 180 && w < 360) {  // Fall B
            switch (index) {
              case 0:
                winkelScheitel1 = w1 + 180;
                winkelfeld = w - 180;
                break;
              case 1:
                winkelScheitel1 = w2;
                winkelfeld = 360 - w;
                break;
              case 2:
                winkelScheitel1 = w1;
                winkelfeld = w - 180;
                break;
              case 3:
                winkelScheitel1 = w2 - 180;
                winkelfeld = 360 - w;
                break;
            }
            winkelScheitel2 = winkelScheitel1 + winkelfeld;
          }

          // For a negative difference, w is flipped to positive and the roles of the two lines are
          // swapped, so index 0 still starts on the leg with the smaller direction.
          if (w >= -180 && w < 0) {
            w = -w;

            switch (index) {
              case 0:
                winkelScheitel1 = w2;
                winkelfeld = w;
                break;
              case 1:
                winkelScheitel1 = w1;
                winkelfeld = 180 - w;
                break;
              case 2:
                winkelScheitel1 = w2 + 180;
                winkelfeld = w;
                break;
              case 3:
                winkelScheitel1 = w1 + 180;
                winkelfeld = 180 - w;
                break;
            }
            winkelScheitel2 = winkelScheitel1 + winkelfeld;
          }


          if (w > -360 && w < -180) {
            w = -w;

            switch (index) {
              case 0:
                winkelScheitel1 = w2 + 180;
                winkelfeld = w - 180;
                break;
              case 1:
                winkelScheitel1 = w1;
                winkelfeld = 360 - w;
                break;
              case 2:
                winkelScheitel1 = w2;
                winkelfeld = w - 180;
                break;
              case 3:
                winkelScheitel1 = w1 - 180;
                winkelfeld = 360 - w;
                break;
            }
            winkelScheitel2 = winkelScheitel1 + winkelfeld;
          }


          // Legs are placed only when a vertex exists. With the zero par values from
          // attributwerte, p1 and p2 coincide with the vertex.
          if (pktS != null) {
            p0 = pktS.getPoint2D();
            p1 = berechnePunkt(p0, winkelScheitel1, par0);
            p2 = berechnePunkt(p0, winkelScheitel2, par1);
          }
          // Breaks out of the switch here; the break below is reached only when a line lookup
          // failed, and then nothing for this type changes.
          break;
        }

        break;


      case 10: // freier Winkel

        // A vertex point is created when none exists, as after the (id, typ, text) constructor,
        // and is then kept at x and y.
        if (pktS == null) pktS = new ObjektPunkt(x, y);
        pktS.setXY(x, y);
        p0 = pktS.getPoint2D();

        if (drehsinnPos) winkelScheitel2 = winkelScheitel1 + winkelfeld;
        else winkelScheitel2 = winkelScheitel1 - winkelfeld;
        p1 = berechnePunkt(p0, winkelScheitel1, par0);
        p2 = berechnePunkt(p0, winkelScheitel2, par1);

        pktA = new ObjektPunkt(p1);
        pktB = new ObjektPunkt(p2);

        break;

    }


    // Recomputed from bogenlaenge on each run, so a change to bogenlaenge takes effect here.
    dw = bogenlaenge / 2 / Math.PI * 360;

    // With the vertex known, the arc ends p3 and p4 sit on the legs at radius. p5 lies dw degrees
    // in from the second leg, or in from the first leg when winkelfeldbogen is 2. For radius 1,
    // legs at 0° and 90° and a positive turn, p5 is at 90 - 17.19 = 72.81°.
    if (p0 != null) {

      p3 = berechnePunkt(p0, winkelScheitel1, radius);
      p4 = berechnePunkt(p0, winkelScheitel2, radius);

      if (drehsinnPos) {
        p5 = berechnePunkt(p0, winkelScheitel2 - dw, radius);
        if (winkelfeldbogen == 2) {
          p5 = berechnePunkt(p0, winkelScheitel1 + dw, radius);
        }

        // Text anchor on the bisector at posTextfeld times the radius from the vertex; with the
        // defaults 0.7 and 1 that is 0.7 units out.
        pointTextfeld = berechnePunkt(p0, winkelScheitel1 + winkelfeld / 2, posTextfeld * radius);
      } else {
        p5 = berechnePunkt(p0, winkelScheitel2 + dw, radius);
        if (winkelfeldbogen == 2) {
          p5 = berechnePunkt(p0, winkelScheitel1 - dw, radius);
        }

        // Bisector for the clockwise case. With legs at 0° and 90° and size 270, it lies at 0 -
        // 135 = -135°, which is 225°, the middle of the 270° arc.
        pointTextfeld = berechnePunkt(p0, winkelScheitel1 - winkelfeld / 2, posTextfeld * radius);
      }
      textfeld.setPoint(pointTextfeld);


      // Formatted size kept for display alongside the text field.
      strMasszahl = verwalter.formatieren(winkelfeld);
    }

    // The right-angle marker is a filled black circle of radius 0.025 at the text anchor.
    if (pktS != null) {

      // Kreis rechter Winkel
      ObjektPunkt m = new ObjektPunkt(pointTextfeld.getX(), pointTextfeld.getY());
      kreisRechterWinkel = new ObjektKreis(m, 0.025, 3);
      kreisRechterWinkel.setFuellen(true);
      kreisRechterWinkel.setFuellfarbe(schwarz);
      kreisRechterWinkel.aktualisieren();
    }
  }


  @Override
  public Tupel4String getTexte() {

    String text = getTextfeld().getText(); // Text 0
    String textT = getTextfeld().getTextTief(); // Text 1
    String textH = getTextfeld().getTextHoch(); // Text 2
    String text2 = getTextfeld().getText2(); // Text 3
    String text3 = ""; // Text 4

    strEinheit = "°";
    // Four modes, matching cases 0 to 3 of the switch below; this overwrites the 6 set in
    // defaultwerte.
    anzahlTextmodi = 4; // Texte mit Winkelgröße

    switch (indexTextanzeige) {
      case 0:
        break;
      case 1:
        text3 = "=" + verwalter.formatieren(winkelfeld) + strEinheit;
        break;
      case 2:
        text = "";
        textT = "";
        textH = "";
        text3 = verwalter.formatieren(winkelfeld) + strEinheit;
        break;
      case 3:
        text = "";
        textT = "";
        textH = "";
        text2 = "";
        break;
    }
    texte.setTupel4String(text, textT, textH, text2, text3);
    return texte;
  }


  // Richtungswinkel vom Scheitel zum Punkt in Grad (0 bis 360), 0 Grad in x-Richtung
  private double berechneWinkel(Point2D s, Point2D a) {
    double xa = a.getX();
    double ya = a.getY();
    double xs = s.getX();
    double ys = s.getY();
    double w = 0;
    if (xa == xs) {
      w = 90;
      if (ya < ys) w = 270;
    } else {
      w = Math.atan((ya - ys) / (xa - xs)) / Math.PI * 180;
      if (xa < xs && ya > ys) w += 180;
      if (xa < xs && ya < ys) w += 180;
      if (xa > xs && ya < ys) w += 360;
      if (xa > xs && ya == ys) w = 0;
      if (xa < xs && ya == ys) w = 180;
    }
    return w;
  }


  // Getter- und Setter-Methoden
  public Point2D getP0() {
    return p0;
  }

  public void setP0(Point2D p0) {
    this.p0 = p0;
  }

  public Point2D getP1() {
    return p1;
  }

  public void setP1(Point2D p1) {
    this.p1 = p1;
  }

  public Point2D getP2() {
    return p2;
  }

  public void setP2(Point2D p2) {
    this.p2 = p2;
  }

  public ObjektPunkt getPktA() {
    return pktA;
  }

  public void setPktA(ObjektPunkt pktA) {
    this.pktA = pktA;
  }

  public ObjektPunkt getPktB() {
    return pktB;
  }

  public void setPktB(ObjektPunkt pktB) {
    this.pktB = pktB;
  }


  public Point2D getP3() {
    return p3;
  }

  public void setP3(Point2D p3) {
    this.p3 = p3;
  }

  public Point2D getP4() {
    return p4;
  }

  public void setP4(Point2D p4) {
    this.p4 = p4;
  }

  public ObjektPunkt getPktS() {
    return pktS;
  }

  public void setPktS(ObjektPunkt pktS) {
    this.pktS = pktS;
  }

  public Point2D getP5() {
    return p5;
  }

  public void setP5(Point2D p5) {
    this.p5 = p5;
  }

  public int getNameLinie1() {
    return idLinie1;
  }

  public int getNameLinie2() {
    return idLinie2;
  }

  public int getNamePktA() {
    return idPktA;
  }

  public int getNamePktB() {
    return idPktB;
  }

  public int getNamePktS() {
    return idPktS;
  }

  public boolean isDrehsinnPos() {
    return drehsinnPos;
  }

  /**
   * Sets vorzeichen to +1 or -1 to match; the geometry changes only on the next aktualisieren().
   */
  public void setDrehsinnPos(boolean drehsinnPos) {
    this.drehsinnPos = drehsinnPos;
    if (drehsinnPos) vorzeichen = 1;
    else vorzeichen = -1;
  }

  public double getWinkelScheitel2() {
    return winkelScheitel2;
  }

  public double getDw() {
    return dw;
  }

  public double getVorzeichen() {
    return vorzeichen;
  }

  public ObjektDreieck getDreieck() {
    return dreieck;
  }

  public void setDreieck(ObjektDreieck dreieck) {
    this.dreieck = dreieck;
  }

  public ObjektViereck getViereck() {return viereck;}

  public void setViereck(ObjektViereck viereck) {this.viereck = viereck;}

  public int getNameDreieck() {
    return idDreieck;
  }

  public void setNameDreieck(int idDreieck) {
    this.idDreieck = idDreieck;
  }

  public int getNameViereck() {
    return idViereck;
  }

  public void setNameViereck(int idViereck) {
    this.idViereck = idViereck;
  }

  public boolean isAnzeigenWinkelwert() {
    return anzeigenWinkelwert;
  }

  public void setAnzeigenWinkelwert(boolean anzeigenWinkelwert) {
    this.anzeigenWinkelwert = anzeigenWinkelwert;
  }


  /**
   * Formats through verwalter.formatieren with the argument 1, while winkelToString and
   * datenToString use its default form.
   */
  public String getWinkelwert() { // Winkelwert mit Grad
    return verwalter.formatieren(winkelfeld,1)  + "°";
  }


  public ObjektLinie getLinie1() {
    return linie1;
  }

  public void setLinie1(ObjektLinie linie1) {
    this.linie1 = linie1;
  }

  public ObjektLinie getLinie2() {
    return linie2;
  }

  public void setLinie2(ObjektLinie linie2) {
    this.linie2 = linie2;
  }


  public int getPos90Gradwinkel() {return pos90Gradwinkel;}

  public void setPos90Gradwinkel(int pos90Gradwinkel) { this.pos90Gradwinkel = pos90Gradwinkel;}


  public double getRadius() {
    return radius;
  }

  /**
   * Type 3 overrides this with 0.5 on every aktualisieren(), and the arc points use the new radius
   * only after the next aktualisieren().
   */
  public void setRadius(double radius) {
    this.radius = radius;
  }

  public boolean isLaengeVonPunkten() {
    return laengeVonPunkten;
  }

  /**
   * Affects how leg lengths are taken for types 0, 1, 6, 8 and 9 from the next aktualisieren() on.
   */
  public void setLaengeVonPunkten(boolean laengeVonPunkten) {
    this.laengeVonPunkten = laengeVonPunkten;
  }

  public boolean isRechterWinkel() {
    return rechterWinkel;
  }

  public void setRechterWinkel(boolean rechterWinkel) {
    this.rechterWinkel = rechterWinkel;
  }

  public ObjektKreis getKreisRechterWinkel() {
    return kreisRechterWinkel;
  }

  public void setKreisRechterWinkel(ObjektKreis kreisRechterWinkel) {
    this.kreisRechterWinkel = kreisRechterWinkel;
  }
}
