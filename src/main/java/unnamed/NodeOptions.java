/*
 * What the gestures of a selectable text read of it: its laid-out text (layout), null until it is
 * laid out.
 */
package unnamed;

public final class NodeOptions {
    public OffsetMapping layout;
}
