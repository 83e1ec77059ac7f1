/*
 * Builds the item list for a civility dropdown as a composable lambda. When it runs inside the
 * dropdown's column, it emits one item per Civility value, labeled with that value's localized
 * string.
 */
package app.subscription.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.component.item.CustomDropdownItem
import com.welvetor.obbeza.feature.modifyuser.util.toDisplayedStringId

@Composable
internal fun CivilityDropdownContent(
    onCivilityChange: (Civility) -> Unit,
    civilityState: MutableState<Civility>
): @Composable (ColumnScope.() -> Unit) {
    return {
        Civility.entries.forEach { civility ->
            CustomDropdownItem(
                stringResource(civility.toDisplayedStringId())
            ) {
                // Choosing an item first tells the caller, then writes the shared state, so the
                // dropdown's shown value follows the choice.
                onCivilityChange(civility)
                civilityState.value = civility
            }
        }
    }
}
