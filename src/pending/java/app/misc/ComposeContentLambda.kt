/*
 * Packs the arguments of one of several Compose or Mapbox composable calls into one object and
 * replays that call when invoked. The private constructor stores them in untyped slots, the public
 * constructors only reorder their parameters into those slots, and kind picks the call. invoke
 * casts each slot back to the type its branch needs. A kind paired with slots of other types
 * therefore throws ClassCastException during composition, not at construction.
 */
package app.misc

import androidx.compose.material3.Icon
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.animation.core.FiniteAnimationSpec
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.CircleAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.CircleAnnotationGroupState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationGroupState
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroupState
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationGroup
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationGroupState
import com.mapbox.maps.extension.compose.ornaments.logo.MapLogoScope
import com.mapbox.maps.extension.compose.style.ImportConfigs
import com.mapbox.maps.extension.compose.style.imports.StyleImportState
import com.mapbox.maps.extension.compose.style.imports.StyleImportsScope
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener

/**
 * What each slot holds depends on kind: label is a content description for kind 0, a content
 * lambda for kind 1, a click predicate for kinds 2 to 5 and PopupProperties for kind 6.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val label: Any?,
    private val value: Any?,
    private val state: Any?,
    private val flags: Int,
    private val otherFlags: Int,
) {
    /**
     * Typed for the StyleImport branches (kind 9 and up), where label and value are the two String
     * arguments and state holds ImportConfigs or StyleImportState.
     */
    constructor(target: StyleImportsScope, label: String, value: String, state: Any?, flags: Int, otherFlags: Int, kind: Int) :
        this(kind, target, label, value, state, flags, otherFlags)
    /**
     * Takes the Modifier first; the branches that read state as a Modifier are kinds 0, 1, 7 and
     * 8.
     */
    constructor(target: Any?, state: Modifier, value: Any?, label: Any?, flags: Int, otherFlags: Int, kind: Int) :
        this(kind, target, label, value, state, flags, otherFlags)
    /**
     * Untyped form: the caller must match every slot to the casts of the chosen kind.
     */
    constructor(target: Any?, value: Any?, label: Any?, state: Any?, flags: Int, otherFlags: Int, kind: Int) :
        this(kind, target, label, value, state, flags, otherFlags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Every kind not listed, negative ones included, falls to the else branch and is treated
        // as a StyleImport with a StyleImportState.
        when (kind) {
            // The nullable casts let tint and contentDescription be null, while painter and
            // modifier must be present.
            0 -> Icon(
                painter = target as Painter,
                tint = value as ColorProducer?,
                contentDescription = label as String?,
                modifier = state as Modifier
            )
            1 -> ViewAnnotation(
                target as ViewAnnotationOptions,
                state as Modifier,
                value as OnViewAnnotationUpdatedListener?,
                label as @Composable () -> Unit
            )
            // Kinds 2 to 5 share one shape: target is the list of annotation options, value the
            // AnnotationConfig, label the per-annotation click predicate and state the group
            // state.
            2 -> CircleAnnotationGroup(
                target as List<CircleAnnotationOptions>,
                value as AnnotationConfig,
                label as (CircleAnnotation) -> Boolean,
                state as CircleAnnotationGroupState
            )
            3 -> PointAnnotationGroup(
                target as List<PointAnnotationOptions>,
                value as AnnotationConfig,
                label as (PointAnnotation) -> Boolean,
                state as PointAnnotationGroupState
            )
            4 -> PolygonAnnotationGroup(
                target as List<PolygonAnnotationOptions>,
                value as AnnotationConfig,
                label as (PolygonAnnotation) -> Boolean,
                state as PolygonAnnotationGroupState
            )
            5 -> PolylineAnnotationGroup(
                target as List<PolylineAnnotationOptions>,
                value as AnnotationConfig,
                label as (PolylineAnnotation) -> Boolean,
                state as PolylineAnnotationGroupState
            )
            // Here label holds PopupProperties and state holds the popup content, the reverse of
            // how kind 1 uses them; value is the nullable dismiss callback.
            6 -> Popup(
                target as PopupPositionProvider,
                value as (() -> Unit)?,
                label as PopupProperties,
                state as @Composable () -> Unit
            )
            7 -> (target as MapLogoScope).Logo(
                state as Modifier,
                value as PaddingValues,
                label as Alignment
            )
            // target is passed uncast as the crossfade target state, so any value works; content
            // receives each state as it is shown.
            8 -> Crossfade(
                targetState = target,
                modifier = state as Modifier,
                animationSpec = value as FiniteAnimationSpec<Float>,
                content = label as @Composable (Any?) -> Unit
            )
            9 -> (target as StyleImportsScope).StyleImport(
                label as String,
                value as String,
                state as ImportConfigs
            )
            else -> (target as StyleImportsScope).StyleImport(
                label as String,
                value as String,
                state as StyleImportState
            )
        }
    }
}
