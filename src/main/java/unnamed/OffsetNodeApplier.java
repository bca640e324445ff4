/*
 * Serves two roles that share the same three fields, chosen by the constructor. Built around
 * another NodeApplier, it forwards every call and uses line as a depth counter: down raises it and
 * up lowers it, and index arguments are shifted by position only while that depth is zero. Built
 * around a String, it is a hand-written scanner: position is the read index and line is the
 * 1-based line number, and expect, readString and skipWhitespaceAndComments all move forward
 * through advance. Each method casts source to the type its role needs, so forwarding methods
 * require the applier constructor and scanning methods require the String constructor.
 */
package unnamed;

/**
 * Either forwards to a wrapped applier, shifting indices by {@code position} at the top level,
 * or reads tokens from a source string while counting lines in {@code line}.
 */
public final class OffsetNodeApplier implements NodeApplier {
    /**
     * Holds a String or a NodeApplier, depending on which constructor ran.
     */
    public final Object source;
    /**
     * Scanner role: current line, starting at 1. Applier role: number of unmatched down calls,
     * starting at 0.
     */
    public int line;
    /**
     * Scanner role: index of the next unread char. Applier role: the offset added to top-level
     * indices.
     */
    public int position;

    public OffsetNodeApplier(String source) {
        this.source = source;
        this.line = 1;
    }

    @Override
    public void insertAt(int index, Object instance) {
        // The offset applies only at depth zero. With position 3, insertAt(2, x) at depth 0
        // forwards index 5, but after one down() it forwards index 2 unchanged.
        int o = this.line == 0 ? this.position : 0;
        ((NodeApplier) this.source).insertAt(index + o, instance);
    }

    @Override
    public void down(Object instance) {
        this.line++;
        ((NodeApplier) this.source).down(instance);
    }

    @Override
    public void clear() {
        ((NodeApplier) this.source).clear();
    }

    public OffsetNodeApplier(NodeApplier applier, int offset) {
        this.source = applier;
        this.position = offset;
    }

    @Override
    public void setAt(int index, Object instance) {
        int o = this.line == 0 ? this.position : 0;
        ((NodeApplier) this.source).setAt(index + o, instance);
    }

    @Override
    public void moveRange(int from, int to, int count) {
        // Both ends of the move are shifted, so the distance between them is kept.
        int o = this.line == 0 ? this.position : 0;
        ((NodeApplier) this.source).moveRange(from + o, to + o, count);
    }

    @Override
    public Object build() {
        return ((NodeApplier) this.source).build();
    }

    @Override
    public void removeRange(int index, int count) {
        int o = this.line == 0 ? this.position : 0;
        ((NodeApplier) this.source).removeRange(index + o, count);
    }

    @Override
    public void changeRoot(BinaryFunction newRoot, Object oldRoot) {
        ((NodeApplier) this.source).changeRoot(newRoot, oldRoot);
    }

    @Override
    public void up() {
        // An unmatched up is a fault of the composition, reported by throwing.
        if (this.line <= 0) {
            InternalErrors.report("OffsetApplier up called with no corresponding down");
        }
        this.line--;
        ((NodeApplier) this.source).up();
    }

    public void advance() {
        // The newline is counted before stepping past it, so line always names the line of the
        // char at position.
        if (((String) this.source).charAt(this.position) == '\n') {
            this.line++;
        }
        this.position++;
    }

    /**
     * Consumes exactly one char. At end of input and on a mismatch it throws with the current line
     * instead.
     */
    public void expect(char c) throws SourceParseException {
        if (isAtEnd()) {
            throw new SourceParseException(
                    "'" + c + "' が要るところでファイルが終わっています", this.line);
        }
        char actual = ((String) this.source).charAt(this.position);
        if (actual != c) {
            throw new SourceParseException(
                    "'"
                            + c
                            + "' が要るところに '"
                            + actual
                            + "' があります",
                    this.line);
        }
        advance();
    }

    public boolean isAtEnd() {
        return this.position >= ((String) this.source).length();
    }

