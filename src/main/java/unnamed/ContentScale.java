/*
 * How content of one size is scaled into an area of another: the packed scale factors (x high,
 * y low) for a source size and a destination size.
 */
package unnamed;

public interface ContentScale {
    long scaleFactor(long srcSize, long dstSize);
}
