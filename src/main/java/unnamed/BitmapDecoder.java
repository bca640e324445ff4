/*
 * Decodes image bytes into bitmaps or animated drawables with the platform ImageDecoder, shrinking
 * images whose decoded size would exceed maxSize. decode first tries with hardware allowed and, if
 * a failed attempt had used hardware, retries once in software. Header listeners get this decoder,
 * the target and options, and fill a DecodeInfo that the catch blocks read to pick an error
 * message. encodeSample builds small JPEG or PNG samples.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class BitmapDecoder {
    public static final DefaultScale bitmapPool = new DefaultScale(48);
    public static final List formats;

    static {
        Bitmap.CompressFormat[] formatArray = new Bitmap.CompressFormat[]{Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.PNG};
        formats = CoroutineUtils.listOf(formatArray);
    }

    public final int bufferSize;
    public final kotlinx.coroutines.CoroutineDispatcher arrayPool;
    public final long maxSize;

    // bit 0 of the mask selects the default buffer size
    public BitmapDecoder(int defaults) {
        super();
        // Any other mask leaves bufferSize at 0.
        this.bufferSize = (defaults & 1) != 0 ? 8192 : 0;
        arrayPool = ThemeDefaults.defaultShape;
        maxSize = 25165824L; //24 MiB
    }

    /**
     * Draws a 64×96 ARGB bitmap filled with opaque white (-1) and compresses it at quality 90. The
     * bitmap is recycled in finally whether compression succeeds or throws. A false return from
     * compress becomes an IllegalStateException naming the format.
     */
    public static byte[] encodeSample(Bitmap.CompressFormat compressFormat) {
        Bitmap bitmap = Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-1);
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            if (bitmap.compress(compressFormat, 90, bOut)) {
                byte[] bytes = bOut.toByteArray();
                bytes.getClass();
                return bytes;
            }
            String IllegalState = "compress に失敗: " + compressFormat;
            throw new IllegalStateException(IllegalState.toString());
        } finally {
            bitmap.recycle();
        }
    }

    public final PageSize applyTargetSize(ImageDecoder source, PageSize original, PageSize target, DecodeTarget options) {
        // A null target falls back to the original size, so the requested size is derived from
        // whichever is given, together with options.
        PageSize intrinsic = target == null ? original : target;
        double scale = ImageScaling.downscaleFactor(original, ImageScaling.requestedSize(intrinsic, options), maxSize);
        // A factor of 1.0 or more means the image already fits, so the decoder keeps its natural
        // size and the original is returned unchanged.
        if (scale >= 1.0) {
            return original;
        } else {
            // Both sides are scaled by the same factor. For example, 0.5 on 4000×3000 asks for
            // about 2000×1500.
            PageSize sampled = new PageSize(ImageScaling.scaleDimension(original.width, scale),
                    ImageScaling.scaleDimension(original.height, scale));
            //指定された width, height にリサイズ.
            source.setTargetSize(sampled.width, sampled.height);
            return sampled;
        }
    }

    public final DecodedImage decode(byte[] bytes, DecodeTarget options, PageSize target) {
        try {
            DecodeInfo source = new DecodeInfo();
            Bitmap bitmap;
            try {
                // lets the undeclared DecodeFailure be caught below
                if (false) {
                    throw (DecodeFailure) null;
                }
                bitmap = decodeBitmap(bytes, options, target, source, true);
            } catch (DecodeFailure err) {
                // Only a failure from an attempt that used hardware gets a retry; other failures
                // propagate unchanged.
                if (!source.usedHardware) {
                    throw err;
                } else {
                    // A fresh DecodeInfo keeps what the failed attempt recorded out of the retry.
                    DecodeInfo noHwSource = new DecodeInfo();

                    try {
                        if (false) {
                            throw (DecodeFailure) null;
                        }
                        bitmap = this.decodeBitmap(bytes, options, target, noHwSource, false);
                    } catch (DecodeFailure retryErr) {
                        // If either attempt was fatal, the retry error is wrapped as a fatal
                        // failure. Otherwise the retry error itself is thrown.
                        throw ((retryErr.fatal) || err.fatal) ?
                                new DecodeFailure("画像のデコードに失敗しました", retryErr, true) : retryErr;
                    }
                }
            }
            BitmapHolder sharedBitmap = new BitmapHolder(bitmap);
            // Without a target, the size comes from source.size as recorded during decoding.
            return new DecodedImage(sharedBitmap, target == null ? (PageSize)source.size : target);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final AnimatedDrawableHolder decodeAnimated(
            byte[] bytes, DecodeTarget options, PageSize target) {
        try {
            AnimatedDrawableHolder decoded;
            DecodeInfo source = new DecodeInfo();
            Drawable drawable;
            try {
                drawable = ImageDecoder.decodeDrawable(
                        ImageDecoder.createSource(ByteBuffer.wrap(bytes)),
                        new DrawableHeaderListener(source, this, target, options));
            } catch (CancellationException e) {
                throw e;
            } catch (OutOfMemoryError oom) {
                // Running out of memory is reported as a fatal failure.
                throw new DecodeFailure("画像のデコードに失敗しました", oom, true);
            } catch (IOException e) {
                // A recorded size means the header was read, so the bytes were an image that
                // failed later. Without one, they are reported as unreadable as an image.
                String msg = (PageSize) source.size != null ?
                        "画像のデコードに失敗しました" : "画像として読めません";
                throw new DecodeFailure(msg, e, 4);
            } catch (RuntimeException e) {
                String msg = (PageSize) source.size != null ?
                        "画像のデコードに失敗しました" : "画像として読めません";
                throw new DecodeFailure(msg, e, 4);
            }
            drawable.getClass();
            // Still images decode to other drawable types, so the result is null for them and
            // callers must handle that.
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animDrawable = (AnimatedImageDrawable) drawable;
                decoded = new AnimatedDrawableHolder(animDrawable);
            } else {
                decoded = null;
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes a single pass with a BitmapHeaderListener that receives allowHw. The catches mirror
     * decodeAnimated, so every failure other than cancellation leaves as a DecodeFailure.
     */
    public final Bitmap decodeBitmap(byte[] bytes, DecodeTarget options, PageSize target, DecodeInfo source, boolean allowHw) {
        try {
            Bitmap bitmap;
            try {
                bitmap = ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(ByteBuffer.wrap(bytes)),
                        new BitmapHeaderListener(source, this, target, options, allowHw));
            } catch (CancellationException e) {
                throw e;
            } catch (OutOfMemoryError oom) {
                throw new DecodeFailure("画像のデコードに失敗しました", oom, true);
            } catch (IOException e) {
                String msg = (PageSize) source.size != null ?
                        "画像のデコードに失敗しました" : "画像として読めません";
                throw new DecodeFailure(msg, e, 4);
            } catch (RuntimeException e) {
                String msg = (PageSize) source.size != null ?
                        "画像のデコードに失敗しました" : "画像として読めません";
                throw new DecodeFailure(msg, e, 4);
            }
            bitmap.getClass();
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
