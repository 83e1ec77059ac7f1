/*
 * Provides no-op configuration callbacks for Mapbox image extension builders, with two shared
 * instances kept in the companion.
 */
package app.style

import com.mapbox.maps.extension.style.image.ImageExtensionImpl

class ImageBuilderLambda(private val kind: Int) : Function1<ImageExtensionImpl.Builder, Unit> {
    override fun invoke(builder: ImageExtensionImpl.Builder) {
        // Both variants leave the builder unchanged.
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Callers can reuse these instances instead of allocating a new lambda per call; the two
     * differ only in kind.
     */
    companion object {
        val DEFAULT_INSTANCE: Function1<ImageExtensionImpl.Builder, Unit> = ImageBuilderLambda(0)
        val ALT_INSTANCE: Function1<ImageExtensionImpl.Builder, Unit> = ImageBuilderLambda(1)
    }
}
