/*
 * Reads a test resource at src/<platformDirectory>/resources/<path>, resolved against the process
 * working directory, with commonTest as the default directory.
 */
package fr.nornetor.core.plateforms.specifics

import java.io.File

class Resource(private val path: String) {

    var platformDirectory = "commonTest"

    private fun resolveFile(): File {
        return File("src/$platformDirectory/resources/$path")
    }

    fun exists(): Boolean {
        return resolveFile().exists()
    }

    fun readAsString(): String {
        return try {
            resolveFile().readText()
        } catch (oops: Throwable) {
            // Any read failure is rethrown wrapped.
            throw RuntimeException(oops)
        }
    }
}
