/*
 * Pushes each triggered error into a MutableLiveData exposed as the interface's LiveData.
 */
package com.welvetor.obbeza.core.common.network

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class GenericErrorTriggerImpl @Inject constructor() : GenericErrorTrigger {

    override val onGenericError: MutableLiveData<GenericErrorTrigger.ErrorType> = MutableLiveData()

    override fun trigger(errorType: GenericErrorTrigger.ErrorType) {
        // postValue can be called off the main thread; posts made before dispatch collapse to the
        // last one.
        onGenericError.postValue(errorType)
    }
}
