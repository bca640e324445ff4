/*
 * Semantics blocks of the pairing screen's rows, by kind: 11 marks a section title as a heading,
 * 12 leaves a spinner with no semantics of its own (its row says what is going on), 13 asks that
 * changes of the searching row be announced politely.
 */
package unnamed;

import kotlin.Unit;

public final class ShapeBlock implements ValueCallback {
    public final byte kind;

    public ShapeBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        switch (this.kind) {
            case 11:
                SemanticsFunctions.heading(semantics);
                break;
            case 13:
                SemanticsFunctions.liveRegion(semantics, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
