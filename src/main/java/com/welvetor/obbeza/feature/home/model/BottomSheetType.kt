/*
 * Models which bottom sheet is shown: none, itinerary setup, or an address or station, where the
 * last two count as displaying a location.
 */
package com.welvetor.obbeza.feature.home.model

import com.welvetor.obbeza.common.model.Address

sealed class BottomSheetType {
    data object None : BottomSheetType()
    data object ItinerarySetup : BottomSheetType()
    data class DisplayAddress(val address: Address) : BottomSheetType()
    data class DisplayStation(val stationId: String) : BottomSheetType()

    fun isHidden() = this is None

    fun isDisplayingLocation() =
        this is DisplayAddress || this is DisplayStation
}
