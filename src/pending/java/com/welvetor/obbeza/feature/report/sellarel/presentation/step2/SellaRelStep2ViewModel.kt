package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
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
    sealed interface Event {
        data object GoToNextPage : Event
        data object GoToSuccessPage : Event
    }

    internal fun onAction(action: SellaRelStep2Action) {
        when (action) {
            SellaRelStep2Action.OnInit -> {
                // Route arguments fill the state first, so station data and a category are present
                // before the network check finishes.
                val navRoute = getSavedData()
                updateState {
                    copy(
                        anomalyZalsaRioCategory = navRoute.anomalyZalsaRioCategory?.toModel(),
                        stationId = navRoute.stationId,
                        stationName = navRoute.stationName.orEmpty(),
                    )
                }
                // If the CRC check reports stale data, fresh app data is fetched and saved;
                // otherwise the cached copy supplies the category.
                runCoroutineIO(
                    block = {
                        val isCrcUpToDate =
                            crcService.isCrcUpToDate().getOrThrow()

                        if (isCrcUpToDate.not()) {
                            crcService.getAppData().getOrThrow()
                                .also { appData ->
                                    crcService.saveAppData(appData)
                                    updateState {
                                        copy(anomalyZalsaRioCategory = appData.anomalyZalsaRioCategory)
                                    }
                                }
                        } else {
                            // This expects the cache to hold app data whenever the CRC is up to
                            // date; a null here throws.
                            val appData =
                                crcService.getAppDataFromCache()!!
                            updateState {
                                copy(anomalyZalsaRioCategory = appData.anomalyZalsaRioCategory)
                            }
                        }
                    },
                    onSuccess = {
                        val appData =
                            crcService.getAppDataFromCache()!!
                        updateState {
                            // The cache is read again once the request finishes, so the category
                            // that ends up shown is whatever the cache holds then.
                            copy(anomalyZalsaRioCategory = appData.anomalyZalsaRioCategory)
                        }
                    },
                )
            }

            is SellaRelStep2Action.OnSubCategoryClicked -> {
                updateState { copy(selectedSubCategory = action.subCategory) }
            }

            SellaRelStep2Action.OnNextClicked -> {
                // Nothing happens until a sub-category is chosen.
                val selectedSubCategory = currentState.selectedSubCategory ?: return
                // Other and docking sub-categories go on to step 3; any other sub-category is sent
                // straight from this screen.
                val sendImmediately =
                    selectedSubCategory.isOther.not() && selectedSubCategory.isDocking.not()

                if (sendImmediately) {
                    updateState { copy(inFlightSending = true, inFlight = false) }
                    runCoroutineIO(
                        block = {
                            sendAnomalyZalsaRio(
                                reportSubCategory = selectedSubCategory,
                            )
                        },
                        onSuccess = {
                            updateState { copy(inFlightSending = false, inFlight = false) }
                            when (it) {
                                SendAnomalyZalsaRio.Result.Success -> {
                                    sendEvent(Event.GoToSuccessPage)
                                }

                                // On error no event is sent; the user stays on this screen and
                                // only a log line is written.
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
     * Reads the typed Step2 route back from saved state; the type map is needed to decode the
     * route's custom argument types.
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
