/*
 * The merge policy of a semantics key: invoke joins the parent's value with the child's. Every kind
 * keeps the parent's value and takes the child's only where the parent has none.
 */
package unnamed;

public final class SemanticsMerger implements BinaryFunction {
    public final byte kind;

    public SemanticsMerger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
