/*
 * Holds the texts, anchor point and drawing style of one text label and converts them to and from
 * a flat text of name=value entries. datenSchreiben joins the fields into entries of the form
 * prefix.name=value, each ended by ';'. datenLesen splits such text again, matches each name to a
 * field and parses its value, using getAttribut, getWert and getFarbe for the splitting. copyNamen
 * and copy move the texts and the style between two labels separately. The remaining methods read
 * or replace single fields.
 */
import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Klasse für Textlabels
 *
 */
public class ObjektTextfeld implements Konstanten, Serializable
{
  /**
   * Prefix that anzeigen puts in front of each console line so the output can be told apart from
   * other objects' output.
   */
  private final String TAG = "ObjektTextfeld: ";
  /**
   * Starts at the origin; the constructor always replaces it with its x and y.
   */
  private Point2D point = new Point2D.Double(0, 0);
  private double diffvonPoint = 0;// Abstand vom Punkt
  private boolean vektorpfeil    = false;
  private Color farbeFuellen = Color.white;
  private Color farbeLinien = Color.BLACK;
  private Color farbeFont = Color.BLACK;
  private boolean rahmen = false;
  private double linienstaerke=0.03;
  private int linienart = 0;   // 0=durchgehend
  private int fontgroesse = 16;
  private String text="";
  private String textTief="";
  private String textHoch="";
  private String text2="";
  private String text3="";
  /**
   * The default 8 is the value of posRU.
   */
  private int anker=8;// Ankerposition


  /**
   * Valid anchor values are the nine constants 0 to 8, in three groups of three; anker holds one
   * of them, but setAnker and datenLesen accept any int without checking.
   */
  public static final int posLO = 0;
  public static final int posMO = 1;
  public static final int posRO = 2;
  public static final int posLM = 3;
  public static final int posMM = 4;
  public static final int posRM = 5;
  public static final int posLU = 6;
  public static final int posMU = 7;
  public static final int posRU = 8;

  private double winkel = 0.0; // Winkel Text-X-Achse zur absoluten X-Achse
  private double transparenz = 50.0; // 0-100%
  private boolean transparent = false;
  private boolean fuellen = false;
  private boolean griechisch = false; 
  String lineSep = "\n" ;
  /**
   * datenSchreiben ends every entry with sep, but datenLesen splits on a literal ";", so sep must
   * stay ";" for written data to be read back.
   */
  String sep = ";";
  private double drehwinkel = 0.0; // Bemaßung: Drehung des Textes
  private boolean bemassung = false; // Ist die Anzeige die Masszahl der Bemaßung?
  private String textBemassung = ""; // Anzeige der Masszahl der Bemaßung: Text
  private boolean anzeigenMasszahl = false; // Masszahl anzeigen?
  private boolean anzeigenEinheit = false; // Einheit anzeigen?
  private String strEinheit = "cm"; // Anzeige m oder cm
  
  // Font-Name: Index in FONTLISTE
  public static final int FONT_ARIAL = 0;
  /**
   * Each FONT_ constant is the position of its font name in FONTLISTE, counting from FONT_ARIAL =
   * 0.
   */
  public static final int FONT_CAMBRIA_MATH = 1;
  public static final int FONT_COURIR_NEW = 2;
  public static final int FONT_CURLZMT = 3;
  public static final int FONT_IMPRINT = 4;
  public static final int FONT_LUCIDA_HANDWRITING = 5;
  public static final int FONT_MONOTYP = 6;
  public static final int FONT_TIMES_NEW_ROMAN = 7;
  public static final int FONT_VERDANA = 8;
  /**
   * The array holds nine names, so fontindex must stay within 0 to 8 wherever it is used to look
   * up a name here.
   */
  public static String FONTLISTE[] = { 
       "Arial", "Cambria Math", "Courier New", "Curlz MT", "Imprint MT Shadow" , "Lucida Handwriting",  "Monotype Corsiva", 
       "Times New Roman", "Verdana" };
  /**
   * The default index 1 selects "Cambria Math".
   */
  private int fontindex = 1;
  


