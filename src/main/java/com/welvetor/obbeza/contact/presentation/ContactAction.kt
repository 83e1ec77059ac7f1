/*
 * Models each user event of the contact form as one case of a sealed interface, so an exhaustive
 * when must handle every case. Edit events carry the new raw value, and selection events carry the
 * chosen item.
 */
package com.welvetor.obbeza.contact.presentation

import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory

sealed interface ContactAction {
    data object Init : ContactAction

    data class OnItemSelected(val item: ContactItem) : ContactAction

    data class OnFirstNameChanged(val firstName: String) : ContactAction

    data class OnLastNameChanged(val lastName: String) : ContactAction

    data class OnEmailChanged(val email: String) : ContactAction

    data class OnCategorySelected(val category: ContactCategory) : ContactAction

    data class OnSubCategorySelected(val subCategory: ContactSubCategory) : ContactAction

    data class OnMessageChanged(val message: String) : ContactAction

    data object OnSendClicked : ContactAction
}
