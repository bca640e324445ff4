/*
 * The object arguments of one recorded change, read by position.
 */
package unnamed;

public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public final Object objectAt(int index) {
        return this.objects[index];
    }
}
