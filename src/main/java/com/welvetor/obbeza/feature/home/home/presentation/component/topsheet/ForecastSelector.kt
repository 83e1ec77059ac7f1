/*
 * Shows three segmented choices, realtime plus two forecast horizons, inside one shadowed, rounded
 * row. Each item is marked selected by comparing selectedForecast to its own StationForecast
 * value, and each tap passes that value to onForecastChanged. The component keeps no state, so the
 * caller has to feed the chosen forecast back in.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.welvetor.obbeza.core.ui.R.string
import com.welvetor.obbeza.core.ui.component.item.SelectableItem
import com.welvetor.obbeza.core.ui.theme.cardElevation
import com.welvetor.obbeza.core.ui.theme.cardRoundedCornerRadius
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.feature.map.model.StationForecast

@Composable
fun ForecastSelector(modifier: Modifier = Modifier, selectedForecast: StationForecast, onForecastChanged: (StationForecast) -> Unit) {
	// The two forecast labels join two resources each, so they are read through the context
	// instead of a single stringResource call.
	val context = LocalContext.current

	// The shadow is applied before the clip so that it is drawn outside the clipped bounds. Its
	// shape uses roundedButtonCornerRadius while the clip uses cardRoundedCornerRadius, so the two
	// outlines match only when those radii are equal.
	Row(
		modifier = modifier
			.shadow(
				elevation = cardElevation,
				shape = RoundedCornerShape(roundedButtonCornerRadius),
			)
			.clip(RoundedCornerShape(cardRoundedCornerRadius)),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
		SelectableItem(
			label = stringResource(string.predictive_realtime_cr_btn),
			selected = selectedForecast == StationForecast.Realtime,
			onClick = { onForecastChanged.invoke(StationForecast.Realtime) },
		)

		// The label puts the forecast text on one line and the duration on the next; a space
		// follows the newline, so the second line starts with that space.
		SelectableItem(
			label = "${context.getString(string.predictive_forecast_btn)}\n ${context.getString(string.predictive_30min_btn)}",
			selected = selectedForecast == StationForecast.ForecastHalfHour,
			onClick = { onForecastChanged.invoke(StationForecast.ForecastHalfHour) },
		)

		// Example: with selectedForecast set to ForecastHour, only this item is selected, and
		// tapping realtime emits Realtime.
		SelectableItem(
			label = "${context.getString(string.predictive_forecast_btn)}\n ${context.getString(string.predictive_60min_btn)}",
			selected = selectedForecast == StationForecast.ForecastHour,
			onClick = { onForecastChanged.invoke(StationForecast.ForecastHour) },
		)
	}
}
