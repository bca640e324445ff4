/*
 * The view that hosts composed UI: it owns the root LayoutNode, to which composition attaches its
 * nodes, and so is the owner that attached nodes reach for the host's services. toLocal maps a
 * packed position on the screen into the view, and getPlacementScope gives a scope for placing
 * the root's content in this view's direction and density.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FocusHost extends ViewGroup {
    public final LayoutNode root = new LayoutNode();

    public ComposeViewContext composeViewContext;
    public boolean composeViewContextIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;

    public FocusHost(Context context) {
        super(context);
        this.root.attach(this);
    }

    public FocusHost(Context context, ComposeViewContext composeViewContext) {
        this(context);
        this.composeViewContext = composeViewContext;
    }

    public final void setComposeViewContext(ComposeViewContext composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    public final void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public final void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    public final View getView() {
        return this;
    }

    public final LayoutNode getRoot() {
        return this.root;
    }

    public final LayoutDirection getComposeLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public final PlacementScope getPlacementScope() {
        return new PlacementScope(this.root.width, getComposeLayoutDirection(), getResources().getDisplayMetrics().density);
    }

    public final long toLocal(long positionOnScreen) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - location[1];
        return FloatRect.pack(x, y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        this.root.width = getMeasuredWidth();
        this.root.height = getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.root.placeAt(0, 0);
    }
}
