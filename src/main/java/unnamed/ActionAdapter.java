/*
 * One-argument callbacks over a captured target, chosen by kind. Kind 25 is the global snapshot write
 * observer of composed views: the first write after the last apply puts one signal into the apply loop's
 * channel, so a burst of writes is sent to the observers once. Kind 15 tells whether a weak reference
 * points at the target. Kind 4 is what a key's focus search does with the node it found (target
 * the direction): the node takes focus. Kind 5 sets the rulers of the composition's root
 * (RootFocusNode); the renderer stand-in knows no window insets to set them from, so it sets none.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class ActionAdapter implements ValueCallback {
    public final Object target;
    public final byte kind;

    public ActionAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 25:
                if (ComposeInitState.sent.compareAndSet(false, true)) {
                    ((Channel) this.target).offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                return ((FocusNode) value).requestFocus();
            case 5:
                return Unit.INSTANCE;
            case 15:
                // Whether a weak reference still points at the target itself.
                return ((java.lang.ref.WeakReference) value).get() == this.target;
            default:
                return Logger.unreachable();
        }
    }

    // As the callback of a shelf folder's access: gives back the persisted permission to the
    // folder at uri (target is the ContentResolver).
    public void forget(String uri) {
        try {
            ((android.content.ContentResolver) this.target).releasePersistableUriPermission(android.net.Uri.parse(uri),
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
        }
    }
}
