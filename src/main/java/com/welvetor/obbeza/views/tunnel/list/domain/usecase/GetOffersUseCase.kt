/*
 * Fetches the offer list for the device locale from the web service library and reports it through
 * a two-method callback. Successes pass the list on, and any exception is recorded in Crashlytics
 * and surfaced as a generic failure.
 */
package com.welvetor.obbeza.views.tunnel.list.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.welvetor.obbeza.core.data.WSManager
import com.welvetor.obbeza.utils.CompatUtils

import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.utils.AppError
import fr.jalterix.wslibrary.core.webService.ApiListener

class GetOffersUseCase {

    interface OnGetResultCallback {
        fun onSuccess(offers: List<Offer>)
        fun onFailure(throwable: Throwable)
    }

    fun execute(callback: OnGetResultCallback) {
        // get offers from current locale
        WSManager.getWsLib().loadOffers(CompatUtils.getLocale(), object : ApiListener.OnGetOffersListener {
            override fun onGetOffers(
                asyncTask: ApiListener.OnGetOffersListener?,
                offers: MutableList<Offer>?,
            ) {
                // A null list from the service is reported as success with an empty list, so
                // callers never see null and cannot tell it apart from an empty response.
                callback.onSuccess(offers ?: emptyList())
            }

            override fun onGetException(asyncTask: ApiListener.OnGetExceptionListener?, error: AppError?, isStatusKO: Boolean) {
                // The AppError and isStatusKO values are not passed on; every failure reaches
                // Crashlytics and the caller as the same exception with a fixed message.
                val exception = Exception("Cannot retrieve offers")
                FirebaseCrashlytics.getInstance().recordException(exception)
                callback.onFailure(exception)
            }
        })
    }
}
