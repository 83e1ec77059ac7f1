/*
 * Exception type carried in the failure results of remote config lookups.
 */
package com.welvetor.obbeza.feature.remoteconfig.service

/**
 * Being a data class, two instances with the same message are equal.
 */
data class DataProviderException(override val message: String) : Exception(message)
