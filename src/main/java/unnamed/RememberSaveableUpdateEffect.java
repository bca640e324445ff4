/*
 * The effect rememberSaveable runs after each composition: it brings its holder up to date with
 * the saver, registry, key, value and inputs of that composition.
 */
package unnamed;

import kotlin.Unit;

public final class RememberSaveableUpdateEffect implements Action0 {
    public final SaveableHolder holder;
    public final ValueMapper saver;
    public final SaveableRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public RememberSaveableUpdateEffect(SaveableHolder holder, ValueMapper saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        this.holder.update(this.saver, this.registry, this.key, this.value, this.inputs);
        return Unit.INSTANCE;
    }
}
