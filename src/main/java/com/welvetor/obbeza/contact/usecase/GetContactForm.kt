/*
 * Fetches the contact form's categories from CrcService and maps the outcome to this class's own
 * Result. Categories that need a subscription are removed when the user isn't connected.
 */
package com.welvetor.obbeza.contact.usecase

import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.feature.crc.service.CrcService
import javax.inject.Inject

class GetContactForm @Inject constructor(
    private val crcService: CrcService,
) {
    sealed interface Result {
        data class Success(
            val contactCategories: List<ContactCategory>,
        ) : Result

        data object Error : Result
    }

    internal suspend fun execute(isConnected: Boolean): Result {
        return when (val result = crcService.getContactForm()) {
            CrcService.ContactFormResult.Error -> Result.Error
            is CrcService.ContactFormResult.Success -> {
                // Categories that need a subscription are only offered to connected users
                val contactCategories = result.contactCategories.filter {
                    // For example, needSubscription=true with isConnected=false gives !(true &&
                    // true) = false, so the category is dropped; every other combination keeps it.
                    !(it.needSubscription && !isConnected)
                }

                Result.Success(contactCategories)
            }
        }
    }
}
