/*
 * Compares the old and new email and phone number and returns which dialog, if any, should follow.
 */
package com.welvetor.obbeza.feature.modifyuser.usecase

import com.welvetor.obbeza.common.model.phone.PhoneNumber
import javax.inject.Inject

class CheckDialogToShow @Inject constructor() {

    enum class Result {
        NONE,
        CANNOT_CHANGE_BOTH_EMAIL_AND_PHONE_NUMBER,
        CHANGE_EMAIL,
        CHANGE_PHONE_NUMBER,
    }

    /**
     * The check for both fields changing runs first, so it takes priority over the single-change
     * branches. For example, a new email with the same phone gives CHANGE_EMAIL, and both changed
     * gives CANNOT_CHANGE_BOTH_EMAIL_AND_PHONE_NUMBER. A phone change is judged by PhoneNumber's
     * equality.
     */
    operator fun invoke(
        oldEmail: String,
        newEmail: String,
        oldMobilePhoneNumber: PhoneNumber,
        newMobilePhoneNumber: PhoneNumber,
    ): Result {
        return if (newEmail != oldEmail && oldMobilePhoneNumber != newMobilePhoneNumber) {
            Result.CANNOT_CHANGE_BOTH_EMAIL_AND_PHONE_NUMBER
        } else if (newEmail != oldEmail) {
            Result.CHANGE_EMAIL
        } else if (oldMobilePhoneNumber != newMobilePhoneNumber) {
            Result.CHANGE_PHONE_NUMBER
        } else {
            Result.NONE
        }
    }
}
