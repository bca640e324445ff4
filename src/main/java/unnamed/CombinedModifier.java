/*
 * Two modifier chains joined by then: outer comes first and inner after it. foldIn visits the
 * elements of outer and then those of inner; two combined modifiers are equal when both halves
 * are.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements ComposeModifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CombinedModifier && outer.equals(((CombinedModifier) obj).outer)
                && inner.equals(((CombinedModifier) obj).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + inner.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        foldIn(text, (builder, element) -> (builder.length() > 1 ? builder.append(", ") : builder).append(element));
        return text.append(']').toString();
    }
}
