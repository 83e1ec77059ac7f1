/*
 * Default ExceptionHandler that only prints the throwable's stack trace to standard error.
 */
package fr.nornetor.core.exceptions

internal class DefaultExceptionHandler : ExceptionHandler {
  override fun handle(e: Throwable) {
    e.printStackTrace()
  }
}
