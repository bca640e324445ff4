/*
 * What a SavedStateOwnerDelegate hands on about itself. Kind 17 is the provider its owner's
 * registry saves: the delegate's saved state in a Bundle. Kind 19 is its registry's attach step,
 * which has nothing to join: the delegate's lifecycle is its own.
 */
package unnamed;

import android.os.Bundle;

public final class OwnerStateLambda implements NoArgFunction, SavedStateAttachCallback {
    public final SavedStateOwnerDelegate owner;
    public final byte kind;

    public OwnerStateLambda(SavedStateOwnerDelegate owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle bundle = new Bundle();
        this.owner.restoreState(null).saveState(bundle);
        return bundle;
    }

    @Override
    public void onAttach() {
    }
}
