/*
 * Fetches the payment method of the current session and reports it through a callback. execute
 * builds a web-service listener and opens a session with the stored access token. It then asks
 * that session for the current payment method. On success the result goes straight to onSuccess.
 * On failure an Exception is created, recorded in Crashlytics and passed to onFailure.
 */
package com.welvetor.obbeza.views.tunnel.details.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvetor.obbeza.core.data.DataManager
import com.welvetor.obbeza.core.data.WSManager

import fr.jalterix.corelibrary.data.payments.PaymentMethod
import fr.jalterix.corelibrary.utils.AppError
import fr.jalterix.wslibrary.core.webService.ApiListener

class GetPaymentMethodUseCase {
    interface OnGetResultCallback {
        fun onSuccess(paymentMethod: PaymentMethod)
        fun onFailure(throwable: Throwable)
    }

    fun execute(callback: GetPaymentMethodUseCase.OnGetResultCallback) {
        val listener = object : ApiListener.OnGetCurrentPaymentMethodListener {
            override fun onGetCurrentPaymentMethod(
                listener: ApiListener.OnGetCurrentPaymentMethodListener,
                paymentMethod: PaymentMethod
            ) {
                callback.onSuccess(paymentMethod)
            }

            override fun onGetException(
                listener: ApiListener.OnGetExceptionListener,
                error: AppError,
                wrongToken: Boolean
            ) {
                // The wrongToken flag only picks the message text; the AppError details are not
                // copied into the exception.
                val exception = if (wrongToken) {
                    Exception("Cannot retrieve payment method, invalid token")
                } else {
                    Exception("Cannot retrieve offers")
                }
                FirebaseCrashlytics.getInstance().recordException(exception)
                callback.onFailure(exception)
            }
        }
        // The session is built on each call from the token held at that moment.
        val apiWSCaller = WSManager.getWsLib().getSession(DataManager.getInstance().accessToken)
        apiWSCaller.getCurrentPaymentMethod(listener)
    }
}
