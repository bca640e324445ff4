/*
 * The dialect the UI text is put into words in now, under the names the shelf screens read it by:
 * StringResolver's state and current dialect.
 */
package unnamed;

public final class LocalizerHolder {
    public static final LazyState STATE = StringResolver.instance;

    private LocalizerHolder() {
    }

    public static Dialect current() {
        return StringResolver.current();
    }
}
