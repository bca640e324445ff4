/*
 * Base of the app's list views that can be read but not changed: adding, setting and removing
 * throw UnsupportedOperationException, as java.util.AbstractList does by default.
 */
package unnamed;

import java.util.AbstractList;

public abstract class AbstractReadOnlyList extends AbstractList {

    public AbstractReadOnlyList(int modCount) {
        this.modCount = modCount;
    }
}
