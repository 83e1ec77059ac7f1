/*
 * A reusable headers block that leaves the given builder unchanged.
 */
package channel.copy

import io.ktor.http.HeadersBuilder

internal object EmptyHeadersBlock : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) = Unit
}
