package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Carries out one of several actions on its argument, with kind choosing the action and target
 * supplying the captured object.
 */
public final class ActionFunction implements ValueCallback {
    public final byte kind;
    public final Object target;

    public ActionFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        // Kinds 0 and 1 place one placeable, or every placeable in a list, at offset 0,0. Kind 2
        // stores a BookEntry into the handler. Kind 3 cancels the call.
        switch (this.kind) {
            case 0:
                PlacementScope.placeRelative((PlacementScope) obj, (Placeable) obj2, 0, 0);
                return unit;
            case 1:
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList arrayList = (ArrayList) obj2;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PlacementScope.placeRelative(placementScope, (Placeable) arrayList.get(i), 0, 0);
                }
                return unit;
            case 2:
                BookEntry bookEntry = (BookEntry) obj;
                ((MutableState) obj2).setValue(bookEntry);
                return unit;
            case 3:
                ((CancellableCall) obj2).cancel();
                return unit;
            // Returns a Boolean rather than Unit: true only when the key maps to the copy command,
            // after copying.
            case 4: {
                KeyEvent nativeEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                TextCopier copier = (TextCopier) obj2;
                boolean handled = true;
                if (KeyMappings.DEFAULT.map(nativeEvent) == KeyCommand.COPY) {
                    copier.copy();
                } else {
                    handled = false;
                }
                return handled;
            }
            // The resolver is resumed with the error and then cleared, so this path resumes a
            // resolver at most once.
            case 5:
                Throwable th = (Throwable) obj;
                NsdRequest request = (NsdRequest) obj2;
                NsdResolver resolver = request.resolver;
                if (resolver != null) {
                    resolver.resumeWithError(th);
                }
                request.resolver = null;
                return unit;
            // Matrix values reach the owner only while the node is attached; otherwise the change
            // is dropped.
            default:
                float[] values = ((MatrixHolder) obj).values;
                LayoutNodeRef node = (LayoutNodeRef) obj2;
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).onTransformChanged(node, values);
                }
                return unit;
        }
    }
}
