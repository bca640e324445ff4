/*
 * Content capture of a view on API 30 and later: prepare marks the view as important for content
 * capture, so the platform's capture session reports its content.
 */
package unnamed;

import android.view.View;

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static void prepare(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
