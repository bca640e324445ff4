/*
 * Something that draws itself into an area (a painter), with the packed size it would like.
 */
package unnamed;

public interface TintColorSpec {
    long intrinsicSize();
}
