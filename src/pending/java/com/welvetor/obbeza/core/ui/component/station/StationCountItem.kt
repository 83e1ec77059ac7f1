package com.welvetor.obbeza.core.ui.component.station

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.ObbezaTypo
import com.welvetor.obbeza.core.ui.theme.extraSmall
import com.welvetor.obbeza.core.ui.theme.marginSmallest

/**
 * Ready-made slot content showing the station count string with the blue logo, for parameters
 * taking a composable lambda.
 */
val stationCountItemLambda: @Composable () -> Unit = {
    StationCountItem(
        modifier = Modifier,
        countRes = R.string.station_count,
        logoRes = R.drawable.obbeza_blue
    )
}

@Composable
fun StationCountItem(modifier: Modifier, @StringRes countRes: Int, @DrawableRes logoRes: Int) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Logo is a fixed extraSmall square, nudged up by bottom padding inside the vertically
        // centered row.
        Image(
            res = logoRes,
            modifier = Modifier.padding(bottom = marginSmallest),
            width = extraSmall,
            height = extraSmall
        )
        // The gap matches the logo's bottom padding.
        Spacer(modifier = Modifier.width(marginSmallest))
        Text(
            text = stringResource(id = countRes),
            style = ObbezaTypo.heading4
        )
    }
}
