/*
 * Builds composite physics drawings (a table or wall, arrow and dot fields, a car, fixed and loose
 * pulleys, ropes, loads, an inclined plane and a force decomposition) and selects the builder from
 * the inherited type code. Each erzeuge method sets default dimensions and then calls its
 * aktualisiere method, which looks up the objects it depends on by stored id through verwalter,
 * recomputes the geometry and refills the private list liste with newly built child shapes.
 * Objects link to other ObjektPhysik instances only by id, and ropes, pulleys and loads read the
 * points (pkt, endpunkt, mittelpunkt) and the circle rolle that the linked object computed in its
 * own last update, so a linked object must be updated before the objects that read it. Some types
 * also register helper objects with verwalter, which removeZusatzobjekte takes out again. State is
 * saved and restored as separator-joined key=value text, with references stored as ids.
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Fields used here but not declared here, such as type, kategorie, par0, par1, term, textfeld,
 * verwalter, sichtbar, x, y, name and the colour constants, are inherited from Objekt.
 */
public class ObjektPhysik extends Objekt {

	private String TAG = ObjektPhysik.class.getName() + ": ";
	/**
	 * Anchor point; aktualisieren reloads it from verwalter through idAnker before each dispatch,
	 * so a point assigned directly here only lasts until the next update.
	 */
	private ObjektPunkt anker;
	/**
	 * Free end of the object, written by the type 5 and type 6 updates and read by loads,
	 * aktualisierePunkt, fixed pulleys and loose pulleys hanging from this object.
	 */
	private ObjektPunkt endpunkt;
	/**
	 * Centre of the pulley circle for types 4 and 5; fixed pulleys hanging from a pulley attach
	 * here, and the car update also sets it.
	 */
	private ObjektPunkt mittelpunkt;
	/**
	 * Meaning depends on type: for types 3 and 10 it is a helper point registered with verwalter
	 * under idPkt and moved by setXY; for ropes it is the start of the rope; for loads it is the
	 * hanging point.
	 */
	private ObjektPunkt pkt;
	/**
	 * For type 6 this is the externally supplied line whose length feeds the rope term; types 0
	 * and 10 rebuild it on every update; type 11 registers it with verwalter.
	 */
	private ObjektLinie strecke;
	private ObjektLinie strecke2;
	private ObjektLinie strecke3;
	/**
	 * Linked physics objects, held as references but persisted only as idObjPh1 and idObjPh2 and
	 * re-resolved through verwalter in each update.
	 */
	private ObjektPhysik objPh1;
	private ObjektPhysik objPh2;
	/**
	 * Circle built by the type 4 and type 5 updates; ropes read it directly as objPh1.rolle to
	 * find their attachment point on the rim.
	 */
	private ObjektKreis rolle;
	/**
	 * Force vectors of type 11, owned by verwalter rather than liste, so they are found again
	 * through idV1 to idV3.
	 */
	private ObjektVektor v1;
	private ObjektVektor v2;
	private ObjektVektor v3;
	/**
	 * Angle marker of the inclined plane; one instance is reused and reconfigured on every update
	 * instead of being recreated.
	 */
	private ObjektWinkel objWinkel = new ObjektWinkel();
	/**
	 * Every id starts at -1 until a constructor or datenLesen assigns it; the ids, not the object
	 * references, are what datenSchreiben persists.
	 */
	private int idAnker = -1;
	private int idStrecke = -1;
	private int idStrecke2 = -1;
	private int idStrecke3 = -1;
	private int idObjPh1 = -1;
	private int idObjPh2 = -1;
	private int idPkt = -1;
	private int idV1 = -1;
	private int idV2 = -1;
	private int idV3 = -1;
	/**
	 * Child shapes for the current geometry; every aktualisiere method clears it first, so it only
	 * ever holds the result of the latest update.
	 */
	private ListeObjekte liste = new ListeObjekte();
	private double breite;
	private double hoehe;
	private double winkel;
	private double abstand;
	private double objGroesse;
	/**
	 * Only set to zero by erzeugeTisch, exposed through getAnzahl and setAnzahl, and persisted; no
	 * geometry in this class reads it.
	 */
	private int anzahl = 0;
	/**
	 * Selects a case in the per-type switches: 0 to 7 for tables, arrow fields and attachments to
	 * tables, 0 to 3 for dot fields and cars, 0 and 1 for inclined planes and loads; a value no
	 * switch covers leaves that switch without effect.
	 */
	private int orientierung = 0;
	/**
	 * For dot fields (type 2) true draws dots and false draws diagonal crosses.
	 */
	private boolean pfeilspitze = true;
	private boolean umkreis = false;
	/**
	 * When false the car update leaves the flag rectangle out of liste.
	 */
	private boolean wagenMitFaehnchen = true;
	/**
	 * When the car's anchor lies on a type-2 object, true turns the car by a further 180 degrees.
	 */
	private boolean wagenAufKreisAussen = true;
	/**
	 * Derived from hoehe and winkel in aktualisiereSchiefeEbene and shown as b, l and h by
	 * getListeDaten.
	 */
	private double breiteSchiefeEbene = 0d;
	private double laengeSchiefeEbene = 0d;
	private double hoeheSchiefeEbene = hoehe;
	/**
	 * These display flags are persisted through schreibenAttributwerte and lesenAttributwerte and
	 * exposed by getters and setters.
	 */
	private boolean punktSichtbar = true;
	private boolean kraftSichtbar1 = true;
	private boolean kraftSichtbar2 = true;
	private boolean kraftSichtbar3 = true;
	private boolean kraftTextfeld1 = true;
	private boolean kraftTextfeld2 = true;
	private boolean kraftTextfeld3 = true;
	/**
	 * Drives the visibility of the inclined plane's angle marker objWinkel.
	 */
	private boolean anzeigenWinkel = true;
	private ObjektPunkt[] punkte = new ObjektPunkt[3];
	/**
	 * Triangle of the inclined plane, reused across updates with its three corners reassigned each
	 * time.
	 */
	private ObjektDreieck dreieck = new ObjektDreieck("", 22);

	/**
	 * Attaches to a point; only its id is kept for later lookups, because the updates re-resolve
	 * anker through idAnker.
	 */
	public ObjektPhysik(ObjektPunkt p, String name, int typ) {
		super(name);
		anker = p;
		idAnker = anker.id;
		type = typ;
		defaultwerte();
	}

	/**
	 * Attaches to another physics object, as loose pulleys, loads and force decompositions do
	 * through idObjPh1.
	 */
	public ObjektPhysik(ObjektPhysik w, String name, int typ) {
		super(name);
		objPh1 = w;
		idObjPh1 = objPh1.id;
		type = typ;
		defaultwerte();
	}

	/**
	 * Attaches to a physics object plus a line; the line's current length is the x fed into the
	 * rope term in aktualisiereSeil1.
	 */
	public ObjektPhysik(ObjektPhysik obj1, ObjektLinie s, String name, int typ) {
		super(name);
		objPh1 = obj1;
		idObjPh1 = objPh1.id;
		strecke = s;
		idStrecke = strecke.id;
		type = typ;
		defaultwerte();
	}

	/**
	 * Links two physics objects, used by the rope between two objects whose ends come from objPh1
	 * and objPh2.
	 */
	public ObjektPhysik(ObjektPhysik obj1, ObjektPhysik obj2, String name, int typ) {
		super(name);
		objPh1 = obj1;
		idObjPh1 = objPh1.id;
		objPh2 = obj2;
		idObjPh2 = objPh2.id;
		type = typ;
		defaultwerte();
	}

	/**
	 * Takes an explicit id; anker starts as a fresh ObjektPunkt and is replaced as soon as
	 * aktualisieren reloads it through idAnker.
	 */
	public ObjektPhysik(int id, int typ, String text) {
		super(text);
		this.id = id;
		type = typ;
		anker = new ObjektPunkt();
		defaultwerte();
	}

	/**
	 * Calls the four-string super constructor and skips defaultwerte, so none of the styling or
	 * text-field defaults are applied.
	 */
	public ObjektPhysik() {
		super("", "", "", "");
	}

	/**
	 * Shared styling and text-field setup run by each constructor except the no-argument one; the
	 * type-specific dimensions are set later by the erzeuge methods.
	 */
	private void defaultwerte() {
		// Category 24 matches the row index that infoBedienung reads from LISTE_OBJEKTE and
		// LISTE_IMAGES.
		kategorie = 24;
		linienfarbe = schwarz;
		linienstaerke = 0.03;
		linienart = 0;
		fuellfarbe = gruen;
		fuellen = false;
		winkel1 = 0d;
		winkel2 = 360d;
		kreisbogenform = 0;
		posTextfeld = 60d;
		textfeld.setAnker(2);
		textfeld.setDiffvonPoint(0d);
		setAnzeigenTextfeld(false);
		anzahlTextmodi = 4;
		indexListeStep0 = 0;
		indexStep0 = 3;
		indexListeStep1 = 1;
		indexStep1 = 2;
		indexListeStep2 = 2;
		indexStep2 = 2;
		indexListeStep4 = 4;
		indexStep4 = 2;
	}

	/**
	 * Only a type-4 object restricts what it accepts: it rejects objects of types 7, 8, 9 and 11
	 * and accepts the rest, and every other type accepts anything. For example, a type-4 object
	 * asked about a type-8 object returns false.
	 */
	public boolean auswahlOkay(ObjektPhysik obj) {
		boolean ok = true;
		switch (type) {
		case 4:
			switch (obj.type) {
			case 7:
			case 8:
			case 9:
			case 11:
				ok = false;
			}
		}
		return ok;
	}

	/**
	 * Must run once after construction, since types 3, 10 and 11 register new helper objects with
	 * verwalter on every call. Types 8 and 12 share the same builder, type 9 only sets defaults
	 * without building a shape, and unknown types do nothing.
	 */
	public void erzeugeObjekt() {
		switch (type) {
		case 0:
			erzeugeTisch();
			break;
		case 1:
			erzeugeFeldlinien1();
			break;
		case 2:
			erzeugeFeldlinien2();
			break;
		case 3:
			erzeugeWagen();
			break;
		case 4:
			erzeugeRolleFest();
			break;
		case 5:
			erzeugeRolleLose();
			break;
		case 6:
			erzeugeSeil1();
			break;
		case 7:
			erzeugeSeil2Objekte();
			break;
		case 8:
		case 12:
			erzeugeLast();
			break;
		case 9:
			erzeugePunkt();
			break;
		case 10:
			erzeugeSchiefeEbene();
			break;
		case 11:
			erzeugeKraefteZerlegung();
			break;
		}
	}

	/**
	 * Uses a dummy origin anchor only to construct the helpers; the real anchor is read from
	 * objPh1.getPkt() in the update, so objPh1 must be an object whose pkt is set, such as a car.
	 */
	private void erzeugeKraefteZerlegung() {
		breite = 2d;
		hoehe = 2d;
		winkel = 270d;
		orientierung = 0;
		par0 = 2d;
		anker = new ObjektPunkt(0d, 0d);
		v2 = new ObjektVektor(anker, par0, winkel, "F#H", 11);
		// setId must come before add so the vector has its id when idV2 is recorded; the same
		// pattern repeats for every helper below.
		verwalter.setId(v2);
		verwalter.add(v2);
		idV2 = v2.id;
		v2.setAnzeigenInListeObjekte(false);
		v3 = new ObjektVektor(anker, par0, winkel, "F#N", 11);
		verwalter.setId(v3);
		verwalter.add(v3);
		idV3 = v3.id;
		v3.getTextfeld().setAnker(8);
		v1 = new ObjektVektor(anker, par0, winkel, "F#G", 11);
		verwalter.setId(v1);
		verwalter.add(v1);
		idV1 = v1.id;
		v1.getTextfeld().setAnker(3);
		v1.getTextfeld().setFarbeFont(rot);
		v2.getTextfeld().setFarbeFont(rot);
		v3.getTextfeld().setFarbeFont(rot);
		v1.setVerborgen(true);
		v2.setVerborgen(true);
		v3.setVerborgen(true);
		// Both lines start degenerate at the dummy anchor; the update moves their ends onto the
		// vector tips.
		strecke = new ObjektLinie(anker, anker);
		strecke2 = new ObjektLinie(anker, anker);
		verwalter.setId(strecke);
		verwalter.add(strecke);
		idStrecke = strecke.id;
		verwalter.setId(strecke2);
		verwalter.add(strecke2);
		idStrecke2 = strecke2.id;
		strecke.setVerborgen(true);
		strecke2.setVerborgen(true);
		strecke.setLinienfarbe(rot);
		strecke2.setLinienfarbe(rot);
		strecke.setLinienart(1);
		strecke2.setLinienart(1);
		aktualisiereKraefteZerlegung();

	}

