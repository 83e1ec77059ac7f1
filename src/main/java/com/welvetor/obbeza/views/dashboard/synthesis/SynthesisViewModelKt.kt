/*
 * Keeps the synthesis screen's user in LiveData, so observers see each change, and setting it is
 * allowed from any thread.
 */
package com.welvetor.obbeza.views.dashboard.synthesis

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import fr.jalterix.corelibrary.data.user.User

abstract class SynthesisViewModelKt(app: Application) : AndroidViewModel(app), ISynthesisContract.ViewModel {
    protected val userLiveData = MutableLiveData<User?>()

    /**
     * The setter posts the value to the main thread, so a read right after a set may still return
     * the previous user.
     */
    override var user: User?
        get() = userLiveData.value
        set(value) { userLiveData.postValue(value) }
}
