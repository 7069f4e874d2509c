/*
 * Builds a one-row Swing stepper control: an optional leading icon, an optional checkbox, a value
 * field, minus, step-size and plus buttons, and a unit label. Pressing minus or plus starts a
 * worker thread that runs one step on the Swing event thread at once and keeps stepping while the
 * button stays held. Each step changes the shared value by the current step size according to the
 * selected mode, shows it, and pushes it via aktualisieren to every target that has been set. The
 * setAll overloads must run before use: they pick the target, bounds, modulus and step text, and
 * each one ends in the five-argument setAll, which displays and pushes the starting value. The
 * step-size button cycles through a step list and writes the chosen index back into the Objekt
 * slot nrStep or into the Parameter.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The panel is its own Runnable, so every press runs run() on a fresh Thread.
 */
public class PanelButton2 extends JPanel implements Konstanten, Runnable {

    private final String TAG = "PanelButton2: ";
    /**
     * Shared helper used here for rounding, number formatting, step lookup, the dirty flag and the
     * wait-for-calculation check that stops auto-repeat.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();
    private Objekt obj;
    /**
     * Written by mouse listeners on the event thread and read by the worker loop, hence volatile;
     * clearing it ends the repeat loop at its next check.
     */
    private volatile boolean holding = false;
    /**
     * Holds the newest worker; the loop in run() compares itself against this, so a new press
     * makes any older still-running loop stop.
     */
    private volatile Thread thread;
    /**
     * Sign of a step: left (-1) or right (1) multiplies the parsed step size; setIcons also uses
     * it to choose which button image to swap.
     */
    private int auswahl;
    private int artStep;
    /**
     * Index handed to every target's setValue; values 3, 4 and 5 also get their step scaled by the
     * unit factor from verwalter.
     */
    private int nummer;
    /**
     * Index used instead of nummer when the checkbox state, not the value, is sent to frameGeo or
     * a PanelBild.
     */
    private int indexStatus;

    /**
     * Step size as text, with a decimal comma allowed; getStep turns "0,1" into 0.1.
     */
    private String step = "0,1";
    private String einheit;
    private JPanel panel = null;
    private FrameGeodreieck frameGeo = null;
    private static final int left = -1;
    private static final int right = 1;
    private static final int middle = 4;
    private double value;
    /**
     * With these extreme defaults, clamping in modes 0 and 4 has no effect until setAll,
     * setMinValue or setMinMax narrows the range.
     */
    private double minValue = -Double.MAX_VALUE;
    private double maxValue = Double.MAX_VALUE;
    /**
     * Modulus for the wrapping modes (1 when its range spans 360, 3 and 4); with 0 the double
     * remainder gives NaN, so those modes need a nonzero value.
     */
    private int valueMod = 0;
    /**
     * Only applied through setBreiteLblWert; initComponents gives the value label a width of 60 on
     * its own.
     */
    private int breiteLblWert = 38;

    private FrameKoordinatensystem frameKoord = null;
    private DialogDarstellung dialogForm = null;
    private DialogParameter dialogParameter = null;

    /**
     * Whether the lower bound passed to the min-taking setAll overloads is stored after
     * delegating.
     */
    private boolean posWerte = false;
    /**
     * Selects the pause after the first step: 400 ms when true, 100 ms when false.
     */
    private boolean mitVerzoerung = true;
    private Parameter parameter;
    /**
     * Direction for mode 2, flipped to -1 at the upper bound and back to 1 at the lower bound.
     */
    private double syg = 1.0;
    /**
     * Fixed increment used only by mode 6, independent of the step text; sig2 gives its sign from
     * whichever arrow was pressed.
     */
    private double schritt2 = 0.0;
    private double sig2 = 1.0;

    private static final int MODUS0 = 0;
    private static final int MODUS1 = 1;
    private static final int MODUS2 = 2;
    private static final int MODUS3 = 3;
    private static final int MODUS4 = 4;
    private static final int MODUS6 = 6;
    /**
     * Defaults to 0, so a control nobody calls setModus on clamps to [minValue, maxValue].
     */
    private int modus;

    /**
     * Which of the six step slots (0 to 5) of obj this control reads and writes.
     */
    private int nrStep;

    /**
     * Position in the current step list and which list is used; both are reloaded from obj or
     * parameter before use when either is set.
     */
    private int indexStep = 2;
    private int indexListeStep = 0;

    private ImageIcon buttonLeft;
    private ImageIcon buttonLeftPressed;
    private ImageIcon buttonMiddle;
    private ImageIcon buttonMiddlePressed;
    private ImageIcon buttonRight;
    private ImageIcon buttonRightPressed;
    private ImageIcon buttonWert;
    private ImageIcon buttonWertPressed;

    private ImageIcon buttonAnfang;

    private boolean enteredObjekt;
    private boolean status;
    private boolean anzeigenCheckbox;
    private boolean anzeigenLblMiddle = true;
    /**
     * Chooses what the worker does on each step: false steps the value, true toggles status; set
     * by whichever label was pressed last.
     */
    private boolean checkbox;

    /**
     * initComponents must run first, because both the checkbox visibility call and ladeIcons use
     * the labels it creates; anzeigenCheckbox is still false here, so the checkbox starts hidden.
     */
    public PanelButton2() {
        initComponents();
        lblCheck.setVisible(anzeigenCheckbox);
        ladeIcons();
    }

