/*
 * Draws a rounded dialog card that stacks an optional icon, an optional uppercase title, a message
 * and a right-aligned row of text buttons. Parameters flow straight into the composables. The only
 * interaction is the two click handlers, which send taps back to the caller. The action button
 * appears only when actionText is non-null, while the dismiss button is always shown and always
 * calls dismissCallback.
 */
package app.animation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.dialogBackgroundColor
import com.welvetor.obbeza.core.ui.theme.dialogCornerRadius
import com.welvetor.obbeza.core.ui.theme.marginDialog
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.typography
import java.util.Locale

/**
 * actionCallback defaults to null, so a caller can pass actionText alone: the text still renders
 * and a tap on it invokes nothing.
 */
@Composable
fun CustomDialogContent(
    @DrawableRes iconRes: Int?,
    title: String,
    message: String,
    actionText: String?,
    actionCallback: (() -> Unit)? = null,
    dismissText: String,
    dismissCallback: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(dialogCornerRadius),
        color = dialogBackgroundColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(marginDialog),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is emitted only for a non-null resource id, and it gets an empty content
            // description.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = ""
                )
            }
            // An empty title is skipped entirely. Uppercasing with Locale.ROOT keeps the result
            // independent of the device locale, so the Turkish rules for dotted and dotless i do
            // not apply.
            if (title.isNotEmpty()) {
                Text(
                    text = title.uppercase(Locale.ROOT),
                    style = typography.titleSmall,
                    textAlign = TextAlign.Start
                )
            }
            // This spacer is emitted even when both icon and title are absent, so the message
            // never sits flush against the top padding.
            SpacerRegular()
            Text(
                text = message,
                style = typography.bodySmall,
                textAlign = TextAlign.Start
            )
            SpacerRegular()
            // Aligning the row to End overrides the Column's Start alignment for this child only.
            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                if (actionText != null) {
                    Text(
                        text = actionText,
                        modifier = Modifier.clickable {
                            actionCallback?.invoke()
                        },
                        color = blue500,
                        style = defaultTextStyle
                    )
                }
                // Because clickable comes before padding, the start gap counts as part of the
                // dismiss tap area. That gap is still applied when no action button precedes this
                // text.
                Text(
                    text = dismissText,
                    modifier = Modifier
                        .clickable {
                            dismissCallback()
                        }
                        .padding(start = marginRegular),
                    color = blue500,
                    style = defaultTextStyle
                )
            }
        }
    }
}
