/*
 * An animated value a deferred animation creates for its transition (an AnimatedBlock).
 */
package unnamed;

public final class ResolvedEntry extends AnimatedBlock {
    public ResolvedEntry(ResolverOwner owner, Object initial, MediaItemHolder vector, ResolveKey converter) {
        super(owner, initial, vector, converter);
    }
}
