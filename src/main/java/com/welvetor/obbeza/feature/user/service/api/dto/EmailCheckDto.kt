/*
 * Holds three required strings for an email check; otp is read and written under the JSON key
 * "code".
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EmailCheckDto(

    public val email:String,

    @Json(name = "code")
    public val otp: String,

    public val crossed:String

    )
