/*
 * An immutable, ordered chain of modifier elements that decorates a layout node. then appends
 * another chain after this one, skipping the empty modifier, and foldIn visits the elements from
 * the outermost in. A plain modifier is a single element; ModifierCompanion is the empty chain and
 * CombinedModifier joins two chains. Every modifier object is a ComposeModifier, so then answers
 * with that type, which every other modifier name (UiModifier, ModifierChain) accepts; code that takes a
 * chain takes a Modifier, so a chain typed under any of those names can be passed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Modifier {

    default ComposeModifier then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return (ComposeModifier) this;
        }
        return new CombinedModifier(this, other);
    }

    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
}
