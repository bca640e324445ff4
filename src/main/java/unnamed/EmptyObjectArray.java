/*
 * The empty object array object lists start from.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

public final class EmptyObjectArray {
    public static final Object[] a = ContainerHelpersKt.EMPTY_OBJECTS;

    private EmptyObjectArray() {
    }
}
