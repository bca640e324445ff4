/*
 * What animations of a transition belong to: the state it is in (getCurrent), the state it goes
 * to (getTarget) and its running animations (entries). AnimationState is the transition.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ResolverOwner {
    public final ArrayList<AnimatedBlock> entries = new ArrayList<>();

    public abstract Object getCurrent();

    public abstract Object getTarget();
}
