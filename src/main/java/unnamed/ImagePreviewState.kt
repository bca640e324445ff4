/*
 * Where the preview of one page stands: not asked for yet (Idle), asked for and loading (Pending),
 * without an image (Empty), or Ready with its image. BitmapSource makes a page's image from a
 * decoded bitmap.
 */
package unnamed

import android.graphics.Bitmap

sealed interface ImagePreviewState {
    object Idle : ImagePreviewState

    object Pending : ImagePreviewState

    object Empty : ImagePreviewState

    data class Ready(val image: BitmapHolder) : ImagePreviewState
}

fun BitmapSource(bitmap: Bitmap): BitmapHolder = BitmapHolder(bitmap)
