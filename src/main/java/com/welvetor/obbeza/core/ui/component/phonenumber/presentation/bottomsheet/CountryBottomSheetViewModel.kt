/*
 * Fetches the country list when the view model is constructed and stores it in its state,
 * replacing the default countryList of CountryBottomSheetState.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet

import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetAllCountries
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CountryBottomSheetViewModel @Inject constructor(
    val getAllCountries: GetAllCountries
) :
    BaseViewModel<CountryBottomSheetState, Unit>(
        initialState = CountryBottomSheetState()
    ) {

    init {
        updateState {
            // Runs once per instance; later reads of state get this stored list.
            copy(countryList = getAllCountries())
        }
    }

}
