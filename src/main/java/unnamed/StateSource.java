/*
 * A source of state that a holder (StateHolder4) passes on, where the state's owner is wrapped;
 * updates gives the flow of its changes, none by default (CoroutineStateMachine kind 0).
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    default Flow updates() {
        return null;
    }
}
