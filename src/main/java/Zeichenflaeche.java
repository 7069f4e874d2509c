/*
 * Renders a drawing canvas as a Swing panel. paintComponent wraps the AWT Graphics in a FreeHEP
 * VectorGraphics and scales it by the verwalter's view percentage. It then paints the background
 * frame, each drawable object in the verwalter's drawing order, and the Geodreieck image on top.
 * The dispatcher zeichnen picks a draw method by the object's category, and composite objects call
 * back into zeichnenPunkt, zeichnenLinie, zeichnenKreis, zeichnenWinkel and zeichnenTextfeld for
 * their parts. Mouse listeners pass press, drag, release and click positions to the verwalter, and
 * the panel keeps the selected object, the press point and the grab offset in fields between
 * events. The shared koord field must be set before sizing or painting, and zeichnenTextfeld
 * reloads it from the verwalter on each call.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.AttributedString;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import org.freehep.graphics2d.VectorGraphics;


/**
 * Panel with a static instance returned by getZeichenflaeche. The colour names rot, gelb, schwarz
 * and farbeSelected are used unqualified below; no class shown here declares them, so they come
 * from Konstanten.
 */
public class Zeichenflaeche extends JPanel implements Konstanten {

    private String TAG = Zeichenflaeche.class.getName() + ": ";
    /**
     * Created eagerly when the class initialises, so the constructor runs the first time the class
     * is used. That first use therefore also calls Verwalter.getVerwalter() and initComponents.
     */
    private static final Zeichenflaeche zeichenflaeche = new Zeichenflaeche();
    /**
     * Shared model object. Every coordinate-to-pixel conversion, the view percentage, selection
     * and the object lists come from it.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Coordinate system used for axis limits, margins, colours and scale. It is null until
     * setKoord runs; while it is null, paintComponent draws nothing, and setSize fails on its
     * first getter.
     */
    ObjektKoordinatensystem koord;
    /**
     * Width and height in coordinate units times the view percentage, as last computed by setSize.
     * Both are zero before the first call.
     */
    private double breite;
    private double hoehe;

    /**
     * Object returned by the last click's selection, or null. Drag steps pass it to the verwalter,
     * and release only adjusts the coordinate system when it is null.
     */
    Objekt aktObjekt;
    /**
     * Quadrilateral whose half side lengths shift text anchors in zeichnenTextfeld while it is
     * non-null. zeichnenVieleck resets it to null after drawing its own text.
     */
    ObjektViereck viereck = null;
    boolean mausGezogen = false;
    /**
     * Offset between the pointer and the selected object in coordinates. mausClicked sets it, and
     * release overwrites it with the drag distance since the press.
     */
    double dxSelect = 0;
    double dySelect = 0;
    /**
     * Pixel position of the last mouse press. Release and drag both measure from it.
     */
    double x0 = 0;
    double y0 = 0;

    /**
     * Must be called before setSize or painting. zeichnenTextfeld may later replace the value with
     * verwalter.getKoordinatensystem().
     */
    public void setKoord(ObjektKoordinatensystem koord) {
        this.koord = koord;
    }

    public static Zeichenflaeche getZeichenflaeche() {
        return zeichenflaeche;
    }

    public double getBreite() {
        return breite;
    }

    public double getHoehe() {
        return hoehe;
    }

    /**
     * Computes the panel size from the coordinate range plus the four margins, scaled by the view
     * percentage, massstab and zeichenfaktor. It stores the result as the preferred size and
     * returns it. Example: range 10 with margins 1 and 1 at view 150 gives breite 18; with
     * massstab 5 and zeichenfaktor 1 that is 90 plus 1, so 91 pixels.
     */
    public Dimension setSize() {

        breite = ((koord.getXp() - koord.getXm()) + koord.getRandLinks() + koord.getRandRechts()) * verwalter.getAnsicht() / 100;
        hoehe = ((koord.getYp() - koord.getYm()) + koord.getRandOben() + koord.getRandUnten()) * verwalter.getAnsicht() / 100;

        // The added 1 keeps the int cast from dropping the last partial pixel; for example 99.6
        // becomes 99 + 1 = 100.
        int b2 = (int) (breite * koord.getMassstab() * koord.getZeichenfaktor()) + 1;
        int h2 = (int) (hoehe * koord.getMassstab() * koord.getZeichenfaktor()) + 1;
        Dimension dim = new Dimension(b2, h2);
        // Only the preferred size changes; the component is not revalidated here.
        setPreferredSize(dim);

        return dim;
    }

    /**
     * Paints the canvas in three layers: background frame, objects in the verwalter's order, then
     * the Geodreieck. Because of this order, the Geodreieck covers any object below it.
     */
    @Override
    public void paintComponent(Graphics g) {
        if (g == null) {
            return;
        }
        // Without a coordinate system nothing is painted, not even the cleared background, because
        // this return comes before super.paintComponent.
        if (koord == null) {
            return;
        }

        // Clears the panel with the background colour before the layers are drawn.
        super.paintComponent(g);

        // The FreeHEP wrapper supplies the double-coordinate fillRect, drawRect, drawString and
        // setLineWidth calls used by the draw methods below.
        VectorGraphics vg = VectorGraphics.create(g);

        vg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // The view percentage becomes one scale for the whole page, so 150 becomes 1.5. Many draw
        // methods additionally multiply their sizes, such as line widths, by the same percentage.
        double p = verwalter.getAnsicht() / 100.0;
        vg.scale(p, p);

        zeichnenRahmen(vg);
        zeichnenObjekte(vg);
        zeichnenGeodreieck(vg);

    }

    /**
     * Fills the page background and optionally draws a border. Width and height are the coordinate
     * range plus all four margins, passed through getGroesseInPixel and multiplied by the view
     * percentage.
     */
    private void zeichnenRahmen(VectorGraphics g) {

        g.setColor(koord.getFarbeHintergrund());
        double breite = koord.getXp() - koord.getXm() + koord.getRandLinks() + koord.getRandRechts();
        double hoehe = koord.getYp() - koord.getYm() + koord.getRandOben() + koord.getRandUnten();
        breite = verwalter.getGroesseInPixel(breite) * verwalter.getAnsicht() / 100.0;
        hoehe = verwalter.getGroesseInPixel(hoehe) * verwalter.getAnsicht() / 100.0;

        // The background always starts at the panel origin 0,0.
        g.fillRect(0, 0, breite, hoehe);
        if (koord.isAnzeigenRahmen()) {
            g.setColor(koord.getFarbeRahmen());
            // The border width is the stored line width times the view percentage, truncated to
            // whole pixels; for example 3 at 150 percent gives 4.
            int lin = (int) (koord.getLinienstaerkeRahmen() * verwalter.getAnsicht() / 100.0);
            g.setLineWidth(lin);
            // The stroke is centred on the path, so the rectangle is inset by half the line width
            // to keep the whole border inside the filled area. With lin 4 the rectangle starts at
            // 2,2 and is 4 pixels narrower and lower than the page.
            g.drawRect(lin / 2, lin / 2, breite - lin, hoehe - lin);
        }


    }

    /**
     * Draws a single character of a Formel over a filled background box. The text baseline sits at
     * the pixel of (x, y), while the box's corner comes from the pixel of (x, y + h).
     */
    private void zeichnenFormel(VectorGraphics g, Formel f) {
        char zeichen = f.zeichen;
        Color cFont = f.cFont;
        Color cHintergrund = f.cHintergrund;
        Font font = f.font;
        Point2D pText = verwalter.getPixel(f.x, f.y);

        g.setColor(cHintergrund);

        // The box's width and height are converted from coordinate sizes with getGroesseInPixel,
        // and its corner uses the point h above the text position.
        Point2D pRahmen = verwalter.getPixel(f.x, f.y + f.h);
        double b = verwalter.getGroesseInPixel(f.b);
        double h = verwalter.getGroesseInPixel(f.h);
        g.fillRect(pRahmen.getX(), pRahmen.getY(), b, h);

        double x = pText.getX();
        double y = pText.getY();

        g.setColor(cFont);
        g.setFont(font);
        // Concatenating with an empty string turns the char into a one-character String for
        // drawString.
        g.drawString(zeichen + "", x, y);

    }

    /**
     * Returns the same RGB colour with an alpha derived from a transparency percentage: alpha =
     * (100 - transparenz) / 100. So 30 gives 0.7, 0 gives opaque and 100 gives fully transparent.
     * Values outside 0 to 100 produce an alpha outside 0 to 1, which the Color constructor rejects
     * with an IllegalArgumentException.
     */
    private Color getFarbwerte(Color farbeFuellen, double transparenz) {

        float rot = farbeFuellen.getRed() / 255f;
        float gruen = farbeFuellen.getGreen() / 255f;
        float blau = farbeFuellen.getBlue() / 255f;

        return new Color(rot, gruen, blau, (float) (100.0 - transparenz) / 100.0f);
    }

    /**
     * Draws a fixed test figure: a half-transparent yellow pentagon with a black outline, and a
     * red line. All corner coordinates are multiplied by the coordinate system's massstab, and the
     * int casts on each vertex truncate the scaled positions toward zero.
     */
    private void test(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics;

        double x = 20.0;
        double y = 10.0;
        double massstab = koord.getMassstab();
        float alpha = 0.5f;
        Polygon p = new Polygon();
        p.addPoint((int) (x * massstab), (int) (y * massstab));
        p.addPoint((int) (x * massstab), (int) ((y + 20) * massstab));
        p.addPoint((int) ((x + 25) * massstab), (int) ((y + 30) * massstab));
        p.addPoint((int) ((x + 60) * massstab), (int) ((y + 20) * massstab));
        p.addPoint((int) ((x + 50) * massstab), (int) ((y + 0) * massstab));

        // The fill colour carries alpha 0.5, so whatever was drawn before shows through the
        // pentagon; the outline is opaque black.
        Color color = new Color(1f, 1f, 0f, alpha);
        g.setPaint(color);
        g.fill(p);

        Color color2 = new Color(0f, 0f, 0f, 1f);
        g.setPaint(color2);
        g.draw(p);


        g.setColor(rot);
        Line2D l = new Line2D.Double(10 * massstab, 10 * massstab, 210 * massstab, 110 * massstab);
        g.draw(l);

    }

    /**
     * Demonstrates filling: a half-transparent yellow rectangle at fixed pixel positions, then two
     * double squares from makeRect. One square uses the non-zero winding rule, the other the
     * even-odd rule.
     */
    protected void test2(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        float alpha = 0.5f;
        int type = AlphaComposite.SRC_OVER;
        AlphaComposite ac = AlphaComposite.getInstance(type, alpha);

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2.setColor(gelb);
        Color color = new Color(1f, 1f, 0f, alpha);
        g2.setPaint(color);
        Shape fuellung = new Rectangle(70, 70, 130, 50);
        g2.fill(fuellung);

        GeneralPath p = makeRect(100, 80, 50, 50);
        // Both subpaths of makeRect run in the same direction, so under the non-zero rule the
        // inner square has winding count 2 and is filled too. The blue shape therefore looks like
        // one solid square.
        p.setWindingRule(GeneralPath.WIND_NON_ZERO);
        g2.setColor(Color.BLUE);
        g2.fill(p);

        p = makeRect(200, 80, 50, 50);
        // Under the even-odd rule the inner square's count of 2 is even, so it stays unfilled and
        // the red shape shows a square hole.
        p.setWindingRule(GeneralPath.WIND_EVEN_ODD);
        g2.setColor(Color.RED);
        g2.fill(p);


    }

    /**
     * Builds a path with two concentric squares centred on (x, y): the outer one with the given
     * size and the inner one half as large. Integer division applies, so makeRect(100, 80, 50, 50)
     * gives an outer square from 75 to 125 by 55 to 105. Its inner square runs from 88 to 112 by
     * 68 to 92, since 50 / 4 is 12. The subpaths are not closed explicitly; filling closes them
     * implicitly.
     */
    static GeneralPath makeRect(int x, int y,
            int width, int height) {
        GeneralPath p = new GeneralPath();
        p.moveTo(x + width / 2, y - height / 2);
        p.lineTo(x + width / 2, y + height / 2);
        p.lineTo(x - width / 2, y + height / 2);
        p.lineTo(x - width / 2, y - height / 2);

        // moveTo starts a second subpath, so the inner square is not connected to the outer one.
        p.moveTo(x + width / 4, y - height / 4);
        p.lineTo(x + width / 4, y + height / 4);
        p.lineTo(x - width / 4, y + height / 4);
        p.lineTo(x - width / 4, y - height / 4);

        return p;
    }

    /**
     * Draws the objects in the order given by verwalter.getListeReihenfolge, so later ids paint
     * over earlier ones. Ids without an object are skipped, and objects whose isZeichnenObjekt is
     * false are left out.
     */
    private void zeichnenObjekte(VectorGraphics g) {

        for (int i = 0; i < verwalter.getListeReihenfolge().size(); i++) {

            int id = verwalter.getListeReihenfolge().get(i);
            Objekt obj = verwalter.getObjektMitId(id);

            if (obj == null) {
                continue;
            }
            if (obj.isZeichnenObjekt()) {
                zeichnen(g, obj);
            }
        }
    }

    /**
     * Draws every Formel kept by the verwalter, in list order, through zeichnenFormel.
     */
    private void zeichnenFormeln(VectorGraphics g) {
        for (int i = 0; i < verwalter.getFormeln().size(); i++) {
            Formel f = verwalter.getFormeln().elementAt(i);
            zeichnenFormel(g, f);
        }
    }

    /**
     * Builds the panel and registers its listeners.
     */
    public Zeichenflaeche() {
        initComponents();

    }

    /**
     * Sets a white background, a 100 by 100 minimum size and a 0 by 0 preferred size that setSize
     * later replaces. Each AWT listener is wired to the matching form method.
     */
    private void initComponents()
    {
        setBackground(new Color(255, 255, 255));
        setMinimumSize(new Dimension(100, 100));
        setPreferredSize(new Dimension(0, 0));
        addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                formMouseClicked(evt);
            }

            public void mousePressed(MouseEvent evt) {
                formMousePressed(evt);
            }

