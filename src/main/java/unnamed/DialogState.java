/*
 * Policies of the screens' state and layouts: STATE_POLICY counts a new value as a change when it
 * is not equal to the old one (structural equality); SUBCOMPOSE_POLICY, given to a subcomposing
 * layout as its slot reuse policy, keeps no slots for reuse and compares by identity.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class DialogState implements SnapshotMutationPolicy {
    public static final DialogState STATE_POLICY = new DialogState(false);
    public static final DialogState SUBCOMPOSE_POLICY = new DialogState(true);

    public final boolean referential;

    private DialogState(boolean referential) {
        this.referential = referential;
    }

    @Override
    public final boolean equivalent(Object a, Object b) {
        return this.referential ? a == b : Intrinsics.areEqual(a, b);
    }
}
