package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData

/**
 * Wraps UnlockMeansCard in a full-width card. The pass from displayedUnlockData goes in as the
 * card parameter, and all four callbacks are forwarded unchanged.
 */
@Composable
fun ChangeUnlockMeans(
    modifier: Modifier = Modifier,
    displayedUnlockData: DisplayedUnlockData,
    onChangeUnlockMeanCtaClicked: () -> Unit,
    onTutorialCtaClicked: () -> Unit,
    onActivateNfcClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        UnlockMeansCard(
            smartphone = displayedUnlockData.smartphone,
            card = displayedUnlockData.pass,
            onChangeUnlockMeanCtaClicked = onChangeUnlockMeanCtaClicked,
            onTutorialCtaClicked = onTutorialCtaClicked,
            onActivateNfcClicked = onActivateNfcClicked,
            onCancelClicked = onCancelClicked,
        )
    }
}
