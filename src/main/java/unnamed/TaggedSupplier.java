/*
 * Supplier whose a() behaviour is picked by the kind byte fixed at construction: each kind casts
 * the payload to one type and either returns a derived value or performs a side effect and returns
 * the unit value Unit.INSTANCE. The kinds range from file locations and free space, id generation, window
 * size measurement and persisted URI permission lookup to parsing elliptic-curve public keys and
 * installing a value store once. Callers must pair each kind with the matching payload type, since
 * a mismatch fails with ClassCastException inside a().
 */
package unnamed;

import kotlin.Pair;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.UriPermission;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaggedSupplier implements Action0 {
    public final byte kind;
    public final Object payload;

    /**
     * The long argument is not stored; this constructor always selects kind 6.
     */
    public TaggedSupplier(SingleValueSource payload, long param) {
        this.kind = 6;
        this.payload = payload;
    }

    public TaggedSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                FileStorage storage = (FileStorage) payload;
                // The payload's target must be a Context; the path is under the no-backup files
                // directory.
                return new File(((Context) storage.first).getNoBackupFilesDir(), "Kestrel/MacLink");
            }

            case 1:
                // Returns the bytes usable by this app on the file's volume, boxed as a Long.
                return ((File) payload).getUsableSpace();

            case 2:
                return TreeUtils.build((ProfileWrapper) payload);

            case 3:
                CoroutineScopeKt.cancel(((ViewFlowCollector) payload).delegate, null);
                return unit;

            case 4:
                CacheKeys.process((CacheRequest) payload);
                return unit;

            case 5:
                return ((ComputedValueSource) payload).z0();

            case 6:
                return ((StoredValueSource) (SingleValueSource) payload).c;

            case 7:
                return unit;

            case 8:
                return ((BookOpenViewModel) payload).retryCounter.getIntValue();

            case 9:
                return new ArrayIterator((Object[]) payload);

            case 10:
                ((LateinitValueHolder) payload).s.getClass();
                // getClass above throws NullPointerException if s is null; otherwise this kind
                // always ends in ClassCastException.
                throw new ClassCastException();

            case 11: {
                // getAndIncrement hands each caller a distinct value, so concurrent callers get
                // different ids until the counter wraps.
                AtomicLong counter = ((DetailsHolder) payload).d;
                long id;
                // Zero is skipped as an id.
                for (id = counter.getAndIncrement(); id == 0L; id = counter.getAndIncrement()) {
                }
                return id;
            }

            case 12:
                return (CapturedValue) payload;

            case 13: {
                NoArgFunction callback = ((DismissRequestTarget) payload).P;
                if (callback != null) {
                    callback.a();
                }
                // Reports TRUE whether or not a callback was set.
                return Boolean.TRUE;
            }

            case 14: {
                WindowSizeRequest owner = (WindowSizeRequest) payload;
                View view = owner.a;
                if (IntSize.a(0L, 0L)) {
                    Context viewContext = view.getContext();
                    Context windowContext = null;
                    // Walks the wrapper chain to the first activity, input method service or application.
                    ContextWrapper wrapper;
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            windowContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    // With an activity, input method service or application context, pixel size
                    // comes from window metrics, width packed into the high 32 bits and height
                    // into the low 32; for 1080 by 2400 that is (1080 << 32) | 2400.
                    if (windowContext != null) {
                        WindowMetricsCalculator calculator = WindowMetricsCalculatorHolder.b;
                        int sdk = Build.VERSION.SDK_INT;
                        // The metrics provider is chosen by SDK level: one for 34 and above, one
                        // for 30 to 33, and a fallback below.
                        WindowMetricsCompat metrics = (sdk >= 34 ? Api34WindowBoundsHelper.f : sdk >= 30 ? Api30WindowBoundsHelper.f : WindowBoundsReader.K).b(windowContext, calculator.b);
                        int width = metrics.a().width();
                        long size = 0xffffffffL & metrics.a().height() | (long) width << 32;
                        long dpSize = DensityAndFlowHelpers.densityOf(windowContext).C(CacheKeyAndColorHelpers.intSizeToSize(size));
                        return new WindowPxAndDpSize(size, dpSize);
                    }
                    // Without such a context, the configuration's dp screen size is converted to
                    // pixels; that result holds two float bit patterns, which are truncated to
                    // ints and repacked the same way.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    ComposeDensity density = DensityAndFlowHelpers.densityOf(viewContext);
                    long dpSize = ListAndPointerHelpers.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.f0(dpSize);
                    int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    long size = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) width << 32;
                    return new WindowPxAndDpSize(size, dpSize);
                }
                // When the first check fails, the pixel size is zero and only the dp size is
                // derived from it.
                long dpSize = DensityAndFlowHelpers.densityOf(view.getContext()).C(CacheKeyAndColorHelpers.intSizeToSize(0L));
                return new WindowPxAndDpSize(0L, dpSize);
            }

            case 15:
                return ((CurrentValueProducer) payload).d();

            case 16:
                return new TextScrollerPosition((Orientation) payload, 0.0F);

            case 17: {
                AccountState state = new AccountState(((SyncEngine) payload).accountProvider.get());
                // Null when there is no current account state.
                return state != null ? state.account : null;
            }
            case 18:
                ((ResourceHandle) payload).close();
                return unit;

            case 19: {
                // Gathers the persisted grants that include read access; write-only grants are
                // left out.
                Iterable permissions = ((ContentResolver) payload).getPersistedUriPermissions();
                ArrayList readable = new ArrayList<>();
                for (Object permission : permissions) {
                    if (((UriPermission) permission).isReadPermission()) {
                        readable.add(permission);
                    }
                }

                // A set, so a URI granted more than once appears once.
                HashSet uris = new HashSet<>();
                int size = readable.size();
                for (int index = 0; index < size; index++) {
                    uris.add(((UriPermission) readable.get(index)).getUri().toString());
                }
                return uris;
            }

            case 20: {
                Map encodedKeys = (Map) payload;
                ArrayList pairs = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) encodedKeys.entrySet()) {
                    KeyEnvironment keyId = (KeyEnvironment) entry.getKey();
                    String encoded = (String) entry.getValue();
                    ECPublicKey publicKey;
                    // Strings for which StringsKt.isBlank holds get no key and are dropped.
                    if (!StringsKt.isBlank(encoded)) {
                        try {
                            // The Base64 text is decoded and parsed as an X.509-encoded EC public
                            // key.
                            byte[] bytes = Base64.getDecoder().decode(StringsKt.trim(encoded).toString());
                            PublicKey decoded = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(bytes));
                            if (decoded instanceof ECPublicKey) {
                                publicKey = (ECPublicKey) decoded;
                            } else {
                                publicKey = null;
                            }
                            if (publicKey != null) {
                                // Only keys on the expected prime curve with cofactor 1 are accepted.
                                ECParameterSpec params = publicKey.getParams();
                                ECField field = params.getCurve().getField();
                                ECFieldFp primeField;
                                if (field instanceof ECFieldFp) {
                                    primeField = (ECFieldFp) field;
                                } else {
                                    primeField = null;
                                }
                                if (primeField == null || !Intrinsics.areEqual(primeField.getP(), LicenseVerifier.CURVE_PRIME)
                                        || !Intrinsics.areEqual(params.getOrder(), LicenseVerifier.CURVE_ORDER)
                                        || params.getCofactor() != 1) {
                                    publicKey = null;
                                }
                            }
                        } catch (GeneralSecurityException | IllegalArgumentException e) {
                            // Malformed Base64 or key data only drops this entry instead of
                            // failing the whole map.
                            publicKey = null;
                        }
                    } else {
                        publicKey = null;
                    }

                    Pair pair;
                    if (publicKey != null) {
                        pair = new Pair(keyId, publicKey);
                    } else {
                        pair = null;
                    }

                    // Only keys that passed every check are returned, in the map's iteration
                    // order.
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return pairs;
            }

            case 21:
                ((AutofillSemanticsNode) payload).S0();
                return unit;

            case 22:
                return (MonotonicFrameClock) ((CoroutineScope) payload).getCoroutineContext().get(MonotonicFrameClock.Key);

            case 23: {
                Object systemService = ((View) ((FileStorage) payload).first).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }

            case 24: {
                // Same lookup as kind 23, reached through a FileStorage payload instead.
                Object systemService = ((View) ((FileStorage) payload).first).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }

            case 25: {
                ((LayoutNode) payload).requestRemeasure();
                return unit;
            }

            case 26: {
                PendingActionState state = (PendingActionState) payload;
                // The pending action runs only while g holds false.
                if (!(Boolean) state.g.getValue()) {
                    PendingAction pending = state.c;
                    if (pending != null) {
                        pending.l();
                    }
                }
                return unit;
            }

            case 27:
                return ((LaidOutItemSet) ((LaidOutItemsState) payload).e.getValue()).m;

            case 28: {
                InputConnectionViewRef owner = (InputConnectionViewRef) payload;
                // Creates a basic input connection on the owner's view with full-editor mode off.
                return new BaseInputConnection(owner.a, false);
            }

            default: {
                CompositionManagedValuesStore store = (CompositionManagedValuesStore) ((ManagedStoreSite) payload).a.f;
                // Installs the store once; entering again while g is already set reports the
                // double-entry message through ManagedStoreErrors.a before installing.
                if (!store.f) {
                    if (store.g) {
                        ManagedStoreErrors.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.a();
                    store.g = true;
                }
                return unit;
            }
        }
    }
}
