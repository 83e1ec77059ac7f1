// Stand-in for Firebase In-App Messaging (not served here): no campaign is shown; triggered events
// are kept in memory, in order.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    private val events = mutableListOf<String>()

    val triggeredEvents: List<String>
        get() = synchronized(events) { events.toList() }

    fun triggerEvent(eventName: String) {
        synchronized(events) { events += eventName }
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
