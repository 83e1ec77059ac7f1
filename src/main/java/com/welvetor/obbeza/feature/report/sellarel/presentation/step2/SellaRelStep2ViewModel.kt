/*
 * Drives the second step of a station report. On init it loads the station from the route and the
 * report category from the service, then records the user's sub category choice. On next, a plain
 * sub category is sent at once and leads to the success screen, while an "other" or docking choice
 * moves to step 3. State changes go through updateState, and navigation leaves as Events, which
 * the event collector turns into screen routes.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.navigation.reportSubCategoryNavMap
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellaRelStep2ViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val crcService: CrcService,
    private val sendAnomalyZalsaRio: SendAnomalyZalsaRio,
    private val logger: Logger,
) : BaseViewModel<SellaRelStep2State, SellaRelStep2ViewModel.Event>(
    SellaRelStep2State(),
) {
    /**
     * One-shot navigation signals; the collector acts on either only while a sub category is
     * selected.
     */
    sealed interface Event {
        data object GoToNextPage : Event
        data object GoToSuccessPage : Event
    }

    internal fun onAction(action: SellaRelStep2Action) {
        when (action) {
            SellaRelStep2Action.OnInit -> {
                // Route arguments fill the station first; the category is fetched for the
                // station-anomaly report type.
                val navRoute = getSavedData()
                updateState {
                    copy(
                        stationId = navRoute.stationId,
                        stationName = navRoute.stationName,
                    )
                }
                // On Error the category stays null and only a log line is written, so the screen
                // has no sub categories to offer.
                runCoroutineIO(
                    block = { crcService.getReportCategories(ReportType.SellaRel) },
                    onSuccess = { result ->
                        when (result) {
                            is CrcService.ReportResult.Success ->
                                updateState { copy(anomalyZalsaRioCategory = result.reportCategories) }
                            CrcService.ReportResult.Error -> logger.e("Error while loading the categories!")
                        }
                    },
                )
            }

            is SellaRelStep2Action.OnSubCategoryClicked -> {
                updateState { copy(selectedSubCategory = action.subCategory) }
            }

            SellaRelStep2Action.OnNextClicked -> {
                // Without a selection Next does nothing, which matches isCtaEnabled being false
                // then.
                val selectedSubCategory = currentState.selectedSubCategory ?: return
                // E.g. isOther = true or isDocking = true makes this false, so the report is not
                // sent here and step 3 opens instead.
                val sendImmediately =
                    selectedSubCategory.isOther.not() && selectedSubCategory.isDocking.not()

                if (sendImmediately) {
                    updateState { copy(inFlightSending = true, inFlight = false) }
                    // The station id is read from currentState when the block runs, while the sub
                    // category was captured above.
                    runCoroutineIO(
                        block = {
                            sendAnomalyZalsaRio.execute(
                                stationId = currentState.stationId,
                                subCategory = selectedSubCategory,
                            )
                        },
                        onSuccess = {
                            updateState { copy(inFlightSending = false, inFlight = false) }
                            when (it) {
                                SendAnomalyZalsaRio.Result.Success -> {
                                    sendEvent(Event.GoToSuccessPage)
                                }

                                // A failed send only logs; inFlightSending was already cleared, so
                                // the user stays on this step and can press Next again.
                                SendAnomalyZalsaRio.Result.Error -> {
                                    logger.e("Error while sending report!")
                                }
                            }
                        },
                    )
                } else {
                    sendEvent(Event.GoToNextPage)
                }
            }
        }
    }

    /**
     * Reads this screen's route back from the SavedStateHandle, passing reportSubCategoryNavMap as
     * the type map for decoding its arguments.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        operator fun invoke(): Screen.SellaRelStep2 {
            return savedStateHandle.toRoute<Screen.SellaRelStep2>(
                typeMap = reportSubCategoryNavMap,
            )
        }
    }
}
