package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.IconTextButton
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleMedium

/**
 * Shows the user name with an edit button beside it. Clicking the button only calls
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
        // SpaceBetween spreads leftover width between all children, spacers included, so the name
        // stays at the start and the button at the end.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            SpacerSmall()
            Text(
                text = userName,
                style = titleMedium ,
                modifier = Modifier.padding(start = marginPage),
            )

            SpacerMedium()

            IconTextButton(
                icon = R.drawable.edit,
                iconContentDescription = "Modify account",
                text = "Modifier",
                textStyle = titleMedium,
                rightComponent = true,
                onClick = onModifyClicked
            )
        }
    }
}
