/*
 * Extends the Compose ClickableNode with a mutable selected flag and publishes it as the selected
 * semantics property. All constructor arguments go to ClickableNode unchanged, and callers set
 * selected after construction.
 */
package clickable.nodes

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectableClickableNode(
    interactionSource : MutableInteractionSource,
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
     * Starts false, so a new node reports not selected.
     */
    var selected: Boolean = false

    /**
     * Writes the flag's current value each time semantics are built.
     */
    override fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
