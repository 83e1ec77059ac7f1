package fr.nornetor.core.logs

/**
 * Handler for log messages
 */
fun interface LogHandler {
    /**
     * As a fun interface, a lambda can be passed wherever a LogHandler is expected.
     */
    fun log(message: String)
}
