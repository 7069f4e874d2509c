/*
 * Models a movable, rotatable image object on the drawing surface. The constructor applies
 * defaults, reads the image, converts its pixel size into coordinate units and places the pivot at
 * the middle of the bottom edge. If the image cannot be read, it falls back to built-in sizes and
 * sets keinBild. Mouse updates either move the object or set its rotation angle. The no-argument
 * aktualisieren() then re-anchors the text field at the current position.
 */
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class ObjektGeodreieck extends Objekt {
    private final String TAG = "ObjektGeodreieck: ";

    /**
     * Built from x and y in aktualisieren(); setLinkeObereEcke replaces it without changing x or
     * y.
     */
    private Point2D nullpunkt;
    private boolean keinBild = false;

    String pfad = "img/Geodreieck.png";
    private double bildBreite = 16.08;
    private double bildHoehe = 8;
    private double drehwinkel = 0;

    /**
     * Stored as a fraction; setScale expects a percentage and sets both axes from it, while
     * setScaleX and setScaleY change one axis only.
     */
    private double scale = 0.8;
    private double scaleX = scale;
    private double scaleY = scale;
    private double dx0 = 0;
    private double dy0 = 0;
    /**
     * Fallback pivot offsets, kept only when the image fails to load.
     */
    private double dx = 8.05;
    private double dy = 8.1;

    public ObjektGeodreieck() {
        super("Geodreieck0", "", "", "");
        setDefaultwerte();
        BufferedImage bild = null;
        try {
            bild = ImageIO.read(new File(pfad));
            this.bildBreite = verwalter.getGroesseInKoordinaten(bild.getWidth());
            this.bildHoehe = verwalter.getGroesseInKoordinaten(bild.getHeight());
            // Pivot at half the width and full height, e.g. a 16 by 8 image gives dx 8 and dy 8.
            dx = bildBreite / 2 + dx0;
            dy = bildHoehe + dy0;
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, pfad + "\nGeodreieck konnte nicht geladen werden:");
            System.out.println(pfad + "\nGeodreieck konnte nicht geladen werden:\n" + ex.getLocalizedMessage());
            // Callers can check isKeinBild to skip drawing.
            keinBild = true;
        }
        // Needed so nullpunkt is set before any getter is used.
        aktualisieren();
    }


    public double getScale() {
        return scale;
    }

    public void setScale(double s) {
        // For example, 80 becomes 0.8.
        this.scale = s / 100;
        this.scaleX = this.scale;
        this.scaleY = this.scale;
        aktualisieren();
    }

    public double getDrehwinkel() {
        return drehwinkel;
    }

    public double getDx() {
        return dx;
    }

    public double getDy() {
        return dy;
    }


    public void setDx(double dx) {
        this.dx = dx;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public void setDrehwinkel(double drehwinkel) {
        this.drehwinkel = drehwinkel;
    }

    public boolean isKeinBild() {
        return keinBild;
    }

    public void setKeinBild(boolean keinBild) {
        this.keinBild = keinBild;
    }

    /**
     * Runs before the image is read, so posBildTextfeld is already 2 when aktualisieren() anchors
     * the text field.
     */
    private void setDefaultwerte() {
        this.kategorie = 11;
        this.groesse = 100;
        this.posBildTextfeld = 2;
        this.textfeld.setAnker(2);
        this.setAnzeigenTextfeld(false);
        this.sichtbar = false;
        this.transparent = true;
        this.x = 0;
        this.y = 0;
        indexStep2 = 2;
    }

    @Override
    public void aktualisieren(double x, double y, int index, int button) {
        //Bewegung
        aktualisieren(x, y, 0, 0, index, button, false);
    }

    @Override
    public void aktualisieren(double x, double y, double dx, double dy, int index, int button, boolean einrasten) {
        if (index == 0) {//Bewegung
            this.x = verwalter.runden(x - dx, 1);
            this.y = verwalter.runden(y - dy, 1);
        }
        if (index == 1) {//Drehung
            // The rotation angle is the angle of a temporary line from the object's position to
            // the mouse, rounded with 0 places.
            ObjektPunkt pMaus = new ObjektPunkt(x, y);
            ObjektPunkt p1 = new ObjektPunkt(this.x, this.y);
            ObjektLinie temp = new ObjektLinie(p1, pMaus);
            temp.aktualisieren();

            this.drehwinkel = verwalter.runden(temp.getWinkel(), 0);
        }
    }

    @Override
    public void aktualisieren() {
        nullpunkt = new Point2D.Double(x, y);
        // Re-applies the anchor because setPosBildTextfeld alone does not move the text field.
        textfeld.setPoint(nullpunkt);
        textfeld.setAnker(posBildTextfeld);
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

    public int getPosBildTextfeld() {
        return posBildTextfeld;
    }

    public void setPosBildTextfeld(int posBildTextfeld) {
        this.posBildTextfeld = posBildTextfeld;
    }

    public void setBildHoehe(double bildHoehe) {
        this.bildHoehe = bildHoehe;
    }

    public Point2D getNullpunkt() {
        return nullpunkt;
    }

    public double getScaleX() {
        return scaleX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public void setLinkeObereEcke(Point2D linkeObereEcke) {
        this.nullpunkt = linkeObereEcke;
    }

    public String getPfad() {
        return pfad;
    }

    @Override
    public void anzeigen() {
        System.out.println(name);
    }

    @Override
    public void anzeigen(String str) {
        System.out.println(str + " " + ausgeben());
    }

    @Override
    public String ausgeben() {
        return name + "(" + x + "|" + y + ")";
    }
}
