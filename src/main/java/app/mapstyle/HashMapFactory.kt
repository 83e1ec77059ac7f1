/*
 * Supplies a new, empty HashMap each time it is invoked as a no-argument function.
 */
package app.mapstyle

object HashMapFactory : () -> HashMap<Any?, Any?> {
    override fun invoke(): HashMap<Any?, Any?> = hashMapOf()
}
