package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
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
 * Shows the user name with a modify button beside it. Clicking the button only calls
 * onModifyClicked, so the caller decides what happens next.
 */
@Composable
fun PersonalInformation (
    modifier: Modifier = Modifier,
    userName: String,
    onModifyClicked: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(text = stringResource(id = R.string.personnal_informations), style = typography.titleSmall)
        SpacerRegularPlus()
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(imageRes = R.drawable.user2_rounded_blue)
            SpacerSmall()
            // Weight 1f gives the name all width left after the icon and button, so a long name is
            // ellipsized on one line and never pushes the Cta out of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = userName,
                style = typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            SpacerSmall()
            Cta(text = stringResource(id = R.string.modify_button), onClick = onModifyClicked, height = smallRoundedButtonHeight)
        }
    }
}