    /**
     * Looks one char past the current one without moving. It returns null past the end, and also
     * when position + 1 overflows to a negative value.
     */
    public Character peekNext() {
        String str = (String) this.source;
        int next = this.position + 1;
        if (next < 0 || next >= str.length()) {
            return null;
        }
        return Character.valueOf(str.charAt(next));
    }

    /**
     * Requires position to be on a double quote. It consumes through the closing quote and returns
     * the decoded text. Unclosed-string errors report the line where the string opened, not where
     * the input ran out.
     */
    public String readString() throws SourceParseException {
        int escaped;
        String str = (String) this.source;
        if (isAtEnd()) {
            throw new SourceParseException("文字列が要るところでファイルが終わっています", this.line);
        }
        if (str.charAt(this.position) != '\"') {
            throw new SourceParseException(
                    "文字列が要るところに '"
                            + str.charAt(this.position)
                            + "' があります",
                    this.line);
        }
        int startLine = this.line;
        advance();
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (isAtEnd()) {
                throw new SourceParseException("文字列が閉じていません", startLine);
            }
            char ch = str.charAt(this.position);
            if (ch == '\"') {
                advance();
                return sb.toString();
            }
            if (ch == '\\') {
                advance();
                if (isAtEnd()) {
                    throw new SourceParseException("文字列が閉じていません", startLine);
                }
                char escape = str.charAt(this.position);
                if (escape != '\"') {
                    if (escape != '\'') {
                        if (escape == 'U' || escape == 'u') {
                            // Four hex digits follow; without them the letter is kept as is
                            int start = this.position;
                            // Math.min keeps the substring inside the string, so a short tail
                            // yields fewer than four chars and takes the fallback path.
                            String hex = str.substring(start + 1, Math.min(start + 5, str.length()));
                            Integer codePoint =
                                    hex.length() == 4 ? ByteCodec.parseIntOrNull(hex, 16) : null;
                            if (codePoint != null) {
                                char decoded = (char) codePoint.intValue();
                                int skipped = 0;
                                sb.append(decoded);
                                advance();
                                while (skipped < 4) {
                                    skipped++;
                                    advance();
                                }
                            } else {
                                // On the fallback only the letter is consumed and appended, so any
                                // following chars are read again as ordinary text.
                                sb.append(escape);
                                advance();
                            }
                        } else {
                            // Only backslash, n, r and t map to other chars. Any other escaped
                            // char is kept as itself, so \x gives x.
                            if (escape == '\\') {
                                escaped = 92;
                            } else if (escape == 'n') {
                                escaped = 10;
                            } else if (escape == 'r') {
                                escaped = 13;
                            } else if (escape == 't') {
                                escaped = 9;
                            } else {
                                escaped = escape;
                            }
                            sb.append((char) escaped);
                            advance();
                        }
                    } else {
                        sb.append('\'');
                        advance();
                    }
                } else {
                    sb.append('\"');
                    advance();
                }
            } else {
                sb.append(ch);
                advance();
            }
        }
    }

    public void skipWhitespaceAndComments() throws SourceParseException {
        String str = (String) this.source;
        while (!isAtEnd()) {
            char ch = str.charAt(this.position);
            // 65279 is U+FEFF, so a byte-order mark is skipped like whitespace.
            if (ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n' || ch == '\f' || ch == 65279) {
                advance();
            } else {
                if (ch == '/' && peekNext() != null && peekNext().charValue() == '*') {
                    int startLine = this.line;
                    advance();
                    advance();
                    while (true) {
                        if (!isAtEnd()) {
                            if (str.charAt(this.position) == '*' && peekNext() != null && peekNext().charValue() == '/') {
                                advance();
                                advance();
                                break;
                            }
                            advance();
                        } else {
                            throw new SourceParseException("注釈が閉じていません", startLine);
                        }
                    }
                } else if (ch == '/' && peekNext() != null && peekNext().charValue() == '/') {
                    // Stops on the newline without consuming it. The next loop pass then consumes
                    // it as whitespace and counts the line.
                    while (!isAtEnd() && str.charAt(this.position) != '\n') {
                        advance();
                    }
                } else {
                    // Returns on the first char that is neither whitespace nor a comment start,
                    // leaving position on it.
                    return;
                }
            }
        }
    }
}
