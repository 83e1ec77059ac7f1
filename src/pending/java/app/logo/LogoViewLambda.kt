/*
 * Provides two shared function instances: VIEW_FACTORY builds a LogoViewImpl from the Context it
 * receives, and SETTINGS_CONFIGURER ignores its argument and returns Unit.
 */
package app.logo

import android.content.Context
import com.mapbox.maps.plugin.logo.LogoViewImpl

/**
 * The private constructor means only the two companion instances exist.
 */
internal class LogoViewLambda private constructor(private val type: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (type) {
        0 -> LogoViewImpl(value as Context)
        // Empty logo settings block.
        else -> Unit
    }
    companion object {
        val VIEW_FACTORY = LogoViewLambda(0)
        val SETTINGS_CONFIGURER = LogoViewLambda(1)
    }
}
