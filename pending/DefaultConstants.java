/*
 * Holds one shared PresetValue built from tag 8 as DEFAULT_TEXT_STYLE.
 */
package unnamed;

public final class DefaultConstants {
    public static final PresetValue DEFAULT_TEXT_STYLE = new PresetValue((byte) 8);
}
