/*
 * Function object that returns a new, empty HashMap on every call.
 */
package app.map

internal object HashMapFactory : () -> HashMap<Any?, Any?> {
    override fun invoke(): HashMap<Any?, Any?> = HashMap()
}
