/*
 * The view that hosts composed UI: it owns the root LayoutNode, to which composition attaches its
 * nodes, and so is the owner that attached nodes reach for the host's services (its snapshot
 * observer among them, getSnapshotObserver). toLocal maps a
 * packed position on the screen into the view, and getPlacementScope gives a scope for placing
 * the root's content in this view's direction and density. Measuring the view measures the node
 * tree under the view's measure specs, and laying it out places the tree; state read while doing
 * so is observed, and a change to it asks for a new layout, as composition does when it changes
 * the tree. Requests made while the pass runs (content composed during measuring) are dropped,
 * since the pass measures the tree as it then is.
 * Touches on the view reach the pointer input nodes of the tree: a first press hit-tests the laid
 * out nodes (the last placed child on top; a child without pointer input lets the point through
 * to those below) and the pointer input nodes along that path get every event of the gesture as
 * one PointerEvent per pass, Initial from the outermost node in, Main back out, Final in again,
 * with positions relative to each node and a consumed change staying consumed for the nodes
 * after it. A cancelled gesture cancels their pointer input.
 * A key event the view itself does not take moves focus among the tree's focus nodes when it is a
 * navigation key (RootFocusNode.handleFocusKey).
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public class FocusHost extends ViewGroup {
    public final LayoutNode root = new LayoutNode();
    // The layout nodes waiting to be told where they were placed (NodeTraversal adds them).
    public final PositionedNodes attachState = new PositionedNodes();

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

    public final SnapshotObserver getSnapshotObserver() {
        return new SnapshotObserver(this.layoutObserver);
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

    // Runs block for a modifier node, which is told (ModifierNode.R) when state block read changes.
    public final void observeReads(ModifierNodeBase node, kotlin.jvm.functions.Function0<?> block) {
        this.layoutObserver.observeReads(node, changed -> {
            ((ModifierNode) changed).R();
            return Unit.INSTANCE;
        }, () -> {
            block.invoke();
            return Unit.INSTANCE;
        });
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
    private final RootFocusNode rootFocusNode = new RootFocusNode(this);

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        return super.dispatchKeyEvent(event) || this.rootFocusNode.handleFocusKey(event);
    }

    // The platform services a host gives its content (ViewEventDispatcher asks for them): the
    // renderer stand-in gives no text input service, saved state registry of its own, input mode,
    // keyboard, text toolbar or pointer icon service, and takes no scroll capture.
    public final StateHolder getTextInputService() {
        return null;
    }

    public final Object getSavedStateRegistry() {
        return null;
    }

    public final boolean getScrollCaptureInProgress() {
        return false;
    }

    public final Object getInputModeManager() {
        return null;
    }

    public final Object getSoftwareKeyboardController() {
        return null;
    }

    public final Object getTextToolbar() {
        return null;
    }

    public final Object getPointerIconService() {
        return null;
    }

    // The focused rectangle of a view embedded in the composition; the stand-in embeds none.
    public final FloatRect getEmbeddedViewFocusRect() {
        return null;
    }

    // Plays the sound of a focus move in a direction (FocusDirection), unless it repeats a held key.
    public final kotlin.jvm.functions.Function2<unnamed.FocusDirection, Boolean, Unit> getPlayNavigationSoundEffect$ui() {
        return (direction, repeat) -> {
            Integer androidDirection = FocusDirections.toAndroidDirection(direction.value);
            if (!repeat && androidDirection != null) {
                playSoundEffect(android.view.SoundEffectConstants.getConstantForFocusDirection(androidDirection, false));
            }
            return Unit.INSTANCE;
        };
    }

    public final FocusOwnerImpl getFocusOwner() {
        if (this.focusOwner == null) {
            this.focusOwner = new FocusOwnerImpl(this);
        }
        return this.focusOwner;
    }

    // The layout node and pointer input node pairs the gesture goes to, outermost first, and the
    // last change of each pointer by id, in the view's coordinates.
    private final ArrayList<Object[]> touchTargets = new ArrayList<>();
    private final HashMap<Long, OffsetEntry> lastChanges = new HashMap<>();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchTargets.clear();
            this.lastChanges.clear();
            hitTest(this.root, event.getX(), event.getY());
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            for (Object[] target : this.touchTargets) {
                ((PointerInputModifierNode) target[1]).onCancelPointerInput();
            }
            this.touchTargets.clear();
            this.lastChanges.clear();
            return true;
        }
        if (this.touchTargets.isEmpty()) {
            return false;
        }
        boolean lifting = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
        ArrayList<OffsetEntry> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            long position = FloatRect.pack(event.getX(i), event.getY(i));
            OffsetEntry last = this.lastChanges.get(id);
            boolean pressed = !(lifting && i == event.getActionIndex());
            OffsetEntry change = new OffsetEntry(id, event.getEventTime(), position, pressed, event.getPressure(i),
                    last != null ? last.uptime : event.getEventTime(), last != null ? last.position : position,
                    last != null && last.pressed, 1, false, Collections.emptyList(), 0L, position, 0);
            changes.add(change);
            if (pressed) {
                this.lastChanges.put(id, change);
            } else {
                this.lastChanges.remove(id);
            }
        }
        PointerEventType type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                ? PointerEventType.Press : lifting ? PointerEventType.Release : PointerEventType.Move;
        List<Object[]> targets = new ArrayList<>(this.touchTargets);
        HashSet<Long> consumed = new HashSet<>();
        deliver(targets, changes, type, PointerEventPass.Initial, consumed);
        Collections.reverse(targets);
        deliver(targets, changes, type, PointerEventPass.Main, consumed);
        Collections.reverse(targets);
        deliver(targets, changes, type, PointerEventPass.Final, consumed);
        if (action == MotionEvent.ACTION_UP) {
            this.touchTargets.clear();
        }
        return true;
    }

    // Adds the pointer input nodes under the point (relative to node) to the targets, returning
    // whether node or one of its children had any.
    private boolean hitTest(LayoutNode node, float x, float y) {
        if (x < 0 || y < 0 || x >= node.width || y >= node.height) {
            return false;
        }
        int before = this.touchTargets.size();
        for (ModifierNodeBase modifierNode = node.nodes.head; modifierNode != null; modifierNode = modifierNode.child) {
            if (modifierNode instanceof PointerInputModifierNode) {
                this.touchTargets.add(new Object[]{node, modifierNode});
            }
        }
        for (int i = node.children.size - 1; i >= 0; i--) {
            LayoutNode child = (LayoutNode) node.children.items[i];
            if (child.isPlaced && hitTest(child, x - node.innerX - child.x, y - node.innerY - child.y)) {
                break;
            }
        }
        return this.touchTargets.size() > before;
    }

    // Hands each target the changes moved into its layout node's coordinates for one pass.
    private static void deliver(List<Object[]> targets, List<OffsetEntry> changes, PointerEventType type,
            PointerEventPass pass, HashSet<Long> consumed) {
        for (Object[] target : targets) {
            LayoutNode node = (LayoutNode) target[0];
            long origin = node.localToRoot(FloatRect.pack(0f, 0f));
            ArrayList<OffsetEntry> local = new ArrayList<>();
            for (OffsetEntry c : changes) {
                OffsetEntry moved = new OffsetEntry(c.id, c.uptime, FloatMath.minus(c.position, origin), c.pressed, c.pressure,
                        c.previousUptime, FloatMath.minus(c.previousPosition, origin), c.previousPressed, c.type,
                        c.activeHover, c.historical, c.scrollDelta, FloatMath.minus(c.originalPosition, origin), c.classification);
                if (consumed.contains(c.id)) {
                    moved.consume();
                }
                local.add(moved);
            }
            ((PointerInputModifierNode) target[1]).onPointerEvent(new PointerEvent(local, type), pass,
                    (long) node.width << 32 | (node.height & 0xffffffffL));
            for (OffsetEntry moved : local) {
                if (moved.isConsumed()) {
                    consumed.add(moved.id);
                }
            }
        }
    }

    // A text input session on this view, in the form Java calls a suspend function: the host has
    // no platform text input, so the session waits until it is cancelled (it returns nothing
    // else). SuspendContinuation keeps its state.
    public final Object dispatch(Object session, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).resultIndex & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.resultIndex -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        ResultChecks.throwOnFailure(frame.result);
        frame.resultIndex = 1;
        return DelayKt.awaitCancellation(frame);
    }
}
