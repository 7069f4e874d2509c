/*
 * Does 2D vector arithmetic on two doubles: length, angle, unit and normal vectors, dot product,
 * sums, differences, multiples and the intersection of two lines. Operations build new objects and
 * leave this vector unchanged. The Point2D variants return plain points, and the shared Verwalter
 * is used only by ausgeben to format numbers.
 */
import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Ein Vektor in der künstlichen 2dim-Welt
 * 
 */
public class Vektor2D
{
	private Verwalter verwalter = Verwalter.getVerwalter();
	private double x;
	private double y;
	private String name = "";

	public Vektor2D(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public Vektor2D(double x, double y, String name)
	{
		this.x = x;
		this.y = y;
		this.name = name;
	}

	public Vektor2D(Point2D p)
	{
		x = p.getX();
		y = p.getY();
	}

	/**
	 * If either point is null, the vector stays (0|0).
	 */
	public Vektor2D(ObjektPunkt a, ObjektPunkt b)
	{
		if (a != null && b != null)
		{
			x = b.getX() - a.getX();
			y = b.getY() - a.getY();
		}
	}

	public Vektor2D(Point a, Point b)
	{
		x = b.getX() - a.getX();
		y = b.getY() - a.getY();
	}

	public Vektor2D(Point2D a, Point2D b)
	{
		x = b.getX() - a.getX();
		y = b.getY() - a.getY();
	}

	public void ausgeben()
	{
		System.out.println(name + " (" + verwalter.formatieren(x) + "|" + verwalter.formatieren(y) + "); |v|="
				+ verwalter.formatieren(betrag()) + " w=" + verwalter.formatieren(getWinkel()));
	}

	// Winkel zwischen zwei Vektoren in Grad
	public double winkel(Vektor2D v)
	{
		// The dot product divided by both lengths gives the cosine, and acos turns it into 0 to
		// 180 degrees, e.g. (1|0) and (0|1) give 90. If either vector has zero length, the
		// quotient is NaN.
		double wert = skalarprodukt(v) / betrag() / v.betrag();
		double w = Math.acos(wert) * 180 / Math.PI;
		return w;
	}

	// Winkel des 2dim-Vektors
	public double getWinkel()
	{
		// Maps the direction by quadrant to at least 0 and below 360 degrees, counterclockwise;
		// e.g. (-1|1) gives 180 - 45 = 135 and (1|-1) gives 360 - 45 = 315. The zero vector
		// matches no case and returns 0.
		double dx = x;
		double dy = y;

		double winkel = 0;

		if (dx > 0 && dy == 0)
			winkel = 0;
		if (dx > 0 && dy > 0)
			winkel = Math.atan(dy / dx) * 180 / Math.PI;
		if (dx == 0 && dy > 0)
			winkel = 90;
		if (dx < 0 && dy > 0)
			winkel = 180 - Math.atan(-dy / dx) * 180 / Math.PI;
		if (dx < 0 && dy == 0)
			winkel = 180;
		if (dx < 0 && dy < 0)
			winkel = Math.atan(dy / dx) * 180 / Math.PI + 180;
		if (dx == 0 && dy < 0)
			winkel = 270;
		if (dx > 0 && dy < 0)
			winkel = 360 - Math.atan(-dy / dx) * 180 / Math.PI;

		return winkel;
	}

	// Einheitsvektor
	public Vektor2D einheitsvektor()
	{
		if (betrag() > 0)
			return new Vektor2D(x / betrag(), y / betrag());
		else
			return new Vektor2D(0, 0); // Spezialfall: Null-Vektor
	}

	// Normalenvektor
	public Vektor2D normalenvektor()
	{
		// Rotates by 90 degrees counterclockwise and keeps the length, e.g. (3|4) becomes (-4|3).
		return new Vektor2D(-y, x);
	}

	// Schnittpunkt zweier Geraden
	public Vektor2D schnittpunktZweierGeraden(Vektor2D a1, Vektor2D u1, Vektor2D a2, Vektor2D u2)
	{
		double k1, k2;

		// The lines are a1 + k1*u1 and a2 + k2*u2; a zero cross product of the directions means
		// there is no single intersection. Example: a1=(0|0), u1=(1|0), a2=(2|-1), u2=(0|1) give
		// denominator 1, k1 = 2 and the point (2|0).
		if (u1.istVielfaches(u2))
			return null; // parallel!

		k1 = ((a2.x - a1.x) * u2.y - (a2.y - a1.y) * u2.x) / (u1.x * u2.y - u1.y * u2.x);
		k2 = ((a2.x - a1.x) * u1.y - (a2.y - a1.y) * u1.x) / (u1.x * u2.y - u1.y * u2.x);

		if (k1 != 0)
			return new Vektor2D(a1.x + k1 * u1.x, a1.y + k1 * u1.y); // Schnittpunkt
		else
			return new Vektor2D(a2.x + k2 * u2.x, a2.y + k2 * u2.y); // Schnittpunkt
	}

	public boolean istVielfaches(Vektor2D v)
	{
		double s = x * v.y - y * v.x;
		if (s == 0)
			return true;
		else
			return false;
	}

	// Standard-Skalarprodukt
	public double skalarprodukt(Vektor2D v)
	{
		return v.x * x + v.y * y;
	}

	// Betrag des Vektors
	public double betrag()
	{
		return Math.sqrt(x * x + y * y);
	}

	// Differenzvektor
	public Vektor2D differenzvektor(Vektor2D v)
	{
		// Returns v minus this, so the result points from this vector to v.
		return new Vektor2D(v.x - x, v.y - y);
	}

	// Summenvektor
	public Vektor2D summevektor(Vektor2D v)
	{
		return new Vektor2D(x + v.x, y + v.y);
	}

	// Vielfaches eines Vektors
	public Vektor2D vielfachenvektor(double k)
	{
		return new Vektor2D(k * x, k * y);
	}

	// Summenvektor
	public Point2D summe(Point2D v)
	{
		return new Point2D.Double(x + v.getX(), y + v.getY());
	}

	// Differenzvektor
	public Point2D differenz(Point2D v)
	{
		return new Point2D.Double(v.getX() - x, v.getY() - y);
	}

	// Vielfaches eines Vektors
	public Point2D vielfaches(double k)
	{
		return new Point2D.Double(k * x, k * y);
	}

	// Wandelt einen 2dimensionalen Vektor in einen Punkt um
	public Point2D vektor2DToPoint2D()
	{
		return new Point2D.Double(x, y);
	}

	// Getter und Setter
	public double getX()
	{
		return x;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public double getY()
	{
		return y;
	}

	public void setY(double y)
	{
		this.y = y;
	}
}
