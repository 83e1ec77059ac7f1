/*
 * Holds the whole home screen state in one immutable value: profile figures, map stations and
 * filters, itinerary search and navigation progress, sheet types, and one-shot triggers for page
 * changes, dialogs and camera moves. One-shot triggers are SingleEvent or SingleDataEvent fields,
 * while lasting state uses plain values or nulls. Flags for what the screen shows are worked out
 * in the class body from the constructor values. The defaults describe a signed-out start with the
 * realtime forecast, the AllBikes filter, the speaker on and the RECOMMENDED itinerary type.
 */
package com.welvetor.obbeza.feature.home.home.presentation

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.BoundingBox
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.model.GoToLocation
import com.welvetor.obbeza.feature.home.model.GoToUserLocation
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.NavigationBannerData
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.home.model.TopSheetType
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast

/**
 * Body properties are evaluated once when each instance is built, so copy() recomputes them. They
 * are not part of equals, hashCode or copy parameters.
 */
data class HomeState(
    val goToPage: SingleDataEvent<Destination> = SingleDataEvent(),
    val expandBottomSheet: SingleEvent = SingleEvent(),
    val isConnected: Boolean = false,
    val firstName: String = "",
    val fullName: String = "",
    val kilometers: String = "",
    val tripCount: String = "",
    val savedCO2Kg: String = "",

    val askForNotificationPermission: SingleEvent = SingleEvent(false),

    val goToUserLocation: SingleDataEvent<GoToUserLocation> = SingleDataEvent(),
    val goToLocation: SingleDataEvent<GoToLocation> = SingleDataEvent(),
    val goToBoundingBox: SingleDataEvent<BoundingBox> = SingleDataEvent(),

    val followLocation: SingleEvent = SingleEvent(),

    val stations: List<Station> = emptyList(),
    val favoritesStationIds: List<String> = emptyList(),

    val selectedItineraryType: Itinerary.Type = Itinerary.Type.RECOMMENDED,
    val foundItineraries: Map<Itinerary.Type, Itinerary> = emptyMap(),
    val currentItinerary: Itinerary? = null,
    val addressFound: Address? = null,
    val mapFilter: MapFilter = MapFilter.AllBikes,
    val selectedForecast: StationForecast = StationForecast.Realtime,
    val showMapOptionsDialog: SingleEvent = SingleEvent(),
    val showOfflineDataClearedPopup: SingleEvent = SingleEvent(),
    val displayBikePaths: Boolean = false,
    val offlineModeActivated: Boolean = false,
    val isForecastModeActivatedInMenu: Boolean = false,

    val isAddingFavoriteStationIds: Set<String> = emptySet(),
    val showMaxFavoriteStationReachedDialog: SingleEvent = SingleEvent(),
    val showUpdateFavoriteStationLabelDialog: SingleEvent = SingleEvent(),

    val navigationStarted: Boolean = false,
    val itineraryStartPoint: WayPoint? = null,
    val itineraryEndPoint: WayPoint? = null,
    val itineraryState: ItineraryState = ItineraryState.None,
    val itineraryBannerData: NavigationBannerData? = null,
    val isSpeakerOn: Boolean = true,
    val isHeatmapTurnedOn: Boolean = false,

    val hasConnectivity: Boolean = true,

    val topSheetType: TopSheetType = TopSheetType.Standard,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val searchType: SingleDataEvent<SearchType> = SingleDataEvent(),

    val showChangePasswordDialog: SingleEvent = SingleEvent(),

    val shouldShowRateBikeModal: SingleEvent = SingleEvent(),
    val lastTrip: Trip? = null,

    val badgeDialog: Map<BadgeType, BadgeLevel> = emptyMap(),

    val shouldShowFavoriteStationAlert: SingleDataEvent<List<Station>> = SingleDataEvent(),
    val showOptionalForceUpdate: SingleEvent = SingleEvent(),

    val isRefreshing: Boolean = false,
    val isMenuOpen: Boolean = false,
    val selectedStation: Station? = null,
    val navigationFinished: Boolean = false,
    val itineraryFinishedEvent: ItineraryEvent.Finished? = null,
    val isRecalculating: Boolean = false,
    val displayedItinerary: DisplayedItinerary? = null,
    val isNavigationModalOpen: Boolean = false,
) {
    // The four visibility flags depend only on isConnected and whether the bottom sheet is hidden.
    // When any sheet is shown, all four are false. With the sheet hidden, the bottom bar appears
    // when connected, and the login and contact buttons appear together otherwise.
    val showContactButton =
        !isConnected && bottomSheetType.isHidden()
    val showMapOptionsButton =
        bottomSheetType.isHidden()
    val showBottomBar =
        bottomSheetType.isHidden() && isConnected
    val showLoginButton =
        bottomSheetType.isHidden() && !isConnected

    // The branches run in order. ItineraryState.None gives an empty map even if foundItineraries
    // still holds entries. Found exposes every found type. Any other state shows only the current
    // itinerary.
    val itineraries: Map<Itinerary.Type, Itinerary> = when {
        itineraryState == ItineraryState.None -> emptyMap()
        itineraryState is ItineraryState.Found -> foundItineraries
        // Outside None and Found, a null current itinerary gives no entries. Otherwise the map has
        // one entry under the selected type, for example RECOMMENDED mapped to currentItinerary.
        currentItinerary == null -> emptyMap()
        else -> mapOf(selectedItineraryType to currentItinerary)
    }

    // Derived from selectedForecast, so changing the forecast through copy updates it with no
    // separate field to keep in sync.
    val isRealTime: Boolean = selectedForecast.isRealTime()

    // Both conditions must hold. With the menu toggle on but mapFilter set to MapFilter.Offline,
    // the selectors stay hidden.
    val showForecastSelectors = isForecastModeActivatedInMenu && mapFilter != MapFilter.Offline

    // Linear scan returning the first station whose id matches. It returns null when nothing
    // matches or stations is empty.
    fun getStationById(id: String): Station? = stations.find { it.id == id }

    // Pages the screen can be sent to through goToPage. Only ReportDamagedBike carries data: the
    // id of the bike being reported.
    sealed interface Destination {
        data object Account : Destination
        data object Contact : Destination
        data object Dashboard : Destination
        data object FavoriteStations : Destination
        data object HowToUseObbeza : Destination
        data object LegalMention : Destination
        data object Report : Destination
        data class ReportDamagedBike(val bikeId: String) : Destination
        data object Search : Destination
        data object SelectSubscriptionOffer : Destination
        data object Trips : Destination
    }
}
