/*
 * The lines of a text, one per paragraph (a line ends at each line break): lineCount, the line
 * holding an offset, and where a line starts and ends. lineEnd leaves the line break out; with
 * visibleEnd it also leaves out the spaces before it.
 */
package unnamed;

import java.util.ArrayList;

public final class LineBreaks {
    public final String text;
    public final int[] starts;
    public final int lineCount;

    public LineBreaks(String text) {
        this.text = text;
        ArrayList<Integer> found = new ArrayList<>();
        found.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                found.add(i + 1);
            }
        }
        this.starts = new int[found.size()];
        for (int i = 0; i < this.starts.length; i++) {
            this.starts[i] = found.get(i);
        }
        this.lineCount = this.starts.length;
    }

    public final int lineOf(int offset) {
        int line = 0;
        while (line + 1 < this.lineCount && this.starts[line + 1] <= offset) {
            line++;
        }
        return line;
    }

    public final int lineStart(int line) {
        return this.starts[line];
    }

    public final int lineEnd(int line, boolean visibleEnd) {
        int end = line + 1 < this.lineCount ? this.starts[line + 1] - 1 : this.text.length();
        if (visibleEnd) {
            while (end > this.starts[line] && Character.isWhitespace(this.text.charAt(end - 1))) {
                end--;
            }
        }
        return end;
    }
}
