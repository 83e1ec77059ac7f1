// Stand-in for CameraX (not served here): the bound camera and its control; the torch has no lamp
// to light, so its state is only kept.
package androidx.camera.core

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

interface Camera {
    val cameraControl: CameraControl
}

class CameraControl internal constructor() {
    @Volatile
    var torchEnabled: Boolean = false
        private set

    fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        torchEnabled = torch
        return Futures.immediateFuture(null)
    }
}
