/*
 * A view whose content is composed: subclasses give content, and the view builds its composition when it
 * is attached to a window (or at once through createComposition), under the composeViewContext it was
 * given or one of its own for the window. The composed UI lives in a FocusHost child, which this view
 * measures (i) and lays out (h) over its whole area. Detaching disposes the composition.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseContentView extends ViewGroup {
    public ComposeViewContext composeViewContext;
    private ComposeViewContext ownContext;
    private ViewCompositionHolder composition;

    public BaseContentView(Context context) {
        super(context);
    }

    public abstract void content(int changed, Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final ComposeViewContext getComposeViewContext$ui() {
        return this.composeViewContext;
    }

    public final void createComposition() {
        if (this.composition == null) {
            ComposeViewContext context = this.composeViewContext;
            if (context == null) {
                if (this.ownContext == null) {
                    this.ownContext = new ComposeViewContext();
                }
                context = this.ownContext;
            }
            this.composition = ComposeViewHelper.setContent(this, context, new ContentBlock(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.composition != null) {
            this.composition.dispose();
            this.composition = null;
        }
        if (this.ownContext != null) {
            this.ownContext.dispose();
            this.ownContext = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        i(widthMeasureSpec, heightMeasureSpec);
    }

    // Measures the view and its content (subclasses such as a dialog's layout measure their own way).
    public void i(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        h(changed, left, top, right, bottom);
    }

    // Lays out the content over the view (subclasses such as a dialog's layout place it their own way).
    public void h(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
