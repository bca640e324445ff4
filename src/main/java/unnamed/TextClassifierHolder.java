/*
 * What a text classification session is opened with: the context, the kind of widget, and the
 * session once it is created.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierHolder {
    public final Context context;
    public final ClassifierKind kind;
    public TextClassifier session;

    public TextClassifierHolder(Context context, ClassifierKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
