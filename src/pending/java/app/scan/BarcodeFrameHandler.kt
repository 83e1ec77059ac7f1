/*
 * Handles the barcodes found in one camera frame. Each bounding box is scaled by the analyzer's
 * factor and then shifted back by the offsets. A barcode is reported only if it has a value and
 * its box lies wholly inside the target rectangle.
 */
package app.scan

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.common.Barcode
import com.welvetor.obbeza.barcode.QrCodeAnalyzer

class BarcodeFrameHandler(
    val imageProxy: ImageProxy,
    val analyzer: QrCodeAnalyzer,
    val offsetX: Float,
    val offsetY: Float,
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach { barcode ->
            barcode.boundingBox?.let { boundingBox ->
                RectF(boundingBox).also {
                    // With scaleFactor 2, left 10 and offsetX 5, the final left edge is 10 × 2 − 5
                    // = 15.
                    it.left   = boundingBox.left.toFloat()   * analyzer.scaleFactor
                    it.top    = boundingBox.top.toFloat()    * analyzer.scaleFactor
                    it.right  = boundingBox.right.toFloat()  * analyzer.scaleFactor
                    it.bottom = boundingBox.bottom.toFloat() * analyzer.scaleFactor
                    it.offset(-offsetX, -offsetY)
                }.also { scaledBoundingBox ->
                    if (analyzer.scanEnabled && barcode.rawValue != null && RectF(analyzer.targetRect).contains(scaledBoundingBox)) {
                        // Scanning is switched off before the report, so later barcodes in this
                        // frame and in later frames are not reported until it is enabled again.
                        analyzer.scanEnabled = false
                        analyzer.onQrCodeDetected(barcode.rawValue.toString())
                    }
                }
            }
        }
        // The frame is closed after every barcode has been checked, whether or not one matched.
        imageProxy.close()
    }
}
