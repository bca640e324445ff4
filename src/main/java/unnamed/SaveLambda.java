/*
 * The items of the reader's save menu: each first closes the menu (onClose), then kind 0 saves
 * the whole book to the device and kind 1 opens the volume picker.
 */
package unnamed;

import kotlin.Unit;

public final class SaveLambda implements Action0 {
    public final Action0 onClose;
    public final BookData book;
    public final byte kind;

    public SaveLambda(Action0 onClose, BookData book, byte kind) {
        this.onClose = onClose;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClose.invoke();
        if (this.kind == 0) {
            this.book.save.invoke();
        } else {
            this.book.pickVolumes.invoke();
        }
        return Unit.INSTANCE;
    }
}
