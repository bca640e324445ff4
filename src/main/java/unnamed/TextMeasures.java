/*
 * Measures on text: segmentStart and segmentEnd give the bounds of the word around an offset
 * (java.text's word breaks), measureAt the height of the line at an offset of a laid-out text.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextMeasures {
    private TextMeasures() {
    }

    public static int segmentStart(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(clamped) ? clamped : words.preceding(clamped);
        return start == BreakIterator.DONE ? 0 : start;
    }

    public static int segmentEnd(String text, int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int end = words.isBoundary(clamped) && clamped > 0 && clamped == text.length() ? clamped : words.following(clamped);
        return end == BreakIterator.DONE ? text.length() : end;
    }

    public static float measureAt(OffsetMapping layout, int offset) {
        return layout.lineHeight;
    }
}
