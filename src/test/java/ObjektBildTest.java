/*
 * Tests pictures (ObjektBild) along the program's own paths: inserting one through the file
 * chooser, hanging it on a dragged point, editing it in PanelBild, and saving and reopening
 * through Frame. Pictures are stored by file name and looked up in the drawing's folder, which is
 * handed to the Verwalter with setLastFileName. Each test resets that folder and the view, because
 * the Frame and the Verwalter singleton are shared. Helper threads answer the modal file chooser
 * and close message boxes. They have to be started before the blocking Frame call, and the message
 * watcher must be interrupted afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.freehep.graphics2d.VectorGraphics;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pictures (ObjektBild) as the program uses them: inserted through Frame.neuSonstiges, hung on a
 * point, changed in PanelBild, saved and reopened through Frame. The drawing and its PNG files lie
 * in a temp folder.
 */
class ObjektBildTest {

    @TempDir
    static Path ordner;

    static Frame frame;
    static Verwalter verwalter = Verwalter.getVerwalter();
    /**
     * Packed sRGB values with full alpha, as getRGB returns them for a TYPE_INT_RGB image.
     */
    static final int ROT = Color.RED.getRGB();
    static final int WEISS = Color.WHITE.getRGB();

    @BeforeAll
    static void start() throws Exception {
        // The red 40 × 20 picture used by most tests.
        erzeugePng(ordner.resolve("rot.png"), 40, 20);
        verwalter.setDirty(false); // sonst fragt der neue Frame modal nach dem Speichern
        // Unlike the other test classes, the Frame is built on the test thread.
        frame = new Frame();
    }

    @AfterAll
    static void ende() {
        verwalter.setDirty(false); // ein spaeterer new Frame() fragte sonst modal nach dem Speichern
    }

    @BeforeEach
    void ordnerDerZeichnung() {
        // The drawing lives in the temp folder; Frame passes its folder on to the Verwalter.
        frame.lastFileName = ordner.resolve("zeichnung.mkd").toString();
        // Reset before each test because earlier tests change the shared Verwalter.
        verwalter.setAnsicht(100.0);
        // The folder carries a trailing separator. Relative picture names such as "rot.png" are
        // looked up in it, as dateinameWirdImOrdnerDerZeichnungGesucht shows.
        verwalter.setLastFileName(ordner.toString() + File.separator);
    }

