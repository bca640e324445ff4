/*
 * Forwards Android handwriting gesture calls to the input connection held in the inherited field b and does
 * nothing when it is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate
extends NullableInputConnectionWrapper {
    public HandwritingDelegate(InputConnection connection, InputConnectionCloseListener listener) {
        super(connection, listener);
    }

    @Override
    public void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        InputConnection target = this.b;
        // With no target the gesture is dropped and intConsumer is never called, so a caller
        // waiting on a result code receives none.
        if (target != null) {
            target.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection target = this.b;
        boolean z;
        // Without a target this returns false, meaning no preview is shown, and the cancellation
        // signal is ignored.
        if (target != null) {
            z = target.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        } else {
            z = false;
        }
        return z;
    }
}
