/*
 * Throwable helpers that add and list suppressed exceptions through IMPLEMENTATIONS, expose the
 * stack trace array and render the printed stack trace as a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.SinceKotlin
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin(version = "1.1")
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable) {
    // Adding a throwable as suppressed to itself is ignored.
    if (this === exception) { return }
    IMPLEMENTATIONS.addSuppressed(this, exception)
}

val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

@SinceKotlin(version = "1.4")
val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)

@SinceKotlin(version = "1.4")
fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushes so all printed text reaches the StringWriter before it is read.
    printWriter.flush()
    return stringWriter.toString()
}
