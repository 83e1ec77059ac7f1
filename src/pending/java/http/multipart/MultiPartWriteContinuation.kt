/*
 * Serves as the resumable frame for MultiPartFormDataContent.writeTo: each resumption stores the
 * result, sets the sign bit of stateBits and calls writeTo again on the content the frame was
 * built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package http.multipart

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MultiPartWriteContinuation(
    val content: MultiPartFormDataContent,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var savedRef: Any? = null
    var channel: ByteWriteChannel? = null
    var parts: Iterator<*>? = null
    var savedState: Any? = null
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the frame as resumed before re-entering writeTo
        stateBits = stateBits or Int.MIN_VALUE
        // writeTo is bound to the content captured at construction, so a frame only resumes the
        // write of that one content object.
        return (content::writeTo as (ByteWriteChannel?, Continuation<Any?>) -> Any?)(null, this)
    }
}
