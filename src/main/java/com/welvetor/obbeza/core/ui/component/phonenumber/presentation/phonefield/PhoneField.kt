/*
 * Shows a phone number input as a tappable country-code box beside a masked number field, with an
 * error line beneath when isError is set. Number and country both come from the caller; the digit
 * mask and placeholder are derived from the country and recomputed only when it changes, and each
 * edit is cut to the mask's digit count before onPhoneChanged.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.buildMaskFromCountry
import com.welvetor.obbeza.core.ui.component.phonenumber.util.emojiFlag
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getInternationalExampleWithoutPhoneCode
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedText
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.textFieldErrorTextStyle

@Composable
fun PhoneField(
    phoneNumber: String = "",
    country: Country,
    onPhoneChanged: (String) -> Unit,
    onCountryCodeClicked: () -> Unit,
    isError: Boolean = false,
    errorMessage: String = stringResource(R.string.phone_validation_invalid_phone_format)

) {
    // '0' must match the maskNumber and the count in the text field below, or the mask and the cut
    // length disagree.
    val mask = remember(country) { buildMaskFromCountry(country, '0') }
    // The placeholder is the country's international example without its calling code, recomputed
    // only when country changes.
    val hint = remember(country) { mutableStateOf(getInternationalExampleWithoutPhoneCode(country)) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights 1 and 2 split the width left after the spacer, giving the code box one third
            // and the number field two thirds.
            ClickableRoundedText(
                Modifier.weight(1f),
                "${country.emojiFlag} +${country.phoneCountryCode}",
                {
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                }
            ) {
                // Clears the number before opening the picker, so digits typed against the old
                // country's mask are not carried over to the next one.
                onPhoneChanged("")
                onCountryCodeClicked()
            }

            Spacer(modifier = Modifier.width(marginRegularPlus))

            // Input is cut to the number of '0' placeholders in the mask: a mask with ten zeros
            // turns an eleven-character paste into its first ten characters.
            ClearableRoundedTextField(
                modifier = Modifier.weight(2f),
                value = phoneNumber,
                placeholder = hint.value,
                isError = isError,
                textFieldType = TextFieldType.PhoneNumber(mask, maskNumber = '0'),
                onValueChanged = { onPhoneChanged(it.take(mask.count { char -> char == '0' })) }
            )
        }
        // Placed whether or not the error text shows, so the gap under the row does not depend on
        // isError.
        SpacerSmaller()
        if (isError) {
            Text(text = errorMessage, style = textFieldErrorTextStyle)
        }
    }
}
