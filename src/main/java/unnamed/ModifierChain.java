/*
 * The short name some UI code gives a Modifier chain; c appends another chain, like then. Every
 * modifier object is a ComposeModifier and therefore also a ModifierChain.
 */
package unnamed;

public interface ModifierChain extends Modifier {

    default ComposeModifier c(Modifier other) {
        return then(other);
    }
}
