/*
 * Draws a station item's footer: a row of feature badges and, below it, an optional sponsor row,
 * on the default screen background. The payment badge is always drawn, and its flag only picks
 * between two icons. The plus and altitude badges appear only when their flags are true. The
 * sponsor row appears only when a sponsor name is supplied.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.theme.defaultScreenBackground
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun StationItemFooter(
    isPaymentAccepted: Boolean,
    hasPlus: Boolean,
    isAltitude: Boolean,
    sponsorImageUrl: String? = null,
    sponsorName: String? = null
) {

    // Padding arguments are start, top, end and bottom in that order, so the top edge uses
    // marginRegular and the other three edges use marginSmall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(defaultScreenBackground)
            .padding(marginSmall, marginRegular, marginSmall, marginSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            IconAndTextHorizontal(
                iconRes = if (isPaymentAccepted) {
                    R.drawable.euro
                } else {
                    R.drawable.euro_crossed
                },
                text = stringResource(R.string.mapbornePaiement),
                textStyle = typography.bodySmall
            )

            if (hasPlus) {
                // Each optional badge adds its own leading spacer, so when both are absent no
                // trailing gap is left after the payment badge.
                SpacerRegular()
                IconAndTextHorizontal(
                    iconRes = R.drawable.plus_yellow,
                    text = stringResource(R.string.station_plus),
                    textStyle = typography.bodySmall
                )
            }

            if (isAltitude) {
                SpacerRegular()
                IconAndTextHorizontal(
                    iconRes = R.drawable.mountain,
                    text = stringResource(R.string.mapaltitude),
                    textStyle = typography.bodySmall
                )
            }
        }

        // Only the name decides whether this row is drawn; sponsorImageUrl is passed through as
        // is, so a name given without a URL still produces the row.
        if (sponsorName != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(model = sponsorImageUrl, contentDescription = "")
                SpacerTiny()
                // The sponsor name fills the format argument of the sponsorship string resource.
                Text(
                    text = stringResource(R.string.sponsorship, sponsorName),
                    style = typography.bodySmall
                )
            }
        }
    }
}
