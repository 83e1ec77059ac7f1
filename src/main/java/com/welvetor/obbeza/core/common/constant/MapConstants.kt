/*
 * Corners of a latitude/longitude bounding box, plus a Mapbox proximity point that lies inside the
 * box.
 */
package com.welvetor.obbeza.core.common.constant

const val BOUND_SOUTH_WEST_LATITUDE = 48.572554
const val BOUND_SOUTH_WEST_LONGITUDE = 1.898879

const val MAPBOX_PROXIMITY_LAT = 48.856273
const val MAPBOX_PROXIMITY_LONG = 2.352941

const val BOUND_NORTH_EAST_LATITUDE = 49.05546
const val BOUND_NORTH_EAST_LONGITUDE = 2.662193
