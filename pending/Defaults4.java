/*
 * Holds one shared OrderedSet, created eagerly with argument 0, as a default instance.
 */
package unnamed;

public abstract class Defaults4 {
    public static final OrderedSet defaultInstance = new OrderedSet(0);
}
