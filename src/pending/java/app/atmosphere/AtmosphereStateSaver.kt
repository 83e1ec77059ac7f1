/*
 * Captures an AtmosphereState's property map in a Holder that AtmosphereStateRestorer can turn
 * back into a state; the SaverScope is never read.
 */
package app.atmosphere

import androidx.compose.runtime.saveable.SaverScope
import com.mapbox.maps.extension.compose.style.atmosphere.generated.AtmosphereState
import kotlin.jvm.internal.Lambda

class AtmosphereStateSaver(arity: Int) :
    Lambda<AtmosphereState.Holder>(arity),
    Function2<SaverScope, AtmosphereState, AtmosphereState.Holder> {
    /**
     * The properties are read through the state's generated accessor.
     */
    override fun invoke(scope: SaverScope, state: AtmosphereState): AtmosphereState.Holder =
        AtmosphereState.Holder(AtmosphereState.`_access$getProperties`(state))

    companion object {
        @JvmField
        val INSTANCE = AtmosphereStateSaver(2)
    }
}
