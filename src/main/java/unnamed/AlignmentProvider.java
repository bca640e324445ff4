/*
 * A cross-axis alignment asked for by one child: its bias puts the child, by its size, within
 * the space the parent gives, mirrored for right-to-left layouts.
 */
package unnamed;

public final class AlignmentProvider {
    public final Bias alignment;

    public AlignmentProvider(Bias alignment) {
        this.alignment = alignment;
    }
}
