/*
 * Chooses the home screen bottom sheet's header and body from HomeState.bottomSheetType and hands
 * them to CustomBottomSheet. A LaunchedEffect keyed on that type moves the sheet whenever the type
 * changes: header-only expansion for an address or station, full expansion for itinerary setup,
 * and nothing for None. The when expression then builds one SheetContent per type, turning taps
 * into HomeAction values sent through action. Offset changes are passed straight through via
 * onOffsetChanged.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheet
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address.AddressBottomSheetHeader
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetBody
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetHeader
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetContent
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetHeader
import sheet.SheetContent

@Composable
fun BottomSheet(
    state: HomeState,
    bottomSheetState: CustomBottomSheetState,
    action: (HomeAction) -> Unit,
    onOffsetChanged: (Int) -> Unit
) {
    // This is read during composition because the know-more callback is a plain lambda, and
    // composition locals cannot be read inside it.
    val uriHandler = LocalUriHandler.current

    val bottomSheetType = state.bottomSheetType
    // This restarts only when bottomSheetType no longer equals the previous key. Recompositions
    // with an equal type therefore do not move the sheet again.
    LaunchedEffect(bottomSheetType) {
        when (bottomSheetType) {
            is BottomSheetType.DisplayAddress -> {
                bottomSheetState.headerExpand()
            }
            BottomSheetType.ItinerarySetup -> {
                bottomSheetState.expand()
            }
            is BottomSheetType.DisplayStation -> {
                bottomSheetState.headerExpand()
            }
            // None leaves the sheet where it is; no collapse is requested.
            BottomSheetType.None -> {}
        }
    }

    val sheetContent = when (bottomSheetType) {
        is BottomSheetType.DisplayAddress -> {
            val address = bottomSheetType.address
            // Keyed on the type and the action, so the callback keeps its identity until the
            // address or the handler changes.
            val nextAction = remember(bottomSheetType, action) {
                { action(HomeAction.OnAddressItineraryClicked(address)) }
            }
            SheetContent(
                header = { AddressBottomSheetHeader(address, nextAction) },
                body = { }
            )
        }

        BottomSheetType.ItinerarySetup -> {
            // This is computed on each composition of this branch and captured by the header
            // lambda, so enabled reflects the expansion state read at that moment.
            val isMinimized = !bottomSheetState.isExpanded()
            // When displayedItinerary is null, the body lambda draws nothing and only the header
            // remains.
            SheetContent(
                header = {
                    // The steps button only serves while the sheet is not expanded.
                    ItinerarySetupBottomSheetHeader(
                        itineraryState = state.itineraryState,
                        enabled = isMinimized,
                        onStartStopNavigationClicked = { action(HomeAction.OnStartStopNavigationClicked) },
                        onStepsClicked = { action(HomeAction.OnShowStepClicked) },
                        onCongratulationCtaClicked = { action(HomeAction.OnCongratulationCtaClicked) }
                    )
                },
                body = { state.displayedItinerary?.let { ItinerarySetupBottomSheetBody(it) } }
            )
        }

        is BottomSheetType.DisplayStation -> {
            val stationId = bottomSheetType.stationId
            val isRealTime = state.isRealTime
            val hasConnectivity = state.hasConnectivity

            // These lambdas are remembered with their captured values as keys. A new callback is
            // created only when action, stationId or uriHandler changes, so the header and content
            // receive the same instances across other recompositions.
            val onFavoriteClicked = remember(action, stationId) { { action(HomeAction.OnFavoriteStationClicked(stationId)) } }
            val onKnowMoreClicked =
                remember(action, uriHandler) { { action(HomeAction.OnKnowMoreClicked(uriHandler)) } }

            // The station can be absent from state. An empty SheetContent then leaves the sheet
            // with no header or body.
            val station = state.getStationById(stationId)

            if (station == null) {
                SheetContent()
            } else {
                // isLoading is true while stationId is in isAddingFavoriteStationIds. For example,
                // stationId 7 with that set holding {3, 7} shows loading, while {3} does not.
                SheetContent(
                    header = {
                        StationBottomSheetHeader(
                            station = station,
                            onFavoriteClicked = onFavoriteClicked,
                            onItineraryClicked = { action(HomeAction.OnStationItineraryClicked(station)) },
                            isLoading = stationId in state.isAddingFavoriteStationIds,
                            // Favourites are a signed-in user's.
                            showContent = state.isConnected
                        )
                    },
                    body = {
                        // Bike filters in real time only; counts and bikes only when online.
                        StationBottomSheetContent(
                            station = station,
                            showFilters = isRealTime,
                            showDetails = hasConnectivity,
                            onKnowMoreClicked = onKnowMoreClicked
                        )
                    }
                )
            }
        }

        // None yields an empty SheetContent, the same result as a station missing from state.
        BottomSheetType.None -> {
            SheetContent()
        }
    }

    // bottomSheetState is shared with CustomBottomSheet here, so the expansion requested by the
    // LaunchedEffect above acts on the sheet drawn with this header and body.
    CustomBottomSheet(
        bottomSheetState,
        sheetContent.header,
        sheetContent.body,
        onOffsetChanged = onOffsetChanged
    )
}
