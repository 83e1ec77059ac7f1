/*
 * Runs one deferred action, chosen by kind, on the two captured values first and second, so one
 * Function0 type can stand for unrelated jobs. These include installing a websocket extension, a
 * lookahead placement pass, Kotlin type refinement, reading a map layer's source, computing
 * bounds, opening preference storage and registering camera animators. No state is kept between
 * calls: each invoke reads only kind, first and second, and the side-effect branches return Unit.
 * Whoever builds an instance must pair kind with values of the matching types, because the cast
 * inside each branch is the only check.
 */
package io.ktor.websocket

import android.animation.ValueAnimator
import android.content.Context

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile

import app.layout.AlignmentLinesOwnerVisitor

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.utils.unwrap
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import com.mapbox.maps.plugin.animation.`CameraAnimationsPluginImpl$registerInternalListener$1$1`
import com.mapbox.maps.plugin.animation.animator.CameraAnimator

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

import refinement.TypeRefinementHolder

import collections.CollectionSizes

// Runs one of several deferred bodies, chosen by [kind]; [first] and [second] are the values it captured.
class q_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Every branch casts first and second to the types it expects; a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // install gets second as a block typed Any.() -> Unit, and its result is returned
                // unchanged.
                return (first as WebSocketExtensionFactory<Any, *>).install(second as Any.() -> Unit)
            }
            1 -> {
                // clearPlaceOrder runs before the children are placed and
                // checkChildrenPlaceOrderForUpdates runs after, so the place order is rebuilt from
                // this pass alone. Alignment-line owners are visited in the same before-and-after
                // bracket.
                val pass = first as androidx.compose.ui.node.LookaheadPassDelegate
                pass.clearPlaceOrder()
                pass.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.beforePlacement)
                // Before placement, each child's outer lookahead delegate takes the inner
                // delegate's isPlacingForAlignment flag, so the children place in the same mode. A
                // null inner delegate skips this step.
                pass.innerCoordinator.lookaheadDelegate?.let { innerLookahead ->
                    val anyPlacingForAlignment = innerLookahead.isPlacingForAlignment
                    val children = pass.layoutNode.children
                    for (index in children.indices) children[index].outerCoordinator.lookaheadDelegate?.apply { isPlacingForAlignment = anyPlacingForAlignment }
                }
                (second as androidx.compose.ui.node.LookaheadDelegate).measureResult.placeChildren()
                pass.innerCoordinator.lookaheadDelegate?.let { innerLookahead ->
                    innerLookahead.isPlacingForAlignment
                    val children = pass.layoutNode.children
                    // After placement, each child's flag is reset to false, whatever value was
                    // copied in before.
                    for (index in children.indices) children[index].outerCoordinator.lookaheadDelegate?.apply { isPlacingForAlignment = false }
                }
                pass.checkChildrenPlaceOrderForUpdates()
                pass.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.afterPlacement)
                return Unit
            }
            2 -> {
                // Refines every supertype of second with the holder's refiner.
                return (first as TypeRefinementHolder).kotlinTypeRefiner.refineTypes(
                    (second as AbstractTypeConstructor).getSupertypes(),
                )
            }
            3 -> {
                return (first as KotlinTypeRefiner).refineType(
                    (second as LazyWrappedType).h.invoke() as KotlinTypeMarker,
                )
            }
            4 -> {
                // Reads the "source" property of the layer whose id is second.
                return (first as MapboxStyleManager).getStyleLayerProperty(
                    second as String,
                    "source",
                ).unwrap(String::class.java) as String
            }
            5 -> {
                val supertypes = (first as NewCapturedTypeConstructor).getSupertypes()
                val refiner = second as KotlinTypeRefiner
                // Unlike kind 2, which passes the whole list to refineTypes, this branch refines
                // each supertype one at a time with type.refine and keeps their order.
                val refined = ArrayList<UnwrappedType>(
                    CollectionSizes.collectionSizeOrDefault(supertypes, 10),
                )
                for (type in supertypes) {
                    refined.add(type.refine(refiner))
                }
                return refined
            }
            6 -> {
                // Caller-supplied bounds take priority. A null lambda, or a lambda that returns
                // null, falls back to the layout coordinates.
                val customBounds = first as Function0<Rect?>?
                if (customBounds != null) {
                    val result = customBounds()
                    if (result != null) return result
                }
                val coordinates = second as LayoutCoordinates
                // Detached coordinates give null. Attached ones give a rect at the origin with
                // their size, so a 100×50 node yields Rect(0, 0, 100, 50).
                return coordinates.takeIf { it.isAttached }?.size?.toSize()?.toRect()
            }
            7 -> {
                // MODE_PRIVATE limits the preferences file named by second to the calling app.
                return (first as Context).getSharedPreferences(
                    second as String,
                    Context.MODE_PRIVATE,
                )
            }
            8 -> {
                return (first as Context).preferencesDataStoreFile(
                    (second as PreferenceDataStoreSingletonDelegate).e,
                )
            }
            9 -> {
                val mainPlugin = second as CameraAnimationsPluginImpl
                val animators = first as Array<ValueAnimator>
                // Each animator gets its internal listener as soon as it passes the check. If,
                // say, the third of three is not a CameraAnimator, the first two keep their
                // listeners, an error is logged, and none of the three are added to animators.
                for (animator in animators) {
                    if (animator is CameraAnimator<*>) {
                        mainPlugin.registerInternalListener(animator)
                    } else {
                        MapboxLogger.logE("Mbgl-CameraManager", "All animators must be CameraAnimator's to be registered!")
                        return Unit
                    }
                }
                // This line is reached only when every element passed the is check, so the cast
                // holds.
                mainPlugin.animators.addAll(animators.toList() as Iterable<CameraAnimator<*>>)
                if (mainPlugin.debugMode) {
                    // The second count also includes animators registered by earlier calls.
                    MapboxLogger.logI("Mbgl-CameraManager", "Registered ${animators.size} animators. Currently, ${mainPlugin.animators.size} animators registered.")
                }
                return Unit
            }
            else -> {
                (first as CameraAnimator<*>).addInternalListener(
                    `CameraAnimationsPluginImpl$registerInternalListener$1$1`(
                        second as CameraAnimationsPluginImpl,
                    ),
                )
                // Any kind outside 0 to 9 attaches an internal listener bound to the plugin in second.
                return Unit
            }
        }
    }
}
