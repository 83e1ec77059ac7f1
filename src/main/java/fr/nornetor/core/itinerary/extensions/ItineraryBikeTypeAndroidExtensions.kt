/*
 * Android helpers that map each ItineraryBikeType to its drawable id and its localized label, with
 * an array form of the label lookup.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R as AppResources
import fr.nornetor.core.itinerary.ItineraryBikeType
import fr.nornetor.core.itinerary.ItineraryBikeType.REGULAR
import fr.nornetor.core.itinerary.ItineraryBikeType.SHARED

// Android
val ItineraryBikeType.resourceDrawable : Int
    get() = when (this) {
        SHARED -> AppResources.drawable.gv_ic_biketype_shared
        REGULAR -> AppResources.drawable.gv_ic_biketype_regular
    }

fun ItineraryBikeType.toReadableString(context: Context) : String {
    return when (this) {
        SHARED -> context.getString(AppResources.string.gv_itinerary_bike_type_shared)
        REGULAR -> context.getString(AppResources.string.gv_itinerary_bike_type_regular)
    }
}

/**
 * Output labels match the input array index for index, so a chosen position maps straight back to
 * its bike type.
 */
fun Array<ItineraryBikeType>.toReadableStringArray(context: Context) : Array<String> {
    val bikeTypeStrings = mutableListOf<String>()
    for (bikeType in this) {
        bikeTypeStrings.add(bikeType.toReadableString(context))
    }
    return bikeTypeStrings.toTypedArray()
}
