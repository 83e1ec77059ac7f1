// Stand-in for the Mapbox Maps Compose extension (not served here): a GeoJSON source's data.
package com.mapbox.maps.extension.compose.style.sources

import com.mapbox.geojson.Feature

class GeoJSONData(val features: List<Feature>)
