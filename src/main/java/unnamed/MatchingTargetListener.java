/*
 * Records whether any semantics change ever carried the target value.
 */
package unnamed;

public final class MatchingTargetListener implements SemanticsListener {
    public boolean matched;
    public final TrackedKey target;

    public MatchingTargetListener(TrackedKey target) {
        this.target = target;
    }

    @Override // unnamed.SemanticsListener
    public final void onChange(SemanticsKey semanticsKey, Object obj) {
        // The check is by reference, not equals. Once matched is true it stays true, because
        // nothing here resets it.
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
