/*
 * Drives the Darstellung dialog of a circle through its private fields, read by reflection. A
 * short press on the image checkbox opens a file chooser, which a background thread answers. The
 * test then checks the stored texture file name and draws the circle on a white canvas to test one
 * pixel inside and one outside. A second image from a temporary folder is then picked through the
 * load button. The static flags record whether the test itself created the Texturen folder or the
 * red image, so that ende() removes only those.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.freehep.graphics2d.VectorGraphics;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Dialog "Darstellung": Fuellung mit einem Bild aus dem Ordner Texturen.
 */
public class DialogDarstellungTest {

    private final Verwalter verwalter = Verwalter.getVerwalter();
    // Der Dateidialog startet in ./Texturen, relativ zum Arbeitsverzeichnis (Projektordner)
    private static final Path TEXTUREN = Path.of("Texturen");
    private static final Path BILD = TEXTUREN.resolve("rot_test.png");
    /**
     * These are set only when this class created the file or the folder, so files that already
     * exist are left in place.
     */
    private static boolean ordnerAngelegt, bildAngelegt;

    @AfterAll
    static void ende() throws Exception {
        // The image goes first because Files.delete refuses a directory that still has entries.
        if (bildAngelegt) {
            Files.delete(BILD);
        }
        if (ordnerAngelegt) {
            Files.delete(TEXTUREN);
        }
        Verwalter.getVerwalter().setDirty(false); // ein spaeterer new Frame() fragte sonst modal nach dem Speichern
    }

    @Test
    void hakenBeiBildOeffnetDateiauswahlUndFuelltKreisMitDemBild() throws Exception {
        if (!Files.isDirectory(TEXTUREN)) {
            // createDirectory returns the new path, so the flag becomes true once the folder
            // exists.
            ordnerAngelegt = Files.createDirectory(TEXTUREN) != null;
        }
        if (!Files.exists(BILD)) {
            // ImageIO.write returns false when it finds no PNG writer, and the flag then stays
            // false.
            bildAngelegt = ImageIO.write(einfarbig(Color.RED, 8), "png", BILD.toFile());
        }
        verwalter.setDirty(false); // sonst fragt der neue Frame modal nach dem Speichern
        Frame frame = new Frame();
        // M is placed at (1, 1). The circle of radius 2 around it gets an id, a list entry and a
        // dependency on M before the refresh.
        frame.neuPunkt(1, 1, "M", 0, true);
        ObjektKreis kreis = new ObjektKreis((ObjektPunkt) frame.getAktObjekt(), 2.0, "k");
        verwalter.setId(kreis);
        verwalter.add(kreis);
        verwalter.addAbhaengigesObjekt(kreis.getMp(), kreis);
        verwalter.aktualisieren();

        // Darstellung oeffnen wie Frame.showDialogForm(); ein kurzer Druck auf den Haken "Bild"
        // endet in PanelCheckbox.ausfuehren mit einer Dauer unter 300 ms
        SwingUtilities.invokeAndWait(() -> frame.showDialogForm(kreis, new int[] {kreis.getId()}));
        DialogDarstellung dlg = (DialogDarstellung) feld(frame, "dlgForm");
        AtomicReference<File> startordner = new AtomicReference<>();
        // The watcher must already be polling before the checkbox is triggered, because that call
        // is what opens the chooser.
        waehleBildImDialog(startordner, BILD.toAbsolutePath().toFile());
        ((PanelCheckbox) feld(dlg, "chbTexture2")).ausfuehren(100);

        assertNotNull(startordner.get(), "Dateiauswahl wurde nicht geoeffnet");
        // Canonical files make the relative Texturen path comparable with the absolute directory
        // the chooser reports.
        assertEquals(TEXTUREN.toFile().getCanonicalFile(), startordner.get().getCanonicalFile());
        assertEquals("rot_test.png", kreis.getPfadTexture());
        assertEquals(2, kreis.getAuswahlTexture());

        // Zeichnen wie die Zeichenflaeche: innen rot vom Bild, aussen bleibt weiss
        BufferedImage leinwand = einfarbig(Color.WHITE, 1000);
        Zeichenflaeche flaeche = new Zeichenflaeche();
        flaeche.setKoord(verwalter.getKoordinatensystem());
        flaeche.zeichnen(VectorGraphics.create(leinwand.createGraphics()), kreis);
        // World point (1, 1.5) lies 0.5 from the centre, inside radius 2. Point (-2, 1) lies 3
        // away, outside it, so its pixel must stay white.
        Point2D innen = verwalter.getPixelOhneBeschraenkung(1.0, 1.5);
        Point2D aussen = verwalter.getPixelOhneBeschraenkung(-2.0, 1.0);
        assertEquals(Color.RED.getRGB(), leinwand.getRGB((int) innen.getX(), (int) innen.getY()));
        assertEquals(Color.WHITE.getRGB(), leinwand.getRGB((int) aussen.getX(), (int) aussen.getY()));

        // "Laden" mit einem Bild aus einem anderen Ordner: es wird mit vollem Pfad gelesen
        Path ordner = Files.createTempDirectory("andere");
        File blau = ordner.resolve("blau.png").toFile();
        ImageIO.write(einfarbig(Color.BLUE, 8), "png", blau);
        // A fresh reference is needed because the watcher loops only while its reference is null.
        // The already filled one would end it at once.
        waehleBildImDialog(new AtomicReference<>(), blau);
        ((JButton) feld(dlg, "butTextureLaden")).doClick();
        // A new white canvas, so the check sees only the second drawing.
        leinwand = einfarbig(Color.WHITE, 1000);
        flaeche.zeichnen(VectorGraphics.create(leinwand.createGraphics()), kreis);
        assertEquals(Color.BLUE.getRGB(), leinwand.getRGB((int) innen.getX(), (int) innen.getY()));
        Files.delete(blau.toPath());
        Files.delete(ordner);
        SwingUtilities.invokeAndWait(() -> {
            dlg.dispose();
            frame.dispose();
        });
    }

    private static BufferedImage einfarbig(Color farbe, int groesse) {
        BufferedImage bild = new BufferedImage(groesse, groesse, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bild.createGraphics();
        g.setColor(farbe);
        g.fillRect(0, 0, groesse, groesse);
        return bild;
    }

    /** Merkt sich den Startordner der Dateiauswahl und waehlt bild. */
    private static void waehleBildImDialog(AtomicReference<File> startordner, File bild) {
        // Polls every 50 ms for at most 100 rounds, about 5 seconds, for a showing dialog whose
        // content pane holds a file chooser. The start folder is stored first, which also ends the
        // loop. The selection and approval are then posted to the event thread.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 100 && startordner.get() == null; i++) {
                for (Window w : Window.getWindows()) {
                    Container c = w instanceof JDialog && w.isShowing() ? ((JDialog) w).getContentPane() : null;
                    // JFileChooser.showOpenDialog legt den Chooser als einzige Komponente in den Dialog
                    if (c != null && c.getComponentCount() > 0 && c.getComponent(0) instanceof JFileChooser) {
                        JFileChooser fc = (JFileChooser) c.getComponent(0);
                        startordner.set(fc.getCurrentDirectory());
                        SwingUtilities.invokeLater(() -> {
                            fc.setSelectedFile(bild);
                            fc.approveSelection();
                        });
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // Daemon, so a chooser that never appears cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
    }

    private static Object feld(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there and not inherited.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