   /**
    * Only the four texts and the point are set; text3 stays "" and every style field keeps its
    * declared default.
    */
   public ObjektTextfeld(String text, String textTief, String textHoch, String text2, double x, double y)
   {
      this.text=text;
      this.textTief=textTief;
      this.textHoch=textHoch;
      this.text2=text2;
      point = new Point2D.Double(x, y);
   }

   /**
    * Daten als String schreiben
    */
   public String datenSchreiben(String vor)
   {
      // Each field becomes vor + "." + name + "=" + value + sep. For example, vor "tf" with text
      // "A" starts "tf.text=A;". Booleans appear as true/false and colours in Color.toString form,
      // such as java.awt.Color[r=0,g=0,b=0]. point, anzeigenMasszahl, anzeigenEinheit and
      // strEinheit are not written.
      String s;
      s = vor+".text="+this.text+sep;
      s = s +vor+".textTief="+this.textTief+sep;
      s = s +vor+".textHoch="+this.textHoch+ sep;
      s = s +vor+".text2="+this.text2+ sep;
      s = s +vor+".text3="+this.text3+ sep;
      s = s +vor+".diffvonPoint="+this.diffvonPoint+ sep;
      s = s +vor+".winkel="+this.winkel+ sep;
      s = s +vor+".transparenz="+this.transparenz+ sep;
      s = s +vor+".vektorpfeil="+this.vektorpfeil+ sep;
      s = s +vor+".rahmen="+this.rahmen+ sep;
      s = s +vor+".transparent="+this.transparent+ sep;
      s = s +vor+".fuellen="+this.fuellen+ sep;
      s = s +vor+".farbeFuellen="+this.farbeFuellen+ sep;
      s = s +vor+".farbeLinien="+this.farbeLinien+ sep;
      s = s +vor+".farbeFont="+this.farbeFont+ sep;
      s = s +vor+".linienstaerke="+this.linienstaerke+ sep;
      s = s +vor+".linienart="+this.linienart+ sep;
      s = s +vor+".fontgroesse="+this.fontgroesse+ sep;
      s = s +vor+".anker="+this.anker+ sep;
      s = s +vor+".fontindex="+this.fontindex+sep;
      s = s +vor+".drehwinkel="+this.drehwinkel+sep;
      s = s +vor+".textBemassung="+this.textBemassung+sep;
      s = s +vor+".bemassung="+this.bemassung+sep;
      s = s +vor+".griechisch="+this.griechisch+sep;

      return s;
   }

   /**
    * Namen von eine Objekt kopieren
    */
   public void copyNamen(ObjektTextfeld t)
   {
      text=t.text;
      textTief=t.textTief;
      textHoch=t.textHoch;
      text2=t.text2;
      text3=t.text3;
   }

   /**
    * Datenkopie ohne Namen und Punkt
    */
   public void copy(ObjektTextfeld t)
   {
      this.diffvonPoint = t.diffvonPoint;
      this.winkel = t.winkel;
      this.transparenz=t.transparenz;
      this.vektorpfeil=t.vektorpfeil;
      this.rahmen = t.rahmen;
      this.transparent = t.transparent;
      this.fuellen = t.fuellen;
      this.farbeFuellen = t.farbeFuellen;
      this.farbeLinien = t.farbeLinien;
      this.farbeFont = t.farbeFont;
      this.linienstaerke=t.linienstaerke;
      this.linienart = t.linienart;   // 0=durchgehend
      this.fontgroesse = t.fontgroesse;
      this.anker=t.anker;// Ankerposition
      this.fontindex=t.fontindex;// Fontindex
      this.drehwinkel=t.drehwinkel; // Bemassung
      this.bemassung=t.bemassung; // Bemassung
      this.griechisch=t.griechisch;
   }

