/*
 * Animates window insets for one frame at a time as a ValueAnimator runs. Each update stores the
 * animator's raw fraction in the host's progress state and reads back the interpolated fraction. A
 * builder chosen by SDK level is seeded from the start insets. Each type bit in typeMask is moved
 * from its start value toward its end value, and every other type keeps its start value. The
 * result is applied to targetView, with this animation host as the only running animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * Holds the fixed endpoints of one animation. The start and end snapshots and the mask never
 * change, so every frame is computed from the same two states.
 */
public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost animationHost;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View targetView;

    public InsetsAnimationUpdater(AnimationHost animationHost, WindowInsetsCompat insetsSnapshot, WindowInsetsCompat insetsSnapshot2, int typeMask, View view) {
        this.animationHost = animationHost;
        this.startInsets = insetsSnapshot;
        this.endInsets = insetsSnapshot2;
        this.typeMask = typeMask;
        this.targetView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        AnimationHost animationHost = this.animationHost;
        AnimationProgress state = animationHost.state;
        // The fraction has to go into the shared state before the interpolated value is read back,
        // because getInterpolatedFraction is computed from it.
        state.setFraction(fraction);
        float floatValue = state.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsUtils.INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsetsCompat insetsSnapshot = this.startInsets;
        // Picks the builder of the running SDK level: the platform's WindowInsets.Builder serves
        // every level here (InsetsCompatImpl). It starts as a copy of the start insets.
        InsetsBuilderBase insetsBuilder = sdkInt >= 36 ? new InsetsCompatImpl(insetsSnapshot) : sdkInt >= 35 ? new InsetsCompatImpl(insetsSnapshot) : sdkInt >= 34 ? new InsetsCompatImpl(insetsSnapshot) : sdkInt >= 31 ? new InsetsCompatImpl(insetsSnapshot) : sdkInt >= 30 ? new InsetsCompatImpl(insetsSnapshot) : new InsetsCompatImpl(insetsSnapshot);
        // Walks every insets type bit from 1 up to 512.
        int i = 1;
        while (i <= 512) {
            WindowInsetsImpl insetsSnapshot2 = insetsSnapshot.snapshot;
            if ((this.typeMask & i) != 0) {
                EdgeInsets insets = insetsSnapshot2.h(i);
                EdgeInsets insets2 = this.endInsets.snapshot.h(i);
                // The share of the start-to-end difference still left to cover. It is 1 at the
                // start of the animation and 0 at the end.
                float remaining = 1.0f - floatValue;
                // Each side gets the start minus end difference times the remaining share, rounded
                // by adding 0.5 and truncating. For example, start 100, end 0 and interpolated
                // fraction 0.25 give 100 × 0.75 + 0.5 = 75.5, which becomes 75. Truncation goes
                // toward zero, so negative differences round differently.
                insetsBuilder.setInsets(i, WindowInsetsCompat.inset(insets, (int) (((insets.a - insets2.a) * remaining) + 0.5), (int) (((insets.b - insets2.b) * remaining) + 0.5), (int) (((insets.c - insets2.c) * remaining) + 0.5), (int) (((insets.d - insets2.d) * remaining) + 0.5)));
            } else {
                // Types outside the mask are copied unchanged from the start snapshot.
                insetsBuilder.setInsets(i, insetsSnapshot2.h(i));
            }
            i <<= 1;
        }
        WindowInsetsCompat insetsSet = insetsBuilder.build();
        // Wraps the host in a one-element list so applyToView sees it as the only running
        // animation.
        List singletonList = Collections.singletonList(animationHost);
        InsetsUtils.applyToView(this.targetView, insetsSet, singletonList);
    }
}
