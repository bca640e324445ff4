/*
 * A text laid out as a run of paragraphs: the text itself (intrinsics.annotatedString, a TextSpan),
 * the paragraphs in order (paragraphInfos, LineHolder entries) and the number of lines over all of
 * them. lineForOffset gives the line of the whole text that holds an offset, lineBottom the bottom
 * of a line, and checkOffset rejects an offset outside the text.
 */
package unnamed;

import java.util.ArrayList;

public final class TextLayoutBlocks {
    public final Intrinsics intrinsics;
    public final ArrayList paragraphInfos;
    public final int lineCount;

    public TextLayoutBlocks(TextSpan text, ArrayList paragraphInfos) {
        this.intrinsics = new Intrinsics(text);
        this.paragraphInfos = paragraphInfos;
        int lines = 0;
        for (int i = 0; i < paragraphInfos.size(); i++) {
            lines += ((LineHolder) paragraphInfos.get(i)).paragraph.layout.lineCount();
        }
        this.lineCount = lines;
    }

    public int lineForOffset(int offset) {
        LineHolder info = paragraphAt(offset);
        return info.startLineIndex + info.paragraph.layout.lineForOffset(info.toLocalIndex(offset));
    }

    public float lineBottom(int line) {
        for (int i = 0; i < this.paragraphInfos.size(); i++) {
            LineHolder info = (LineHolder) this.paragraphInfos.get(i);
            int local = line - info.startLineIndex;
            if (local >= 0 && local < info.paragraph.layout.lineCount()) {
                return info.paragraph.top + info.paragraph.layout.lineBottom(local);
            }
        }
        throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + this.lineCount + ')');
    }

    public void checkOffset(int offset) {
        int length = ((TextSpan) this.intrinsics.annotatedString).text.length();
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ']');
        }
    }

    private LineHolder paragraphAt(int offset) {
        int length = ((TextSpan) this.intrinsics.annotatedString).text.length();
        int index = offset >= length ? this.paragraphInfos.size() - 1 : ModifierUtils.findParagraphByIndex(offset, this.paragraphInfos);
        return (LineHolder) this.paragraphInfos.get(Math.max(index, 0));
    }

    public LineHolder paragraphInfo(int offset) {
        return paragraphAt(offset);
    }

    /**
     * What the text is before it is laid out: the text itself.
     */
    public static final class Intrinsics {
        public final Object annotatedString;

        public Intrinsics(Object annotatedString) {
            this.annotatedString = annotatedString;
        }
    }
}
