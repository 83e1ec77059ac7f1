/*
 * Pairs a provider engine with a provider; data-class equality compares both fields, which
 * DataProviderRegistry's putContext check depends on.
 */
package app.search.provider

import com.mapbox.search.record.IndexableDataProvider
import com.mapbox.search.record.IndexableDataProviderEngineImpl

data class DataProviderContext(
    val engine: IndexableDataProviderEngineImpl,
    val provider: IndexableDataProvider,
)
