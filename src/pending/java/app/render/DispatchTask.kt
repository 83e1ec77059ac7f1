/*
 * Runs one of five unrelated jobs picked by kind, casting the five untyped arguments to whatever
 * that job needs: a video-capture surface request, a step that links or cancels futures, a batch
 * upsert into a local data provider, a background text measurement, and a rendered-feature query
 * for an annotation manager. The arguments are fixed at construction and only cast inside run, so
 * a wrong type surfaces as a ClassCastException at that point. Any kind outside 0 to 3 takes the
 * annotation query branch.
 */
package app.render

import android.os.Trace
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.collections.CollectionSizes
import app.compose.lambdas.CallbackListener
import app.errors.ErrorCompletionRunnable
import app.errors.ErrorRunnable
import app.search.provider.CompletionRunner
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Q0_2
import com.google.common.util.concurrent.R0
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.a2_2
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.record.IndexableDataProviderEngine
import com.mapbox.search.record.IndexableRecord
import com.mapbox.search.record.LocalDataProviderImpl
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class DispatchTask(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val kind: Int,
    ) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val videoCapture = arg1 as VideoCapture<*>
                val surfaceEdge = arg2 as SurfaceEdge
                val camera = arg3 as CameraInternal
                val config = arg4 as VideoCaptureConfig<*>
                val timebase = arg5 as Timebase
                // Only the camera still attached may request a new surface.
                if (camera === videoCapture.camera) {
                    // The request is created from the same camera that passed the identity check
                    // and is stored on the capture before the video output receives it along with
                    // the timebase.
                    videoCapture.v = surfaceEdge.createSurfaceRequest(camera)
                    config.videoOutput.onSurfaceRequested(videoCapture.v, timebase)
                    videoCapture.j()
                }
            }
            1 -> {
                val task = arg1 as a2_2<*>
                val nextFuture = arg2 as SettableFuture<Any?>
                val previousFuture = arg3 as ListenableFuture<Any?>
                val outputFuture = arg4 as ListenableFuture<*>
                val taskExecutor = arg5 as R0
                // If the task already finished, the next future simply follows the previous one;
                // otherwise only a cancelled output future matters, and nothing happens when
                // neither holds.
                if (task.isDone) {
                    nextFuture.setFuture(previousFuture)
                } else if (outputFuture.isCancelled) {
                    // Cancel the task only if it has not started yet.
                    if (taskExecutor.compareAndSet(Q0_2.NOT_RUN, Q0_2.CANCELLED)) {
                        // cancel(false) cancels without interrupting a running thread.
                        task.cancel(false)
                    }
                }
            }
            2 -> {
                val provider = arg1 as LocalDataProviderImpl<IndexableRecord>
                val records = arg2 as List<IndexableRecord>
                val task = arg3 as AsyncOperationTaskImpl<*>
                val executor = arg4 as Executor
                val callback = arg5 as CompletionCallback<*>
                // Only Data and Error states are handled; any other state returns without reaching
                // the callback.
                val state = provider.a()
                if (state is LocalDataProviderImpl.DataState.Data<*>) {
                    try {
                        val recordsMap = (state as LocalDataProviderImpl.DataState.Data<IndexableRecord>).recordsCopy()
                        val trimmedRecords = provider.addAndTrimRecords(recordsMap, records)
                        // Ids of the records addAndTrimRecords returned; each engine removes these
                        // after upserting the incoming records.
                        val removedIds = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(trimmedRecords, 10))
                        for (record in trimmedRecords) {
                            removedIds.add(record.id)
                        }
                        val recordsList = recordsMap.values.toList()
                        provider.c.save(recordsList)
                        // Assigned only after save returns, so a throw from the earlier steps
                        // leaves the previous state object in place.
                        provider.j_2 = LocalDataProviderImpl.DataState.Data(recordsMap)
                        for (engine in provider.d as CopyOnWriteArrayList<IndexableDataProviderEngine>) {
                            // Upsert runs before remove, so a record that is both inserted and
                            // trimmed ends up removed from the engine.
                            engine.upsertAll(records)
                            engine.removeAll(removedIds)
                        }
                        // Success is reported through the static c with the task and executor
                        // before b receives the saved list.
                        LocalDataProviderImpl.c(task, executor, CompletionRunner(callback, 2))
                        provider.b(recordsList)
                    } catch (e: Exception) {
                        LocalDataProviderImpl.c(task, executor, ErrorCompletionRunnable(callback, e, 1))
                    }
                } else if (state is LocalDataProviderImpl.DataState.Error) {
                    LocalDataProviderImpl.c(task, executor, ErrorRunnable(callback, state, 2))
                }
            }
            3 -> {
                val style = arg1 as TextStyle
                val layoutDirection = arg2 as LayoutDirection
                val text = arg3 as String
                val density = arg4 as Density
                val fontFamilyResolver = arg5 as FontFamily.Resolver
                // The Trace section is closed in finally, whether measurement succeeds or throws.
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    val snapshot = Snapshot.takeMutableSnapshot()
                    try {
                        // Measurement runs inside the mutable snapshot; the computed max intrinsic
                        // width is discarded.
                        snapshot.enter {
                            ParagraphIntrinsics(
                                text,
                                resolveDefaults(style, layoutDirection),
                                emptyList(),
                                density,
                                fontFamilyResolver
                            ).maxIntrinsicWidth
                        }
                    } catch (e: Throwable) {
                        // On failure the snapshot is disposed without being applied, then the
                        // error propagates.
                        snapshot.dispose()
                        throw e
                    }
                    // check() throws if applying the snapshot's changes fails.
                    snapshot.apply().check()
                    snapshot.dispose()
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val manager = arg1 as AnnotationManagerImpl<*, *, *, *, *, *, *, *>
                val screenCoordinate = arg2 as ScreenCoordinate
                val layerList = arg3 as ArrayList<String>
                val latch = arg4 as CountDownLatch
                val annotation = arg5 as Ref.ObjectRef<*>
                // The query is limited to the given layer ids with a filter of literal true, and
                // its result goes to a CallbackListener that also holds the latch and the object
                // ref.
                manager.d.queryRenderedFeatures(
                    RenderedQueryGeometry(screenCoordinate),
                    RenderedQueryOptions(layerList, literal(true)),
                    CallbackListener(manager, latch, annotation, 19)
                )
            }
        }

    }
}
