/*
 * How a text selection grows while its handle is dragged (none, by character, by word, by
 * paragraph); SearchTextUtils.PROVIDER_0 to PROVIDER_3 are the four modes.
 */
package unnamed;

public interface AdjustmentMode {
}
