// Stand-in for the camera device behind CameraX (not served here): its picture is the image file
// named by the system property camera.image (PNG or JPEG), read on the JVM that runs the app and
// turned into YUV_420_888 frames, the format a phone camera gives ImageAnalysis. No property or
// no file: the camera delivers no frame.
package androidx.camera.core

import android.graphics.ImageFormat
import android.media.Image
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

internal object StillCamera {
    const val IMAGE_PROPERTY = "camera.image"

    private class Picture(val key: String, val width: Int, val height: Int, val y: ByteArray, val u: ByteArray, val v: ByteArray)

    private var picture: Picture? = null

    @Synchronized
    fun frame(): Image? {
        val file = System.getProperty(IMAGE_PROPERTY)?.let(::File)?.takeIf { it.isFile } ?: return null
        val key = "${file.absolutePath}@${file.lastModified()}"
        val current = picture?.takeIf { it.key == key } ?: read(file, key)?.also { picture = it } ?: return null
        return YuvFrame(current.width, current.height, System.nanoTime(), current.y, current.u, current.v)
    }

    private fun read(file: File, key: String): Picture? {
        val image = ImageIO.read(file) ?: return null
        // YUV 4:2:0 needs even sides.
        val width = image.width and 1.inv()
        val height = image.height and 1.inv()
        val y = ByteArray(width * height)
        val u = ByteArray(width * height / 4)
        val v = ByteArray(width * height / 4)
        for (row in 0 until height) {
            for (column in 0 until width) {
                val rgb = image.getRGB(column, row)
                val r = rgb shr 16 and 0xFF
                val g = rgb shr 8 and 0xFF
                val b = rgb and 0xFF
                // Full-range BT.601, as camera JPEG/YUV output uses.
                y[row * width + column] = clamp(0.299 * r + 0.587 * g + 0.114 * b)
                if (row % 2 == 0 && column % 2 == 0) {
                    val chroma = (row / 2) * (width / 2) + column / 2
                    u[chroma] = clamp(128 - 0.168736 * r - 0.331264 * g + 0.5 * b)
                    v[chroma] = clamp(128 + 0.5 * r - 0.418688 * g - 0.081312 * b)
                }
            }
        }
        return Picture(key, width, height, y, u, v)
    }

    private fun clamp(value: Double): Byte = value.toInt().coerceIn(0, 255).toByte()

    private class YuvFrame(
        private val frameWidth: Int,
        private val frameHeight: Int,
        private val frameTimestamp: Long,
        y: ByteArray,
        u: ByteArray,
        v: ByteArray,
    ) : Image() {
        private val planes: Array<Plane> = arrayOf(
            BytePlane(y, frameWidth),
            BytePlane(u, frameWidth / 2),
            BytePlane(v, frameWidth / 2),
        )

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = frameWidth
        override fun getHeight() = frameHeight
        override fun getTimestamp() = frameTimestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() = Unit
    }

    private class BytePlane(private val bytes: ByteArray, private val rowStride: Int) : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer()
    }
}
