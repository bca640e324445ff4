/*
 * The content of one item of a LazyItemProvider (kind 1): the item at index, composable content
 * taking the provider's item scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements BinaryFunction {
    public final LazyItemProvider provider;
    public final int index;
    public final byte kind;

    public ItemContentLambda(LazyItemProvider provider, int index, byte kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            ((Function3) this.provider.getItem(this.index)).invoke(this.provider.itemScope, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
