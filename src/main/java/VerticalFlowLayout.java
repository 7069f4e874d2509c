/*
 * Lays out the visible components in one column, each at its preferred height, with the FlowLayout
 * gaps around and between them. groesse takes the largest width and the sum of the heights for
 * both the preferred and the minimum size. layoutContainer compares the container height with the
 * preferred size. It uses the spare height either to shift the whole column by the alignment or,
 * with verticalFill, to stretch the last visible component.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * FlowLayout, das die Komponenten von oben nach unten stapelt.<br>
 * Die Ausrichtung wirkt senkrecht: LEFT und LEADING oben, CENTER mittig, RIGHT und TRAILING unten.
 * Mit horizontalFill bekommen alle Komponenten die volle Breite, mit verticalFill fuellt die
 * letzte Komponente die restliche Hoehe.
 */
@SuppressWarnings("serial")
public class VerticalFlowLayout extends FlowLayout {

    private boolean horizontalFill = true;
    private boolean verticalFill = false;

    public VerticalFlowLayout() {
        // LEFT falls into the default branch of the alignment switch, so the column starts at the
        // top.
        super(FlowLayout.LEFT);
    }

    public void setHorizontalFill(boolean horizontalFill) {
        this.horizontalFill = horizontalFill;
    }

    public void setVerticalFill(boolean verticalFill) {
        this.verticalFill = verticalFill;
    }

    @Override
    public Dimension preferredLayoutSize(Container target) {
        return groesse(target, true);
    }

    @Override
    public Dimension minimumLayoutSize(Container target) {
        return groesse(target, false);
    }

    // Breite der breitesten Komponente, Hoehe aller Komponenten mit Abstaenden und Rand
    private Dimension groesse(Container target, boolean bevorzugt) {
        // Holds the AWT tree lock, as layout code does, so the component list cannot change during
        // the pass.
        synchronized (target.getTreeLock()) {
            int breite = 0;
            int hoehe = 0;
            int anzahl = 0;
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    Dimension d = bevorzugt ? c.getPreferredSize() : c.getMinimumSize();
                    breite = Math.max(breite, d.width);
                    hoehe += d.height;
                    anzahl++;
                }
            }
            Insets insets = target.getInsets();
            breite += insets.left + insets.right + 2 * getHgap();
            // There is one vertical gap above each component plus one below the last. Example: two
            // visible components of 50x20 and 80x30, with gaps of 5 and no insets, give 80+10 = 90
            // wide and 20+30+3*5 = 65 high.
            hoehe += insets.top + insets.bottom + (anzahl + 1) * getVgap();
            return new Dimension(breite, hoehe);
        }
    }

    @Override
    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            // This is the width left between the insets and the two horizontal gaps. rest is
            // negative when the container is shorter than the preferred size; the column then
            // starts at the top and runs past the bottom.
            int breite = target.getWidth() - insets.left - insets.right - 2 * getHgap();
            int rest = target.getHeight() - preferredLayoutSize(target).height;
            int y = insets.top + getVgap();
            if (!verticalFill && rest > 0) {
                switch (getAlignment()) {
                    case CENTER:
                        y += rest / 2;
                        break;
                    case RIGHT:
                    case TRAILING:
                        y += rest;
                        break;
                    default:
                        break;
                }
            }
            // The last visible component is found before any placing, so that only it receives the
            // extra height.
            Component letzte = null;
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    letzte = c;
                }
            }
            for (Component c : target.getComponents()) {
                if (c.isVisible()) {
                    Dimension d = c.getPreferredSize();
                    int w = horizontalFill ? breite : Math.min(d.width, breite);
                    // Example: with rest 40 and a last component 30 high, it gets 70 and ends
                    // exactly at the bottom gap.
                    int h = (verticalFill && c == letzte && rest > 0) ? d.height + rest : d.height;
                    c.setBounds(insets.left + getHgap(), y, w, h);
                    y += h + getVgap();
                }
            }
        }
    }
}
