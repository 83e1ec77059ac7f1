/*
 * Draws the pull-refresh arc (kind 0), overlays a bitmap on top of drawn content (kind 1), or
 * gathers character bounding boxes for a text range one paragraph at a time (kind 2). The kind-2
 * path carries state between calls: the IntRef and FloatRef are advanced on every call. Callers
 * must therefore invoke it once per paragraph, top to bottom, with the same boxes array and refs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * One function object whose behaviour is picked by kind. state, holder, color and extra are
 * cast differently in each branch, so a kind that doesn't match the stored values throws
 * ClassCastException.
 */
class DrawLambda(
    @JvmField val state: Any?,
    @JvmField val holder: Any?,
    // Packed Color (0), IntSize (1) or TextRange (2), depending on kind
    @JvmField val color: Long,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the kind-2 variant. boxes is stored as state and the packed TextRange as color,
     * so the argument order differs from the primary constructor.
     */
    constructor(
        color: Long,
        boxes: FloatArray,
        holder: Ref.IntRef,
        extra: Ref.FloatRef,
    ) : this(boxes, holder, color, extra, 2)

    override fun invoke(scope: Any?) {
        when (kind) {
            // Color is a value class over ULong, so the packed bits are reinterpreted rather than
            // converted.
            0 -> (scope as DrawScope).draw(
                    state = state as PullRefreshState,
                    holder = holder as State<*>,
                    color = Color(color.toULong()),
                    path = extra as Path
            )
            // The packed long is read as an IntSize and used as the source size of the stored
            // bitmap.
            1 -> (scope as ContentDrawScope).draw(
                    panel = state as Rect,
                    holder = holder as Ref.ObjectRef<*>,
                    srcSize = IntSize(color),
                    filter = extra as ColorFilter?
            )
            else -> {
                val info = (scope as ParagraphInfo)
                val boxes = state as FloatArray
                val arrayStart = holder as Ref.IntRef
                val offsetY = extra as Ref.FloatRef
                val textRange = TextRange(color)
                // Clamps the requested range to this paragraph. A paragraph spanning 10..20 with a
                // range of 15..30 gives start 15 and end 20.
                val start = if (info.startIndex > textRange.min) {
                    info.startIndex
                } else {
                    textRange.min
                }
                val end = if (info.endIndex < textRange.max) {
                    info.endIndex
                } else {
                    textRange.max
                }
                // toLocalIndex turns the global offsets into offsets inside this paragraph, which
                // is the form fillBoundingBoxes takes.
                val range = TextRange(info.toLocalIndex(start), info.toLocalIndex(end))
                info.paragraph.fillBoundingBoxes(range, boxes, arrayStart.element)
                // Each box takes four floats; shift top and bottom by the paragraph offset
                val endIndex = range.length * 4 + arrayStart.element
                // With arrayStart 8 and a range of length 3, endIndex is 20, so the boxes
                // beginning at 8, 12 and 16 are shifted.
                var i = arrayStart.element
                while (i < endIndex) {
                    boxes[i + 1] += offsetY.element
                    boxes[i + 3] += offsetY.element
                    i += 4
                }
                // Advancing both shared refs lets the next paragraph write after these boxes and
                // place them below this paragraph's height.
                arrayStart.element = endIndex
                offsetY.element = info.paragraph.height + offsetY.element
            }
        }
    }

    @JvmSynthetic
    private fun DrawScope.draw(
            state: PullRefreshState,
            holder: State<*>,
            color: Color,
            path: Path
    ) {
        val progress = state.progress
        // Maps progress 0.4..1 onto 0..1. For example, 0.7 gives 0.5, and anything at or below 0.4
        // gives 0.
        val progressFactor = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
        // This is non-zero only once progress passes 1 and is capped at 2, so overscroll adds
        // extra turn to the arc.
        val adjustedPercent = (abs(progress) - 1f).coerceIn(0f, 2f)
        // At progress 1, progressFactor is 1 and adjustedPercent is 0. That makes rotation 0.075,
        // startTrim 27 and endTrim 315, a sweep of 288 degrees.
        val rotation = (0.4f * progressFactor + -0.25f + (adjustedPercent - adjustedPercent.pow(2) / 4)) * 0.5f
        val startTrim = rotation * 360
        val endTrim = (0.8f * progressFactor + rotation) * 360
        val semicircleData = SemicircleData()
        semicircleData.endAngleAnchor = endTrim
        semicircleData.scaledProgress = min(1f, progressFactor)
        // The holder must contain a Number; any other value type throws here.
        val alpha = (holder.value as Number).toFloat()
        rotate(rotation, center) {
            val radius = Dp(PullRefreshIndicatorKt.c).toPx() + Dp(PullRefreshIndicatorKt.d).toPx() / 2f
            // The square is centred on the draw area, so the arc stays centred however large the
            // canvas is.
            val boundingRect = Rect(
                    size.center.x - radius,
                    size.center.y - radius,
                    size.center.x + radius,
                    size.center.y + radius
            )
            drawArc(
                    color = color,
                    startAngle = startTrim,
                    sweepAngle = endTrim - startTrim,
                    useCenter = false,
                    topLeft = boundingRect.topLeft,
                    size = boundingRect.size,
                    alpha = alpha,
                    style = Stroke(
                            width = Dp(PullRefreshIndicatorKt.d).toPx(),
                            cap = StrokeCap.Square
                    )
            )
            // The arrow is drawn inside the same rotate block and square as the arc, with the
            // trims recorded in semicircleData.
            PullRefreshIndicatorKt.b(this, path, boundingRect, color, alpha, semicircleData)
        }
    }

    @JvmSynthetic
    private fun ContentDrawScope.draw(
            panel: Rect,
            holder: Ref.ObjectRef<*>,
            srcSize: IntSize,
            filter: ColorFilter?,
    ) {
        // Content is drawn first so the image lands on top, with its top-left corner at the
        // panel's top-left.
        drawContent()
        translate(panel.left, panel.top) {
            drawImage(holder.element as ImageBitmap, srcSize = srcSize, colorFilter = filter)
        }
    }
}
