/*
 * Implements one ValueCallback whose behaviour is fixed by a byte kind set at construction. invoke
 * switches on kind to return the input, the shared Unit.INSTANCE result or a constant, or to build
 * PairingCallback, ScopeLock, Document or JSON-related values from the argument.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.text.StringsKt;

// Small callbacks; which one runs is selected by kind.
public final class ActionDispatcher implements ValueCallback {
    /**
     * Chosen once in a constructor; kinds outside 0 to 28 fall to the default branch and return
     * Unit.INSTANCE.
     */
    public final byte kind;

    /**
     * Only sets kind to 27, whose branch returns Unit.INSTANCE; the arguments are not kept.
     */
    public ActionDispatcher(int surfaceWidth, Object data) {
        this.kind = (byte) 27;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: return obj;
            case 1: return Unit.INSTANCE;
            case 2: return Unit.INSTANCE;
            case 3: return Unit.INSTANCE;
            case 4: return Unit.INSTANCE;
            case 5: return ((FocusNode) obj).requestFocus();
            case 6: return (String) ((Pair) obj).getSecond();
            case 7: return (String) ((Pair) obj).getSecond();
            // Runs every ValueCallback in SnapshotSharedState.i with obj while holding the monitor of SnapshotSharedState.c; the
            // list size is read once before the loop.
            case 8: synchronized (SnapshotSharedState.c) { List callbacks = SnapshotSharedState.i; int size = callbacks.size(); for (int i = 0; i < size; i++) { ((ValueCallback) callbacks.get(i)).invoke(obj); } } return Unit.INSTANCE;
            case 9: {
                Screen home = Screen.Home;
                // A String argument becomes a PairingCallback built from ScreenNameReader.J of that string. A
                // List is read entry by entry, and anything else yields PairingCallback(home).
                if (obj instanceof String) return new PairingCallback(ScreenNameReader.J((String) obj));
                if (obj instanceof List) {
                    List list = (List) obj;
                    Object item = ListIndexUtils.getOrNull(1, list);
                    // List entries that are not Strings count as null.
                    String second = (item instanceof String) ? (String) item : null;
                    Object item2 = ListIndexUtils.getOrNull(0, list);
                    Screen sourceKind = ScreenNameReader.J(item2 instanceof String ? (String) item2 : null);
                    Object item3 = ListIndexUtils.getOrNull(2, list);
                    Screen secondKind = ScreenNameReader.J(item3 instanceof String ? (String) item3 : null);
                    // MacShelf as the source needs a second string. For a list holding only
                    // "MacShelf", second is null, so the source falls back to Home.
                    if (sourceKind == Screen.MacShelf && second == null) sourceKind = home;
                    // The second kind keeps MacShelf only when second is present; every other
                    // parsed value becomes Home.
                    secondKind = secondKind == Screen.MacShelf && second != null ? Screen.MacShelf : home;
                    Object item4 = ListIndexUtils.getOrNull(3, list);
                    String third = (item4 instanceof String) ? (String) item4 : null;
                    Object item5 = ListIndexUtils.getOrNull(4, list);
                    String fourth = (item5 instanceof String) ? (String) item5 : null;
                    Integer volumeNum = null;
                    if (fourth != null) volumeNum = StringsKt.toIntOrNull(fourth, 10);
                    return new PairingCallback(sourceKind, second, secondKind, third, volumeNum);
                }
                return new PairingCallback(home);
            }
            case 10: return Boolean.TRUE;
            case 11: return Unit.INSTANCE;
            case 12: {
                ClassSerialDescriptorBuilder uoVar = (ClassSerialDescriptorBuilder) obj;
                // Registers five JSON type names on uoVar, each with a DeferredSerialDescriptor over an JsonElementDescriptorSupplier of kind 0
                // to 4, in order.
                uoVar.element("JsonPrimitive", new DeferredSerialDescriptor(new JsonElementDescriptorSupplier((byte) 0)), CollectionsKt.emptyList(), false);
                uoVar.element("JsonNull", new DeferredSerialDescriptor(new JsonElementDescriptorSupplier((byte) 1)), CollectionsKt.emptyList(), false);
                uoVar.element("JsonLiteral", new DeferredSerialDescriptor(new JsonElementDescriptorSupplier((byte) 2)), CollectionsKt.emptyList(), false);
                uoVar.element("JsonObject", new DeferredSerialDescriptor(new JsonElementDescriptorSupplier((byte) 3)), CollectionsKt.emptyList(), false);
                uoVar.element("JsonArray", new DeferredSerialDescriptor(new JsonElementDescriptorSupplier((byte) 4)), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds the key, a colon, then the value's string form; the key text goes through
                // StringOpsKt.printQuoted.
                StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }
            case 14: SemanticsFunctions.heading((SemanticsScope) obj); return Unit.INSTANCE;
            case 15: SemanticsFunctions.heading((SemanticsScope) obj); return Unit.INSTANCE;
            case 16: ((SemanticsScope) obj).getClass(); return Unit.INSTANCE;
            case 17: ((SemanticsScope) obj).getClass(); return Unit.INSTANCE;
            case 18: SemanticsFunctions.liveRegion((SemanticsScope) obj, 0); return Unit.INSTANCE;
            case 19: SemanticsFunctions.liveRegion((SemanticsScope) obj, 0); return Unit.INSTANCE;
            case 20: return Unit.INSTANCE;
            case 21: {
                List list = (List) obj;
                // Takes the first two list entries as numbers, truncating each with intValue.
                return new ScopeLock(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 22: obj.getClass(); return CollectionsKt.emptyList();
            case 23: obj.getClass(); return -1;
            case 24: return null;
            case 25: return Unit.INSTANCE;
            case 26: {
                List list = (List) obj;
                return new ScopeLock(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 27: return Unit.INSTANCE;
            case 28: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }

    public ActionDispatcher(int value) {
        this.kind = 5;
    }

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    public ActionDispatcher(Object host) {
        this.kind = 10;
    }
}