	/**
	 * Decomposes a downward force of size par0 along the angle w of objPh1: v1 has length par0 at
	 * 270 degrees, v2 has length par0*sin(w) at w+180 and v3 has length par0*cos(w) at w-90. For
	 * example, par0=2 and w=30 give v2 = 1.0 at 210 degrees and v3 ≈ 1.732 at -60 degrees. liste
	 * stays empty because the vectors and lines belong to verwalter.
	 */
	private void aktualisiereKraefteZerlegung() {
		liste.clear();
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		v1 = (ObjektVektor) verwalter.getObjektMitId(idV1);
		v2 = (ObjektVektor) verwalter.getObjektMitId(idV2);
		v3 = (ObjektVektor) verwalter.getObjektMitId(idV3);
		strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
		strecke2 = (ObjektLinie) verwalter.getObjektMitId(idStrecke2);
		// If any of the six lookups fails, for example after a helper was removed, the update
		// leaves everything as it was.
		if (objPh1 != null && v1 != null && v2 != null && v3 != null
				&& strecke != null && strecke2 != null) {

			anker = objPh1.getPkt();
			// This local double hides the ObjektWinkel field of the same name for the rest of the
			// block.
			double objWinkel = objPh1.getWinkel();
			v1.setP1(anker);
			v1.setLaenge(par0);
			v1.setWinkel(270d);
			v1.aktualisieren();

			double l2 = par0 * Math.sin(objWinkel / 180d * Math.PI);
			v2.setP1(anker);
			v2.setLaenge(l2);
			v2.setWinkel(objWinkel + 180d);
			v2.aktualisieren();

			double l3 = par0 * Math.cos(objWinkel / 180d * Math.PI);
			v3.setP1(anker);
			v3.setLaenge(l3);
			v3.setWinkel(objWinkel - 90d);
			v3.aktualisieren();

			// Each line joins the tip of v1 to the tip of one component, closing the parallelogram
			// of forces.
			strecke.setP1(v1.getP2());
			strecke.setP2(v2.getP2());
			strecke2.setP1(v1.getP2());
			strecke2.setP2(v3.getP2());

			strecke.aktualisieren();
			strecke2.aktualisieren();

			// The helpers are not in liste, so setSichtbar cannot reach them; visibility is
			// combined here instead. A helper that is already invisible stays invisible through
			// this path even when the whole object becomes visible again.
			v1.setSichtbar(sichtbar && v1.isSichtbar());
			v2.setSichtbar(sichtbar && v2.isSichtbar());
			v3.setSichtbar(sichtbar && v3.isSichtbar());
			strecke.setSichtbar(sichtbar && strecke.isSichtbar());
			strecke2.setSichtbar(sichtbar && strecke2.isSichtbar());
		}
	}

	/**
	 * Defaults give a 30-degree incline whose horizontal base is hoehe = 2; par0 = 0 places the
	 * movable point at the anchor.
	 */
	private void erzeugeSchiefeEbene() {
		breite = 3d;
		hoehe = 2d;
		winkel = 30d;
		orientierung = 0;
		par0 = 0d;
		// The movable point is registered with verwalter so other objects, such as a car whose
		// anchor is this point, can look it up by id.
		pkt = new ObjektPunkt(anker.getX(), anker.getY(), "Punkt-" + name, id);
		verwalter.setId(pkt);
		verwalter.add(pkt);
		idPkt = pkt.id;
		pkt.setAnzeigenInListeObjekte(false);
		pkt.setAnzeigenTextfeld(false);
		pkt.setVerborgen(true);
		pkt.setLinienfarbe(rot);
		aktualisiereSchiefeEbene();
	}

	/**
	 * Rebuilds the inclined plane from anker: a triangle with corners anker, foot pkt2 and top
	 * pkt3, two hatched rectangles, the angle marker, three lines and the movable point pkt. New
	 * lines and rectangles are created on every call, while dreieck and objWinkel are reused.
	 */
	private void aktualisiereSchiefeEbene() {
		liste.clear();
		anker = (ObjektPunkt) verwalter.getObjektMitId(idAnker);
		pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
		if (anker != null && pkt != null) {
			double xTextfeld = anker.getX();
			double yTextfeld = anker.getY();

			strecke = new ObjektLinie(anker, breite, 0d, "Strecke1-" + name,
					26);
			strecke2 = new ObjektLinie(anker, breite, 0d, "Strecke2-" + name,
					26);
			strecke.setVerborgen(true);
			strecke2.setVerborgen(true);
			ObjektViereck v1 = new ObjektViereck(anker, "", 2);
			ObjektViereck v2 = new ObjektViereck(anker, "", 2);

			// The horizontal base of the incline is taken from hoehe, while breite is the length
			// of the flat part.
			breiteSchiefeEbene = hoehe;
			hoeheSchiefeEbene = 0d;
			laengeSchiefeEbene = breiteSchiefeEbene;
			// At exactly 90 degrees the base collapses to zero and the side becomes vertical with
			// height and length equal to the former base.
			if (winkel == 90d) {
				hoeheSchiefeEbene = breiteSchiefeEbene;
				laengeSchiefeEbene = breiteSchiefeEbene;
				breiteSchiefeEbene = 0d;
			}
			// For 0 < winkel < 90, h = b*tan(winkel) and l = b/cos(winkel); with b = 2 and winkel
			// = 30 this gives h ≈ 1.155 and l ≈ 2.309. Other angles keep h = 0 and l = b.
			if (winkel > 0d && winkel < 90d) {
				hoeheSchiefeEbene = breiteSchiefeEbene
						* Math.tan(winkel / 180d * Math.PI);
				laengeSchiefeEbene = breiteSchiefeEbene
						/ Math.cos(winkel / 180d * Math.PI);
			}
			objWinkel.setX(anker.getX());
			objWinkel.setY(anker.getY());
			objWinkel.setWinkelfeld(winkel);
			objWinkel.setRadius(1.25);
			objWinkel.setPar0(0d);
			objWinkel.setPar1(0d);
			objWinkel.setAnzeigenWinkelwert(true);
			objWinkel.setIndexTextanzeige(2);
			objWinkel.setFuellen(true);
			objWinkel.setFuellfarbe(new Color(220, 220, 220));
			objWinkel.setAnzeigenTextfeld(true);
			objWinkel.setSichtbar(anzeigenWinkel);
			objWinkel.setTransparent(false);
			objWinkel.setPosTextfeld(0.75d);
			objWinkel.setAnzahlSpitzen(0);
			strecke.setP1(anker);
			strecke2.setP1(anker);
			// Orientation 0 puts the incline on the smaller-x side of the anchor and orientation 1
			// on the larger-x side, as x2 below shows; the marker start angle of 180 - winkel or 0
			// follows that side.
			switch (orientierung) {
			case 0:
				strecke.setLaenge1(breite);
				strecke.setLaenge2(breiteSchiefeEbene);
				strecke2.setLaenge1(0d);
				strecke2.setLaenge2(breiteSchiefeEbene);
				strecke2.setWinkel(0d);
				v1.setSeitenlaenge(0, breite);
				v1.setPosAnker(6);
				v2.setSeitenlaenge(0, breiteSchiefeEbene);
				v2.setPosAnker(4);
				objWinkel.setWinkelScheitel1(180d - winkel);
				break;
			case 1:
				strecke.setLaenge1(breiteSchiefeEbene);
				strecke.setLaenge2(breite);
				strecke2.setLaenge1(breiteSchiefeEbene);
				strecke2.setLaenge2(0d);
				strecke2.setWinkel(0d);
				v1.setSeitenlaenge(0, breiteSchiefeEbene);
				v1.setPosAnker(6);
				v2.setSeitenlaenge(0, breite);
				v2.setPosAnker(4);
				objWinkel.setWinkelScheitel1(0d);
				break;
			}
			objWinkel.setWinkelfeldbogen(0);
			objWinkel.aktualisieren();

			strecke.linienstaerke = linienstaerke;
			strecke.linienfarbe = linienfarbe;
			strecke2.linienstaerke = linienstaerke;
			strecke2.linienfarbe = linienfarbe;
			strecke.aktualisieren();
			strecke2.aktualisieren();
			v1.setSeitenlaenge(1, 0.5);
			v1.setFuellfarbe(new Color(0.8f, 0.8f, 0.8f, 1f));
			v1.setIndexTexture(3);
			v1.setAbstandTexture(0.25);
			v1.setLinien(false);
			v1.setAuswahlTexture(1);
			v1.linienstaerke = linienstaerke;
			v1.farbeTexture = linienfarbe;
			v2.setSeitenlaenge(1, 0.5);
			v2.setFuellfarbe(new Color(0.8f, 0.8f, 0.8f, 1f));
			v2.setIndexTexture(3);
			v2.setAbstandTexture(0.25);
			v2.setLinien(false);
			v2.setAuswahlTexture(1);
			v2.linienstaerke = linienstaerke;
			v2.farbeTexture = linienfarbe;
			v1.aktualisieren();
			v2.aktualisieren();
			// The label sits halfway across the combined width of flat part and base, and 0.5
			// below the anchor.
			xTextfeld = xTextfeld + (breite + breiteSchiefeEbene) / 2d;
			yTextfeld = yTextfeld - 0.5;
			textfeld.setAnker(7);
			ObjektPunkt pkt2 = new ObjektPunkt();
			ObjektPunkt pkt3 = new ObjektPunkt();
			double x2 = 0d;
			double y2 = anker.getY();
			double x3 = 0d;
			double y3 = anker.getY() + hoeheSchiefeEbene;
			// x2 defaults to 0, so for an orientation other than 0 or 1 the foot and top points
			// sit at x = 0.
			if (orientierung == 0) {
				x2 = anker.getX() - breiteSchiefeEbene;
			}
			if (orientierung == 1) {
				x2 = anker.getX() + breiteSchiefeEbene;
			}
			x3 = x2;
			pkt2.setXY(x2, y2);
			pkt3.setXY(x3, y3);
			pkt2.aktualisieren();
			pkt3.aktualisieren();
			// strecke3 runs from the anchor up to the top corner and is the inclined side used to
			// place the movable point.
			strecke3 = new ObjektLinie(anker, pkt3);
			strecke3.aktualisieren();
			// the movable point slides along the inclined side
			double pktX = anker.getX() + par0;
			double pktY = anker.getY();
			double winkelP = 0d;
			// Negative par0 on orientation 0 moves the point up the slope by distance |par0|: with
			// winkel 30 and par0 = -1, pktX = x - 0.866 and berechneY on strecke3 gives y + 0.5.
			if (orientierung == 0 && par0 < 0d) {
				pktX = anker.getX() + par0
						* Math.cos(winkel / 180d * Math.PI);
				pktY = strecke3.berechneY(pktX);
				winkelP = -winkel;
				// At 90 degrees the base is zero, so strecke3 is vertical; the point is placed
				// directly, moving by -par0 along y.
				if (winkel == 90d) {
					pktX = anker.getX();
					pktY = anker.getY() - par0;
				}
			}
			// Mirrors the case above for orientation 1, where positive par0 climbs the slope and
			// winkelP is +winkel.
			if (orientierung == 1 && par0 > 0d) {
				pktX = anker.getX() + par0
						* Math.cos(-winkel / 180d * Math.PI);
				pktY = strecke3.berechneY(pktX);
				winkelP = winkel;
				if (winkel == 90d) {
					pktX = anker.getX();
					pktY = anker.getY() + par0;
				}
			}

			pkt.setXY(pktX, pktY);
			// winkelP records the slope angle on the point; the car update reads it back through
			// getWinkelP when its anchor is of type 46.
			pkt.setWinkelP(winkelP);
			pkt.aktualisieren();
			dreieck.setPunkt(0, anker);
			dreieck.setPunkt(1, pkt2);
			dreieck.setPunkt(2, pkt3);
			dreieck.setFuellen(fuellen);
			dreieck.setFuellfarbe(new Color(220, 220, 220));
			dreieck.aktualisieren();

			liste.add(dreieck);
			liste.add(objWinkel);
			liste.add(v1);
			liste.add(v2);
			liste.add(strecke);
			liste.add(strecke2);
			liste.add(strecke3);

			// The label position is stored in the inherited pointTextfeld and then passed to the
			// text field.
			pointTextfeld = new Point2D.Double(xTextfeld, yTextfeld);
			textfeld.setPoint(pointTextfeld);
		}
	}

