/*
 * Opens the map options dialog whenever HomeState carries a one-time request for it. Visibility is
 * kept in remembered local state, so the dialog stays open until it is dismissed.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.obbeza.screens.MapOptionsDialogContent
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState

@Composable
fun MapOptionsDialog(
    state: HomeState,
    action: (HomeAction) -> Unit,
) {
    val dialogVisible = remember { mutableStateOf(false) }

    // getAndReset runs during composition; once it returns true, the dialog stays visible even
    // though the flag reads false on later passes.
    if (state.showMapOptionsDialog.getAndReset()) {
        dialogVisible.value = true
    }

    if (dialogVisible.value) {
        Dialog(
            onDismissRequest = { dialogVisible.value = false },
        ) {
            MapOptionsDialogContent(dialogVisible, state, action)
        }
    }
}
