// Stand-in for the Mapbox Maps Compose extension (not served here): sets the map's style (see
// com.mapbox.maps.Style: no tiles are drawn).
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.LocalMapContext

@Composable
fun MapStyle(style: String) {
    val map = LocalMapContext.current?.map ?: return
    SideEffect {
        if (map.style?.styleURI != style) map.style = Style(style)
    }
}
