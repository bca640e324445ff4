/*
 * Display text for a byte count, formatted by CharUtils.formatBytes in the language taken from the
 * dialect when it is a CatalogLocalizer with a non-null argResolver. Equality and hashing depend
 * only on the count.
 */
package unnamed;

public final class ByteCount implements DisplayText {
    public final long bytes;

    public ByteCount(long j) {
        this.bytes = j;
    }

    @Override
    public final String format(Dialect dialect) {
        // A null dialect throws here, even though a missing language alone is tolerated.
        dialect.getClass();
        CatalogLocalizer localizer = dialect instanceof CatalogLocalizer ? (CatalogLocalizer) dialect : null;
        Language language;
        // Falls back to the default language when none is available.
        if (localizer == null || (language = localizer.argResolver) == null) {
            language = Language.DEFAULT;
        }
        return CharUtils.formatBytes(this.bytes, language);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteCount)) {
            return false;
        }
        return this.bytes == ((ByteCount) obj).bytes;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "ByteCount(bytes=" + this.bytes + ")";
    }
}
