/*
 * A value animated towards targets (an Animatable): value is where it stands, converted to and from
 * its animation vector by the converter; visibilityThreshold is the distance below which it
 * counts as arrived.
 */
package unnamed;

public final class AnimatedValue {
    public final ResolveKey converter;
    public final Object visibilityThreshold;
    public final LazyState value;
    public MediaItemHolder velocity;

    public AnimatedValue(Object initialValue, ResolveKey converter, Object visibilityThreshold, int defaults) {
        this.converter = converter;
        this.visibilityThreshold = visibilityThreshold;
        this.value = ComposeUiUtilKt.mutableStateOf(initialValue);
        this.velocity = (MediaItemHolder) converter.factory.invoke(initialValue);
        this.velocity.prepare();
    }

    public final Object getValue() {
        return this.value.getValue();
    }
}
