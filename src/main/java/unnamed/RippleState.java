/*
 * The interactions of one control (presses, hovers, focus) as they come and go, which an
 * indication such as a ripple shows while they last.
 */
package unnamed;

import java.util.ArrayList;

public final class RippleState {
    public final ArrayList interactions = new ArrayList();

    public void emit(Object interaction) {
        this.interactions.add(interaction);
    }

    public void end(Object interaction) {
        this.interactions.remove(interaction);
    }
}
