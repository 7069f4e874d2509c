/*
 * Wraps one image as a Transferable that offers only the image flavor, and puts it on the system
 * clipboard during construction; when the clipboard later asks for the data, getTransferData
 * returns the held image.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Legt ein Bild in die Zwischenablage des Systems.
 */
public class CopyImagetoClipBoard implements Transferable {

    private final Image bild;

    public CopyImagetoClipBoard(Image bild) {
        this.bild = bild;
        // The owner is null, so no callback arrives when another program replaces the clipboard
        // contents.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(this, null);
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {DataFlavor.imageFlavor};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return DataFlavor.imageFlavor.equals(flavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return bild;
    }
}
