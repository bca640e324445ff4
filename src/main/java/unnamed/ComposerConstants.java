/*
 * The marker that Composer.rememberedValue returns for a slot that holds nothing yet: the runtime's own
 * empty value, under the names the files use.
 */
package unnamed;

public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
}
