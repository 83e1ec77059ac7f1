/*
 * Resumes a suspended executeMain call on the image loader by recording the resume result, marking
 * the label and calling executeMain again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package imageloading

import android.graphics.Bitmap
import coil.EventListener
import coil.RealImageLoader
import coil.request.ImageRequest
import coil.request.RequestDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExecuteMainContinuation(
    private val owner: RealImageLoader,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    private var imageRequest: ImageRequest? = null
    private var requestDelegate: RequestDelegate? = null
    private var loader: RealImageLoader? = null
    private var eventListener: EventListener? = null
    private var bitmap: Bitmap? = null
    private var result: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits, so 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        // The unchecked cast exposes the continuation parameter, so this object is passed in
        // directly along with a null request and 0.
        return (owner::executeMain as (ImageRequest?, Int, Continuation<Any?>) -> Any?)(null, 0, this)
    }
}
