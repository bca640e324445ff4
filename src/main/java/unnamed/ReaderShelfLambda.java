/*
 * The content of the reader's animated panel (kind 5): the chrome over the book (ReaderChrome) for
 * the loader, whose close button runs onClose.
 */
package unnamed;

public final class ReaderShelfLambda implements ComposableFunction3 {
    public final BookLoader loader;
    public final Action0 onClose;
    public final byte kind;

    public ReaderShelfLambda(BookLoader loader, kotlin.jvm.functions.Function0 onClose, byte kind) {
        this.loader = loader;
        this.onClose = onClose instanceof Action0 ? (Action0) onClose : onClose::invoke;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ReaderUiKt.ReaderChrome(this.loader, this.onClose, ModifierCompanion.INSTANCE, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
