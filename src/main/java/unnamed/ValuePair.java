/*
 * Immutable holder pairing an endpoint address with the options used for it.
 */
package unnamed;

public final class ValuePair {
    public final EndpointAddress source;
    public final SourceOptions options;

    public ValuePair(EndpointAddress source, SourceOptions options) {
        this.source = source;
        this.options = options;
    }
}
