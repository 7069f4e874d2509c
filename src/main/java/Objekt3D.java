/*
 * Models the objects of a 3D view in one class and picks between them by the int type code: the
 * axonometric coordinate system, points, vectors, lines, segments, triangles, quadrilaterals,
 * planes, and scalar-product or angle readouts. aktualisieren dispatches on the type. It
 * re-resolves parent objects by their stored id through verwalter, recomputes the 3D coordinates
 * or the support point and direction vectors, and pushes a 2D projection into one drawable
 * sub-object (punkt, vektor, linie, dreieck or viereck). Projection reads the axis vectors of the
 * object named "Koordinatensystem3D", so that object must exist and be updated first. Setters
 * forward styling to the sub-objects, and datenSchreiben/datenLesen persist the fields as
 * key=value tokens.
 */
import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The type field selects the role. 0 is the coordinate system, 1 a free point and 2 a point on a
 * line. 3, 4, 5 and 18 are vectors. 6, 7 and 8 are lines and a segment. 9, 10 and 11 are readouts.
 * 12 is a vector end point, 13 a triangle, 14 a quadrilateral, 15 a plane and 16 a point on a
 * plane. 17 is a helper point built internally by the update code.
 */
public class Objekt3D extends Objekt {
   private final String TAG = "Objekt3D: ";
   //Koordinatensystem
   private double von1=-5;
   /**
    * Axis ranges in units: each axis runs from vonN to bisN. The grid code truncates them with
    * (int), so bis1=4.5 gives grid lines up to 4 and von3=-3 stays -3. erzeugeSkalierungen uses
    * them as loop limits for the tick marks.
    */
   private double bis1=4.5;
   private double von2=-5;
   private double bis2=5;
   private double von3=-3;
   private double bis3=5.5;
   /**
    * Value step per tick and grid line. s1..s3 are divided by einheit, and every length multiplies
    * it back in, so an axis length bis1*s1*einheit equals bis1*faktor*stauchung1 whatever einheit
    * is.
    */
   private double einheit=1;
   /**
    * Rotation in degrees that drehungUmZAchse_1 applies to the projected x1 and x2 axis vectors;
    * every case of setPerspektive resets it to 0.
    */
   private double alpha3=0;
   /**
    * Screen angles in degrees: erzeugeVektor builds v1 at deta and v2 at -phi, so phi=10 tilts the
    * x2 axis 10° below the horizontal.
    */
   private double deta=215;
   private double phi=0;
   private double radius=10;

   /**
    * Margins of the plane patch. berechnePunktAufEbene is evaluated from -par3 to 1+par5 along the
    * first direction and from -par4 to 1+par6 along the second. With 0.2 each, the drawn
    * quadrilateral reaches 20 percent of each span beyond the three defining points.
    */
   private double par4=0.2;
   private double par5=0.2;
   private double par6=0.2;

   /**
    * Base angles for tick mark direction: erzeugeSkalierungen draws each tick at winkelN+90
    * degrees, e.g. 215+90=305 on the x1 axis. setPerspektive does not change them.
    */
   private double winkel1=215;
   private double winkel2=0;
   private double winkel3=90;
   /**
    * Foreshortening per axis, which becomes s1..s3 = faktor*stauchungN/einheit. The default √2/2 ≈
    * 0.707 is also what setPerspektive(0) sets for the x1 axis.
    */
   private double stauchung1=0.5*Math.sqrt(2);
   private double stauchung2=1;
   private double stauchung3=1;
   private double faktor=1; //für alle Längen
   /**
    * Tick mark length; it is multiplied by faktor when the ticks are built.
    */
   private double laengeSkalierung=0.1; 
   /**
    * Screen length of one unit per axis, recomputed in aktualisierenKoordinatensystem3D. These
    * initial values leave out the division by einheit, so they equal the recomputed ones while
    * einheit is 1.
    */
   private double s1=faktor*stauchung1;
   private double s2=faktor*stauchung2;
   private double s3=faktor*stauchung3;
   private boolean anzeigenGitter=true;
   private boolean anzeigenSkalierung1=true;
   private boolean anzeigenSkalierung2=true;
   private boolean anzeigenSkalierung3=true;
   private boolean ursprung=false;
   /**
    * Multipliers for the x and y components in erzeugeVektor. Both stay 1 in the shown code, so v1
    * and v2 have length s1 and s2.
    */
   private double a=1;
   private double b=1;
   /**
    * Each axis is drawn as a positive half (…p, with an arrowhead and a label) and a negative half
    * (…m), both starting at O. Every coordinate-system update replaces all six objects.
    */
   private ObjektLinie achse1p;
   private ObjektLinie achse1m;
   private ObjektLinie achse2p;
   private ObjektLinie achse2m;
   private ObjektLinie achse3p;
   private ObjektLinie achse3m;
   private ArrayList<ObjektPunkt> punkte1;
   private ArrayList<ObjektPunkt> punkte2;
   private ArrayList<ObjektPunkt> punkte3;
   /**
    * Tick mark lines per axis, rebuilt on each update. A tick is added only if its point lies
    * inside the visible area.
    */
   private ArrayList<ObjektLinie> skalierungen1;
   private ArrayList<ObjektLinie> skalierungen2;
   private ArrayList<ObjektLinie> skalierungen3;
   /**
    * Grid lines rebuilt by erzeugeGitterLinien; which families of lines appear depends on
    * perspektive.
    */
   private ArrayList<ObjektLinie> gitterlinien;
   /**
    * Projected 2D axis vectors of the coordinate system. Point objects read v1, v2 and v3 through
    * getV1..getV3 to turn x1, x2 and x3 into a screen position.
    */
   private Vektor2D v1;
   private Vektor2D v2;
   private Vektor2D v3;
   private Vektor2D v4;
   private Vektor2D v5;
   private Vektor2D v6;
   /**
    * Origin point, fetched once during construction as the object with id 1. The axes start from
    * it, so that object must already be registered in verwalter when any Objekt3D is created.
    */
   private ObjektPunkt O=(ObjektPunkt)verwalter.getObjektMitId(1);
   /**
    * Own 3D coordinates: the position for points and the components for vectors. Line type 8 and
    * the plane corner computation overwrite them with intermediate points.
    */
   private double x1=0;
   private double x2=0;
   private double x3=0;
   /**
    * 2D point drawn for the point types. defaultwertePunkt creates it; for all other types it
    * stays null, and the setters check for that before forwarding.
    */
   private ObjektPunkt punkt=null;
   /**
    * Dashed guide lines from a point back to the x1-x2 plane, rebuilt on every projection.
    */
   private ObjektLinie stuetzlinie1;
   private ObjektLinie stuetzlinie2;
   private ObjektLinie stuetzlinie3;
   private boolean anzeigenStuetzlinien=true;
   /**
    * Parent objects. Each update first refreshes these references from idObj1..idObj4, and some
    * update paths then replace obj2, obj3 or obj4 with temporary helper points.
    */
   private Objekt3D obj1;
   private Objekt3D obj2;
   private Objekt3D obj3;
   private Objekt3D obj4;
   /**
    * Ids of the parents, where -1 means none. The ids, not the references, are persisted, and they
    * are used to find the parents again after loading.
    */
   private int idObj1=-1; 
   private int idObj2=-1;
   private int idObj3=-1;
   private int idObj4=-1;
   /**
    * Curve parameters. par1 is the line parameter for type 2, the first plane parameter for type
    * 16 (par2 is the second) and the multiplier for type 18, where defaultwerteVektor sets it to
    * 2.
    */
   private double par1=0.5;
   private double par2=0.5;
   /**
    * Projection mode read by the coordinate-system code. Values below 3 draw all three axes
    * axonometrically, 3 collapses v1 and 4 collapses v3. defaultwerteKoordinatensystem starts with
    * 1.
    */
   private int perspektive=0; 
   //0 =normale Axonometrie
   //2 =45°-Bild 
   //3 =Seitenriss
   //4 =Grundriss  
   private ObjektLinie linie=null;
   protected int idP1=-1;
   protected int idP2=-1;
   /**
    * Support point and direction vectors in 3D. Line, vector and plane updates set them, and
    * dependent objects read them through the getters. richtungsvektor2 is set only by the plane
    * update and its setter.
    */
   private Vektor3D aufhaengepunkt=new Vektor3D();
   private Vektor3D richtungsvektor=new Vektor3D();
   private Vektor3D richtungsvektor2=new Vektor3D();
   /**
    * Drawable arrow for vector types 3, 4, 5 and 18.
    */
   private ObjektVektor vektor=null;
   private ObjektVektor vektor2=null;
   protected int idVektor1=-1;
   protected int idVektor2=-1;
   /**
    * Result of the readout types: the scalar product for 9 and an angle in degrees for 10 and 11.
    * getListeDaten shows it.
    */
   private double value=0;
   private ObjektPunkt listePunkte[];
   /**
    * Drawable shapes: dreieck for type 13, viereck for types 14 and 15.
    */
   private ObjektDreieck dreieck=null;
   private ObjektViereck viereck=null;
   
   /**
    * Generic constructor. It stores the type first because defaultwerte dispatches on it to build
    * the matching sub-object.
    */
   public Objekt3D(int id, int typ, String text) {
      super(id, text);
      type = typ;
      defaultwerte();
   }

   /**
    * Sets kategorie 19 and does not call defaultwerte, so no sub-object exists. datenLesen then
    * fills only the base fields and the text field.
    */
   public Objekt3D(int id, String name) {
      super(id, name);
      kategorie=19;
   }
   
   /**
    * Helper point of type 17 that has a punkt sub-object. The update methods create these to
    * project an intermediate 3D position.
    */
   public Objekt3D() {
      super("");
      type=17;
      defaultwerte();
   }

