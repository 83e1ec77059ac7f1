// Stand-in for the Mapbox Search SDK (not served here): the suggestions and results the stand-in
// search engine answers with, built from its places file.
package com.mapbox.search.result

import com.mapbox.geojson.Point

data class SearchAddress(
    val houseNumber: String?,
    val street: String?,
    val postcode: String?,
    val place: String?,
    val country: String?,
)

enum class SearchResultType { ADDRESS, POI }

data class SearchSuggestion(
    val id: String,
    val name: String,
    val address: SearchAddress?,
)

data class SearchResult(
    val id: String,
    val name: String,
    val types: List<SearchResultType>,
    val coordinate: Point,
    val address: SearchAddress?,
)
