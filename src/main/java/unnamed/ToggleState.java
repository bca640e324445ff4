/*
 * The state of a toggleable control: on, off, or neither (some of its parts on).
 */
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
