/*
 * Selects a reading mode in the reader (kind 1): the mode item of the chrome's mode row.
 */
package unnamed;

import kotlin.Unit;

public final class ModeClickLambda implements Action0 {
    public final BookLoader reader;
    public final ReadingMode mode;
    public final byte kind;

    public ModeClickLambda(BookLoader reader, ReadingMode mode, byte kind) {
        this.reader = reader;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.reader.selectReadingMode(this.mode);
        return Unit.INSTANCE;
    }
}
