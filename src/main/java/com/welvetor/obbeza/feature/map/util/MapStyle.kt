/*
 * Styling values for drawing map features: label colors for light and dark themes, font names,
 * text size and offsets, and the line width and colors for each kind of itinerary section.
 */
package com.welvetor.obbeza.feature.map.util

import androidx.compose.ui.graphics.Color

val FeatureTextColorLight = Color.White
val FeatureTextColorDark = Color.Black
/**
 * Font names are listed in order, so later names serve as fallbacks.
 */
val FeatureFonts = listOf("Open Sans SemiBold", "Arial Unicode MS Regular")
const val FeatureTextSize = 14.0
const val FeatureTextOffsetX = 0.0
const val FeatureTextOffsetY = -2.8
const val FeatureTextLineHeight = 1.2

const val BigFeatureTextOffsetX = 0.0
const val BigFeatureTextOffsetY = -3.1

const val ItineraryLineWidth = 4.0
/**
 * Colors are ARGB values stored as Long, with full alpha in the top byte.
 */
const val ItineraryBikeSectionColor = 0xFF005686
const val ItineraryPublicTransportationSectionColor = 0xFFA4A6A8
const val ItineraryPedestrianSectionColor = 0xFF779E45
const val ItineraryNotSelectedColor = 0xFFA4A6A8
