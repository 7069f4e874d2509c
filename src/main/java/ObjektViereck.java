/*
 * Models a quadrilateral in a geometry drawing whose int type decides how its four corners arise:
 * from linked points, from an anchor point plus side lengths and angles, from a center with a
 * defining angle or line, from two segments or vectors, or from four given points. Constructors
 * store the defining objects by id and set starting sides, angles and heights. aktualisieren()
 * then re-fetches the linked objects from verwalter by id, fills in the dependent sides and
 * angles, places the corners with one of the berechneEckpunkte variants, can shift them onto the
 * anchor, and refreshes heights, the px/py arrays and the label position. Mouse drags change only
 * x, y and winkelScheitel1, so aktualisieren() must run afterwards to move the corners.
 * datenSchreiben and datenLesen save and restore ids and values as key=value text, and the
 * remaining methods derive area, list texts and HTML help.
 */
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjektViereck extends ObjektVieleck{	
	String TAG = "ObjektViereck: ";

	ObjektLinie diagonale0=null;
	ObjektLinie diagonale1=null;
	ObjektPunkt schnittpunktDiagonalen=null;

	/**
	 * Defining objects for the center-based and segment- or vector-based types; aktualisieren
	 * looks them up again through their ids on each call, so these references follow whatever
	 * verwalter currently holds under those ids.
	 */
	ObjektWinkel objWinkel=null;
	ObjektLinie objLinie=null;
	ObjektLinie objLinie2=null;
	
	/**
	 * Ids of the four corner points, -1 until a corner is assigned. These, not the array, are what
	 * datenSchreiben saves, and the default branch of aktualisieren fetches punkte[0..3] through
	 * them, so a corner link survives saving only through its id.
	 */
	private int idPunkt1 = -1;
	private int idPunkt2 = -1;
	private int idPunkt3 = -1;
	private int idPunkt4 = -1;
	/**
	 * Ids of the defining angle and lines, saved and restored like the corner ids and used by
	 * types 3, 15, 16 and 17 to re-fetch their objects.
	 */
	private int idObjWinkel = -1;
	private int idObjLinie = -1;
	private int idObjLinie2 = -1;	

	/**
	 * Extra rotation in degrees taken from the defining angle, line or vector; every corner
	 * builder adds it to winkelScheitel1 to get the direction of side AB.
	 */
	private double winkelVonWinkel=0.0;
	private double vorzeichenWinkel=1.0;
	
	@Override
	public int isSelektiert(double mx, double my) {	
		int idObj=-1;
		ObjektLinie s1=new ObjektLinie(punkte[0], punkte[1]);
		ObjektLinie s2=new ObjektLinie(punkte[1], punkte[2]);
		ObjektLinie s3=new ObjektLinie(punkte[2], punkte[3]);
		ObjektLinie s4=new ObjektLinie(punkte[3], punkte[0]);	
		s1.aktualisieren();
		s2.aktualisieren();
		s3.aktualisieren();
		s4.aktualisieren();
		if (s1.isSelektiertLinie(mx, my)
		||s2.isSelektiertLinie(mx, my)
		||s3.isSelektiertLinie(mx, my)
		||s4.isSelektiertLinie(mx, my)) {
			idObj=id;
		}
		return idObj;
	}
	
	/**
	 * posAnker selects the reference point that berechneAnker moves onto the anchor, with codes 0
	 * to 10.
	 */
	@Override
	public int getPosAnker() {
		return posAnker;
	}
	@Override
	public void setPosAnker(int posAnker) {
		this.posAnker=posAnker;
	}

	/**
	 * The label goes to the midpoint of diagonal AC; for A(0,0) and C(4,2) it lands at (2,1).
	 * aktualisieren calls this at its end, so any other placement is overwritten on the next
	 * refresh.
	 */
	public void berechnePositionTextfeld() {//wird immer automatisch berechnet
		double x=(punkte[0].x+punkte[2].x)/2;
		double y=(punkte[0].y+punkte[2].y)/2;
		pointTextfeld=new Point2D.Double(x,y);	
		textfeld.setPoint(pointTextfeld);
	}

	@Override
	public String datenSchreiben() {
		String s="id="+id+sep;
		s=s+"kategorie="+kategorie+sep;
		s=s+"type="+type+sep;	
		s=s+"name="+name+sep;
		s=s+"sichtbar="+sichtbar+sep;
		s=s+"verborgen="+verborgen+sep;
		s=s+"anzeigenTextfeld="+anzeigenTextfeld+sep;
		s=s+"loeschbar="+loeschbar+sep;
		
		s=s+"anzeigenDaten="+anzeigenDaten+sep;
		s=s+"anzeigenInListeObjekte="+anzeigenInListeObjekte+sep;
		s=s+"anzeigenInListen="+anzeigenInListen+sep;

		s=s+"zeichnenObjekt="+zeichnenObjekt+sep;

		s=s+"textanzeige="+indexTextanzeige+sep;
		s=s+"strAnzeigewert="+strAnzeigewert+sep;
		s=s+"strEinheit="+strEinheit+sep;		
		s=s+"anzahlAnzeigeText2="+anzahlTextmodi+sep;
		s=s+"strStepAnzeige1="+strStepAnzeige1+sep;
		s=s+"strStepAnzeige2="+strStepAnzeige2+sep;
		s=s+"step1="+step1+sep;
		s=s+"step2="+step2+sep;
		s=s+"step3="+step3+sep;
		s=s+"step4="+step4+sep;
					
		s=s+"untertyp="+untertyp+sep;	

		// Links are saved as ids rather than coordinates; after loading, aktualisieren resolves
		// them again through verwalter.
		s=s+"idPunkt1="+idPunkt1+sep;
		s=s+"idPunkt2="+idPunkt2+sep;		
		s=s+"idPunkt3="+idPunkt3+sep;
		s=s+"idPunkt4="+idPunkt4+sep;
		s=s+"idMittelpunkt="+idMittelpunkt+sep;
		s=s+"idObjWinkel="+idObjWinkel+sep;
		s=s+"idObjLinie="+idObjLinie+sep;
		s=s+"idObjLinie2="+idObjLinie2+sep;
		s=s+"idAnker="+idAnker+sep;
		
		// Called with an empty prefix, so these keys match the unprefixed comparisons in
		// lesenAttributwerte; some display keys written above appear a second time from here.
		s=s+schreibenAttributwerte("");
		s=s+textfeld.datenSchreiben();
		
		s=s+lineSep;
		return s;
	}
	
	@Override
	public String schreibenAttributwerte(String str) {
		String s="";
		s=s+str+"seite0="+seitenlaengen[0]+sep;
		s=s+str+"seite1="+seitenlaengen[1]+sep;	
		s=s+str+"seite2="+seitenlaengen[2]+sep;	
		s=s+str+"seite3="+seitenlaengen[3]+sep;	
		s=s+str+"winkel0="+winkel[0]+sep;	
		s=s+str+"winkel1="+winkel[1]+sep;	
		s=s+str+"winkel2="+winkel[2]+sep;	
		s=s+str+"winkel3="+winkel[3]+sep;	
		s=s+str+"hoehe0="+hoehen[0]+sep;	
		s=s+str+"hoehe1="+hoehen[1]+sep;	
		s=s+str+"hoehe2="+hoehen[2]+sep;
		s=s+str+"hoehe3="+hoehen[3]+sep;		
		s=s+str+"winkelScheitel1="+winkelScheitel1+sep;	
		s=s+str+"x="+x+sep;	
		s=s+str+"y="+y+sep;		
		s=s+str+"linien="+linien+sep;
		s=s+str+"linienfarbe="+linienfarbe+sep;	
		s=s+str+"linienart="+linienart+sep;
		s=s+str+"linienstaerke="+linienstaerke+sep;						
		s=s+str+"spitze="+spitze+sep;		
		s=s+str+"fuellen="+fuellen+sep;
		s=s+str+"fuellfarbe="+fuellfarbe+sep;		
		s=s+str+"transparent="+transparent+sep;	
		s=s+str+"transparenz="+transparenz+sep;	
		s=s+str+"posTextfeld="+posTextfeld+sep;	
		s=s+str+"minPosTextfeld="+minPosTextfeld+sep;	
		s=s+str+"maxPosTextfeld="+maxPosTextfeld+sep;			
		s=s+str+"indexTexture="+indexTexture+sep;	
		s=s+str+"auswahlTexture="+auswahlTexture+sep;
		s=s+str+"farbeTexture="+farbeTexture+sep;	
		s=s+str+"abstandTexture="+abstandTexture+sep;	
		s=s+str+"pfadTexture="+pfadTexture+sep;	
		
		s=s+str+"textanzeige="+indexTextanzeige+sep;	
		s=s+str+"strAnzeigewert="+strAnzeigewert+sep;		
		s=s+str+"strEinheit="+strEinheit+sep;		
		s=s+str+"anzahlAnzeigeText2="+anzahlTextmodi+sep;	

		s=s+str+"posAnker="+posAnker+sep;
			
		return s;	
	}

	@Override
	public void datenLesen(String daten) {
		// Splits on ';', so records are read correctly only when sep is that character. Each token
		// is split into key and value, and keys with no match are ignored, so the order of keys
		// does not matter here. Ids go through Integer.valueOf, so a non-numeric id value throws
		// NumberFormatException.
		StringTokenizer st = new StringTokenizer(daten ,";");
		while (st.hasMoreTokens()) {
			String str=st.nextToken();
			String attribut=getAttribut(str);
			String wert=getWert(str);	

			if (attribut.equals("sichtbar")) {	sichtbar=Boolean.valueOf(wert); }
			if (attribut.equals("verborgen")) {	verborgen=Boolean.valueOf(wert); }
			if (attribut.equals("untertyp")) {	untertyp=Integer.valueOf(wert); }
			
			if (attribut.equals("idPunkt1")) { idPunkt1=Integer.valueOf(wert); }
			if (attribut.equals("idPunkt2")) { idPunkt2=Integer.valueOf(wert); }
			if (attribut.equals("idPunkt3")) { idPunkt3=Integer.valueOf(wert); }
			if (attribut.equals("idPunkt4")) { idPunkt4=Integer.valueOf(wert); }
			if (attribut.equals("idObjWinkel")) { idObjWinkel=Integer.valueOf(wert); }
			if (attribut.equals("idMittelpunkt")) { idMittelpunkt=Integer.valueOf(wert); }
			if (attribut.equals("idObjLinie")) { idObjLinie=Integer.valueOf(wert); }
			if (attribut.equals("idObjLinie2")) { idObjLinie2=Integer.valueOf(wert); }
			
			if (attribut.equals("idAnker")) { 	idAnker=Integer.valueOf(wert); }
		}
		// The same string is read a second time for geometry and style, then the label parses it
		// for its own keys.
		lesenAttributwerte(daten, "");
		textfeld.datenLesen(daten);
	}
	
	@Override
	public void lesenAttributwerte(String daten, String vor) {
		// The first three tokens are discarded unread, matching the id, kategorie and type entries
		// that datenSchreiben places first; a string with fewer than three tokens makes nextToken
		// throw NoSuchElementException.
		StringTokenizer st = new StringTokenizer(daten ,";");
		String str=getWert(st.nextToken());
		str=getWert(st.nextToken());	
		str=getWert(st.nextToken());		
		
		while (st.hasMoreTokens()) {
			str=st.nextToken();
			String attribut=getAttribut(str);
			String wert=getWert(str);	

			if (attribut.equals("seite0")) {	seitenlaengen[0]=Double.valueOf(wert); }
			if (attribut.equals("seite1")) {	seitenlaengen[1]=Double.valueOf(wert); }
			if (attribut.equals("seite2")) {	seitenlaengen[2]=Double.valueOf(wert); }
			if (attribut.equals("seite3")) {	seitenlaengen[3]=Double.valueOf(wert); }
			
			if (attribut.equals("hoehe0")) {	hoehen[0]=Double.valueOf(wert); }
			if (attribut.equals("hoehe1")) {	hoehen[1]=Double.valueOf(wert); }
			if (attribut.equals("hoehe2")) {	hoehen[2]=Double.valueOf(wert); }
			if (attribut.equals("hoehe3")) {	hoehen[3]=Double.valueOf(wert); }
			
			if (attribut.equals("winkel0")) {	winkel[0]=Double.valueOf(wert); }
			if (attribut.equals("winkel1")) {	winkel[1]=Double.valueOf(wert); }
			if (attribut.equals("winkel2")) {	winkel[2]=Double.valueOf(wert); }
			if (attribut.equals("winkel3")) {	winkel[3]=Double.valueOf(wert); }
			
			// This key and the style and position keys below are matched with vor prepended, as
			// written by schreibenAttributwerte with the same prefix.
			if (attribut.equals(vor+"winkelScheitel1")) {	winkelScheitel1=Double.valueOf(wert); }
			
		   	if (attribut.equals(vor+"linien")) {	linien=Boolean.valueOf(wert); }				
		    if (attribut.equals(vor+"linienfarbe")) { linienfarbe=getFarbe(wert); }
			if (attribut.equals(vor+"linienart")) {	linienart=Integer.valueOf(wert); }		
			if (attribut.equals(vor+"linienstaerke")) {	linienstaerke=Double.valueOf(wert); }

			if (attribut.equals(vor+"spitze")) { spitze=Boolean.valueOf(wert); }
			if (attribut.equals(vor+"fuellen")) { fuellen=Boolean.valueOf(wert); }
			if (attribut.equals(vor+"fuellfarbe")) { fuellfarbe=getFarbe(wert); }
			if (attribut.equals(vor+"transparent")) { transparent=Boolean.valueOf(wert); }
			if (attribut.equals(vor+"transparenz")) { transparenz=Double.valueOf(wert); }
			if (attribut.equals(vor+"posTextfeld")) { posTextfeld=Double.valueOf(wert); }
			if (attribut.equals(vor+"minPosTextfeld")) { minPosTextfeld=Double.valueOf(wert); }
			if (attribut.equals(vor+"maxPosTextfeld")) { maxPosTextfeld=Double.valueOf(wert); }			
			if (attribut.equals(vor+"indexTexture")) { indexTexture=Integer.valueOf(wert); }
			if (attribut.equals(vor+"auswahlTexture")) { auswahlTexture=Integer.valueOf(wert); }		
			if (attribut.equals(vor+"farbeTexture")) { farbeTexture=getFarbe(wert); }		
			if (attribut.equals(vor+"abstandTexture")) { abstandTexture=Double.valueOf(wert); }		
			if (attribut.equals(vor+"pfadTexture")) { pfadTexture=wert; }		
			
			if (attribut.equals(vor+"x")) { x=Double.valueOf(wert); }
			if (attribut.equals(vor+"y")) { y=Double.valueOf(wert); }
			
			// The display keys are matched without any prefix.
			if (attribut.equals("textanzeige")) { indexTextanzeige=Integer.valueOf(wert); }
			if (attribut.equals("anzahlAnzeigeText2")) { anzahlTextmodi=Integer.valueOf(wert); }				
			if (attribut.equals("strAnzeigewert")) { strAnzeigewert=wert; }				
			if (attribut.equals("strEinheit")) { strEinheit=wert; }				
			
			if (attribut.equals(vor+"posAnker")) {	posAnker=Integer.valueOf(wert); }
		}
	}

	
	@Override
	public void removeZusatzobjekte() {
		switch (type) {
		default: {
			break;
		}
		}
	}
	
	/**
	 * Shared defaults for most constructors: category 6, thin black outline, yellow fill switched
	 * off, hidden label anchored at code 4. It does not set type, so each constructor assigns type
	 * itself, before or after this call.
	 */
	private void defaultwerte() {
		kategorie=6;
		linienfarbe=schwarz;	
		linienstaerke=0.03;
		fuellen=false;
		fuellfarbe=gelb;
		transparent=true;
		setAnzeigenTextfeld(false);
		
		// getTexte resets this count to 3 on each call.
		anzahlTextmodi=6;	
		textfeld.setAnker(4);	
		
		indexListeStep0=0;	indexStep0=3;
		indexListeStep1=1;	indexStep1=2;
		indexListeStep2=2;	indexStep2=1;	
	}
	
	
	//--------------------------------------Konstruktoren -----------------------------------------------------------------------------------------------------------
	
	public ObjektViereck(String name) {
		// Type 6: a free parallelogram starting at the origin with side a=3, height 2 and angle
		// 60°; aktualisieren derives the slanted side from height and angle.
		super(4, name);		
		x=0;
		y=0;
		punkte[0]=new ObjektPunkt(x,y);
		seitenlaengen[0]=3;
		hoehen[0]=2;
		winkel[0]=60;
		winkelScheitel1=0;
		defaultwerte();	
		type=6;
	}
	
	/**
	 * Same starting values, then the caller's type picks a preset in vierecksartFestlegen, which
	 * overwrites sides and angles again; the preset must run after type is set because it switches
	 * on it.
	 */
	public ObjektViereck(String name, int typ) {
		super(4, name);		
		x=0;
		y=0;
		punkte[0]=new ObjektPunkt(x,y);
		seitenlaengen[0]=3;
		hoehen[0]=2;
		winkel[0]=60;
		winkelScheitel1=0;
		defaultwerte();	
		type=typ;
		vierecksartFestlegen();
	}
	
	/**
	 * Type 1: four existing points define the quadrilateral directly, and the stored lengths are
	 * placeholders that aktualisieren replaces with measured distances. Styles are set inline and
	 * defaultwerte is not called, so label anchor and step indices are not set here.
	 */
	public ObjektViereck(ObjektPunkt[] punkte, String name) {
		super(punkte, name);		
		idPunkt1=punkte[0].id;
		idPunkt2=punkte[1].id;
		idPunkt3=punkte[2].id;
		idPunkt4=punkte[3].id;
		kategorie=6;
		type=1;
		seitenlaengen[0]=4;
		seitenlaengen[1]=2;
		seitenlaengen[2]=4;
		seitenlaengen[3]=2;
		linienfarbe=schwarz;
		linienstaerke=0.04;
		fuellen=false;
		fuellfarbe=gelb;
		transparent=true;
		setAnzeigenTextfeld(false);
	}
	
	/**
	 * Type 2, subtype 9: a 4×2 rectangle hung on anchor point p. Only the anchor is stored;
	 * erzeugeEckpunkte creates all four corners for this type, and berechneAnker positions them.
	 */
	public ObjektViereck(ObjektPunkt p, String name) {
		super(4, name);
		anker=p;
		idAnker=p.id;
		seitenlaengen[0]=4;
		seitenlaengen[1]=2;
		seitenlaengen[2]=4;
		seitenlaengen[3]=2;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;
		hoehen[0]=2;
		winkelScheitel1=0;
		defaultwerte();	
		type=2;
		untertyp=9;
	}
	
	/**
	 * Anchored variant with a caller-chosen type; vierecksartFestlegen sets the preset and, for
	 * type 0, copies the anchor into punkte[0].
	 */
	public ObjektViereck(ObjektPunkt p, String name, int type) {
		super(4, name);
		anker=p;
		idAnker=p.id;
		this.type=type;
		defaultwerte();
		vierecksartFestlegen();
	}

	/**
	 * Type 0: an a×b rectangle whose first corner is p itself; the other three are fresh points
	 * and all four are hidden. For type 0 aktualisieren only reruns berechneEckpunkte without any
	 * id lookup, so these four points stay in place.
	 */
	public ObjektViereck(ObjektPunkt p, double a, double b) {
		super(4, "");
		punkte[0]=p; 
		punkte[1]=new ObjektPunkt();
		punkte[2]=new ObjektPunkt();
		punkte[3]=new ObjektPunkt();
		seitenlaengen[0]=a;
		seitenlaengen[1]=b;
		seitenlaengen[2]=a;
		seitenlaengen[3]=b;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;		
		winkelScheitel1=0;
		type=0;
		defaultwerte();
		punkte[0].setSichtbar(false);
		punkte[1].setSichtbar(false);
		punkte[2].setSichtbar(false);
		punkte[3].setSichtbar(false);
	}
	
	/**
	 * Type 4: square on segment p1p2; aktualisieren computes corners 2 and 3, and erzeugeEckpunkte
	 * creates them. The side values here are replaced by the measured length of p1p2.
	 */
	public ObjektViereck(ObjektPunkt p1, ObjektPunkt p2, String name) {
		super(4, name);
		punkte[0]=p1; 
		idPunkt1=p1.id;
		punkte[1]=p2;
		idPunkt2=punkte[1].id;
		seitenlaengen[0]=4;
		seitenlaengen[1]=2;
		seitenlaengen[2]=4;
		seitenlaengen[3]=2;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;		
		winkelScheitel1=0;
		type=4;
		defaultwerte();
	}

	/**
	 * Type 3: a 2×1 rectangle centered on m and rotated by the signed angle of w, its field value
	 * times its sign.
	 */
	public ObjektViereck(ObjektPunkt m, ObjektWinkel w, String name) {
		super(4, name);
		mittelpunkt=m;
		idMittelpunkt=mittelpunkt.id;
		objWinkel=w;
		idObjWinkel=objWinkel.id;
		seitenlaengen[0]=2;
		seitenlaengen[1]=1;
		seitenlaengen[2]=2;
		seitenlaengen[3]=1;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;
		winkelVonWinkel=objWinkel.getWinkelfeld()*objWinkel.getVorzeichen();
		defaultwerte();
		type=3;
	}	
	
	/**
	 * Type 15: like type 3, but the rotation is the direction angle of line l, so side AB stays
	 * parallel to it.
	 */
	public ObjektViereck(ObjektPunkt m, ObjektLinie l, String name) {
		super(4, name);
		mittelpunkt=m;
		idMittelpunkt=mittelpunkt.id;
		objLinie=l;
		idObjLinie=objLinie.id;
		seitenlaengen[0]=2;
		seitenlaengen[1]=1;
		seitenlaengen[2]=2;
		seitenlaengen[3]=1;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;
		winkelVonWinkel=objLinie.getWinkel();
		defaultwerte();
		type=15;
	}	
	
	/**
	 * Type 5: parallelogram on three points; aktualisieren derives D as A + C − B, and
	 * erzeugeEckpunkte creates only that corner.
	 */
	public ObjektViereck(ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3, String name) {
		super(4, name);
		punkte[0]=p1;
		idPunkt1=p1.id;
		punkte[1]=p2;
		idPunkt2=punkte[1].id;
		punkte[2]=p3;
		idPunkt3=punkte[2].id;
		seitenlaengen[0]=4;
		seitenlaengen[1]=2;
		seitenlaengen[2]=4;
		seitenlaengen[3]=2;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;	
		winkelScheitel1=0;
		defaultwerte();
		type=5;
	}	
	/**
	 * Creates a shape with an explicit id and four fresh unregistered corners with side 3.
	 * idPunkt1..4 stay -1, so for types in the default branch the next aktualisieren takes the
	 * corners from the verwalter lookup, not from this array.
	 */
	public ObjektViereck(int id, int typ, String text) {
		super(4, text);
		this.id=id;
		kategorie=6;
		punkte[0]=new ObjektPunkt();
		punkte[1]=new ObjektPunkt();
		punkte[2]=new ObjektPunkt();
		punkte[3]=new ObjektPunkt();
		seitenlaengen[0]=3;
		seitenlaengen[1]=3;
		seitenlaengen[2]=3;
		seitenlaengen[3]=3;
		winkelScheitel1=0;
		defaultwerte();
		type=typ;
	}
	/**
	 * Type 16: rectangle at corner p1 whose side lengths come from the two segments; filled by
	 * default.
	 */
	public ObjektViereck(ObjektPunkt p1, ObjektLinie l1, ObjektLinie l2, String name) {
		super(4, name);
		punkte[0]=p1;
		idPunkt1=p1.id;
		objLinie=l1;
		idObjLinie=objLinie.id;
		objLinie2=l2;
		idObjLinie2=objLinie2.id;
		defaultwerte();
		type=16;
		fuellen=true;
	}
	/**
	 * Type 17: parallelogram at p1 spanned by two vectors. The vectors fit the ObjektLinie fields,
	 * and aktualisieren casts the looked-up objects to ObjektVektor.
	 */
	public ObjektViereck(ObjektPunkt p1, ObjektVektor l1, ObjektVektor l2, String name) {
		super(4, name);
		punkte[0]=p1;
		idPunkt1=p1.id;
		objLinie=l1;
		idObjLinie=objLinie.id;
		objLinie2=l2;
		idObjLinie2=objLinie2.id;
		defaultwerte();
		type=17;
		fuellen=true;
	}
	/**
	 * Type 25: four caller-owned points with no ids recorded; the constructor calls aktualisieren
	 * once, which measures sides and angles straight from the points without any lookup.
	 */
	public ObjektViereck(ObjektPunkt p1, ObjektPunkt p2, ObjektPunkt p3, ObjektPunkt p4) {
		super(4, "");
		punkte[0]=p1;
		punkte[1]=p2;
		punkte[2]=p3;
		punkte[3]=p4;
		defaultwerte();
		type=25;
		aktualisieren();
	}
	
	/**
	 * Starts every type from a 4×2 rectangle with right angles, then sets what each preset pair
	 * needs: side 3 for the square (8/18), height 2 and 60° for the parallelogram (10/19), side 3
	 * and 60° for the rhombus (11/20), short base c=1 with height 2 for the trapezoids (12/21 with
	 * 60°, 13/22), and b=2.5 with 60° for the kite (14/23). Type 0 also takes the anchor as its
	 * first corner.
	 */
	private void vierecksartFestlegen() {
		seitenlaengen[0]=4;
		seitenlaengen[1]=2;
		seitenlaengen[2]=4;
		seitenlaengen[3]=2;
		winkel[0]=90;
		winkel[1]=90;
		winkel[2]=90;
		winkel[3]=90;	
		winkelScheitel1=0;
		switch (type) {
			case 0:{
				punkte[0]=anker;
				break;
			}
			case 8:
			case 18:{			
				seitenlaengen[0]=3;
				winkel[0]=90;
				break;
			}
			case 10:
			case 19:{			
				hoehen[0]=2;
				winkel[0]=60;
				break;
			}
			case 11:
			case 20:{			
				seitenlaengen[0]=3;
				winkel[0]=60;
				break;
			}			
			case 12:
			case 21: {			
				seitenlaengen[2]=1;
				hoehen[0]=2;
				winkel[0]=60;
				break;
			}
			case 13:
			case 22: {			
				seitenlaengen[2]=1;
				hoehen[0]=2;
				break;
			}
			case 14:
			case 23: {			
				seitenlaengen[1]=2.5;
				winkel[0]=60;
				break;
			}
		}		
	}

// -------------------------------------------------------------------------------------------------
	
	// veraendert die Koordinaten
	@Override
	public void aktualisieren(double x, double y, int index, int button){	
		// Drag entry without grab offset or snapping; delegates with dx=dy=0 and einrasten false.
		aktualisieren(x, y, 0, 0, index, button, false);
	}
	
	// veraendert die Werte der Attribute
	@Override
	public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten){		
		if (index==0) {		
			this.x = verwalter.runden(x - dx,1);
			this.y = verwalter.runden(y - dy,1);
		}
		if (index==1) {
			ObjektPunkt pMaus=new ObjektPunkt(x,y);
			ObjektLinie temp=new ObjektLinie(punkte[0],pMaus);
			temp.aktualisieren();
			// Adding 360 before % 360 maps negative directions into 0..360: −90 becomes 270, and
			// 450 becomes 90.
			winkelScheitel1=verwalter.runden((temp.getWinkel()+360)%360,0);
		}
	}
	
	//-------------------------------------------------Abstract-Methoden------------------------------------------------------------------------------------------------

	/** Erzeugt die fehlenden Eckpunkte */
	@Override
	public void erzeugeEckpunkte(boolean anzeigen){
		// Creates only the corners the constructor did not supply: corners 2 and 3 for the square
		// on two points, corner 3 for the three-point parallelogram, all four for the anchored and
		// free shapes; other types get none here.
		switch (type) {
			case 4:{	
				erzeugeEckpunkt(2,anzeigen);
				erzeugeEckpunkt(3,anzeigen);
				break;
			}
			case 5:{	
				erzeugeEckpunkt(3,anzeigen);
				break;
			}
			case 2:
			case 6:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:{	
				erzeugeEckpunkt(0,anzeigen);
				erzeugeEckpunkt(1,anzeigen);
				erzeugeEckpunkt(2,anzeigen);
				erzeugeEckpunkt(3,anzeigen);
			}
		}
	}

	@Override
	public void erzeugeEckpunkt(int index, boolean anzeigen){			
		// Each new corner is named by verwalter from the range A to Z, given an id, added and
		// recorded as dependent on this quadrilateral; its id is then stored in the matching
		// idPunkt field so the next aktualisieren finds the same point.
		String name=verwalter.berechneNamenAlphabetisch("A", "Z");
		punkte[index]=new ObjektPunkt(this, index, name);
		verwalter.setId(punkte[index]);
		verwalter.add(punkte[index]);
		verwalter.addAbhaengigesObjekt(this, punkte[index]);
			
		switch (index) {
			case 0:{
				idPunkt1=punkte[index].id;
				punkte[index].getTextfeld().setAnker(6);
				break;
			}
			case 1:{
				idPunkt2=punkte[index].id;
				punkte[index].getTextfeld().setAnker(8);
				break;
			}
			case 2:{
				idPunkt3=punkte[index].id;
				punkte[index].getTextfeld().setAnker(2);	
				break;
			}
			case 3:{
				idPunkt4=punkte[index].id;
				punkte[index].getTextfeld().setAnker(0);
				break;
			}
		}
		// Visibility is set last, after the point is registered and its label anchored.
		punkte[index].setSichtbar(anzeigen);
	}

	@Override
	public void aktualisieren(){
		// Central recompute. Types 0 and 25 work on the points already in punkte; all others first
		// re-fetch corners and anchor by id, then derive the missing values for their type. Every
		// path ends by copying coordinates into px/py, recomputing heights and placing the label,
		// so callers must run this after any change to sides, angles, x, y or linked objects.
		switch (type) {
		case 0:{
			berechneEckpunkte();
			break;
		}
		case 25:{
			berechneSeitenlaengen();
			winkel[0]=berechneWinkel(0);
			winkel[1]=berechneWinkel(1);
			winkel[2]=berechneWinkel(2);
			winkel[3]=berechneWinkel(3);	
			break;
		}
		default:{
			// Eckpunkte und Anker ueber ihre Ids holen, fehlende durch leere Punkte ersetzen
			punkte[0]=(ObjektPunkt)verwalter.getObjektMitId(idPunkt1);
			punkte[1]=(ObjektPunkt)verwalter.getObjektMitId(idPunkt2);
			punkte[2]=(ObjektPunkt)verwalter.getObjektMitId(idPunkt3);
			punkte[3]=(ObjektPunkt)verwalter.getObjektMitId(idPunkt4);
			anker=(ObjektPunkt)verwalter.getObjektMitId(idAnker);
			// The substitutes keep later setXY calls from failing when an id finds nothing, but
			// they are not added to verwalter here.
			if (punkte[0]==null) { punkte[0]=new ObjektPunkt(); }
			if (punkte[1]==null) { punkte[1]=new ObjektPunkt(); }
			if (punkte[2]==null) { punkte[2]=new ObjektPunkt(); }
			if (punkte[3]==null) { punkte[3]=new ObjektPunkt(); }
			if (anker==null) { anker=new ObjektPunkt(); }
			
			switch (type) {
			case 1:{
				// All sides and angles are measured from the four linked points.
				berechneSeitenlaengen();
				winkel[0]=berechneWinkel(0);
				winkel[1]=berechneWinkel(1);
				winkel[2]=berechneWinkel(2);
				winkel[3]=berechneWinkel(3);	
				break;
			}
			case 2:{
				// Opposite sides and angles are made equal and adjacent angles supplementary;
				// winkel[0]=70 gives 70, 110, 70, 110. The corners are then built from punkte[0]
				// and shifted by berechneAnker so the chosen reference sits on the anchor.
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[1];
				winkel[2]=winkel[0];
				winkel[1]=180-winkel[0];
				winkel[3]=winkel[1];		
				berechneEckpunkte();
				berechneAnker();
				break;
			}			
			case 3:{
				// Center and angle are re-fetched each time; if either is missing, winkelVonWinkel
				// keeps its last value, and berechneEckpunkteAusMittelpunkt does nothing without a
				// center.
				mittelpunkt=(ObjektPunkt)verwalter.getObjektMitId(idMittelpunkt);
				objWinkel=(ObjektWinkel)verwalter.getObjektMitId(idObjWinkel);
				if (mittelpunkt!=null && objWinkel!=null) {
					winkelVonWinkel=objWinkel.getWinkelfeld()*objWinkel.getVorzeichen();
				}
				
				seitenlaengen[2]=seitenlaengen[0];	
				seitenlaengen[3]=seitenlaengen[1];	
				winkel[0]=90;
				winkel[1]=90;
				winkel[2]=90;
				winkel[3]=90;	
				berechneEckpunkteAusMittelpunkt();
				break;
			}	
			case 4:{
				// Rotating AB by +90° gives the offset (−dy, dx): for A(0,0) and B(2,0) that puts
				// C at (2,2) and D at (0,2), all sides 2.
				double dx=(punkte[1].x-punkte[0].x);
				double dy=(punkte[1].y-punkte[0].y);
				double x1=punkte[1].x-dy;
				double y1=punkte[1].y+dx;
				punkte[2].setXY(x1, y1);
				x1=punkte[0].x-dy;
				y1=punkte[0].y+dx;
				punkte[3].setXY(x1, y1);
				seitenlaengen[0]=Math.sqrt(dx*dx+dy*dy);
				seitenlaengen[1]=seitenlaengen[0];;
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[0];
				winkel[0]=90;
				winkel[1]=90;
				winkel[2]=90;
				winkel[3]=90;
				punkte[2].setType(12);
				punkte[3].setType(12);
				break;
			}
			case 5:{
				// D = A + C − B completes the parallelogram; for A(0,0), B(3,0), C(4,2) this gives
				// D(1,2) and sides 3 and √5 ≈ 2.24.
				double x1=punkte[2].x-punkte[1].x+punkte[0].x;
				double y1=punkte[2].y-punkte[1].y+punkte[0].y;
				punkte[3].setXY(x1, y1);
				double dxAB=punkte[1].x-punkte[0].x;
				double dyAB=punkte[1].y-punkte[0].y;
				double dxAD=punkte[3].x-punkte[0].x;
				double dyAD=punkte[3].y-punkte[0].y;			
				seitenlaengen[0]=Math.sqrt(dxAB*dxAB+dyAB*dyAB);
				seitenlaengen[1]=Math.sqrt(dxAD*dxAD+dyAD*dyAD);
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[1];
				winkel[0]=berechneWinkel(0);
				winkel[1]=berechneWinkel(1);
				winkel[2]=berechneWinkel(2);
				winkel[3]=berechneWinkel(3);
				punkte[3].setType(12);
				break;
			}
			case 6:{
				// The slanted side follows from the height, d = h / sin α, so h=2 and α=60° give d
				// ≈ 2.31; α at 0 makes d infinite and α near 180 makes it very large.
				punkte[0].setXY(x, y);
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=hoehen[0]/Math.sin(winkel[0]/180*Math.PI);	
				seitenlaengen[1]=seitenlaengen[3];			
				winkel[2]=winkel[0];
				winkel[1]=180-winkel[0];
				winkel[3]=winkel[1];		
				berechneEckpunkte();	
				break;
			}	
			case 8:
			case 18:{
				// Square: the single side seitenlaengen[0] is copied to all four sides, then the
				// figure is moved onto the anchor.
				punkte[0].setXY(x, y);
				seitenlaengen[1]=seitenlaengen[0];
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[1];
				winkel[0]=90;
				winkel[1]=90;
				winkel[2]=90;
				winkel[3]=90;	
				berechneEckpunkte();
				berechneAnker();
				break;
			}
			case 9:{
				// Rectangle a×b, then moved onto the anchor.
				punkte[0].setXY(x, y);
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[1];
				winkel[0]=90;
				winkel[1]=90;
				winkel[2]=90;
				winkel[3]=90;		
				berechneEckpunkte();
				berechneAnker();
				break;
			}
			case 10:
			case 19:{
				// Same height-based parallelogram as type 6, then moved onto the anchor.
				punkte[0].setXY(x, y);
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=hoehen[0]/Math.sin(winkel[0]/180*Math.PI);
				seitenlaengen[1]=seitenlaengen[3];			
				winkel[2]=winkel[0];
				winkel[1]=180-winkel[0];
				winkel[3]=winkel[1];	
				berechneEckpunkte();	
				berechneAnker();
				
				break;
			}
			case 11:
			case 20:{
				// Rhombus: all sides equal a, opposite angles equal, adjacent angles
				// supplementary.
				punkte[0].setXY(x, y);
				seitenlaengen[1]=seitenlaengen[0];
				seitenlaengen[2]=seitenlaengen[0];
				seitenlaengen[3]=seitenlaengen[1];			
				winkel[1]=180-winkel[0];
				winkel[2]=winkel[0];
				winkel[3]=winkel[1];	
				berechneEckpunkte();	
				berechneAnker();
				break;
			}
			case 12:
			case 21:{
				// Trapezoid from a, c, h and the base angle at A: d comes from the height,
				// berechneEckpunkteTrapez places the corners, then side b and the other three
				// angles are measured from the finished corners.
				punkte[0].setXY(x, y);
				seitenlaengen[3]=hoehen[0]/Math.sin(winkel[0]/180*Math.PI);
				berechneEckpunkteTrapez();	
				seitenlaengen[1]=punkte[1].abstand(punkte[2]);
				winkel[1]=berechneWinkel(1);
				winkel[2]=berechneWinkel(2);
				winkel[3]=berechneWinkel(3);
				berechneAnker();
				break;
			}
			case 13:
			case 22: {
				punkte[0].setXY(x, y);
				// Isosceles trapezoid: the base angle follows from the overhang d=(a−c)/2 on each
				// side. With a=4, c=1, h=2: d=1.5, α=atan(2/1.5) ≈ 53.13°, legs 2.5. When c
				// exceeds a the angle is taken as 180 minus that. For a equal to c, h/0 is
				// infinite, atan gives 90° and the legs equal h.
				double a=seitenlaengen[0];
				double c=seitenlaengen[2];
				double h=hoehen[0];
				double d=0;
				if (a>=c) {
					d=(a-c)/2;
					winkel[0]=Math.atan(h/d) * 180 / Math.PI;
				}
				else {
					d=(c-a)/2;
					winkel[0]=180-Math.atan(h/d) * 180 / Math.PI;
				}
				seitenlaengen[3]=h/Math.sin(winkel[0]/180*Math.PI);			
				seitenlaengen[1]=seitenlaengen[3];
				berechneEckpunkteTrapez();	
				winkel[1]=berechneWinkel(1);
				winkel[2]=berechneWinkel(2);
				winkel[3]=berechneWinkel(3);			
				berechneAnker();
				break;
			}
			case 14:
			case 23:{
				punkte[0].setXY(x, y);
				// Kite: AB=AD=a and BC=CD=b; berechneEckpunkteDrachen places C on the bisector of
				// the angle at A, and the remaining angles are measured.
				seitenlaengen[2]=seitenlaengen[1];
				seitenlaengen[3]=seitenlaengen[0];
				berechneEckpunkteDrachen();	
				winkel[1]=berechneWinkel(1);
				winkel[2]=berechneWinkel(2);
				winkel[3]=berechneWinkel(3);			
				berechneAnker();
				break;
			}
			case 15:{
				// Like type 3, but the rotation comes from the direction of the linked line.
				mittelpunkt=(ObjektPunkt)verwalter.getObjektMitId(idMittelpunkt);
				objLinie=(ObjektLinie)verwalter.getObjektMitId(idObjLinie);
				if (mittelpunkt!=null && objLinie!=null) {
					winkelVonWinkel=objLinie.getWinkel();
				}
				
				seitenlaengen[2]=seitenlaengen[0];	
				seitenlaengen[3]=seitenlaengen[1];	
				winkel[0]=90;
				winkel[1]=90;
				winkel[2]=90;
				winkel[3]=90;	
				berechneEckpunkteAusMittelpunkt();
				break;
			}			
			case 16:{
				// AB's direction is the first segment's angle minus 90°, and with the right angle
				// at A, AD is parallel to that segment and as long as it; AB takes the second
				// segment's length. If either segment is missing, the corners keep their last
				// positions.
				objLinie=(ObjektLinie)verwalter.getObjektMitId(idObjLinie);
				objLinie2=(ObjektLinie)verwalter.getObjektMitId(idObjLinie2);
				if (objLinie!=null && objLinie2!=null) {			
					winkelVonWinkel=objLinie.getWinkel()-90;
					seitenlaengen[1]=objLinie.getLaenge();
					seitenlaengen[0]=objLinie2.getLaenge();
		
					seitenlaengen[2]=seitenlaengen[0];	
					seitenlaengen[3]=seitenlaengen[1];	
					winkel[0]=90;
					winkel[1]=90;
					winkel[2]=90;
					winkel[3]=90;	
					berechneEckpunkte();
				}
				break;
			}		
			case 17:{
				// AB follows the first vector in direction and length, AD takes the second
				// vector's length, and the angle at A is the difference of their direction angles,
				// so AD points along the second vector: vectors at 0° and 60° give winkel[0]=60.
				objLinie=(ObjektVektor)verwalter.getObjektMitId(idObjLinie);
				objLinie2=(ObjektVektor)verwalter.getObjektMitId(idObjLinie2);
				if (objLinie!=null && objLinie2!=null) {
					winkelVonWinkel=objLinie.getWinkel();
					seitenlaengen[0]=objLinie.getLaenge();
					seitenlaengen[1]=objLinie2.getLaenge();

					seitenlaengen[2]=seitenlaengen[0];	
					seitenlaengen[3]=seitenlaengen[1];	
					
					double w1=objLinie.getWinkel();
					double w2=objLinie2.getWinkel();
					double w=w2-w1;
					winkel[0]=w;
					berechneEckpunkte();
				}
				break;
			}				
			}
			break;
		}
		}			
		// Runs after every branch, so px/py, heights and label follow the corners computed above.
		berechneEckkoordinaten();	
		berechneHoehen();
		berechnePositionTextfeld();
	}
