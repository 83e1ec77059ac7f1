/*
 * Implements many one-argument callbacks in a single Function1 class: each instance pairs a
 * captured value with an integer kind, and invoke casts both that value and its argument to the
 * types the kind expects. Some kinds return a modified copy of a screen state (home, bike rating,
 * station sheet, damage report, FAQ). Others fill kotlinx.serialization descriptor builders,
 * register lazy-list items, or act on Compose nodes for borders, clicks, scrolling, context menus
 * and drag and drop. A kind paired with the wrong captured or argument type fails with
 * ClassCastException when invoked. The instance holds no mutable state of its own; every change
 * lands in the captured object.
 */
package app.home.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.`BasicTooltipKt$BasicTooltipBox$lambda$3$lambda$2$$inlined$onDispose$1`
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import border.BorderDrawCache
import border.RoundRectBorderDraw
import com.google.accompanist.permissions.MutablePermissionState
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.tutorial.FaqTheme
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.`ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$1`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.`ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$3`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.`ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$4`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.`StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$1`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.`StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$3`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.`StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$4`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.`StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$sortedBy$1`
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetViewModel
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal
import com.welvetor.obbeza.feature.itinerary.model.DisplayedInstruction
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateAction
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateState
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateViewModel
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqState
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService
import draganddrop.DragAndDropTargetHolder
import draganddrop.DragShadowHolder
import drawing.CachedBorderDraw
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlin.collections.emptyList
import kotlin.jvm.internal.Ref
import kotlin.ranges.coerceIn
import navigation.ContextHelper
import saveable.SaveableValueHolder
import shapes.PathBorderDraw

/**
 * Shared implementation of several one-argument lambdas; [kind] selects the body
 * and [captured] holds the value the lambda closed over.
 */
