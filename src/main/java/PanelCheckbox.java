/*
 * A toggle drawn as a form or checkbox image, with optional text beside it, that reports its
 * boolean status to an owner. Each setObjekt overload stores a slot number, one owner reference
 * and the status. Pressing either label starts a background thread that waits for release and then
 * passes the held time to the Swing thread. There ausfuehren either flips the status or opens the
 * form dialog for aktObjekt, and then aktualisieren sends the status on. The hover state, the
 * status and variante together pick the image.
 */
import java.awt.Color;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Runnable because the panel itself is the task of the thread that times each press.
 */
public class PanelCheckbox extends JPanel implements Konstanten, Runnable {

    private final String TAG = "PanelCheckbox: ";

    private Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Written on the Swing thread by press and release and polled by the timing thread; volatile
     * makes the release visible so the loop ends.
     */
    private volatile boolean holding = false;
    /**
     * A new thread is created for each press and replaces the previous reference.
     */
    private Thread thread;
    private boolean status = false;
    private boolean selectedDaten = false;

    private int kategorie = -1;
    private Objekt aktObjekt = null;
    private JPanel panel = null;
    private Frame frame = null;
    private static final int bForm = 0;
    private boolean enteredObjekt = false;
    private ObjektGraph graph = null;
    private FrameKoordinatensystem frameKoord = null;
    private String auswahl = "";

    /**
     * Slot index sent along with the status, so the owner knows which of its settings changed.
     */
    private int nummer = -1;
    private DialogDarstellung dialogForm = null;
    private DialogTextfeld dialogTextfeld = null;
    /**
     * 0 uses the "form" images and 1 the "check" images; with any other value setIconForm changes
     * nothing.
     */
    private int variante = 0;
    private FrameGeodreieck frameGeodreieck = null;

    public PanelCheckbox() {
        initComponents();
        lblCheck.setToolTipText("Klick");
        // The text label stays hidden until one of the setText methods is called.
        lblText.setVisible(false);
    }

    /**
     * Does not call aktualisieren, so the owner hears nothing until the user acts.
     */
    public void setObjekt(int nr, boolean status, Icon icon, FrameKoordinatensystem frameKoord) {
        nummer = nr;
        this.frameKoord = frameKoord;
        this.status = status;
        setIconForm();
    }

    public void setObjekt(int nr, boolean status, FrameKoordinatensystem frameKoord) {
        setObjekt(nr, status, null, frameKoord);
    }

    public void setObjekt(int nr, boolean status, Icon icon, DialogDarstellung dialogForm) {
        nummer = nr;
        this.dialogForm = dialogForm;
        this.status = status;
        setIconForm();
    }

    public void setObjekt(int nr, boolean status, DialogDarstellung dialogForm) {
        setObjekt(nr, status, null, dialogForm);
    }

    public void setObjekt(int nr, boolean status, Icon icon, JPanel panel) {
        nummer = nr;
        this.panel = panel;
        this.status = status;
        setIconForm();
    }

    public void setObjekt(int nr, boolean status, JPanel panel) {
        setObjekt(nr, status, null, panel);
    }

    public void setObjekt(int nr, boolean status, Icon icon, DialogTextfeld dialogTextfeld) {
        nummer = nr;
        this.dialogTextfeld = dialogTextfeld;
        this.status = status;
        setIconForm();
    }

    public void setObjekt(int nr, boolean status, DialogTextfeld dialogTextfeld) {
        setObjekt(nr, status, null, dialogTextfeld);
    }

    public void setObjekt(int nr, boolean status, Icon icon, FrameGeodreieck frameGeodreieck) {
        nummer = nr;
        this.frameGeodreieck = frameGeodreieck;
        this.status = status;
        setIconForm();
    }

    /**
     * Setting text also makes the label visible; the colour overload additionally replaces its
     * default blue.
     */
    public void setText(String str) {
        lblText.setText(str);
        lblText.setVisible(true);
    }

    public void setText(String str, Color c) {
        lblText.setText(str);
        lblText.setVisible(true);
        lblText.setForeground(c);
    }

    /**
     * Sends the status to every owner reference that is not null. A setObjekt overload never
     * clears references set by earlier calls, so a control bound to two owner kinds reports to
     * both. A panel owner is matched by its exact runtime class name against ten classes, and any
     * other panel gets only the dirty flag.
     */
    public void aktualisieren() {
        verwalter.setDirty(true);
        if (frameKoord != null) {
            frameKoord.setValue(nummer, status);
        }
        if (dialogForm != null) {
            dialogForm.setValue(nummer, status);
        }
        if (dialogTextfeld != null) {
            dialogTextfeld.setValue(nummer, status);
        }
        if (frameGeodreieck != null) {
            frameGeodreieck.setValue(nummer, status);
        }
        if (panel != null) {
            String className = panel.getClass().getName();
            if (className.equals("PanelPunkt")) {
                PanelPunkt pan = (PanelPunkt) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelLinie")) {
                PanelLinie pan = (PanelLinie) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelGraph")) {
                PanelGraph pan = (PanelGraph) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelSonstiges")) {
                PanelSonstiges pan = (PanelSonstiges) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelZahlengerade")) {
                PanelZahlengerade pan = (PanelZahlengerade) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelSchraegbild")) {
                PanelSchraegbild pan = (PanelSchraegbild) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelBild")) {
                PanelBild pan = (PanelBild) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelObjekt3D")) {
                PanelObjekt3D pan = (PanelObjekt3D) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelWinkel")) {
                PanelWinkel pan = (PanelWinkel) panel;
                pan.setValue(nummer, status);
            }
            if (className.equals("PanelKreis")) {
                PanelKreis pan = (PanelKreis) panel;
                pan.setValue(nummer, status);
            }
        }
    }

