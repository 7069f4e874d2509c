/*
 * Holds four doubles in a fixed array together with a color and a transparency flag, defaulting to
 * zeros, black and transparent; the values are read and written by index.
 */
import java.awt.Color;

/**
 * Tupel aus vier Werten mit einer Farbe.
 */
public class Tupel4
{
	/**
	 * setValueAt and getValueAt accept only indexes 0 to 3 here; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] liste = new double[4];
	private Color farbe = Color.BLACK;
	private boolean transparent = true;
	
	public Tupel4()
	{
		liste[0] = 0;
		liste[1] = 0;
		liste[2] = 0;
		liste[3] = 0;
	}
	
	public Tupel4(double t0, double t1, double t2, double t3)
	{
		liste[0] = t0;
		liste[1] = t1;
		liste[2] = t2;
		liste[3] = t3;
	}
	
	public Tupel4(double t0, double t1, double t2, double t3, Color c)
	{
		liste[0] = t0;
		liste[1] = t1;
		liste[2] = t2;
		liste[3] = t3;
		farbe = c;
	}
	
	public void setValueAt(int index, double t)
	{
		liste[index] = t;
	}
	
	public double getValueAt(int index)
	{
		return liste[index];
	}

	public double[] getListe() 
	{
		return liste;
	}

	/**
	 * Stores the caller's array without copying it, so that array's length decides which indexes
	 * work afterwards and later writes to it show up here.
	 */
	public void setListe(double[] liste) 
	{
		this.liste = liste;
	}
	
	public void anzeigen()
	{
		System.out.println("Tupel4: (" + liste[0] + "|" + liste[1] + "|" + liste[2] + "|" + liste[3] + "])");
	}

	public Color getFarbe() 
	{
		return farbe;
	}

	public void setFarbe(Color farbe) 
	{
		this.farbe = farbe;
	}

	public boolean isTransparent() 
	{
		return transparent;
	}

	public void setTransparent(boolean transparent) 
	{
		this.transparent = transparent;
	}
}
