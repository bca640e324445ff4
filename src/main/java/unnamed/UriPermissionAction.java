/*
 * Coroutine body with two behaviours selected by mode. Mode 0 releases the persisted read grant
 * (flag 1) on uriString. Mode 1 first records whether a grant is already held, then tries to take
 * a persistable read grant. In both modes, e builds a fresh copy through m with the given
 * continuation and then runs o on it.
 */
package unnamed;

import kotlin.Pair;
import android.content.ContentResolver;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UriPermissionAction extends SuspendLambdaAdapter implements BinaryFunction {
    public final byte mode;
    public final String uriString;
    public final DeviceViewModel store;

    public UriPermissionAction(DeviceViewModel deviceViewModel, String str, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.store = deviceViewModel;
        this.uriString = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                // Mode 0 discards the result of o and returns unit. Mode 1 returns the result of o
                // as it is.
                UriPermissionAction action = (UriPermissionAction) m(continuation, coroutineScope);
                action.o(unit);
                return unit;
            default:
                UriPermissionAction action2 = (UriPermissionAction) m(continuation, coroutineScope);
                return action2.o(unit);
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The copy keeps store, uri and mode and swaps only the continuation.
                return new UriPermissionAction(this.store, this.uriString, continuation, (byte) 0);
            default:
                return new UriPermissionAction(this.store, this.uriString, continuation, (byte) 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.mode) {
            case 0:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Failures while releasing the permission are ignored
                try {
                    ProfileWrapper profileWrapper = this.store.services.profile;
                    String str = this.uriString;
                    profileWrapper.getClass();
                    try {
                        Uri uri = Uri.parse(str);
                        ((ContentResolver) profileWrapper.target).releasePersistableUriPermission(uri, 1);
                    } catch (SecurityException unused) {
                    }
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
            default:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Checked before the take, so the pair reports the state from before this call.
                Boolean hadPermission = Flags.hasUriPermission((ContentResolver) this.store.services.profile.target, this.uriString);
                ProfileWrapper profileWrapper2 = this.store.services.profile;
                String str2 = this.uriString;
                profileWrapper2.getClass();
                Object result = Granted.INSTANCE;
                try {
                    Uri uri2 = Uri.parse(str2);
                    ((ContentResolver) profileWrapper2.target).takePersistableUriPermission(uri2, 1);
                } catch (SecurityException e) {
                    String message = e.getMessage();
                    // SecurityException is the only failure turned into Refused, using toString
                    // when there is no message. Any other exception propagates.
                    result = new Refused(message == null ? e.toString() : message);
                }
                // First element is the earlier permission flag, second is Granted or Refused.
                return new Pair(hadPermission, result);
        }
    }
}
