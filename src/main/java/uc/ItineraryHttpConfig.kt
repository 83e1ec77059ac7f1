/*
 * An instance is applied as the configuration block of a Ktor client on the OkHttp engine: it
 * installs JSON content negotiation, passes the options' OkHttp client as the preconfigured one
 * when present, and adds one interceptor. The interceptor reads the system property on each
 * request, so a value set at run time applies to later calls.
 */
package uc

import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import fr.nornetor.core.itinerary.clients.ClientOptions
import fr.nornetor.core.itinerary.clients.ItineraryClientContract
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * Configures the itinerary HTTP client: JSON bodies, and the OkHttp client given in the options.
 * When the system property `obbeza.backendUrl` is set, requests to the routing host go to that
 * URL instead, path and query kept.
 */
internal class ItineraryHttpConfig(
    private val clientOptions: ClientOptions,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {

    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        config.install(ContentNegotiation) {
            json(JsonDefaults.client)
        }
        config.engine {
            preconfigured = clientOptions.preconfiguredHttpClient?.okHttpClient
            addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // A value that does not parse as a URL makes toHttpUrl throw here, so the request
                // fails.
                val backendUrl = System.getProperty("obbeza.backendUrl")?.toHttpUrl()
                val routingHosts = listOf(
                    ItineraryClientContract.rootBackendProdUrl,
                    ItineraryClientContract.rootBackendDevUrl,
                ).map { it.toHttpUrl().host }
                if (backendUrl == null || request.url.host !in routingHosts) {
                    chain.proceed(request)
                } else {
                    val url = request.url.newBuilder()
                        .scheme(backendUrl.scheme)
                        .host(backendUrl.host)
                        .port(backendUrl.port)
                        .build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            })
        }
    }
}
