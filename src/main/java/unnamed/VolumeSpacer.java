/*
 * Semantics blocks of the volume sheet, by kind: 5 marks the sheet's title a heading, 6 and 7 make
 * a status or free-space message a polite live region, read out when it changes; 4 gives a
 * progress spinner no semantics of its own, the message beside it speaking for it.
 */
package unnamed;

import kotlin.Unit;

public final class VolumeSpacer implements ValueCallback {
    public final byte kind;

    public VolumeSpacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 5:
                SemanticsFunctions.heading((SemanticsScope) scope);
                break;
            case 6:
            case 7:
                SemanticsFunctions.liveRegion((SemanticsScope) scope, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
