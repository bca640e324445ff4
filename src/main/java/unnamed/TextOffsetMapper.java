/*
 * The result of laying out a text: its paragraphs and the packed size (width in the high 32 bits,
 * height in the low 32). bidiRunDirection tells the direction of the character at an offset, and
 * paragraphDirection that of the paragraph holding it.
 */
package unnamed;

public final class TextOffsetMapper {
    public final TextLayoutBlocks paragraphs;
    public final long size;

    public TextOffsetMapper(TextLayoutBlocks paragraphs, long size) {
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public LayoutDirection bidiRunDirection(int offset) {
        LineHolder info = this.paragraphs.paragraphInfo(offset);
        return info.paragraph.layout.isRtlCharAt(info.toLocalIndex(offset)) ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public LayoutDirection paragraphDirection(int offset) {
        LineHolder info = this.paragraphs.paragraphInfo(offset);
        return info.paragraph.layout.isParagraphRtl(info.toLocalIndex(offset)) ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
