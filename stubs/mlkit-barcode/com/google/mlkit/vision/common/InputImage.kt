// Stand-in for ML Kit's input image (served in vision-common, but building one from a camera frame
// needs MlKitContext, which only the library manifests' provider initialises): a camera frame and
// its rotation, handed to the stand-in barcode scanner.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(val mediaImage: Image, val rotationDegrees: Int) {

    val width: Int get() = mediaImage.width
    val height: Int get() = mediaImage.height

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int) = InputImage(image, rotationDegrees)
    }
}
