/*
 * Finds where two geometric objects meet (a circle and a line, two circles, or two function
 * graphs) and shows the results as up to five child points S1 to S5 registered with verwalter.
 * Parents and child points are kept both as references and as ids. aktualisieren resolves every
 * reference from its id, then runs the calculation chosen by type (0, 1 or 2), which moves the
 * child points and sets anzahlSchnittpunkte. setSchnittpunktSichtbar turns that count into point
 * visibility. Only the ids are written by datenSchreiben and read by datenLesen, so a loaded
 * object needs aktualisieren before its references can be used.
 */
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ObjektPunktepaar extends Objekt

{

  private final String TAG = "ObjektPunktepaar: ";

  private ObjektLinie linie;

  private ObjektKreis kreis1;

  private ObjektKreis kreis2;

  private ObjektPunkt pkt1;

  private ObjektPunkt pkt2;

  private ObjektPunkt pkt3;

  private ObjektPunkt pkt4;

  private ObjektPunkt pkt5;

  private ObjektGraph graph1;

  private ObjektGraph graph2;

  /**
   * Child points in the order found; aktualisieren clears and refills this list each time it runs,
   * and the Neu methods append freshly built points to it.
   */
  private ListeObjekte punkte = new ListeObjekte(2);

  /**
   * Number of intersections found by the last calculation; setSchnittpunktSichtbar reads it to
   * decide how many of S1 to S5 are shown.
   */
  private int anzahlSchnittpunkte = 0;

  /**
   * Id fields start at -1 until a constructor, erzeugePunkt or datenLesen sets them; aktualisieren
   * looks up the matching object in verwalter by these ids.
   */
  private int idLinie = -1;

  private int idKreis1 = -1;

  private int idKreis2 = -1;

  private int idPkt1 = -1;    

  private int idPkt2 = -1;  

  private int idPkt3 = -1;  

  private int idPkt4 = -1;  

  private int idPkt5 = -1;  

  private int idGraph1 = -1;

  private int idGraph2 = -1;

  /**
   * With a count n from 0 to 5, the first n points become visible and the rest are hidden, e.g. 2
   * shows S1 and S2 only. Any other count changes nothing. setWerte touches all five point fields,
   * so all five must exist when this runs.
   */
  public void setSchnittpunktSichtbar()
  {
    switch (anzahlSchnittpunkte)
    {
    case 0: setWerte(false, false, false, false, false); break;
    case 1: setWerte(true, false, false, false, false); break;
    case 2: setWerte(true, true, false, false, false); break;
    case 3: setWerte(true, true, true, false, false); break;
    case 4: setWerte(true, true, true, true, false); break;
    case 5: setWerte(true, true, true, true, true); break;
    default: break;
    }
  }

  private void setWerte(boolean b1, boolean b2, boolean b3, boolean b4, boolean b5)
  {
    pkt1.setSichtbar(b1);
    pkt2.setSichtbar(b2);
    pkt3.setSichtbar(b3);
    pkt4.setSichtbar(b4);
    pkt5.setSichtbar(b5);
  }

  /**
   * linienfarbe is assigned twice and rot is the final value. erzeugePunkt later copies it into
   * each child point's line and label colour.
   */
  private void setDefaultwerte()
  {
    kategorie = 15;
    linienfarbe = schwarz;
    linienstaerke = 0.04;
    groesse = 0.06;
    form = 2;
    linienfarbe = rot;
    getTextfeld().setFarbeFont(rot);
    anzeigenTextfeld = false;
  }

  /**
   * Index 1 to 5 builds point S1 to S5 with this object as owner; any other index builds nothing.
   * The point starts hidden, with no label, and is not drawn as an object in its own right.
   * verwalter.setId assigns its id before the switch below copies that id into the idPkt field
   * that persistence and aktualisieren depend on.
   */
  public void erzeugePunkt(int index)
  {
    ObjektPunkt p = null;
    switch (index)
    {
    case 1:
      p = pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
      break;
    case 2:
      p = pkt2 = new ObjektPunkt(this, verwalter.berechneNamen("S2", 2));
      break;
    case 3:
      p = pkt3 = new ObjektPunkt(this, verwalter.berechneNamen("S3", 3));
      break;
    case 4:
      p = pkt4 = new ObjektPunkt(this, verwalter.berechneNamen("S4", 4));
      break;
    case 5:
      p = pkt5 = new ObjektPunkt(this, verwalter.berechneNamen("S5", 5));
      break;
    default: break;
    }
    if (p != null)
    {
      p.setVerborgen(true);
      p.setSichtbar(true);
      p.setLinienfarbe(linienfarbe);
      punkte.add(p);
      verwalter.setId(p);
      verwalter.add(p);
      p.getTextfeld().setFarbeFont(linienfarbe);
      p.setAnzeigenTextfeld(false);
      p.setZeichnenObjekt(false);
      switch (index)
      {
      case 1: idPkt1 = p.id; break;
      case 2: idPkt2 = p.id; break;
      case 3: idPkt3 = p.id; break;
      case 4: idPkt4 = p.id; break;
      case 5: idPkt5 = p.id; break;
      default: break;
      }
    }
  }

  /**
   * Sets only id, type and text. The parent and point references stay null until ids arrive
   * through datenLesen and aktualisieren resolves them.
   */
  public ObjektPunktepaar(int id, int typ, String text)
  {
    super(id, text);
    x = 0;
    y = 0;
    kategorie = 15;
    type = typ;
    punkte = new ListeObjekte(2);
    anzeigenTextfeld = false;
  }

  /**
   * Circle and line case, type 0. The child points still have to be made with erzeugePunkte before
   * any calculation writes to them.
   */
  public ObjektPunktepaar(ObjektKreis k, ObjektLinie l, String text)
  {
    super(text);
    kreis1 = k; linie = l;
    idKreis1 = kreis1.id; idLinie = linie.id;
    setDefaultwerte();
    type = 0;
  }

  /**
   * Two circles, type 1.
   */
  public ObjektPunktepaar(ObjektKreis k1, ObjektKreis k2, String text)
  {
    super(text);
    kreis1 = k1; kreis2 = k2;
    idKreis1 = kreis1.id; idKreis2 = kreis2.id;
    setDefaultwerte();
    type = 1;
  }

  /**
   * Two graphs, type 2. Up to five intersections are used, so five points are needed.
   */
  public ObjektPunktepaar(ObjektGraph g1, ObjektGraph g2, String text)
  {
    super(text);
    graph1 = g1; graph2 = g2;
    idGraph1 = graph1.id; idGraph2 = graph2.id;
    setDefaultwerte();
    type = 2;
  }

  /**
   * Creates S1 up to S(anz) in order, e.g. anz = 2 creates S1 and S2. A value above 5 creates no
   * extra points.
   */
  public void erzeugePunkte(int anz)
  {
    for (int i = 1; i < anz + 1; i++) erzeugePunkt(i);
  }

  @Override
  public void aktualisieren()
  {
    // pkt1 and pkt2 are re-resolved for every type. pkt3 to pkt5 are resolved only for graphs, so
    // for types 0 and 1 punkte holds just two entries.
    pkt1 = (ObjektPunkt) verwalter.getObjektMitId(idPkt1);
    pkt2 = (ObjektPunkt) verwalter.getObjektMitId(idPkt2);
    punkte.clear();
    punkte.add(pkt1);
    punkte.add(pkt2);
    switch (type)
    {
    case 0:
      kreis1 = (ObjektKreis) verwalter.getObjektMitId(idKreis1);
      linie = (ObjektLinie) verwalter.getObjektMitId(idLinie);
      // The calculation runs only when both parents and the needed points were found. Otherwise
      // the points keep their last positions and anzahlSchnittpunkte keeps its last value.
      if (kreis1 != null & linie != null)
        if (pkt1 != null & pkt2 != null) berechneSchnittpunkteKreisGerade();
      break;
    case 1:
      kreis1 = (ObjektKreis) verwalter.getObjektMitId(idKreis1);
      kreis2 = (ObjektKreis) verwalter.getObjektMitId(idKreis2);
      if (kreis1 != null & kreis2 != null)
        if (pkt1 != null & pkt2 != null) berechneSchnittpunkteKreisKreis();
      break;
    case 2:
      graph1 = (ObjektGraph) verwalter.getObjektMitId(idGraph1);
      graph2 = (ObjektGraph) verwalter.getObjektMitId(idGraph2);
      pkt3 = (ObjektPunkt) verwalter.getObjektMitId(idPkt3);
      pkt4 = (ObjektPunkt) verwalter.getObjektMitId(idPkt4);
      pkt5 = (ObjektPunkt) verwalter.getObjektMitId(idPkt5);
      punkte.add(pkt3);
      punkte.add(pkt4);
      punkte.add(pkt5);
      if (graph1 != null & graph2 != null)
        if (pkt1 != null & pkt2 != null & pkt3 != null & pkt4 != null & pkt5 != null)
        {
          berechneSchnittpunkteGraphGraph();
        }
      break;
    default: break;
    }
    // The label is anchored at this object's own x and y, not at any computed intersection.
    pointTextfeld = new Point2D.Double(x, y);
    textfeld.setPoint(pointTextfeld);
  }

  /**
   * The line y = m·x + t is substituted into (x−m1)² + (y−m2)² = r². This gives a·x² + b·x + c =
   * 0, and its discriminant dis decides the number of points. Example: centre (0,0), r = 1, line y
   * = x gives a = 2, b = 0, c = −1, dis = 8, and x = ±√8/4 ≈ ±0.7071.
   */
  public void berechneSchnittpunkteKreisGerade()
  {
    double w = linie.getWinkel();
    double m = linie.getM();
    double t = linie.getT();
    double m1 = kreis1.getMp().x;
    double m2 = kreis1.getMp().y;
    double r = kreis1.getRadius();
    double diff = 0.01;
    // An angle of 90 or 270 marks a vertical line, where m is not usable, so the else branch
    // solves for y at the line's fixed x instead.
    if (w != 90 && w != 270)
    {
      double a = 1 + m * m;
      double b = -2 * m1 + 2 * m * t - 2 * m * m2;
      double c = m1 * m1 + t * t - 2 * t * m2 + m2 * m2 - r * r;
      double dis = b * b - 4 * a * c;
      // The tests run one after another, so later ones override earlier ones. |dis| < 0.01 (dis² <
      // 0.0001) counts as one touching point even when dis is slightly negative. dis > 0.01 gives
      // two points. A dis of exactly 0.01 matches neither test and leaves the count unchanged.
      if (dis < 0) anzahlSchnittpunkte = 0;
      if (dis * dis < 0.0001)
      {
        anzahlSchnittpunkte = 1;
        // In the one-point case only pkt1 moves, and pkt2 keeps its earlier position.
        double x = -b / 2 / a;
        double y = linie.berechneY(x);
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
      }
      if (dis > diff)
      {
        anzahlSchnittpunkte = 2;
        double d = Math.sqrt(dis);
        // pkt1 gets the smaller-x root and pkt2 the larger.
        double x = (-b - d) / 2 / a;
        double y = linie.berechneY(x);
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        x = (-b + d) / 2 / a;
        y = linie.berechneY(x);
        pkt2.setXY(x, y);
        pkt2.aktualisieren();
      }
    }
    else
    {
      // The vertical line has x fixed, which gives (y−m2)² = r² − (x−m1)². Example: centre (0,0),
      // r = 2, x = 0 gives b = 0, c = −4, dis = 16, so y = 2 for pkt1 and y = −2 for pkt2.
      double x = linie.getP1().getX();
      double a = 1;
      double b = -2 * m2;
      double c = m2 * m2 + (x - m1) * (x - m1) - r * r;
      double dis = b * b - 4 * a * c;
      if (dis < 0) anzahlSchnittpunkte = 0;
      if (dis * dis < 0.0001)
      {
        anzahlSchnittpunkte = 1;
        double y = -b / 2 / a;
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
      }
      if (dis > diff)
      {
        anzahlSchnittpunkte = 2;
        double d = Math.sqrt(dis);
        double y = (-b + d) / 2 / a;
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        y = (-b - d) / 2 / a;
        pkt2.setXY(x, y);
        pkt2.aktualisieren();
      }
    }
  }

  /**
   * Uses the same arithmetic as berechneSchnittpunkteKreisGerade. Instead of moving the existing
   * child points, it builds new points named S1 and S2 and appends them to punkte. The local pkt1
   * hides the field, and the new points are not registered with verwalter.
   */
  public void berechneSchnittpunkteKreisGeradeNeu()
  {
    double w = linie.getWinkel();
    double m = linie.getM();
    double t = linie.getT();
    double m1 = kreis1.getMp().x;
    double m2 = kreis1.getMp().y;
    double r = kreis1.getRadius();
    double diff = 0.01;
    if (w != 90 && w != 270)
    {
      double a = 1 + m * m;
      double b = -2 * m1 + 2 * m * t - 2 * m * m2;
      double c = m1 * m1 + t * t - 2 * t * m2 + m2 * m2 - r * r;
      double dis = b * b - 4 * a * c;
      if (dis < 0) anzahlSchnittpunkte = 0;
      if (dis * dis < 0.0001)
      {
        anzahlSchnittpunkte = 1;
        ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
        double x = -b / 2 / a;
        double y = linie.berechneY(x);
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
      }
      if (dis > diff)
      {
        anzahlSchnittpunkte = 2;
        double d = Math.sqrt(dis);
        double x = (-b - d) / 2 / a;
        double y = linie.berechneY(x);
        ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
        x = (-b + d) / 2 / a;
        y = linie.berechneY(x);
        pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S2", 2));
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
      }
    }
    else
    {
      double x = linie.getP1().getX();
      double a = 1;
      double b = -2 * m2;
      double c = m2 * m2 + (x - m1) * (x - m1) - r * r;
      double dis = b * b - 4 * a * c;
      if (dis < 0) anzahlSchnittpunkte = 0;
      if (dis * dis < 0.0001)
      {
        anzahlSchnittpunkte = 1;
        double y = -b / 2 / a;
        ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
      }
      if (dis > diff)
      {
        anzahlSchnittpunkte = 2;
        double d = Math.sqrt(dis);
        double y = (-b + d) / 2 / a;
        ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
        y = (-b - d) / 2 / a;
        pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S2", 2));
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        punkte.add(pkt1);
      }
    }
  }

  /**
   * Centre distance and radii are rounded with verwalter.runden(…, 5) first, so the exact equality
   * tests for tangency compare rounded values. Example: r1 = 3, r2 = 4. m = 8 or m = 0.5 gives 0
   * points, m = 7 gives one touching point, and m = 5 gives two.
   */
  public void berechneSchnittpunkteKreisKreis()
  {
    ObjektPunkt m1 = kreis1.getMp();
    ObjektPunkt m2 = kreis2.getMp();
    int anzRundung = 5;
    double m = verwalter.runden(m1.abstand(m2), anzRundung);
    ObjektLinie g = new ObjektLinie(m1, m2);
    g.aktualisieren();
    double r1 = verwalter.runden(kreis1.getRadius(), anzRundung);
    double r2 = verwalter.runden(kreis2.getRadius(), anzRundung);
    if (m > r1 + r2 || m < Math.abs(r1 - r2)) anzahlSchnittpunkte = 0;
    // Touching case: a helper point built from the centre line g and r1 gives the contact point,
    // and both pkt1 and pkt2 are put on it. Since m is never negative, m == r1 − r2 can only hold
    // when r1 ≥ r2.
    if (m == r1 + r2 || m == r1 - r2)
    {
      ObjektPunkt s1 = new ObjektPunkt(g, r1, "", 27);
      s1.aktualisieren();
      pkt1.setXY(s1.x, s1.y);
      pkt2.setXY(s1.x, s1.y);
      anzahlSchnittpunkte = 1;
    }
    // Crossing case: both points are placed by berechneEckpunkt3.
    if (m < r1 + r2 && m > Math.abs(r1 - r2))
    {
      berechneEckpunkt3(m1, m2, r1, r2);
      anzahlSchnittpunkte = 2;
    }
    // Internal touching with r2 > r1: the helper point uses −r1, e.g. r1 = 1, r2 = 3, m = 2.
    if (m == r2 - r1)
    {
      ObjektPunkt s1 = new ObjektPunkt(g, -r1, "", 27);
      s1.aktualisieren();
      pkt1.setXY(s1.x, s1.y);
      pkt2.setXY(s1.x, s1.y);
      anzahlSchnittpunkte = 1;
    }
  }

  /**
   * Same decisions as berechneSchnittpunkteKreisKreis, but each touching point is a new S1
   * appended to punkte. The two-point case still writes into the pkt1 and pkt2 fields through
   * berechneEckpunkt3.
   */
  public void berechneSchnittpunkteKreisKreisNeu()
  {
    ObjektPunkt m1 = kreis1.getMp();
    ObjektPunkt m2 = kreis2.getMp();
    int anzRundung = 5;
    double m = verwalter.runden(m1.abstand(m2), anzRundung);
    ObjektLinie g = new ObjektLinie(m1, m2);
    g.aktualisieren();
    double r1 = verwalter.runden(kreis1.getRadius(), anzRundung);
    double r2 = verwalter.runden(kreis2.getRadius(), anzRundung);
    if (m > r1 + r2 || m < Math.abs(r1 - r2)) anzahlSchnittpunkte = 0;
    if (m == r1 + r2 || m == r1 - r2)
    {
      ObjektPunkt s1 = new ObjektPunkt(g, r1, "", 27);
      s1.aktualisieren();
      ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
      pkt1.setXY(s1.x, s1.y);
      pkt1.aktualisieren();
      punkte.add(pkt1);
      anzahlSchnittpunkte = 1;
    }
    if (m < r1 + r2 && m > Math.abs(r1 - r2))
    {
      berechneEckpunkt3(m1, m2, r1, r2);
      anzahlSchnittpunkte = 2;
    }
    if (m == r2 - r1)
    {
      ObjektPunkt s1 = new ObjektPunkt(g, -r1, "", 27);
      s1.aktualisieren();
      ObjektPunkt pkt1 = new ObjektPunkt(this, verwalter.berechneNamen("S1", 1));
      pkt1.setXY(s1.x, s1.y);
      pkt1.aktualisieren();
      punkte.add(pkt1);
      anzahlSchnittpunkte = 1;
    }
  }

  /**
   * Numeric scan of g2 − g1 across the x range taken from verwalter (getXm and getXp times
   * getEinheitX) in steps of 0.01. Example: a range from −5 to 5 gives anz = 1000 and 1001
   * samples. Only the first three entries found are used.
   */
  public void berechneSchnittpunkteGraphGraph1()
  {
    boolean graphsVorhanden = graph1 != null & graph2 != null;
    if (graphsVorhanden)
    {
      anzahlSchnittpunkte = 0;
      double vonKoord = verwalter.getXm() * verwalter.getEinheitX();
      double bisKoord = verwalter.getXp() * verwalter.getEinheitX();
      double von = vonKoord;
      double bis = bisKoord;
      double dx = 0.01;
      int anz = (int) ((bis - von) / dx);
      ArrayList<Paar> listeNullstellen = new ArrayList<Paar>();
      for (int i = 0; i <= anz; i++)
      {
        double x1 = von + dx * i;
        double y1 = graph1.berechneY(x1, graph1.getParameter());
        double y2 = graph2.berechneY(x1, graph2.getParameter());
        double dy = y2 - y1;
        // A difference within 1e-7 counts as a root at the sample itself. Otherwise a sign change
        // before the next sample is refined over ten sub-steps of 0.001.
        if (Math.abs(dy) <= 1e-07)
        {
          Paar p = new Paar(x1, y1);
          listeNullstellen.add(p);
        }
        else
        {
          double x2 = von + dx * (i + 1);
          y1 = graph1.berechneY(x2, graph1.getParameter());
          y2 = graph2.berechneY(x2, graph2.getParameter());
          double dy2 = y2 - y1;
          if (Math.signum(dy) + Math.signum(dy2) == 0)
          {
            double dx2 = 0.001;
            for (int j = 0; j < 10; j++)
            {
              double x3 = x1 + dx2 * j; 
              double x4 = x1 + dx2 * (j + 1);
              double y3 = graph2.berechneY(x3, graph2.getParameter()) - graph1.berechneY(x3, graph1.getParameter());
              double y4 = graph2.berechneY(x4, graph2.getParameter()) - graph1.berechneY(x4, graph1.getParameter());
              if (Math.signum(y3) != Math.signum(y4))
              {
                // The pair stores x and the difference value, not a graph y. Below, y is
                // recomputed from graph1 at that x.
                Paar p = new Paar(x3, y3);
                listeNullstellen.add(p);
              }
            }
          }
        }
      }
      if (listeNullstellen.size() > 0)
      {
        Paar p = listeNullstellen.get(0);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        anzahlSchnittpunkte = 1;
      }
      if (listeNullstellen.size() > 1)
      {
        Paar p = listeNullstellen.get(1);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        pkt2.setXY(x, y);
        pkt2.aktualisieren();
        anzahlSchnittpunkte = 2;
      }
      if (listeNullstellen.size() > 2)
      {
        Paar p = listeNullstellen.get(2);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        pkt3.setXY(x, y);
        pkt3.aktualisieren();
        anzahlSchnittpunkte = 3;
      }
    }
  }

  /**
   * Builds the term "T1-(T2)" from the two graph terms and takes the zeros of that difference
   * graph as intersection x values. The parentheses make a sum in T2 be subtracted as a whole,
   * e.g. T2 = "x+1" gives "T1-(x+1)". Each y is evaluated on graph1.
   */
  public void berechneSchnittpunkteGraphGraph()
  {
    boolean graphsVorhanden = graph1 != null & graph2 != null;
    if (graphsVorhanden)
    {
      anzahlSchnittpunkte = 0;
      String term = graph1.getTerm() + "-(" + graph2.getTerm() + ")";
      ObjektGraph graph = new ObjektGraph("", term);
      // The difference graph uses graph1's parameter, and its start par0 is the larger of the two
      // graphs' par0 values.
      graph.setParameter(graph1.getParameter());
      double von1 = graph1.getPar0();
      double von2 = graph2.getPar0();
      double von = Math.max(von1, von2);
      graph.setPar0(von);
      graph.aktualisieren();
      ArrayList<Paar> listeNullstellen = graph.getListeNullstellen();
      if (listeNullstellen.size() > 0)
      {
        Paar p = listeNullstellen.get(0);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        pkt1.setXY(x, y);
        pkt1.aktualisieren();
        anzahlSchnittpunkte = 1;
      }
      if (listeNullstellen.size() > 1)
      {
        Paar p = listeNullstellen.get(1);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        pkt2.setXY(x, y);
        pkt2.aktualisieren();
        anzahlSchnittpunkte = 2;
      }
      // pkt3 to pkt5 are looked up by id again and set only if found. The count is raised only for
      // points that could be placed, so missing points cap it at the last one set.
      if (listeNullstellen.size() > 2)
      {
        pkt3 = (ObjektPunkt) verwalter.getObjektMitId(idPkt3);
        Paar p = listeNullstellen.get(2);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        if (pkt3 != null)
        {
          pkt3.setXY(x, y);
          pkt3.aktualisieren();
          anzahlSchnittpunkte = 3;
        }
      }
      if (listeNullstellen.size() > 3)
      {
        pkt4 = (ObjektPunkt) verwalter.getObjektMitId(idPkt4);
        Paar p = listeNullstellen.get(3);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        if (pkt4 != null)
        {
          pkt4.setXY(x, y);
          pkt4.aktualisieren();
          anzahlSchnittpunkte = 4;
        }
      }
      if (listeNullstellen.size() > 4)
      {
        pkt5 = (ObjektPunkt) verwalter.getObjektMitId(idPkt5);
        Paar p = listeNullstellen.get(4);
        double x = p.getX();
        double y = graph1.berechneY(x, graph1.getParameter());
        if (pkt5 != null)
        {
          pkt5.setXY(x, y);
          pkt5.aktualisieren();
          anzahlSchnittpunkte = 5;
        }
      }
    }
  }


  /**
   * Law of cosines: w1 is the angle at m1 between the centre line and the direction to an
   * intersection. Example: r1 = 3, r2 = 4, m = 5 gives acos(18/30) = acos(0.6) ≈ 53.13°. The
   * intersections are at distance r1 from m1, at angles wGerade + w1 and wGerade − w1.
   */
  public void berechneEckpunkt3(ObjektPunkt m1, ObjektPunkt m2, double r1, double r2)
  {
    ObjektLinie g = new ObjektLinie(m1, m2);
    g.aktualisieren();
    double m = m1.abstand(m2);
    double wGerade = g.getWinkel();
    double w1 = Math.acos((r1 * r1 + m * m - r2 * r2) / (2 * r1 * m)) * 180 / Math.PI;
    ObjektLinie h1 = new ObjektLinie(m1, r1, wGerade + w1, "", 26);
    h1.aktualisieren();
    // The line objects h1 and h2 are built from m1, r1 and each angle, and their getpVon point is
    // copied into pkt1 and pkt2.
    Point2D s1 = h1.getpVon();
    pkt1.setXY(s1.getX(), s1.getY());
    ObjektLinie h2 = new ObjektLinie(m1, r1, wGerade - w1, "", 26);
    h2.aktualisieren();
    Point2D s2 = h2.getpVon();
    pkt2.setXY(s2.getX(), s2.getY());
  }

  /**
   * The first line names the two parents for the current type, and the other three lines stay
   * empty. The parent references must already be resolved, because their names are read directly.
   */
  @Override
  public ArrayList<String> getListeDaten()
  {
    listeDaten.clear();
    String zeile1 = "Schnittpunkt(e) ";
    String zeile2 = "";
    String zeile3 = "";
    String zeile4 = "";
    switch (type)
    {
    case 0: zeile1 = zeile1 + "(" + kreis1.name + ", " + linie.name + ")"; break;
    case 1: zeile1 = zeile1 + "(" + kreis1.name + ", " + kreis2.name + ")"; break;
    case 2: zeile1 = zeile1 + "(" + graph1.name + ", " + graph2.name + ")"; break;
    default: break;
    }
    listeDaten.add(zeile1);
    listeDaten.add(zeile2);
    listeDaten.add(zeile3);
    listeDaten.add(zeile4);
    return listeDaten;
  }

  /**
   * Returns the object's own name followed by the two parent names in parentheses, e.g. "S (k1,
   * g)".
   */
  @Override
  public String datenListe()
  {
    String str = name;
    switch (type)
    {
    case 0: str = name + " (" + kreis1.name + ", " + linie.name + ")"; break;
    case 1: str = name + " (" + kreis1.name + ", " + kreis2.name + ")"; break;
    case 2: str = name + " (" + graph1.name + ", " + graph2.name + ")"; break;
    default: break;
    }
    return str;
  }

  /**
   * art is ignored; the result is the id directly followed by "(x; y)".
   */
  @Override
  public String datenToString(int art)
  {
    return id + getKoordinaten();
  }

  @Override
  public void anzeigen()
  {
    System.out.println(ausgeben());
  }

  @Override
  public String ausgeben()
  {
    return id + ": " + name;
  }

  public String getKoordinaten()
  {
    return "(" + verwalter.formatieren(x) + "; " + verwalter.formatieren(y) + ")";
  }

  /**
   * Appends the ten id fields as key=value entries after the base class data, followed by the
   * attribute values, the text field data and a line separator. datenLesen reads these keys back.
   */
  @Override
  public String datenSchreiben()
  {
    String s = super.datenSchreiben();
    s += "idLinie=" + idLinie + sep;
    s += "idKreis1=" + idKreis1 + sep;
    s += "idKreis2=" + idKreis2 + sep;
    s += "idPkt1=" + idPkt1 + sep;
    s += "idPkt2=" + idPkt2 + sep;
    s += "idPkt3=" + idPkt3 + sep;
    s += "idPkt4=" + idPkt4 + sep;
    s += "idPkt5=" + idPkt5 + sep;
    s += "idGraph1=" + idGraph1 + sep;
    s += "idGraph2=" + idGraph2 + sep;
    s += schreibenAttributwerte("");
    s += textfeld.datenSchreiben();
    s += lineSep;
    return s;
  }

  /**
   * str is placed before every key, so one attribute set can be written under a prefix;
   * datenSchreiben passes an empty prefix.
   */
  public String schreibenAttributwerte(String str)
  {
    String s = "";
    s += str + "x=" + x + sep;
    s += str + "y=" + y + sep;
    s += str + "linienfarbe=" + linienfarbe + sep;
    s += str + "linienart=" + linienart + sep;
    s += str + "linienstaerke=" + linienstaerke + sep;
    s += str + "posTextfeld=" + posTextfeld + sep;
    s += str + "minPosTextfeld=" + minPosTextfeld + sep;
    s += str + "maxPosTextfeld=" + maxPosTextfeld + sep;
    return s;
  }

  /**
   * The first three tokens are consumed and their values discarded. The remaining key=value tokens
   * may come in any order, unknown keys are skipped, and a non-numeric id value makes
   * Integer.valueOf throw NumberFormatException.
   */
  @Override
  public void datenLesen(String daten)
  {
    StringTokenizer st = new StringTokenizer(daten, ";");
    getWert(st.nextToken());
    getWert(st.nextToken());
    getWert(st.nextToken());
    String str, attribut, wert;
    while (st.hasMoreTokens())
    {
      str = st.nextToken();
      attribut = getAttribut(str);
      wert = getWert(str);
      if (attribut.equals("idLinie")) idLinie = (Integer.valueOf(wert));
      if (attribut.equals("idKreis2")) idKreis2 = (Integer.valueOf(wert));
      if (attribut.equals("idKreis1")) idKreis1 = (Integer.valueOf(wert));
      if (attribut.equals("idPkt1")) idPkt1 = (Integer.valueOf(wert));
      if (attribut.equals("idPkt2")) idPkt2 = (Integer.valueOf(wert));
      if (attribut.equals("idPkt3")) idPkt3 = (Integer.valueOf(wert));
      if (attribut.equals("idPkt4")) idPkt4 = (Integer.valueOf(wert));
      if (attribut.equals("idPkt5")) idPkt5 = (Integer.valueOf(wert));
      if (attribut.equals("idGraph1")) idGraph1 = (Integer.valueOf(wert));
      if (attribut.equals("idGraph2")) idGraph2 = (Integer.valueOf(wert));
    }
    // The whole string is parsed again here for the plain attributes, then once more by the text
    // field.
    lesenAttributwerte(daten, "");
    textfeld.datenLesen(daten);
  }

  /**
   * Accepts more keys than schreibenAttributwerte writes, such as w, groesse and form. Any key
   * that is absent leaves its field unchanged.
   */
  public void lesenAttributwerte(String daten, String vor)
  {
    StringTokenizer st = new StringTokenizer(daten, ";");
    getWert(st.nextToken());
    getWert(st.nextToken());
    getWert(st.nextToken());
    String str, attribut, wert;
    while (st.hasMoreTokens())
    {
      str = st.nextToken();
      attribut = getAttribut(str);
      wert = getWert(str);
      if (attribut.equals(vor + "x")) x = Double.valueOf(wert);
      if (attribut.equals(vor + "y")) y = Double.valueOf(wert);
      if (attribut.equals(vor + "w")) w = Double.valueOf(wert);
      if (attribut.equals(vor + "groesse")) groesse = Double.valueOf(wert);
      if (attribut.equals(vor + "par0")) par0 = Double.valueOf(wert);
      if (attribut.equals(vor + "posTextfeld")) posTextfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "minPosTextfeld")) minPosTextfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "maxPosTextfeld")) maxPosTextfeld = Double.valueOf(wert);
      if (attribut.equals(vor + "linienfarbe")) linienfarbe = getFarbe(wert);
      if (attribut.equals(vor + "form")) form = Integer.valueOf(wert);
      if (attribut.equals(vor + "index")) index = Integer.valueOf(wert);
      if (attribut.equals(vor + "linienart")) linienart = Integer.valueOf(wert);
      if (attribut.equals(vor + "linienstaerke")) linienstaerke = Double.valueOf(wert);
      if (attribut.equals(vor + "anzeigenWinkelsymbol")) anzeigenWinkelsymbol = Boolean.valueOf(wert);
      if (attribut.equals(vor + "streckungsfaktor")) streckungsfaktor = Double.valueOf(wert);
      if (attribut.equals(vor + "positionWinkelsymbol")) positionWinkelsymbol = Integer.valueOf(wert);
    }
  }

  /**
   * Removes all five child point references from verwalter, including those never created for the
   * current type.
   */
  @Override
  public void removeZusatzobjekte()
  {
    verwalter.remove(pkt1);
    verwalter.remove(pkt2);
    verwalter.remove(pkt3);
    verwalter.remove(pkt4);
    verwalter.remove(pkt5);
  }

  public ObjektKreis getKreis1()
  {
    return kreis1;
  }

  public ObjektKreis getKreis2()
  {
    return kreis2;
  }

  public ObjektLinie getLinie()
  {
    return linie;
  }

  public int getIdKreis1()
  {
    return idKreis1;
  }

  public int getIdKreis2()
  {
    return idKreis2;
  }

  public int getIdLinie()
  {
    return idLinie;
  }

  /**
   * Returns the live list, not a copy; aktualisieren and the Neu methods change its contents.
   */
  public ListeObjekte getPunkte()
  {
    return punkte;
  }

  public void setIdKreis1(int idKreis1)
  {
    this.idKreis1 = idKreis1;
  }

  public void setIdKreis2(int idKreis2)
  {
    this.idKreis2 = idKreis2;
  }

  public void setIdLinie(int idLinie)
  {
    this.idLinie = idLinie;
  }

  /**
   * Value from the most recent calculation; it stays unchanged while aktualisieren skips the
   * calculation because a parent or point is missing.
   */
  public int getAnzahlSchnittpunkte()
  {
    return anzahlSchnittpunkte;
  }
}
