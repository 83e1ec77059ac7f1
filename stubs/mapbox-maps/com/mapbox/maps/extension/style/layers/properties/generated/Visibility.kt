// Stand-in for the Mapbox Maps SDK v11 style extension (not served here): a layer's visibility.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility { VISIBLE, NONE }
