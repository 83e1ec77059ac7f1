/*
 * Scans camera frames for QR codes with ML Kit and reports the first code whose bounding box falls
 * fully inside a target rectangle given in preview pixels. For each frame, analyze works out how
 * the image is scaled and cropped to fill the preview, runs the scanner, maps each box into
 * preview coordinates and tests it against the rectangle. scanEnabled then stays false, so each
 * instance calls onQrCodeDetected at most once.
 */
package com.welvetor.obbeza.barcode

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import android.graphics.Rect
import kotlin.math.max

@ExperimentalGetImage
class QrCodeAnalyzer(
    private val targetRect: Rect,
    previewView: PreviewView,
    private val onQrCodeDetected: (String) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * The preview size is read once, when the analyzer is built, and used for every frame.
     */
    private val previewWidth = previewView.width.toFloat()
    private val previewHeight = previewView.height.toFloat()
    private var scaleFactor: Float = 0f
    private var scanEnabled = true
    private val barcodeOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
    private val scanner = BarcodeScanning.getClient(barcodeOptions)

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // At 90 or 270 degrees the width and height are swapped to match the upright image
            // that the boxes are measured in.
            val rotated = imageProxy.imageInfo.rotationDegrees % 180 != 0
            val imageWidth = if (rotated) mediaImage.height else mediaImage.width
            val imageHeight = if (rotated) mediaImage.width else mediaImage.height
            // The larger ratio makes the image cover the whole preview. Example: an upright
            // 480x640 image in a 1080x1920 preview gives ratios 3 and 2.25, so the scale is 3, the
            // scaled width is 1440, offsetX is (1440 - 1080) / 2 = 180 and offsetY is 0.
            scaleFactor = max(
                previewHeight / imageHeight,
                previewWidth / imageWidth
            )

            // Offsets of the scaled camera image relative to the preview
            val offsetX = (imageWidth * scaleFactor - previewWidth) / 2
            val offsetY = (imageHeight * scaleFactor - previewHeight) / 2

            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    // Map each barcode into preview coordinates and report one that lies inside the target frame
                    for (barcode in barcodes) {
                        val box = barcode.boundingBox ?: continue
                        val mappedBox = Rect(
                            (box.left * scaleFactor - offsetX).toInt(),
                            (box.top * scaleFactor - offsetY).toInt(),
                            (box.right * scaleFactor - offsetX).toInt(),
                            (box.bottom * scaleFactor - offsetY).toInt()
                        )
                        val value = barcode.rawValue
                        // The whole mapped box must lie inside targetRect.
                        if (scanEnabled && value != null && targetRect.contains(mappedBox)) {
                            scanEnabled = false
                            onQrCodeDetected(value)
                        }
                    }
                    // The frame is closed on success and on failure, because with keep-only-latest
                    // backpressure the next frame is delivered only after this one is closed.
                    imageProxy.close()
                }
                .addOnFailureListener {
                    imageProxy.close()
                }
        }
    }
}
