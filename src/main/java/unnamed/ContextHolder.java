/*
 * Something that carries the Android context it was made with.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public static final JsonParser json = JsonParser.DEFAULT;
}
