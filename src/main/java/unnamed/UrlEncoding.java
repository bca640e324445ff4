/*
 * URL text: SAFE_CHARS are the characters a URL may hold as they are (letters, digits and -._~),
 * and encodeSegment percent-encodes a text as one path segment (UTF-8 bytes outside SAFE_CHARS).
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class UrlEncoding {
    public static final Set<Character> SAFE_CHARS = new HashSet<>();

    static {
        for (char c = 'a'; c <= 'z'; c++) {
            SAFE_CHARS.add(c);
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            SAFE_CHARS.add(c);
        }
        for (char c = '0'; c <= '9'; c++) {
            SAFE_CHARS.add(c);
        }
        for (char c : "-._~".toCharArray()) {
            SAFE_CHARS.add(c);
        }
    }

    private UrlEncoding() {
    }

    public static String encodeSegment(String text) {
        StringBuilder out = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xFF);
            if (b >= 0 && SAFE_CHARS.contains(c)) {
                out.append(c);
            } else {
                out.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 15, 16)))
                        .append(Character.toUpperCase(Character.forDigit(b & 15, 16)));
            }
        }
        return out.toString();
    }
}
