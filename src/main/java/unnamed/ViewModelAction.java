/*
 * Runs one zero-argument action against a BookLoader, chosen by a type byte fixed at construction.
 * Some branches read reader state, such as page index, page count, theme scale and reading mode,
 * and return it boxed. Others move pages or reset layout and return VoidResult.INSTANCE.
 */
package unnamed;

import kotlin.Pair;

public final class ViewModelAction implements Action0 {

    public final byte type;
    public final BookLoader owner;

    public ViewModelAction(BookLoader vz, byte b) {
        this.type = b;
        this.owner = vz;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        CoroutineMarker marker = CoroutineMarker.INSTANCE;
        boolean onoffBit = true;
        int zero = 0;
        Object unit = VoidResult.INSTANCE;
        BookLoader owner = this.owner;
        switch (type) {
            case 0:
                return owner.pageIndexState.getValue();
            case 1:
                // Pairs the current page index with whether the settings equal
                // IdleStatus.INSTANCE.
                Integer num = owner.pageIndexState.getValue();
                return new Pair(num, ReaderUiKt.areEqual(owner.getSettings(), IdleStatus.INSTANCE));
            case 2:
                ReaderNavigator readerState = owner.getPageState();
                // Falls back to 0 while no page state exists.
                return readerState != null ? readerState.pageCount : zero;
            case 3:
                // True for scales up to and including 1.0; a NaN scale fails the comparison and
                // yields false.
                if (!(owner.getTheme().scale <= 1.0)) {
                    onoffBit = false;
                }
                return onoffBit;
            case 4:
                // Cases 4 and 6 both schedule a scroll of -1, and cases 5 and 7 a scroll of +1.
                owner.scheduleScroll(-1);
                return unit;
            case 5:
                owner.scheduleScroll(1);
                return unit;
            case 6:
                owner.scheduleScroll(-1);
                return unit;
            case 7:
                owner.scheduleScroll(1);
                return unit;
            case 8:
                ReaderNavigator readerState2 = owner.getPageState();
                // True only when page state exists and its mode is continuousScroll; missing state
                // counts as false.
                ReadingMode readingMode = readerState2 != null ? readerState2.mode : null;
                if (readingMode != ReadingMode.continuousScroll) {
                    onoffBit = false;
                }
                return onoffBit;
            case 9:
                return owner.getTheme().isActive();
            case 10:
                // This case and the default differ only in the converter byte, 10 or 9, passed to
                // the layout mutation; interaction is turned off after that call.
                BookLoader.mutateLayoutState$default(owner, marker, new ValueConverter((byte) 10), 14);
                owner.setInteractive(false);
                return unit;
            default:
                BookLoader.mutateLayoutState$default(owner, marker, new ValueConverter((byte) 9), 14);
                owner.setInteractive(false);
                return unit;
        }
    }
}
