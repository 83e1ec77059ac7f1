/*
 * Preview that renders MyAccountContent from PreviewProvider's test state, with canPay false, a
 * plain Modifier and handlers that do nothing for navigation, tracking, alerts and term links.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ChangeUnlockMeansPreview() {
    MyAccountContent(
        state = PreviewProvider.provideTestMyAccountState(),
        canPay = false,
        onNavigationTriggered = {},
        onTracking = {},
        onAlertDismissed = {},
        onTermLinkClicked = {},
        onAlertPrimaryActionClicked = {},
        modifier = Modifier,
    )
}
