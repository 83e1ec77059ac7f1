/*
 * Extends the Compose ClickableNode so that its semantics carry a toggleable state (on, off or
 * indeterminate). All constructor arguments go to ClickableNode unchanged, and the state is set on
 * the node after construction.
 */
package clickable.nodes

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

class ToggleableClickableNode(
    interactionSource: MutableInteractionSource,
    indication: IndicationNodeFactory?,
    enabled: Boolean,
    focusable: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource,
    indication,
    enabled,
    focusable,
    onClickLabel,
    role,
    onClick
)


{
    /**
     * Has no default, so it must be assigned before semantics are applied; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toggleableState: ToggleableState

    /**
     * Copies the current state into the semantics each time they are built.
     */
    override fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.toggleableState = toggleableState
    }
}
