import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Speichern unter, Oeffnen, zuletzt benutzte Datei und Export als png in einem gewaehlten Ordner.
 */
@Timeout(120)
public class FrameDateiTest {

    @TempDir
    Path ordner;

    private final Verwalter verwalter = Verwalter.getVerwalter();

    @Test
    void speichernOeffnenZuletztBenutzteDateiUndExport() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        Frame frame = new Frame();
        SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
        ObjektPunkt punkt = new ObjektPunkt(1.5, -2.0);
        SwingUtilities.invokeAndWait(() -> {
            neu(frame);
            verwalter.setId(punkt);
            verwalter.add(punkt);
        });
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
        Frame neu = new Frame();
        SwingUtilities.invokeAndWait(() -> neu.setVisible(true));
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
        assertTrue(bild.getWidth() > 100 && bild.getHeight() > 100);
        SwingUtilities.invokeAndWait(neu::dispose);
    }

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
        verwalter.setDirty(false);
        menuPunkt(frame, "Neu").doClick();
    }

    private static void klicke(Frame frame, String text) {
        JMenuItem item = menuPunkt(frame, text);
        SwingUtilities.invokeLater(item::doClick);
    }

    private static JMenuItem menuPunkt(Frame frame, String text) {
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

    // Wartet auf den Dateidialog, waehlt die Datei und wartet, bis er geschlossen ist
    private static void waehleDatei(File datei) throws Exception {
        JDialog dialog = null;
        while (dialog == null) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && chooser(w) != null) {
                    dialog = (JDialog) w;
                }
            }
        }
        JFileChooser chooser = chooser(dialog);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setCurrentDirectory(datei.getParentFile());
            chooser.setSelectedFile(datei);
            chooser.approveSelection();
        });
        while (dialog.isShowing()) {
            Thread.sleep(50);
        }
    }

    private static JFileChooser chooser(Component c) {
        if (c instanceof JFileChooser) {
            return (JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                JFileChooser f = chooser(k);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void warteAuf(File datei) throws Exception {
        for (int i = 0; i < 100 && !datei.isFile(); i++) {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
    }
}
