/*
 * Tests mapping objects the way the menu builds them, with every Frame call run on the Swing event
 * thread. Each test creates points, builds a mapping with neuAbbildung(type), derives an image
 * point with neuAbbildung(5) and checks its coordinates. The selection dialog that neuAbbildung
 * opens blocks the call, so antworten must start its daemon helper before the edt call that opens
 * the dialog. The single Frame and the Verwalter singleton keep their objects from test to test,
 * so objects are found by reference or id and never by position. Further tests cover the
 * properties panel, saving and reopening, the order of deletion and drawing after an earlier
 * object was removed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import org.freehep.graphics2d.VectorGraphics;

/**
 * Mappings as the menu builds them: Frame.neuAbbildung(0..4) for the mapping and
 * Frame.neuAbbildung(5) ("Abbildung → Bildpunkt") for the image point (ObjektPunkt type 14). The
 * selection dialog is answered by a helper thread. Objects are looked up by reference or id, so
 * the shared Verwalter state of other tests does not matter.
 */
public class ObjektAbbildungTest {

    /**
     * Tolerance for computed coordinates: a rotation by 90° goes through sine and cosine, which
     * give values close to the exact integers but not equal to them.
     */
    private static final double EPS = 1e-9;
    /**
     * Created once in start and shared by all tests.
     */
    private static Frame frame;
    private static final Verwalter verwalter = Verwalter.getVerwalter();

