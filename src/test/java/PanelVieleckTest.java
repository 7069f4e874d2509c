/*
 * Drives the polygon properties panel through its Swing components: a frame with a new polygon is
 * opened, four corners are added through the panel, and list selection plus the "Nach unten" and
 * "Nach oben" buttons reorder them. After each click the polygon's own corner list is compared
 * with the expected order. Recursive helpers find the panel, list and buttons in the component
 * tree.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * N-Eck: Eckpunkte im Eigenschaftsfenster nach unten und oben schieben.
 */
public class PanelVieleckTest {

    @Test
    void eckpunktNachUntenUndZurueckNachOben() throws Exception {
        Verwalter verwalter = Verwalter.getVerwalter();
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        Frame frame = new Frame();
        // p keeps the corners in insertion order as the reference; nEck and panel are one-element
        // arrays because the lambdas below may only capture effectively final locals.
        List<ObjektPunkt> p = new ArrayList<>();
        ObjektVieleck[] nEck = new ObjektVieleck[1];
        PanelVieleck[] panel = new PanelVieleck[1];
        // The frame, polygon and panel are built on the Swing event thread, and invokeAndWait
        // blocks until that finishes, so the test thread sees the finished state.
        SwingUtilities.invokeAndWait(() -> {
            frame.setVisible(true);
            frame.neuVieleck(1);
            nEck[0] = (ObjektVieleck) verwalter.getObjektAt(verwalter.getObjekte().size() - 1);
            panel[0] = finde(new Component[] {frame.frameEigenschaften}, PanelVieleck.class);
            for (int i = 1; i <= 4; i++) {
                // Corners (1,1), (2,4), (3,9), (4,16) have distinct x values, which lets the x
                // checks below tell them apart.
                ObjektPunkt punkt = new ObjektPunkt(i, i * i);
                p.add(punkt);
                panel[0].addPunkt(punkt);
            }
        });
        JList<?> liste = finde(new Component[] {panel[0]}, JList.class);

        SwingUtilities.invokeAndWait(() -> {
            liste.setSelectedIndex(1);
            knopf(panel[0], "Nach unten").doClick();
        });
        // Moving index 1 down swaps it with index 2.
        assertEquals(List.of(p.get(0), p.get(2), p.get(1), p.get(3)), ecken(nEck[0]));
        // Gezeichnet wird durch die Ecken in der neuen Reihenfolge
        assertEquals(3.0, nEck[0].getPunkt(1).x, 1e-9);
        assertEquals(2.0, nEck[0].getPunkt(2).x, 1e-9);

        SwingUtilities.invokeAndWait(() -> {
            liste.setSelectedIndex(2);
            knopf(panel[0], "Nach oben").doClick();
        });
        assertEquals(p, ecken(nEck[0]));

        // Der letzte Platz nimmt den Punkt auf, ohne dass einer verloren geht
        SwingUtilities.invokeAndWait(() -> {
            liste.setSelectedIndex(2);
            knopf(panel[0], "Nach unten").doClick();
        });
        assertEquals(List.of(p.get(0), p.get(1), p.get(3), p.get(2)), ecken(nEck[0]));
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /**
     * Copies the corners into a List so they compare element by element with List.of and p.
     */
    private static List<Objekt> ecken(ObjektVieleck vieleck) {
        List<Objekt> liste = new ArrayList<>();
        for (int i = 0; i < vieleck.listePunkte.size(); i++) {
            liste.add(vieleck.listePunkte.elementAt(i));
        }
        return liste;
    }

    /**
     * Depth-first search that checks each component before its children and returns the first
     * button with exactly this text, or null.
     */
    private static AbstractButton knopf(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = knopf((Container) k, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first search by class: the first match in component order wins, and null means
     * none.
     */
    private static <T> T finde(Component[] komponenten, Class<T> klasse) {
        for (Component k : komponenten) {
            if (klasse.isInstance(k)) {
                return klasse.cast(k);
            }
            if (k instanceof Container) {
                T t = finde(((Container) k).getComponents(), klasse);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
