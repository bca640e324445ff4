/*
 * Pointer-input handler whose variant selects one of nine gesture routines to run against target.
 * The type target is cast to depends on that variant. Each branch starts a suspending call with
 * the given scope and continuation. If that call returns COROUTINE_SUSPENDED, the marker is passed
 * up so the caller suspends too; any other result is replaced by Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte variant;
    public final Object target;

    /**
     * The runtime type of target must match the variant. A mismatch is not detected here; it
     * throws ClassCastException on the first invoke.
     */
    public PointerInputHandler(final Object target, final byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final PointerScope scope, final Continuation continuation) {
        final Object unit = Unit.INSTANCE;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object target = this.target;
        switch (this.variant) {
            case 0: {
                // Variant 0 wraps a TapTarget in a GestureBlock of kind 0, and variant 8 reuses
                // the same block class with kind 1.
                final Object result = CharUtils.awaitEachGesture(scope, new GestureBlock((TapTarget) target, null, (byte) 0), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                final Action0 action = (Action0) target;
                // Variant 1 wraps the action in an ActionCallback, passes null as the second
                // argument, and passes 7 as the trailing int.
                final Object result = TapGestureDetector.e(scope, null, new ActionCallback(action, (byte) 2), continuation, 7);
                return result == suspended ? result : unit;
            }
            case 2: {
                final Object result = BuildersKt.coroutineScope(new ResumableTask(scope, (BookLoader) target, null, (byte) 20), continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                final PointerEventBlock awaitPointerEventScope = new PointerEventBlock((ValueCallback) target, null, (byte) 1);
                final Object result = scope.awaitPointerEventScope(awaitPointerEventScope, continuation);
                return result == suspended ? result : unit;
            }
            case 4: {
                // The handler is read from handlerState on each invoke, so it reflects the state's
                // value when gestures start, not when this object was built.
                final Object result = TreeUtils.detectTapGestures(scope, (GestureHandler) ((TapHandlerNode) target).handlerState.getValue(), null, continuation);
                return result == suspended ? result : unit;
            }
            case 5: {
                final TapGestureNode onPreviewKeyEvent = (TapGestureNode) target;
                final Object result = TreeUtils.detectTapGestures(scope, onPreviewKeyEvent.primaryHandler, onPreviewKeyEvent.secondaryHandler, continuation);
                return result == suspended ? result : unit;
            }
            case 6: {
                final DragController selectPagerController2 = (DragController) target;
                // Unlike variant 1, variant 6 supplies a drag-start block as well as a callback,
                // and its trailing int is 3.
                final Object result = TapGestureDetector.e(scope, new DragStartBlock(selectPagerController2, null),
                        new DragCallback(selectPagerController2, (byte) 2), continuation, 3);
                return result == suspended ? result : unit;
            }
            case 7: {
                final TransformTarget detectFineTransformAnyTouch = (TransformTarget) target;
                final Object result = CharUtils.awaitEachGesture(scope, new TransformBlock(detectFineTransformAnyTouch, null), continuation);
                return result == suspended ? result : unit;
            }
            case 8: {
                // Variant 8 turns the host's tryShowContextMenu into a function reference and
                // hands it to the gesture block.
                final DispatchFunction2 showContextMenu = new DispatchFunction2(1, (ContextMenuHost) target, ContextMenuHost.class,
                        "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 7);
                Object result = CharUtils.awaitEachGesture(scope, new GestureBlock(showContextMenu, null, (byte) 1), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                // Every variant above 8 ends up here and needs a ScrollTapNode target.
                final ScrollTapNode scrollContainerInfo = (ScrollTapNode) target;
                final Object result = TreeUtils.detectTapGestures(scope, scrollContainerInfo.primaryHandler, scrollContainerInfo.secondaryHandler, continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
