// Stand-in for the Mapbox Search SDK (not served here): a small search engine over a plain file of
// places (name, address parts, type, coordinates): stubs/mapbox-search/places.json, or the file
// named by the system property mapbox.search.places. Forward search matches places whose words
// start with every word of the query (case and accents ignored), within the options' types and
// bounding box, nearest to the proximity point first; reverse search answers the nearest places;
// select() resolves a suggestion to its place. Work runs off the main thread and the callbacks
// are delivered on the main thread, as the SDK's are.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestion
import java.io.File
import java.text.Normalizer
import java.util.concurrent.Executors
import kotlin.math.cos
import kotlin.math.hypot
import org.json.JSONArray
import org.json.JSONObject

interface SearchEngine {
    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback)

    fun search(options: ReverseGeoOptions, callback: SearchCallback)

    fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback)

    companion object {
        // Both arguments are ignored and the same file-backed engine is always returned, whereas
        // the SDK builds an engine for the given API type and settings.
        @JvmStatic
        fun createSearchEngine(apiType: ApiType, settings: SearchEngineSettings): SearchEngine = PlacesSearchEngine
    }
}

private object PlacesSearchEngine : SearchEngine {
    private const val PLACES_PROPERTY = "mapbox.search.places"
    private const val DEFAULT_PLACES = "stubs/mapbox-search/places.json"
    private const val DEFAULT_LIMIT = 10

    private class Place(val result: SearchResult, val words: List<String>) {
        val suggestion = SearchSuggestion(result.id, result.name, result.address)
    }

    private val worker = Executors.newSingleThreadExecutor { task ->
        Thread(task, "stand-in search engine").apply { isDaemon = true }
    }
    private val mainThread = Handler(Looper.getMainLooper())
    private var loaded: Pair<String, List<Place>>? = null

    override fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback) =
        answer(callback::onError, { callback.onSuggestions(it, ResponseInfo()) }) {
            val queryWords = words(query)
            // Every query type other than ADDRESS becomes POI here, so a filter on, say, PLACE or
            // POSTCODE matches points of interest; the SDK keeps these types apart.
            val types = options.types?.map { if (it == QueryType.ADDRESS) SearchResultType.ADDRESS else SearchResultType.POI }
            val box = options.boundingBox
            places()
                .filter { place -> queryWords.isNotEmpty() && queryWords.all { word -> place.words.any { it.startsWith(word) } } }
                .filter { place -> types == null || place.result.types.any { it in types } }
                .filter { place ->
                    val point = place.result.coordinate
                    box == null || point.longitude() in box.west()..box.east() && point.latitude() in box.south()..box.north()
                }
                .let { list -> options.proximity?.let { near -> list.sortedBy { distance(near, it.result.coordinate) } } ?: list }
                .take(options.limit ?: DEFAULT_LIMIT)
                .map { it.suggestion }
        }

    /**
     * Only the centre and limit are read; the options' types are ignored here, unlike the SDK, so
     * the nearest places of any type come back.
     */
    override fun search(options: ReverseGeoOptions, callback: SearchCallback) =
        answer(callback::onError, { callback.onResults(it, ResponseInfo()) }) {
            places()
                .sortedBy { distance(options.center, it.result.coordinate) }
                .take(options.limit ?: DEFAULT_LIMIT)
                .map { it.result }
        }

    override fun select(suggestion: SearchSuggestion, callback: SearchSelectionCallback) =
        answer(callback::onError, { callback.onResult(suggestion, it, ResponseInfo()) }) {
            places().firstOrNull { it.result.id == suggestion.id }?.result
                ?: throw NoSuchElementException("No place with id ${suggestion.id}")
        }

    private fun <T> answer(onError: (Exception) -> Unit, onAnswer: (T) -> Unit, work: () -> T) {
        worker.execute {
            val outcome = try {
                Result.success(work())
            } catch (e: Exception) {
                Result.failure(e)
            }
            mainThread.post { outcome.fold(onAnswer) { onError(it as Exception) } }
        }
    }

    private fun places(): List<Place> {
        val path = System.getProperty(PLACES_PROPERTY, DEFAULT_PLACES)
        loaded?.takeIf { it.first == path }?.let { return it.second }
        val json = JSONArray(File(path).readText())
        return List(json.length()) { place(json.getJSONObject(it)) }.also { loaded = path to it }
    }

    private fun place(json: JSONObject): Place {
        fun text(key: String) = json.optString(key).takeUnless { json.isNull(key) || it.isEmpty() }
        val address = SearchAddress(text("houseNumber"), text("street"), text("postcode"), text("place"), text("country"))
        val type = if (json.getString("type") == "address") SearchResultType.ADDRESS else SearchResultType.POI
        val result = SearchResult(
            id = json.getString("id"),
            name = json.getString("name"),
            types = listOf(type),
            coordinate = Point.fromLngLat(json.getDouble("lon"), json.getDouble("lat")),
            address = address,
        )
        val searchable = listOfNotNull(result.name, address.houseNumber, address.street, address.postcode, address.place)
        return Place(result, searchable.flatMap(::words))
    }

    private fun words(text: String): List<String> =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase()
            .split(Regex("[^\\p{L}\\p{N}]+"))
            .filter { it.isNotEmpty() }

    /** Distance on a local flat approximation, enough to rank places of one city. */
    private fun distance(from: Point, to: Point): Double =
        hypot((to.longitude() - from.longitude()) * cos(Math.toRadians(from.latitude())), to.latitude() - from.latitude())
}
