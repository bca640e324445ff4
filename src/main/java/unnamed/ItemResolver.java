/*
 * Lookup that maps a ResolveKey to a NonCancelable (a finite vector spec).
 */
package unnamed;

public interface ItemResolver extends Lookup {
    NonCancelable resolve(ResolveKey key);
}
