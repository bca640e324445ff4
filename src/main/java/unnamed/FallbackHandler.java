/*
 * The log a background step reports a failure it recovers from to, under the app's tag; kind
 * names the step.
 */
package unnamed;

import android.util.Log;

public final class FallbackHandler {
    public final byte kind;

    public FallbackHandler(byte kind) {
        this.kind = kind;
    }

    public void error(String message, Throwable cause) {
        Log.e("Raikiri", message, cause);
    }
}
