// Stand-in for the Mapbox Maps SDK v11 snapshotter (not served here): the snapshot is a plain
// bitmap of the requested size (times the pixel ratio) with the camera's centre marked; it is
// delivered on the main thread, as the SDK's is.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper

data class Size(val width: Float, val height: Float)

class MapSnapshotOptions private constructor(val size: Size, val pixelRatio: Float) {
    class Builder {
        private var size = Size(512f, 512f)
        private var pixelRatio = 1f

        fun size(size: Size): Builder = apply { this.size = size }
        fun pixelRatio(pixelRatio: Float): Builder = apply { this.pixelRatio = pixelRatio }
        fun build() = MapSnapshotOptions(size, pixelRatio)
    }
}

fun interface SnapshotResultCallback {
    fun onSnapshotResult(bitmap: Bitmap?, errorMessage: String?)
}

class Snapshotter(context: Context, private val options: MapSnapshotOptions) {

    var styleUri: String = Style.STANDARD
        private set
    var camera: CameraOptions = CameraOptions.Builder().build()
        private set

    fun setStyleUri(styleUri: String) {
        this.styleUri = styleUri
    }

    fun setCamera(cameraOptions: CameraOptions) {
        camera = cameraOptions
    }

    fun start(resultCallback: SnapshotResultCallback) {
        val width = (options.size.width * options.pixelRatio).toInt().coerceAtLeast(1)
        val height = (options.size.height * options.pixelRatio).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(0xE8, 0xEC, 0xE4))
            drawCircle(width / 2f, height / 2f, 8f * options.pixelRatio, Paint().apply { color = Color.rgb(0xC6, 0x28, 0x28) })
        }
        Handler(Looper.getMainLooper()).post { resultCallback.onSnapshotResult(bitmap, null) }
    }
}
