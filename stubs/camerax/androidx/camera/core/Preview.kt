// Stand-in for CameraX (not served here): the preview use case hands the surface provider a
// request once it is bound; PreviewView answers it by showing the still camera image.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    private var surfaceProvider: SurfaceProvider? = null
    private var bound = false

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        requestSurface()
    }

    override fun onBound(active: Boolean) {
        bound = active
        requestSurface()
    }

    private fun requestSurface() {
        val provider = surfaceProvider ?: return
        if (!bound) return
        val frame = StillCamera.frame() ?: return
        val request = SurfaceRequest(android.util.Size(frame.width, frame.height))
        frame.close()
        provider.onSurfaceRequested(request)
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        fun build() = Preview()
    }
}

class SurfaceRequest internal constructor(val resolution: android.util.Size)
