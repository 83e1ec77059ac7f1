/*
 * Holds the countries the country bottom sheet lists, empty by default.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country

data class CountryBottomSheetState(val countryList: List<Country> = emptyList())
