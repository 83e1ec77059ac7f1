/*
 * Function object for error callbacks taking a source path, a target path and an exception.
 * Whichever kind it holds, invoking it rethrows the exception, so a call never returns.
 */
package app.lambdas2

import java.nio.file.Path

class RethrowingErrorHandler(val kind: Int) : (Path, Path, Exception) -> Nothing {

    companion object {

        val primary = RethrowingErrorHandler(0)
        val secondary = RethrowingErrorHandler(1)
    }

    override fun invoke(source: Path, target: Path, exception: Exception): Nothing {
        when (kind) {
            0 -> {
                throw exception
            }

            else -> {
                throw exception
            }
        }
    }
}
