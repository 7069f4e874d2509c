import java.awt.geom.Point2D;

/**
 * Zwei Punkte, z.B. die Endpunkte einer Linie fuer die Zeichnung.
 */
public class Punktepaar2D {

    private final Point2D a;
    private final Point2D b;

    public Punktepaar2D(Point2D a, Point2D b) {
        this.a = a;
        this.b = b;
    }

    public Point2D getA() {
        return a;
    }

    public Point2D getB() {
        return b;
    }
}
