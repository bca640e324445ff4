/*
 * Text as a field shows it, with the range of offsets over which it maps to the original text.
 */
package unnamed;

public final class TransformedTextValue {
    public final TextSpan text;
    public final IntPairValue mapping;

    public TransformedTextValue(TextSpan text, IntPairValue mapping) {
        this.text = text;
        this.mapping = mapping;
    }
}
