import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * Klasse Paar<br>
 * Verwaltet die Koordinaten eines Punktes
 */
public class Paar implements Konstanten, Serializable //--------------------------------------------
{
    private Verwalter verwalter = Verwalter.getVerwalter();
    private double x = 0.0;
    private double y = 0.0;
    private boolean ok = true;

    // Konstruktor 0
    public Paar() //---------------------------------------------------------------------------------
    {
    }

    // Konstruktor 1
    public Paar(double x, double y) //---------------------------------------------------------------
    {
        this.x = x;
        this.y = y;
    }

    // Konstruktor 2
    public Paar(double x, String yStr) //---------------------------------------------------------------

    {
        this.x = x;

        // "NaN" is checked before parsing because Double.valueOf would accept it, yet the pair
        // must be marked not ok.
        if (yStr.equals("NaN"))
        {
            y = Double.NaN;
            ok = false;
        }
        else
        {
            // A decimal comma is accepted: "2,5" becomes 2.5. Other malformed input throws
            // NumberFormatException.
            yStr = yStr.replace(',', '.');
            y = Double.valueOf(yStr);

            // The bounds themselves are allowed; with yp 10 and einheitY 1, y 10.5 is rejected.
            if (y > verwalter.getYp() * verwalter.getEinheitY() || y < verwalter.getYm() * verwalter.getEinheitY())
            {
                ok = false;
            }
        }
    }

    /**
     * Prüft, ob das "Paar" ok ist
     * @return
     */
    public boolean isOk()
    {
        return ok;
    }

    /**
     * Gibt y zurück
     * @return
     */
    public double getY()
    {
        return y;
    }

    /**
     * Setzt y
     * @param y
     */
    public void setY(double y)
    {
        this.y = y;
    }

    /**
     * Gibt x zurück
     * @return
     */
    public double getX()
    {
        return x;
    }

    /**
     * Setzt x
     * @param x
     */
    public void setX(double x)
    {
        this.x = x;
    }

    /**
     * Gibt den Punkt zurück
     * @return
     */
    public Point2D getPoint2D()
    {
        return new Point2D.Double(x, y);
    }

    /**
     * Runden auf Nachkommastellen
     * @param value Eingabewert
     * @param anzDezimalen Anzahl der Dezimalen
     */
    public double runden(double value, int anzDezimalen)
    {
        double faktor = Math.pow(10, anzDezimalen);
        // Math.round works on a long: 3.14159 with 2 places gives 314.159, then 314, then 3.14.
        return Math.round(value * faktor) / faktor;
    }

    /**
     * Runden x
     * @param anzDezimalen
     * @return
     */
    public double rundenX(int anzDezimalen)
    {
        return runden(x, anzDezimalen);
    }

    /**
     * Runden y
     * @param anzDezimalen
     * @return
     */
    public double rundenY(int anzDezimalen)
    {
        return runden(y, anzDezimalen);
    }

    /**
     * Runden und Formatieren
     * @param value
     * @param anzDezimalen
     * @return
     */
    public String rundenAusgabe(double value, int anzDezimalen)
    {
        return runden(value, anzDezimalen) + "";
    }

    /**
     * Formatiert in die Standardausgabe
     * @param value
     * @param anzDezimalen
     * @return
     */
    public String formatieren(double value, int anzDezimalen)
    {
        String str;
        double erg = runden(value, anzDezimalen);
        str = erg + "";
        str = str.replace('.', ',');
        // Whole numbers lose their fraction: 2.0 gives "2", 2.5 gives "2,5".
        if (erg == (int) erg) str = ((int) erg) + "";
        return str;
    }

    /**
     * Gibt einen String für die "schnelle" Ausgabe zurück
     * @return
     */
    public String ausgeben()
    {
        return "(" + x + "; " + y + ")";
    }

    /**
     * Zeigt die Daten des Punktes am "Bildschirm" an
     */
    public void anzeigen()
    {
        System.out.println(ausgeben());
    }
}
