/*
 * Shows a modal bottom sheet that lists countries for a phone-number field and reports the one the
 * user picks. The list comes from a Hilt-provided CountryBottomSheetViewModel whose flowState is
 * collected with lifecycle awareness, so the sheet redraws whenever that state emits. Tapping a
 * row passes the country to onSelectCountry and then calls onDismiss. The drag handle's close
 * button and an outside dismissal call onDismiss alone.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomDragHandle
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.theme.bottomSheetBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onSelectCountry: (country: Country) -> Unit
) {
    val countryBottomSheetViewModel = hiltViewModel<CountryBottomSheetViewModel>()
    val countryBottomSheetState by countryBottomSheetViewModel.flowState.collectAsStateWithLifecycle()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = bottomSheetBackgroundColor,
        dragHandle = {
            CustomDragHandle(showClose = true, onCloseClicked = onDismiss)
        },
        content = {
            LazyColumn {
                // Rows follow the order of countryList, and an empty list leaves only the drag
                // handle visible.
                items(countryBottomSheetState.countryList) { country ->
                    CountryItem(
                        onSelect = {
                            onSelectCountry(country)
                            onDismiss()
                        },
                        countryItem = country
                    )
                }
            }
        }
    )
}
