/*
 * What applying changes leaves to do once they are all applied: sideEffects are the actions to
 * run then, in order; observers are the remembered objects forgotten by the changes, and released
 * the nodes the changes let go of (release), each in the order met, to be told so.
 */
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    public final ArrayList sideEffects = new ArrayList();
    public final ArrayList<ObserverHolder> observers = new ArrayList<>();
    public final ArrayList<NodeLifecycle> released = new ArrayList<>();

    public final void release(NodeLifecycle node) {
        this.released.add(node);
    }
}
