/*
 * Produces one of two fixed messages on invoke: kind 0 gives a generic error, any other kind the
 * empty-periods message.
 */
package app.openhours

class MessageLambda(private val kind: Int) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Error!"
            else -> "CoreOpenHours type is SCHEDULED, but periods is empty"
        }
    }

    companion object {
        val errorLambda = MessageLambda(0)
        val emptyPeriodsLambda = MessageLambda(1)
    }
}