    /**
     * Keeps references to both the normal and pressed image of each button so the hover and press
     * handlers can swap them without reloading; the four setIcon calls at the end replace the
     * identical images initComponents loaded.
     */
    private void ladeIcons() {
        buttonAnfang = new ImageIcon(getClass().getResource("/icons_button/button_2_anfang.png"));
        buttonLeft = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_links.png"));
        buttonLeftPressed = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_links_pressed.png"));

        buttonMiddle = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_mitte.png"));
        buttonMiddlePressed = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_mitte_pressed.png"));

        buttonRight = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_rechts.png"));
        buttonRightPressed = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_rechts_pressed.png"));
        buttonWert = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_textfeld.png"));
        buttonWertPressed = new ImageIcon(getClass().getResource(
                "/icons_button/button_2_textfeld_pressed.png"));

        lblWert.setIcon(buttonWert);
        lblLeft.setIcon(buttonLeft);
        lblMiddle.setIcon(buttonMiddle);
        lblRight.setIcon(buttonRight);
    }

    /**
     * holding is set before the thread starts so the worker's loop sees it; checkbox is cleared so
     * the worker steps the value rather than toggling status.
     */
    private void mousePressed(int value) {
        auswahl = value;
        holding = true;
        setIcons();

        checkbox = false;

        thread = new Thread(this);
        thread.start();
    }

    /**
     * The worker may be inside its 100 ms sleep when this clears holding; it then still performs
     * that one pending step before the loop condition stops it.
     */
    private void mouseReleased() {
        holding = false;

        setIcons();
    }

