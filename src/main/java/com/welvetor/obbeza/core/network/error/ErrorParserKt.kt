/*
 * Turns an HTTP error response body into an ErrorTypeFromErrorBody. It maps four known errorCode
 * strings and falls back to Other for a missing body, an unknown code or unreadable JSON.
 */
package com.welvetor.obbeza.core.network.error

import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.ResponseBody

fun parseErrorBody(errorBody: ResponseBody?): ErrorTypeFromErrorBody =
    if (errorBody == null) {
        ErrorTypeFromErrorBody.Other
    } else {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ErrorResponse::class.java)
        try {
            // string() reads and consumes the body, so it can be parsed only once; for example
            // {"errorCode":"ERR26"} yields LoginAlreadyExists.
            val errorResponse = jsonAdapter.fromJson(errorBody.string())
            when (errorResponse?.errorCode) {
                "ERR15" -> ErrorTypeFromErrorBody.UnknownUser
                "ERR26" -> ErrorTypeFromErrorBody.LoginAlreadyExists
                "ERR91" -> ErrorTypeFromErrorBody.PasswordAlreadyUsed
                "ERR135" -> ErrorTypeFromErrorBody.MaxFavoriteStationReached
                else -> ErrorTypeFromErrorBody.Other
            }
        } catch (jsonError: IOException) {
            ErrorTypeFromErrorBody.Other
        } catch (jsonError: JsonDataException) {
            ErrorTypeFromErrorBody.Other
        }
    }
