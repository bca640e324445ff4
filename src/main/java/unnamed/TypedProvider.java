/*
 * Extends l11 with a single accessor b() that returns an mi1.
 */
package unnamed;

public interface TypedProvider
extends l11
{
    mi1 b();
}
