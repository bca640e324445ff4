/*
 * The savers of text values that the text-state restorers in ValueConverter read back through, and
 * that the text-state savers in TypeDispatcher save through (with colorSaver for a colour and
 * rangeSaver for one annotated range of a text). No text state of the app is saved, so none is
 * registered and the fields stay null.
 */
package unnamed;

public final class TextSavers {
    public static ValueSaver spanStyleSaver;
    public static ValueSaver annotationsSaver;
    public static ValueSaver unitValueSaver;
    public static ValueSaver offsetSaver;
    public static ValueSaver linkStylesSaver;
    public static ValueSaver colorSaver;
    public static ValueSaver rangeSaver;

    private TextSavers() {
    }
}
