/*
 * The entries kept on a view by code interested in it, stored in one of the view's tags; of gives
 * a view's entries, making them on first use; compositionOf the composition a view holds under its
 * composition tag.
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;

public final class ViewTags {
    public final ArrayList<ViewTag> entries = new ArrayList<>();

    public static ViewTags of(View view) {
        Object tag = view.getTag(2131034222);
        if (tag instanceof ViewTags) {
            return (ViewTags) tag;
        }
        ViewTags tags = new ViewTags();
        view.setTag(2131034222, tags);
        return tags;
    }

    public static Object compositionOf(View view) {
        return view.getTag(2131034155);
    }
}
