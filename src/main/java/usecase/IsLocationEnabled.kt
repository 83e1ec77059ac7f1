package usecase

import android.content.Context
import android.location.LocationManager
import javax.inject.Inject

/**
 * Whether the device's GPS location is switched on (the system setting, not the permission).
 */
class IsLocationEnabled @Inject constructor() {
    operator fun invoke(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
