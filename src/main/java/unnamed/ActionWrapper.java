/*
 * What an effect disposes of when it leaves the composition, by kind: 1 drops the content made for
 * a lazy item (CachedContent); 3 closes the text toolbar of a ViewHolder (finishing its action
 * mode, if one shows); 8 drops the item scope a lazy layout's state holder was given (ReaderTask
 * kind 4).
 */
package unnamed;

import android.view.ActionMode;
import androidx.compose.runtime.DisposableEffectResult;

public final class ActionWrapper implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public ActionWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.kind == 1) {
            ((CachedContent) this.target).content = null;
        } else if (this.kind == 8) {
            ((LayoutStateHolder) this.target).itemScope = null;
        } else if (this.kind == 3) {
            ViewHolder holder = (ViewHolder) this.target;
            ActionMode mode = holder.actionMode;
            holder.actionMode = null;
            if (mode != null) {
                mode.finish();
            }
        }
    }
}
