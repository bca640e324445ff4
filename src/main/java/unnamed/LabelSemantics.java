/*
 * The semantics of a node read out by a label: the label is the node's content description.
 */
package unnamed;

import kotlin.Unit;

public final class LabelSemantics implements ValueCallback {
    public final String label;
    public final byte kind;

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsFunctions.setContentDescription((SemanticsScope) scope, this.label);
        return Unit.INSTANCE;
    }
}
