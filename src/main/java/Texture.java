import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Builds a square TexturePaint tile. With status 1 it is drawn from a line pattern; otherwise it
 * is loaded from an image file under Texturen/ or, for a full path, from that file.
 */
public class Texture 
{
	private double abstand = 2.5;		// Halber Abstand
	private int index = 0;
	private Color farbe = Color.black;
	private int width;
	private int height;
	private BufferedImage bim;
	private TexturePaint tp;
	private MyStroke stroke;
	private Graphics2D g2;
	private String pfad = "";
	private int auswahlTexture = 0;
	private String dir = "Texturen/";
	private Objekt objekt = null;
	
	public Texture(Objekt obj, int index, double abstand, Color farbe, String strPfad, int status)
	{
		this.objekt = obj;
		this.index = index;
		this.farbe = farbe;
		pfad = new File(strPfad).isAbsolute() ? strPfad : dir + strPfad;
		auswahlTexture = status;
		// Must run before the image is created, since it sets width and height: abstand 2.5 gives
		// a 5x5 tile. Below 0.5 the size is 0, which BufferedImage rejects.
		setAbstand(abstand);		// Wirkt auf die gesamte Textur !!!
		if(auswahlTexture == 1)
			bim = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		else
		{
			try
			{
				// Lesen erfolgt direkt aus dem Verzeichnis Texturen oder vom vollen Pfad
				bim = ImageIO.read(new File(pfad));
			}
			catch(IOException ex)
			{
				// An unreadable file gives a blank transparent tile of the computed size instead.
				bim = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			}
			// A file in a format without a reader also gives a blank transparent tile.
			if(bim == null)
				bim = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}
		
		// Create the pattern object
		g2 = bim.createGraphics();
		Rectangle r = new Rectangle(0, 0, bim.getWidth(), bim.getHeight());
		// The anchor rectangle matches the image, so the pattern repeats at the image's own size.
		tp = new TexturePaint(bim, r);
	}

	public TexturePaint getTexture()
	{
		// Drawn patterns are painted onto the tile on every call, so changed index or farbe apply
		// from the next call on.
		if(auswahlTexture == 1)
			zeichnen();
		return tp;
	}
	
	// Referenz auf das aktuelle Objekt
	public void setObjekt(Objekt objekt)
	{
		this.objekt = objekt;
	}
	
	private void zeichnen()
	{
		Line2D l0, l1, l2, l3;
		float linStaerke = 1.25f;
		g2.setComposite(AlphaComposite.Clear);
		g2.fillRect(0, 0, bim.getWidth(), bim.getHeight());
		g2.setComposite(AlphaComposite.SrcOver);
		stroke = new MyStroke(0, linStaerke);
		g2.setStroke(stroke);
		g2.setColor(farbe);
		// Lines lie at half the tile size. l1, l2 and l3 use width for both axes, which holds
		// because the tile is square.
		l0 = new Line2D.Double(0, abstand, width, abstand);
		l1 = new Line2D.Double(abstand, 0, abstand, width);
		l2 = new Line2D.Double(0, 0, width, width);
		l3 = new Line2D.Double(0, width, width, 0);
		//   0: Horizontale Linien
		//   1: Diagonale Linien von oben links nach unten rechts \
		//   2: Vertikale Linien
		//   3: Linien von unten links nach oben rechts /
		//   4: Gekreuzte horizontale und vertikale Linien
		//   5: Gekreuzte Diagonale Linien
		//   6: Vollständiges Kreuz
		switch(index)
		{
		case 0:	
			g2.draw(l0); 
			break;
		case 1: 
			g2.draw(l2); 
			break;
		case 2: 
			g2.draw(l1); 
			break;
		case 3: 
			g2.draw(l3); 
			break;
		case 4: 
			g2.draw(l0);
			g2.draw(l1);
			break;
		case 5: 
			g2.draw(l2);
			g2.draw(l3);
			break;
		case 6: 
			g2.draw(l0);
			g2.draw(l1);
			g2.draw(l2);
			g2.draw(l3);
			break;
		}
	}
	
	public int getIndex() 
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public Color getFarbe() 
	{
		return farbe;
	}

	public void setFarbe(Color farbe) 
	{
		this.farbe = farbe;
	}

	public double getAbstand()
	{
		return abstand;
	}

	public void setAbstand(double d)
	{
		this.abstand = d;
		// Only width and height change here; the tile created in the constructor keeps its size.
		width = (int)(2 * d);
		height = (int)(2 * d);
	}
}
