/*
 * Reports node transitions to autofill through host.y(). On construction it marks the view as
 * important for autofill (value 1 means yes) and requires a non-null AutofillId. When d receives a
 * previous and a current AutofillSemanticsNode, it sends viewExited for the previous node and viewEntered with
 * bounds for the current one. Each notification is sent only when that node's config passes MiscRuntimeUtils.offersAutofillText.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillId;
import androidx.collection.MutableIntSet;

public final class AutofillVisibilityTracker extends AutofillManagerBase implements FocusListener {
    public boolean hasPendingEvent;
    public final AutofillManager host;
    public final LayoutNode rootNode;
    public final FocusHost view;
    public final RectManager visibleNodes;
    public final String tag;
    public final Rect boundsRect;
    public final AutofillId autofillId;
    public final MutableIntSet pendingEvents;

    public AutofillVisibilityTracker(AutofillManager host, LayoutNode rootNode, FocusHost view, RectManager visibleNodes, String tag) {
        this.host = host;
        this.rootNode = rootNode;
        this.view = view;
        this.visibleNodes = visibleNodes;
        this.tag = tag;
        this.boundsRect = new Rect();
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            // Construction fails instead of keeping a null autofill id.
            throw ComposerRestartHelper.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pendingEvents = new MutableIntSet();
    }

    @Override
    public final void d(FocusNode previous, FocusNode current) {
        FocusHost view = this.view;
        AutofillManager host = this.host;
        // The exit is sent before the enter, so when moving from one node to another, the old
        // node's exit comes first.
        if (previous != null) {
            LayoutNode node = ComposeUtils.requireLayoutNode(previous);
            if (node != null) {
                SemanticsConfigHolder config = node.getCollapsedConfig();
                if (config != null && MiscRuntimeUtils.offersAutofillText(config)) {
                    int id = node.semanticsId;
                    // The node's f field serves as the virtual id in both notifications.
                    host.notifyViewExited(view, id);
                }
            }
        }
        if (current != null) {
            LayoutNode node = ComposeUtils.requireLayoutNode(current);
            if (node != null) {
                SemanticsConfigHolder config = node.getCollapsedConfig();
                if (config != null && MiscRuntimeUtils.offersAutofillText(config)) {
                    int id = node.semanticsId;
                    RectManager nodes = this.visibleNodes;
                    LayoutNode entered = (LayoutNode) nodes.a.get(id);
                    // The enter is sent only when the id is found in visibleNodes and that node
                    // is placed. Otherwise the current node gets no enter at all.
                    if (entered != null && entered.isPlaced) {
                        RectList bounds = nodes.c;
                        // d gives the index of the first of two consecutive longs in bounds.c that
                        // hold this node's rectangle.
                        int index = nodes.d(entered);
                        long[] packed = (long[]) bounds.c;
                        long topLeft = packed[index];
                        long bottomRight = packed[index + 1];
                        // Each long packs two ints, with the high half first: topLeft gives left
                        // and top, and bottomRight gives right and bottom. For example,
                        // 0x0000000A00000014 gives 10 and 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        host.notifyViewEntered(view, id, rect);
                    }
                }
            }
        }
    }
}
