/*
 * The applier of a node tree under the names the code uses: insertAt and setAt insert a node top
 * down and bottom up, removeRange, moveRange, build (the current node) and changeRoot (run a
 * block on the current node). It is the runtime's Applier, whose calls land on these names, so a
 * NodeApplier can be handed to the runtime.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;

public interface NodeApplier extends Applier {
    void insertAt(int index, Object instance);

    void setAt(int index, Object instance);

    void removeRange(int index, int count);

    void moveRange(int from, int to, int count);

    Object build();

    void changeRoot(BinaryFunction block, Object value);

    @Override
    default Object getCurrent() {
        return build();
    }

    @Override
    default void insertTopDown(int index, Object instance) {
        insertAt(index, instance);
    }

    @Override
    default void insertBottomUp(int index, Object instance) {
        setAt(index, instance);
    }

    @Override
    default void remove(int index, int count) {
        removeRange(index, count);
    }

    @Override
    default void move(int from, int to, int count) {
        moveRange(from, to, count);
    }

    @Override
    default void apply(Function2 block, Object value) {
        changeRoot(block instanceof BinaryFunction ? (BinaryFunction) block : block::invoke, value);
    }
}
