/*
 * Edit command that removes a given number of code points before the selection start and after the
 * selection end, counting a surrogate pair as one code point. The constructor rejects negative
 * counts through Logger.illegalArgument. a works out each count in chars and then applies both ranges to the
 * buffer. Equality and hash use both counts.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both counts must be at least 0; the message is built only when one of them is negative.
        if ((lengthBeforeCursor < 0 || lengthAfterCursor < 0) ? false : true) {
            return;
        }
        Logger.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
    }

    @Override
    public final void a(EditingBuffer buffer) {
        int before = this.lengthBeforeCursor;
        int afterIndex = 0;
        int beforeChars = 0;
        // Each step takes one more char, plus one extra when the char before is a high surrogate
        // and the char at the boundary is a low surrogate. Example: text "a😀|" with the start at 3
        // and a count of 1 gives 1, then 2 after the pair check, so both halves of the emoji go.
        for (int beforeIndex = 0; beforeIndex < before; beforeIndex++) {
            beforeChars++;
            int selectionStart = buffer.b;
            // Running out of text clamps the count to the start position, so asking for more than
            // exists takes everything before the start and never reads below index 0.
            if (selectionStart <= beforeChars) {
                beforeChars = selectionStart;
                break;
            }
            char lead = buffer.b((selectionStart - beforeChars) - 1);
            char trail = buffer.b(buffer.b - beforeChars);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeChars++;
            }
        }
        int after = this.lengthAfterCursor;
        int afterChars = 0;
        while (afterIndex < after) {
            afterChars++;
            int selectionEnd = buffer.c;
            PartialGapBuffer text = buffer.a;
            // Reaching the end of the text clamps the count to the number of chars left after the
            // selection end.
            if (selectionEnd + afterChars >= text.b()) {
                afterChars = text.b() - buffer.c;
                break;
            }
            char lead = buffer.b((buffer.c + afterChars) - 1);
            char trail = buffer.b(buffer.c + afterChars);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterChars++;
            }
            afterIndex++;
        }
        // The range after the end is applied first, and buffer.b is read only after that, so the
        // earlier range's offsets are not shifted by the later one.
        int end = buffer.c;
        buffer.a(end, afterChars + end);
        int start = buffer.b;
        buffer.a(start - beforeChars, start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) other;
        return this.lengthBeforeCursor == command.lengthBeforeCursor && this.lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines the counts as before*31+after; for example, (2, 1) gives 63.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ")";
    }
}
