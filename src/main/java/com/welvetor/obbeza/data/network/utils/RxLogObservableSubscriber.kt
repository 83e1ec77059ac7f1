/*
 * Logs each DisposableObserver callback through Timber under the tag with an underscore prefix;
 * the class is open, so a subclass that overrides a callback must call super to keep its log line.
 */
package com.welvetor.obbeza.data.network.utils

import io.reactivex.observers.DisposableObserver

import timber.log.Timber

open class RxLogObservableSubscriber<T : Any>(var tag: String) : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        Timber.tag("_$tag").e("onError with :$e")
    }

    override fun onComplete() {
        Timber.tag("_$tag").i("onComplete")
    }

    override fun onNext(t: T) {
        Timber.tag("_$tag").i("onNext with : $t")
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("_$tag").i("onStart")
    }
}