	/**
	 * Sets defaults only; aktualisieren has no case for type 9, so its content comes solely from
	 * calls to aktualisierePunkt.
	 */
	private void erzeugePunkt() {
		breite = 0.2d;
		hoehe = breite * 2d;
		abstand = breite * 0.15d;
		winkel = 0d;
		orientierung = 0;
		par0 = 0d;
		linienstaerke = 0.03d;
		linienfarbe = blau;
		transparent = false;
	}

	/**
	 * Mirrors the free end of a type-6 object or the hanging point of a type-8 object into liste;
	 * a null argument leaves liste empty.
	 */
	public void aktualisierePunkt(ObjektPhysik obj) {
		liste.clear();
		if (obj != null) {
			switch (obj.getType()) {
			case 6:
				pkt = obj.getEndpunkt();
				break;
			case 8:
				pkt = obj.getPkt();
				break;
			}
			pkt.aktualisieren();
			liste.add(pkt);
		}
	}

	/**
	 * Type 12 uses this same builder; the default breite 0.4 gives a body 0.8 tall.
	 */
	private void erzeugeLast() {
		breite = 0.4d;
		hoehe = breite * 2d;
		abstand = breite * 0.15d;
		winkel = 0d;
		orientierung = 0;
		par0 = 0d;
		linienstaerke = 0.03d;
		fuellfarbe = grau;
		transparent = false;
		aktualisiereLast();
	}

	/**
	 * Draws a weight hanging from a point toward smaller y. hoehe is recomputed as twice breite on
	 * every update, so setHoehe has no lasting effect here.
	 */
	private void aktualisiereLast() {
		double x0;
		double y0;
		double x;
		double y;
		liste.clear();
		ListeObjekte punkte = new ListeObjekte();
		hoehe = breite * 2d;
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		// A linked rope or loose pulley supplies its free end; only when no linked object is found
		// does the load fall back to the anchor point through idAnker.
		if (objPh1 != null) {
			switch (objPh1.getType()) {
			case 6:
				pkt = objPh1.getEndpunkt();
				break;
			case 5:
				pkt = objPh1.getEndpunkt();
				break;
			}
		} else {
			ObjektPunkt objPkt = (ObjektPunkt) verwalter.getObjektMitId(idAnker);
			if (objPkt != null) {
				pkt = objPkt;
			}
		}

		if (pkt != null) {
			ObjektVieleck vieleck;
			// Orientation 0 traces a closed 14-point outline with a narrow neck (0.6 and 0.8 of
			// the half-width) down to 0.4*hoehe, then the full-width body to hoehe. Orientation 1
			// is a plain rectangle: with breite 0.4 it spans x0 ± 0.2 and y0 down to y0 - 0.8.
			switch (orientierung) {
			case 0:
				x0 = pkt.getX();
				y0 = pkt.getY();
				punkte.add(new ObjektPunkt(x0, y0));
				x = x0 - 0.6 * breite / 2d;
				y = y0;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - 0.8 * breite / 2d;
				y = y0 - 0.1 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - 0.8 * breite / 2d;
				y = y0 - 0.2 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - 0.6 * breite / 2d;
				y = y0 - 0.3 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - 0.6 * breite / 2d;
				y = y0 - 0.4 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - breite / 2d;
				y = y0 - hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + breite / 2d;
				y = y0 - hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + 0.6 * breite / 2d;
				y = y0 - 0.4 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + 0.6 * breite / 2d;
				y = y0 - 0.3 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + 0.8 * breite / 2d;
				y = y0 - 0.2 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + 0.8 * breite / 2d;
				y = y0 - 0.1 * hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + 0.6 * breite / 2d;
				y = y0;
				punkte.add(new ObjektPunkt(x, y));
				x = x0;
				y = y0;
				punkte.add(new ObjektPunkt(x, y));
				break;
			case 1:
				x0 = pkt.getX();
				y0 = pkt.getY();
				punkte.add(new ObjektPunkt(x0, y0));
				x = x0 - breite / 2d;
				y = y0;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 - breite / 2d;
				y = y0 - hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + breite / 2d;
				y = y0 - hoehe;
				punkte.add(new ObjektPunkt(x, y));
				x = x0 + breite / 2d;
				y = y0;
				punkte.add(new ObjektPunkt(x, y));
				break;
			}
			// A new polygon named after this object is built each time, styled with this object's
			// line and fill settings.
			vieleck = new ObjektVieleck(punkte, name);
			vieleck.linienstaerke = linienstaerke;
			vieleck.linienfarbe = linienfarbe;
			vieleck.fuellfarbe = fuellfarbe;
			vieleck.transparent = transparent;
			vieleck.aktualisieren();
			liste.add(vieleck);
		}
	}

	/**
	 * hoehe = 2 is the base rope length, and breite only scales the size of the end point.
	 */
	private void erzeugeSeil1() {
		breite = 0.02d;
		linienstaerke = 0.03d;
		hoehe = 2d;
		abstand = breite * 0.15d;
		winkel = 0d;
		orientierung = 0;
		par1 = 0d;
		textfeld.setAnker(5);
		aktualisiereSeil1();
	}

	/**
	 * The rope length is hoehe plus the term T evaluated at the current length of the referenced
	 * line, so lengthening that line lengthens the rope. The start point depends on the type of
	 * objPh1, and the end is rotated around the start by this object's winkel.
	 */
	private void aktualisiereSeil1() {
		liste.clear();
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		strecke = (ObjektLinie) verwalter.getObjektMitId(idStrecke);
		if (objPh1 != null && strecke != null) {
			double laenge = strecke.getLaenge();
			double x1;
			double y1;
			double rx1 = 0d;
			double ry1 = 0d;
			// On a table the start is the table's first line point shifted by par0 along the
			// table's direction, and the rope leaves on the side opposite the table's thickness
			// line strecke2. For example, orientation 0 sets strecke2 to 270 degrees, so the rope
			// goes toward larger y.
			switch (objPh1.getType()) {
			case 0:
				ObjektLinie s = objPh1.getStrecke();
				ObjektPunkt p1 = s.getP1();
				s.getP2();
				x1 = p1.getX();
				y1 = p1.getY();
				rx1 = x1;
				ry1 = y1;
				switch (objPh1.getOrientierung()) {
				case 0:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 + hoehe + berechneLaengeSeil(laenge);
					break;
				case 1:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 - hoehe - berechneLaengeSeil(laenge);
					break;
				case 2:
					y1 = y1 + par0;
					rx1 = x1 - hoehe - berechneLaengeSeil(laenge);
					ry1 = y1;
					break;
				case 3:
					y1 = y1 + par0;
					rx1 = x1 + hoehe + berechneLaengeSeil(laenge);
					ry1 = y1;
					break;
				case 4:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 - hoehe - berechneLaengeSeil(laenge);
					break;
				case 5:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 + hoehe + berechneLaengeSeil(laenge);
					break;
				case 6:
					y1 = y1 - par0;
					rx1 = x1 + hoehe + berechneLaengeSeil(laenge);
					ry1 = y1;
					break;
				case 7:
					y1 = y1 - par0;
					rx1 = x1 - hoehe - berechneLaengeSeil(laenge);
					ry1 = y1;
					break;
				}
				// Example: table point (0,0), par0 = 1, hoehe = 2, line length 3 and a term
				// evaluating to its argument give start (1,0) and, with winkel 0, end (1,5).
				pkt = new ObjektPunkt(x1, y1);
				endpunkt = drehen(pkt, rx1, ry1);
				endpunkt.setGroesse(breite * 0.5);
				ObjektLinie l1 = new ObjektLinie(pkt, endpunkt);
				l1.linienstaerke = linienstaerke;
				l1.linienfarbe = linienfarbe;
				l1.aktualisieren();
				liste.add(l1);
				break;
			// On a car the rope starts at the car's anchor, not at its registered pkt, and hangs
			// toward smaller y.
			case 3:
				double l = strecke.getLaenge();
				pkt = objPh1.getAnker();
				x1 = pkt.getX();
				y1 = pkt.getY();
				rx1 = x1;
				ry1 = y1;
				rx1 = x1;
				ry1 = y1 - hoehe - berechneLaengeSeil(l);
				endpunkt = drehen(pkt, rx1, ry1);
				endpunkt.setGroesse(breite * 0.5);
				ObjektLinie l2 = new ObjektLinie(pkt, endpunkt);
				l2.linienstaerke = linienstaerke;
				l2.linienfarbe = linienfarbe;
				l2.aktualisieren();
				liste.add(l2);
				break;
			// On a fixed pulley the start is the rim point that the pulley circle returns for
			// par1.
			case 4:
				double l3 = strecke.getLaenge();
				rolle = objPh1.rolle;
				pkt = rolle.getKoordinatenPunktAufKreislinie(par1, true);
				x1 = pkt.getX();
				y1 = pkt.getY();
				rx1 = x1;
				ry1 = y1;
				rx1 = x1;
				ry1 = y1 - hoehe - berechneLaengeSeil(l3);
				endpunkt = drehen(pkt, rx1, ry1);
				endpunkt.setGroesse(breite * 0.5);
				ObjektLinie l3a = new ObjektLinie(pkt, endpunkt);
				l3a.linienstaerke = linienstaerke;
				l3a.linienfarbe = linienfarbe;
				l3a.aktualisieren();
				liste.add(l3a);
				break;
			}
			// The label goes to the rope's midpoint, and the x values of both ends bound its
			// movement range.
			if (pkt != null && endpunkt != null) {
				positionTextfeld(pkt, endpunkt, 0.5);
			}
		}
	}

	/**
	 * Places the label at fraction value between p1 and p2 through erzeugePunktAufObjekt and
	 * records the x range from p1 to p2 as the label's minimum and maximum positions.
	 */
	private void positionTextfeld(ObjektPunkt p1, ObjektPunkt p2, double value) {
		ObjektPunkt ptf = erzeugePunktAufObjekt(p1, p2, value);
		Point2D pointTextfeld = new Point2D.Double(ptf.getX(), ptf.getY());
		textfeld.setPoint(pointTextfeld);
		minPosTextfeld = p1.getX();
		maxPosTextfeld = p2.getX();
	}

	/**
	 * The fixed default length hoehe = 3 only matters for the table case, where it sets the unused
	 * direction point.
	 */
	private void erzeugeSeil2Objekte() {
		linienstaerke = 0.03d;
		breite = 0.02d;
		hoehe = 3d;
		abstand = breite * 0.15d;
		winkel = 0d;
		orientierung = 0;
		par1 = 0d;
		textfeld.setAnker(5);
		aktualisiereSeil2Objekte();
	}

