/*
 * A modifier node that adds to its layout node's semantics: writeTo sets its values in the
 * receiver. Some nodes give the same step as onModifierChanged; writeTo runs it.
 */
package unnamed;

public interface MeasureNode {

    default void writeTo(PropertyReceiver receiver) {
        onModifierChanged((SemanticsReceiver) receiver);
    }

    default void onModifierChanged(SemanticsReceiver receiver) {
    }
}
