/*
 * A modifier element that hands a node three values to keep (a source, the codec its values pass
 * through and a key) for the node's owner to read; it takes no part in measuring or drawing.
 * Compared by the three values.
 */
package unnamed;

import java.util.Objects;

public final class KeptValuesElement extends ModifierElement {
    public final Object source;
    public final Object codec;
    public final Object key;

    public KeptValuesElement(Object source, Object codec, Object key) {
        this.source = source;
        this.codec = codec;
        this.key = key;
    }

    @Override
    public final ModifierNodeBase create() {
        KeptValuesNode node = new KeptValuesNode();
        update(node);
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        KeptValuesNode kept = (KeptValuesNode) node;
        kept.source = this.source;
        kept.codec = this.codec;
        kept.key = this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KeptValuesElement && Objects.equals(((KeptValuesElement) obj).source, this.source)
                && Objects.equals(((KeptValuesElement) obj).codec, this.codec)
                && Objects.equals(((KeptValuesElement) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.source, this.codec, this.key);
    }

    public static final class KeptValuesNode extends ModifierNodeBase {
        public Object source;
        public Object codec;
        public Object key;
    }
}
