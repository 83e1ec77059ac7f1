/*
 * Shows the account-deletion confirmation as a column with an uppercased title near the top and a
 * finish button below a Filler. A back handler makes system back run the same callback as the
 * button instead of the default back navigation.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess

import androidx.activity.compose.BackHandler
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
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleBigger
import java.util.Locale

@Composable
fun DeleteAccountSuccessScreen(
    onBackToHomePage: () -> Unit,
) {
    // System back is intercepted here, so every exit from this screen goes through
    // onBackToHomePage rather than the default pop.
    BackHandler { onBackToHomePage() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SpacerHuge()
        // The title is uppercased with the device's default locale, so casing follows that
        // locale's rules; for example, Turkish maps i to a dotted capital.
        Text(
            text = stringResource(id = R.string.delete_account_confirmation_title).uppercase(Locale.getDefault()),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = marginPage),
            style = titleBigger,
        )
        Filler()
        // The button uses the same callback as the back handler, so both exits behave alike.
        Cta(
            text = stringResource(id = R.string.finish),
            fillMaxWidth = true,
            onClick = onBackToHomePage,
            horizontalPadding = marginPage,
        )
        SpacerLarge()
    }
}

/**
 * This design-time preview passes a no-op callback.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        DeleteAccountSuccessScreen(onBackToHomePage = {})
    }
}
