/*
 * Preview that renders CommunicationPreferences at full width, bound to the userInformation of
 * PreviewProvider's shared test state.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CommunicationPreferencesPreview() {
    // The !! throws if the test state has a null userInformation, and the preview then fails to
    // render.
    val userInformation = PreviewProvider.provideTestMyAccountState().userInformation!!
    CommunicationPreferences(
        modifier = Modifier.fillMaxWidth(),
        dataBinding = userInformation,
        onClickDetails = {},
    )
}
