/*
 * The emoji processor: it finds the emoji sequences of a text in the metadata's trie (the
 * LibraryStore of kind 6, whose third slot is the root EmojiTrie). segmentGraphemes walks the text
 * from start to end, takes the longest sequence the trie knows at each position and hands it to
 * the lookup, until maxCount were found or the lookup stops the walk; it returns the lookup.
 */
package unnamed;

public final class RefHolder {
    public final LibraryStore metadata;

    public RefHolder(LibraryStore metadata) {
        this.metadata = metadata;
    }

    // The processor as a metadata load builds it: the spans, glyph check and emoji excluded on the
    // device are the platform's business, and the trie alone finds the sequences here.
    public RefHolder(LibraryStore metadata, Object spanFactory, Object glyphChecker, java.util.Set exclusions) {
        this(metadata);
    }

    public final Object segmentGraphemes(CharSequence text, int start, int end, int maxCount, boolean processAll, EmojiProcessLookupCallback lookup) {
        EmojiTrie root = (EmojiTrie) this.metadata.third;
        int found = 0;
        int i = start;
        while (i < end && found < maxCount) {
            EmojiTrie node = root;
            int j = i;
            int matchEnd = -1;
            while (j < end && (node = node.children.get(Character.codePointAt(text, j))) != null) {
                j += Character.charCount(Character.codePointAt(text, j));
                if (node.glyph != null) {
                    matchEnd = j;
                }
            }
            if (matchEnd == -1) {
                i += Character.charCount(Character.codePointAt(text, i));
                continue;
            }
            found++;
            if (!lookup.handle(i, matchEnd)) {
                break;
            }
            i = matchEnd;
        }
        return lookup;
    }
}
