/*
 * Satisfies Logger through injection with no dependencies, so any logging routed through it
 * produces no output.
 */
package com.welvetor.obbeza.core.common.logger

import javax.inject.Inject

// No-op logger: every call is ignored.
class LoggerImpl @Inject constructor(): Logger {
    override fun d(message: String?) {
    }

    override fun e(message: String?) {
    }

    override fun i(message: String?) {
    }

    override fun w(message: String?) {
    }

    /**
     * Overrides cannot redeclare defaults, so this inherits the null message default from Logger.
     */
    override fun d(t: Throwable, message: String?) {
    }

    override fun e(t: Throwable, message: String?) {
    }

    override fun i(t: Throwable, message: String?) {
    }

    override fun w(t: Throwable, message: String?) {
    }
}
