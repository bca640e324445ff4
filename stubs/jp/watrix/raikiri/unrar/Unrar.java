/*
 * Stands in for the native unrar library's JNI entry points, which can't be had here. Cancel
 * pointers are plain numbers in this stand-in: no native memory sits behind them, so freeing one
 * releases nothing but its flag. nativeExtract unpacks a RAR 5 archive into a folder as the
 * library does, but only entries that are stored without compression; compressed, encrypted,
 * multi-volume and RAR 4 archives fail with an IOException, as an archive the library can't read
 * would.
 */
package jp.watrix.raikiri.unrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives out cancel handles as numbers from a counter, each mapped to a flag that nativeCancel
 * sets, and unpacks the archive one header at a time, checking the flag only before each header,
 * so a cancel during a long copy takes effect once that entry is written.
 */
public final class Unrar {
    private static final AtomicLong nextCancel = new AtomicLong(1L);
    private static final Map<Long, AtomicBoolean> cancels = new ConcurrentHashMap<>();

    public static long nativeNewCancel() {
        long ptr = nextCancel.getAndIncrement();
        cancels.put(ptr, new AtomicBoolean(false));
        return ptr;
    }

    public static void nativeCancel(long cancelPtr) {
        AtomicBoolean flag = cancels.get(cancelPtr);
        if (flag != null) {
            flag.set(true);
        }
    }

    public static void nativeFreeCancel(long cancelPtr) {
        cancels.remove(cancelPtr);
    }

    public static void nativeExtract(String archivePath, String destDir, long cancelPtr) throws IOException {
        File root = new File(destDir).getCanonicalFile();
        try (RandomAccessFile in = new RandomAccessFile(archivePath, "r")) {
            byte[] signature = new byte[8];
            in.readFully(signature);
            byte[] rar5 = {0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x01, 0x00};
            for (int i = 0; i < 8; i++) {
                if (signature[i] != rar5[i]) {
                    throw new IOException("not a RAR 5 archive");
                }
            }
            long length = in.length();
            while (in.getFilePointer() < length) {
                AtomicBoolean cancelled = cancels.get(cancelPtr);
                if (cancelled != null && cancelled.get()) {
                    throw new IOException("cancelled");
                }
                in.skipBytes(4);
                long headerSize = readVint(in);
                long headerEnd = in.getFilePointer() + headerSize;
                long type = readVint(in);
                long flags = readVint(in);
                if ((flags & 1) != 0) {
                    readVint(in);
                }
                long dataSize = (flags & 2) != 0 ? readVint(in) : 0L;
                if (type == 4) {
                    throw new IOException("encrypted archive");
                }
                if (type == 5) {
                    break;
                }
                if (type == 2) {
                    if ((flags & 0x18) != 0) {
                        throw new IOException("multi-volume archive");
                    }
                    long fileFlags = readVint(in);
                    readVint(in);
                    readVint(in);
                    if ((fileFlags & 2) != 0) {
                        in.skipBytes(4);
                    }
                    if ((fileFlags & 4) != 0) {
                        in.skipBytes(4);
                    }
                    long compression = readVint(in);
                    readVint(in);
                    byte[] name = new byte[(int) readVint(in)];
                    in.readFully(name);
                    File target = new File(root, new String(name, StandardCharsets.UTF_8)).getCanonicalFile();
                    if (!target.getPath().startsWith(root.getPath() + File.separator)) {
                        throw new IOException("entry outside the destination");
                    }
                    if ((fileFlags & 1) != 0) {
                        if (!target.isDirectory() && !target.mkdirs()) {
                            throw new IOException("can't create " + target);
                        }
                    } else {
                        if (((compression >> 7) & 7) != 0) {
                            throw new IOException("compressed entry");
                        }
                        File parent = target.getParentFile();
                        if (!parent.isDirectory() && !parent.mkdirs()) {
                            throw new IOException("can't create " + parent);
                        }
                        in.seek(headerEnd);
                        copy(in, target, dataSize);
                    }
                }
                in.seek(headerEnd + dataSize);
            }
        }
    }

    private static void copy(RandomAccessFile in, File target, long size) throws IOException {
        byte[] buffer = new byte[65536];
        try (FileOutputStream out = new FileOutputStream(target)) {
            long left = size;
            while (left > 0) {
                int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (read < 0) {
                    throw new IOException("truncated archive");
                }
                out.write(buffer, 0, read);
                left -= read;
            }
        }
    }

    private static long readVint(RandomAccessFile in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("bad header");
    }
}
