/*
 * The composition locals at a place in the composition, under the name some emitting code types
 * them by; CompositionLocalRef is this.
 */
package unnamed;

public interface LocalMap {
}
