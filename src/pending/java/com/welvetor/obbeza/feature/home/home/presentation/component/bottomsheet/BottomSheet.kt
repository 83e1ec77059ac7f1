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
import sheet.CallbackAdapter

@Composable
fun BottomSheet(
    state: HomeState,
    bottomSheetState: CustomBottomSheetState,
    action: (HomeAction) -> Unit,
    onOffsetChanged: (Int) -> Unit
) {
    val uriHandler = LocalUriHandler.current

    val bottomSheetType = state.bottomSheetType
    // Keyed on the sheet type, so collapse or expand runs only when the type changes, not on every
    // recomposition caused by other state.
    LaunchedEffect(bottomSheetType) {
        when (bottomSheetType) {
            is BottomSheetType.DisplayAddress -> {
                bottomSheetState.collapse()
            }
            BottomSheetType.ItinerarySetup -> {
                bottomSheetState.expand()
            }
            is BottomSheetType.DisplayStation -> {
                bottomSheetState.collapse()
            }
            BottomSheetType.None -> {}
        }
    }

    val callbackAdapter = when (bottomSheetType) {
        is BottomSheetType.DisplayAddress -> {
            val address = bottomSheetType.address
            // Keyed on the type and the action, so the bound callback keeps its identity until the
            // address or the handler changes.
            val nextAction = remember(bottomSheetType, action) {
                action.bind(
                    bottomSheetType.address,
                    HomeAction::OpenAddressRoute
                )
            }
            CallbackAdapter(
                header = { address.ContentRow(nextAction) },
                body = { }
            )
        }

        BottomSheetType.ItinerarySetup -> {
            val isMinimized = !bottomSheetState.isExpanded()
            CallbackAdapter(
                header = { state.UpdateItineraryGrabbableContent(isMinimized, action) },
                body = { state.UpdateItineraryBottomSheetBodyContent() }
            )
        }

        is BottomSheetType.DisplayStation -> {
            val stationId = bottomSheetType.stationId
            val isRealTime = state.isRealTime
            val hasConnectivity = state.hasConnectivity

            // Remembered per action so these callbacks keep their identity across recompositions.
            val onTabSelected = remember(action) { action.mapper(HomeAction::OnStationTabSelected) }
            val onItemToggle = remember(action) { action.mapper(HomeAction::OnStationItemToggle) }
            val onOffersPressed =
                remember(action, uriHandler) { action.uriHandlingMapper(uriHandler, HomeAction::OnOffersPressed) }

            // The station can be absent from state. An empty adapter then leaves the sheet with no
            // header or body.
            val station = state.getStationById(stationId)

            if (station == null) {
                CallbackAdapter()
            } else {
                CallbackAdapter(
                    header = { station.GrabbableStationComposable(state, onTabSelected, onItemToggle) },
                    body = {
                        station.ContentStationComposable(
                            isRealTime,
                            hasConnectivity,
                            onOffersPressed
                        )
                    }
                )
            }
        }

        BottomSheetType.None -> {
            CallbackAdapter()
        }
    }

    // One sheet serves every type. Only the header and body passed to it change.
    CustomBottomSheet(
        bottomSheetState,
        callbackAdapter.header,
        callbackAdapter.body,
        onOffsetChanged = onOffsetChanged
    )
}
