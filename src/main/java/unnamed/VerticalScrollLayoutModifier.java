/*
 * Measures the child with constraints rebuilt by ConstraintsUtils.copy with Integer.MAX_VALUE, then reports the
 * smaller of the child's height and ConstraintsUtils.maxHeight of the incoming constraints. Placement is deferred to a
 * ScrollPlacement that sees this modifier, the measured child and the clipped value. equals and
 * hashCode give the modifier value semantics over its four fields.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements MeasuringModifier {
    public final int cursorOffset;
    public final NoArgFunction textLayoutResultProvider;
    public final TransformedTextValue transformedText;
    public final TextScrollerPosition scrollerPosition;

    public VerticalScrollLayoutModifier(TextScrollerPosition scrollerPosition, int i, TransformedTextValue transformedText, NoArgFunction action0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = action0;
    }

    @Override
    public final CreatedResult measure(Factory factory, Remeasurer remeasurer, long j) {
        Placeable measure = remeasurer.measure(ConstraintsUtils.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Worked case: a child whose f is 900 against a ConstraintsUtils.maxHeight(j) of 400 reports 400, while a child
        // of 250 reports 250 unchanged.
        int coerceAtMost = Math.min(measure.height, ConstraintsUtils.maxHeight(j));
        // The reported width is the child's e value as measured, and MapsKt.emptyMap() is passed as the extra
        // argument.
        return factory.layout(measure.width, coerceAtMost, MapsKt.emptyMap(), new ScrollPlacement(this, measure, coerceAtMost));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // scrollerPosition is compared by identity, transformedText with equals and the provider
        // through Intrinsics.areEqual. Two modifiers count as equal only if they share one position object.
        return this.scrollerPosition == verticalScrollLayoutModifier.scrollerPosition && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && this.transformedText.equals(verticalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // The position's hashCode is multiplied by 31 and combined with cursorOffset through
        // hashCombine. Then transformedText and the provider's hashCode are folded in with further
        // factors of 31.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + ComposerRestartHelper.hashCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        TextScrollerPosition scrollerPosition = this.scrollerPosition;
        int i = this.cursorOffset;
        TransformedTextValue transformedText = this.transformedText;
        NoArgFunction action0 = this.textLayoutResultProvider;
        StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(i);
        sb.append(", transformedText=");
        sb.append(transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(action0);
        sb.append(")");
        return sb.toString();
    }
}
