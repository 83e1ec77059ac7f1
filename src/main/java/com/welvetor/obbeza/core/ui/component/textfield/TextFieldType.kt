/*
 * Chooses how RoundedTextField masks input and which keyboard it requests.
 */
package com.welvetor.obbeza.core.ui.component.textfield

sealed interface TextFieldType {
    data object Email : TextFieldType
    data object Password : TextFieldType
    data class PhoneNumber(val mask: String, val maskNumber: Char) : TextFieldType
}
