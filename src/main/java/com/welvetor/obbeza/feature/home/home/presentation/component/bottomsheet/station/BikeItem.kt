/*
 * Renders one row of a station's bike list: dock position, bike type and name, then either a
 * maintenance notice or the rating, last rating date and battery icon. Each slot has a set width
 * fraction or weight. An empty Box or Spacer fills a slot when its data is absent, so columns line
 * up across rows. A bike in maintenance has its first two columns drawn at 0.4 alpha with the
 * maintenance text style.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.Bike.BatteryLevel
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.bike.BikeRateItem
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.theme.iconSizeMedium
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.textMaintenanceSmall
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.home.home.usecase.DisplayLastRateDate

/**
 * Size of the trailing battery icon, also used by the placeholder spacers so the last column keeps
 * the same width on every row.
 */
private val iconSize = 16.dp

@Composable
fun BikeItem(
    modifier: Modifier = Modifier,
    bike: Bike,
) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = marginSmaller),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Overflow bikes get the plus icon instead of the station icon; a null dockPosition shows
        // as empty text.
        val iconResId = if (bike.isOverflow) R.drawable.plus_yellow else R.drawable.station
        IconAndTextHorizontal(
            modifier = Modifier.fillMaxWidth(0.16f),
            iconRes = iconResId,
            text = bike.dockPosition?.toString().orEmpty(),
            textStyle = if (bike.isInMaintenance) textMaintenanceSmall else typography.bodySmall,
            alpha = if (bike.isInMaintenance) 0.4f else 1.0f
        )
        IconAndTextHorizontal(
            modifier = Modifier.fillMaxWidth(0.26f),
            iconRes = if (bike.isElectrical) R.drawable.electrical_bike else R.drawable.bike_green,
            text = bike.name,
            iconSize = iconSizeMedium,
            textStyle = if (bike.isInMaintenance) textMaintenanceSmall else typography.bodySmall,
            alpha = if (bike.isInMaintenance) 0.4f else 1.0f
        )
        // In maintenance, the wrench and notice take the rating and date slots, and the trailing
        // spacer stands in for the battery icon.
        if (bike.isInMaintenance) {
            SpacerSmall()
            Image(
                imageRes = R.drawable.wrench,
                modifier = Modifier.fillMaxWidth(0.37f)
            )
            SpacerSmall()
            // weight(1f) lets the notice take whatever width the fraction-sized items leave.
            Text(
                text = stringResource(R.string.bike_rate_maintenance),
                style = textMaintenanceSmall,
                modifier = Modifier.weight(1f)
            )
            SpacerSmall()
            Spacer(modifier = Modifier.size(size = iconSize))
        } else {
            // rate is a string, so a value such as "4.5" or "" gives null and an empty Box of the
            // same fraction is drawn instead to keep alignment.
            bike.rate.toIntOrNull()?.let { rate ->
                SpacerSmall()
                BikeRateItem(
                    modifier = Modifier.fillMaxWidth(0.37f),
                    rating = rate,
                    selected = bike.isElectrical,
                )
            } ?: Box(modifier = Modifier.fillMaxWidth(0.37f))
            bike.lastRateDate?.let { lastRateDate ->
                SpacerSmall()
                Text(
                    modifier = Modifier.weight(1f),
                    text = DisplayLastRateDate(resources = context.resources).invoke(lastRateDate),
                    maxLines = 2,
                    style = typography.bodySmall
                )
            } ?: Box(modifier = Modifier.weight(1f))
            SpacerSmall()
            // Non-electric bikes get an empty spacer of iconSize so the row keeps its trailing
            // width.
            if (bike.isElectrical) {
                Image(
                    imageRes = when (bike.batteryLevel) {
                        BatteryLevel.UNKNOWN -> R.drawable.battery_unknown
                        BatteryLevel.EMPTY -> R.drawable.battery_empty
                        BatteryLevel.LOW -> R.drawable.battery_low
                        BatteryLevel.MEDIUM -> R.drawable.battery_medium
                        BatteryLevel.HIGH -> R.drawable.battery_high
                    },
                    size = iconSize
                )
            } else {
                Spacer(modifier = Modifier.size(size = iconSize))
            }
        }
    }
}
