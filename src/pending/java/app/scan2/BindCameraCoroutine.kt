package app.scan2

import android.graphics.Rect
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.CameraFutureListener
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Coroutine responsible for setting up camera binding.
 *
 * @param cameraFuture ListenableFuture for ProcessCameraProvider
 * @param executor Executor for camera operations
 * @param provider ProcessCameraProvider instance
 * @param owner LifecycleOwner for camera lifecycle
 * @param selector CameraSelector for camera binding
 * @param preview Preview use case
 * @param analysis ImageAnalysis use case
 * @param state State handed to the camera listener
 */
class BindCameraCoroutine(
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val executor: Executor,
    private val provider: ProcessCameraProvider,
    private val owner: LifecycleOwner,
    private val selector: CameraSelector,
    private val preview: Preview,
    private val analysis: ImageAnalysis,
    private val state: MutableState<Rect>
) {
    /**
     * Binding waits until the provider future completes. If it has already completed, the listener
     * is dispatched at once.
     */
    fun bind() {
        // The provider is passed in directly rather than read from the future's result.
        val listener = CameraFutureListener(
            cameraProvider = provider,
            lifecycleOwner = owner,
            cameraSelector = selector,
            preview = preview,
            imageAnalysis = analysis,
            resultState = state,
            callback = 2
        )
        // The listener runs on the given executor, not on the thread that completes the future.
        cameraFuture.addListener(listener, executor)
    }

}
