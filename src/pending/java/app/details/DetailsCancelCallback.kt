/*
 * On task cancellation, forwards the stored task id to a cancel call reached through the details
 * API.
 */
package app.details

import com.mapbox.search.base.task.AsyncOperationTaskImpl
import com.mapbox.search.details.DetailsApiImpl

class DetailsCancelCallback(
    val details: DetailsApiImpl,
    val taskId: Long,
    val mode: Int
) : AsyncOperationTaskImpl.OnCancelledCallback {
    override fun onCancelled() {
        // Any mode value, zero or otherwise, ends in the same cancel call with the same task id.
        when (mode) {
            0 -> details.a.cancel(taskId)
            else -> details.a.cancel(taskId)
        }
    }
}