   /** 
    * Anzeigen auf Konsole
    */
   public void anzeigen()
   {
      // Prints text_text2#textTief^textHoch followed by the offset and the point as (x|y).
      System.out.println(TAG+text+"_"+text2+"#"+textTief+"^"+textHoch+": "+diffvonPoint+"; ("+point.getX()+"|"+point.getY()+")");
   }
   


   public String datenSchreiben()
   {
      // Uses the same "tf" prefix that datenLesen(String) expects, so the two overloads fit
      // together.
      return datenSchreiben("tf");
   }

   public void datenLesen(String daten, String vor)
   {
      // Empty entries vanish, because StringTokenizer treats consecutive ';' as one separator. A
      // value that itself contains ';' would be split apart.
      StringTokenizer st = new StringTokenizer(daten, ";");
      // die ersten drei Eintraege werden uebersprungen
      st.nextToken();
      st.nextToken();
      st.nextToken();
      String attribut, wert,s;
      while (st.hasMoreTokens())
      { // Attribute der Elemente lesen
         // Every remaining token must contain '='; otherwise getAttribut throws
         // StringIndexOutOfBoundsException.
         s = st.nextToken();
         attribut = getAttribut(s); // zb. radius=5
         wert = getWert(s);
         // The checks are separate ifs, not else-ifs. A name that matches no field is ignored, and
         // if a name occurs twice, the later value wins.
         if (attribut.equals(vor+".text"))
         {
            this.text = wert;
         }
         if (attribut.equals(vor+".textTief"))
         {
            this.textTief = wert;
         }
         if (attribut.equals(vor+".textHoch"))
         {
            this.textHoch = wert;
         }
         if (attribut.equals(vor+".text2"))
         {
            this.text2 = wert;
         }
         if (attribut.equals(vor+".text3"))
         {
            this.text3 = wert;
         }
         if (attribut.equals(vor+".diffvonPoint"))
         {
            // Double.valueOf throws NumberFormatException on text that is not a number, which ends
            // the whole read with the remaining fields unset.
            this.diffvonPoint = Double.valueOf(wert);
         }
         if (attribut.equals(vor+".winkel"))
         {
            this.winkel = Double.valueOf(wert);
         }
         if (attribut.equals(vor+".transparenz"))
         {
            this.transparenz = Double.valueOf(wert);
         }
         if (attribut.equals(vor+".linienstaerke"))
         {
            this.linienstaerke = Double.valueOf(wert);
         }
         if (attribut.equals(vor+".linienart"))
         {
            // Integer.valueOf likewise throws NumberFormatException, for example on "1.0".
            this.linienart = Integer.valueOf(wert);
         }
         if (attribut.equals(vor+".fontgroesse"))
         {
            this.fontgroesse = Integer.valueOf(wert);
         }
         if (attribut.equals(vor+".anker"))
         {
            this.anker = Integer.valueOf(wert);
         }
         if (attribut.equals(vor+".fontindex"))
         {
            this.fontindex = Integer.valueOf(wert);
         }
         if (attribut.equals(vor+".farbeFuellen"))
         {
            // The value must have the Color.toString shape that datenSchreiben wrote; getFarbe
            // parses it.
            this.farbeFuellen = getFarbe(wert); 
         }
         if (attribut.equals(vor+".farbeLinien"))
         {
            this.farbeLinien = getFarbe(wert); 
         }
         if (attribut.equals(vor+".farbeFont"))
         {
            this.farbeFont = getFarbe(wert); 
         }
         if (attribut.equals(vor+".vektorpfeil"))
         {
            // Boolean.valueOf yields true only for "true" in any letter case; any other text gives
            // false instead of an error.
            this.vektorpfeil = Boolean.valueOf(wert); 
         }
         if (attribut.equals(vor+".rahmen"))
         {
            this.rahmen = Boolean.valueOf(wert); 
         }
       
         if (attribut.equals(vor+".transparent"))
         {
            this.transparent = Boolean.valueOf(wert); 
         }
         if (attribut.equals(vor+".fuellen"))
         {
            this.fuellen = Boolean.valueOf(wert); 
         }
         if (attribut.equals(vor+".drehwinkel"))
         {
            this.drehwinkel = Double.valueOf(wert); 
         }
         if (attribut.equals(vor+".bemassung"))
         {
            this.bemassung = Boolean.valueOf(wert); 
         }
         if (attribut.equals(vor+".textBemassung"))
         {
            this.textBemassung = wert; 
         }
         if (attribut.equals(vor+".griechisch"))
         {
            this.griechisch = Boolean.valueOf(wert); 
         }
      }
   }

