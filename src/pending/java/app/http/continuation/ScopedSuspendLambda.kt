package app.http.continuation

import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse
import app.home.viewmodel.LambdaDispatcher
import gesture.GestureCallbackLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspend lambda shared by several call sites; [kind] selects the body:
 * 0 saves an HTTP response's call and returns the saved response,
 * 1 listens for long presses on a drag-and-drop scope,
 * anything else waits for frames while the scope is active.
 */
class ScopedSuspendLambda(private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // save() buffers the body in memory, so the returned response can still be read after the
        // original stream is consumed.
        0 -> (p1 as HttpResponse).call.save().response
        1 -> {
            val scope = p1 as DragAndDropStartDetectorScope
            scope.detectTapGestures(onLongPress = LambdaDispatcher(scope, 26))
        }
        else -> {
            val scope = p1 as CoroutineScope
            // Runs once per frame until the scope is cancelled; it never returns otherwise.
            while (scope.isActive) withFrameNanos(GestureCallbackLambda(8))
            Unit
        }
    }
}
