/*
 * The remembered values of a paused composition scope (RememberTracker.linkMap): target is the list
 * they go to while the scope resumes (PageLinkModifier).
 */
package unnamed;

public final class PageLink {
    public final Object target;

    public PageLink(Object target) {
        this.target = target;
    }
}
