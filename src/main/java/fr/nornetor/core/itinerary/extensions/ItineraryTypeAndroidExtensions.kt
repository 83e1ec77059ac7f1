/*
 * Turns an itinerary type into its localized label by looking up one string resource per constant
 * through the given context. The when has no else branch, so a new enum constant will not compile
 * until it gets a label here.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R
import fr.nornetor.core.itinerary.ItineraryType
import fr.nornetor.core.itinerary.ItineraryType.*

fun ItineraryType.toReadableString(context: Context): String {
    return when (this) {
        RECOMMENDED -> context.getString(R.string.gv_itinerary_type_recommended)
        BIS -> context.getString(R.string.gv_itinerary_type_bis)
        FASTER -> context.getString(R.string.gv_itinerary_type_faster)
        SAFER -> context.getString(R.string.gv_itinerary_type_safer)
        DIRECT -> context.getString(R.string.gv_itinerary_type_direct)
        RIDE -> context.getString(R.string.gv_itinerary_type_ride)
        VISIT -> context.getString(R.string.gv_itinerary_type_visit)
    }
}
