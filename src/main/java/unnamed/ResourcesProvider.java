/*
 * Resolves the font families of text styles to typefaces for text layout. The stand-in renderer
 * lays out no glyphs, so none is provided and text keeps its style as given.
 */
package unnamed;

public interface ResourcesProvider extends di0 {
}
