/*
 * The layout nodes of a host waiting to be told where they were placed: storage.first holds them
 * (a NodeStack of NodeOwnerState), added once each (pendingRemoval).
 */
package unnamed;

public final class PositionedNodes {
    public final FileStorage storage = new FileStorage(new NodeStack(new Object[16]), null);
}
