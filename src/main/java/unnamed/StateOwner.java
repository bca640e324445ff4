/*
 * The owner of a state whose value the suppliers and handlers read: state holds it, and
 * currentValue gives what it holds now.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class StateOwner {
    public MutableState state;

    public Object currentValue() {
        return this.state.getValue();
    }
}
