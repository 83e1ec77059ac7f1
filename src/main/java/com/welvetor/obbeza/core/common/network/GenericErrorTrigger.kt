/*
 * Lets any caller raise one of three app-wide failure kinds, which observers receive through
 * onGenericError.
 */
package com.welvetor.obbeza.core.common.network

import androidx.lifecycle.LiveData

interface GenericErrorTrigger {
    sealed interface ErrorType {
        data object NoConnectivity : ErrorType
        data object ServerError : ErrorType
        data object MustDisconnect : ErrorType
    }

    fun trigger(errorType: ErrorType)

    val onGenericError: LiveData<ErrorType>
}
