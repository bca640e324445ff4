/*
 * What a plain tap gesture reports to: onTap gets the packed position where the pointer lifted.
 */
package unnamed;

public interface TapTarget {
    void onTap(long position);
}
