/*
 * When run, reports a data provider error to a callback and names the provider in the message.
 */
package app.search.provider

import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.record.IndexableDataProvider

class DataProviderErrorRunner(
    val callback: CompletionCallback<*>,
    val provider: IndexableDataProvider,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 reports that the provider is not associated with the engine. Any other kind
            // reports a duplicate registration as an IllegalStateException.
            0 -> callback.onError(
                Exception(
                    "Data provider ${provider.dataProviderName}" +
                        " is not associated with this search engine",
                ),
            )

            else -> callback.onError(
                IllegalStateException(
                    "${provider.dataProviderName}" +
                        " has already been registered in the provided search engine",
                ),
            )
        }
    }
}
