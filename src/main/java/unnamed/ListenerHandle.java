/*
 * A registration that can be undone: c removes the listener it stands for.
 */
package unnamed;

public interface ListenerHandle {
    void c();
}
