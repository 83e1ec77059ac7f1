/*
 * Draws a row of round map-filter buttons and reports taps through onFilterChanged without keeping
 * any state, so the caller owns the current MapFilter and must pass the new value back for the
 * highlight to move. In forecast mode a single all-bikes button takes the place of the mechanical
 * and electric buttons, and the dock button comes last in both modes. Each button compares filter
 * to its own value: a match gives the white icon and that filter's selected color, anything else
 * gives the default unselected color.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.welvetor.obbeza.core.ui.R.drawable
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.theme.defaultUnselectedItemColor
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.selectedAllBikesBackgroundColor
import com.welvetor.obbeza.core.ui.theme.selectedEBikeBackgroundColor
import com.welvetor.obbeza.core.ui.theme.selectedMechanicalBikeBackgroundColor
import com.welvetor.obbeza.core.ui.theme.selectedParkingBackgroundColor
import com.welvetor.obbeza.feature.map.model.MapFilter

@Composable
fun FilterSelector(filter: MapFilter, isForecast: Boolean, onFilterChanged: (MapFilter) -> Unit) {
	Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
		// Example: with isForecast true and filter Dock, the all-bikes button shows bike_dark_blue
		// on defaultUnselectedItemColor while the dock button shows parking_white_small on
		// selectedParkingBackgroundColor.
		if (isForecast) {
			CircleFloatingButton(
				icon = when (filter) {
					MapFilter.AllBikes -> drawable.bike_white
					else -> drawable.bike_dark_blue
				},
				onClick = { onFilterChanged.invoke(MapFilter.AllBikes) },
				containerColor = (
					when (filter) {
						MapFilter.AllBikes -> selectedAllBikesBackgroundColor
						else -> defaultUnselectedItemColor
					}
					),
				iconSize = iconSizeMedium,
			)
		} else {
			// Tapping a button that is already selected still calls onFilterChanged with the same
			// value; nothing here toggles a filter off.
			CircleFloatingButton(
				icon = when (filter) {
					MapFilter.MechanicalBike -> drawable.bike_white_large
					else -> drawable.bike_green_large
				},
				onClick = { onFilterChanged.invoke(MapFilter.MechanicalBike) },
				containerColor = (
					when (filter) {
						MapFilter.MechanicalBike -> selectedMechanicalBikeBackgroundColor
						else -> defaultUnselectedItemColor
					}
					),
				iconSize = iconSizeMedium,
			)

			// Spacers sit only between buttons, so the forecast branch, with one button, needs no
			// spacer of its own.
			SpacerRegularPlus()

			CircleFloatingButton(
				icon = when (filter) {
					MapFilter.ElectricBike -> drawable.electrical_bike_white_large
					else -> drawable.electrical_bike_large
				},
				onClick = { onFilterChanged.invoke(MapFilter.ElectricBike) },
				containerColor = (
					when (filter) {
						MapFilter.ElectricBike -> selectedEBikeBackgroundColor
						else -> defaultUnselectedItemColor
					}
					),
				iconSize = iconSizeMedium,
			)
		}

		// This spacer separates the last button of either branch from the dock button.
		SpacerRegularPlus()

		// No iconSize is passed here, so the dock button uses whatever default
		// CircleFloatingButton declares.
		CircleFloatingButton(
			icon = when (filter) {
				MapFilter.Dock -> drawable.parking_white_small
				else -> drawable.parking_small
			},
			onClick = { onFilterChanged.invoke(MapFilter.Dock) },
			containerColor = (
				when (filter) {
					MapFilter.Dock -> selectedParkingBackgroundColor
					else -> defaultUnselectedItemColor
				}
				),
		)
	}
}
