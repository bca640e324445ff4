/*
 * A child that can be measured: measure takes packed constraints and returns the measured
 * Placeable, and the intrinsic queries report the smallest or largest size the child wants along
 * one axis for a given size on the other.
 */
package unnamed;

public interface Remeasurer {

    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
