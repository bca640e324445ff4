/*
 * Holds a ze1 named save together with an is0 value, with no behaviour of its own.
 */
package unnamed;

public final class ResourcePair {
    public final ze1 save;
    public final is0 value;

    public ResourcePair(ze1 save, is0 value) {
        this.save = save;
        this.value = value;
    }
}
