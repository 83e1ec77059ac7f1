/*
 * Abstraction for getting the device's push messaging token from a coroutine.
 */
package com.welvetor.obbeza.core.notification.service

interface NotificationTokenService {
    suspend fun getToken(): String
}
