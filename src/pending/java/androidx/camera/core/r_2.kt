/*
 * Wraps an ImageCapture.OnImageSavedCallback, forwarding each of the five overridden callbacks to
 * the delegate held in an AtomicReference; once that reference holds null, as B_2 sets it, every
 * call is dropped.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

class r_2(
    delegate: ImageCapture.OnImageSavedCallback,
) : ImageCapture.OnImageSavedCallback {
    /**
     * Each forwarder reads this once with get(), so a concurrent set(null) either lets a whole
     * call through or drops it.
     */
    @JvmField
    val delegate: AtomicReference<ImageCapture.OnImageSavedCallback?> = AtomicReference<ImageCapture.OnImageSavedCallback?>(delegate)

    override fun onCaptureStarted() {
        delegate.get()?.onCaptureStarted()
    }

    override fun onCaptureProcessProgressed(progress: Int) {
        delegate.get()?.onCaptureProcessProgressed(progress)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        delegate.get()?.onPostviewBitmapAvailable(bitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        delegate.get()?.onError(exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        delegate.get()?.onImageSaved(outputFileResults)
    }
}
