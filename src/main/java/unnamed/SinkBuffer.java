/*
 * The buffer a StrokeState writes the points of its strokes into; SinkDefaults.EMPTY is the shared
 * empty one.
 */
package unnamed;

public final class SinkBuffer {
}