   public void datenLesen(String daten)
   {
      // The default prefix matches the one used by datenSchreiben().
      datenLesen(daten, "tf"); 
   }
   
   /** Attribut im String "element=wert" wird ermittelt.
    *
    * @param s String, das gefiltert werden soll
    */
  public String getAttribut(String s)
     {
    // Example: "radius=5" gives "radius". Only the first '=' counts, and with no '=' indexOf
    // returns -1 and substring throws.
    int index = s.indexOf("=");
    return s.substring(0, index);
  }

     /** Wert im String "element=wert" wird ermittelt.
     *
     * @param s String, das gefiltert werden soll
     */
  public String getWert(String s)
   {
    // Example: "radius=5" gives "5", and "a=b=c" gives "b=c". Without '=' the index becomes -1 + 1
    // = 0, so the whole string is returned.
    int index = s.indexOf("=")+1;
    return s.substring(index);
   }
  
  public Color getFarbe(String s)
  // Farbe = [r=0,g=0,b=0]
  {
    // Trace for "java.awt.Color[r=255,g=0,b=10]": cutting from '[' and dropping the last character
    // gives "[r=255,g=0,b=10". The commas split this into "[r=255", "g=0" and "b=10", and getWert
    // then yields 255, 0 and 10. The leading '[' is harmless because only the part after '=' is
    // used.
    int i = s.indexOf("[");
    s = s.substring(i, s.length()-1);
    StringTokenizer st = new StringTokenizer(s, ",");
    String strR = st.nextToken();
    String strG = st.nextToken();
    String strB = st.nextToken();
    int r = Integer.valueOf(getWert(strR));
    int g = Integer.valueOf(getWert(strG));
    int b = Integer.valueOf(getWert(strB));
    // new Color throws IllegalArgumentException if a component lies outside 0 to 255.
    return new Color(r, g, b);
  }
  

// Getter und Setter

    public int getFontindex()
    {
        return fontindex;
    }

    public void setFontindex(int fontindex)
    {
        // The index is stored without a range check against FONTLISTE.
        this.fontindex = fontindex;
    }

    public boolean isFuellen()
    {
        return fuellen;
    }

    public void setFuellen(boolean fuellen)
    {
        this.fuellen = fuellen;
    }

    public boolean isTransparent()
    {
        return transparent;
    }

    public void setTransparent(boolean transparent)
    {
        this.transparent = transparent;
    }

    public double getTransparenz()
    {
        return transparenz;
    }

    public void setTransparenz(double transparenz)
    {
        this.transparenz = transparenz;
    }

    /** Name des Objektes
     */
    public String getName()
    {
       // Example: text "F", textTief "1" and textHoch "2" give "F#1^2". An empty textTief or
       // textHoch is left out, and a null one throws NullPointerException.
       String name=text;
       if (!this.textTief.equals("")) name=name+"#"+this.textTief;
       if (!this.textHoch.equals("")) name=name+"^"+this.textHoch;
       return name;
    }

    public double getWinkel()
    {
        return winkel;
    }

    public void setWinkel(double winkel)
    {
        this.winkel = winkel;
    }

    /** Ankerposition. Vordefinierte Werte: posLO bis posRU
     */
    public int getAnker()
    {
        return anker;
    }

    /** Position angeben
     * @param position vorzugebende Position
     */
    public void setAnker(int position)
    {
        this.anker = position;
    }
    
