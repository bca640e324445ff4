/*
 * The name some UI code gives a Modifier chain. It adds nothing: every modifier object is a
 * ComposeModifier and therefore also a UiModifier.
 */
package unnamed;

public interface UiModifier extends Modifier {
}
