/*
 * Lets the user choose one color for a drawing object. A large swatch shows the current color and
 * opens a JColorChooser when clicked, and ten small preset swatches set fixed colors. One of the
 * setObjekt overloads has to run first. It stores a slot number that picks which color property is
 * edited (line, fill, texture, text field, graph derivative, integral or sums, or the second
 * fraction color) and loads that color into the swatch. Every pick stores the color, then
 * aktualisieren writes it through ausfuehren to one object or to each object found by id, and the
 * owning dialog or fraction panel is asked to redraw.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The preset colors used in the click handlers, such as schwarz and rot, come through the
 * implemented Konstanten interface, since the class declares none itself.
 */
public class PanelFarbauswahl extends JPanel implements Konstanten
    {
    private final String TAG = "PanelFarbauswahl: ";
    /**
     * Used only by aktualisieren, to look up each object when a list of ids is given.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Set only by the first setObjekt overload, and refreshed after a write only when its class is
     * PanelBruchteil.
     */
    private JPanel panel; //nur bei Bruchzahlen
    private Objekt obj = null;
    /**
     * Slot 0 to 19 that selects the color property; any other value leaves color untouched in
     * setFarbe and writes nothing in ausfuehren.
     */
    private int nummer;
    /**
     * The color shown on the large swatch and written on the next aktualisieren; it stays null
     * until a slot yields a color or the user picks one.
     */
    private Color color = null;
    private DialogDarstellung dialogForm = null;
    private DialogTextfeld dialogTextfeld = null;
    /**
     * When not null, writes go to every object with these ids instead of to obj.
     */
    private int[] iDs = null;
    /**
     * Shared by setFarbe and ausfuehren; slots 8, 9 and 14 to 19 replace it with the graph's
     * derivative or integral text field, and that replacement stays here afterwards.
     */
    private ObjektTextfeld textfeld = null;

    public PanelFarbauswahl()
    {
initComponents();
    }

    /**
     * None of the overloads clears the owner references set by the others, so after calls to two
     * overloads both owners are refreshed on every write.
     */
    public void setObjekt(int nr, Objekt objekt, JPanel pan, int[] iDs)
    {
nummer = nr;
obj = objekt;
panel = pan;
this.iDs = iDs;
// Filled before setFarbe because slots 5 to 7 and 13 to 15 read the color from it; objekt must not
// be null here.
textfeld = objekt.getTextfeld();
setFarbe();
    }

    public void setObjekt(int nr, Objekt objekt, DialogDarstellung dialogForm, int[] iDs)
    {
nummer = nr;
obj = objekt;
this.dialogForm = dialogForm;
this.iDs = iDs;
textfeld = objekt.getTextfeld();
setFarbe();
    }

    public void setObjekt(int nr, Objekt objekt, DialogTextfeld dialogTextfeld, int[] iDs)
    {
nummer = nr;
obj = objekt;
this.dialogTextfeld = dialogTextfeld;
this.iDs = iDs;
textfeld = objekt.getTextfeld();
setFarbe();
    }

    /**
     * Reads the current color of the slot's property into color and paints the swatch. Slots 8, 9
     * and 11 to 19 need obj to be an ObjektGraph and slot 10 needs an ObjektBruchteil, otherwise
     * the cast throws ClassCastException. For example, nummer 8 casts obj and takes the derivative
     * color.
     */
    private void setFarbe()
    {
ObjektBruchteil bruch;
ObjektGraph graph;
switch (nummer)
    {
    case 0:
color = obj.getLinienfarbe();
break;
    case 1:
color = obj.getLinienfarbe1();
break;
    case 2:
color = obj.getLinienfarbe2();
break;
    case 3:
color = obj.getFuellfarbe();
break;
    case 4:
color = obj.getFarbeTexture();
break;
    // For slots 5 to 7, a missing text field keeps whatever color already held.
    case 5: //Font
if (textfeld != null)
    {
    color = textfeld.getFarbeFont();
    }
break;
    case 6: //Fuellen
if (textfeld != null)
    {
    color = textfeld.getFarbeFuellen();
    }
break;
    case 7: //Linien
if (textfeld != null)
    {
    color = textfeld.getFarbeLinien();
    }
break;
    case 8: //Ableitung
graph = (ObjektGraph) obj;
color = graph.getFarbeAbleitung();
break;
    case 9: //Integralfunktion
graph = (ObjektGraph) obj;
color = graph.getFarbeIntegralfunktion();
break;
    case 10: //Bruch 2
bruch = (ObjektBruchteil) obj;
color = bruch.getFarbe2();
break;
    case 11: //Untersumme
graph = (ObjektGraph) obj;
color = graph.getFarbeUntersumme();
break;
    case 12: //Obersumme
graph = (ObjektGraph) obj;
color = graph.getFarbeObersumme();
break;
    // Slots 13 to 15 read the font color of the object's own text field, when it has one.
    case 13: //Beschriftung
graph = (ObjektGraph) obj;
if (textfeld != null) color = textfeld.getFarbeFont();
break;
    case 14: //Font Ableitung
graph = (ObjektGraph) obj;
if (textfeld != null)
    {
    color = textfeld.getFarbeFont();
    }
break;
    case 15: //Font Integralfunktion
graph = (ObjektGraph) obj;
if (textfeld != null)
    {
    color = textfeld.getFarbeFont();
    }
break;
    // Slots 16 to 19 fetch the derivative or integral text field from the graph and store it in
    // textfeld; that text field must not be null.
    case 16: //Fuellen Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
color = textfeld.getFarbeFuellen();
break;
    case 17: //Linien Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
color = textfeld.getFarbeLinien();
break;
    case 18: //Fuellen Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
color = textfeld.getFarbeFuellen();
break;
    case 19: //Linien Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
color = textfeld.getFarbeLinien();
break;
    }
lblFarbe.setBackground(color);
    }

    /**
     * Paints the swatch, then applies the color. With ids, obj and textfeld are replaced in turn
     * by each object looked up, so afterwards they refer to the last one. An id that finds no
     * object gives null, and ausfuehren skips it. For example, iDs {3, 7} writes to object 3 and
     * then to object 7, and the owners are refreshed twice. An empty array writes nothing and
     * refreshes nothing.
     */
    public void aktualisieren()
    {
lblFarbe.setBackground(color);
if (iDs != null)
    {
    for (int i = 0; i < iDs.length; i++)
	{
	int iD = iDs[i];
	obj = verwalter.getObjektMitId(iD);
	textfeld = obj != null ? obj.getTextfeld() : null;
	ausfuehren();
	}
    }
else
    {
    ausfuehren();
    }
    }

    /**
     * Writes color into the slot's property of obj, then asks every owner that is set to redraw.
     * Nothing happens at all, refreshes included, when obj is null.
     */
    private void ausfuehren()
    {
if (obj != null)
    {
    ObjektGraph graph;
    ObjektBruchteil bruch;
    switch (nummer)
	{
	// Slot 0 also sets the font color of the object's text field, so that text field must exist;
	// slots 5, 6, 7 and 13 also dereference textfeld directly.
	case 0:
obj.setLinienfarbe(color);
textfeld.setFarbeFont(color);
break;
	case 1:
obj.setLinienfarbe1(color);
break;
	case 2:
obj.setLinienfarbe2(color);
break;
	case 3: //Fuellfarbe
obj.setFuellfarbe(color);
break;
	case 4: //Farbe Texture
obj.setFarbeTexture(color);
break;
	case 5: //Font
textfeld.setFarbeFont(color);
break;
	case 6: //Fuellen
textfeld.setFarbeFuellen(color);
break;
	case 7: //Linien
textfeld.setFarbeLinien(color);
break;
	// Slots 8 and 9 set the graph's curve color and also the font color of the matching text
	// field, so the label follows the curve.
	case 8: //Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
textfeld.setFarbeFont(color);
graph.setFarbeAbleitung(color);
break;
	case 9: //Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
graph.setFarbeIntegralfunktion(color);
textfeld.setFarbeFont(color);
break;
	case 10: //Bruch 2
bruch = (ObjektBruchteil) obj;
bruch.setFarbe2(color);
break;
	case 11: //Untersumme
graph = (ObjektGraph) obj;
graph.setFarbeUntersumme(color);
break;
	case 12: //Obersumme
graph = (ObjektGraph) obj;
graph.setFarbeObersumme(color);
break;
	case 13: //Beschriftung
textfeld.setFarbeFont(color);
break;
	case 14: //Font Graph Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
textfeld.setFarbeFont(color);
break;
	case 15: //Font Graph Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
textfeld.setFarbeFont(color);
break;
	case 16: //Fuellen Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
textfeld.setFarbeFuellen(color);
break;
	case 17: //Linien Ableitung
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldAbleitung();
textfeld.setFarbeLinien(color);
break;
	case 18: //Fuellen Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
textfeld.setFarbeFuellen(color);
break;
	case 19: //Linien Integralfunktion
graph = (ObjektGraph) obj;
textfeld = graph.getTextfeldIntegralfunktion();
textfeld.setFarbeLinien(color);
break;
	}
    // Redraws run after the write, so the owner shows the new color.
    if (dialogForm != null)
	{
	dialogForm.aktualisieren();
	}
    if (dialogTextfeld != null)
	{
	dialogTextfeld.aktualisieren();
	}
    if (panel != null)
	{
	// getName returns the full class name, so this matches only a runtime class named exactly
	// PanelBruchteil with no package; subclasses do not match.
	String className = panel.getClass().getName();
	if (className.equals("PanelBruchteil"))
	    {
	    PanelBruchteil pan = (PanelBruchteil) panel;
	    pan.aktualisiereDaten();
	    }
	}
    }
    }

    //<editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel11 = new JLabel();
        lblFarbe = new JLabel();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        lblFarbe1 = new JLabel();
        lblFarbe2 = new JLabel();
        lblFarbe4 = new JLabel();
        lblFarbe8 = new JLabel();
        lblFarbe10 = new JLabel();
        lblFarbe5 = new JLabel();
        lblFarbe3 = new JLabel();
        lblFarbe6 = new JLabel();
        lblFarbe7 = new JLabel();
        lblFarbe9 = new JLabel();

        // A left-aligned flow with 1-pixel gaps holds the 130-pixel caption, the 35x35 main
        // swatch, a 4-pixel spacer and the preset grid, all within the 132x54 preferred size.
        setPreferredSize(new Dimension(132, 54));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        jLabel11.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jLabel11.setText("Farbe");
        jLabel11.setPreferredSize(new Dimension(130, 14));
        add(jLabel11);

        // Opaque so that the background shows; a click opens the chooser through
        // lblFarbeMouseClicked.
        lblFarbe.setToolTipText("Anklicken für weitere Farben");
        lblFarbe.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe.setOpaque(true);
        lblFarbe.setPreferredSize(new Dimension(35, 35));
        lblFarbe.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbeMouseClicked(evt);
            }
        });
        add(lblFarbe);

        // An empty 4x10 panel used only as horizontal spacing between the main swatch and the
        // presets.
        jPanel1.setPreferredSize(new Dimension(4, 10));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 4, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel1);

        // Sized so the centered flow fits five presets per row: 5 × 16 + 6 × 1 gap = 86 wide, and
        // two rows give 2 × 16 + 3 gaps = 35 high, which matches the main swatch.
        jPanel3.setPreferredSize(new Dimension(86, 35));
        jPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));

        // The background here only shows the choice; the color actually applied is the constant
        // named in the label's click handler.
        lblFarbe1.setBackground(new Color(0, 0, 0));
        lblFarbe1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe1.setOpaque(true);
        lblFarbe1.setPreferredSize(new Dimension(16, 16));
        lblFarbe1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe1MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe1);

        lblFarbe2.setBackground(new Color(255, 0, 0));
        lblFarbe2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe2.setOpaque(true);
        lblFarbe2.setPreferredSize(new Dimension(16, 16));
        lblFarbe2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe2MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe2);

        lblFarbe4.setBackground(new Color(0, 255, 0));
        lblFarbe4.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe4.setOpaque(true);
        lblFarbe4.setPreferredSize(new Dimension(16, 16));
        lblFarbe4.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe4MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe4);

        lblFarbe8.setBackground(new Color(255, 0, 255));
        lblFarbe8.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe8.setOpaque(true);
        lblFarbe8.setPreferredSize(new Dimension(16, 16));
        lblFarbe8.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe8MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe8);

        lblFarbe10.setBackground(new Color(255, 145, 33));
        lblFarbe10.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe10.setOpaque(true);
        lblFarbe10.setPreferredSize(new Dimension(16, 16));
        lblFarbe10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe10MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe10);

        lblFarbe5.setBackground(new Color(255, 255, 255));
        lblFarbe5.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe5.setOpaque(true);
        lblFarbe5.setPreferredSize(new Dimension(16, 16));
        lblFarbe5.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe5MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe5);

        lblFarbe3.setBackground(new Color(0, 0, 255));
        lblFarbe3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe3.setOpaque(true);
        lblFarbe3.setPreferredSize(new Dimension(16, 16));
        lblFarbe3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe3MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe3);

        lblFarbe6.setBackground(new Color(255, 255, 0));
        lblFarbe6.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe6.setOpaque(true);
        lblFarbe6.setPreferredSize(new Dimension(16, 16));
        lblFarbe6.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe6MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe6);

        lblFarbe7.setBackground(new Color(0, 255, 255));
        lblFarbe7.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe7.setOpaque(true);
        lblFarbe7.setPreferredSize(new Dimension(16, 16));
        lblFarbe7.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe7MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe7);

        lblFarbe9.setBackground(new Color(192, 192, 192));
        lblFarbe9.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        lblFarbe9.setOpaque(true);
        lblFarbe9.setPreferredSize(new Dimension(16, 16));
        lblFarbe9.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFarbe9MouseClicked(evt);
            }
        });
        jPanel3.add(lblFarbe9);

        add(jPanel3);
    }//GEN-END:initComponents

    /**
     * The chooser opens on the current color; it returns null on cancel, and then neither color
     * nor any object changes.
     */
    private void lblFarbeMouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbeMouseClicked
