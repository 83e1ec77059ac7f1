/*
 * The same three required name strings as Name, with title declared first.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameDto(
    val title: String,
    val firstName: String,
    val lastName: String
)
