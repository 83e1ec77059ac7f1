package app.compass

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/**
 * Calls [onTap] once a pointer goes down and comes back up without being cancelled.
 * Kind 0 listens on the main pass, any other kind on [PointerEventPass.Initial].
 */
@Suppress("UNUSED_PARAMETER")
class AwaitTapGesture(
    val onTap: () -> Unit,
    continuation: Continuation<*>?,
    val kind: Int,
) {
    val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        when (kind) {
            0 -> {
                awaitFirstDown()
                val up = waitForUpOrCancellation()
                // A null result means the gesture was cancelled, so no tap is reported.
                if (up != null) {
                    onTap()
                }
            }
            else -> {
                // The Initial pass sees events before child elements, so taps register even when a
                // child consumes them later.
                awaitFirstDown(pass = PointerEventPass.Initial)
                val up = waitForUpOrCancellation(PointerEventPass.Initial)
                if (up != null) {
                    onTap()
                }
            }
        }
    }
}
