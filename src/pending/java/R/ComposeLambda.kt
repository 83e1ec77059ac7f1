/*
 * Routes one Function1 entry point to branches 0 to 28 plus a fallback, each handling a separate
 * Compose, permission, cache or LiveData task, with target and arg captured at construction and
 * the invoke argument giving the value for each call. Every branch casts all three values without
 * checks to the types it expects, so a type number that doesn't match the captured values fails
 * with ClassCastException. The disposable-effect branches register something on entry and return
 * the result of onDispose, which undoes it. The SurfaceView and state-copy branches return what
 * they build, and the rest fall through to Unit.
 */
package R

import widgets.MarqueeMeasureParams
import widgets.SurfaceCallback

import app.flowlayout.LambdaOffsetParams
import app.flowlayout.OffsetParams
import app.flowlayout.PixelOffsetParams

import gesture.ScaledOffsetVector

import android.content.Context
import android.content.res.Resources
import android.view.SurfaceView
import android.view.View

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.MediatorLiveData

import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.home.home.presentation.component.dialog.StationItemContent
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel

import java.io.IOException

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import okhttp3.internal.cache.DiskLruCache

/**
 * Shared callback whose behaviour is selected by [type]; [target] and [arg] are the captured values.
 */
class ComposeLambda(val type: Int, val target: Any?, val arg: Any?) :
    Function1<Any?, Any?> {

    /**
     * The unchecked casts are what the suppression covers; branches that return early skip the
     * final Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? {
        when (type) {
            // Only removes the deferred animation when the effect leaves composition; nothing is
            // added here.
            0 -> {
                target as Transition<Any>
                arg as Transition.DeferredAnimation<*, *>
                any as DisposableEffectScope
                any.onDispose {
                    target.removeAnimation(arg)
                }.also {
                    return it
                }
            }
            1 -> {
                arg as Transition.TransitionAnimationState<*, *>
                any as DisposableEffectScope
                // Adds the animation when the effect starts, and the matching removal in onDispose
                // keeps the transition from holding it after it leaves composition.
                arg.run {
                    target as Transition<Any>
                    target.addAnimation(this)
                }
                any.onDispose {
                    target as Transition<Any?>
                    target.removeAnimation(arg)
                }.also {
                    return it
                }
            }
            2 -> {
                any as Context
                val surfaceView = SurfaceView(any)
                target as Function1<SurfaceCallback, Any>
                arg as SurfaceCallback
                // The captured function receives the callback before the callback is registered on
                // the new view's holder, so any setup it does is already in place when the holder
                // reports surface events.
                target.invoke(arg)
                surfaceView.holder.addCallback(arg)
                return surfaceView
            }
            3 -> {
                arg as Brush
                any as ContentDrawScope
                with(any) {
                    // Content is drawn first, so the path is painted over it with the brush.
                    drawContent()
                    drawPath(target as Path, arg)
                }
            }
            4 -> {
                arg as Brush
                any as ContentDrawScope
                target as Outline.Generic
                with(any) {
                    // Same as branch 3, but the path comes from a generic outline.
                    drawContent()
                    drawPath(target.path, arg)
                }
            }
            5 -> {
                any as Throwable?
                target as MutableInteractionSource
                arg as FocusInteraction
                // tryEmit does not suspend; the throwable argument is never read.
                target.tryEmit(arg)
            }
            6 -> {
                target as Placeable
                arg as MarqueeMeasureParams
                any as PlacementScope
                // The offset state is negated and multiplied by direction(), then rounded; for
                // example, offset 12.4 with a factor of 1 places the child at x = -12, with y
                // always 0.
                val offset = -(arg.offset.value as Number).toFloat()
                with(any) {
                    target.placeWithLayer((arg.direction() * offset).roundToInt(), 0)
                }
            }
            7 -> {
                target as List<Station>
                arg as Resources
                any as LazyListScope
                // Emits one item per station with no keys and a null content type; each item is
                // rendered by StationItemContent from the list and resources.
                any.items(
                    count = target.size,
                    key = null,
                    contentType = { null },
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        StationItemContent(
                            listStation = target,
                            resources = arg,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            8 -> {
                target as  () -> Unit
                arg as ContextMenuState
                any as  Offset
                // The captured callback runs before the menu state switches to Open at the given
                // offset.
                target.invoke()
                arg.status = ContextMenuState.Status.Open(any)
            }
            9 -> {
                target as FocusManager
                arg as  MutableState<String>
                any as String
                // Input of up to five characters is stored, so "12345" is kept; "123456" leaves
                // the state unchanged and clears focus instead.
                if (any.length <= 5) arg.value = any else target.clearFocus()
            }
            10 -> {
                target as MutableMultiplePermissionsState
                arg as Function1<Map<String, Boolean>, Unit>
                any as Map<String, Boolean>
                // The status map is applied to the permissions state before the caller's callback
                // sees the same map.
                target.updatePermissionsStatus(any)
                arg(any)
            }
            11 -> {
                target as MutableMultiplePermissionsState
                arg as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
                any as DisposableEffectScope
                // The launcher is set only while the effect is active and reset to null on
                // dispose, so the state never keeps a launcher after leaving composition.
                target.launcher = arg
                return any.onDispose {
                    target.launcher = null
                }
            }
            12 -> {
                target as MutablePermissionState
                arg as Function1<Boolean, Unit>
                any as Boolean
                // The status is re-read before the granted flag is forwarded to the callback.
                target.refreshPermissionStatus()
                arg(any)
            }
            13 -> {
                target as DiskLruCache
                arg as DiskLruCache.Editor
                any as IOException
                // Locking on the cache instance keeps the detach from interleaving with other code
                // synchronized on the same cache.
                synchronized(target) {
                    arg.detach()
                }
            }
            14 -> {
                target as BringIntoViewRequestPriorityQueue
                arg as ContentInViewNode.Request
                any as Throwable?
                target.a.remove(arg)
            }
            15 -> {
                target as Drag2DScope
                arg as Draggable2DNode
                any as DragEvent.DragDelta
                val dragDelta = if (arg.G) -any.delta else any.delta
                target.dragBy(dragDelta)
            }
            16 -> {
                target as DragScope
                arg as DraggableNode
                any as DragEvent.DragDelta
                val delta = arg.reverseIfNeeded(any.delta).toFloat(arg.F)
                target.dragBy(delta)
            }
            17 -> {
                target as NestedScrollScope
                arg as ScrollingLogic
                any as DragEvent.DragDelta
                // The two-dimensional delta is reduced to the scrolling axis before it is scrolled
                // as user input, so nested scroll parents and overscroll see it as a drag.
                val offset = arg.singleAxisOffset(any.delta)
                target.scrollByWithOverscroll(
                    offset = offset,
                    source = NestedScrollSource.UserInput,
                )
            }
            18 -> {
                target as Ref.ObjectRef<ScaledOffsetVector>
                arg as TransformScope
                any as AnimationScope<*, *>
                val value = any.value as ScaledOffsetVector
                // The ref holds the previous animated value, so each frame applies only the change
                // since then; a zoom of 2 followed by 3 gives a scale of 1.5. A previous zoom of 0
                // would divide by zero, so it counts as no scale change.
                val scale = if (target.element.zoom == 0f) 1f else value.zoom / target.element.zoom
                val rotationDelta = (value.rotation) - (target.element.rotation)
                val pan = value.offset - target.element.offset
                arg.transformBy(scale, pan, rotationDelta)

                // Storing the new value makes the next frame's deltas relative to this one.
                target.element = value
            }
            19 -> {
                target as Ref.LongRef
                arg as TransformScope
                any as AnimationScope<*, *>
                // The ref keeps the previous offset in packed form, so the pan is the difference
                // from it; the new value is stored for the next frame.
                arg.transformBy(panChange = any.value as Offset - Offset(target.element))
                target.element = (any.value as Offset).packedValue
            }
            20 -> {
                target as UpdatableAnimationState
                arg as  Function1<Float, Unit>
                any as Long
                val e = target.e
                // The field is read and reset to zero before the read value is passed to the
                // callback, so the same amount is never delivered twice.
                target.e = 0f
                arg.invoke(e)
            }
            21 -> {
                target as SellaRelStep1ViewModel
                arg as String
                any as SellaRelStep1State
                // The station is looked up in the view model's current state, not in the incoming
                // state; if no id matches, find yields null and the copy has no selected station.
                return any.copy(
                    selectedStation = (target.currentState as SellaRelStep1State)
                        .stations
                        .find {
                            it.id == arg
                        }
                )
            }
            22 -> {
                target as OffsetParams
                arg as Placeable
                any as PlacementScope
                with(any) {
                    // placeRelative mirrors x in right-to-left layouts, while place keeps the
                    // given x.
                    if (target.rtlAware) {
                        arg.placeRelative(
                            x = target.x.roundToPx(),
                            y = target.y.roundToPx(),
                        )
                    } else {
                        arg.place(
                            x = target.x.roundToPx(),
                            y = target.y.roundToPx(),
                        )
                    }
                }
            }
            23 -> {
                target as LambdaOffsetParams
                arg as Placeable
                any as PlacementScope
                // The offset is computed by the captured lambda inside the placement scope, and
                // the layer variants of placement are used.
                val offset = target.offset(any) as IntOffset
                with(any) {
                    if (target.rtlAware) {
                        arg.placeRelativeWithLayer(
                            x = offset.x,
                            y = offset.y,
                        )
                    } else {
                        arg.placeWithLayer(
                            x = offset.x,
                            y = offset.y,
                        )
                    }
                }
            }
            24 -> {
                target as PixelOffsetParams
                arg as Placeable
                any as PlacementScope
                with(any) {
                    // Same as branch 22, but the position comes from start and top.
                    if (target.rtlAware) {
                        arg.placeRelative(
                            x = target.start.roundToPx(),
                            y = target.top.roundToPx(),
                        )
                    } else {
                        arg.place(
                            x = target.start.roundToPx(),
                            y = target.top.roundToPx(),
                        )
                    }
                }
            }
            25 -> {
                target as WindowInsetsHolder
                arg as View
                any as DisposableEffectScope
                // Each increment here is paired with the decrement on dispose, so the count on the
                // holder matches the number of active effects.
                target.incrementAccessors(arg)
                return any.onDispose {
                    target.decrementAccessors(arg)
                }
            }
            26 -> {
                target as String
                arg as Function1<String, Unit>
                any as String
                // Keep as many leading characters as the pattern has '0' placeholders
                arg(any.take(target.count { char -> char == '0' }))
            }
            27 -> {
                target as MediatorLiveData<Any>
                arg as Function1<Any?, Any?>
                // Whatever the mapping function returns becomes the mediator's new value,
                // including null.
                target.value = arg(any)
            }
            28 -> {
                target as MediatorLiveData<Any>
                arg as Ref.BooleanRef
                val value = target.value
                // && binds tighter than ||, so this writes when the one-time flag is set or when
                // the value changed, where null to non-null counts as a change. The flag lets the
                // first value through even if it equals the current one.
                if (arg.element || value == null && any != null || value != null && value != any)
                {
                    // Clearing the flag makes every later write depend only on the value changing.
                    arg.element = false
                    target.value = any
                }
            }
            else -> {
                target as MediatorLiveData<in Any>
                arg as Function<Any?, Any?>
                // Same as branch 27, but the mapping is an androidx Function called through apply.
                target.value = arg.apply(any)
            }
        }

        return Unit
    }
}