/**
 * Moves the whole figure so that the reference point chosen by posAnker lands on the anchor: codes
 * 0, 2, 4 and 6 use one corner, 1, 3, 5 and 7 a pair of consecutive corners, 8 and 9 the two
 * diagonals, each through the ObjektPunkt constructor with 34, and 10 the diagonals' intersection.
 */
public void berechneAnker(){
	if (anker!=null) {
		if (punkte[0]!=null && punkte[1]!=null && punkte[2]!=null && punkte[3]!=null) {
			ObjektPunkt p=null;
			switch (posAnker){
				case 0:{
					p=new ObjektPunkt(punkte[0], punkte[0], 34);
					break;
				}
				case 1:{
					p=new ObjektPunkt(punkte[0], punkte[1], 34);
					break;
				}
				case 2:{
					p=new ObjektPunkt(punkte[1], punkte[1], 34);
					break;
				}
				case 3:{
					p=new ObjektPunkt(punkte[1], punkte[2], 34);
					break;
				}
				case 4:{
					p=new ObjektPunkt(punkte[2], punkte[2], 34);
					break;
				}
				case 5:{
					p=new ObjektPunkt(punkte[2], punkte[3], 34);
					break;
				}
				case 6:{
					p=new ObjektPunkt(punkte[3], punkte[3], 34);
					break;
				}					
				case 7:{
					p=new ObjektPunkt(punkte[3], punkte[0], 34);
					break;
				}					
				case 8:{
					p=new ObjektPunkt(punkte[0], punkte[2], 34);
					break;
				}
				case 9:{
					p=new ObjektPunkt(punkte[1], punkte[3], 34);
					break;
				}				
				case 10:{
					ObjektLinie linie1=new ObjektLinie(punkte[0], punkte[2]);
					ObjektLinie linie2=new ObjektLinie(punkte[1], punkte[3]);
					linie1.aktualisieren();
					linie2.aktualisieren();
					ObjektPunkt sp=linie1.schnittpunkt2(linie2);
					if (sp!=null) {
						p=new ObjektPunkt(sp.x, sp.y);
					}
					break;
				}					
			}
			// A posAnker outside 0 to 10, or no intersection returned for code 10, leaves p null,
			// and this call throws a NullPointerException.
			p.aktualisieren();
			// A reference at (1,1) and an anchor at (5,5) give dx=dy=−4, so every corner moves by
			// (+4,+4). Only punkte is shifted, not x and y; the next aktualisieren rebuilds from
			// (x,y) and shifts again.
			double dx=p.x-anker.x;
			double dy=p.y-anker.y;
			for (int i=0;i<punkte.length; i++) {
				punkte[i].x=punkte[i].x-dx;
				punkte[i].y=punkte[i].y-dy;
			}
		}
	}

}

	/**
	 * Copies corner coordinates into px and py; every entry of punkte must be non-null here.
	 */
	public void berechneEckkoordinaten() {
		for (int i=0; i<punkte.length; i++) {
			ObjektPunkt p=punkte[i];
			px[i]=p.x;
			py[i]=p.y;
		}
	}
	
	/**
	 * Guarded only on punkte[1]; once that is set, all four corners must exist.
	 */
	public void berechneSeitenlaengen() {
		if (punkte[1]!=null) {
			seitenlaengen[0]=punkte[0].abstand(punkte[1]);
			seitenlaengen[1]=punkte[1].abstand(punkte[2]);
			seitenlaengen[2]=punkte[2].abstand(punkte[3]);
			seitenlaengen[3]=punkte[3].abstand(punkte[0]);
		}
	}

	/**
	 * Interior angle at corner index, from the two edges leaving that corner toward its
	 * neighbours, for index 0 AB and AD; the value is what Vektor2D.winkel returns for that pair.
	 * An index outside 0 to 3 leaves v1 null and throws.
	 */
	public double berechneWinkel(int index) {
		Vektor2D v1=null;
		Vektor2D v2=null;
		ObjektPunkt A=punkte[0];
		ObjektPunkt B=punkte[1];
		ObjektPunkt C=punkte[2];
		ObjektPunkt D=punkte[3];
		switch (index) {
			case 0:{
				v1=new Vektor2D(A, B);
				v2=new Vektor2D(A, D);
				break;
			}
			case 1:{
				v1=new Vektor2D(B, C);
				v2=new Vektor2D(B, A);
				break;
			}
			case 2:{
				v1=new Vektor2D(C, D);
				v2=new Vektor2D(C, B);
				break;
			}
			case 3:{
				v1=new Vektor2D(D, A);
				v2=new Vektor2D(D, C);
				break;
			}
		}
		return v1.winkel(v2);
	}

	/**
	 * Builds a parallelogram from A: B lies at distance a in direction winkelScheitel1 +
	 * winkelVonWinkel, D at distance d turned further by winkel[0], and C = B + D − A. A(0,0),
	 * a=4, d=2, direction 0° and angle 90° give B(4,0), D(0,2), C(4,2), up to rounding of cos 90°.
	 * Only sides 0 and 3 and winkel[0] are read.
	 */
	public void berechneEckpunkte() {
		//Punkt 0
		double xA=punkte[0].x;
		double yA=punkte[0].y;
		//Punkt 1
		double l=seitenlaengen[0];
		w=winkelScheitel1+winkelVonWinkel;
		double xB=xA+l*Math.cos(w/180*Math.PI);
		double yB=yA+l*Math.sin(w/180*Math.PI);
		punkte[1].setXY(xB,yB);
		//Punkt 3
		l=seitenlaengen[3];
		w=winkelScheitel1+winkel[0]+winkelVonWinkel;
		double xD=xA+l*Math.cos(w/180*Math.PI);
		double yD=yA+l*Math.sin(w/180*Math.PI);
		punkte[3].setXY(xD,yD);
		//Punkt 2
		double xC=xA+(xB-xA)+(xD-xA);
		double yC=yA+(yB-yA)+(yD-yA);
		punkte[2].setXY(xC, yC);
		//Punkttyp
		punkte[1].setType(12);
		punkte[2].setType(12);
		punkte[3].setType(12);
	}
	
	/**
	 * Same construction as berechneEckpunkte with the whole figure turned by −90°, so a direction
	 * of 90° there becomes 0° here.
	 */
	public void berechneEckpunkte2() {
		//Punkt 0
		double xA=punkte[0].x;
		double yA=punkte[0].y;
		//Punkt 1
		double l=seitenlaengen[0];
		w=winkelScheitel1+winkelVonWinkel-90;
		double xB=xA+l*Math.cos(w/180*Math.PI);
		double yB=yA+l*Math.sin(w/180*Math.PI);
		punkte[1].setXY(xB,yB);
		//Punkt 3
		l=seitenlaengen[3];
		w=winkelScheitel1+winkel[0]+winkelVonWinkel-90;
		double xD=xA+l*Math.cos(w/180*Math.PI);
		double yD=yA+l*Math.sin(w/180*Math.PI);
		punkte[3].setXY(xD,yD);
		//Punkt 2
		double xC=xA+(xB-xA)+(xD-xA);
		double yC=yA+(yB-yA)+(yD-yA);
		punkte[2].setXY(xC, yC);
		//Punkttyp
		punkte[1].setType(12);
		punkte[2].setType(12);
		punkte[3].setType(12);
	}	
	
	/**
	 * Puts A half a diagonal from the center, then builds B, D and C as in berechneEckpunkte.
	 * w1=atan(a/b) is the angle between the diagonal and side b. For a=2, b=1 and no rotation: e ≈
	 * 1.118, A=M−(1,0.5), B=M+(1,−0.5), D=M+(−1,0.5), C=M+(1,0.5), centered on M.
	 */
	public void berechneEckpunkteAusMittelpunkt() {
		if (mittelpunkt!=null) {
			double xM=mittelpunkt.x;
			double yM=mittelpunkt.y;
			w=winkelScheitel1+winkelVonWinkel;
			double w1=Math.atan(seitenlaengen[0]/seitenlaengen[1])*180/Math.PI;
			double e=Math.sqrt(seitenlaengen[0]*seitenlaengen[0]+seitenlaengen[1]*seitenlaengen[1])/2;
			double xA=xM-e*Math.sin((w1-w)/180*Math.PI);
			double yA=yM-e*Math.cos((w1-w)/180*Math.PI);
			//Punkt 0
			punkte[0].setXY(xA, yA);
			//Punkt 1
			double l=seitenlaengen[0];
			double xB=xA+l*Math.cos(w/180*Math.PI);
			double yB=yA+l*Math.sin(w/180*Math.PI);
			punkte[1].setXY(xB,yB);
			//Punkt 3
			l=seitenlaengen[3];
			w=winkelScheitel1+winkel[0]+winkelVonWinkel;
			double xD=xA+l*Math.cos(w/180*Math.PI);
			double yD=yA+l*Math.sin(w/180*Math.PI);
			punkte[3].setXY(xD,yD);
			//Punkt 2
			double xC=xA+(xB-xA)+(xD-xA);
			double yC=yA+(yB-yA)+(yD-yA);
			punkte[2].setXY(xC, yC);
			//Punkttyp
			punkte[1].setType(12);
			punkte[2].setType(12);
			punkte[3].setType(12);
		}
	}
		
	/**
	 * Like berechneEckpunkte, but C is reached from D by the fraction c/a of AB, so CD is parallel
	 * to AB with length c; with a=4 and c=1, C = D + 0.25·(B − A). Side a must not be zero.
	 */
	public void berechneEckpunkteTrapez() {
		//Punkt 0
		double xA=punkte[0].x;
		double yA=punkte[0].y;
		//Punkt 1
		double l=seitenlaengen[0];
		w=winkelScheitel1+winkelVonWinkel;
		double xB=xA+l*Math.cos(w/180*Math.PI);
		double yB=yA+l*Math.sin(w/180*Math.PI);
		punkte[1].setXY(xB,yB);
		//Punkt 3
		l=seitenlaengen[3];
		w=winkelScheitel1+winkel[0]+winkelVonWinkel;
		double xD=xA+l*Math.cos(w/180*Math.PI);
		double yD=yA+l*Math.sin(w/180*Math.PI);
		punkte[3].setXY(xD,yD);
		//Punkt 2
		double xC=xA+(seitenlaengen[2]/seitenlaengen[0])*(xB-xA)+(xD-xA);
		double yC=yA+(seitenlaengen[2]/seitenlaengen[0])*(yB-yA)+(yD-yA);
		punkte[2].setXY(xC, yC);
		//Punkttyp
		punkte[1].setType(12);
		punkte[2].setType(12);
		punkte[3].setType(12);
	}
	
	/**
	 * A, B and D as in berechneEckpunkte; C lies on the bisector of the angle at A at distance
	 * p+q, where p and f are the parts of a along and across the bisector and q=√(b²−f²). With
	 * a=4, b=2.5, α=60°: p ≈ 3.464, f=2, q=1.5, AC ≈ 4.964. If b is smaller than f the root is NaN
	 * and so is C.
	 */
	public void berechneEckpunkteDrachen() {
		//Punkt 0
		double xA=punkte[0].x;
		double yA=punkte[0].y;
		//Punkt 1
		double l=seitenlaengen[0];
		w=winkelScheitel1+winkelVonWinkel;
		double xB=xA+l*Math.cos(w/180*Math.PI);
		double yB=yA+l*Math.sin(w/180*Math.PI);
		punkte[1].setXY(xB,yB);
		//Punkt 3
		l=seitenlaengen[3];
		w=winkelScheitel1+winkel[0]+winkelVonWinkel;
		double xD=xA+l*Math.cos(w/180*Math.PI);
		double yD=yA+l*Math.sin(w/180*Math.PI);
		punkte[3].setXY(xD,yD);
		//Punkt 2

		// l, w neu berechnen 
		// Dreieck in gleiche Haelften teilen, Abstand von A zu C berechnen
		w=winkel[0]/2;
		double a=seitenlaengen[0];
		double b=seitenlaengen[1];
		double p=a*Math.cos(w/180*Math.PI);
		double f=a*Math.sin(w/180*Math.PI);
		double q=Math.sqrt(b*b-f*f);
		l=p+q;
		w=winkelScheitel1+winkel[0]/2+winkelVonWinkel;		
		
		double xC=xA+l*Math.cos(w/180*Math.PI);
		double yC=yA+l*Math.sin(w/180*Math.PI);
		punkte[2].setXY(xC, yC);
		//Punkttyp
		punkte[1].setType(12);
		punkte[2].setType(12);
		punkte[3].setType(12);
	}


	
	/**
	 * Angle opposite side a by the law of cosines, in degrees: x is that angle's cosine, and
	 * atan(−x/√(1−x²)) + π/2 equals acos(x) for −1<x<1. Three equal sides give x=0.5 and 60°. The
	 * ends 1 and −1, where the root is zero, return 0 and 180 directly; values beyond them give
	 * NaN.
	 */
	private double winkelKosinussatz(double a, double b, double c) {//a=gegenüberliegende Seite, b+c=Seiten vom Winkel
		double x=(b*b+c*c-a*a)/(2*b*c);
		if (x!=1 && x!=-1) {
			return (Math.atan(-x / Math.sqrt(-x * x + 1)) + 2 * Math.atan(1)) / Math.PI * 180;					
		}
		else {
			if (x==1) {
				return 0;
			}
			return 180;
		}
	}
	
	/**
	 * Area from stored values by type: base times height for the parallelogram types, half the
	 * product of the diagonals for types 11 and 14, the trapezoid mean for 12 and 13; any other
	 * type keeps the starting a·h.
	 */
	public double getFlaecheninhalt2() {
		double f=seitenlaengen[0]*hoehen[0];
		switch (type) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 8:
			case 9:
			case 10:{
				f=seitenlaengen[0]*hoehen[0];
				break;		}
			case 11:
			case 14:{
				if (punkte[1]!=null && punkte[2]!=null && punkte[3]!=null) {
					f=punkte[0].abstand(punkte[2])*punkte[1].abstand(punkte[3])/2;
				}
				break;
			}			
			case 12:
			case 13: {
				f=(seitenlaengen[0]+seitenlaengen[2])*hoehen[0]/2;
				break;
			}
		}
		return f;
	}
	/**
	 * Area from the actual corner coordinates: diagonal AC splits the shape into triangles ABC and
	 * ACD, each measured by the shoelace formula as an absolute value. For the square (0,0),
	 * (2,0), (2,2), (0,2) each triangle gives 2 and the total is 4. getTexte and getListeDaten use
	 * this version.
	 */
	public double getFlaecheninhalt() {
		double a1=punkte[0].x;
		double a2=punkte[0].y;
		double b1=punkte[1].x;
		double b2=punkte[1].y;
		double c1=punkte[2].x;
		double c2=punkte[2].y;			
		double d1=punkte[3].x;
		double d2=punkte[3].y;	
		double value1=Math.abs(a1*b2-a2*b1+(b1*c2-b2*c1)+(c1*a2-c2*a1))/2;
		double value2=Math.abs(a1*d2-a2*d1+(d1*c2-d2*c1)+(c1*a2-c2*a1))/2;
		return value1+value2;
		
	}

	/**
	 * Each height is a side times the sine of the angle at its end: h0 and h3 use the angle at A
	 * with sides d and a, h1 and h2 the angle at C with sides c and b. A 4×2 rectangle gives h0=2,
	 * h1=4, h2=2, h3=4.
	 */
	private void berechneHoehen() {
		double a=seitenlaengen[0];
		double b=seitenlaengen[1];	
		double c=seitenlaengen[2];
		double d=seitenlaengen[3];
		double w1=winkel[0];
		double w3=winkel[2];
		hoehen[0]=d*Math.sin(w1/180*Math.PI);
		hoehen[1]=c*Math.sin(w3/180*Math.PI);
		hoehen[2]=b*Math.sin(w3/180*Math.PI);
		hoehen[3]=a*Math.sin(w1/180*Math.PI);	
	}	
	
	@Override
	public String datenListe() {
		String erg="";
		if (punkte[0]!=null) {
			switch (type) {
				case 1:{
					erg=name+" ("+punkte[0].name+", "+punkte[1].name+", "+punkte[2].name+", "+punkte[3].name+")";
					break;
				}
				case 3:{
					erg=name+" ("+punkte[0].name+", "+objWinkel.name+")";
					break;
				}
				case 4:{
					erg=name+" ("+punkte[0].name+", "+punkte[1].name+")";
					break;
				}
				case 5:{
					erg=name+" ("+punkte[0].name+", "+punkte[1].name+", "+punkte[2].name+")";
					break;
				}
				default:{
					erg=name;
					break;
				}
			}
			return erg;
		}
		return name;
	}		
	
	
	@Override
	public Tupel4String getTexte() {

		// The area text is recomputed from current corners on each call. Mode 1 replaces the label
		// texts with "A=", the area and FE, mode 2 with the number and FE only; every other mode
		// keeps the label texts and an empty third text.
		strMasszahl=verwalter.formatieren(getFlaecheninhalt());

		String text=getTextfeld().getText();
		String textT=getTextfeld().getTextTief();
		String textH=getTextfeld().getTextHoch();
		String text2=getTextfeld().getText2();
		String text3="";

		// Fixed at 3 text modes here, overriding the 6 from defaultwerte.
		anzahlTextmodi=3;

		switch (indexTextanzeige) {
		case 1:{
			text="";
			textT="";
			textH="";
			text3="A="+strMasszahl+"FE";
			break;
		}
		case 2:{
			text="";
			textT="";
			textH="";
			text3=strMasszahl+"FE";
			break;
		}			
		}
		texte.setTupel4String(text, textT, textH, text2, text3);				
		return texte;	
	}
	
	@Override
	public ArrayList<String> getListeDaten(){
		// Rebuilds the shared listeDaten on each call: name with defining points, the four sides
		// in LE, the four angles, and the coordinate area. The caller gets the same list instance
		// back, so the next call overwrites it.
		listeDaten.clear();
		//Grunddaten
		String zeile1=name;
		String zeile2="";
		String zeile3="";
		String zeile4="";

		zeile2="Seiten: "+verwalter.formatieren(seitenlaengen[0])+"LE; "
				+verwalter.formatieren(seitenlaengen[1])+"LE; "
				+verwalter.formatieren(seitenlaengen[2])+"LE; "
				+verwalter.formatieren(seitenlaengen[3])+"LE";
		zeile3="Winkel: "+verwalter.formatieren(winkel[0])+"\u00b0; "
				+verwalter.formatieren(winkel[1])+"\u00b0; "
				+verwalter.formatieren(winkel[2])+"\u00b0; "
				+verwalter.formatieren(winkel[3])+"\u00b0";
		zeile4="A="+verwalter.formatieren(getFlaecheninhalt())+"FE";

		
		if (punkte[0]!=null) {
			switch (type) {
				case 1:{
					zeile1=zeile1+" ["+punkte[0].name+"; "+punkte[1].name+"; "+punkte[2].name+"; "+punkte[3].name+"]";
					break;
				}
				case 3:{
					zeile1=zeile1+" ["+punkte[0].name+", "+objWinkel.name+"]";
					break;
				}
				case 4:{
					zeile1=zeile1+" ["+punkte[0].name+", "+punkte[1].name+"]";
					break;
				}
				case 5:{
					zeile1=zeile1+" ["+punkte[0].name+"; "+punkte[1].name+"; "+punkte[2].name+"]";
					break;
				}
				case 6:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:{
					zeile1=zeile1+" ["+punkte[0].name+"]";					
					break;
				}					
				default:{
					// Types without their own case above also show the first corner's coordinates.
					zeile1=zeile1+" ["+punkte[0].name+punkte[0].getKoordinaten()+"]";
					break;
				}
			}
		}
		listeDaten.add(zeile1);
		listeDaten.add(zeile2);
		listeDaten.add(zeile3);
		listeDaten.add(zeile4);
		return listeDaten;
	}
	
	@Override
	public void copy(Objekt o){
		// o must be an ObjektViereck, or the cast throws ClassCastException; the reference corner
		// is offset by (+0.5, −0.5) so the copy does not lie on the original. type, ids and points
		// are not copied.
		ObjektViereck obj=(ObjektViereck)o;			
		x=obj.x+0.5;
		y=obj.y-0.5;
		copyAttributwerte(obj);
	}
	/**
	 * Copies sides, angles, heights, rotation and style field by field, plus the label; corners
	 * follow on the next aktualisieren.
	 */
	public void copyAttributwerte(ObjektViereck obj) {
		seitenlaengen[0]=obj.seitenlaengen[0];
		seitenlaengen[1]=obj.seitenlaengen[1];
		seitenlaengen[2]=obj.seitenlaengen[2];
		seitenlaengen[3]=obj.seitenlaengen[3];			
	   
		winkel[0]=obj.winkel[0];
		winkel[1]=obj.winkel[1];
		winkel[2]=obj.winkel[2];
		winkel[3]=obj.winkel[3];		
	
	    hoehen[0]=obj.hoehen[0];
	    hoehen[1]=obj.hoehen[1];
	    hoehen[2]=obj.hoehen[2];
	    hoehen[3]=obj.hoehen[3];		    	
		winkelScheitel1=obj.winkelScheitel1;
		
		sichtbar=obj.sichtbar;
		anzeigenTextfeld=obj.anzeigenTextfeld;	
		anzeigenWinkelwert=obj.anzeigenWinkelwert;	
		anzeigenDaten=obj.anzeigenDaten;
	
		linien=obj.linien;
		linienfarbe=obj.linienfarbe;
		linienart=obj.linienart;
		linienstaerke=obj.linienstaerke;
		spitze=obj.spitze;
		fuellen=obj.fuellen;			
		fuellfarbe=obj.fuellfarbe;
		transparent=obj.transparent;
		transparenz=obj.transparenz;    
		posTextfeld=obj.posTextfeld;
		minPosTextfeld=obj.minPosTextfeld;
		maxPosTextfeld=obj.maxPosTextfeld;
		indexTexture=obj.indexTexture;
		auswahlTexture=obj.auswahlTexture;
		farbeTexture=obj.farbeTexture;
		pfadTexture=obj.pfadTexture;
		abstandTexture=obj.abstandTexture;	
		verborgen=obj.verborgen;
		
		textfeld.copy(obj.textfeld);
	}

	
	// -------------------------------------------------------------------------------------------------
	
	
	@Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz) {		
		// Builds the HTML help for the given type, which shadows the field type. Images are found
		// as class-path resources, so a missing file puts the text null into the src attribute.
		// Anchored types 2 and 18 to 23 share one page listing all anchored variants; types
		// without a case get only the trailing breaks.
		String typ=LISTE_OBJEKTE[6][type];			
		URL url1=null;
		String s="";		
		switch (type) {
		case 1:{
			typ=TypenViereck[type];		
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";				
			s=s+"<p>Das Viereck ist durch die 4 Punkte festgelegt. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_Punkte4.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";			
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 2:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:{
			typ=TypenViereck[18];
			pfadImage=LISTE_IMAGES[6][18];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			typ=TypenViereck[2];
			pfadImage=LISTE_IMAGES[6][2];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			typ=TypenViereck[19];
			pfadImage=LISTE_IMAGES[6][19];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			typ=TypenViereck[20];
			pfadImage=LISTE_IMAGES[6][20];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			typ=TypenViereck[21];
			pfadImage=LISTE_IMAGES[6][21];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";

			typ=TypenViereck[22];
			pfadImage=LISTE_IMAGES[6][22];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			typ=TypenViereck[23];
			pfadImage=LISTE_IMAGES[6][23];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			
			s=s+"<p>Das jeweilige Viereck h\u00e4ngt an einem Punkt als Anker. </p>";			
			url1 = this.getClass().getResource("/html/BUTTON_PositionAnker.png");
			s=s+"<p>Die Position des Vierecks relativ zum Anker kann mit Klick auf <img src="+url1+"> weiter geschaltet werden.</p>";			
			s=s+"<p>Zus\u00e4tzlich kann das Viereck gedreht werden.</p>";
			
			s=s+"<p>Beispiele:</p>";
			url1 = this.getClass().getResource("/html/VIERECK_Anker2.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";				
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";			
			break;
		}
		case 4:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Quadrat ist durch die beiden Punkte festgelegt. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_Quadrat2.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";			
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 5:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Quadrat ist durch die 3 Punkte festgelegt. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_Parallelogramm3.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";			
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 6:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Viereck hat die Form eines Parallelogramms und kann beliebig im Koordinatensystem verschoben werden. </p>";
			s=s+"<p>Die Ma\u00dfe des Vierecks k\u00f6nnen ver\u00e4ndert werden.</p>";
			s=s+"<p>Zus\u00e4tzlich kann das Viereck gedreht werden.</p>";
			url1 = this.getClass().getResource("/html/VIERECK_Frei.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";				
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Linksklick</FONT></dt>";
				s=s+"<dd>Punkt verschieben</dd>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 7:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Zu jedem Viereck kann der Schnittpunkt der beiden Diagonalen erzeugt werden.</p>";
			url1 = this.getClass().getResource("/html/VIERECK_Diagonalen.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";	
			
			s=s+"<h3>Zusatzobjekte</h3>";
			s=s+"<ul>";
			s=s+"<li><FONT COLOR=\"#FF0000\">Diagonalen </FONT></li>";
			s=s+"</ul>";
			s=s+"<br>";					
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 15:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Rechteck hat als Diagonalenschnittpunkt den Punkt. Eine Seite ist parallel zur Geraden. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_RechteckPunktGerade.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";					
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 16:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Rechteck hat als Eckpunkt den Punkt. Die Seiten sind so lang wie die Strecken. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_RechteckStreckeStrecke.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";					
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 17:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Das Viereck hat als Eckpunkt den Punkt. Die Seiten sind parallel zu den beiden Vektoren und jeweils so lang wie die Vektroen. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_ParallelogrammVektorVektor.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";					
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}
		case 24:{
			typ=TypenViereck[type];
			pfadImage=LISTE_IMAGES[6][type];
			url1 = this.getClass().getResource(pfadImage);
			s=s+"<h2>"+"<img src="+url1+">&nbsp;"+typ+"</h2>";
			s=s+"<p>Gewisse Vierecke besitzen noch keine Eckpunkte. Es werden somit alle fehlenden Eckpunkte des Vierecks erzeugt. </p>";
			url1 = this.getClass().getResource("/html/VIERECK_Eckpunkte.png");
			s=s+"<img src="+url1+" alt=\"Viereck\" \">";
			s=s+"<br>";					
			if (bedienung) {
				s=s+"<h3>Zur Bedienung</h3>";
				s=s+"<dl>";
				s=s+"<dt><FONT COLOR=\"#FF0000\">Rechtsklick</FONT></dt>";
				s=s+"<dd>\u00d6ffnet das <FONT COLOR=\"#FF0000\">Darstellungsfenster</FONT></dd>";
				s=s+"</dl>";
				s=s+"<br>";
			}				
			s=s+"<br>";	
			break;
		}			
		}
		s=s+"<br><br>";
		return s;
	}

	@Override
	public String datenToString() {
		String s="";

		return s;
	}
	
	@Override
	public void anzeigen() {
		System.out.println(ausgeben());
	}
 
	@Override
	public String ausgeben() {			
		// Debug line with id, name, the first corner and sides a and b; without a first corner
		// only id and name.
		if (punkte[0]!=null) {
			return ""+id+": "+name+
				" V("+punkte[0].x+"; "+punkte[0].y+") a="+seitenlaengen[0]+" b="+seitenlaengen[1];
		}
		else {
			return ""+id+": "+name;
		}
	}

	// ------------------------------------------------------------
	
	public int getIdPunkt1() {
		return idPunkt1;
	}
	public void setIdPunkt1(int idPunkt1) {
		this.idPunkt1=idPunkt1;
	}
	
	public int getIdPunkt2() {
		return idPunkt2;
	}
	public void setIdPunkt2(int idPunkt2) {
		this.idPunkt2=idPunkt2;
	}
	
	public int getIdPunkt3() {
		return idPunkt3;
	}
	public void setIdPunkt3(int idPunkt3) {
		this.idPunkt3=idPunkt3;
	}
	
	public int getIdPunkt4() {
		return idPunkt4;
	}
	public void setIdPunkt4(int idPunkt4) {
		this.idPunkt4=idPunkt4;
	}

	@Override
	public void setPunkt(int index, ObjektPunkt p) {
		// Stores the point and its id together so the next aktualisieren fetches the same point
		// again; an index beyond the array throws before the switch is reached.
		punkte[index]=p;
		switch (index) {
			case 0:{
				idPunkt1=p.id;	
				break;
			}
			case 1:{
				idPunkt2=p.id;	
				break;
			}
			case 2:{
				idPunkt3=p.id;	
				break;
			}
			case 3:{
				idPunkt4=p.id;	
				break;
			}
		}
	}

	public int getIdWinkel() {
		return idObjWinkel;
	}
}
