/*
 * The key an element of a context set is found by (a ComicBookLoader made as a key, such as
 * KeyedModifier.DefaultKey).
 */
package unnamed;

public interface ContextKey {
}
