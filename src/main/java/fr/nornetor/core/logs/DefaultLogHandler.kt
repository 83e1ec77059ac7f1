package fr.nornetor.core.logs

/**
 * Prints each message on the standard output.
 */
class DefaultLogHandler : LogHandler {
    override fun log(message: String) {
        println(message)
    }
}
