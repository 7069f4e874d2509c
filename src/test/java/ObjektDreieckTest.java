/*
 * Tests triangles through the program's own entry points: Frame.neuDreieck and related menu calls,
 * the PanelDreieck properties panel, selecting and dragging, saving and loading, arrowheads, a
 * circle through three points, oblique drawings and a 3D triangle. The Frame is shared and static,
 * while @BeforeEach clears the Verwalter and recreates the standard objects, so each test starts
 * from a fresh drawing. mitDialogen runs an action while a background thread answers every
 * selection dialog with the next queued id set and closes message boxes, then checks that every id
 * set was used. Private fields of dialogs and panels are reached by reflection through feld.
 * Unlike the other test classes, most Frame calls run directly on the test thread.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Dreiecke, wie das Programm sie erzeugt und benutzt: Menue "Neues Objekt -> Dreieck" ueber
 * Frame.neuDreieck, Eigenschaftenpanel, Ziehen, Speichern/Laden, Pfeilspitzen, Umkreis,
 * Schraegbilder und 3D-Dreieck.
 */
@Timeout(120)
public class ObjektDreieckTest {

    /**
     * Tolerance for lengths and angles computed with square roots and trigonometry.
     */
    private static final double EPS = 1e-6;
    private static Frame frame;
    /**
     * An instance field, but it holds the same singleton as the static frame's Verwalter.
     */
    private final Verwalter verwalter = Verwalter.getVerwalter();

