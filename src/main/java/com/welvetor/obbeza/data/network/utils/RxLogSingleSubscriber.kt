/*
 * Logs each DisposableSingleObserver callback through Timber at error level, under the tag with an
 * underscore prefix; onSuccess writes an "onNext" message.
 */
package com.welvetor.obbeza.data.network.utils

import io.reactivex.observers.DisposableSingleObserver

import timber.log.Timber

class RxLogSingleSubscriber<T : Any>(var tag: String) : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {
        Timber.tag("_$tag").e("onNext with : $t")
    }

    override fun onError(e: Throwable) {
        Timber.tag("_$tag").e("onError with :$e")
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("_$tag").e("onStart")
    }
}
