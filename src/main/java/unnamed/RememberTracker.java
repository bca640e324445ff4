/*
 * What applying changes leaves to do once they are all applied: sideEffects are the actions to
 * run then, in order; observers are the remembered objects forgotten by the changes, and released
 * the nodes the changes let go of (release), each in the order met, to be told so. While a paused
 * composition resumes, currentPage is the list the remembered values go to: linkMap keeps the list
 * of each paused scope, and pageStack the lists set aside to resume a scope inside another
 * (PageLinkModifier).
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;

public final class RememberTracker {
    public final ArrayList sideEffects = new ArrayList();
    public final ArrayList<ObserverHolder> observers = new ArrayList<>();
    public final ArrayList<NodeLifecycle> released = new ArrayList<>();
    public MutableScatterMap linkMap;
    public ArrayList pageStack;
    public Object currentPage;

    public final void release(NodeLifecycle node) {
        this.released.add(node);
    }
}
