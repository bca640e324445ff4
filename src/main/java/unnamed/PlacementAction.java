/*
 * One Function1 class serving four unrelated lambdas, chosen by the kind byte each constructor
 * sets. Kind 0 places rows of children with spacing between them. Kind 1 records a state read
 * during a derived-state calculation. Kind 2 scrolls a child according to a rect computed from a
 * cursor offset and places it shifted by the scroll value. Kind 3 places children at given x
 * positions, aligned per child in the other axis. The three Object fields hold different types per
 * kind and invoke casts them back, so each field must match the constructor that set it.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.snapshots.StateObject;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class PlacementAction implements ValueCallback {
    public final Object subject;
    public final Object extra;
    public final Object parent;
    /**
     * Row width for kind 0, version offset for kind 1, viewport width for kind 2 and cross size
     * for kind 3.
     */
    public final int width;
    public final byte kind;

    public PlacementAction(ArrayList arrayList, Factory mr, int i, ArrayList arrayList2) {
        this.kind = (byte) 0;
        this.subject = arrayList;
        this.extra = mr;
        this.width = i;
        this.parent = arrayList2;
    }

    public PlacementAction(HorizontalScrollLayoutModifier xm, Factory mr, Placeable qq, int i) {
        this.kind = (byte) 2;
        this.subject = xm;
        this.extra = mr;
        this.parent = qq;
        this.width = i;
    }

    public PlacementAction(LazyValue lazyValue, Ref.IntRef stateRecord, MutableObjectIntMap dv, int i) {
        this.kind = (byte) 1;
        this.subject = lazyValue;
        this.parent = stateRecord;
        this.extra = dv;
        this.width = i;
    }

    public PlacementAction(Placeable[] qqArr, Measurer measurer, int i, int[] iArr) {
        this.kind = (byte) 3;
        this.subject = qqArr;
        this.parent = measurer;
        this.width = i;
        this.extra = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        LayoutDirection direction = LayoutDirection.Ltr;
        switch (b) {
            case 0:
                ArrayList arrayList = (ArrayList) this.subject;
                Factory mr = (Factory) this.extra;
                ArrayList arrayList2 = (ArrayList) this.parent;
                PlacementScope pq = (PlacementScope) obj;
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    List list = (List) arrayList.get(i4);
                    int size2 = list.size();
                    int[] iArr2 = new int[size2];
                    for (int i5 = 0; i5 < size2; i5++) {
                        // Every item but the last carries 8 dp of trailing spacing rounded to
                        // pixels.
                        iArr2[i5] = ((Placeable) list.get(i5)).width + (i5 < list.size() - 1 ? mr.roundToPx(8.0F) : 0);
                    }
                    int[] iArr3 = new int[size2];
                    if (mr.getLayoutDirection() == direction) {
                        int i6 = 0;
                        for (int i7 = 0; i7 < size2; i7++) {
                            i6 += iArr2[i7];
                        }
                        // Example: width 100, items 20 and 30 wide with 8 px spacing give slots
                        // [28, 30], total 58, so x positions [42, 70], packing the row against the
                        // end.
                        int i8 = this.width - i6;
                        int i9 = 0;
                        int i10 = 0;
                        while (i9 < size2) {
                            int i11 = iArr2[i9];
                            iArr3[i10] = i8;
                            i8 += i11;
                            i9++;
                            i10++;
                        }
                    } else {
                        // Otherwise the slots are laid from the last item at 0 upward, so the same
                        // example gives [30, 0].
                        int i12 = 0;
                        for (int i13 = size2 - 1; -1 < i13; i13--) {
                            int i14 = iArr2[i13];
                            iArr3[i13] = i12;
                            i12 += i14;
                        }
                    }
                    int size3 = list.size();
                    for (int i15 = 0; i15 < size3; i15++) {
                        // Each row's y comes from arrayList2 at the same row index.
                        PlacementScope.placeRelative(pq, (Placeable) list.get(i15), iArr3[i15], ((Number) arrayList2.get(i4)).intValue());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LazyValue v = (LazyValue) this.subject;
                Ref.IntRef stateRecord = (Ref.IntRef) this.parent;
                MutableObjectIntMap dv = (MutableObjectIntMap) this.extra;
                Object obj2;
                if (obj == v) {
                    // A derived state reading itself is reported through Assertions.fail.
                    Logger.fail("A derived state calculation cannot read itself");
                    obj2 = null;
                } else {
                    if (obj instanceof StateObject) {
                        // Depth of this read relative to the record: currentVersion minus width,
                        // e.g. 5 - 2 = 3.
                        int i16 = stateRecord.element - this.width;
                        int index2 = dv.findKeyIndex(obj);
                        // The smallest depth seen for this object is kept; an absent entry counts
                        // as Integer.MAX_VALUE, so a first read stores 3 and a read against an
                        // existing 1 keeps 1.
                        dv.set(obj, Math.min(i16, index2 >= 0 ? dv.values[index2] : Integer.MAX_VALUE));
                        obj2 = Unit.INSTANCE;
                    } else {
                        // Reads of non-Marker objects are not recorded.
                        obj2 = Unit.INSTANCE;
                    }
                }
                return obj2;
            case 2:
                HorizontalScrollLayoutModifier xm = (HorizontalScrollLayoutModifier) this.subject;
                Factory mr2 = (Factory) this.extra;
                Placeable qq2 = (Placeable) this.parent;
                PlacementScope pq2 = (PlacementScope) obj;
                int b2 = xm.cursorOffset;
                TextScrollerPosition a = xm.scroller;
                TransformedTextValue c = xm.transformedText;
                LayoutHolder lt = (LayoutHolder) xm.layoutProvider.invoke();
                // Rect for the cursor offset in the transformed text, using the layout mapping
                // when one is available, the right-to-left flag and the child's width.
                FloatRect offset = ViewerUtilsKt.computeOffset(pq2, b2, c, lt != null ? lt.mapping : null, mr2.getLayoutDirection() == LayoutDirection.Rtl, qq2.width);
                a.scroll(Orientation.horizontal, offset, this.width, qq2.width);
                // The child is shifted left by the rounded scroll value; a value of 12.6 places it
                // at x -13.
                PlacementScope.placeRelative(pq2, qq2, Math.round(-a.state.getFloatValue()), 0);
                return Unit.INSTANCE;
            default:
                Placeable[] qqArr = (Placeable[]) this.subject;
                Measurer measurer = (Measurer) this.parent;
                int i17 = this.width;
                int[] iArr4 = (int[]) this.extra;
                PlacementScope pq3 = (PlacementScope) obj;
                int i = 0;
                int length = qqArr.length;
                int i18 = 0;
                while (i < length) {
                    Placeable qq3 = qqArr[i];
                    // i18 counts alongside i and indexes the x positions in iArr4.
                    int i19 = i18 + 1;
                    Object data = qq3.parentData();
                    ParentData z = data instanceof ParentData ? (ParentData) data : null;
                    AlignmentProvider B = z != null ? z.alignment : null;
                    // An alignment from the child's parent data wins; otherwise the measurer's
                    // layout aligns within the cross size.
                    int i20 = B != null ? B.alignment.align(qq3.height, i17, direction) : measurer.layout.align(qq3.height, i17);
                    PlacementScope.placeRelative(pq3, qq3, iArr4[i18], i20);
                    i++;
                    i18 = i19;
                }
                return Unit.INSTANCE;
        }
    }
}
