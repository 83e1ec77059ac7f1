// Stand-in for ML Kit barcode scanning (served, but its decoder is a native Android library that
// the JVM cannot load): a barcode found in an image.
package com.google.mlkit.vision.barcode.common

import android.graphics.Rect

class Barcode internal constructor(val rawValue: String?, val boundingBox: Rect?) {

    companion object {
        const val FORMAT_ALL_FORMATS = 0
        const val FORMAT_QR_CODE = 256
    }
}
