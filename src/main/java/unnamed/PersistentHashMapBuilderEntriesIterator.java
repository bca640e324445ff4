/*
 * The entries iterator of a map being built, over its base iterator (f).
 */
package unnamed;

public final class PersistentHashMapBuilderEntriesIterator {
    public Object f;
}
