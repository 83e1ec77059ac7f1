// Stand-in for ML Kit barcode scanning (served, but its decoder is a native Android library that
// the JVM cannot load: MlKitContext is never initialised without the library manifests, and once
// initialised by hand, loading libbarhopper_v3 fails). The scanner hands the decoding to ZXing:
// it reads the luminance (Y) plane of the camera frame that InputImage wraps and finds the QR
// codes in it, the only format the app asks for. Results and failures are delivered as ML Kit's
// Task delivers them, on the main thread.
package com.google.mlkit.vision.barcode

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.detector.FinderPattern
import java.io.Closeable
import java.util.concurrent.Executors

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = ZxingBarcodeScanner(options.formats)
}

interface BarcodeScanner : Closeable {
    fun process(image: InputImage): Task<List<Barcode>>
}

private class ZxingBarcodeScanner(private val formats: Int) : BarcodeScanner {

    override fun process(image: InputImage): Task<List<Barcode>> = Tasks.call(decoder) {
        val wantsQr = formats == Barcode.FORMAT_ALL_FORMATS || formats and Barcode.FORMAT_QR_CODE != 0
        if (wantsQr) decodeQrCodes(luminance(image), image.width, image.height) else emptyList()
    }

    override fun close() = Unit

    private fun luminance(image: InputImage): ByteArray {
        val frame = image.mediaImage
        val plane = frame.planes[0]
        val buffer = plane.buffer.duplicate()
        val bytes = ByteArray(frame.width * frame.height)
        for (row in 0 until frame.height) {
            buffer.position(row * plane.rowStride)
            buffer.get(bytes, row * frame.width, frame.width)
        }
        return bytes
    }

    private fun decodeQrCodes(luminance: ByteArray, width: Int, height: Int): List<Barcode> {
        val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
        val results = try {
            QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
        } catch (e: NotFoundException) {
            return emptyList()
        }
        return results.map { result ->
            val points = result.resultPoints.orEmpty().filterNotNull()
            // The points are the centres of the finder patterns, 3.5 modules in from the code's
            // edges; the box is widened by that much to cover the whole code, as ML Kit's does.
            val module = points.filterIsInstance<FinderPattern>().map { it.estimatedModuleSize }.average()
            val margin = if (module.isNaN()) 0f else 3.5f * module.toFloat()
            val box = if (points.isEmpty()) null else Rect(
                (points.minOf { it.x } - margin).toInt(),
                (points.minOf { it.y } - margin).toInt(),
                (points.maxOf { it.x } + margin).toInt(),
                (points.maxOf { it.y } + margin).toInt(),
            )
            Barcode(result.text, box)
        }
    }

    companion object {
        private val decoder = Executors.newSingleThreadExecutor { task ->
            Thread(task, "stand-in barcode decoder").apply { isDaemon = true }
        }
    }
}
