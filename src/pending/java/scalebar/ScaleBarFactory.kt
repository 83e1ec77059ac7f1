/*
 * Holds three fixed function objects, one per variant, since the constructor is private. Variants
 * 0 and 2 take a ScaleBarSettings.Builder and return Unit, and variant 1 builds a ScaleBarImpl
 * from a Context.
 */
package scalebar

import android.content.Context
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarFactory private constructor(private val variant: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (variant) {
            0 -> {
                // The cast is the only use of the builder, and it throws ClassCastException for
                // any other argument.
                p1 as ScaleBarSettings.Builder
                Unit
            }
            1 -> (p1 as Context).let { ScaleBarImpl(it) }
            else -> {
                p1 as ScaleBarSettings.Builder
                Unit
            }
        }
    }

    companion object {
        val noOpSettings = ScaleBarFactory(0)
        val implFactory = ScaleBarFactory(1)
        val noOpSettingsDefault = ScaleBarFactory(2)
    }
}
