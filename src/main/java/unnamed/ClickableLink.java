/*
 * A link annotation identified by a tag, with optional LinkStyles; equality compares both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLink extends AnnotationLink {
    public final LinkStyles styles;
    public final String tag;

    public ClickableLink(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLink)) {
            return false;
        }
        ClickableLink clickableLink = (ClickableLink) obj;
        return this.tag.equals(clickableLink.tag) && Intrinsics.areEqual(this.styles, clickableLink.styles);
    }

    @Override
    public final int hashCode() {
        // A null styles adds 0, and the sum is multiplied by 31 once more at the end. Example: tag
        // hash h with null styles gives h*31*31, wrapping on int overflow.
        int iHashCode = this.tag.hashCode() * 31;
        LinkStyles linkStyles = this.styles;
        return (iHashCode + (linkStyles != null ? linkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // The text form shows only the tag, so links that differ only in their styles print the
        // same.
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
