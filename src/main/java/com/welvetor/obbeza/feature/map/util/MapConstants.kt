/*
 * Fixed camera and map-layer settings for the map feature: zoom levels for the different views,
 * pitch angles, and a default coordinate.
 */
package com.welvetor.obbeza.feature.map.util

internal const val ZOOM_LEVEL_LOCATION = 17.0
internal const val DEFAULT_ZOOM = 15.0
internal const val SNAPSHOT_ZOOM = 14.0
internal const val STATION_ANOMALY_ZOOM = 10.0
internal const val NAVIGATION_ZOOM = 18.0
/**
 * These two thresholds are Long values, unlike the Double camera zoom levels above.
 */
internal const val ZOOM_CLUSTERING_THRESHOLD = 14L
internal const val HEATMAP_THRESHOLD_ZOOM = 10L
internal const val DEFAULT_PITCH = 0.0
internal const val NAVIGATION_PITCH = 60.0

internal const val DEFAULT_LATITUDE = 48.857656
internal const val DEFAULT_LONGITUDE = 2.339637
