/*
 * Holds the shared state of a drawable geometric object. That state covers position, size, line
 * and fill styles, texture, angle and text-field settings, step settings, and per-index arrays for
 * up to ten extra points, tangents, normals and angle symbols. The label lives in an
 * ObjektTextfeld, and name is taken from it; setName splits a plain name at '#' and '^' into main,
 * low and high text. datenSchreiben writes selected fields as 'key=value;' pairs, and datenLesen
 * reads such a string back by handing every pair to five typed setters, each of which assigns only
 * the keys it knows. Every constructor creates the textfeld before it sets the name, because all
 * label methods write into it.
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class Objekt implements Konstanten, Serializable, Cloneable {


  /**
   * Looked up through Verwalter.getVerwalter() while the field initialisers run, before any
   * constructor body.
   */
  protected Verwalter verwalter = Verwalter.getVerwalter();

  /**
   * Text defaults. strMasszahl and the step strings below are kept only as display text, so a
   * value such as '1,0' with a comma is never parsed as a number in this class.
   */
  protected String name = "", pfadTexture = "", pfad = "", term = "x",
  strMasszahl = "1,0", strEinheit = "LE", strAnzeigewert = "";

  /**
   * Integer settings. The indexListeStepN/indexStepN pairs, indexTextanzeige and anzahlTextmodi
   * are written by datenSchreiben and read back by setInt. The other ints are restored only when
   * the input happens to carry their key.
   */
  protected int id = -1, kategorie, type, form = 0, linienart,
  linienart1, linienart2, kreisbogenform = 0, winkelfeldbogen = 1, indexTexture = 1, auswahlTexture = 0,
  anzZusatzobjekte = 0, posBildTextfeld, anzeigenWinkel90 = 0, positionWinkelsymbol = 0,
  anzPunkte = 3, winkeltyp = 0, pos90Gradwinkel = 0, index = 0, indexTextanzeige = 0, anzahlTextmodi = 1,
  indexListeStep0 = 0, indexStep0 = 2, indexListeStep1 = 1, indexStep1 = 2,
  indexListeStep2 = 2, indexStep2 = 0, indexListeStep3 = 3, indexStep3 = 0,
  indexListeStep4 = 0, indexStep4 = 2, indexListeStep5 = 5, indexStep5 = 0;

  /**
   * These have no initialisers, so x, y, h, w, groesse and par0 to par3 start at 0.0. The
   * constructors pass x and y to the new ObjektTextfeld while both are still 0.0.
   */
  protected double x, y, h, w, groesse, par0, par1, par2, par3;

  /**
   * Numeric defaults: transparenz starts at 50, posTextfeld at 0.5 between minPosTextfeld 0 and
   * maxPosTextfeld 1, and winkelfeld at 90. The setters below store whatever value they are given.
   */
  protected double  transparenz = 50, posTextfeld = .5, minPosTextfeld = 0, maxPosTextfeld = 1,
  winkelScheitel1 = 0, winkelScheitel2 = 0, winkelfeld = 90, abstandTexture = 0.5,
  bildBreite, bildHoehe, parameter = 0.0,
  flaecheninhalt = 0.0, bestIntegral = 0.0,
  radius = 1, a = 4, b = 3, winkel1 = 90, winkel2 = 0, rotation = 0, m = 0, t = 0,
  laenge1 = 3, laenge2 = 3, winkel = 0,
  streckungsfaktor = 1,
  linienstaerke = 0.03, linienstaerke1 = 0.03, linienstaerke2 = 0.03;

  /**
   * All colours start as black; setColor rebuilds them from text through getFarbe.
   */
  protected Color linienfarbe = Color.BLACK, linienfarbe1 = Color.BLACK, linienfarbe2 = Color.BLACK;
  protected Color fuellfarbe = Color.BLACK, farbeTexture = Color.black;

  /**
   * Display flags. Of these, sichtbar, verborgen, anzeigenTextfeld, loeschbar, anzeigenDaten,
   * anzeigenInListeObjekte, anzeigenInListen and zeichnenObjekt are written by datenSchreiben.
   * setBoolean accepts a wider set of keys.
   */
  protected boolean anzeigenTextfeld = true, transparent = false, fuellen = false, spitze = false,
  linien = true, winkelbogen = true, sichtbar = true, loeschbar = true, verborgen = false,
  anzeigenInListen = true,
  anzeigenInListeObjekte = true, anzeigenTexture = false, anzeigenGrenzeUnten = true,
  anzeigenGrenzeOben = true,
  anzeigenFlaeche = false, flaecheUnterKurve = true, anzeigenWinkelsymbol = false,
  anzeigenWinkelwert = false, anzeigenDaten = false,
  zeichnenObjekt = true, anzeigenMasszahl = false, anzeigenEinheit = false;

  protected String pfadImage = "";

  /**
   * No constructor sets this point, so it stays null until setPointTextfeld is called.
   */
  protected Point2D pointTextfeld;
  /**
   * Label holder. getText, setText, both setName overloads, setTexte and getTexte all dereference
   * it, so it must be non-null before they run.
   */
  protected ObjektTextfeld textfeld;
  /**
   * Objects recorded as depending on this one. They are added by addAbhaengigesObjekt, taken out
   * by removeAbhaengigesObjekt and listed by name in getAbhaengigeObjekte.
   */
  protected ListeObjekte listeAbhaengigeObjekte = new ListeObjekte();

  /**
   * Computed once from the initial laenge1 and laenge2, giving 3 + 3 = 6. Later changes to laenge1
   * or laenge2, including those made by datenLesen, do not update it.
   */
  protected double laenge = laenge1 + laenge2;

  /**
   * This field must stay declared above the arrays, because their initialisers read it. Every
   * array gets length 10, so the indexed getters and setters accept 0 to 9 and throw
   * ArrayIndexOutOfBoundsException for any other index.
   */
  int  anzZusatzobjekteMaximal = 10;
  ObjektPunkt[] punkt = new ObjektPunkt[anzZusatzobjekteMaximal];
  ObjektLinie[] tangente = new ObjektLinie[anzZusatzobjekteMaximal],
  normale = new ObjektLinie[anzZusatzobjekteMaximal];
  ObjektWinkel[] winkelsymbol = new ObjektWinkel[anzZusatzobjekteMaximal];

  /**
   * Per-index positions, used by the two-argument getPositionWinkelsymbol and
   * setPositionWinkelsymbol. They are kept apart from the single positionWinkelsymbol field.
   */
  int[] listePositionWinkelsymbol = new int[anzZusatzobjekteMaximal];

  /**
   * Per-index doubles, all 0.0 at start, reached only through their matching indexed getters and
   * setters or by replacing a whole array.
   */
  double[] laenge1T = new double[anzZusatzobjekteMaximal], laenge2T = new double[anzZusatzobjekteMaximal],
  laenge1N = new double[anzZusatzobjekteMaximal], laenge2N = new double[anzZusatzobjekteMaximal],
  winkelBeiKreis = new double[anzZusatzobjekteMaximal];
  /**
   * sep ends each pair in datenSchreiben. datenLesen splits on a literal ';', so sep must stay ';'
   * for written data to read back.
   */
  String lineSep = "\n", sep = ";";

  int anzAbhObj = 0;
  protected ListeObjekte listeZusatzobjekte = new ListeObjekte();
  protected  boolean selektiert = false;
  protected  String nameId = "";
  protected boolean transparentLinie = false;
  protected double transparenzLinie = 50;
  protected ArrayList<String> listeDaten = new ArrayList<String>();
  /**
   * One tuple, reused and overwritten by every getTexte call.
   */
  protected Tupel4String texte = new Tupel4String();
  protected String strStepAnzeige1 = "0,1", strStepAnzeige2 = "5",
  step1 = "0,1", step2 = "0,1", step3 = "0,1", step4 = "0,1", step5 = "0,1", step6 = "0,1";

  /**
   * Each constructor assigns a new empty list here.
   */
  protected ArrayList<String> labelsParameter;

  protected double posPfeil = 1.0;
  protected int anzahlSpitzen = 0;

  /**
   * Object.clone makes a shallow copy. The copy shares the arrays, lists, textfeld and texte
   * instances with the original, so a change through either object shows in both.
   */
  public Object clone() throws CloneNotSupportedException {
    return (Objekt) super.clone();
  }

  /**
   * Reads the four label parts from textfeld on each call and stores them, together with
   * strAnzeigewert, in the shared texte tuple. It returns that same tuple, so a result kept from
   * an earlier call changes when getTexte runs again.
   */
  public Tupel4String getTexte() {
    String text = getTextfeld().getText();
    String textT = getTextfeld().getTextTief();
    String textH = getTextfeld().getTextHoch();
    String text2 = getTextfeld().getText2();
    texte.setTupel4String(text, textT, textH, text2, strAnzeigewert);
    return texte;
  }

  /**
   * The base version writes nothing and returns an empty string; readDefaultwerte below ignores
   * its input.
   */
  public String writeDefaultwerte() {
    String out = "";

    return out;

  }

  public void readDefaultwerte (String eingabe) {
  }

  /**
   * Builds a fresh object from obj's name plus 'Clone', with id -1 and all other fields at their
   * defaults. The new name passes through setName, so 'P#1' becomes 'P#1Clone', and its low text
   * becomes '1Clone'.
   */
  public Objekt clone(Objekt obj) {
    Objekt p = new Objekt(obj.getName() + "Clone");
    return p;
  }

  /**
   * The base versions of copy and copy2 take nothing from obj.
   */
  public void copy(Objekt obj) {
  }

  public void copy2(Objekt obj) {
  }


  public String datenListe() {
    return name;
  }


  public ArrayList<String> getListeDaten() {
    return listeDaten;
  }

  /**
   * Builds one flat string of 'key=value;' pairs in a fixed order, for example
   * 'id=3;kategorie=1;type=2;name=P;sichtbar=true;...'. datenLesen skips the first three pairs by
   * position, so they must stay id, kategorie and type. Some keys differ from their field names:
   * textanzeige holds indexTextanzeige and anzahlAnzeigeText2 holds anzahlTextmodi. setInt must
   * use the same spellings.
   */
  public String datenSchreiben() {
    String s = "id=" + id + sep; //0
    s += "kategorie=" + kategorie + sep;
    s += "type=" + type + sep;
    // datenLesen has no setter for the name key, so reading this string back leaves the object's
    // name unchanged.
    s += "name=" + name + sep;
    s += "sichtbar=" + sichtbar + sep;

    s += "verborgen=" + verborgen + sep; //5
    s += "anzeigenTextfeld=" + anzeigenTextfeld + sep;
    s += "loeschbar=" + loeschbar + sep;
    s += "anzeigenDaten=" + anzeigenDaten + sep;
    s += "anzeigenInListeObjekte=" + anzeigenInListeObjekte + sep;
    s += "anzeigenInListen=" + anzeigenInListen + sep;
    s += "zeichnenObjekt=" + zeichnenObjekt + sep;
    s += "textanzeige=" + indexTextanzeige + sep;
    // strAnzeigewert and strEinheit are free text. A ';' inside them would end the pair early once
    // datenLesen splits the string.
    s += "strAnzeigewert=" + strAnzeigewert + sep;
    s += "strEinheit=" + strEinheit + sep;
    s += "anzahlAnzeigeText2=" + anzahlTextmodi + sep;
    s += "strStepAnzeige1=" + strStepAnzeige1 + sep;
    s += "strStepAnzeige2=" + strStepAnzeige2 + sep;
    s += "step1=" + step1 + sep;
    s += "step2=" + step2 + sep;
    s += "step3=" + step3 + sep;
    s += "step4=" + step4 + sep;
    s += "step5=" + step5 + sep;
    s += "step6=" + step6 + sep;
    s += "indexListeStep0=" + indexListeStep0 + sep;
    s += "indexListeStep1=" + indexListeStep1 + sep;
    s += "indexListeStep2=" + indexListeStep2 + sep;
    s += "indexListeStep3=" + indexListeStep3 + sep;
    s += "indexListeStep4=" + indexListeStep4 + sep;
    s += "indexListeStep5=" + indexListeStep5 + sep;
    s += "indexStep0=" + indexStep0 + sep;
    s += "indexStep1=" + indexStep1 + sep;
    s += "indexStep2=" + indexStep2 + sep;
    s += "indexStep3=" + indexStep3 + sep;
    s += "indexStep4=" + indexStep4 + sep;
    s += "indexStep5=" + indexStep5 + sep;

    return s;
  }

  /**
   * Parses a string in the datenSchreiben format. Each remaining pair is split at its first '='
   * and passed to all five typed setters in turn. A key that no setter knows, such as name, is
   * passed over. A malformed number throws NumberFormatException out of this method, and the pairs
   * before it stay applied.
   */
  public void datenLesen(String daten) {
    StringTokenizer st = new StringTokenizer(daten, ";");
    // the first three entries (id, kategorie, type) are skipped
    getWert(st.nextToken());
    getWert(st.nextToken());
    getWert(st.nextToken());
    String s;
    String attribut, wert;
    // StringTokenizer drops empty tokens, so ';;' or a trailing ';' adds no pair.
    while (st.hasMoreTokens()) {
      s = st.nextToken();
      // Example: 'radius=2.5' gives attribut 'radius' and wert '2.5', which only setDouble
      // matches; the other four setters do nothing with it.
      attribut = getAttribut(s);
      wert = getWert(s);
      setString(attribut, wert);
      setInt(attribut, wert);
      setDouble(attribut, wert);
      setColor(attribut, wert);
      setBoolean(attribut, wert);
    }
  }

  /**
   * Stores the value text unchanged for its known keys. The keys are distinct, so at most one
   * branch assigns.
   */
  private void setString(String attribut, String wert) {
    if (attribut.equals("pfadTexture")) {
      pfadTexture = wert;
    }
    if (attribut.equals("pfad")) {
      pfad = wert;
    }
    if (attribut.equals("term")) {
      term = wert;
    }

    if (attribut.equals("strAnzeigewert")) {
      strAnzeigewert = wert;
    }

    if (attribut.equals("strEinheit")) {
      strEinheit = wert;
    }
    if (attribut.equals("strStepAnzeige1")) {
      strStepAnzeige1 = wert;
    }
    if (attribut.equals("strStepAnzeige2")) {
      strStepAnzeige2 = wert;
    }

    if (attribut.equals("step1")) {
      step1 = wert;
    }
    if (attribut.equals("step2")) {
      step2 = wert;
    }
    if (attribut.equals("step3")) {
      step3 = wert;
    }
    if (attribut.equals("step4")) {
      step4 = wert;
    }
    if (attribut.equals("step5")) {
      step5 = wert;
    }
    if (attribut.equals("step6")) {
      step6 = wert;
    }
  }

  /**
   * Parses with Double.valueOf, which expects a '.' decimal point. '0.5' gives 0.5, while '1,0'
   * throws NumberFormatException.
   */
  private void setDouble (String attribut, String wert) {
    if (attribut.equals("x")) {
      x = Double.valueOf(wert);
    }
    if (attribut.equals("y")) {
      y = Double.valueOf(wert);
    }
    if (attribut.equals("b")) {
      b = Double.valueOf(wert);
    }
    if (attribut.equals("h")) {
      h = Double.valueOf(wert);
    }
    if (attribut.equals("w")) {
      w = Double.valueOf(wert);
    }
    if (attribut.equals("groesse")) {
      groesse = Double.valueOf(wert);
    }
    if (attribut.equals("par0")) {
      par0 = Double.valueOf(wert);
    }
    if (attribut.equals("par1")) {
      par1 = Double.valueOf(wert);
    }
    if (attribut.equals("par2")) {
      par2 = Double.valueOf(wert);
    }
    if (attribut.equals("par3")) {
      par3 = Double.valueOf(wert);
    }

    if (attribut.equals("transparenz")) {
      transparenz = Double.valueOf(wert);
    }
    if (attribut.equals("posTextfeld")) {
      posTextfeld = Double.valueOf(wert);
    }
    if (attribut.equals("minPosTextfeld")) {
      minPosTextfeld = Double.valueOf(wert);
    }
    if (attribut.equals("maxPosTextfeld")) {
      maxPosTextfeld = Double.valueOf(wert);
    }
    if (attribut.equals("winkelScheitel1")) {
      winkelScheitel1 = Double.valueOf(wert);
    }
    if (attribut.equals("winkelScheitel2")) {
      winkelScheitel2 = Double.valueOf(wert);
    }
    if (attribut.equals("winkelfeld")) {
      winkelfeld = Double.valueOf(wert);
    }
    
    if (attribut.equals("abstandTexture")) {
      abstandTexture = Double.valueOf(wert);
    }
    if (attribut.equals("bildBreite")) {
      bildBreite = Double.valueOf(wert);
    }
    if (attribut.equals("bildHoehe")) {
      bildHoehe = Double.valueOf(wert);
    }
    if (attribut.equals("parameter")) {
      parameter = Double.valueOf(wert);
    }
    if (attribut.equals("radius")) {
      radius = Double.valueOf(wert);
    }

    if (attribut.equals("a")) {
      a = Double.valueOf(wert);
    }

    if (attribut.equals("winkel1")) {
      winkel1 = Double.valueOf(wert);
    }
    if (attribut.equals("winkel2")) {
      winkel2 = Double.valueOf(wert);
    }
    if (attribut.equals("rotation")) {
      rotation = Double.valueOf(wert);
    }
    if (attribut.equals("m")) {
      m = Double.valueOf(wert);
    }
    if (attribut.equals("t")) {
      t = Double.valueOf(wert);
    }
    if (attribut.equals("laenge1")) {
      laenge1 = Double.valueOf(wert);
    }
    if (attribut.equals("laenge2")) {
      laenge2 = Double.valueOf(wert);
    }

    if (attribut.equals("winkel")) {
      winkel = Double.valueOf(wert);
    }

    if (attribut.equals("streckungsfaktor")) {
      streckungsfaktor = Double.valueOf(wert);
    }

    if (attribut.equals("linienstaerke")) {
      linienstaerke = Double.valueOf(wert);
    }

    if (attribut.equals("linienstaerke1")) {
      linienstaerke1 = Double.valueOf(wert);
    }
    if (attribut.equals("linienstaerke2")) {
      linienstaerke2 = Double.valueOf(wert);
    }

  }

  /**
   * Parses with Integer.valueOf and unboxes the result. A value written with a fraction, such as
   * '2.0', throws NumberFormatException.
   */
  private void setInt (String attribut, String wert) {
    if (attribut.equals("form")) {
      form = Integer.valueOf(wert);
    }
    if (attribut.equals("linienart")) {
      linienart = Integer.valueOf(wert);
    }
    if (attribut.equals("linienart1")) {
      linienart1 = Integer.valueOf(wert);
    }

    if (attribut.equals("linienart2")) {
      linienart2 = Integer.valueOf(wert);
    }

    if (attribut.equals("kreisbogenform")) {
      kreisbogenform = Integer.valueOf(wert);
    }
    if (attribut.equals("winkelfeldbogen")) {
      winkelfeldbogen = Integer.valueOf(wert);
    }
    if (attribut.equals("indexTexture")) {
      indexTexture = Integer.valueOf(wert);
    }
    if (attribut.equals("auswahlTexture")) {
      auswahlTexture = Integer.valueOf(wert);
    }
    if (attribut.equals("anzZusatzobjekte")) {
      anzZusatzobjekte = Integer.valueOf(wert);
    }
    if (attribut.equals("posBildTextfeld")) {
      posBildTextfeld = Integer.valueOf(wert);
    }

    // The key anzeigenWinkelBeiNormale fills the field anzeigenWinkel90, so input must use the
    // key, not the field name.
    if (attribut.equals("anzeigenWinkelBeiNormale")) {
      anzeigenWinkel90 = Integer.valueOf(wert);
    }

    if (attribut.equals("positionWinkelsymbol")) {
      positionWinkelsymbol = Integer.valueOf(wert);
    }

    if (attribut.equals("anzPunkte")) {
      anzPunkte = Integer.valueOf(wert);
    }

    if (attribut.equals("winkeltyp")) {
      winkeltyp = Integer.valueOf(wert);
    }

    if (attribut.equals("pos90Gradwinkel")) {
      pos90Gradwinkel = Integer.valueOf(wert);
    }

    if (attribut.equals("index")) {
      index = Integer.valueOf(wert);
    }

    // These two keys match what datenSchreiben writes for indexTextanzeige and anzahlTextmodi.
    if (attribut.equals("textanzeige")) {
      indexTextanzeige = Integer.valueOf(wert);
    }
    if (attribut.equals("anzahlAnzeigeText2")) {
      anzahlTextmodi = Integer.valueOf(wert);
    }

    if (attribut.equals("indexListeStep0")) {
      indexListeStep0 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexListeStep1")) {
      indexListeStep1 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexListeStep2")) {
      indexListeStep2 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexListeStep3")) {
      indexListeStep3 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexListeStep4")) {
      indexListeStep4 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexListeStep5")) {
      indexListeStep5 = Integer.valueOf(wert);
    }

    if (attribut.equals("indexStep0")) {
      indexStep0 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexStep1")) {
      indexStep1 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexStep2")) {
      indexStep2 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexStep3")) {
      indexStep3 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexStep4")) {
      indexStep4 = Integer.valueOf(wert);
    }
    if (attribut.equals("indexStep5")) {
      indexStep5 = Integer.valueOf(wert);
    }

  }

  /**
   * Rebuilds a Color through getFarbe, so the value must contain '[' followed by three
   * comma-separated 'name=number' parts.
   */
  private void setColor (String attribut, String wert) {
    if (attribut.equals("linienfarbe")) {
      linienfarbe = getFarbe(wert);
    }
    if (attribut.equals("linienfarbe1")) {
      linienfarbe1 = getFarbe(wert);
    }

    if (attribut.equals("linienfarbe2")) {
      linienfarbe2 = getFarbe(wert);
    }

    if (attribut.equals("fuellfarbe")) {
      fuellfarbe = getFarbe(wert);
    }
    if (attribut.equals("farbeTexture")) {
      farbeTexture = getFarbe(wert);
    }
  }

  /**
   * Boolean.valueOf gives true only for 'true' in any letter case. Any other text, including a
   * misspelling, gives false instead of failing.
   */
  private void setBoolean (String attribut, String wert) {
    if (attribut.equals("sichtbar")) {
      sichtbar = Boolean.valueOf(wert);
    }
    if (attribut.equals("anzeigenTextfeld")) {
      anzeigenTextfeld = Boolean.valueOf(wert);
    }

    if (attribut.equals("transparent")) {
      transparent = Boolean.valueOf(wert);
    }
    if (attribut.equals("fuellen")) {
      fuellen = Boolean.valueOf(wert);
    }
    if (attribut.equals("spitze")) {
      spitze = Boolean.valueOf(wert);
    }
    if (attribut.equals("linien")) {
      linien = Boolean.valueOf(wert);
    }
    if (attribut.equals("winkelbogen")) {
      winkelbogen = Boolean.valueOf(wert);
    }
    if (attribut.equals("loeschbar")) {
      loeschbar = Boolean.valueOf(wert);
    }
    if (attribut.equals("verborgen")) {
      verborgen = Boolean.valueOf(wert);
    }
    if (attribut.equals("anzeigenInListen")) {
      anzeigenInListen = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenTexture")) {
      anzeigenTexture = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenGrenzeUnten")) {
      anzeigenGrenzeUnten = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenGrenzeOben")) {
      anzeigenGrenzeOben = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenFlaeche")) {
      anzeigenFlaeche = Boolean.valueOf(wert);
    }

    if (attribut.equals("flaecheUnterKurve")) {
      flaecheUnterKurve = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenWinkelsymbol")) {
      anzeigenWinkelsymbol = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenWinkelwert")) {
      anzeigenWinkelwert = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenDaten")) {
      anzeigenDaten = Boolean.valueOf(wert);
    }

    if (attribut.equals("zeichnenObjekt")) {
      zeichnenObjekt = Boolean.valueOf(wert);
    }

    if (attribut.equals("anzeigenInListeObjekte")) {
      anzeigenInListeObjekte = Boolean.valueOf(wert);
    }

  }

  public boolean isAnzeigenWinkelsymbol() {
    return anzeigenWinkelsymbol;
  }

  public void setAnzeigenWinkelsymbol(boolean anzeigenWinkelsymbol) {
    this.anzeigenWinkelsymbol = anzeigenWinkelsymbol;
  }

  /**
   * The base version does nothing, like umbenennen, removeZusatzobjekte and both aktualisieren
   * overloads that take arguments.
   */
  public void aktualisieren () {
  }

  /**
   * Returns a fixed red HTML notice whatever the object's state. The three-argument overload below
   * returns the same text and ignores its arguments.
   */
  public String infoBedienung() {
    String str = "";
    str += "<FONT COLOR=\"#FF0000\">Keine Funktion verf\u00fcgbar.</FONT>";
    return str;
  }

  public String infoBedienung(int typ, boolean status, boolean zusatz) {
    String str = "";
    str += "<FONT COLOR=\"#FF0000\">Keine Funktion verf\u00fcgbar.</FONT>";
    return str;
  }


  public void umbenennen (String alt, String neu) {
  }


  public double getStreckungsfaktor() {
    return streckungsfaktor;
  }

  public void setStreckungsfaktor(double streckungsfaktor) {
    this.streckungsfaktor = streckungsfaktor;
  }

  public int getPositionWinkelsymbol() {
    return positionWinkelsymbol;
  }

  public void setPositionWinkelsymbol(int positionWinkelsymbol) {
    this.positionWinkelsymbol = positionWinkelsymbol;
  }

  //hilfsmethoden

  public String getAttribut(String s) {
    // Returns the text before the first '=', so 'x=1.5' gives 'x'. With no '=', indexOf gives -1
    // and substring throws. The message is then printed, and the whole string comes back unchanged
    // as the attribute.
    int index = s.indexOf("=");
    try {
      s = s.substring(0, index);
    } catch (Exception e) {
      System.out.println("Objekt: getAttribut: " + s + "; " + e.getMessage());
    }
    return s;
  }

  public String getWert(String s) {
    // Returns the text after the first '=', so 'g=128' gives '128' and 'a=b=c' gives 'b=c'. With
    // no '=', the start becomes -1 + 1 = 0 and the whole string comes back.
    int index = s.indexOf("=") + 1;
    return s.substring(index);
  }

  /**
   * Expects the text form of Color.toString, such as 'java.awt.Color[r=255,g=128,b=0]'.
   */
  public Color getFarbe(String s) {
    // Without a '[' the index is -1, and the substring call below throws
    // StringIndexOutOfBoundsException.
    int index = s.indexOf("[");
    // Keeps everything from '[' up to but not including the last character. The example becomes
    // '[r=255,g=128,b=0'; the leading '[' stays on the red token, and getWert skips it by reading
    // after '='.
    s = s.substring(index, s.length() - 1);
    StringTokenizer st = new StringTokenizer(s, ",");
    String strR = st.nextToken();
    String strG = st.nextToken();
    String strB = st.nextToken();
    // Only red, green and blue are read, and the three-argument Color constructor gives a fully
    // opaque colour.
    int r = Integer.valueOf(getWert(strR));
    int g = Integer.valueOf(getWert(strG));
    int b = Integer.valueOf(getWert(strB));
    return new Color(r, g, b);
  }



  /**
   * getWinkelBeiKreis
   *
   * @param i int
   * @return double
   */
  public double getWinkelBeiKreis(int i) {
    // The index must lie within the array, which holds 10 entries unless a whole array was
    // replaced.
    return winkelBeiKreis[i];
  }

  public void setWinkelBeiKreis(int i, double l) {
    winkelBeiKreis[i] = l;
  }


  /**
   * getLaenge1N
   *
   * @param i int
   * @return double
   */
  public double getLaenge1N(int i) {
    return laenge1N[i];
  }


  public void setLaenge1N(int i, double l) {
    laenge1N[i] = l;
  }


  public double getLaenge1T(int i) {
    return laenge1T[i];
  }


  public void setLaenge1T(int i, double l) {
    laenge1T[i] = l;
  }


  public double getLaenge2N(int i) {
    return laenge2N[i];
  }


  public void setLaenge2N(int i, double l) {
    laenge2N[i] = l;
  }


  public double getLaenge2T(int i) {
    return laenge2T[i];
  }


  public void setLaenge2T(int i, double l) {
    laenge2T[i] = l;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getPositionWinkelsymbol(int i) {
    return listePositionWinkelsymbol[i];
  }

  public void setPositionWinkelsymbol(int i, int p) {
    listePositionWinkelsymbol[i] = p;
  }


  public int getAnzZusatzobjekte() {
    return anzZusatzobjekte;
  }

  public void setAnzZusatzobjekte(int anzZusatzobjekte) {
    this.anzZusatzobjekte = anzZusatzobjekte;
  }

  public int getAuswahlTexture() {
    return auswahlTexture;
  }

  public void setAuswahlTexture(int auswahlTexture) {
    this.auswahlTexture = auswahlTexture;
  }

  public String getPfadTexture() {
    return pfadTexture;
  }

  public void setPfadTexture(String pfadTexture) {
    this.pfadTexture = pfadTexture;
  }


  public ListeObjekte getListeZusatzobjekte() {
    return listeZusatzobjekte;
  }


  public boolean isAnzeigenGrenzeOben() {
    return anzeigenGrenzeOben;
  }

  public void setAnzeigenGrenzeOben(boolean anzeigenGrenzeOben) {
    this.anzeigenGrenzeOben = anzeigenGrenzeOben;
  }

  public int getLinienart2() {
    return linienart2;
  }

  public void setLinienart2(int linienart2) {
    this.linienart2 = linienart2;
  }

  public double getW() {
    return w;
  }

  public void setW(double w) {
    this.w = w;
  }

  public void removeZusatzobjekte() {

  }


  /**
   * The base version reports false for every id.
   */
  public boolean istEnthalten (int id) {
    return false;
  }


  public Color getLinienfarbe2() {
    return linienfarbe2;
  }

  public void setLinienfarbe2(Color linienfarbe2) {
    this.linienfarbe2 = linienfarbe2;
  }


  public double getLinienstaerke2() {
    return linienstaerke2;
  }

  public void setLinienstaerke2(double linienstaerke2) {
    this.linienstaerke2 = linienstaerke2;
  }

  public boolean isAnzeigenGrenzeUnten() {
    return anzeigenGrenzeUnten;
  }

  public void setAnzeigenGrenzeUnten(boolean anzeigenGrenzen) {
    this.anzeigenGrenzeUnten = anzeigenGrenzen;
  }

  /**
   * True as soon as one dependent object is recorded.
   */
  public boolean abhaengigeObjekteVorhanden() {
    if (listeAbhaengigeObjekte.size() == 0) {
      return false;
    }
    return true;
  }

  /**
   * Joins the dependents' names with '; ', for example 'A; B; C'. No separator follows the last
   * name, and an empty list gives an empty string.
   */
  public String getAbhaengigeObjekte() {
    String str = "";
    Objekt obj;
    for (int i = 0; i < listeAbhaengigeObjekte.size(); i++) {
      obj = listeAbhaengigeObjekte.elementAt(i);
      str += obj.getName();
      if (i < listeAbhaengigeObjekte.size() - 1) {
        str += "; ";
      }
    }
    return str;
  }

  public void addAbhaengigesObjekt(Objekt obj) {
    listeAbhaengigeObjekte.add(obj);
  }

  public void removeAbhaengigesObjekt(Objekt obj) {
    listeAbhaengigeObjekte.remove(obj);
  }

  public ListeObjekte getListeAbhaengigeObjekte() {
    return listeAbhaengigeObjekte;
  }

  public boolean isAnzeigenTexture() {
    return anzeigenTexture;
  }

  public void setAnzeigenTexture(boolean anzeigenTexture) {
    this.anzeigenTexture = anzeigenTexture;
  }

  public boolean isVerborgen() {
    return verborgen;
  }

  public double getAbstandTexture() {
    return abstandTexture;
  }

  public void setAbstandTexture(double abstandTexture) {
    this.abstandTexture = abstandTexture;
  }

  public Color getFarbeTexture() {
    return farbeTexture;
  }

  public void setFarbeTexture(Color farbeTexture) {
    this.farbeTexture = farbeTexture;
  }

  public int getIndexTexture() {
    return indexTexture;
  }

  public void setIndexTexture(int indexTexture) {
    this.indexTexture = indexTexture;
  }

  public void setVerborgen(boolean status) {
    verborgen = status;
  }

  public boolean isLoeschbar() {
    return loeschbar;
  }

  public void setLoeschbar(boolean loeschbar) {
    this.loeschbar = loeschbar;
  }

  public int getLinienart1() {
    return linienart1;
  }

  public void setLinienart1(int linienart1) {
    this.linienart1 = linienart1;
  }

  public Color getLinienfarbe1() {
    return linienfarbe1;
  }

  public void setLinienfarbe1(Color linienfarbe1) {
    this.linienfarbe1 = linienfarbe1;
  }

  public double getLinienstaerke1() {
    return linienstaerke1;
  }

  public void setLinienstaerke1(double linienstaerke1) {
    this.linienstaerke1 = linienstaerke1;
  }

  public boolean isWinkelbogen() {
    return winkelbogen;
  }

  public void setWinkelbogen(boolean winkelbogen) {
    this.winkelbogen = winkelbogen;
  }

  public int getWinkelfeldbogen() {
    return winkelfeldbogen;
  }

  public void setWinkelfeldbogen(int winkelfeldbogen) {
    this.winkelfeldbogen = winkelfeldbogen;
  }

  public int getKreisbogenform() {
    return kreisbogenform;
  }

  public void setKreisbogenform(int form) {
    this.kreisbogenform = form;
  }

  public double getWinkelScheitel1() {
    return winkelScheitel1;
  }

  public void setWinkelScheitel1(double winkel1) {
    this.winkelScheitel1 = winkel1;
  }

  public double getWinkelfeld() {
    return winkelfeld;
  }

  public void setWinkelfeld(double winkel) {
   this.winkelfeld = winkel;
  }


  public double getPar0() {
    return par0;
  }

  public void setPar0(double par0) {
    this.par0 = par0;
  }


  public double getPar1() {
    return par1;
  }

  public void setPar1(double par1) {
    this.par1 = par1;
  }

  public double getPar2() {
    return par2;
  }

  public void setPar2(double par2) {
    this.par2 = par2;
  }

  public double getPar3() {
    return par3;
  }

  public void setPar3(double par3) {
    this.par3 = par3;
  }

  public boolean isSichtbar() {
    return sichtbar;
  }

  public void setSichtbar(boolean sichtbar) {
    this.sichtbar = sichtbar;
  }

  public boolean isLinien() {
    return linien;
  }

  public void setLinien(boolean linien) {
    this.linien = linien;
  }

  /**
   * getMaxPosTextfeld
   *
   * @return double
   */
  public double getMaxPosTextfeld() {
    return maxPosTextfeld;
  }

  /**
   * setMaxPosTextfeld
   *
   * @param maxPosTextfeld double
   */
  public void setMaxPosTextfeld(double maxPosTextfeld) {
    this.maxPosTextfeld = maxPosTextfeld;
  }

  /**
   * getMinPosTextfeld
   *
   * @return double
   */
  public double getMinPosTextfeld() {
    return minPosTextfeld;
  }

  /**
   * setMinPosTextfeld
   *
   * @param minPosTextfeld double
   */
  public void setMinPosTextfeld(double minPosTextfeld) {
    this.minPosTextfeld = minPosTextfeld;
  }

  public double getPosTextfeld() {
    return posTextfeld;
  }

  public void setPosTextfeld(double posTextfeld) {
    this.posTextfeld = posTextfeld;
  }

  public Point2D getPointTextfeld() {
    return pointTextfeld;
  }

  public void setPointTextfeld(Point2D p) {
    this.pointTextfeld = p;
  }

  /**
   * Sets all four label parts, then takes name from textfeld.getName(). name therefore follows the
   * textfeld's own way of combining the parts rather than any string passed in.
   */
  public void setName(String text, String textTief, String textHoch, String text2) {
    textfeld.setText(text);
    textfeld.setTextTief(textTief);
    textfeld.setTextHoch(textHoch);
    textfeld.setText2(text2);
    name = textfeld.getName();
  }

  /**
   * Stores the raw name, then rebuilds the label from it, with '#' starting the low text and '^'
   * the high text. 'P#1^2' gives text 'P', low '1' and high '2'; 'A' gives text 'A' with both
   * others empty. Only the first '#' and the first '^' count, and text2 is left untouched. Unlike
   * the four-part overload, name keeps the string given here.
   */
  public void setName(String name) {
    this.name = name;
    int index1 = name.length();
    int i1 = name.indexOf('#');
    int i2 = name.indexOf('^');
    String text = "";
    String textT = "";
    String textH = "";
    // Parts that are absent are cleared. Without '^', for example, textHoch becomes empty.
    textfeld.setTextTief("");
    textfeld.setTextHoch("");
    if ( (i1 == -1) && (i2 == -1)) {
      textfeld.setText(name);
    }
    if ( (i1 > -1) && (i2 == -1)) {
      index1 = i1;
      textfeld.setText(name.substring(0, index1));
      textfeld.setTextTief(name.substring(index1 + 1));

    }
    if ( (i1 == -1) && (i2 > -1)) {
      index1 = i2;
      textfeld.setText(name.substring(0, index1));
      textfeld.setTextHoch(name.substring(index1 + 1));
    }
    // Either marker may come first. Each part ends at the next marker or at the end of the name.
    if ( (i1 > -1) && (i2 > -1)) {
      // Example 'A^2#b': i1 = 3 and i2 = 1, so text is 'A', high is substring(2, 3) = '2', and low
      // is substring(4) = 'b'.
      index1 = Math.min(i1, i2);
      textfeld.setText(name.substring(0, index1));
      textfeld.setTextTief(i1 < i2 ? name.substring(i1 + 1, i2) : name.substring(i1 + 1));
      textfeld.setTextHoch(i1 < i2 ? name.substring(i2 + 1) : name.substring(i2 + 1, i1));
    }
  }

  public boolean isAnzeigenTextfeld() {
    return anzeigenTextfeld;
  }

  public void setAnzeigenTextfeld(boolean anzeigenTextfeld) {
    this.anzeigenTextfeld = anzeigenTextfeld;
  }

  public ObjektTextfeld getTextfeld() {
    return textfeld;
  }

  public String getText() {
    return textfeld.getText();
  }

  /**
   * Setting the main text also refreshes name from the textfeld. setText2, setTextHoch and
   * setTextTief leave name as it was.
   */
  public void setText(String text) {
    textfeld.setText(text);
    name = textfeld.getName();
  }

  public String getText2() {
    return textfeld.getText2();
  }

  public void setText2(String text) {
    textfeld.setText2(text);
  }

  public void setTextfeld(ObjektTextfeld textfeld) {
    this.textfeld = textfeld;
  }

  public double getTransparenz() {
    return transparenz;
  }

  public void setTransparenz(double value) {
    transparenz = value;
  }


  /**
   * The base version reports -1 for every point.
   */
  public int isSelektiert(double x, double y) {
    return -1;
  }

  public void anzeigen() {
    System.out.println(ausgeben());
  }

  public void anzeigen(String str) {
    System.out.println(str + " " + ausgeben());
  }

  /**
   * Produces text such as '3: P; Kategorie = 1; Type = 2'; anzeigen prints it to standard output.
   */
  public String ausgeben() {
    return id + ": " + name + "; Kategorie = " + kategorie
      + "; Type = " + type;
  }

  /**
   * The base version returns an empty string for any art.
   */
  public String datenToString(int art) {
    return "";
  }

  public boolean isFuellen() {
    return fuellen;
  }

  public void setFuellen(boolean fuellen) {
    this.fuellen = fuellen;
  }

  public boolean isTransparent() {
    return transparent;
  }

  public void setTransparent(boolean transparent) {
    this.transparent = transparent;
  }

  public boolean isSpitze() {
    return spitze;
  }

  public void setSpitze(boolean spitze) {
    this.spitze = spitze;
  }

  /**
   * Creates the textfeld from the four parts at (0, 0), because x and y are still 0.0 here. name
   * is then taken from the textfeld, and the id is stored.
   */
  public Objekt(int id, String text, String textTief, String textHoch, String text2) {
    labelsParameter = new ArrayList<>();
    this.id = id;
    textfeld = new ObjektTextfeld(text, textTief, textHoch,
      text2, x, y);
    name = textfeld.getName();
  }

  /**
   * Same steps as the constructor above, except that id stays at -1.
   */
  public Objekt(String text, String textTief, String textHoch, String text2) {
    labelsParameter = new ArrayList<>();
    textfeld = new ObjektTextfeld(text, textTief, textHoch,
      text2, x, y);
    name = textfeld.getName();
  }

  /**
   * The textfeld has to exist before setName runs, because setName writes the parsed parts into
   * it. setName assigns name again with the same string.
   */
  public Objekt(int id, String name) {
    labelsParameter = new ArrayList<>();
    this.id = id;
    this.name = name;
    textfeld = new ObjektTextfeld("", "", "", "", x, y);
    setName(name);
  }

  /**
   * Like the constructor above, but id stays at -1.
   */
  public Objekt(String name) {
    labelsParameter = new ArrayList<>();
    this.name = name;
    textfeld = new ObjektTextfeld("", "", "", "", x, y);
    setName(name);
  }


  public String getTextHoch() {
    return textfeld.getTextHoch();
  }


  /**
   * Same steps as the four-argument setName: all parts go to the textfeld, then name is read back
   * from it.
   */
  public void setTexte(String text, String textT, String textH, String text2) {
    textfeld.setText(text);
    textfeld.setTextTief(textT);
    textfeld.setTextHoch(textH);
    textfeld.setText2(text2);
    name = textfeld.getName();
  }


  public void setTextHoch(String text) {
    textfeld.setTextHoch(text);
  }

  public String getTextTief() {
    return textfeld.getTextTief();
  }

  public void setTextTief(String text) {
    textfeld.setTextTief(text);
  }

  public int getKategorie() {
    return kategorie;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public double getB() {
    return b;
  }

  public void setB(double b) {
    this.b = b;
  }

  public Color getFuellfarbe() {
    return fuellfarbe;
  }

  public void setFuellfarbe(Color fuellfarbe) {
    this.fuellfarbe = fuellfarbe;
  }

  public double getGroesse() {
    return groesse;
  }

  public void setGroesse(double groesse) {
    this.groesse = groesse;
  }

  public double getH() {
    return h;
  }

  public void setH(double h) {
    this.h = h;
  }

  public int getLinienart() {
    return linienart;
  }

  public void setLinienart(int linienart) {
    this.linienart = linienart;
  }

  public Color getLinienfarbe() {
    return linienfarbe;
  }

  public void setLinienfarbe(Color linienfarbe) {
    this.linienfarbe = linienfarbe;
  }

  public double getLinienstaerke() {
    return linienstaerke;
  }

  public void setLinienstaerke(double linienstaerke) {
    this.linienstaerke = linienstaerke;
  }

  public String getName() {
    return name;
  }

  public double getX() {
    return x;
  }

  public void setX(double x) {
    this.x = x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }

  public double getRadius() {
    return radius;
  }

  public void setRadius(double radius) {
    this.radius = radius;
  }

  /**
   * Returns the stored laenge, which starts at 6; nothing in this class changes it except
   * setLaenge.
   */
  public double getLaenge() {
    return laenge;
  }

  public void setLaenge(double laenge) {
    this.laenge = laenge;
  }

  /**
   * This class never assigns bestIntegral, so here it stays 0.0.
   */
  public double getBestIntegral() {
    return bestIntegral;
  }

  public boolean isSelektiert() {
    return selektiert;
  }

  public void setSelektiert(boolean selektiert) {
    this.selektiert = selektiert;
  }

  public boolean isAnzeigenDaten() {
    return anzeigenDaten;
  }

  public void setAnzeigenDaten(boolean anzeigenDaten) {
    this.anzeigenDaten = anzeigenDaten;
  }

  public void aktualisieren (double x, double y, int index, int button) {
  }

  public void aktualisieren (double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
  }

  /**
   * getId
   *
   * @return int
   */
  public int getId() {
    return id;
  }

  /**
   * setId
   *
   * @param id int
   */
  public void setId(int id) {
    this.id = id;
  }

  public boolean isTransparentLinie() {
    return transparentLinie;
  }

  public void setTransparentLinie(boolean transparentLinie) {
    this.transparentLinie = transparentLinie;
  }

  public double getTransparenzLinie() {
    return transparenzLinie;
  }

  public void setTransparenzLinie(double transparenzLinie) {
    this.transparenzLinie = transparenzLinie;
  }


  /**
   * getPfadImage
   *
   * @return String
   */
  public String getPfadImage() {
    return pfadImage;
  }

  /**
   * setPfadImage
   *
   * @param pfadImage String
   */
  public void setPfadImage(String pfadImage) {
    this.pfadImage = pfadImage;
  }

  public boolean isZeichnenObjekt() {
    return zeichnenObjekt;
  }

  public void setZeichnenObjekt(boolean zeichneObjekt) {
    this.zeichnenObjekt = zeichneObjekt;
  }

  public boolean isAnzeigenMasszahl() {
    return anzeigenMasszahl;
  }

  public void setAnzeigenMasszahl(boolean anzeigenMasszahl) {
    this.anzeigenMasszahl = anzeigenMasszahl;
  }

  public boolean isAnzeigenEinheit() {
    return anzeigenEinheit;
  }

  public void setAnzeigenEinheit(boolean anzeigenEinheit) {
    this.anzeigenEinheit = anzeigenEinheit;
  }

  public String getStrMasszahl() {
    return strMasszahl;
  }

  public void setStrMasszahl(String strMasszahl) {
    this.strMasszahl = strMasszahl;
  }

  public String getStrEinheit() {
    return strEinheit;
  }

  public void setStrEinheit(String strEinheit) {
    this.strEinheit = strEinheit;
  }

  public int getIndexTextanzeige() {
    return indexTextanzeige;
  }

  /**
   * datenSchreiben writes this value under the key textanzeige.
   */
  public void setIndexTextanzeige(int textanzeige) {
    this.indexTextanzeige = textanzeige;
  }

  public String getStrAnzeigewert() {
    return strAnzeigewert;
  }

  public void setStrAnzeigewert(String strAnzeigewert) {
    this.strAnzeigewert = strAnzeigewert;
  }

  public int getAnzahlTextmodi() {
    return anzahlTextmodi;
  }

  /**
   * datenSchreiben writes this value under the key anzahlAnzeigeText2.
   */
  public void setAnzahlTextmodi(int anzahl) {
    this.anzahlTextmodi = anzahl;
  }

  public String getStrStepAnzeige1() {
    return strStepAnzeige1;
  }

  public void setStrStepAnzeige1(String strStepAnzeige1) {
    this.strStepAnzeige1 = strStepAnzeige1;
  }

  public String getStrStepAnzeige2() {
    return strStepAnzeige2;
  }

  public void setStrStepAnzeige2(String strStepAnzeige2) {
    this.strStepAnzeige2 = strStepAnzeige2;
  }

  public boolean isAnzeigenInListen() {
    return anzeigenInListen;
  }

  public void setAnzeigenInListen(boolean anzeigenInListen) {
    this.anzeigenInListen = anzeigenInListen;
  }

  public boolean isAnzeigenInListeObjekte() {
    return anzeigenInListeObjekte;
  }

  public void setAnzeigenInListeObjekte(boolean anzeigenInListeObjekte) {
    this.anzeigenInListeObjekte = anzeigenInListeObjekte;
  }

  public String getStep1() {
    return step1;
  }

  public void setStep1(String step1) {
    this.step1 = step1;
  }

  public String getStep2() {
    return step2;
  }

  public void setStep2(String step2) {
    this.step2 = step2;
  }

  public String getStep3() {
    return step3;
  }

  public void setStep3(String step3) {
    this.step3 = step3;
  }

  public String getStep4() {
    return step4;
  }

  public void setStep4(String step4) {
    this.step4 = step4;
  }

  public String getStep5() {
    return step5;
  }

  public void setStep5(String step5) {
    this.step5 = step5;
  }

  public String getStep6() {
    return step6;
  }

  public void setStep6(String step6) {
    this.step6 = step6;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(String term) {
    this.term = term;
  }


  /**
   * Returns the list itself, so additions by the caller change this object's labels.
   */
  protected ArrayList<String> getLabelsParameter() {
    return labelsParameter;
  }


  protected void setLabelsParameter(ArrayList<String> labelsParameter) {
    this.labelsParameter = labelsParameter;
  }


   protected double getPosPfeil() {
    return posPfeil;
  }


  protected void setPosPfeil(double posPfeil) {
    this.posPfeil = posPfeil;
  }


   protected int getAnzahlSpitzen() {
    return anzahlSpitzen;
  }


   protected void setAnzahlSpitzen(int anzahlSpitzen) {
    this.anzahlSpitzen = anzahlSpitzen;
  }


  protected int getForm() {
    return form;
  }


   protected void setForm(int form) {
    this.form = form;
  }

  /**
   * Each indexListeStepN/indexStepN pair is written by datenSchreiben and read back by setInt
   * under the same names. Pair 0 starts at (0, 2).
   */
  public int getIndexListeStep0() {
    return indexListeStep0;
  }

  public void setIndexListeStep0(int indexListeStep0) {
    this.indexListeStep0 = indexListeStep0;
  }

  public int getIndexStep0() {
    return indexStep0;
  }

  public void setIndexStep0(int indexStep0) {
    this.indexStep0 = indexStep0;
  }

  /**
   * Returns the array itself, so writes by the caller change this object's values.
   */
  public double[] getLaenge1N() {
    return laenge1N;
  }

  /**
   * Replaces the whole array. Its length then sets the valid index range for getLaenge1N(int) and
   * setLaenge1N(int, double), and a null array makes both throw NullPointerException.
   */
  public void setLaenge1N(double[] laenge1N) {
    this.laenge1N = laenge1N;
  }

  public int getIndexListeStep1() {
    return indexListeStep1;
  }

  public void setIndexListeStep1(int indexListeStep1) {
    this.indexListeStep1 = indexListeStep1;
  }

  public int getIndexStep1() {
    return indexStep1;
  }

  public void setIndexStep1(int indexStep1) {
    this.indexStep1 = indexStep1;
  }

  public int getIndexListeStep2() {
    return indexListeStep2;
  }

  public void setIndexListeStep2(int indexListeStep2) {
    this.indexListeStep2 = indexListeStep2;
  }

  public int getIndexStep2() {
    return indexStep2;
  }

  public void setIndexStep2(int indexStep2) {
    this.indexStep2 = indexStep2;
  }

  public int getIndexListeStep3() {
    return indexListeStep3;
  }

  public void setIndexListeStep3(int indexListeStep3) {
    this.indexListeStep3 = indexListeStep3;
  }

  public int getIndexStep3() {
    return indexStep3;
  }

  public void setIndexStep3(int indexStep3) {
    this.indexStep3 = indexStep3;
  }

  public int getIndexListeStep4() {
    return indexListeStep4;
  }

  public void setIndexListeStep4(int indexListeStep4) {
    this.indexListeStep4 = indexListeStep4;
  }

  public int getIndexStep4() {
    return indexStep4;
  }

  public void setIndexStep4(int indexStep4) {
    this.indexStep4 = indexStep4;
  }

  public int getIndexListeStep5() {
    return indexListeStep5;
  }

  public void setIndexListeStep5(int indexListeStep5) {
    this.indexListeStep5 = indexListeStep5;
  }

  public int getIndexStep5() {
    return indexStep5;
  }

  public void setIndexStep5(int indexStep5) {
    this.indexStep5 = indexStep5;
  }

}
