/*
 * Shows a message dialog whose only button closes it, built on CustomDialog with no confirm
 * action.
 */
package com.welvetor.obbeza.core.ui.component.dialog

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R

@Composable
fun CloseableDialog(
    title: String? = "",
    message: String,
    onDismiss: () -> Unit,
    closeText: String? = stringResource(id = R.string.commonclose),
    @DrawableRes icon: Int? = null,
) {
    // A null closeText leaves no buttons, so back press or an outside tap is then the only way to
    // dismiss.
    CustomDialog(
        title = title,
        message = message,
        onDismiss = onDismiss,
        onConfirm = null,
        dismissText = closeText,
        icon = icon,
    )
}
