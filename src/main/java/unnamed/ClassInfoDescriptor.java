/*
 * Presents one file as a page source with a single chunk and a single page. The constructor splits
 * the file name into a base and an extension. The base names the request and the chunk range, and
 * the full name labels the only page entry. read accepts only chunk 0 and delegates to the
 * resolver with the stored file.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ClassInfoDescriptor implements PageSource {
    public final Resolver invoker;
    public final FileNode classRef;
    public final FileRequest packageRef;
    public final PageLayout2 metadata;

    public ClassInfoDescriptor(Resolver resolver, FileNode file) {
        file.getClass();
        this.invoker = resolver;
        this.classRef = file;
        String str = file.name;
        str.getClass();
        // Worked cases: "book.cbz" has its dot at 4, giving extension "cbz" and base "book".
        // ".hidden" has its dot at 0, so the extension is empty and the base is the whole name.
        // "notes." ends with its dot, so the base is again the whole name.
        int dotIndex = StringUtils.lastIndexOf(str, '.');
        // Extension after the last dot, ignoring a leading or trailing dot
        String substring = (dotIndex <= 0 || dotIndex == str.length() - 1) ? "" : str.substring(dotIndex + 1);
        // Strips the extension and its dot: "book.cbz" has length 8, minus 3 minus 1 leaves
        // "book".
        String substring2 = substring.length() == 0 ? str : str.substring(0, str.length() - substring.length() - 1);
        this.packageRef = new FileRequest(substring2, null, null);
        // One chunk numbered 0, spanning range 0 to 1 under the base name, and one page entry
        // carrying the full file name.
        this.metadata = new PageLayout2(
                MathUtils.listOf(new ChunkRange(0, substring2, MathUtils.range(0, 1))),
                MathUtils.listOf(new PageEntry(0, 0, 0, str))
        );
    }

    @Override
    public final PageLayout2 getLayout() {
        return metadata;
    }

    @Override
    public final FileRequest getRequest() {
        return packageRef;
    }

    @Override
    public final Object read(int i, Continuation continuationBase) {
        try {
            // Only a single chunk exists
            if (i != 0) {
                throw new PageException(i);
            }
            return this.invoker.resolveValue(this.classRef, continuationBase);
        } catch (Throwable thrown) {
            // Any failure, including PageException, is rethrown as is, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PageBinding binding() {
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
