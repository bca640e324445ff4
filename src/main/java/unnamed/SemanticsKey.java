/*
 * A key of the semantics a node exposes: name says what it holds, and mergePolicy joins a parent's
 * value with a child's when the parent merges its descendants (by default the parent's value wins
 * and the child's fills a gap). accessibility tells whether the key matters to accessibility
 * services.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsKey {
    public final String name;
    public final boolean accessibility;
    public final Function2 mergePolicy;

    public SemanticsKey(String name, boolean accessibility, Function2 mergePolicy) {
        this.name = name;
        this.accessibility = accessibility;
        this.mergePolicy = mergePolicy;
    }

    public SemanticsKey(String name) {
        this(name, true, new SemanticsMerger((byte) 0));
    }

    public final Object merge(Object parentValue, Object childValue) {
        return this.mergePolicy.invoke(parentValue, childValue);
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + this.name;
    }
}
