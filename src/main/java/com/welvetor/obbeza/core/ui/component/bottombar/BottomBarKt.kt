/*
 * Draws a bottom navigation bar made of three stacked layers. The first is a white canvas shape
 * with a raised bump in its top edge. The second holds four image-and-text items, split into one
 * row at each end. The third is a centre item highlighted by a circle that sits over the bump.
 * Each item's click forwards one BottomBarAction to the caller's actions lambda. The dp constants
 * below set the vertical offsets that line the layers up with the drawn outline.
 */
package com.welvetor.obbeza.core.ui.component.bottombar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.compound.IconAndTextVertical
import com.welvetor.obbeza.core.ui.compound.ImageAndTextVertical
import com.welvetor.obbeza.core.ui.theme.bottomBarMiddleTextColor
import com.welvetor.obbeza.core.ui.theme.bottomBarTextStyle

/**
 * Pushes the canvas and side rows down so the bump, drawn at negative y above the canvas top,
 * still falls inside the Box.
 */
private val topPadding = 36.dp

/**
 * Height of the drawn bar only; the 36dp topPadding sits above it.
 */
val BOTTOM_BAR_HEIGHT = 70.dp

/**
 * Smaller than topPadding, so the centre row starts 16dp above the bar's top edge, over the bump.
 */
private val startPadding = 20.dp

/**
 * Horizontal reach of each half of the bump; with notchRadius, the bump spans centerX - 65dp to
 * centerX + 65dp.
 */
private val curveWidth = 45.dp

private val strokeWidth = 5.dp

/**
 * Sets both how far the bump rises above the bar and the extra flat run before each curve starts.
 */
private val notchRadius = 20.dp

/**
 * Added to topPadding, so side items start 54dp from the top, which is 18dp inside the bar.
 */
private val topOffset = 18.dp

private val itemMaxWidth = 70.dp

@Composable
internal fun BottomBar(actions: (BottomBarAction) -> Unit) {
    // Keyed on actions so each click lambda keeps its identity across recompositions and is
    // rebuilt only when a different actions function arrives.
    val onCoursesAction = remember(actions) { { actions(BottomBarAction.OnTripsClicked) } }
    val onFavoritesAction = remember(actions) { { actions(BottomBarAction.OnFavoritesClicked) } }
    val onReportAction = remember(actions) { { actions(BottomBarAction.OnReportClicked) } }
    val onTipsAction = remember(actions) { { actions(BottomBarAction.OnTipsClicked) } }
    val onItineraryAction = remember(actions) { { actions(BottomBarAction.OnItineraryClicked) } }

    // Children paint in order, so the centre row is drawn over the canvas and the side rows.
    Box {
        BottomBarCanvas(
            modifier = Modifier.padding(top = topPadding),
        )

        Box(
            modifier = Modifier
                .padding(top = topOffset + topPadding)
                .fillMaxWidth()
        ) {
            // Each side row takes 38% of the width, leaving the middle 24% for the centre item.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.38f)
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                ImageAndTextVertical(
                    modifier = Modifier.widthIn(max = itemMaxWidth),
                    iconRes = R.drawable.bike,
                    text = stringResource(R.string.btnCourses),
                    textStyle = bottomBarTextStyle,
                    onClick = onCoursesAction
                )
                ImageAndTextVertical(
                    modifier = Modifier.widthIn(max = itemMaxWidth),
                    iconRes = R.drawable.heart,
                    text = stringResource(R.string.menu_favorites),
                    textStyle = bottomBarTextStyle,
                    onClick = onFavoritesAction
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.38f)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                ImageAndTextVertical(
                    modifier = Modifier.widthIn(max = itemMaxWidth),
                    iconRes = R.drawable.tools,
                    text = stringResource(R.string.menu_report),
                    textStyle = bottomBarTextStyle,
                    onClick = onReportAction
                )
                ImageAndTextVertical(
                    modifier = Modifier.widthIn(max = itemMaxWidth),
                    iconRes = R.drawable.light_bulb,
                    text = stringResource(R.string.menu_tips),
                    textStyle = bottomBarTextStyle,
                    onClick = onTipsAction
                )
            }
        }

        Row(
            modifier = Modifier.padding(top = startPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Two equal-weight spacers centre the item horizontally.
            Spacer(modifier = Modifier.weight(1.0f))
            IconAndTextVertical(
                modifier = Modifier.drawBehind {
                    // The radius is half the item height plus 8dp, centred 4dp below the item's
                    // top. At density 1, a 40px-high item gets a radius of 28 centred at y=4, so
                    // the circle spans y=-24 to 32.
                    val circlePadding = 8.dp.toPx()
                    drawCircle(
                        color = Color(0xFFF6E38C),
                        radius = this.size.height / 2 + circlePadding,
                        center = Offset(
                            x = this.size.width / 2,
                            y = circlePadding / 2
                        )
                    )
                },
                iconRes = R.drawable.itinerary_white,
                text = stringResource(R.string.menu_itinerary),
                textStyle = bottomBarTextStyle.copy(color = bottomBarMiddleTextColor),
                onClick = onItineraryAction
            )
            Spacer(modifier = Modifier.weight(1.0f))
        }
    }
}

@Composable
private fun BottomBarCanvas(modifier: Modifier) {
    // The same Path object is reused on every draw and cleared by reset() before each rebuild.
    val path = remember<Path> { Path() }
    // Converted from the current density during composition and captured by the draw lambda.
    var curveWidthPx = 0f
    var notchRadiusPx = 0f
    var strokeWidthPx = 0f
    with(LocalDensity.current) {
        curveWidthPx = curveWidth.toPx()
        notchRadiusPx = notchRadius.toPx()
        strokeWidthPx = strokeWidth.toPx()
    }

    Canvas(
        modifier = modifier
            .height(BOTTOM_BAR_HEIGHT)
            .fillMaxWidth()
    ) {
        // Bar outline with a raised bump in the middle for the centre item
        val centerX = size.width / 2
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(centerX - curveWidthPx - notchRadiusPx, 0f)
        // Curves up from y=0 to the peak at -notchRadiusPx. At density 2 with a width of 1000px,
        // the curve starts at x=370, its controls sit at x=410, and it ends at (500, -40).
        path.cubicTo(
            centerX - curveWidthPx, 0f,
            centerX - curveWidthPx, -notchRadiusPx,
            centerX, -notchRadiusPx
        )
        // Mirror of the first curve, coming back down to y=0 at centerX + curveWidthPx +
        // notchRadiusPx.
        path.cubicTo(
            centerX + curveWidthPx, -notchRadiusPx,
            centerX + curveWidthPx, 0f,
            centerX + curveWidthPx + notchRadiusPx, 0f
        )
        // Runs along the right edge and the bottom, then closes back to the origin.
        path.lineTo(size.width, 0f)
        path.lineTo(size.width, size.height)
        path.lineTo(0f, size.height)
        path.close()
        // Fills first, then strokes over the fill; the stroke is centred on the path, so half its
        // width lies outside the shape.
        drawPath(path = path, color = Color.White)
        drawPath(path = path, color = Color.LightGray, style = Stroke(width = strokeWidthPx))
    }
}