            public void mouseReleased(MouseEvent evt) {
                formMouseReleased(evt);
            }
        }
        );

        addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent evt) {
                formComponentResized(evt);
            }
        }
        );

        addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseDragged(MouseEvent evt) {
                formMouseDragged(evt);
            }

            public void mouseMoved(MouseEvent evt) {
                formMouseMoved(evt);
            }
        }
        );

        // Key events only reach this listener while the panel has keyboard focus; nothing in this
        // class requests focus.
        addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        }
        );


        setLayout(new BorderLayout());

    }

    /**
     * Resizing has no effect here; the size comes from setSize.
     */
    private void formComponentResized(ComponentEvent evt)
    {
    }

    /**
     * On every move the pointer position goes to the verwalter, and the cursor shape is recomputed
     * with moved true. With moved true, the default arrow is used when nothing is selected and no
     * edge is near.
     */
    private void formMouseMoved(MouseEvent evt)
    {
        verwalter.setMauskoordinaten(new Point2D.Double(evt.getX(), evt.getY()));
        setCursor(evt.getX(), evt.getY(), true);
    }


    private void formMouseClicked(MouseEvent evt)
    {
        mausClicked(evt);
    }

    /**
     * Ends a drag. The pixel distance since the press is turned into coordinate units. When no
     * object is selected, the verwalter may move or resize the coordinate system with that
     * distance, unless the Geodreieck is being moved.
     */
    private void formMouseReleased(MouseEvent evt)
    {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Example: a press at x 100 and a release at x 160 hand a 60 pixel distance to
        // getGroesseInKoordinaten. This overwrites the grab offset stored by mausClicked.
        dxSelect = verwalter.getGroesseInKoordinaten(evt.getX() - x0);
        dySelect = verwalter.getGroesseInKoordinaten(evt.getY() - y0);

        if (aktObjekt == null) {
            if (!verwalter.isMoveGeodreieck()) {
                // The coordinate system itself is passed as the object, with modifier index 0, so
                // the edge chosen at press time decides what changes.
                verwalter.setKoordinatenNeu(koord, new Point2D.Double(evt.getX(), evt.getY()), dxSelect, dySelect, 0, evt.getModifiersEx(), true);
            }

            // The edge or corner picked by setCursor at press time is cleared, so the next drag
            // starts without a resize mode.
            koord.setMove(-1);
        }

        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Forwards each drag step to the verwalter together with a modifier index: 0 plain, 1 Control,
     * 2 Shift, 3 Alt.
     */
    private void formMouseDragged(MouseEvent evt)
    {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The checks run in order and later ones overwrite earlier ones, so Alt wins over Shift
        // and Shift wins over Control. For example, Control plus Shift gives 2.
        int index = 0;
        if (evt.isControlDown()) {
            index = 1;
        }
        if (evt.isShiftDown()) {
            index = 2;
        }
        if (evt.isAltDown()) {
            index = 3;
        }

        // aktObjekt is passed even when it is null, together with the current grab offset.
        verwalter.setKoordinatenNeu(aktObjekt, new Point2D.Double(evt.getX(), evt.getY()), dxSelect, dySelect, index, evt.getModifiersEx(), true);
        verwalter.setMauskoordinaten(new Point2D.Double(evt.getX(), evt.getY()));
        // The cursor is evaluated at the press point, not at the current pointer. A resize cursor
        // chosen on press therefore stays while dragging, and setMove receives the same edge
        // again.
        setCursor(x0, y0, false);

    }

    /**
     * Only prints the key code to standard output.
     */
    private void formKeyPressed(KeyEvent evt)
    {
        System.out.println("Key " + evt.getKeyCode());
    }

    /**
     * Remembers the press position for release and drag, and sets the cursor and koord's move mode
     * from where the press happened.
     */
    private void formMousePressed(MouseEvent evt)
    {
        x0 = evt.getX();
        y0 = evt.getY();
        setCursor(x0, y0, false);

    }

    /**
     * Sets the cursor shape and koord's move mode from the pointer's distance to the coordinate
     * system's edges. A point counts as on an edge when it lies within 0.25 coordinate units of
     * xm, xp, ym or yp. Edges give modes 1 to 4, corners 5 to 8, and 0 means none.
     */
    private void setCursor(double x, double y, boolean moved) {
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        int auswahl = 0;

        // The pixel position is converted to coordinates once, and every edge test compares
        // against that point.
        Point2D p = verwalter.getPunktInKoordinaten(new Point2D.Double(x, y));
        // Without a selection the base cursor is a hand on press or drag and the default arrow on
        // a plain move. With a selection the hand set above stays.
        if (aktObjekt == null) {
            if (!moved) {
                setCursor(new Cursor(Cursor.HAND_CURSOR));
            } else {
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
        // Each test overrides the previous one, so a corner test placed later wins over its
        // single-edge tests. Example: a point at (xm + 0.1, ym - 0.2) first gives 1, then 3, then
        // 5 with the south-west cursor.
        if (Math.abs(p.getX() - koord.getXm()) < 0.25) {
            auswahl = 1;
            setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
        }

        if (Math.abs(p.getX() - koord.getXp()) < 0.25) {
            auswahl = 2;
            setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
        }

        // Both horizontal edges use the north resize cursor; only auswahl tells 3 and 4 apart.
        if (Math.abs(p.getY() - koord.getYm()) < 0.25) {
            auswahl = 3;
            setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
        }

        if (Math.abs(p.getY() - koord.getYp()) < 0.25) {
            auswahl = 4;
            setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
        }

        if (Math.abs(p.getX() - koord.getXm()) < 0.25 && Math.abs(p.getY() - koord.getYm()) < 0.25) {
            auswahl = 5;
            setCursor(new Cursor(Cursor.SW_RESIZE_CURSOR));
        }

        if (Math.abs(p.getX() - koord.getXp()) < 0.25 && Math.abs(p.getY() - koord.getYm()) < 0.25) {
            auswahl = 6;
            setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
        }

        if (Math.abs(p.getX() - koord.getXp()) < 0.25 && Math.abs(p.getY() - koord.getYp()) < 0.25) {
            auswahl = 7;
            setCursor(new Cursor(Cursor.NE_RESIZE_CURSOR));
        }
        if (Math.abs(p.getX() - koord.getXm()) < 0.25 && Math.abs(p.getY() - koord.getYp()) < 0.25) {
            auswahl = 8;
            setCursor(new Cursor(Cursor.NW_RESIZE_CURSOR));
        }

        // koord keeps this mode until release sets it to -1.
        koord.setMove(auswahl);
    }

    /**
     * Draws the 2D coordinate system: an optional grid as lines, dots or crosses, then each
     * visible axis with arrow, major and minor ticks, numeric labels over a background patch, and
     * a bold axis title. Positions are coordinate values passed through getPixelOhneEinheit. The
     * label values are multiples of the axis units ex and ey.
     */
    public void zeichnenKoordinatensystem(VectorGraphics g) {
        double xm = koord.getXm();
        double ym = koord.getYm();
        double xp = koord.getXp();
        double yp = koord.getYp();
        double ex = koord.getEinheitX();
        double ey = koord.getEinheitY();
        double dx = koord.getGitterabstandX();
        double dy = koord.getGitterabstandY();
        double m;
        m = koord.getMassstab();



        // Grid counts per half-axis include the line at 0. Example: xp 5.5 and dx 1 give (int) 5.5
        // + 1 = 6 lines, at 0 to 5. xm -3 and dx 0.5 give 7, and the negative loop from s = 1
        // draws -0.5 down to -3.
        int anzLinienXplus = (int) (xp / dx) + 1;
        int anzLinienXminus = (int) (-xm / dx) + 1;
        int anzLinienYplus = (int) (yp / dy) + 1;
        int anzLinienYminus = (int) (-ym / dy) + 1;

        // Major ticks sit at whole coordinate values, and (int) xp + 1 counts 0 through floor(xp).
        int anzSkalierungXp = (int) xp + 1;
        int anzSkalierungXm = (int) -xm + 1;
        int anzSkalierungYp = (int) yp + 1;
        int anzSkalierungYm = (int) -ym + 1;

        // Tick half-lengths come from koord, scaled by the view percentage, in the same units as
        // the positions. The major tick uses strichlaenge1 and the minor tick strichlaenge2.
        double strichlaengeGross = koord.getStrichlaenge1() * verwalter.getAnsicht() / 100.0;
        double strichlaengeKlein = koord.getStrichlaenge2() * verwalter.getAnsicht() / 100.0;

        // Label font size is 14 times the drawing factor, using the second entry of
        // ObjektTextfeld.FONTLISTE. linStaerke is the axis arrow width handed to Pfeil.
        int fontgroesse = 14;
        String fontname = ObjektTextfeld.FONTLISTE[1];
        double linStaerke = 2.1;

        // Nothing of the coordinate system is drawn while it is hidden.
        if (koord.isSichtbar()) {

            if (koord.isAnzeigenGitter()) {
                g.setLineWidth(1);
                g.setColor(koord.getFarbeGitter());
                // Format 0 draws full grid lines spanning ym to yp and xm to xp. The vertical
                // negative loop starts at 1 because the positive loop already drew s = 0.
                if (koord.getFormat() == 0) {

                    for (int s = 0; s < anzLinienXplus; s++) {
                        Point2D p1 = verwalter.getPixelOhneEinheit(s * dx, yp);
                        Point2D p2 = verwalter.getPixelOhneEinheit(s * dx, ym);
                        Line2D l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }
                    for (int s = 1; s < anzLinienXminus; s++) {
                        Point2D p1 = verwalter.getPixelOhneEinheit(-s * dx, yp);
                        Point2D p2 = verwalter.getPixelOhneEinheit(-s * dx, ym);
                        Line2D l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }

                    for (int s = 0; s < anzLinienYplus; s++) {
                        Point2D p1 = verwalter.getPixelOhneEinheit(xm, s * dy);
                        Point2D p2 = verwalter.getPixelOhneEinheit(xp, s * dy);
                        Line2D l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }
                    // This negative horizontal loop starts at 0, so the line y = 0 is drawn by
                    // both horizontal loops.
                    for (int s = 0; s < anzLinienYminus; s++) {
                        Point2D p1 = verwalter.getPixelOhneEinheit(xm, -s * dy);
                        Point2D p2 = verwalter.getPixelOhneEinheit(xp, -s * dy);
                        Line2D l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }
                }

                // Format 1 draws a filled dot at each grid intersection, with a diameter of
                // getGroesseInPixel(0.04). Four double loops cover the four quadrants.
                if (koord.getFormat() == 1) {
                    double r = 0.04;

                    double size = verwalter.getGroesseInPixel(r);
                    for (int s = 0; s < anzLinienXplus; s++) {
                        for (int z = 0; z < anzLinienYplus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(s * dx, z * dy);
                            Ellipse2D l = new Ellipse2D.Double(p1.getX() - size / 2, p1.getY() - size / 2, size, size);
                            g.fill(l);
                        }
                    }

                    for (int s = 1; s < anzLinienXminus; s++) {
                        for (int z = 0; z < anzLinienYplus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(-s * dx, z * dy);
                            Ellipse2D l = new Ellipse2D.Double(p1.getX() - size / 2, p1.getY() - size / 2, size, size);
                            g.fill(l);
                        }
                    }

                    for (int s = 0; s < anzLinienXplus; s++) {
                        for (int z = 0; z < anzLinienYminus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(s * dx, -z * dy);
                            Ellipse2D l = new Ellipse2D.Double(p1.getX() - size / 2, p1.getY() - size / 2, size, size);
                            g.fill(l);
                        }
                    }

                    for (int s = 0; s < anzLinienXminus; s++) {
                        for (int z = 0; z < anzLinienYminus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(-s * dx, -z * dy);
                            Ellipse2D l = new Ellipse2D.Double(p1.getX() - size / 2, p1.getY() - size / 2, size, size);
                            g.fill(l);
                        }
                    }
                }

                // Format 2 draws a small plus at each intersection, with each arm extending
                // getGroesseInPixel(0.05) to either side of the point.
                if (koord.getFormat() == 2) {
                    double r = 0.05;

                    double size = verwalter.getGroesseInPixel(r);
                    for (int s = 0; s < anzLinienXplus; s++) {
                        for (int z = 0; z < anzLinienYplus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(s * dx, z * dy);
                            Line2D l1 = new Line2D.Double(p1.getX() - size, p1.getY(), p1.getX() + size, p1.getY());
                            Line2D l2 = new Line2D.Double(p1.getX(), p1.getY() - size, p1.getX(), p1.getY() + size);
                            g.draw(l1);
                            g.draw(l2);
                        }
                    }

                    for (int s = 0; s < anzLinienXminus; s++) {
                        for (int z = 0; z < anzLinienYplus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(-s * dx, z * dy);
                            Line2D l1 = new Line2D.Double(p1.getX() - size, p1.getY(), p1.getX() + size, p1.getY());
                            Line2D l2 = new Line2D.Double(p1.getX(), p1.getY() - size, p1.getX(), p1.getY() + size);
                            g.draw(l1);
                            g.draw(l2);
                        }
                    }

                    for (int s = 0; s < anzLinienXminus; s++) {
                        for (int z = 0; z < anzLinienYminus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(-s * dx, -z * dy);
                            Line2D l1 = new Line2D.Double(p1.getX() - size, p1.getY(), p1.getX() + size, p1.getY());
                            Line2D l2 = new Line2D.Double(p1.getX(), p1.getY() - size, p1.getX(), p1.getY() + size);
                            g.draw(l1);
                            g.draw(l2);
                        }
                    }

                    for (int s = 0; s < anzLinienXplus; s++) {
                        for (int z = 0; z < anzLinienYminus; z++) {
                            Point2D p1 = verwalter.getPixelOhneEinheit(s * dx, -z * dy);
                            Line2D l1 = new Line2D.Double(p1.getX() - size, p1.getY(), p1.getX() + size, p1.getY());
                            Line2D l2 = new Line2D.Double(p1.getX(), p1.getY() - size, p1.getX(), p1.getY() + size);
                            g.draw(l1);
                            g.draw(l2);
                        }
                    }

                }

            }

            // Axis strokes: 2 pixels for the axis and major ticks, 1 for minor ticks. Butt ends
            // make each tick end exactly at its length.
            BasicStroke strokeGross = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
            BasicStroke strokeKlein = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);

            g.setStroke(strokeGross);

            g.setColor(koord.getFarbeAchseX());
            // The x axis runs from xm to xp at y 0. The arrow and shaft come from Pfeil in mode 1,
            // and the Line2D built next only serves as a holder that is reassigned for each tick.
            if (koord.isAnzeigenAchse1()) {

                Point2D p1 = verwalter.getPixelOhneEinheit(xm, 0);
                Point2D p2 = verwalter.getPixelOhneEinheit(xp, 0);
                ObjektPunkt a = new ObjektPunkt(xm, 0);
                ObjektPunkt b = new ObjektPunkt(xp, 0);

                Pfeil pfeil = new Pfeil(1, koord, a, b, linStaerke, koord.getFarbeAchseX());
                pfeil.zeichnen(g);
                Line2D l = new Line2D.Double(p1, p2);

                int anzTeilstriche = koord.getAnzahlTeilstriche1();

                // Minor ticks need at least two subdivisions. With 0, no ticks are drawn at all;
                // with 1, only the major ones.
                if (anzTeilstriche > 0) {
                    if (anzTeilstriche > 1) {
                        g.setStroke(strokeKlein);
                        // Minor tick spacing is 1 / anzTeilstriche. For 4 the ticks sit every
                        // 0.25, and xp 3 gives (int)(3 * 4) + 1 = 13 ticks from 0 to 3.
                        double d = 1.0 / anzTeilstriche;
                        int anzahl = (int) (xp * anzTeilstriche) + 1;
                        for (int s = 0; s < anzahl; s++) {
                            p1 = verwalter.getPixelOhneEinheit(s * d, -strichlaengeKlein);
                            p2 = verwalter.getPixelOhneEinheit(s * d, strichlaengeKlein);
                            // Minor ticks within 0.2 units of xp are skipped on the positive side;
                            // the negative side has no such limit.
                            if (s * d < xp - 0.2) {
                                l = new Line2D.Double(p1, p2);
                                g.draw(l);
                            }
                        }

                        anzahl = (int) (-xm * anzTeilstriche) + 1;
                        for (int s = 1; s < anzahl; s++) {
                            p1 = verwalter.getPixelOhneEinheit(-s * d, -strichlaengeKlein);
                            p2 = verwalter.getPixelOhneEinheit(-s * d, strichlaengeKlein);
                            l = new Line2D.Double(p1, p2);
                            g.draw(l);
                        }
                    }
                    g.setStroke(strokeGross);
                    for (int s = 0; s < anzSkalierungXp; s++) {
                        p1 = verwalter.getPixelOhneEinheit(s, -strichlaengeGross);
                        p2 = verwalter.getPixelOhneEinheit(s, strichlaengeGross);
                        // A major tick exactly at xp is left out, so xp 5 draws ticks 0 to 4.
                        if (s < xp) {
                            l = new Line2D.Double(p1, p2);
                            g.draw(l);
                        }
                    }
                    for (int s = 1; s < anzSkalierungXm; s++) {
                        p1 = verwalter.getPixelOhneEinheit(-s, -strichlaengeGross);
                        p2 = verwalter.getPixelOhneEinheit(-s, strichlaengeGross);
                        l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }
                }

                Font f = new Font(fontname, Font.PLAIN, (int) (fontgroesse * koord.getZeichenfaktor()));
                g.setFont(f);
                FontMetrics fm = g.getFontMetrics();

                int diffx = 2;
                int diffy = 0;

                // Labels show s * ex at position s, so with unit ex 2 the tick at 3 reads 6. Each
                // text first gets a rectangle in the background colour, so grid lines do not run
                // through it.
                if (koord.isAnzeigenSkalierungText1()) {

                    for (int s = 0; s < anzSkalierungXp; s++) {
                        if (s < xp) {
                            if (s != 0) {
                                String text = formatieren(s * ex);
                                p1 = verwalter.getPixelOhneEinheit(s, -strichlaengeGross);

                                g.setColor(koord.getFarbeHintergrund());
                                // Patch and text are centred on the tick through zentrierenUm,
                                // starting at the end point of the major tick at
                                // -strichlaengeGross. The patch is diffx pixels wider on each side
                                // and one ascent high.
                                g.fillRect((int) zentrierenUm(p1.getX(), fm.stringWidth(text)) - diffx, (int) (p1.getY() - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                g.setColor(koord.getFarbeAchseX());
                                g.drawString(text, (int) zentrierenUm(p1.getX(), fm.stringWidth(text)), (int) (p1.getY() + fm.getAscent() - diffy * 2));
                            } else {
                                // When the y axis is also shown, the origin label is shifted left
                                // by its own width, so it sits beside the vertical axis instead of
                                // on it.
                                if (koord.isAnzeigenAchse2()) {
                                    p1 = verwalter.getPixelOhneEinheit(0, -strichlaengeGross);
                                    String text = "0";
                                    g.setColor(koord.getFarbeHintergrund());
                                    g.fillRect((int) zentrierenUm(p1.getX() - fm.stringWidth(text), fm.stringWidth(text)) - diffx, (int) (p1.getY() - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                    g.setColor(koord.getFarbeAchseX());
                                    g.drawString(text, (int) zentrierenUm(p1.getX() - fm.stringWidth(text), fm.stringWidth(text)), (int) (p1.getY() + fm.getAscent() - diffy * 2));
                                } else {
                                    p1 = verwalter.getPixelOhneEinheit(s, -strichlaengeGross);
                                    String text = "0";
                                    g.setColor(koord.getFarbeHintergrund());
                                    g.fillRect((int) zentrierenUm(p1.getX(), fm.stringWidth(text)) - diffx, (int) (p1.getY() - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                    g.setColor(koord.getFarbeAchseX());
                                    g.drawString(text, (int) zentrierenUm(p1.getX(), fm.stringWidth(text)), (int) (p1.getY() + fm.getAscent() - diffy * 2));
                                }
                            }
                        }

                    }

                    // Negative labels carry an explicit minus sign in front of the formatted
                    // absolute value.
                    for (int s = 1; s < anzSkalierungXm; s++) {
                        String text = "-" + formatieren(s * ex);
                        p1 = verwalter.getPixelOhneEinheit(-s, -strichlaengeGross);

                        g.setColor(koord.getFarbeHintergrund());
                        g.fillRect((int) zentrierenUm(p1.getX(), fm.stringWidth(text)) - diffx, (int) (p1.getY() - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                        g.setColor(koord.getFarbeAchseX());
                        g.drawString(text, (int) zentrierenUm(p1.getX(), fm.stringWidth(text)), (int) (p1.getY() + fm.getAscent() - diffy * 2));
                    }
                }

                // The axis title is bold and right-aligned 2 pixels left of xp, at the vertical
                // offset getBeschriftungAchseXAbstand, again over a background patch.
                f = new Font(fontname, Font.BOLD, (int) (fontgroesse * koord.getZeichenfaktor()));
                g.setFont(f);
                fm = g.getFontMetrics();

                p1 = verwalter.getPixelOhneEinheit(xp, koord.getBeschriftungAchseXAbstand());
                String text = koord.getBeschriftungAchseX();

                g.setColor(koord.getFarbeHintergrund());
                g.fillRect((int) p1.getX() - fm.stringWidth(text) - diffx - 2, (int) (p1.getY() - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                g.setColor(koord.getFarbeAchseX());
                g.drawString(text, (int) p1.getX() - fm.stringWidth(text) - 2, (int) (p1.getY() + fm.getAscent() - diffy * 2));

            }

            // The y axis repeats the x-axis steps with x and y swapped: Pfeil in mode 2, ticks
            // across the line at 0, and labels right-aligned to the left of the tick end.
            if (koord.isAnzeigenAchse2()) {

                g.setColor(koord.getFarbeAchseY());
                Point2D p1 = verwalter.getPixelOhneEinheit(0, ym);
                Point2D p2 = verwalter.getPixelOhneEinheit(0, yp);

                ObjektPunkt a = new ObjektPunkt(0, ym);
                ObjektPunkt b = new ObjektPunkt(0, yp);

                Pfeil pfeil = new Pfeil(2, koord, a, b, linStaerke, koord.getFarbeAchseY());
                pfeil.zeichnen(g);

                Line2D l = new Line2D.Double(p1, p2);

                int anzTeilstriche = koord.getAnzahlTeilstriche2();

                // Same subdivision rule as on the x axis, with yp and ym in place of xp and xm.
                if (anzTeilstriche > 0) {
                    if (anzTeilstriche > 1) {
                        g.setStroke(strokeKlein);
                        double d = 1.0 / anzTeilstriche;
                        int anzahl = (int) (yp * anzTeilstriche) + 1;
                        for (int s = 0; s < anzahl; s++) {
                            p1 = verwalter.getPixelOhneEinheit(-strichlaengeKlein, s * d);
                            p2 = verwalter.getPixelOhneEinheit(strichlaengeKlein, s * d);
                            if (s * d < yp - 0.2) {
                                l = new Line2D.Double(p1, p2);

                                g.draw(l);
                            }
                        }

                        anzahl = (int) (-ym * anzTeilstriche) + 1;
                        for (int s = 1; s < anzahl; s++) {
                            p1 = verwalter.getPixelOhneEinheit(-strichlaengeKlein, -s * d);
                            p2 = verwalter.getPixelOhneEinheit(strichlaengeKlein, -s * d);
                            l = new Line2D.Double(p1, p2);

                            g.draw(l);
                        }
                    }
                    g.setStroke(strokeGross);
                    for (int s = 0; s < anzSkalierungYp; s++) {
                        p1 = verwalter.getPixelOhneEinheit(-strichlaengeGross, s);
                        p2 = verwalter.getPixelOhneEinheit(strichlaengeGross, s);
                        if (s < yp) {
                            l = new Line2D.Double(p1, p2);
                            g.draw(l);
                        }
                    }
                    for (int s = 1; s < anzSkalierungYm; s++) {
                        p1 = verwalter.getPixelOhneEinheit(-strichlaengeGross, -s);
                        p2 = verwalter.getPixelOhneEinheit(strichlaengeGross, -s);
                        l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }
                }

                Font f = new Font(fontname, Font.PLAIN, (int) (fontgroesse * koord.getZeichenfaktor()));
                g.setFont(f);
                FontMetrics fm = g.getFontMetrics();

                int diffx = 2;
                int diffy = 3;

                if (koord.isAnzeigenSkalierungText2()) {
                    for (int s = 0; s < anzSkalierungYp; s++) {
                        if (s < yp) {
                            if (s != 0) {
                                String text = formatieren(s * ey);
                                p1 = verwalter.getPixelOhneEinheit(-strichlaengeGross, s);
                                g.setColor(koord.getFarbeHintergrund());
                                // The background patch is vertically centred on the tick by half
                                // an ascent and shifted up by diffy, which is 3 here.
                                g.fillRect((int) (p1.getX() - fm.stringWidth(text) - diffx), (int) (p1.getY() - fm.getAscent() / 2 - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                g.setColor(koord.getFarbeAchseY());
                                g.drawString(text, (int) (p1.getX() - fm.stringWidth(text)), (int) (p1.getY() + diffy * 2));
                            } else {
                                // The y axis draws its own 0 only when the x axis is hidden, since
                                // the x-axis labels already include the origin when they are
                                // drawn.
                                if (koord.isAnzeigenAchse2() && !koord.isAnzeigenAchse1()) {
                                    p1 = verwalter.getPixel(-strichlaengeGross / ex, 0);
                                    String text = "0";
                                    g.setColor(koord.getFarbeHintergrund());
                                    g.fillRect((int) (p1.getX() - fm.stringWidth(text) - diffx), (int) (p1.getY() - fm.getAscent() / 2 - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                    g.setColor(koord.getFarbeAchseY());
                                    g.drawString(text, (int) (p1.getX() - fm.stringWidth(text)), (int) (p1.getY() + diffy * 2));
                                }
                                if (!koord.isAnzeigenAchse2() && !koord.isAnzeigenAchse1()) {
                                    p1 = verwalter.getPixelOhneEinheit(-strichlaengeGross, s);
                                    String text = "0";
                                    g.setColor(koord.getFarbeHintergrund());
                                    g.fillRect((int) (p1.getX() - fm.stringWidth(text) - diffx), (int) (p1.getY() - fm.getAscent() / 2 - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                                    g.setColor(koord.getFarbeAchseY());
                                    g.drawString(text, (int) (p1.getX() - fm.stringWidth(text)), (int) (p1.getY() + diffy * 2));
                                }
                            }
                        }

                    }
                    for (int s = 1; s < anzSkalierungYm; s++) {

                        String text = "-" + formatieren(s * ey);
                        p1 = verwalter.getPixelOhneEinheit(-strichlaengeGross, -s);
                        g.setColor(koord.getFarbeHintergrund());
                        g.fillRect((int) (p1.getX() - fm.stringWidth(text) - diffx), (int) (p1.getY() - fm.getAscent() / 2 - diffy), fm.stringWidth(text) + diffx * 2, fm.getAscent());

                        g.setColor(koord.getFarbeAchseY());
                        g.drawString(text, (int) (p1.getX() - fm.stringWidth(text)), (int) (p1.getY() + diffy * 2));
                    }
                }

                f = new Font(fontname, Font.BOLD, (int) (fontgroesse * koord.getZeichenfaktor()));
                g.setFont(f);
                fm = g.getFontMetrics();
                // The y-axis title sits at yp, with its right end at the horizontal offset
                // getBeschriftungAchseYAbstand. Its patch is one full font height tall, starting
                // one pixel below that point.
                p1 = verwalter.getPixelOhneEinheit(koord.getBeschriftungAchseYAbstand(), yp);
                String text = koord.getBeschriftungAchseY();

                g.setColor(koord.getFarbeHintergrund());
                g.fillRect((int) p1.getX() - fm.stringWidth(text) - diffx, (int) (p1.getY() + 1), fm.stringWidth(text) + diffx * 2, fm.getHeight());

                g.setColor(koord.getFarbeAchseY());
                g.drawString(text, (int) p1.getX() - fm.stringWidth(text), (int) (p1.getY() + fm.getAscent()));

            }

        }

    }

    /**
     * Rounds to two decimals and writes a comma as the decimal separator; whole numbers lose the
     * fraction. Examples: 2.5 gives 2,5, 3.0 gives 3, and 1.234 gives 1,23. Whole values beyond
     * the int range keep String.valueOf's exponent form, also with a comma.
     */
    private String formatieren(double value) {
        value = Math.round(value * 100) / 100.0;

        String text = String.valueOf(value);
        text = text.replace('.', ',');
        if (value == (int) value) {
            text = String.valueOf((int) value);
        }
        return text;
    }

    /**
     * Returns the left x that centres a text of the given width on x; x 100 with width 20 gives
     * 90.
     */
    public double zentrierenUm(double x, double breiteText) {
        return x - (breiteText / 2);
    }

    /**
     * Dispatches one object to its draw method by category, casting it to the matching type.
     * Categories 2 and 18 both draw as a line, and 5, 6, 7 and 10 as a polygon. Categories not
     * listed, such as 11 and 25, draw nothing. A cast throws ClassCastException if an object's
     * category and class disagree.
     */
    public void zeichnen(VectorGraphics g, Objekt obj) {

        switch (obj.getKategorie()) {
            case 0:
                zeichnenKoordinatensystem(g);
                break;
            case 1:
                zeichnenPunkt(g, (ObjektPunkt) obj);
                break;
            case 2:
            case 18:
                zeichnenLinie(g, (ObjektLinie) obj);
                break;
            case 3:
                zeichnenKreis(g, (ObjektKreis) obj);
                break;
            case 4:
                zeichnenWinkel(g, (ObjektWinkel) obj);
                break;
            case 5:
            case 6:
            case 7:
            case 10:
                zeichnenVieleck(g, (ObjektVieleck) obj);
                break;
            case 8:
                zeichnenGraph(g, (ObjektGraph) obj);
                break;
            case 9:
                zeichnenBild(g, (ObjektBild) obj);
                break;
            case 12:
                zeichnenAbbildung(g, (ObjektAbbildung) obj);
                break;
            case 13:
                zeichnenSpezial(g, (ObjektSpezial) obj);
                break;
            case 14:
                zeichnenBruchteil(g, (ObjektBruchteil) obj);
                break;
            case 15:
                zeichnenPunktepaar(g, (ObjektPunktepaar) obj);
                break;
            case 16:
                zeichnenZahlengerade(g, (ObjektZahlengerade) obj);
                break;
            case 17:
                zeichnenBemassung(g, (ObjektSonstiges) obj);
                break;
            case 19:
                zeichnenObjekt3D_Koordinatensystem(g, (Objekt3D) obj);
                break;
            case 20:
                zeichnenObjekt3D_punkt(g, (Objekt3D) obj);
                break;
            case 21:
                zeichnenObjekt3D_vektor(g, (Objekt3D) obj);
                break;
            case 22:
                zeichnenObjekt3D_linie(g, (Objekt3D) obj);
                break;
            case 23:
                zeichnenSchraegbild(g, (ObjektSchraegbild) obj);
                break;
            case 24:
                zeichnenPhysikobjekt(g, (ObjektPhysik) obj);
                break;
            case 26:
                zeichnenObjekt3D(g, (Objekt3D) obj);
                break;
            default:
                break;
        }
    }

    /**
     * Draws a special construction. The glow flag is set when the object is selected and the
     * verwalter's highlight setting is on.
     */
    public void zeichnenSpezial(VectorGraphics g, ObjektSpezial obj) {
        zeichnenSpezial(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Each type draws the angle symbol first, then its lines, point and text, so the lines cover
     * the symbol. The angle symbol appears only when its position is above 0, and for most types
     * only when the line it belongs to is visible.
     */
    public void zeichnenSpezial(VectorGraphics g, ObjektSpezial obj, boolean schein) {

        if (obj.isSichtbar()) {
            switch (obj.getType()) {
                case 0:
                    if (obj.getStrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getStrecke());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);
                    break;
                case 1:
                case 2:
                case 12:
                    if (obj.getNormale().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenPunkt(g, obj.getPkt());
                    zeichnenTextfeld(g, obj);
                    break;
                case 3:
                    if (obj.getTangente().isSichtbar() && obj.getStrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getStrecke());
                    zeichnenLinie(g, obj.getTangente());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);
                    break;
                case 4:
                    // Type 4 draws only when the point's y is a number inside the verwalter's
                    // range ym to yp. NaN is detected by its string form, because NaN compares
                    // false with everything and would pass both range tests.
                    ObjektPunkt p = obj.getPkt();
                    String ystr = p.y + "";
                    if (!ystr.equals("NaN")) {
                        if (!(p.y < verwalter.getYm())) {
                            if (!(p.y > verwalter.getYp())) {
                                if (obj.getTangente().isSichtbar() && obj.getNormale().isSichtbar()) {
                                    if (obj.getPositionWinkelsymbol() > 0) {
                                        zeichnenWinkel(g, obj.getWinkelsymbol());
                                    }
                                }
                                zeichnenLinie(g, obj.getNormale());
                                zeichnenLinie(g, obj.getTangente());
                                zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                                zeichnenTextfeld(g, obj);
                            }
                        }
                    }

                    break;
                case 5:
                case 6:
                case 7:
                    if (obj.getStrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getStrecke());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);
                    break;
                case 8:
                    if (obj.getNormale().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);
                    break;
                case 9:
                case 10:
                    // Types 9 and 10 draw the circle from getUmkreis together with the point and
                    // the text.
                    zeichnenKreis(g, obj.getUmkreis());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);
                    break;
                case 11:
                    // Type 11 draws tangent and normal with their angle symbol, but no point.
                    if (obj.getTangente().isSichtbar() && obj.getNormale().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getTangente());
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenTextfeld(g, obj);
                    break;
                // Type 13 draws normal, tangent, point and text without any angle symbol.
                case 13: {
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenLinie(g, obj.getTangente());
                    zeichnenPunkt(g, obj.getPkt(), obj.isSelektiert());
                    zeichnenTextfeld(g, obj);

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Draws a fraction illustration: type 0 as a circle with sector parts, type 1 as rectangles.
     * It then optionally adds the fraction z/n as text with a bar, and finally draws the object's
     * text field.
     */
    public void zeichnenBruchteil(VectorGraphics g, ObjektBruchteil obj) {
        if (obj.isSichtbar()) {

            switch (obj.getType()) {
                case 0: {
                    zeichnenKreis(g, obj.getKreis());
                    ListeObjekte teile = obj.getTeile();
                    for (int i = 0; i < teile.size(); i++) {
                        ObjektKreis k = (ObjektKreis) teile.elementAt(i);
                        // Sectors are drawn without selection glow, whatever the object's state.
                        zeichnenKreis(g, k, false);
                    }
                    break;
                }
                case 1: {
                    ArrayList<Tupel4> listeRechtecke = obj.getListeRechtecke();
                    for (int i = 0; i < listeRechtecke.size(); i++) {
                        Tupel4 t = listeRechtecke.get(i);
                        // Rectangle parts use line style 0, line width 0.03, 50 percent
                        // transparency when the part is marked transparent, and black outlines.
                        zeichnenRechteck(g, t, 0, 0.03, t.isTransparent(), 50.0, t.getFarbe(), schwarz);
                    }
                    break;
                }
                default:
                    break;
            }

            if (obj.isAnzeigenText()) {
                String z = obj.getZ() + "";
                String n = obj.getN() + "";
                String p = " = " + obj.getProzent() + "%";
                int fontgroesse = (int) (obj.getTextfeld().getFontgroesse() * koord.getZeichenfaktor());
                Font font = new Font(ObjektTextfeld.FONTLISTE[0], Font.PLAIN, fontgroesse);
                g.setFont(font);
                FontMetrics fm = g.getFontMetrics();
                double breiteZ = fm.stringWidth(z);
                double breiteN = fm.stringWidth(n);
                // The bar is 10 percent wider than the wider of numerator and denominator.
                double breiteBruch = Math.max(breiteZ, breiteN) * 1.1;
                double hoehe = fm.getHeight();
                double dh = fm.getHeight() * 0.2;
                double dx = 0;
                double dy = 0;

                // For circles the text goes on a ray from the centre at radius times par0, at the
                // angle pi/n times (anzeigenPos - z). Example: n 4, z 1 and anzeigenPos 3 give the
                // angle pi/2, so dx is 0 and dy is radius times par0.
                if (obj.getType() == 0) {
                    dx = obj.getRadius() * obj.getPar0() * Math.cos(Math.PI / obj.getN() * obj.getAnzeigenPos() - obj.getZ() * Math.PI / obj.getN());
                    dy = obj.getRadius() * obj.getPar0() * Math.sin(Math.PI / obj.getN() * obj.getAnzeigenPos() - obj.getZ() * Math.PI / obj.getN());
                }
                // For rectangles the position index picks a place around the bar of length laenge.
                // 0, 4 and 8 centre the text with dy -0.5; 1 and 9 put it 0.3 past the length; 2,
                // 6 and 10 centre it with dy radius plus 0.5. 3, 7 and 11 put it 0.3 before the
                // start, and 5 places it at par0 times half the length.
                if (obj.getType() == 1) {
                    switch (obj.getAnzeigenPos()) {
                        case 0:
                        case 4:
                        case 8:
                            dx = obj.laenge / 2.0;
                            dy = -0.5;
                            break;
                        case 1:
                        case 9:
                            dx = obj.laenge + 0.3;
                            dy = obj.getRadius() / 2.0;
                            break;
                        case 2:
                        case 6:
                        case 10:
                            dx = obj.laenge / 2.0;
                            dy = 0.5 + obj.getRadius();
                            break;
                        case 3:
                        case 7:
                        case 11:
                            dx = -0.3;
                            dy = obj.getRadius() / 2.0;
                            break;
                        case 5:
                            dx = obj.laenge / 2.0 * obj.getPar0();
                            dy = obj.getRadius() / 2.0;
                            break;
                        default:
                            break;
                    }
                }
                // The offsets are added to the object's position in coordinates before the pixel
                // conversion, which applies no range limit.
                double x = obj.getX() + dx;
                double y = obj.getY() + dy;

                Point2D p1 = verwalter.getPixelOhneBeschraenkung(new Point2D.Double(x, y));
                // The numerator baseline sits 20 percent of a line height above the bar, and the
                // denominator one line height below that.
                g.drawString(z, p1.getX() - breiteZ / 2.0, p1.getY() - dh);

                g.drawString(n, p1.getX() - breiteN / 2.0, p1.getY() + hoehe - dh);
                MyStroke stroke = new MyStroke(0, 2.0);
                g.setStroke(stroke);
                g.drawLine(p1.getX() - breiteBruch / 2.0, p1.getY(), p1.getX() + breiteBruch / 2.0, p1.getY());

                // The percent text starts one bar width right of the bar's centre and slightly
                // below the bar.
                if (obj.isAnzeigenProzent()) {
                    g.drawString("  = " + obj.getProzent() + "%", p1.getX() + breiteBruch, p1.getY() + dh * 1.25);
                }

            }
            zeichnenTextfeld(g, obj);
        }
    }

    /**
     * Draws each image point of a mapping by looking its id up in the verwalter. The object's text
     * field is drawn inside the loop, once per point.
     */
    public void zeichnenAbbildung(VectorGraphics g, ObjektAbbildung obj) {
        if (obj.isSichtbar()) {
            for (int i = 0; i < obj.getIdBildPunkte().size(); i++) {
                zeichnenPunkt(g, (ObjektPunkt) verwalter.getObjektMitId(obj.getIdBildPunkte().get(i).intValue()));
                zeichnenTextfeld(g, obj);
            }
        }
    }

    /**
     * Draws only the first getAnzahlSchnittpunkte points of the pair, without glow, then the text
     * field.
     */
    public void zeichnenPunktepaar(VectorGraphics g, ObjektPunktepaar obj) {
        if (obj.isSichtbar()) {
            for (int i = 0; i < obj.getAnzahlSchnittpunkte(); i++) {
                zeichnenPunkt(g, (ObjektPunkt) obj.getPunkte().elementAt(i), false);
            }
            zeichnenTextfeld(g, obj);
        }
    }

    /**
     * Draws a number line: axis, small and large ticks and label points, then the two marked
     * positions P1 and P2, each as an arrow or as a point with an optional value. The text-field
     * flags set here change the stored objects on every paint.
     */
    public void zeichnenZahlengerade(VectorGraphics g, ObjektZahlengerade obj) {
        if (obj.isSichtbar()) {
            zeichnenLinie(g, obj.getAchse());

            for (int i = 0; i < obj.getTeilstricheKlein().size(); i++) {
                zeichnenLinie(g, (ObjektLinie) obj.getTeilstricheKlein().elementAt(i));
            }
            for (int i = 0; i < obj.getTeilstricheGross().size(); i++) {
                zeichnenLinie(g, (ObjektLinie) obj.getTeilstricheGross().elementAt(i));
            }
            for (int i = 0; i < obj.getTextfelder().size(); i++) {
                zeichnenPunkt(g, (ObjektPunkt) obj.getTextfelder().elementAt(i));
            }

            // Vertical offset of a fraction label from the marked point: 0.6 for a plain point,
            // 1.65 when an arrow is shown.
            double dy = 0.6;

            if (obj.isAnzeigenP1()) {
                if (obj.isAnzeigenPfeil1()) {
                    dy = 1.65;
                    // In fraction mode the arrow's or point's own text is switched off, and
                    // zeichnenBruch writes the value as a fraction. Otherwise the text field shows
                    // the value whenever isAnzeigenWertP1 is set.
                    if (obj.isAnzeigenBruchzahl()) {
                        if (obj.isAnzeigenWertP1()) {
                            obj.getPfeil1().setAnzeigenTextfeld(false);
                            zeichnenBruch(g, obj.getBruch1(), obj.getP1(), dy);
                        }
                    } else {
                        obj.getPfeil1().setAnzeigenTextfeld(obj.isAnzeigenWertP1());
                    }
                    zeichnenLinie(g, obj.getPfeil1());
                } else {
                    if (obj.isAnzeigenBruchzahl()) {
                        if (obj.isAnzeigenWertP1()) {
                            obj.getP1().setAnzeigenTextfeld(false);
                            zeichnenBruch(g, obj.getBruch1(), obj.getP1(), dy);
                        }
                    } else {
                        obj.getP1().setAnzeigenTextfeld(obj.isAnzeigenWertP1());
                    }
                    zeichnenPunkt(g, obj.getP1());
                }
            }

            // The offset is reset so that P2's layout does not depend on P1's arrow.
            dy = 0.6;

            if (obj.isAnzeigenP2()) {
                if (obj.isAnzeigenPfeil2()) {
                    dy = 1.65;
                    if (obj.isAnzeigenBruchzahl()) {
                        if (obj.isAnzeigenWertP2()) {
                            obj.getPfeil2().setAnzeigenTextfeld(false);
                            zeichnenBruch(g, obj.getBruch2(), obj.getP2(), dy);
                        }
                    } else {
                        obj.getPfeil2().setAnzeigenTextfeld(obj.isAnzeigenWertP2());
                    }
                    zeichnenLinie(g, obj.getPfeil2());
                } else {
                    if (obj.isAnzeigenBruchzahl()) {
                        if (obj.isAnzeigenWertP2()) {
                            obj.getP2().setAnzeigenTextfeld(false);
                            zeichnenBruch(g, obj.getBruch2(), obj.getP2(), dy);
                        }
                    } else {
                        obj.getP2().setAnzeigenTextfeld(obj.isAnzeigenWertP2());
                    }
                    zeichnenPunkt(g, obj.getP2());
                }
                // The number line's own text field is drawn only when P2 is shown.
                zeichnenTextfeld(g, obj);

            }

        }
    }

    /**
     * Draws a dimension. Type 0 draws its main line and both end lines when lines are enabled,
     * plus the text; type 1 draws only the text. Other types draw nothing.
     */
    public void zeichnenBemassung(VectorGraphics g, ObjektSonstiges obj) {
        if (obj.isSichtbar()) {
            switch (obj.getType()) {
                case 0:
                    if (obj.isAnzeigenLinien()) {

                        zeichnenLinie(g, obj.getLinie());

                        zeichnenLinie(g, obj.getEnde1());

                        zeichnenLinie(g, obj.getEnde2());

                    }
                    zeichnenTextfeld(g, obj);
                    break;
                case 1:
                    zeichnenTextfeld(g, obj);
                    break;
            }

        }
    }

    /**
     * Dispatches a 3D object by type to the coordinate-system, point, vector or line method, or
     * draws its triangle (13) or quadrilateral (14, 15) as a polygon. Unlisted types draw nothing.
     */
    public void zeichnenObjekt3D(VectorGraphics g, Objekt3D obj) {
        if (obj.isSichtbar()) {
            switch (obj.getType()) {

                case 0:
                    zeichnenObjekt3D_Koordinatensystem(g, obj);

                    break;

                case 1:
                case 2:
                case 12:
                case 16:
                    zeichnenObjekt3D_punkt(g, obj);
                    break;

                case 3:
                case 4:
                case 5:
                case 18:
                    zeichnenObjekt3D_vektor(g, obj);
                    break;

                case 6:
                case 7:
                case 8:
                    zeichnenObjekt3D_linie(g, obj);
                    break;

                case 13: {
                    Objekt3D obj3 = obj;
                    ObjektDreieck d = obj3.getDreieck();

                    zeichnenVieleck(g, d);

                    break;
                }
                case 14:
                case 15: {
                    Objekt3D obj3 = obj;
                    ObjektViereck v = obj3.getViereck();
                    zeichnenVieleck(g, v);
                    break;
                }

            }

        }
    }

    /**
     * Draws a 3D coordinate system from ready-made 2D lines: grid lines, then both halves of each
     * of the three axes. The scale ticks of all three axes follow when the first scale flag is
     * set. Null entries in the lists are skipped.
     */
    public void zeichnenObjekt3D_Koordinatensystem(VectorGraphics g, Objekt3D obj) {
        if (obj.isSichtbar()) {
            if (obj.isAnzeigenGitter()) {
                ArrayList gitter = obj.getGitterlinien();
                for (int i = 0; i < gitter.size(); i++) {
                    ObjektLinie linie = (ObjektLinie) gitter.get(i);
                    if (linie != null) {
                        zeichnenLinie(g, linie);
                    }
                }
            }

            zeichnenLinie(g, obj.getAchse1p());
            zeichnenLinie(g, obj.getAchse1m());

            zeichnenLinie(g, obj.getAchse2p());
            zeichnenLinie(g, obj.getAchse2m());

            zeichnenLinie(g, obj.getAchse3p());
            zeichnenLinie(g, obj.getAchse3m());

            if (obj.isAnzeigenSkalierung1()) {
                ArrayList skalierungen = obj.getSkalierungen1();
                for (int i = 0; i < skalierungen.size(); i++) {
                    ObjektLinie linie = (ObjektLinie) skalierungen.get(i);
                    if (linie != null) {
                        zeichnenLinie(g, linie);
                    }
                }
                skalierungen = obj.getSkalierungen2();
                for (int i = 0; i < skalierungen.size(); i++) {
                    ObjektLinie linie = (ObjektLinie) skalierungen.get(i);
                    if (linie != null) {
                        zeichnenLinie(g, linie);
                    }
                }
                skalierungen = obj.getSkalierungen3();
                for (int i = 0; i < skalierungen.size(); i++) {
                    ObjektLinie linie = (ObjektLinie) skalierungen.get(i);
                    if (linie != null) {
                        zeichnenLinie(g, linie);
                    }
                }
            }
        }
    }

    /**
     * Draws a 3D point, first drawing its three support lines when enabled so the point sits on
     * top.
     */
    public void zeichnenObjekt3D_punkt(VectorGraphics g, Objekt3D obj) {
        if (obj.isSichtbar() && obj.getPunkt() != null) {
            if (obj.isAnzeigenStuetzlinien()) {
                zeichnenLinie(g, obj.getStuetzlinie1());
                zeichnenLinie(g, obj.getStuetzlinie2());
                zeichnenLinie(g, obj.getStuetzlinie3());
            }
            zeichnenPunkt(g, obj.getPunkt());
        }
    }

    /**
     * Draws a 3D vector as its 2D line and then its text field; a null vector draws nothing.
     */
    public void zeichnenObjekt3D_vektor(VectorGraphics g, Objekt3D obj) {
        if (obj.isSichtbar() && obj.getVektor() != null) {
            zeichnenLinie(g, obj.getVektor());
            zeichnenTextfeld(g, obj.getVektor());
        }
    }

    /**
     * Draws the 2D line of a 3D line object; it draws nothing when the object is hidden or the
     * line is null.
     */
    public void zeichnenObjekt3D_linie(VectorGraphics g, Objekt3D obj) {
        if (obj.isSichtbar() && obj.getLinie() != null) {
            obj.getLinie().getTextfeld();
            zeichnenLinie(g, obj.getLinie());
        }
    }

    /**
     * Draws each member of a physics object through zeichnen, so members may themselves be
     * composite, then draws the object's own text.
     */
    public void zeichnenPhysikobjekt(VectorGraphics g, ObjektPhysik obj) {
        if (obj.isSichtbar()) {
            ListeObjekte liste = obj.getListeObjekte();
            for (int i = 0; i < liste.size(); i++) {
                Objekt o = liste.elementAt(i);
                zeichnen(g, o);
            }
            zeichnenTextfeld(g, obj);
        }
    }

    /**
     * Draws the objects referenced by id. Negative ids and ids without an object are skipped.
     */
    public void zeichnenSchraegbild(VectorGraphics g, ObjektSchraegbild obj) {
        if (obj.isSichtbar()) {
            for (int i = 0; i < obj.getIdsObjekte().size(); i++) {
                int index = obj.getIdsObjekte().get(i);
                if (index > -1) {
                    Objekt o = verwalter.getObjektMitId(index);
                    if (o != null) {
                        zeichnen(g, o);
                    }
                }
            }
        }
    }

    /**
     * Draws a Bruch centred at the point plus dy in coordinates, as a whole number, a proper
     * fraction or a mixed number. When the numerator is 0 only the whole part is shown, so 0/5
     * shows 0. With whole part 0 it draws a bar with numerator and denominator; otherwise the
     * whole part sits left of the fraction, as in 2 3/4.
     */
    public void zeichnenBruch(VectorGraphics g, Bruch bruch, ObjektPunkt pkt, double dy) {
        String ganzzahl = bruch.getGanzzahl() + "";
        String zaehler = bruch.getZaehler() + "";
        String nenner = bruch.getNenner() + "";

        double x0 = pkt.x;
        double y0 = pkt.y + dy;

        Color farbeFont = pkt.getTextfeld().getFarbeFont();

        int fontgroesse1 = 18;
        int fontgroesse1Klein = 15;
        int fontindex = 0;

        Font font1 = new Font(ObjektTextfeld.FONTLISTE[fontindex], Font.PLAIN, (int) (fontgroesse1 * koord.getZeichenfaktor()));
        Font font1Klein = new Font(ObjektTextfeld.FONTLISTE[fontindex], Font.PLAIN, (int) (fontgroesse1Klein * koord.getZeichenfaktor()));

        g.setFont(font1);
        FontMetrics fm1 = g.getFontMetrics();
        double xG = x0;
        double yG = y0;

        // Widths are measured in the larger font; the 5 pixels separate the whole part from the
        // fraction, and the 2 widen the bar. Numerator and denominator are then drawn in the
        // smaller font but centred by these larger widths.
        double breiteG = fm1.stringWidth(ganzzahl) + 5;
        double breiteZ = fm1.stringWidth(zaehler);
        double breiteN = fm1.stringWidth(nenner);
        double breiteBruch = Math.max(breiteZ, breiteN) + 2.0;
        double breiteGesamt = breiteG + breiteBruch;
        g.setColor(farbeFont);
        g.setFont(font1);
        Point2D point = verwalter.getPixel(new Point2D.Double(xG, yG));
        if (bruch.getZaehler() == 0) {
            g.drawString(ganzzahl, point.getX() - breiteG / 2.0, point.getY() + fm1.getAscent() / 2);
        }

        if (bruch.getGanzzahl() == 0 && bruch.getZaehler() != 0) {
            MyStroke stroke = new MyStroke(0, 2.0);
            g.setStroke(stroke);
            g.drawLine(point.getX() - breiteBruch / 2.0, point.getY(), point.getX() + breiteBruch / 2.0, point.getY());
            g.setFont(font1Klein);
            g.drawString(zaehler, point.getX() - breiteZ / 2.0, point.getY() - fm1.getHeight() * 0.2);
            g.drawString(nenner, point.getX() - breiteN / 2.0, point.getY() + fm1.getHeight() * 0.75);
        }

        // Mixed number: the whole part starts at the left of the total width, and the bar spans
        // from breiteG to breiteG plus breiteBruch. Numerator and denominator are centred over
        // that span.
        if (bruch.getGanzzahl() != 0 && bruch.getZaehler() != 0) {
            g.drawString(ganzzahl, point.getX() - breiteGesamt / 2.0, point.getY() + fm1.getAscent() / 2);
            MyStroke stroke = new MyStroke(0, 2.0);
            g.setStroke(stroke);
            g.drawLine(point.getX() - breiteGesamt / 2.0 + breiteG, point.getY(), point.getX() - breiteGesamt / 2.0 + breiteG + breiteBruch, point.getY());
            g.setFont(font1Klein);
            g.drawString(zaehler, point.getX() - breiteGesamt / 2.0 + breiteG + breiteBruch / 2.0 - breiteZ / 2.0, point.getY() - fm1.getHeight() * 0.2);
            g.drawString(nenner, point.getX() - breiteGesamt / 2.0 + breiteG + breiteBruch / 2.0 - breiteN / 2.0, point.getY() + fm1.getHeight() * 0.75);
        }

    }

    /**
     * Draws a function graph, with glow when it is selected and highlighting is on.
     */
    public void zeichnenGraph(VectorGraphics g, ObjektGraph obj) {
        zeichnenGraph(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Draws the graph layers in order: area between graphs, selection glow, curve, its text,
     * derivative and integral curves with their own text fields, per-index extras, and finally the
     * upper and lower sum strips on top. Sample points and the value table are drawn even when the
     * curve itself is hidden.
     */
    public void zeichnenGraph(VectorGraphics g, ObjektGraph obj, boolean schein) {

        if (obj.isSichtbar()) {
            // Each width scales the stored width by the view percentage before the pixel
            // conversion.
            double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke() * verwalter.getAnsicht() / 100.0);
            double linStaerkeA = verwalter.getGroesseInPixel(obj.getLinienstaerkeAbleitung() * verwalter.getAnsicht() / 100.0);
            double linStaerkeI = verwalter.getGroesseInPixel(obj.getLinienstaerkeIntegralfunktion() * verwalter.getAnsicht() / 100.0);
            // The glow stroke is getGroesseInPixel(0.10) wider than the curve.
            double d = verwalter.getGroesseInPixel(0.10);
            MyStroke strokeSchrein;
            strokeSchrein = new MyStroke(0, (float) linStaerke + d);
            MyStroke stroke;
            stroke = new MyStroke(obj.getLinienart(), linStaerke);

            MyStroke stroke1;
            stroke1 = new MyStroke(obj.getLinienart(), linStaerkeA);

            MyStroke stroke2;
            stroke2 = new MyStroke(obj.getLinienart(), linStaerkeI);

            ArrayList<Paar> liste = obj.getListe();
            ArrayList<Paar> listeAbleitung = obj.getListePaareAbleitung();
            ArrayList<Paar> listeIntegralfunktion1 = obj.getListePaareIntegralfunktion1();
            ArrayList<Paar> listeIntegralfunktion2 = obj.getListePaareIntegralfunktion2();

            if (obj.isAnzeigenGraph()) {
                zeichnenFlaecheGraphGraph(obj, g);
                if (schein) {
                    zeichnenGraphLinien(g, obj, liste, strokeSchrein, farbeSelected);
                }
                zeichnenGraphLinien(g, obj, liste, stroke, obj.getLinienfarbe());
                zeichnenTextfeld(g, obj);
                if (obj.isAnzeigenAbleitung()) {
                    zeichnenGraphLinien(g, obj, listeAbleitung, stroke1, obj.getFarbeAbleitung());
                    zeichnenTextfeld(g, obj.getTextfeldAbleitung(), obj.isAnzeigenTextfeldAbleitung(), obj.getTextfeld().getText(), "", obj.getTextfeldAbleitung().getTextTief(), obj.getTextfeldAbleitung().getTextHoch(), "");
                }
                if (obj.isAnzeigenIntegralfunktion()) {
                    zeichnenGraphLinien(g, obj, listeIntegralfunktion1, stroke2, obj.getFarbeIntegralfunktion());

                    zeichnenGraphLinien(g, obj, listeIntegralfunktion2, stroke2, obj.getFarbeIntegralfunktion());
                    zeichnenTextfeld(g, obj.getTextfeldIntegralfunktion(), obj.isAnzeigenTextfeldIntegralfunktion(), obj.getTextfeld().getText(), "", obj.getTextfeldIntegralfunktion().getTextTief(), obj.getTextfeldIntegralfunktion().getTextHoch(), "");
                }
                // Extras come from arrays indexed 0 to getAnzZusatzobjekte - 1: an angle symbol,
                // tangent, normal and point for each index.
                g.setStroke(stroke);
                for (int i = 0; i < obj.getAnzZusatzobjekte(); i++) {
                    zeichnenWinkel(g, obj.winkelsymbol[i]);
                    zeichnenLinie(g, obj.tangente[i]);
                    zeichnenLinie(g, obj.normale[i]);
                    zeichnenPunkt(g, obj.punkt[i]);
                }

                // Strips use line width 0.01, 50 percent transparency when the matching
                // transparency flag is set, and black outlines.
                if (obj.isAnzeigenStreifenmethode()) {
                    if (obj.isAnzeigenObersumme()) {
                        ArrayList<Tupel4> streifen = obj.getStreifenObersumme();
                        for (int i = 0; i < streifen.size(); i++) {
                            Tupel4 t = streifen.get(i);
                            zeichnenRechteck(g, t, 0, 0.01, obj.isTransparent2(), 50.0, obj.getFarbeObersumme(), schwarz);
                        }
                    }
                    if (obj.isAnzeigenUntersumme()) {
                        ArrayList<Tupel4> streifen = obj.getStreifenUntersumme();
                        for (int i = 0; i < streifen.size(); i++) {
                            Tupel4 t = streifen.get(i);
                            zeichnenRechteck(g, t, 0, 0.01, obj.isTransparent1(), 50.0, obj.getFarbeUntersumme(), schwarz);
                        }
                    }
                }
            }

            if (obj.isAnzeigenPunkte()) {
                zeichnenGraphPunkte(g, obj, obj.getListePaarePunkte(), stroke, obj.getFarbeAbleitung());
            }
            if (obj.isAnzeigenWertetabelle()) {
                zeichnenGraphPunkte(g, obj, obj.getListePunkteEinzeln(), stroke, obj.getFarbeAbleitung());
            }
        }

    }

    /**
     * Draws a sampled curve as straight segments between consecutive valid pairs whose start x
     * lies in [par0, par1). The y limits are the verwalter's range times the y unit. Segments
     * leaving that band are shortened to it, and segments lying wholly outside it or reaching an
     * infinite value are skipped.
     */
    private void zeichnenGraphLinien(VectorGraphics g, ObjektGraph obj, ArrayList<Paar> liste, MyStroke stroke, Color farbe) {
        double von = obj.getPar0();
        double bis = obj.getPar1();

        // oben and unten are compared with the raw y values of the pairs, so both limits are
        // scaled by the y unit first.
        double oben = verwalter.getYp() * verwalter.getEinheitY();
        double unten = verwalter.getYm() * verwalter.getEinheitY();

        if (liste.isEmpty()) {
            return;
        }
        g.setColor(farbe);
        stroke.setCap(BasicStroke.CAP_ROUND);
        g.setStroke(stroke);

        Paar paar1 = liste.get(0);
        // A null first pair ends the drawing. A null later pair is skipped without advancing
        // paar1, so the next segment bridges the gap from the last good pair.
        if (paar1 == null) {
            return;
        }
        double x1 = paar1.getX();
        double y1 = paar1.getY();
        Point2D p1 = verwalter.getPixelOhneBeschraenkung(paar1.getPoint2D());
        int step = 1;
        // With step 1 every sample is visited; the i >= size checks inside only matter for larger
        // steps.
        for (int i = step; i < liste.size(); i += step) {
            if (i >= liste.size()) {
                return;
            }
            Paar paar2 = liste.get(i);
            if (paar2 == null) {
                continue;
            }
            double x2 = paar2.getX();
            double y2 = paar2.getY();
            Point2D p2 = verwalter.getPixelOhneBeschraenkung(paar2.getPoint2D());

            // A pair whose isOk is false breaks the line: no segment is drawn to or from it.
            if (paar1.isOk() && paar2.isOk()) {

                // Only the segment's start is tested against the x range, so a segment starting
                // just before par1 may end beyond it.
                if (x1 >= von && x1 < bis) {
                    // Segmente, die den sichtbaren Bereich verlassen, werden am Rand abgeschnitten
                    if (y1 >= unten && y1 <= oben && y2 > oben) {
                        p2 = verwalter.getPixelOhneBeschraenkung(x2, oben);
                    }
                    // A start inside the band with an end below unten is cut at the unten line,
                    // mirroring the case above oben.
                    if (y1 <= oben && y1 >= unten && y2 < unten) {
                        p2 = verwalter.getPixelOhneBeschraenkung(x2, unten);
                    }
                    // Entering from above: a start above oben with an end inside the band moves
                    // the start to the oben line. Example with band -5 to 5, y1 8 and y2 3: the
                    // segment starts at (x1, 5).
                    if (y1 >= oben && y2 >= unten && y2 <= oben) {
                        p1 = verwalter.getPixelOhneBeschraenkung(x1, oben);
                    }
                    // Entering from below: a start under unten with an end inside the band moves
                    // the start up to unten.
                    if (y1 < unten && y2 >= unten && y2 <= oben) {
                        p1 = verwalter.getPixelOhneBeschraenkung(x1, unten);
                    }

                    // Nothing is drawn when both ends lie beyond the same limit, when the segment
                    // jumps across the whole band, or when an endpoint is infinite; the empty
                    // branches only skip the draw.
                    if ((y1 > oben && y2 > oben) || (y1 < unten && y2 < unten) || (y1 < unten && y2 > oben) || (y1 > oben && y2 < unten)) {
                    } else if (y1 == Double.POSITIVE_INFINITY || y1 == Double.NEGATIVE_INFINITY
                            || y2 == Double.POSITIVE_INFINITY || y2 == Double.NEGATIVE_INFINITY) {
                    } else {
                        Line2D l = new Line2D.Double(p1, p2);
                        g.draw(l);
                    }

                }
            }

            if (i >= liste.size()) {
                return;
            }
            // The end of this segment becomes the start of the next. Its pixel is recomputed, so a
            // clipped p2 does not carry over.
            paar1 = liste.get(i);
            if (paar1 != null) {
                p1 = verwalter.getPixelOhneBeschraenkung(paar1.getPoint2D());
                x1 = paar1.getX();
                y1 = paar1.getY();
            }
        }
    }

    /**
     * Draws each valid pair with x in the closed range [par0, par1] and y within the band as a
     * point without text, in the given colour. Unlike the line version, the upper x bound is
     * included here.
     */
    private void zeichnenGraphPunkte(VectorGraphics g, ObjektGraph obj, ArrayList<Paar> liste, MyStroke stroke, Color farbe) {
        double von = obj.getPar0();
        double bis = obj.getPar1();

        double oben = verwalter.getYp() * verwalter.getEinheitY();
        double unten = verwalter.getYm() * verwalter.getEinheitY();

        if (liste.isEmpty()) {
            return;
        }
        g.setColor(farbe);
        stroke.setCap(BasicStroke.CAP_ROUND);
        g.setStroke(stroke);

        Paar paar = liste.get(0);
        if (paar == null) {
            return;
        }
        double x = 0;
        double y = 0;

        int step = 1;
        for (int i = 0; i < liste.size(); i += step) {

            paar = liste.get(i);

            x = paar.getX();
            y = paar.getY();

            if (paar.isOk()) {
                if (x >= von && x <= bis) {
                    if (!(y > oben) && !(y < unten)) {
                        if (y == Double.POSITIVE_INFINITY || y == Double.NEGATIVE_INFINITY) {
                        } else {
                            // A temporary ObjektPunkt per sample reuses zeichnenPunkt; its text is
                            // hidden and its line colour is set to farbe.
                            ObjektPunkt pkt = new ObjektPunkt(x, y);
                            pkt.aktualisieren();

                            pkt.setAnzeigenTextfeld(false);
                            pkt.setLinienfarbe(farbe);
                            zeichnenPunkt(g, pkt, false);
                        }
                    }

                }
            }

        }
    }

    /**
     * Fills the area between graphs as one integer polygon built from
     * getListePaareFlaecheGraphGraph, optionally with a texture, then draws the lower and upper
     * boundary lines from getSenkrechten.
     */
    private void zeichnenFlaecheGraphGraph(ObjektGraph obj, VectorGraphics g) {
        if (obj.isAnzeigenFlaeche()) {
            ArrayList<Paar> liste = obj.getListePaareFlaecheGraphGraph();

            int len = liste.size();
            int[] px = new int[len];
            int[] py = new int[len];
            Paar paar = null;
            Point2D p = null;
            for (int i = 0; i < len; i++) {
                paar = liste.get(i);
                if (paar != null && paar.isOk()) {
                    p = verwalter.getPixel(paar.getX(), paar.getY());
                    px[i] = (int) p.getX();
                    py[i] = (int) p.getY();
                } else {
                    px[i] = (int) p.getX();
                    if (i > 0) {
                        py[i] = py[i - 1];
                    } else {
                        py[i] = 1000;
                    }
                }
            }
            // Polygon takes int arrays, so the outline is rounded toward zero to whole pixels.
            Polygon poly = new Polygon(px, py, len);

            if (obj.isFuellen()) {
                Color farbeFuellen = obj.getFuellfarbe();
                if (obj.isTransparent()) {
                    farbeFuellen = getFarbwerte(farbeFuellen, obj.getTransparenz());
                }
                g.setColor(farbeFuellen);
                g.fill(poly);
            }

            // A texture paint is laid over the fill when a texture is chosen; auswahlTexture 0
            // means none.
            if (obj.getAuswahlTexture() > 0) {
                Texture tp = new Texture(obj, obj.getIndexTexture(), verwalter.getGroesseInPixel(obj.getAbstandTexture() / 2.0), obj.getFarbeTexture(), obj.getPfadTexture(), obj.getAuswahlTexture());
                g.setPaint(tp.getTexture());
                g.fill(poly);
            }

            double linStaerke1 = verwalter.getGroesseInPixel(obj.getLinienstaerke1() * verwalter.getAnsicht() / 100.0);
            double linStaerke2 = verwalter.getGroesseInPixel(obj.getLinienstaerke2() * verwalter.getAnsicht() / 100.0);

            // erzeugeSenkrechten runs before the read, so the boundary lines follow the current
            // data. Entries 0 and 1 form the lower boundary and 2 and 3 the upper one; a null end
            // skips that line.
            obj.erzeugeSenkrechten();
            Paar[] senkrechten = obj.getSenkrechten();

            if (obj.isAnzeigenGrenzeUnten()) {

                g.setColor(obj.getLinienfarbe1());
                MyStroke stroke = new MyStroke(obj.getLinienart1(), linStaerke1);
                g.setStroke(stroke);

                if (senkrechten[0] != null && senkrechten[1] != null) {
                    Point2D pL0 = verwalter.getPixel(senkrechten[0].getPoint2D());
                    Point2D pL1 = verwalter.getPixel(senkrechten[1].getPoint2D());
                    Line2D l = new Line2D.Double(pL0, pL1);
                    g.draw(l);
                }
            }
            if (obj.isAnzeigenGrenzeOben()) {

                g.setColor(obj.getLinienfarbe2());

                MyStroke stroke = new MyStroke(obj.getLinienart2(), linStaerke2);
                g.setStroke(stroke);
                if (senkrechten[2] != null && senkrechten[3] != null) {
                    Point2D pR0 = verwalter.getPixel(senkrechten[2].getPoint2D());
                    Point2D pR1 = verwalter.getPixel(senkrechten[3].getPoint2D());

                    Line2D l = new Line2D.Double(pR0, pR1);
                    g.draw(l);
                }

            }
        }
    }

    /**
     * Draws a point, with glow when selected, then its trace points as copies that take the
     * point's style via copy2 but never glow.
     */
    public void zeichnenPunkt(VectorGraphics g, ObjektPunkt obj) {
        zeichnenPunkt(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
        if (obj.isAnzeigenSpurpunkte()) {
            ArrayList spurpunkte = obj.getSpurpunkte();
            for (int i = 0; i < spurpunkte.size(); i++) {
                Paar paar = (Paar) spurpunkte.get(i);
                ObjektPunkt p = new ObjektPunkt(paar.getX(), paar.getY());
                p.copy2(obj);

                zeichnenPunkt(g, p, false);
            }
        }
    }

    /**
     * Draws a point with its construction lines first: the type decides which normal, tangent,
     * segment, circle or pair of lines belongs to it. Angle symbols are added when their line is
     * visible and their position is above 0. Then the marker shape is drawn unless only the text
     * is wanted, and last the text field.
     */
    public void zeichnenPunkt(VectorGraphics g, ObjektPunkt obj, boolean schein) {
        if (obj.isSichtbar()) {

            int form = obj.getForm();
            int type = obj.getType();
            double transparenz = obj.getTransparenz();
            Color farbeFuellen = obj.getFuellfarbe();

            switch (type) {
                case 1:
                case 15:
                case 31:
                    if (obj.getNormale().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getNormale());
                    break;
                case 2:
                    if (obj.getStrecke().isSichtbar() && obj.getTangente().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getStrecke());
                    zeichnenLinie(g, obj.getTangente());
                    break;
                case 3:
                    if (obj.getNormale().isSichtbar() && obj.getTangente().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenLinie(g, obj.getTangente());
                    break;
                case 6:
                    if (obj.getStrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getStrecke());
                    break;
                case 8:
                case 16:
                    if (obj.getStrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                        zeichnenLinie(g, obj.getStrecke());
                    }
                    break;
                case 14:
                    // For type 14 the mapping type decides. Types 0, 2, 3 and 4 always hand the
                    // segment to zeichnenLinie, which checks visibility itself; type 1 adds the
                    // angle symbol after a visible segment.
                    switch (obj.abbildung.type) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                            zeichnenLinie(g, obj.getStrecke());
                            break;
                        case 1:
                            if (obj.getStrecke().isSichtbar()) {
                                zeichnenLinie(g, obj.getStrecke());
                                if (obj.getPositionWinkelsymbol() > 0) {
                                    zeichnenWinkel(g, obj.getWinkelsymbol());
                                }
                            }
                            break;
                    }
                    break;
                case 17:
                case 18:
                    zeichnenLinie(g, obj.getStrecke());
                    break;
                case 19:
                    if (obj.getNormale().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                        zeichnenLinie(g, obj.getNormale());
                    }
                    break;
                case 20:
                case 21:
                    zeichnenKreis(g, obj.getUmkreis());
                    break;
                case 32:
                    zeichnenLinie(g, obj.getLinie1());
                    zeichnenLinie(g, obj.getLinie2());
                    break;
                case 42:
                    if (obj.getNormale().isSichtbar() && obj.getTangente().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelsymbol());
                        }
                    }
                    zeichnenLinie(g, obj.getNormale());
                    zeichnenLinie(g, obj.getTangente());
                    break;
            }

            // Marker shapes by form: 0 and 3 an X, 1 and 4 a plus, 2 a filled disc, 5 an open
            // circle. Forms above 2 also get a fill when enabled and an outline circle.
            if (!obj.isAnzeigenNurText()) {
                double x = obj.getX();
                double y = obj.getY();
                double groesse = obj.getGroesse() / 2.0;
                double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke() * verwalter.getAnsicht() / 100.0);
                g.setLineWidth(linStaerke);
                g.setColor(obj.getLinienfarbe());

                Point2D p1 = null;
                Line2D l1 = null;
                Line2D l2 = null;
                Arc2D arc = null;

                // The glow is a disc in farbeSelected whose radius is 0.1 larger than the marker,
                // painted beneath it.
                if (schein) {

                    double f = 0.1;
                    double groesseSchein = (groesse + f) * verwalter.getAnsicht() / 100.0;

                    p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                    double pg = verwalter.getGroesseInPixel(2.0 * groesseSchein);
                    g.setColor(farbeSelected);

                    arc = new Arc2D.Double(p1.getX() - pg / 2.0, p1.getY() - pg / 2.0, pg, pg, 0.0, 360.0, Arc2D.PIE);
                    g.fill(arc);
                }

                // pg is the marker diameter in pixels: twice groesse scaled by the view
                // percentage, passed through getGroesseInPixel.
                p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                double pg = verwalter.getGroesseInPixel(2.0 * groesse * verwalter.getAnsicht() / 100.0);

                if (form > 2) {
                    if (obj.isFuellen()) {
                        if (obj.isTransparent()) {
                            farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
                        }
                        g.setColor(farbeFuellen);
                        arc = new Arc2D.Double(p1.getX() - pg / 2.0, p1.getY() - pg / 2.0, pg, pg, 0.0, 360.0, Arc2D.CHORD);
                        g.fill(arc);
                    }
                }
                g.setColor(obj.getLinienfarbe());
                switch (form) {
                    case 0:
                    case 3: {
                        // The X uses 0.71 times the half-size per axis, while the plus of forms 1
                        // and 4 uses the full half-size.
                        double f = 0.71;
                        p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                        pg = verwalter.getGroesseInPixel(2.0 * groesse * f * verwalter.getAnsicht() / 100.0) / 2;
                        l1 = new Line2D.Double(p1.getX() - pg, p1.getY() - pg, p1.getX() + pg, p1.getY() + pg);
                        l2 = new Line2D.Double(p1.getX() - pg, p1.getY() + pg, p1.getX() + pg, p1.getY() - pg);
                        g.draw(l1);
                        g.draw(l2);
                        break;
                    }
                    case 1:
                    case 4:

                        p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                        pg = verwalter.getGroesseInPixel(2.0 * groesse * verwalter.getAnsicht() / 100.0) / 2;
                        l1 = new Line2D.Double(p1.getX() - pg, p1.getY(), p1.getX() + pg, p1.getY());
                        l2 = new Line2D.Double(p1.getX(), p1.getY() + pg, p1.getX(), p1.getY() - pg);
                        g.draw(l1);
                        g.draw(l2);
                        break;
                    case 2:

                        p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                        pg = verwalter.getGroesseInPixel(2.0 * groesse * verwalter.getAnsicht() / 100.0);

                        arc = new Arc2D.Double(p1.getX() - pg / 2.0, p1.getY() - pg / 2.0, pg, pg, 0.0, 360.0, Arc2D.CHORD);
                        g.fill(arc);
                        break;
                    case 5:

                        p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                        pg = verwalter.getGroesseInPixel(2.0 * groesse * verwalter.getAnsicht() / 100.0);

                        arc = new Arc2D.Double(p1.getX() - pg / 2.0, p1.getY() - pg / 2.0, pg, pg, 0.0, 360.0, Arc2D.CHORD);
                        g.draw(arc);
                        break;
                }

                // The outline comes last, so it lies over the fill and the cross.
                if (form > 2) {
                    p1 = verwalter.getPixelOhneBeschraenkung(x, y);
                    pg = verwalter.getGroesseInPixel(2.0 * groesse * verwalter.getAnsicht() / 100.0);

                    g.setColor(obj.getLinienfarbe());
                    arc = new Arc2D.Double(p1.getX() - pg / 2.0, p1.getY() - pg / 2.0, pg, pg, 0.0, 360.0, Arc2D.CHORD);
                    g.draw(arc);
                }

            }
            zeichnenTextfeld(g, obj);
        }
    }

    /**
     * Draws an image with its top-left corner at getLinkeObereEcke. Its size is the image width
     * and height divided by the axis units and scaled by the view percentage. While getBild
     * returns null nothing is drawn, not even the text.
     */
    public void zeichnenBild(VectorGraphics g, ObjektBild obj) {
        if (obj.isSichtbar()) {
            BufferedImage bild = obj.getBild();
            if (bild != null) {
                Point2D p1 = verwalter.getPixelOhneBeschraenkung(obj.getLinkeObereEcke());
                int breite = (int) verwalter.getGroesseInPixel(obj.getBildBreite() / verwalter.getEinheitX() * verwalter.getAnsicht() / 100.0);
                int hoehe = (int) verwalter.getGroesseInPixel(obj.getBildHoehe() / verwalter.getEinheitY() * verwalter.getAnsicht() / 100.0);
                // Transparency is applied through an AlphaComposite and reset to opaque
                // afterwards, so later drawing is unaffected; transparenz 25 gives alpha 0.75.
                if (obj.isTransparent()) {
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) ((100.0 - obj.getTransparenz()) / 100.0)));
                    g.drawImage(bild, (int) p1.getX(), (int) p1.getY(), breite, hoehe, this);
                    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
                } else {
                    g.drawImage(bild, (int) p1.getX(), (int) p1.getY(), breite, hoehe, this);
                }
                zeichnenTextfeld(g, obj);
            }
        }
    }

    /**
     * Draws the Geodreieck image, read from its file path on every paint, so that its top centre
     * lies on the pixel of getNullpunkt. A read error is reported on standard output and the image
     * is skipped.
     */
    public void zeichnenGeodreieck(VectorGraphics g) {
        ObjektGeodreieck obj = verwalter.getGeodreieck();
        if (obj != null) {
            if (obj.isSichtbar()) {
                BufferedImage bild = null;
                try {
                    bild = ImageIO.read(new File(obj.getPfad()));
                    Point2D p1 = verwalter.getPixelOhneBeschraenkung(obj.getNullpunkt());

                    // Translate, scale and rotate apply in this order, so the rotation happens in
                    // unscaled image coordinates around (width/2, 0). That point maps to (p1.x -
                    // b1/2 + scaleX*width/2, p1.y), which is p1, so the top centre stays on the
                    // null point at any angle.
                    AffineTransform trans = new AffineTransform();
                    double b1 = obj.getScaleX() * bild.getWidth();
                    trans.translate(p1.getX() - b1 / 2.0, p1.getY());
                    trans.scale(obj.getScaleX(), obj.getScaleY());
                    // The angle is negated because a positive Java2D rotation turns clockwise on a
                    // y-down screen, so a positive Drehwinkel turns counter-clockwise.
                    trans.rotate(Math.toRadians(-obj.getDrehwinkel()), bild.getWidth() / 2, 0);
                    if (obj.isTransparent()) {
                        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) ((100.0 - obj.getTransparenz()) / 100.0)));
                        g.drawImage(bild, trans, this);
                        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
                    } else {
                        g.drawImage(bild, trans, this);
                    }
                } catch (IOException ex) {
                    System.out.println("Geodreieck konnte nicht geladen werden.");
                }
            }
        }
    }

    /**
     * Vectors draw as lines, with glow when selected and highlighting is on.
     */
    public void zeichnenVektor(VectorGraphics g, ObjektVektor obj) {
        zeichnenLinie(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    public void zeichnenLinie(VectorGraphics g, ObjektLinie obj) {
        zeichnenLinie(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Draws a line: first any angle symbol and, for types 16 and 22, the connecting segment. Then
     * come the optional glow, the line itself through Pfeil with the object's style and
     * arrowheads, and last its text field.
     */
    public void zeichnenLinie(VectorGraphics g, ObjektLinie obj, boolean schein) {
        if (obj.isSichtbar()) {

            // Types 16 and 22 show their angle symbol only while the connecting segment is
            // visible; all other types need only a position above 0.
            switch (obj.type) {
                case 16:
                case 22:
                    if (obj.getVerbindungsstrecke().isSichtbar()) {
                        if (obj.getPositionWinkelsymbol() > 0) {
                            zeichnenWinkel(g, obj.getWinkelBeiNormale());
                        }
                    }
                    zeichnenLinie(g, obj.getVerbindungsstrecke());
                    break;
                default:
                    if (obj.getPositionWinkelsymbol() > 0) {
                        zeichnenWinkel(g, obj.getWinkelBeiNormale());
                    }
                    break;
            }

            Point2D p1 = verwalter.getPixelOhneBeschraenkung(obj.getpVon());
            Point2D p2 = verwalter.getPixelOhneBeschraenkung(obj.getpNach());
            double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke()) * verwalter.getAnsicht() / 100.0;
            // The glow is a solid line getGroesseInPixel(0.10) wider, drawn first so the line
            // covers its centre.
            if (schein) {

                g.setColor(farbeSelected);
                double d = verwalter.getGroesseInPixel(0.10);
                MyStroke strokeSchrein = new MyStroke(0, (float) linStaerke + d);
                g.setStroke(strokeSchrein);
                Line2D l1 = new Line2D.Double(p1, p2);
                g.draw(l1);
            }
            int linienart = obj.getLinienart();
            MyStroke stroke;
            stroke = new MyStroke(linienart, (float) linStaerke);
            g.setStroke(stroke);
            Color farbeLinien = obj.getLinienfarbe();
            double transparenz = obj.getTransparenzLinie();

            if (obj.isTransparentLinie()) {
                farbeLinien = getFarbwerte(farbeLinien, transparenz);
            }
            g.setColor(farbeLinien);
            // Drawing the line itself is left to Pfeil; no separate Line2D is drawn here apart
            // from the glow. The colour passed in already carries the transparency.
            Pfeil pfeil = new Pfeil(obj, obj.getpVon(), obj.getpNach(), farbeLinien, linStaerke, obj.getAnzahlSpitzen(), linienart, obj.isSpitze(), obj.getPosPfeil(), false);
            pfeil.zeichnen(g);


            zeichnenTextfeld(g, obj);
        }
    }

    public void zeichnenVieleck(VectorGraphics g, ObjektVieleck obj) {
        zeichnenVieleck(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Draws a polygon from its first anzPunkte corners: fill, texture, glow outline, right-angle
     * symbol, outline, then category-specific extras and the text field.
     */
    public void zeichnenVieleck(VectorGraphics g, ObjektVieleck obj, boolean schein) {
        if (obj.isSichtbar()) {
            int linienart = obj.getLinienart();
            double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke()) * verwalter.getAnsicht() / 100.0;
            MyStroke stroke;
            stroke = new MyStroke(linienart, linStaerke);
            double transparenz = obj.getTransparenz();
            double transparenzLinie = obj.getTransparenzLinie();
            Color farbeFuellen = obj.getFuellfarbe();
            Color farbeLinien = obj.getLinienfarbe();

            int len = obj.anzPunkte;
            double[] px = new double[len];
            double[] py = new double[len];

            // Each corner's pixel position is computed once for x and once for y from the same
            // point.
            for (int i = 0; i < len; i++) {
                ObjektPunkt p = obj.getPunkte()[i];
                px[i] = verwalter.getPixelOhneBeschraenkung(p.x, p.y).getX();
                py[i] = verwalter.getPixelOhneBeschraenkung(p.x, p.y).getY();
            }

            // The fill gets its transparency from the fill percentage; the outline below uses its
            // own separate percentage.
            if (obj.isFuellen()) {
                if (obj.isTransparent()) {
                    farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
                }
                g.setColor(farbeFuellen);
                g.fillPolygon(px, py, len);
            }

            if (obj.getAuswahlTexture() > 0) {
                Texture tp = new Texture(obj, obj.getIndexTexture(), verwalter.getGroesseInPixel(obj.getAbstandTexture() / 2.0), obj.getFarbeTexture(), obj.getPfadTexture(), obj.getAuswahlTexture());
                g.setPaint(tp.getTexture());
                g.fillPolygon(px, py, len);
            }

            // The glow outline is drawn before the regular outline, so the regular outline lies
            // centred on top of it.
            if (schein) {
                g.setColor(farbeSelected);
                double d = verwalter.getGroesseInPixel(0.10);
                MyStroke strokeSchrein = new MyStroke(0, (float) linStaerke + d);
                g.setStroke(strokeSchrein);
                g.drawPolygon(px, py, len);
            }
            // The right-angle symbol comes after the fill and the glow but before the outline.
            if (obj.getPositionWinkelsymbol() > 0) {
                zeichnenWinkel(g, obj.getWinkel90());
            }
            g.setStroke(stroke);
            g.setColor(obj.getLinienfarbe());
            // The outline is drawn only when the polygon's line flag is set; the stroke set just
            // before it also applies to the extras below.
            if (obj.isLinien()) {
                if (obj.isTransparentLinie()) {
                    farbeLinien = getFarbwerte(farbeLinien, transparenzLinie);
                }
                g.setColor(farbeLinien);
                g.drawPolygon(px, py, len);
            }

            // Category 7 adds each midpoint segment and each corner point; category 10 adds only
            // the visible corners.
            switch (obj.getKategorie()) {

                case 7:
                    for (int i = 0; i < obj.anzPunkte; i++) {
                        zeichnenLinie(g, obj.getStreckenMP()[i]);
                        zeichnenPunkt(g, obj.getPunkte()[i]);
                    }

                    break;
                case 10:
                    for (int i = 0; i < obj.anzPunkte; i++) {
                        if (obj.getPunkte()[i].isSichtbar()) {
                            zeichnenPunkt(g, obj.getPunkte()[i]);
                        }
                    }
                    break;
            }

            zeichnenTextfeld(g, obj);
            // Because the reset comes after zeichnenTextfeld, only text drawn before this line can
            // be shifted by viereck.
            viereck = null;
        }
    }

    /**
     * Fills and outlines an axis-aligned rectangle given by a Tupel4 of x, y, width and height in
     * coordinates. For a positive height the top edge in pixels is y minus h, so the rectangle
     * extends upward on screen; a negative height is made positive and extends downward from y.
     */
    public void zeichnenRechteck(VectorGraphics g, Tupel4 tupel, int linienart, double linSt, boolean transparent, double transparenz, Color farbeFuellen, Color farbeLinien) {
        double linStaerke = verwalter.getGroesseInPixel(linSt) * verwalter.getAnsicht() / 100.0;
        MyStroke stroke = new MyStroke(linienart, linStaerke);

        double x = tupel.getValueAt(0);
        double y = tupel.getValueAt(1);
        double b = tupel.getValueAt(2);
        double h = tupel.getValueAt(3);

        x = verwalter.getPixelOhneBeschraenkung(x, y).getX();
        y = verwalter.getPixelOhneBeschraenkung(x, y).getY();

        b = verwalter.getGroesseInPixel(b);
        h = verwalter.getGroesseInPixel(h);
        if (h >= 0) {
            y -= h;
        } else {
            h = Math.abs(h);
        }

        if (transparent) {
            farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
        }

        g.setColor(farbeFuellen);
        g.fillRect(x, y, b, h);

        g.setStroke(stroke);
        g.setColor(farbeLinien);
        g.drawRect(x, y, b, h);
    }

    /**
     * Like zeichnenRechteck, but always places the top edge at y minus h, with no special case for
     * a negative height.
     */
    public void zeichnenPolygon(VectorGraphics g, Tupel4 tupel, int linienart, double linStaer, boolean transparent, double transparenz, Color farbeFuellen, Color farbeLinien) {
        double linStaerke = verwalter.getGroesseInPixel(linStaer) * verwalter.getAnsicht() / 100.0;
        MyStroke stroke = new MyStroke(linienart, linStaerke);

        double x = tupel.getValueAt(0);
        double y = tupel.getValueAt(1);
        double b = tupel.getValueAt(2);
        double h = tupel.getValueAt(3);

        x = verwalter.getPixelOhneBeschraenkung(x, y).getX();
        y = verwalter.getPixelOhneBeschraenkung(x, y).getY();

        b = verwalter.getGroesseInPixel(b);
        h = verwalter.getGroesseInPixel(h);

        if (transparent) {
            farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
        }
        g.setColor(farbeFuellen);
        g.fillRect(x, y - h, b, h);

        g.setStroke(stroke);
        g.setColor(farbeLinien);
        g.drawRect(x, y - h, b, h);
    }

    public void zeichnenKreis(VectorGraphics g, ObjektKreis obj) {
        zeichnenKreis(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Draws a circle, ellipse or arc: an outer Arc2D with half-axes a and b around the centre, and
     * an inner circle of radius par0 painted in the background colour over any fill. The inner
     * circle turns the fill into a ring. The graphics is rotated around the centre for the shape
     * and rotated back before the text, so the label stays unrotated.
     */
    public void zeichnenKreis(VectorGraphics g, ObjektKreis obj, boolean schein) {
        if (obj.isSichtbar()) {
            int linienart = obj.getLinienart();
            double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke()) * verwalter.getAnsicht() / 100.0;
            MyStroke stroke;
            stroke = new MyStroke(linienart, linStaerke);
            double transparenz = obj.getTransparenz();
            Color farbeFuellen = obj.getFuellfarbe();
            Color farbeLinien = obj.getLinienfarbe();
            int winkeltyp = obj.getKreisbogenform();

            Point2D p1 = verwalter.getPixelOhneBeschraenkung(obj.getMp().getX(), obj.getMp().getY());

            // a and b are the half-axes in pixels, divided by the axis units and scaled by the
            // view percentage. They are doubled below into full widths for the Arc2D frame, whose
            // top-left is the centre minus the half-axis.
            double a = verwalter.getGroesseInPixel(obj.getA()) / koord.getEinheitX() * verwalter.getAnsicht() / 100.0;
            double b = verwalter.getGroesseInPixel(obj.getB()) / koord.getEinheitY() * verwalter.getAnsicht() / 100.0;
            double c = verwalter.getGroesseInPixel(obj.getPar0()) / koord.getEinheitY() * verwalter.getAnsicht() / 100.0;
            int px = (int) (p1.getX() - a);
            int py = (int) (p1.getY() - b);

            // For example, a half-axis of 40 pixels around a centre at x 200 gives px 160 and an
            // Arc2D width of 80.
            a = 2 * a;
            b = 2 * b;
            int px2 = (int) (p1.getX() - c);
            int py2 = (int) (p1.getY() - c);
            c = 2 * c;
            // Converts degrees to radians with a sign flip, so a positive rotation turns
            // counter-clockwise on screen.
            double rotationswinkel = -obj.getRotation() * Math.PI / 180.0;
            g.rotate(rotationswinkel, p1.getX(), p1.getY());

            // The glow redraws both the outer and the inner arc with a wider stroke before
            // anything else.
            if (schein) {

                g.setColor(farbeSelected);
                double d = verwalter.getGroesseInPixel(0.1 * verwalter.getAnsicht() / 100.0);
                MyStroke strokeSchrein = new MyStroke(0, (float) linStaerke + d);
                g.setStroke(strokeSchrein);
                Arc2D kreis = new Arc2D.Double(px, py, a, b, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.draw(kreis);
                kreis = new Arc2D.Double(px2, py2, c, c, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.draw(kreis);
            }
            g.setColor(obj.getLinienfarbe());
            g.setStroke(stroke);

            // The fill covers the outer arc; then the inner circle is painted in the background
            // colour, made equally transparent when the fill is.
            if (obj.isFuellen()) {
                if (obj.isTransparent()) {
                    farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
                }
                g.setColor(farbeFuellen);

                Arc2D kreis = new Arc2D.Double(px, py, a, b, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);

                g.fill(kreis);
                // Innenkreis mit der Hintergrundfarbe überdecken
                farbeFuellen = verwalter.getKoordinatensystem().getFarbeHintergrund();
                if (obj.isTransparent()) {
                    farbeFuellen = getFarbwerte(verwalter.getKoordinatensystem().getFarbeHintergrund(), transparenz);
                }
                g.setColor(farbeFuellen);
                // The inner circle shares the start and extent angles of the outer arc, so an
                // arc-shaped fill keeps the same opening.
                kreis = new Arc2D.Double(px2, py2, c, c, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.fill(kreis);
            }

            if (obj.getAuswahlTexture() > 0) {
                Texture tp = new Texture(obj, obj.getIndexTexture(), verwalter.getGroesseInPixel(obj.getAbstandTexture() / 2.0), obj.getFarbeTexture(), obj.getPfadTexture(), obj.getAuswahlTexture());
                tp.setObjekt(obj);
                g.setPaint(tp.getTexture());
                Arc2D kreis = new Arc2D.Double(px, py, a, b, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.fill(kreis);
                g.setPaint(null);
                kreis = new Arc2D.Double(px2, py2, c, c, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.fill(kreis);
            }

            // Only the outer arc is outlined; the inner circle gets no outline.
            if (obj.isLinien()) {
                g.setColor(obj.getLinienfarbe());
                g.setStroke(stroke);

                double transparenzLinie = obj.getTransparenzLinie();
                if (obj.isTransparentLinie()) {
                    farbeLinien = getFarbwerte(farbeLinien, transparenzLinie);
                }

                g.setColor(farbeLinien);

                double dw1 = 0.0;
                double dw2 = 0.0;

                Arc2D kreis = new Arc2D.Double(px, py, a, b, obj.getWinkel1(), obj.getWinkel2(), winkeltyp);
                g.draw(kreis);
            }

            // Arrowheads on the arc are drawn while the graphics is still rotated, so they follow
            // the rotated shape.
            if (obj.getAnzahlSpitzen() > 0) {
                Pfeil pfeil = new Pfeil(obj);
                pfeil.zeichnen(g);
            }

            // Undoes the rotation with the same angle and centre. An early exit between the two
            // rotate calls would leave the graphics rotated for all later drawing.
            g.rotate(-rotationswinkel, p1.getX(), p1.getY());

            zeichnenTextfeld(g, obj);

            // Type 2 adds both foci when present, and type 4 adds the centre point.
            switch (obj.getType()) {
                case 2:
                    if (obj.getF1() != null) {
                        zeichnenPunkt(g, obj.getF1());
                        zeichnenPunkt(g, obj.getF2());
                    }
                    break;
                case 4:
                    zeichnenPunkt(g, obj.getMp());
                    break;
            }
        }
    }

    public void zeichnenWinkel(VectorGraphics g, ObjektWinkel obj) {
        zeichnenWinkel(g, obj, obj.isSelektiert() && verwalter.isObjektHervorheben());
    }

    /**
     * Draws an angle at vertex p0: filled sector, texture, arc with optional arrow, an attached
     * right-angle circle, glow on the legs, the legs p0-p1 and p0-p2, and the label. The radius is
     * the pixel distance from p0 to p3.
     */
    public void zeichnenWinkel(VectorGraphics g, ObjektWinkel obj, boolean schein) {
        if (obj.isSichtbar()) {
            int linienart = obj.getLinienart();
            int linienart1 = obj.getLinienart1();

            double linStaerke = verwalter.getGroesseInPixel(obj.getLinienstaerke()) * verwalter.getAnsicht() / 100.0;
            double linStaerke1 = verwalter.getGroesseInPixel(obj.getLinienstaerke1()) * verwalter.getAnsicht() / 100.0;
            MyStroke stroke;
            stroke = new MyStroke(linienart, linStaerke);
            MyStroke stroke1;
            stroke1 = new MyStroke(linienart1, linStaerke1);
            double transparenz = obj.getTransparenz();
            double transparenzLinie = obj.getTransparenzLinie();
            Color farbeFuellen = obj.getFuellfarbe();
            Color farbeLinien = obj.getLinienfarbe();
            Color farbeLinien1 = obj.getLinienfarbe1();
            Point2D p0 = verwalter.getPixelOhneBeschraenkung(obj.getP0());
            Point2D p1 = verwalter.getPixelOhneBeschraenkung(obj.getP1());
            Point2D p2 = verwalter.getPixelOhneBeschraenkung(obj.getP2());
            Point2D p3 = verwalter.getPixelOhneBeschraenkung(obj.getP3());
            Point2D p4 = verwalter.getPixelOhneBeschraenkung(obj.getP4());
            Point2D p5 = verwalter.getPixelOhneBeschraenkung(obj.getP5());

            // The arc's bounding square is centred on p0 with side 2r, so every arc below shares
            // this radius.
            double r = p0.distance(p3);
            double arcX = p0.getX() - r;
            double arcY = p0.getY() - r;

            if (obj.isFuellen()) {
                if (obj.isTransparent()) {
                    farbeFuellen = getFarbwerte(farbeFuellen, transparenz);
                }
                g.setColor(farbeFuellen);

                Arc2D kreis = new Arc2D.Double(arcX, arcY, 2.0 * r, 2.0 * r, obj.getWinkelScheitel1(), obj.getWinkelfeld(), Arc2D.PIE);
                // With negative rotation sense the sector starts at getWinkelScheitel2 instead of
                // getWinkelScheitel1, keeping the same extent.
                if (!obj.isDrehsinnPos()) {
                    kreis = new Arc2D.Double(arcX, arcY, 2.0 * r, 2.0 * r, obj.getWinkelScheitel2(), obj.getWinkelfeld(), Arc2D.PIE);
                }
                g.fill(kreis);
            }

            if (obj.getAuswahlTexture() > 0) {
                Texture tp = new Texture(obj, obj.getIndexTexture(), verwalter.getGroesseInPixel(obj.getAbstandTexture() / 2.0), obj.getFarbeTexture(), obj.getPfadTexture(), obj.getAuswahlTexture());
                g.setPaint(tp.getTexture());
                Arc2D kreis = new Arc2D.Double(arcX, arcY, 2.0 * r, 2.0 * r, obj.getWinkelScheitel1(), obj.getWinkelfeld(), Arc2D.PIE);
                g.fill(kreis);
            }

            // The arc is an open Arc2D, so only the curve is stroked. An arrow is added when
            // getWinkelfeldbogen is above 0.
            if (obj.isWinkelbogen()) {
                g.setStroke(stroke1);
                g.setColor(farbeLinien1);
                Arc2D kreis = new Arc2D.Double(arcX, arcY, 2.0 * r, 2.0 * r, obj.getWinkelScheitel1(), obj.getWinkelfeld(), Arc2D.OPEN);
                if (!obj.isDrehsinnPos()) {
                    kreis = new Arc2D.Double(arcX, arcY, 2.0 * r, 2.0 * r, obj.getWinkelScheitel2(), obj.getWinkelfeld(), Arc2D.OPEN);
                }
                g.draw(kreis);
                if (obj.getWinkelfeldbogen() > 0) {
                    Pfeil pfeil = new Pfeil(obj);
                    pfeil.zeichnen(g);
                }
            }

            // The right-angle circle goes through zeichnenKreis and gets its own glow, fill and
            // text handling there.
            if (obj.isRechterWinkel()) {
                ObjektKreis k = obj.getKreisRechterWinkel();
                zeichnenKreis(g, k);
            }
            // The glow covers only the two legs, not the arc.
            if (schein) {
                g.setColor(farbeSelected);

                double d = verwalter.getGroesseInPixel(0.10);
                MyStroke strokeSchrein = new MyStroke(0, (float) linStaerke + d);
                g.setStroke(strokeSchrein);
                Line2D l1 = new Line2D.Double(p0, p1);
                Line2D l2 = new Line2D.Double(p0, p2);
                g.draw(l1);
                g.draw(l2);
            }
            if (obj.isLinien()) {
                if (obj.isTransparentLinie()) {
                    farbeLinien = getFarbwerte(farbeLinien, transparenzLinie);
                }
                g.setColor(farbeLinien);
                g.setStroke(stroke);
                Line2D l1 = new Line2D.Double(p0, p1);
                Line2D l2 = new Line2D.Double(p0, p2);
                g.draw(l1);
                g.draw(l2);
            }
            // An angle that rounds to 90 with the verwalter's number of decimals gets a dot at the
            // label point instead of its text.
            if (verwalter.runden(obj.getWinkelfeld(), verwalter.getAnzDezimalen()) == 90.0) {
                ObjektTextfeld textfeld = obj.getTextfeld();
                Point2D punktBeschriftung = textfeld.getPoint();
                zeichnenSymbolRechterWinkel(punktBeschriftung, obj, g);
            } else {
                zeichnenTextfeld(g, obj);
            }
            // Angles of category 4 and type 3 also get the dot, in addition to whatever the
            // previous test drew.
            if (obj.getKategorie() == 4 && obj.getType() == 3) {
                ObjektTextfeld textfeld = obj.getTextfeld();
                Point2D punktBeschriftung = textfeld.getPoint();
                zeichnenSymbolRechterWinkel(punktBeschriftung, obj, g);
            }
        }
    }

    /**
     * Draws an object's text field from its five texts, in this order: S1 main, S4 following text,
     * S2 subscript, S3 superscript, S5 trailing text.
     */
    public void zeichnenTextfeld(VectorGraphics g, Objekt objekt) {
        Tupel4String texte = objekt.getTexte();
        zeichnenTextfeld(g, objekt.getTextfeld(), objekt.isAnzeigenTextfeld(), texte.getS1(), texte.getS4(), texte.getS2(), texte.getS3(), texte.getS5());
    }

    /**
     * Lays out and draws a text field around its anchor point. The box holds the main text, text2,
     * subscript, superscript and text3 side by side. The anchor value 0 to 8 places the box around
     * the point with a gap diff, and the box is rotated by the text field's angle around the
     * point. Dimension text fields instead draw getTextBemassung centred on the point.
     */
    public void zeichnenTextfeld(VectorGraphics g, ObjektTextfeld textfeld, boolean anzeigen, String text, String text2, String textTief, String textHoch, String text3) {
        String textBemassung = textfeld.getTextBemassung();
        Point2D punktBeschriftung = textfeld.getPoint();
        int anker = textfeld.getAnker();
        double diff = textfeld.getDiffvonPoint();
        boolean vektorpfeil = textfeld.isVektorpfeil();
        Color farbeFuellen = textfeld.getFarbeFuellen();
        Color farbeLinien = textfeld.getFarbeLinien();
        Color farbeFont = textfeld.getFarbeFont();
        boolean rahmen = textfeld.isRahmen();
        boolean griechisch = textfeld.isGriechisch();
        double linStaerke = verwalter.getGroesseInPixel(textfeld.getLinienstaerke()) * verwalter.getAnsicht() / 100.0;
        int linienart = textfeld.getLinienart();
        int fontindex = textfeld.getFontindex();
        // An index beyond FONTLISTE falls back to entry 1.
        if (fontindex >= ObjektTextfeld.FONTLISTE.length) {
            fontindex = 1;
        }

        int fontgroesse1 = textfeld.getFontgroesse();
        String fontname = ObjektTextfeld.FONTLISTE[fontindex];
        String fontnameGriechisch = "Symbol";
        int fontgroesse1Klein = fontgroesse1 - 2;

        // Replaces the shared koord field with the verwalter's current coordinate system on every
        // call; later drawing in the same paint uses that value.
        koord = verwalter.getKoordinatensystem();

        Font font1 = new Font(fontname, Font.PLAIN, (int) (fontgroesse1 * koord.getZeichenfaktor()));
        Font fontGriechisch = new Font(fontnameGriechisch, Font.PLAIN, (int) (fontgroesse1 * koord.getZeichenfaktor()));
        Font font1Klein = new Font(fontname, Font.PLAIN, (int) (fontgroesse1Klein * koord.getZeichenfaktor()));

        Font font0 = new Font(fontname, Font.PLAIN, (int) (fontgroesse1 * koord.getZeichenfaktor()));

        g.setFont(font0);
        FontMetrics fm0 = g.getFontMetrics();
        // db, the width of one space in the base font, pads the text on the left and enters the
        // width sum twice.
        double db = fm0.stringWidth(" ");
        g.setFont(font1);
        if (griechisch) {
            g.setFont(fontGriechisch);
        }
        FontMetrics fm1 = g.getFontMetrics();
        double leading1 = fm1.getLeading();
        double ascent1 = fm1.getAscent();
        double descent1 = fm1.getDescent();
        g.setFont(font1Klein);
        FontMetrics fm2 = g.getFontMetrics();
        double descent2 = fm2.getLeading();

        double w = textfeld.getDrehwinkel();
        double pfeilhoehe = 0;
        double breiteText = fm1.stringWidth(text);
        double breiteText2 = fm0.stringWidth(text2);
        double breiteTextTief = fm2.stringWidth(textTief);
        double breiteTextHoch = fm2.stringWidth(textHoch);
        double breiteText3 = fm0.stringWidth(text3);

        // Width sums: main text plus text2 plus two spaces. Subscript and superscript widths are
        // added only when their strings are non-empty, and text3 is added later.
        double breite1 = breiteText + breiteText2 + 2.0 * db;
        double breite2 = 0;
        double breite3 = 0;
        double breite4 = 0;

        double hoeheText = fm1.getHeight();
        double hoehe = fm1.getHeight();
        double anteilTief = 25.0;

        // A subscript adds half a descent to the box height, and a vector arrow adds 0.35 times
        // the font size.
        if (!textTief.equals("")) {
            breite2 = fm2.stringWidth(textTief);
            hoehe += descent1 / 2.0;
        }
        if (!textHoch.equals("")) {
            breite3 = fm2.stringWidth(textHoch);
        }

        if (vektorpfeil) {
            pfeilhoehe = 0.35 * fontgroesse1;
            hoehe += pfeilhoehe;
        }
        Point2D pAnker = verwalter.getPixelOhneBeschraenkung(punktBeschriftung);
        double x = pAnker.getX();
        double y = (int) pAnker.getY();

        // When a quadrilateral is set, the anchor first moves to the matching corner or edge
        // midpoint by half the side lengths in pixels. The two lengths are swapped when the
        // rotation angle lies between 45 and 135 or between 225 and 315. Anchor 4 keeps the
        // centre.
        if (viereck != null) {

            double b = (int) (verwalter.getGroesseInPixel(viereck.getSeitenlaenge(0)) / 2.0);
            double h = (int) (verwalter.getGroesseInPixel(viereck.getSeitenlaenge(1)) / 2.0);
            double winkel = viereck.getWinkelScheitel1();
            if (winkel > 45.0 && winkel < 135.0 || winkel > 225.0 && winkel < 315.0) {
                double t = h;
                h = b;
                b = t;
            }

            switch (anker) {
                case 0: {
                    x = x - (int) b;
                    y = y - (int) h;
                    break;
                }
                case 1: {
                    y = y - (int) h;
                    break;
                }
                case 2: {
                    x = x + (int) b;
                    y = y - (int) h;
                    break;
                }
                case 3: {
                    x = x - (int) b;
                    break;
                }
                case 5: {
                    x = x + (int) b;
                    break;
                }
                case 6: {
                    x = x - (int) b;
                    y = y + (int) h;
                    break;
                }
                case 7: {
                    y = y + (int) h;
                    break;
                }
                case 8: {
                    x = x + (int) b;
                    y = y + (int) h;
                    break;
                }
            }

        }


        if (!textfeld.isBemassung()) {
            double xD = x;
            double yD = y;
            w = -Math.toRadians(w);
            // The rotation is undone at the end of this branch with the same angle and centre.
            g.rotate(w, xD, yD);
            if (anzeigen) {
                double breite = breite1 + breite2 + breite3 + breiteText3;
                double m = koord.getMassstab();
                // Anchors form a 3 by 3 grid: 0 to 2 put the box above the point (left, centred,
                // right), 3 to 5 at its height, 6 to 8 below it. The gap diff is multiplied by
                // massstab. Example: anchor 0 with width 40, height 20, diff 2 and massstab 5
                // moves x left by 50 and y up by 30.
                switch (anker) {
                    case 0: {
                        x = x - (double) ((int) (breite + diff * m));
                        y = y - (double) ((int) (hoehe + diff * m));
                        break;
                    }
                    case 1: {
                        x = x - (double) ((int) (breite / 2.0));
                        y = y - (double) ((int) (hoehe + diff * m));
                        break;
                    }
                    case 2: {
                        x = x + (int) (diff * m);
                        y = y - (int) (hoehe + diff * m);
                        break;
                    }
                    case 3: {
                        x = x - (int) (breite + diff * m);
                        y = y - (int) (hoehe / 2.0);

                        break;
                    }
                    case 4: {
                        x = x - (int) (breite / 2.0);
                        y = y - (int) (hoehe / 2.0);
                        break;
                    }
                    case 5: {
                        x = x + (int) (diff * m);
                        y = y - (int) (hoehe / 2.0);
                        break;
                    }
                    case 6: {
                        x = x - (int) (breite + diff * m);
                        y = y + (int) (diff * m);
                        break;
                    }
                    case 7: {
                        x = x - (int) (breite / 2.0);
                        y = y + (int) (diff * m);
                        break;
                    }
                    case 8: {
                        x = x + (int) (diff * m);
                        y = y + (int) (diff * m);
                        break;
                    }
                }

                // The fill extends 3 pixels above and below the text box.
                if (textfeld.isFuellen()) {
                    if (textfeld.isTransparent()) {
                        farbeFuellen = getFarbwerte(farbeFuellen, textfeld.getTransparenz());
                    }
                    g.setColor(farbeFuellen);
                    g.fillRect(x, y - 3, breite, hoehe + 6);
                }
                g.setColor(farbeFont);
                g.setFont(font1);
                if (griechisch) {
                    g.setFont(fontGriechisch);
                }

                // The main baseline sits an ascent plus the arrow height plus 2 below the box top.
                // The subscript is 25 percent of a line lower and the superscript 35 percent
                // higher, and each part starts where the previous one ends.
                double x0 = x + db;
                double y0 = y + ascent1 + (int) pfeilhoehe + 2.0;
                double x1 = x0 + breiteText;
                double x2 = x1 + breiteText2;
                double x3 = x2 + breiteTextTief;
                double x4 = x3 + breiteTextHoch;
                double x5 = x4 + breiteText3;
                double xMitte = x0 + (x4 - x0) / 2.0;
                double y1 = y0;
                double y2 = y0 + hoeheText * anteilTief / 100.0;
                double y3 = y0 - hoeheText * (anteilTief + 10.0) / 100.0;


                g.drawString(text, x0, y0);

                g.setFont(font0);
                g.drawString(text2, x1, y1);
                g.setFont(font1Klein);
                g.drawString(textTief, x2, y2);
                g.drawString(textHoch, x3, y3);
                g.setFont(font0);
                g.drawString(text3, x4, y1);

                // The arrow width is a tenth of the font size, at least 2, using integer division,
                // so size 25 gives 2.
                double linStaerkeFont = Math.max(2, textfeld.getFontgroesse() / 10);
                if (vektorpfeil) {
                    double breitePfeil = breite - breiteText3;
                    // The vector arrow spans the box without text3, is at least 30 pixels wide and
                    // is centred over the texts. Its pixel ends are turned back into coordinates
                    // for Pfeil.
                    if (breitePfeil < 30) {
                        breitePfeil = 30;
                    }
                    int xVon = (int) (xMitte - breitePfeil / 2.0 + db / 2.0);
                    int xBis = (int) (xVon + breitePfeil - db);
                    Point von = new Point(xVon, (int) (y + pfeilhoehe - 3));
                    Point nach = new Point(xBis, (int) (y + pfeilhoehe - 3));
                    double groesse = 0.002 * textfeld.getFontgroesse() + 0.25;
                    double faktor = 0.25;
                    double len = breitePfeil * faktor / koord.getMassstab();

                    Point2D p1 = verwalter.getPunktInKoordinaten2(von);
                    Point2D p2 = verwalter.getPunktInKoordinaten2(nach);

                    Pfeil pfeil = new Pfeil(textfeld, p1, p2, linStaerkeFont, groesse * koord.getMassstab(), groesse, len, farbeFont, 1, true, true);
                    pfeil.zeichnen(g);

                }
                MyStroke stroke = new MyStroke(linienart, linStaerke);
                g.setStroke(stroke);

                // The frame is offset outward by half the line width, so the inner edge of its
                // stroke meets the filled area.
                if (rahmen) {
                    g.setColor(farbeLinien);
                    double d = linStaerke / 2.0;
                    g.drawRect(x - d, y - 3 - d, breite + 2 * d, hoehe + 6 + 2 * d);
                }
            }
            g.rotate(-w, xD, yD);
        } else {
            // A dimension text is a single line, centred horizontally on the anchor and raised by
            // 0.6 of the computed height.
            double linStaerkeFont = Math.max(2, textfeld.getFontgroesse() / 10);
            double breiteTextBemassung = fm1.stringWidth(textBemassung) + db * 2;

            double xD = pAnker.getX();
            double yD = pAnker.getY();

            // Bemaßungstext nicht auf dem Kopf stehend darstellen
            if (w > 90 && w < 270) {
                // Example: 120 becomes -60 and 250 becomes 70; the angles 90 and 270 themselves
                // are kept.
                w -= 180;
            }
            w = -Math.toRadians(w);
            g.rotate(w, xD, yD);
            // The height is reset to one font height after the raise, so subscript and arrow
            // additions do not enlarge the dimension box.
            y -= (int) (hoehe * 0.6);
            hoehe = fm1.getHeight();
            if (textfeld.isFuellen()) {
                if (textfeld.isTransparent()) {
                    farbeFuellen = getFarbwerte(farbeFuellen, textfeld.getTransparenz());
                }
                g.setColor(farbeFuellen);
                int x0 = (int) (xD - (breiteTextBemassung / 2.0));
                g.fillRect(x0, y, breiteTextBemassung, hoehe);
            }

            g.setColor(farbeFont);
            g.setFont(font1);
            if (griechisch) {
                g.setFont(fontGriechisch);
            }

            // The text starts one space width inside the patch, which is two spaces wider than the
            // text.
            double x0 = xD - breiteTextBemassung / 2.0 + db;
            double y0 = y + ascent1;
            g.drawString(textBemassung, x0, y0);
            MyStroke stroke = new MyStroke(linienart, linStaerke);
            g.setStroke(stroke);
            if (rahmen) {
                x0 = (int) (xD - breiteTextBemassung / 2.0);
                g.setColor(farbeLinien);
                double d = linStaerke / 2.0;
                g.drawRect(x0 - d, y - d, breiteTextBemassung + 2 * d, hoehe + 2 * d);
            }
            g.rotate(-w, xD, yD);
        }
    }

    /**
     * Marks a right angle with a small filled circle of radius 0.02 at the label point, in the
     * object's second line colour. The circle is drawn through zeichnenKreis without text.
     */
    private void zeichnenSymbolRechterWinkel(Point2D punktBeschriftung, Objekt obj, VectorGraphics g) {
        ObjektPunkt p = new ObjektPunkt(punktBeschriftung.getX(), punktBeschriftung.getY(), "");
        ObjektKreis k = new ObjektKreis(p, 0.02, 3);
        k.setFuellen(true);
        k.setFuellfarbe(obj.getLinienfarbe1());
        k.setLinienfarbe(obj.getLinienfarbe1());
        k.setAnzeigenTextfeld(false);
        zeichnenKreis(g, k);
    }

    /**
     * Stacks up to three texts in fixed fonts from (x, y) downward, each next one an ascent plus
     * descent plus leading lower, then adds a wrapped paragraph through drawParagraph. Empty texts
     * take no line.
     */
    public void paintText(VectorGraphics g, int x, int y, String text0, String text1, String text2) {
        FontRenderContext frc = g.getFontRenderContext();
        Font f1 = new Font("Helvetica", Font.BOLD, 12);
        Font f2 = new Font("TimesRoman", Font.ITALIC, 10);
        Font f3 = new Font("Helvetica", Font.PLAIN, 10);

        TextLayout[] s = new TextLayout[3];
        int len = 0;
        if (!text0.equals("")) {
            s[0] = new TextLayout(text0, f1, frc);
            len++;
        }
        if (!text1.equals("")) {
            s[1] = new TextLayout(text1, f2, frc);
            len++;
        }
        if (!text2.equals("")) {
            s[2] = new TextLayout(text2, f3, frc);
            len++;
        }
        int yOffset = 0;
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null) {
                continue;
            }
            s[i].draw(g, x, y + yOffset);
            yOffset += (s[i].getAscent() + s[i].getDescent() + s[i].getLeading());
        }
        // drawParagraph receives a fixed text and a wrap width of 40.
        drawParagraph(g, x, y, "adfasdfaf", 40);


    }

    /**
     * Breaks a paragraph into lines at most width wide with LineBreakMeasurer and draws them from
     * x 0. Each baseline lies one ascent below the previous line's descent and leading.
     */
    void drawParagraph(VectorGraphics g, int dx, int dy, String paragraph,
            float width) {

        LineBreakMeasurer linebreaker;
        linebreaker = new LineBreakMeasurer(
                new AttributedString(paragraph).getIterator(),
                g.getFontRenderContext());
        float y = 0;
        // The loop ends when the measurer's position reaches the paragraph end, so an empty
        // paragraph draws nothing.
        while (linebreaker.getPosition() < paragraph.length()) {
            TextLayout tl = linebreaker.nextLayout(width);
            y += tl.getAscent();
            tl.draw(g, 0, y);
            y += tl.getDescent() + tl.getLeading();
        }
    }

    /**
     * Selects the object at a pixel position for a given click count, with no mouse button and no
     * event; the grab offset is left unchanged.
     */
    public void mausClicked(int x, int y, int anzKlick) {
        aktObjekt = verwalter.select(new Point2D.Double(x, y), anzKlick, 0, null);
    }

    /**
     * Selects the object under the click and stores the pointer's offset from it in coordinates,
     * which drag steps then pass to setKoordinatenNeu. Example: a click at (3.5, 2) on an object
     * at (3, 1) gives 0.5 and 1; without a hit both are 0.
     */
    public void mausClicked(MouseEvent evt) {
        aktObjekt = verwalter.select(new Point2D.Double(evt.getX(), evt.getY()), evt.getClickCount(), evt.getButton(), evt);

        if (aktObjekt != null) {
            Point2D pMaus = verwalter.getPunktInKoordinaten(new Point2D.Double(evt.getX(), evt.getY()));
            dxSelect = pMaus.getX() - aktObjekt.getX();
            dySelect = pMaus.getY() - aktObjekt.getY();
        } else {
            dxSelect = 0;
            dySelect = 0;
        }
    }
}
