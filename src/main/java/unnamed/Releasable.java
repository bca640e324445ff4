/*
 * Something held that is given back once it is no longer needed, by release (also onRelease).
 */
package unnamed;

public interface Releasable {
    void release();

    default void onRelease() {
        release();
    }
}
