package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.feature.myaccount.R
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState

/**
 * This negative start offset shifts every CustomSwitch left by 6 dp.
 */
val SwitchOffsetStart = -6.dp
val SwitchOffsetEnd = 6.dp

/**
 * The switches hold no local state. Each shows its value from cgauPreferences and sends the new
 * value as an action, so a toggle only appears once the state is updated.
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
        Column {
            CustomSwitch(
                label = stringResource(R.string.cgau_checkbox),
                checked = state.cgauPreferences.generalConditions,
                onCheckedChange = { action(MyAccountAction.CheckGeneralUsageConditions(it)) },
            )
            CustomSwitch(
                label = stringResource(id = R.string.cgau_confidentiality_check),
                checked = state.cgauPreferences.confidentiality,
                onCheckedChange = { action(MyAccountAction.CheckConfidentiality(it)) },
            )
            CustomSwitch(
                label = stringResource(R.string.cgau_data_transfer),
                checked = state.cgauPreferences.dataTransfer,
                onCheckedChange = { action(MyAccountAction.CheckDataTransfer(it)) },
            )
        }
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
        state = checked,
        text = label,
        textViewFlex = 0.78f,
        thumbContent = { },
        onCheckedChange = { onCheckedChange(it) },
    )
}
