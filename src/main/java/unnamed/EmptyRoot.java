/*
 * Provides one shared EmptyRoot, EMPTY, built over ULongDescriptorHolder.INSTANCE.
 */
package unnamed;

public final class EmptyRoot extends RootNode {
    public static final EmptyRoot EMPTY = new EmptyRoot(ULongDescriptorHolder.INSTANCE);
    public EmptyRoot(StateProvider array) {
        super(array);
    }
}
