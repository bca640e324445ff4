/*
 * Where requests are registered by key: update registers a request (a KeyedRequest), replacing one
 * of the same key.
 */
package unnamed;

public interface RequestRegistry {
    void update(KeyedRequest request);
}
