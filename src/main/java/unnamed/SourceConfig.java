/*
 * What a PolicyModifier applies its policy to (SourceFactory2.createSource).
 */
package unnamed;

public interface SourceConfig {
}
