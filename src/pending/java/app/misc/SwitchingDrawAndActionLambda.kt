/*
 * Runs one of ten captured one-argument actions chosen by caseId: checkbox drawing, bottom sheet
 * accessibility actions, camera fitting, map style setup, search provider registration, two search
 * retrieval paths and a scoped swap of the draw context. The six untyped fields mean different
 * things in each case and are cast back only inside that branch. A caller must therefore pair
 * caseId with fields in the order that branch reads them. The single argument to invoke is the
 * receiver the branch works on, such as a DrawScope, MapView, StyleState or task.
 */
package app.misc

import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.compose.support.CollectionSizes
import app.search.provider.CancelRetrievalCallback
import app.search.provider.TaskCompleteRunner
import app.style.SatelliteStyleImportsLambda
import app.style.StandardStyleImportsLambda
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.compose.style.StyleImportsConfig
import com.mapbox.maps.extension.compose.style.StyleKt
import com.mapbox.maps.extension.compose.style.StyleState
import com.mapbox.maps.extension.compose.style.atmosphere.generated.AtmosphereState
import com.mapbox.maps.extension.compose.style.lights.LightsState
import com.mapbox.maps.extension.compose.style.projection.generated.Projection
import com.mapbox.maps.extension.compose.style.standard.StandardSatelliteStyleConfigurationState
import com.mapbox.maps.extension.compose.style.standard.StandardStyleConfigurationState
import com.mapbox.maps.extension.compose.style.terrain.generated.TerrainState
import com.mapbox.search.ApiTypeKt
import com.mapbox.search.IndexableDataProvidersRegistryImpl
import com.mapbox.search.SearchEngineImpl
import com.mapbox.search.SelectOptions
import com.mapbox.search.SelectOptionsKt
import com.mapbox.search.base.engine.TwoStepsBatchRequestCallbackWrapper
import com.mapbox.search.base.engine.TwoStepsRequestCallbackWrapper
import com.mapbox.search.base.result.BaseRawSearchResultKt
import com.mapbox.search.base.result.BaseSearchSuggestion
import com.mapbox.search.base.result.BaseServerSearchSuggestion
import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.internal.bindgen.RequestOptions
import com.mapbox.search.internal.bindgen.SearchResult
import com.mapbox.search.record.IndexableDataProvider
import com.mapbox.search.record.IndexableDataProviderEngineImpl
import com.mapbox.search.result.SearchSuggestion
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.floor

public class SwitchingDrawAndActionLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val sixth: Any?,
  val caseId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (caseId) {
      0 -> {
        val drawScope = p1 as DrawScope
        // The offset is floored to whole pixels and shared by the box and the check, so both are
        // drawn from the same origin.
        val boxOffset: Float = floor(drawScope.toPx_0680j_4(CheckboxKt.c)).toFloat()
        // Colors and the check's two float values are read from State inside the draw call, so
        // each draw uses their current values.
        CheckboxKt.`_access$drawBox_1wkBAMs`(drawScope, (first as State<Color>).value.unbox_impl(), (second as
            State<Color>).value.unbox_impl(), drawScope.toPx_0680j_4(CheckboxKt.d), boxOffset)
        CheckboxKt.`_access$drawCheck_3IgeMak`(drawScope, (third as State<Color>).value.unbox_impl(), (fourth as
            State<Number>).value.toFloat(), (fifth as State<Number>).value.toFloat(), boxOffset,
            (sixth as CheckDrawCache))
      }
      1 -> {
        val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
        val bottomSheetState = first as SheetState
        val dismissLabel = second as String
        val expandLabel = third as String
        val collapseLabel = fourth as String
        val onDismissRequest = fifth as Function0<Unit>
        val coroutineScope = sixth as CoroutineScope
        // The dismiss action is always added; at most one of expand or collapse follows.
        SemanticsPropertiesKt.dismiss(semanticsPropertyReceiver, dismissLabel,
            DismissActionLambda(0, onDismissRequest))
        // A partially expanded sheet offers expand. Any other state offers collapse only if the
        // sheet has a partial stop, so a fully expanded sheet with hasPartiallyExpandedState false
        // gets neither.
        if(bottomSheetState.currentValue === SheetValue.PartiallyExpanded) {
          val expandAction =
              SheetExpandActionLambda(bottomSheetState, coroutineScope, bottomSheetState, 1)
          SemanticsPropertiesKt.expand(semanticsPropertyReceiver, expandLabel, expandAction)
        } else if(bottomSheetState.hasPartiallyExpandedState) {
          val collapseAction =
              SheetCollapseActionLambda(bottomSheetState, coroutineScope)
          SemanticsPropertiesKt.collapse(semanticsPropertyReceiver, collapseLabel, collapseAction)
        }
      }
      2 -> {
        val mapView = p1 as MapView
        // The camera result arrives through a callback and is handed to the captured continuation
        // by resume, letting a suspending caller await it.
        mapView.getMapboxMap().cameraForCoordinates(first as List<Point>,
            second as CameraOptions, third as EdgeInsets?, fourth as Double?,
            fifth as ScreenCoordinate?, (sixth as Continuation<CameraOptions>)::resume)
      }
      3 -> {
        val styleState = p1 as StyleState
        // Applies all six captured style settings to the StyleState in a fixed order, imports
        // first and transition last.
        styleState.setStyleImportsConfig(first as StyleImportsConfig)
        styleState.setProjection(second as Projection)
        styleState.setAtmosphereState(third as AtmosphereState)
        styleState.setTerrainState(fourth as TerrainState)
        styleState.setLightsState(fifth as LightsState)
        styleState.setStyleTransition(sixth as TransitionOptions)
      }
      4 -> {
        val indexableDataProvidersRegistryImpl = first as IndexableDataProvidersRegistryImpl
        // The provider and its engine are passed to the registry inside its synchronized helper.
        // Only after that call returns is the completion runner for the task and callback handed
        // to the executor.
        IndexableDataProvidersRegistryImpl.`_access$runSynchronized`(indexableDataProvidersRegistryImpl,
            SheetExpandActionLambda(indexableDataProvidersRegistryImpl,
            third as IndexableDataProvider,
            fourth as IndexableDataProviderEngineImpl, 5))
        (second as Executor).execute(TaskCompleteRunner(fifth as AsyncOperationTaskImpl,
            sixth as CompletionCallback<List<IndexableDataProvider>>, 0))
      }
      5 -> {
        val asyncOperationTaskImpl = p1 as AsyncOperationTaskImpl
        // The request options, and so the request context, come from the first suggestion in
        // first; an empty list makes first() throw NoSuchElementException before any request is
        // made.
        val baseRequestOptions =
            (first as ArrayList<BaseSearchSuggestion>).first().getRequestOptions()
        val searchRequestContext = baseRequestOptions.getRequestContext()
        val searchEngineImpl = second as SearchEngineImpl
        val searchEngineInterface = searchEngineImpl.d
        val requestOptions = baseRequestOptions.getCore()
        val coreResults = third as ArrayList<SearchResult>
        val collection = fourth as ArrayList<SearchSuggestion>
        // Unwraps each public suggestion to its base form, keeping the order, for the batch
        // callback wrapper.
        val baseSuggestions =
            ArrayList<BaseSearchSuggestion>(CollectionSizes.collectionSizeOrDefault(collection, 10))
        for(searchSuggestion in collection) {
          baseSuggestions.add(searchSuggestion.`getBase$mapbox_search_android_ndk27_release`())
        }
        val factory = searchEngineImpl.h
        val executor = fifth as Executor
        val executorService = searchEngineImpl.i
        // The handle returned by retrieveBucket is kept only to build the cancel callback
        // registered on the task below.
        val canceller = searchEngineInterface.retrieveBucket(requestOptions, coreResults,
            TwoStepsBatchRequestCallbackWrapper(baseSuggestions, factory, executor, executorService,
            asyncOperationTaskImpl, sixth as SuggestionCallback, searchRequestContext))
        // The callback is built from the engine and the handle returned above, so it refers to
        // this request.
        asyncOperationTaskImpl.addOnCancelledCallback(
            CancelRetrievalCallback(searchEngineImpl, canceller, 6))
      }
      6 -> {
        val asyncOperationTaskImpl = p1 as AsyncOperationTaskImpl
        val searchSuggestion = first as SearchSuggestion
        val searchRequestContext = searchSuggestion.getRequestOptions()
            .`getRequestContext$mapbox_search_android_ndk27_release`()
        val searchEngineImpl = second as SearchEngineImpl
        // Unlike case 5, the core request options come from third rather than from the suggestion,
        // while the request context still comes from the suggestion. fifth is read twice, once
        // mapped to core options and once for its add-to-history flag.
        val canceller = searchEngineImpl.d.retrieve(third as RequestOptions,
            BaseRawSearchResultKt.mapToCore((fourth as BaseServerSearchSuggestion).getRawSearchResult()),
            SelectOptionsKt.mapToCore(fifth as SelectOptions),
            TwoStepsRequestCallbackWrapper(ApiTypeKt.mapToCore(searchEngineImpl.getApiType()),
            searchEngineImpl.d, searchEngineImpl.f, searchEngineImpl.h, sixth as Executor,
            searchEngineImpl.i, asyncOperationTaskImpl, searchRequestContext,
            searchSuggestion.`getBase$mapbox_search_android_ndk27_release`(),
            (fifth as SelectOptions).getAddResultToHistory()))
        // As in case 5, the handle from retrieve is attached to the task's cancel callbacks.
        asyncOperationTaskImpl.addOnCancelledCallback(
            CancelRetrievalCallback(searchEngineImpl, canceller, 7))
      }
      7 -> {
        val drawScope = p1 as DrawScope
        // fifth and sixth are the density and layout direction put back afterwards; they are
        // captured values, not what drawContext held before the swap.
        val layoutDirection = sixth as LayoutDirection
        val density = fifth as Density
        val drawParams = drawScope.drawContext
        // Draw with the captured density and layout direction, then put the previous ones back.
        drawParams.density = third as Density
        drawParams.layoutDirection = fourth as LayoutDirection
        // The finally block restores the draw context even if the content lambda throws.
        try {
          (first as Function1<ContentDrawScope, Unit>).invoke(second as ContentDrawScope)
        } finally {
          val restoredParams = drawScope.drawContext
          restoredParams.density = density
          restoredParams.layoutDirection = layoutDirection
        }
      }
      8 -> {
        val styleState = p1 as StyleState
        // Same settings as case 3, except the imports config is built from the satellite
        // configuration in sixth, which moves projection through transition to first through
        // fifth.
        styleState.setStyleImportsConfig(StyleKt.styleImportsConfig(SatelliteStyleImportsLambda(sixth as
            StandardSatelliteStyleConfigurationState, 3)))
        styleState.setProjection(first as Projection)
        styleState.setAtmosphereState(second as AtmosphereState)
        styleState.setTerrainState(third as TerrainState)
        styleState.setLightsState(fourth as LightsState)
        styleState.setStyleTransition(fifth as TransitionOptions)
      }
      else -> {
        val styleState = p1 as StyleState
        // Any caseId not matched above, including negative values, builds imports from the
        // standard configuration state instead.
        styleState.setStyleImportsConfig(StyleKt.styleImportsConfig(StandardStyleImportsLambda(sixth as
            StandardStyleConfigurationState, 1)))
        styleState.setProjection(first as Projection)
        styleState.setAtmosphereState(second as AtmosphereState)
        styleState.setTerrainState(third as TerrainState)
        styleState.setLightsState(fourth as LightsState)
        styleState.setStyleTransition(fifth as TransitionOptions)
      }
    }
    return Unit
  }
}
