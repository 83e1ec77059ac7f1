/*
 * Renders step three inside the shared Scaffold and picks either a free-text description form or a
 * docking-id form based on the selected subcategory. Both forms take the CTA-enabled and in-flight
 * flags from state and report edits and next clicks as actions. Back presses are left to the
 * caller.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun SellaRelStep3Screen(
    state: SellaRelStep3State,
    onBackPressed: () -> Unit,
    action: (SellaRelStep3Action) -> Unit
) {
    Scaffold(
        title = stringResource(R.string.anomaly_station),
        onBackPressed = onBackPressed
    ) {
        // A null subcategory counts as not other, so the docking form is the default branch.
        val isOther = state.selectedSubCategory?.isOther == true

        if (isOther) {
            AnomalyOtherForm(
                description = state.description,
                ctaEnabled = state.isCtaEnabled,
                isLoading = state.inFlight,
                onDescriptionChanged = { action(SellaRelStep3Action.OnDescriptionChanged(it)) },
                onNextClicked = { action(SellaRelStep3Action.OnNextClicked) }
            )
        } else {
            AnomalyDockingForm(
                dockingId = state.dockingId,
                ctaEnabled = state.isCtaEnabled,
                isLoading = state.inFlight,
                onDockingIdChanged = { action(SellaRelStep3Action.OnDockingIdChanged(it)) },
                onNextClicked = { action(SellaRelStep3Action.OnNextClicked) }
            )
        }
    }
}

/**
 * Uses the default state: the subcategory is null, so it shows the docking form with an empty id
 * and a disabled CTA.
 */
@Preview(showBackground = true)
@Composable
fun Preview() = AppTheme(content = {
    SellaRelStep3Screen(
        state = SellaRelStep3State(),
        onBackPressed = {}
    ) {}
})
