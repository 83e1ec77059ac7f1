/*
 * Lays out the upgrade outcome in one padded, top-aligned column. A large spacer comes first, then
 * one branch picked from the Tristate, then a Filler and a call to action shared by every branch.
 * The screen keeps no state of its own: the result comes in as a parameter, and navigation is left
 * to the caller's onCtaClicked.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleHuge

/**
 * The thanks texts once the upgrade was taken, a technical error when it failed, and a progress
 * indicator while it is sent.
 */
@Composable
internal fun UpgradeSuccessScreen(upgradeResult: Tristate, onCtaClicked: () -> Unit) {

    Column(
        modifier = Modifier
            .padding(marginPage),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        SpacerLarge()

        // UNKNOWN is checked first and NO second, so the final else covers YES and any other value
        // Tristate may have.
        if (upgradeResult == Tristate.UNKNOWN) {
            CircularProgress()
        } else if (upgradeResult == Tristate.NO) {
            Text(
                text = stringResource(id = R.string.technical_error),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = titleHuge,
            )
        } else {

        Text(
            text = stringResource(id = R.string.thanks_label),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = titleHuge,
        )

        SpacerMedium()

        // Unlike the titles, this text has no fillMaxWidth, so it sits at the column's start edge
        // and centres its lines only within its own width.
        Text(
            text = stringResource(id = R.string.upgrade_success_msg1_label),
            textAlign = TextAlign.Center,
            style = defaultTextStyle,
        )

        SpacerMedium()

        Text(
            text = stringResource(id = R.string.upgrade_success_msg2_label),
            textAlign = TextAlign.Center,
            style = defaultTextStyle,
        )
        }

        Filler()

        Cta(
            text = stringResource(id = R.string.go_back_home_message),
            enabled = true,
            onClick = onCtaClicked,
        )
    }
}


@Preview(
    locale = "fr",
    showBackground = true,
)
@Composable
internal fun Preview() {
    AppTheme {
        // The preview renders only the success branch, with a no-op callback, in the French
        // locale.
        UpgradeSuccessScreen(
            upgradeResult = Tristate.YES,
            onCtaClicked = {},
        )
    }
}
