/*
 * The setters composition applies to a layout node it emits, chosen by the kind byte: 13 sets the
 * modifier, 14 the composition locals, 15 the measure policy and 16 the compound key hash. set
 * applies a setter with a value when the node is new or the value differs from the one remembered
 * at this place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater implements NodeSetter {
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater((byte) 13);
    public static final NodeUpdater SET_LOCALS = new NodeUpdater((byte) 14);
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater((byte) 15);
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater((byte) 16);

    public final byte kind;

    public NodeUpdater(byte kind) {
        this.kind = kind;
    }

    public static void set(BinaryFunction setter, Composer composer, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.b(setter, value);
        }
    }

    @Override
    public final Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (this.kind) {
            case 13:
                layoutNode.setModifier((Modifier) value);
                break;
            case 14:
                layoutNode.setCompositionLocalMap((CompositionLocalRef) value);
                break;
            case 15:
                layoutNode.setMeasurePolicy(value);
                break;
            case 16:
                layoutNode.setCompositeKeyHash(((Number) value).intValue());
                break;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * Compose checks here that a node being updated is not deactivated; the stand-in tree never
     * deactivates nodes, so there is nothing to check.
     */
    public static void flush(Composer composer) {
    }

    public static void markUpdated(Composer composer) {
        flush(composer);
    }
}
