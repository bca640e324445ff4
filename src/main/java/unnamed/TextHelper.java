/*
 * The Text composable: text emits one layout node whose modifier chain ends in a TextItem holding
 * the string, so the node's semantics carry the displayed text. Colour, font, alignment, line and
 * overflow settings and the style only shape how the text is drawn, which this stand-in of the
 * renderer does not do.
 */
package unnamed;

import java.util.Objects;

public class TextHelper {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        Modifier chain = (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(new Element(text));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeUpdater.SET_LOCALS, composer, composer.currentCompositionLocalMap());
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, chain);
        composer.endNode(true);
    }


    /**
     * The element that puts a TextItem holding text on the layout node.
     */
    public static final class Element extends ModifierElement {
        public final String text;

        public Element(String text) {
            this.text = text;
        }

        @Override
        public ModifierNodeBase create() {
            TextItem item = new TextItem();
            item.text = this.text;
            return item;
        }

        @Override
        public void update(ModifierNodeBase node) {
            ((TextItem) node).text = this.text;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Element && Objects.equals(((Element) obj).text, this.text);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.text);
        }
    }
}
