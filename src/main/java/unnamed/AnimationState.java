/*
 * A transition between the states of a TransitionSource. updateTarget moves it to a new target
 * state: the segment from the current state to the target is recorded, and since no frame clock
 * drives transitions here, the transition arrives at once; every animation of it takes its value
 * for the new state from its composable in the same composition (drawAnimatedContent,
 * LazyResolver.resolve), which knows the value each state has. isRunning tells whether current
 * and target differ, currentSegment gives the last move, and onDisposed drops the animations when
 * the transition leaves the composition.
 */
package unnamed;

import java.util.Objects;

public final class AnimationState extends ResolverOwner {
    public final TransitionSource source;
    public final Object parent;
    public final String label;
    private Segment segment;

    public AnimationState(TransitionSource source, Object parent, String label) {
        this.source = source;
        this.parent = parent;
        this.label = label;
    }

    @Override
    public final Object getCurrent() {
        return this.source.currentState.getValue();
    }

    @Override
    public final Object getTarget() {
        return this.source.targetState.getValue();
    }

    public final void updateTarget(Object target, Composer composer, int flags) {
        if (!Objects.equals(getTarget(), target)) {
            this.segment = new Segment(getCurrent(), target);
            this.source.targetState.setValue(target);
        }
        this.source.currentState.setValue(target);
    }

    public final boolean isRunning() {
        return !Objects.equals(getCurrent(), getTarget());
    }

    public final Segment currentSegment() {
        return this.segment != null ? this.segment : new Segment(getCurrent(), getTarget());
    }

    public final void onDisposed() {
        this.entries.clear();
    }

    /**
     * One move of the transition, from initialState to targetState.
     */
    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        public Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        // Whether this is the segment from one state to the other.
        public final boolean a(Object from, Object to) {
            return java.util.Objects.equals(from, this.initialState) && java.util.Objects.equals(to, this.targetState);
        }
    }
}