    /**
     * Updates only the image; owners are not told, so aktualisieren must be called separately if
     * they should be.
     */
    public void setStatus(boolean status) {
        this.status = status;
        setIconForm();
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Loads a new ImageIcon from the classpath on every call. Hover over either label picks the
     * "pressed" images, so variante 1 with status true while hovered shows
     * button_check_selected_pressed.png.
     */
    private void setIconForm() {
        if (variante == 0) {
            if (!enteredObjekt) {
                if (status == false) {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form.png")));
                } else {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_selected.png")));
                }
            } else {
                if (status == false) {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_pressed.png")));
                } else {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_form_selected_pressed.png")));
                }
            }
        }
        if (variante == 1) {
            if (!enteredObjekt) {
                if (status == false) {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check.png")));
                } else {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_selected.png")));
                }
            } else {
                if (status == false) {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_pressed.png")));
                } else {
                    lblCheck.setIcon(new ImageIcon(getClass().getResource("/icons_button/button_check_selected_pressed.png")));
                }
            }
        }
    }

    private void initComponents() {

        lblCheck = new javax.swing.JLabel();
        lblText = new javax.swing.JLabel();

        setMinimumSize(new java.awt.Dimension(240, 37));
        setPreferredSize(new java.awt.Dimension(52, 42));
        // A gap of 5 separates the image from the text; the vertical gap is 0.
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

        lblCheck.setHorizontalAlignment(SwingConstants.CENTER);
        lblCheck.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons_button/button_form.png")));
        lblCheck.setToolTipText("");
        lblCheck.setHorizontalTextPosition(SwingConstants.CENTER);
        // Press and release drive the timing; the click handler is empty, so toggling happens only
        // through ausfuehren.
        lblCheck.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblCheckMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblCheckMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblCheckMouseExited(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblCheckMousePressed(evt);
            }

            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblCheckMouseReleased(evt);
            }
        });
        add(lblCheck);

        lblText.setFont(new java.awt.Font("Tahoma", 1, 12));
        lblText.setForeground(new java.awt.Color(0, 0, 255));
        lblText.setText("Text");
        lblText.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblTextMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblTextMouseExited(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lblTextMousePressed(evt);
            }

            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                lblTextMouseReleased(evt);
            }
        });
        add(lblText);
    }

    private void lblCheckMousePressed(java.awt.event.MouseEvent evt) {
        // holding is set before the thread starts so that its loop sees true; if it were set
        // afterwards, the loop could exit at once and count the press as short.
        holding = true;
        thread = new Thread(this);
        thread.start();
        setIconForm();
    }

    private void lblCheckMouseReleased(java.awt.event.MouseEvent evt) {
        // The timing thread notices this within one 100 ms sleep.
        holding = false;
        setIconForm();
    }

    private void lblCheckMouseEntered(java.awt.event.MouseEvent evt) {
        enteredObjekt = true;
        setIconForm();
    }

    private void lblCheckMouseExited(java.awt.event.MouseEvent evt) {
        enteredObjekt = false;
        setIconForm();
    }

    private void lblCheckMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * The text label shares hover and press handling with the image, so pressing the text also
     * toggles.
     */
    private void lblTextMouseEntered(java.awt.event.MouseEvent evt) {
        enteredObjekt = true;
        setIconForm();
    }

    private void lblTextMouseExited(java.awt.event.MouseEvent evt) {
        enteredObjekt = false;
        setIconForm();
    }

    private void lblTextMousePressed(java.awt.event.MouseEvent evt) {
        holding = true;
        thread = new Thread(this);
        thread.start();
        setIconForm();
    }

    private void lblTextMouseReleased(java.awt.event.MouseEvent evt) {
        holding = false;
        setIconForm();
    }

    // Measures how long the mouse button is held down
    @Override
    public void run() {
        // dauer is only updated after each 100 ms sleep. A release at 150 ms is noticed at about
        // 200 and counts as short, while a release at 210 ms is noticed at about 300 and already
        // counts as long.
        long startzeit = System.currentTimeMillis();
        long zeit = System.currentTimeMillis();
        long dauer = zeit - startzeit;
        try {
            while (holding == true) {
                Thread.sleep(100);
                zeit = System.currentTimeMillis();
                dauer = zeit - startzeit;
            }
            final long gemesseneDauer = dauer;
            // The final copy is needed for the lambda capture, and invokeLater moves the label and
            // owner updates onto the Swing thread.
            SwingUtilities.invokeLater(() -> ausfuehren(gemesseneDauer));
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("PanelButton2: " + e.getMessage());
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    // Short press toggles the status, long press opens the form dialog
    public void ausfuehren(long dauer) {
        // A long press only acts when aktObjekt has been set, and it uses the frame passed to the
        // two-argument setAktObjekt; in both cases the image is refreshed and the owner is
        // notified.
        if (dauer < 300) {
            status = !status;
        } else {
            if (aktObjekt != null) {
                frame.showDialogForm(aktObjekt, null);
            }
        }
        setIconForm();
        aktualisieren();
    }

    public void setAktObjekt(Objekt aktObjekt, Frame frame) {
        this.aktObjekt = aktObjekt;
        this.frame = frame;
    }

    /**
     * Keeps whatever frame an earlier two-argument call stored.
     */
    public void setAktObjekt(Objekt aktObjekt) {
        this.aktObjekt = aktObjekt;
    }

    public int getVariante() {
        return variante;
    }

    /**
     * The image is not redrawn here; the new variante shows on the next hover, press or setStatus.
     */
    public void setVariante(int variante) {
        this.variante = variante;
    }

    /**
     * Created in initComponents, which the constructor calls before anything else uses these
     * labels.
     */
    private javax.swing.JLabel lblCheck;
    private javax.swing.JLabel lblText;
}
