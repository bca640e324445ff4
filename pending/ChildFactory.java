/*
 * Interface extending zf0 with one method that makes a child zf0 from a vx context, a capacity and
 * a kl mode.
 */
package unnamed;

public interface ChildFactory extends zf0 {
    zf0 createChild(vx context, int capacity, kl mode);
}
