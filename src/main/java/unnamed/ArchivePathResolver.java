/*
 * Reads an archive's listing (ArchiveListing, as LibraryStore.openRar5 gives it) for extraction.
 * normalizePath sorts out one entry's path; scanArchive plans the extraction of the whole archive:
 * the files with their sizes and paths (folded onto the first spelling of a name met in another
 * case), their folders, the total size, the book's volumes and pages, and whether a file the app
 * knows is among them; an encrypted entry, a rejected path or a path that is both a folder and a
 * file make the archive unusable. collectImageEntries plans the extraction of the pictures among
 * the first six files alone, for a cover.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Every method shown is static, and the shared INSTANCE holds no fields.
 */
public final class ArchivePathResolver {
    public static final ArchivePathResolver INSTANCE = new ArchivePathResolver();
    // Control characters in a path leave the entry out (a NUL makes the archive unusable, below).
    // The first commit's pattern is empty, which matches every path and would leave out every
    // entry.
    public static final RegexWrapper ILLEGAL_CHARS = new RegexWrapper("[\\x01-\\x1f\\x7f]");

    /**
     * Sorts an entry into one of three results. IgnoredPath means the entry is skipped quietly.
     * RejectedPath fails the whole archive in scanArchive, though collectImageEntries only skips
     * it. AcceptedPath holds the cleaned segments. The checks run in this order: entry kind, entry
     * flags, leading slash, control characters, '..' segments, empty result, per-segment NUL and
     * length, then the reserved first segment.
     */
    public static PathResult normalizePath(ArchiveEntry entry) {
        // Any kind other than 0 is skipped before its flags are read, so an unsupported entry of
        // another kind is ignored rather than rejected.
        if (entry.kind != 0) {
            return IgnoredPath.INSTANCE;
        }
        // Unlike the path checks that follow, these entry flags reject the archive instead of
        // skipping the entry.
        if (entry.unsupported || entry.corrupted || !entry.nameValid) {
            return RejectedPath.INSTANCE;
        }
        String path = entry.path;
        // An absolute path is skipped, not rejected.
        if (ByteCodec.startsWith(path, "/")) {
            return IgnoredPath.INSTANCE;
        }
        RegexWrapper regexWrapper = ILLEGAL_CHARS;
        regexWrapper.getClass();
        // find() looks anywhere in the path, so a single control character at any position skips
        // the whole entry.
        if (((Pattern) regexWrapper.pattern).matcher(path).find()) {
            return IgnoredPath.INSTANCE;
        }
        // Splits on '/' only, so a backslash stays inside a segment. Any empty parts this yields
        // are dropped in the loop below.
        List parts = StringUtils.split(path, new char[]{'/'});
        if (!parts.isEmpty()) {
            Iterator it = parts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // '..' is tested before '.' and empty parts are removed, so 'a/../b' is ignored
                // rather than flattened to 'b'.
                if (ReaderUiKt.areEqual((String) it.next(), "..")) {
                    return IgnoredPath.INSTANCE;
                }
            }
        }
        ArrayList segments = new ArrayList();
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            Object next = partIterator.next();
            String part = (String) next;
            // Example: 'a/./b' keeps ['a', 'b']. A path made only of '.' and slashes keeps nothing
            // and is ignored at the next check.
            if (part.length() > 0 && !part.equals(".")) {
                segments.add(next);
            }
        }
        if (segments.isEmpty()) {
            return IgnoredPath.INSTANCE;
        }
        if (!segments.isEmpty()) {
            Iterator segmentIterator = segments.iterator();
            while (segmentIterator.hasNext()) {
                String segment = (String) segmentIterator.next();
                // Each remaining segment must have no NUL and encode to at most 255 UTF-8 bytes.
                // For example, a segment of 86 three-byte characters is 258 bytes and rejects the
                // archive.
                if (StringUtils.containsChar(segment, (char) 0) || ByteCodec.encodeUtf8(segment).length > 255) {
                    return RejectedPath.INSTANCE;
                }
            }
        }
        ReservedNames reservedNames = ReservedNames.INSTANCE;
        // Only the first segment is lowercased and compared with the two reserved names, so a
        // reserved name deeper in the path is kept.
        String name = (String) CollectionJoiner.first(segments);
        name.getClass();
        String lowerCase = PathStrings.lowercase(name);
        return (lowerCase.equals(ReservedNames.RESERVED_FIRST) || lowerCase.equals(ReservedNames.RESERVED_SECOND)) ? IgnoredPath.INSTANCE : new AcceptedPath(segments);
    }

    /**
     * Returns null in three cases: there are no non-folder entries, any of the first six is
     * encrypted, or none of those six is an accepted, non-hidden image of at most 64 MiB. Files
     * past the sixth are never looked at, even when the first six hold no image.
     */
    public static CoverPlan collectImageEntries(ArchiveListing listing) {
        listing.getClass();
        ArrayList entries = listing.entries;
        ArrayList fileItems = new ArrayList();
        Iterator entryIterator = entries.iterator();
        // position counts every entry, folders included. Each IndexedItem therefore keeps the
        // entry's index in the full listing, and that index is what FileEntry stores.
        int position = 0;
        while (entryIterator.hasNext()) {
            int nextPosition = position + 1;
            // Stops the counter from wrapping past Integer.MAX_VALUE.
            if (position < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
            IndexedItem indexedItem = new IndexedItem(position, entryIterator.next());
            if (!((ArchiveEntry) indexedItem.value).isDirectory) {
                fileItems.add(indexedItem);
            }
            position = nextPosition;
        }
        // Only the first six non-directory entries are examined.
        List head = CollectionJoiner.take(fileItems, 6);
        if (head.isEmpty()) {
            return null;
        }
        // Encryption is checked only among the six examined files, so an encrypted entry later in
        // the listing does not prevent a cover.
        Iterator it = head.iterator();
        while (it.hasNext()) {
            if (((ArchiveEntry) ((IndexedItem) it.next()).value).isEncrypted) {
                return null;
            }
        }
        ArrayList candidates = new ArrayList();
        Iterator headIterator = head.iterator();
        while (headIterator.hasNext()) {
            IndexedItem indexedItem = (IndexedItem) headIterator.next();
            int entryIndex = indexedItem.index;
            ArchiveEntry archiveEntry = (ArchiveEntry) indexedItem.value;
            PathResult pathResult = normalizePath(archiveEntry);
            // Ignored and rejected entries are both simply passed over here.
            AcceptedPath acceptedPath = pathResult instanceof AcceptedPath ? (AcceptedPath) pathResult : null;
            if (acceptedPath != null) {
                String joinedPath = CollectionJoiner.joinToString(acceptedPath.segments, "/", null, null, null, 62);
                // A path is hidden when its first segment or any later segment starts with '.'.
                // Hidden paths are skipped, as is anything FileTypeDetector does not class as an
                // image.
                if (!joinedPath.startsWith(".") && !StringUtils.contains(joinedPath, "/.", false) && FileTypeDetector.detect(joinedPath) == FileType.image) {
                    long entrySize = archiveEntry.size;
                    // Keeps sizes from 0 up to 67108864 bytes (64 MiB) inclusive. Negative sizes
                    // and anything larger are left out.
                    if (0L <= entrySize && entrySize < 67108865L) {
                        // The key is the listing index as a string, not the path. For example,
                        // index 3 gets key '3'.
                        candidates.add(new ImageCandidate(entryIndex, joinedPath, String.valueOf(entryIndex)));
                    }
                }
            }
        }
        if (candidates.isEmpty()) {
            return null;
        }
        // Each candidate becomes a FileEntry with its listing index, its size from the listing and
        // its index-string key as the destination name.
        ArrayList fileEntries = new ArrayList(ListUtils.sizeOrDefault(candidates, 10));
        Iterator candidateIterator = candidates.iterator();
        while (candidateIterator.hasNext()) {
            ImageCandidate candidate = (ImageCandidate) candidateIterator.next();
            int index = candidate.index;
            long size = ((ArchiveEntry) entries.get(index)).size;
            if (size < 0) {
                size = 0;
            }
            fileEntries.add(new FileEntry(index, size, candidate.key));
        }
        long totalSize = 0;
        Iterator fileIterator = fileEntries.iterator();
        while (fileIterator.hasNext()) {
            totalSize += ((FileEntry) fileIterator.next()).size;
        }
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The plan has no folders, an empty book structure and no known-file flag. The last
        // argument is the listing index of the last candidate, which is the highest one because
        // candidates keep listing order.
        return new CoverPlan(new ExtractPlan(listing, fileEntries, emptyList, totalSize, new BookStructure(emptyList, emptyList, emptyList), false), candidates, ((ImageCandidate) ListUtils.last(candidates)).index);
    }

    /**
     * Runs every entry once through normalizePath and resolves each accepted path
     * case-insensitively against the paths met before it. From this it builds the file entries,
     * the folders they imply, the total size, the page groups and whether any non-hidden path has
     * a known extension. An encrypted entry anywhere throws EntryAccessException before any path
     * is read. A rejected path, or a name used both as a folder and as a file, throws
     * ArchiveException carrying archiveName. rootName is used only by buildGroups.
     */
    public static ExtractPlan scanArchive(ArchiveListing listing, String rootName, String archiveName) {
        try {
            ArrayList entries = listing.entries;
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    if (((ArchiveEntry) it.next()).isEncrypted) {
                        throw new EntryAccessException();
                    }
                }
            }
            // Both maps are keyed by each lowercased path prefix. canonicalPaths holds the first
            // spelling met, and folderFlags records whether that prefix was a folder. They are
            // shared across all entries, so later entries fold onto earlier ones.
            HashMap canonicalPaths = new HashMap();
            HashMap folderFlags = new HashMap();
            ArrayList fileEntries = new ArrayList();
            // The LinkedHashSet keeps each folder once, in the order it was first met.
            Collection folders = new LinkedHashSet();
            // i advances for ignored entries too, so every FileEntry index points back into
            // listing.entries.
            int i = 0;
            for (Object obj : entries) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CoroutineUtils.throwIndexOverflow();
                    throw null;
                }
                ArchiveEntry archiveEntry = (ArchiveEntry) obj;
                PathResult pathResult = normalizePath(archiveEntry);
                boolean isDirectory = archiveEntry.isDirectory;
                if (pathResult.equals(IgnoredPath.INSTANCE)) {
                    i = nextIndex;
                } else {
                    if (pathResult.equals(RejectedPath.INSTANCE)) {
                        throw new ArchiveException("RAR を展開できません: %@", CoroutineUtils.listOf(archiveName), null);
                    }
                    if (!(pathResult instanceof AcceptedPath)) {
                        Logger.unreachable();
                        return null;
                    }
                    ArrayList segments = ((AcceptedPath) pathResult).segments;
                    // Case-insensitive duplicates fold onto the first spelling seen; a path used both as
                    // a folder and as a file makes the archive unusable.
                    String resolvedPath = "";
                    int segmentIndex = 0;
                    // Builds the resolved path one prefix at a time. Example: after 'Book/a.jpg',
                    // the entry 'BOOK/b.jpg' looks up 'book' and finds 'Book', then stores and
                    // uses 'Book/b.jpg'.
                    for (Object segmentObj : segments) {
                        int nextSegment = segmentIndex + 1;
                        if (segmentIndex < 0) {
                            CoroutineUtils.throwIndexOverflow();
                            throw null;
                        }
                        String segmentPath = (String) segmentObj;
                        if (resolvedPath.length() != 0) {
                            segmentPath = resolvedPath + "/" + segmentPath;
                        }
                        String lowerCase = PathStrings.lowercase(segmentPath);
                        String existing = (String) canonicalPaths.get(lowerCase);
                        if (existing == null) {
                            canonicalPaths.put(lowerCase, segmentPath);
                            existing = segmentPath;
                        }
                        resolvedPath = existing;
                        // Every segment but the last is a folder. The last segment is a folder
                        // only when the entry itself is one.
                        boolean isFolder = isDirectory || segmentIndex < segments.size() - 1;
                        Boolean knownFolder = (Boolean) folderFlags.get(lowerCase);
                        if (knownFolder == null) {
                            knownFolder = Boolean.valueOf(isFolder);
                            folderFlags.put(lowerCase, knownFolder);
                        }
                        // Example: a file entry 'x' followed by 'x/y.jpg' first records 'x' as a
                        // file and then meets it as a folder, so the archive fails. The reverse
                        // order fails the same way.
                        if (knownFolder.booleanValue() != isFolder) {
                            resolvedPath = null;
                            break;
                        }
                        segmentIndex = nextSegment;
                    }
                    if (resolvedPath == null) {
                        throw new ArchiveException("RAR を展開できません: %@", CoroutineUtils.listOf(archiveName), null);
                    }
                    // Folder prefixes use the resolved spelling. A file adds every prefix except
                    // itself, and a folder entry adds every prefix including itself. For example,
                    // file 'A/B/c.png' adds 'A' and 'A/B'.
                    List pathParts = StringUtils.split(resolvedPath, new char[]{'/'});
                    int folderDepth = pathParts.size();
                    if (!isDirectory) {
                        folderDepth--;
                    }
                    int end = 1;
                    // A top-level file has folderDepth 0 and adds no folder.
                    if (1 <= folderDepth) {
                        while (true) {
                            folders.add(CollectionJoiner.joinToString(pathParts.subList(0, end), "/", null, null, null, 62));
                            if (end == folderDepth) {
                                break;
                            }
                            end++;
                        }
                    }
                    if (!isDirectory) {
                        long size = archiveEntry.size;
                        // A negative size is counted and extracted as 0.
                        if (size < 0) {
                            size = 0;
                        }
                        fileEntries.add(new FileEntry(i, size, resolvedPath));
                    }
                    i = nextIndex;
                }
            }
            // Page selection and the known-file check below read pathEntries, whose isDirectory
            // flag is tested, rather than fileEntries.
            ArrayList pathEntries = PathStrings.toPathEntries(fileEntries);
            List folderList = CollectionJoiner.toList(folders);
            long totalSize = 0;
            Iterator fileIterator = fileEntries.iterator();
            while (fileIterator.hasNext()) {
                totalSize += ((FileEntry) fileIterator.next()).size;
            }
            ArrayList pages = new ArrayList();
            int pathEntryCount = pathEntries.size();
            for (int k = 0; k < pathEntryCount; k++) {
                PathEntry pathEntry = (PathEntry) pathEntries.get(k);
                // Non-folder entries that isPagePath accepts become pages, in pathEntries order,
                // and are grouped together with rootName.
                if (!pathEntry.isDirectory && PathStrings.isPagePath(pathEntry.path)) {
                    pages.add(pathEntry);
                }
            }
            BookStructure structure = ComposeUiUtilKt.buildGroups(pages, rootName);
            boolean hasKnownFile = false;
            if (!pathEntries.isEmpty()) {
                Iterator pathIterator = pathEntries.iterator();
                while (true) {
                    if (!pathIterator.hasNext()) {
                        break;
                    }
                    PathEntry pathEntry = (PathEntry) pathIterator.next();
                    String path = pathEntry.path;
                    path.getClass();
                    // Hidden paths never set the flag, and the loop stops at the first known path
                    // it finds.
                    if (!path.startsWith(".") && !StringUtils.contains(path, "/.", false)) {
                        LinkedHashSet extensions = FileExtensions.known;
                        if (FileExtensions.isKnownPath(pathEntry.path)) {
                            hasKnownFile = true;
                            break;
                        }
                    }
                }
            }
            return new ExtractPlan(listing, fileEntries, folderList, totalSize, structure, hasKnownFile);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping, so callers see the
            // original EntryAccessException or ArchiveException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave without a throws clause. The
     * RuntimeException return type only lets callers write 'throw'.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
