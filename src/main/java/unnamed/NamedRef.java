/*
 * A resource named by a string, with the context to resolve it in.
 */
package unnamed;

import android.content.Context;

public final class NamedRef {
    public final String name;
    public final Context context;

    public NamedRef(String name, Context context) {
        this.name = name;
        this.context = context;
    }
}
