/*
 * Renders a static map image centred on a coordinate. A snapshotter gets the requested size and
 * pixel ratio, a fixed style, and a camera at SNAPSHOT_ZOOM. Its asynchronous callback is then
 * bridged into a suspend call that returns a nullable bitmap.
 */
package com.welvetor.obbeza.feature.map

import android.content.Context
import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.Size
import com.mapbox.maps.Snapshotter
import com.welvetor.obbeza.feature.map.util.SNAPSHOT_ZOOM
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MapSnapshotCreator {
    suspend fun create(
        context: Context,
        latitude: Double,
        longitude: Double,
        height: Float,
        width: Float,
        pixelRatio: Float
    ) = suspendCoroutine<Bitmap?> { continuation ->
        val options = MapSnapshotOptions.Builder()
            .size(Size(width, height))
            .pixelRatio(pixelRatio)
            .build()
        Snapshotter(
            context = context,
            options = options
        ).apply {
            setStyleUri("mapbox://styles/example-owner/clyd1gphl00mq01pgg6i27e76")
            setCamera(
                CameraOptions.Builder()
                    .zoom(SNAPSHOT_ZOOM)
                    .center(Point.fromLngLat(longitude, latitude))
                    .build()
            )
            // The caller stays suspended until this callback fires. It resumes with the bitmap and
            // ignores the second callback argument.
            start { bitmap, _ -> continuation.resume(bitmap) }
        }
    }
}
