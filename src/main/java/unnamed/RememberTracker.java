/*
 * What applying changes leaves to do once they are all applied: sideEffects are the actions to
 * run then, in order.
 */
package unnamed;

import java.util.ArrayList;

public final class RememberTracker {
    public final ArrayList sideEffects = new ArrayList();
}
