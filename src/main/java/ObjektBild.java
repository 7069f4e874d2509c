import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;

/**
 * Bild aus einer Datei (Kategorie BILD = 9). Type 2 ist ein Hintergrundbild, type 3 ein Bild, das
 * an einem Punkt haengt. pfad enthaelt nur den Dateinamen; die Datei liegt im Ordner der
 * Zeichnung, den der Verwalter als lastFileName fuehrt. x und y sind die linke obere Ecke,
 * bildBreite und bildHoehe die Groesse in Koordinaten.
 */
public class ObjektBild extends Objekt {
    private final String TAG = "ObjektBild: ";

    private BufferedImage bild;
    private boolean keinBild = false;
    private Point2D linkeObereEcke;

    /**
     * Only for type 3. The point is looked up through this id on every update, and the id is what
     * gets saved.
     */
    private int idPunkt = -1;

    /**
     * Position of the point on the picture, 0..8 row by row from top left to bottom right, as for
     * ObjektPunkt type 44. The default 1 (top centre) lets the picture hang from its point.
     */
    private int posAnker = 1;

    private void setDefaultwerte() {
        kategorie = BILD;
        posBildTextfeld = 1;
        anzeigenTextfeld = false;
    }

    /**
     * Konstruktor beim Laden. pfad, Groesse und Lage kommen erst mit datenLesen, das auch das Bild
     * laedt.
     */
    public ObjektBild(int idNeu, int typeNeu, String name) {
        super(idNeu, name);
        setDefaultwerte();
        type = typeNeu;
    }

    /**
     * Hintergrundbild. Its top left corner goes to the top left corner of the coordinate system.
     */
    public ObjektBild(String pfad, String name) {
        super(name);
        setDefaultwerte();
        type = 2;
        this.pfad = pfad;
        x = verwalter.getXm() * verwalter.getEinheitX();
        y = verwalter.getYp() * verwalter.getEinheitY();
        bildLesen();
        setGroesseAusBild();
        aktualisieren();
    }

    /**
     * Bild an Punkt. The picture follows the point p, which holds it at posAnker.
     */
    public ObjektBild(ObjektPunkt p, String pfad, String name) {
        super(name);
        setDefaultwerte();
        type = 3;
        this.pfad = pfad;
        idPunkt = p.id;
        bildLesen();
        setGroesseAusBild();
        aktualisieren();
    }

    /**
     * Reads the picture from the drawing's folder. If it cannot be read, bild stays null, keinBild
     * is set and the picture is not drawn. The message to the user is left to the caller.
     */
    private void bildLesen() {
        try {
            bild = ImageIO.read(new File(getPfad()));
            keinBild = (bild == null);
        } catch (IOException ex) {
            bild = null;
            keinBild = true;
        }
        if (keinBild) {
            System.out.println(TAG + getPfad() + "\nBild konnte nicht geladen werden.");
        }
    }

    /**
     * The size in coordinates that shows the picture with its own pixel size at the current zoom.
     * Zeichenflaeche divides by the axis units again.
     */
    private void setGroesseAusBild() {
        if (!keinBild) {
            bildBreite = verwalter.getGroesseInKoordinaten(bild.getWidth()) * verwalter.getEinheitX();
            bildHoehe = verwalter.getGroesseInKoordinaten(bild.getHeight()) * verwalter.getEinheitY();
        }
    }

    /**
     * Point on the picture for the positions 0..8: column pos % 3 from the left, row pos / 3 from
     * the top. y decreases downwards. Example: a picture at (2; 5), width 4, height 3, position 7
     * gives (4; 2).
     */
    private Point2D getPunktAmBild(int pos) {
        double xP = x + (pos % 3) * bildBreite / 2.0;
        double yP = y - (pos / 3) * bildHoehe / 2.0;
        return new Point2D.Double(xP, yP);
    }

    /**
     * Type 3 takes its corner from the point, so that the point lies at posAnker. If the point is
     * no longer found, the picture keeps its last position. The text field sits outside the
     * picture at posBildTextfeld.
     */
    @Override
    public void aktualisieren() {
        if (type == 3) {
            ObjektPunkt punkt = (ObjektPunkt) verwalter.getObjektMitId(idPunkt);
            if (punkt != null) {
                x = punkt.getX() - (posAnker % 3) * bildBreite / 2.0;
                y = punkt.getY() + (posAnker / 3) * bildHoehe / 2.0;
            }
        }
        linkeObereEcke = new Point2D.Double(x, y);
        textfeld.setPoint(getPunktAmBild(posBildTextfeld));
        textfeld.setAnker(posBildTextfeld);
    }

    /**
     * Everything goes into one line: base data, own attributes, text field, then lineSep.
     */
    @Override
    public String datenSchreiben() {
        String s = super.datenSchreiben();
        s += "x=" + x + sep;
        s += "y=" + y + sep;
        s += "pfad=" + pfad + sep;
        s += "bildBreite=" + bildBreite + sep;
        s += "bildHoehe=" + bildHoehe + sep;
        s += "transparent=" + transparent + sep;
        s += "transparenz=" + transparenz + sep;
        s += "posBildTextfeld=" + posBildTextfeld + sep;
        s += "idPunkt=" + idPunkt + sep;
        s += "posAnker=" + posAnker + sep;
        s += textfeld.datenSchreiben();
        s += lineSep;
        return s;
    }

    /**
     * Objekt.datenLesen already reads x, y, pfad, the size, the transparency and posBildTextfeld.
     * Only idPunkt and posAnker are read here. The picture is loaded last, so isKeinBild tells the
     * Verwalter whether the file was found.
     */
    @Override
    public void datenLesen(String daten) {
        super.datenLesen(daten);
        StringTokenizer st = new StringTokenizer(daten, ";");
        getWert(st.nextToken());
        getWert(st.nextToken());
        getWert(st.nextToken());
        String str, attribut, wert;
        while (st.hasMoreTokens()) {
            str = st.nextToken();
            attribut = getAttribut(str);
            wert = getWert(str);
            if (attribut.equals("idPunkt")) {
                idPunkt = Integer.valueOf(wert);
            }
            if (attribut.equals("posAnker")) {
                posAnker = Integer.valueOf(wert);
            }
        }
        textfeld.datenLesen(daten);
        bildLesen();
        aktualisieren();
    }

    public BufferedImage getBild() {
        return bild;
    }

    public boolean isKeinBild() {
        return keinBild;
    }

    /**
     * Full path of the picture: the drawing's folder followed by the file name.
     */
    public String getPfad() {
        return verwalter.getLastFileName() + pfad;
    }

    public Point2D getLinkeObereEcke() {
        return linkeObereEcke;
    }

    public double getBildBreite() {
        return bildBreite;
    }

    public void setBildBreite(double bildBreite) {
        this.bildBreite = bildBreite;
    }

    public double getBildHoehe() {
        return bildHoehe;
    }

    public void setBildHoehe(double bildHoehe) {
        this.bildHoehe = bildHoehe;
    }

    public int getPosAnker() {
        return posAnker;
    }

    public void setPosAnker(int posAnker) {
        this.posAnker = posAnker;
    }

    public void setPosBildTextfeld(int posBildTextfeld) {
        this.posBildTextfeld = posBildTextfeld;
    }
}
