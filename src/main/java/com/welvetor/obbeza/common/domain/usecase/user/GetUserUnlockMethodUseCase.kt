package com.welvetor.obbeza.common.domain.usecase.user

import com.welvetor.obbeza.common.domain.model.user.UnlockMethod
import fr.jalterix.corelibrary.data.user.CustomerDetails.AccessType
import fr.jalterix.corelibrary.data.user.User

/**
 * The user's unlock method, from the access type of the customer details; null while undefined.
 */
class GetUserUnlockMethodUseCase {

    fun execute(user: User): UnlockMethod? = when (user.customerDetails?.accessType) {
        AccessType.ACCESS_TYPE_CODE -> UnlockMethod.CODE
        AccessType.ACCESS_TYPE_CARD -> UnlockMethod.CARD
        AccessType.ACCESS_TYPE_NFC -> UnlockMethod.NFC
        else -> null
    }
}