    @BeforeAll
    static void start() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        // invokeAndWait returns only after the constructor has finished on the event thread, so
        // frame is set before the first test runs.
        SwingUtilities.invokeAndWait(() -> frame = new Frame());
        // Set once for the whole class, before any deletion test calls removeObjekt.
        verwalter.setLoeschenMitNachfrage(false);
    }

    // ------------------------------------------------------------ Hilfsmethoden

    /** Answers the next selection dialog with o1/o2, or closes the next message box. */
    static void antworten(Objekt o1, Objekt o2) {
        // Polls at most 200 times every 50 ms, about ten seconds, and answers the first showing
        // dialog it finds. If none appears, the thread simply ends.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    // Window.getWindows also returns disposed dialogs from earlier tests, so only
                    // windows that are showing count.
                    if (!w.isShowing()) {
                        continue;
                    }
                    if (w instanceof DialogAuswahlObjekt) {
                        DialogAuswahlObjekt d = (DialogAuswahlObjekt) w;
                        // Both objects are set and the dialog is disposed in one event-thread
                        // task, so the choice is in place when the modal dialog closes and the
                        // blocked caller continues.
                        SwingUtilities.invokeLater(() -> { d.obj1 = o1; d.obj2 = o2; d.dispose(); });
                        return;
                    }
                    // A message box is recognised by a JOptionPane as the first component of its
                    // content pane. It is closed without an answer, which lets the refused
                    // deletion go on.
                    if (w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        SwingUtilities.invokeLater(w::dispose);
                        return;
                    }
                }
                // An interrupt ends the helper quietly.
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        // Daemon, so a helper that is still polling does not keep the JVM alive.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Runs r on the event thread and waits for it. An exception thrown by r comes back wrapped in
     * an InvocationTargetException.
     */
    private static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private static ObjektPunkt punkt(double x, double y, String name) throws Exception {
        // neuPunkt makes the new point the current object, which is read after invokeAndWait has
        // returned.
        edt(() -> frame.neuPunkt(x, y, name, 0, true));
        return (ObjektPunkt) frame.getAktObjekt();
    }

    /** Menu "Neues Objekt → Abbildung"; auswahl is the centre or the axis (null for type 4). */
    private static ObjektAbbildung abbildung(int type, Objekt auswahl) throws Exception {
        // Type 4 is built without a selection dialog, so no helper is started for it.
        if (auswahl != null) {
            antworten(auswahl, null);
        }
        // The helper is already polling when this call blocks in the dialog.
        edt(() -> frame.neuAbbildung(type));
        return (ObjektAbbildung) frame.getAktObjekt();
    }

    /** Menu "Abbildung → Bildpunkt". */
    private static ObjektPunkt bildpunkt(ObjektPunkt p, ObjektAbbildung abb) throws Exception {
        // obj1 is the point to be mapped and obj2 is the mapping.
        antworten(p, abb);
        edt(() -> frame.neuAbbildung(5));
        ObjektPunkt b = (ObjektPunkt) frame.getAktObjekt();
        // Recomputes the drawing so the image point holds its mapped coordinates before they are
        // read.
        edt(frame::aktualisieren);
        return b;
    }

    private static void assertLage(double x, double y, ObjektPunkt p) {
        // Type 14 is the image point created by neuAbbildung(5).
        assertEquals(14, p.getType());
        assertEquals(x, p.getX(), EPS, "x von " + p.getName());
        assertEquals(y, p.getY(), EPS, "y von " + p.getName());
    }

    // ------------------------------------------------------------ Aufgaben

    @Test
    void punktspiegelung() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(0, punkt(0, 0, "Z"));
        // Point reflection at Z(0|0): (1|2) becomes (-1|-2).
        assertLage(-1, -2, bildpunkt(a, abb));
    }

    @Test
    void streckungMitFaktor2() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(2, punkt(0, 0, "Z"));
        abb.setStreckungsfaktor(2);
        // Enlargement about Z by factor 2: (1|2) becomes (2|4). The factor is set after the
        // mapping exists and takes effect at the aktualisieren call inside bildpunkt.
        assertLage(2, 4, bildpunkt(a, abb));
    }

    @Test
    void drehungUm90Grad() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(3, punkt(0, 0, "Z"));
        abb.setDrehwinkel(90);
        // Rotation by 90° about the origin maps (x|y) to (-y|x), so (1|2) becomes (-2|1).
        assertLage(-2, 1, bildpunkt(a, abb));
    }

    @Test
    void verschiebungUm2und1() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(4, null);
        abb.setVerschiebungX(2);
        abb.setVerschiebungY(1);
        // Translation by (2|1): (1|2) becomes (3|3).
        assertLage(3, 3, bildpunkt(a, abb));
    }

    @Test
    void achsenspiegelungAnGeradeDurch00und10() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        // The line is not built through the menu, so it gets its id and is registered by hand. It
        // is refreshed before it is offered in the selection dialog.
        ObjektLinie g = new ObjektLinie(punkt(0, 0, "P"), punkt(1, 0, "Q"), "g", 2);
        verwalter.setId(g);
        verwalter.add(g);
        edt(frame::aktualisieren);
        ObjektAbbildung abb = abbildung(1, g);
        // Reflection in the x-axis through (0|0) and (1|0): (1|2) becomes (1|-2).
        assertLage(1, -2, bildpunkt(a, abb));
    }

    @Test
    void panelVerschiebtBildpunkt() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektPunkt z = punkt(0, 0, "Z");
        // All three mappings keep their default parameters here; the panel changes them below.
        ObjektPunkt bS = bildpunkt(a, abbildung(2, z));
        ObjektPunkt bD = bildpunkt(a, abbildung(3, z));
        ObjektPunkt bV = bildpunkt(a, abbildung(4, null));
        edt(() -> {
            PanelAbbildung pan = new PanelAbbildung();
            // getIdTrans of an image point is the id of its mapping, so the panel is attached to
            // the mapping behind each image point.
            pan.setObjekt(verwalter.getObjektMitId(bS.getIdTrans()), frame);
            pan.setValue(234, 3);     // Streckungsfaktor
            pan.setObjekt(verwalter.getObjektMitId(bD.getIdTrans()), frame);
            pan.setValue(241, 180);   // Drehwinkel
            pan.setObjekt(verwalter.getObjektMitId(bV.getIdTrans()), frame);
            pan.setValue(242, -1);    // dx
            pan.setValue(243, 4);     // dy
        });
        // No aktualisieren follows the panel calls, so these checks require the panel's setValue
        // to move the image points already. Factor 3 gives (3|6), 180° gives (-1|-2) and (-1|4)
        // gives (0|6).
        assertLage(3, 6, bS);
        assertLage(-1, -2, bD);
        assertLage(0, 6, bV);
    }

    @Test
    void speichernUndOeffnenErgibtDieselbenBildpunkte() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektPunkt z = punkt(0, 0, "Z");
        ObjektLinie g = new ObjektLinie(punkt(0, 0, "P"), punkt(1, 0, "Q"), "g", 2);
        verwalter.setId(g);
        verwalter.add(g);
        ObjektAbbildung streckung = abbildung(2, z);
        streckung.setStreckungsfaktor(2);
        ObjektAbbildung drehung = abbildung(3, z);
        drehung.setDrehwinkel(90);
        ObjektAbbildung verschiebung = abbildung(4, null);
        verschiebung.setVerschiebungX(2);
        verschiebung.setVerschiebungY(1);
        ObjektPunkt[] bilder = {bildpunkt(a, abbildung(0, z)), bildpunkt(a, abbildung(1, g)),
            bildpunkt(a, streckung), bildpunkt(a, drehung), bildpunkt(a, verschiebung)};
        // Ordered like bilder, whose index i is also the mapping type checked below.
        double[][] erwartet = {{-1, -2}, {1, -2}, {2, 4}, {-2, 1}, {3, 3}};

        File datei = File.createTempFile("abbildung", ".mkd");
        datei.deleteOnExit();
        frame.speichernDatenDatei(datei.getAbsolutePath());
        // oeffnenDatenDatei is not public, so it is called through reflection. It returns true
        // when the file was read.
        Method oeffnen = Frame.class.getDeclaredMethod("oeffnenDatenDatei", String.class);
        oeffnen.setAccessible(true);
        edt(() -> {
            try {
                assertTrue((Boolean) oeffnen.invoke(frame, datei.getAbsolutePath()));
            } catch (ReflectiveOperationException e) {
                // A Runnable cannot throw checked exceptions, so reflection failures are rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
            frame.aktualisieren();
        });

        for (int i = 0; i < bilder.length; i++) {
            ObjektPunkt neu = (ObjektPunkt) verwalter.getObjektMitId(bilder[i].getId());
            // Reopening builds new objects with the same ids. assertNotSame shows the file was
            // really read back.
            assertNotSame(bilder[i], neu);
            assertLage(erwartet[i][0], erwartet[i][1], neu);
            ObjektAbbildung abb = (ObjektAbbildung) verwalter.getObjektMitId(neu.getIdTrans());
            assertEquals(i, abb.getType());
            // Each mapping got exactly one image point, so that point is the first entry of its id
            // list.
            assertEquals(neu.getId(), abb.getIdBildPunkte().get(0));
        }
    }

    @Test
    void abbildungWirdNachIhrenBildpunktenGeloescht() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(4, null);
        ObjektPunkt b = bildpunkt(a, abb);
        // Read before the deletions so the removal of the connecting segment can be checked
        // afterwards.
        int idStrecke = b.getIdStrecke();

        // refused while the image point depends on it (the message box is closed)
        antworten(null, null);
        // Deleting the mapping is refused while an image point depends on it. Both objects stay in
        // place.
        edt(() -> frame.removeObjekt(abb));
        assertSame(abb, verwalter.getObjektMitId(abb.getId()));
        assertSame(b, verwalter.getObjektMitId(b.getId()));

        // image point first (with its connecting segment), then the mapping
        edt(() -> frame.removeObjekt(b));
        assertNull(verwalter.getObjektMitId(b.getId()));
        assertNull(verwalter.getObjektMitId(idStrecke));
        edt(() -> frame.removeObjekt(abb));
        assertNull(verwalter.getObjektMitId(abb.getId()));
    }

    @Test
    void removeAbbildungEntferntZuerstDieBildpunkte() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(4, null);
        ObjektPunkt b = bildpunkt(a, abb);
        // Unlike Frame.removeObjekt, this call removes the image points and keeps the mapping
        // itself in the list.
        verwalter.removeAbbildung(abb);
        assertNull(verwalter.getObjektMitId(b.getId()));
        assertSame(abb, verwalter.getObjektMitId(abb.getId()));
        assertEquals(0, abb.getListeBildunkte().size());
    }

    // ------------------------------------------------------------ Regeln und Randfaelle

    @Test
    void bildpunkteAndererAbbildungenGehoerenNichtDazu() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektPunkt z = punkt(0, 0, "Z");
        ObjektAbbildung abb1 = abbildung(0, z);
        ObjektAbbildung abb2 = abbildung(3, z);
        ObjektPunkt b1 = bildpunkt(a, abb1);
        ObjektPunkt b2 = bildpunkt(a, abb2);
        // b3 maps b1 again, so abb2 owns two image points and abb1 owns only b1.
        ObjektPunkt b3 = bildpunkt(b1, abb2);   // Bild eines Bildes
        assertEquals(1, abb1.getListeBildunkte().size());
        assertSame(b1, abb1.getListeBildunkte().elementAt(0));
        // The ids are listed in the order the image points were created.
        assertEquals(java.util.List.of(b2.getId(), b3.getId()), abb2.getIdBildPunkte());
        // b1 is (-1|-2). A rotation by 90° maps (x|y) to (-y|x), which gives (2|-1).
        assertLage(2, -1, b3);   // (-1|-2) um 90° gedreht
    }

    @Test
    void zentrumBewegtSichMit() throws Exception {
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektPunkt z = punkt(0, 0, "Z");
        ObjektPunkt b = bildpunkt(a, abbildung(0, z));
        z.setX(1);
        z.setY(1);
        edt(frame::aktualisieren);
        // With the centre moved to (1|1), the point reflection maps (1|2) to (2·1-1 | 2·1-2) =
        // (1|0).
        assertLage(1, 0, b);
    }

    @Test
    void zeichnenNachLoeschenEinesFrueherenObjekts() throws Exception {
        // X is created before the others, so deleting it shifts the list positions of every later
        // object while their ids stay the same.
        ObjektPunkt x = punkt(5, 5, "X");
        ObjektPunkt a = punkt(1, 2, "A");
        ObjektAbbildung abb = abbildung(4, null);
        bildpunkt(a, abb);
        edt(() -> frame.removeObjekt(x));   // positions in the list no longer match the ids
        edt(frame::aktualisieren);
        // Draws into an off-screen image, so no window has to be shown.
        VectorGraphics g = VectorGraphics.create(
                new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB).getGraphics());
        edt(() -> assertDoesNotThrow(() -> new Zeichenflaeche().zeichnenAbbildung(g, abb)));
    }
}
