/*
 * Writes a callback argument into a MutableState. The kind chosen at construction decides how the
 * argument is read and which value type the state is cast to. Kinds 0, 1 and 9 clear a Boolean
 * flag, while 2, 3 and any unlisted kind set it. The remaining kinds store an Int, a layout size,
 * root bounds, a list, display text, an error type or a selection, or pass the state to a text
 * context menu helper.
 */
package app.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger

private class StateUpdateCallback(
    private val kind: Int,
    private val state: MutableState<*>,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(updated: Any?) {
        // The state casts are unchecked because of type erasure. A kind paired with a state of
        // another value type therefore fails only when the stored value is later read, while a
        // wrong argument type fails its own cast at once.
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = false
            1 -> (state as MutableState<Boolean>).value = false
            2 -> (state as MutableState<Boolean>).value = true
            3 -> (state as MutableState<Boolean>).value = true
            4 -> (state as MutableState<Int>).value = updated as Int
            5 -> {
                // Kinds 5 and 6 both store the measured IntSize of the laid-out node.
                val coordinates = updated as LayoutCoordinates
                (state as MutableState<IntSize>).value = coordinates.size
            }
            6 -> (state as MutableState<IntSize>).value = (updated as LayoutCoordinates).size
            7 -> {
                val list = updated as List<*>
                (state as MutableState<List<*>>?)?.value = list
            }
            8 -> {
                // Stores the substituted text while the substitution is shown, otherwise the
                // original text.
                val value = updated as TextAnnotatedStringNode.TextSubstitutionValue
                (state as MutableState<AnnotatedString>).value =
                    if (value.isShowingSubstitution) value.substitution else value.original
            }
            9 -> (state as MutableState<Boolean>).value = false
            // Kinds 10, 11 and 14 write nothing here. They hand the state and the coordinates to
            // functions in the Compose text context menu packages.
            10 -> AndroidTextContextMenuToolbarProvider_androidKt.`_access$ProvidePlatformTextContextMenuToolbar$lambda$3`(
                state as MutableState<Rect?>,
                updated as LayoutCoordinates
            )
            11 -> PlatformDefaultTextContextMenuProviders_androidKt.`_access$ProvideBothDefaultProviders$lambda$4`(
                state as MutableState<LayoutCoordinates?>,
                updated as LayoutCoordinates
            )
            12 -> {
                // Stores the node's bounds measured relative to the root layout.
                val coordinates = updated as LayoutCoordinates
                (state as MutableState<Rect?>).value = coordinates.boundsInRoot()
            }
            13 -> {
                val type = updated as GenericErrorTrigger.ErrorType
                (state as MutableState<GenericErrorTrigger.ErrorType?>).value = type
            }
            14 -> BasicTextContextMenuProviderKt.`_access$ProvideBasicTextContextMenu$lambda$3`(
                state as MutableState<Rect?>,
                updated as LayoutCoordinates
            )
            // A null argument is accepted and clears the stored selection.
            15 -> (state as MutableState<Selection?>).value = updated as Selection?
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
