import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Programmstart: main baut das Hauptfenster mit dem Koordinatensystem und zeigt es.
 */
public class FrameTest {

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
}
