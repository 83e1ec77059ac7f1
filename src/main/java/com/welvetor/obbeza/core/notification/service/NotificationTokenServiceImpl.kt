/*
 * Turns Firebase's task-based token lookup into a suspending call by resuming the coroutine from
 * the task's listeners.
 */
package com.welvetor.obbeza.core.notification.service

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NotificationTokenServiceImpl @Inject constructor() : NotificationTokenService {
    /**
     * Failure and cancellation both resume with an empty token, so callers receive no task
     * exception and cannot tell these two cases apart.
     */
    override suspend fun getToken(): String = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(continuation::resume)
            .addOnFailureListener { continuation.resume("") }
            .addOnCanceledListener { continuation.resume("") }
    }
}