@OptIn(InternalSerializationApi::class)
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result type depends on the kind: reducer kinds return a new state copy, side-effect
     * kinds return Unit, and others return a value such as a Boolean, String, Float or navigation
     * controller, so callers must know which kind they built.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0    -> {
            // The captured result is cast straight to its Show variant, so this kind accepts only
            // Show; any other Result subtype throws ClassCastException.
            val viewAction = captured as ShowLastTripRatingModal.Result
            val state = p1 as HomeState
            val lastTrip = (viewAction as ShowLastTripRatingModal.Result.Show).trip

            // The goToPage SingleEvent wraps true and the last trip is taken from the Show result;
            // all other HomeState fields are kept by copy.
            state.copy(goToPage = SingleEvent(true), lastTrip = lastTrip)
        }

        // Forwards the argument to the captured view model as a BikeRateAction and returns Unit,
        // so any effect of the action happens inside onAction.
        1    -> {
            (captured as BikeRateViewModel).onAction(p1 as BikeRateAction)
            Unit
        }
        2    -> {
            // Reducer that replaces only the rate of the incoming BikeRateState with the captured
            // Bike.Rate.
            val rate = captured as Bike.Rate
            (p1 as BikeRateState).copy(rate = rate)
        }
        3    -> {
            // The Density argument is cast but not used, so the same captured IntOffset is
            // returned for any density.
            val offset = captured as IntOffset
            (p1 as Density)
            offset
        }
        4    -> {
            // Asks the holder's registry whether the argument can be saved; when the registry is
            // null the value counts as savable and true is returned.
            val saveableStateRegistry = (captured as SaveableValueHolder).registry
            saveableStateRegistry?.canBeSaved(p1 as Any) ?: true
        }
        5    -> {
            // Copies annotations from the fallback serializer's descriptor; if there is no
            // fallback, or no descriptor annotations, the builder gets an empty list.
            val primitiveSerializer = captured as ContextualSerializer<*>
            (p1 as ClassSerialDescriptorBuilder).annotations =
                primitiveSerializer.fallbackSerializer?.descriptor?.annotations
                    ?: emptyList()
            Unit
        }
        6    -> {
            // Builds a two-element descriptor: a String "type" element and a contextual "value"
            // element.
            val polymorphicSerializer = captured as PolymorphicSerializer<*>
            (p1 as ClassSerialDescriptorBuilder).apply {
                // The "type" element uses the built-in String descriptor, so it is a plain string
                // element.
                element("type", String.serializer().descriptor)
                // The value descriptor name embeds the base class simple name, e.g. base class
                // Shape gives "kotlinx.serialization.Polymorphic<Shape>"; a class without a simple
                // name yields "Polymorphic<null>".
                element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // Annotations are assigned after both elements are added.
                annotations = polymorphicSerializer._annotations
            }
            Unit
        }
        7    -> {
            // A new controller is created on every call, then its state is restored from the
            // Bundle, which may be null.
            val context = captured as Context
            val controller = ContextHelper.createNavController(context)
            controller.restoreState(p1 as Bundle?)
            controller
        }
        8    -> {
            // Records a state read for the scope currently being observed.
            val observer = captured as SnapshotStateObserver
            // Reads made while the observer is paused are dropped without being recorded.
            if (!observer.isPaused) {
                // The observer's scope-map collection serves as the lock, so recording cannot run
                // concurrently with other code synchronized on it.
                synchronized(observer.observedScopeMaps) {
                    // Both non-null assertions require an observation to be in progress; calling
                    // this outside one throws NullPointerException.
                    val currentMap = observer.currentMap!!
                    val scope = currentMap.currentScope!!
                    val token = currentMap.currentToken
                    var reads = currentMap.currentScopeReads
                    // The per-scope read map is created lazily on the first read in a scope and
                    // stored both as the current map and under the scope, so later reads reuse it.
                    if (reads == null) {
                        reads = MutableObjectIntMap<Any>()
                        currentMap.currentScopeReads = reads
                        currentMap.scopeToValues[scope] = reads
                    }
                    // The read is recorded against the current token and scope.
                    currentMap.recordRead(p1 as Any, token, scope, reads)
                }
            }
            Unit
        }
        9    -> {
            val itinerary = captured as DisplayedItinerary
            // Registers one lazy-list item per displayed instruction.
            val scope = p1 as LazyListScope
            val displayedInstructions: List<DisplayedInstruction> = itinerary.displayedInstructions
            val defaultContentType =
                `ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$1`.INSTANCE
            // Passes the item count, a null key (so items are keyed by position), a content-type
            // provider built from the default type and the list, and the composable item content.
            scope.items(
                displayedInstructions.size,
                null,
                `ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$3`(
                    defaultContentType,
                    displayedInstructions,
                ),
                composableLambdaInstance(
                    802480018,
                    true,
                    `ItinerarySetupBottomSheetBodyKt$ItinerarySetupBottomSheetBody$lambda$2$lambda$1$$inlined$items$default$4`(
                        displayedInstructions,
                    ),
                ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
            )
            Unit
        }
        10   -> {
            // Bikes are sorted on every call; sortedWith returns a new list and leaves
            // filteredBikes unchanged.
            val stationBottomSheetState = captured as StationBottomSheetState
            val scope = p1 as LazyListScope
            val sortedBikes = stationBottomSheetState.filteredBikes.sortedWith(
                `StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$sortedBy$1`(),
            )
            val defaultContentType =
                `StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$1`.INSTANCE
            // Same item registration as the itinerary kind: count, null key, content-type provider
            // and composable content, all over the sorted list.
            scope.items(
                sortedBikes.size,
                null,
                `StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$3`(
                    defaultContentType,
                    sortedBikes,
                ),
                composableLambdaInstance(
                    802480018,
                    true,
                    `StationBottomSheetContentKt$OpenStationView$lambda$15$lambda$14$$inlined$items$default$4`(
                        sortedBikes,
                    ),
                ) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
            )
            Unit
        }
        11   -> {
            // Clears any filter by copying the view model's original bike list back into
            // filteredBikes.
            val stationBottomSheetState = captured as StationBottomSheetViewModel
            val originalBikeList = stationBottomSheetState.originalBikeList
            (p1 as StationBottomSheetState).copy(filteredBikes = originalBikeList)
        }
        12   -> {
            (p1 as DamagedBikeStep2State).copy(selectedSpecificCase = captured as ReportSpecificCase)
        }
        13   -> {
            val objectSerializer = captured as ObjectSerializer<*>
            (p1 as ClassSerialDescriptorBuilder).annotations = objectSerializer._annotations
            Unit
        }
        14   -> {
            // Formats one descriptor element as "name: serialName", e.g. index 0 holding element
            // "id" of type kotlin.Int gives "id: kotlin.Int".
            val serialDescriptor = captured as SerialDescriptor

            val index = p1 as Int
            val elementName = serialDescriptor.getElementName(index)
            val elementDescriptor = serialDescriptor.getElementDescriptor(index)
            elementName + ": " + elementDescriptor.serialName
        }
        15   -> {
            val tripleSerializer = captured as TripleSerializer<*, *, *>
            (p1 as ClassSerialDescriptorBuilder).apply {
                // Elements are added in the fixed order first, second, third, each taking the
                // descriptor of its own component serializer.
                element("first", tripleSerializer.aSerializer.descriptor)
                element("second", tripleSerializer.bSerializer.descriptor)
                element("third", tripleSerializer.cSerializer.descriptor)
            }
            Unit
        }
        16   -> {
            // The argument is ignored; a new object wrapping the captured tooltip state is
            // returned on each call.
            val basicTooltipState = captured as BasicTooltipState
            `BasicTooltipKt$BasicTooltipBox$lambda$3$lambda$2$$inlined$onDispose$1`(basicTooltipState)
        }
        17   -> {
            val borderModifierNode = captured as BorderModifierNode
            val drawScope = p1 as CacheDrawScope
            // The border is drawn only when the width in pixels is non-negative and the node has a
            // positive size; otherwise only the content is drawn.
            if (with(drawScope) { borderModifierNode.width.toPx() } >= 0.0f &&
                drawScope.size.minDimension > 0.0f
            ) {
                // A hairline width draws as exactly 1 px; any other width is rounded up, e.g. 1.2
                // dp at density 2.75 is 3.3 px, which becomes 4.
                val strokeWidthPx =
                    if (borderModifierNode.width == Dp.Hairline) 1.0f else Math.ceil(
                        with(drawScope) { borderModifierNode.width.toPx() }.toDouble(),
                    ).toFloat()
                // Caps the stroke at half the smaller side, rounded up, e.g. a 10 × 6 node with a
                // 4 px stroke gives min(4, 3) = 3.
                val min: Float = Math.min(strokeWidthPx, Math.ceil(
                    (drawScope.size.minDimension / 2).toDouble(),
                ).toFloat())
                // Insets the rectangle by half the stroke so the stroke stays inside the bounds,
                // e.g. min 3 gives offset (1.5, 1.5) and size 7 × 3 for a 10 × 6 node.
                val halfStroke = min / 2
                val offset = Offset(halfStroke, halfStroke)
                val sizeValue = Size(drawScope.size.width - min, drawScope.size.height - min)

                // The double-width stroke exceeds the smaller side only when the rounded-up cap
                // passes half of it, e.g. minDimension 5 and stroke 4 give min 3, so 6 > 5 sets
                // greater.
                val forward4 = min * 2
                val greater = forward4 > drawScope.size.minDimension
                // The outline is created for the current size, layout direction and density, so it
                // follows each resize.
                val outline = borderModifierNode.shape.createOutline(
                    drawScope.size,
                    drawScope.layoutDirection,
                    drawScope,
                )
                // Generic outlines are drawn from a cached bitmap unless the stroke covers the
                // whole shape; in that case the path is drawn directly.
                if (outline is Outline.Generic) {
                    val x = borderModifierNode.brush
                    if (!greater) {
                        // Render the border once into a cached mask bitmap and draw that bitmap.
                        val bitmapConfig: ImageBitmapConfig
                        val colorFilter: ColorFilter?
                        if (x is SolidColor) {
                            bitmapConfig = ImageBitmapConfig.Alpha8
                            colorFilter = ColorFilter.tint(x.value.copy(alpha = 1.0f))
                        } else {
                            bitmapConfig = ImageBitmapConfig.Argb8888
                            colorFilter = null
                        }
                        val bounds = outline.path.bounds

                        // The cache is created once per node and reused across draws, so its path,
                        // bitmap, canvas and draw scope survive between frames.
                        if (borderModifierNode.borderCache == null) {
                            borderModifierNode.borderCache = BorderDrawCache()
                        }
                        val j = borderModifierNode.borderCache!!
                        val path2 = j.borderPath ?: Path().also {
                            j.borderPath = it
                        }
                        // Rebuilds the region inside the outline bounds but outside the shape; it
                        // is used below to erase the outer half of the stroke.
                        path2.reset()
                        path2.addRect(bounds)
                        path2.op(path2, outline.path, PathOperation.Difference)

                        val ref = Ref.ObjectRef<ImageBitmap>()
                        // The bitmap size is the bounds rounded up, e.g. bounds 20.3 × 10 give a
                        // 21 × 10 bitmap.
                        val constructor2 = IntSize(
                            Math.ceil((bounds.right - bounds.left).toDouble()).toFloat().toInt(),
                            Math.ceil((bounds.bottom - bounds.top).toDouble()).toFloat().toInt(),
                        )
                        val v = borderModifierNode.borderCache!!
                        var imageBitmap = v.imageBitmap

                        var canvas = v.canvas
                        // An existing Argb8888 bitmap can be reused for either config; otherwise
                        // the existing bitmap's config must match the one needed.
                        val androidConfig =
                            imageBitmap?.config == ImageBitmapConfig.Argb8888 || imageBitmap?.config == bitmapConfig
                        // A new bitmap and canvas are made when either is missing, the node is
                        // larger than the bitmap, or the config is incompatible; otherwise the
                        // cached pair is reused.
                        if (imageBitmap == null || canvas == null ||
                            drawScope.size.width > imageBitmap.width ||
                            drawScope.size.height > imageBitmap.height || !androidConfig
                        ) {
                            imageBitmap = ImageBitmap(
                                constructor2.width,
                                constructor2.height,
                                bitmapConfig,
                            )
                            v.imageBitmap = imageBitmap
                            canvas = Canvas(imageBitmap)
                            v.canvas = canvas
                        }
                        // The off-screen draw scope is created once and then kept in the cache.
                        val canvasDrawScope = v.canvasDrawScope ?: CanvasDrawScope().also {
                            v.canvasDrawScope = it
                        }
                        val bitmapSize = constructor2.toSize()
                        val layoutDirection = drawScope.layoutDirection
                        // The scope's current density, layout direction, canvas and size are saved
                        // here and restored after drawing, so a later user of the same scope sees
                        // its earlier parameters.
                        val drawParams = canvasDrawScope.drawParams
                        val density = drawParams.component1()
                        val componentN2 = drawParams.component2()
                        val component3 = drawParams.component3()
                        val size2 = drawParams.component4()
                        val drawParams2 = canvasDrawScope.drawParams
                        // Points the draw scope at the bitmap canvas before any drawing, so the
                        // drawing below goes into the bitmap rather than the screen.
                        drawParams2.density = drawScope
                        drawParams2.layoutDirection = layoutDirection
                        drawParams2.canvas = canvas
                        drawParams2.size = bitmapSize
                        canvas.save()
                        // Clears the whole bitmap first, because a reused bitmap still holds the
                        // previous frame's pixels.
                        canvasDrawScope.drawRect(
                            color = Color.Black,
                            size = bitmapSize,
                            blendMode = BlendMode.Clear,
                        )
                        // Shifts drawing by the negative bounds origin so the outline's top-left
                        // lands at the bitmap origin.
                        canvasDrawScope.translate(
                            left = -bounds.left,
                            top = -bounds.top,
                        ) {
                            // The stroke is twice the capped width and centred on the outline, so
                            // half falls outside the shape; that outer half is erased next.
                            drawPath(outline.path, x, style = Stroke(forward4))
                            // The scale grows the clearing path by one pixel in each axis about
                            // the centre, e.g. a 100 px width gives a factor of 1.01.
                            val scaleX = (size.width + 1) / size.width
                            val scaleY = (size.height + 1) / size.height
                            scale(scaleX, scaleY, center) {
                                drawPath(path2, x, blendMode = BlendMode.Clear)
                            }
                        }
                        canvas.restore()
                        val drawParams3 = canvasDrawScope.drawParams
                        drawParams3.density = density
                        drawParams3.layoutDirection = componentN2
                        drawParams3.canvas = component3
                        drawParams3.size = size2
                        // The ref carries the finished bitmap into the draw object, which draws it
                        // over the bounds with the chosen color filter.
                        imageBitmap.prepareToDraw()
                        ref.element = imageBitmap
                        drawScope.onDrawWithContent(
                            CachedBorderDraw(bounds, ref, constructor2, colorFilter, 1),
                        )
                    } else {
                        // Draws the outline path directly with the brush.
                        drawScope.onDrawWithContent(PathBorderDraw(4, outline, x))
                    }
                } else if (outline is Outline.Rounded) {
                    val x2 = borderModifierNode.brush
                    // A simple rounded rect (all corners equal) is drawn as a stroked round rect
                    // using the top-left radius, the inset offset and size, and a stroke of the
                    // capped width.
                    if (outline.roundRect.isSimple) {
                        val topLeftCornerRadius = outline.roundRect.topLeftCornerRadius
                        val stroke = Stroke(min)
                        drawScope.onDrawWithContent(
                            RoundRectBorderDraw(
                                greater,
                                x2,
                                topLeftCornerRadius,
                                halfStroke,
                                min,
                                offset,
                                sizeValue,
                                stroke,
                            ),
                        )
                    } else {
                        // Non-simple rounded rects build their path into the cached path object,
                        // so the path is reused across draws.
                        if (borderModifierNode.borderCache == null) {
                            borderModifierNode.borderCache = BorderDrawCache()
                        }
                        val j3 = borderModifierNode.borderCache!!
                        val path = BorderKt.createRoundRectPath(
                            j3.borderPath ?: Path().also {
                                j3.borderPath = it
                            },
                            outline.roundRect,
                            min,
                            greater,
                        )
                        drawScope.onDrawWithContent(PathBorderDraw(3, path, x2))
                    }
                } else {
                    // Only Rectangle remains after the Generic and Rounded checks; any other
                    // Outline subtype throws.
                    if (outline !is Outline.Rectangle) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Rectangles are drawn directly from the inset offset and size and the capped
                    // width, without a path or bitmap.
                    BorderKt.drawRectBorder(
                        drawScope,
                        borderModifierNode.brush,
                        offset,
                        sizeValue,
                        greater,
                        min,
                    )
                }
            } else {
                // Reached for a negative width or a zero-size node.
                BorderKt.drawContentWithoutBorder(drawScope)
            }
        }
        18   -> {
            val clickableNode = captured as ClickableNode
            // The argument is ignored; the click is dropped when the node is disabled.
            if (clickableNode.enabled) {
                clickableNode.onClick.invoke()
            }
            Unit
        }
        19   -> {
            val contentDrawScope = captured as ContentDrawScope
            // Draws the captured scope's content, ignoring the argument.
            contentDrawScope.drawContent()
            Unit
        }
        20   -> {
            // Consumes a scroll delta, keeping the sub-pixel remainder in the accumulator.
            val scrollState = captured as ScrollState
            val floatValue = p1 as Float
            // Adds the stored sub-pixel remainder to the delta. For example, value 100, delta
            // 10.4, remainder 0.3 and max 500 give 110.7, which needs no clamping.
            val absolute = scrollState.value + floatValue + scrollState.accumulator
            val value = absolute.coerceIn(0.0f, scrollState.maxValue.toFloat())
            val changed = absolute != value
            // Continuing the example, consumed is 10.7, which rounds to 11, so the position
            // becomes 111 and the remainder becomes −0.3.
            val consumed = value - scrollState.value
            val toFloat = Math.round(consumed)
            scrollState.a.intValue = scrollState.value + toFloat
            scrollState.accumulator = consumed - toFloat
            // An unclamped scroll reports the whole delta as consumed; a clamped one reports the
            // clamped amount, e.g. value 495, delta 10, max 500 reports 5.
            if (changed) consumed else floatValue
        }
        21   -> {
            // Delegates to the permission request for the drop event on the captured
            // receive-content node.
            dragAndDropRequestPermission(captured as ReceiveContentNode, p1 as DragAndDropEvent)
            Unit
        }
        22   -> {
            // The argument is ignored and the captured serializer is returned as it is.
            captured as KSerializer<*>
        }
        23   -> {
            (p1 as FaqState).copy(faqTheme = captured as FaqTheme)
        }
        24   -> {
            (p1 as FaqState).copy(
                isLoading = false,
                faqThemes = (captured as FaqService.Result.Success).faqThemes,
            )
        }
        25   -> {
            val contextMenuState = captured as ContextMenuState
            // Opens the context menu at the given offset by replacing its status.
            contextMenuState.status = ContextMenuState.Status.Open(p1 as Offset)
            Unit
        }
        26   -> {
            (captured as DragAndDropStartDetectorScope).requestDragAndDropTransfer(p1 as Offset)
            Unit
        }
        27   -> {
            val holder = captured as DragAndDropTargetHolder
            // Returns the holder's decision on whether this event starts a drag and drop session.
            holder.shouldStartDragAndDrop(p1 as DragAndDropEvent)
        }
        28   -> {
            val holder = captured as DragShadowHolder
            // Draws the drag shadow through the holder's callback into the given draw scope.
            holder.shadowCallback.drawDragShadow(p1 as DrawScope)
            Unit
        }
        else -> {
            (captured as MutablePermissionState).refreshPermissionStatus()
            Unit
        }
    }
}
