/*
 * Lays out the content of a call-to-action button as one vertically centred row: padding, an
 * optional drawable icon followed by a small spacer, the text, then padding again. The same
 * contentPadding is applied on both sides, so the content sits between equal gaps.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle

class CtaContent(
    private val contentPadding: Dp,
    private val icon: Int?,
    private val enabled: Boolean,
    private val textColor: Color,
    private val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // When the bits masked by 0x11 read exactly 16 and the composer allows it, the row is not
        // rebuilt and skipToGroupEnd keeps the previous content.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    471808209,
                    flags,
                    -1,
                    "com.welvetor.obbeza.core.ui.component.button.Cta.<anonymous>.<anonymous> (Cta.kt:82)"
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // For example, with contentPadding 16 dp and an icon, the row reads 16 dp, icon,
                // small spacer, text, 16 dp.
                Spacer(Modifier.width(contentPadding))
                // The icon is copied to a local so the null check below smart-casts it to Int for
                // drawableRes.
                val iconRes = icon
                // With a null icon no image and no small spacer are shown; the empty group
                // keeps the group structure matching the other branch.
                if (iconRes == null) {
                    composer.startReplaceGroup(-194751283)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-191103389)
                    Image(drawableRes = iconRes)
                    SpacerSmall()
                    composer.endReplaceGroup()
                }
                // The displayed string comes from text; when enabled is false the colour is
                // Unspecified, leaving it to the style.
                Text(
                    text = text,
                    color = if (enabled) textColor else Color.Unspecified,
                    textAlign = TextAlign.Center,
                    style = defaultTextStyle,
                )
                Spacer(Modifier.width(contentPadding))
            }
            // Ends the trace section opened above; the start and end calls are guarded by the same
            // check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
