/*
 * Shows the back camera preview under a dimmed overlay with a clear rounded scanning window, and
 * passes the QR code found inside that window to onQrDetected. The window's root bounds are stored
 * in targetBounds once layout has run, and each new value installs a fresh QrCodeAnalyzer on the
 * remembered ImageAnalysis. A one-time effect binds the preview and analysis use cases to the
 * lifecycle once the camera provider is ready. The resulting camera then drives the torch from
 * isActive. Camera permission is requested alongside, and denial is forwarded to
 * onCameraPermissionDenied.
 */
package com.welvetor.obbeza.barcode.presentation

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welvetor.obbeza.barcode.QrCodeAnalyzer
import com.welvetor.obbeza.core.ui.permission.PermissionInfo
import com.welvetor.obbeza.core.ui.permission.RequestPermission
import com.welvetor.obbeza.core.ui.theme.barCodeRectSize
import com.welvetor.obbeza.core.ui.theme.barCodeStrokeWidth
import com.welvetor.obbeza.core.ui.theme.barcodeBackgroundColor
import com.welvetor.obbeza.core.ui.theme.barcodeStrokeColor
import com.welvetor.obbeza.core.ui.theme.marginRegular

@ExperimentalGetImage
@Composable
fun QrScanningScreen(
    isActive: Boolean,
    onCameraPermissionDenied: () -> Unit,
    onQrDetected: (String) -> Unit
) {
    // The dp sizes are converted to pixels for the Canvas drawing. Width and height both come from
    // barCodeRectSize, so the cut-out is square.
    val density = LocalDensity.current
    val rectWidth: Float
    val rectHeight: Float
    val cornerRadius: Float
    with(density) {
        rectWidth = barCodeRectSize.toPx()
        rectHeight = barCodeRectSize.toPx()
        cornerRadius = marginRegular.toPx()
    }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val executor = ContextCompat.getMainExecutor(context)
    // Remembered, so the provider is requested only once across recompositions.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Set by the bind listener. Its change restarts the torch effect.
    var camera by remember { mutableStateOf<Camera?>(null) }
    var targetBounds by remember { mutableStateOf(Rect.Zero) }

    // The same view is returned by the AndroidView factory and is read by each analyzer for its
    // size.
    val previewView = remember { PreviewView(context) }
    // Remembered: the use cases bound once below are the ones the later effects configure.
    val preview = remember { Preview.Builder().build() }
    // The target resolution uses the view's size at the time this block first runs.
    val imageAnalyzer = remember {
        ImageAnalysis.Builder()
            .setTargetResolution(Size(previewView.width, previewView.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }

    // Keyed on targetBounds, so each layout change installs a new analyzer with the current window
    // and a fresh one-shot flag. While targetBounds is Rect.Zero, an empty rect contains nothing and no code is
    // reported.
    LaunchedEffect(targetBounds) {
        // setAnalyzer replaces the previous analyzer. The main executor runs analyze and its
        // callbacks on the main thread.
        imageAnalyzer.setAnalyzer(
            ContextCompat.getMainExecutor(previewView.context),
            QrCodeAnalyzer(targetBounds.toAndroidRect(), previewView, onQrDetected)
        )
    }

    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    // The constant key runs this effect once while the screen stays composed. The listener runs on
    // the main executor when the provider is ready.
    LaunchedEffect(1) {
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Use cases left bound from earlier are cleared, so only preview and imageAnalyzer
            // stay bound to this lifecycleOwner.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalyzer)
        }, executor)
    }

    // Reruns when isActive or the bound camera changes. If the camera is not bound yet, the call is
    // skipped and runs again once the camera is bound.
    LaunchedEffect(isActive, camera) {
        // The torch is on exactly while isActive is true.
        camera?.cameraControl?.enableTorch(isActive)
    }

    // Only the third lambda does anything: it calls onCameraPermissionDenied.
    RequestPermission(
        listOf(PermissionInfo.CAMERA),
        {},
        {onCameraPermissionDenied.invoke()},
    )

    Box(
        modifier = Modifier.Companion.fillMaxSize(),
        contentAlignment = Alignment.Companion.Center
    ) {
        // The factory runs once and connects the remembered Preview to the view's surface before
        // returning it.
        AndroidView(
            factory = {
                preview.setSurfaceProvider(previewView.surfaceProvider)
                previewView
            },
            modifier = Modifier.Companion.fillMaxSize()
        )
        // Dims the whole screen above the preview. The Canvas inside clears the scanning window
        // from this layer.
        Box(
            modifier = Modifier.Companion
                .fillMaxSize()
                .background(barcodeBackgroundColor),
            contentAlignment = Alignment.Companion.Center
        ) {
            // Centered and sized to barCodeRectSize, with the border drawn along the same rounded
            // shape as the cut-out.
            Canvas(
                modifier = Modifier.Companion
                    .size(barCodeRectSize)
                    .border(barCodeStrokeWidth, barcodeStrokeColor, RoundedCornerShape(marginRegular))
                    .onGloballyPositioned {
                        // These root-coordinate pixel bounds are what the analyzer compares with
                        // boxes mapped into preview-view pixels. A change in position changes
                        // targetBounds and so installs a new analyzer.
                        targetBounds = it.boundsInRoot()
                    }
            ) {
                // Cut the scanning window out of the dimmed background
                drawRoundRect(
                    color = Color.Transparent,
                    size = androidx.compose.ui.geometry.Size(rectWidth, rectHeight),
                    cornerRadius = CornerRadius(cornerRadius),
                    blendMode = BlendMode.Clear
                )
            }
        }
    }
}
