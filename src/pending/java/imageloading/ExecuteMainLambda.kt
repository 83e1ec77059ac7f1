/*
 * Wraps a call to executeMain on the loader for one request and logs failures only in variant 0.
 */
package imageloading

import coil.RealImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.util.log

internal class ExecuteMainLambda(private val variant: Int,
                                 private val loader: RealImageLoader,
                                 private val request: ImageRequest)
{
    suspend operator fun invoke(): Any? {
        if (variant != 0) {
            // Any nonzero variant passes 1 and returns the result without checking or logging it.
            return loader.executeMain(request, 1)
        }
        val result = loader.executeMain(request, 0) as ImageResult
        // The throwable is logged only when the loader has a logger, under the tag
        // RealImageLoader.
        if (result is ErrorResult) {
            loader.logger?.log("RealImageLoader", result.throwable)
        }
        return result
    }
}
