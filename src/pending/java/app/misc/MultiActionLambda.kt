/*
 * Runs one of 30 branches, picked by caseIndex when the object is built, each time the object is
 * invoked. The receiver and argument fields are untyped, and each branch casts them to what it
 * needs. A branch either computes and returns a value, such as a coroutine context, descriptor,
 * channel or message, or changes the objects passed in and returns Unit. The class keeps no
 * mutable state of its own.
 */
package app.misc

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Build
import android.view.KeyEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.calculateFraction
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.lifecycle.Lifecycle
import app.draw.CacheDrawNode
import app.locale.AccessibilityStateListener
import app.locale.BundleCompatApi33
import app.locale.LifecycleObserverAdapter
import app.locale.SwitchAccessApi
import app.reflect.AnnotationEntryFormatter
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.LocationObserver
import com.mapbox.maps.extension.compose.R
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider
import com.mapbox.maps.plugin.locationcomponent.d_2
import com.mapbox.maps.plugin.locationcomponent.animators.PuckAnimator
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl
import com.mapbox.search.analytics.events.SearchFeedbackEvent
import com.mapbox.search.base.result.BaseSearchResult
import com.mapbox.search.base.result.BaseSearchSuggestion
import com.mapbox.search.internal.bindgen.SearchResponse
import io.ktor.client.engine.HttpClientJvmEngine
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.E_2
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal class MultiActionLambda(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Any caseIndex other than 0 to 28, negatives included, reaches the final else branch. A
        // receiver or argument of the wrong class fails with ClassCastException only inside its
        // branch, and generic casts such as MutableState<Boolean> check only the raw class.
        return when (caseIndex) {
            // Passes the float state's value as the first bound, 0f as the second and the drawer's
            // current offset as the position; requireOffset throws if the drawer has no offset
            // yet.
            0 -> calculateFraction(
                (argument as MutableFloatState).floatValue,
                0f,
                (receiver as DrawerState).requireOffset()
            )

            // The function-type cast is unchecked, so a callback of the wrong signature fails
            // later, not here.
            1 -> DrawerState(
                receiver as DrawerValue,
                argument as ((DrawerValue) -> Boolean)
            )

            2 ->{
                (receiver as SnackbarData).let {
                    // The snackbar now shown is left alone; any other receiver has every equal
                    // entry, duplicates included, removed from the queue, and the recompose scope,
                    // when present, is invalidated so composition reads the shorter queue.
                    if (it != (argument as SnackbarQueue).currentData){
                        argument.queue.removeAll {
                            it == receiver
                        }
                        argument.recomposeScope?.invalidate()
                    }
                }
                Unit
            }
            3 -> {
                (receiver as AccessibilityStateListener).let {
                    (argument as AccessibilityManager).let { first ->
                        first.removeAccessibilityStateChangeListener(it)
                        // The touch exploration and switch access listeners are optional, and each
                        // is removed only when its field is non-null.
                        it.touchExplorationListener?.let(first::removeTouchExplorationStateChangeListener)
                        // The services-state listener API exists only from API 33, so on older
                        // versions the switch access listener is not removed here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.switchAccessListener?.let { listener ->
                                SwitchAccessApi.removeAccessibilityServicesStateChangeListener(
                                    first,
                                    BundleCompatApi33.toServicesStateChangeListener(listener)
                                )
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                (receiver as AnchoredDraggableState<Any?>).let {
                    argument.let { value ->
                        with(it.anchoredDragScope) {
                            // A NaN position skips the drag and leaves dragTarget as it was, but
                            // it.b(value) below still runs.
                            val position: Float = it.anchors.positionOf(value)
                            if (!position.isNaN()) {
                                dragTo(position)
                                it.dragTarget = null
                            }
                        }
                        it.b(value)
                    }
                }
                Unit
            }
            // Later context elements with the same key replace earlier ones, so this CoroutineName
            // overrides any name inside e; argument "engine" gives "engine-context".
            5 -> {
                (receiver as HttpClientJvmEngine)._dispatcher.plus(receiver.e as CoroutineContext)
                    .plus(
                        CoroutineName("${argument as String}-context")
                    )
            }
            6 -> {
                with(receiver as CoroutineContext) {
                    // The writer coroutine starts in GlobalScope with the receiver context and
                    // writes the content into its channel; the readable end is returned at once
                    // while writing goes on.
                    GlobalScope.writer(this) {
                        (argument as OutgoingContent.WriteChannelContent).writeTo(channel)
                    }.channel
                }
            }
            7 -> {
                (receiver as ValueAnimator).let {
                    it.animatedValue.let { point ->
                        with(argument as PuckAnimator<Any>) {
                            // The layer gets the fraction and value first; the update listener,
                            // when set, then gets the same value.
                            updateLayer(it.animatedFraction, point)
                            updateListener?.invoke(point)
                        }
                    }
                }
                Unit
            }
            8 -> {
                (receiver as MapAttributionScope).let {
                    // Opens the page from the string resource, then sets the state to false; the
                    // branch yields Unit because it ends with an assignment.
                    it.showWebPage(it.mapView.context.getString(R.string.mapbox_telemetryLink))
                    (argument as MutableState<Boolean>).value = false
                }
            }
            9 -> {
                (receiver as KFunctionImpl).let {
                    it.container.findFunctionDescriptor(argument as String, it.l)
                }
            }
            // Yields the loaded Class, or null when the lazy value, its header or the multifile
            // class name is missing or the name is empty; slashes become dots, so "a/b/C" loads as
            // "a.b.C".
            10 -> {
                (receiver as E_2).let {
                    (it.c.getValue(it, E_2.h[0]) as ReflectKotlinClass?)?.classHeader?.multifileClassName?.let { className ->
                        if (className.isNotEmpty()) (argument as KPackageImpl).jClass.classLoader.loadClass(
                            className.replace('/', '.')
                        )
                        else null
                    }
                }
            }
            11 -> {
                with(receiver as Class<*>) {
                    (argument as Map<*, *>).let { map ->
                        buildString {
                            // joinTo adds the parentheses even for an empty map, so class a.B with
                            // no entries gives "@a.B()"; a class without a canonical name, such as
                            // an anonymous one, appends "null".
                            append('@')
                            append(canonicalName)
                            map.entries.joinTo(this, ", ", "(", ")", transform = AnnotationEntryFormatter.INSTANCE)
                        }.toString()
                    }
                }
            }
            12 -> {
                (receiver as AnimatorSet).let {
                    // The set is started before it is stored in m; the branch yields Unit.
                    it.start()
                    (argument as FollowPuckViewportStateImpl).m = it
                }
            }
            13 -> {
                (receiver as JvmBuiltInClassDescriptorFactory).let {
                    // Builds an abstract interface descriptor whose only supertype is Any from the
                    // builtIns of it.a, with no source element and the storage manager from
                    // argument.
                    ClassDescriptorImpl(
                        it.b_2(it.a) as DeclarationDescriptor,
                        JvmBuiltInClassDescriptorFactory.f,
                        Modality.ABSTRACT,
                        ClassKind.INTERFACE,
                        listOf(it.a.builtIns.anyType),
                        SourceElement.NO_SOURCE,
                        false,
                        argument as StorageManager
                    ).apply ppp@{
                        // The ppp label makes CloneableClassScope receive the new descriptor
                        // rather than an outer receiver; the descriptor gets no constructors and a
                        // null primary constructor.
                        initialize(
                            CloneableClassScope(argument, this@ppp),
                            emptySet(),
                            null
                        )
                    }
                }
            }
            14 -> {
                with(receiver as LazyJavaClassDescriptor){
                    // Returns a copy using the empty resolver cache, with the descriptor in
                    // argument as its container.
                    copy(
                        JavaResolverCache.EMPTY,
                        argument as ClassDescriptor
                    )
                }
            }
            15 -> {
                (receiver as ScopesHolderForClass)
                    .b(argument as KotlinTypeRefiner) as MemberScope
            }
            // Pair and List formatting shape the text: a suggestion s1 of type T and no results
            // give "Not all items have been resolved. To resolve: [(s1, T)], actual: []".
            16 -> {
                buildString {
                    append("Not all items have been resolved. To resolve: ")
                    append((receiver as ArrayList<*>).let {
                        buildList {
                            for (item in it as List<BaseSearchSuggestion>){
                                add(item.id to item.type)
                            }
                        }
                    })
                    append(", actual: ")
                    append((argument as List<*>).let {
                        buildList {
                            for (item in it as List<BaseSearchResult>){
                                add(item.id to item.types)
                            }
                        }
                    })
                }.toString()
            }
            17 -> {
                // A null exception message appears as "null" in the template.
                with(receiver as SearchFeedbackEvent){
                    "Unable to send event: $this: ${(argument as Exception).message}"
                }
            }
            18 -> {
                with(receiver as LazyJavaResolverContext){
                    module.builtIns.getBuiltInClassByFqName((argument as JavaAnnotationDescriptor).fqName).defaultType
                }
            }
            19 -> {
                (receiver as CacheDrawNode).let { cache ->
                    cache.cacheBlock.invoke(argument as CacheDrawScope)
                }
                // Whatever cacheBlock returns is dropped.
                Unit
            }
            20 -> {
                // A null Throwable or null message appends "null", so the text then ends with ":
                // null".
                buildString {
                    append("Can't create suggestions ")
                    append((receiver as SearchResponse).results)
                    append(": ")
                    append((argument as Throwable?)?.message)
                }.toString()
            }
            21 -> {
                // Branches 21 and 22 compute the same qualifiers; 21 reads the annotations off a
                // class or package fragment descriptor, while 22 gets the Annotations directly.
                computeNewDefaultTypeQualifiers(
                    receiver as LazyJavaResolverContext,
                    (argument as ClassOrPackageFragmentDescriptor).annotations
                )
            }
            22 -> {
                computeNewDefaultTypeQualifiers(
                    receiver as LazyJavaResolverContext,
                    argument as Annotations
                )
            }
            23 -> {
                // A new fragment is built on every call; nothing here reuses an earlier one.
                LazyJavaPackageFragment(
                    (receiver as LazyJavaPackageFragmentProvider).a,
                    argument as JavaPackage
                )
            }
            24 -> {
                with(receiver as LazyJavaResolverContext){
                    components.finder.knownClassNamesInPackage((argument as LazyJavaPackageScope).ownerDescriptor.fqName)
                }
            }
            // Returns dispatchKeyEvent's Boolean, so the caller can tell whether the key was
            // handled.
            25 -> {
                (receiver as AndroidComposeView).dispatchKeyEvent(argument as KeyEvent)
            }
            26 -> {
                (receiver as ScrollObservationScope).run {
                    // The bare cast smart-casts argument to the accessibility delegate for the
                    // rest of the block.
                    argument as AndroidComposeViewAccessibilityDelegateCompat
                    horizontalScrollAxisRange.let { scrollAxisRange ->
                        val oldXVal: Float? = oldXValue
                        // A missing range or missing previous value counts as no movement;
                        // otherwise old 10f and current 25f give a delta of 15f.
                        val deltaX: Float =
                            if (scrollAxisRange == null || oldXVal == null) {
                                0f
                            } else {
                                scrollAxisRange.value.invoke() - oldXVal
                            }
                        verticalScrollAxisRange.let {
                            val oldYVal: Float? = oldYValue
                            val deltaY: Float =
                                if (it == null || oldYVal == null) {
                                    0f
                                } else {
                                    it.value.invoke() - oldYVal
                                }
                            // Bounds and ranges are updated only when either axis moved; a second
                            // call at 25f after that 10f to 25f change gives 0f on both axes and
                            // skips this block.
                            if (deltaX != 0f || deltaY != 0f) {
                                val id: Int = argument.p(semanticsNodeId)
                                argument.i()[argument.p]?.let { node ->
                                    with(argument){
                                        // Because the failure is swallowed, the second bounds
                                        // update and the rest of the block still run.
                                        try {
                                            r?.setBoundsInScreen(b(node))
                                        } catch (e: IllegalStateException) {
                                            // Ignored; the bounds stay unchanged.
                                        }
                                    }

                                }
                                // This second lookup, using argument.q and writing to s, runs
                                // whether or not the first one found a node.
                                argument.i()[argument.q]?.let { node ->
                                    with(argument){
                                        try {
                                            s?.setBoundsInScreen(b(node))
                                        } catch (e: IllegalStateException) {
                                            // Ignored; the bounds stay unchanged.
                                        }
                                    }
                                }

                                argument.view.invalidate()
                                argument.i()[id]?.let { bounds ->
                                    bounds.semanticsNode?.let { semanticsNode ->
                                        semanticsNode.layoutNode?.let { layoutNode ->
                                            if (scrollAxisRange != null) {
                                                // Only non-null ranges are stored under id, so a
                                                // null axis leaves any earlier entry in u or v;
                                                // argument.l(layoutNode) runs either way.
                                                argument.u[id] = scrollAxisRange
                                            }

                                            if (it != null) {
                                                argument.v[id] = it
                                            }
                                            argument.l(layoutNode)
                                        }
                                    }
                                }


                            }
                            // The old values are refreshed on every call with a non-null range,
                            // moved or not, so each delta is measured from the previous call; a
                            // null range keeps the old value.
                            if (scrollAxisRange != null) {
                                oldXValue = scrollAxisRange.value.invoke()
                            }
                            if (it != null) {
                                oldYValue = it.value.invoke()
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                (receiver as Lifecycle).removeObserver(argument as LifecycleObserverAdapter)
            }
            28 -> {
                (receiver as DeviceLocationProvider).removeLocationObserver((argument as LocationObserver))
                Unit
            }
            else -> {
                (receiver as DefaultLocationProvider).a.removeCompassListener((argument as d_2))
                // Every caseIndex outside 0 to 28 ends here after the compass listener in argument
                // is removed from a.
                Unit
            }
        }
    }
}
