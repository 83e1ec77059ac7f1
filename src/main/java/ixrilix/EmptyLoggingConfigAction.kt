/*
 * A Logging.Config action that changes nothing, with one shared instance in DEFAULT.
 */
package ixrilix

import io.ktor.client.plugins.logging.Logging

class EmptyLoggingConfigAction : Function1<Logging.Config, Unit> {
    override fun invoke(config: Logging.Config) = Unit

    companion object {
        val DEFAULT = EmptyLoggingConfigAction()
    }
}
