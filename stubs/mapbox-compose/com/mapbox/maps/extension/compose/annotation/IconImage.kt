// Stand-in for the Mapbox Maps Compose extension (not served here): an annotation's icon, by the
// name of a style image.
package com.mapbox.maps.extension.compose.annotation

data class IconImage(val imageId: String)
