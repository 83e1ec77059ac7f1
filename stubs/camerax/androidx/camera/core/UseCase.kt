// Stand-in for CameraX (not served here): the base of the use cases bound to the camera.
package androidx.camera.core

abstract class UseCase internal constructor() {
    internal open fun onBound(active: Boolean) = Unit
}
