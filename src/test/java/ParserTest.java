/*
 * Tests the term parser and ObjektGraph for implicit multiplication before a bracket, rejection of
 * incomplete terms, and evaluation with new x and a values. The first two tests run under a
 * ten-second preemptive timeout, so a parse that hangs fails instead of blocking the run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Malzeichen vor einer Klammer: x(x+1) wird als x*(x+1) gelesen.
 */
public class ParserTest {

    @Test
    void graphMitKlammerNachXWirdBerechnet() {
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            ObjektGraph graph = new ObjektGraph("f", "x(x+1)");
            assertTrue(graph.istTermOk("x(x+1)"));
            graph.aktualisieren();
            // At x = 2 the term read as x*(x+1) gives 2*3 = 6.
            assertEquals(6.0, graph.berechneY(2, 1), 1e-9);
            // 2x(x-1) at x = 2 gives 2*2*1 = 4.
            assertEquals(4.0, new ObjektGraph("g", "2x(x-1)").berechneY(2, 1), 1e-9);
            // Fläche unter der Kurve mit Grenzen außerhalb des Anzeigebereichs
            ObjektGraph flaeche = new ObjektGraph("F", "x");
            flaeche.setAnzeigenFlaeche(true);
            flaeche.setFlaecheUnterKurve(true);
            flaeche.setPar2(100);
            flaeche.setPar3(101);
            flaeche.aktualisieren();
            // The test expects exactly 0.0 here, not 100.5, which is the integral of x from 100 to
            // 101.
            assertEquals(0.0, flaeche.getFlaecheninhalt());
        });
    }

    @Test
    void unvollstaendigerTermIstUngueltig() {
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            assertFalse(new Parser().istTermOk("x(x+"));
            assertFalse(new Parser().istTermOk("sin+1"));
            assertFalse(new Parser().istTermOk("(x+1)pi"));
            assertTrue(new Parser().istTermOk("(x+1)(x-1)"));
        });
    }

    @Test
    void berechnenSetztNeuesXUndAEin() {
        Parser p = new Parser();
        p.parsen("x^2+a", 1, 1);
        // The arguments replace the x and a given to parsen: 3^2 + 2 = 11.
        assertEquals(11.0, p.berechnen(3, 2), 1e-9);
    }
}
