/*
 * Converts each DataProviderError into a DataProviderException with a fixed, human-readable
 * message, so callers can place the error in a Result.failure. The when expression covers every
 * enum constant without an else branch. Adding a constant to DataProviderError therefore fails
 * compilation here until it gets a message.
 */
@file:JvmName("DataProviderErrorKt")

package com.welvetor.obbeza.feature.remoteconfig.service

fun DataProviderError.toException(): DataProviderException {
    return when (this) {
        DataProviderError.PROVIDER_NOT_SET -> {
            DataProviderException(
                message = "A provider must be set to perform this action.",
            )
        }
        DataProviderError.DATA_COULD_NOT_BE_FETCHED -> {
            DataProviderException(
                message = "Data could not be fetched",
            )
        }
        // RemoteConfigServiceFirebase returns this case when the string read for a key is empty,
        // which includes a key with no value.
        DataProviderError.DATA_IS_EMPTY -> {
            DataProviderException(
                message = "Data came back empty. You might want to check if your key is correct.",
            )
        }
        DataProviderError.UNKNOWN -> {
            DataProviderException(
                message = "Unknown error.",
            )
        }
    }
}
