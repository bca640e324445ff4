/*
 * A handle that a DelegatingHandle wraps and hands on; it declares no members of its own.
 */
package unnamed;

public interface ch0 {
}
