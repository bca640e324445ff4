/*
 * What the reader's display menu offers for saving the open book to the device: whether saving is
 * possible now, whether the book is saved as a folder of volumes or as one file, and the actions
 * that save the whole book and that open the volume picker.
 */
package unnamed;

public final class BookData {
    public final boolean enabled;
    public final SaveKind exportMode;
    public final Action0 save;
    public final Action0 pickVolumes;

    public BookData(boolean enabled, SaveKind exportMode, Action0 save, Action0 pickVolumes) {
        this.enabled = enabled;
        this.exportMode = exportMode;
        this.save = save;
        this.pickVolumes = pickVolumes;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
