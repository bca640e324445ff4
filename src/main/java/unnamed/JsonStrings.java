/*
 * Helpers for walking modifier nodes and for composable lambdas, under the name several files use.
 * addLayoutNodeChildren queues the head nodes of the layout children of a node's layout node, so
 * that a walk continues below it; pop takes the last queued node or gives null; requireLayoutNode
 * and requireOwner give the layout node a modifier node is attached to and that node's host
 * (requireOwner also a layout node's).
 * rememberComposableLambda is ComposableLambda.remember.
 */
package unnamed;

import java.util.List;

public final class JsonStrings {

    public static void addLayoutNodeChildren(NodeStack stack, ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        List<LayoutNode> children = layoutNode.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            ModifierNodeBase head = children.get(i).nodes.head;
            if (head != null) {
                stack.add(head);
            } else {
                addChildrenOf(stack, children.get(i));
            }
        }
    }

    private static void addChildrenOf(NodeStack stack, LayoutNode layoutNode) {
        List<LayoutNode> children = layoutNode.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            ModifierNodeBase head = children.get(i).nodes.head;
            if (head != null) {
                stack.add(head);
            } else {
                addChildrenOf(stack, children.get(i));
            }
        }
    }

    public static ModifierNodeBase pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNodeBase) stack.removeAt(stack.size - 1);
    }

    public static LayoutNode requireLayoutNode(ModifierNodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static FocusHost requireOwner(ModifierNodeBase node) {
        return requireOwner(requireLayoutNode(node));
    }

    public static FocusHost requireOwner(LayoutNode layoutNode) {
        FocusHost owner = layoutNode.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    private JsonStrings() {
    }

    public static kotlinx.serialization.json.JsonObject asObjectOrNull(kotlinx.serialization.json.JsonElement element) {
        return element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
    }

    // The text of a primitive (a JSON null gives null); any other element gives null.
    public static String contentOrNull(kotlinx.serialization.json.JsonElement element) {
        return element instanceof kotlinx.serialization.json.JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getContentOrNull((kotlinx.serialization.json.JsonPrimitive) element) : null;
    }

    public static Boolean booleanOrNull(kotlinx.serialization.json.JsonElement element) {
        return element instanceof kotlinx.serialization.json.JsonPrimitive ? kotlinx.serialization.json.JsonElementKt.getBooleanOrNull((kotlinx.serialization.json.JsonPrimitive) element) : null;
    }

    // A file name made of the bytes in lower-case hex, so any key gives a name safe in every folder.
    public static String toFileName(byte[] bytes) {
        StringBuilder name = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            name.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return name.toString();
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.rememberGroup(key, block, composer);
    }

    // A message key put into words by the dialect, with no arguments.
    public static String localized(Dialect dialect, String key) {
        return dialect.format(key, java.util.Collections.emptyList());
    }
}