    @BeforeAll
    static void frameErzeugen() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        Verwalter.getVerwalter().setDirty(false);
        // Built on the event thread and waited for.
        SwingUtilities.invokeAndWait(() -> frame = new Frame());
    }

    /** Neue Zeichnung: Liste leeren, Standardobjekte wie beim Programmstart */
    @BeforeEach
    void neueZeichnung() {
        verwalter.setDirty(false);
        // Clearing removes every object, so the standard objects of a program start are added back
        // before refreshing.
        verwalter.clear();
        frame.standardobjekte();
        verwalter.aktualisieren();
    }

    // ------------------------------------------------------------------ Hilfen

    private ObjektPunkt punkt(double x, double y, String name) {
        // Runs on the calling thread. The new point becomes the current object.
        frame.neuPunkt(x, y, name, 0, true);
        return (ObjektPunkt) frame.getAktObjekt();
    }

    /**
     * Fuehrt aktion aus und bedient dabei die modalen Dialoge: Meldungen werden geschlossen, in
     * jedem DialogAuswahlObjekt werden der Reihe nach die Objekte mit den angegebenen Ids gewaehlt
     * und uebernommen.
     */
    private void mitDialogen(Runnable aktion, int[]... auswahl) throws Exception {
        // One id set per expected selection dialog, used in the order the dialogs appear.
        Deque<int[]> offen = new ArrayDeque<>(java.util.List.of(auswahl));
        // An exception on the helper thread cannot fail the test by itself, so it is kept here and
        // rethrown after the action.
        AtomicReference<Throwable> fehler = new AtomicReference<>();
        Thread bediener = new Thread(() -> {
            // Runs until the finally block below interrupts it.
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    if (!w.isShowing()) {
                        continue;
                    }
                    try {
                        // Once the queue is empty, further selection dialogs are not answered.
                        if (w instanceof DialogAuswahlObjekt && !offen.isEmpty()) {
                            int[] ids = offen.poll();
                            // invokeAndWait finishes the choice before the next scan. A dialog
                            // that was still showing would otherwise be found again and take the
                            // next id set.
                            SwingUtilities.invokeAndWait(() -> waehle((DialogAuswahlObjekt) w, ids));
                        } else if (w instanceof JDialog && enthaeltOptionPane((JDialog) w)) {
                            SwingUtilities.invokeAndWait(w::dispose);
                        }
                    } catch (Exception e) {
                        // den modalen Dialog schliessen, damit der Test nicht haengen bleibt
                        fehler.set(e);
                        // The dialog is closed so the blocked action can return, and the stored
                        // error is reported as an AssertionError.
                        SwingUtilities.invokeLater(w::dispose);
                        return;
                    }
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        bediener.start();
        try {
            aktion.run();
        } finally {
            // interrupt followed by join makes sure the helper has stopped before offen and fehler
            // are read.
            bediener.interrupt();
            bediener.join();
        }
        if (fehler.get() != null) {
            throw new AssertionError(fehler.get());
        }
        // Ids left in the queue mean fewer selection dialogs opened than expected.
        assertTrue(offen.isEmpty(), "nicht alle Dialoge wurden geoeffnet");
    }

    private static boolean enthaeltOptionPane(JDialog d) {
        // The same rule for telling message boxes apart as in the other tests.
        return d.getContentPane().getComponentCount() > 0
                && d.getContentPane().getComponent(0) instanceof JOptionPane;
    }

    private void waehle(DialogAuswahlObjekt dlg, int[] ids) {
        try {
            for (int k = 0; k < ids.length; k++) {
                // The k-th id goes to the dialog's (k+1)-th list and its model, both private
                // fields found by name.
                JList<?> liste = (JList<?>) feld(dlg, "lisObjekte" + (k + 1));
                DefaultListModel<?> model = (DefaultListModel<?>) feld(dlg, "modelObjekte" + (k + 1));
                int index = -1;
                for (int i = 0; i < model.size(); i++) {
                    // List entries are object names, and getId maps a name back to its id. The
                    // loop does not stop at a match, so the last matching entry is chosen.
                    if (verwalter.getId((String) model.get(i)) == ids[k]) {
                        index = i;
                    }
                }
                assertTrue(index > -1, "Objekt " + ids[k] + " fehlt in Liste " + (k + 1));
                liste.setSelectedIndex(index);
                // A single left click is dispatched after the index is set, as a user's click
                // would follow the selection.
                liste.dispatchEvent(new MouseEvent(liste, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
            }
            ((JButton) feld(dlg, "butUebernehmen")).doClick();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object feld(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared in the object's own class, not inherited
        // ones.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Das Eigenschaftenpanel, das der Frame fuer das aktuelle Dreieck zeigt */
    private static PanelDreieck panelDreieck() throws ReflectiveOperationException {
        // The panel is reached through the private field that holds the properties panel of
        // frameEigenschaften.
        return ((PanelEigenschaften) feld(frame.frameEigenschaften, "panObjektEigenschaften")).panDreieck;
    }

    private static void assertPunkt(double x, double y, ObjektPunkt p) {
        assertEquals(x, p.x, EPS, "x von " + p.name);
        assertEquals(y, p.y, EPS, "y von " + p.name);
    }

    /** Seitenlaengen und Winkel passen zu den Eckpunkten (Seite i gegenueber Ecke i) */
    private static void assertStimmig(ObjektDreieck d) {
        for (int i = 0; i < 3; i++) {
            // Side i lies opposite corner i. For example, side 0 runs from corner 1 to corner 2.
            ObjektPunkt p = d.getPunkt((i + 1) % 3);
            ObjektPunkt q = d.getPunkt((i + 2) % 3);
            assertEquals(p.abstand(q), d.getSeitenlaenge(i), EPS, "Seite " + i);
        }
        // The three interior angles must add up to 180 degrees.
        assertEquals(180, d.getWinkel(0) + d.getWinkel(1) + d.getWinkel(2), EPS);
    }

    // ------------------------------------------------------------------ Menue

    @Test
    void menueFreiesRechtwinkligesGleichschenkligesDreieck() {
        // Types 0, 23 and 24 need no selection, so they are created without mitDialogen.
        frame.neuDreieck(0);
        ObjektDreieck frei = (ObjektDreieck) frame.getAktObjekt();
        frame.neuDreieck(23);
        ObjektDreieck recht = (ObjektDreieck) frame.getAktObjekt();
        frame.neuDreieck(24);
        ObjektDreieck gleich = (ObjektDreieck) frame.getAktObjekt();

        assertEquals(5, frei.getKategorie());
        assertEquals(0, frei.getType());
        assertPunkt(0, 0, frei.getPunkt(0));
        assertStimmig(frei);

        assertEquals(23, recht.getType());
        // The right triangle has its right angle at corner 0 and side 0 of length 5 by default.
        assertEquals(90, recht.getWinkel(0), EPS);
        assertEquals(5, recht.getSeitenlaenge(0), EPS);
        assertStimmig(recht);

        assertEquals(24, gleich.getType());
        assertEquals(gleich.getSeitenlaenge(0), gleich.getSeitenlaenge(1), EPS);
        assertStimmig(gleich);
        assertSame(gleich, verwalter.getObjektMitId(gleich.getId()));
    }

    @Test
    void menueDreieckAusPunkten() throws Exception {
        ObjektPunkt a = punkt(1, 1, "A");
        ObjektPunkt b = punkt(5, 1, "B");
        ObjektPunkt c = punkt(2, 4, "C");

        // One selection dialog that receives three ids.
        mitDialogen(() -> frame.neuDreieck(1), new int[] {a.getId(), b.getId(), c.getId()});
        ObjektDreieck abc = (ObjektDreieck) frame.getAktObjekt();
        assertEquals(1, abc.getType());
        assertSame(c, abc.getPunkt(2));
        assertStimmig(abc);

        mitDialogen(() -> frame.neuDreieck(3), new int[] {a.getId(), c.getId()});
        ObjektDreieck steigung = (ObjektDreieck) frame.getAktObjekt();
        assertEquals(3, steigung.getType());
        // A(1|1) and C(2|4) give the right-angle corner (2|1), taking x from C and y from A. The
        // slope is (4-1)/(2-1) = 3.
        assertPunkt(2, 1, steigung.getPunkt(1));
        assertEquals(90, steigung.getWinkel(1), EPS);
        assertTrue(steigung.getListeDaten().get(3).contains("m=3"));

        mitDialogen(() -> frame.neuDreieck(4), new int[] {a.getId(), b.getId()});
        ObjektDreieck gleichseitig = (ObjektDreieck) frame.getAktObjekt();
        assertEquals(4, gleichseitig.getType());
        // The base AB from (1|1) to (5|1) has length 4, so the height is 2√3 and the apex is (3 |
        // 1+2√3).
        assertPunkt(3, 1 + 2 * Math.sqrt(3), gleichseitig.getPunkt(2));

        // Ein Punkt wird verschoben: alle drei Dreiecke folgen ihm.
        a.setXY(0, 1);
        // After A moves to (0|1): abc follows A, the corner of steigung keeps x from C and y from
        // A so it stays at (2|1), and side 2 of gleichseitig becomes the distance 5 from A to B.
        verwalter.aktualisieren();
        assertPunkt(0, 1, abc.getPunkt(0));
        assertPunkt(2, 1, steigung.getPunkt(1));
        assertEquals(5, gleichseitig.getSeitenlaenge(2), EPS);
    }

    @Test
    void menueObjekteAmDreieck() throws Exception {
        ObjektPunkt a = punkt(0, 0, "A");
        ObjektPunkt b = punkt(4, 0, "B");
        ObjektPunkt c = punkt(0, 3, "C");
        mitDialogen(() -> frame.neuDreieck(1), new int[] {a.getId(), b.getId(), c.getId()});
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        int[] dreieck = {d.getId()};

        // Expected point type for each art from 5 to 10. Indexes 0 to 4 are not used.
        int[] punktTyp = {0, 0, 0, 0, 0, 16, 17, 18, 19, 20, 21};
        ObjektPunkt[] erzeugt = new ObjektPunkt[11];
        for (int art = 5; art <= 10; art++) {
            final int a1 = art;
            // Each art opens one selection dialog, which gets the triangle.
            mitDialogen(() -> frame.neuDreieck(a1), dreieck);
            erzeugt[art] = (ObjektPunkt) frame.getAktObjekt();
            assertEquals(punktTyp[art], erzeugt[art].getType(), "Art " + art);
        }
        verwalter.aktualisieren();
        // Index 0: Ecke A und Gegenseite BC von (4,0) nach (0,3)
        assertPunkt(1.44, 1.92, erzeugt[5]);      // Hoehenfusspunkt
        assertPunkt(2, 1.5, erzeugt[6]);          // Seitenmitte
        assertPunkt(2, 1.5, erzeugt[9]);          // Umkreismittelpunkt
        assertPunkt(1, 1, erzeugt[10]);           // Inkreismittelpunkt
        // Hoehe als Linie zu drei Punkten (Typ 13): von A bis zum Fusspunkt auf BC
        ObjektLinie hoehe = new ObjektLinie(a, b, c, "h", 13);
        hoehe.aktualisieren();
        assertEquals(new Point2D.Double(1.44, 1.92).distance(hoehe.getpNach()), 0, EPS);
        assertEquals(2.4, hoehe.getLaenge(), EPS);

        int anzahl = verwalter.getObjekte().size();
        frame.neuDreieck(0);
        ObjektDreieck frei = (ObjektDreieck) frame.getAktObjekt();
        mitDialogen(() -> frame.neuDreieck(21), new int[] {frei.getId()});
        // Art 21 on a free triangle adds four objects, and all three corners become registered
        // points of type 11.
        assertEquals(anzahl + 4, verwalter.getObjekte().size());
        for (int i = 0; i < 3; i++) {
            ObjektPunkt ecke = frei.getPunkt(i);
            assertEquals(11, ecke.getType());
            assertSame(ecke, verwalter.getObjektMitId(ecke.getId()));
        }
        frei.setX(2);
        verwalter.aktualisieren();
        // Moving the free triangle with setX moves its registered corner 0 to x = 2.
        assertPunkt(2, 0, frei.getPunkt(0));
    }

    // ------------------------------------------------------------------ Bearbeiten

    @Test
    void panelSeitenWinkelDrehungPosition() throws Exception {
        frame.neuDreieck(0);
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        PanelDreieck pan = panelDreieck();
        assertSame(d, pan.dreieck);

        // Value 2 sets side c. With A at the origin and no rotation, B moves to (5|0).
        pan.setValue(2, 5.0);
        assertEquals(5, d.getSeitenlaenge(2), EPS);
        assertPunkt(5, 0, d.getPunkt(1));

        pan.setValue(3, 90.0);
        // Value 3 rotates by 90°, so B turns from (5|0) to (0|5).
        assertPunkt(0, 5, d.getPunkt(1));

        d.setX(1);
        d.setY(2);
        // setX and setY move corner A. aktualisiereDaten then gives A (1|2) and B (1|2+5).
        pan.aktualisiereDaten();
        assertPunkt(1, 2, d.getPunkt(0));
        assertPunkt(1, 7, d.getPunkt(1));
        assertStimmig(d);

        // Rechtwinkliges Dreieck: Katheten b und c, Hypotenuse a folgt
        frame.neuDreieck(23);
        ObjektDreieck r = (ObjektDreieck) frame.getAktObjekt();
        // The same panel now shows the new right triangle. Setting side b to 6 makes a = √(6² +
        // 4²).
        pan.setValue(1, 6.0);
        assertEquals(Math.sqrt(36 + 16), r.getSeitenlaenge(0), EPS);
        assertEquals(90, r.getWinkel(0), EPS);

        // SWW [c, Beta, Gamma]: die erste Zeile zeigt die Seite c, ein neuer Wert dort aendert c
        frame.neuDreieck(16);
        ObjektDreieck sww = (ObjektDreieck) frame.getAktObjekt();
        PanelButton2 seiteC = (PanelButton2) feld(pan, "buttonsBestimmungsstueck1");
        // The first row of a type-16 triangle shows side c. Changing it keeps the angle at corner
        // 2 at 70°.
        assertEquals(sww.getSeitenlaenge(2), seiteC.getValue(), EPS);
        seiteC.setValue(6.0);
        // aktualisieren passes the value typed into the row on to the triangle.
        seiteC.aktualisieren();
        assertEquals(6, sww.getSeitenlaenge(2), EPS);
        assertEquals(70, sww.getWinkel(2), EPS);
        assertStimmig(sww);
    }

    @Test
    void panelLehntUnmoeglicheSeiteAb() throws Exception {
        frame.neuDreieck(0);
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        PanelDreieck pan = panelDreieck();
        // No triangle can be closed with side a = 100 and the two other sides, so side 0 keeps its
        // 4.
        pan.setValue(0, 100.0);
        assertEquals(4, d.getSeitenlaenge(0), EPS);
        assertStimmig(d);
    }

    @Test
    void auswaehlenUndZiehen() {
        frame.neuDreieck(0);
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        // Deselected first, so the click below has to find the triangle again.
        verwalter.deselektieren();

        // Klick auf die Mitte der Seite BC waehlt das Dreieck
        ObjektPunkt b = d.getPunkt(1);
        ObjektPunkt c = d.getPunkt(2);
        // The pixel of the midpoint of BC, which lies on the triangle's edge.
        Point2D aufBC = verwalter.getPixelOhneBeschraenkung((b.x + c.x) / 2, (b.y + c.y) / 2);
        assertSame(d, verwalter.select(aufBC, 1, 1, null));

        // Ziehen ohne Taste verschiebt, mit Strg (Index 1) wird gedreht
        Point2D ziel = verwalter.getPixelOhneBeschraenkung(3, 2);
        // A drag without a modifier key moves corner A to (3|2).
        verwalter.setKoordinatenNeu(d, ziel, 0, 0, 0, 0, true);
        assertPunkt(3, 2, d.getPunkt(0));
        Point2D oben = verwalter.getPixelOhneBeschraenkung(3, 6);
        // A drag with modifier index 1 to the point straight above A, (3|6), turns the triangle to
        // 90°. After aktualisieren, B lies c units above A.
        verwalter.setKoordinatenNeu(d, oben, 0, 0, 1, 0, true);
        assertEquals(90, d.getWinkelScheitel1(), EPS);
        d.aktualisieren();
        assertEquals(3, d.getPunkt(1).x, EPS);
        assertEquals(2 + d.getSeitenlaenge(2), d.getPunkt(1).y, EPS);
    }

    // ------------------------------------------------------------------ Speichern

    @Test
    void speichernUndOeffnen() throws Exception {
        ObjektPunkt a = punkt(1, 1, "A");
        ObjektPunkt b = punkt(5, 1, "B");
        ObjektPunkt c = punkt(2, 4, "C");
        mitDialogen(() -> frame.neuDreieck(1), new int[] {a.getId(), b.getId(), c.getId()});
        ObjektDreieck abc = (ObjektDreieck) frame.getAktObjekt();
        frame.neuDreieck(23);
        ObjektDreieck recht = (ObjektDreieck) frame.getAktObjekt();
        recht.setSeitenlaenge(1, 2.5);
        recht.setWinkelScheitel1(30);
        recht.setX(-2);
        recht.setFuellen(true);
        recht.setFuellfarbe(Color.RED);
        verwalter.aktualisieren();
        // Corner 2 is recorded before saving so its position can be compared after loading.
        double[] vorher = {recht.getPunkt(2).x, recht.getPunkt(2).y};

        File datei = File.createTempFile("dreieck", ".mkd");
        datei.deleteOnExit();
        frame.speichernDatenDatei(datei.getPath());
        // The saved file is read as UTF-8 and loaded through Verwalter.datenLesen into the cleared
        // drawing.
        String s = new String(Files.readAllBytes(datei.toPath()), StandardCharsets.UTF_8);

        verwalter.clear();
        assertTrue(verwalter.datenLesen(frame, s));
        verwalter.aktualisieren();

        ObjektDreieck abc2 = (ObjektDreieck) verwalter.getObjektMitId(abc.getId());
        ObjektDreieck recht2 = (ObjektDreieck) verwalter.getObjektMitId(recht.getId());
        assertEquals(1, abc2.getType());
        assertEquals(abc.getName(), abc2.getName());
        // The loaded triangle uses the reloaded point object itself as corner 2, not a copy of it.
        assertSame(verwalter.getObjektMitId(c.getId()), abc2.getPunkt(2));
        assertPunkt(2, 4, abc2.getPunkt(2));

        assertEquals(23, recht2.getType());
        assertEquals(30, recht2.getWinkelScheitel1(), EPS);
        assertTrue(recht2.isFuellen());
        assertEquals(Color.RED, recht2.getFuellfarbe());
        assertPunkt(vorher[0], vorher[1], recht2.getPunkt(2));
        // A round trip writes exactly the same data line.
        assertEquals(recht.datenSchreiben(), recht2.datenSchreiben());
    }

    // ------------------------------------------------------------------ Pfeil, Kreis

    @Test
    void linieMitPfeilspitze() throws Exception {
        // Neither end point is registered with the Verwalter.
        ObjektLinie linie = new ObjektLinie(new ObjektPunkt(0, 0), new ObjektPunkt(4, 0));
        linie.setLinienstaerke(0.05);
        Pfeil pfeil = new Pfeil(linie, new Point2D.Double(0, 0), new Point2D.Double(4, 0), Color.BLUE, 2, 1, 0, true, 1.0, false);
        // The arrowhead triangle sits in a private field of Pfeil.
        ObjektDreieck spitze = (ObjektDreieck) feld(pfeil, "dreieck1");

        // Die Spitze C liegt auf dem unregistrierten Ankerpunkt am Linienende und zeigt nach rechts.
        assertEquals(2, spitze.getType());
        assertPunkt(4, 0, spitze.getPunkt(2));
        assertTrue(spitze.getPunkt(0).x < 4 && spitze.getPunkt(1).x < 4);
        // Both base corners lie left of the tip and share one x, so the base is perpendicular to
        // the horizontal line.
        assertEquals(spitze.getPunkt(0).x, spitze.getPunkt(1).x, EPS);
        assertTrue(spitze.isFuellen());
        assertEquals(Color.BLUE, spitze.getFuellfarbe());

        // eine erneute Aktualisierung behaelt den Anker
        spitze.aktualisieren();
        assertPunkt(4, 0, spitze.getPunkt(2));
    }

    @Test
    void kreisDurchDreiPunkte() throws Exception {
        ObjektPunkt a = punkt(0, 0, "A");
        ObjektPunkt b = punkt(4, 0, "B");
        ObjektPunkt c = punkt(0, 2, "C");
        mitDialogen(() -> frame.neuKreis(6), new int[] {a.getId(), b.getId(), c.getId()});
        verwalter.aktualisieren();
        ObjektKreis k = null;
        // The loop keeps the last circle in the list, which is the one just created.
        for (int i = 0; i < verwalter.getObjekte().size(); i++) {
            if (verwalter.getObjektAt(i) instanceof ObjektKreis) {
                k = (ObjektKreis) verwalter.getObjektAt(i);
            }
        }
        assertNotNull(k);
        // The right angle is at A, so the centre is the midpoint of BC, (2|1), and the radius is
        // |BC|/2 = √(16+4)/2 = √5.
        assertEquals(Math.sqrt(5), k.getRadius(), EPS);
        assertPunkt(2, 1, k.getMp());

        // Drei Punkte auf einer Geraden: kein Dreieck, der Kreis bleibt wie er war
        c.setXY(8, 0);
        verwalter.aktualisieren();
        assertEquals(Math.sqrt(5), k.getRadius(), EPS);
        // Three points on one line fail the side check, which leaves the circle unchanged.
        assertFalse(new ObjektDreieck(a, b, c).seitenlaengenPruefen());
    }

    // ------------------------------------------------------------------ Schraegbild, 3D

    @Test
    void schraegbildPyramidenUndPrisma() {
        int[] typen = {1, 2, 3};               // Prisma 3-seitig, Pyramide 4-seitig, Pyramide 3-seitig
        int[] dreiecke = {2, 4, 4};
        for (int t = 0; t < typen.length; t++) {
            // A fresh drawing for each type, so only that type's triangles are counted.
            neueZeichnung();
            frame.neuSchraegbild(typen[t]);
            verwalter.aktualisieren();
            int anzahl = 0;
            for (int i = 0; i < verwalter.getObjekte().size(); i++) {
                if (verwalter.getObjektAt(i) instanceof ObjektDreieck) {
                    ObjektDreieck f = (ObjektDreieck) verwalter.getObjektAt(i);
                    assertEquals(22, f.getType());
                    assertTrue(f.getFlaecheninhalt() > 0, "Flaeche " + f.getName());
                    assertStimmig(f);
                    for (int k = 0; k < 3; k++) {
                        // Every corner is a registered point, which means it has an id.
                        assertTrue(f.getPunkt(k).getId() > -1, "Ecke ist ein Punkt des Schraegbilds");
                    }
                    anzahl++;
                }
            }
            assertEquals(dreiecke[t], anzahl, "Schraegbild " + typen[t]);
        }

        // Die Flaechen der zuletzt erzeugten Pyramide ueberstehen Speichern und Oeffnen
        String s = verwalter.datenSchreiben();
        verwalter.clear();
        assertTrue(verwalter.datenLesen(frame, s));
        verwalter.aktualisieren();
        int anzahl = 0;
        for (int i = 0; i < verwalter.getObjekte().size(); i++) {
            if (verwalter.getObjektAt(i) instanceof ObjektDreieck) {
                ObjektDreieck f = (ObjektDreieck) verwalter.getObjektAt(i);
                assertTrue(f.getFlaecheninhalt() > 0, "Flaeche " + f.getName());
                assertSame(verwalter.getObjektMitId(f.getPunkt(0).getId()), f.getPunkt(0));
                anzahl++;
            }
        }
        assertEquals(4, anzahl);
    }

    @Test
    void dreieck3D() throws Exception {
        // No ids are queued, so any message box is only closed.
        mitDialogen(() -> frame.neuObjekt3D(0));
        Objekt3D[] p = new Objekt3D[3];
        double[][] xyz = {{0, 0, 0}, {4, 0, 0}, {0, 3, 2}};
        for (int i = 0; i < 3; i++) {
            frame.neuObjekt3D(1);
            // The point just added is the last object in the list.
            p[i] = (Objekt3D) verwalter.getObjektAt(verwalter.getObjekte().size() - 1);
            p[i].setX1(xyz[i][0]);
            p[i].setX2(xyz[i][1]);
            p[i].setX3(xyz[i][2]);
        }
        mitDialogen(() -> frame.neuObjekt3D(13), new int[] {p[0].getId(), p[1].getId(), p[2].getId()});
        Objekt3D obj = (Objekt3D) verwalter.getObjektAt(verwalter.getObjekte().size() - 1);
        assertEquals(13, obj.getType());
        verwalter.aktualisieren();
        ObjektDreieck d = obj.getDreieck();
        for (int i = 0; i < 3; i++) {
            // The triangle's corners are the 2D points of the three 3D points themselves.
            assertSame(p[i].getPunkt(), d.getPunkt(i));
        }
        assertTrue(d.getFlaecheninhalt() > 0);
        assertStimmig(d);

        // Die Schluessel des Objekt3D (winkel1, x1, ...) erreichen das Dreieck nicht, nur "dreieck."
        d.setFuellfarbe(Color.GREEN);
        String daten = obj.datenSchreiben();
        d.setFuellfarbe(Color.BLACK);
        obj.datenLesen(daten.trim());
        // Data written while green and read back after setting black gives green again, so the
        // triangle reads its own "dreieck." keys.
        assertEquals(Color.GREEN, d.getFuellfarbe());
        assertTrue(daten.contains(";dreieck.seite0="));

        // Speichern und Oeffnen der ganzen Zeichnung
        double flaeche = d.getFlaecheninhalt();
        String s = verwalter.datenSchreiben();
        verwalter.clear();
        assertTrue(verwalter.datenLesen(frame, s));
        verwalter.aktualisieren();
        Objekt3D obj2 = (Objekt3D) verwalter.getObjektMitId(obj.getId());
        assertEquals(flaeche, obj2.getDreieck().getFlaecheninhalt(), EPS);
        assertEquals(Color.GREEN, obj2.getDreieck().getFuellfarbe());
    }

    // ------------------------------------------------------------------ Fehlerfaelle

    @Test
    void geloeschterPunktLaesstDreieckStehen() throws Exception {
        ObjektPunkt a = punkt(1, 1, "A");
        ObjektPunkt b = punkt(5, 1, "B");
        ObjektPunkt c = punkt(2, 4, "C");
        mitDialogen(() -> frame.neuDreieck(1), new int[] {a.getId(), b.getId(), c.getId()});
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        // Removed from the list directly, not through Frame. The triangle keeps its reference to
        // the point and the point's last position.
        verwalter.getObjekte().remove(c);
        verwalter.aktualisieren();
        assertNotNull(d.getPunkt(2));
        assertPunkt(2, 4, d.getPunkt(2));
    }

    @Test
    void kopieren() {
        frame.neuDreieck(24);
        ObjektDreieck d = (ObjektDreieck) frame.getAktObjekt();
        d.setSeitenlaenge(2, 2);
        frame.copyObjekt();
        // The copy is appended as the last object, with corner 0 at (0.5|-0.5).
        ObjektDreieck kopie = (ObjektDreieck) verwalter.getObjektAt(verwalter.getObjekte().size() - 1);
        assertNotSame(d, kopie);
        assertEquals(24, kopie.getType());
        assertEquals(2, kopie.getSeitenlaenge(2), EPS);
        assertPunkt(0.5, -0.5, kopie.getPunkt(0));
    }
}
