/**
 * Ein Vektor in der künstlichen 3dim-Welt
 * 
 */
public class Vektor3D
{
	/**
	 * Shared Verwalter instance, used here only to format the numbers that ausgeben prints.
	 */
	private Verwalter verwalter = Verwalter.getVerwalter();
	private double x1;
	private double x2;
	private double x3;
	private String name = "";

	public Vektor3D()
	{
		this.x1 = 0;
		this.x2 = 0;
		this.x3 = 0;
	}

	public Vektor3D(double x, double y, double z)
	{
		this.x1 = x;
		this.x2 = y;
		this.x3 = z;
	}

	public Vektor3D(String s, double x, double y, double z)
	{
		this.name = s;
		this.x1 = x;
		this.x2 = y;
		this.x3 = z;
	}

	public void ausgeben()
	{
		System.out.println("Vektor3D " + name + " (" + verwalter.formatieren(x1) + "|" + verwalter.formatieren(x2) + "|"
				+ verwalter.formatieren(x3) + "); |v|=" + verwalter.formatieren(betrag()));
	}

	// Einheitsvektor
	public Vektor3D einheitsvektor()
	{
		// Divides each component by the length, e.g. (2|3|6) has length 7 and becomes
		// (2/7|3/7|6/7). The zero vector returns (0|0|0) instead of dividing by zero.
		if (betrag() > 0)
			return new Vektor3D(x1 / betrag(), x2 / betrag(), x3 / betrag());
		else
			return new Vektor3D(0, 0, 0); // Spezialfall: Null-Vektor
	}

	// Normalenvektor
	public Vektor3D normalenvektor(Vektor3D v)
	{
		return null;
	}

	// Linearabhängig
	public boolean istVielfaches(Vektor3D v)
	{
		double s = 0;

		if (s == 0)
			return true;
		else
			return false;
	}

	// Standard-Skalarprodukt
	public double skalarprodukt(Vektor3D v)
	{
		// Sum of componentwise products; for nonzero vectors, zero means they are perpendicular,
		// e.g. (1|0|0) and (0|5|0).
		return v.x1 * x1 + v.x2 * x2 + v.x3 * x3;
	}

	// Betrag des Vektors
	public double betrag()
	{
		return Math.sqrt(x1 * x1 + x2 * x2 + x3 * x3);
	}

	// Differenzvektor
	public Vektor3D differenzvektor(Vektor3D v)
	{
		// Returns v minus this, so the result points from this vector to v, e.g. this (1|1|1) and
		// v (4|5|1) give (3|4|0).
		return new Vektor3D(v.x1 - x1, v.x2 - x2, v.x3 - x3);
	}

	// Summenvektor
	public Vektor3D summevektor(Vektor3D v)
	{
		return new Vektor3D(x1 + v.x1, x2 + v.x2, x3 + v.x3);
	}

	// Vielfaches eines Vektors
	public Vektor3D vielfachenvektor(double k)
	{
		return new Vektor3D(k * x1, k * x2, k * x3);
	}

	// Getter und Setter
	public double getX1()
	{
		return x1;
	}

	public void setX1(double x1)
	{
		this.x1 = x1;
	}

	public double getX2()
	{
		return x2;
	}

	public void setX2(double x2)
	{
		this.x2 = x2;
	}

	public double getX3()
	{
		return x3;
	}

	public void setX3(double x3)
	{
		this.x3 = x3;
	}

	/**
	 * Overwrites all three components at once and leaves the name unchanged.
	 */
	public void set(double x1, double x2, double x3)
	{
		this.x1 = x1;
		this.x2 = x2;
		this.x3 = x3;
	}

	public String getName()
	{
		return name;
	}
}
