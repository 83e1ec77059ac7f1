/*
 * Draws a text input with rounded corners at a fixed height, and picks its masking, keyboard and
 * border look from a few flags. The caller owns the text: value comes in and each edit goes back
 * out through onTextChanged, so the field shows nothing new until the caller passes the updated
 * value back in. An optional TextFieldType chooses both the visual transformation and the keyboard
 * type. Whether onDone is given decides if the keyboard offers Done or Next.
 */
package com.welvetor.obbeza.core.ui.component.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneNumberVisualTransformation
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.errorColor
import com.welvetor.obbeza.core.ui.theme.placeholderTextFieldStyle
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textEditIconColor
import com.welvetor.obbeza.core.ui.theme.textEditIdleColor
import com.welvetor.obbeza.core.ui.theme.textFieldElevation

/**
 * Leaving type null gives plain text with no masking and a text keyboard; testTag is applied to
 * the inner field even when left empty.
 */
@Composable
fun RoundedTextField(
    modifier: Modifier = Modifier,
    testTag: String = "",
    value: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    textStyle: TextStyle = defaultTextStyle,
    isError: Boolean = false,
    type: TextFieldType? = null,
    trailingIcon: @Composable() (() -> Unit)? = null,
    leadingIcon: @Composable() (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    capitalizeSentences: Boolean = true,
    hasShadow: Boolean = true,
    singleLine: Boolean = true,
) {
    // The outer Box sets the height and the frame, so the shadow or border uses the same corner
    // radius as the inner field's shape.
    Box(
        modifier =
            modifier
                .height(roundedButtonHeight)
                .then(
                    if (hasShadow) {
                        // With hasShadow on, the elevation shadow alone outlines the field and no
                        // border is drawn.
                        Modifier
                            .shadow(
                                elevation = textFieldElevation,
                                shape = RoundedCornerShape(roundedButtonCornerRadius),
                            )
                    } else {
                        // Without a shadow, a 1 dp border in the icon color keeps the field's edge
                        // visible.
                        Modifier
                            .border(
                                width = 1.dp,
                                color = textEditIconColor,
                                shape = RoundedCornerShape(roundedButtonCornerRadius),
                            )
                    },
                ),
    ) {
        // The outline colors are set to the container color unless isError is true, so the outline
        // only stands out in the error color, and focused and unfocused states otherwise look the
        // same.
        OutlinedTextField(
            value = value,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            placeholder = {
                Text(
                    text = placeholder,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = placeholderTextFieldStyle,
                )
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            shape = RoundedCornerShape(roundedButtonCornerRadius),
            visualTransformation = when (type) {
                // Password is a singleton compared by equality, while PhoneNumber carries data and
                // needs an is check, which also smart-casts type so mask and maskNumber can be
                // read; Email falls to None and shows its text as typed.
                TextFieldType.Password -> PasswordVisualTransformation()
                is TextFieldType.PhoneNumber ->
                    PhoneNumberVisualTransformation(
                        type.mask,
                        type.maskNumber,
                    )

                else -> VisualTransformation.None
            },
            colors =
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = textEditIdleColor,
                unfocusedContainerColor = textEditIdleColor,
                disabledContainerColor = textEditIdleColor,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedBorderColor = if (isError) errorColor else textEditIdleColor,
                unfocusedBorderColor = if (isError) errorColor else textEditIdleColor,
                focusedLabelColor = MaterialTheme.colorScheme.secondary,
            ),
            keyboardOptions =
            KeyboardOptions(
                capitalization = if (capitalizeSentences && type != TextFieldType.Email) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
                keyboardType = when (type) {
                    is TextFieldType.Password -> KeyboardType.Password
                    is TextFieldType.PhoneNumber -> KeyboardType.Phone
                    // Email also turns off sentence capitalization above, even when
                    // capitalizeSentences is true. With no onDone the IME shows Next, and since
                    // only an onDone handler is set, pressing Next runs the keyboard's default
                    // action, which in Compose moves focus onward.
                    TextFieldType.Email -> KeyboardType.Email
                    else -> KeyboardType.Text
                },
                imeAction = if (onDone == null) ImeAction.Next else ImeAction.Done,
            ),
            keyboardActions =
            KeyboardActions(
                onDone = {
                    onDone?.invoke()
                },
            ),
            singleLine = singleLine,
        )
    }
}
