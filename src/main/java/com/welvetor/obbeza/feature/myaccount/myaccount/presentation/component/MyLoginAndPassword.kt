package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.defaultTextColor
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * Shows the login under a fixed French label. The button calls onModifyClicked, and its text is
 * also a fixed string rather than a resource.
 */
@Composable
fun MyLoginAndPassword(modifier: Modifier = Modifier, login: String, onModifyClicked: () -> Unit) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = "password icon",
                )
                SpacerMedium()
                // weight(1f) lets the label and login take the width left beside the icon and
                // button, so a long email wraps rather than pushing the button out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Adresse email :",
                        style = typography.bodySmall,
                        color = lightTextColor,
                    )
                    Text(
                        text = login,
                        style = typography.bodyMedium,
                        color = defaultTextColor,
                    )
                }
                SpacerSmall()
                OutlinedCta(
                    text = "Modifier",
                    onClick = onModifyClicked,
                )
            }
    }
}
