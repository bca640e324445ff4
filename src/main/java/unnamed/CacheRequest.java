/*
 * A request to a cache, carried out when it is processed (CacheKeys.process, TaggedSupplier kind 4).
 */
package unnamed;

public interface CacheRequest {
    void process();
}
