/*
 * Splits a character sequence into lines, treating "\r\n", a lone "\r" and "\n" each as one break,
 * and yields each line without its break. hasNext finds the next break and caches where the line
 * ends. next returns that cached slice and moves the search past the break.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharSequenceLineIterator implements Iterator, KMappedMarker {
    /**
     * 0 means the next line is not computed yet, 1 means a line is cached from searchFrom to
     * lineEnd, and 2 means the end was reached.
     */
    public byte state;
    public int searchFrom;
    public int lineEnd;
    /**
     * Holds the length of the break after the cached line. It becomes -1 once a line with no break
     * after it has been found, which makes the next hasNext report the end.
     */
    public int nextStart;
    public final CharSequence text;

    public CharSequenceLineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls reuse the cached answer until next resets state to 0.
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // An empty text, or one ending in a break, still yields a final empty line; for example
        // "a\n" gives "a" and then "".
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence text = this.text;
        int end = text.length();
        // Length of the line break found after the line: 2 for "\r\n", 1 otherwise, -1 when none is left
        int delimiterLength = 2;
        int index = this.searchFrom;
        int length = text.length();
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int afterIndex;
            // A '\n', a lone '\r' or a '\r' at the very end counts as one char. Only '\r' followed
            // by '\n' keeps the length 2.
            if (ch != '\r' || (afterIndex = index + 1) >= text.length() || text.charAt(afterIndex) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = (byte) 0;
            int end = this.lineEnd;
            int start = this.searchFrom;
            // Skips the break so the next search starts on the following line. For example,
            // "ab\r\ncd" gives "ab", then searchFrom becomes 2+2=4 and the next line is "cd".
            this.searchFrom = this.nextStart + end;
            return this.text.subSequence(start, end).toString();
        }
        Logger.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
