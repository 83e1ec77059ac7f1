/*
 * Holds six untyped captured values and a kind number. On invoke it casts them to the types that
 * kind needs and then does one of four jobs: wiring directory-walk callbacks into a
 * FileVisitorBuilder, placing box children, drawing a checkbox with its animated check mark, or
 * applying a slider drag delta. The captured references never change after construction; what
 * varies between calls is the single argument. Mutable state lives inside the captured objects:
 * the Ref holders, the Compose states, the path holder and the directory list. A value captured
 * under the wrong kind fails with a ClassCastException at its first cast.
 */
package app.lambdas2

import androidx.compose.foundation.layout.placeInBox
import androidx.compose.material.CheckboxKt
import androidx.compose.material.scale
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import app.flowlayout.BoxPlacement
import checkbox.PathHolder
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import kotlin.io.path.FileVisitorBuilder
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kotlin.ranges.ClosedFloatingPointRange

// kind 0: file tree visitor setup, 1: box child placement, 2: checkbox drawing, else: slider drag
class ComposeDispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind-0 instance. The slots are filled in the order directories, onVisitFile,
     * onFailure, rootDir, startDir, targetDir, which is why kind 0 reads onFailure from third and
     * rootDir from fourth.
     */
    constructor(
        directories: ArrayList<Path>,
        onVisitFile: (Path, BasicFileAttributes?, IOException?) -> FileVisitResult?,
        rootDir: Path,
        startDir: Path,
        targetDir: Path,
        onFailure: (Path, Path, IOException) -> FileVisitResult?
    ) : this(directories, onVisitFile, onFailure, rootDir, startDir, targetDir, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // For kind 0, p1 must be the FileVisitorBuilder of the walk being configured.
            0 -> {
                val directories = first as ArrayList<Path>
                val onVisitFile = second as (Path, BasicFileAttributes?, IOException?) -> FileVisitResult?
                val rootDir = fourth as Path
                val startDir = fifth as Path
                val targetDir = sixth as Path
                val onFailure = third as (Path, Path, IOException) -> FileVisitResult?
                val builder = p1 as FileVisitorBuilder
                // All four callbacks share the same directories list. Pre-visit pushes a directory
                // on CONTINUE and post-visit (HomeDrawerLambda kind 0) pops it, so during the walk
                // the list holds the chain of directories currently open.
                builder.onPreVisitDirectory(CollectDirectoryVisitor(directories, onVisitFile, rootDir, startDir, targetDir, onFailure))
                builder.onVisitFile(OnVisitFile(directories, onVisitFile, rootDir, startDir, targetDir, onFailure))
                builder.onVisitFileFailed(OnVisitFileFailed(onFailure, rootDir, startDir, targetDir))
                builder.onPostVisitDirectory(HomeDrawerLambda(directories, onFailure, rootDir, startDir, targetDir, 0))
                return Unit
            }

            1 -> {
                val placeables = first as Array<Placeable>
                val measurables = second as List<Measurable>
                val measureScope = third as MeasureScope
                val maxWidth = fourth as Ref.IntRef
                val maxHeight = fifth as Ref.IntRef
                val contentAlignment = sixth as BoxPlacement
                val placementScope = p1 as Placeable.PlacementScope
                // Pairs each placeable with the measurable at the same index, so both must come
                // from the same children in the same order. Width and height are read from the Ref
                // holders here, at placement time, so the values stored there after this lambda
                // was created are the ones used.
                placeables.forEachIndexed { index, placeable ->
                    placementScope.placeInBox(
                        placeable = placeable,
                        measurable = measurables[index],
                        layoutDirection = measureScope.layoutDirection,
                        boxWidth = maxWidth.element,
                        boxHeight = maxHeight.element,
                        alignment = contentAlignment.alignment,
                    )
                }
                return Unit
            }

            2 -> {
                val pathHolder = first as PathHolder
                val boxColor = (second as State<Color>).value
                val borderColor = (third as State<Color>).value
                val checkColor = (fourth as State<Color>).value
                val boxRadius = (fifth as State<Float>).value
                val checkRadius = (sixth as State<Float>).value
                val drawScope = p1 as DrawScope
                // The pixel value is floored to a whole number; half of it offsets the border
                // stroke further down.
                val strokeWidth = floor(with(drawScope) { CheckboxKt.d.toPx() })
                val halfStrokeWidth = strokeWidth / 2
                val stroke = Stroke(strokeWidth)
                // Only the width is used, for both dimensions, so the drawing takes the draw area
                // as a square.
                val checkboxSize = drawScope.size.width

                val checkRadiusPx: Float
                with(drawScope) {
                    checkRadiusPx = CheckboxKt.e.toPx()
                }

                // When box and border colors match, one filled rounded square covers the whole
                // area and no separate border is drawn.
                if (boxColor == borderColor) {
                    drawScope.drawRoundRect(
                        color = boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(checkRadiusPx),
                        style = Fill
                    )
                } else {
                    // Otherwise the fill is inset by a full stroke width on every side, and its
                    // corner radius shrinks by the same amount but never below zero. For example,
                    // a size of 20 px and a stroke of 2 px give a 16 px fill at (2, 2).
                    drawScope.drawRoundRect(
                        color = boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(
                            checkboxSize - strokeWidth * 2,
                            checkboxSize - strokeWidth * 2
                        ),
                        cornerRadius = CornerRadius(max(0f, checkRadiusPx - strokeWidth)),
                        style = Fill
                    )

                    // Strokes are centred on their outline, so placing the border half a stroke in
                    // gives an 18 px square at (1, 1) in that example. Its outer edge touches the
                    // bounds at 0 and 20, and its inner edge meets the fill at 2.
                    val borderSize = checkboxSize - strokeWidth
                    val borderRadius = checkRadiusPx - halfStrokeWidth

                    drawScope.drawRoundRect(
                        color = borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(borderSize, borderSize),
                        cornerRadius = CornerRadius(borderRadius),
                        style = stroke
                    )
                }
                val checkStroke = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Square
                )

                // checkRadius is the blend factor between two shapes. At 0 the points are (0.2,
                // 0.5), (0.4, 0.7) and (0.8, 0.3) of the size, a check mark; with a 20 px box that
                // is (4, 10), (8, 14), (16, 6). At 1 all three points sit at y 0.5 with the middle
                // at x 0.5, which gives a straight horizontal bar.
                val gradientValue = checkRadius

                val midX = lerp(0.4f, 0.5f, gradientValue)
                val midY = lerp(0.7f, 0.5f, gradientValue)

                val startY = lerp(0.5f, 0.5f, gradientValue)
                val endY = lerp(0.3f, 0.5f, gradientValue)

                // The path is rebuilt on every draw: reset clears the previous frame's points
                // before the three new ones are added.
                with(pathHolder) {

                    path.reset()
                    path.moveTo(
                        checkboxSize * 0.2f,
                        checkboxSize * startY
                    )
                    path.lineTo(
                        checkboxSize * midX,
                        checkboxSize * midY
                    )
                    path.lineTo(
                        checkboxSize * 0.8f,
                        checkboxSize * endY
                    )

                    measure.setPath(path, false)
                    segment.reset()

                    // Only a leading part of the path is copied into segment. boxRadius is the
                    // fraction of the measured length taken, so 0.5 gives the first half and 0
                    // gives nothing. Resetting segment first keeps earlier frames out of it.
                    measure.getSegment(
                        0f,
                        measure.length * boxRadius,
                        segment,
                        true
                    )
                }

                // The partial path is drawn with square caps at the same width as the border
                // stroke.
                drawScope.drawPath(pathHolder.segment, checkColor, style = checkStroke)
                return Unit
            }

            else -> {
                // Slider drag: p1 is the drag delta in pixels.
                val rawOffset = first as MutableFloatState
                val gestureEndAction = second as MutableFloatState
                val pxStart = third as Ref.FloatRef
                val pxEnd = fourth as Ref.FloatRef
                val onValueChangeState = fifth as State<((Float) -> Unit)>
                val valueRange = sixth as ClosedFloatingPointRange<Float>
                val offset = p1 as Float
                // The pending value in gestureEndAction is folded in once and then zeroed, so it
                // is not added again with the next delta.
                rawOffset.floatValue = rawOffset.floatValue + offset + gestureEndAction.floatValue
                gestureEndAction.floatValue = 0f
                // rawOffset itself stays unclamped, and only the reported position is clamped. For
                // example, raw 95 plus a delta of 10 with a range of 0 to 100 px stores 105 but
                // reports 100; dragging back 10 then reports 95 rather than 90.
                val offsetInPx = rawOffset.floatValue.coerceIn(pxStart.element, pxEnd.element)
                // The callback is read from its state on every delta, so a replaced onValueChange
                // takes effect on the next drag event. It receives the result of scale applied to
                // the clamped pixel offset and both ranges.
                onValueChangeState.value.invoke(
                    scale(
                        pxStart.element,
                        pxEnd.element,
                        offsetInPx,
                        valueRange.start,
                        valueRange.endInclusive
                    )
                )
                return Unit
            }
        }
    }
}
