/*
 * The savers of text values that the text-state restorers in ValueConverter read back through. No
 * text state of the app is saved, so none is registered and the fields stay null.
 */
package unnamed;

public final class TextSavers {
    public static ValueSaver spanStyleSaver;
    public static ValueSaver annotationsSaver;
    public static ValueSaver unitValueSaver;
    public static ValueSaver offsetSaver;
    public static ValueSaver linkStylesSaver;

    private TextSavers() {
    }
}
