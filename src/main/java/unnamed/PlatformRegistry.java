/*
 * The view model that keeps the saved-state handles of a view model store's entries; PlatformFactory
 * makes it.
 */
package unnamed;

public final class PlatformRegistry extends CloseableRegistry {
}
