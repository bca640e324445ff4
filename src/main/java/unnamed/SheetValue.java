/*
 * The positions of a bottom sheet: hidden, expanded to its full height, or partly expanded.
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