Color akt = color;
Color farbe = JColorChooser.showDialog(this,"Farbauswahl",akt);
if (farbe != null)
{    //null, wenn der Benutzer abbricht
color = farbe;
aktualisieren();
}
    }//GEN-LAST:event_lblFarbeMouseClicked

    /**
     * Preset clicks apply at once, with no dialog and no cancel step.
     */
    private void lblFarbe1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe1MouseClicked
color = schwarz;
aktualisieren();
    }//GEN-LAST:event_lblFarbe1MouseClicked

    /**
     * Red preset, applied to the slot's property right away.
     */
    private void lblFarbe2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe2MouseClicked
color = rot;
aktualisieren();
    }//GEN-LAST:event_lblFarbe2MouseClicked

    /**
     * Blue preset; note the grid shows it seventh, after white.
     */
    private void lblFarbe3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe3MouseClicked
color = blau;
aktualisieren();
    }//GEN-LAST:event_lblFarbe3MouseClicked

    /**
     * Green preset, third in the grid.
     */
    private void lblFarbe4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe4MouseClicked
color = gruen;
aktualisieren();
    }//GEN-LAST:event_lblFarbe4MouseClicked

    /**
     * White preset, sixth in the grid.
     */
    private void lblFarbe5MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe5MouseClicked
