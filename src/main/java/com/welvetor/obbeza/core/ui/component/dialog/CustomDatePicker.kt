/*
 * Shows a Material 3 date picker dialog that reports the chosen date as epoch milliseconds to
 * onWantToConfirm. Cancel and any dismiss request both go to onWantToDismiss. When
 * pastOrPresentOnly is set, PastOrPresentSelectableDates limits which days can be picked;
 * otherwise every date is allowed.
 */
package com.welvetor.obbeza.core.ui.component.dialog

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import com.welvetor.obbeza.core.ui.util.PastOrPresentSelectableDates
import java.time.Instant

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePicker(
    onWantToDismiss: () -> Unit,
    onWantToConfirm: (Long) -> Unit,
    pastOrPresentOnly: Boolean = false,
) {
    // The current moment is preselected, so the picker opens with a date already chosen.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = Instant.now().toEpochMilli(),
        selectableDates = if (pastOrPresentOnly) {
            PastOrPresentSelectableDates
        } else {
            DatePickerDefaults.AllDates
        }
    )

    DatePickerDialog(
        onDismissRequest = onWantToDismiss,
        confirmButton = {
            TextButton(onClick = {
                onWantToConfirm(
                    checkNotNull(state.selectedDateMillis)
                )
            }) {
                Text(
                    text = "Ok",
                )
            }
        },
        dismissButton = {
            TextButton(onClick = { onWantToDismiss() }) {
                Text(
                    text = "Cancel",
                )
            }
        },
    ) {
        // With no headline and no mode toggle, input stays in calendar mode.
        DatePicker(
            state = state,
            headline = null,
            showModeToggle = false,
        )
    }
}
