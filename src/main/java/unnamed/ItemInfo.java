/*
 * What the lazy layout's item animator keeps about one item while it moves, appears or leaves.
 */
package unnamed;

public final class ItemInfo {
}
