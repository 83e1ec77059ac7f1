/*
 * Records which data provider names are registered with which search engines, indexed in both
 * directions, and keeps one context per provider name.
 */
package app.search.provider

import com.mapbox.search.base.assertDebug
import com.mapbox.search.base.utils.extension.addValue
import com.mapbox.search.internal.bindgen.SearchEngineInterface
import com.mapbox.search.record.IndexableDataProvider

class DataProviderRegistry {

    /**
     * This map is keyed by engine and holds provider names, and isRegistered reads it;
     * providersByEngine is the reverse index, keyed by name.
     */
    val enginesByProvider = mutableMapOf<SearchEngineInterface, MutableSet<String>>()
    val providersByEngine = mutableMapOf<String, MutableSet<SearchEngineInterface>>()

    val contextsByProvider = mutableMapOf<String, DataProviderContext>()

    fun getContext(dataProvider: String): DataProviderContext? {
        return contextsByProvider[dataProvider]
    }

    fun isRegistered(dataProvider: IndexableDataProvider, searchEngine: SearchEngineInterface): Boolean {
        // An engine with no entries yields false rather than null.
        return enginesByProvider[searchEngine]?.contains(dataProvider.dataProviderName) ?: false
    }

    fun register(dataProvider: IndexableDataProvider, searchEngine: SearchEngineInterface) {
        enginesByProvider.addValue(searchEngine, dataProvider.dataProviderName)
        providersByEngine.addValue(dataProvider.dataProviderName, searchEngine)
    }

    fun putContext(dataProvider: IndexableDataProvider, context: DataProviderContext) {
        val previousValue = contextsByProvider[dataProvider.dataProviderName]

        // A second put for the same name must carry an equal context, otherwise the debug
        // assertion fails with NotSameMessage. If the assertion returns, the new context replaces
        // the old one.
        assertDebug(
            previousValue == null || context == previousValue,
            DataProviderMessage.NotSameMessage,
        )

        contextsByProvider[dataProvider.dataProviderName] = context
    }
}
