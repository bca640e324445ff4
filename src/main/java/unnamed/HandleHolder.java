/*
 * Holds the release action of something registered while a node was attached; the detach callback
 * runs it, when there is one.
 */
package unnamed;

public final class HandleHolder {
    public Action0 handle;

    public HandleHolder(Action0 handle) {
        this.handle = handle;
    }
}
