/*
 * The options value a pg configuration carries; it declares no members of its own.
 */
package unnamed;

public interface ConfigNodeOptions {
}
