package com.welvetor.obbeza.core.common.util

import javax.annotation.concurrent.ThreadSafe

/**
 * Thread-safe holder to receive a single event on a different thread.
 */
@ThreadSafe
class SingleEvent(mustBeSent: Boolean = false) {
    /**
     * Starts pending only when mustBeSent is true; nothing here sets it back to true, so each
     * instance delivers at most once.
     */
    private var pending: Boolean = mustBeSent

    /**
     * Returns the current state of pending delivery and resets it in one operation
     * (can be used in predicate method of filter function).
     *
     * @return true if event has not been delivered yet.
     */
    @Synchronized
    fun getAndReset(): Boolean =
        if (pending) {
            // Clearing within the same synchronized read means concurrent callers see true only
            // once.
            pending = false
            true
        } else {
            false
        }

    /**
     * Comparison method if this event equals to another one.
     */
    @Synchronized
    override fun equals(other: Any?): Boolean =
        if (other is SingleEvent && pending == other.pending) true else false

    /**
     * Hash code of this object that dependends only on the pending status of the event.
     */
    @Synchronized
    override fun hashCode(): Int {
        return pending.hashCode()
    }
}
