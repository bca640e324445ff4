/*
 * Puts space in dp around content: the content is measured in what the incoming constraints leave
 * after the padding, the layout is the content's size plus the padding, and the content sits
 * after the start and top padding (the start mirrored right to left when rtlAware).
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Two elements with the same five values are equal and hash alike, so a modifier chain can tell
 * when nothing changed; create builds a fresh PaddingNode and update rewrites an existing one in
 * place.
 */
public final class PaddingElement extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        // Any negative side fails here at construction, before a node is ever created or measured.
        if (start < 0.0f || top < 0.0f || end < 0.0f || bottom < 0.0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public final ModifierNodeBase create() {
        PaddingNode node = new PaddingNode();
        // Creation goes through update so a new node and an updated one always get their fields
        // the same way.
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        PaddingNode padding = (PaddingNode) node;
        padding.start = this.start;
        padding.top = this.top;
        padding.end = this.end;
        padding.bottom = this.bottom;
        padding.rtlAware = this.rtlAware;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingElement)) {
            return false;
        }
        PaddingElement other = (PaddingElement) obj;
        return other.start == this.start && other.top == this.top && other.end == this.end && other.bottom == this.bottom
                && other.rtlAware == this.rtlAware;
    }

    public final int hashCode() {
        return (((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31
                + Float.hashCode(this.bottom)) * 31 + Boolean.hashCode(this.rtlAware);
    }

    public static final class PaddingNode extends ModifierNodeBase implements LayoutModifierNode {
        public float start;
        public float top;
        public float end;
        public float bottom;
        public boolean rtlAware;

        @Override
        public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            // Each side is rounded to pixels on its own and then summed: start 4 dp and end 4 dp
            // at density 2.5 give 10 + 10 = 20 px across.
            int start = scope.roundToPx(this.start);
            int top = scope.roundToPx(this.top);
            int horizontal = start + scope.roundToPx(this.end);
            int vertical = top + scope.roundToPx(this.bottom);
            // The negative offsets take the padding totals out of the incoming constraints, so
            // with a maximum width of 300 px and 20 px across, the content may be at most 280 px
            // wide.
            Placeable placeable = measurable.measure(LayoutConstraints.offset(-horizontal, -vertical, constraints));
            // The padding is added back and the sum kept within the incoming constraints: content
            // 280 px wide gives a layout 300 px wide.
            int width = LayoutConstraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = LayoutConstraints.constrainHeight(constraints, placeable.height + vertical);
            return scope.createWithDefaults(width, height, MapsKt.emptyMap(), (ValueCallback) placementScope -> {
                // With rtlAware, placeRelative mirrors the start offset in right-to-left layouts;
                // place keeps start on the left whatever the direction.
                if (this.rtlAware) {
                    PlacementScope.placeRelative((PlacementScope) placementScope, placeable, start, top);
                } else {
                    PlacementScope.place((PlacementScope) placementScope, placeable, start, top);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
