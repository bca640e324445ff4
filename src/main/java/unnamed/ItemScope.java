/*
 * The scope the items of a lazy list are composed in: it knows the size the list gives its items,
 * so an item can fill the list's width or height.
 */
package unnamed;

public final class ItemScope {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
}
