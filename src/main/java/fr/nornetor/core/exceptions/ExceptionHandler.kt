/*
 * A single-method functional interface, so a handler can be passed as a lambda.
 */
package fr.nornetor.core.exceptions

fun interface ExceptionHandler {
  fun handle(e: Throwable)
}
