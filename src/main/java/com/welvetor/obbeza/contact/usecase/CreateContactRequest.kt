package com.welvetor.obbeza.contact.usecase

import com.welvetor.obbeza.feature.crc.service.api.dto.ContactRequestDto
import javax.inject.Inject

/**
 * Every request built here has its origin fixed to "MOBA", which callers cannot override.
 * customerId may be null; other fields pass through unchanged.
 */
class CreateContactRequest @Inject constructor() {
    operator fun invoke(
        firstName: String,
        name: String,
        email: String,
        category: String,
        subCategory: String,
        specificCase: String,
        customerId: String?,
        description: String,
    ): ContactRequestDto {
        return ContactRequestDto(
            firstName = firstName,
            name = name,
            email = email,
            type = category,
            subCategory = subCategory,
            specificCase = specificCase,
            customerId = customerId,
            description = description,
            origin = "MOBA"
        )
    }
}
