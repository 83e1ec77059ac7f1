package app.mapstyle.slot

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.mapbox.bindgen.Expected
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.MapboxLogger
import topics.TopicClient
import topics.TopicRequest

/**
 * Logs a failed slot assignment for [layerId]. Also reports task failures for the same id and,
 * as a task continuation, queues a topic operation ("S" when [type] is 2, "U" otherwise).
 */

internal class LayerSlotCallback(val layerId: String, val type: Int) :
    Expected.Action<String>, OnFailureListener, SuccessContinuation<Any?, Any?> {
    /**
     * Errors from Expected are logged with the layer id under the annotation node's tag. They are
     * not rethrown.
     */
    override fun run(reason: String) {
        MapboxLogger.logE("BaseAnnotationNode", "Failed to set slot property for layer $layerId: $reason")
    }

    override fun onFailure(e: Exception) {
        GoogleActivityRecognition.Companion.a(layerId, e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(client: Any?): Task<Any?> {
        // Throws ClassCastException unless the preceding task produced a TopicClient.
        val client = client as TopicClient
        // Only type 2 queues "S"; 1 and every other value queue "U". Sync starts after queuing,
        // and the queuing task is returned.
        return when (type) {
            1 -> client.enqueue(TopicRequest("U", layerId)).also { client.startSync() }
            2 -> client.enqueue(TopicRequest("S", layerId)).also { client.startSync() }
            else -> client.enqueue(TopicRequest("U", layerId)).also { client.startSync() }
        } as Task<Any?>
    }
}