    static void erzeugePng(Path datei, int breite, int hoehe) throws Exception {
        // Every pixel is pure red, so any pixel inside the drawn picture equals ROT.
        BufferedImage img = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, breite, hoehe);
        g.dispose();
        ImageIO.write(img, "png", datei.toFile());
    }

    static void neu(Objekt obj) {
        // The id is assigned before the object is added, and tests later look the object up by
        // that id.
        verwalter.setId(obj);
        verwalter.add(obj);
    }

    /** Picks datei in the file chooser that Frame.bildLaden will open. */
    static void waehleDateiImDialog(File datei) {
        // Polls at most 200 × 50 ms for a showing dialog that contains a JFileChooser.
        // FrameDateiTest.finde yields that chooser or null.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    JFileChooser fc = w.isShowing() && w instanceof JDialog ? FrameDateiTest.finde(w, JFileChooser.class) : null;
                    if (fc != null) {
                        // approveSelection with a selected file ends the chooser as if Open had
                        // been pressed, so the waiting Frame call receives datei.
                        SwingUtilities.invokeLater(() -> {
                            fc.setSelectedFile(datei);
                            fc.approveSelection();
                        });
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Closes every message (JOptionPane) that appears until the thread is interrupted; notes its text. */
    static Thread schliesseMeldungen(List<String> meldungen) {
        // Runs until it is interrupted, so it closes any number of messages, including ones that
        // appear late.
        Thread t = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    JOptionPane op = w.isShowing() && w instanceof JDialog ? FrameDateiTest.finde(w, JOptionPane.class) : null;
                    if (op != null) {
                        // String.valueOf also copes with a message that is not a String.
                        meldungen.add(String.valueOf(op.getMessage()));
                        try {
                            // invokeAndWait makes sure the dialog is gone before the next scan, so
                            // the same message is not recorded twice.
                            SwingUtilities.invokeAndWait(w::dispose);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    @Test
    void hintergrundbildAusDerDateiauswahlWirdInSeinerGroesseGezeichnet() {
        // Started before neuSonstiges(2), which blocks in the modal file chooser.
        waehleDateiImDialog(ordner.resolve("rot.png").toFile());
        frame.neuSonstiges(2);
        ObjektBild bild = (ObjektBild) frame.getAktObjekt();
        assertEquals(2, bild.getType());
        // Only the file name is kept, because the file lies in the drawing's folder.
        assertEquals("rot.png", bild.pfad);
        assertFalse(bild.isKeinBild());

        // A white background, so every pixel the picture does not cover stays WEISS.
        BufferedImage leinwand = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = leinwand.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1000, 1000);
        new Zeichenflaeche().zeichnenBild(VectorGraphics.create(g), bild);
        // The picture's top left corner converted to canvas pixels, where drawing starts.
        Point2D ecke = verwalter.getPixelOhneBeschraenkung(bild.getLinkeObereEcke());
        int x = (int) ecke.getX();
        int y = (int) ecke.getY();
        assertEquals(ROT, leinwand.getRGB(x, y));
        // Zeichenflaeche schneidet die Pixelgroesse ab, ein Pixel Rundung bleibt offen
        assertEquals(ROT, leinwand.getRGB(x + 38, y + 18), "40 x 20 Pixel gross");
        // Just past the right edge (41 > 40) and, below, just past the bottom edge (21 > 20), the
        // canvas is still white.
        assertEquals(WEISS, leinwand.getRGB(x + 41, y + 10));
        assertEquals(WEISS, leinwand.getRGB(x + 20, y + 21));
    }

    @Test
    void bildAnPunktFolgtDemGezogenenPunkt() {
        ObjektPunkt p = new ObjektPunkt(1.3, 2.7, "P");
        neu(p);
        ObjektBild bild = new ObjektBild(p, "rot.png", "BildP");
        neu(bild);
        // Registers the picture as dependent on p, so moving p updates it.
        verwalter.addAbhaengigesObjekt(p, bild);
        bild.setPosAnker(4); // Punkt in der Mitte des Bildes

        // Drag as the drawing area does it: click selects the point, the drag moves it.
        verwalter.select(verwalter.getPixelOhneBeschraenkung(1.3, 2.7), 1, 0, null);
        assertSame(p, frame.getAktObjekt());
        // Moves p to the world point (3|-1).
        verwalter.setKoordinatenNeu(p, verwalter.getPixelOhneBeschraenkung(3.0, -1.0), 0, 0, 0, 0, false);

        assertEquals(3.0, p.getX(), 1e-6);
        // With anchor 4 the picture is centred on p: the left edge is 3 - width/2 and the top edge
        // is -1 + height/2, since world y grows upwards.
        assertEquals(3.0 - bild.getBildBreite() / 2, bild.getLinkeObereEcke().getX(), 1e-6);
        assertEquals(-1.0 + bild.getBildHoehe() / 2, bild.getLinkeObereEcke().getY(), 1e-6);
    }

    @Test
    void groesseMitFesterProportionUndTransparenzImPanel() {
        ObjektBild bild = new ObjektBild("rot.png", "BildG");
        neu(bild);
        PanelBild panel = new PanelBild();
        panel.setObjekt(bild, frame); // as PanelEigenschaften does for kategorie 9

        // The effects are shown by the checks below: width 8, the fixed ratio of 40:20 gives
        // height 4, and a transparency of 30.
        panel.setValue(300, 8.0);
        panel.setValue(1, true);
        panel.setValue(209, 30.0);

        assertEquals(8.0, bild.getBildBreite(), 1e-9);
        assertEquals(4.0, bild.getBildHoehe(), 1e-9); // 40 x 20 Pixel: Verhaeltnis 2
        assertTrue(bild.isTransparent());
        assertEquals(30.0, bild.getTransparenz(), 1e-9);
    }

    @Test
    void speichernUndWiederOeffnen() {
        ObjektPunkt p = new ObjektPunkt(-2.1, 1.7, "Q");
        neu(p);
        ObjektBild anPunkt = new ObjektBild(p, "rot.png", "BildQ");
        neu(anPunkt);
        verwalter.addAbhaengigesObjekt(p, anPunkt);
        // Anchor 8 puts p on the picture's lower right corner. The expected corner below is (-2.1
        // - 6 | 1.7 + 3).
        anPunkt.setPosAnker(8);
        anPunkt.setBildBreite(6);
        anPunkt.setBildHoehe(3);
        anPunkt.setTransparent(true);
        anPunkt.setTransparenz(25);
        ObjektBild hintergrund = new ObjektBild("rot.png", "BildH");
        neu(hintergrund);
        verwalter.aktualisieren();

        // Both names point to zeichnung.mkd in the temp folder, so saving and reopening use the
        // same file.
        frame.aktuellFileName = frame.lastFileName;
        frame.speichern();
        // Cleared before reopening, as the start comment explains, so no modal save question
        // appears.
        verwalter.setDirty(false);
        frame.oeffnenLastfile();

        ObjektBild a = (ObjektBild) verwalter.getObjektMitId(anPunkt.getId());
        assertNotSame(anPunkt, a);
        assertNotNull(a.getBild());
        assertEquals(3, a.getType());
        assertEquals(8, a.getPosAnker());
        assertTrue(a.isTransparent());
        assertEquals(25.0, a.getTransparenz(), 1e-9);
        assertEquals(-2.1 - 6, a.getLinkeObereEcke().getX(), 1e-9);
        assertEquals(1.7 + 3, a.getLinkeObereEcke().getY(), 1e-9);

        ObjektBild h = (ObjektBild) verwalter.getObjektMitId(hintergrund.getId());
        assertEquals(2, h.getType());
        assertNotNull(h.getBild());
        // Point2D compares by value, so equal coordinates are enough.
        assertEquals(hintergrund.getLinkeObereEcke(), h.getLinkeObereEcke());
        assertEquals(hintergrund.getBildBreite(), h.getBildBreite(), 1e-9);
    }

    @Test
    void fehlendeBilddateiFuehrtZurFehlermeldung() throws Exception {
        // The file exists while the line is written and is deleted before that line is read back.
        erzeugePng(ordner.resolve("weg.png"), 10, 10);
        // Verwalter hands over each line without its line break.
        String zeile = new ObjektBild("weg.png", "BildW").datenSchreiben().trim();
        Files.delete(ordner.resolve("weg.png"));

        // as Verwalter.objektErzeugenAusDaten, up to the check that shows the message with pfad
        ObjektBild geladen = new ObjektBild(77, 2, "BildW");
        geladen.datenLesen(zeile);

        // A missing file leaves no image. pfad keeps the name for the message.
        assertTrue(geladen.isKeinBild());
        assertNull(geladen.getBild());
        assertEquals("weg.png", geladen.pfad);
    }

    @Test
    void dateinameWirdImOrdnerDerZeichnungGesucht() throws Exception {
        Path andererOrdner = Files.createDirectory(ordner.resolve("anders"));
        // This copy is 12 × 34 instead of 40 × 20, so the width read back shows which folder was
        // searched.
        erzeugePng(andererOrdner.resolve("rot.png"), 12, 34);
        String zeile = new ObjektBild("rot.png", "BildO").datenSchreiben().trim();

        verwalter.setLastFileName(andererOrdner.toString() + File.separator);
        ObjektBild geladen = new ObjektBild(78, 2, "BildO");
        geladen.datenLesen(zeile);

        assertEquals(12, geladen.getBild().getWidth());
        // After loading, getPfad holds the full path inside the folder that was searched.
        assertEquals(andererOrdner.resolve("rot.png").toString(), geladen.getPfad());
    }

    @Test
    @Timeout(60)
    void oeffnenLaedtDieBilderAusDemOrdnerDerGeoeffnetenZeichnung() throws Exception {
        // Zeichnung mit eigenem rot.png (24 x 36) in ordner/bilder
        Path bilder = Files.createDirectories(ordner.resolve("bilder"));
        // 24 × 36 tells this copy apart from the 40 × 20 rot.png in the session folder.
        erzeugePng(bilder.resolve("rot.png"), 24, 36);
        verwalter.setLastFileName(bilder.toString() + File.separator);
        ObjektPunkt p = new ObjektPunkt(0.5, 0.5, "R");
        neu(p);
        ObjektBild anPunkt = new ObjektBild(p, "rot.png", "BildR");
        neu(anPunkt);
        verwalter.addAbhaengigesObjekt(p, anPunkt);
        ObjektBild hintergrund = new ObjektBild("rot.png", "BildS");
        neu(hintergrund);
        File mkd = bilder.resolve("bild.mkd").toFile();
        // Saved while the drawing folder is bilder.
        frame.speichernDatenDatei(mkd.getPath());

        // Die Sitzung arbeitet im Ordner, dessen rot.png 40 x 20 gross ist.
        verwalter.setLastFileName(ordner.toString() + File.separator);
        verwalter.setDirty(false);
        List<String> meldungen = Collections.synchronizedList(new ArrayList<>());
        Thread waechter = schliesseMeldungen(meldungen);
        // Both helpers are started before the menu click, which runs on the event thread and waits
        // there in the modal dialogs.
        waehleDateiImDialog(mkd);
        try {
            SwingUtilities.invokeAndWait(() -> FrameDateiTest.menuPunkt(frame, "Öffnen").doClick());
        } finally {
            // Interrupted in finally, so the watcher stops even if opening fails.
            waechter.interrupt();
        }

        // No message means every picture was found.
        assertEquals(List.of(), meldungen);
        for (ObjektBild alt : List.of(anPunkt, hintergrund)) {
            ObjektBild geladen = (ObjektBild) verwalter.getObjektMitId(alt.getId());
            assertNotSame(alt, geladen);
            assertNotNull(geladen.getBild());
            // A width of 24 proves the copy in bilder was loaded, not the 40-pixel one.
            assertEquals(24, geladen.getBild().getWidth(), "rot.png der Zeichnung");
            assertEquals(36, geladen.getBild().getHeight());
        }
    }

    @Test
    @Timeout(60)
    void bildAusFremdemOrdnerWirdGemeldetUndNichtEingefuegt() throws Exception {
        Path fremd = Files.createDirectories(ordner.resolve("fremd"));
        erzeugePng(fremd.resolve("gruen.png"), 10, 10);
        // Counted before the attempt, to show that nothing was added.
        int anzahl = verwalter.getObjekte().size();

        List<String> meldungen = Collections.synchronizedList(new ArrayList<>());
        Thread waechter = schliesseMeldungen(meldungen);
        waehleDateiImDialog(fremd.resolve("gruen.png").toFile());
        try {
            frame.neuSonstiges(2); // gesucht wird ordner/gruen.png
        } finally {
            waechter.interrupt();
        }
        Objekt akt = frame.getAktObjekt();
        int danach = verwalter.getObjekte().size();
        if (akt instanceof ObjektBild) {
            verwalter.remove(akt); // ein Bild ohne Datei hielte spaeter das Oeffnen mit seiner Meldung auf
        }

        // The message names only the file name, not the folder it came from.
        assertEquals(List.of("Das Bild\ngruen.png\nkonnte nicht geladen werden."), meldungen);
        assertEquals(anzahl, danach);
        // The current object is not a picture, so no picture was made current.
        assertFalse(akt instanceof ObjektBild);
    }
}
