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

// Runs one of several deferred bodies, chosen by [e]; [g] and [h] are the values it captured.
class q_2(
    val e: Int,
    val g: Any?,
    val h: Any?,
) : Function0<Any?> {

    /**
     * Every branch casts g and h to the types it expects; a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (e) {
            0 -> {
                return (g as WebSocketExtensionFactory<Any, *>).install(h as Any.() -> Unit)
            }
            1 -> {
                // Step order matters: clear the place order, notify owners, place, then check the
                // order and notify again.
                val pass = g as androidx.compose.ui.node.LookaheadPassDelegate
                pass.clearPlaceOrder()
                pass.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.beforePlacement)
                pass.innerCoordinator.lookaheadDelegate?.let { innerLookahead ->
                    val anyPlacingForAlignment = innerLookahead.isPlacingForAlignment
                    val children = pass.layoutNode.children
                    // Children get the inner delegate's flag only for the duration of
                    // placeChildren.
                    for (index in children.indices) children[index].outerCoordinator.lookaheadDelegate?.apply { isPlacingForAlignment = anyPlacingForAlignment }
                }
                (h as androidx.compose.ui.node.LookaheadDelegate).measureResult.placeChildren()
                pass.innerCoordinator.lookaheadDelegate?.let { innerLookahead ->
                    innerLookahead.isPlacingForAlignment
                    val revalidatePlaceables = pass.layoutNode.children
                    // The flag is cleared afterwards, so it does not leak into later placement
                    // passes.
                    for (index in revalidatePlaceables.indices) revalidatePlaceables[index].outerCoordinator.lookaheadDelegate?.apply { isPlacingForAlignment = false }
                }
                pass.checkChildrenPlaceOrderForUpdates()
                pass.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.afterPlacement)
                return Unit
            }
            2 -> {
                // Refines every supertype of h with the holder's refiner.
                return (g as TypeRefinementHolder).kotlinTypeRefiner.refineTypes(
                    (h as AbstractTypeConstructor).getSupertypes(),
                )
            }
            3 -> {
                return (g as KotlinTypeRefiner).refineType(
                    (h as LazyWrappedType).h.invoke() as KotlinTypeMarker,
                )
            }
            4 -> {
                // Reads the "source" property of the layer whose id is h.
                return (g as MapboxStyleManager).getStyleLayerProperty(
                    h as String,
                    "source",
                ).unwrap(String::class.java) as String
            }
            5 -> {
                val supertypes = (g as NewCapturedTypeConstructor).getSupertypes()
                val refiner = h as KotlinTypeRefiner
                // Presized to the supertype count, or 10 when it is unknown; the supertype order
                // is kept.
                val refined = ArrayList<UnwrappedType>(
                    CollectionSizes.collectionSizeOrDefault(supertypes, 10),
                )
                for (type in supertypes) {
                    refined.add(type.refine(refiner))
                }
                return refined
            }
            6 -> {
                val customBounds = g as Function0<Rect?>?
                if (customBounds != null) {
                    val result = customBounds()
                    if (result != null) return result
                }
                val coordinates = h as LayoutCoordinates
                // Null when detached; a 100x50 size gives Rect(0, 0, 100, 50).
                return coordinates.takeIf { it.isAttached }?.size?.toSize()?.toRect()
            }
            7 -> {
                return (g as Context).getSharedPreferences(
                    h as String,
                    0,
                )
            }
            8 -> {
                return (g as Context).preferencesDataStoreFile(
                    (h as PreferenceDataStoreSingletonDelegate).e,
                )
            }
            9 -> {
                val mainPlugin = h as CameraAnimationsPluginImpl
                val animators = g as Array<ValueAnimator>
                for (animator in animators) {
                    // Stops at the first non-CameraAnimator. Earlier animators keep their listener
                    // but none are added to animators.
                    if (animator is CameraAnimator<*>) {
                        mainPlugin.registerInternalListener(animator)
                    } else {
                        MapboxLogger.logE("Mbgl-CameraManager", "All animators must be CameraAnimator's to be registered!")
                        return Unit
                    }
                }
                // Reached only when every element is a CameraAnimator, so this cast holds.
                mainPlugin.animators.addAll(animators.toList() as Iterable<CameraAnimator<*>>)
                if (mainPlugin.debugMode) {
                    // The second count includes animators registered by earlier calls.
                    MapboxLogger.logI("Mbgl-CameraManager", "Registered ${animators.size} animators. Currently, ${mainPlugin.animators.size} animators registered.")
                }
                return Unit
            }
            else -> {
                (g as CameraAnimator<*>).addInternalListener(
                    `CameraAnimationsPluginImpl$registerInternalListener$1$1`(
                        h as CameraAnimationsPluginImpl,
                    ),
                )
                // Any e outside 0 to 9 attaches an internal listener bound to the plugin in h.
                return Unit
            }
        }
    }
}
