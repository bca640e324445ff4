/*
 * Links a composed hierarchy to the FocusHost view. Bring-into-view requests become on-screen
 * rectangle requests, and the single child is measured and placed unchanged. Navigation keys
 * become focus moves. A key first asks the host's focus owner to search in a direction. Only a
 * failed next or previous move asks the platform FocusFinder whether focus should go to another
 * view or be taken back by the owner.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;


public final class RootFocusNode extends ModifierNodeBase implements BringIntoViewNode, MeasureNode, KeyEventHandler, LayoutModifierNode, DragTarget {
    public final FocusHost host;
    public final ActionAdapter measurePolicyAction = new ActionAdapter(this, (byte) 5);

    /**
     * Shifts the rectangle from the lambda by the root offset of the local origin and asks the
     * host to show it, truncating each edge to int; false requests a non-immediate scroll, and a
     * null rectangle requests nothing.
     */
    @Override
    public final Object bringIntoView(DensityScope densityScope, Action0 discoveredMacLambda, Continuation continuation) {
        long rootOffset = densityScope.localToRoot(0L);
        FloatRect rect = (FloatRect) discoveredMacLambda.invoke();
        FloatRect translated = rect != null ? rect.translate(rootOffset) : null;
        if (translated != null) {
            this.host.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean handleFocusKey(KeyEvent keyEvent) {
        FocusDirection direction;
        int[] directionTable = FocusDirections.directionTable;
        // Key to direction code: previous 2, next 1, Tab 1 or 2 with Shift, right 4, left 3, up or
        // page up 5, down or page down 6, center or either Enter 7, Back or Escape 8; any other
        // key gives null.
        long key = KeyCodes.getKey(keyEvent);
        // Map navigation keys to focus directions
        if (KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS)) {
            direction = new FocusDirection(2);
        } else {
            if (KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
                direction = new FocusDirection(1);
            } else {
                if (KeyCodes.matches(key, KeyCodes.TAB)) {
                    direction = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
                } else {
                    if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
                        direction = new FocusDirection(4);
                    } else {
                        if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
                            direction = new FocusDirection(3);
                        } else {
                            if (!KeyCodes.matches(key, KeyCodes.DIRECTION_UP) && !KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
                                if (!KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) && !KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
                                    if (!KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                                        direction = (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) ? new FocusDirection(8) : null;
                                    } else {
                                        direction = new FocusDirection(7);
                                    }
                                } else {
                                    direction = new FocusDirection(6);
                                }
                            } else {
                                direction = new FocusDirection(5);
                            }
                        }
                    }
                }
            }
        }
        if (direction == null) {
            return false;
        }
        int directionValue = direction.value;
        // Only events of type code 2 go on to a focus move; any other type returns false, even for
        // a mapped key.
        if (KeyCodes.getType(keyEvent) != 2) {
            return false;
        }
        FocusHost focusHost = this.host;
        ((FocusOwner) focusHost.getFocusOwner()).getFocusRect();
        FloatRect embeddedViewFocusRect = focusHost.getEmbeddedViewFocusRect();
        FocusOwner focusOwner = focusHost.getFocusOwner();
        ActionAdapter actionAdapter = new ActionAdapter(direction, (byte) 4);
        // The result has three states: null means the owner consumed the event without a move and
        // it counts as handled, true means focus moved, and false means no target was found.
        Boolean moved = ((FocusOwner) focusOwner).focusSearch(directionValue, embeddedViewFocusRect, actionAdapter);
        if (moved == null) {
            return true;
        }
        if (!moved.booleanValue()) {
            // Only next and previous (1 and 2) may leave the hierarchy; any other failed move
            // stays unhandled.
            if (directionValue != 1 && directionValue != 2) {
                return false;
            }
            Integer androidDirection = FocusDirections.toAndroidDirection(directionValue);
            // When the direction has no Android equivalent, the raw value 2 is passed to
            // FocusFinder.
            View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) focusHost.getRootView(), focusHost.getView(), androidDirection != null ? androidDirection.intValue() : 2);
            // If a different view would get focus, returning false leaves the move to the
            // platform; otherwise the owner takes focus back in the same direction.
            if (nextFocus != null && !nextFocus.equals(focusHost)) {
                return false;
            }
            boolean taken = ((FocusOwner) focusHost.getFocusOwner()).takeFocus(directionValue);
            return taken;
        }
        // The second argument is true when the key event is a repeat.
        focusHost.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0);
        return true;
    }

    @Override
    public final CreatedResult measure(Factory factory, Remeasurer remeasurer, long j) {
        // The child gets the incoming constraints unchanged and this node reports exactly its size
        // with no alignment lines.
        Placeable placeable = remeasurer.measure(j);
        return factory.createWithOptions(placeable.width, placeable.height, MapsKt.emptyMap(), this.measurePolicyAction, new PlacementLambda(placeable, (byte) 0));
    }

    @Override
    public final void onModifierChanged(SemanticsReceiver semanticsReceiver) {
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public RootFocusNode(FocusHost focusHost) {
        this.host = focusHost;
    }

    @Override
    public final Object traverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
