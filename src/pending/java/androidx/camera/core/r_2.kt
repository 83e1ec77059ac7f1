package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

class r_2(
    delegate: ImageCapture.OnImageSavedCallback,
) : ImageCapture.OnImageSavedCallback {
    /**
     * Setting this to null silences all later events. Each method reads it once, so a call already
     * under way still reaches the old delegate.
     */
    @JvmField
    val a: AtomicReference<ImageCapture.OnImageSavedCallback?> = AtomicReference<ImageCapture.OnImageSavedCallback?>(delegate)

    override fun onCaptureStarted() {
        a.get()?.onCaptureStarted()
    }

    override fun onCaptureProcessProgressed(progress: Int) {
        a.get()?.onCaptureProcessProgressed(progress)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        a.get()?.onPostviewBitmapAvailable(bitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        a.get()?.onError(exception)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        a.get()?.onImageSaved(outputFileResults)
    }
}