color = weiss;
aktualisieren();
    }//GEN-LAST:event_lblFarbe5MouseClicked

    /**
     * Yellow preset, eighth in the grid.
     */
    private void lblFarbe6MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe6MouseClicked
color = gelb;
aktualisieren();
    }//GEN-LAST:event_lblFarbe6MouseClicked

    /**
     * Cyan preset, ninth in the grid.
     */
    private void lblFarbe7MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe7MouseClicked
color = cyan;
aktualisieren();
    }//GEN-LAST:event_lblFarbe7MouseClicked

    /**
     * Magenta preset, fourth in the grid.
     */
    private void lblFarbe8MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe8MouseClicked
color = magenta;
aktualisieren();
    }//GEN-LAST:event_lblFarbe8MouseClicked

    /**
     * Dunkelgrau preset, last in the grid.
     */
    private void lblFarbe9MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe9MouseClicked
color = dunkelgrau;
aktualisieren();
    }//GEN-LAST:event_lblFarbe9MouseClicked

    /**
     * Orange preset, fifth in the grid.
     */
    private void lblFarbe10MouseClicked(MouseEvent evt) {//GEN-FIRST:event_lblFarbe10MouseClicked
color = orange;
aktualisieren();
    }//GEN-LAST:event_lblFarbe10MouseClicked

    /**
     * Updates the stored color and the swatch only; nothing is written to any object until
     * aktualisieren runs or the user picks a color.
     */
    public void setColor(Color color)
    {
this.color = color;
lblFarbe.setBackground(color);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel11;
    private JPanel jPanel1;
    private JPanel jPanel3;
    /**
     * Package-private, so other classes in the same package can reach the main swatch directly.
     */
    JLabel lblFarbe;
    JLabel lblFarbe1;
    JLabel lblFarbe10;
    JLabel lblFarbe2;
    JLabel lblFarbe3;
    JLabel lblFarbe4;
    JLabel lblFarbe5;
    JLabel lblFarbe6;
    JLabel lblFarbe7;
    JLabel lblFarbe8;
    JLabel lblFarbe9;
    // End of variables declaration//GEN-END:variables
}
