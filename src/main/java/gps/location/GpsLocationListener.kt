package gps.location

import android.location.Location
import com.google.android.gms.location.LocationListener
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.gps.service.GpsServiceImpl

/**
 * Listens to the fused provider and, without Google Play services, to the platform one.
 * Only latitude and longitude reach the shared location; other fields of the fix are logged and
 * then dropped.
 */
internal class GpsLocationListener(
    private val service: GpsServiceImpl,
) : LocationListener, android.location.LocationListener {

    override fun onLocationChanged(newLocation: Location) {
        service.logger.d("GPS Location: $newLocation")
        service.location.value =
            LatLng(
                latitude = newLocation.latitude,
                longitude = newLocation.longitude,
            )
    }
}
