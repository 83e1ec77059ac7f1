/*
 * Holds a click handler that ignores the polygon and always returns false.
 */
package annotations

import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation

internal val PolygonClickFalse: (PolygonAnnotation) -> Boolean = { false }
