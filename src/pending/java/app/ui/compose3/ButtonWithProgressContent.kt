/*
 * Draws the label inside a button row and animates the change between its loading and idle looks.
 * While isLoading is true the text is empty and the minimum width is 10 dp; otherwise the label is
 * shown with a minimum width equal to the screen width in dp, read from LocalConfiguration. The
 * text colour follows enabled.
 */
package app.ui.compose3

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.textButtonColor
import com.welvetor.obbeza.core.ui.theme.textDisabledButtonColor

class ButtonWithProgressContent(
    private val label: String,
    private val isLoading: Boolean,
    private val enabled: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The body runs unless the bits masked by 0x11 read exactly 16 and the composer allows
        // skipping.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -78645919,
                    flags,
                    -1,
                    "com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress.<anonymous>.<anonymous> (ButtonWithProgress.kt:68)"
                )
            }
            val text = if (isLoading) "" else label
            val style = defaultTextStyle.copy(
                color = if (enabled) textButtonColor else textDisabledButtonColor,
            )
            // Size changes are eased over 800 ms, so switching isLoading resizes the text
            // gradually instead of jumping between the two minimum widths.
            val modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis = 800))
            val minWidth: Dp
            if (isLoading) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // branches apart; the loading branch reads nothing and leaves its group empty.
                composer.startReplaceGroup(1730704803)
                composer.endReplaceGroup()
                minWidth = 10.dp
            } else {
                composer.startReplaceGroup(1730706371)
                // For example, on a screen 411 dp wide the idle text gets a 411 dp minimum width.
                minWidth = composer.consume(LocalConfiguration).screenWidthDp.dp
                composer.endReplaceGroup()
            }
            Text(
                text = text,
                modifier = modifier.defaultMinSize(
                    minWidth = minWidth,
                ),
                textAlign = TextAlign.Center,
                style = style,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
