/*
 * UI tests for the dynamics dialog. They share one Frame, created on the event thread before all
 * tests, and the dialog read from its private field. Before each test, the private neueZeichnung
 * is called by reflection to start an empty drawing. Each test adds points, circles or graphs and
 * opens the dialog through the main window's button. It picks objects by answering the selection
 * dialog from a helper thread, types row values, and checks the Verwalter's Parameter objects and
 * the moved objects. All waiting is done by polling with 50 ms sleeps and fixed round limits.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Dynamik: der Dialog, den der Button "Dynamik" des Hauptfensters öffnet.
 */
public class DialogParameterTest {

    /**
     * These are static because BeforeAll and AfterAll are static; every test works on this one
     * frame and dialog.
     */
    private static Frame frame;
    private static DialogParameter dlg;
    private final Verwalter verwalter = Verwalter.getVerwalter();

    @BeforeAll
    static void hauptfenster() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        Verwalter.getVerwalter().setDirty(false);
        // invokeAndWait returns only after the assignment, so dlg can read the field right after
        // it.
        SwingUtilities.invokeAndWait(() -> frame = new Frame());
        dlg = (DialogParameter) feld(frame, "dialogParameter");
    }

    /** Ein späteres new Frame() fragt sonst nach dem Speichern der geänderten Zeichnung. */
    @AfterAll
    static void aufraeumen() throws Exception {
        SwingUtilities.invokeAndWait(() -> dlg.setVisible(false));
        Verwalter.getVerwalter().setDirty(false);
    }

    @BeforeEach
    void neueZeichnung() throws Exception {
        verwalter.setDirty(false);
        // neueZeichnung is private, so it is reached by reflection and run on the event thread.
        // The checked reflective exception is wrapped because the Runnable cannot throw it.
        Method m = Frame.class.getDeclaredMethod("neueZeichnung");
        m.setAccessible(true);
        SwingUtilities.invokeAndWait(() -> {
            try {
                m.invoke(frame);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    void freierPunktXWertWirdAnimiertUndGestoppt() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        oeffnen();
        waehle(0, p);
        assertEquals(p.getId(), verwalter.getParameter11().getIdObjekt());
        assertEquals(-1, verwalter.getParameter21().getIndex()); // y-Wert bleibt zunächst fest
        eingeben(0, 0, "0", "1", "0", "x");
        SwingUtilities.invokeAndWait(() -> combo(0, 0).setSelectedIndex(Parameter.modus_wiederholung1));
        klick("butStart");
        // x läuft von 0 bis 1 und springt dann auf 0 zurück
        boolean sprung = false;
        double max = 0;
        double vorher = p.getX();
        // Samples x every 50 ms for up to 5 seconds. A drop of more than 0.5 from the previous
        // sample, such as 0.95 to 0.0, counts as the jump back. max must have reached 1 within
        // 1e-9.
        for (int i = 0; i < 100 && !sprung; i++) {
            Thread.sleep(50);
            double x = p.getX();
            sprung = x < vorher - 0.5;
            max = Math.max(max, x);
            vorher = x;
        }
        assertTrue(sprung);
        assertEquals(1.0, max, 1e-9);
        assertEquals(1.0, p.getY());
        // A second click on the same button stops the run. x must then stay unchanged for 300 ms,
        // and the label must read Start again.
        klick("butStart");
        double x = p.getX();
        Thread.sleep(300);
        assertEquals(x, p.getX());
        assertEquals("Start", ((JButton) feld(dlg, "butStart")).getText());
    }

    @Test
    void kreisradiusUndGraphparameterPerWertebutton() throws Exception {
        ObjektKreis k = kreis(1.5);
        ObjektGraph g = new ObjektGraph("G#f", "a*x");
        neu(g);
        oeffnen();
        waehle(0, k);
        waehle(1, g);
        // "+" am Wertebutton: Vorgabe 1 plus Schrittweite 0,1
        PanelButton2 but = ((PanelButton2[][]) feld(dlg, "butWert"))[0][0];
        // A pressed and a released mouse event are sent to the right label of the first value
        // button, both on the event thread.
        JLabel plus = (JLabel) feld(but, "lblRight");
        SwingUtilities.invokeAndWait(() -> {
            plus.dispatchEvent(new MouseEvent(plus, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
            plus.dispatchEvent(new MouseEvent(plus, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
        });
        // Waits up to 2 seconds. The loop compares exactly, while the assertion after it allows a
        // 1e-9 difference.
        for (int i = 0; i < 40 && k.getRadius() != 1.1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1.1, k.getRadius(), 1e-9);
        // The assertions expect the value 3 to reach the graph, so a*x at x = 2 gives 6.
        dlg.setValue(12, 3.0);
        assertEquals(3.0, g.getParameter());
        assertEquals(6.0, g.berechneY(2, g.getParameter()), 1e-9);
    }

    @Test
    void parameter2FolgtDemGekoppeltenParameter1() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        ObjektKreis k = kreis(1.5);
        oeffnen();
        waehle(0, p);
        waehle(1, k);
        SwingUtilities.invokeAndWait(() -> ((JCheckBox) feld(dlg, "chbKopplung")).doClick());
        assertTrue(verwalter.getParameter12().isKopplungParameter());
        // The second row has term x/2 and coupling is on. Setting 4 in the first row moves P to x
        // = 4, and the coupled radius becomes 4/2 = 2.
        eingeben(1, 0, "-10", "10", "1", "x/2");
        dlg.setValue(11, 4.0);
        assertEquals(4.0, p.getX());
        assertEquals(2.0, k.getRadius(), 1e-9);
    }

    @Test
    void spurEinesBewegtenPunktesAnzeigenUndLoeschen() throws Exception {
        ObjektPunkt p = punkt(0, 0);
        oeffnen();
        waehle(0, p);
        // im Dialog "Spurpunkte setzen" den Haken beim Punkt setzen
        Thread t = new Thread(() -> {
            JDialog d = warteAuf(DialogSpurpunkteSetzen.class);
            SwingUtilities.invokeLater(() -> {
                for (Component c : alle(d.getContentPane())) {
                    if (c instanceof JCheckBox && ((JCheckBox) c).getText().equals(p.getName())) {
                        ((JCheckBox) c).doClick();
                    }
                }
                d.dispose();
            });
        });
        // Started before the click that opens DialogSpurpunkteSetzen. The thread ticks the
        // checkbox labelled with the point's name and disposes the dialog, and join waits for it.
        t.start();
        klick("butSpurpunkte");
        t.join();
        assertTrue(p.isAnzeigenSpurpunkte());
        // Each of the five x values, 1 to 5, moves P, so at least five track points are expected.
        // Deleting keeps at most one and leaves the display on.
        for (int i = 1; i <= 5; i++) {
            dlg.setValue(11, i);
        }
        int vorher = p.getSpurpunkte().size();
        assertTrue(vorher >= 5);
        klick("butSpurpunkteLoeschen");
        assertTrue(p.getSpurpunkte().size() <= 1);
        assertTrue(p.isAnzeigenSpurpunkte());
    }

    @Test
    void hinweiseOeffnen() throws Exception {
        oeffnen();
        klick("butHinweise");
        JDialog d = warteAuf(DialogParameterHinweise.class);
        assertEquals("Hinweise zur Wirkungsweise der Parameter", d.getTitle());
        SwingUtilities.invokeAndWait(d::dispose);
    }

    @Test
    void speichernUndOeffnenBehaeltDieParameter() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        ObjektKreis k = kreis(1.5);
        oeffnen();
        waehle(0, p);
        waehle(1, k);
        // 0,5 uses a decimal comma and is expected back as 0.5. Row 0 also gets periodic mode, the
        // y attribute checkbox and coupling.
        eingeben(0, 0, "-2", "3", "0,5", "2*x");
        SwingUtilities.invokeAndWait(() -> {
            combo(0, 0).setSelectedIndex(Parameter.modus_periodisch);
            ((JCheckBox[][]) feld(dlg, "chbAttribut"))[0][1].doClick(); // y-Wert dazu
            ((JCheckBox) feld(dlg, "chbKopplung")).doClick();
        });
        // Temporary .mkd file, deleted when the JVM exits.
        File datei = File.createTempFile("dynamik", ".mkd");
        datei.deleteOnExit();
        frame.speichernDatenDatei(datei.getPath());

        // The path is set directly and dirty is cleared as before every new drawing; then the file
        // is reopened on the event thread. Loading is expected to hide the dialog.
        frame.lastFileName = datei.getPath();
        verwalter.setDirty(false);
        SwingUtilities.invokeAndWait(frame::oeffnenLastfile);
        assertFalse(dlg.isVisible());

        Parameter p11 = verwalter.getParameter11();
        assertEquals("P", verwalter.getObjektMitId(p11.getIdObjekt()).getName());
        assertEquals(-2.0, p11.getVon());
        assertEquals(3.0, p11.getBis());
        assertEquals(0.5, p11.getStartwert());
        assertEquals("2*x", p11.getTerm());
        assertEquals(Parameter.modus_periodisch, p11.getModus());
        // Expected to be 1 after the y checkbox was ticked, against -1 right after choosing a
        // point in the animation test.
        assertEquals(1, verwalter.getParameter21().getIndex());
        assertEquals(k.getId(), verwalter.getParameter12().getIdObjekt());
        assertTrue(verwalter.getParameter12().isKopplungParameter());
        // Reopening the dialog must show the loaded values in its fields.
        oeffnen();
        assertEquals("P", ((JLabel[]) feld(dlg, "lblObjekt"))[0].getText());
        assertEquals("3", text("txtBis", 0, 0));
        assertEquals(Parameter.modus_periodisch, combo(0, 0).getSelectedIndex());
        assertTrue(((JCheckBox) feld(dlg, "chbKopplung")).isSelected());
    }

    @Test
    void einfacherModusBleibtAmIntervallendeStehen() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        oeffnen();
        waehle(0, p);
        // The mode is left at its default here. The run from 0 to 0,3 must end by itself within 3
        // seconds, with x at 0.3.
        eingeben(0, 0, "0", "0,3", "0", "x");
        klick("butStart");
        JButton start = (JButton) feld(dlg, "butStart");
        for (int i = 0; i < 60 && !start.getText().equals("Start"); i++) {
            Thread.sleep(50);
        }
        assertEquals("Start", start.getText());
        assertEquals(0.3, p.getX(), 1e-9);
    }

    @Test
    void ungueltigeEingabenWerdenVerworfen() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        oeffnen();
        waehle(0, p);
        // von and the term cannot be parsed. The assertions expect -10 and x, the values of the
        // new drawing, both in the Parameter and back in the text fields.
        eingeben(0, 0, "abc", "5", "0", "x+*(");
        Parameter p11 = verwalter.getParameter11();
        assertEquals(-10.0, p11.getVon());
        assertEquals("x", p11.getTerm());
        assertEquals("-10", text("txtVon", 0, 0));
        assertEquals("x", text("txtTerm", 0, 0));
    }

    @Test
    void ohneObjektAendertDerDialogNichts() throws Exception {
        ObjektPunkt p = punkt(2, 1);
        oeffnen();
        waehle(0, p);
        // Clearing the choice sets the object id to -1; setValue must then leave P at x = 2.
        waehle(0, null); // Auswahl wieder aufgehoben
        assertEquals(-1, verwalter.getParameter11().getIdObjekt());
        dlg.setValue(11, 5.0);
        assertEquals(2.0, p.getX());
        // ohne aktiven Parameter endet die Animation nach dem ersten Schritt
        klick("butStart");
        JButton start = (JButton) feld(dlg, "butStart");
        for (int i = 0; i < 40 && !start.getText().equals("Start"); i++) {
            Thread.sleep(50);
        }
        assertEquals("Start", start.getText());
        assertEquals(2.0, p.getX());
    }

    // ------------------------------------------------------------------ Hilfen

    private ObjektPunkt punkt(double x, double y) {
        // Every test point is named P; the save test checks that name after loading.
        ObjektPunkt p = new ObjektPunkt(x, y, "P");
        neu(p);
        return p;
    }

    private ObjektKreis kreis(double r) {
        ObjektPunkt m = new ObjektPunkt(0, 0, "M");
        neu(m);
        ObjektKreis k = new ObjektKreis(m, r, "k");
        neu(k);
        // The circle is registered as a dependent of its centre M at the origin.
        verwalter.addAbhaengigesObjekt(m, k);
        return k;
    }

    private void neu(Objekt obj) {
        verwalter.setId(obj);
        verwalter.add(obj);
    }

    /** wie der Button "Dynamik" des Hauptfensters */
    private void oeffnen() throws Exception {
        JButton but = (JButton) feld(frame, "butParameter");
        SwingUtilities.invokeAndWait(but::doClick);
        // Fails at once when the button does not show the shared dialog.
        assertTrue(dlg.isVisible());
    }

    /** Objekt im Auswahldialog des Parameters nr wählen (null: Auswahl aufheben) */
    private void waehle(int nr, Objekt obj) throws Exception {
        // Started before the click because the click opens the selection dialog. The thread hands
        // it the object, with null clearing the choice, and disposes it on the event thread; join
        // waits for the thread.
        Thread t = new Thread(() -> {
            DialogParameterBearbeiten d = warteAuf(DialogParameterBearbeiten.class);
            SwingUtilities.invokeLater(() -> {
                d.setObj(obj);
                d.dispose();
            });
        });
        t.start();
        JButton but = ((JButton[]) feld(dlg, "butObjekt"))[nr];
        SwingUtilities.invokeAndWait(but::doClick);
        t.join();
    }

    /** von, bis, Startwert und Term einer Zeile eintippen und mit Enter übernehmen */
    private void eingeben(int nr, int a, String von, String bis, String start, String term) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField[][]) feld(dlg, "txtVon"))[nr][a].setText(von);
            ((JTextField[][]) feld(dlg, "txtBis"))[nr][a].setText(bis);
            ((JTextField[][]) feld(dlg, "txtStartwert"))[nr][a].setText(start);
            JTextField txtTerm = ((JTextField[][]) feld(dlg, "txtTerm"))[nr][a];
            txtTerm.setText(term);
            // Only the term field fires its action, as Enter would. The other three fields are
            // filled beforehand, so that this one event is expected to take the whole row.
            txtTerm.postActionEvent();
        });
    }

    private void klick(String name) throws Exception {
        JButton but = (JButton) feld(dlg, name);
        SwingUtilities.invokeAndWait(but::doClick);
    }

    private String text(String name, int nr, int a) {
        return ((JTextField[][]) feld(dlg, name))[nr][a].getText();
    }

    private JComboBox<?> combo(int nr, int a) {
        return ((JComboBox<?>[][]) feld(dlg, "cmbModus"))[nr][a];
    }

    /**
     * Reflective failures become a RuntimeException, so feld can run inside the Runnable lambdas
     * given to invokeAndWait.
     */
    private static Object feld(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static <T extends Window> T warteAuf(Class<T> klasse) {
        // Up to 100 rounds of 50 ms, about 5 seconds, returning the first showing window of the
        // class. An interrupt becomes a RuntimeException, and a timeout an AssertionError naming
        // the class.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (klasse.isInstance(w) && w.isShowing()) {
                    return klasse.cast(w);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError(klasse.getName() + " erscheint nicht");
    }

    /**
     * Builds a depth-first list of all components below c, each parent before its children, so
     * checkboxes nested in panels are found.
     */
    private static java.util.List<Component> alle(Container c) {
        java.util.List<Component> liste = new java.util.ArrayList<>();
        for (Component k : c.getComponents()) {
            liste.add(k);
            if (k instanceof Container) {
                liste.addAll(alle((Container) k));
            }
        }
        return liste;
    }
}
