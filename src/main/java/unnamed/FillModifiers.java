/*
 * Static helpers that append size and alignment elements to a ComposeModifier chain through then
 * and return the extended chain. The fill and wrap elements for the common directions and
 * alignments are built once in the static block and shared. The WithDefaults variants read a bit
 * mask: each set bit replaces the matching argument with a fixed default before delegating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FillModifiers {
    /**
     * One shared element per FillDirection, built by the static block.
     */
    public static final FillModifier FILL_WIDTH;
    public static final FillModifier FILL_HEIGHT;
    public static final FillModifier FILL_SIZE;
    public static final NodeElement WRAP_WIDTH_CENTER;
    public static final NodeElement WRAP_WIDTH_START;
    public static final NodeElement WRAP_HEIGHT_CENTER;
    public static final NodeElement WRAP_HEIGHT_TOP;
    public static final NodeElement WRAP_SIZE_CENTER;
    public static final NodeElement WRAP_SIZE_TOP_START;

    static {
        FillDirection horizontal = FillDirection.Horizontal;
        FILL_WIDTH = new FillModifier(horizontal);
        FillDirection vertical = FillDirection.Vertical;
        FILL_HEIGHT = new FillModifier(vertical);
        FillDirection both = FillDirection.Both;
        FILL_SIZE = new FillModifier(both);
        Bias centerHorizontally = Bias.CENTER;
        // Each wrap element pairs a direction with a lambda built from the alignment and the same
        // alignment. The variant byte is 13 for horizontal, 14 for vertical and 15 for both.
        WRAP_WIDTH_CENTER = new NodeElement(horizontal, new ShelfSortItemLambda(centerHorizontally, (byte) 13), centerHorizontally);
        Bias start = Bias.START;
        WRAP_WIDTH_START = new NodeElement(horizontal, new ShelfSortItemLambda(start, (byte) 13), start);
        VerticalBias centerVertically = VerticalBias.CENTER;
        WRAP_HEIGHT_CENTER = new NodeElement(vertical, new ShelfSortItemLambda(centerVertically, (byte) 14), centerVertically);
        VerticalBias top = VerticalBias.TOP;
        WRAP_HEIGHT_TOP = new NodeElement(vertical, new ShelfSortItemLambda(top, (byte) 14), top);
        BiasPoint center = BiasPoint.CENTER;
        WRAP_SIZE_CENTER = new NodeElement(both, new ShelfSortItemLambda(center, (byte) 15), center);
        BiasPoint topStart = BiasPoint.TOP_START;
        WRAP_SIZE_TOP_START = new NodeElement(both, new ShelfSortItemLambda(topStart, (byte) 15), topStart);
    }

    public static final ComposeModifier defaultMinSize(Modifier composeModifier, float minWidth, float minHeight) {
        return composeModifier.then(new MinSizeElement(minWidth, minHeight));
    }

    public static final ComposeModifier height(Modifier composeModifier, float height) {
        // Pins the minimum and maximum height to the same value and passes 0 in both width slots.
        return composeModifier.then(new SizeBoundsElement(0.0f, height, 0.0f, height, 5));
    }

    public static final ComposeModifier heightIn(Modifier composeModifier, float minHeight, float maxHeight) {
        return composeModifier.then(new SizeBoundsElement(0.0f, minHeight, 0.0f, maxHeight, 5));
    }

    /**
     * Bit 1 replaces minHeight with NaN, and bit 2 chooses NaN over 180 for the maximum. Mask 0
     * gives (minHeight, 180), mask 1 gives (NaN, 180) and mask 3 gives (NaN, NaN).
     */
    public static ComposeModifier heightInWithDefaults(Modifier composeModifier, float minHeight, int mask) {
        if ((mask & 1) != 0) {
            minHeight = Float.NaN;
        }
        return heightIn(composeModifier, minHeight, (mask & 2) == 0 ? 180.0f : Float.NaN);
    }

    /**
     * Bits 2, 4 and 8 reset minHeight, maxWidth and maxHeight to NaN; minWidth is always passed
     * through. Mask 12 gives (minWidth, minHeight, NaN, NaN). The last argument is false here,
     * while sizeIn passes true.
     */
    public static ComposeModifier requiredSizeIn(Modifier composeModifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        }
        float resolvedMinHeight = minHeight;
        if ((mask & 4) != 0) {
            maxWidth = Float.NaN;
        }
        float resolvedMaxWidth = maxWidth;
        if ((mask & 8) != 0) {
            maxHeight = Float.NaN;
        }
        return composeModifier.then(new SizeBoundsElement(minWidth, resolvedMinHeight, resolvedMaxWidth, maxHeight, false));
    }

    public static final ComposeModifier squareSize(Modifier composeModifier, float size) {
        return composeModifier.then(new SizeBoundsElement(size, size, size, size, true));
    }

    public static final ComposeModifier size(Modifier composeModifier, float width, float height) {
        return composeModifier.then(new SizeBoundsElement(width, height, width, height, true));
    }

    public static final ComposeModifier sizeIn(Modifier composeModifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return composeModifier.then(new SizeBoundsElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /**
     * Only bit 2 is read, and it resets minHeight. The maximum height is always NaN whatever the
     * mask.
     */
    public static ComposeModifier sizeInWithDefaults(Modifier composeModifier, float minWidth, float minHeight, float maxWidth, int mask) {
        if ((mask & 2) != 0) {
            minHeight = Float.NaN;
        }
        return sizeIn(composeModifier, minWidth, minHeight, maxWidth, Float.NaN);
    }

    public static final ComposeModifier width(Modifier composeModifier, float width) {
        // Pins both width bounds to the same value and passes 0 in both height slots, using
        // variant 10.
        return composeModifier.then(new SizeBoundsElement(width, 0.0f, width, 0.0f, 10));
    }

    public static ComposeModifier widthInMax(Modifier composeModifier, float maxWidth) {
        // Only the maximum width is given; the minimum is NaN.
        return composeModifier.then(new SizeBoundsElement(Float.NaN, 0.0f, maxWidth, 0.0f, 10));
    }

    public static ComposeModifier wrapContentHeight(Modifier composeModifier) {
        NodeElement nodeElement;
        VerticalBias align = VerticalBias.CENTER;
        // When the alignment matches one of the prebuilt elements, that shared instance is reused.
        // Otherwise a new element is built from the same parts.
        if (Intrinsics.areEqual(align, align)) {
            nodeElement = WRAP_HEIGHT_CENTER;
        } else {
            VerticalBias top = VerticalBias.TOP;
            if (Intrinsics.areEqual(align, top)) {
                nodeElement = WRAP_HEIGHT_TOP;
            } else {
                nodeElement = new NodeElement(FillDirection.Vertical, new ShelfSortItemLambda(align, (byte) 14), align);
            }
        }
        return composeModifier.then(nodeElement);
    }

    public static ComposeModifier wrapContentSize(Modifier composeModifier) {
        NodeElement nodeElement;
        BiasPoint align = BiasPoint.CENTER;
        if (align.equals(align)) {
            nodeElement = WRAP_SIZE_CENTER;
        } else {
            BiasPoint topStart = BiasPoint.TOP_START;
            if (align.equals(topStart)) {
                nodeElement = WRAP_SIZE_TOP_START;
            } else {
                nodeElement = new NodeElement(FillDirection.Both, new ShelfSortItemLambda(align, (byte) 15), align);
            }
        }
        return composeModifier.then(nodeElement);
    }

    public static ComposeModifier wrapContentWidth(Modifier composeModifier) {
        NodeElement nodeElement;
        Bias align = Bias.CENTER;
        if (Intrinsics.areEqual(align, align)) {
            nodeElement = WRAP_WIDTH_CENTER;
        } else {
            Bias start = Bias.START;
            if (Intrinsics.areEqual(align, start)) {
                nodeElement = WRAP_WIDTH_START;
            } else {
                nodeElement = new NodeElement(FillDirection.Horizontal, new ShelfSortItemLambda(align, (byte) 13), align);
            }
        }
        return composeModifier.then(nodeElement);
    }

    /**
     * Other names of the shared fill elements.
     */
    public static final FillModifier fillMaxSize = FILL_SIZE;
    public static final FillModifier fillBoth = FILL_SIZE;
    public static final FillModifier fillMaxWidth = FILL_WIDTH;
    public static final FillModifier fillHorizontal = FILL_WIDTH;

    public static final ComposeModifier size(Modifier composeModifier, float size) {
        return squareSize(composeModifier, size);
    }

    /**
     * heightIn with the compiled-defaults mask of heightInWithDefaults.
     */
    public static ComposeModifier heightIn(Modifier composeModifier, float minHeight, int mask) {
        return heightInWithDefaults(composeModifier, minHeight, mask);
    }

    public static ComposeModifier wrapContentHeight(Modifier composeModifier, float minHeight, int mask) {
        return heightInWithDefaults(composeModifier, minHeight, mask);
    }

    // At least minHeight tall, with no maximum.
    public static ComposeModifier minHeight(Modifier composeModifier, float minHeight) {
        return heightIn(composeModifier, minHeight, Float.NaN);
    }
}
