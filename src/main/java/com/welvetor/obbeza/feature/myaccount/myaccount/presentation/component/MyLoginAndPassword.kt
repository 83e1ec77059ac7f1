/*
 * Renders a full-width card with a lock icon, the caller's login, a fixed masked-password line and
 * a modify button, all in one row under a title. The login is shown as given, while the password
 * line always comes from a string resource and never from a real value. The composable keeps no
 * state and forwards button taps to onModifyClicked.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * Shows the login and a hidden password. The button calls onModifyClicked.
 */
@Composable
fun MyLoginAndPassword(modifier: Modifier = Modifier, login: String, onModifyClicked: () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(text = stringResource(id = R.string.identifier_and_password), style = typography.titleSmall)
        SpacerRegularPlus()
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(imageRes = R.drawable.lock_rounded_blue)
            SpacerSmall()
            // Weighted so the two lines shrink instead of the Cta.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Both lines are capped at one line with an ellipsis, so a long login is shortened
                // rather than taking room from the button.
                Text(text = login, style = typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    text = stringResource(id = R.string.hidden_password),
                    style = typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Only the column carries a weight, so the button keeps its own width and this spacer
            // keeps it apart from the text.
            SpacerSmall()
            // horizontalPadding is not passed here, so the Cta default applies to this inline
            // button.
            Cta(text = stringResource(id = R.string.modify_button), onClick = onModifyClicked, height = smallRoundedButtonHeight)
        }
    }
}
