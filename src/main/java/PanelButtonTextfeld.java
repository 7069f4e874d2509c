/*
 * Shows one value inside a three-part button image and lets the user edit it through an input
 * dialog. Each setObjekt overload stores a slot number, one owner reference and an input type,
 * then refreshes the images. All overloads except the Frame one also call aktualisieren, which
 * sends the shown text or numeric value back to the owner. Pressing the middle label opens the
 * dialog, setText checks the entry, and aktualisieren reports the result. The hover state and the
 * klein flag together choose between two icon sets.
 */
import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The colours weiss and schwarz used for the middle label's text are not declared here and come
 * from Konstanten.
 */
public class PanelButtonTextfeld extends JPanel implements Konstanten {
    private final String TAG = "PanelButtonTextfeld: ";

    /**
     * Shared singleton; aktualisieren marks it dirty on every report, including when an edit was
     * cancelled.
     */
    private Verwalter verwalter = Verwalter.getVerwalter();

    private boolean holding = false;
    private boolean status = false;
    private boolean selectedTextfeld = false;
    private boolean selectedDaten = false;
    private int kategorie = -1;
    private Objekt aktObjekt = null;
    private JPanel panel = null;
    private Frame frame = null;
    private static final int bForm = 0;
    private boolean entered = false;
    private ObjektGraph graph = null;
    private FrameKoordinatensystem frameKoord = null;
    private String text = "";
    private int links = 6;
    private int mitte = 20;
    private int rechts = 7;
    /**
     * Slot index passed with every setString or setValue call, so that one owner can tell its
     * fields apart; it stays -1 until a setObjekt overload runs.
     */
    private int nummer = -1;
    /**
     * 0 accepts any text, 1 accepts only whole numbers, 2 accepts numbers with an optional '.' or
     * ',' fraction; other values are treated like 0 by setText.
     */
    private int artEingabe = 0;
    /**
     * Parsed only for input types 1 and 2; aktualisieren forwards it only to PanelZahlengerade.
     */
    private double value = 0;
    /**
     * Label text saved just before the input dialog opens, so a rejected entry can be put back.
     */
    private String textAlt = "";
    /**
     * When true, the second icon set (the files named textfeld2) is used for all three parts.
     */
    private boolean klein = false;
    private DialogTextfeld dialogTextfeld = null;

    /**
     * Set 1 is used when klein is false and set 2 when it is true; each "Pressed" image is shown
     * only in the middle while the mouse hovers.
     */
    private ImageIcon buttonLeft1;
    private ImageIcon buttonLeftPressed1;
    private ImageIcon buttonMiddle1;
    private ImageIcon buttonMiddlePressed1;
    private ImageIcon buttonRight1;
    private ImageIcon buttonRightPressed1;

    private ImageIcon buttonLeft2;
    private ImageIcon buttonLeftPressed2;
    private ImageIcon buttonMiddle2;
    private ImageIcon buttonMiddlePressed2;
    private ImageIcon buttonRight2;
    private ImageIcon buttonRightPressed2;

    private DialogGraphNeu dialogGraphNeu = null;
    private JLabel lblLeft;
    private JLabel lblMiddle;
    private JLabel lblRight;

    /**
     * initComponents must run first because it creates the labels that ladeIcons and setIconForm
     * write to.
     */
    public PanelButtonTextfeld() {
        initComponents();
        ladeIcons();
        setIconForm();
    }

    public void setObjekt(int nr, String text, Frame frame, boolean klein) {
        nummer = nr;
        this.frame = frame;
        value = value;
        this.klein = klein;
        // Type 2 is set before setText, so the text is checked as a number; non-numeric text shows
        // an error dialog and leaves the label as it was.
        artEingabe = 2;
        setText(text);
        setIconForm();
        setIconKlein();
    }

