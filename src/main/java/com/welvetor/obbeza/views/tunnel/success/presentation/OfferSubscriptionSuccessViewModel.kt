/*
 * Base view model keeping the success screen's user in LiveData.
 */
package com.welvetor.obbeza.views.tunnel.success.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.jalterix.corelibrary.data.user.User

abstract class OfferSubscriptionSuccessViewModel : ViewModel(), IOfferSubscriptionSuccessContract.ViewModel {

    protected val userLiveData = MutableLiveData<User>()

    override var user: User?
        get() = userLiveData.value
        set(value) {
            // Posting applies later on the main thread, so reading user right after setting it can
            // still return the old value.
            userLiveData.postValue(value)
        }
}
