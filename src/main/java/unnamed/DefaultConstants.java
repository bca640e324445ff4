/*
 * Holds one shared DefaultValueProvider built from tag 8 as DEFAULT_TEXT_STYLE.
 */
package unnamed;

public final class DefaultConstants {
    public static final DefaultValueProvider DEFAULT_TEXT_STYLE = new DefaultValueProvider((byte) 8);
}
