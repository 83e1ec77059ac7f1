/*
 * Android helpers that turn ItineraryBikeProfile values into drawable ids and localized labels,
 * and narrow a profile array to the profiles offered for selection. The array helpers build on the
 * single-value mappings and keep the input order.
 */
package fr.nornetor.core.itinerary.extensions

import android.content.Context
import fr.nornetor.core.R as AppResources
import fr.nornetor.core.itinerary.ItineraryBikeProfile
import fr.nornetor.core.itinerary.ItineraryBikeProfile.BEGINNER
import fr.nornetor.core.itinerary.ItineraryBikeProfile.CARGO
import fr.nornetor.core.itinerary.ItineraryBikeProfile.EXPERT
import fr.nornetor.core.itinerary.ItineraryBikeProfile.MEDIAN
import fr.nornetor.core.itinerary.ItineraryBikeProfile.RIDE
import fr.nornetor.core.itinerary.ItineraryBikeProfile.VTC
import fr.nornetor.core.itinerary.ItineraryBikeProfile.WALKING

// Android
val ItineraryBikeProfile.resourceDrawable : Int
    get() = when (this) {
        // Only BEGINNER and EXPERT have their own icons; the other five profiles all reuse the
        // median drawable.
        BEGINNER -> AppResources.drawable.gv_ic_bike_profile_beginner
        MEDIAN -> AppResources.drawable.gv_ic_bike_profile_median
        EXPERT -> AppResources.drawable.gv_ic_bike_profile_expert
        RIDE -> AppResources.drawable.gv_ic_bike_profile_median
        VTC -> AppResources.drawable.gv_ic_bike_profile_median
        WALKING -> AppResources.drawable.gv_ic_bike_profile_median
        CARGO -> AppResources.drawable.gv_ic_bike_profile_median
    }

fun ItineraryBikeProfile.toReadableString(context: Context) : String {
    return when (this) {
        BEGINNER -> context.getString(AppResources.string.gv_itinerary_bike_profile_beginner)
        MEDIAN -> context.getString(AppResources.string.gv_itinerary_bike_profile_median)
        EXPERT -> context.getString(AppResources.string.gv_itinerary_bike_profile_expert)
        // RIDE and WALKING share the ride label, and VTC shows the mountain label.
        RIDE -> context.getString(AppResources.string.gv_itinerary_bike_profile_ride)
        VTC -> context.getString(AppResources.string.gv_itinerary_bike_profile_mountain)
        WALKING -> context.getString(AppResources.string.gv_itinerary_bike_profile_ride)
        CARGO -> context.getString(AppResources.string.gv_itinerary_bike_profile_cargo)
    }
}

/**
 * Returns one label per input profile at the same index, so the result can back a list built from
 * the same array.
 */
fun Array<ItineraryBikeProfile>.toReadableStringArray(context: Context) : Array<String> {
    val bikeProfileStrings = mutableListOf<String>()
    for (bikeProfile in this) {
        bikeProfileStrings.add(bikeProfile.toReadableString(context))
    }
    return bikeProfileStrings.toTypedArray()
}

/**
 * Keeps BEGINNER, MEDIAN and EXPERT in their input order, duplicates included; for example [CARGO,
 * EXPERT, BEGINNER] gives [EXPERT, BEGINNER], and an input holding none of them gives an empty
 * array.
 */
fun Array<ItineraryBikeProfile>.filterUserSelectableValues() : Array<ItineraryBikeProfile> {
    val guiBikeProfiles = arrayOf(BEGINNER, MEDIAN, EXPERT)
    val bikeProfiles = mutableListOf<ItineraryBikeProfile>()
    for (bikeProfile in this) {
        if (guiBikeProfiles.contains(bikeProfile)) {
            bikeProfiles.add(bikeProfile)
        }
    }
    return bikeProfiles.toTypedArray()
}
