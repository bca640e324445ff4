/*
 * Groups an abstract base class, whose byte tag picks how it prints and hashes, with many static
 * helpers that share no state of their own and work only on the objects passed in. The helpers
 * cover values stored per key in MutableScatterMaps, entering and leaving snapshots with a read
 * observer, remember-style state kept in a Composer composer, text ranges packed into one long,
 * character boundaries, weighted main-axis layout, hit tests against paths and ellipses, and
 * listing the file entries of a RAR5 archive. Some must be used in order: enterUnobservedSnapshot
 * is undone by restoreOrDispose, and the remember helpers all go through rememberWithKeysAndInit.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Trace;
import android.text.Spanned;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.text.CharsKt;
import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.collection.ScatterMapKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class Tagged {
    /**
     * Chooses what hashCode and toString do; only the value 6 gets special handling here.
     */
    public final byte tag;

    public Tagged(byte b) {
        this.tag = b;
    }

    /**
     * A key holds either one plain value or a pe1 of several values. For a pe1, the value is
     * removed with l, and the key is dropped with j once g also returns true. The result is l's
     * result, so removing from a pe1 that never held the value returns false.
     */
    public static final boolean removeValue(MutableScatterMap map, Object key, Object value) {
        Object current = map.get(key);
        if (current == null) {
            return false;
        }
        if (current instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) current;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // A single stored value is matched with equals and takes its whole key with it.
        if (current.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Walks the raw slot arrays of the map directly instead of looking up keys, so it can strip
     * one value from every key in a single pass. Unlike removeValue, a single stored value must be
     * the same reference as value to be removed.
     */
    public static final void removeValueFromAll(MutableScatterMap map, Object value) {
        long[] metadata = map.metadata;
        // Each long in metadata covers eight slots, one byte each. When the array has fewer than
        // two longs, lastIndex is negative and there is nothing to scan.
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return;
        }
        int i = 0;
        while (true) {
            long slots = metadata[i];
            // Skip groups in which no slot is occupied.
            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                // Gives 8 for every group before lastIndex. At i == lastIndex, ~0 is -1, -1 >>> 31
                // is 1, and so the count is 7; the check further down then ends the scan after
                // that group.
                int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                for (int j = 0; j < slotCount; j++) {
                    // A slot byte below 128 has its high bit clear, which is the test used here
                    // for an occupied slot.
                    if ((255 & slots) < 128) {
                        // Group i, slot j maps to the flat index i*8+j in the parallel arrays b
                        // and c; for example group 2, slot 3 gives index 19.
                        int index = (i << 3) + j;
                        Object key = map.keys[index];
                        Object entry = map.values[index];
                        boolean remove;
                        if (entry instanceof MutableScatterSet) {
                            MutableScatterSet set = (MutableScatterSet) entry;
                            set.remove(value);
                            remove = set.isEmpty();
                        } else {
                            remove = entry == value;
                        }
                        if (remove) {
                            map.removeValueAt(index);
                        }
                    }
                    slots >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (i == lastIndex) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Works on ordinals only. An inner ordinal of 0 gives BEFORE and 2 gives AFTER. With an inner
     * ordinal of 1, the outer ordinal decides: 0 gives BEFORE, 1 gives ON and 2 gives AFTER. Any
     * other ordinal goes to AOCursor.r and returns null.
     */
    public static final RangePosition combinePosition(RangePosition outer, RangePosition inner) {
        int innerOrdinal = inner.ordinal();
        RangePosition before = RangePosition.BEFORE;
        if (innerOrdinal != 0) {
            RangePosition after = RangePosition.AFTER;
            if (innerOrdinal != 1) {
                if (innerOrdinal == 2) {
                    return after;
                }
                AOCursor.r();
                return null;
            }
            int outerOrdinal = outer.ordinal();
            if (outerOrdinal != 0) {
                if (outerOrdinal != 1) {
                    if (outerOrdinal == 2) {
                        return after;
                    }
                    AOCursor.r();
                    return null;
                }
                return RangePosition.ON;
            }
        }
        return before;
    }

    /**
     * Undoes enterUnobservedSnapshot: the runtime's restoreNonObservable puts the previous
     * snapshot back and disposes the created one, or gives a reused snapshot its read observer
     * back.
     */
    public static void restoreOrDispose(Snapshot previous, Snapshot snapshot, OneArgFunction readObserver) {
        Snapshot.Companion.restoreNonObservable(previous, snapshot, (Function1) readObserver);
    }

    /**
     * Writes value into the composer's slot with g0 and runs block against it, but only when the
     * composer's S flag is set or the slot's current content, read with K, differs from value
     * according to Intrinsics.areEqual.
     */
    public static final void updateIfChanged(BinaryFunction block, Composer composer, Object value) {
        if (composer.S || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.b(block, value);
        }
    }

    public static final Pair createState(Object value) {
        return new Pair(value, Boolean.FALSE);
    }

    /**
     * Puts start in the high 32 bits and end in the low 32 bits. For example, start 3 and end 7
     * give 0x0000000300000007. end is masked so that its sign bits cannot spill into start.
     * Negative inputs are reported to JsonDecodeError.a before the packing.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Logger.illegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = ((long) start << 32) | (end & 4294967295L);
        int rangeConstant = OffsetConstants.c;
        return packed;
    }

    /**
     * Stores a second value under a key by promoting the entry to a pe1. For example, adding B to
     * a key holding A gives a pe1 of {A, B}. Adding the same reference that is already stored
     * leaves the single value unchanged.
     */
    public static final void addValue(MutableScatterMap map, Object key, Object value) {
        // f returns the slot index for a key that is present and a negative number for one that is
        // absent. The slot where the key should be inserted is encoded as the bitwise complement
        // of that number.
        int index = map.findInsertIndex(key);
        boolean absent = index < 0;
        Object current = absent ? null : map.values[index];
        if (current != null) {
            if (current instanceof MutableScatterSet) {
                ((MutableScatterSet) current).add(value);
                value = current;
            } else if (current != value) {
                MutableScatterSet set = new MutableScatterSet();
                set.add(current);
                set.add(value);
                value = set;
            }
        }
        if (absent) {
            // For example, an f result of -4 gives insert slot 3; both the key and the value
            // arrays are filled at that slot.
            int insertIndex = ~index;
            map.keys[insertIndex] = key;
            map.values[insertIndex] = value;
        } else {
            map.values[index] = value;
        }
    }

    /**
     * Trace section names longer than 127 characters are rejected by the platform, so the name is
     * cut to its first 127 characters.
     */
    public static void beginTrace(String str) {
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    /**
     * Each key is removed from the providers, states and pending keys of the handle before it is
     * removed from its values. A key that still had a value in handle.a leads to a call to AOCursor.l.
     */
    public static void clearBookKeys(SavedStateStore handle) {
        Map values = handle.store.values;
        StateRegistryImpl observed = handle.store;
        for (String key : (List<String>) CollectionsKt.listOf(new String[]{"book.kind", "book.path", "book.treeUri", "book.location",
                "book.title", "book.uri", "book.macId", "book.macBookKey"})) {
            ((LinkedHashMap) observed.providers).remove(key);
            ((LinkedHashMap) observed.states).remove(key);
            handle.pendingKeys.remove(key);
            if (values.remove(key) == null) {
                continue;
            }
            AOCursor.l();
            return;
        }
        for (String key : (List<String>) CollectionsKt.listOf(new String[]{"book.persistable", "book.macIsDirectory",
                "book.macFolderSave"})) {
            ((LinkedHashMap) observed.providers).remove(key);
            ((LinkedHashMap) observed.states).remove(key);
            handle.pendingKeys.remove(key);
            if (values.remove(key) != null) {
                AOCursor.l();
                break;
            }
        }
    }

    /**
     * Clamps both halves of a packed range into [0, max]. The parameter max is reused to hold the
     * clamped end. For example, max 5 with range (2, 9) gives (2, 5), and range (-1, 3) gives (0,
     * 3).
     */
    public static final long coerceRange(int max, long range) {
        int rangeConstant = OffsetConstants.c;
        int start = (int) (range >> 32);
        int coercedStart = start < 0 ? 0 : start;
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (range & 4294967295L);
        int coercedEnd = end >= 0 ? end : 0;
        // The end is only lowered to coercedEnd when that fits within max, so an end above max
        // stays at max.
        if (coercedEnd <= max) {
            max = coercedEnd;
        }
        // When nothing needed clamping, the original long is returned instead of being packed
        // again.
        if (coercedStart == start && max == end) {
            return range;
        }
        return packRange(coercedStart, max);
    }

    public static MutableScatterMap createMultiMap() {
        long[] emptyMetadata = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Splits one selection that spans several selectables into a map from each touched
     * selectable's id to its own ob2. The endpoints are found by linear scans that compare
     * idOf(selectable) with the selection's start and end ids.
     */
    public static final LongObjectMap buildSubSelections(SelectionPair selection, ArrayList selectables, OneArgFunction idOf, BinaryFunction fullSelection, Function4 partialSelection) {
        SelectionPair subSelection;
        long startId = selection.start.selectableId;
        long endId = selection.end.selectableId;
        // When the selection starts and ends in the same selectable, the whole selection is stored
        // under that one id without searching the list.
        if (startId == endId) {
            LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
            MutableLongObjectMap result = new MutableLongObjectMap();
            result.set(startId, selection);
            return result;
        }
        int size = selectables.size();
        int startIndex = 0;
        while (true) {
            if (startIndex >= size) {
                startIndex = -1;
                break;
            }
            int nextIndex = startIndex + 1;
            if (((Number) idOf.f(selectables.get(startIndex))).longValue() == startId) {
                break;
            }
            startIndex = nextIndex;
        }
        int size2 = selectables.size();
        int endIndex = 0;
        while (true) {
            if (endIndex >= size2) {
                endIndex = -1;
                break;
            }
            int nextIndex = endIndex + 1;
            if (((Number) idOf.f(selectables.get(endIndex))).longValue() == endId) {
                break;
            }
            endIndex = nextIndex;
        }
        // If either endpoint id is not in the list, the shared empty map g41.a is returned instead
        // of a new map.
        if (startIndex == -1 || endIndex == -1) {
            LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
            return emptyMap;
        }
        int min = Math.min(startIndex, endIndex);
        int max = Math.max(startIndex, endIndex);
        // The walk always runs from the lower index to the higher one. reversed records that the
        // selection started after its end. For example, with ids [10, 20, 30], start 30 and end
        // 10, the walk covers 10, 20 and 30 with reversed set to true.
        boolean reversed = startIndex > endIndex;
        LongObjectMap emptyMap = LongObjectMapKt.emptyLongObjectMap();
        MutableLongObjectMap result = new MutableLongObjectMap();
        if (min <= max) {
            while (true) {
                Object selectable = selectables.get(min);
                long id = ((Number) idOf.f(selectable)).longValue();
                // The start selectable gets a partial selection from selection.start.offset with TRUE, the
                // end selectable gets one from selection.end.offset with FALSE, and every selectable
                // between them is selected fully.
                if (id == startId) {
                    subSelection = (SelectionPair) partialSelection.invoke(selectable, Boolean.TRUE, selection.start.offset, reversed);
                } else if (id == endId) {
                    subSelection = (SelectionPair) partialSelection.invoke(selectable, Boolean.FALSE, selection.end.offset, reversed);
                } else {
                    subSelection = (SelectionPair) fullSelection.e(selectable, reversed);
                }
                // A null sub-selection leaves that id out of the map.
                if (subSelection != null) {
                    result.set(id, subSelection);
                }
                if (min != max) {
                    min++;
                } else {
                    return result;
                }
            }
        } else {
            return result;
        }
    }

    /**
     * Returns the offset after the character cluster that starts at or contains i. When the emoji
     * processor from getEmojiCompatOrNull is available, it is asked first; otherwise, or when it
     * yields -1, the platform character BreakIterator decides.
     */
    public static final int nextCharacterBoundary(String charSequence, int i) {
        ConnectionConfig emojiCompat = getEmojiCompatOrNull();
        Integer boundary = null;
        if (emojiCompat != null) {
            // getEmojiCompatOrNull already requires c() == 1, so this branch returns 0 only if the
            // state changes between the two checks.
            if (emojiCompat.c() != 1) {
                AOCursor.h("Not initialized yet");
                return 0;
            }
            Objects.requireNonNull(charSequence, "charSequence cannot be null");
            RefHolder processor = emojiCompat.e.b;
            int spanEnd = -1;
            // An offset outside the string leaves spanEnd at -1, which sends the lookup to the
            // BreakIterator.
            if (i >= 0 && i < charSequence.length()) {
                boolean found = false;
                if ((Object) charSequence instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) charSequence;
                    RasterGlyphSpan[] spans = spanned.getSpans(i, i + 1, RasterGlyphSpan.class);
                    if (spans.length > 0) {
                        spanEnd = spanned.getSpanEnd(spans[0]);
                        found = true;
                    }
                }
                if (!found) {
                    // Segments only a window of 16 characters on each side of i, clamped to the
                    // string, so that long strings are not scanned in full.
                    EmojiProcessLookupCallback segment = (EmojiProcessLookupCallback) processor.segmentGraphemes(charSequence, Math.max(0, i - 16), Math.min(charSequence.length(), i + 16), Integer.MAX_VALUE, true, new EmojiProcessLookupCallback(i));
                    spanEnd = segment.g;
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd;
            }
        }
        if (boundary != null) {
            return boundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.following(i);
    }

    /**
     * Mirrors nextCharacterBoundary. The emoji processor is asked about the character just before
     * i, clamped to 0, and a result of -1 falls back to BreakIterator.preceding.
     */
    public static final int previousCharacterBoundary(String charSequence, int i) {
        ConnectionConfig emojiCompat = getEmojiCompatOrNull();
        Integer boundary = null;
        if (emojiCompat != null) {
            Integer previous = emojiCompat.b(charSequence, Math.max(0, i - 1));
            if (previous.intValue() != -1) {
                boundary = previous;
            }
        }
        if (boundary != null) {
            return boundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.preceding(i);
    }

    /**
     * Builds the error text for a value that the registry cannot save; obj is turned into text
     * with its toString.
     */
    public static final String unsavableStateMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /**
     * Returns an instance only when d() reports one exists and its c() state equals 1; otherwise
     * returns null so that callers use their plain fallback.
     */
    public static final ConnectionConfig getEmojiCompatOrNull() {
        if (ConnectionConfig.d()) {
            ConnectionConfig emojiCompat = ConnectionConfig.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * For an DefaultExtrasOwner owner, builds a fresh sd1 seeded from zz.b and fills it from the activity. Any
     * other owner gets the shared zz.b object itself, so callers must not change what is returned
     * in that case.
     */
    public static final Extras defaultCreationExtras(ViewModelStoreOwner owner) {
        if (owner instanceof DefaultExtrasOwner) {
            Activity activity = (Activity) (DefaultExtrasOwner) owner;
            Extras extras = new MutableExtras(Extras.Empty);
            Application application = activity.getApplication();
            Map values = extras.getValues();
            if (application != null) {
                // A missing application or missing intent extras leaves that key out instead of
                // storing null.
                values.put(ModelKeys.APPLICATION, activity.getApplication());
            }
            // The same activity object is stored under both r60.p and r60.q.
            values.put(ModelKeys.SAVED_STATE_OWNER, activity);
            values.put(ModelKeys.STORE_OWNER, activity);
            Intent intent = activity.getIntent();
            Bundle intentExtras;
            if (intent != null) {
                intentExtras = intent.getExtras();
            } else {
                intentExtras = null;
            }
            if (intentExtras != null) {
                values.put(ModelKeys.DEFAULT_ARGS, intentExtras);
            }
            return extras;
        }
        return Extras.Empty;
    }

    /**
     * Tests whether the path covers the point by building a 0.01 by 0.01 square centred on it and
     * checking whether its combination with path, using operation code 1, is non-empty. For
     * example, the point (10, 20) becomes the square from 9.995 to 10.005 and from 19.995 to
     * 20.005.
     */
    public static final boolean containsPoint(float x, float y, PathWrapper path) {
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        // rectPath and intersection are temporary objects; f is called on both before the method
        // returns, on either outcome.
        PathWrapper rectPath = PathFactory.a();
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.b("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = rectPath.b;
        // The RectF is created lazily and kept on rectPath.b so that later uses of the same path can
        // reuse it.
        if (rectF == null) {
            rectF = new RectF();
            rectPath.b = rectF;
        }
        rectF.set(left, top, right, bottom);
        rectPath.a.addRect(rectPath.b, Path.Direction.CCW);
        PathWrapper intersection = PathFactory.a();
        intersection.e(path, rectPath, 1);
        boolean isEmpty = intersection.a.isEmpty();
        intersection.f();
        rectPath.f();
        return !isEmpty;
    }

    /**
     * Decides whether a cluster may end after the length characters that start at offset. It
     * returns false when the character before offset is in the listed set or the following text
     * continues the cluster, and true otherwise.
     */
    public static boolean isClusterBoundary(int offset, int length, String str) {
        if (offset > 0) {
            char previous = str.charAt(offset - 1);
            if (('\u0600' <= previous && previous < 1542) || previous == 1757 || previous == 1807 || previous == 2192 || previous == 2193 || previous == 2274 || previous == 3406) {
                return false;
            }
        }
        // Reaching the end of the string always counts as a boundary.
        int end = offset + length;
        if (end >= str.length()) {
            return true;
        }
        char next = str.charAt(end);
        int category = CharsKt.getCategory(next).ordinal();
        // A character category with ordinal 6, 7 or 8, either of the two listed characters, or the
        // two listed half-width values keeps the cluster going and returns false.
        if (category != 6 && category != 7 && category != 8 && next != 8204 && next != 8205) {
            switch (next) {
                case 65438:
                case 65439:
                    break;
                default:
                    // A high surrogate at the very end of the string, or one whose low surrogate
                    // is outside the listed ranges, ends the cluster.
                    if (Character.isHighSurrogate(next)) {
                        int after = end + 1;
                        if (after < str.length()) {
                            char low = str.charAt(after);
                            // Emoji skin tone modifiers and tag characters continue the cluster.
                            if (next == 55356 && 57339 <= low && low < 57344
                                    || next == 56128 && 56352 <= low && low < 56448) {
                                break;
                            }
                            return true;
                        }
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Tests (dx²/rx²)+(dy²/ry²) ≤ 1 for the point (f, f2) against the ellipse centred at (f3, f4).
     * The radii are packed as float bits, x in the high half of j and y in the low half. For
     * example, radii (2, 1) and an offset of (1, 0.5) give 0.25+0.25 = 0.5, so the result is true.
     * A zero radius makes the sum infinite or NaN, so the result is false.
     */
    public static final boolean isInsideEllipse(float f, float f2, float f3, float f4, long j) {
        float dx = f - f3;
        float dy = f2 - f4;
        float radiusX = Float.intBitsToFloat((int) (j >> 32));
        float radiusY = Float.intBitsToFloat((int) (j & 4294967295L));
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Lists the file entries of an archive by walking its block headers one by one from the first
     * block offset. The walk returns only when it meets a type 5 block. Any other way out throws:
     * a short head, a wrong signature, a type 4 block, the split flag, or a walk that stops early.
     */
    public static ArchiveListing readRarEntries(LoadResult loadResult) {
        try {
            SearchTextUtils detector = SearchTextUtils.INSTANCE;
            byte[] signature = SearchTextUtils.RAR_SIGNATURE_FULL;
            byte[] head = SearchTextUtils.readBytes(loadResult, 0L, 8);
            List noCauses = CollectionsKt.emptyList();
            // The 8-byte head must be read completely before the signature is compared.
            if (head.length != 8) {
                throw new ArchiveException("ファイルが小さすぎます", noCauses, null);
            }
            if (!SearchTextUtils.startsWithBytes(head, signature)) {
                throw new LoadFailure("RAR5 ではありません", noCauses, null);
            }
            Map properties = MapsKt.emptyMap();
            StateHolder3 firstBlock = detector.readCachedHeader(loadResult, 8L, properties);
            // The block right after the signature is checked for type 4 before any metadata is
            // read.
            if (firstBlock != null && ((VintHeader) firstBlock.primary).type == 4L) {
                throw new EntryAccessException();
            }
            ArchiveInfo rangeSource = detector.readArchiveInfo(loadResult);
            // Bit 1 in the metadata flags stops the listing before any entries are gathered.
            if ((rangeSource.archiveFlags & 1L) != 0L) {
                throw new LoadFailure("分割された RAR です", noCauses, null);
            }
            ArrayList fileEntries = new ArrayList<>();
            long next;
            // The loop needs at least 4 more bytes after offset to read another header. A header
            // that cannot be read breaks out of the loop and reaches the failure at its end.
            for (long offset = rangeSource.dataStart; offset + 4L < loadResult.getSize(); offset = next) {
                StateHolder3 block = detector.readCachedHeader(loadResult, offset, properties);
                if (block == null) {
                    break;
                }
                byte[] headerBytes = (byte[]) block.secondary;
                VintHeader header = (VintHeader) block.primary;
                long type = header.type;
                int headerSize = header.headerSize;
                if (type == 4L) {
                    throw new EntryAccessException();
                }
                // End of archive block.
                if (type == 5L) {
                    return new ArchiveListing(fileEntries);
                }
                if (type == 2L) {
                    EntryHeader fileBlock = SearchTextUtils.parseFileHeader(headerBytes, new VintReader(header.fieldsOffset), headerSize);
                    // Only type 2 blocks with flag bit 8 clear become entries; other type 2 blocks
                    // are parsed but skipped.
                    if ((header.flags & 8L) == 0L) {
                        int extraSize = header.extraSize;
                        // The extra area sits at the tail of the header, so it starts extraSize
                        // bytes before headerSize.
                        int extraStart = headerSize - extraSize;
                        boolean hasExtra = extraSize > 0;
                        byte[] name = ArrayUtils.copyOfRange(fileBlock.data, fileBlock.nameStart, fileBlock.nameEnd);
                        boolean directory = fileBlock.directory;
                        long size = directory ? 0L : fileBlock.unpackedSize;
                        boolean hasEndMarker = hasExtra && SearchTextUtils.hasEndMarker(headerBytes, extraStart, headerSize);
                        int recordValue;
                        if (hasExtra) {
                            VintReader reader = new VintReader(extraStart);
                            recordValue = 0;
                            // Each extra record is a varint size followed by a varint type. The
                            // size is measured from the position just after the size field, so
                            // recordEnd marks where the next record starts.
                            while (reader.position < headerSize) {
                                Long recordSize = SearchTextUtils.readVarInt(headerBytes, reader);
                                if (recordSize == null) {
                                    break;
                                }
                                long recordLength = recordSize;
                                int position = reader.position;
                                // A record length that would push the end past Integer.MAX_VALUE
                                // stops the record scan instead of overflowing.
                                if (recordLength > Integer.MAX_VALUE - position) {
                                    break;
                                }
                                int recordEnd = position + (int) recordLength;
                                Long recordType = SearchTextUtils.readVarInt(headerBytes, reader);
                                if (recordType == null) {
                                    break;
                                }
                                long recordTypeValue = recordType;
                                int dataPosition = reader.position;
                                boolean found;
                                if (recordTypeValue == 5L) {
                                    // Read the record's varint value without moving the reader.
                                    long value = 0L;
                                    int shift = 0;
                                    Long parsed;
                                    while (true) {
                                        if (dataPosition >= 0 && dataPosition < headerBytes.length && shift < 64) {
                                            byte current = headerBytes[dataPosition];
                                            dataPosition++;
                                            // Varints hold 7 bits per byte, low bits first, and a
                                            // set 0x80 bit means another byte follows. For
                                            // example, the bytes 0x96 0x01 give 0x16 + (1 << 7) =
                                            // 150. Running off the buffer, going past 64 bits of
                                            // shift or ending with a negative value all give null.
                                            value |= (long) (current & 0x7f) << shift;
                                            if ((current & 0x80) != 0) {
                                                shift += 7;
                                                continue;
                                            }
                                            if (value >= 0L) {
                                                parsed = value;
                                                break;
                                            }
                                        }
                                        parsed = null;
                                        break;
                                    }
                                    // A value outside 1 to Integer.MAX_VALUE, or one that could
                                    // not be read, is stored as Integer.MAX_VALUE. When no type 5
                                    // record is present, the value stays 0.
                                    recordValue = parsed != null && parsed.longValue() > 0L && parsed.longValue() <= 2147483647L
                                            ? (int) parsed.longValue() : Integer.MAX_VALUE;
                                    found = true;
                                } else {
                                    found = false;
                                }
                                // The scan ends at the first type 5 record. It also ends if a
                                // record's end would not move the reader forward, which prevents
                                // an endless loop on a zero-length record.
                                if (found || recordEnd <= reader.position) {
                                    break;
                                }
                                reader.position = recordEnd;
                            }
                        } else {
                            recordValue = 0;
                        }
                        fileEntries.add(new RarEntry(name, size, directory, hasEndMarker, recordValue, false, false));
                    }
                }
                // The next block starts after this header and its data. A negative data size, or a
                // sum that wraps below offset, ends the walk instead of moving backwards.
                long dataStart = headerSize + offset;
                long dataSize = header.dataSize;
                next = dataStart + dataSize;
                if (dataSize < 0L || next < offset) {
                    break;
                }
            }
            throw new LoadFailure("RAR の並びを最後まで辿れませんでした", noCauses, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a snapshot in which reads are not observed (the runtime's makeCurrentNonObservable).
     * Pass the result to restoreOrDispose to undo it.
     */
    public static Snapshot enterUnobservedSnapshot(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /**
     * Measures one line of children between startIndex and endIndex along the main axis and then
     * places them. Children with weight ≤ 0 are measured first against the space left; weighted
     * children then share what remains in proportion to their weight. Placeables already present
     * in the array are reused and not measured again.
     */
    public static final Factory arrangeWeighted(RowColumnMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, Factory scope, List measurables, Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int lineIndex) {
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int trailingSpacing = 0;
        float totalWeight = 0.0f;
        for (int index = startIndex; index < endIndex; index++) {
            Remeasurer child = (Remeasurer) measurables.get(index);
            // A weight above 0 marks a weighted child; such children are only counted in this pass
            // and measured in the second one.
            float weight = FrameClockAndWeightUtils.weightOf(FrameClockAndWeightUtils.rowColumnParentData(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int childMax;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        childMax = Integer.MAX_VALUE;
                    } else {
                        childMax = remaining < 0 ? 0 : remaining;
                    }
                    // An unbounded main axis stays unbounded for the child; otherwise the child
                    // may take at most the space not yet used, never less than 0.
                    placeable = child.measure(policy.g(0, childMax, crossAxisMax, false));
                }
                int mainSize = policy.i(placeable);
                int crossSize = policy.h(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after each fixed child is shrunk to whatever space is left, so a full
                // line adds no extra gap.
                trailingSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + trailingSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // With no weighted children, the gap added after the last fixed child is taken back,
        // because no child follows it.
        if (weightedCount == 0) {
            fixedSpace -= trailingSpacing;
            weightedSpace = 0;
        } else {
            // Gaps are counted only between weighted children. When the main axis is unbounded,
            // the weighted share is measured against mainAxisMin instead.
            long spacingTotal = (weightedCount - 1) * spacingLong;
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - spacingTotal;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracting every child's rounded share leaves the rounding remainder. For example,
            // a target of 100 with three weights of 1 gives shares of 33 each and a remainder of
            // 1.
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(FrameClockAndWeightUtils.weightOf(FrameClockAndWeightUtils.rowColumnParentData((Remeasurer) measurables.get(index))) * weightUnitSpace);
            }
            int weightedMainSpace = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    Remeasurer child = (Remeasurer) measurables.get(index);
                    RowColumnParentData parentData = FrameClockAndWeightUtils.rowColumnParentData(child);
                    float weight = FrameClockAndWeightUtils.weightOf(parentData);
                    if (!(weight > 0.0f)) {
                        Logger.error("All weights <= 0 should have placeables");
                    }
                    // Distribute the rounding remainder one pixel at a time.
                    int remainderUnit = Long.signum(remainingToTarget);
                    // Each weighted child takes one unit of the remainder until it is used up. In
                    // the example the first child gets 34 and the next two get 33.
                    int childMainSize = Math.round(weight * weightUnitSpace) + remainderUnit;
                    remainingToTarget -= (long) remainderUnit;
                    int childMax = Math.max(0, childMainSize);
                    // When the parent data's b is true, or there is no parent data, the child must
                    // fill its share exactly; otherwise it may be smaller than its share.
                    Placeable placeable = child.measure(policy.g((parentData != null ? parentData.b : true) && childMax != Integer.MAX_VALUE ? childMax : 0, childMax, crossAxisMax, true));
                    int mainSize = policy.i(placeable);
                    int crossSize = policy.h(placeable);
                    mainAxisSizes[index - startIndex] = mainSize;
                    weightedMainSpace += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted total is clamped to between 0 and the space that the fixed children
            // left under mainAxisMax.
            weightedSpace = (int) (weightedMainSpace + spacingTotal);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int totalSpace = weightedSpace + fixedSpace;
        // The line never ends up smaller than the minimum sizes, even when the children need less
        // space.
        int mainAxisLayoutSize = Math.max(totalSpace < 0 ? 0 : totalSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[count];
        policy.f(mainAxisLayoutSize, mainAxisSizes, mainAxisPositions, scope);
        return policy.j(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset, lineIndex, startIndex, endIndex);
    }

    /**
     * Sends the on-screen cursor rectangle to the text session when enabled is true. The selection
     * offset is mapped through offsetMapping before the layout is asked for a character rectangle.
     */
    public static void updateCursorRect(EditorValue state, TextDelegate layoutParams, TextLayoutResult layout, NodeCoordinates coordinates, TextFieldInputSession session, boolean enabled, IntPairValue offsetMapping) {
        FloatRect cursorRect;
        if (enabled) {
            int offset = offsetMapping.toTransformed(OffsetConstants.e(state.selection));
            String str = EmptyTextFieldSize.a;
            // An offset at or past the end of the text uses the rectangle of the previous
            // character. Empty text gets a rectangle 1 wide at the origin, whose height comes from
            // the low 32 bits of the size computed by EmptyTextFieldSize.a.
            if (offset < layout.b.layout.getText().length()) {
                cursorRect = layout.b(offset);
            } else if (offset != 0) {
                cursorRect = layout.b(offset - 1);
            } else {
                IntSize size = new IntSize(EmptyTextFieldSize.a((TextStyle) layoutParams.c, (ComposeDensity) layoutParams.d, (FontFamilyResolver) layoutParams.e));
                cursorRect = new FloatRect(0.0f, 0.0f, 1.0f, (int) (size.a & 4294967295L));
            }
            float top = cursorRect.top;
            float left = cursorRect.left;
            // The top-left corner is packed as float bits (x high, y low) so that it can be mapped
            // through coordinates.T; the width and height are packed the same way for TreeUtils.b.
            long position = coordinates.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
            float x = Float.intBitsToFloat((int) (position >> 32));
            float y = Float.intBitsToFloat((int) (position & 4294967295L));
            long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            float width = cursorRect.right - left;
            float height = cursorRect.bottom - top;
            FloatRect rect = TreeUtils.b(topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
            // The rectangle is sent only when this session is still the one held in session.a.b,
            // so a replaced session gets no updates.
            if (Intrinsics.areEqual((TextFieldInputSession) session.a.b.get(), session)) {
                session.b.g(rect);
            }
        }
    }

    /**
     * Runs block while observer also receives reads (the runtime's Snapshot.observe).
     */
    public static Object withReadObserver(PlacementAction observer, Action0 block) {
        return Snapshot.Companion.observe((Function1) observer, null, block);
    }

    /**
     * Passes a fresh od2 with tag 19 and Unit.INSTANCE to the composer's b.
     */
    public static final void emitEmptyGroup(Composer composer) {
        NodeUpdater.markUpdated(composer);
    }

    /**
     * Uses the default saver DividerFactory.z and the fixed change mask 3456. The key array is
     * copied first so that later changes by the caller cannot alter the stored keys.
     */
    public static final Object rememberWithKeys(Object[] objArr, Action0 actionLambda, Composer composer) {
        return rememberWithKeysAndInit(Arrays.copyOf(objArr, objArr.length), DividerFactory.z, actionLambda, composer, 3456);
    }

    /**
     * Keeps two composer slots in order: first a SaveableHolder holder with the value and its keys, then a
     * RememberSaveableUpdateEffect effect that keeps the registry entry up to date. The key under which the value is saved
     * comes from the composer's compound key.
     */
    public static final Object rememberWithKeysAndInit(Object[] objArr, ValueMapper saver, Action0 actionLambda, Composer composer, int changed) {
        long compoundKey = composer.T;
        CharUtils.checkRadix(36);
        // For example, a compound key of 100 gives the base-36 string "2s".
        String key = Long.toString(compoundKey, 36);
        SaveableRegistry registry = (SaveableRegistry) composer.consume(LocalSaveableStateRegistry.a);
        Object cached = composer.rememberedValue();
        Object value = null;
        Object empty = ComposerConstants.a;
        // The ComposerConstants.a sentinel means the slot is new. The value is then restored
        // through the saver from the registry when one exists and has an entry for the key;
        // otherwise actionLambda creates it.
        if (cached == empty) {
            Object stored;
            Object restored;
            if (registry != null && (stored = registry.f(key)) != null) {
                restored = saver.map(stored);
            } else {
                restored = null;
            }
            Object initial = restored == null ? actionLambda.a() : restored;
            SaveableHolder created = new SaveableHolder(saver, registry, key, initial, objArr);
            composer.updateRememberedValue(created);
            cached = created;
        }
        SaveableHolder holder = (SaveableHolder) cached;
        // The stored value is kept only when the keys match element by element. Different keys, or
        // a stored null, make actionLambda run again.
        if (Arrays.equals(objArr, holder.i)) {
            value = holder.h;
        }
        if (value == null) {
            value = actionLambda.a();
        }
        // The operands are joined with a plain | so every h and f call runs on every pass, even
        // after one has reported a change. With a mask of 3456, (3456 & 0x70) is 0, 0 ^ 0x30 is 48
        // > 32, and so the saver is compared as well.
        boolean changedAny = composer.changedInstance(holder) | ((((changed & 0x70) ^ 0x30) > 32 && composer.changedInstance(saver)) || (changed & 0x30) == 32)
                | composer.changedInstance(registry) | composer.changed(key) | composer.changedInstance(value) | composer.changedInstance(objArr);
        Object effect = composer.rememberedValue();
        // A new RememberSaveableUpdateEffect replaces the stored effect whenever any input changed, or when the effect slot
        // is new.
        if (changedAny || effect == empty) {
            RememberSaveableUpdateEffect update = new RememberSaveableUpdateEffect(holder, saver, registry, key, value, objArr);
            composer.updateRememberedValue(update);
            effect = update;
        }
        EffectUtils.sideEffect((Action0) effect, composer);
        return value;
    }

    /**
     * Moves the caller's flags into bits 10 to 12 and sets 384. Because this leaves bits 4 to 6 of
     * the mask clear, the saver is always compared in rememberWithKeysAndInit.
     */
    public static final Object rememberWithDefaults(Object[] objArr, ValueMapper saver, Action0 actionLambda, Composer composer, int changed) {
        return rememberWithKeysAndInit(Arrays.copyOf(objArr, objArr.length), saver, actionLambda, composer, ((changed << 3) & 7168) | 384);
    }

    /**
     * With tag 6, the hash is taken from the class-based name in toString, so all tag 6 instances
     * of one class hash alike. Other tags keep identity hashing.
     */
    @Override
    public int hashCode() {
        switch (this.tag) {
            case 6:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // With tag 6, the text is the class's name as given by k12; other tags keep the default
        // Object text.
        switch (this.tag) {
            case 6:
                return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }

    public abstract void onToggle(boolean value);

    public abstract void onUpdate(boolean value);

    public abstract void onReset();

    public abstract void onClose();

    public abstract void onRelease();

    // Rethrows checked exceptions from the archive readers without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Another name of updateIfChanged, for the node setters (NodeUpdater).
    public static final void set(BinaryFunction setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }

    // The check between a node's key hash and its modifier (NodeUpdater.flush), under the names
    // the emitting code uses.
    public static final void commitKeyHash(Composer composer) {
        NodeUpdater.flush(composer);
    }

    public static final void applyKeyHash(Composer composer) {
        NodeUpdater.flush(composer);
    }

    // rememberSaveable under the name the selection code calls it by (rememberWithDefaults).
    public static final Object rememberSaveable(Object[] objArr, ValueMapper saver, Action0 actionLambda, Composer composer, int changed) {
        return rememberWithDefaults(objArr, saver, actionLambda, composer, changed);
    }
}
