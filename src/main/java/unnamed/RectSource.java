/*
 * Something whose place on screen can be tracked: resolve finds its rectangle from the layouts
 * given, or null when it is not laid out.
 */
package unnamed;

public interface RectSource {
    ResolvedRect resolve(Object layoutA, Object layoutB, Object layoutC);
}