	/**
	 * Draws a straight rope between a point on objPh1 and a point on objPh2; no term is involved,
	 * so its length follows the two objects.
	 */
	private void aktualisiereSeil2Objekte() {
		liste.clear();
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		objPh2 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh2);
		if (objPh1 != null && objPh2 != null) {
			ObjektPunkt k = null;
			// Possible starts: a point on a table shifted by par0, the registered pkt of a car, or
			// the rim point of a pulley at par0.
			switch (objPh1.getType()) {
			case 0:
				ObjektLinie s = objPh1.getStrecke();
				ObjektPunkt p1 = s.getP1();
				s.getP2();
				double x1 = p1.getX();
				double y1 = p1.getY();
				double rx1 = x1;
				double ry1 = y1;
				switch (objPh1.getOrientierung()) {
				case 0:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 1:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 2:
					y1 = y1 + par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				case 3:
					y1 = y1 + par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 4:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 5:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 6:
					y1 = y1 - par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 7:
					y1 = y1 - par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				}
				pkt = new ObjektPunkt(x1, y1);
				break;
			case 3:
				pkt = objPh1.getPkt();
				break;
			case 4:
				rolle = objPh1.rolle;
				pkt = rolle.getKoordinatenPunktAufKreislinie(par0, true);
				break;
			case 5:
				rolle = objPh1.rolle;
				pkt = rolle.getKoordinatenPunktAufKreislinie(par0, true);
				break;
			}
			// The second end uses par1 for pulleys but reuses par0 for tables, so two table ends
			// share the same offset.
			switch (objPh2.getType()) {
			case 0:
				ObjektLinie s = objPh2.getStrecke();
				ObjektPunkt p1 = s.getP1();
				s.getP2();
				double x1 = p1.getX();
				double y1 = p1.getY();
				double rx1 = x1;
				double ry1 = y1;
				switch (objPh2.getOrientierung()) {
				case 0:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 1:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 2:
					y1 = y1 + par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				case 3:
					y1 = y1 + par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 4:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 5:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 6:
					y1 = y1 - par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 7:
					y1 = y1 - par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				}
				k = new ObjektPunkt(x1, y1);
				break;
			case 4:
				rolle = objPh2.rolle;
				k = rolle.getKoordinatenPunktAufKreislinie(par1, true);
				break;
			case 5:
				rolle = objPh2.rolle;
				k = rolle.getKoordinatenPunktAufKreislinie(par1, true);
				break;
			}
			// The line and label are only rebuilt when both ends resolved; liste was already
			// cleared, so otherwise the rope vanishes.
			if (pkt != null && k != null) {
				ObjektLinie l1 = new ObjektLinie(pkt, k);
				l1.linienstaerke = linienstaerke;
				l1.linienfarbe = linienfarbe;
				l1.aktualisieren();
				liste.add(l1);
				positionTextfeld(pkt, k, 0.5);
			}
		}
	}

	/**
	 * objGroesse is the pulley radius and hoehe the length of the hanger; the line width of 0.4/15
	 * ≈ 0.027 scales with the radius.
	 */
	private void erzeugeRolleFest() {
		objGroesse = 0.4d;
		hoehe = 1d;
		abstand = objGroesse * 0.2d;
		winkel = 0d;
		orientierung = 0;
		par0 = 0d;
		linienstaerke = objGroesse / 15d;
		linienfarbe = grau;
		aktualisiereRolleFest();
	}

	/**
	 * Hangs a pulley circle of radius objGroesse from a point on objPh1: line width is recomputed
	 * from objGroesse on every call, so setting it from outside has no lasting effect. The centre
	 * lies hoehe away from the attachment and is then rotated by winkel.
	 */
	private void aktualisiereRolleFest() {
		liste.clear();
		linienstaerke = objGroesse / 15d;
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		if (objPh1 != null) {
			double x1 = 0d;
			double y1 = 0d;
			double rx1 = x1;
			double ry1 = y1;
			ObjektLinie s;
			ObjektPunkt p1;
			// The table case uses the same orientation mapping as the ropes, putting the pulley on
			// the side opposite the table's thickness.
			switch (objPh1.getType()) {
			case 0:
				s = objPh1.getStrecke();
				p1 = s.getP1();
				s.getP2();
				x1 = p1.getX();
				y1 = p1.getY();
				rx1 = x1;
				ry1 = y1;
				switch (objPh1.getOrientierung()) {
				case 0:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 1:
					x1 = x1 + par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 2:
					y1 = y1 + par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				case 3:
					y1 = y1 + par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 4:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 - hoehe;
					break;
				case 5:
					x1 = x1 - par0;
					rx1 = x1;
					ry1 = y1 + hoehe;
					break;
				case 6:
					y1 = y1 - par0;
					rx1 = x1 + hoehe;
					ry1 = y1;
					break;
				case 7:
					y1 = y1 - par0;
					rx1 = x1 - hoehe;
					ry1 = y1;
					break;
				}
				pkt = new ObjektPunkt(x1, y1);
				break;
			// Pulleys hanging from another pulley (type 4 or 5) or a rope end (type 6) sit hoehe
			// toward smaller y below that point.
			case 4:
			case 5:
				pkt = objPh1.getMittelpunkt();
				x1 = pkt.getX();
				y1 = pkt.getY();
				rx1 = x1;
				ry1 = y1;
				rx1 = x1;
				ry1 = y1 - hoehe;
				break;
			case 6:
				pkt = objPh1.getEndpunkt();
				x1 = pkt.getX();
				y1 = pkt.getY();
				rx1 = x1;
				ry1 = y1;
				rx1 = x1;
				ry1 = y1 - hoehe;
				break;
			case 10:
				s = objPh1.getStrecke();
				ObjektLinie s2 = objPh1.getStrecke2();
				p1 = s.getP1();
				ObjektPunkt p2 = s.getP2();
				// Both orientations pick strecke2 when par0 >= 0 and keep strecke for negative
				// par0; par0 is then used as an interpolation fraction along the chosen line.
				if (objPh1.getOrientierung() == 0 && par0 >= 0d) {
					p1 = s2.getP1();
					p2 = s2.getP2();
				}
				if (objPh1.getOrientierung() == 1 && par0 >= 0d) {
					p1 = s2.getP1();
					p2 = s2.getP2();
				}
				pkt = erzeugePunktAufObjekt(p1, p2, par0);
				x1 = pkt.getX();
				y1 = pkt.getY();
				rx1 = x1;
				// On an inclined plane the centre lies hoehe toward larger y, the opposite
				// direction from the hanging cases.
				ry1 = y1 + hoehe;
				break;
			// For any other object type the attachment is a fresh point, and the centre is
			// computed from (0,0) before rotation.
			default:
				pkt = new ObjektPunkt();
				break;
			}

			mittelpunkt = drehen(pkt, rx1, ry1);
			mittelpunkt.setGroesse(objGroesse * 0.25d);
			rolle = new ObjektKreis(mittelpunkt, objGroesse, 3);
			rolle.setFuellen(true);
			rolle.setFuellfarbe(gelb);
			rolle.linienstaerke = linienstaerke;
			ObjektLinie l1 = new ObjektLinie(pkt, mittelpunkt);
			// The hanger is drawn 0.03 thicker than the rim; with objGroesse 0.4 this gives about
			// 0.057 against 0.027.
			l1.linienstaerke = linienstaerke + 0.03;
			l1.linienfarbe = linienfarbe;
			l1.aktualisieren();
			liste.add(rolle);
			liste.add(l1);
			liste.add(mittelpunkt);
		}

	}

	/**
	 * Linear interpolation p1 + value*(p2 - p1): value 0 gives p1, 1 gives p2, and values outside
	 * 0..1 extrapolate. For example, (0,0) and (4,2) with 0.25 give (1, 0.5). If either point is
	 * null the result is (0,0).
	 */
	private ObjektPunkt erzeugePunktAufObjekt(ObjektPunkt p1, ObjektPunkt p2,
			double value) {
		double x = 0;
		double y = 0;
		if (p1 != null && p2 != null) {
			double x1 = p1.getX();
			double y1 = p1.getY();
			double x2 = p2.getX();
			double y2 = p2.getY();
			x = x1 + value * (x2 - x1);
			y = y1 + value * (y2 - y1);
		}
		return new ObjektPunkt(x, y);
	}

	/**
	 * Orientation 1 is the default, which puts the pulley centre on the larger-x side of the rope
	 * end.
	 */
	private void erzeugeRolleLose() {
		objGroesse = 0.4d;
		hoehe = 1d;
		abstand = objGroesse * 0.15d;
		winkel = 0d;
		orientierung = 1;
		par1 = 0.25d;
		linienstaerke = objGroesse / 15d;
		linienfarbe = grau;
		aktualisiereRolleLose();
	}

	/**
	 * Hangs a pulley from objPh1's endpunkt so that the rope end touches the rim: the centre is
	 * offset sideways by the radius. The new endpunkt lies hoehe below the centre, is shared with
	 * loads hanging from this pulley, and is not itself added to liste.
	 */
	private void aktualisiereRolleLose() {
		linienstaerke = objGroesse / 15d;
		liste.clear();
		objPh1 = (ObjektPhysik) verwalter.getObjektMitId(idObjPh1);
		if (objPh1 != null) {
			pkt = objPh1.getEndpunkt();
			// Objects that never set endpunkt return null here, and the pulley is then built
			// around a fresh point.
			if (pkt == null) {
				pkt = new ObjektPunkt();
			}
			double x1 = pkt.getX();
			double y1 = pkt.getY();
			// Orientation 0 offsets the centre to the smaller-x side, and any other value to the
			// larger-x side; with pkt (0,0), objGroesse 0.4 and hoehe 1 in orientation 1, the
			// centre is (0.4,0) and the end (0.4,-1).
			double rx1 = x1 - objGroesse;
			if (orientierung == 1) {
				rx1 = x1 + objGroesse;
			}
			double ry1 = y1;
			mittelpunkt = drehen(pkt, rx1, ry1);
			mittelpunkt.setGroesse(objGroesse * 0.25d);
			rolle = new ObjektKreis(mittelpunkt, objGroesse, 3);
			rolle.setFuellen(true);
			rolle.setFuellfarbe(gelb);
			rolle.linienstaerke = linienstaerke;

			ry1 = y1 - hoehe;
			endpunkt = drehen(pkt, rx1, ry1);
			endpunkt.setGroesse(objGroesse * 0.25d);

			ObjektLinie l1 = new ObjektLinie(mittelpunkt, endpunkt);
			l1.linienstaerke = linienstaerke + 0.02d;
			l1.linienfarbe = linienfarbe;
			l1.aktualisieren();
			liste.add(rolle);
			liste.add(l1);
			liste.add(mittelpunkt);
		}

	}

	private void erzeugeTisch() {
		breite = 5d;
		hoehe = 0.5;
		winkel = 0d;
		orientierung = 0;
		anzahl = 0;
		linienstaerke = 0.04d;
		aktualisiereTisch();
	}

	/**
	 * Defaults give (int)(5/0.5 + 1) = 11 arrows along the width, or 7 along the height.
	 */
	private void erzeugeFeldlinien1() {
		breite = 5d;
		hoehe = 3d;
		abstand = 0.5d;
		orientierung = 0;
		linienstaerke = 0.03d;
		winkel = 0d;
		aktualisiereFeldlinien1();
	}

	/**
	 * objGroesse 0.1 is the half-size of each cross and the dot size; the defaults give an 11 by 7
	 * grid of 77 markers.
	 */
	private void erzeugeFeldlinien2() {
		breite = 5d;
		hoehe = 3d;
		abstand = 0.5d;
		orientierung = 0;
		objGroesse = 0.1d;
		winkel = 0d;
		linienstaerke = 0.02d;
		aktualisiereFeldlinien2();
	}

	/**
	 * Orientation 2 puts the registered pkt on the top edge at the larger-x end; pkt is registered
	 * with verwalter so ropes and force decompositions can find the car's attachment point by id.
	 */
	private void erzeugeWagen() {
		breite = 1d;
		hoehe = breite * 0.333d;
		abstand = breite * 0.15d;
		winkel = 0d;
		orientierung = 2;
		linienstaerke = 0.02d;
		par0 = 0d;
		pkt = new ObjektPunkt(anker.getX(), anker.getY(), "Punkt-" + name, id);
		verwalter.setId(pkt);
		verwalter.add(pkt);
		idPkt = pkt.id;
		pkt.setAnzeigenInListeObjekte(false);
		pkt.setAnzeigenTextfeld(false);
		aktualisiereWagen();
	}

	// rotates (xp, yp) around zentrum by the object's winkel
	private ObjektPunkt drehen(ObjektPunkt zentrum, double xp, double yp) {
		// Converts the offset from zentrum to polar form with verwalter, in degrees since the
		// result is converted with PI/180, adds winkel, and converts back. For example, an offset
		// of length 1 at 0 degrees with winkel 90 becomes (cos 90, sin 90) = (0,1) relative to
		// zentrum.
		double xz = zentrum.getX();
		double yz = zentrum.getY();
		double dx = xp - xz;
		double dy = yp - yz;
		double w = verwalter.berechneWinkel(dx, dy) + winkel;
		double abstand = verwalter.berechneLaenge(dx, dy);
		// Writes the inherited x and y fields as a side effect, besides returning a new point.
		x = xz + abstand * Math.cos(w * Math.PI / 180d);
		y = yz + abstand * Math.sin(w * Math.PI / 180d);
		return new ObjektPunkt(x, y);
	}

	/**
	 * Draws a car standing on its anchor: two wheels, a body rectangle and an optional flag, all
	 * rotated about the anchor by winkel, and moves the registered pkt to the chosen point on the
	 * body. hoehe and abstand are recomputed from breite on every call, so their setters have no
	 * lasting effect here.
	 */
	private void aktualisiereWagen() {
		double x0;
		double y0;

		// With breite 1 the body is 0.333 high and the wheel radius abstand is 0.15.
		hoehe = breite * 0.333d;
		abstand = breite * 0.15d;
		liste.clear();
		anker = (ObjektPunkt) verwalter.getObjektMitId(idAnker);
		pkt = (ObjektPunkt) verwalter.getObjektMitId(idPkt);
		if (anker != null && pkt != null) {
			x0 = anker.getX();
			y0 = anker.getY();
			int typ = anker.getType();
			// align the car with the object the anchor point lies on
			switch (typ) {
			case 1:
			case 15:
			case 31:
				// Line angles between 90 and 270 degrees are turned by 180 so the resulting winkel
				// never lies strictly inside that range.
				winkel = anker.getLinie1().getWinkel();
				if (winkel > 90 && winkel < 270d) {
					winkel = winkel - 180d;
				}
				break;
			case 2:
				winkel = anker.getTangente().getWinkel();
				if (wagenAufKreisAussen) {
					winkel = winkel + 180;
				}
				break;
			case 3:
				winkel = anker.getTangente().getWinkel();
				if (winkel > 90 && winkel < 270d) {
					winkel = winkel - 180d;
				}
				break;
			case 46:
				// winkelP is the value that aktualisiereSchiefeEbene stores on its movable point;
				// anchor types not listed keep the current winkel.
				winkel = anker.getWinkelP();
				break;
			}
			Color c;
			// The wheel centres sit at x0 ± (0.45*breite - abstand) and one radius above the
			// anchor line, so the wheels touch it; with breite 1 that is x0 ± 0.3 and y0 + 0.15.
			double rx1 = x0 + breite * 0.45d - abstand;
			double ry1 = y0 + abstand;
			ObjektPunkt m1 = drehen(anker, rx1, ry1);
			m1.setGroesse(breite * 0.1d);
			ObjektKreis rad1 = new ObjektKreis(m1, abstand, 3);
			rad1.setFuellen(true);
			c = grau;
			rad1.setFuellfarbe(c);
			rad1.linienstaerke = linienstaerke;
			double rx2 = x0 - breite * 0.45d + abstand;
			double ry2 = y0 + abstand;
			ObjektPunkt m2 = drehen(anker, rx2, ry2);
			m2.setGroesse(breite * 0.1d);
			ObjektKreis rad2 = new ObjektKreis(m2, abstand, 3);
			rad2.setFuellen(true);
			c = grau;
			rad2.setFuellfarbe(c);
			rad2.linienstaerke = linienstaerke;
			// The body's reference corner lies at the smaller-x end, just above the wheels at
			// 1.2*abstand.
			double px1 = x0 - breite / 2d;
			double py1 = y0 + abstand * 1.2d;
			ObjektPunkt p1 = drehen(anker, px1, py1);
			p1.setAnzeigenInListeObjekte(false);
			p1.setAnzeigenInListen(false);
			p1.setSichtbar(false);
			px1 = x0 - breite / 2d;
			// Orientation 0 uses the left end of the body's mid-height, 1 the centre and 2 the
			// right end, each shifted by par0; orientation 3 uses the anchor itself.
			py1 = y0 + abstand * 1.2d + hoehe / 2d + par0;
			if (orientierung == 1) {
				px1 = x0;
				py1 = y0 + abstand * 1.2d + hoehe / 2d + par0;
			}
			if (orientierung == 2) {
				px1 = x0 + breite / 2d;
				py1 = y0 + abstand * 1.2d + hoehe / 2d + par0;
			}
			if (orientierung == 3) {
				px1 = x0;
				py1 = y0;
			}
			ObjektPunkt p2 = drehen(anker, px1, py1);
			// setXY moves the registered point in place rather than replacing it, so objects
			// holding its id see the new position.
			pkt.setXY(p2.getX(), p2.getY());
			mittelpunkt = drehen(anker, x0, py1);
			mittelpunkt.setSichtbar(pfeilspitze);
			mittelpunkt.setSichtbar(false);
			ObjektViereck v = new ObjektViereck(p1, "", 0);
			v.setSeitenlaenge(0, breite);
			v.setSeitenlaenge(1, hoehe);
			v.setSeitenlaenge(2, breite);
			v.setSeitenlaenge(3, hoehe);
			v.setWinkelScheitel1(winkel);
			v.setFuellen(true);
			v.setFuellfarbe(new Color(217, 217, 217));
			v.setTransparent(false);
			v.linienstaerke = linienstaerke;
			v.aktualisieren();
			// The flag is 0.2*breite wide and 1.4*hoehe tall, starting just above the body's lower
			// edge slightly left of the anchor.
			double fx1 = x0 - breite / 2d * 0.2d;
			double fy1 = y0 + abstand * 1.1d + hoehe;
			ObjektPunkt f1 = drehen(anker, fx1, fy1);
			f1.setAnzeigenInListeObjekte(false);
			f1.setAnzeigenInListen(false);
			f1.setSichtbar(false);
			ObjektViereck v2 = new ObjektViereck(f1, "", 0);
			v2.setSeitenlaenge(0, breite / 2d * 0.4d);
			v2.setSeitenlaenge(1, hoehe * 1.4d);
			v2.setSeitenlaenge(2, breite / 2d * 0.4d);
			v2.setSeitenlaenge(3, hoehe * 1.4d);
			v2.setWinkelScheitel1(winkel);
			v2.setFuellen(true);
			v2.setFuellfarbe(blau);
			v2.setTransparent(false);
			v2.linienstaerke = linienstaerke;
			v2.aktualisieren();
			liste.add(rad1);
			liste.add(m1);
			liste.add(rad2);
			liste.add(m2);
			if (wagenMitFaehnchen) {
				liste.add(v2);
			}
			liste.add(v);
			liste.add(mittelpunkt);
			liste.add(pkt);
		}
	}

	/**
	 * Draws a hatched slab: strecke runs breite from the anchor in the orientation's direction,
	 * and strecke2 marks the perpendicular thickness hoehe. Only strecke and the rectangle go into
	 * liste, but ropes and pulleys read strecke's first point and the thickness direction through
	 * the orientation.
	 */
	private void aktualisiereTisch() {
		liste.clear();
		anker = (ObjektPunkt) verwalter.getObjektMitId(idAnker);
		if (anker != null) {
			double xTextfeld = anker.getX();
			double yTextfeld = anker.getY();
			strecke = new ObjektLinie(anker, breite, 0d, "Strecke1-" + name,
					26);
			strecke2 = new ObjektLinie(anker, breite, 0d, "Strecke2-" + name,
					26);
			strecke.setVerborgen(true);
			strecke2.setVerborgen(true);
			strecke.setP1(anker);
			strecke.linienstaerke = linienstaerke;
			strecke.linienfarbe = linienfarbe;
			strecke.setLaenge1(breite);
			strecke.setLaenge2(0d);
			strecke2.setP1(anker);
			strecke2.linienstaerke = linienstaerke;
			strecke2.linienfarbe = linienfarbe;
			strecke2.setLaenge1(hoehe);
			strecke2.setLaenge2(0d);
			// Each orientation pairs a length direction with a perpendicular thickness: even cases
			// put the thickness clockwise of the length and odd cases counter-clockwise, for
			// example 0 is 0 and 270 degrees and 1 is 0 and 90 degrees.
			switch (orientierung) {
			case 0:
				strecke.setWinkel(0d);
				strecke2.setWinkel(270d);
				break;
			case 1:
				strecke.setWinkel(0d);
				strecke2.setWinkel(90d);
				break;
			case 2:
				strecke.setWinkel(90d);
				strecke2.setWinkel(0d);
				break;
			case 3:
				strecke.setWinkel(90d);
				strecke2.setWinkel(180d);
				break;
			case 4:
				strecke.setWinkel(180d);
				strecke2.setWinkel(90d);
				break;
			case 5:
				strecke.setWinkel(180d);
				strecke2.setWinkel(270d);
				break;
			case 6:
				strecke.setWinkel(270d);
				strecke2.setWinkel(180d);
				break;
			case 7:
				strecke.setWinkel(270d);
				strecke2.setWinkel(0d);
				break;
			}
			strecke.aktualisieren();

			ObjektViereck v = new ObjektViereck(anker, "", 2);
			v.setFuellfarbe(new Color(0.8f, 0.8f, 0.8f, 1f));
			v.setIndexTexture(3);
			v.setAbstandTexture(0.25);
			v.setLinien(false);
			v.setAuswahlTexture(1);
			v.linienstaerke = linienstaerke;
			v.farbeTexture = linienfarbe;
			// The label goes to the middle of the slab's outer face; for orientation 0 with breite
			// 5 and hoehe 0.5 it lands at (x0 + 2.5, y0 - 0.5).
			switch (orientierung) {
			case 0:
				v.setSeitenlaenge(0, breite);
				v.setSeitenlaenge(1, hoehe);
				v.setPosAnker(6);
				xTextfeld = xTextfeld + breite / 2d;
				yTextfeld = yTextfeld - hoehe;
				textfeld.setAnker(7);
				break;
			case 1:
				v.setSeitenlaenge(0, breite);
				v.setSeitenlaenge(1, hoehe);
				v.setPosAnker(0);
				xTextfeld = xTextfeld + breite / 2d;
				yTextfeld = yTextfeld + hoehe;
				textfeld.setAnker(1);
				break;
			case 2:
				v.setSeitenlaenge(0, hoehe);
				v.setSeitenlaenge(1, breite);
				v.setPosAnker(0);
				xTextfeld = xTextfeld + hoehe;
				yTextfeld = yTextfeld + breite / 2d;
				textfeld.setAnker(5);
				break;
			case 3:
				v.setSeitenlaenge(0, hoehe);
				v.setSeitenlaenge(1, breite);
				v.setPosAnker(2);
				xTextfeld = xTextfeld - hoehe;
				yTextfeld = yTextfeld + breite / 2d;
				textfeld.setAnker(3);
				break;
			case 4:
				v.setSeitenlaenge(0, breite);
				v.setSeitenlaenge(1, hoehe);
				v.setPosAnker(2);
				xTextfeld = xTextfeld - breite / 2d;
				yTextfeld = yTextfeld + hoehe;
				textfeld.setAnker(1);
				break;
			case 5:
				v.setSeitenlaenge(0, breite);
				v.setSeitenlaenge(1, hoehe);
				v.setPosAnker(4);
				xTextfeld = xTextfeld - breite / 2d;
				yTextfeld = yTextfeld - hoehe;
				textfeld.setAnker(7);
				break;
			case 6:
				v.setSeitenlaenge(0, hoehe);
				v.setSeitenlaenge(1, breite);
				v.setPosAnker(4);
				xTextfeld = xTextfeld - hoehe;
				yTextfeld = yTextfeld - breite / 2d;
				textfeld.setAnker(3);
				break;
			case 7:
				v.setSeitenlaenge(0, hoehe);
				v.setSeitenlaenge(1, breite);
				v.setPosAnker(6);
				xTextfeld = xTextfeld + hoehe;
				yTextfeld = yTextfeld - breite / 2d;
				textfeld.setAnker(5);
				break;
			}
			v.aktualisieren();
			liste.add(v);
			liste.add(strecke);
			pointTextfeld = new Point2D.Double(xTextfeld, yTextfeld);
			textfeld.setPoint(pointTextfeld);
		}
	}

	/**
	 * Draws a row of parallel arrows and returns with an empty list when anker is null; unlike
	 * most updates it does not look anker up itself and depends on aktualisieren having done so.
	 */
	private void aktualisiereFeldlinien1() {
		liste.clear();
		if (anker == null) {
			return;
		}
		double x1;
		double y1;
		double x2;
		double y2;
		int anzahlBreite = 1;
		int anzahlHoehe = 1;
		// Keeps the count at 1 when abstand is zero or negative, where breite/abstand would be
		// infinite or negative.
		if (abstand > 0d) {
			anzahlBreite = (int) ((breite / abstand) + 1d);
			anzahlHoehe = (int) ((hoehe / abstand) + 1d);
		}
		x1 = 0d;
		y1 = 0d;
		x2 = 0d;
		y2 = 0d;
		double x0 = anker.getX();
		double y0 = anker.getY();
		// dx and dy share one value, the shift per arrow that shears the field by winkel: with
		// abstand 0.5 and winkel 45, each next arrow starts 0.5 further along the other axis.
		double dx = abstand * Math.tan(Math.toRadians(winkel));
		double dy = abstand * Math.tan(Math.toRadians(winkel));
		// Cases 0 and 1 are vertical arrows stepping toward larger x, pointing toward larger and
		// smaller y; 2 and 3 are horizontal arrows stepping in y; 4 and 5 mirror 0 and 1 toward
		// smaller x; 6 and 7 span from x0 - breite to x0 or from x0 to x0 - breite.
		switch (orientierung) {
		case 0:
			for (int i = 0; i < anzahlBreite; i++) {
				x1 = x0 + abstand * i;
				x2 = x1;
				y1 = y0 + dy * i;
				y2 = y1 + hoehe;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 1:
			for (int i = 0; i < anzahlBreite; i++) {
				x1 = x0 + abstand * i;
				x2 = x1;
				y1 = y0 + hoehe + dy * i;
				y2 = y0 + dy * i;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 2:
			for (int i = 0; i < anzahlHoehe; i++) {
				x1 = x0 + dx * i;
				x2 = x1 + breite;
				y1 = y0 + abstand * i;
				y2 = y1;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 3:
			for (int i = 0; i < anzahlHoehe; i++) {
				x1 = x0 + breite + dx * i;
				x2 = x0 + dx * i;
				y1 = y0 + abstand * i;
				y2 = y1;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 4:
			for (int i = 0; i < anzahlBreite; i++) {
				x1 = x0 - abstand * i;
				x2 = x1;
				y1 = y0 + dy * i;
				y2 = y1 + hoehe;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 5:
			for (int i = 0; i < anzahlBreite; i++) {
				x1 = x0 - abstand * i;
				x2 = x1;
				y1 = y0 + hoehe + dy * i;
				y2 = y0 + dy * i;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 6:
			for (int i = 0; i < anzahlHoehe; i++) {
				x1 = x0 - breite + dx * i;
				x2 = x0 + dx * i;
				y1 = y0 + abstand * i;
				y2 = y1;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		case 7:
			for (int i = 0; i < anzahlHoehe; i++) {
				x1 = x0 + dx * i;
				x2 = x1 - breite;
				y1 = y0 + abstand * i;
				y2 = y1;
				erzeugePfeil(x1, y1, x2, y2);
			}
			break;
		}
		berechnePositionTextfeld1();
	}

	/**
	 * Places the label on a three by three grid around the box from anker to anker + (breite,
	 * hoehe): anchors 0 to 2 sit at y0 + hoehe + diff, 3 to 5 at mid-height and 6 to 8 at y0 -
	 * diff, each in a left, centre or right column. For example, breite 5, hoehe 3, diff 0.2 and
	 * anchor 5 give (x0 + 5.2, y0 + 1.5). Results go to the inherited x and y.
	 */
	public void berechnePositionTextfeld1() {
		double diff = textfeld.getDiffvonPoint();
		double m = 1d;
		switch (textfeld.getAnker()) {
		case 0:
			x = anker.getX() - diff * m;
			y = anker.getY() + (hoehe + diff * m);
			break;
		case 1:
			x = anker.getX() + breite / 2d;
			y = anker.getY() + (hoehe + diff * m);
			break;
		case 2:
			x = anker.getX() + (breite + diff * m);
			y = anker.getY() + (hoehe + diff * m);
			break;
		case 3:
			x = anker.getX() - diff * m;
			y = anker.getY() + hoehe / 2d;
			break;
		case 4:
			x = anker.getX() + breite / 2d;
			y = anker.getY() + hoehe / 2d;
			break;
		case 5:
			x = anker.getX() + (breite + diff * m);
			y = anker.getY() + hoehe / 2d;
			break;
		case 6:
			x = anker.getX() - diff * m;
			y = anker.getY() - diff * m;
			break;
		case 7:
			x = anker.getX() + breite / 2d;
			y = anker.getY() - diff * m;
			break;
		case 8:
			x = anker.getX() + (breite + diff * m);
			y = anker.getY() - diff * m;
			break;
		}
		// orientations above 3 extend to the left of the anchor
		if (orientierung > 3) {
			// For the mirrored box the same anchor 5 gives (x0 + 0.2, y0 + 1.5), with the box now
			// spanning x0 - breite to x0.
			switch (textfeld.getAnker()) {
			case 0:
				x = anker.getX() - (breite + diff * m);
				y = anker.getY() + (hoehe + diff * m);
				break;
			case 1:
				x = anker.getX() - breite / 2d;
				y = anker.getY() + (hoehe + diff * m);
				break;
			case 2:
				x = anker.getX() + diff * m;
				y = anker.getY() + (hoehe + diff * m);
				break;
			case 3:
				x = anker.getX() - (breite + diff * m);
				y = anker.getY() + hoehe / 2d;
				break;
			case 4:
				x = anker.getX() - breite / 2d;
				y = anker.getY() + hoehe / 2d;
				break;
			case 5:
				x = anker.getX() + diff * m;
				y = anker.getY() + hoehe / 2d;
				break;
			case 6:
				x = anker.getX() - (breite + diff * m);
				y = anker.getY() - diff * m;
				break;
			case 7:
				x = anker.getX() - breite / 2d;
				y = anker.getY() - diff * m;
				break;
			case 8:
				x = anker.getX() + diff * m;
				y = anker.getY() - diff * m;
				break;
			}
		}
		pointTextfeld = new Point2D.Double(x, y);
		textfeld.setPoint(pointTextfeld);
	}

	/**
	 * Fills a grid of anzahlBreite by anzahlHoehe markers through erzeugeKreuze; the orientation
	 * picks the quadrant: 0 grows toward larger x and y, 1 smaller x and larger y, 2 smaller x and
	 * y, 3 larger x and smaller y. Column i is also shifted in y by dy*i, and no label position is
	 * computed.
	 */
	private void aktualisiereFeldlinien2() {
		liste.clear();
		if (anker == null) {
			return;
		}
		double x1;
		double y1;
		double x2;
		double y2;
		int anzahlBreite = 1;
		int anzahlHoehe = 1;
		if (abstand > 0d) {
			anzahlBreite = (int) ((breite / abstand) + 1d);
			anzahlHoehe = (int) ((hoehe / abstand) + 1d);
		}
		x1 = 0d;
		y1 = 0d;
		x2 = 0d;
		y2 = 0d;
		double x0 = anker.getX();
		double y0 = anker.getY();
		double dx = abstand * Math.tan(Math.toRadians(winkel));
		double dy = abstand * Math.tan(Math.toRadians(winkel));
		switch (orientierung) {
		case 0:
			for (int i = 0; i < anzahlBreite; i++) {
				for (int j = 0; j < anzahlHoehe; j++) {
					x1 = x0 + abstand * i;
					y1 = y0 + abstand * j + dy * i;
					erzeugeKreuze(x1, y1);
				}
			}
			break;
		case 1:
			for (int i = 0; i < anzahlBreite; i++) {
				for (int j = 0; j < anzahlHoehe; j++) {
					x1 = x0 - abstand * i;
					y1 = y0 + abstand * j + dy * i;
					erzeugeKreuze(x1, y1);
				}
			}
			break;
		case 2:
			for (int i = 0; i < anzahlBreite; i++) {
				for (int j = 0; j < anzahlHoehe; j++) {
					x1 = x0 - abstand * i;
					y1 = y0 - abstand * j + dy * i;
					erzeugeKreuze(x1, y1);
				}
			}
			break;
		case 3:
			for (int i = 0; i < anzahlBreite; i++) {
				for (int j = 0; j < anzahlHoehe; j++) {
					x1 = x0 + abstand * i;
					y1 = y0 - abstand * j + dy * i;
					erzeugeKreuze(x1, y1);
				}
			}
			break;
		}
	}

	/**
	 * Each arrow gets its own new endpoint objects and takes this object's line width, colour and
	 * line type.
	 */
	private void erzeugePfeil(double x1, double y1, double x2, double y2) {
		ObjektPunkt p1 = new ObjektPunkt(x1, y1);
		ObjektPunkt p2 = new ObjektPunkt(x2, y2);
		ObjektVektor vektor = new ObjektVektor("", p1, p2);
		liste.add(vektor);
		vektor.setSpitze(true);
		vektor.aktualisieren();
		vektor.linienstaerke = linienstaerke;
		vektor.linienfarbe = linienfarbe;
		vektor.linienart = linienart;
	}

	// draws either dots (pfeilspitze) or crosses, optionally with a circle
	private void erzeugeKreuze(double x1, double y1) {
		// The optional ring has radius 1.43*objGroesse, so 0.143 for the default 0.1; the cross
		// arms run diagonally from (x ± g, y ± g), spanning 2g in each axis.
		double r = objGroesse * 1.43d;
		if (pfeilspitze) {
			ObjektPunkt p1 = new ObjektPunkt(x1, y1);
			liste.add(p1);
			p1.groesse = objGroesse;
			p1.linienfarbe = linienfarbe;
			if (umkreis && r > 0d) {
				ObjektKreis k = new ObjektKreis(p1, r, 3);
				liste.add(k);
				k.linienstaerke = linienstaerke;

			}
		} else {
			double x;
			double y;
			x = x1 - objGroesse;
			y = y1 - objGroesse;
			ObjektPunkt p = new ObjektPunkt(x1, y1);
			ObjektPunkt p1 = new ObjektPunkt(x, y);
			x = x1 + objGroesse;
			y = y1 + objGroesse;
			ObjektPunkt p2 = new ObjektPunkt(x, y);
			ObjektLinie l1 = new ObjektLinie(p1, p2);
			liste.add(l1);
			l1.linienstaerke = linienstaerke;
			l1.linienfarbe = linienfarbe;
			l1.aktualisieren();
			x = x1 - objGroesse;
			y = y1 + objGroesse;
			p1 = new ObjektPunkt(x, y);
			x = x1 + objGroesse;
			y = y1 - objGroesse;
			p2 = new ObjektPunkt(x, y);
			ObjektLinie l2 = new ObjektLinie(p1, p2);
			liste.add(l2);
			l2.linienstaerke = linienstaerke;
			l2.linienfarbe = linienfarbe;
			l2.aktualisieren();
			if (umkreis && r > 0d) {
				ObjektKreis k = new ObjektKreis(p, r, 3);
				liste.add(k);
				k.linienstaerke = linienstaerke;
			}

		}
	}

	/**
	 * Only checks syntax through a new Parser, letting an editor validate a term before it is
	 * stored.
	 */
	public boolean istTermOk(String s) {
		Parser p = new Parser();
		return p.istTermOk(s);
	}

	// evaluates the term T(x) for the additional rope length
	private double berechneLaengeSeil(double x) {
		// A fresh parser evaluates the inherited term with x as the first variable and 0 as the
		// second, on every rope update.
		Parser p = new Parser();
		p.parsen(term, x, 0d);
		return p.berechnen();
	}

	@Override
	public void removeZusatzobjekte() {
		// Removes the helpers each type registered with verwalter; case 11 has no break, so it
		// also removes pkt as case 10 does.
		switch (type) {
		case 3:
			verwalter.remove(pkt);
			break;
		case 11:
			verwalter.remove(v1);
			verwalter.remove(v2);
			verwalter.remove(v3);
			verwalter.remove(strecke);
			verwalter.remove(strecke2);
		case 10:
			verwalter.remove(pkt);
			break;
		}
	}

	@Override
	public String datenListe() {
		// Only type 10 adds the anchor's name in parentheses; every other type returns the bare
		// name.
		String erg = name;
		switch (type) {
		case 10:
			erg = name + " (" + anker.name + ")";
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
		switch (type) {
		case 3:
			zeile1 = zeile1 + " (" + anker.name + ")";
			break;
		case 2:
		case 1:
			zeile1 = zeile1 + " (" + anker.name + ")";
			break;
		case 0:
			zeile1 = zeile1 + " (" + anker.name + ")";
			break;
		case 4:
			// Types 4 to 8 dereference the linked objects and strecke directly, so those
			// references must have been resolved by an update first.
			zeile1 = zeile1 + " (" + objPh1.name + ")";
			break;
		case 5:
			zeile1 = zeile1 + " (" + objPh1.name + ")";
			break;
		case 6:
			zeile1 = zeile1 + " (" + objPh1.name + "; " + strecke.name + ")";
			break;
		case 8:
			zeile1 = zeile1 + " (" + objPh1.name + ")";
			break;
		case 10:
			zeile1 = zeile1 + " (" + anker.name + ")";
			zeile2 = "Winkel=" + verwalter.formatieren(winkel) + "\u00b0";
			zeile3 = "l=" + verwalter.formatieren(laengeSchiefeEbene) + "; h=" + verwalter.formatieren(hoeheSchiefeEbene) + "; b=" + verwalter.formatieren(breiteSchiefeEbene);
			break;
		case 7:
			zeile1 = zeile1 + " (" + objPh1.name + "; " + objPh2.name + ")";
			break;
		case 11:
			zeile1 = zeile1 + " (" + anker.name + ")";
			zeile2 = "FG=" + verwalter.formatieren(v1.getLaenge());
			zeile3 = "FH=" + verwalter.formatieren(v2.getLaenge());
			zeile4 = "FN=" + verwalter.formatieren(v3.getLaenge());
			break;
		}
		listeDaten.add(zeile1);
		listeDaten.add(zeile2);
		listeDaten.add(zeile3);
		listeDaten.add(zeile4);
		return listeDaten;
	}

	@Override
	public String infoBedienung(int type, boolean bedienung, boolean zusatz) {
		// The parameter type hides the field; each listed case replaces the generic title with
		// TypenPhysikObjekte[type] and builds an HTML block with a header icon and an example
		// image loaded from the classpath, while types such as 9 and 12 return an empty string.
		String typ = LISTE_OBJEKTE[24][type];
		URL url = null;
		String s = "";
		switch (type) {
		case 0:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt einen Tisch, eine Decke, eine Wand. </p>";
			url = this.getClass().getResource("/html/Tisch.gif");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 1:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt ein Feld von Feldlinien in Form von Pfeilen.</p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_Feldlinien1.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 2:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt ein Feld von Feldlinien in Form von Punkten und Kreuzen.</p>";
			url = this.getClass().getResource("/html/Feldlinien2.gif");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 3:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt einen Wagen an einem Punkt auf einem Tisch oder einer schiefen Ebene. </p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_Wagen.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 4:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt eine feste Rolle an einem Tisch, einer Decke, einer Wand. </p>";
			url = this.getClass().getResource("/html/FesteRolle.gif");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 5:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt eine lose Rolle, die an einem Seil hängt.</p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_LoseRolle.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 6:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt ein Seil, welches an einem Objekt wie einer Decke befestigt ist.</p>";
			url = this.getClass().getResource("/html/Seil1.gif");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<p>Das Besondere dabei ist, dass die Seillänge abhängt:</p>";
			s = s + "<ul type=\"disc\">";
			s = s + "<li>von der Grundlänge des Seils" + "</li>";
			s = s + "<li>dem Wert des Terms T(x)" + "</li>";
			s = s + "<li>der Länge der Strecke" + "</li>";
			s = s + "</ul>";
			s = s + "<p>Im Beispiel:</p>";
			s = s + "<ul type=\"disc\">";
			s = s + "<li>ist die Grundlänge des Seils 0,5cm (rot)" + "</li>";
			s = s + "<li>lautet der Term <b>T(x)=x</b>" + "</li>";
			s = s + "<li>nimmt die Länge der Strecke jeweils um 1cm zu, wodurch die Gesamtlänge des Seils entsprechend größer wird" + "</li>";
			s = s + "</ul>";
			s = s + "<p>Damit können Simulationen von Bewegungen wie das Auf und Ab eines Flaschenzugs, dem Beschleunigen eines Wagens auf einer Fahrbahn und ähnliches realisiert werden.</p>";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 7:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt ein Seil, welches die Verbindung zwischen 2 Objekten, wie einer losen und einer festen Rolle, herstellt.</p>";
			s = s + "<p>Im Beispiel ist das Seil die rote Strecke.</p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_Seil2.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 8:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt eine Last, die an einem Seil, einer losen Rolle oder an einem Punkt hängt.</p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_Last.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 10:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt eine schiefe Ebene mit einem beweglichen Punkt. </p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_SchiefeEbene.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		case 11:
			typ = TypenPhysikObjekte[type];
			pfadImage = LISTE_IMAGES[24][type];
			url = this.getClass().getResource(pfadImage);
			s = s + "<h2>" + "<img src=" + url + ">" + "&nbsp;" + typ + "</h2>";
			s = s + "<p>Erstellt eine Kräftezerlegung an einem Wagen.</p>";
			url = this.getClass().getResource("/html/PHYSIKOBJEKT_KraefteZerlegung.png");
			s = s + "<img src=" + url + " alt=\"PhysikObjekt\" " + "\">";
			s = s + "<br>";
			s = s + "<br>";
			s = s + "<br>";
			break;
		}
		return s;

	}

	@Override
	public String datenSchreiben() {
		// The link ids are written after the attribute values, so datenLesen can re-resolve
		// references through verwalter after a reload.
		String s = super.datenSchreiben();
		s = s + schreibenAttributwerte("");
		s = s + "idAnker=" + idAnker + sep;
		s = s + "idStrecke=" + idStrecke + sep;
		s = s + "idStrecke2=" + idStrecke2 + sep;
		s = s + "idStrecke3=" + idStrecke3 + sep;
		s = s + "idObjPh1=" + idObjPh1 + sep;
		s = s + "idObjPh2=" + idObjPh2 + sep;
		s = s + "idPkt=" + idPkt + sep;
		s = s + "idV1=" + idV1 + sep;
		s = s + "idV2=" + idV2 + sep;
		s = s + "idV3=" + idV3 + sep;
		s = s + textfeld.datenSchreiben();
		s = s + lineSep;
		return s;
	}

	/**
	 * Prefixes every key with vor so the same attribute set can be embedded under a namespace;
	 * lesenAttributwerte must be called with the same prefix to read it back.
	 */
	public String schreibenAttributwerte(String vor) {
		String s = "";
		s = s + vor + "breite=" + breite + sep;
		s = s + vor + "hoehe=" + hoehe + sep;
		s = s + vor + "winkel=" + winkel + sep;
		s = s + vor + "abstand=" + abstand + sep;
		s = s + vor + "objGroesse=" + objGroesse + sep;
		s = s + vor + "orientierung=" + orientierung + sep;
		s = s + vor + "pfeilspitze=" + pfeilspitze + sep;
		s = s + vor + "umkreis=" + umkreis + sep;
		s = s + vor + "wagenMitFaehnchen=" + wagenMitFaehnchen + sep;
		s = s + vor + "wagenAufKreisAussen=" + wagenAufKreisAussen + sep;
		s = s + vor + "par0=" + par0 + sep;
		s = s + vor + "par1=" + par1 + sep;
		s = s + vor + "term=" + term + sep;
		s = s + vor + "punktSichtbar=" + punktSichtbar + sep;
		s = s + vor + "kraftSichtbar1=" + kraftSichtbar1 + sep;
		s = s + vor + "kraftSichtbar2=" + kraftSichtbar2 + sep;
		s = s + vor + "kraftSichtbar3=" + kraftSichtbar3 + sep;
		s = s + vor + "kraftTextfeld1=" + kraftTextfeld1 + sep;
		s = s + vor + "kraftTextfeld2=" + kraftTextfeld2 + sep;
		s = s + vor + "kraftTextfeld3=" + kraftTextfeld3 + sep;
		s = s + vor + "anzeigenWinkel=" + anzeigenWinkel + sep;
		s = s + vor + "linienfarbe=" + linienfarbe + sep;
		s = s + vor + "linienart=" + linienart + sep;
		s = s + vor + "linienstaerke=" + linienstaerke + sep;
		s = s + vor + "fuellfarbe=" + fuellfarbe + sep;
		s = s + vor + "posTextfeld=" + posTextfeld + sep;
		s = s + vor + "minPosTextfeld=" + minPosTextfeld + sep;
		s = s + vor + "maxPosTextfeld=" + maxPosTextfeld + sep;
		s = s + vor + "farbeTexture=" + farbeTexture + sep;
		s = s + vor + "abstandTexture=" + abstandTexture + sep;
		s = s + vor + "anzahl=" + anzahl + sep;
		return s;
	}

	@Override
	public void copy(Objekt o) {
	}

	@Override
	public void datenLesen(String daten) {
		// Splits the data on ";" and parses each key=value entry with getAttribut and getWert; id
		// values go through Integer.valueOf, so a non-numeric value throws NumberFormatException.
		super.datenLesen(daten);
		StringTokenizer st = new StringTokenizer(daten, ";");
		while (st.hasMoreTokens()) {
			String eintrag = st.nextToken();
			String attribut = getAttribut(eintrag);
			String wert = getWert(eintrag);
			if (attribut.equals("idAnker")) {
				idAnker = Integer.valueOf(wert);
			}
			if (attribut.equals("idStrecke")) {
				idStrecke = Integer.valueOf(wert);
			}
			if (attribut.equals("idStrecke2")) {
				idStrecke2 = Integer.valueOf(wert);
			}
			if (attribut.equals("idStrecke3")) {
				idStrecke3 = Integer.valueOf(wert);
			}
			if (attribut.equals("idObjPh1")) {
				idObjPh1 = Integer.valueOf(wert);
			}
			if (attribut.equals("idObjPh2")) {
				idObjPh2 = Integer.valueOf(wert);
			}
			if (attribut.equals("idPkt")) {
				idPkt = Integer.valueOf(wert);
			}
			if (attribut.equals("idV1")) {
				idV1 = Integer.valueOf(wert);
			}
			if (attribut.equals("idV2")) {
				idV2 = Integer.valueOf(wert);
			}
			if (attribut.equals("idV3")) {
				idV3 = Integer.valueOf(wert);
			}
			// Both calls receive the whole data string rather than the current token, and they run
			// inside the loop.
			lesenAttributwerte(daten, "");
			textfeld.datenLesen(daten);
		}
	}

	/**
	 * Unknown keys are ignored; zeichnenObjekt is matched without the prefix, unlike every other
	 * key here, and numeric values that fail to parse throw.
	 */
	public void lesenAttributwerte(String daten, String vor) {
		StringTokenizer st = new StringTokenizer(daten, ";");
		while (st.hasMoreTokens()) {
			String eintrag = st.nextToken();
			String attribut = getAttribut(eintrag);
			String wert = getWert(eintrag);
			if (attribut.equals(vor + "breite")) {
				breite = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "hoehe")) {
				hoehe = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "winkel")) {
				winkel = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "abstand")) {
				abstand = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "objGroesse")) {
				objGroesse = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "orientierung")) {
				orientierung = Integer.valueOf(wert);
			}
			if (attribut.equals(vor + "pfeilspitze")) {
				pfeilspitze = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "umkreis")) {
				umkreis = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "wagenMitFaehnchen")) {
				wagenMitFaehnchen = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "punktSichtbar")) {
				punktSichtbar = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "wagenAufKreisAussen")) {
				wagenAufKreisAussen = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "par1")) {
				par1 = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "par0")) {
				par0 = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "term")) {
				term = wert;
			}
			if (attribut.equals(vor + "kraftSichtbar1")) {
				kraftSichtbar1 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "kraftSichtbar2")) {
				kraftSichtbar2 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "kraftSichtbar3")) {
				kraftSichtbar3 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "kraftTextfeld1")) {
				kraftTextfeld1 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "kraftTextfeld2")) {
				kraftTextfeld2 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "kraftTextfeld3")) {
				kraftTextfeld3 = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "anzeigenWinkel")) {
				anzeigenWinkel = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "linienfarbe")) {
				linienfarbe = getFarbe(wert);
			}
			if (attribut.equals(vor + "linienart")) {
				linienart = Integer.valueOf(wert);
			}
			if (attribut.equals(vor + "linienstaerke")) {
				linienstaerke = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "fuellfarbe")) {
				fuellfarbe = getFarbe(wert);
			}
			if (attribut.equals(vor + "posTextfeld")) {
				posTextfeld = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "minPosTextfeld")) {
				minPosTextfeld = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "maxPosTextfeld")) {
				maxPosTextfeld = Double.valueOf(wert);
			}
			if (attribut.equals(vor + "indexTexture")) {
				indexTexture = Integer.valueOf(wert);
			}
			if (attribut.equals(vor + "auswahlTexture")) {
				auswahlTexture = Integer.valueOf(wert);
			}
			if (attribut.equals(vor + "farbeTexture")) {
				farbeTexture = getFarbe(wert);
			}
			if (attribut.equals(vor + "abstandTexture")) {
				abstandTexture = Double.valueOf(wert);
			}
			if (attribut.equals("zeichnenObjekt")) {
				zeichnenObjekt = Boolean.valueOf(wert);
			}
			if (attribut.equals(vor + "anzahl")) {
				anzahl = Integer.valueOf(wert);
			}
		}
	}

	@Override
	public int isSelektiert(double mx, double my) {
		int idObj = -1;
		return idObj;
	}

	@Override
	public String datenToString(int art) {
		String s = "";
		return s;
	}

	@Override
	public void anzeigen() {
		// Prints the same summary that ausgeben builds to standard output.
		System.out.println(ausgeben());
	}

	@Override
	public String ausgeben() {
		// Only types 0 to 3 append the anchor name, category and type.
		String ausgabe = "";
		ausgabe = id + ": " + name;
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
			ausgabe = ausgabe + "(" + anker.name + ")" + "; Kategorie = "
					+ kategorie + "; Type = " + type;
			break;
		}
		return ausgabe;

	}

	@Override
	public void aktualisieren(double x, double y, int index, int button) {
		// Passes zero deltas and no snapping to the full overload.
		aktualisieren(x, y, 0d, 0d, index, button, false);
	}

	@Override
	public void aktualisieren(double mx, double my, double mdx, double mdy,
			int index, int button, boolean einrasten) {
	}

	@Override
	public void aktualisieren() {
		// Reloads anker for every type before dispatch; the arrow and dot fields rely on this,
		// since their own updates use anker without looking it up. Type 9 has no case and is left
		// unchanged.
		anker = (ObjektPunkt) verwalter.getObjektMitId(idAnker);
		switch (type) {
		case 0:
			aktualisiereTisch();
			break;
		case 1:
			aktualisiereFeldlinien1();
			break;
		case 2:
			aktualisiereFeldlinien2();
			break;
		case 3:
			aktualisiereWagen();
			break;
		case 4:
			aktualisiereRolleFest();
			break;
		case 5:
			aktualisiereRolleLose();
			break;
		case 6:
			aktualisiereSeil1();
			break;
		case 7:
			aktualisiereSeil2Objekte();
			break;
		case 8:
		case 12:
			aktualisiereLast();
			break;
		case 10:
			aktualisiereSchiefeEbene();
			break;
		case 11:
			aktualisiereKraefteZerlegung();
			break;
		}
	}

	@Override
	public Tupel4String getTexte() {
		// The inherited laenge is formatted into strMasszahl; only type 0 appends the anchor name
		// to the main text, and the fifth text is always empty.
		strMasszahl = verwalter.formatieren(laenge);
		String text = getTextfeld().getText();
		String textT = getTextfeld().getTextTief();
		String textH = getTextfeld().getTextHoch();
		String text2 = getTextfeld().getText2();
		String text3 = "";
		switch (type) {
		case 0:
			text = text + "(" + anker.name + ")";
			break;
		}
		texte.setTupel4String(text, textT, textH, text2, text3);
		return texte;
	}

	@Override
	public void setSichtbar(boolean sichtbar) {
		// Changes only the children currently in liste; each later update replaces them with new
		// objects, and the type 11 helpers outside liste follow sichtbar inside
		// aktualisiereKraefteZerlegung instead.
		this.sichtbar = sichtbar;
		for (int i = 0; i < liste.size(); i++) {
			Objekt o = liste.elementAt(i);
			o.setSichtbar(sichtbar);
		}
	}

	public ObjektPunkt getAnker() {
		return anker;
	}

	public void setAnker(ObjektPunkt anker) {
		// Does not change idAnker, so aktualisieren replaces this value with the point looked up
		// by id.
		this.anker = anker;
	}

	public ListeObjekte getListeObjekte() {
		// Returns the live list itself, which the next update clears and refills.
		return liste;
	}

	public double getBreite() {
		return breite;
	}

	public void setBreite(double breite) {
		this.breite = breite;
	}

	public double getHoehe() {
		return hoehe;
	}

	public void setHoehe(double hoehe) {
		this.hoehe = hoehe;
	}

	public double getWinkel() {
		return winkel;
	}

	/**
	 * For the car the update overwrites this value whenever the anchor is of type 1, 2, 3, 15, 31
	 * or 46.
	 */
	public void setWinkel(double winkel) {
		this.winkel = winkel;
	}

	public int getAnzahl() {
		return anzahl;
	}

	public void setAnzahl(int anzahl) {
		this.anzahl = anzahl;
	}

	public double getAbstand() {
		return abstand;
	}

	public void setAbstand(double abstand) {
		// For the car the update recomputes abstand as 0.15*breite, replacing any value set here.
		this.abstand = abstand;
	}

	public int getOrientierung() {
		return orientierung;
	}

	public void setOrientierung(int orientierung) {
		// The accepted range depends on the type: 0 to 7 for tables and arrow fields, 0 to 3 for
		// dot fields and cars, 0 and 1 for inclined planes and loads.
		this.orientierung = orientierung;
	}

	public boolean isPfeilspitze() {
		return pfeilspitze;
	}

	public void setPfeilspitze(boolean pfeilspitze) {
		this.pfeilspitze = pfeilspitze;
	}

	public double getObjGroesse() {
		return objGroesse;
	}

	public void setObjGroesse(double objGroesse) {
		this.objGroesse = objGroesse;
	}

	public boolean isUmkreis() {
		return umkreis;
	}

	public void setUmkreis(boolean umkreis) {
		this.umkreis = umkreis;
	}

	public boolean isWagenMitFaehnchen() {
		return wagenMitFaehnchen;
	}

	public void setWagenMitFaehnchen(boolean wagenMitFaehnchen) {
		this.wagenMitFaehnchen = wagenMitFaehnchen;
	}

	public boolean isWagenAufKreisAussen() {
		return wagenAufKreisAussen;
	}

	public void setWagenAufKreisAussen(boolean wagenAufKreisAussen) {
		this.wagenAufKreisAussen = wagenAufKreisAussen;
	}

	public ObjektLinie getStrecke() {
		return strecke;
	}

	/**
	 * Returns the first linked object under another name, whatever type that object is.
	 */
	public ObjektPhysik getWand() {
		return objPh1;
	}

	public int getIdAnker() {
		return idAnker;
	}

	public int getIdStrecke() {
		return idStrecke;
	}

	public int getIdWand() {
		// Returns idObjPh1, the id of the same object that getWand returns.
		return idObjPh1;
	}

	public ObjektPunkt getEndpunkt() {
		// Non-null only after a type 5 or 6 update, and replaced by the next one.
		return endpunkt;
	}

	public void setEndpunkt(ObjektPunkt endpunkt) {
		this.endpunkt = endpunkt;
	}

	public ObjektPunkt getMittelpunkt() {
		return mittelpunkt;
	}

	public ObjektPunkt getPkt() {
		// Depending on type this is the registered helper point, a rope start or a load's hanging
		// point, so callers must know the type they read from.
		return pkt;
	}

	public ObjektPhysik getObjPh1() {
		return objPh1;
	}

	public ObjektPhysik getObjPh2() {
		return objPh2;
	}

	public boolean isPunktSichtbar() {
		return punktSichtbar;
	}

	public void setPunktSichtbar(boolean punktSichtbar) {
		this.punktSichtbar = punktSichtbar;
	}

	public boolean isKraftSichtbar1() {
		return kraftSichtbar1;
	}

	public void setKraftSichtbar1(boolean kraftSichtbar1) {
		this.kraftSichtbar1 = kraftSichtbar1;
	}

	public boolean isKraftSichtbar2() {
		return kraftSichtbar2;
	}

	public void setKraftSichtbar2(boolean kraftSichtbar2) {
		this.kraftSichtbar2 = kraftSichtbar2;
	}

	public boolean isKraftSichtbar3() {
		return kraftSichtbar3;
	}

	public void setKraftSichtbar3(boolean kraftSichtbar3) {
		this.kraftSichtbar3 = kraftSichtbar3;
	}

	public boolean isKraftTextfeld1() {
		return kraftTextfeld1;
	}

	public void setKraftTextfeld1(boolean kraftTextfeld1) {
		this.kraftTextfeld1 = kraftTextfeld1;
	}

	public boolean isKraftTextfeld2() {
		return kraftTextfeld2;
	}

	public void setKraftTextfeld2(boolean kraftTextfeld2) {
		this.kraftTextfeld2 = kraftTextfeld2;
	}

	public boolean isKraftTextfeld3() {
		return kraftTextfeld3;
	}

	public void setKraftTextfeld3(boolean kraftTextfeld3) {
		this.kraftTextfeld3 = kraftTextfeld3;
	}

	public ObjektVektor getV1() {
		// Set only for type 11, where they are reloaded from verwalter on each update.
		return v1;
	}

	public ObjektVektor getV2() {
		return v2;
	}

	public ObjektVektor getV3() {
		return v3;
	}

	public boolean isAnzeigenWinkel() {
		return anzeigenWinkel;
	}

	public void setAnzeigenWinkel(boolean anzeigenWinkel) {
		this.anzeigenWinkel = anzeigenWinkel;
	}

	public ObjektLinie getStrecke2() {
		return strecke2;
	}

	public ObjektDreieck getDreieck() {
		// The same instance is reused by every inclined-plane update, so a caller holding it sees
		// later corner changes.
		return dreieck;
	}

}
