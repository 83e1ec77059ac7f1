/*
 * Turns callback results into a coroutine result by resuming one continuation: Play Services task
 * cancellation or failure and a Mapbox snapshot error all resume with null.
 */
package app.lambdas

import android.graphics.Bitmap

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.mapbox.maps.SnapshotResultCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SnapshotCallback(@JvmField val continuation: Continuation<Bitmap?>) :
    OnFailureListener, OnCanceledListener, SnapshotResultCallback {

    override fun onCanceled() {
        continuation.resume(null)
    }

    override fun onFailure(it: Exception) {
        continuation.resume(null)
    }

    /**
     * A continuation may be resumed only once, so each instance serves a single snapshot or task.
     */
    override fun onSnapshotResult(bitmap: Bitmap?, errorMessage: String?) {
        if (errorMessage != null) continuation.resume(null)
        else continuation.resume(bitmap)
    }
}
