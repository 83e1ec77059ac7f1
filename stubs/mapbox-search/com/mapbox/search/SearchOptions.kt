// Stand-in for the Mapbox Search SDK (not served here): the options and callbacks of a search.
package com.mapbox.search

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/**
 * Holds search settings and options, and declares the callbacks through which suggestions,
 * selected results and errors come back.
 */
enum class ApiType { SEARCH_BOX }

enum class QueryType { ADDRESS, POI }

class SearchEngineSettings

data class SearchOptions(
    val proximity: Point? = null,
    val boundingBox: BoundingBox? = null,
    val limit: Int? = null,
    val types: List<QueryType>? = null,
)

data class ReverseGeoOptions(
    val center: Point,
    val limit: Int? = null,
)

class ResponseInfo internal constructor()

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchSelectionCallback : SearchSuggestionsCallback {
    fun onResult(suggestion: SearchSuggestion, result: SearchResult, responseInfo: ResponseInfo)
    fun onResults(suggestion: SearchSuggestion, results: List<SearchResult>, responseInfo: ResponseInfo)
}

interface SearchCallback {
    fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}
