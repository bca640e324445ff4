/*
 * What a measure call returns: the measured size, the alignment lines, and placeChildren, which
 * places the children measured during that call.
 */
package unnamed;

import java.util.Map;

public interface CreatedResult {

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
