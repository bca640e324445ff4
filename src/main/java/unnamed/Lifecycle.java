/*
 * The lifecycle of one owner: its current state and the observers told of each event. The owner
 * reports its events through handleLifecycleEvent; an observer added late is first brought up to
 * the current state with the events it missed.
 */
package unnamed;

import java.util.ArrayList;

public final class Lifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final LifecycleOwner owner;
    private final ArrayList<VisitorBase> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final LifecycleState getState() {
        return this.currentState;
    }

    public final void addObserver(VisitorBase observer) {
        if (this.observers.contains(observer)) {
            return;
        }
        this.observers.add(observer);
        for (LifecycleEvent event : new LifecycleEvent[] {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME}) {
            if (this.currentState.compareTo(targetState(event)) < 0 || !this.observers.contains(observer)) {
                break;
            }
            if (observer instanceof ElementVisitor) {
                ((ElementVisitor) observer).accept(this.owner, event);
            }
        }
    }

    public final void removeObserver(VisitorBase observer) {
        this.observers.remove(observer);
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        this.currentState = targetState(event);
        // A copy, so an observer may remove itself while it is told.
        for (VisitorBase observer : new ArrayList<>(this.observers)) {
            if (observer instanceof ElementVisitor && this.observers.contains(observer)) {
                ((ElementVisitor) observer).accept(this.owner, event);
            }
        }
    }

    private static LifecycleState targetState(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                return Logger.illegalArgument(event + " has no target state");
        }
    }
}
