/*
 * The policy a PolicyModifier applies; SourceFactory2.defaultPolicy is the local that provides it.
 */
package unnamed;

public interface SourcePolicy {
}
