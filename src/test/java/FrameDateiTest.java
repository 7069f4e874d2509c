/*
 * Tests the main window's file menu end to end through real Swing dialogs. Each test builds a
 * drawing in the shared Verwalter singleton and clicks a menu item later on the event thread. It
 * then polls the open windows from the test thread and answers the JFileChooser or JOptionPane
 * that appears. The singleton's dirty flag decides whether New, Quit and the Frame constructor ask
 * modally about saving, so the tests set it before and after each step. Waits poll in 50 ms steps
 * and then drain the event queue with an empty invokeAndWait.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Speichern unter, Oeffnen, zuletzt benutzte Datei und Export als png in einem gewaehlten Ordner.
 */
@Timeout(120)
public class FrameDateiTest {

    /**
     * JUnit gives each test a fresh directory, and every saved, exported or pre-existing file
     * lives in it.
     */
    @TempDir
    Path ordner;

    /**
     * The same instance serves every test in the JVM, so its object list and dirty flag carry over
     * from one test to the next.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();

    /**
     * Set only by starteMitPunkt. The test that builds its own local frames leaves it null, so
     * cleanup then skips dispose.
     */
    private Frame frame;

    @AfterEach
    void aufraeumen() throws Exception {
        // spaetere Tests im selben JVM sollen nicht nach dem Speichern gefragt werden
        verwalter.setDirty(false);
        if (frame != null) {
            // Disposed on the event thread, like every other Swing call from the test thread.
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void exportLaesstZeichnungUngespeichert() throws Exception {
        starteMitPunkt();
        // klicke only queues the click, so the test thread keeps running while the action blocks
        // in the modal file chooser.
        klicke(frame, "Zeichnung exportieren (png)");
        // The name has no extension, so the file checked below only exists if export appends
        // ".png".
        waehleDatei(new File(ordner.toFile(), "bild"));
        File png = new File(ordner.toFile(), "bild.png");
        warteAuf(png);
        assertTrue(png.isFile());
        // sonst endete Beenden ohne Frage mit System.exit
        assertTrue(verwalter.isDirty());
        klicke(frame, "Beenden");
        antworte("Dokument vor Beenden speichern?", JOptionPane.CANCEL_OPTION);
        // The empty task runs after the queued cancel handling, so the frame is checked only once
        // that handling is done.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(frame.isDisplayable());
    }

    @Test
    void vorhandeneDateiOhneEndungNurNachFrageUeberschreiben() throws Exception {
        starteMitPunkt();
        // Runs the same scenario twice, once for Save As and once for export. Index 0 is the menu
        // text and index 1 the extension the action appends.
        for (String[] menu : new String[][] {{"Speichern unter ...", "mkd"}, {"Zeichnung exportieren (png)", "png"}}) {
            Path alt = ordner.resolve("zeichnung1." + menu[1]);
            Files.writeString(alt, "alt");
            klicke(frame, menu[0]);
            waehleDatei(new File(ordner.toFile(), "zeichnung1"));
            // Declining overwrite must leave the old content untouched for both menu items.
            antworte("existiert bereits", "Nein");
            SwingUtilities.invokeAndWait(() -> { });
            // The menu text as message shows which of the two passes failed.
            assertEquals("alt", Files.readString(alt), menu[0]);
        }
    }

    @Test
    void neuBehaeltZeichnungBeiAbgebrochenemSpeichern() throws Exception {
        starteMitPunkt();
        int anzahl = verwalter.getObjekte().size();
        klicke(frame, "Neu");
        // Choosing Yes and then cancelling the chooser must abort New, not clear the drawing.
        antworte("Vorhandene Zeichnung speichern?", JOptionPane.YES_OPTION);
        waehleDatei(null);
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(anzahl, verwalter.getObjekte().size());
        // The last object must still be the point P added by starteMitPunkt.
        assertEquals("P", verwalter.getObjektAt(anzahl - 1).getName());
        // Frage mit dem Fensterknopf oder Escape schliessen wirkt wie Abbrechen
        klicke(frame, "Neu");
        antworte("Vorhandene Zeichnung speichern?", JOptionPane.CLOSED_OPTION);
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(anzahl, verwalter.getObjekte().size());
    }

    @Test
    void speichernMitSchreibfehlerBleibtUngespeichert() throws Exception {
        starteMitPunkt();
        // ein Ordner mit dem Namen der Datei laesst sich nicht als Datei schreiben
        Files.createDirectory(ordner.resolve("x.mkd"));
        klicke(frame, "Speichern unter ...");
        waehleDatei(new File(ordner.toFile(), "x"));
        // Confirming overwrite makes the save actually try to write onto the directory, which
        // fails and raises the error message acknowledged next.
        antworte("existiert bereits", "Ja");
        antworte("Fehlermeldung", JOptionPane.OK_OPTION);
        // sonst endete Beenden ohne Frage mit System.exit
        assertTrue(verwalter.isDirty());
    }

    @Test
    void beendenBleibtOffenBeiAbgebrochenemSpeichern() throws Exception {
        starteMitPunkt();
        int anzahl = verwalter.getObjekte().size();
        klicke(frame, "Beenden");
        antworte("Dokument vor Beenden speichern?", JOptionPane.YES_OPTION);
        // vor der Korrektur folgte hier System.exit(0)
        waehleDatei(null);
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(frame.isDisplayable());
        assertEquals(anzahl, verwalter.getObjekte().size());
        assertEquals("P", verwalter.getObjektAt(anzahl - 1).getName());
    }

    // Neue Zeichnung mit einem Punkt P, als ungespeichert markiert
    private void starteMitPunkt() throws Exception {
        // Cleared first so the Frame constructor does not open a modal save question that nobody
        // answers.
        verwalter.setDirty(false);
        frame = new Frame();
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        // nach formWindowOpened, das dirty zuruecksetzt
        SwingUtilities.invokeAndWait(() -> {
            neu(frame);
            // Adds the point P at (2 | 3). The flag set next makes every later New or Quit ask
            // about saving.
            frame.neuPunkt(2, 3, "P", 0, true);
            verwalter.setDirty(true);
        });
    }

    @Test
    void speichernOeffnenZuletztBenutzteDateiUndExport() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        // A local frame, so the field stays null and cleanup does not dispose it. It is disposed
        // explicitly further down.
        Frame frame = new Frame();
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        ObjektPunkt punkt = new ObjektPunkt(1.5, -2.0);
        SwingUtilities.invokeAndWait(() -> {
            neu(frame);
            // The id is assigned before the object is added.
            verwalter.setId(punkt);
            verwalter.add(punkt);
        });
        // Text "P^2" mit Index 1 ergibt den Namen "P^2#1", '^' steht also vor '#'
        punkt.setName("P^2", "1", "", "");
        // Read back only after setName, because this combined name is what loading must reproduce.
        String name = punkt.getName();
        int anzahl = verwalter.getObjekte().size();

        // Datei - Speichern unter: Ordner und Name aus dem Dateidialog
        klicke(frame, "Speichern unter ...");
        waehleDatei(new File(ordner.toFile(), "x"));
        File mkd = new File(ordner.toFile(), "x.mkd");
        warteAuf(mkd);
        assertTrue(mkd.isFile());

        // Oeffnen liest sie mit allen Objekten wieder
        SwingUtilities.invokeAndWait(() -> neu(frame));
        klicke(frame, "Öffnen");
        waehleDatei(mkd);
        pruefeGeladen(anzahl, name);

        // Beenden schreibt die ini-Datei; nach einem neuen Start oeffnet das Menue die Datei
        frame.speichernIniDatei();
        SwingUtilities.invokeAndWait(frame::dispose);
        // The second frame starts from the ini file written above, which is where the recent-file
        // entry comes from.
        Frame neu = new Frame();
        SwingUtilities.invokeAndWait(() -> neu.setVisible(true));
        // Clearing the drawing first means the later object count can only be reached by the
        // reload.
        SwingUtilities.invokeAndWait(() -> neu(neu));
        SwingUtilities.invokeAndWait(() -> menuPunkt(neu, "Öffnen zuletzt benutzte Datei").doClick());
        pruefeGeladen(anzahl, name);

        // Zeichnung exportieren (png)
        klicke(neu, "Zeichnung exportieren (png)");
        waehleDatei(new File(ordner.toFile(), "x"));
        File png = new File(ordner.toFile(), "x.png");
        warteAuf(png);
        BufferedImage bild = ImageIO.read(png);
        assertNotNull(bild);
        // Both sides must exceed 100 pixels, which rules out an empty or degenerate image.
        assertTrue(bild.getWidth() > 100 && bild.getHeight() > 100);
        SwingUtilities.invokeAndWait(neu::dispose);
    }

    /**
     * Polls for up to 100 × 50 ms = 5 s until the object count matches, then drains the event
     * queue. After that it checks that the last object has the expected name and the coordinates
     * (1.5 | -2.0) to within 1e-9.
     */
    private void pruefeGeladen(int anzahl, String name) throws Exception {
        for (int i = 0; i < 100 && verwalter.getObjekte().size() != anzahl; i++) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(anzahl, verwalter.getObjekte().size());
        Objekt p = verwalter.getObjektAt(anzahl - 1);
        assertEquals(name, p.getName());
        assertEquals(1.5, ((ObjektPunkt) p).x, 1e-9);
        assertEquals(-2.0, ((ObjektPunkt) p).y, 1e-9);
    }

    // Datei - Neu, ohne Rueckfrage
    private void neu(Frame frame) {
        // Cleared so New does not ask. doClick runs synchronously here, so callers invoke this
        // helper on the event thread.
        verwalter.setDirty(false);
        menuPunkt(frame, "Neu").doClick();
    }

    private static void klicke(Frame frame, String text) {
        JMenuItem item = menuPunkt(frame, text);
        // invokeLater rather than invokeAndWait, because the click may open a modal dialog that
        // the test thread itself must answer.
        SwingUtilities.invokeLater(item::doClick);
    }

    /**
     * Searches only the items of the top-level menus and returns the first exact text match. Null
     * entries are skipped, and an unknown text fails the test with that text.
     */
    static JMenuItem menuPunkt(Frame frame, String text) {
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = frame.getJMenuBar().getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                JMenuItem item = menu.getItem(j);
                if (item != null && text.equals(item.getText())) {
                    return item;
                }
            }
        }
        throw new AssertionError(text);
    }

    // Wartet auf den Dateidialog, waehlt die Datei (null: Abbrechen) und wartet, bis er geschlossen ist
    private static void waehleDatei(File datei) throws Exception {
        // Takes any showing dialog that contains a file chooser, searched by finde through its
        // component tree.
        JDialog dialog = warteAufDialog(d -> finde(d, JFileChooser.class) != null);
        JFileChooser chooser = finde(dialog, JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            if (datei == null) {
                chooser.cancelSelection();
                return;
            }
            // Sets the directory before the file so the selection resolves in the temp folder.
            // approveSelection then closes the dialog as OK.
            chooser.setCurrentDirectory(datei.getParentFile());
            chooser.setSelectedFile(datei);
            chooser.approveSelection();
        });
        // This loop has no bound of its own, so the class timeout of 120 s ends a hang.
        while (dialog.isShowing()) {
            Thread.sleep(50);
        }
    }

    // Wartet auf die Frage mit diesem Text und beantwortet sie, das schliesst den Dialog
    private static void antworte(String text, Object antwort) throws Exception {
        // String.valueOf also handles a message that is not a String. The substring must be unique
        // among showing dialogs, because the first match wins.
        JDialog dialog = warteAufDialog(d -> finde(d, JOptionPane.class) != null
                && String.valueOf(finde(d, JOptionPane.class).getMessage()).contains(text));
        JOptionPane pane = finde(dialog, JOptionPane.class);
        // Setting the value closes the dialog the pane was shown in. The answer may be an option
        // constant or a button text.
        SwingUtilities.invokeAndWait(() -> pane.setValue(antwort));
        while (dialog.isShowing()) {
            Thread.sleep(50);
        }
    }

    /**
     * Polls every showing window for up to 200 × 50 ms = 10 s before failing.
     */
    private static JDialog warteAufDialog(Predicate<JDialog> passt) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && passt.test((JDialog) w)) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("kein passender Dialog");
    }

    /**
     * Depth-first search in component order that returns the first component of the type,
     * including c itself, or null if there is none.
     */
    static <T> T finde(Component c, Class<T> typ) {
        if (typ.isInstance(c)) {
            return typ.cast(c);
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T t = finde(k, typ);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static void warteAuf(File datei) throws Exception {
        // Waits at most 5 s and never fails itself; the callers assert on the file afterwards.
        for (int i = 0; i < 100 && !datei.isFile(); i++) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
    }
}
