/*
 * Runnable that builds a ParagraphIntrinsics for the given text and calls d() and a() on it inside a child mutable
 * snapshot, so state reads and writes during measurement stay in that snapshot until it is
 * applied.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.collections.CollectionsKt;

public final class BackgroundTextMeasureTask implements Runnable {
    public final TextStyle text;
    public final LayoutDirection constraints;
    public final String key;
    public final ComposeDensity density;
    public final FontFamilyResolver fontFamilyResolver;
    public final boolean softWrap;

    public BackgroundTextMeasureTask(TextStyle text, LayoutDirection constraints, String key, ComposeDensity density, FontFamilyResolver fontFamilyResolver, boolean softWrap) {
        this.text = text;
        this.constraints = constraints;
        this.key = key;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        TextStyle text = this.text;
        LayoutDirection constraints = this.constraints;
        String key = this.key;
        ComposeDensity density = this.density;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        boolean softWrap = this.softWrap;
        // The trace section always ends in the outer finally, even when measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshot.Companion.getCurrent();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            // Fails with IllegalStateException when the current snapshot is not a te1, since only
            // a te1 can create the mutable child.
            MutableSnapshot snapshot = parent != null ? parent.takeNestedMutableSnapshot(null, null) : null;
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // j() makes the child current and returns the previous snapshot, which the finally
                // restores even when measurement fails.
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle style = TextStyleResolver.t(text, constraints);
                    java.util.List empty = CollectionsKt.emptyList();
                    // Both list arguments receive CollectionsKt.emptyList().
                    ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(key, style, empty, empty, fontFamilyResolver, density, softWrap);
                    intrinsics.d();
                    intrinsics.a();
                } finally {
                    snapshot.restoreCurrent(previous);
                }
            } catch (Throwable thrown) {
                snapshot.dispose();
                throw thrown;
            }
            // On success the child's changes are applied through w().l() before the child is
            // disposed.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