    /**
     * Runs on the new thread each press starts; each step itself runs on the Swing event thread.
     * One step happens at once, then a pause of 400 ms (100 ms with mitVerzoerung off), then one
     * step every 100 ms while the button is held. With the defaults, a one-second hold gives the
     * first step at 0 ms and about six more after it.
     */
    @Override
    public void run() {
        // Any failure, including an interrupted sleep or an exception thrown by a step on the
        // event thread, is printed and rethrown unchecked, which ends this worker thread.
        try {
            // The first step runs before any pause, so even a short click moves the value once.
            schrittAufEdt();

            if (mitVerzoerung) {
                Thread.sleep(400);
            }

            else {
                Thread.sleep(100);
            }

            // wiederholen, solange die Taste gehalten wird
            while (holding && thread == Thread.currentThread() && !verwalter.isWartenAufBerechnung()) {
                // Sleeping before the step means the loop condition is checked only once per 100
                // ms, ahead of the sleep.
                Thread.sleep(100);

                schrittAufEdt();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("PanelButton2-Exception: " + e.getMessage());
            throw new UnsupportedOperationException("Not supported yet.");
        }

    }

    /**
     * invokeAndWait blocks the worker until the step has finished on the event thread, so steps
     * cannot pile up in the event queue faster than they are processed.
     */
    private void schrittAufEdt() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                if (!checkbox) {
                    ausfuehren();
                }

                else {
                    ausfuehrenStatus();
                }
            }
        });
    }

    /**
     * Derives the signed step from auswahl and the step text, e.g. step "0,5" with the minus
     * button gives -0.5, then changes value by the active mode, shows it and pushes it to the
     * targets.
     */
    public void ausfuehren() {
        double schritt = auswahl * getStep(step);

        if ((nummer == 3) || (nummer == 4) || (nummer == 5)) {
            // Targets 3 to 5 step in the coordinate unit: with a unit factor of 2 and step 0.5,
            // the change becomes 1.0.
            schritt = schritt * verwalter.getEinheitX();
        }

        // Modus 0: begrenzen auf [min, max]
        if (modus == MODUS0) {
            value = value + schritt;
            // Rounding to 6 decimals keeps repeated steps such as 0.1 from building up binary
            // fraction error.
            value = verwalter.runden(value, 6);

            // Example: min 0, max 10, value 9.8, step 0.5 gives 10.3, which becomes 10.
            if (value <= minValue) {
                value = minValue;
            }

            if (value >= maxValue) {
                value = maxValue;
            }
        }

        // Modus 1: am Rand auf die andere Grenze springen
        if (modus == MODUS1) {
            value = value + schritt;

            // Only the rounded bounds are compared, so a range of -180 to 180 or 0 to 360 counts
            // as a 360 span.
            double max = verwalter.runden(maxValue, 6);
            double min = verwalter.runden(minValue, 6);
            double diff = max - min;

            if (diff == 360.0) {
                // Example with valueMod 360: 350 + 15 = 365 becomes 5, and 0 - 5 = -5 becomes 355;
                // adding valueMod first keeps a single negative step positive.
                value = (value + valueMod) % valueMod;
            }

            else {
                value = verwalter.runden(value, 6);

                // The jump compares against the unrounded bounds: with min 0 and max 10, stepping
                // 10 by 1 gives 11 and jumps to 0, and stepping 0 by -1 jumps to 10.
                if (value > maxValue) {
                    value = minValue;
                }

                if (value < minValue) {
                    value = maxValue;
                }
            }
        }

        // Modus 2: zwischen min und max hin und her pendeln
        if (modus == MODUS2) {
            // The value is not clamped here; with min 0, max 10 and step 3, 9 goes to 12, syg
            // turns -1, and the next step gives 9.
            value = value + schritt * syg;
            value = verwalter.runden(value, 6);

            if (value >= maxValue) {
                syg = -1.0;
            }

            if (value <= minValue) {
                syg = 1.0;
            }
        }

        if (modus == MODUS3) {
            // No rounding and no bounds here, only wrapping: with valueMod 12, 11 + 2 = 13 becomes
            // 1.
            value = value + schritt;

            value = (value + valueMod) % valueMod;

        }

        if (modus == MODUS4) {
            value = value + schritt;
            value = verwalter.runden(value, 6);

            // Clamps below first, then wraps the offset from minValue, then clamps above; with min
            // 1, valueMod 12 and max 12, stepping 12 by 1 gives 13, offset 12 % 12 = 0, so the
            // value becomes 1.
            if (value <= minValue) {
                value = minValue;
            }

            double mod = (value - minValue) % valueMod;

            value = minValue + mod;

            if (value >= maxValue) {
                value = maxValue;
            }
        }

        if (modus == MODUS6) {
            // Ignores both the step text and auswahl; sig2 from the pressed arrow sets the
            // direction, and the result is neither rounded nor bounded.
            value = value + schritt2 * sig2;
        }

        // Any other modus value leaves value unchanged but still redisplays and pushes it.
        setWert(value);

        aktualisieren();
    }

    
    /**
     * Runs on every worker step while the checkbox is held, so a long hold flips status repeatedly
     * rather than once.
     */
    public void ausfuehrenStatus() {
        status = !status;

        aktualisieren();
    }


    /**
     * Redisplays and pushes the current value without changing it.
     */
    public void ausfuehren2() {
        setWert(value);

        aktualisieren();
    }

    /**
     * Passing a null icon removes the leading image.
     */
    public void setup() {
        einheit = "";
        artStep = 0;

        ImageIcon icon = null;
        lblLabel.setIcon(icon);

        lblEinheit.setText(einheit);
    }

    /**
     * Accepts a decimal comma; text that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    public double getStep(String step) {
        step = step.replace(',', '.');

        return Double.valueOf(step);
    }

    /**
     * Marks the shared state dirty, then sends the value to every target that is non-null, not
     * only the first one found, so a control wired to both a frame and a panel updates both.
     */
    public void aktualisieren() {
        verwalter.setDirty(true);

        if (frameGeo != null) {
            // In checkbox mode the frame receives the boolean status under indexStatus instead of
            // the value under nummer.
            if (checkbox) {
                frameGeo.setValue(indexStatus, status);
            }

            else {
                frameGeo.setValue(nummer, value);
            }
        }

        if (frameKoord != null) {
            frameKoord.setValue(nummer, value);
        }

        if (dialogForm != null) {
            dialogForm.setValue(nummer, value);
        }

        if (dialogParameter != null) {
            dialogParameter.setValue(nummer, value);
        }

        if (panel != null) {
            // Matching uses the exact runtime class name, so a subclass, or a class with a
            // different fully qualified name, receives nothing.
            String className = panel.getClass().getName();

            if (className.equals("PanelPunkt")) {
                PanelPunkt pan = (PanelPunkt) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelLinie")) {
                PanelLinie pan = (PanelLinie) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelKreis")) {
                PanelKreis pan = (PanelKreis) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelWinkel")) {
                PanelWinkel pan = (PanelWinkel) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelDreieck")) {
                PanelDreieck pan = (PanelDreieck) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelViereck")) {
                PanelViereck pan = (PanelViereck) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelVieleck")) {
                PanelVieleck pan = (PanelVieleck) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelBild")) {
                PanelBild pan = (PanelBild) panel;

                if (checkbox) {
                    pan.setValue(indexStatus, status);
                }

                else {
                    pan.setValue(nummer, value);
                }
            }

            if (className.equals("PanelBruchteil")) {
                PanelBruchteil pan = (PanelBruchteil) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelGraph")) {
                PanelGraph pan = (PanelGraph) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelVektor")) {
                PanelVektor pan = (PanelVektor) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelSpezial")) {
                PanelSpezial pan = (PanelSpezial) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelSonstiges")) {
                PanelSonstiges pan = (PanelSonstiges) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelAbbildung")) {
                PanelAbbildung pan = (PanelAbbildung) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelPhysikobjekt")) {
                PanelPhysikobjekt pan = (PanelPhysikobjekt) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelSchraegbild")) {
                PanelSchraegbild pan = (PanelSchraegbild) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelObjekt3D")) {
                PanelObjekt3D pan = (PanelObjekt3D) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelZahlengerade")) {
                PanelZahlengerade pan = (PanelZahlengerade) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelDreieck")) {
                PanelDreieck pan = (PanelDreieck) panel;
                pan.setValue(nummer, value);
            }

            if (className.equals("PanelViereck")) {
                PanelViereck pan = (PanelViereck) panel;
                pan.setValue(nummer, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        lblLabel = new JLabel();
        lblCheck = new JLabel();
        lblWert1 = new JLabel();
        lblWert = new JLabel();
        lblLeft = new JLabel();
        lblMiddle = new JLabel();
        lblRight = new JLabel();
        jPanel1 = new JPanel();
        lblEinheit = new JLabel();

        // Non-opaque so the parent's background shows between the button images.
        setOpaque(false);
        setPreferredSize(new Dimension(280, 34));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        lblLabel.setPreferredSize(new Dimension(34, 34));
        add(lblLabel);

        // Centered text position draws any text on top of the icon instead of beside it.
        lblCheck.setHorizontalAlignment(SwingConstants.CENTER);
        lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form.png")));
        lblCheck.setToolTipText("");
        lblCheck.setHorizontalTextPosition(SwingConstants.CENTER);
        lblCheck.setPreferredSize(new Dimension(44, 34));
        lblCheck.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblCheckMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblCheckMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblCheckMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblCheckMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblCheckMouseReleased(evt);
            }
        });
        add(lblCheck);

        lblWert1.setFont(new Font("Tahoma", 0, 14));
        lblWert1.setHorizontalAlignment(SwingConstants.CENTER);
        lblWert1.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_2_anfang.png")));
        lblWert1.setToolTipText("Wert");
        lblWert1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblWert1.setIconTextGap(-36);
        lblWert1.setPreferredSize(new Dimension(7, 34));
        lblWert1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblWert1MousePressed(evt);
            }
            public void mouseClicked(MouseEvent evt) {
                lblWert1MouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblWert1MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblWert1MouseEntered(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblWert1MouseReleased(evt);
            }
        });
        lblWert1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                lblWert1KeyPressed(evt);
            }
        });
        add(lblWert1);

        // The value text is centered over the text-field image, which is swapped on hover by
        // setIconWert.
        lblWert.setFont(new Font("Tahoma", 0, 14));
        lblWert.setHorizontalAlignment(SwingConstants.CENTER);
        lblWert.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_2_textfeld.png")));
        lblWert.setToolTipText("Wert");
        lblWert.setHorizontalTextPosition(SwingConstants.CENTER);
        lblWert.setIconTextGap(-36);
        lblWert.setPreferredSize(new Dimension(60, 34));
        lblWert.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lblWertMousePressed(evt);
            }
            public void mouseClicked(MouseEvent evt) {
                lblWertMouseClicked(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblWertMouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblWertMouseEntered(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblWertMouseReleased(evt);
            }
        });
        lblWert.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                lblWertKeyPressed(evt);
            }
        });
        add(lblWert);

        lblLeft.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_2_links.png")));
        lblLeft.setToolTipText("minus Schrittweite");
        lblLeft.setPreferredSize(new Dimension(33, 34));
        lblLeft.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                lblLeftMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblLeftMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblLeftMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblLeftMouseReleased(evt);
            }
        });
        add(lblLeft);

        lblMiddle.setFont(new Font("Tahoma", 0, 12));
        lblMiddle.setHorizontalAlignment(SwingConstants.CENTER);
        lblMiddle.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_2_mitte.png")));
        lblMiddle.setToolTipText("Schrittweite");
        lblMiddle.setHorizontalTextPosition(SwingConstants.CENTER);
        lblMiddle.setIconTextGap(-25);
        lblMiddle.setPreferredSize(new Dimension(40, 32));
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
        add(lblMiddle);

        lblRight.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_2_rechts.png")));
        lblRight.setToolTipText("plus Schrittweite");
        lblRight.setPreferredSize(new Dimension(31, 34));
        lblRight.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblRightMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblRightMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblRightMouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                lblRightMousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                lblRightMouseReleased(evt);
            }
        });
        add(lblRight);

        // Small spacer between the plus button and the unit label.
        jPanel1.setPreferredSize(new Dimension(3, 5));
        add(jPanel1);

        lblEinheit.setFont(new Font("Tahoma", 0, 12));
        lblEinheit.setText("cm");
        lblEinheit.setAlignmentX(0.1F);
        lblEinheit.setHorizontalTextPosition(SwingConstants.CENTER);
        lblEinheit.setIconTextGap(0);
        lblEinheit.setPreferredSize(new Dimension(25, 34));
        lblEinheit.setRequestFocusEnabled(false);
        add(lblEinheit);
    }

    /**
     * The step started here is queued onto the event thread and runs only after this handler
     * returns, so sig2 is already -1 when mode 6 uses it.
     */
    private void lblLeftMousePressed(MouseEvent evt) {
        mousePressed(left);
        lblWert.setForeground(schwarz);
        sig2 = -1.0d;
    }

    private void lblLeftMouseReleased(MouseEvent evt) {
        mouseReleased();
    }

    /**
     * Loads the list and index for this control's slot from obj, or from parameter when obj is
     * null, advances the index by one, then writes it back to the same source; with neither set,
     * list 0 and the fields' own indices are used.
     */
    private void lblMiddleMousePressed(MouseEvent evt) {
        String[] liste = listeSteps[0];

        if (obj != null) {
            switch (nrStep) {
                case 0:
                    liste = listeSteps[obj.getIndexListeStep0()];
                    indexStep = obj.getIndexStep0();
                    indexListeStep = obj.getIndexListeStep0();
                    break;

                case 1:
                    liste = listeSteps[obj.getIndexListeStep1()];
                    indexStep = obj.getIndexStep1();
                    indexListeStep = obj.getIndexListeStep1();
                    break;

                case 2:
                    liste = listeSteps[obj.getIndexListeStep2()];
                    indexStep = obj.getIndexStep2();
                    indexListeStep = obj.getIndexListeStep2();
                    break;

                case 3:
                    liste = listeSteps[obj.getIndexListeStep3()];
                    indexStep = obj.getIndexStep3();
                    indexListeStep = obj.getIndexListeStep3();
                    break;

                case 4:
                    liste = listeSteps[obj.getIndexListeStep4()];
                    indexStep = obj.getIndexStep4();
                    indexListeStep = obj.getIndexListeStep4();
                    break;

                case 5:
                    liste = listeSteps[obj.getIndexListeStep5()];
                    indexStep = obj.getIndexStep5();
                    indexListeStep = obj.getIndexListeStep5();
                    break;

                default:
                    break;
            }
        }

        else if (parameter != null) {

            indexListeStep = parameter.getIndexListeStep();
            indexStep = parameter.getIndexStep();

            liste = listeSteps[indexListeStep];
        }

        // Must sit between the read and the write-back so the stored index is the advanced one.
        setStepToMiddle(liste);

        if (obj != null) {
            switch (nrStep) {
                case 0:
                    obj.setIndexStep0(indexStep);
                    break;

                case 1:
                    obj.setIndexStep1(indexStep);
                    break;

                case 2:
                    obj.setIndexStep2(indexStep);
                    break;

                case 3:
                    obj.setIndexStep3(indexStep);
                    break;

                case 4:
                    obj.setIndexStep4(indexStep);
                    break;

                case 5:
                    obj.setIndexStep5(indexStep);
                    break;

                default:
                    break;
            }
        }

        else if (parameter != null) {
            parameter.setIndexStep(indexStep);
        }

    }

    /**
     * Only the length of liste is used, to wrap the index: with four entries, index 3 advances to
     * 0; the displayed text comes from verwalter for the same list and index.
     */
    private void setStepToMiddle(String[] liste) {
        int mod = liste.length;

        indexStep = (indexStep + 1) % mod;
        step = verwalter.getStep(indexListeStep, indexStep);

        lblMiddle.setIcon(buttonMiddlePressed);
        lblMiddle.setText(step);
        lblMiddle.setForeground(schwarz);
    }

    /**
     * Needs obj for nrStep 0 to 5; any other nrStep keeps the current indices. It also overwrites
     * the indexStep, indexListeStep and step fields, not only returning the text.
     */
    public String getStepAktuell() {
        switch (nrStep) {
            case 0:
                indexStep = obj.getIndexStep0();
                indexListeStep = obj.getIndexListeStep0();
                break;

            case 1:
                indexStep = obj.getIndexStep1();
                indexListeStep = obj.getIndexListeStep1();
                break;

            case 2:
                indexStep = obj.getIndexStep2();
                indexListeStep = obj.getIndexListeStep2();
                break;

            case 3:
                indexStep = obj.getIndexStep3();
                indexListeStep = obj.getIndexListeStep3();
                break;

            case 4:
                indexStep = obj.getIndexStep4();
                indexListeStep = obj.getIndexListeStep4();
                break;

            case 5:
                indexStep = obj.getIndexStep5();
                indexListeStep = obj.getIndexListeStep5();
                break;

            default:
                break;
        }

        step = verwalter.getStep(indexListeStep, indexStep);

        return step;
    }

    private void lblMiddleMouseReleased(MouseEvent evt) {

        // Restores the normal image after setStepToMiddle showed the pressed one, keeping the new
        // step text.
        lblMiddle.setIcon(buttonMiddle);
        lblMiddle.setText(step);

    }

    /**
     * As with the minus button, sig2 is set before the queued step runs on the event thread.
     */
    private void lblRightMousePressed(MouseEvent evt) {
        mousePressed(right);
        lblRight.setForeground(schwarz);
        sig2 = 1.0d;
    }

    private void lblRightMouseReleased(MouseEvent evt) {
        mouseReleased();
    }

    private void lblMiddleMouseClicked(MouseEvent evt) {

    }

    private void lblWertMouseReleased(MouseEvent evt) {


    }

    private void lblWertMousePressed(MouseEvent evt) {
        lblWert.setForeground(schwarz);
    }

    private void lblWertKeyPressed(KeyEvent evt) {

    }

    /**
     * A click on the value opens an input dialog for typing a value directly.
     */
    private void lblWertMouseClicked(MouseEvent evt) {
        openDialog();
    }

    /**
     * Hover swaps to the pressed image and white text; exit restores the normal image and black
     * text.
     */
    private void lblWertMouseEntered(MouseEvent evt) {
        setIconWert(true);
    }

    private void lblWertMouseExited(MouseEvent evt) {
        setIconWert(false);
    }

    private void lblLeftMouseEntered(MouseEvent evt) {
        setIconLeft(true);
    }

    private void lblMiddleMouseEntered(MouseEvent evt) {
        setIconMiddle(true);
    }

    private void lblRightMouseEntered(MouseEvent evt) {
        setIconRight(true);
    }

    private void lblRightMouseExited(MouseEvent evt) {
        setIconRight(false);
    }

    private void lblMiddleMouseExited(MouseEvent evt) {
        setIconMiddle(false);
    }

    private void lblLeftMouseExited(MouseEvent evt) {
        setIconLeft(false);
    }

    private void lblWert1MousePressed(MouseEvent evt) {
    }

    private void lblWert1MouseClicked(MouseEvent evt) {
    }

    private void lblWert1MouseExited(MouseEvent evt) {
    }

    private void lblWert1MouseEntered(MouseEvent evt) {
    }

    private void lblWert1MouseReleased(MouseEvent evt) {
    }

    private void lblWert1KeyPressed(KeyEvent evt) {
    }

    private void lblRightMouseClicked(MouseEvent evt) {
    }


    private void lblCheckMouseClicked(MouseEvent evt) {
    }

    private void lblCheckMouseEntered(MouseEvent evt) {
        enteredObjekt = true;

        setIconCheckbox();
    }

    private void lblCheckMouseExited(MouseEvent evt) {
        enteredObjekt = false;

        setIconCheckbox();
    }

    /**
     * Reuses the press-and-hold worker, but with checkbox true each step toggles status; auswahl
     * is left unchanged.
     */
    private void lblCheckMousePressed(MouseEvent evt) {
        holding = true;

        checkbox = true;

        thread = new Thread(this);
        thread.start();

        setIconCheckbox();
    }

    private void lblCheckMouseReleased(MouseEvent evt) {
        holding = false;

        setIconCheckbox();

    }

    /**
     * Four images cover hover and selection state; each call builds a new ImageIcon from the
     * classpath instead of using a cached one.
     */
    private void setIconCheckbox() {
        if (!enteredObjekt) {
            if (!status) {
                lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check.png")));
            }

            else {
                lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_selected.png")));
            }
        }

        else {
            if (!status) {
                lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_pressed.png")));
            }
            else {
                lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_selected_pressed.png")));
            }
        }
    }

    private void setIconWert(boolean status) {
        if (status) {
            lblWert.setIcon(buttonWertPressed);
            lblWert.setForeground(weiss);
        } else {
            lblWert.setIcon(buttonWert);
            lblWert.setForeground(schwarz);
        }
    }

    private void setIconLeft(boolean status) {
        if (status) {
            lblLeft.setIcon(buttonLeftPressed);
            lblLeft.setForeground(weiss);
        } else {
            lblLeft.setIcon(buttonLeft);
            lblLeft.setForeground(schwarz);
        }
    }

    private void setIconMiddle(boolean status) {
        if (status) {
            lblMiddle.setIcon(buttonMiddlePressed);
            lblMiddle.setForeground(weiss);
        } else {
            lblMiddle.setIcon(buttonMiddle);
            lblMiddle.setForeground(schwarz);
        }
    }

    private void setIconRight(boolean status) {
        if (status) {
            lblRight.setIcon(buttonRightPressed);
            lblRight.setForeground(weiss);
        } else {
            lblRight.setIcon(buttonRight);
            lblRight.setForeground(schwarz);
        }
    }

    /**
     * The dialog is prefilled with the value at 5 decimals; cancel returns null and changes
     * nothing, and text that istZahl rejects is ignored.
     */
    private void openDialog() {
        String str = JOptionPane.showInputDialog(
                this, "Wert", verwalter.formatieren(value, 5));

        if (str != null) {
            if (istZahl(str)) {
                value = getZahl(str);

                // Typed values are only clamped to the bounds, whatever the modus: no rounding and
                // no wrapping, so mode 1 or 3 can hold a value outside one modulus.
                if (value <= minValue) {
                    value = minValue;
                }

                if (value >= maxValue) {
                    value = maxValue;
                }

                setWert(value);

                aktualisieren();
            }
        }
    }

    /**
     * Accepts an optional minus, digits and at most one fraction using a point or a comma: "-3",
     * "2.5" and "2,5" pass; ".5", "+1", "1e3" and " 2" fail.
     */
    private boolean istZahl(String str) {
        if (str.matches("\\-?\\d+") || str.matches("\\-?\\d+([.]{1}\\d+){1}") || str.matches("\\-?\\d+([,]{1}\\d+){1}")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean istGanzZahl(String str) {
        if (str.matches("\\-?\\d+")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only called after istZahl, so the comma-to-point swap always leaves text Double.valueOf can
     * parse.
     */
    private double getZahl(String str) {
        str = str.replace(',', '.');

        return Double.valueOf(str);
    }

    /**
     * Swaps only the image of the button named by auswahl, pressed while holding and normal after
     * release.
     */
    private void setIcons() {
        if (holding == true) {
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
        }
        else {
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

    public void setIcon(ImageIcon icon) {
        lblLabel.setIcon(icon);

    }

    /**
     * Bounds are replaced only when their flag is true; otherwise the earlier values, by default
     * the extremes, remain. obj and nrStep must be set before getStepAktuell reads the step for
     * that slot.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            ImageIcon icon,
            JPanel panel,
            boolean min,
            double valueMin,
            boolean max,
            double valueMax,
            boolean anzeigenCheckbox,
            boolean anzeigenLblMiddle
    ) {
        if (min) {
            minValue = valueMin;
        }

        if (max) {
            maxValue = valueMax;
        }

        this.anzeigenCheckbox = anzeigenCheckbox;
        lblCheck.setVisible(anzeigenCheckbox);

        lblMiddle.setVisible(anzeigenLblMiddle);

        this.obj = obj;
        this.panel = panel;
        this.nrStep = nrStep;
        step = getStepAktuell();
        artStep = 0;

        // Ends in the base overload, which displays and pushes the starting value immediately.
        setAll(nr, value, einheit, step, icon);
    }

    /**
     * The lower bound is stored only after delegating, so the push inside the base overload
     * happens before minValue changes, and the starting value itself is never clamped.
     */
    public void setAll(
            int nr,
            double value,
            String einheit,
            String step,
            ImageIcon icon,
            JPanel panel,
            boolean min,
            double valueMin
    ) {
        this.panel = panel;
        artStep = 0;
        posWerte = min;

        setAll(nr, value, einheit, step, icon);

        if (posWerte) {
            minValue = valueMin;
        }

    }

    /**
     * Same as the previous overload, but the step text comes from obj's slot nrStep instead of the
     * caller.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            ImageIcon icon,
            JPanel panel,
            boolean min,
            double valueMin
    ) {
        this.obj = obj;
        this.panel = panel;
        this.nrStep = nrStep;
        step = getStepAktuell();

        artStep = 0;
        posWerte = min;

        setAll(nr, value, einheit, step, icon);

        if (posWerte) {
            minValue = valueMin;
        }

    }

    /**
     * For a wrapping target: valueMod is stored after delegating, which does not matter there
     * because the initial push does not use it.
     */
    public void setAll(
            int nr,
            double value,
            String einheit,
            String step,
            ImageIcon icon,
            JPanel panel,
            int mod
    ) {

        this.panel = panel;
        artStep = 0;

        setAll(nr, value, einheit, step, icon);

        valueMod = mod;
    }

    /**
     * Wrapping variant whose step text comes from obj's slot nrStep.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            ImageIcon icon,
            JPanel panel,
            int mod
    ) {

        this.obj = obj;
        this.panel = panel;
        this.nrStep = nrStep;
        artStep = 0;
        step = getStepAktuell();

        setAll(nr, value, einheit, step, icon);

        valueMod = mod;
    }

    /**
     * Keeps the current step text and passes no icon, so the leading icon label is hidden;
     * valueMod is reset to 0.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            JPanel panel
    ) {

        this.obj = obj;
        this.panel = panel;
        this.nrStep = nrStep;
        artStep = 0;

        setAll(nr, value, einheit, this.step, null);

        valueMod = 0;
    }

    /**
     * For a parameter dialog: parameter must be non-null because its indices are read right away.
     * A nonzero artStep passed in disables the unit-based artStep detection in the base overload.
     */
    public void setAll(
            int nr,
            double value,
            String einheit,
            String stepText,
            ImageIcon icon,
            int mod,
            int artStep,
            DialogParameter panel,
            Parameter param

    ) {

        dialogParameter = panel;
        this.artStep = artStep;

        parameter = param;

        valueMod = mod;

        indexStep = parameter.getIndexStep();
        indexListeStep = parameter.getIndexListeStep();

        step = verwalter.getStep(indexListeStep, indexStep);

        lblMiddle.setText(step);
        lblMiddle.setForeground(schwarz);

        setAll(nr, value, einheit, step, icon);

    }

    /**
     * For a FrameGeodreieck target the bounds become -360 to 360, replacing any earlier ones, and
     * wrapping is off.
     */
    public void setAll(
            int nr,
            double value,
            String einheit,
            String step,
            ImageIcon icon,
            FrameGeodreieck frameGeo
    ) {

        this.frameGeo = frameGeo;
        artStep = 0;
        minValue = -360.0;
        maxValue = 360.0;
        valueMod = 0;

        setAll(nr, value, einheit, step, icon);
    }

    /**
     * Same as the first overload but pushing to a FrameGeodreieck instead of a panel.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            ImageIcon icon,
            FrameGeodreieck frameGeo,
            boolean min,
            double valueMin,
            boolean max,
            double valueMax,
            boolean anzeigenCheckbox,
            boolean anzeigenLblMiddle
    ) {
        if (min) {
            minValue = valueMin;
        }

        if (max) {
            maxValue = valueMax;
        }

        this.anzeigenCheckbox = anzeigenCheckbox;
        lblCheck.setVisible(anzeigenCheckbox);

        lblMiddle.setVisible(anzeigenLblMiddle);

        this.obj = obj;
        this.frameGeo = frameGeo;
        this.nrStep = nrStep;
        step = getStepAktuell();
        artStep = 0;

        setAll(nr, value, einheit, step, icon);

    }

    /**
     * FrameGeodreieck variant taking only an optional lower bound, stored after delegating.
     */
    public void setAll(
            Objekt obj,
            int nrStep,
            int nr,
            double value,
            String einheit,
            ImageIcon icon,
            FrameGeodreieck frameGeo,
            boolean min,
            double valueMin
    ) {
        this.obj = obj;
        this.frameGeo = frameGeo;
        this.nrStep = nrStep;
        step = getStepAktuell();

        artStep = 0;
        posWerte = min;


        setAll(nr, value, einheit, step, icon);

        if (posWerte) {
            minValue = valueMin;
        }

    }

    /**
     * Every overload ends here. einheit must be non-null because equals is called on it. artStep
     * is derived only while still 0: "°" or "%" give 1, and step text "90" gives 3, checked last.
     */
    public void setAll(int nr, double value, String einheit, String stepText, ImageIcon icon) {
        this.step = stepText;
        this.einheit = einheit;
        this.nummer = nr;

        if (artStep == 0) {
            if (einheit.equals("\u00b0")) {
                artStep = 1;
            }

            if (einheit.equals("")) {
                // Nothing in this method shows the unit label again, so a later call with a
                // non-empty unit leaves it hidden.
                lblEinheit.setVisible(false);
            }

            if (einheit.equals("%")) {
                artStep = 1;
            }

            if (step.equals("90")) {
                artStep = 3;
            }
        }

        lblMiddle.setText(step);

        if (icon != null) {
            lblLabel.setIcon(icon);
        }
        else {
            // A later call with an icon sets the image but does not make the label visible again.
            lblLabel.setVisible(false);
        }

        lblEinheit.setText(einheit);
        this.value = value;
        // value is stored before display and push, so targets get the new starting value.
        setWert(value);

        aktualisieren();
    }

    /**
     * Display only: shows at least 2 decimals, more if verwalter is set to more, and leaves value
     * and targets untouched.
     */
    public void setWert(double value) {
        lblWert.setText(verwalter.formatieren(value, Math.max(2, verwalter.getAnzDezimalen())));
    }

    /**
     * Sets value and its shown text separately, without formatting or pushing to targets.
     */
    public void setValue(double value, String strValue) {
        this.value = value;

        lblWert.setText(strValue);
    }

    /**
     * Sets the checkbox state and the target index it is sent under, and refreshes the checkbox
     * image to match.
     */
    public void setChbStatus(int index, boolean status) {
        this.indexStatus = index;
        this.status = status;

        setIconCheckbox();

    }

    /**
     * Reuses the label's current height, which is 0 before the panel has been laid out.
     */
    public void setBreiteLblWert(int breite) {
        this.breiteLblWert = breite;
        lblWert.setPreferredSize(new Dimension(breiteLblWert, lblWert.getHeight()));
    }

    public void setFrame(FrameGeodreieck frame) {
        this.frameGeo = frame;
    }

    public void setMiddleUnsichtbar() {
        lblMiddle.setVisible(false);
    }

    public void setMiddleSichtbar() {
        lblMiddle.setVisible(true);
    }

    /**
     * Stores the text and sets visibility, but lblEinheit keeps showing its old text.
     */
    public void setEinheit(String str, boolean status) {
        this.einheit = str;
        lblEinheit.setVisible(status);
    }

    public void setNoIcon() {
        lblLabel.setVisible(false);
    }

    /**
     * Changes value without redisplaying or pushing; the next step starts from it.
     */
    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    /**
     * Changes only the shown text; value keeps its old number.
     */
    public void setValue(String value) {
        lblWert.setText(value);
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public int getValueMod() {
        return valueMod;
    }

    public void setValueMod(int valueMod) {
        this.valueMod = valueMod;
    }

    public void setMinMax(double min, double max) {
        this.minValue = min;
        this.maxValue = max;
    }

    public void setAnzeigenCheckbox(boolean anzeigenCheckbox) {
        this.anzeigenCheckbox = anzeigenCheckbox;
        lblCheck.setVisible(anzeigenCheckbox);

    }

    public void setArtStep(int artStep) {
        this.artStep = artStep;
    }

    public int getModus() {
        return modus;
    }

    /**
     * Recognized modes are 0, 1, 2, 3, 4 and 6.
     */
    public void setModus(int modus) {
        this.modus = modus;
    }

    /**
     * The index argument is not used; only the text is stored and shown.
     */
    public void setStep(int index, String step) {
        this.step = step;
        lblMiddle.setText(step);
    }

    public boolean isMitVerzoerung() {
        return mitVerzoerung;
    }

    public void setMitVerzoerung(boolean mitVerzoerung) {
        this.mitVerzoerung = mitVerzoerung;
    }

    public String getStep() {
        return step;
    }

    public int getIndexStep() {
        return indexStep;
    }

    /**
     * When obj or parameter is set, the next press on the step button reloads the index from there
     * and overwrites this.
     */
    public void setIndexStep(int indexStep) {
        this.indexStep = indexStep;
    }

    public DialogDarstellung getDialogForm() {
        return dialogForm;
    }

    public void setDialogForm(DialogDarstellung dialogForm) {
        this.dialogForm = dialogForm;
    }

    public double getSchritt2() {
        return schritt2;
    }

    public void setSchritt2(double schritt2) {
        this.schritt2 = schritt2;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Unlike setChbStatus, this does not refresh the checkbox image.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Created in initComponents, which the constructor runs first.
     */
    private JPanel jPanel1;
    private JLabel lblCheck;
    private JLabel lblEinheit;
    private JLabel lblLabel;
    private JLabel lblLeft;
    private JLabel lblMiddle;
    private JLabel lblRight;
    private JLabel lblWert;
    private JLabel lblWert1;

}
