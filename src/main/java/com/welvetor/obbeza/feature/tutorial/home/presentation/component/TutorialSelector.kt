/*
 * Draws one tappable category chip: a rounded, shadowed bar holding a coloured dot and a one-line
 * title. The caller owns the selection state. The chip only reads `selected` to pick the dot
 * colour and reports taps through `onClicked`, so the highlight changes only when the caller flips
 * `selected` and recomposes. Sizes, colours and spacing come from theme values, except the dot
 * diameter defined here.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.secondaryScreenBackground
import com.welvetor.obbeza.core.ui.theme.selectedTutorialCategoryColor
import com.welvetor.obbeza.core.ui.theme.textFieldElevation
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.unSelectedTutorialCategoryColor

/**
 * Diameter of the selection dot; being public and top-level, it can be read from anywhere in the
 * package.
 */
val circleSize = 40.dp

@Composable
fun TutorialSelector(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
    onClicked: () -> Unit,
) {
    // Modifier order matters here: `shadow` with a nonzero elevation also clips what follows, so
    // the background placed after it gets the rounded corners. The caller's modifier comes first,
    // so its size and padding apply to the whole chip.
    Box(
        modifier
            .clickable {
                onClicked()
            }
            .shadow(
                elevation = textFieldElevation,
                shape = RoundedCornerShape(roundedButtonCornerRadius)
            )
            .height(roundedButtonHeight)
            .background(color = secondaryScreenBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // Filling the height lets CenterVertically centre the dot and title within the fixed
        // button height.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = marginTiny, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only this dot shows selection; the bar keeps the same background either way.
            Box(
                modifier = Modifier
                    .size(circleSize)
                    .clip(CircleShape)
                    .background(
                        if (selected)
                            selectedTutorialCategoryColor
                        else
                            unSelectedTutorialCategoryColor
                    )
            )
            SpacerSmall()

            // A long title is cut to one line ending in an ellipsis rather than making the chip
            // taller.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodySmall,
            )
            SpacerSmaller()

        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        TutorialSelector(
            title = "title",
            selected = false,
            onClicked = { }
        )
    }
}
