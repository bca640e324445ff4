/*
 * Four reader actions: next spread, previous spread, toggle chrome, or none.
 */
package unnamed;

public enum ReaderAction {
    nextSpread,
    previousSpread,
    toggleChrome,
    none
}
