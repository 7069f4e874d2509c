import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Gruppe bearbeiten (Toolbar "Gruppen"): Mitglieder entfernen, nachdem ein Mitglied geloescht wurde.
 */
public class DialogGruppeBearbeitenTest {

    private final Verwalter verwalter = Verwalter.getVerwalter();

    @AfterAll
    static void ende() {
        Verwalter.getVerwalter().setDirty(false); // ein spaeterer new Frame() fragte sonst modal nach dem Speichern
    }

    @Test
    void entferntNachGeloeschtemMitgliedDasGewaehlteMitglied() throws Exception {
        // neueZeichnung im Konstruktor fragte sonst modal nach dem Speichern
        verwalter.setDirty(false);
        Frame frame = new Frame();
        frame.neuPunkt(1, 1, "D", 0, true);
        ObjektPunkt d = (ObjektPunkt) frame.getAktObjekt();
        frame.neuPunkt(2, 1, "E", 0, true);
        ObjektPunkt e = (ObjektPunkt) frame.getAktObjekt();
        Gruppe g2 = new Gruppe("G2");
        g2.add(d);
        g2.add(e);
        verwalter.addGruppe(g2);

        // D loeschen wie das Programm, ohne Nachfrage; seine id bleibt in der Gruppe
        boolean nachfrage = verwalter.isLoeschenMitNachfrage();
        verwalter.setLoeschenMitNachfrage(false);
        frame.removeObjekt(d);
        verwalter.setLoeschenMitNachfrage(nachfrage);
        assertNull(verwalter.getObjektMitId(d.getId()));

        // wie DialogGruppen beim Bearbeiten; dann E in der linken Liste waehlen und entfernen
        DialogGruppeBearbeiten dlg = new DialogGruppeBearbeiten((DialogGruppen) feld(frame, "dialogGruppen"));
        JList<?> liste = (JList<?>) feld(dlg, "lisObjekteVorhanden");
        JButton entfernen = (JButton) feld(dlg, "butRemove"); // "-->"
        SwingUtilities.invokeAndWait(() -> {
            dlg.setObjekteGruppe(g2);
            dlg.setObjekte();
            DefaultListModel<?> model = (DefaultListModel<?>) liste.getModel();
            for (int i = 0; i < model.size(); i++) {
                if (verwalter.getId((String) model.get(i)) == e.getId()) {
                    liste.setSelectedIndex(i);
                }
            }
        });
        assertEquals(0, liste.getSelectedIndex(), "E steht als einzige Zeile in der Liste");
        SwingUtilities.invokeAndWait(entfernen::doClick);

        assertEquals(List.of(d.getId()), g2.getListe(), "E verlaesst die Gruppe, die id von D bleibt");
        assertEquals(0, liste.getModel().getSize());
        SwingUtilities.invokeAndWait(() -> {
            dlg.dispose();
            frame.dispose();
        });
    }

    private static Object feld(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
