/*
 * Each function reads the Ktor pipeline subject once and hands it to a handler block. The first
 * pairs it with a new OnResponseContext, and the second pairs it with the pipeline's own context.
 */
package util.callbacks

import io.ktor.client.plugins.api.OnResponseContext
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext

// Passes a fresh response context and the pipeline subject to the handler.
suspend fun OnResponseInterceptor(
    pipelineContext: PipelineContext<Any, Any>,
    block: suspend (OnResponseContext, Any) -> Unit,
) {
    val subject = pipelineContext.subject

    block(OnResponseContext(), subject)
}

suspend fun ResponseInterceptor(
    pipelineContext: PipelineContext<Any, Any>,
    block: suspend (Any, Any) -> Unit,
) {
    val subject = pipelineContext.subject

    // The cast throws ClassCastException before block runs if the subject is not OutgoingContent.
    block(pipelineContext.context, subject as OutgoingContent)
}
