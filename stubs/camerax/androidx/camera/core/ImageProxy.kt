// Stand-in for CameraX (not served here): one camera frame as the analyzer receives it.
package androidx.camera.core

import android.media.Image

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int

    @get:ExperimentalGetImage
    val image: Image?
    val imageInfo: ImageInfo

    override fun close()
}

internal class FrameProxy(
    private val frame: Image,
    private val onClose: () -> Unit,
) : ImageProxy {
    private var closed = false

    override val width get() = frame.width
    override val height get() = frame.height
    override val format get() = frame.format
    override val image: Image get() = frame
    override val imageInfo = object : ImageInfo {
        // Rotation is fixed at 0 in this stub, unlike CameraX, which reports the turn needed to
        // show the frame upright.
        override val rotationDegrees = 0
        override val timestamp = frame.timestamp
    }

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        frame.close()
        onClose()
    }
}
