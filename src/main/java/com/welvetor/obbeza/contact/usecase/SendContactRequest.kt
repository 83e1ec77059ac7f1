/*
 * Sends a contact request. CreateContactRequest builds the DTO from the caller's fields,
 * CrcService sends it, and the two send outcomes map one to one onto this class's Result.
 */
package com.welvetor.obbeza.contact.usecase

import com.welvetor.obbeza.feature.crc.service.CrcService
import javax.inject.Inject

class SendContactRequest @Inject constructor(
    private val createContactRequest: CreateContactRequest,
    private val crcService: CrcService,
) {
    enum class Result {
        Success,
        Error,
    }

    suspend operator fun invoke(
        firstName: String,
        name: String,
        email: String,
        category: String,
        subCategory: String,
        specificCase: String,
        customerId: String?,
        description: String,
    ): Result {
        val contactRequest = createContactRequest(
            firstName, name, email, category, subCategory, specificCase, customerId,
            description
        )
        // This when has no else branch, so if SendResult gains a case, this stops compiling until
        // the new case is mapped.
        return when (crcService.sendContactRequest(contactRequest)) {
            CrcService.SendResult.Error -> Result.Error
            CrcService.SendResult.Success -> Result.Success
        }
    }
}
