/*
 * Where painted content sits inside its node when it does not fill it.
 */
package unnamed;

public interface PainterAlignment {
}
