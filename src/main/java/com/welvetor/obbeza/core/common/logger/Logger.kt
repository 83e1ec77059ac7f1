/*
 * Declares a four-level logging contract; each level takes either a message or a throwable with an
 * optional message.
 */
package com.welvetor.obbeza.core.common.logger

interface Logger {
    fun d(message: String?)
    fun e(message: String?)
    fun i(message: String?)
    fun w(message: String?)

    fun d(t: Throwable, message: String? = null)
    fun e(t: Throwable, message: String? = null)
    fun i(t: Throwable, message: String? = null)
    fun w(t: Throwable, message: String? = null)
}
