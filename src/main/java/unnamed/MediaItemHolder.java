/*
 * An animation vector: the components (one to four floats) an animated value is turned into while
 * it moves. prepare sets every component to zero, so a fresh vector can stand for a zero velocity.
 */
package unnamed;

public abstract class MediaItemHolder {
    public abstract void prepare();
}
