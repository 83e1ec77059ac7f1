/*
 * Three required strings: first name, last name and title.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Name(
    val firstName: String,
    val lastName: String,
    val title: String,
)