   /**
    * Builds HTML help for the given type code, which shadows the field. Each case looks up its
    * title and icon path in TypenObjekt3D and row 26 of LISTE_IMAGES, resolves images from the
    * class path, and appends headings, text and screenshots. Cases 6/8 and 9/10 share one section
    * with two headings. Any code without a case, such as 17, yields an empty string.
    */
   @Override
   public String infoBedienung(int type, boolean bedienung, boolean zusatz){
      // Initial title; every case that adds content overwrites it.
      String typ=LISTE_OBJEKTE[26][type];
      URL url=null;
      String s="";
       switch (type) {
        case 0:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           s+="<h3>Vorbemerkung</h3>";
           s+="<BLOCKQUOTE>Beim <FONT COLOR=\"#FF0000\"><b>MatheKonstruktor </b></FONT>handelt es sich um kein echtes 3D-Programm, da keine dreidimensionalen Szenen erstellt und/oder gerendert werden können. So ist zum Beispiel ein Drehen um die z-Achse nicht richtig darstellbar.</BLOCKQUOTE>";
           s+="<BLOCKQUOTE>Dennoch lassen sich damit räumliche Objekte in einem dreidimensionalen Koordinatensystem so darstellen, wie es im Rahmen der Schulmathematik üblich ist.</BLOCKQUOTE>";
           s+="<br>";
           // getResource returns null for an absent resource, and string concatenation then writes
           // the text null into the HTML.
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Das 3D-Koordinatensystem mit 2 Punkten und einer Geraden.</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Koordinatensystem3.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<p>Die Bedienelemente für das 3D-Koordinatensystem.</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Koordinatensystem2.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<p>Insb. lassen sich verschiedene Perspektiven wählen, z. B. die Grundriss Ansicht.</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Koordinatensystem4.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 1:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Freie Punkte mit abschaltbaren Stützlinien</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Punkte1.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 2:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Punkt auf der Geraden</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Punkte3.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 3:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Vektor mit Anfangspunkt und Koordinaten</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Vektor1.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 4:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Vektor mit Anfangs- und Endpunkt</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Vektor2.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 5:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Normalenvektor zu 2 Vektoren</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Vektor4.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 6:
        case 8:
           typ=TypenObjekt3D[6];
           pfadImage=LISTE_IMAGES[26][6];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           typ=TypenObjekt3D[8];
           pfadImage=LISTE_IMAGES[26][8];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Geraden in Zwei-Punkte- bzw. Punkt-Richtungsform</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Geraden.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 7:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Strecke mit Anfangs- und Endpunkt</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Strecke1.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 9:
        case 10:  
           typ=TypenObjekt3D[9];
           pfadImage=LISTE_IMAGES[26][9];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           typ=TypenObjekt3D[10];
           pfadImage=LISTE_IMAGES[26][10];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Berechnung des Skalarprodukts der beiden Vektoren bzw. des Winkels zwischen beiden Vektoren</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Vektor6.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           url=this.getClass().getResource("/html/OBJEKT3D_Vektor7.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 11:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Berechnung des Winkels zwischen den beiden Geraden</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Geraden2.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 12:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Endpunkt des Vektors</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Punkte2.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 13:
           typ=TypenObjekt3D[type];
           pfadImage=LISTE_IMAGES[26][type];
           url=this.getClass().getResource(pfadImage);
           s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
           s+="<p>Dreieck 3 Punkte</p>";
           url=this.getClass().getResource("/html/OBJEKT3D_Dreieck1.png");
           s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
           s+="<br>";
           s+="<br>";
           break;
        case 14:
            typ=TypenObjekt3D[type];
            pfadImage=LISTE_IMAGES[26][type];
            url=this.getClass().getResource(pfadImage);
            s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
            s+="<p>Viereck 4 Punkte</p>";
            url=this.getClass().getResource("/html/OBJEKT3D_Viereck1.png");
            s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
            s+="<br>";
            s+="<br>";
            break;
         case 15:
            typ=TypenObjekt3D[type];
            pfadImage=LISTE_IMAGES[26][type];
            url=this.getClass().getResource(pfadImage);
            s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
            s+="<p>Ebene durch 3 Punkte</p>";
            url=this.getClass().getResource("/html/OBJEKT3D_Ebene1.png");
            s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
            s+="<br>";
            s+="<br>";
            break;
         case 16:
            typ=TypenObjekt3D[type];
            pfadImage=LISTE_IMAGES[26][type];
            url=this.getClass().getResource(pfadImage);
            s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
            s+="<p>Punkt auf der Ebene</p>";
            url=this.getClass().getResource("/html/OBJEKT3D_Punkte4.png");
            s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
            s+="<br>";
            s+="<br>";
            break;
         case 18:
            typ=TypenObjekt3D[type];
            pfadImage=LISTE_IMAGES[26][type];
            url=this.getClass().getResource(pfadImage);
            s+="<h2><img src="+url+">&nbsp;"+typ+"</h2>";
            s+="<p>Vielfachenvektor zum Vektor</p>";
            url=this.getClass().getResource("/html/OBJEKT3D_Vektor3.png");
            s+="<img src="+url+" alt=\"OBJEKT3D\" \">";
            s+="<br>";
            s+="<br>";
            break;
      default:
         break;
      }
      return s;
   }
   
   //Konstruktor für das Koordinatensystem
   public Objekt3D(String name) {
      // Coordinate-system constructor. The name argument is not passed on; the fixed name
      // "Koordinatensystem3D" goes to the superclass, because point projection finds this object
      // by exactly that name. aktualisieren runs at once, so v1..v3 and the axes exist before any
      // point reads them.
      super("Koordinatensystem3D");
      type = 0;
      defaultwerte();
      aktualisieren();
   }

   //Konstruktor für einen Punkt
   public Objekt3D(String name, int tpye) {
      // Free-point constructor. The int argument is not read, so the object is always type 1 with
      // example coordinates (1|2|3). This holds even when called with 17, as berechnePunktAufEbene
      // does.
      super(name);
      x1=1; //Beispielkoordinaten
      x2=2;
      x3=3;
      type=1;
      defaultwerte();
   }
   
   //Konstruktor für Objekt mit einem Objekt3D als Basis
   public Objekt3D(Objekt3D obj, String name, int type) {
      // Derived object with one parent. It stores both the reference and the id; later updates
      // look the parent up again by id.
      super(name);
      obj1 = obj;
      idObj1 = obj1.id;
      this.type=type;
      defaultwerte();
   }

   //Konstruktor für Objekt mit zwei Objekt3D als Basis
   public Objekt3D(Objekt3D obj1, Objekt3D obj2, String name, int type) {
      // Two parents: two points for types 4, 6 and 7, a point and a vector for 8 and 18, two
      // vectors for 9 and 10, or two lines for 11.
      super(name);
      this.obj1 = obj1;
      idObj1 = obj1.id;
      this.obj2 = obj2;
      idObj2 = obj2.id;
      this.type=type;
   	defaultwerte();
   }
    
    //Konstruktor für Objekt mit drei Objekt3D als Basis
    public Objekt3D(Objekt3D obj1, Objekt3D obj2, Objekt3D obj3, String name, int type) {
        super(name);
        this.obj1 = obj1;
        idObj1 = obj1.id;
        this.obj2 = obj2;
        idObj2 = obj2.id;
        this.obj3 = obj3;
        idObj3 = obj3.id;
        this.type=type;
        defaultwerte();
    }
    
    //Konstruktor für Objekt mit vier Objekt3D als Basis
     public Objekt3D(Objekt3D obj1, Objekt3D obj2, Objekt3D obj3, Objekt3D obj4, String name, int type) {
         super(name);
         this.obj1 = obj1;
         idObj1 = obj1.id;
         this.obj2 = obj2;
         idObj2 = obj2.id;
         this.obj3 = obj3;
         idObj3 = obj3.id;
         this.obj4 = obj4;
         idObj4 = obj4.id;
         this.type=type;
         defaultwerte();
      }
    

   /**
    * Sets kategorie 26 and builds the sub-object that matches type. Types 9, 10 and 11 fall to the
    * default branch and get none, so their updates only fill value.
    */
   private void defaultwerte() {
      kategorie = 26;
      switch (type) {
         case 0:
            defaultwerteKoordinatensystem();
            break;
         case 1:
         case 2:
         case 12:
         case 16:
         case 17:
            defaultwertePunkt();
            break;
         case 3:
         case 4:
         case 5:
         case 18:
            defaultwerteVektor();
            break;
         case 6:
         case 7:
         case 8:
            defaultwerteLinien();
            break;
         case 13:
            defaultwerteDreieck();
            break;
         case 14:
            defaultwerteViereck();
            break;
         case 15:
            defaultwerteEbene();
            break;
         default:
            break;
      }
   }

   /**
    * Axis styles. formatierenAchsen gives positive halves linienfarbe and linienstaerke, and
    * negative halves the dark grey linienfarbe1 and linienstaerke1. setPerspektive(1) only sets
    * angles and factors; the axes themselves are built later in aktualisieren.
    */
   private void defaultwerteKoordinatensystem() {
       linienfarbe = schwarz;
       linienfarbe1=new Color(0.25f, 0.25f, 0.25f, 1.0f);
       linienfarbe2 = grau;
       linienstaerke = 0.025;
       linienstaerke1 = 0.025;
       linienstaerke2 = 0.03;
       perspektive=1;
       setPerspektive(perspektive);      
    }
   
   /**
    * Creates the 2D point at (0|0) under this object's name; the first projection sets its real
    * screen position. Dependent points (types 2, 12 and 16) are drawn red, while free and helper
    * points keep the default colour.
    */
   private void defaultwertePunkt() {
      linienstaerke = 0.02;
      punkt=new ObjektPunkt(0,0,name);
      switch (type) {
         case 2:
         case 12:
         case 16:
            setLinienfarbe(rot);
            punkt.getTextfeld().setFarbeFont(rot);
            break;

         default:
            break;
      }   
      // Pairs this object's text field with the point's through copy and copyNamen. Each
      // projection later calls copy in the other direction.
      textfeld.copy(punkt.getTextfeld());
      textfeld.copyNamen(punkt.getTextfeld());
   }

   /**
    * Starts with example components (1|0|0) and multiplier par1=2, then creates a blue
    * ObjektVektor of type 8 with its label halfway along (posTextfeld 0.5). vektor must exist
    * before setLinienstaerke and setLinienfarbe, because those methods forward only to sub-objects
    * that are present.
    */
   private void defaultwerteVektor() {
     x1=1; //Beispielkoordinaten
     x2=0;
     x3=0;
     par1=2;
     linienstaerke = 0.04;
     linienfarbe = blau;
     vektor = new ObjektVektor();
     vektor.setType(8);
     vektor.setName(name);
     setLinienstaerke(linienstaerke);
     setLinienfarbe(linienfarbe);
     vektor.setLinienfarbe(linienfarbe);
     vektor.getTextfeld().setFarbeFont(linienfarbe);
     setPosTextfeld(0.5);
     vektor.getTextfeld().setAnker(7);
     textfeld.copy(vektor.getTextfeld());
     textfeld.copyNamen(vektor.getTextfeld());
     setAnzeigenTextfeld(true);
   }

   /**
    * Line and segment sub-object, initially an ObjektLinie of type 41 in blue with its label at
    * the middle. aktualisierenLinien switches it to type 24 for segments.
    */
   private void defaultwerteLinien() {
      linie=new ObjektLinie();
      linie.setName(name);
      linie.setType(41);
      linienstaerke = 0.04;
      linienfarbe = blau;
      setLinienstaerke(linienstaerke);
      setLinienfarbe(linienfarbe);
      setPosTextfeld(0.5);
      linie.setLinienfarbe(linienfarbe);
      linie.getTextfeld().setAnker(7);
      setAnzeigenTextfeld(true);
      linie.getTextfeld().setFarbeFont(linienfarbe);
      textfeld.copy(linie.getTextfeld());
      textfeld.copyNamen(linie.getTextfeld());
   }
   /**
    * Filled quadrilateral whose four corners all start at the origin object (id 1) until
    * aktualisierenViereck puts in the parent points. The label is hidden by default.
    */
   private void defaultwerteViereck() {
      final int anzahlEcken = 4;
      ObjektPunkt punkte[] = new ObjektPunkt[anzahlEcken];
      ObjektPunkt p=(ObjektPunkt)verwalter.getObjektMitId(1);
      viereck = new ObjektViereck(p, p, p, p);
      viereck.setFuellen(true);
      setAnzeigenTextfeld(false);
      textfeld.copy(viereck.getTextfeld());
      textfeld.copyNamen(viereck.getTextfeld());
   }   
   
   /**
    * Same setup as the quadrilateral with three corners, used for type 13.
    */
   private void defaultwerteDreieck() {
      final int anzahlEcken = 3;
      ObjektPunkt punkte[] = new ObjektPunkt[anzahlEcken];
      ObjektPunkt p=(ObjektPunkt)verwalter.getObjektMitId(1);
      dreieck = new ObjektDreieck(p, p, p);
      dreieck.setFuellen(true);
      setAnzeigenTextfeld(false);
      textfeld.copy(dreieck.getTextfeld());
      textfeld.copyNamen(dreieck.getTextfeld());
   }   

   /**
    * Plane patch drawn as a filled quadrilateral with a thin 0.01 outline. Its corners start at
    * the origin object, and the margins par3..par6 (0.2 each) set how far the patch reaches beyond
    * the three points.
    */
   private void defaultwerteEbene() {
      final int anzahlEcken = 4;
      ObjektPunkt punkte[] = new ObjektPunkt[anzahlEcken];
      ObjektPunkt p=(ObjektPunkt)verwalter.getObjektMitId(1);
      viereck = new ObjektViereck(p, p, p, p);
      viereck.setFuellen(true);
      viereck.setLinienstaerke(0.01);
      setAnzeigenTextfeld(false);
      textfeld.copy(viereck.getTextfeld());
      textfeld.copyNamen(viereck.getTextfeld());
      par3=0.2;//Parameter fuer die Begrenzung der Ebene
      par4=0.2;
      par5=0.2;
      par6=0.2;
   }   


   /**
    * Central update entry point that dispatches on type. Types 1 and 17 only project their own
    * x1..x3; the dependent types first recompute their coordinates from their parents.
    */
   @Override
   public void aktualisieren(){
      switch (type) {
         case 0:
            aktualisierenKoordinatensystem3D();
            break;
         case 1:
         case 17:
            aktualisierenPunkt_Koordinaten2D();
            break;
         case 2:
            aktualisierenPunktAufGerade();
            break;
         case 3:
         case 4:
         case 5:
         case 18:
           aktualisierenVektor();
           break;
         case 6:
         case 7:
         case 8:
            aktualisierenLinien();
            break;
         case 9:
         case 10:
         case 11:
           aktualisierenSpezial();
           break;
         case 12:
           aktualisierenPunkt_EndpunktVektor();
           break;
         case 13:
           aktualisierenDreieck();
           break;
         case 14:
           aktualisierenViereck();
           break;
         case 15:
           aktualisierenEbene();
           break;
         case 16:
           aktualisierenPunktAufEbene();
           break;
         default:
            break;
      }
   }
   
   //Dreieck aktualisieren
    private void aktualisierenDreieck() {
         // Looks up the three corners by id. If any of them is null the previous corners stay.
         // Each parent is updated first, so getPunkt returns its current projection.
         obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
         obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
         obj3 = (Objekt3D)verwalter.getObjektMitId(idObj3);
           switch (type) {
              case 13:
                 if (obj1 != null && obj2 != null && obj3 != null) {
                     obj1.aktualisieren();
                     obj2.aktualisieren();
                     obj3.aktualisieren();
                     dreieck.setPunkt(0,obj1.getPunkt());
                     dreieck.setPunkt(1,obj2.getPunkt());
                     dreieck.setPunkt(2,obj3.getPunkt());
                     dreieck.aktualisieren(); 
                  }
                  break;
              default:
                 break;
           }
       // Runs on every call, even when a parent is null, so edits to this object's text field
       // still reach the drawn triangle.
       if (dreieck!=null){
         dreieck.aktualisieren();	
         dreieck.getTextfeld().copy(textfeld);
         dreieck.getTextfeld().copyNamen(textfeld);
       }
    }
    
    
   //Viereck aktualisieren
    private void aktualisierenViereck() {
            // Four corners are looked up by id and updated first. If any of them is null the old
            // corners stay, and the shared block below refreshes the shape once.
            obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
            obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
            obj3 = (Objekt3D)verwalter.getObjektMitId(idObj3);
            obj4 = (Objekt3D)verwalter.getObjektMitId(idObj4);
              switch (type) {
                 case 14:
                    if (obj1 != null && obj2 != null && obj3 != null && obj4 != null) {
                        obj1.aktualisieren();
                        obj2.aktualisieren();
                        obj3.aktualisieren();
                        obj4.aktualisieren();
                        viereck.setPunkt(0,obj1.getPunkt());
                        viereck.setPunkt(1,obj2.getPunkt());
                        viereck.setPunkt(2,obj3.getPunkt());
                        viereck.setPunkt(3,obj4.getPunkt());
                     }
                     break;
                 default:
                    break;
              }
          if (viereck!=null){
            viereck.aktualisieren();	
            viereck.getTextfeld().copy(textfeld);
            viereck.getTextfeld().copyNamen(textfeld);
          }
       }
    
    
    //Ebene durch 3 Punkte aktualisieren
       private void aktualisierenEbene() {
          // Plane through three points: support point a = P1, directions u = P2−P1 and u2 = P3−P1,
          // taken from the parents' stored coordinates without updating them. Example: P1=(0|0|0),
          // P2=(2|0|0), P3=(0|2|0) give u=(2|0|0) and u2=(0|2|0). With margins 0.2 the corners are
          // then (−0.4|−0.4|0), (2.4|−0.4|0), (2.4|2.4|0) and (−0.4|2.4|0).
          obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
          obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
          obj3 = (Objekt3D)verwalter.getObjektMitId(idObj3);
            switch (type) {
               case 15:
                  if (obj1 != null && obj2 != null && obj3 != null ) {
                  // Aufhängepunkt und Richtungsvektoren der Ebene aufstellen
                   aufhaengepunkt.set(obj1.getX1(),obj1.getX2(),obj1.getX3());
                   richtungsvektor.set(obj2.getX1()-obj1.getX1(),obj2.getX2()-obj1.getX2(),obj2.getX3()-obj1.getX3());
                   richtungsvektor2.set(obj3.getX1()-obj1.getX1(),obj3.getX2()-obj1.getX2(),obj3.getX3()-obj1.getX3());
                   // The corners can only be computed after aufhaengepunkt and both directions are
                   // set, since berechnePunktAufEbene reads them. Each call also overwrites this
                   // object's x1..x3, which afterwards hold the last corner.
                   Objekt3D p1 = berechnePunktAufEbene(-par3,-par4);
                   Objekt3D p2 = berechnePunktAufEbene(1+par5,-par4);
                   Objekt3D p3 = berechnePunktAufEbene(1+par5,1+par6);
                   Objekt3D p4 = berechnePunktAufEbene(-par3,1+par6);
                   viereck.setPunkt(0, p1.getPunkt());
                   viereck.setPunkt(1, p2.getPunkt());
                   viereck.setPunkt(2, p3.getPunkt());
                   viereck.setPunkt(3, p4.getPunkt());
                   viereck.aktualisieren();
                  }
                  break;
              default:
                  break;
            }
        // The plane's text field takes its anchor point from the quadrilateral's label point and
        // its texts from this object's getters, so the label moves with the patch.
        if (viereck!=null){
           viereck.aktualisieren(); 
           viereck.getTextfeld().copy(textfeld);
           viereck.getTextfeld().copyNamen(textfeld);
           viereck.setAnzeigenTextfeld(isAnzeigenTextfeld());
           textfeld.setPoint(viereck.getPointTextfeld());
           textfeld.setText(getText()); 
           textfeld.setText2(getText2());
           textfeld.setTextHoch(getTextHoch());
           textfeld.setTextTief(getTextTief());
         } 
       }



    public double getPar4() {
		return par4;
	}


	public void setPar4(double par4) {
		this.par4 = par4;
	}


	public double getPar5() {
		return par5;
	}


	public void setPar5(double par5) {
		this.par5 = par5;
	}


	public double getPar6() {
		return par6;
	}


	public void setPar6(double par6) {
		this.par6 = par6;
	}


	/**
	 * Readout types: 9 stores a·b, 10 the angle between two vectors and 11 the acute angle between
	 * two lines. Types 9 and 10 use the vectors' stored components without updating them, while 11
	 * updates both lines so their direction vectors are current.
	 */
	private void aktualisierenSpezial(){
       obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
       obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
      switch (type) {
         case 9:
            if (obj1 != null && obj2 != null) {
                        double a1 = obj1.getX1();
                        double a2 = obj1.getX2();
                        double a3 = obj1.getX3();
                        double b1 = obj2.getX1();
                        double b2 = obj2.getX2();
                        double b3 = obj2.getX3();
                        // Example: a=(1|2|3) and b=(4|0|−1) give 4+0−3 = 1.
                        value=a1 * b1 + a2 * b2 +a3 * b3;
                  }
            break;
          case 10:
             if (obj1 != null && obj2 != null) {
                        double a1 = obj1.getX1();
                        double a2 = obj1.getX2();
                        double a3 = obj1.getX3();
                        double b1 = obj2.getX1();
                        double b2 = obj2.getX2();
                        double b3 = obj2.getX3();
                        double s =a1 * b1 + a2 * b2 +a3 * b3;
                        double betrag1=Math.sqrt(a1*a1+a2*a2+a3*a3);
                        double betrag2=Math.sqrt(b1*b1+b2*b2+b3*b3);
                        // The angle is acos(a·b/(|a|·|b|)) converted to degrees. Example:
                        // a=(1|0|0) and b=(1|1|0) give 1/(1·√2), which is 45°. A zero-length
                        // vector makes the quotient NaN or infinite, and acos then yields NaN.
                        value=Math.acos(s/betrag1/betrag2)*180/Math.PI;
                   }
             break;
          case 11: 
             if (obj1 != null && obj2 != null) {
                obj1.aktualisieren();
                obj2.aktualisieren();
                Vektor3D r1=obj1.getRichtungsvektor();
                Vektor3D r2=obj2.getRichtungsvektor();
                double a1=r1.getX1();
                double a2=r1.getX2();
                double a3=r1.getX3();
                double b1=r2.getX1();
                double b2=r2.getX2();
                double b3=r2.getX3();
                double s =a1 * b1 +a2 * b2 +a3 * b3;
                double betrag1=Math.sqrt(a1*a1+a2*a2+a3*a3);
                double betrag2=Math.sqrt(b1*b1+b2*b2+b3*b3);
                value=Math.acos(s/betrag1/betrag2)*180/Math.PI;
                // Lines have no direction sense, so an obtuse result is folded into the acute one:
                // 135° becomes min(135, 45) = 45°.
                value= Math.min(value, 180-value);
             }
            break;
         default:
            break;
      }

   }
      
   /**
    * Vector end point: the parent vector's support point plus its direction. For example a=(1|1|0)
    * and u=(2|0|0) give (3|1|0), which is then projected. With no parent the last coordinates
    * remain.
    */
   private void aktualisierenPunkt_EndpunktVektor(){
      obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
      if (obj1 != null) {
               Vektor3D a=obj1.getAufhaengepunkt();
               Vektor3D u=obj1.getRichtungsvektor();
               x1=a.getX1()+u.getX1();
               x2=a.getX2()+u.getX2();
               x3=a.getX3()+u.getX3();
               aktualisierenPunkt_Koordinaten2D();
            }
   }
   
   
   /**
    * Point on a line at parameter par1: x = a + par1·u, using the parent line's stored vectors.
    * Example: a=(1|0|0), u=(0|2|0) and par1=0.5 give (1|1|0). For a two-point line the default 0.5
    * lands halfway between the two points.
    */
   private void aktualisierenPunktAufGerade(){
      obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
      if (obj1 != null) {
              Vektor3D a=obj1.getAufhaengepunkt();
              Vektor3D u=obj1.getRichtungsvektor();
              x1=a.getX1()+par1*u.getX1();
		      x2=a.getX2()+par1*u.getX2();
		      x3=a.getX3()+par1*u.getX3();
              aktualisierenPunkt_Koordinaten2D();
           }
   }
   

   /**
    * Point on a plane: x = a + par1·u + par2·u2, using the parent plane's support point and both
    * directions. With the defaults 0.5/0.5 this is 0.5·P2 + 0.5·P3, the midpoint of the second and
    * third defining points.
    */
   private void aktualisierenPunktAufEbene(){
          obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
          if (obj1 != null) {
                  Vektor3D a=obj1.getAufhaengepunkt();
                  Vektor3D u=obj1.getRichtungsvektor();
                  Vektor3D u2=obj1.getRichtungsvektor2();
                  x1=a.getX1()+par1*u.getX1()+par2*u2.getX1();
                  x2=a.getX2()+par1*u.getX2()+par2*u2.getX2();
                  x3=a.getX3()+par1*u.getX3()+par2*u2.getX3();
                  aktualisierenPunkt_Koordinaten2D();
               }
   }
      
   /**
    * berechnet einen Punkt auf der Ebene mit den Parametern par1 und par2
    * @param par1 Parameter zum ersten Richtungsvektor
    * @param par2 Parameter zum zweiten Richtungsvektor
    * @return Punkt auf der Ebene
    */
    private Objekt3D berechnePunktAufEbene(double par1, double par2){
        // The parameters shadow the fields par1 and par2. The method evaluates this object's
        // plane, writes the result into its own x1..x3, and returns a separate free point at that
        // position whose punkt holds the projection. The projection call on this object itself
        // draws nothing, since a plane has no punkt.
        Vektor3D a=getAufhaengepunkt();
        Vektor3D u=getRichtungsvektor();
        Vektor3D u2=getRichtungsvektor2();
        x1=a.getX1()+par1*u.getX1()+par2*u2.getX1();
        x2=a.getX2()+par1*u.getX2()+par2*u2.getX2();
        x3=a.getX3()+par1*u.getX3()+par2*u2.getX3();
        aktualisierenPunkt_Koordinaten2D();
        Objekt3D p=new Objekt3D("",17);
        p.setX1(x1);
        p.setX2(x2);
        p.setX3(x3);
        p.aktualisieren();
        return p;
     }  
      

      /**
       * Line types: 6 is a line through two points, 7 a segment between two points, and 8 a line
       * through a point in the direction of a vector parent. Both parents are updated first so
       * their points are current. aufhaengepunkt and richtungsvektor are stored for dependent
       * points and angle readouts.
       */
      public void aktualisierenLinien(){
         obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
         obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
         obj3 = (Objekt3D)verwalter.getObjektMitId(idObj3);
         switch (type) {
         case 6: 
            if (obj1 != null && obj2 != null) {
               obj1.aktualisieren();
               obj2.aktualisieren();
               linie.setAnzeigenTextfeld(isAnzeigenTextfeld());
               linie.setP1(obj1.getPunkt());
               linie.setP2(obj2.getPunkt());
               aufhaengepunkt.set(obj1.getX1(),obj1.getX2(),obj1.getX3());
               // The direction is P2−P1; for example P1=(1|0|0) and P2=(3|1|0) give (2|1|0).
               richtungsvektor.set(obj2.getX1()-obj1.getX1(),obj2.getX2()-obj1.getX2(),obj2.getX3()-obj1.getX3());
            }
            break;
         case 7: 
             if (obj1 != null && obj2 != null) {
                 obj1.aktualisieren();
                 obj2.aktualisieren();
                 if (linie!=null){
                    linie.setAnzeigenTextfeld(isAnzeigenTextfeld());
                    linie.setP1(obj1.getPunkt());
                    linie.setP2(obj2.getPunkt());
                    linie.setName(name);
                    // The segment is switched to ObjektLinie type 24 on every update, while the
                    // line types keep type 41 from defaultwerteLinien.
                    linie.setType(24);
                    linie.aktualisieren(); 
                    aufhaengepunkt.set(obj1.getX1(),obj1.getX2(),obj1.getX3());
                    richtungsvektor.set(obj2.getX1()-obj1.getX1(),obj2.getX2()-obj1.getX2(),obj2.getX3()-obj1.getX3());
                 }//Ende Strecke
             }
             break;
          
         case 8: 
            if (obj1 != null && obj2 != null) {
               obj1.aktualisieren();
               obj2.aktualisieren();
               if (linie!=null){
                  // The vector parent supplies only a direction, so the second drawn point is a
                  // helper at P + u. obj3 is replaced by that helper, and this object's x1..x3
                  // hold its coordinates.
                  obj3=new Objekt3D();
                  obj2.getAufhaengepunkt();
                  Vektor3D u = obj2.getRichtungsvektor();
                  x1 = obj1.getX1()+u.getX1();
                  x2 = obj1.getX2()+u.getX2();
                  x3 = obj1.getX3()+u.getX3();
                  linie.setP1(obj1.getPunkt());
                  obj3.setX1(x1);
                  obj3.setX2(x2);
                  obj3.setX3(x3);
                  obj3.aktualisieren();
                  linie.setAnzeigenTextfeld(isAnzeigenTextfeld());
                  linie.setP2(obj3.getPunkt());
                  linie.setName(name);
                  linie.aktualisieren();
                  aufhaengepunkt.set(obj1.getX1(),obj1.getX2(),obj1.getX3());
                  richtungsvektor.set(u.getX1(),u.getX2(),u.getX3());
               }//Ende Gerade
            }
            break;

         default:
            break;
         }
         // Shared tail: refreshes the line even when a parent is null, and pushes this object's
         // text field into it.
         if (linie!=null){
       	   linie.aktualisieren();
       	   linie.getTextfeld().copy(textfeld);
       	   linie.getTextfeld().copyNamen(textfeld); 
         }
      }
      
      /**
       * Formats a line in point-direction form from the stored support point and direction, e.g. x
       * = (1|2|3) + k(1|0|0). For a segment it gives the length |u| followed by LE. It returns an
       * empty string when a parent reference is null or the type has no case.
       */
      public String getGleichungGerade(){
         String s="";
         switch (type) {
            case 6:
            case 8: 
               if (obj1 != null && obj2 != null) {
                  Vektor3D a=getAufhaengepunkt();
                  Vektor3D u=getRichtungsvektor();
                  double a1 = a.getX1();
                  double a2 = a.getX2();
                  double a3 = a.getX3();
                  double v1 = u.getX1();
                  double v2 = u.getX2();
                  double v3 = u.getX3();
                  s="x = (" + verwalter.formatieren(a1) + "|" + verwalter.formatieren(a2) + "|" + verwalter.formatieren(a3) + ") + k(" + verwalter.formatieren(v1) + "|"+verwalter.formatieren(v2) + "|" + verwalter.formatieren(v3) +")";
               }
            break;
            case 7: 
               if (obj1 != null && obj2 != null) {
                  Vektor3D u=getRichtungsvektor();
                  double l=u.betrag();
                  s="|" + name + "| = "+verwalter.formatieren(l)+"LE";
               }
               break;
            default:
            break;
         }
         return s;
      }   
      
      //getGleichungEbene
       public String getGleichungEbene(){
            // Parameter form of the plane with k1 and k2, built from the values the last
            // aktualisierenEbene stored. The result is empty unless the type is 15 and all three
            // parent references are set.
            String s="";
            switch (type) {
               case 15: 
                  if (obj1 != null && obj2 != null && obj3 != null) {
                     Vektor3D a=getAufhaengepunkt();
                     Vektor3D u=getRichtungsvektor();
                     Vektor3D u2=getRichtungsvektor2();
                     double a1 = a.getX1();
                     double a2 = a.getX2();
                     double a3 = a.getX3();
                     double v1 = u.getX1();
                     double v2 = u.getX2();
                     double v3 = u.getX3();
                     double v4 = u2.getX1();
                     double v5 = u2.getX2();
                     double v6 = u2.getX3();
                     s="x = (" + verwalter.formatieren(a1) + "|" + verwalter.formatieren(a2) + "|" + verwalter.formatieren(a3) + ") + k1(" + verwalter.formatieren(v1) + "|"+verwalter.formatieren(v2) + "|" + verwalter.formatieren(v3) +")"+
                          " + k2(" + verwalter.formatieren(v4) + "|"+verwalter.formatieren(v5) + "|" + verwalter.formatieren(v6)+")";
                  }
                 break;
                 default:
                 break;
               }
            return s;
         }    
      
      
   /**
    * Vector types: 3 is a start point plus its own components, 4 runs from a start point to an end
    * point, 5 is the cross product of two vector parents attached at a point, and 18 is par1 times
    * a vector parent. Each case leaves the components in x1..x3 and draws the arrow from obj1 to
    * the end point.
    */
   public void aktualisierenVektor(){
      obj1 = (Objekt3D)verwalter.getObjektMitId(idObj1);
      obj2 = (Objekt3D)verwalter.getObjektMitId(idObj2);
      obj3 = (Objekt3D)verwalter.getObjektMitId(idObj3);
      switch (type) {
      case 3: 
         if (obj1 != null) {
            // obj2 is replaced by a helper at start + components; a start of (1|1|1) with
            // components (1|0|0) puts the arrow's end at (2|1|1).
            obj2=new Objekt3D();
            obj2.setX1(obj1.getX1()+x1);
            obj2.setX2(obj1.getX2()+x2);
            obj2.setX3(obj1.getX3()+x3);
            obj2.aktualisieren();
            vektor.setAnzeigenTextfeld(isAnzeigenTextfeld());
            vektor.setP1(obj1.getPunkt());
            vektor.setP2(obj2.getPunkt());
         }
         break;
      case 4: 
         if (obj1 != null && obj2 != null) {
            vektor.setAnzeigenTextfeld(isAnzeigenTextfeld());
            vektor.setP1(obj1.getPunkt());
            vektor.setP2(obj2.getPunkt());
            // The components are end minus start, e.g. (4|2|0) − (1|1|0) = (3|1|0).
            x1 = obj2.getX1()-obj1.getX1();
            x2 = obj2.getX2()-obj1.getX2();
            x3 = obj2.getX3()-obj1.getX3();
            vektor.aktualisieren();
         }
         break;
      case 5:
         if (obj1 != null && obj2 != null && obj3 != null) {
            vektor.setP1(obj1.getPunkt());
            double a1 =obj2.getX1();
            double a2 =obj2.getX2();
            double a3 =obj2.getX3();
            double b1 =obj3.getX1();
            double b2 =obj3.getX2();
            double b3 =obj3.getX3();

            // Kreuzprodukt der beiden Vektoren
            x1 = a2 * b3 - a3 * b2;
            x2 = a3 * b1 - a1 * b3;
            x3 = a1 * b2 - a2 * b1;
            obj4=new Objekt3D();
            obj4.setType(17);
            obj4.setX1(obj1.getX1()+x1);
            obj4.setX2(obj1.getX2()+x2);
            obj4.setX3(obj1.getX3()+x3);
            obj4.aktualisieren();
            vektor.setP2(obj4.getPunkt()); 
            vektor.setAnzeigenTextfeld(isAnzeigenTextfeld());
            vektor.aktualisieren();	
         }//Ende Normalenvektor
         break;
          case 18:
             if (obj1 != null && obj2 != null) {
                // Scales the parent vector's components; par1=2 and (1|0|−1) give (2|0|−2). The
                // arrow runs from obj1 to obj1 plus that result.
                x1 = par1*obj2.getX1();
                x2 = par1*obj2.getX2();
                x3 = par1*obj2.getX3();
                vektor.aktualisieren();

                obj3=new Objekt3D();
                obj3.setX1(obj1.getX1()+x1);
                obj3.setX2(obj1.getX2()+x2);
                obj3.setX3(obj1.getX3()+x3);
                obj3.aktualisieren();

                vektor.setP1(obj1.getPunkt());
                vektor.setP2(obj3.getPunkt());
                vektor.setAnzeigenTextfeld(isAnzeigenTextfeld());
             }//Ende Vielfachenvektor
             break;
         default:
            break;
      }
      // The support point is the start point and the direction is x1..x3. New Vektor3D objects
      // replace the previous ones on each update, so a reference obtained earlier keeps the old
      // values.
      if (obj1!=null){
         aufhaengepunkt = new Vektor3D(obj1.getX1(),obj1.getX2(), obj1.getX3());
         richtungsvektor = new Vektor3D(x1,x2,x3);
      }
      if (vektor!=null){
    	  vektor.aktualisieren();
    	  vektor.getTextfeld().copy(textfeld);
    	  vektor.getTextfeld().copyNamen(textfeld);
      }
   }

   public Vektor3D getAufhaengepunkt() {
      return aufhaengepunkt;
   }

   public Vektor3D getRichtungsvektor() {
      return richtungsvektor;
   }
    
      /**
       * Rebuilds the whole coordinate system: the unit lengths s1..s3, the projected axis vectors
       * v1..v3, the six axis halves, the ticks and the grid. Example with perspektive 1 and
       * einheit 1: s1 = 0.5√2+0.15 ≈ 0.857, so v1 = (0.857·cos 215°, 0.857·sin 215°) ≈
       * (−0.702|−0.492). With phi 10, v2 ≈ (0.985|−0.174), and v3 = (0|1).
       */
      public void aktualisierenKoordinatensystem3D() {
         Vektor3D e1 = new Vektor3D("e1", 1, 0, 0);
         Vektor3D e2 = new Vektor3D("e2", 0, 1, 0);
         Vektor3D e3 = new Vektor3D("e3", 0, 0, 1);
         // Vektoren b1, b2,b3;
         Vektor3D b1 = new Vektor3D("b1", 1, 0, 0);
         Vektor3D b2 = new Vektor3D("b2", 0, 1, 0);
         Vektor3D b3 = new Vektor3D("b3", 0, 0, 1);
         // Achsenstauchung berechnen
         s1 = faktor * stauchung1 / einheit;
         s2 = faktor * stauchung2 / einheit;
         s3 = faktor * stauchung3 / einheit;

         // Winkel (axonometrisches) setzen, auf Projektionsebene, 3D-Bild mit 3
         // verzerrten Vektoren
         v1 = erzeugeVektor("v1", a * s1, b * s1, deta);

         v2 = erzeugeVektor("v2", a * s2, b * s2, (-phi));
         v3 = new Vektor2D(0,s3);
         // The rotation by alpha3 comes after the components are built; with alpha3 = 0 it returns
         // the same components.
         v1=drehungUmZAchse_1(v1,deta);
         v2=drehungUmZAchse_1(v2,-phi);
         // Side view: v1 becomes the zero vector, so x1 adds nothing to projected points, and the
         // x1 axis halves are rebuilt below with length 0.
         if (perspektive==3){//Seitenriss
        	v1=new Vektor2D(0,0,"v1");
         }
         // Top view: v3 becomes zero, so x3 drops out of the projection.
         if (perspektive==4){//Grundriss
            v3=new Vektor2D(0,0,"v3");
         }
         // 3 Achsen-Objekte erzeugen
         achse1p = new ObjektLinie(O, bis1 * s1 * einheit, 0, v1.getWinkel(), "x#1", 26);
         achse1m = new ObjektLinie(O, -von1 * s1 * einheit, 0, v1.getWinkel() + 180, "x#1(2)", 26);
         if (perspektive==3){//Seitenriss
             achse1p = new ObjektLinie(O, 0, 0, v1.getWinkel(), "x#1", 26);
             achse1m = new ObjektLinie(O,0, 0, v1.getWinkel() + 180, "x#1(2)", 26);
          }
         achse2p = new ObjektLinie(O, bis2 * s2 * einheit, 0, v2.getWinkel(), "x#2", 26);
         achse2m = new ObjektLinie(O, -von2 * s2 * einheit, 0, v2.getWinkel() + 180, "x#2(2)", 26);
         achse3p = new ObjektLinie(O, bis3 * s3 * einheit, 0, v3.getWinkel(), "x#3", 26);
         achse3m = new ObjektLinie(O, -von3 * s3 * einheit, 0, v3.getWinkel() + 180, "x#3(2)", 26);
         if (perspektive==4){//Grundriss 
             achse3p = new ObjektLinie(O, 0, 0, 0, "x#3", 26);//x3-Achse entfällt im Grundriss
             achse3m = new ObjektLinie(O, 0, 0, 180, "x#3(2)", 26);//x3-Achse entfällt im Grundriss
          }
         // Styling must come after the last reassignment of the axes, because the perspective
         // branches above replace the axis objects.
         formatierenAchsen(1, achse1p, achse1m);
         formatierenAchsen(2, achse2p, achse2m);
         formatierenAchsen(3, achse3p, achse3m);

         // Skalierungen erzeugen
         skalierungen1 = new ArrayList<ObjektLinie>();
         skalierungen2 = new ArrayList<ObjektLinie>();
         skalierungen3 = new ArrayList<ObjektLinie>();
         // Ticks are made only for the axes visible in the chosen view: all three below 3, x2 and
         // x3 in side view, and x1 and x2 in top view.
         if (perspektive<3){//axonometrische Bilder
             erzeugeSkalierungen(1, achse1p, achse1m, bis1, -von1,s1, skalierungen1);
             erzeugeSkalierungen(2 ,achse2p, achse2m, bis2, -von2,s2, skalierungen2);
             erzeugeSkalierungen(3, achse3p, achse3m, bis3, -von3, s3 ,skalierungen3);
         }
         if (perspektive==3){//Seitenriss
             erzeugeSkalierungen(2 ,achse2p, achse2m, bis2, -von2,s2, skalierungen2);
             erzeugeSkalierungen(3, achse3p, achse3m, bis3, -von3, s3 ,skalierungen3);
         }
         if (perspektive==4){//Grundriss
             erzeugeSkalierungen(1, achse1p, achse1m, bis1, -von1,s1, skalierungen1);
             erzeugeSkalierungen(2 ,achse2p, achse2m, bis2, -von2,s2, skalierungen2);
         }
 
      // Gitterlinien erzeugen
         erzeugeGitterLinien();      
        }

    
    /**
     * Variant construction in which v1 uses b and a swapped at angle deta+180, and neither
     * perspektive nor alpha3 is read for the axes. It therefore always builds all three axes with
     * ticks; the grid still depends on perspektive through erzeugeGitterLinien.
     */
    public void aktualisierenKoordinatensystem3D_alt() {
        // Einheitsvektoren e1, e2, e3
        Vektor3D e1 = new Vektor3D("e1", 1, 0, 0);
        Vektor3D e2 = new Vektor3D("e2", 0, 1, 0);
        Vektor3D e3 = new Vektor3D("e3", 0, 0, 1);
        // Vektoren b1, b2,b3;
        Vektor3D b1 = new Vektor3D("b1", 1, 0, 0);
        Vektor3D b2 = new Vektor3D("b2", 0, 1, 0);
        Vektor3D b3 = new Vektor3D("b3", 0, 0, 1);
        // Achsenstauchung berechnen
        s1 = faktor * stauchung1 / einheit;
        s2 = faktor * stauchung2 / einheit;
        s3 = faktor * stauchung3 / einheit;

        v1 = erzeugeVektor("v1", b * s1, a * s1, deta + 180);
        v2 = erzeugeVektor("v2", a * s2, b * s2, -phi);
        v3 = new Vektor2D(0,s3);

        // 3 Achsen-Objekte erzeugen
        achse1p = new ObjektLinie(O, bis1 * s1 * einheit, 0, v1.getWinkel(), "x#1", 26);
        achse1m = new ObjektLinie(O, -von1 * s1 * einheit, 0, v1.getWinkel() + 180, "x#1(2)", 26);
        achse2p = new ObjektLinie(O, bis2 * s2 * einheit, 0, v2.getWinkel(), "x#2", 26);
        achse2m = new ObjektLinie(O, -von2 * s2 * einheit, 0, v2.getWinkel() + 180, "x#2(2)", 26);
        achse3p = new ObjektLinie(O, bis3 * s3 * einheit, 0, v3.getWinkel(), "x#3", 26);
        achse3m = new ObjektLinie(O, -von3 * s3 * einheit, 0, v3.getWinkel() + 180, "x#3(2)", 26);
        formatierenAchsen(1, achse1p, achse1m);
        formatierenAchsen(2, achse2p, achse2m);
        formatierenAchsen(3, achse3p, achse3m);

        // Skalierungen erzeugen
        skalierungen1 = new ArrayList<ObjektLinie>();
        skalierungen2 = new ArrayList<ObjektLinie>();
        skalierungen3 = new ArrayList<ObjektLinie>();
        erzeugeSkalierungen(1, achse1p, achse1m, bis1, -von1,s1, skalierungen1);
        erzeugeSkalierungen(2 ,achse2p, achse2m, bis2, -von2,s2, skalierungen2);
        erzeugeSkalierungen(3, achse3p, achse3m, bis3, -von3, s3 ,skalierungen3);

        // Gitterlinien erzeugen
        erzeugeGitterLinien();
     }

   /**
    * Projects x1..x3 to 2D by combining v1 with x1, v2 with x2 and v3 with x3 from the coordinate
    * system found by its fixed name; without that object nothing changes. If punkt exists, it is
    * moved to the sum and three guide lines are rebuilt: from the x2 part to the x1+x2 corner,
    * from the x1 part to that corner, and from the corner to the point.
    */
   private void aktualisierenPunkt_Koordinaten2D() {
      Objekt3D koord;
      koord =(Objekt3D)verwalter.getObjekt2("Koordinatensystem3D");
      if (koord != null) {
		 ObjektPunkt 	 O=koord.getO();
		 Vektor2D v1=koord.getV1();
		 Vektor2D v2=koord.getV2();
		 Vektor2D v3=koord.getV3();
		 Vektor2D pkt1=v1.vielfachenvektor(x1);
		 Vektor2D pkt2=v2.vielfachenvektor(x2);
		 Vektor2D pkt3=v3.vielfachenvektor(x3);
		 Vektor2D q=pkt1.summevektor(pkt2);
		 // Example: with v1 ≈ (−0.702|−0.492), v2 ≈ (0.985|−0.174), v3 = (0|1) and the point
		 // (1|1|1), q ≈ (0.283|−0.666) and p ≈ (0.283|0.334).
		 Vektor2D p=q.summevektor(pkt3);
		 if (punkt != null) {
		    punkt.setXY(p.getX(),p.getY());
		    punkt.aktualisieren();
		    ObjektPunkt p1=new ObjektPunkt(pkt1.getX(),pkt1.getY());
		    ObjektPunkt p2=new ObjektPunkt(pkt2.getX(),pkt2.getY());
		    ObjektPunkt p3=new ObjektPunkt(q.getX(),q.getY());
		    stuetzlinie1=new ObjektLinie(p2,p3);
		    stuetzlinie2=new ObjektLinie(p1,p3);
		    stuetzlinie3=new ObjektLinie(p3,punkt);
		    formatierenStuetzlinie(stuetzlinie1);
		    formatierenStuetzlinie(stuetzlinie2);
		    formatierenStuetzlinie(stuetzlinie3);
		    // This object's text field settings are pushed into the point after every projection.
		    punkt.getTextfeld().copy(textfeld);
		    punkt.getTextfeld().copyNamen(textfeld);
		 }
      }
   }
   
   /**
    * Same projection as aktualisierenPunkt_Koordinaten2D, working on this object's own x1..x3 and
    * punkt.
    */
   private void berechnePunkt_Koordinaten2D(Objekt3D obj) {
      Objekt3D koord;
      koord =(Objekt3D)verwalter.getObjekt2("Koordinatensystem3D");
      if (koord != null) {
		 ObjektPunkt O=koord.getO();
		 Vektor2D v1=koord.getV1();
		 Vektor2D v2=koord.getV2();
		 Vektor2D v3=koord.getV3();
		 Vektor2D pkt1=v1.vielfachenvektor(x1);
		 Vektor2D pkt2=v2.vielfachenvektor(x2);
		 Vektor2D pkt3=v3.vielfachenvektor(x3);
		 Vektor2D q=pkt1.summevektor(pkt2);
		 Vektor2D p=q.summevektor(pkt3);
		 if (punkt != null) {
		    punkt.setXY(p.getX(),p.getY());
		    punkt.aktualisieren();
		    ObjektPunkt p1=new ObjektPunkt(pkt1.getX(),pkt1.getY());
		    ObjektPunkt p2=new ObjektPunkt(pkt2.getX(),pkt2.getY());
		    ObjektPunkt p3=new ObjektPunkt(q.getX(),q.getY());
		    stuetzlinie1=new ObjektLinie(p2,p3);
		    stuetzlinie2=new ObjektLinie(p1,p3);
		    stuetzlinie3=new ObjektLinie(p3,punkt);
		    formatierenStuetzlinie(stuetzlinie1);
		    formatierenStuetzlinie(stuetzlinie2);
		    formatierenStuetzlinie(stuetzlinie3);
		    punkt.getTextfeld().copy(textfeld);
		    punkt.getTextfeld().copyNamen(textfeld);
		 }
      }
   }
   
   
   /**
    * Guide lines use linienart 1 in the point's colour. Their width is 0.015 scaled by
    * ansicht/100, e.g. 0.015 at ansicht 100 and 0.03 at 200. punkt is non-null here because
    * callers reach this only inside their punkt check.
    */
   private void formatierenStuetzlinie(ObjektLinie l) {
      l.setLinienart(1);
      l.setLinienfarbe(punkt.getLinienfarbe());
      l.setLinienstaerke(0.015*verwalter.getAnsicht()/100.0);
      l.aktualisieren();
   }
   
   /**
    * Builds a 2D vector from an angle in degrees with separate scales for x and y: (a·cos w, b·sin
    * w). Example: a=b=1 and w=90 give (0|1) up to rounding.
    */
   private Vektor2D erzeugeVektor(String name, double a, double b, double w) {
      w = w * Math.PI / 180;
      double x = a * Math.cos(w);
      double y = b * Math.sin(w);
      return new Vektor2D(x, y, name);
   }   
   
   /**
    * Scales the y component in place by cos(phi); phi=60 halves it.
    */
   private void neigen(Vektor2D v){
	   double y=v.getY();
	   y=y*Math.cos(phi*Math.PI/180);
	   v.setY(y);
	
   }
    
   /**
    * Truncating toward zero turns the ranges into whole grid limits: von1=-5 stays -5, bis1=4.5
    * becomes 4 and bis3=5.5 becomes 5. Normal and top views draw lines along x1 and x2. Side view
    * draws vertical lines per x2 value and horizontal lines per x3 value.
    */
   private void erzeugeGitterLinien() {
      gitterlinien = new ArrayList<ObjektLinie>();
      int end1 = (int) von1;
      int b1 = (int) bis1;
      int end2 = (int) von2;
      int b2 = (int) bis2;
      int end3 = (int) von3;
      int b3 = (int) bis3;
      if (perspektive<3){//kein Seitenriss oder Grundriss
          erzeugeGitterlinie_x1(end2, b2, b1, end1);
          erzeugeGitterlinien_x2(end1, b1, b2, end2);
      }
      if (perspektive==3){//Seitenriss
          erzeugeGitterlinien_x2_senkrecht(end2, b2, b3, end3);
          erzeugeGitterlinien_x3(end3, b3, b2, end2);
       }
      if (perspektive==4){//Grundriss
          erzeugeGitterlinie_x1(end2, b2, b1, end1);
          erzeugeGitterlinien_x2(end1, b1, b2, end2);
       }
   }
   
   
   /**
    * Draws one horizontal line (angle 0) per whole x3 value from end1 to b1, starting at that
    * height on the projected x3 axis; von3=-3 and bis3=5.5 give 9 lines. The two length arguments
    * are b2 and −end2 scaled by s3·einheit.
    */
   private void erzeugeGitterlinien_x3(int end1, int b1, int b2, int end2) {
	  
       for (int i=end1;i<=b1;i++){
	      double x3=i*einheit;
	      double x2=0;
	      double x1=0;
	      Vektor2D pkt1=v1.vielfachenvektor(x1);
	      Vektor2D pkt2=v2.vielfachenvektor(x2);
	      Vektor2D pkt3=v3.vielfachenvektor(x3);
	      Vektor2D p1=pkt1.summevektor(pkt2);
		  Vektor2D p=p1.summevektor(pkt3);
		  
	      ObjektPunkt pkt=new ObjektPunkt(p.getX(),p.getY(),"*");
	      ObjektLinie linie=new ObjektLinie(pkt,b2*s3*einheit,-end2*s3*einheit,0,"");
	      formatierenGitterlinie(linie ,gitterlinien);
	   }
 	}
   
   /**
    * Draws one line per whole x1 value in the direction of v2, through the point x1 = i on the
    * projected x1 axis. With von1=-5 and bis1=4.5, i runs from −5 to 4, which gives ten lines.
    */
   private void erzeugeGitterlinien_x2(int end1, int b1,int b2, int end2) {
	  
       for (int i=end1;i<=b1;i++){
	      double x1=i*einheit;
	      double x2=0;
	      double x3=0;
	      Vektor2D pkt1=v1.vielfachenvektor(x1);
	      Vektor2D pkt2=v2.vielfachenvektor(x2);
	      Vektor2D pkt3=v3.vielfachenvektor(x3);
	      Vektor2D p1=pkt1.summevektor(pkt2);
	      Vektor2D p=p1.summevektor(pkt3);
	      ObjektPunkt pkt=new ObjektPunkt(p.getX(),p.getY(),"*");
	      ObjektLinie linie=new ObjektLinie(pkt,b2*s2*einheit,-end2*s2*einheit,v2.getWinkel(),"");
	      formatierenGitterlinie(linie ,gitterlinien);
	   }
 	}
   
   /**
    * Counterpart of the x2 family: one line per whole x2 value along v1 through x2 = i, e.g.
    * eleven lines for −5..5.
    */
   private void erzeugeGitterlinie_x1(int end2, int b2,int b1, int end1) {
 	  
       for (int i=end2;i<=b2;i++){
	      double x1=0;
	      double x2=i*einheit;
	      double x3=0;
	      Vektor2D pkt1=v1.vielfachenvektor(x1);
	      Vektor2D pkt2=v2.vielfachenvektor(x2);
	      Vektor2D pkt3=v3.vielfachenvektor(x3);
	      Vektor2D p1=pkt1.summevektor(pkt2);
	      Vektor2D p=p1.summevektor(pkt3);
	      ObjektPunkt pkt=new ObjektPunkt(p.getX(),p.getY(),"*");
	      ObjektLinie linie=new ObjektLinie(pkt,b1*s1*einheit,-end1*s1*einheit,v1.getWinkel(),"");
	      formatierenGitterlinie(linie ,gitterlinien);
	   }
 	}

   
   /**
    * Draws one line per whole x2 value from end2 to b2, along v3 through the point on the x2 axis,
    * spanning the x3 range.
    */
   private void erzeugeGitterlinien_x2_senkrecht(int end2, int b2, int b3, int end3) {
       // von2=-5 and bis2=5 give eleven lines. Only the x2 term is needed for the base point,
       // since v1 is zero in side view and the base point lies at x3 = 0.
       for (int i=end2;i<=b2;i++){
	      Vektor2D p=v2.vielfachenvektor(i*einheit);
	      ObjektPunkt pkt=new ObjektPunkt(p.getX(),p.getY(),"*");
	      ObjektLinie linie=new ObjektLinie(pkt,b3*s3*einheit,-end3*s3*einheit,v3.getWinkel(),"");
	      formatierenGitterlinie(linie ,gitterlinien);
	   }
   }

   /**
    * Rebuilds the grid with only the x1 and x2 families, whatever perspektive is set.
    */
   private void erzeugeGitterPunkte() {
       gitterlinien = new ArrayList<ObjektLinie>();
       int end1 = (int) von1;
       int b1 = (int) bis1;
       int end2 = (int) von2;
       int b2 = (int) bis2;
       erzeugeGitterlinien_x2(end1, b1, b2, end2);
       erzeugeGitterlinie_x1(end2, b2, b1, end1);
    }
   
    
    
   /**
    * erzeugt Skalierungen auf die Achsen
    * @param index  Index von 1 bis 3, je nach Achse
    * @param l1     Linie 1 für die Achse (z. B achse1p)
    * @param l2     Linie 2 für die Achse (z. B achse1m)
    * @param von  Grenze der Skalierung auf l1
    * @param bis  Grenze der Skalierung auf l2
    * @param s    Skalierungsfaktor
    * @param liste Liste der ObjektLinien, die erzeugt wurden 
    */
   private void erzeugeSkalierungen(int index, ObjektLinie l1, ObjektLinie l2,double von,double bis, double s, ArrayList liste) {
      // index goes into the inherited field first because formatierenSkalierungen reads it to
      // choose the label anchor. Each tick points at the axis base angle plus 90°, or at 0° in top
      // view.
      this.index = index;//wird in formatierenSkalierungen() gebraucht
      double w = 0;
      if (index == 1 )
         w = winkel1 + 90;
      if (index == 2 )
         w = winkel2 + 90;
      if (index == 3 )
         w = winkel3 + 90;
      if (perspektive==4)//Grundriss
         w=0;
      // Positive side: i runs while i < von. Callers pass bisN here, so bis1=4.5 gives ticks 1..4,
      // and a whole-number bis2=5 also gives 1..4.
      for (int i=1;i < von ;i++){ // positive Seite der Achse
         ObjektPunkt pkt=new ObjektPunkt(l1,i*s*einheit, i+"",27);
         pkt.aktualisieren();
         ObjektLinie linie=new ObjektLinie(pkt,laengeSkalierung*faktor,w,verwalter.formatieren(i*einheit,1));
         //nur wenn Punkte innerhalb des Bereich liegen, werden die Linien inkl. Punkte formatiert
         if (istPunktInBereich(pkt)==true){
            formatierenSkalierungen(linie, liste);
         }
      }
      // Negative side: i runs up to and including bis, which callers pass as −vonN. von1=-5 gives
      // ticks −1..−5, each placed i·s·einheit along the negative axis half.
      for (int i=1;i <= bis ;i++){ // negative Seite der Achse
         ObjektPunkt pkt=new ObjektPunkt(l2,i*s*einheit,-i+"",27);
         pkt.aktualisieren();
         ObjektLinie linie=new ObjektLinie(pkt,laengeSkalierung*faktor,w,verwalter.formatieren(-(i*einheit),1));
         if (istPunktInBereich(pkt)==true){
             formatierenSkalierungen(linie, liste);
          }
       }
   }

   /**
    * prüft, ob sich der Punkt pkt innerhalb des sichtbaren Bereichs befindet
    */
   private boolean istPunktInBereich(ObjektPunkt pkt){
      // The comparisons are strict, so a point exactly on the border of the view range counts as
      // outside.
      double x=pkt.getX();
      double y=pkt.getY();
      boolean value=false;
      if (x>verwalter.getXm() && x<verwalter.getXp() && y>verwalter.getYm() && y<verwalter.getYp())
         value=true;
      return value;
   }
   
  
  /**
   * ObjektLinie wird formatiert, mit Ausnahme des Winkels, und in die Liste aufgenommen.
   */
   private void formatierenSkalierungen(ObjektLinie linie, ArrayList liste) {
        // Axes 1 and 2 place their labels with anchor 7, axis 3 with anchor 5. The font size
        // (int)(10·faktor) truncates, so faktor 1.25 gives 12. The stroke width is
        // 0.02·ansicht/100.
        if (index == 1)
              linie.getTextfeld().setAnker(7);
        if (index == 2)
              linie.getTextfeld().setAnker(7);
        if (index == 3)
              linie.getTextfeld().setAnker(5);
        linie.setAnzeigenTextfeld(true);
        linie.getTextfeld().setFarbeFont(schwarz);
        linie.setLinienfarbe(schwarz);
        linie.setLinienstaerke(0.02*verwalter.getAnsicht()/100.0); 
        linie.getTextfeld().setDiffvonPoint(0.1);
        int fontgroesse=(int) (10*faktor);
        linie.getTextfeld().setFontgroesse(fontgroesse);
        linie.getTextfeld().setFontindex(0);
        // Any exception from add is caught and printed to standard output, and the remaining ticks
        // are still built.
        try {
           liste.add(linie);
        } catch (Exception e) {
           System.out.println("formatierenSkalierungen " + e.getMessage());
        }
     }


   
   /**
    * Grid lines are grey, unlabelled and thin, with a width of 0.01 that is not scaled by ansicht.
    */
   private void formatierenGitterlinie(ObjektLinie linie, ArrayList liste) {
        linie.setAnzeigenTextfeld(false);
        linie.setLinienfarbe(grau);
        linie.setLinienstaerke(0.01);
        try {
           liste.add(linie);
        } catch (Exception e) {
           System.out.println("formatierenGitterlinie " + e.getMessage());
        }
     }
   
   
   /**
    * The positive half l1 gets one arrowhead and its label at the far end (posTextfeld 1), with
    * font size (int)(10·faktor); axis 3 anchors that label with 5. Both halves are made visible
    * and refreshed.
    */
   private void formatierenAchsen(int index, ObjektLinie l1, ObjektLinie l2) {
        l1.setAnzahlSpitzen(1);
        l1.setAnzeigenTextfeld(true);
        l1.setPosTextfeld(1);
        l1.setLinienfarbe(linienfarbe);
        l2.setLinienfarbe(linienfarbe1);
        l1.setLinienstaerke(linienstaerke);
        l2.setLinienstaerke(linienstaerke1);
        int fontgroesse=(int) (10*faktor);
        l1.getTextfeld().setFontgroesse(fontgroesse);
        l1.getTextfeld().setFontindex(0);
        switch (index) {
        case 3:
           l1.getTextfeld().setAnker(5);
           break;
        default:
           break;
        }
        l1.setVerborgen(false);
        l2.setVerborgen(false);
        l1.aktualisieren();
        l2.aktualisieren();
     }
   
   /**
    * Writes the base data, the four parent ids, this object's attributes, its text field, and then
    * the sub-object's attributes under the prefix that datenLesen passes back. Types 0, 9–11 and
    * 17 write no sub-object block. The record ends with lineSep.
    */
   @Override
   public String datenSchreiben() {
      String s = super.datenSchreiben();
      s+="idObj1=" + idObj1+ sep;
      s+="idObj2=" + idObj2+ sep;
      s+="idObj3=" + idObj3+ sep;
      s+="idObj4=" + idObj4+ sep;
      s+=schreibenAttributwerte("");
      s+=textfeld.datenSchreiben();
      switch (type) {
         case 1:
         case 2:
         case 12:
         case 16:
      	   s+=punkt.schreibenAttributwerte("punkt.");
         break;
         case 3:
         case 4:
         case 5:
         case 18:
         	s+=vektor.schreibenAttributwerte("vektor.");
            break;
         case 6:
         case 7:
         case 8:
         	s+=linie.schreibenAttributwerte("linie.");
            break;
         case 13:
        	 s+=dreieck.schreibenAttributwerte("dreieck.");
        	 break;
         case 14:
         case 15:
        	 s+=viereck.schreibenAttributwerte("viereck.");
        	 break;
      default:
         break;
      }
      s += lineSep;
      return s;
   }

   /**
    * Fixed list of key=value pairs separated by sep; lesenAttributwerte matches the same names
    * with the prefix vor. perspektive is saved together with deta, phi, alpha3 and stauchungN, so
    * loading restores the view without calling setPerspektive.
    */
   public String schreibenAttributwerte(String str) {
       String s="";
       s+="von1=" + von1+ sep;
       s+="bis1=" + bis1+ sep;
       s+="von2=" + von2+ sep;
       s+="bis2=" + bis2+ sep;
       s+="von3=" + von3+ sep;
       s+="bis3=" + bis3+ sep;
       s+="einheit=" + einheit+ sep;
       s+="winkel1=" + winkel1+ sep;
       s+="winkel2=" + winkel2+ sep;
       s+="winkel3=" + winkel3+ sep;
       s+="stauchung1=" + stauchung1+ sep;
       s+="stauchung2=" + stauchung2+ sep;
       s+="stauchung3=" + stauchung3+ sep;
       s+="alpha3=" + alpha3+ sep;
       s+="faktor=" + faktor+ sep;
       s+="anzeigenGitter=" + anzeigenGitter+ sep;
       s+="anzeigenSkalierung1=" + anzeigenSkalierung1+ sep;
       s+="anzeigenSkalierung2=" + anzeigenSkalierung2+ sep;
       s+="anzeigenSkalierung3=" + anzeigenSkalierung3+ sep;
       s+="ursprung=" + ursprung + sep;
       s+="x1=" + x1+ sep;
       s+="x2=" + x2+ sep;
       s+="x3=" + x3+ sep;
       s+="par0=" + par0+ sep;
       s+="par1=" + par1+ sep;
       s+="par2=" + par2+ sep;
       s+="par3=" + par3+ sep;
       s+="par4=" + par4+ sep;
       s+="par5=" + par5+ sep;
       s+="par6=" + par6+ sep;
       s+="deta=" + deta+ sep;
       s+="phi=" + phi+ sep;
       s+="anzeigenStuetzlinien=" + anzeigenStuetzlinien+ sep;
       s+="perspektive=" + perspektive + sep;
       return s;
    } 
    
   
   /**
    * Order matters: the base class and this object's attributes are read before the sub-objects,
    * which read their own prefixed keys. A sub-object is filled only if a constructor already
    * created it. Parents are not looked up here; the next aktualisieren finds them from the loaded
    * ids.
    */
   @Override
   public void datenLesen(String daten) {
      super.datenLesen(daten);
      // The first three tokens are consumed before the loop, and the loop discards the results of
      // getAttribut and getWert; the values are actually parsed in lesenAttributwerte.
      StringTokenizer st = new StringTokenizer(daten, ";");
      getWert(st.nextToken());
      getWert(st.nextToken());
      getWert(st.nextToken());
      String str;
      while (st.hasMoreTokens()) {
       str = st.nextToken();
       getAttribut(str);
       getWert(str);
      }
      lesenAttributwerte(daten, "");
      if (punkt!=null)
    	  punkt.lesenAttributwerte(daten, "punkt.");
      if (vektor!=null)
    	  vektor.lesenAttributwerte(daten, "vektor.");
      if (linie!=null)
    	  linie.lesenAttributwerte(daten, "linie.");
      if (dreieck!=null)
    	  dreieck.lesenAttributwerte(daten, "dreieck.");
	  if (viereck!=null)
	      viereck.lesenAttributwerte(daten, "viereck.");
      textfeld.datenLesen(daten); 
   }

   /**
    * Each token is split into a name and a value, and the name is compared with every known key
    * prefixed by vor. Unknown keys are skipped, and a later token with the same key overwrites an
    * earlier one. A malformed number makes Double.valueOf or Integer.valueOf throw
    * NumberFormatException.
    */
   public void lesenAttributwerte(String daten, String vor) {
      StringTokenizer st = new StringTokenizer(daten, ";");
      getWert(st.nextToken());
      getWert(st.nextToken());
      getWert(st.nextToken());
      //alle Attribute einlesen (Attributnamen und Attributwert): start
      String attribut;
      String wert;
      String str;
      while (st.hasMoreTokens()) {
       str = st.nextToken();
       attribut = getAttribut(str);
       wert = getWert(str);
       if (attribut.equals(vor + "von1")) von1 = Double.valueOf(wert);
       if (attribut.equals(vor + "bis1")) bis1 = Double.valueOf(wert);
       if (attribut.equals(vor + "von2")) von2 = Double.valueOf(wert);
       if (attribut.equals(vor + "bis2")) bis2 = Double.valueOf(wert);
       if (attribut.equals(vor + "von3")) von3 = Double.valueOf(wert);
       if (attribut.equals(vor + "bis3")) bis3 = Double.valueOf(wert);
       if (attribut.equals(vor + "einheit")) einheit = Double.valueOf(wert);
       if (attribut.equals(vor + "winkel1")) winkel1 = Double.valueOf(wert);
       if (attribut.equals(vor + "winkel2")) winkel2 = Double.valueOf(wert);
       if (attribut.equals(vor + "winkel3")) winkel3 = Double.valueOf(wert);
       if (attribut.equals(vor + "stauchung1")) stauchung1 = Double.valueOf(wert);
       if (attribut.equals(vor + "stauchung2")) stauchung2 = Double.valueOf(wert);
       if (attribut.equals(vor + "stauchung3")) stauchung3 = Double.valueOf(wert);
       if (attribut.equals(vor + "alpha3")) alpha3 = Double.valueOf(wert);
       if (attribut.equals(vor + "faktor")) faktor = Double.valueOf(wert);
       if (attribut.equals(vor + "anzeigenGitter")) anzeigenGitter = Boolean.valueOf(wert);
       if (attribut.equals(vor + "anzeigenSkalierung1")) anzeigenSkalierung1 = Boolean.valueOf(wert);
       if (attribut.equals(vor + "anzeigenSkalierung2")) anzeigenSkalierung2 = Boolean.valueOf(wert);
       if (attribut.equals(vor + "anzeigenSkalierung3")) anzeigenSkalierung3 = Boolean.valueOf(wert);
       if (attribut.equals(vor + "zeichnenObjekt")) zeichnenObjekt = Boolean.valueOf(wert);
       if (attribut.equals(vor + "x1")) x1 = Double.valueOf(wert);
       if (attribut.equals(vor + "x2")) x2 = Double.valueOf(wert);
       if (attribut.equals(vor + "x3")) x3 = Double.valueOf(wert);
       if (attribut.equals(vor + "par0")) par0 = Double.valueOf(wert);
       if (attribut.equals(vor + "par1")) par1 = Double.valueOf(wert);
       if (attribut.equals(vor + "par2")) par2 = Double.valueOf(wert);
       if (attribut.equals(vor + "par3")) par3 = Double.valueOf(wert);
       if (attribut.equals(vor + "par4")) par4 = Double.valueOf(wert);
       if (attribut.equals(vor + "par5")) par5 = Double.valueOf(wert);
       if (attribut.equals(vor + "par6")) par6 = Double.valueOf(wert);

       if (attribut.equals(vor + "deta")) deta = Double.valueOf(wert);
       if (attribut.equals(vor + "phi")) phi = Double.valueOf(wert);
       if (attribut.equals(vor + "anzeigenStuetzlinien")) anzeigenStuetzlinien = Boolean.valueOf(wert);
       if (attribut.equals(vor + "idObj1")) idObj1 = Integer.valueOf(wert);
       if (attribut.equals(vor + "idObj2")) idObj2 = Integer.valueOf(wert);
       if (attribut.equals(vor + "idObj3")) idObj3 = Integer.valueOf(wert);
       if (attribut.equals(vor + "idObj4")) idObj4 = Integer.valueOf(wert);
       if (attribut.equals(vor + "perspektive")) perspektive = Integer.valueOf(wert);
       if (attribut.equals(vor + "ursprung")) ursprung = Boolean.valueOf(wert);
      }
      //alle Attribute einlesen : ende
   }

   
   /**
    * Die Methode sorgt dafür, dass alle Teilobjekte gemeinsam auf sichtbar oder nicht sichtbar 
    * geschaltet werden.
    */
   @Override
    public void setSichtbar(boolean sichtbar) {
       // The flag is stored on this object before forwarding, and every sub-object that exists,
       // dreieck and viereck included, gets the same value.
       this.sichtbar = sichtbar;
       if (punkt!=null) punkt.setSichtbar(sichtbar);
       if (vektor!=null) vektor.setSichtbar(sichtbar);
       if (linie!=null) linie.setSichtbar(sichtbar);
       if (dreieck!=null) dreieck.setSichtbar(sichtbar);
	   if (viereck!=null) viereck.setSichtbar(sichtbar);
    }

   
   @Override
   public ArrayList<String> getListeDaten() {
       listeDaten.clear();
       String zeile1 = name;
       String zeile2 = "";
       String zeile3 = "";
       String zeile4 = "";
       switch (type) {
	       case 13:
	    	   if (obj1!= null && obj2 != null && obj3 != null)
	    		   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ "; "+obj3.name+")";
	       break;
	       case 14:
	    	   if (obj1!= null && obj2 != null && obj3 != null && obj4!= null)
	    		   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ "; "+obj3.name+ "; "+obj4.name+")";
	       break;
           case 15:
        	   if (obj1 != null && obj2 != null && obj3 != null){
        		   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ "; "+obj3.name+")";
        		   zeile2=getGleichungEbene();
        	   }
           break;
	       case 6:
		   case 7:
	    	   if (obj1 != null && obj2 != null){
	    		   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ ")";
	                  zeile2=getGleichungGerade();
	    	   }
	    	   break;
		   case 8:
	    	   if (obj1 != null && obj2 != null){
	    		   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ ")";
	    	   }
	    	   // For type 8 the equation line is computed even without parents; getGleichungGerade
	    	   // then returns an empty string.
	    	   zeile2=getGleichungGerade();
	    	   break;
	       case 1:
	    	   zeile1 = name+getKoordinaten();
	    	   break;
  	       case 16:
           case 2:
	    	   if (obj1 != null){
                     zeile1 = name+getKoordinaten();
                     zeile2 =zeile2+"liegt auf "+obj1.name;
	    	   }
	       break;
           case 12:
	    	   if (obj1 != null){
	                   zeile1 = name+getKoordinaten();
	                   zeile2 =zeile2+"Endpunkt von "+obj1.name;
	    	   }
	    	   break;
           case 3:
	    	   if (obj1 != null){
                   zeile1 = zeile1 +" ("+obj1.name+")";
                   // Vector entries show the components and the length from getBetragStr, e.g.
                   // v(1|2|2); |v| = 3.
                   zeile2 = name+getKoordinaten()+"; |"+name+"| = "+getBetragStr();
	    	   }
	    	   break;
            case 4:
            case 18:
	    	   if (obj1 != null && obj2!= null){
                   zeile1 = zeile1 +" ("+obj1.name+"; "+obj2.name+")";
                   zeile2 = name+getKoordinaten()+"; |"+name+"| = "+getBetragStr();
	    	   }
        	   break;
	       case 5:
	    	   if (obj1!= null && obj2 != null && obj3!= null){
                   zeile1 = zeile1+ " ("+obj1.name+"; "+obj2.name+ "; "+obj3.name+")" ;
                   zeile2 = name+getKoordinaten()+"; |"+name+"| = "+getBetragStr();
	    	   }
	    	   break;
	       case 9:
	    	   if (obj1 != null && obj2 != null){
                   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ ")";
                   zeile2 = "a \u00b0 b = "+verwalter.formatieren(value);
	    	   }
	    	   break;
	       case 10:
	       case 11:
	    	   if (obj1 != null && obj2 != null){
                   zeile1 = zeile1 + " ("+obj1.name+"; "+obj2.name+ ")";
                   zeile2 = "Winkel = "+verwalter.formatieren(value)+"\u00b0";
	    	   }
        	   break;
	      default:
	          break;
       }
       listeDaten.add(zeile1);
       listeDaten.add(zeile2);
       listeDaten.add(zeile3);
       listeDaten.add(zeile4);
       return listeDaten;
    }
   

   /**
    * Length of the own components; (1|2|2) gives 3. For points this is the distance from the
    * origin.
    */
   public double getBetrag() {
      return Math.sqrt(x1*x1+x2*x2+x3*x3);
   }
  

   public String getBetragStr() {
      return verwalter.formatieren(getBetrag())+"";
   }  
   
   /**
    * Formats the coordinates as (x1|x2|x3) through verwalter.formatieren.
    */
   private String getKoordinaten(){
      return "("+verwalter.formatieren(x1) + "|" + verwalter.formatieren(x2) + "|" + verwalter.formatieren(x3)+")";
   }   

   /**
    * Rotates by alpha3 degrees: (x·cos α − y·sin α, y·cos α + x·sin α). With alpha3=90, (1|0)
    * becomes (0|1).
    */
   private Vektor2D drehungUmZAchse_1(Vektor2D v, double w){
	   double x1=v.getX();
	   double y1=v.getY();
	   double x2=x1*Math.cos(Math.toRadians(alpha3))-y1*Math.sin(Math.toRadians(alpha3));
	   double y2=y1*Math.cos(Math.toRadians(alpha3))+x1*Math.sin(Math.toRadians(alpha3));
	   return new Vektor2D(x2,y2);
	   
   }
   
   /**
    * Rotates x1 and x2 by alpha3 degrees in the opposite sense to drehungUmZAchse_1 and keeps x3
    * unchanged. With alpha3=90, (1|0|5) becomes (0|−1|5).
    */
   private Vektor3D drehungUmX3Achse(Vektor3D v, double w){
	   double x1=v.getX1();
	   double y1=v.getX2();
	   double z1=v.getX3();
	   double x2=x1*Math.cos(Math.toRadians(alpha3))+y1*Math.sin(Math.toRadians(alpha3));
	   double y2=y1*Math.cos(Math.toRadians(alpha3))-x1*Math.sin(Math.toRadians(alpha3));
	   Vektor3D erg=new Vektor3D(v.getName(),x2,y2,z1);
	   erg.ausgeben();
       return erg;
   }
   
   /**
    * Stores the flag and forwards it to whichever point, vector and line sub-objects exist; the
    * plane passes it on to its quadrilateral in aktualisierenEbene.
    */
   @Override
   public void setAnzeigenTextfeld(boolean anzeigenTextfeld){
      this.anzeigenTextfeld=anzeigenTextfeld;
      if (punkt!=null) punkt.setAnzeigenTextfeld(anzeigenTextfeld);
      if (vektor!=null) vektor.setAnzeigenTextfeld(anzeigenTextfeld);
      if (linie!=null) linie.setAnzeigenTextfeld(anzeigenTextfeld);
   }
   
   
   /**
    *  Position des Textfeldes
    * @param posTextfeld
    */
   @Override
   public void setPosTextfeld(double posTextfeld){
      // The position is kept here and forwarded to the point, vector or line sub-objects that
      // exist; the 0.5 set in the defaults puts labels at the middle.
      this.posTextfeld=posTextfeld;
      if (punkt!=null) punkt.setPosTextfeld(posTextfeld);
      if (vektor!=null) vektor.setPosTextfeld(posTextfeld);
      if (linie!=null) linie.setPosTextfeld(posTextfeld);
   }       

   @Override
   public void anzeigen(){
      System.out.println(ausgeben());
   }
	   
   @Override
   public void anzeigen(String str){
      System.out.println(str+": "+ausgeben());
   }

   /**
    * Short text with the id, the name and the raw coordinates, printed by both anzeigen variants.
    */
   @Override
   public String ausgeben(){
      return id+": "+name+" ("+x1+"; "+x2+"; "+x3+")";
   }
   
   public ObjektLinie getAchse1p() {
      return achse1p;
   }

   public ObjektLinie getAchse1m() {
      return achse1m;
   }

   
   public ObjektLinie getAchse2p() {
      return achse2p;
   }

   public ObjektLinie getAchse2m() {
      return achse2m;
   }

   
   public ObjektLinie getAchse3p() {
      return achse3p;
   }

   public ObjektLinie getAchse3m() {
      return achse3m;
   }

   public double getVon1() {
      return von1;
   }

   public double getBis1() {
      return bis1;
   }

   public double getVon2() {
      return von2;
   }

   public double getBis2() {
      return bis2;
   }

   public double getVon3() {
      return von3;
   }
   
   public double getBis3() {
      return bis3;
   }
   
   public double getWinkel1() {
      return winkel1;
   }

   public double getWinkel2() {
      return winkel2;
   }

   public double getWinkel3() {
      return winkel3;
   }

   
   public ArrayList<ObjektPunkt> getPunkte1() {
      return punkte1;
   }

   public ArrayList<ObjektPunkt> getPunkte2() {
      return punkte2;
   }

   public ArrayList<ObjektPunkt> getPunkte3() {
      return punkte3;
   }

   public double getEinheit() {
      return einheit;
   }

   public void setEinheit(double einheit) {
      this.einheit = einheit;
   }

   public double getStauchung1() {
      return stauchung1;
   }

   public void setStauchung1(double stauchung1) {
      this.stauchung1 = stauchung1;
   }

   public double getStauchung2() {
      return stauchung2;
   }

   public void setStauchung2(double stauchung2) {
      this.stauchung2 = stauchung2;
   }

   public double getStauchung3() {
      return stauchung3;
   }

   public void setStauchung3(double stauchung3) {
      this.stauchung3 = stauchung3;
   }
   
   public double getDeta() {
      return deta;
   }
   
   public void setDeta(double deta) {
      this.deta = deta;
   }

   public double getPhi() {
      return phi;
   }
   
   public void setPhi(double phi) {
      this.phi = phi;
   }
   
   /**
    * The projected axis vectors stay null until aktualisierenKoordinatensystem3D has run, so it
    * must run before any point is projected.
    */
   public Vektor2D getV1(){
      return v1;
   }
   
   public Vektor2D getV2(){
      return v2;
   }   
   
   public Vektor2D getV3(){
      return v3;
   }
   
   public ObjektPunkt getO(){
	      return O;
  }

   public void setVon1(double von1) {
      this.von1 = von1;
   }

   public void setBis1(double bis1) {
      this.bis1 = bis1;
   }

   public void setVon2(double von2) {
      this.von2 = von2;
   }

   public void setBis2(double bis2) {
      this.bis2 = bis2;
   }

   public void setVon3(double von3) {
      this.von3 = von3;
   }
   
   public void setBis3(double bis3) {
      this.bis3 = bis3;
   }
   
   public void setWinkel1(double winkel1) {
      this.winkel1 = winkel1;
   }
   
   public void setWinkel2(double winkel2) {
      this.winkel2 = winkel2;
   }

   public void setWinkel3(double winkel3) {
      this.winkel3 = winkel3;
   }
   
   public ArrayList<ObjektLinie> getSkalierungen1() {
      return skalierungen1;
   }
   
   public ArrayList<ObjektLinie> getSkalierungen2() {
      return skalierungen2;
   }

   public ArrayList<ObjektLinie> getSkalierungen3() {
      return skalierungen3;
   }
  
   public ArrayList<ObjektLinie> getGitterlinien() {
      return gitterlinien;
   }

   public boolean isAnzeigenGitter() {
      return anzeigenGitter;
   }

   public void setAnzeigenGitter(boolean anzeigenGitter) {
      this.anzeigenGitter = anzeigenGitter;
   }

   public double getAlpha3() {
      return alpha3;
   }

   public void setAlpha3(double alpha3) {
      this.alpha3 = alpha3;
   }

   public double getFaktor() {
      return faktor;
   }

   public void setFaktor(double faktor) {
      this.faktor = faktor;
   }

   public boolean isAnzeigenSkalierung1() {
      return anzeigenSkalierung1;
   }

   public void setAnzeigenSkalierung1(boolean anzeigenSkalierung1) {
      this.anzeigenSkalierung1 = anzeigenSkalierung1;
   }

   public boolean isAnzeigenSkalierung2() {
      return anzeigenSkalierung2;
   }

   public void setAnzeigenSkalierung2(boolean anzeigenSkalierung2) {
      this.anzeigenSkalierung2 = anzeigenSkalierung2;
   }

   public boolean isAnzeigenSkalierung3() {
      return anzeigenSkalierung3;
   }

   public void setAnzeigenSkalierung3(boolean anzeigenSkalierung3) {
      this.anzeigenSkalierung3 = anzeigenSkalierung3;
   }
   
   @Override
   public void setGroesse(double groesse){
      // Point size, form and fill colour apply only to point types. The object is updated at once,
      // so the projection and guide lines are rebuilt.
      if (punkt != null) {
         punkt.setGroesse(groesse);
         aktualisieren();
      }
   }

   @Override
   public void setForm(int f) {
      if (punkt != null) {
         punkt.setForm(f);
         aktualisieren();
      }
   }

   @Override
   public void setFuellfarbe(Color fuellfarbe) {
      if (punkt != null) {
         punkt.setFuellfarbe(fuellfarbe);
         aktualisieren();
      }
   }
   
   /**
    * Forwards the colour to the sub-objects that exist. This object's own linienfarbe field is not
    * assigned here; defaultwerteVektor and defaultwerteLinien assign it directly beforehand.
    */
   @Override
   public void setLinienfarbe(Color linienfarbe) {
      if (punkt != null) {
         punkt.setLinienfarbe(linienfarbe);
      }
      if (vektor != null) {
         vektor.setLinienfarbe(linienfarbe);
       }
      if (linie != null) {
          linie.setLinienfarbe(linienfarbe);
       }    
   }
   
   
   @Override
   public void setLinienstaerke(double l){
      if (punkt!=null) {
         punkt.setLinienstaerke(l);
      }	  
      if (vektor!=null) {
          vektor.setLinienstaerke(l);
       }	  
      if (linie!=null) {
          linie.setLinienstaerke(l);
       }	  
   }   
   
   @Override
   public void setLinienart(int linienart){
      if (vektor!=null) {
          vektor.setLinienart(linienart);
       }	  
      if (linie!=null) {
          linie.setLinienart(linienart);
       }	  
   }      
    
   /**
    * Transparenz einstellen
    * (Bei Vektor wird nur die Linie transparent dargestellt)
    * @param t
    */
   public void setTransparenz(int t) {
      // The int value is passed unchanged to the line transparency of each existing sub-object.
      if (punkt!=null) {
    	  punkt.setTransparenzLinie(t);
      }
      if (vektor!=null) {
    	  vektor.setTransparenzLinie(t);
      }
      if (linie!=null) {
    	  linie.setTransparenzLinie(t);
      }
    }

   

  @Override   
  public void setTransparent(boolean status) {
      if (punkt != null) {
          punkt.setTransparentLinie(status);
      }
      if (vektor != null) {
    	  vektor.setTransparentLinie(status);
      }
      if (linie != null) {
    	  linie.setTransparentLinie(status);
      }
   }


   /**
    * Projected 2D point that shapes, lines and vectors attach to; it is null unless this object
    * was built as a point type.
    */
   public ObjektPunkt getPunkt() {
      return punkt;
   }

   public ObjektLinie getStuetzlinie1() {
      return stuetzlinie1;
   }

   public ObjektLinie getStuetzlinie2() {
      return stuetzlinie2;
   }

   public ObjektLinie getStuetzlinie3() {
      return stuetzlinie3;
   }

   public double getX1() {
      return x1;
   }

   /**
    * The coordinate setters store only the 3D value; the 2D position follows on the next
    * aktualisieren.
    */
   public void setX1(double x1) {
      this.x1 = x1;
   }

   public double getX2() {
      return x2;
   }

   public void setX2(double x2) {
      this.x2 = x2;
   }

   public double getX3() {
      return x3;
   }

   public void setX3(double x3) {
      this.x3 = x3;
   }

   public boolean isAnzeigenStuetzlinien() {
      return anzeigenStuetzlinien;
   }

   public void setAnzeigenStuetzlinien(boolean anzeigenStuetzlinien) {
      this.anzeigenStuetzlinien = anzeigenStuetzlinien;
   }

   @Override
   public double getPar1() {
      return par1;
   }

   /**
    * A new par1 or par2 moves a dependent point only on its next update.
    */
   @Override
   public void setPar1(double v) {
       par1 = v;
   }

   @Override
   public double getPar2() {
      return par2;
   }

   @Override
   public void setPar2(double v) {
       par2 = v;
   }
   
   public ObjektLinie getVektor() {
       return vektor;
    }

   public ObjektLinie getLinie() {
       return linie;
    }

   public int getIdObj1() {
      return idObj1;
   }

   public int getIdObj2() {
      return idObj2;
   }
   
   public int getIdObj3() {
       return idObj3;
   }
   
   public ObjektDreieck getDreieck() {
       return dreieck;
   }
   
   public ObjektViereck getViereck() {
       return viereck;
   }

   public Vektor3D getRichtungsvektor2() {
       return richtungsvektor2;
   }

   public void setRichtungsvektor2(Vektor3D richtungsvektor2) {
       this.richtungsvektor2 = richtungsvektor2;
   }
   
   public int getPerspektive() {
	   return perspektive;
   }

   /**
    * Parameter der Perspektive werden gesetzt
    * @param perspektive Perspektive
    */
   public void setPerspektive(int perspektive) {
	   // Sets view presets without rebuilding anything, so aktualisieren must be called
	   // afterwards. Case 0 puts the x1 axis at 225° with foreshortening √2/2 ≈ 0.707. Case 1 uses
	   // 215°, x2 at −10° and about 0.857. Case 2 uses x2 at −45° with full-length x1. Side and
	   // top view (3 and 4) use full length at 225° and 270°, and aktualisierenKoordinatensystem3D
	   // later collapses the dropped axis. Unknown values keep the previous angles.
	   this.perspektive = perspektive;
	   switch (perspektive) {
		case 0://normale Axonometrie
			   alpha3=0;
		       deta=225;
		       phi=0;
		       stauchung1=0.5*Math.sqrt(2);
		       break;
		case 1:
			   alpha3=0;
			   deta=215;
			   phi=10;
			   stauchung1=0.5*Math.sqrt(2)+0.15;
			   break;
		case 2://45-Grad
			  alpha3=0;
			  deta=215;
			  phi=45;
			  stauchung1=1;
			  break;
		case 3://Seitenriss
		     alpha3=0;
		     deta=225;
		     phi=0;
		     stauchung1=1;
		     break;
		case 4://Grundriss
		     alpha3=0;
		     deta=270;
		     phi=0;
		     stauchung1=1;
		     break;
		default:
			break;
		}
	  
   }   
   
   public boolean isUrsprung() {
      return ursprung;
   }

   public void setUrsprung(boolean ursprung) {
      this.ursprung = ursprung;
   }


}
