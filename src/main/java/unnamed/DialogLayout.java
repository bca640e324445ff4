/*
 * A view that hosts composed content in a window. It centers a single child inside its padding and
 * measures that child under adjusted height limits. Depending on the flags, it can widen its
 * window to full screen when a wrap-content child overflows. Insets passed to it are reduced by
 * the space around the child, and the content lambda lives in observable state so that it can be
 * swapped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DialogLayout extends BaseContentView implements CompositionHost {
    public final Window window;
    /**
     * When false, insets are shrunk by the gap around the child, and a wrap-content window may be
     * expanded after measuring.
     */
    public boolean usePlatformDefaultWidth;
    public boolean isDecorFitsSystemWindows;
    public boolean isFullWidth;
    /**
     * Observable holder for the content lambda that content draws. Changing it causes composition to
     * run content again.
     */
    public final LazyState contentState;
    public boolean shouldCreateComposition;

    public DialogLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.contentState = ComposeUiUtilKt.mutableState(ResourceUtils.defaultContent);
        int defaultIndex = Defaults5.DEFAULT_INDEX;
        ViewTreeOwners.set(this, this);
        AnimationHost.setListener(this, new InsetsListener(this));
    }

    @Override
    public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insetsSet) {
        if (!this.usePlatformDefaultWidth) {
            View childAt = getChildAt(0);
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insetsSet.snapshot.inset(left, top, right, bottom);
            }
        }
        return insetsSet;
    }

    @Override
    public final void content(int i, Composer composer) {
        composer.startRestartGroup(1735448596);
        int changed = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((BinaryFunction) this.contentState.getValue()).e(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentUpdateLambda(this, i, (byte) 12);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void h(boolean z, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        int paddingLeft = getPaddingLeft() + (((right - left) - measuredWidth - paddingRight) / 2);
        int paddingTop = getPaddingTop() + (((bottom - top) - measuredHeight - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth, paddingTop + measuredHeight);
    }

    @Override
    public final void i(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.i(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int statusBars = size2;
        // Only an AT_MOST height in a wrap-content window that is not full width changes the
        // height limit. Without platform default width, the limit grows by one pixel, so a child
        // that needs the whole height measures taller than the parent and triggers the expansion
        // below. With platform default width, SDK levels below 32 use a helper's available height.
        if (mode == Integer.MIN_VALUE) {
            statusBars = size2;
            if (!this.isFullWidth) {
                statusBars = size2;
                if (this.window.getAttributes().height == -2) {
                    if (!this.usePlatformDefaultWidth) {
                        statusBars = size2 + 1;
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt < 30) {
                            statusBars = LegacyWindowHelper.INSTANCE.availableHeight(this.window);
                        } else if (sdkInt < 32) {
                            statusBars = Api30Helper.INSTANCE.availableHeight(this.window);
                        }
                    }
                }
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int availableWidth = size - paddingRight;
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = statusBars - paddingBottom;
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        int mode2 = View.MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED parent spec is passed through unchanged. Any other spec becomes AT_MOST
        // with the padded-off size, floored at 0.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : widthMeasureSpec, mode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : heightMeasureSpec);
        // AT_MOST reports the child size plus padding, capped at the parent size. EXACTLY reports
        // the parent size. UNSPECIFIED reports the child size plus padding.
        int min = mode2 == Integer.MIN_VALUE ? Math.min(size, childAt.getMeasuredWidth() + paddingRight) : mode2 == 1073741824 ? size : childAt.getMeasuredWidth() + paddingRight;
        int height;
        if (mode != Integer.MIN_VALUE) {
            height = mode == 1073741824 ? size2 : childAt.getMeasuredHeight() + paddingBottom;
        } else {
            height = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        }
        setMeasuredDimension(min, height);
        // The window is changed only outside platform-default-width mode, when the child plus
        // padding overflowed the original height and the window height is WRAP_CONTENT.
        if (this.usePlatformDefaultWidth || childAt.getMeasuredHeight() + paddingBottom <= size2 || this.window.getAttributes().height != -2) {
            return;
        }
        this.window.addFlags(Integer.MIN_VALUE);
        if (this.isFullWidth) {
            return;
        }
        // Sets the window to MATCH_PARENT in both directions. This is skipped when isFullWidth is
        // set.
        this.window.setLayout(-1, -1);
    }
}
