/*
 * A sealed set of three variants without data: Standard, ItinerarySetup and NavigationBanner.
 */
package com.welvetor.obbeza.feature.home.model

sealed interface TopSheetType {
    data object Standard : TopSheetType

    data object ItinerarySetup : TopSheetType

    data object NavigationBanner : TopSheetType
}
