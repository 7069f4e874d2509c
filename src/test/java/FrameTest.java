import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.freehep.graphics2d.VectorGraphics;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Programmstart: main baut das Hauptfenster mit dem Koordinatensystem und zeigt es. Dazu Aufrufe
 * des Hauptfensters wie aus dem Menü: Kopieren gebundener Punkte, Namen der 3D-Objekte, Dialog
 * für einen neuen Graphen.
 */
public class FrameTest {

    private static Frame frame;
    private static final Verwalter verwalter = Verwalter.getVerwalter();

    @BeforeAll
    static void hauptfenster() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        SwingUtilities.invokeAndWait(() -> frame = new Frame());
    }

    /** Ein späteres new Frame() fragt sonst nach dem Speichern der geänderten Zeichnung. */
    @AfterAll
    static void aufraeumen() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
        verwalter.setDirty(false);
    }

    @Test
    void startZeigtHauptfensterMitKoordinatensystem() throws Exception {
        Verwalter verwalter = Verwalter.getVerwalter();
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        List<Window> vorher = Arrays.asList(Window.getWindows());
        Frame.main(new String[0]);
        // formWindowOpened legt zuletzt das Geodreieck an
        for (int i = 0; i < 100 && verwalter.getGeodreieck() == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Frame && w.isShowing() && !vorher.contains(w)));
        assertNotNull(verwalter.getKoordinatensystem());
        assertNotNull(verwalter.getGeodreieck());
    }

    @Test
    void koordinatensystemFensterBehaeltKleineEinheit() throws Exception {
        ObjektKoordinatensystem k = verwalter.getKoordinatensystem();
        double einheit = k.getEinheitX();
        k.setEinheitX(0.0001);
        try {
            SwingUtilities.invokeLater(() -> frame.frameKoordinatensystem.setObjekt(k));
            edt(() -> { });
            // vorher: Meldung "Bitte eine Zahl eingeben" zu "1.0E-4", danach die alte Einheit
            for (Window w : Window.getWindows()) {
                if (istMeldung(w)) {
                    edt(w::dispose);
                }
            }
            edt(() -> { });
            assertEquals(0.0001, k.getEinheitX(), 1e-12);
        } finally {
            k.setEinheitX(einheit);
        }
    }

    @Test
    void kopierteGebundenePunkteStehenEinmalInDerReihenfolge() throws Exception {
        ObjektPunkt p = punkt(0, 0, "P");
        ObjektLinie g = new ObjektLinie(p, punkt(4, 0, "Q"), "g", 2);
        neu(g);
        ObjektPunkt m = punkt(0, 3, "M");
        ObjektKreis k = new ObjektKreis(m, 2, "k");
        neu(k);
        verwalter.addAbhaengigesObjekt(m, k);
        // wie das Menü: Punkt auf Linie, Punkt auf Kreis
        ObjektAbbildungTest.antworten(g, null);
        edt(() -> frame.neuPunkt(1));
        Objekt aufLinie = frame.getAktObjekt();
        ObjektAbbildungTest.antworten(k, null);
        edt(() -> frame.neuPunkt(2));
        Objekt aufKreis = frame.getAktObjekt();

        kopieren(aufLinie);
        Objekt kopieKreis = kopieren(aufKreis);
        // ohne Rückfrage löschen (ein neuer Frame liest die Einstellung aus der ini-Datei)
        verwalter.setLoeschenMitNachfrage(false);
        edt(() -> frame.removeObjekt(kopieKreis));
        edt(() -> frame.neuPunkt(0));

        // jede id der Reihenfolge genau einmal und mit Objekt, jedes Objekt darin
        List<Integer> ids = new ArrayList<>(verwalter.getListeReihenfolge());
        assertEquals(ids.size(), new HashSet<>(ids).size(), "doppelt: " + ids);
        assertEquals(verwalter.getObjekte().size(), ids.size(), "Reihenfolge " + ids);
        for (int id : ids) {
            assertNotNull(verwalter.getObjektMitId(id), "id ohne Objekt: " + id);
        }
    }

    @Test
    void geradeUndVielfachenvektorIn3DHeissenGUndV() throws Exception {
        // legt Koordinatensystem3D und Ursprung an (die Meldung wird geschlossen)
        ObjektAbbildungTest.antworten(null, null);
        edt(() -> frame.neuObjekt3D(0));
        Objekt ursprung = frame.getAktObjekt();
        ObjektAbbildungTest.antworten(ursprung, null);
        edt(() -> frame.neuObjekt3D(3));   // Vektor3D am Ursprung
        Objekt vektor = frame.getAktObjekt();

        ObjektAbbildungTest.antworten(ursprung, vektor);
        edt(() -> frame.neuObjekt3D(8));   // Gerade3D (Punkt3D, Vektor3D)
        String gerade = frame.getAktObjekt().getName();
        ObjektAbbildungTest.antworten(ursprung, vektor);
        edt(() -> frame.neuObjekt3D(18));  // Vielfachenvektor (Punkte3D, Vektor3D)
        String vielfaches = frame.getAktObjekt().getName();
        assertTrue(gerade.startsWith("g"), gerade);
        assertTrue(vielfaches.startsWith("v"), vielfaches);
    }

    @Test
    void graphDialogErscheintBeiMausAusserhalbDesFensters() throws Exception {
        // klein genug, dass unter dem Fenster noch Bildschirm ist
        edt(() -> { frame.setVisible(true); frame.setBounds(0, 0, 800, 600); });
        Rectangle b = frame.getBounds();
        Point maus = new Point(b.x + b.width / 2, b.y + b.height + 50);
        assertFalse(b.contains(maus));
        Robot robot = new Robot();
        robot.mouseMove(maus.x, maus.y);
        robot.waitForIdle();

        SwingUtilities.invokeLater(() -> frame.neuGraph(0));
        DialogGraphNeu dlg = warteAuf(DialogGraphNeu.class);
        // der Dialog steht 100 links und 75 über dem Mauszeiger (X11 meldet die Lage verzögert)
        Point soll = new Point(maus.x - 100, maus.y - 75);
        robot.waitForIdle();
        for (int i = 0; i < 40 && !soll.equals(dlg.getLocation()); i++) {
            Thread.sleep(50);
        }
        assertEquals(soll, dlg.getLocation());
        // Term eintragen, Übernehmen, nach dem Namen gefragt: h
        edt(() -> ((JTextField) feld(dlg, "txtFunktionsterm")).setText("x*x"));
        SwingUtilities.invokeLater(((JButton) feld(dlg, "butUebernehmen"))::doClick);
        JOptionPane pane = (JOptionPane) warteAuf(JDialog.class).getContentPane().getComponent(0);
        edt(() -> { pane.setInputValue("h"); pane.setValue(JOptionPane.OK_OPTION); });
        for (int i = 0; i < 100 && !(frame.getAktObjekt() instanceof ObjektGraph); i++) {
            Thread.sleep(50);
        }
        ObjektGraph graph = assertInstanceOf(ObjektGraph.class, frame.getAktObjekt());
        assertEquals("x*x", graph.getTerm());
        assertTrue(verwalter.getObjekte().getListe().contains(graph));
    }

    @Test
    void verborgeneGedrehteBeschriftungDrehtNichtsWeiter() throws Exception {
        ObjektPunkt p = punkt(1, 1, "R");
        p.getTextfeld().setDrehwinkel(30);
        p.setAnzeigenTextfeld(false);
        VectorGraphics g = VectorGraphics.create(
                new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB).getGraphics());
        edt(() -> new Zeichenflaeche().zeichnenTextfeld(g, p));
        // sonst zeichnet die Fläche alle folgenden Objekte um 30° gedreht
        assertTrue(g.getTransform().isIdentity(), g.getTransform().toString());
    }

    @Test
    void freierKreisBehaeltBeimZiehenMitStrgSeinenMittelpunkt() throws Exception {
        edt(() -> frame.neuKreis(4));
        ObjektKreis k = assertInstanceOf(ObjektKreis.class, frame.getAktObjekt());
        double x = k.getX(), y = k.getY();
        // Druck auf den Randpunkt (x+1 | y), dann mit Strg (Index 1) nach (x+3 | y) ziehen
        edt(() -> verwalter.setKoordinatenNeu(k, verwalter.getPixelOhneBeschraenkung(x + 3, y), 1, 0, 1, 0, false));
        assertEquals(x, k.getMp().getX(), 1e-9);
        assertEquals(3, k.getRadius(), 1e-9);
    }

    @Test
    void zeileDerObjektlisteMeldetAenderungenIhremBehaelter() throws Exception {
        // eine Zeile wie in DialogAuswahlObjekt, ohne Hauptfenster
        boolean[] gueltig = new boolean[1];
        edt(() -> {
            JDialog dlg = new JDialog();
            PanelListpanel zeile = new PanelListpanel(new ObjektPunkt(1, 1), dlg);
            dlg.add(zeile);
            dlg.pack();
            zeile.revalidate();
            gueltig[0] = dlg.getContentPane().isValid();
            dlg.dispose();
        });
        assertFalse(gueltig[0]);
    }

    // ------------------------------------------------------------ Hilfen

    private static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private static ObjektPunkt punkt(double x, double y, String name) throws Exception {
        edt(() -> frame.neuPunkt(x, y, name, 0, true));
        return (ObjektPunkt) frame.getAktObjekt();
    }

    private static void neu(Objekt obj) {
        verwalter.setId(obj);
        verwalter.add(obj);
    }

    /** wie F1 in der Objektliste: obj wird aktuell, dann kopiert; gibt die Kopie zurück */
    private static Objekt kopieren(Objekt obj) throws Exception {
        List<Object> vorher = new ArrayList<>(verwalter.getObjekte().getListe());
        edt(() -> {
            frame.aktualisiereAktuellesObjekt(obj, 1, 0, 0, 0);
            frame.copyObjekt();
        });
        for (Object o : verwalter.getObjekte().getListe()) {
            if (!vorher.contains(o) && o.getClass() == obj.getClass() && ((Objekt) o).getType() == obj.getType()) {
                return (Objekt) o;
            }
        }
        throw new AssertionError("keine Kopie von " + obj.getName());
    }

    /** ein sichtbarer Dialog von JOptionPane */
    private static boolean istMeldung(Window w) {
        return w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane;
    }

    private static <T extends Window> T warteAuf(Class<T> klasse) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (klasse.isInstance(w) && w.isShowing() && (klasse != JDialog.class || istMeldung(w))) {
                    return klasse.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(klasse.getName() + " erscheint nicht");
    }

    private static Object feld(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
