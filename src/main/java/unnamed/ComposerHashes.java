/*
 * The composite key hash of the current place in the composition, which a layout node keeps.
 */
package unnamed;

public final class ComposerHashes {

    public static int compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    private ComposerHashes() {
    }
}
