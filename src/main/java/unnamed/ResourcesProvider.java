/*
 * Resolves the font families of text styles to typefaces for text layout: b gives the typeface of
 * a family at a weight, style and synthesis as a state, which changes once a font has loaded. The
 * stand-in renderer lays out no glyphs, so none is provided and text keeps its style as given.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ResourcesProvider extends FontFamilyResolver {
    State<Object> b(Object fontFamily, FontWeightSpec weight, int style, int synthesis);
}
