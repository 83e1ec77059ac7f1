/*
 * Builds a Mapbox geocoding request builder from the access token already set on Mapbox. The
 * request can be biased toward a point and clipped to a fixed bounding box. When no token is set,
 * or Mapbox throws a configuration exception, it reports to Crashlytics and returns null.
 */
package com.welvetor.obbeza.views.home.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException

class GetMapBoxBuilderUseCase() {

    fun execute(
        proximityPoint: Point? = null,
        withLimitBoundary: Boolean = false
    ): MapboxGeocoding.Builder? {
        var builder: MapboxGeocoding.Builder? = null
        try {
            val mapBoxToken = Mapbox.getAccessToken()

            mapBoxToken?.let {
                builder = MapboxGeocoding.builder()
                builder?.apply {
                    accessToken(mapBoxToken)
                    if (withLimitBoundary) {
                        // bbox takes west, south, east, north, so LEFT and BOTTOM are the minimum
                        // longitude and latitude.
                        bbox(LEFT, BOTTOM, RIGHT, TOP)
                    }
                    proximityPoint?.let { proximity(it) }
                    // Caps the geocoding response at 10 results.
                    limit(10)
                }
            } ?: kotlin.run {
                val exception = Exception("Mapbox accessToken is null")
                FirebaseCrashlytics.getInstance().recordException(exception)
                // Returns from execute itself, not only from run, so a null token never reaches
                // the final return.
                return@execute null
            }

        } catch (e: MapboxConfigurationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }

        return builder
    }

    /**
     * Bounding box corners in degrees: longitudes LEFT and RIGHT, latitudes BOTTOM and TOP.
     */
    companion object {
        private const val RIGHT = 2.662193
        private const val BOTTOM = 48.572554
        private const val LEFT = 1.898879
        private const val TOP = 49.05546
    }
}
