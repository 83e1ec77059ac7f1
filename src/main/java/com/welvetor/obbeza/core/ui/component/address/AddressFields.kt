/*
 * Renders a stateless address form: every shown value comes from the caller, and edits go back
 * only through callbacks. The main address line, zip code and city cannot be typed into; focusing
 * or tapping them calls onAddressClicked so the caller can supply those values another way. Only
 * the two additional lines forward typed text. Each field sits under a label from string
 * resources, with smaller spacing inside a group and regular spacing between groups.
 */
package com.welvetor.obbeza.core.ui.component.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.RoundedTextField
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBrightLight
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun AddressFields(
    modifier: Modifier = Modifier,
    address1: String,
    address2: String,
    address3: String,
    zipCode: String,
    city: String,
    onAddressClicked: () -> Unit,
    onAddress2Typed: (String) -> Unit,
    onAddress3Typed: (String) -> Unit,
    onClearAddressClicked: () -> Unit
) {
    // Read during composition so the focus listener below can drop focus from the main address
    // field.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.address),
            style = typography.bodySmall
        )
        SpacerSmaller()
        // Any new text this field reports is discarded and turned into onClearAddressClicked, so
        // the shown text stays address1 until the caller passes a new one.
        ClearableRoundedTextField(
            value = address1,
            modifier = Modifier.onFocusChanged {
                // Gaining focus opens the address selection and then drops focus at once, so the
                // field never stays focused to take typing; the focus loss from clearFocus also
                // reaches this listener but fails the isFocused check, so onAddressClicked fires
                // once per focus.
                if (it.isFocused) {
                    onAddressClicked.invoke()
                    focusManager.clearFocus()
                }
            },
            placeholder = stringResource(id = R.string.address),
            onValueChanged = { onClearAddressClicked() }
        )
        SpacerRegular()
        Text(
            text = stringResource(id = R.string.additional_address_1),
            style = typography.bodySmall
        )
        SpacerSmaller()
        // The field shows address2, so the caller must pass the value from onAddress2Typed back in
        // for typed text to appear.
        ClearableRoundedTextField(
            value = address2,
            placeholder = stringResource(id = R.string.additional_address_1),
            onValueChanged = { onAddress2Typed(it) },
        )
        SpacerRegular()
        Text(
            text = stringResource(id = R.string.additional_address_2),
            style = typography.bodySmall
        )
        SpacerSmaller()
        ClearableRoundedTextField(
            value = address3,
            placeholder = stringResource(id = R.string.additional_address_2),
            onValueChanged = { onAddress3Typed(it) },
        )
        SpacerRegular()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the row width left after the spacer, giving zip code and city
            // half each.
            Column(modifier = Modifier.weight(0.5f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = R.string.zipTextfield),
                    style = typography.bodySmall
                )
                SpacerSmaller()
                // Not typed into: tapping opens the address selection
                RoundedTextField(
                    modifier = Modifier.clickable(onClick = { onAddressClicked() }),
                    value = zipCode,
                    enabled = false,
                    placeholder = stringResource(
                        id = R.string.zipTextfield
                    ),
                    onTextChanged = {},
                    textStyle = defaultTextStyleBrightLight
                )
            }
            SpacerRegular()
            Column(modifier = Modifier.weight(0.5f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(id = R.string.cityTextfield),
                    style = typography.bodySmall
                )
                SpacerSmaller()
                // Like the zip field, it is disabled with text changes dropped, so city changes
                // only when the caller passes a new value, and a tap calls onAddressClicked.
                RoundedTextField(
                    modifier = Modifier.clickable(onClick = { onAddressClicked() }),
                    value = city,
                    enabled = false,
                    placeholder = stringResource(id = R.string.cityTextfield),
                    onTextChanged = {},
                    textStyle = defaultTextStyleBrightLight
                )
            }
        }
    }
}
