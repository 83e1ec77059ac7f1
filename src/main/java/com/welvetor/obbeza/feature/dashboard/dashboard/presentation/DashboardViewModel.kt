/*
 * Holds the dashboard's screen state and turns user actions into state changes or one-shot
 * navigation events. A collector started in init copies the first trip from each emission of the
 * trip service's flow into lastTrip. Init and OnStartRefresh each set a loading flag and run
 * getData through runCoroutineIO; onDataResult then fills in the account status and statistics.
 * accountStatusOfferId is written by onDataResult and read by the account status info click, so
 * that click does nothing until a load with a subscription has finished. The other actions either
 * send an Event or store a badge for a dialog.
 */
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
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayHoursAndMinutes
import com.welvetor.obbeza.core.common.util.displayWeight
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val getData: GetData,
    private val buildAccountStatus: BuildAccountStatus,
    private val locale: Locale,
    private val logger: Logger,
    private val tripService: TripService
) : BaseViewModel<DashboardState, DashboardViewModel.Event>(DashboardState()) {

    /**
     * Offer id from the most recent load. It stays null before the first load and when the user
     * has no subscription.
     */
    private var accountStatusOfferId: String? = null

    init {
        // Keep the dashboard in sync with the latest trip
        viewModelScope.launch {
            // Only the first element of each emitted list is used. An empty list maps to null and
            // clears lastTrip.
            tripService.observeTrips.map { it.firstOrNull() }.collect { trip -> onLastTripUpdated(trip) }
        }
    }

    private fun onLastTripUpdated(trip: Trip?) {
        updateState { it.copy(lastTrip = trip) }
    }

    internal fun onAction(action: DashboardAction) {
        when (action) {
            DashboardAction.Init -> Unit.apply {
                // inFlight is used only for the first load; a refresh sets isRefreshing instead,
                // and onDataResult clears both flags whichever action started the load.
                updateState {
                    it.copy(
                        inFlight = true
                    )
                }
                // The first lambda fetches with the injected locale, and the second receives its
                // result, which may be null.
                runCoroutineIO(
                    { getData(locale) },
                    { result -> onDataResult(result) }
                )
            }

            DashboardAction.Back -> {
                sendEvent(Event.Back)
            }


            // Runs the same fetch as Init but raises isRefreshing rather than inFlight, so the two
            // loading states can be told apart.
            DashboardAction.OnStartRefresh -> Unit.apply {
                updateState {
                    it.copy(
                        isRefreshing = true
                    )
                }
                runCoroutineIO(
                    { getData(locale) },
                    { result -> onDataResult(result) }
                )
            }

            DashboardAction.OnAccountStatusInfoClicked -> Unit.apply {
                // No event is sent while no offer id is known.
                accountStatusOfferId?.let {
                    sendEvent(Event.GoToAccountStatusInfo(offerId = it))
                }
            }

            is DashboardAction.OnAccountStatusItemClicked -> Unit.apply {
                // The when covers every Action value, so adding one requires a branch here; NONE
                // deliberately does nothing.
                when (action.action) {
                    StatusItems.Item.Action.NONE -> Unit
                    StatusItems.Item.Action.UPDATE_PAYMENT_METHOD -> sendEvent(Event.GoToUpdatePaymentMethod)
                    StatusItems.Item.Action.SUBSCRIBE_OFFER -> sendEvent(Event.GoToSubscribeOffer)
                    StatusItems.Item.Action.PAIR_SUPPORT -> sendEvent(Event.GoToActivateCardTutorial)
                    StatusItems.Item.Action.REGULARIZE_INVOICES -> sendEvent(Event.GoToInvoices)
                }
            }

            is DashboardAction.OnBadgeInfoClicked -> Unit.apply {
                updateState { it.copy(dialogDisplayedBadge = SingleDataEvent(action.badge)) }
            }

            is DashboardAction.OnGoToReport -> Unit.apply {
                sendEvent(Event.GoToReport(action.bikeId))
            }
        }
    }

    /**
     * Without a result an error is logged and only the loading flags are cleared. Otherwise the
     * subscription's offer id is kept for the account status info, and the account status, badges,
     * bonus minutes and statistics are built from this same user and subscription.
     */
    private fun onDataResult(result: GetData.Result?) {
        if (result == null) {
            logger.e("Unable to fetch the user and subscription.")
            updateState { it.copy(inFlight = false, isRefreshing = false) }
            return
        }
        val user = result.user
        // Set on every successful load, so a later result with no subscription clears an id kept
        // from an earlier one.
        accountStatusOfferId = result.subscription?.offerId
        val accountStatus = buildAccountStatus(user, result.subscription, locale = locale)
        // December 31 of the current year, in the short date style.
        val endOfYear = LocalDate.of(Year.now().value, Month.DECEMBER, 31).displayDate(FormatStyle.SHORT, locale)
        // The trip count uses plain toString without locale grouping, so 1234 shows as "1234". The
        // distance, duration and weight values are formatted with the injected locale.
        updateState {
            it.copy(
                inFlight = false,
                isRefreshing = false,
                accountStatusItems = accountStatus,
                badges = user.badges,
                bonusMinutesCount = user.bonusTotal,
                deprecatedBonusMinutesCount = user.deprecatedBonusTotal,
                endOfYear = endOfYear,
                statisticsTrips = user.tripCount.toString(),
                statisticsTotalDistance = user.distanceGlobalCounter.displayDistance(locale, 1),
                statisticsAverageTripDuration = user.tripAverageDuration.displayHoursAndMinutes(locale),
                statisticsLongestTrip = user.tripLongestDistance.displayDistance(locale, 1),
                statisticsSavedCo2 = user.globalSavedCarbonDioxide.displayWeight(locale, 1),
            )
        }
    }

    /**
     * One-shot navigation requests sent through sendEvent; navigateToEvent maps each one to a
     * destination.
     */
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
