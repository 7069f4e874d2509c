/*
 * Shows an object's x and y coordinates in two text fields and moves the object with four
 * direction labels. A fifth, middle label cycles through the step width. Pressing a direction
 * label starts a worker thread. The worker performs one move on the Swing event thread, waits, and
 * then repeats while the button is held. After each move, and after Enter in a text field,
 * aktualisieren marks the Verwalter dirty, rewrites both fields and tells the owning panel or
 * FrameGeodreieck to refresh. setAll has to be called before any button or field is used, because
 * every move and every entry reads and writes obj.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Die Klasse PanelButton4 definiert ein Panel mit einem Move Button
 * und zweier Textfelder für Koordinaten
 * 
 */
public class PanelButton4 extends JPanel implements Konstanten, Runnable {
    private final String TAG = "PanelButton4: ";
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Written on the event thread by the press and release handlers and read by the worker thread,
     * so it is volatile and the worker sees a release without extra locking.
     */
    private volatile boolean holding;
    /**
     * Holds the most recently started worker. An older worker compares itself against this field
     * and stops once a newer press has replaced it.
     */
    private volatile Thread thread;
    /**
     * Direction code of the current or last press, one of up, left, right, down or middle. The
     * worker reads it in ausfuehren, and setIcon reads it to choose a label.
     */
    private int auswahl;
    /**
     * Index of the step width within the Verwalter list selected by indexListeStep1. It is set
     * through setInfosStep or the setters and read by setAll when fetching the step text.
     */
    private int indexStep1;
    private int indexListeStep1;
    private int nrStep;
    /**
     * Step width as text with a comma or dot decimal separator. It is converted to a number on
     * each move by getStep(String), so "0,5" moves half a unit.
     */
    private String step = "0,5";
    private Objekt obj;
    private String label;
    /**
     * These direction codes double as the nr argument of setIcons and as the case labels in
     * setIcon, so the three must stay in step.
     */
    private static final int up = 0;
    private static final int left = 1;
    private static final int right = 2;
    private static final int down = 3;
    private static final int middle = 4;
    /**
     * Owner that is refreshed after each change. setAll(Objekt, String, JPanel) sets it, and
     * aktualisieren refreshes it only when its class name matches one of the listed panels.
     */
    private JPanel panel = null;
    /**
     * Set by the FrameGeodreieck overload of setAll. Neither overload clears the other owner
     * field, so after calls to both overloads both owners are refreshed.
     */
    private FrameGeodreieck frameGeo = null;
    /**
     * When false, presses on the middle label leave the step width unchanged.
     */
    private boolean weiterschaltenMoeglich = true;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel9;
    private JLabel lblDown;
    private JLabel lblLabel;
    private JLabel lblLeft;
    private JLabel lblMiddle;
    private JLabel lblRight;
    private JLabel lblUp;
    private JPanel panKoordinaten;
    private JPanel panMove;
    private JTextField txtX;
    private JTextField txtY;

    /**
     * Konstruktor
     */
    public PanelButton4()
    {
        initComponents();
    }

    /**
     * Richtung merken und Dauerfahrt im eigenen Thread starten
     */
    private void mousePressed(int auswahl)
    {
        // Stored before the thread starts, so Thread.start guarantees the new worker sees this
        // direction.
        this.auswahl = auswahl;
        // Set before the worker starts, so the worker's first loop check sees the press as held.
        holding = true;
        setIcon();

        // Thread vorbereiten
        thread = new Thread(this);
        thread.start();

    }

    private void mouseReleased()
    {
        // The worker notices this at its next loop check and stops repeating. A move already in
        // progress still finishes.
        holding = false;
        // Restores the normal icon of the label chosen by auswahl. The text colour is left to the
        // hover handlers.
        setIcon();
    }

