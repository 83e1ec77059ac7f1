/*
 * Preview that renders MyLoginAndPassword at full width with a sample login and a modify handler
 * that does nothing.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MyLoginAndPasswordPreview() {
    MyLoginAndPassword(
        modifier = Modifier.fillMaxWidth(),
        login = "AddSharp",
        onModifyClicked = {},
    )
}
