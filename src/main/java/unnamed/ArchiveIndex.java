/*
 * Indexes the entries of an archive in one pass made by a constructor, and reads stored entry
 * bytes back from the same source. The first constructor walks tar 512-byte header blocks and
 * keeps regular files as TarEntry records. The second checks the RAR5 signature, then follows the
 * header chain from metadata.start and keeps only stored (uncompressed) file and directory
 * records. Both constructors fill the shared entries list and throw when nothing usable is found.
 * readEntry checks a record's offset and size against the source, then reads that range whole.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ArchiveIndex {
    public final Archive source;
    public final ArrayList entries;

    public ArchiveIndex(Archive source) throws ArchiveException {
        super();
        this.source = source;
        ArrayList entries = new ArrayList<>();
        long size = source.getSize();
        long offset = 0;
        String pendingLongName = null;
        outer:
        while (offset + 512 <= size) {
            byte[] header = source.readBytes(512, offset);
            int length = header.length;
            int index0 = 0;
            // Only the first nonzero byte matters: it starts parsing of the whole header, and
            // every parse path leaves by continue outer or a throw, so finishing this for loop
            // means the block held only zeros.
            for (; index0 < length; ++index0) {
                byte b = header[index0];
                if (b != 0) {
                    // The size is the 12-byte octal field at offset 124, parsed in radix 8; for
                    // example "00000001750" gives 1000, and an empty field counts as 0.
                    String sizeField = Flags.readField(header, 124, 12);
                    Long sizeValue = sizeField.length() == 0
                            ? Long.valueOf(0L)
                            : ByteCodec.parseLongOrNull(sizeField, 8);
                    // A size that fails to parse or is negative makes the header unreadable, and
                    // the whole index fails.
                    if (sizeValue == null || sizeValue < 0L) {
                        sizeValue = null;
                    }
                    if (sizeValue == null) {
                        throw new ArchiveException("tar のヘッダを読めません", CollectionsKt.emptyList(), null);
                    }
                    long sizeBytes = sizeValue;
                    int typeFlag = header[156];
                    // Type 'L' is a GNU long-name record: its data holds the full name for the
                    // next header, capped here at 64 KiB.
                    if (typeFlag == 'L') {
                        if (sizeBytes > 65536) {
                            throw new ArchiveException("tar のヘッダを読めません", CollectionsKt.emptyList(), null);
                        }
                        long prevDataStart = offset + 512;
                        // The name length is clipped to the archive end, so a truncated record
                        // yields only the bytes present, or an empty name.
                        long remaining = java.lang.Math.min(prevDataStart + sizeBytes, size) - prevDataStart;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        byte[] nameBytes = remaining > 0 ? source.readBytes((int) remaining, prevDataStart) : new byte[0];
                        String prevName = ByteCodec.decodeString(nameBytes);
                        // 先頭と末尾の NUL を取り除く
                        int start = 0;
                        int end = prevName.length() - 1;
                        boolean startFound = false;
                        while (start <= end) {
                            char c = prevName.charAt(!startFound ? start : end);
                            boolean nul = c == '\0';
                            if (!startFound) {
                                if (!nul) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!nul) {
                                    break;
                                }
                                end--;
                            }
                        }
                        pendingLongName = prevName.subSequence(start, end + 1).toString();
                        // The offset skips the name data padded to whole blocks; a size of 600
                        // pads to (600+511)/512*512 = 1024.
                        offset = prevDataStart + (sizeBytes == 0L ? 0L : (sizeBytes + 511L) / 512L * 512L);
                        continue outer;
                    }

                    // A pending long name replaces both the 100-byte name field and the ustar
                    // prefix.
                    String name = pendingLongName;
                    if (pendingLongName == null) {
                        name = Flags.readField(header, 0, 100);
                        String magic = Flags.readField(header, 257, 6);
                        // Only ustar headers carry the 155-byte prefix at offset 345, which is
                        // joined before the name with "/".
                        if (ByteCodec.matchesMagic(magic, "ustar")) {
                            String prefix = Flags.readField(header, 345, 155);
                            if (prefix.length() != 0) {
                                name = StringConcat.join(prefix, "/", name);
                            }
                        }
                    }

                    // Only regular files (type byte 0 or '0') with a nonempty name that doesn't
                    // end in "/" and whose data lies wholly inside the archive are kept; other
                    // headers are skipped but their data is still stepped over.
                    if ((typeFlag == 0 || typeFlag == '0') && name.length() > 0 && !name.endsWith("/") && (offset + 512) + sizeBytes <= size) {
                        entries.add(new ArchiveEntry(name, sizeBytes, sizeBytes, offset + 512, false));
                    }
                    offset = offset + 512 + (sizeBytes == 0L ? 0L : (sizeBytes + 511L) / 512L * 512L);
                    // A long name applies to exactly one following header.
                    pendingLongName = null;
                    continue outer;
                }
            }
            // すべて 0 のブロックで終わり
            break;
        }
        // An archive with no kept entries is rejected rather than indexed as empty.
        if (entries.isEmpty()) {
            throw new ArchiveException("tar のエントリがありません", CollectionsKt.emptyList(), null);
        }
        this.entries = entries;
    }

    public byte[] readEntry(ArchiveEntry entry) throws ArchiveException {
        String entryName = entry.name;
        long offset = entry.offset;
        long size = entry.size;

        // Negative values are rejected first, so the next check can subtract without going
        // negative.
        if (offset < 0 || size < 0) {
            throw new ArchiveException("エントリのデータ範囲が不正です: %@", CoroutineUtils.describe(entryName), null);
        }
        // Comparing size with getSize() - offset avoids the overflow that offset + size could hit.
        if (size > source.getSize() - offset) {
            throw new ArchiveException("エントリのデータ範囲が不正です: %@", CoroutineUtils.describe(entryName), null);
        }
        // 512 MiB
        if (size > 536870912L) {
            throw new ArchiveException("エントリが大きすぎます: %@", CoroutineUtils.describe(entryName), null);
        }

        // A zero-length entry returns an empty array without touching the source.
        if (size == 0) {
            return new byte[0];
        }

        // The 512 MiB cap above means the size always fits in an int here.
        byte[] data = source.readBytes((int) size, offset);
        // A short read is treated as a failure rather than returning partial data.
        if (data.length != size) {
            throw new ArchiveException("エントリを読み切れませんでした: %@", CoroutineUtils.describe(entryName), null);
        }
        return data;
    }

    public ArchiveIndex(LoadResult source) {
        super();
        // The whole body is wrapped so any checked exception escapes through sneakyThrow, since
        // this constructor declares none.
        try {
            this.source = source;
            SearchTextUtils searchTextUtils = SearchTextUtils.INSTANCE;
            byte[] sig = SearchTextUtils.RAR_SIGNATURE_FULL;
            // The first 8 bytes must match RAR_SIGNATURE_FULL; a file shorter than 8 bytes fails
            // before the comparison.
            byte[] header = SearchTextUtils.readBytes(source, 0, 8);
            if (header.length != 8) {
                throw new ArchiveException("ファイルが小さすぎます", CollectionsKt.emptyList(), null);
            }
            if (!SearchTextUtils.startsWithBytes(header, sig)) {
                throw new LoadFailure("RAR5 ではありません", CollectionsKt.emptyList(), null);
            }

            ArchiveInfo metadata = searchTextUtils.readArchiveInfo(source);
            // Bit 0x1 of the metadata flags marks a split archive, which is rejected outright.
            if ((metadata.archiveFlags & 0x00000001L) != 0L) {
                throw new LoadFailure("分割された RAR です", CollectionsKt.emptyList(), null);
            }

            // A map read from the header at cacheOffset is passed to every readCachedHeader call
            // below; if the read yields null or a HeaderException, MapsKt.emptyMap() is used instead.
            Long cacheOffset = (Long) metadata.locatorOffset;
            Map comments;
            if (cacheOffset != null) {
                long cacheOffsetValue = cacheOffset.longValue();
                comments = null;
                try {
                    // readHeaderAt は HeaderException を宣言せずに投げうる
                    if (false) {
                        throw (ArchiveException) null;
                    }
                    comments = searchTextUtils.readQuickOpen(source, cacheOffsetValue);
                } catch (ArchiveException ignored) {
                }
                if (comments == null) {
                    comments = MapsKt.emptyMap();
                }
            } else {
                comments = MapsKt.emptyMap();
            }
            ArrayList entries = new ArrayList<>();
            LoadResult archive = source;
            long offset = metadata.dataStart;
            while (true) {
                // The walk stops once offset + 4 reaches the archive size, which then ends in the
                // LoadFailure below.
                if (!(offset + 4 < archive.getSize())) {
                    break;
                }

                // Each step yields the parsed header fields and the raw header bytes; null also
                // stops the walk.
                StateHolder3 decoded = searchTextUtils.readCachedHeader(archive, offset, comments);
                if (decoded == null) {
                    break;
                }
                byte[] headerData = (byte[]) decoded.secondary;
                VintHeader vintHeader = (VintHeader) decoded.primary;
                long type = vintHeader.type;
                int headerSize = vintHeader.headerSize;

                // This aborts the whole index, not just the current record.
                if (type == 4L) { // encryption
                    throw new EntryAccessException();
                }

                // The end marker is the only way this constructor returns normally, and it
                // requires at least one entry.
                if (type == 5L) { // end marker
                    if (entries.isEmpty()) {
                        throw new ArchiveException("エントリを読み取れませんでした", CollectionsKt.emptyList(), null);
                    }
                    this.entries = entries;
                    comments.isEmpty();
                    // 名前から位置への索引 (保持はされない)
                    HashMap indexByName = new HashMap<>(this.entries.size() * 2);
                    int count = this.entries.size();
                    int index = 0;
                    int position = 0;
                    while (position < count) {
                        Object item = this.entries.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // The counter is checked before use, so an index overflow throws instead
                        // of storing a negative position.
                        if (index < 0) {
                            CoroutineUtils.throwIndexOverflow();
                            throw null;
                        }
                        indexByName.put(((ArchiveEntry) item).name, index);
                        index = nextIndex;
                    }
                    return;
                }

                if (type == 2L) { // file
                    // The file fields are parsed from headerData, starting at the body offset the
                    // header reports.
                    VintReader reader = new VintReader(vintHeader.bodyOffset);
                    EntryHeader parsed = SearchTextUtils.parseFileHeader(headerData, reader, headerSize);
                    long dataSize = vintHeader.dataSize;
                    int flags = parsed.nameEnd;
                    int nameLength = parsed.nameStart;
                    byte[] nameBytes = parsed.data;
                    // The data follows its header directly; a header at offset 20 of size 40 puts
                    // the data at 60.
                    long dataOffset = offset + headerSize;

                    ArchiveEntry record;
                    // Directories are recorded with both sizes 0 and the last flag set to true.
                    if (parsed.directory) {
                        String name = ByteCodec.decodeName(nameBytes, nameLength, flags, 4);
                        record = new ArchiveEntry(name, 0, 0, dataOffset, true);
                    } else {
                        long unpackedSize = parsed.unpackedSize;
                        long packedSize = dataSize;
                        boolean unknownSize = false;

                        // 非圧縮のエントリだけを扱う
                        if (parsed.method != 0 || parsed.compressed) {
                            throw new LoadFailure("圧縮された RAR です", CollectionsKt.emptyList(), null);
                        }

                        int extraSize = vintHeader.extraSize;
                        // The extra area is taken as the last extraSize bytes of the header, and a
                        // hit there aborts with EntryAccessException.
                        if (extraSize > 0 && SearchTextUtils.hasEndMarker(headerData, headerSize - extraSize, headerSize)) {
                            throw new EntryAccessException();
                        }
                        String name = ByteCodec.decodeName(nameBytes, nameLength, flags, 4);
                        record = new ArchiveEntry(name, unpackedSize, packedSize, dataOffset, unknownSize);
                    }

                    entries.add(record);
                }

                // The next header starts after this header and its data; offset 100, headerSize 30
                // and dataSize 1000 give 1130. A negative size or wraparound ends the walk.
                long next = offset + headerSize + vintHeader.dataSize;
                if (vintHeader.dataSize < 0 || next < offset) {
                    break;
                }
                offset = next;
            }
            // Reached only when the chain stops before an end marker.
            throw new LoadFailure("RAR の並びを最後まで辿れませんでした", CollectionsKt.emptyList(), null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 宣言されていない検査例外をそのまま投げ直す
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
