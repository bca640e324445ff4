/*
 * Reads a content URI into a byte array, with a size cap. It opens a read-only descriptor through
 * the resolver using the session's cancellation signal and registers the descriptor and its
 * wrapping stream with the session. It rejects entries whose known size exceeds maxSize, then
 * reads up to the limit through ContentFileOpener.readBytesLimited. Checked exceptions escape
 * unwrapped through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import kotlin.collections.CollectionsKt;

public final class FileDescriptorReader implements ValueCallback {
    public final ContentResolver resolver;
    public final Uri uri;
    public final Long knownSize;
    public final long maxSize;
    public final FileNode options;

    public FileDescriptorReader(ContentResolver resolver, Uri uri, Long knownSize, long maxSize, FileNode options) {
        this.resolver = resolver;
        this.uri = uri;
        this.knownSize = knownSize;
        this.maxSize = maxSize;
        this.options = options;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            ReadSession session = (ReadSession) input;
            ContentFileOpener contentFileOpener = ContentFileOpener.INSTANCE;
            CancellationSignal cancellationSignal = session.cancellationSignal;
            FileNode fileNode = this.options;
            ContentResolver contentResolver = this.resolver;
            Uri uri = this.uri;
            // Passing the session's cancellation signal lets the session cancel the open itself.
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
            // A null descriptor is reported through Assertions.raise; the null return is reached
            // only if that call returns.
            if (descriptor == null) {
                Logger.fail("接続が切れているようです", null, 6);
                return null;
            }
            session.register(descriptor);
            ParcelFileDescriptor.AutoCloseInputStream byteSource = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
            session.register(byteSource);
            Long size = this.knownSize;
            long limit = this.maxSize;
            byte[] bytes;
            try {
                // Without a size from the caller, the descriptor's stat size is used. A negative
                // stat size leaves size null, so the early check is skipped and only the limit
                // given to readBytesLimited bounds the read.
                if (size == null) {
                    long statSize = descriptor.getStatSize();
                    size = statSize;
                    if (statSize < 0L) {
                        size = null;
                    }
                }
                // Example: with maxSize 1000, a size of 1500 throws before any byte is read. A
                // size of exactly 1000 passes, because the test is strictly greater.
                if (size != null && size > limit) {
                    String name = fileNode.name;
                    throw new ArchiveException("エントリが大きすぎます: %@", CollectionsKt.listOf(name), null);
                }
                bytes = ContentFileOpener.readBytesLimited(byteSource, fileNode.name, limit, size);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(byteSource, th);
                }
            }
            byteSource.close();
            return bytes;
        } catch (Throwable undeclared) {
            // Any throwable, including a checked IOException, is rethrown as it is. The
            // RuntimeException return type only lets the call sit in a throw statement.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
