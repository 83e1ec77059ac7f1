/*
 * Immutable snapshot of the contact form screen: identity fields, the message, a three-level
 * category, subcategory and item selection with an error flag for each field, two loading flags
 * and a one-shot success event. The view model replaces it through copy on every change.
 */
package com.welvetor.obbeza.contact.presentation

import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.util.SingleEvent

data class ContactState(
    val user: User? = null,
    val email: String = "",
    val lastName: String = "",
    val firstName: String = "",
    @StringRes val emailErrorMessage: Int? = null,
    val customerId: String? = null,
    val message: String = "",
    val isMessageError: Boolean = false,
    val contactCategories: List<ContactCategory> = emptyList(),
    val selectedCategory: ContactCategory? = null,
    val selectedSubCategory: ContactSubCategory? = null,
    val selectedItem: ContactItem? = null,
    val isCategoryError: Boolean = false,
    val isSubCategoryError: Boolean = false,
    val isItemError: Boolean = false,
    val showSuccessDialog: SingleEvent = SingleEvent(),
    val inFlightSend: Boolean = false,
    val inFlight: Boolean = false,
) {
    /**
     * These body properties are computed when each instance is built, so every copy recomputes
     * them. Because they sit outside the primary constructor, they are left out of equals and
     * copy.
     */
    val hasError: Boolean = isCategoryError || isSubCategoryError || isItemError || isMessageError || emailErrorMessage != null
    val isConnected: Boolean = user != null
}
