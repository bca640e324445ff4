/*
 * String helpers. One adds an extension only when it is a plain short token, one turns whole
 * gigabyte or megabyte byte counts into labels, and formatBytes labels any byte count in the units
 * that suit it, with the decimal mark of the given language.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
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

    // Example: 512 gives "512 B", 1536 gives "1.5 KB" and 52428800 gives "50 MB"; the fraction is
    // shown only below 10 of a unit.
    public static String formatBytes(long bytes, Language language) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        do {
            value /= 1024.0;
            unit++;
        } while (value >= 1024.0 && unit < units.length - 1);
        return String.format(Locale.forLanguageTag(language.code), value < 10.0 ? "%.1f %s" : "%.0f %s", value, units[unit]);
    }
}
