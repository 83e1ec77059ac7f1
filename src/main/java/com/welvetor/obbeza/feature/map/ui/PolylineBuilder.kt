/*
 * Turns each section of an itinerary into one Mapbox polyline option, in section order, converting
 * latitude/longitude pairs to GeoJSON points, which take longitude first. Unselected itineraries
 * get one shared color, and selected ones are colored by transport mode.
 */
package com.welvetor.obbeza.feature.map.ui

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.Section

internal fun buildItineraryPolylineOptions(
    isSelected: Boolean,
    itinerary: Itinerary
) = itinerary.sections.map {
        PolylineAnnotationOptions()
            .withPoints(
                it.points.map { latLng -> Point.fromLngLat(latLng.longitude, latLng.latitude) }
            )
            .withLineWidth(4.0)
            .withLineColor(
                when {
                    // An unselected itinerary uses the same color for every section, which is also
                    // the color public transport gets when selected.
                    !isSelected -> 0xFFA4A6A8.toInt()
                    else -> when (it.mode) {
                        // These literals exceed the Int range, so they are Longs, and toInt()
                        // keeps the low 32 bits as the ARGB color Int.
                        Section.TransportMode.BIKE -> 0xFF005686
                        Section.TransportMode.PEDESTRIAN -> 0xFF779E45
                        Section.TransportMode.PUBLIC_TRANSPORT -> 0xFFA4A6A8
                    }.toInt()
                }
            )
    }
