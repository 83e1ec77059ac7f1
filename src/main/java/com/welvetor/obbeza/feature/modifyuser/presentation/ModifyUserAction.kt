/*
 * Models each user event of the modify-user screen as one sealed type, so the compiler can check
 * that a when over it covers every case. Data classes carry the edited value and compare by
 * content, while data objects are payload-free signals such as clicks, dialog confirmations and
 * resend requests.
 */
package com.welvetor.obbeza.feature.modifyuser.presentation

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country

sealed interface ModifyUserAction {
    data class OnCountrySelected(val newCountry: Country) : ModifyUserAction
    data class OnPhoneChanged(val newPhoneNumber: String) : ModifyUserAction
    data class OnEmailChanged(val newEmail: String) : ModifyUserAction
    data class OnCivilitySelected(val civility: Civility) : ModifyUserAction
    data class OnFirstNameChanged(val newFirstName: String) : ModifyUserAction
    data class OnLastNameChanged(val newLastName: String) : ModifyUserAction
    data class OnDigitsTyped(val typedDigits: String) : ModifyUserAction
    /**
     * A chosen address arrives as a whole Address value, while the second and third address lines
     * below arrive as raw typed text.
     */
    data class OnAddressSelected(val foundAddress: Address) : ModifyUserAction
    data class OnAddress2Typed(val newAddress: String) : ModifyUserAction
    data class OnAddress3Typed(val newAddress: String) : ModifyUserAction
    /**
     * As data objects, these singletons get a readable toString and equality without needing any
     * fields.
     */
    data object OnCtaClicked : ModifyUserAction
    data object OnCheckEmailOptDialogConfirmedClicked : ModifyUserAction
    data object OnCheckPhoneNumberOptDialogConfirmedClicked : ModifyUserAction
    data object OnAddressClicked : ModifyUserAction
    data object OnClearAddressClicked : ModifyUserAction
    data object OnSendAgainOtpForEmailConfirmation : ModifyUserAction
    data object OnSendAgainOtpForPhoneConfirmation : ModifyUserAction
    data object Init : ModifyUserAction
}
