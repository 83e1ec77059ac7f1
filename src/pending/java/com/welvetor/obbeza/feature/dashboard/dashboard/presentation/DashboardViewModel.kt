package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.lifecycle.viewModelScope
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.BuildAccountStatus
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData
import com.welvetor.obbeza.feature.trip.service.TripService
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Collects trip updates and turns dashboard actions into state changes or one-shot navigation
 * events.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val getData: GetData,
    private val buildAccountStatus: BuildAccountStatus,
    private val locale: Locale,
    private val logger: Logger,
    private val tripService: TripService
) : BaseViewModel<DashboardState, DashboardViewModel.Event>(DashboardState()) {

    private var accountStatusOfferId: String? = null

    init {
        // Keep the dashboard in sync with the latest trip
        viewModelScope.launch {
            // Runs for the whole viewModelScope lifetime; every emission, null included, replaces
            // lastTrip.
            tripService.lastTrip.collect { trip -> onLastTripUpdated(trip) }
        }
    }

    private fun onLastTripUpdated(trip: Trip?) {
        updateState { it.copy(lastTrip = trip) }
    }

    internal fun onAction(action: DashboardAction) {
        when (action) {
            // Sets both visible and loading before the fetch so progress shows at once; the second
            // block given to runCoroutineIO resets loading.
            DashboardAction.Init -> Unit.apply {
                updateState {
                    it.copy(
                        isVisible = true,
                        isLoading = true
                    )
                }
                runCoroutineIO(
                    { getData() },
                    { updateState { state -> state.copy(isLoading = false) } }
                )
            }

            DashboardAction.Back -> {
                sendEvent(Event.Back)
            }


            // Clears the previous refresh error so an old failure is not shown during the new
            // attempt; unlike Init, visibility is left as it is.
            DashboardAction.OnStartRefresh -> Unit.apply {
                updateState {
                    it.copy(
                        isLoading = true,
                        refreshError = null
                    )
                }
                runCoroutineIO(
                    { getData() },
                    { updateState { state -> state.copy(isLoading = false) } }
                )
            }

            DashboardAction.OnAccountStatusInfoClicked -> Unit.apply {
                // Ignored while no offer id is known, since the info screen needs one.
                accountStatusOfferId?.let {
                    sendEvent(Event.GoToAccountStatusInfo(offerId = it))
                }
            }

            is DashboardAction.OnAccountStatusItemClicked -> Unit.apply {
                when (action.action) {
                    // NONE deliberately does nothing; the when covers every Action, so a new value
                    // must be handled here.
                    StatusItems.Item.Action.NONE -> Unit
                    StatusItems.Item.Action.UPDATE_PAYMENT_METHOD -> sendEvent(Event.GoToUpdatePaymentMethod)
                    StatusItems.Item.Action.SUBSCRIBE_OFFER -> sendEvent(Event.GoToSubscribeOffer)
                    StatusItems.Item.Action.PAIR_SUPPORT -> sendEvent(Event.GoToActivateCardTutorial)
                    StatusItems.Item.Action.REGULARIZE_INVOICES -> sendEvent(Event.GoToInvoices)
                }
            }

            is DashboardAction.OnBadgeInfoClicked -> Unit.apply {
                // Kept in state rather than sent as an event, so the badge detail is drawn from
                // state.
                updateState { it.copy(selectedBadgeDetail = action.badge) }
            }

            is DashboardAction.OnGoToReport -> Unit.apply {
                sendEvent(Event.GoToReport(action.bikeId))
            }
        }
    }

    sealed interface Event {
        data object Back : Event
        data class GoToAccountStatusInfo(val offerId: String) : Event
        data object GoToActivateCardTutorial : Event
        data object GoToSubscribeOffer : Event
        data object GoToInvoices : Event
        data object GoToUpdatePaymentMethod : Event
        data class GoToReport(val bikeId: String) : Event
    }
}
