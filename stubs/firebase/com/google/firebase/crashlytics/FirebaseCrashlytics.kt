// Stand-in for Firebase Crashlytics (not served here): nothing is sent; recorded exceptions are
// kept in memory, in order.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val exceptions = mutableListOf<Throwable>()

    val recordedExceptions: List<Throwable>
        get() = synchronized(exceptions) { exceptions.toList() }

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions += throwable }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
