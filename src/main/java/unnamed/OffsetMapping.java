/*
 * A text laid out for selection: the text (layoutInput.annotatedString), its lines (layout, also
 * lines) of one height each, the word around an offset (forwardMap, also rangeAt, the start in the
 * high 32 bits and the end in the low 32), the direction of the text at an offset and where a line
 * starts. offsetAt gives the offset at a position (a packed offset): on the line at its height, the
 * line's start left of the text and its end right of it (no glyph widths are measured).
 */
package unnamed;

import java.text.BreakIterator;

public final class OffsetMapping {
    public final Input layoutInput;
    public final LineBreaks layout;
    public final LineBreaks lines;
    public final float lineHeight;

    public OffsetMapping(TextSpan text, float lineHeight) {
        this.layoutInput = new Input(text);
        this.layout = new LineBreaks(text.text);
        this.lines = this.layout;
        this.lineHeight = lineHeight;
    }

    public final long forwardMap(int offset) {
        String text = this.layoutInput.annotatedString.text;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int clamped = Math.max(0, Math.min(offset, text.length()));
        int start = words.isBoundary(clamped) ? clamped : words.preceding(clamped);
        int end = words.following(Math.max(0, Math.min(clamped, text.length() - 1)));
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        if (end == BreakIterator.DONE || text.isEmpty()) {
            end = text.length();
        }
        return ((long) start << 32) | (end & 4294967295L);
    }

    public final long rangeAt(int offset) {
        return forwardMap(offset);
    }

    public final LayoutDirection directionAt(int offset) {
        String text = this.layoutInput.annotatedString.text;
        if (offset >= 0 && offset < text.length()) {
            byte direction = Character.getDirectionality(text.charAt(offset));
            if (direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return LayoutDirection.Rtl;
            }
        }
        return LayoutDirection.Ltr;
    }

    public final int lineStart(int line) {
        return this.lines.lineStart(line);
    }

    public final int offsetAt(long position) {
        int line = (int) Math.floor(FloatMath.y(position) / this.lineHeight);
        line = Math.max(0, Math.min(line, this.lines.lineCount - 1));
        return FloatMath.x(position) <= 0.0f ? this.lines.lineStart(line) : this.lines.lineEnd(line, false);
    }

    /**
     * What the text was laid out from.
     */
    public static final class Input {
        public final TextSpan annotatedString;

        public Input(TextSpan annotatedString) {
            this.annotatedString = annotatedString;
        }
    }

    /**
     * The cursor before the character at offset: a line-high rectangle at the start of its line
     * (the stand-in renderer measures no glyph widths).
     */
    public final FloatRect getCursorRect(int offset) {
        int line = this.lines.lineOf(offset);
        float top = line * this.lineHeight;
        return new FloatRect(0.0f, top, 0.0f, top + this.lineHeight);
    }
}
