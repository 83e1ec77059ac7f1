/*
 * Defines the closed set of events the home screen can send: taps, search results, lifecycle
 * changes and toggles. An event with no data is a data object, and an event that carries values is
 * a data class, whose equality and hashCode compare those values. Because HomeAction is sealed, a
 * when expression over it can be exhaustive, so adding a subtype makes each such expression fail
 * to compile until it handles the new case.
 */
package com.welvetor.obbeza.feature.home.home.presentation

import androidx.compose.ui.platform.UriHandler
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItemDirection
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast

sealed interface HomeAction {

    data object Init : HomeAction

    /**
     * The route starts or resumes, with the station or the address a search handed back to it.
     */
    data class StartOrResume(
        val uiState: HomeState,
        val selectedStationId: String?,
        val selectedAddress: Address?,
    ) : HomeAction

    data class OnSearchClicked(
        val searchType: SearchType,
    ) : HomeAction

    data class OnStationItineraryClicked(
        val station: Station,
    ) : HomeAction

    data class OnAddressItineraryClicked(
        val address: Address,
    ) : HomeAction

    /**
     * A found station travels only as its id, while a found address travels as a whole Address;
     * both keep the SearchType so the result can be matched to the search that produced it.
     */
    data class OnStationFound(
        val stationId: String,
        val searchType: SearchType
    ) : HomeAction

    data class OnAddressFound(
        val address: Address,
        val searchType: SearchType
    ) : HomeAction

    data object OnFetchLocationClicked : HomeAction

    data object OnSpeakClicked : HomeAction

    data object OnRefreshClicked : HomeAction

    data class OnForecastClicked(
        val forecast: StationForecast,
    ) : HomeAction

    /**
     * Carries only the id, whereas OnStationItineraryClicked carries a full Station object.
     */
    data class OnStationClicked(
        val stationId: String,
    ) : HomeAction

    /**
     * OnPause and OnResume carry no state, unlike StartOrResume, which brings along the current
     * HomeState and any search result.
     */
    data object OnPause : HomeAction

    data object OnResume : HomeAction

    data class OnFavoriteStationClicked(
        val stationId: String,
    ) : HomeAction

    data object OnShowStepClicked : HomeAction

    data object OnHeatmapClicked : HomeAction

    data object OnItineraryClicked : HomeAction

    data object OnStopNavigationClicked : HomeAction

    data object OnStartStopNavigationClicked : HomeAction

    data object OnGetItineraryClicked : HomeAction

    data object OnSwitchWayPointClicked : HomeAction

    data object OnMenuDrawerOpened : HomeAction

    data object OnBottomSheetClosed : HomeAction

    /**
     * The UriHandler is a constructor property, so it takes part in equality, and two otherwise
     * equal clicks compare equal only if their handlers do.
     */
    data class OnMenuItemClicked(
        val direction: DrawerItemDirection,
        val uriHandler: UriHandler,
    ) : HomeAction

    data class OnKnowMoreClicked(
        val uriHandler: UriHandler,
    ) : HomeAction

    data class OnItineraryTypeSelected(
        val type: Itinerary.Type,
    ) : HomeAction

    data object OnCloseItinerarySetupClicked : HomeAction

    /**
     * shouldGoToReport is the only field that tells closing the modal apart from closing it and
     * moving on to a report.
     */
    data class OnCloseRateModal(
        val rideId: String,
        val bikeId: String,
        val shouldGoToReport: Boolean,
    ) : HomeAction

    data object OnCongratulationCtaClicked : HomeAction

    data object OnMapOptionsClicked : HomeAction

    data class OnMapFilterClicked(
        val mapFilter: MapFilter,
    ) : HomeAction

    data class OnDisplayBikePathsChanged(
        val displayed: Boolean,
    ) : HomeAction

    data class OnDownloadOfflineMapChanged(
        val activated: Boolean,
    ) : HomeAction

    data class OnPredictiveModeActivationChanged(
        val activated: Boolean,
    ) : HomeAction

    /**
     * The label is nullable, so a null value is a case the receiver of this event must handle.
     */
    data class OnFavoriteStationLabelChanged(
        val stationId: String,
        val label: String?
    ) : HomeAction

    /**
     * The badge is a Pair, so two dialogs are equal only when both the type and the level match.
     */
    data class OnBadgeDialogClosed(
        val badge: Pair<BadgeType, BadgeLevel>,
    ) : HomeAction

    data object OnGoToUser : HomeAction

    /**
     * The support call itself is placed by the button; nothing else follows from it.
     */
    data object ContactSupportButtonTapped : HomeAction

}
