/*
 * String helpers. One adds an extension only when it is a plain short token, and the other turns
 * whole gigabyte or megabyte byte counts into labels.
 */
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public abstract class FileNameUtils {
    public static final List powersOfTwo = CoroutineUtils.listOf(new Integer[]{1, 2, 4, 8});
    public static final RegexWrapper namePattern = new RegexWrapper("^[A-Za-z0-9]{1,16}$");
    public static final RegexWrapper digitsPattern = new RegexWrapper("^[0-9]+$");

    public static String withExtension(String name, String extension) {
        name.getClass();
        extension.getClass();
        // The extension must be 1 to 16 ASCII letters or digits: "txt" is added, while "tar.gz"
        // fails and the name comes back unchanged.
        return ((Pattern) namePattern.pattern).matcher(extension).matches() ? StringConcat.join(name, ".", extension) : name;
    }

    // Whole gigabytes and megabytes are formatted here; any other size goes to the fallback.
    public static String formatSize(long bytes, ValueCallback fallback) {
        // Example: 3221225472 gives "3 GB" and 1610612736 gives "1536 MB"; zero and negative sizes
        // go to the fallback.
        if (bytes > 0L && bytes % 1073741824L == 0L) {
            return bytes / 1073741824L + " GB";
        }
        if (bytes > 0L && bytes % 1048576L == 0L) {
            return bytes / 1048576L + " MB";
        }
        return (String) fallback.apply(bytes);
    }
}
