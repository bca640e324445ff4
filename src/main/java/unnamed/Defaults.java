/*
 * Picks the size pages are decoded at (a DecodeTarget) for a view of the given size, reading mode
 * and fit mode; DecodeTargetPolicy is the app's. UNBOUNDED_SIZE decodes a page at its own size.
 */
package unnamed;

public interface Defaults {
    DecodeTarget UNBOUNDED_SIZE = image -> image;

    DecodeTarget decodeTarget(int width, int height, ReadingMode viewMode, FitMode fit);
}
