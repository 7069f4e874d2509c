/*
 * Abstract base for a single formula element, which every concrete element must extend by
 * supplying the five declared operations. It holds a position, the values b and h, a character,
 * colours, font settings and pointer offsets. The fields are package-private, so subclasses such
 * as FormelText assign them directly in their constructors, while other code goes through the
 * getters and setters. Every instance obtains the shared Verwalter when it is created.
 */
import java.awt.Color;
import java.awt.Font;


//---------------------------------------------------------------------------

public abstract class Formel implements Konstanten {

  /**
   * Coordinates are doubles, so fractional positions are kept. For example, FormelText starts at
   * (1.0, 0.5).
   */
  double       x;                 /// x-Koordinate linke untere Ecke von B
  double       y;                 /// y-Koordinate linke untere Ecke von B
  double       b;
  double       h;
  char         zeichen;           /// z.B. ')'
  Color        cFont;
  Color        cHintergrund;
  String       fontname;
  /**
   * A double, not an int. FormelText passes it through verwalter.getFontgroesse to get the int
   * size the Font constructor needs.
   */
  double       fontGroesse;
  /**
   * Holds a java.awt.Font style constant, such as the Font.PLAIN that FormelText assigns.
   */
  int          fontStil;
  /**
   * This class does not keep font in step with fontname, fontGroesse or fontStil. Their setters
   * only store the value, so a subclass must build a new Font after changing them.
   */
  Font         font;
  double       dx, dy;            /// Koordinaten des Mauszeigers relativ zu (x,y)
  /**
   * Obtained through the static Verwalter.getVerwalter when each instance is created. It is
   * public, so callers can reach shared settings through any element.
   */
  public Verwalter    verwalter = Verwalter.getVerwalter();


//---------------------------------------------------------------------------
  
  public abstract void berechneBemassung();
  
//---------------------------------------------------------------------------
  
  public abstract void aktualisieren();
  
//---------------------------------------------------------------------------
  
  public abstract void anzeigen();
  
//---------------------------------------------------------------------------
  
  public abstract String ausgeben();
  
//---------------------------------------------------------------------------
  
  public abstract void zeichnen();
  
//---------------------------------------------------------------------------
  
  public double getX() {
    return x;
  }

//---------------------------------------------------------------------------

  public void setX(double x) {
    this.x = x;
  }

//---------------------------------------------------------------------------

  public double getY() {
    return y;
  }

//---------------------------------------------------------------------------

  public void setY(double y) {
    this.y = y;
  }

//---------------------------------------------------------------------------

  public double getB() {
    return b;
  }

//---------------------------------------------------------------------------

  public void setB(double b) {
    // Like every setter here, it stores the value unchecked: zero or negative values are kept as
    // given.
    this.b = b;
  }

//---------------------------------------------------------------------------

  public double getH() {
    return h;
  }

//---------------------------------------------------------------------------

  public void setH(double h) {
    this.h = h;
  }

//---------------------------------------------------------------------------

  public char getZeichen() {
    return zeichen;
  }

//---------------------------------------------------------------------------

  public void setZeichen(char zeichen) {
    this.zeichen = zeichen;
  }

//---------------------------------------------------------------------------

  public Color getcFont() {
    return cFont;
  }

//---------------------------------------------------------------------------

  public void setcFont(Color cFont) {
    this.cFont = cFont;
  }

//---------------------------------------------------------------------------

  public Color getcHintergrund() {
    return cHintergrund;
  }

//---------------------------------------------------------------------------

  public void setcHintergrund(Color cHintergrund) {
    this.cHintergrund = cHintergrund;
  }

//---------------------------------------------------------------------------

  public String getFontname() {
    return fontname;
  }

//---------------------------------------------------------------------------

  public void setFontname(String fontname) {
    // Renaming the font does not touch font. The new name only takes effect when a Font is built
    // again.
    this.fontname = fontname;
  }

//---------------------------------------------------------------------------

  public double getFontGroesse() {
    return fontGroesse;
  }

//---------------------------------------------------------------------------

  public void setFontGroesse(double fontGroesse) {
    this.fontGroesse = fontGroesse;
  }

//---------------------------------------------------------------------------

  public int getFontStil() {
    return fontStil;
  }

//---------------------------------------------------------------------------

  public void setFontStil(int fontStil) {
    // Changing the style likewise leaves font as it was until a new Font is constructed from
    // fontname, fontStil and fontGroesse.
    this.fontStil = fontStil;
  }
  
}
