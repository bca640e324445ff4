/*
 * Lookup that maps a ResolveKey to a ResolvedItem.
 */
package unnamed;

public interface ItemResolver extends Lookup {
    ResolvedItem resolve(ResolveKey key);
}
