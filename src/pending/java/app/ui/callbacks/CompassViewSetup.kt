/*
 * Two shared function objects for setting up a compass view: FACTORY builds a CompassViewImpl from
 * a Context, while CONFIGURER accepts any argument and returns Unit.
 */
package app.ui.callbacks

import android.content.Context
import com.mapbox.maps.plugin.compass.CompassViewImpl

class CompassViewSetup(
    private val actionType: Int,
) : (Any?) -> Any? {
    companion object {
        @JvmField
        val FACTORY: (Any?) -> Any? = CompassViewSetup(0)
        @JvmField
        val CONFIGURER: (Any?) -> Any? = CompassViewSetup(1)
    }
    override fun invoke(p: Any?): Any {
        return when (actionType) {
            // The argument must be a Context; anything else makes the cast throw.
            0 -> CompassViewImpl(p as Context)
            // Empty settings block: the builder is left as it is.
            else -> Unit
        } as Any
    }
}
