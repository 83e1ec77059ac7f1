package fr.nornetor.core.navigation.utils

/** Shifts a negative bearing by 360 degrees; other bearings are returned as is. */
class BearingUtils {
    fun sanitizeBearing(bearing: Float): Float {
        // -90 becomes 270; one shift only, so -400 gives -40.
        return if (bearing < 0) {
            bearing + 360f
        } else {
            bearing
        }
    }
}