    public void setObjekt(int nr, double value, FrameKoordinatensystem frameKoord, boolean klein) {
        nummer = nr;
        this.frameKoord = frameKoord;
        this.value = value;
        this.klein = klein;
        artEingabe = 2;
        // Double's toString uses exponent form for small or large values, which istZahl rejects;
        // for example 1.0E-5 becomes "0.000010" through BigDecimal, which passes the check.
        setText((value + "").contains("E") ? BigDecimal.valueOf(value).toPlainString() : value + "");
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    public void setObjekt(int nr, int value, FrameKoordinatensystem frameKoord, boolean klein) {
        nummer = nr;
        this.frameKoord = frameKoord;
        this.value = value;
        this.klein = klein;
        artEingabe = 1;
        // Writes the label directly without going through setText; type 1 only affects later
        // edits, which must be whole numbers.
        lblMiddle.setText(value + "");
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    public void setObjekt(int nr, String text, FrameKoordinatensystem frameKoord, boolean klein) {
        nummer = nr;
        this.frameKoord = frameKoord;
        // Type 0 means free text, so later edits are never rejected and value is not changed.
        artEingabe = 0;
        this.klein = klein;
        lblMiddle.setText(text);
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    public void setObjekt(int nr, String text, DialogTextfeld dialogTextfeld, boolean klein) {
        nummer = nr;
        this.dialogTextfeld = dialogTextfeld;
        this.klein = klein;
        artEingabe = 0;
        lblMiddle.setText(text);
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    public void setObjekt(int nr, String text, DialogGraphNeu dialogGraphNeu, boolean klein) {
        nummer = nr;
        this.dialogGraphNeu = dialogGraphNeu;
        this.klein = klein;
        artEingabe = 0;
        lblMiddle.setText(text);
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    /**
     * The caller chooses the input type through art, and setText then checks the formatted value
     * against it.
     */
    public void setObjekt(int nr, double value, int art, JPanel pan, boolean klein) {
        nummer = nr;
        panel = pan;
        this.value = value;
        this.klein = klein;
        this.artEingabe = art;
        setText((value + "").contains("E") ? BigDecimal.valueOf(value).toPlainString() : value + "");
        setIconForm();
        setIconKlein();
        aktualisieren();
    }

    public void setObjekt(int nr, int value, int art, JPanel pan, boolean klein) {
        nummer = nr;
        panel = pan;
        this.value = value;
        this.klein = klein;
        artEingabe = art;
        // With art 1 or 2 an int always passes, for example 5 becomes "5" and matches the
        // digits-only pattern.
        setText(value + "");
        setIconForm();
        setIconKlein();
        aktualisieren();
    }


    /**
     * Loads both icon sets from the classpath and resets the caps and middle to the large,
     * non-hovered images; the constructor then corrects them with setIconForm.
     */
    private void ladeIcons() {
        buttonLeft1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_l.png"));
        buttonLeftPressed1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p1_l.png"));
        buttonMiddle1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_m.png"));
        buttonMiddlePressed1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p1_m.png"));
        buttonRight1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_r.png"));
        buttonRightPressed1 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld1_p1_r.png"));
        buttonLeft2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_l.png"));
        buttonLeftPressed2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p1_l.png"));
        buttonMiddle2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_m.png"));
        buttonMiddlePressed2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p1_m.png"));
        buttonRight2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_r.png"));
        buttonRightPressed2 = new ImageIcon(getClass().getResource("/icons_button/button_textfeld2_p1_r.png"));
        lblLeft.setIcon(buttonLeft1);
        lblMiddle.setIcon(buttonMiddle1);
        lblRight.setIcon(buttonRight1);
    }

    // Checks the input against the current input type (1 = whole number, 2 = number)
    private boolean setText(String str) {
        boolean ok = true;
        // For type 0 no case matches, so ok stays true and the text is shown as it is without
        // touching value.
        switch (artEingabe) {
            case 1:
                if (istGanzeZahl(str)) {
                    value = getZahl(str);
                } else {
                    JOptionPane.showMessageDialog(this, "Bitte eine ganze Zahl eingeben", "Hinweis", JOptionPane.ERROR_MESSAGE);
                    ok = false;
                }
                break;
            case 2:
                if (istZahl(str)) {
                    value = getZahl(str);
                } else {
                    JOptionPane.showMessageDialog(this, "Bitte eine Zahl eingeben", "Hinweis", JOptionPane.ERROR_MESSAGE);
                    ok = false;
                }
                break;
        }
        // The label changes only after the check succeeds; the false result lets openDialog
        // restore textAlt. For example, "3,5" with type 1 fails istGanzeZahl and returns false.
        if (ok) {
            lblMiddle.setText(str);
        }
        return ok;
    }

    /**
     * Sends the label text to each of frameKoord, dialogTextfeld and dialogGraphNeu that is set. A
     * panel owner is chosen by its exact runtime class name: PanelPunkt reloads its data and
     * PanelZahlengerade receives the parsed value. Any other panel class gets only the dirty flag.
     */
    public void aktualisieren() {
        verwalter.setDirty(true);
        if (frameKoord != null) {
            frameKoord.setString(nummer, lblMiddle.getText());
        }
        if (dialogTextfeld != null) {
            dialogTextfeld.setString(nummer, lblMiddle.getText());
        }
        if (dialogGraphNeu != null) {
            dialogGraphNeu.setString(nummer, lblMiddle.getText());
        }
        if (panel != null) {
            String className = panel.getClass().getName();
            if (className.equals("PanelPunkt")) {
                PanelPunkt pan = (PanelPunkt) panel;
                pan.aktualisiereDaten();
            }
            if (className.equals("PanelZahlengerade")) {
                PanelZahlengerade pan = (PanelZahlengerade) panel;
                pan.setValue(nummer, value);
            }
        }
    }

    private void dispose() {
        if (dialogTextfeld != null) {
        }
    }

    /**
     * Only the middle image reacts to hover: while hovered it shows the pressed image with white
     * text, otherwise the normal image with black text.
     */
    private void setIconForm() {
        if (klein) {
            if (entered) {
                lblMiddle.setIcon(buttonMiddlePressed2);
                lblMiddle.setForeground(weiss);
            } else {
                lblMiddle.setIcon(buttonMiddle2);
                lblMiddle.setForeground(schwarz);
            }
        } else {
            if (entered) {
                lblMiddle.setIcon(buttonMiddlePressed1);
                lblMiddle.setForeground(weiss);
            } else {
                lblMiddle.setIcon(buttonMiddle1);
                lblMiddle.setForeground(schwarz);
            }
        }
    }

    /**
     * The end caps depend only on klein and not on hover, so they are set separately from
     * setIconForm.
     */
    private void setIconKlein() {
        if (klein) {
            lblLeft.setIcon(buttonLeft2);
            lblRight.setIcon(buttonRight2);
        } else {
            lblLeft.setIcon(buttonLeft1);
            lblRight.setIcon(buttonRight1);
        }
    }

    public void setBreiteMitte(int m) {
        mitte = m;
        // Keeps the label's current height, which is 0 while the label has not yet been laid out.
        lblMiddle.setPreferredSize(new Dimension(mitte, lblMiddle.getHeight()));
    }

    private void openDialog() {
        textAlt = lblMiddle.getText();
        // The dialog is prefilled with the current text; a null result means it was cancelled, and
        // the label is then left as it is.
        String str = JOptionPane.showInputDialog(this, "Wert", lblMiddle.getText());
        if (str != null) {
            if (!setText(str)) {
                lblMiddle.setText(textAlt);
            }
        }
    }

    /**
     * Accepts an optional leading minus, digits, and at most one '.' or ',' followed by digits.
     * "-2,5" and "7" pass, while ".5", "2." and "1e3" are rejected.
     */
    private boolean istZahl(String str) {
        if (str.matches("\\-?\\d+")
                || str.matches("\\-?\\d+([.]{1}\\d+){1}")
                || str.matches("\\-?\\d+([,]{1}\\d+){1}")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Digits with an optional leading minus only, so "-12" passes while "+12" and "12.0" fail.
     */
    private boolean istGanzeZahl(String str) {
        if (str.matches("\\-?\\d+")) {
            return true;
        } else {
            return false;
        }
    }

    private double getZahl(String str) {
        // Turns a decimal comma into a point so Double.valueOf can parse it, for example "-2,5"
        // becomes -2.5; the callers run this only after the regex check has passed.
        str = str.replace(',', '.');
        return Double.valueOf(str);
    }

    private void initComponents() {

        lblLeft = new JLabel();
        lblMiddle = new JLabel();
        lblRight = new JLabel();

        setMinimumSize(new java.awt.Dimension(240, 37));
        setPreferredSize(new java.awt.Dimension(126, 36));
        // Zero gaps make the three images touch, so they look like one button.
        java.awt.FlowLayout flowLayout1 = new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0);
        flowLayout1.setAlignOnBaseline(true);
        setLayout(flowLayout1);

        lblLeft.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_l.png")));
        lblLeft.setToolTipText("Icon");
        lblLeft.setIconTextGap(bForm - 80);
        add(lblLeft);

        lblMiddle.setFont(new java.awt.Font("Tahoma", 0, 14));
        lblMiddle.setHorizontalAlignment(SwingConstants.CENTER);
        lblMiddle.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_m.png")));
        lblMiddle.setText("0");
        lblMiddle.setToolTipText("");
        // Centred text position draws the text on top of the middle image instead of beside it.
        lblMiddle.setHorizontalTextPosition(SwingConstants.CENTER);
        lblMiddle.setIconTextGap(-60);
        // The dialog opens on press, not on release; there is no click handler.
        lblMiddle.addMouseListener(new java.awt.event.MouseAdapter() {

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblMiddleMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblMiddleMouseExited(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblMiddleMousePressed(evt);
            }
        });
        add(lblMiddle);

        lblRight.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_textfeld1_r.png")));
        lblRight.setToolTipText("Icon");
        lblRight.setIconTextGap(bForm - 80);
        add(lblRight);

    }

    private void lblMiddleMouseEntered(java.awt.event.MouseEvent evt) {
        entered = true;
        setIconForm();
    }

    private void lblMiddleMouseExited(java.awt.event.MouseEvent evt) {
        entered = false;
        setIconForm();
    }

    /**
     * The dialog runs first so that aktualisieren reports the edited or restored text;
     * aktualisieren also runs after a cancel and sends the unchanged text again.
     */
    private void lblMiddleMousePressed(java.awt.event.MouseEvent evt) {
        openDialog();
        aktualisieren();
        dispose();
    }

    public int getArtEingabe() {
        return artEingabe;
    }

    /**
     * Affects only later edits; the text already shown is not checked again.
     */
    public void setArtEingabe(int artEingabe) {
        this.artEingabe = artEingabe;

    }

}
