/*
 * Collects a bike number in a card holding a single-line outlined text field and a full-width
 * button, and hands the typed text to onValidate. The text lives in local remembered state that
 * starts empty. The keyboard's Done action and the button both clear focus and call onValidate
 * only for non-blank text. The button is also disabled while the text is blank. A focus requester
 * attached to the field asks for focus once, on first composition, so the field is ready without a
 * tap.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.welvetor.obbeza.core.ui.theme.bikeNumberFieldCornerRadius
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.paddingBetween
import com.welvetor.obbeza.core.ui.theme.paddingChip
import com.welvetor.obbeza.core.ui.theme.paddingLarge
import com.welvetor.obbeza.core.ui.theme.reportItemBackgroundColor
import com.welvetor.obbeza.feature.report.R

/**
 * Input field for the bike number.
 *
 * @param onValidate Callback with the typed number when the user validates
 */


@Composable
fun BikeNumberField(
    modifier: Modifier = Modifier,
    onValidate: (String) -> Unit
) {
    // The state is kept inside this composable and not hoisted, so the parent sees the value only
    // through onValidate. remember keeps it across recompositions but not across configuration
    // changes.
    var bikeNumber by remember { mutableStateOf("") }
    // clearFocus() drops focus from the field, which also hides
    // the soft keyboard.
    val focusManager = LocalFocusManager.current
    // It is remembered so the same requester stays attached to the field through the
    // focusRequester modifier. requestFocus only works on a requester that is attached to a node.
    val focusRequester = remember { FocusRequester() }

    // Automatic focus request when the screen launches
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the composable enters composition. That happens
        // after the field and its modifier are in place, so the request has a target.
        focusRequester.requestFocus()
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bikeNumberFieldCornerRadius),
        colors = CardDefaults.cardColors(containerColor = reportItemBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
    ) {
        Column(modifier = Modifier.padding(paddingBetween)) {
            // Input field
            OutlinedTextField(
                value = bikeNumber,
                onValueChange = { bikeNumber = it },
                label = { Text(stringResource(R.string.report_step1_question)) },
                placeholder = { Text(stringResource(R.string.report_step1_placeholder)) },
                modifier = Modifier
                    .fillMaxWidth().focusRequester(focusRequester),
                shape = RoundedCornerShape(CornerSize(paddingChip / 2)),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (bikeNumber.isNotBlank()) onValidate(bikeNumber)
                }),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant,
                    focusedContainerColor = MaterialTheme.colorScheme.surface,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surface
                )
            )

            Spacer(modifier = Modifier.height(paddingLarge))

            // Validate button
            Button(
                onClick = {
                    if (bikeNumber.isNotBlank()) {
                        // Focus is cleared before the callback runs, so the keyboard hides before
                        // onValidate acts. On this path a blank value does nothing at all, whereas
                        // the Done action clears focus even when the text is blank.
                        focusManager.clearFocus()
                        // The text is passed exactly as typed, without trimming. For example, " 42
                        // " is not blank, so it is sent as " 42 ".
                        onValidate(bikeNumber)
                    }
                },
                enabled = bikeNumber.isNotBlank(),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.report_step1_validate))
            }
        }
    }
}
