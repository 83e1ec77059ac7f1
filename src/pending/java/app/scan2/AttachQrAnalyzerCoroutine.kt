package app.scan2

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import app.modifyuser.ActionForwarder
import com.welvetor.obbeza.barcode.QrCodeAnalyzer
import com.welvetor.obbeza.barcode.presentation.scanAreaRect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Coroutine responsible for attaching QR code analyzer to ImageAnalysis.
 *
 * @param analysis ImageAnalysis use case
 * @param view PreviewView from CameraX
 * @param state State holding the scan area bounds
 * @param onResult Callback handed to the analyzer's result handler
 */
class AttachQrAnalyzerCoroutine(
    private val analysis: ImageAnalysis,
    private val view: PreviewView,
    private val state: MutableState<androidx.compose.ui.geometry.Rect>,
    private val onResult: (String) -> Unit
) {
    fun attach() {
        // The analyzer runs on the Default dispatcher's thread pool, not the main thread.
        val executor = Dispatchers.Default.asExecutor()
        val camera = scanAreaRect(state)
        // toInt truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        val rect = Rect(
            camera.left.toInt(),
            camera.top.toInt(),
            camera.right.toInt(),
            camera.bottom.toInt()
        )
        val callback = ActionForwarder(onResult, 4)
        val analyzer = QrCodeAnalyzer(rect, view, callback)
        // Replaces any analyzer already set on this use case and starts frames flowing to it.
        analysis.setAnalyzer(executor, analyzer)
    }


}
