// Stand-in for CameraX (not served here): the opt-in marker of ImageProxy.image.
package androidx.camera.core

@androidx.annotation.RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGetImage
