/*
 * Gives a text formula element its starting values: position (1.0, 0.5), the letter 'A' in black
 * on yellow, plain style, and size 0.7. It also builds a Font from those values through the shared
 * Verwalter.
 */
import java.awt.Color;
import java.awt.Font;


//---------------------------------------------------------------------------

public class FormelText extends Formel {

//---------------------------------------------------------------------------

  public FormelText() {

    x            = 1.0;
    y            = 0.5;
    zeichen      = 'A';
    cFont        = Color.black;
    cHintergrund = Color.YELLOW;
    fontname     = "Times New Roman";
    fontname     = "Arial";
    fontGroesse  = 0.7;
    fontStil     = Font.PLAIN;
    // The Font needs fontname, fontStil and fontGroesse already set, so it is built after them.
    // verwalter.getFontgroesse turns the double 0.7 into the int size Font requires, and the later
    // fontname assignment (Arial) is the one used.
    font         = new Font(fontname, fontStil, verwalter.getFontgroesse(fontGroesse));
    // b is derived from the font size: 0.7 + 0.2 = 0.9. h stays fixed at 1.0.
    b            = fontGroesse + 0.2;
    h            = 1.0;
  }
  
//-----------------------------------------------------------------------------

  @Override
  public void berechneBemassung() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

//-----------------------------------------------------------------------------

  @Override
  public void aktualisieren() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

//-----------------------------------------------------------------------------

  @Override
  public void anzeigen() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

//-----------------------------------------------------------------------------

  @Override
  public String ausgeben() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

//-----------------------------------------------------------------------------

  @Override
  public void zeichnen() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

//-----------------------------------------------------------------------------


}