    public Point2D getPoint()
      {
        // Returns the stored object itself, so a caller that moves it moves this label's point
        // too.
        return point;
      }

    public void setPoint(Point2D point)
      {
        // Keeps the reference passed in instead of a copy, so later changes to that object show up
        // here.
        this.point = point;
      }
      
    public double getDiffvonPoint()
    {
        return diffvonPoint;
    }

    public void setDiffvonPoint(double diffvonPoint)
    {
        this.diffvonPoint = diffvonPoint;
    }

    public Color getFarbeFont()
    {
        return farbeFont;
    }

    public void setFarbeFont(Color farbeFont)
    {
        this.farbeFont = farbeFont;
    }

    public Color getFarbeFuellen()
    {
        return farbeFuellen;
    }

    public void setFarbeFuellen(Color farbeFuellen)
    {
        this.farbeFuellen = farbeFuellen;
    }

    public Color getFarbeLinien()
    {
        return farbeLinien;
    }

    public void setFarbeLinien(Color farbeLinien)
    {
        this.farbeLinien = farbeLinien;
    }

    public int getFontgroesse()
    {
        return fontgroesse;
    }

    public void setFontgroesse(int fontgroesse)
    {
        this.fontgroesse = fontgroesse;
    }

    public int getLinienart()
    {
        return linienart;
    }

    public void setLinienart(int linienart)
    {
        this.linienart = linienart;
    }

    public double getLinienstaerke()
    {
        return linienstaerke;
    }

    public void setLinienstaerke(double linienstaerke)
    {
        this.linienstaerke = linienstaerke;
    }

    public boolean isRahmen()
    {
        return rahmen;
    }

    public void setRahmen(boolean rahmen)
    {
        this.rahmen = rahmen;
    }


    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getTextHoch()
    {
        return textHoch;
    }

    public void setTextHoch(String textHoch)
    {
        this.textHoch = textHoch;
    }

    public String getTextTief()
    {
        return textTief;
    }

    public void setTextTief(String textTief)
    {
        this.textTief = textTief;
    }

    public boolean isVektorpfeil()
    {
        return vektorpfeil;
    }

    public void setVektorpfeil(boolean vektorpfeil)
    {
        this.vektorpfeil = vektorpfeil;
    }

  public double getDrehwinkel()
  {
    return drehwinkel;
  }

  public void setDrehwinkel(double drehwinkel)
  {
    this.drehwinkel = drehwinkel;
  }

  public boolean isBemassung()
  {
    return bemassung;
  }

  public void setBemassung(boolean bemassung)
  {
    this.bemassung = bemassung;
  }

  public String getTextBemassung()
  {
    return textBemassung;
  }

  public void setTextBemassung(String textBemassung)
  {
    this.textBemassung = textBemassung;
  }

  public boolean isAnzeigenMasszahl()
  {
    return anzeigenMasszahl;
  }

  public void setAnzeigenMasszahl(boolean anzeigenMasszahl)
  {
    this.anzeigenMasszahl = anzeigenMasszahl;
  }

  public boolean isAnzeigenEinheit()
  {
    return anzeigenEinheit;
  }

  public void setAnzeigenEinheit(boolean anzeigenEinheit)
  {
    this.anzeigenEinheit = anzeigenEinheit;
  }

  public String getStrEinheit()
  {
    // strEinheit, anzeigenMasszahl and anzeigenEinheit change only through their setters; neither
    // datenSchreiben nor copy carries them.
    return strEinheit;
  }

  public void setStrEinheit(String strEinheit)
  {
    this.strEinheit = strEinheit;
  }

  public String getText2()
  {
    return text2;
  }

  public void setText2(String text2)
  {
    this.text2 = text2;
  }
    
  public boolean isGriechisch()
    {
        return griechisch;
    }

    public void setGriechisch(boolean griechisch)
    {
        // griechisch is written, read back and copied along with the other style settings.
        this.griechisch = griechisch;
    }
}
