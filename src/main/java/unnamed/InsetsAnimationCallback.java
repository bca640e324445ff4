/*
 * Adapts platform window-insets animation callbacks to an InsetsOwner by giving each platform
 * animation one AnimationHost that lives from its first callback until onEnd. animationFor
 * creates and caches that state on demand, so prepare, start, progress and end calls for one
 * animation all reach the owner with the same object. onProgress refreshes each state's fraction
 * and passes the owner a read-only list of the running states along with the wrapped insets, and
 * onStart turns the owner's bounds back into platform Bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    /**
     * Read-only view over mutableAnimations, created once, so the owner always sees the list's
     * current contents.
     */
    public List animationList;
    public ArrayList mutableAnimations;

    /**
     * Keys are platform animation objects; an entry exists from first use until onEnd removes it.
     */
    public final HashMap animationMap = new HashMap<>();
    public final InsetsOwner owner;

    public InsetsAnimationCallback(InsetsOwner owner) {
        // The owner's dispatch mode is passed to the platform callback.
        super(owner.dispatchMode);
        this.owner = owner;
    }

    public final AnimationHost animationFor(WindowInsetsAnimation animation) {
        HashMap animationMap = this.animationMap;
        AnimationHost existing = (AnimationHost) animationMap.get(animation);
        if (existing == null) {
            // New states start at zero with a handle wrapping the platform animation.
            existing = new AnimationHost(0, null, 0L);
            existing.state = new AnimationHandle(animation);
            animationMap.put(animation, existing);
        }
        return existing;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        this.owner.onEnd(animationFor(animation));
        // Removed after the owner is notified, so onEnd still gets the cached state and the map
        // keeps no finished animations.
        this.animationMap.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.owner.onPrepare(animationFor(animation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.mutableAnimations;
        if (arrayList == null) {
            // The list and its view are built once and cleared on later frames, so no list is
            // allocated per frame.
            arrayList = new ArrayList<>(list.size());
            this.mutableAnimations = arrayList;
            this.animationList = Collections.unmodifiableList(arrayList);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from its end, so the owner gets the animations in reverse order.
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(i);
            AnimationHost animationState = animationFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            animationState.state.setFraction(fraction);
            this.mutableAnimations.add(animationState);
        }
        return this.owner.dispatch(WindowInsetsCompat.c(null, windowInsets), this.animationList).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationHost animationState = animationFor(windowInsetsAnimation);
        BoundsState boundsState = new BoundsState(bounds);
        BoundsState stateHolder3 = this.owner.animate(animationState, boundsState);
        // Fails with NullPointerException if the owner returns no bounds.
        stateHolder3.getClass();
        InsetsHelper.prepareBounds();
        // Primary and secondary insets become the lower and upper platform bounds.
        return InsetsHelper.createBounds(((EdgeInsets) stateHolder3.primary).toPlatformInsets(), ((EdgeInsets) stateHolder3.secondary).toPlatformInsets());
    }
}
