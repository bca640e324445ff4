/*
 * What a tap on a side of the page does: followBinding turns forward on the binding's side (the
 * right edge of a right-bound book) and back on the other, reversed swaps the sides, alwaysForward
 * turns forward on either side, disabled leaves side taps alone (pages turn by swiping). DEFAULT
 * applies when nothing is set.
 */
package unnamed;

public enum PageTurnMode {
    followBinding,
    reversed,
    alwaysForward,
    disabled;

    public static final PageTurnMode DEFAULT = followBinding;
}
