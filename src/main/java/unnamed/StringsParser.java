/*
 * Reads a strings file, the catalog format the app shares with its Mac version: entries of the
 * form "key" = "value"; separated by whitespace, block comments and line comments, with backslash
 * escapes inside the quotes (quote, backslash, n, t, r and a u with four hex digits). The bytes
 * are UTF-8, or UTF-16 when they start with a byte order mark. A later entry for the same key
 * replaces the earlier one.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * Each instance parses one decoded text once. pos only moves forward and is shared by the helper
 * methods, so each helper starts reading where the previous one stopped.
 */
public final class StringsParser {
    private final String text;
    /**
     * Offset in text of the next char to read, which ParseException reports; it counts chars of
     * the decoded text after any byte order mark was removed.
     */
    private int pos;

    private StringsParser(String text) {
        this.text = text;
    }

    /**
     * Picks the charset from the first two bytes: FE FF means big-endian UTF-16 and FF FE
     * little-endian, and both skip the two mark bytes. Anything else, an empty array included,
     * decodes as UTF-8.
     */
    public static FontFile parse(byte[] bytes) throws ParseException {
        String text;
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
            text = new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        } else if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe) {
            text = new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16LE);
        } else {
            text = new String(bytes, StandardCharsets.UTF_8);
            // A UTF-8 byte order mark decodes to U+FEFF, which would otherwise be read as the
            // start of a key and fail expect('"').
            if (text.startsWith("\ufeff")) {
                text = text.substring(1);
            }
        }
        return new StringsParser(text).readAll();
    }

    /**
     * Reads key, '=', value and ';' in that order, with whitespace and comments allowed between
     * them. A text that is empty or holds only comments yields no entries.
     */
    private FontFile readAll() throws ParseException {
        // LinkedHashMap keeps first-seen order, so a repeated key gets the later value but stays
        // at its first position.
        LinkedHashMap entries = new LinkedHashMap();
        while (true) {
            skipSpace();
            if (pos >= text.length()) {
                return new FontFile(entries);
            }
            String key = readQuoted();
            skipSpace();
            expect('=');
            skipSpace();
            String value = readQuoted();
            skipSpace();
            expect(';');
            entries.put(key, value);
        }
    }

    private void expect(char c) throws ParseException {
        if (pos >= text.length() || text.charAt(pos) != c) {
            throw new ParseException("expected '" + c + "'", pos);
        }
        pos++;
    }

    private void skipSpace() throws ParseException {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (Character.isWhitespace(c)) {
                pos++;
            } else if (text.startsWith("/*", pos)) {
                int end = text.indexOf("*/", pos + 2);
                if (end < 0) {
                    throw new ParseException("unterminated comment", pos);
                }
                pos = end + 2;
            } else if (text.startsWith("//", pos)) {
                int end = text.indexOf('\n', pos + 2);
                // A line comment on the last line with no newline runs to the end of the text.
                pos = end < 0 ? text.length() : end + 1;
            } else {
                return;
            }
        }
    }

    private String readQuoted() throws ParseException {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return out.toString();
            }
            // Only a backslash starts an escape, so newlines and any other chars inside the quotes
            // are kept as they are.
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) {
                // A backslash as the very last char leaves the loop and reports an unterminated
                // string.
                break;
            }
            char e = text.charAt(pos++);
            switch (e) {
                case 'n':
                    out.append('\n');
                    break;
                case 't':
                    out.append('\t');
                    break;
                case 'r':
                    out.append('\r');
                    break;
                case 'u':
                case 'U':
                    if (pos + 4 > text.length()) {
                        throw new ParseException("bad unicode escape", pos);
                    }
                    try {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw new ParseException("bad unicode escape", pos);
                    }
                    pos += 4;
                    break;
                default:
                    // Any other escaped char stands for itself, so \" gives a quote and \\ gives a
                    // backslash.
                    out.append(e);
            }
        }
        throw new ParseException("unterminated string", pos);
    }
}
