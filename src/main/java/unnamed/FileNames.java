package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Filename validation, collision handling and byte-length truncation.
 */
public final class FileNames {
    public static final FileNames INSTANCE = new FileNames();
    public static final HashSet<String> reservedNames;

    static {
        final Iterable names = TextSelectionUtils.plusElement(ReservedNames.PENDING, ".raikiri-incoming");
        final HashSet destination = new HashSet<>();
        for (final String name : (Iterable<String>) names) {
            destination.add(normalize(name));
        }
        reservedNames = destination;
    }

    public final String toLocalName(final String serverPath) {
        // Joins the path's components, each mapped through localName.
        return CollectionJoiner.join(StringUtils.split(serverPath, new char[]{}), "", null, null,
                new BridgeLambda(1, this, FileNames.class, "localName", "localName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 29),
                6);
    }

    /**
     * Throws when the size plus 100 MiB of headroom does not fit into the available space.
     */
    public static void checkSizeLimit(final long lComposerServer, final Long lServerManifest) {
        try {
            if (lServerManifest != null && lComposerServer > 0L) {
                final long required = lComposerServer + 104857600L;
                if (required > lServerManifest) {
                    throw new FileSizeException(new FileSizeInfo(required, lServerManifest), null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String extensionOf(final String s) {
        final int x = StringUtils.lastIndexOf(s, '.');
        if (x > 0 && x != s.length() - 1) {
            final String substring = s.substring(x + 1);
            for (int i = 0; i < substring.length(); i++) {
                if (CharUtils.isWhitespace(substring.charAt(i))) {
                    return "";
                }
            }
            return substring;
        }
        return "";
    }

    public static String normalize(String s) {
        return MiscTextUtils.foldCase(s);
    }

    public static String uniqueName(String name, boolean ignoreExtension, List<String> occupiedNames) {
        final Set set = new HashSet();
        final Iterator iterator = occupiedNames.iterator();
        while (iterator.hasNext()) {
            set.add(normalize((String) iterator.next()));
        }
        final Set occupied = TextSelectionUtils.plusAll(set, FileNames.reservedNames);
        if (!occupied.contains(normalize(name))) {
            return name;
        }
        final String extensionOf = extensionOf(name);
        if (!ignoreExtension && extensionOf.length() != 0) {
            final String base = name.substring(0, name.length() - extensionOf.length() - 1);
            for (int i = 2; i < 100000; ++i) {
                final StringBuilder sb = new StringBuilder();
                sb.append(" ").append(i).append("");
                sb.append(extensionOf);
                final String string = sb.toString();
                final int maxBytes = 255 - ByteCodec.toBytes(string).length;
                if (maxBytes <= 0) {
                    break;
                }
                final String s2 = truncateToBytes(base, maxBytes);
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(s2).append(string);
                final String candidate = sb2.toString();
                if (!occupied.contains(normalize(candidate))) {
                    return candidate;
                }
            }
            return null;
        }
        return uniqueNameWithSuffix(name, occupiedNames, null, 0);
    }

    public static boolean isValidName(final String name) {
        return name.length() > 0 && !name.equals(".") && !name.equals("..") && !StringUtils.contains(name, '\u0000')
                && !StringUtils.contains(name, '/') && ByteCodec.toBytes(name).length <= 255;
    }

    public static boolean isValidPath(String path) {
        if (path.length() > 0 && !path.startsWith("/")) {
            final List parts = StringUtils.split(path, new char[]{'/'});
            if (!parts.isEmpty()) {
                final Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    if (!isValidName((String) iterator.next())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public static String toVisibleControls(String name) {
        int i = 0;
        while (i < name.length()) {
            final char char1 = name.charAt(i);
            if (StringUtils.contains("", char1) || char1 < ' ' || char1 == '\u007f') {
                final StringBuilder sb = new StringBuilder(name.length());
                for (int j = 0; j < name.length(); ++j) {
                    final char char2 = name.charAt(j);
                    char char3;
                    if (StringUtils.contains("", char2)) {
                        char3 = (char) (char2 + 65248);
                    }
                    else if (char2 < ' ') {
                        char3 = (char) (char2 + '\u2400');
                    }
                    else if (char2 == '\u007f') {
                        char3 = (char) 9249;
                    }
                    else {
                        char3 = char2;
                    }
                    sb.append(char3);
                }
                final String string = sb.toString();
                return string;
            }
            ++i;
        }
        return name;
    }

    public static boolean hasInvalidChars(String name) {
        for (int i = 0; i < name.length(); ++i) {
            final char char1 = name.charAt(i);
            if (StringUtils.contains("", char1) || char1 < ' ' || char1 == '\u007f') {
                return true;
            }
        }
        return StringUtils.endsWith(name, '.') || StringUtils.endsWith(name, ' ');
    }

    public static String uniqueNameWithSuffix(final String name, final List<String> occupiedNames, final String dirPath, final int dirLen) {
        final Set set = new HashSet();
        final Iterator iterator = occupiedNames.iterator();
        while (iterator.hasNext()) {
            set.add(normalize((String) iterator.next()));
        }
        final Set occupied = TextSelectionUtils.plusAll(set, FileNames.reservedNames);
        if (!occupied.contains(normalize(name))) {
            return name;
        }
        int maxLen = 255;
        if (dirPath != null) {
            int dirBytes = 0;
            if (dirLen > 0) {
                dirBytes = dirLen + 1;
            }
            maxLen = Math.min(255, 1023 - ByteCodec.toBytes(dirPath).length - dirBytes);
        }
        for (int i = 2; i < 100000; ++i) {
            final String suffix = ComposerRestartHelper.concat(" ", i);
            final int maxName = maxLen - ByteCodec.toBytes(suffix).length;
            if (maxName <= 0) {
                break;
            }
            final String s2 = truncateToBytes(name, maxName);
            final StringBuilder sb = new StringBuilder();
            sb.append(s2).append(suffix);
            final String candidate = sb.toString();
            if (!occupied.contains(normalize(candidate))) {
                return candidate;
            }
        }
        return null;
    }

    public static String truncateToBytes(final String text, final int maxBytes) {
        if (ByteCodec.toBytes(text).length <= maxBytes) {
            return text;
        }
        final StringBuilder sb = new StringBuilder();
        final List<String> list = new ArrayList<String>();
        final StringBuilder sb2 = new StringBuilder();
        int i = 0;
        boolean b = false;
        while (i < text.length()) {
            final char char1 = text.charAt(i);
            int charCount;
            if (Character.isHighSurrogate(char1) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                charCount = 2;
            }
            else {
                charCount = 1;
            }
            // Characters of these categories, zero-width joiners and variation selectors extend the current cluster.
            boolean b2 = false;
            if (charCount == 1) {
                final int ordinal = CharUtils.categoryOf(char1).ordinal();
                b2 = ordinal == 6 || ordinal == 7 || ordinal == 8 || char1 == '\u200d'
                        || ('\ufe00' <= char1 && char1 < '\ufe10');
            }
            if (sb2.length() > 0 && !b2 && !b) {
                list.add(sb2.toString());
                sb2.setLength(0);
            }
            sb2.append(text, i, i + charCount);
            b = (char1 == '\u200d');
            i += charCount;
        }
        if (sb2.length() > 0) {
            list.add(sb2.toString());
        }
        int length = 0;
        for (Object next : list) {
            final String s = (String) next;
            final int n = ByteCodec.toBytes(s).length + length;
            if (n > maxBytes) {
                break;
            }
            sb.append(s);
            length = n;
        }
        final String string = sb.toString();
        int end = string.length() - 1;
        while (end >= 0 && CharUtils.isWhitespace(string.charAt(end))) {
            end--;
        }
        final String result = string.substring(0, end + 1);
        return (result.length() == 0) ? string : result;
    }

    public static boolean canAddEntry(ArrayList<String> paths, String name, String parent) {
        if (!isValidName(name)) {
            return false;
        }
        final int n = ByteCodec.toBytes(parent).length + 1 + ByteCodec.toBytes(name).length + 1;
        for (final String s : paths) {
            if (!isValidPath(s)) {
                return false;
            }
            if (ByteCodec.toBytes(s).length + n > 1024) {
                return false;
            }
        }
        return !MiscTextUtils.hasDuplicates(paths);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    // One component of a server path as a name on the device: the characters a name cannot hold
    // become visible ones.
    public static String localName(String name) {
        return toVisibleControls(name);
    }

    public static boolean isSafeName(String path) {
        return isValidPath(path);
    }
}
