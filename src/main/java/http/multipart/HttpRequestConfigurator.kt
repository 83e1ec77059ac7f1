/*
 * Supplies request-builder callbacks for places that require one but need no change; both
 * companion instances ignore their variant and behave the same.
 */
package http.multipart

import io.ktor.client.request.HttpRequestBuilder

class HttpRequestConfigurator(private val variant: Int) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        // Leaves the request unchanged
    }

    companion object {
        val DEFAULT_CONFIG: HttpRequestConfigurator = HttpRequestConfigurator(0)
        val NO_OP_CONFIG: HttpRequestConfigurator = HttpRequestConfigurator(1)
    }
}
