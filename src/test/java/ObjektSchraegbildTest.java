import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Schraegbilder aus "Neues Objekt -> Schraegbild": das Volumen in der ersten Datenzeile.
 */
public class ObjektSchraegbildTest {

    private static Frame frame;
    private static final Verwalter verwalter = Verwalter.getVerwalter();

    @BeforeAll
    static void start() {
        verwalter.setDirty(false); // sonst fragt der neue Frame modal nach dem Speichern
        frame = new Frame();
    }

    @AfterAll
    static void ende() {
        frame.dispose();
        verwalter.setDirty(false); // ein spaeterer new Frame() fragte sonst modal nach dem Speichern
    }

    private static ObjektSchraegbild neu(int type) {
        frame.neuSchraegbild(type);
        return (ObjektSchraegbild) frame.getAktObjekt();
    }

    /** Zeile 1 der Daten, wie sie das Datenpanel zeigt */
    private static void pruefeVolumen(double erwartet, ObjektSchraegbild obj) {
        assertEquals(" Volumen = " + verwalter.formatieren(erwartet) + " VE", obj.getListeDaten().get(0),
                Konstanten.TypenSchraegbilder[obj.getType()]);
    }

    @Test
    void volumenAllerKoerperMitStandardmassen() {
        // Standardmasse: breite 4, tiefe 2, hoehe 3 (Pyramiden hoehe 4);
        // Zylinder und Kegel Durchmesser 3, hoehe 4; Kugel Durchmesser 3
        double[] volumen = {
            4 * 2 * 3,                        // Quader
            4 * 2 / 2.0 * 3,                  // Prisma 3-seitig
            4 * 2 * 4 / 3.0,                  // Pyramide 4-seitig
            4 * 2 / 2.0 * 4 / 3.0,            // Pyramide 3-seitig
            Math.PI * 1.5 * 1.5 * 4,          // Zylinder
            Math.PI * 1.5 * 1.5 * 4 / 3.0,    // Kegel
            4 / 3.0 * Math.PI * 1.5 * 1.5 * 1.5 // Kugel
        };
        for (int type = 0; type < volumen.length; type++) {
            pruefeVolumen(volumen[type], neu(type));
        }
    }

    @Test
    void volumenFolgtDenMassenImPanel() {
        ObjektSchraegbild pyramide = neu(2);
        PanelSchraegbild panel = new PanelSchraegbild();
        panel.setObjekt(pyramide, frame); // wie PanelEigenschaften fuer ein Schraegbild

        panel.setValue(0, 5.0); // breite
        pruefeVolumen(5 * 2 * 4 / 3.0, pyramide);
        panel.setValue(1, 3.0); // tiefe
        pruefeVolumen(5 * 3 * 4 / 3.0, pyramide);
        panel.setValue(2, 6.0); // hoehe
        pruefeVolumen(5 * 3 * 6 / 3.0, pyramide);
    }
}
