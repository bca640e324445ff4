/*
 * The dialect the UI text is put into words in now, under the name the reader's chrome reads it by
 * (StringResolver's).
 */
package unnamed;

public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static Dialect current() {
        return StringResolver.current();
    }
}
