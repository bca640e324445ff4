/*
 * What a view tree registers in a tag of its views, so that the views below it can find it by
 * walking up.
 */
package unnamed;

public interface RegistryOwner {
}
