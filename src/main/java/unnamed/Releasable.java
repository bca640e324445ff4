/*
 * Something held that is given back once it is no longer needed, by release.
 */
package unnamed;

public interface Releasable {
    void release();
}
