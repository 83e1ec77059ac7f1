/*
 * Failure kinds of the force-update service, each turned into a ForceUpdateException with a fixed
 * message so callers can throw one value per case.
 */
package com.welvetor.obbeza.feature.forceupdate.service.model

enum class ForceUpdateError {
    PROVIDER_NOT_SET,
    DATA_NOT_SET,
    DECODING_ERROR,
    DATA_PROVIDER_ERROR
}

fun ForceUpdateError.toException(): ForceUpdateException {
    // The when has no else branch, so a new enum case will not compile until it gets its own
    // message here.
    return when (this) {
        ForceUpdateError.PROVIDER_NOT_SET -> ForceUpdateException("A provider must be set to perform this action.")
        ForceUpdateError.DATA_NOT_SET -> ForceUpdateException("A data model must be retrieved before performing this action.")
        ForceUpdateError.DECODING_ERROR -> ForceUpdateException("Error while decoding data.")
        ForceUpdateError.DATA_PROVIDER_ERROR -> ForceUpdateException("Error coming from the data provider.")
    }
}
