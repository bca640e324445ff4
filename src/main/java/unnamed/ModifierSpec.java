/*
 * What a rectangle tracker is told to follow: the source, whether it should be shown, the layouts
 * its rectangle is found from, and what it resolved to last.
 */
package unnamed;

public final class ModifierSpec {
    public RectSource source;
    public boolean visible;
    public Object layoutA;
    public Object layoutB;
    public Object layoutC;
    public ResolvedRect resolved;
}
