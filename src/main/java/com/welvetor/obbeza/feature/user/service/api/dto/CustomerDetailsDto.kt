/*
 * Describes a customer for Moshi codegen. The name, contact and address DTOs and login, pinCode
 * and birthDate are non-nullable, while accessType, accessId and accumNfc may be null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDetailsDto(
    val name: NameDto,
    val login: String,
    val contactDetails: ContactDetailsDto,
    val address: AddressDto,
    val pinCode: String,
    val birthDate: String,
    val accessType: String?,
    val accessId: String?,
    val accumNfc: String?,
)
