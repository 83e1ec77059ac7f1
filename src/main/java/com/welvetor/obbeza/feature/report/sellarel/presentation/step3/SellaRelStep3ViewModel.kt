/*
 * Holds the state of the third report step and turns UI actions into state updates and a
 * submission. OnInit decodes this screen's navigation route from the saved state and copies the
 * station and subcategory into state. The text-field actions keep the description and docking id
 * in state. OnNextClicked sends the current values through the anomaly use case. A successful send
 * emits GoToSuccessPage, which the navigation collector handles by reading the same state.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.report.navigation.reportSubCategoryNavMap
import com.welvetor.obbeza.feature.report.sellarel.usecase.SendAnomalyZalsaRio
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SellaRelStep3ViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val sendAnomalyZalsaRio: SendAnomalyZalsaRio,
    private val logger: Logger,
) : BaseViewModel<SellaRelStep3State, SellaRelStep3ViewModel.Event>(SellaRelStep3State()) {

    /**
     * One-off events for the screen; GoToSuccessPage is the only one.
     */
    sealed interface Event {
        data object GoToSuccessPage : Event
    }

    /**
     * Wraps route decoding, so the view model gets the typed step-3 route without handling
     * SavedStateHandle directly; reportSubCategoryNavMap is passed to toRoute to decode the
     * route's custom argument types.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        operator fun invoke(): Screen.SellaRelStep3 =
            savedStateHandle.toRoute<Screen.SellaRelStep3>(reportSubCategoryNavMap)
    }

    internal fun onAction(action: SellaRelStep3Action) {
        when (action) {
            SellaRelStep3Action.OnInit -> {
                // Fill the state from the navigation arguments of this screen
                val step = getSavedData()
                // The subcategory arrives in its navigation form and is converted to the model
                // form that the send use case takes.
                updateState {
                    copy(
                        stationId = step.stationId,
                        stationName = step.stationName,
                        selectedSubCategory = step.subCategory.toModel(),
                    )
                }
            }
            SellaRelStep3Action.OnNextClicked -> {
                // inFlight is raised before the send starts; in this code it is cleared only in
                // onSuccess.
                updateState { copy(inFlight = true) }
                // The send runs only when a subcategory has been loaded, because the use case
                // needs a non-null one.
                currentState.selectedSubCategory?.let { subCategory ->
                    runCoroutineIO(
                        block = {
                            sendAnomalyZalsaRio.execute(
                                stationId = currentState.stationId,
                                subCategory = subCategory,
                                description = currentState.description,
                                dockingId = currentState.dockingId,
                            )
                        },
                        onSuccess = { result ->
                            updateState { copy(inFlight = false) }
                            when (result) {
                                // A failed send is only logged: inFlight is already cleared and no
                                // event is emitted, so the screen stays on this step.
                                SendAnomalyZalsaRio.Result.Error -> logger.e("Error while sending report!")
                                // The view model does not navigate itself; the UI reacts to this
                                // event.
                                SendAnomalyZalsaRio.Result.Success -> sendEvent(Event.GoToSuccessPage)
                            }
                        },
                    )
                }
            }

            is SellaRelStep3Action.OnDescriptionChanged -> updateState {
                // Each change replaces the field in state, and OnNextClicked reads the latest
                // value through currentState when it sends.
                copy(description = action.description)
            }

            is SellaRelStep3Action.OnDockingIdChanged -> updateState {
                copy(dockingId = action.dockingId)
            }
        }
    }
}
