/*
 * A three-part stepper control: the left label lowers a double value by a step, the right label
 * raises it, and the middle label shows the formatted value and opens an input dialog when
 * clicked. Holding a side label starts a background thread that repeats the step through the Swing
 * event thread until the press ends. Each change is clamped to minValue/maxValue, may be wrapped
 * by valueMod, and is written to the middle label by setWert. aktualisieren then marks verwalter
 * dirty and passes nummer and value to every target registered through setAll or setFrame. One
 * setAll call should come before stepping, so that step, nummer and a target are set.
 */
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PanelButton3 extends JPanel implements Konstanten, Runnable {

    /**
     * Shared object used for formatting, the dirty flag, the decimal count and the
     * wait-for-calculation check that stops repeated steps.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Volatile because the event thread writes it on press and release while the stepping thread
     * reads it in its loop.
     */
    private volatile boolean holding = false;
    /**
     * Holds the most recently started stepping thread; run compares itself against it, so an older
     * thread ends once a newer press replaces it.
     */
    private volatile Thread thread;
    //-1=links +1=rechts 4=mitte
    private int auswahl;
    private int artStep;
    private int nummer;
    /**
     * Step width as text with a decimal comma; getStep turns it into a double each time a step
     * runs.
     */
    private String step = "0,5";
    private String einheit;
    private JPanel panel = null;
    private FrameGeodreieck frameGeo = null;
    private static final int left = -1;
    private static final int right = 1;
    private static final int middle = 4;
    private double value;
    private double minValue = -Double.MAX_VALUE;   // double.min_value: kleinster *positiver* Wert!
    private double maxValue = Double.MAX_VALUE;
    /**
     * Wrap-around modulus for stepped values; 0 or a negative number turns wrapping off.
     */
    private int valueMod = 0;
    private boolean anzeigenCheckbox = false;
    private boolean chbStatus = false;
    private boolean anzeigenLblMiddle = true;
    private int breiteLblWert = 38;
    private FrameKoordinatensystem frameKoord = null;
    private Frame frame = null;
    private DialogDarstellung dialogForm = null;
    private DialogTextfeld dialogTextfeld = null;
    private boolean zahl = false;
    private boolean ganzzahl = false;
    private boolean positiv = false;


    /** Creates new form PanelButton3 */
    public PanelButton3() {
        initComponents();
        ladeIcons();
    }

    /**
     * Runs after initComponents and replaces its icons with the stored plain icons, so the label
     * icons and the fields that the hover and hold handlers swap in come from the same resource
     * paths.
     */
    private void ladeIcons() {
        buttonLeft = new ImageIcon(this.getClass().getResource("/icons_button/button_3_links.png"));
        buttonLeftPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_3_links_pressed.png"));
        buttonMiddle = new ImageIcon(this.getClass().getResource("/icons_button/button_3_mitte.png"));
        buttonMiddlePressed = new ImageIcon(this.getClass().getResource("/icons_button/button_3_mitte_pressed.png"));
        buttonRight = new ImageIcon(this.getClass().getResource("/icons_button/button_3_rechts.png"));
        buttonRightPressed = new ImageIcon(this.getClass().getResource("/icons_button/button_3_rechts_pressed.png"));
        lblLeft.setIcon(buttonLeft);
        lblMiddle.setIcon(buttonMiddle);
        lblRight.setIcon(buttonRight);
    }

    /**
     * Every press starts a new stepping thread. The thread keeps running only while holding stays
     * true and it is the most recently started thread.
     */
    private void mousePressed(int value) {   // value == -1=links  1=rechts  4=Mitte
        auswahl = value;
        holding = true;
        // Shows the pressed icon before the first step runs on the new thread.
        setIcons();
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Clearing holding ends the loop in run at its next check; a step already handed to the event
     * thread still completes.
     */
    private void mouseReleased() {
        holding = false;
        setIcons();
    }

    @Override
    public void run() {
        // One step happens at once. After a 400 ms pause, steps repeat every 100 ms while the
        // label is held, and they stop as soon as verwalter reports it is waiting for a
        // calculation. The timing runs on the thread started in mousePressed; each step itself
        // runs on the Swing event thread.
        try {
            schrittAufEdt();
            Thread.sleep(400);
            // The loop checks all three conditions only after each 100 ms sleep, so at most one
            // extra step can follow a release.
            while (holding && thread == Thread.currentThread() && !verwalter.isWartenAufBerechnung()) {
                Thread.sleep(100);
                schrittAufEdt();
            }
        } catch (Exception e) {
            // An interrupt, or a failure inside ausfuehren (for example unparsable step text,
            // which invokeAndWait returns wrapped), is printed and then rethrown, which ends only
            // this stepping thread.
            e.printStackTrace();
            System.out.println("PanelButton2: " + e.getMessage()); //$NON-NLS-1$
            throw new UnsupportedOperationException("Not supported yet."); //$NON-NLS-1$
        }
    }

    /**
     * invokeAndWait blocks the stepping thread until the step has run, so steps never pile up on
     * the event queue faster than they are processed.
     */
    private void schrittAufEdt() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ausfuehren();
            }
        });
    }

    /**
     * Example with step "0,5" on the left label: value 2.0 becomes 2.0 + (-1 × 0.5) = 1.5, and is
     * then clamped and passed on.
     */
    public void ausfuehren() {
        value += auswahl * getStep(step);
        if (value <= minValue)
            value = minValue;
        // Example with valueMod 360: -0.5 becomes 359.5 and 360.5 becomes 0.5; the lower clamp
        // runs before the wrap and the upper clamp after it, so if minValue exceeds maxValue the
        // value ends at maxValue.
        if (valueMod > 0) {
            value = ((value + valueMod) % valueMod);
        }
        if (value >= maxValue) {
            value = maxValue;
        }
        setWert(value);
        aktualisieren();
    }

    public void setup() {
        einheit = ""; //$NON-NLS-1$
        artStep = 0;
        ImageIcon icon = null;
    }

    /**
     * Swaps a decimal comma for a point before parsing, so "0,5" gives 0.5; text that is not a
     * number throws NumberFormatException.
     */
    public double getStep(String step) {
        step = step.replace(',', '.');
        return Double.valueOf(step);
    }

    /**
     * Every target field that is not null receives the same nummer and value, so a control that
     * has several targets registered updates all of them.
     */
    private void aktualisieren() {
        verwalter.setDirty(true);
        if (frameGeo != null)
            frameGeo.setValue(nummer, value);
        if (frameKoord != null)
            frameKoord.setValue(nummer, value);
        if (frame != null)
            frame.setValue(nummer, value);
        if (dialogForm != null)
            dialogForm.setValue(nummer, value);
        if (dialogTextfeld != null)
            dialogTextfeld.setValue(nummer, value);
        if (panel != null) {
            // Matches the exact runtime class name, so a subclass of these panels, or one declared
            // in a package, gets no update.
            String className = panel.getClass().getName();
            if (className.equals("PanelLinie")) {
                PanelLinie pan = (PanelLinie) panel;
                pan.setValue(nummer, value);
            }
            if (className.equals("PanelGraph")) {
                PanelGraph pan = (PanelGraph) panel;
                pan.setValue(nummer, value);
            }
            if (className.equals("PanelPunkt")) {
                PanelPunkt pan = (PanelPunkt) panel;
                pan.setValue(nummer, value);
            }
            if (className.equals("PanelObjekt3D")) {
                PanelObjekt3D pan = (PanelObjekt3D) panel;
                pan.setValue(nummer, value);
            }
        }
    }

    /**
     * Assigns step, nummer and value before setWert and aktualisieren so the target receives the
     * new pair; the other setAll overloads follow the same order and set only their own target
     * field, leaving earlier targets in place.
     */
    public void setAll(int nr, double value, String step, FrameKoordinatensystem frameKoord) {
        this.step = step;
        this.nummer = nr;
        this.value = value;
        this.frameKoord = frameKoord;
        artStep = 2;
        setWert(value);
        aktualisieren();
    }

    public void setAll(int nr, double value, String step, DialogDarstellung dialogForm) {
        this.step = step;
        this.nummer = nr;
        this.value = value;
        this.dialogForm = dialogForm;
        artStep = 2;
        setWert(value);
        aktualisieren();
    }

    public void setAll(int nr, double value, String step, JPanel panel) {
        this.step = step;
        this.nummer = nr;
        this.value = value;
        this.panel = panel;
        artStep = 2;
        setWert(value);
        aktualisieren();
    }

    public void setAll(int nr, double value, String step, DialogTextfeld dialogTextfeld) {
        this.step = step;
        this.nummer = nr;
        this.value = value;
        this.dialogTextfeld = dialogTextfeld;
        artStep = 2;
        setWert(value);
        aktualisieren();
    }

    public void setAll(int nr, double value, String step, Frame frame) {
        this.step = step;
        this.nummer = nr;
        this.value = value;
        this.frame = frame;
        artStep = 2;
        setWert(value);
        aktualisieren();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        lblLeft = new javax.swing.JLabel();
        lblMiddle = new javax.swing.JLabel();
        lblRight = new javax.swing.JLabel();

        setOpaque(false);
        // No horizontal gap, so the three labels sit edge to edge, with one pixel of vertical gap.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 1));

        lblLeft.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_3_links.png"))); // NOI18N
        lblLeft.setToolTipText("minus Schrittweite");
        lblLeft.setMaximumSize(new java.awt.Dimension(28, 44));
        lblLeft.setMinimumSize(new java.awt.Dimension(36, 44));
        lblLeft.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblLeftMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblLeftMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblLeftMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblLeftMouseReleased(evt);
            }
        });
        add(lblLeft);

        lblMiddle.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        lblMiddle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMiddle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_3_mitte.png"))); // NOI18N
        lblMiddle.setToolTipText("Wert");
        lblMiddle.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A negative gap together with centered text places the value text over the middle icon
        // instead of beside it.
        lblMiddle.setIconTextGap(-25);
        lblMiddle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblMiddleMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblMiddleMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblMiddleMouseExited(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblMiddleMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblMiddleMouseReleased(evt);
            }
        });
        add(lblMiddle);

        lblRight.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_3_rechts.png"))); // NOI18N
        lblRight.setToolTipText("plus Schrittweite");
        lblRight.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblRightMouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblRightMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblRightMousePressed(evt);
            }
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblRightMouseReleased(evt);
            }
        });
        add(lblRight);
    }//GEN-END:initComponents

    private void lblLeftMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLeftMousePressed
        mousePressed(left);
    }//GEN-LAST:event_lblLeftMousePressed

    private void lblLeftMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLeftMouseReleased
        mouseReleased();
    }//GEN-LAST:event_lblLeftMouseReleased

    private void lblMiddleMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMiddleMousePressed
        // While the middle label is pressed it shows the step width in place of the value.
        lblMiddle.setIcon(buttonMiddlePressed);
        lblMiddle.setText(step);
        lblMiddle.setForeground(schwarz);
    }//GEN-LAST:event_lblMiddleMousePressed

    private void lblMiddleMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMiddleMouseReleased
        // The icon stays pressed only if the pointer is still over the label; setWert puts the
        // value text back in place of the step text.
        setIconMiddle(lblMiddle.contains(evt.getPoint()));
        setWert(value);
    }//GEN-LAST:event_lblMiddleMouseReleased

    private void lblRightMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRightMousePressed
        mousePressed(right);
        lblRight.setForeground(schwarz);
    }//GEN-LAST:event_lblRightMousePressed

    private void lblRightMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRightMouseReleased
        mouseReleased();
    }//GEN-LAST:event_lblRightMouseReleased

    /**
     * mouseClicked follows the release, so the dialog opens after the step text has already been
     * replaced by the value again.
     */
    private void lblMiddleMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMiddleMouseClicked
        openDialog();
    }//GEN-LAST:event_lblMiddleMouseClicked

    private void lblLeftMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLeftMouseEntered
        setIconLeft(true);
    }//GEN-LAST:event_lblLeftMouseEntered

    private void lblMiddleMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMiddleMouseEntered
        setIconMiddle(true);
    }//GEN-LAST:event_lblMiddleMouseEntered

    private void lblRightMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRightMouseEntered
        setIconRight(true);
    }//GEN-LAST:event_lblRightMouseEntered

    private void lblRightMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblRightMouseExited
        setIconRight(false);
    }//GEN-LAST:event_lblRightMouseExited

    private void lblMiddleMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblMiddleMouseExited
        setIconMiddle(false);
    }//GEN-LAST:event_lblMiddleMouseExited

    private void lblLeftMouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblLeftMouseExited
        setIconLeft(false);
    }//GEN-LAST:event_lblLeftMouseExited

    /**
     * Hovering shows the pressed icon with weiss text, and leaving restores the plain icon with
     * schwarz text; the middle and right versions below work the same way.
     */
    private void setIconLeft(boolean status) {
        if (status) {
            lblLeft.setIcon(this.buttonLeftPressed);
            lblLeft.setForeground(weiss);
        } else {
            lblLeft.setIcon(this.buttonLeft);
            lblLeft.setForeground(schwarz);
        }
    }

    private void setIconMiddle(boolean status) {
        if (status) {
            lblMiddle.setIcon(this.buttonMiddlePressed);
            lblMiddle.setForeground(weiss);
        } else {
            lblMiddle.setIcon(this.buttonMiddle);
            lblMiddle.setForeground(schwarz);
        }
    }

    private void setIconRight(boolean status) {
        if (status) {
            lblRight.setIcon(this.buttonRightPressed);
            lblRight.setForeground(weiss);
        } else {
            lblRight.setIcon(this.buttonRight);
            lblRight.setForeground(schwarz);
        }
    }

    private void openDialog() {
        // The dialog starts with the current value formatted to 5 decimals; Cancel returns null
        // and leaves the value unchanged.
        String str = JOptionPane.showInputDialog(this, "Wert", // $NON-NLS-1$
                verwalter.formatieren(value, 5));
        if (str != null) {
            if (istZahl(str)) {
                value = getZahl(str);
                // Typed values are clamped to the bounds but are not wrapped by valueMod, unlike
                // stepped values in ausfuehren.
                if (value <= minValue)
                    value = minValue;
                if (value >= maxValue)
                    value = maxValue;
                setWert(value);
                aktualisieren();
            }
        }
    }

    private boolean istZahl(String str) {
        // Accepts an optional minus and digits, optionally followed by one point or comma and more
        // digits: "-3", "2.5" and "2,5" pass, while "+2", ".5", "1e3" or text with spaces fail and
        // are ignored by openDialog.
        if (str.matches("\\-?\\d+") // Ganzzahl
                || str.matches("\\-?\\d+([.]{1}\\d+){1}") // Dezimalpunkt
                || str.matches("\\-?\\d+([,]{1}\\d+){1}")) { // Dezimalkomma
            return true;
        } else
            return false;
    }

    /**
     * True only for an optional minus followed by digits, for example "-12" but not "12.0".
     */
    private boolean istGanzZahl(String str) {
        if (str.matches("\\-?\\d+")) // Ganzzahl
            return true;
        else
            return false;
    }

    /**
     * Same comma-to-point conversion as getStep; istZahl is checked first in openDialog, so the
     * parse there gets a well-formed number.
     */
    private double getZahl(String str) {
        str = str.replace(',', '.');
        return Double.valueOf(str);
    }

    /**
     * Changes only the label chosen by auswahl; on release the plain icon returns even if the
     * pointer is still over that label.
     */
    private void setIcons() {
        if (holding) {
            switch (auswahl) {
                case left:
                    lblLeft.setIcon(buttonLeftPressed);
                    break;
                case right:
                    lblRight.setIcon(buttonRightPressed);
                    break;
                case middle:
                    lblMiddle.setIcon(buttonMiddlePressed);
                    break;
            }
        } else {
            switch (auswahl) {
                case left:
                    lblLeft.setIcon(buttonLeft);
                    break;
                case right:
                    lblRight.setIcon(buttonRight);
                    break;
                case middle:
                    lblMiddle.setIcon(buttonMiddle);
                    break;
            }
        }
    }

    /**
     * Updates only the label text; the value field stays as it was. At least 2 decimals are shown,
     * so if getAnzDezimalen returns 1, the value 1.5 is formatted with 2.
     */
    public void setWert(double value) {
        lblMiddle.setText(verwalter.formatieren(value, Math.max(2, verwalter.getAnzDezimalen())));
        if (frameKoord != null)
            lblMiddle.setText(verwalter.formatieren(value, Math.max(2, verwalter.getAnzDezimalen())));
    }

    /**
     * Stores the value and shows the caller's text unformatted, without notifying any target or
     * marking verwalter dirty.
     */
    public void setValue(double value, String strValue) {
        this.value = value;
        lblMiddle.setText(strValue);
    }

    public boolean isChbStatus() {
        return chbStatus;
    }

    /**
     * Also pushes the current value to all targets and marks verwalter dirty.
     */
    public void setChbStatus(boolean chbStatus) {
        this.chbStatus = chbStatus;
        aktualisieren();
    }

    /**
     * Uses the label's current height, which can be 0 before the panel has been laid out.
     */
    public void setBreiteMiddle(int b) {
        breiteLblWert = b;
        lblMiddle.setPreferredSize(new Dimension(breiteLblWert, lblMiddle.getHeight()));
    }

    public void setFrame(FrameGeodreieck frame) {
        frameGeo = frame;
    }

    public void setMiddleUnsichtbar() {
        lblMiddle.setVisible(false);
    }

    /**
     * Stores the value only; the label keeps its old text until setWert or the next step.
     */
    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Changes only the shown text, not the value used for stepping.
     */
    public void setValue(String value) {
        lblMiddle.setText(value);
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Nothing checks that min is not above max.
     */
    public void setMinMax(double min, double max) {
        this.minValue = min;
        this.maxValue = max;
    }

    public void setZahl() {
        this.zahl = true;
    }

    public void setGanzzahl() {
        this.ganzzahl = true;
    }

    public void setPositiv() {
        this.positiv = true;
    }

    public void setTooltiptextMiddle(String text) {
        lblMiddle.setToolTipText(text);
    }

    public void setValueMod(int valueMod) {
        this.valueMod = valueMod;
    }

    // <editor-fold defaultstate="collapsed" desc="Icons">
    private ImageIcon buttonLeft;
    /**
     * Plain and pressed icons for each label, filled by ladeIcons and swapped by the hover, hold
     * and release handlers.
     */
    private ImageIcon buttonLeftPressed;
    private ImageIcon buttonMiddle;
    private ImageIcon buttonMiddlePressed;
    private ImageIcon buttonRight;
    private ImageIcon buttonRightPressed;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblLeft;
    private javax.swing.JLabel lblMiddle;
    private javax.swing.JLabel lblRight;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
