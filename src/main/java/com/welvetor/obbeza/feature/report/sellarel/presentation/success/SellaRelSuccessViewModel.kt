/*
 * Builds the success screen state from the navigation route that opened it. GetSavedData decodes
 * the Screen.SellaRelSuccess route from the SavedStateHandle. initialize then copies the route
 * fields into the state, turning a missing description or docking id into an empty string.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.report.navigation.reportSubCategoryNavMap
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellaRelSuccessViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
) : BaseViewModel<SellaRelSuccessState, Unit>(
    SellaRelSuccessState(),
) {

    fun initialize() {
        // This must run before the screen shows real data, because the constructor only sets
        // default state.
        val screen = getSavedData()
        updateState {
            copy(
                subCategory = screen.subCategory.toModel(),
                description = screen.description.orEmpty(),
                dockingId = screen.dockingId.orEmpty(),
                stationId = screen.stationId,
                stationName = screen.stationName,
            )
        }
    }

    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
    ) {
        /**
         * reportSubCategoryNavMap is passed as the type map so toRoute can decode the route's
         * sub-category argument type.
         */
        operator fun invoke(): Screen.SellaRelSuccess =
            savedStateHandle.toRoute<Screen.SellaRelSuccess>(reportSubCategoryNavMap)
    }
}
