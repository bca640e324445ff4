/*
 * Semantics blocks that take a text, by kind: 9 gives a group of options its title as the
 * description.
 */
package unnamed;

import kotlin.Unit;

public final class ClickLambda2 implements ValueCallback {
    public final String text;
    public final byte kind;

    public ClickLambda2(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsFunctions.setContentDescription((SemanticsScope) scope, this.text);
        return Unit.INSTANCE;
    }
}
