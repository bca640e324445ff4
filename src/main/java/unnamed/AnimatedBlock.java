/*
 * One animated value of a transition: it starts at the initial value and registers with its
 * transition. animateTo and snapTo give it a new target value and the spec to reach it with; as
 * transitions here arrive at once, the value takes the target at once. vector holds the value in
 * the converter's vector form.
 */
package unnamed;

public class AnimatedBlock {
    public final ResolverOwner owner;
    public final ResolveKey converter;
    public final MediaItemHolder vector;
    public final LazyState value;
    public Object targetValue;
    public Lookup spec;

    public AnimatedBlock(ResolverOwner owner, Object initial, MediaItemHolder vector, ResolveKey converter) {
        this.owner = owner;
        this.converter = converter;
        this.vector = vector;
        this.value = ComposeUiUtilKt.mutableStateOf(initial);
        this.targetValue = initial;
        owner.entries.add(this);
    }

    public final void animateTo(Object initialValue, Object targetValue, Lookup spec) {
        this.spec = spec;
        this.targetValue = targetValue;
        this.value.setValue(targetValue);
    }

    public final void snapTo(Object targetValue, Lookup spec, Object unusedInitial, Object unusedVelocity) {
        animateTo(targetValue, targetValue, spec);
    }
}
