/*
 * Draws a two-row route: a start icon and start text above an end icon and end text. A short
 * dashed vertical line under the start icon leads down to the end row. Both texts share one style
 * and top padding, and both icons share one square size.
 */
package com.welvetor.obbeza.feature.trip.presentation.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.iconSizeSmall
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus

/**
 * Dash pattern: 15 px drawn, then a 15 px gap, with a phase of -4 shifting where the pattern
 * starts. It is a top-level value, so it is built once rather than on every recomposition.
 */
private val dashPathEffect = PathEffect.dashPathEffect(
    floatArrayOf(15f, 15f),
    -4f
)

@Composable
fun StartEndStationItem(
    startStationText: String,
    endStationText: String,
    style: TextStyle = bodyTiny,
    iconSize: Dp = iconSizeSmall,
    topPadding: Dp = 0.dp,
) {
    // The connector sits inside the start row, so its height plus the two spacers sets the gap
    // between the start and end icons.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.start_point_smaller),
                    contentDescription = "",
                    modifier = Modifier
                        .height(iconSize)
                        .width(iconSize)
                )
                SpacerTiny()

                // Only the height is set. The canvas is centered in the icon column, and the line
                // below is drawn at its x 0.
                Canvas(
                    modifier = Modifier
                        .height(marginRegularPlus)
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The line runs from the canvas's top to its bottom, so its length equals
                    // marginRegularPlus.
                    drawLine(
                        color = Color.Black,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        pathEffect = dashPathEffect
                    )
                }
                SpacerTiny()
            }
            SpacerSmaller()
            // topPadding lets callers push the text down to line up with the icon. Long station
            // names wrap to at most two lines and then end in an ellipsis.
            Text(
                text = startStationText,
                modifier = Modifier.padding(top = topPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = style
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end row has only the icon, with no connector beneath it.
            Image(
                painter = painterResource(R.drawable.end_point_smaller),
                contentDescription = "",
                modifier = Modifier
                    .height(iconSize)
                    .width(iconSize)
            )
            SpacerSmaller()
            Text(
                text = endStationText,
                modifier = Modifier.padding(top = topPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = style
            )
        }
    }
}
