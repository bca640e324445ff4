/*
 * What a pointer event reports: a press, a release, a move, the pointer entering or leaving the
 * node's bounds, or a scroll.
 */
package unnamed;

public enum PointerEventType {
    Unknown,
    Press,
    Release,
    Move,
    Enter,
    Exit,
    Scroll
}
