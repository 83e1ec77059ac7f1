/*
 * Keeps step 2's form state in BaseViewModel, starting empty. Each handler replaces one field
 * through updateState and copy, and the other field stays as it was.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DamagedBikeStep2ViewModel @Inject constructor() :
    BaseViewModel<DamagedBikeStep2State, Unit>(DamagedBikeStep2State()) {
    /**
     * Setting a description does not clear a chosen case, so both values reach step 3.
     */
    internal fun onDescriptionChanged(description: String) =
        updateState { copy(description = description) }

    internal fun onSelectedSpecificCase(specificCase: ReportSpecificCase) =
        updateState { copy(selectedSpecificCase = specificCase) }
}
