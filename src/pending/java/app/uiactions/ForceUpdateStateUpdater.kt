/*
 * Refreshes the force-update screen state from the service's current model, copying its
 * fallback-retirement flag into isNearRetirementDeadline.
 */
package app.uiactions

import com.welvetor.obbeza.feature.forceupdate.model.ForceUpdateModel
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel

internal fun ForceUpdateStateUpdater(
    forceUpdateViewModel: ForceUpdateViewModel
) {
    val forceUpdateModel: ForceUpdateModel = forceUpdateViewModel.forceUpdateService.observeModel.value
    // A null state stays null through state?.copy, and the dialog flag is OR'ed, so this update
    // never turns it back from true to false.
    forceUpdateViewModel.updateState { state ->
        state?.copy(
            isNearRetirementDeadline = forceUpdateModel.isFallbackBeingRetired,
            hasShownForceUpdateDialogWithRetirementWarning = state.hasShownForceUpdateDialogWithRetirementWarning || forceUpdateViewModel.forceUpdateService.isFallbackBeingRetired()
        )
    }
}
