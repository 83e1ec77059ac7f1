/*
 * Supplies one of two fixed error messages lazily, as a function with no arguments: kind 0 yields
 * the context-mismatch text and any other kind yields the unsupported-brand text.
 */
package app.search.provider

import kotlin.jvm.internal.Lambda

class DataProviderMessage(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> "Registered data provider contexts are not the same"
        else -> "CoreQueryType.BRAND is not supported"
    }

    companion object {
        @JvmField
        val NotSameMessage = DataProviderMessage(0, 0)

        @JvmField
        val UnsupportedMessage = DataProviderMessage(0, 1)
    }
}
