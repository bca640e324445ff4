/*
 * Links a back-pressed callback to the event handler that carries it: info (here none) and the
 * callback.
 */
package unnamed;

public final class ji1 {
    public final Object info;
    public final ii1 callback;

    public ji1(Object info, ii1 callback) {
        this.info = info;
        this.callback = callback;
    }
}