    /**
     * Einmal verschieben, danach wiederholt, solange die Maustaste gehalten wird
     */
    @Override
    public void run()
    {
        try {
            // The first move happens at once, so a short click always moves the object exactly one
            // step.
            ausfuehrenAufEdt();
            Thread.sleep(400); // Zeit vor schnellem Schalten
            // Repeating stops when mouseReleased clears holding, when a newer press has started
            // another worker, or when the Verwalter reports it
            // is waiting for a computation. The check comes before the 100 ms sleep, so a release
            // during that sleep still allows one more step.
            while (holding && thread == Thread.currentThread() && !verwalter.isWartenAufBerechnung()) {
                // With the 400 ms lead-in, a held button moves once at the press, again after
                // about 500 ms, and then about every 100 ms.
                Thread.sleep(100);
                ausfuehrenAufEdt();
            }

        } catch (Exception e) {
            // Thread unterbrochen
            e.printStackTrace();
            // Any exception ends up here. That includes an interrupt during sleep and an exception
            // thrown inside ausfuehren, which invokeAndWait delivers wrapped in
            // InvocationTargetException. The trace is printed and the worker thread ends by
            // throwing an unchecked exception.
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    private void ausfuehrenAufEdt() throws Exception
    {
        // invokeAndWait runs the move on the event thread, where obj and the Swing components are
        // touched. It blocks the worker until the move is done, so repeated moves cannot pile up
        // in the event queue.
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                ausfuehren();
            }
        });
    }

    /**
     * Objekt um eine Schrittweite in die gewählte Richtung verschieben
     */
    private void ausfuehren()
    {
        // nach oben
        if (auswahl == up) {
            // The y value grows upward, so "up" adds to y. Example: y = 3, step "0,5" and
            // getEinheitY() returning 2 give y = 3 + 0.5 * 2 = 4.
            double y = obj.getY() + getStep(step) * verwalter.getEinheitY();
            obj.setY(y);
        }

        // nach links
        if (auswahl == left) {
            // The step is scaled by the Verwalter's x unit. Example: x = 1, step "0,5" and
            // getEinheitX() returning 2 give x = 0.
            double x = obj.getX() - getStep(step) * verwalter.getEinheitX();
            obj.setX(x);
        }

        // nach rechts
        if (auswahl == right) {
            double x = obj.getX() + getStep(step) * verwalter.getEinheitX();
            obj.setX(x);
        }

        // nach unten
        if (auswahl == down) {
            double y = obj.getY() - getStep(step) * verwalter.getEinheitY();
            obj.setY(y);
        }

        // Runs after every branch. A direction code that matches none of the branches only
        // refreshes the display.
        aktualisieren();
    }

    /**
     * Rückgabe der Verschiebung als Zahl
     *
     * @param step    Verschiebung als String in Einheiten
     * @return   Verschiebung als double
     */
    public double getStep(String step)
    {
        // Converts the German decimal comma so Double.valueOf can parse it. "0,5" becomes "0.5"
        // and returns 0.5. Text that is not a number throws NumberFormatException, and a null
        // argument throws NullPointerException here.
        step = step.replace(',', '.');
        return Double.valueOf(step);
    }

    /**
     * Only rewrites the two fields, with at least two decimals. Unlike aktualisieren, it changes
     * neither obj nor the dirty flag and notifies no owner.
     */
    public void setAnzeigewerte(double x, double y)
    {
        // formatierte Anzeige der Koordinaten
        txtX.setText(verwalter.formatieren(x, Math.max(2, verwalter.getAnzDezimalen())));
        txtY.setText(verwalter.formatieren(y, Math.max(2, verwalter.getAnzDezimalen())));
    }

    private void aktualisieren()
    {
        // Every change made through this panel marks the Verwalter's data as modified. That
        // includes the initial aktualisieren call from setAll.
        verwalter.setDirty(true);

        // formatierte Anzeige der Koordinaten
        txtX.setText(verwalter.formatieren(obj.getX(), Math.max(2, verwalter.getAnzDezimalen())));
        txtY.setText(verwalter.formatieren(obj.getY(), Math.max(2, verwalter.getAnzDezimalen())));

        // entsprechendes Panel aktualisieren
        if (panel != null) {
            // Dispatch compares the exact runtime class name. A subclass, or a class with the same
            // simple name in a named package, matches none of the branches and is not refreshed.
            String className = panel.getClass().getName();
            // The branches are independent ifs, but because each compares a different exact name,
            // at most one of them runs.
            if (className.equals("PanelPunkt")) {
                PanelPunkt pan = (PanelPunkt)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelLinie")) {
                PanelLinie pan = (PanelLinie)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelKreis")) {
                PanelKreis pan = (PanelKreis)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelWinkel")) {
                PanelWinkel pan = (PanelWinkel)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelVektor")) {
                PanelVektor pan = (PanelVektor)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelBild")) {
                PanelBild pan = (PanelBild)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelSonstiges")) {
                PanelSonstiges pan = (PanelSonstiges)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelBruchteil")) {
                PanelBruchteil pan = (PanelBruchteil)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelZahlengerade")) {
                PanelZahlengerade pan = (PanelZahlengerade)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelSchraegbild")) {
                PanelSchraegbild pan = (PanelSchraegbild)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelDreieck")) {
                PanelDreieck pan = (PanelDreieck)panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelViereck")) {
                PanelViereck pan = (PanelViereck)panel;
                pan.aktualisiereDaten();
            }

        }

        // entsprechendes Geodreieck aktualisieren
        if (frameGeo != null)
            frameGeo.aktualisiereDaten();
    }

    /**
     * Icons in Abhängigkeit vom Mouse-Status setzen
     */
    private void setIcons(int nr, boolean status)
    {
        // Hover feedback: status true shows the pressed-look icon with white text, and false
        // restores the normal icon with black text. The colour constants weiss and schwarz come
        // from Konstanten. Both icons are loaded from the classpath on every call.
        if (nr == 1) {
            Icon iconPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_4_links_pressed.png"));
            Icon icon = new ImageIcon(this.getClass().getResource("/icons_button/button_4_links.png"));
            if (status) {
                lblLeft.setIcon(iconPressed);
                lblLeft.setForeground(weiss);
            }
            else {
                lblLeft.setIcon(icon);
                lblLeft.setForeground(schwarz);
            }
        }
        if (nr == 2) {
            Icon iconPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_4_rechts_pressed.png"));
            Icon icon = new ImageIcon(this.getClass().getResource("/icons_button/button_4_rechts.png"));
            if (status) {
                lblRight.setIcon(iconPressed);
                lblRight.setForeground(weiss);
            }
            else {
                lblRight.setIcon(icon);
                lblRight.setForeground(schwarz);
            }
        }
        if (nr == 0) {
            Icon iconPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_4_oben_pressed.png"));
            Icon icon = new ImageIcon(this.getClass().getResource("/icons_button/button_4_oben.png"));
            if (status) {
                lblUp.setIcon(iconPressed);
                lblUp.setForeground(weiss);
            }
            else {
                lblUp.setIcon(icon);
                lblUp.setForeground(schwarz);
            }
        }
        if (nr == 3) {
            Icon iconPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_4_unten_pressed.png"));
            Icon icon = new ImageIcon(this.getClass().getResource("/icons_button/button_4_unten.png"));
            if (status) {
                lblDown.setIcon(iconPressed);
                lblDown.setForeground(weiss);
            }
            else {
                lblDown.setIcon(icon);
                lblDown.setForeground(schwarz);
            }
        }
        if (nr == 4) {
            Icon iconPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte_pressed.png"));
            Icon icon = new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte.png"));
            if (status) {
                lblMiddle.setIcon(iconPressed);
                lblMiddle.setForeground(weiss);
            }
            else {
                lblMiddle.setIcon(icon);
                lblMiddle.setForeground(schwarz);
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panKoordinaten = new JPanel();
        lblLabel = new JLabel();
        jLabel6 = new JLabel();
        txtX = new JTextField();
        jLabel3 = new JLabel();
        txtY = new JTextField();
        jLabel5 = new JLabel();
        panMove = new JPanel();
        jLabel4 = new JLabel();
        lblUp = new JLabel();
        jLabel1 = new JLabel();
        lblLeft = new JLabel();
        lblMiddle = new JLabel();
        lblRight = new JLabel();
        jLabel9 = new JLabel();
        lblDown = new JLabel();
        jLabel2 = new JLabel();

        // The outer panel is 255 px wide and holds the 160 px coordinate panel and the 90 px move
        // panel side by side, with 1 px gaps.
        setPreferredSize(new Dimension(255, 95));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));

        panKoordinaten.setPreferredSize(new Dimension(160, 90));
        panKoordinaten.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));

        lblLabel.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        lblLabel.setForeground(new Color(0, 0, 255));
        // Placeholder text. setAll replaces it with the object's label.
        lblLabel.setText("Label");
        lblLabel.setPreferredSize(new Dimension(160, 20));
        panKoordinaten.add(lblLabel);

        jLabel6.setFont(new Font("Times New Roman", 0, 48)); // NOI18N
        jLabel6.setText("(");
        jLabel6.setPreferredSize(new Dimension(20, 50));
        panKoordinaten.add(jLabel6);

        txtX.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        txtX.setHorizontalAlignment(SwingConstants.CENTER);
        // Initial text only. setAll calls aktualisieren, which overwrites it with the object's
        // formatted coordinates.
        txtX.setText("10,0");
        txtX.setToolTipText("x-Koordinate");
        txtX.setPreferredSize(new Dimension(50, 30));
        // A mouse click and gaining focus both select the whole text, so typing replaces the old
        // value. Enter then commits it in the key handler.
        txtX.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtXMouseClicked(evt);
            }
        });
        txtX.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtXFocusGained(evt);
            }
        });
        txtX.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtXKeyPressed(evt);
            }
        });
        panKoordinaten.add(txtX);

        jLabel3.setFont(new Font("Times New Roman", 0, 48)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("|");
        jLabel3.setPreferredSize(new Dimension(12, 50));
        panKoordinaten.add(jLabel3);

        txtY.setFont(new Font("Times New Roman", 0, 14)); // NOI18N
        txtY.setHorizontalAlignment(SwingConstants.CENTER);
        txtY.setText("10,0");
        txtY.setToolTipText("y-Koordinate");
        txtY.setPreferredSize(new Dimension(50, 30));
        txtY.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtYMouseClicked(evt);
            }
        });
        txtY.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtYFocusGained(evt);
            }
        });
        txtY.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtYKeyPressed(evt);
            }
        });
        panKoordinaten.add(txtY);

        jLabel5.setFont(new Font("Tahoma", 0, 48)); // NOI18N
        jLabel5.setText(")");
        jLabel5.setPreferredSize(new Dimension(20, 50));
        panKoordinaten.add(jLabel5);

        add(panKoordinaten);

        // The nine labels are added row by row to a fixed 90 px wide FlowLayout with no gaps. The
        // layout wraps after each third icon into a 3x3 pad, so the add order determines each
        // label's position: corners, edges and middle.
        panMove.setPreferredSize(new Dimension(90, 90));
        FlowLayout flowLayout1 = new FlowLayout(FlowLayout.LEADING, 0, 0);
        flowLayout1.setAlignOnBaseline(true);
        panMove.setLayout(flowLayout1);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_oben_links.png"))); // NOI18N
        panMove.add(jLabel4);

        lblUp.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_oben.png"))); // NOI18N
        lblUp.setToolTipText("nach oben");
        lblUp.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                lblUpMouseEntered(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblUpMousePressed(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblUpMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblUpMouseReleased(evt);
            }
        });
        panMove.add(lblUp);

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_oben_rechts.png"))); // NOI18N
        panMove.add(jLabel1);

        lblLeft.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_links.png"))); // NOI18N
        lblLeft.setToolTipText("nach links");
        lblLeft.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                lblLeftMouseEntered(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblLeftMousePressed(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblLeftMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblLeftMouseReleased(evt);
            }
        });
        panMove.add(lblLeft);

        lblMiddle.setHorizontalAlignment(SwingConstants.CENTER);
        lblMiddle.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_mitte.png"))); // NOI18N
        // Initial text. setAll replaces it with the step width fetched from the Verwalter.
        lblMiddle.setText("0,1");
        lblMiddle.setToolTipText("Schrittweite");
        lblMiddle.setHorizontalTextPosition(SwingConstants.CENTER);
        // Centred text combined with a negative icon-text gap draws the step text on top of the
        // middle icon instead of beside it.
        lblMiddle.setIconTextGap(-19);
        lblMiddle.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblMiddleMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblMiddleMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblMiddleMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblMiddleMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblMiddleMouseReleased(evt);
            }
        });
        panMove.add(lblMiddle);

        lblRight.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_rechts.png"))); // NOI18N
        lblRight.setToolTipText("nach rechts");
        lblRight.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblRightMousePressed(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblRightMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblRightMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblRightMouseReleased(evt);
            }
        });
        panMove.add(lblRight);

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_unten_links.png"))); // NOI18N
        panMove.add(jLabel9);

        lblDown.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_unten.png"))); // NOI18N
        lblDown.setToolTipText("nach unten");
        lblDown.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                lblDownMouseEntered(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblDownMousePressed(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblDownMouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblDownMouseReleased(evt);
            }
        });
        panMove.add(lblDown);

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_4_unten_rechts.png"))); // NOI18N
        panMove.add(jLabel2);

        add(panMove);

    }// </editor-fold>//GEN-END:initComponents

    private void lblUpMousePressed(MouseEvent evt)//GEN-FIRST:event_lblUpMousePressed
    {//GEN-HEADEREND:event_lblUpMousePressed
        // mousePressed shows the pressed icon and starts the worker. The black foreground then
        // overrides the white text that the hover handler set on entry.
        mousePressed(up);
        lblUp.setForeground(schwarz);
    }//GEN-LAST:event_lblUpMousePressed

    private void lblUpMouseReleased(MouseEvent evt)//GEN-FIRST:event_lblUpMouseReleased
    {//GEN-HEADEREND:event_lblUpMouseReleased
        // Every direction release calls the same mouseReleased. Which icon gets restored is
        // decided by auswahl, not by the label released.
        mouseReleased();
    }//GEN-LAST:event_lblUpMouseReleased

    private void lblLeftMousePressed(MouseEvent evt)//GEN-FIRST:event_lblLeftMousePressed
    {//GEN-HEADEREND:event_lblLeftMousePressed
        mousePressed(left);
        lblLeft.setForeground(schwarz);
    }//GEN-LAST:event_lblLeftMousePressed

    private void lblLeftMouseReleased(MouseEvent evt)//GEN-FIRST:event_lblLeftMouseReleased
    {//GEN-HEADEREND:event_lblLeftMouseReleased
        mouseReleased();
    }//GEN-LAST:event_lblLeftMouseReleased

    private void lblMiddleMousePressed(MouseEvent evt)//GEN-FIRST:event_lblMiddleMousePressed
    {//GEN-HEADEREND:event_lblMiddleMousePressed

        // nächste Schrittweite nutzen
        if (weiterschaltenMoeglich) {
            // Advances the object's own step index cyclically within its step list. Example: index
            // 2 in a list of length 3 gives (2 + 1) % 3 = 0, back to the first entry. A list of
            // length 0 makes the integer modulo throw ArithmeticException.
            indexStep1 = (obj.getIndexStep0() + 1) % verwalter.getLenListeSteps(obj.getIndexListeStep0());
            // The new index is stored on the object, so the next press continues from it.
            obj.setIndexStep0(indexStep1);
            // Schrittweite übernehmen
            step = verwalter.getStep(indexListeStep1, indexStep1);
            lblMiddle.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte_pressed.png")));
            lblMiddle.setText(step);
            lblMiddle.setForeground(schwarz);
        }
    }//GEN-LAST:event_lblMiddleMousePressed

    private void lblMiddleMouseReleased(MouseEvent evt)//GEN-FIRST:event_lblMiddleMouseReleased
    {//GEN-HEADEREND:event_lblMiddleMouseReleased
        // Restores the normal middle icon after the pressed look set in lblMiddleMousePressed.
        lblMiddle.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte.png")));
    }//GEN-LAST:event_lblMiddleMouseReleased

    private void lblRightMousePressed(MouseEvent evt)//GEN-FIRST:event_lblRightMousePressed
    {//GEN-HEADEREND:event_lblRightMousePressed
        mousePressed(right);
        lblRight.setForeground(schwarz);
    }//GEN-LAST:event_lblRightMousePressed

    private void lblRightMouseReleased(MouseEvent evt)//GEN-FIRST:event_lblRightMouseReleased
    {//GEN-HEADEREND:event_lblRightMouseReleased
        mouseReleased();
    }//GEN-LAST:event_lblRightMouseReleased

    private void lblDownMousePressed(MouseEvent evt)//GEN-FIRST:event_lblDownMousePressed
    {//GEN-HEADEREND:event_lblDownMousePressed
        mousePressed(down);
        lblDown.setForeground(schwarz);
    }//GEN-LAST:event_lblDownMousePressed

    private void lblDownMouseReleased(MouseEvent evt)//GEN-FIRST:event_lblDownMouseReleased
    {//GEN-HEADEREND:event_lblDownMouseReleased
        mouseReleased();
    }//GEN-LAST:event_lblDownMouseReleased

    private void txtXKeyPressed(KeyEvent evt)//GEN-FIRST:event_txtXKeyPressed
    {//GEN-HEADEREND:event_txtXKeyPressed
        // Only Enter commits the typed value. Other keys just edit the text.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Text that istZahl rejects is ignored: obj keeps its value and the field keeps the
            // typed text.
            if (istZahl(txtX.getText())) {
                obj.setX(getZahl(txtX.getText()));
                // Rewrites both fields in Verwalter format, so a typed "2,5" may be shown with
                // more decimals afterwards.
                aktualisieren();
            }
        }
    }//GEN-LAST:event_txtXKeyPressed

    private void txtYKeyPressed(KeyEvent evt)//GEN-FIRST:event_txtYKeyPressed
    {//GEN-HEADEREND:event_txtYKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (istZahl(txtY.getText())) {
                obj.setY(getZahl(txtY.getText()));
                aktualisieren();
            }
        }
    }//GEN-LAST:event_txtYKeyPressed

    private void txtXMouseClicked(MouseEvent evt)//GEN-FIRST:event_txtXMouseClicked
    {//GEN-HEADEREND:event_txtXMouseClicked
        // Selecting everything lets a new value replace the old one without manual deletion.
        txtX.selectAll();
    }//GEN-LAST:event_txtXMouseClicked

    private void txtYMouseClicked(MouseEvent evt)//GEN-FIRST:event_txtYMouseClicked
    {//GEN-HEADEREND:event_txtYMouseClicked
        txtY.selectAll();
    }//GEN-LAST:event_txtYMouseClicked

    /**
     * The step width changes in the press handler, so a click adds nothing here.
     */
    private void lblMiddleMouseClicked(MouseEvent evt)//GEN-FIRST:event_lblMiddleMouseClicked
    {//GEN-HEADEREND:event_lblMiddleMouseClicked

    }//GEN-LAST:event_lblMiddleMouseClicked

    private void txtXFocusGained(FocusEvent evt)//GEN-FIRST:event_txtXFocusGained
    {//GEN-HEADEREND:event_txtXFocusGained
        txtX.selectAll();
    }//GEN-LAST:event_txtXFocusGained

    private void txtYFocusGained(FocusEvent evt)//GEN-FIRST:event_txtYFocusGained
    {//GEN-HEADEREND:event_txtYFocusGained
        txtY.selectAll();
    }//GEN-LAST:event_txtYFocusGained

    private void lblUpMouseEntered(MouseEvent evt)//GEN-FIRST:event_lblUpMouseEntered
    {//GEN-HEADEREND:event_lblUpMouseEntered
        setIcons(up, true);
    }//GEN-LAST:event_lblUpMouseEntered

    private void lblUpMouseExited(MouseEvent evt)//GEN-FIRST:event_lblUpMouseExited
    {//GEN-HEADEREND:event_lblUpMouseExited
        setIcons(up, false);
    }//GEN-LAST:event_lblUpMouseExited

    private void lblLeftMouseEntered(MouseEvent evt)//GEN-FIRST:event_lblLeftMouseEntered
    {//GEN-HEADEREND:event_lblLeftMouseEntered
        setIcons(left, true);
    }//GEN-LAST:event_lblLeftMouseEntered

    private void lblLeftMouseExited(MouseEvent evt)//GEN-FIRST:event_lblLeftMouseExited
    {//GEN-HEADEREND:event_lblLeftMouseExited
        setIcons(left, false);
    }//GEN-LAST:event_lblLeftMouseExited

    private void lblMiddleMouseExited(MouseEvent evt)//GEN-FIRST:event_lblMiddleMouseExited
    {//GEN-HEADEREND:event_lblMiddleMouseExited
        setIcons(middle, false);
    }//GEN-LAST:event_lblMiddleMouseExited

    private void lblMiddleMouseEntered(MouseEvent evt)//GEN-FIRST:event_lblMiddleMouseEntered
    {//GEN-HEADEREND:event_lblMiddleMouseEntered
        setIcons(middle, true);
    }//GEN-LAST:event_lblMiddleMouseEntered

    private void lblRightMouseEntered(MouseEvent evt)//GEN-FIRST:event_lblRightMouseEntered
    {//GEN-HEADEREND:event_lblRightMouseEntered
        setIcons(right, true);
    }//GEN-LAST:event_lblRightMouseEntered

    private void lblRightMouseExited(MouseEvent evt)//GEN-FIRST:event_lblRightMouseExited
    {//GEN-HEADEREND:event_lblRightMouseExited
        setIcons(right, false);
    }//GEN-LAST:event_lblRightMouseExited

    private void lblDownMouseExited(MouseEvent evt)//GEN-FIRST:event_lblDownMouseExited
    {//GEN-HEADEREND:event_lblDownMouseExited
        setIcons(down, false);
    }//GEN-LAST:event_lblDownMouseExited

    private void lblDownMouseEntered(MouseEvent evt)//GEN-FIRST:event_lblDownMouseEntered
    {//GEN-HEADEREND:event_lblDownMouseEntered
        setIcons(down, true);
    }//GEN-LAST:event_lblDownMouseEntered

    /**
     * Prüfung, ob String eine Zahl beschreibt
     * 
     * @param str   Eingabestring
     * @return   true, wenn der String eine Zahl beschreibt
     */
    private boolean istZahl(String str)
    {
        // Accepts an optional minus sign, digits and at most one dot or comma followed by digits,
        // matched against the whole string. "-3", "2.5" and "2,5" pass. "2.", ".5", "+1", "1e3"
        // and text with spaces are rejected.
        if (!str.matches("\\-?\\d+" ) && !str.matches("\\-?\\d+([.]{1}\\d+){1}" ) && !str.matches("\\-?\\d+([,]{1}\\d+){1}" ))
            return false;
        return true;
    }

    /**
     * Prüfung, ob String eine ganze Zahl beschreibt
     *
     * @param str   Eingabestring
     * @return   true, wenn der String eine ganze Zahl beschreibt
     */
    private boolean istGanzZahl(String str)
    {
        // Only an optional minus sign followed by digits: "-12" passes, "12,0" does not.
        if (!str.matches("\\-?\\d+" ))
            return false;
        return true;
    }

    /**
     * Rückgabe des Double-Wertes vom String
     * (der String wird auf Parser-Kompatibilität angepasst)
     * 
     * @param str   Eingabestring
     * @return   double
     */
    private double getZahl(String str)
    {
        // Same conversion as getStep(String). Callers check istZahl first, so the replace yields
        // text that Double.valueOf parses.
        str = str.replace(',', '.');
        return Double.valueOf(str);
    }

    /**
     * Setzen der entsprechenden Icons je nach Haltestatus
     */
    private void setIcon()
    {
        // Changes only the icon of the label chosen by auswahl. The text colour stays as the hover
        // and press handlers left it.
        if (holding) {
            switch (auswahl) {
                case up:
                    lblUp.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_oben_pressed.png")));
                    break;
                case left:
                    lblLeft.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_links_pressed.png")));
                    break;
                case right:
                    lblRight.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_rechts_pressed.png")));
                    break;
                case down:
                    lblDown.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_unten_pressed.png")));
                    break;
                case middle:
                    lblMiddle.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte_pressed.png")));
                    break;
            }
        }
        else {
            switch (auswahl) {
                case up:
                    lblUp.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_oben.png")));
                    break;
                case left:
                    lblLeft.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_links.png")));
                    break;
                case right:
                    lblRight.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_rechts.png")));
                    break;
                case down:
                    lblDown.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_unten.png")));
                    break;
                case middle:
                    lblMiddle.setIcon(new ImageIcon(this.getClass().getResource("/icons_button/button_4_mitte.png")));
                    break;
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Getter und Setter">

    /**
     * Setzen der benötigten Inhalte
     */
    public void setAll(Objekt obj, String label, JPanel panel)
    {
        // The object must be set before any move or Enter key is handled, because those paths
        // dereference obj without checking.
        this.obj = obj;
        this.panel = panel;
        this.label = label;
        lblLabel.setText(label);

        // Schrittweite holen (von globalen Einstellungen)
        step = verwalter.getStep(indexListeStep1, indexStep1);
        lblMiddle.setText(step);

        // Shows the object's current coordinates at once, notifies the owner panel and marks the
        // Verwalter dirty.
        aktualisieren();
    }

    /**
     * Setzen der benötigten Inhalte für Geodreieck
     */
    public void setAll(Objekt obj, String label, FrameGeodreieck frame)
    {
        // Leaves panel as it was. Only the FrameGeodreieck owner is set here.
        this.obj = obj;
        this.frameGeo = frame;
        this.label = label;
        lblLabel.setText(label);

        // Schrittweite holen (von globalen Einstellungen)
        step = verwalter.getStep(indexListeStep1, indexStep1);
        lblMiddle.setText(step);

        aktualisieren();
    }

    /**
     * Getter-Methode
     */
    public String getStep()
    {
        return step;
    }

    /**
     * Setter-Methode
     */
    public void setStep(String step)
    {
        // Changes only the step used for moves. lblMiddle keeps its old text. The value must be
        // parsable by getStep(String), or the next move fails with NumberFormatException.
        this.step = step;
    }

    /**
     * Getter-Methode
     */
    public int getIndexStep1()
    {
        return indexStep1;
    }

    /**
     * Setter-Methode
     */
    public void setIndexStep1(int indexStep)
    {
        // Takes effect on the next setAll or middle-label press. The step text is not re-fetched
        // here.
        this.indexStep1 = indexStep;
    }

    /**
     * Getter-Methode
     */
    public int getIndexListeStep1()
    {
        return indexListeStep1;
    }

    /**
     * Setter-Methode
     */
    public void setIndexListeStep1(int indexListeStep1)
    {
        this.indexListeStep1 = indexListeStep1;
    }

    /**
     * Setzen der Infos für den Objekteparameter-Zugriff
     */
    public void setInfosStep(int nr, int indexListeStep, int indexStep)
    {
        // Sets both step indexes in one call. Call it before setAll so setAll fetches the right
        // step.
        this.nrStep = nr;
        this.indexListeStep1 = indexListeStep;
        this.indexStep1 = indexStep;
    }

    /**
     * Getter-Methode
     */
    public boolean isWeiterschaltenMoeglich()
    {
        return weiterschaltenMoeglich;
    }

    /**
     * Setter-Methode
     */
    public void setWeiterschaltenMoeglich(boolean weiterschaltenMoeglich)
    {
        // false blocks cycling the step width with the middle label. Moves in the four directions
        // are not affected.
        this.weiterschaltenMoeglich = weiterschaltenMoeglich;
    }// </editor-fold>
}
