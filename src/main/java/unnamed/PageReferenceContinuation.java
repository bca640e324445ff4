/*
 * Resumption frame for BookOpener.openBook. invokeSuspend stores the resumed result, sets the
 * label's sign bit and re-enters openBook with null arguments and this frame. The other fields
 * stay on the frame between resumptions.
 */
package unnamed;

public final class PageReferenceContinuation extends ContinuationBase {
    public FileNode classRef;
    public String className;
    public String packageName;
    public PageSource source;
    public Object result;
    public int label;
    public final BookOpener resolver;

    public PageReferenceContinuation(BookOpener opener, ContinuationBase completion) {
        super(completion);
        this.resolver = opener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.resolver.openBook(null, null, this);
    }
}
