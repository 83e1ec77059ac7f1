package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import action.MyAccountScreenLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState

/**
 * This negative start offset shifts every CustomSwitch left by 6 dp.
 */
val SwitchOffsetStart = -6.dp
val SwitchOffsetEnd = 6.dp

/**
 * The switches hold no local state. Each shows its value from the state and sends the new value
 * as an action, so a toggle only appears once the state is updated.
 */
@Composable
fun CommunicationPreferences(
    modifier: Modifier = Modifier,
    state: MyAccountState,
    action: (MyAccountAction) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The card's content is the account screen's communication preferences block.
        MyAccountScreenLambda(state, action, 2)(this)
    }
}

/**
 * Shared by the three preference rows so their offset and text flex stay identical.
 */
@Composable
fun CustomSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    SwitchAndText(
        modifier = Modifier.offset(x = SwitchOffsetStart),
        checked = checked,
        text = label,
        onCheckedChanged = { onCheckedChange(it) },
    )
}
