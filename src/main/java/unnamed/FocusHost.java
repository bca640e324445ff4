/*
 * The view that hosts composed UI: it owns the root LayoutNode, to which composition attaches its
 * nodes, and so is the owner that attached nodes reach for the host's services. toLocal maps a
 * packed position on the screen into the view, and getPlacementScope gives a scope for placing
 * the root's content in this view's direction and density. Measuring the view measures the node
 * tree under the view's measure specs, and laying it out places the tree; state read while doing
 * so is observed, and a change to it asks for a new layout, as composition does when it changes
 * the tree. Requests made while the pass runs (content composed during measuring) are dropped,
 * since the pass measures the tree as it then is.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

public class FocusHost extends ViewGroup {
    public final LayoutNode root = new LayoutNode();

    public ComposeViewContext composeViewContext;
    public boolean composeViewContextIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;
    private boolean inLayoutPass;
    private final SnapshotStateObserver layoutObserver = new SnapshotStateObserver(command -> {
        if (getHandler() == null || getHandler().getLooper().isCurrentThread()) {
            command.invoke();
        } else {
            post(command::invoke);
        }
        return Unit.INSTANCE;
    });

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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.layoutObserver.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.layoutObserver.stop();
        this.layoutObserver.clear();
        super.onDetachedFromWindow();
    }

    private static int[] range(int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY:
                return new int[]{size, size};
            case MeasureSpec.AT_MOST:
                return new int[]{0, size};
            default:
                return new int[]{0, LayoutConstraints.INFINITY};
        }
    }

    private Unit relayout(Object scope) {
        requestLayout();
        return Unit.INSTANCE;
    }

    @Override
    public void requestLayout() {
        if (!this.inLayoutPass) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] width = range(widthMeasureSpec);
        int[] height = range(heightMeasureSpec);
        long constraints = LayoutConstraints.create(width[0], width[1], height[0], height[1]);
        this.inLayoutPass = true;
        try {
            this.layoutObserver.observeReads(this.root, this::relayout, () -> {
                this.root.measure(constraints);
                return Unit.INSTANCE;
            });
        } finally {
            this.inLayoutPass = false;
        }
        setMeasuredDimension(this.root.width, this.root.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.inLayoutPass = true;
        try {
            this.layoutObserver.observeReads(this, this::relayout, () -> {
                this.root.placeAt(0, 0);
                return Unit.INSTANCE;
            });
        } finally {
            this.inLayoutPass = false;
        }
    }

    private FocusOwnerImpl focusOwner;

    public final FocusOwnerImpl getFocusOwner() {
        if (this.focusOwner == null) {
            this.focusOwner = new FocusOwnerImpl(this);
        }
        return this.focusOwner;
    }
}
