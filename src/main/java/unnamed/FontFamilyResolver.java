/*
 * The short name some code gives a font family resolver (ResourcesProvider).
 */
package unnamed;

public interface FontFamilyResolver {
}
