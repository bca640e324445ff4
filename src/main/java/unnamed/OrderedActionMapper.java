/*
 * Applies one action, chosen by kind, to the argument of f. Depending on the branch, value is an
 * index, a page number, a start or a step. Every branch except the first four returns the unit
 * object Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class OrderedActionMapper implements ValueCallback {
    public final byte kind;
    public final int value;

    public OrderedActionMapper(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Object v;
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        int i = this.value;
        // Kinds 0 to 3 all call X0 with value on an AutofillSemanticsNode and return its result.
        switch (b) {
            case 0:
                v = ((AutofillSemanticsNode) obj).X0(i);
                break;
            case 1:
                v = ((AutofillSemanticsNode) obj).X0(i);
                break;
            case 2:
                v = ((AutofillSemanticsNode) obj).X0(i);
                break;
            case 3:
                v = ((AutofillSemanticsNode) obj).X0(i);
                break;
            case 4:
                NestedPrefetchScope request = (NestedPrefetchScope) obj;
                Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 callback = current != null ? current.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(current, Snapshot.Companion.makeCurrentNonObservable(current), callback);
                // A count of -1 is read as 2, and the calls run from value upward: value 5 with
                // count -1 calls a(5) then a(6).
                int i2 = request.a;
                if (i2 == -1) {
                    i2 = 2;
                }
                for (int i3 = 0; i3 < i2; i3++) {
                    request.a(i + i3);
                }
                v = unit;
                break;
            case 5:
                ReaderNavigator readerNavigator = (ReaderNavigator) obj;
                readerNavigator.getClass();
                // An out-of-range index is ignored, so nothing happens when themeHook is empty.
                if (i >= 0 && i < readerNavigator.spreads.size()) {
                    readerNavigator.setPage(((ChunkRange) readerNavigator.spreads.get(i)).pages.getFirst());
                }
                v = unit;
                break;
            case 6:
                ReaderNavigator readerNavigator2 = (ReaderNavigator) obj;
                readerNavigator2.getClass();
                if (readerNavigator2.mode == ReadingMode.spread) {
                    ChunkRange spread = readerNavigator2.findSpreadForPage();
                    if (spread != null) {
                        Spread grid = readerNavigator2.currentSpread();
                        if (grid != null) {
                            // Any positive value steps one forward, and zero or any negative value
                            // steps one back, whatever its size.
                            int i4 = (i > 0 ? 1 : -1) + grid.firstPage();
                            IntRange pageSpan = spread.pages;
                            int i5 = pageSpan.getFirst();
                            // A step below the spread's first page lands on first+1. With pages 10
                            // to 15, current index 10 and value -1, the target 9 becomes 11.
                            if (i4 < i5) {
                                i4 = 1 + i5;
                            }
                            // A target past the spread's last page is dropped, and nothing moves.
                            if (i4 < pageSpan.getLast() + 1) {
                                Map map = readerNavigator2.pairShiftPages;
                                Integer num = Integer.valueOf(spread.index);
                                map.getClass();
                                Map updated;
                                // The map is replaced rather than changed in place, with the
                                // spread id keyed to the new index, before updateSpreadIndex and
                                // setPage run.
                                if (map.isEmpty()) {
                                    updated = Collections.singletonMap(num, Integer.valueOf(i4));
                                } else {
                                    updated = new LinkedHashMap(map);
                                    updated.put(num, Integer.valueOf(i4));
                                }
                                readerNavigator2.pairShiftPages = updated;
                                readerNavigator2.updateSpreadIndex();
                                readerNavigator2.setPage(i4);
                            }
                        }
                    }
                } else {
                    // Outside spread mode, value is an offset from currentPage.
                    readerNavigator2.goToPage(readerNavigator2.currentPage + i);
                }
                v = unit;
                break;
            case 7:
                ReaderNavigator readerNavigator3 = (ReaderNavigator) obj;
                readerNavigator3.getClass();
                // Kinds 7, 8 and any unknown kind treat value as an absolute page number.
                readerNavigator3.goToPage(i);
                v = unit;
                break;
            case 8:
                ReaderNavigator readerNavigator4 = (ReaderNavigator) obj;
                readerNavigator4.getClass();
                readerNavigator4.goToPage(i);
                v = unit;
                break;
            default:
                ((ReaderNavigator) obj).goToPage(i);
                v = unit;
                break;
        }
        return v;
    }

    /**
     * The ScopeLock argument is not kept, and this constructor always builds kind 4.
     */
    public OrderedActionMapper(ScopeLock state, int value) {
        this.kind = 4;
        this.value = value;
    }
}
