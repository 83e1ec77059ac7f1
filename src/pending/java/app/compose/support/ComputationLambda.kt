/*
 * Runs one of several unrelated zero-argument computations against a single target object, chosen
 * by the kind code fixed at construction. Each branch casts target to the type it expects, so a
 * target of any other type makes that branch throw ClassCastException. The branches cover Compose
 * node callbacks, type computations from Kotlin reflection's descriptor layer, Mapbox style
 * property maps, an Okio storage path check and a bike profile lookup. Branches that only cause
 * side effects return Unit. The others return the computed value, which is null in some cases.
 */
package app.compose.support

import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.datastore.core.okio.OkioStorage

import com.mapbox.common.toValue
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.light.Light
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl

import fr.nornetor.core.itinerary.ItineraryBikeProfile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDependencies
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.replace
import kotlin.reflect.jvm.internal.impl.types.starProjectionType

import layout.ReusableCompositionHolder
import layout.VisibilityBoundsTracker

import descriptors.DeserializedClassHolder
import descriptors.SupertypeRefinerHolder

import supertypes.ComputedSupertypes

import okio.Path

import draw.DrawInvalidationTarget

/**
 * target and kind never change, so repeated invoke calls on one instance run the same branch
 * against the same object.
 */
internal class ComputationLambda(
    private val target: Any?,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0 to 28 falls through to the else branch, which treats target as an
        // InputMethodManagerImpl and returns the system input method service.
        return when (kind) {
            0 -> {
                (target as NestedScrollNode).b()
            }

            1 -> {
                val literalConstructor = target as IntegerLiteralTypeConstructor
                val defaultType = literalConstructor.builtIns.comparable.defaultType
                // The first supertype is the builtins Comparable type with its type argument
                // replaced by an IN_VARIANCE projection.
                val supertypes = mutableListOf<KotlinType>(
                    defaultType.replace(listOf(TypeProjectionImpl(Variance.IN_VARIANCE, literalConstructor.d)))
                )
                // Number is added only when the literal is not limited to unsigned types, so an
                // all-unsigned literal ends with one supertype and any other literal with two.
                if (!IntegerLiteralTypeConstructor.`_access$isContainsOnlyUnsignedTypes`(literalConstructor)) {
                    supertypes.add(literalConstructor.builtIns.numberType)
                }
                supertypes
            }

            2 -> {
                val scope = target as GivenFunctionsMemberScope
                // The declared list is computed once and reused, so the result is that list
                // followed by the fake overrides built from it.
                val declaredFunctions = scope.computeDeclaredFunctions()
                declaredFunctions + GivenFunctionsMemberScope.`_access$createFakeOverrides`(scope, declaredFunctions)
            }

            3 -> {
                (target as TypeSubstitutor).substitution.buildSubstitutor()
            }

            4 -> {
                val module = target as ModuleDescriptorImpl
                // Dependencies must be set before module content is queried; otherwise this fails
                // with an AssertionError naming the module id.
                val dependencies: ModuleDependencies = module.l ?: throw AssertionError(
                    "Dependencies of module " +
                        ModuleDescriptorImpl.`_access$getId`(module) + " were not set before querying module content"
                )
                val allDependencies = dependencies.allDependencies
                module.assertValid()
                allDependencies.contains(module)
                for (dependency in allDependencies) {
                    ModuleDescriptorImpl.`_access$isInitialized`(dependency)
                }
                // Each dependency's m must be non-null here; the !! throws NullPointerException at
                // the first null one.
                val providers = allDependencies.map { it.m!! }
                // The composite keeps the dependency order, and its debug name embeds this
                // module's name.
                CompositePackageFragmentProvider(
                    providers,
                    "CompositeProvider@ModuleDescriptor for " + module.name
                )
            }

            5 -> {
                val holder = target as ReusableCompositionHolder
                // The composition is deactivated only while activeState holds false; a null
                // composition makes this a no-op.
                if (!(holder.activeState.value as Boolean)) {
                    holder.composition?.deactivate()
                }
                Unit
            }

            6 -> {
                val tracker = target as VisibilityBoundsTracker
                val bounds = tracker.boundsHolder?.bounds
                // Work happens only when the bounds changed. A null boundsHolder gives null
                // bounds, which still counts as a change when the current bounds are non-null.
                if (tracker.currentBounds != bounds) {
                    tracker.currentBounds = bounds
                    val previousBounds = tracker.previousBounds
                    // The visibility check needs earlier bounds to compare against, so until
                    // previousBounds exists only currentBounds is updated.
                    if (previousBounds != null) {
                        tracker.checkVisibility(tracker.visibilityTarget, previousBounds, bounds)
                    }
                }
                Unit
            }

            7 -> {
                val node = target as OnVisibilityChangedNode
                // A missing viewportBounds stores null as the last viewport.
                node.lastViewport = node.viewportBounds?.bounds
                Unit
            }

            8 -> {
                (target as SubcomposeLayoutState).forceRecomposeChildren()
                Unit
            }

            9 -> {
                (target as ModifierLocalManager).triggerUpdates()
                Unit
            }

            10 -> {
                // Returns the same list object, only cast; no copy is made.
                target as ArrayList<*>
            }

            11 -> {
                val holder = target as SupertypeRefinerHolder
                holder.classHolder.refineSupertypes(holder.type)
            }

            12 -> {
                (target as DeserializedClassDescriptor).computeConstructorTypeParameters()
            }

            13 -> {
                val holder = target as DeserializedClassHolder
                // A HashSet keeps each name once, so an inherited foo and a declared foo give a
                // single entry.
                val names = HashSet<Name>()
                val descriptor = holder.descriptor
                for (supertype in descriptor.typeConstructor.supertypes) {
                    for (declaration in supertype.memberScope.getContributedDescriptors()) {
                        // Only functions and properties count; other descriptors from supertype
                        // scopes are skipped.
                        if (declaration is SimpleFunctionDescriptor || declaration is PropertyDescriptor) {
                            names.add(declaration.name)
                        }
                    }
                }
                // Proto entries hold name ids, which the descriptor's name resolver turns into
                // Name values.
                for (function in descriptor.classProto.functionList) {
                    names.add(descriptor.c.nameResolver.getName(function.name))
                }
                for (property in descriptor.classProto.propertyList) {
                    names.add(descriptor.c.nameResolver.getName(property.name))
                }
                names + names
            }

            14 -> {
                val scope = target as DeserializedMemberScope
                val nonDeclaredClassifierNames: Set<Name>? = scope.nonDeclaredClassifierNames
                // A null set of non-declared classifier names makes the whole result null rather
                // than a partial set.
                if (nonDeclaredClassifierNames == null) {
                    null
                } else {
                    // Otherwise the three name sources are merged into one set, so a name present
                    // in more than one of them appears once.
                    scope.classNames + (scope.b.a() as Iterable<Name>) + nonDeclaredClassifierNames
                }
            }

            15 -> {
                (target as BackwardsCompatNode).updateModifierLocalConsumer()
                Unit
            }

            16 -> {
                // The computed supertypes are wrapped in ComputedSupertypes before they are
                // returned.
                ComputedSupertypes((target as AbstractTypeConstructor).computeSupertypes())
            }

            17 -> {
                (target as StarProjectionImpl).a.starProjectionType()
            }

            18 -> {
                // Returns an error type of kind CANNOT_COMPUTE_ERASED_BOUND whose debug text is
                // the eraser's toString.
                ErrorUtils.createErrorType(
                    ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                    (target as TypeParameterUpperBoundEraser).toString()
                )
            }

            19 -> {
                // Builds the base property map for a layer; each PropertyValue repeats its map key
                // as its property name.
                val properties = HashMap<String, PropertyValue<*>>()
                val layer = target as Layer
                properties["id"] = PropertyValue("id", layer.getLayerId())
                properties["type"] = PropertyValue("type", layer.getType())
                val sourceId = layer.getInternalSourceId()
                // source is written only when the layer has an internal source id, so a layer
                // without one yields a map with just id and type.
                if (sourceId != null) {
                    properties["source"] = PropertyValue("source", sourceId)
                }
                properties
            }

            20 -> {
                val supplier = (target as NewCapturedTypeConstructor).b
                // A null supplier returns null; otherwise the supplier's result is cast to a
                // nullable List.
                supplier?.invoke() as List<*>?
            }

            21 -> {
                "This collections cannot be empty! input types: " +
                    (target as LinkedHashSet<*>).joinToString()
            }

            22 -> {
                val properties = HashMap<String, Any?>()
                val light = target as Light
                // Light values go through toValue, while the layer and source maps use
                // PropertyValue.
                properties["id"] = toValue(light.getLightId())
                properties["type"] = toValue(light.getType())
                properties
            }

            23 -> {
                val storage = target as OkioStorage
                val path = storage.d.invoke() as Path
                // A relative path fails the check with IllegalStateException, whose message shows
                // both the producer and the path it returned.
                check(path.isAbsolute) {
                    "OkioStorage requires absolute paths, but did not get an absolute path " +
                        "from producePath = " + storage.d + ", instead got " + path
                }
                // An absolute path is returned normalized, so /a/./b/../c becomes /a/c.
                path.normalized()
            }

            24 -> {
                val properties = HashMap<String, PropertyValue<*>>()
                val source = target as Source
                // Sources get only a type entry; unlike layers, no id is added here.
                properties["type"] = PropertyValue("type", source.getType())
                properties
            }

            25 -> {
                (target as DrawInvalidationTarget).invalidateDraw()
                Unit
            }

            26 -> {
                val manager = target as RectManager
                manager.h = null
                // The trace section wraps only the dispatch, and finally ends it even when a
                // callback throws, keeping begin and end calls paired on this thread.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    manager.dispatchCallbacks()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            27 -> {
                CameraAnimationsPluginImpl.`_access$commitChanges`(target as CameraAnimationsPluginImpl)
                Unit
            }

            28 -> {
                // The when has no else and covers every profile, so adding a profile requires
                // adding a branch here; two pairs of profiles share a value.
                when (target as ItineraryBikeProfile) {
                    ItineraryBikeProfile.BEGINNER -> 13
                    ItineraryBikeProfile.MEDIAN, ItineraryBikeProfile.CARGO -> 16
                    ItineraryBikeProfile.EXPERT, ItineraryBikeProfile.VTC -> 20
                    ItineraryBikeProfile.RIDE -> 14
                    ItineraryBikeProfile.WALKING -> 5
                }
            }

            else -> {
                (target as InputMethodManagerImpl).a.context
                    .getSystemService("input_method") as InputMethodManager
            }
        }
    }
}
