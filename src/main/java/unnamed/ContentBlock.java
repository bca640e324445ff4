/*
 * The root content of a BaseContentView's composition: composes the view's content with the composer
 * and changed flags it is called with.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final BaseContentView view;

    public ContentBlock(BaseContentView view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.view.content((Integer) changed, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
