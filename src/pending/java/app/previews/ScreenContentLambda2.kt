/*
 * Draws one of four card layouts inside a caller's Column, picked by the integer kind. Every
 * layout shows the same label text and wires the same onAction callback to its one tappable
 * element. Content is an extension on ColumnScope, so it can only be called inside a Column's
 * content, and its children join that column's vertical flow. Kind 0 is an icon row with a value
 * at the end, 1 is a centred message with a finish button, 2 is a credentials row, and all other
 * values give a personal information row.
 */
package app.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight

/**
 * All three values are read-only and are read again on each composition, so showing a different
 * layout or label needs a new instance.
 */
class ScreenContentLambda2(
    val kind: Int,
    val label: String,
    val onAction: () -> Unit
) {
    /**
     * Passes 3, which lies outside 0..2, so an instance built without a kind always renders the
     * personal information branch.
     */
    constructor(label: String, onAction: () -> Unit) : this(3, label, onAction)

    @Composable
    fun ColumnScope.Content() {
        // Each integer matches exactly one branch, so branch order does not change the result;
        // negative values such as -1 also fall into the first branch.
        when (kind) {
            // Any kind other than 0, 1 and 2 shows the personal information card
            !in 0..2 -> {
                Text(text = stringResource(id = ResourceIds.string.personnal_informations), style = typography.titleSmall)
                SpacerRegularPlus()

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(drawableId = ResourceIds.drawable.user2_rounded_blue)
                    SpacerSmall()
                    // weight(1f) gives this text only the width left after the image, spacers and
                    // button are measured, so a long label is cut to one line with an ellipsis
                    // instead of pushing the button out of the row.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = label,
                        style = typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    SpacerSmall()
                    // The button height comes from smallRoundedButtonHeight, which matches the
                    // button in the kind 2 row.
                    Cta(text = stringResource(id = ResourceIds.string.modify_button), onClick = onAction, height = smallRoundedButtonHeight)
                }
            }
            2 -> {
                Text(text = stringResource(id = ResourceIds.string.identifier_and_password), style = typography.titleSmall)
                SpacerRegularPlus()

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(drawableId = ResourceIds.drawable.lock_rounded_blue)
                    SpacerSmall()

                    // The weighted Column stacks the label over the hidden password line, and both
                    // share the row's remaining width.
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = label,
                            style = typography.bodySmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )

                        // This line is a fixed resource string and never uses label, so the real
                        // password value is not shown here.
                        Text(
                            text = stringResource(id = ResourceIds.string.hidden_password),
                            style = typography.bodySmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    SpacerSmall()
                    Cta(text = stringResource(id = ResourceIds.string.modify_button), onClick = onAction, height = smallRoundedButtonHeight)
                }
            }
            1 -> {
                Filler()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = marginPage, vertical = 0.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = stringResource(id = ResourceIds.string.send_email_description_1) + " " + label,
                        style = defaultTextStyleBold
                    )

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = stringResource(id = ResourceIds.string.send_email_description_2),
                        style = defaultTextStyleLight
                    )
                }

                Filler()
                SpacerLarge()

                // enable is always true, so this finish button is never shown disabled by this
                // code.
                Cta(
                    modifier = Modifier.padding(horizontal = marginPage, vertical = 0.dp),
                    text = stringResource(id = ResourceIds.string.finish),
                    enable = true,
                    onClick = onAction
                )

                SpacerLarge()
            }
            0 -> {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(drawableId = ResourceIds.drawable.leaf_large)
                    SpacerRegular()
                    Text(text = stringResource(id = ResourceIds.string.co2_saved), style = lightSmallStyle)
                    SpacerSmall()
                    // In kind 0 the small info image is the only element that calls onAction.
                    Image(drawableId = ResourceIds.drawable.info_small, size = iconSizeMedium, onClick = onAction)

                    Filler()

                    // No maxLines is set, so unlike the other branches a long label here can wrap
                    // onto more lines.
                    Text(
                        text = label,
                        style = typography.titleMedium,
                    )

                    SpacerRegular()
                }
            }
        }
    }
}
