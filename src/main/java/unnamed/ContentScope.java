/*
 * The scope of the content a ContentHost shows for one execution: scope is the sink it shows it for.
 */
package unnamed;

public final class ContentScope {
    public final ContentSink scope;

    public ContentScope(ContentSink sink) {
        this.scope = sink;
    }
}
