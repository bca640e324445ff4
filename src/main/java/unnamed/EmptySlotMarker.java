/*
 * The composer's empty-slot marker under the short name some files call: a is
 * ComposerConstants.EMPTY, what rememberedValue gives for a slot not yet filled.
 */
package unnamed;

public final class EmptySlotMarker {
    public static final Object a = ComposerConstants.EMPTY;

    private EmptySlotMarker() {
    }
}
