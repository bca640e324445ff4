/*
 * The key a built localizer is cached under: the language and the user's strings holder (or
 * null). Equal when both are the same.
 */
package unnamed;

import java.util.Objects;

public final class FontKey {
    public final Language language;
    public final Object spec;

    public FontKey(Language language, Object spec) {
        this.language = language;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontKey)) {
            return false;
        }
        FontKey key = (FontKey) other;
        return this.language == key.language && this.spec == key.spec;
    }

    @Override
    public int hashCode() {
        return this.language.hashCode() * 31 + System.identityHashCode(this.spec);
    }
}
