/*
 * Opens a ZIP archive over an Archive source and builds the entry list entirely in the
 * constructor. It finds the end record near the tail and follows a ZIP64 locator when the 16- or
 * 32-bit fields are saturated. Each central directory header is then parsed into a ZipEntryInfo
 * kept in entries, and construction throws ArchiveException when no entry can be read.
 * readEntryData later calls localHeaderOffset to skip an entry's local header, then returns stored
 * bytes or inflates DEFLATE data after checking size caps. Every read goes through
 * source.readRange(count, offset).
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * ZIP の終端レコード (EOCD 0x06054b50、ZIP64 の locator/EOCD を含む) から Central Directory を特定し、
 * 全エントリーを読み込む。サイズやオフセットは long で扱い、読み出し時に int へ変換する。
 */
public final class ZipArchive {
    /**
     * Fallback for names that are not valid UTF-8 and lack the UTF-8 flag; windows-31j is Java's
     * name for the Windows Japanese code page.
     */
    public static final Charset charset;

    static {
        Charset cs = Charset.forName("windows-31j");
        charset = cs;
    }
    /**
     * Entries in central directory order; never empty once construction succeeds.
     */
    public final ArrayList<ZipEntryInfo> entries;
    public final Archive source;

    public ZipArchive(Archive source) {
        try {
            this.source = source;
            // 22 bytes is the smallest possible end record, so a shorter source cannot be a ZIP.
            if (source.length() < 22) {
                throw new ArchiveException("ファイルが小さすぎます", EmptyList.INSTANCE, null);
            }

            // Reads at most the last 65557 bytes, which is the 22-byte end record plus up to 65535
            // bytes of trailing comment, so the signature is found even behind the longest
            // comment.
            int min = (int) Math.min(source.length(), 65557L);
            long length = source.length() - min;
            // readRange takes the byte count first and the start offset second; here that means
            // the last min bytes of the source.
            byte[] readRange = source.readRange(min, length);
            int length2 = readRange.length - 22;
            int max = Math.max(0, readRange.length - 65557);
            // Scans backwards from the last position where a whole 22-byte record fits, so the end
            // record nearest the file end wins. For a 100-byte file the buffer holds 100 bytes and
            // the scan runs from 78 down to 0.
            int length3 = length2;
            while (true) {
                if (length3 < max) {
                    length3 = -1;
                    break;
                } else if (TreeUtils.readUInt32LE(length3, readRange) == 101010256) {
                    break;
                } else {
                    length3--;
                }
            }
            if (length3 == -1) {
                throw new ArchiveException("ZIP の終端レコードが見つかりません", EmptyList.INSTANCE, null);
            }

            // j3 is the end record's absolute position in the source.
            long j3 = length + length3;
            // Offset 10 holds the total entry count and offset 16 the central directory's start
            // offset.
            long readUInt16LE = TreeUtils.readUInt16LE(length3 + 10, readRange);
            long readUInt32LE = TreeUtils.readUInt32LE(length3 + 16, readRange);
            // An all-ones count or offset means the real values are held in the ZIP64 end record.
            if (readUInt16LE == 65535 || readUInt32LE == 4294967295L) {
                int i = length3 - 20;
                byte[] bArr = null;
                // The ZIP64 locator sits 20 bytes before the end record, and its 64-bit field at
                // offset 8 (length3 - 12) points to the ZIP64 end record.
                if (i >= 0 && TreeUtils.readUInt32LE(i, readRange) == 117853008) {
                    long readUInt64LE = TreeUtils.readUInt64LE(length3 - 12, readRange);
                    // The pointed-to offset must leave room for a 56-byte record; otherwise the
                    // saturated values are kept.
                    if (readUInt64LE >= 0 && readUInt64LE <= source.length() - 56) {
                        byte[] readRange2 = source.readRange(56, readUInt64LE);
                        if (TreeUtils.readUInt32LE(0, readRange2) == 101075792) {
                            bArr = readRange2;
                        }
                    }
                    if (bArr != null) {
                        // In the ZIP64 end record the entry count is at offset 32 and the
                        // directory offset at offset 48.
                        readUInt16LE = TreeUtils.readUInt64LE(32, bArr);
                        readUInt32LE = TreeUtils.readUInt64LE(48, bArr);
                    }
                }
            }

            // The directory must start at or before the end record. j6 is then its span up to the
            // end record, which is read in one piece and must fit in an int.
            if (0 <= readUInt32LE && readUInt32LE <= j3) {
                long j6 = j3 - readUInt32LE;
                if (j6 <= 2147483647L) {
                    byte[] readRange3 = source.readRange((int) j6, readUInt32LE);
                    // Initial capacity is capped at 1000000, so a huge declared count does not
                    // allocate everything up front.
                    ArrayList<ZipEntryInfo> arrayList = new ArrayList<>((int) Math.min(readUInt16LE, 1000000L));
                    int position = 0;
                    // Parses headers until the declared count is reached; a truncated header or a
                    // wrong signature ends the loop and keeps what was already read.
                    while (arrayList.size() < readUInt16LE) {
                        int i2 = position + 46;
                        if (i2 > readRange3.length || TreeUtils.readUInt32LE(position, readRange3) != 33639248) {
                            break;
                        }
                        // Fixed fields: flags at 8, method at 10, compressed size at 20,
                        // uncompressed size at 24, name, extra and comment lengths at 28, 30 and
                        // 32, and local header offset at 42.
                        int readUInt16LE2 = TreeUtils.readUInt16LE(position + 8, readRange3);
                        int readUInt16LE3 = TreeUtils.readUInt16LE(position + 10, readRange3);
                        long readUInt32LE2 = TreeUtils.readUInt32LE(position + 20, readRange3);
                        long readUInt32LE3 = TreeUtils.readUInt32LE(position + 24, readRange3);
                        int readUInt16LE4 = TreeUtils.readUInt16LE(position + 28, readRange3);
                        int readUInt16LE5 = TreeUtils.readUInt16LE(position + 30, readRange3);
                        int readUInt16LE6 = TreeUtils.readUInt16LE(position + 32, readRange3);
                        long readUInt32LE4 = TreeUtils.readUInt32LE(position + 42, readRange3);
                        int i3 = i2 + readUInt16LE4;
                        int i4 = readUInt16LE5 + i3;
                        // The name and extra field must fit within the buffer; the trailing
                        // comment is only skipped, never read.
                        if (i4 > readRange3.length) {
                            break;
                        }
                        byte[] copyRange = ArrayUtils.copyRange(readRange3, i2, i3);
                        int i5 = i3;
                        long j7 = readUInt32LE3;
                        long j8 = readUInt32LE2;
                        // 拡張フィールドから ZIP64 (ID 1) の 64bit 値を拾う
                        while (true) {
                            // Walks the extra field as blocks of a 4-byte header plus payload;
                            // blocks with other IDs are skipped by their declared size.
                            if (i5 + 4 <= i4) {
                                int readUInt16LE7 = TreeUtils.readUInt16LE(i5, readRange3);
                                int readUInt16LE8 = TreeUtils.readUInt16LE(i5 + 2, readRange3);
                                if (readUInt16LE7 != 1) {
                                    i5 = i5 + 4 + readUInt16LE8;
                                } else {
                                    // ZIP64 values come in fixed order (uncompressed size,
                                    // compressed size, local header offset) and only for fields
                                    // that are all-ones, so each value read moves i6 on by 8.
                                    int i6 = i5 + 4;
                                    if (j7 == 4294967295L) {
                                        int i7 = i6 + 8;
                                        if (i7 <= i4) {
                                            j7 = TreeUtils.readUInt64LE(i6, readRange3);
                                            i6 = i7;
                                        }
                                    }
                                    if (j8 == 4294967295L) {
                                        int i8 = i6 + 8;
                                        if (i8 <= i4) {
                                            j8 = TreeUtils.readUInt64LE(i6, readRange3);
                                            i6 = i8;
                                        }
                                    }
                                    if (readUInt32LE4 == 4294967295L && i6 + 8 <= i4) {
                                        readUInt32LE4 = TreeUtils.readUInt64LE(i6, readRange3);
                                    }
                                    // Only the first ZIP64 block is used.
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        // Flag bit 0x800 marks the name as UTF-8; bit 0 marks the entry as
                        // encrypted.
                        boolean z = (0x800 & readUInt16LE2) != 0;
                        String decodeStrict = ComposeUiUtilKt.decodeStrict(copyRange, Charsets.UTF_8);
                        // A name is first decoded as strict UTF-8. If that fails, a flagged name
                        // goes straight to lenient UTF-8, while an unflagged one tries strict
                        // windows-31j and then lenient UTF-8, which turns malformed bytes into
                        // replacement characters.
                        if (decodeStrict == null && (z || (decodeStrict = ComposeUiUtilKt.decodeStrict(copyRange, charset)) == null)) {
                            decodeStrict = new String(copyRange, Charsets.UTF_8);
                        }
                        arrayList.add(new ZipEntryInfo(decodeStrict, readUInt16LE3, j8, j7, readUInt32LE4, (readUInt16LE2 & 1) != 0));
                        // The next header starts after the name, extra field and comment. A header
                        // at 0 with lengths 10, 4 and 2 puts the next one at 46 + 10 + 4 + 2 = 62.
                        position = i4 + readUInt16LE6;
                    }
                    if (!arrayList.isEmpty()) {
                        this.entries = arrayList;
                        ArrayList<ZipEntryInfo> arrayList2 = this.entries;
                        // 名前 → インデックスの対応表 (\ 区切りの名前は / に置き換えた名前も登録する)
                        HashMap hashMap = new HashMap(arrayList2.size() * 2);
                        int i9 = 0;
                        for (Object obj : arrayList2) {
                            int i10 = i9 + 1;
                            if (i9 < 0) {
                                CoroutineUtils.throwIndexOverflow();
                                throw null;
                            }
                            hashMap.put(((ZipEntryInfo) obj).name, Integer.valueOf(i9));
                            i9 = i10;
                        }

                        int i11 = 0;
                        for (ZipEntryInfo zipEntryInfo : this.entries) {
                            int i12 = i11 + 1;
                            if (i11 < 0) {
                                CoroutineUtils.throwIndexOverflow();
                                throw null;
                            }
                            if (StringUtils.containsChar(zipEntryInfo.name, '\\')) {
                                String replace = zipEntryInfo.name.replace('\\', '/');
                                hashMap.putIfAbsent(replace, Integer.valueOf(i11));
                                i11 = i12;
                            } else {
                                i11 = i12;
                            }
                        }

                        return;
                    }
                    // Reached when the declared count was zero or the first header could not be
                    // read.
                    throw new ArchiveException("エントリを読み取れませんでした", EmptyList.INSTANCE, null);
                }
            }
            // Reached when the directory offset lies past the end record or its span exceeds int
            // range.
            throw new ArchiveException("ZIP の目次の位置が不正です", EmptyList.INSTANCE, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 指定エントリーを抽出してデータを返す (STORED/DEFLATE のみ対応、暗号化は不可)。
     *
     * @throws EntryAccessException 暗号化されたエントリー
     * @throws LoadFailure 未対応の圧縮方式
     * @throws ArchiveException 不正な ZIP 構造
     */
    public final byte[] readEntryData(ZipEntryInfo entry) throws ArchiveException, EntryAccessException, LoadFailure {
        long j = entry.uncompressedSize;
        int i = entry.compressionMethod;
        String str = entry.name;
        if (entry.isEncrypted) {
            throw new EntryAccessException();
        }

        // Size checks run only when the compressed size is non-negative; a negative one falls
        // through to the range error at the end.
        long j2 = entry.compressedSize;
        if (j2 >= 0) {
            // Rejects compressed data over 536870912 bytes. For DEFLATE it also rejects an
            // uncompressed size outside 0..536870912, non-zero output from zero input, or a ratio
            // over 1000, so 1000 compressed bytes may claim at most 1000000.
            if (j2 > 536870912 || (i == 8 && (j < 0 || j > 536870912 || (j2 == 0 ? j != 0 : j > j2 * 1000)))) {
                throw new ArchiveException("エントリが大きすぎます: %@", CoroutineUtils.quoteName(str), null);
            }
        }

        // Data starts after the local header, whose variable-length parts can differ in size from
        // those in the central directory.
        long localHeaderOffset = localHeaderOffset(entry);
        // The whole compressed range must lie inside the source and fit in an int before it is
        // read.
        if (j2 >= 0 && j2 <= 2147483647L && localHeaderOffset + j2 <= this.source.length()) {
            byte[] readRange = this.source.readRange((int) j2, localHeaderOffset);
            // A short read means the source ended early.
            if (readRange.length != j2) {
                throw new ArchiveException("エントリを読み切れませんでした: %@", CoroutineUtils.quoteName(str), null);
            } else if (i == 0) {
                // Stored data is returned as read; its length is checked only against
                // compressedSize.
                return readRange;
            } else {
                if (i != 8) {
                    throw new LoadFailure("未対応の圧縮方式 (%@): %@", CoroutineUtils.formatMethodName(i, str), null);
                }
                // The buffer is sized from the declared uncompressed size, which the checks above
                // have already capped.
                byte[] bArr = new byte[(int) j];
                // nowrap mode reads raw DEFLATE without a zlib header, which is how ZIP stores it.
                Inflater inflater = new Inflater(true);
                try {
                    inflater.setInput(readRange);
                    int i2 = 0;
                    // Inflates until the buffer is full or the stream ends. Zero output while the
                    // Inflater needs more input or a dictionary means nothing more can be
                    // produced.
                    while (i2 < bArr.length && !inflater.finished()) {
                        int inflate = inflater.inflate(bArr, i2, bArr.length - i2);
                        if (inflate == 0) {
                            if (inflater.needsInput() || inflater.needsDictionary()) {
                                break;
                            }
                        } else {
                            i2 += inflate;
                        }
                    }

                    // Success requires exactly the declared size; any output beyond it is never
                    // requested.
                    if (i2 == bArr.length) {
                        return bArr;
                    }
                    throw new ArchiveException("DEFLATE の展開に失敗しました", EmptyList.INSTANCE, null);
                } catch (DataFormatException unused) {
                    throw new ArchiveException("DEFLATE の展開に失敗しました", EmptyList.INSTANCE, null);
                } finally {
                    // end() frees the Inflater's native memory on every exit path, including the
                    // throws above.
                    inflater.end();
                }
            }
        }
        throw new ArchiveException("エントリのデータ範囲が不正です: %@", CoroutineUtils.quoteName(str), null);
    }

    /** データ本体の開始位置 (ローカルヘッダ 30 バイト+可変長部の直後)。 */
    public final long localHeaderOffset(ZipEntryInfo entry) throws ArchiveException {
        // The 30-byte fixed header must fit before the end of the source.
        long j = entry.localHeaderOffset;
        if (j < 0 || j > this.source.length() - 30) {
            throw new ArchiveException("ローカルヘッダが見つかりません: %@", CoroutineUtils.quoteName(entry.name), null);
        }
        byte[] readRange = this.source.readRange(30, j);
        // The four bytes at the offset must match the local header signature, or the entry is
        // rejected.
        if (TreeUtils.readUInt32LE(0, readRange) != 67324752) {
            throw new ArchiveException("ローカルヘッダが見つかりません: %@", CoroutineUtils.quoteName(entry.name), null);
        }
        // Adds the header's own name and extra lengths read at offsets 26 and 28: offset 100 with
        // lengths 9 and 4 gives 100 + 30 + 9 + 4 = 143.
        return entry.localHeaderOffset + 30 + TreeUtils.readUInt16LE(26, readRange) + TreeUtils.readUInt16LE(28, readRange);
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
