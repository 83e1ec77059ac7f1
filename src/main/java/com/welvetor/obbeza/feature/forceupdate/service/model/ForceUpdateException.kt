/*
 * Exception holding only a message; equal messages make instances equal.
 */
package com.welvetor.obbeza.feature.forceupdate.service.model

data class ForceUpdateException(override val message: String) : Exception(message)
