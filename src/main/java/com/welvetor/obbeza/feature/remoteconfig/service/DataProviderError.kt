/*
 * Failure kinds for remote data lookups, each turned into an exception by toException.
 */
package com.welvetor.obbeza.feature.remoteconfig.service

enum class DataProviderError {
    PROVIDER_NOT_SET,
    DATA_COULD_NOT_BE_FETCHED,
    DATA_IS_EMPTY,
    UNKNOWN,
}
