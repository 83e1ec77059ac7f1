/*
 * Shows how to identify the bike for a report: two subtitles, a QR-scan item, an "or" separator,
 * and then either an item asking for the number or the number field itself. showDialog is a
 * MutableState owned by the caller. This composable reads it to pick the last element and only
 * ever sets it to true. It never resets the flag, so once the field appears it stays until the
 * caller clears it.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.feature.report.common.component.ReportItem
import com.welvetor.obbeza.feature.report.introduction.presentation.component.BikeNumberField

/**
 * The two ways to identify the bike: scanning its QR code, or typing its number once the field is
 * asked for ([showDialog] true).
 */
@Composable
fun BikeNumber(
    modifier: Modifier = Modifier,
    showDialog: MutableState<Boolean>,
    onBikeIdValidate: (bikeId: String) -> Unit,
    onScanBikeClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.damaged_bike_subtitle_1),
            modifier = Modifier.padding(horizontal = marginPage),
            style = defaultTextStyle,
        )
        SpacerLarge()
        Text(
            text = stringResource(R.string.damaged_bike_subtitle_2),
            modifier = Modifier.padding(horizontal = marginPage),
            style = titleTiny,
        )
        SpacerLarge()
        // Tapping this item only calls onScanBikeClicked; nothing about the scan result is handled
        // here.
        ReportItem(
            modifier = Modifier.padding(horizontal = marginPage),
            title = stringResource(R.string.scan_qrcode),
            description = stringResource(R.string.scan_qrcode_description),
            icon = R.drawable.qr_code_rounded_blue,
            onClick = onScanBikeClicked,
        )
        SpacerLarge()
        Text(
            text = stringResource(R.string.common_or).uppercase(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            textAlign = TextAlign.Center,
            style = titleTiny,
        )
        SpacerLarge()
        // Reading showDialog.value here subscribes this composable to it, so flipping it to true
        // swaps the item for the field on the next recomposition.
        if (showDialog.value) {
            // The field's validate callback is forwarded unchanged, so the bike id reaches the
            // caller as BikeNumberField produces it.
            BikeNumberField(modifier = Modifier.padding(horizontal = marginPage), onValidate = onBikeIdValidate)
        } else {
            // This item does nothing but set the flag; the caller's other readers of showDialog
            // see the change too.
            ReportItem(
                modifier = Modifier.padding(horizontal = marginPage),
                title = stringResource(R.string.enter_bike_number),
                description = stringResource(R.string.enter_bike_number_description),
                icon = R.drawable.enter_number_rounded_blue,
                onClick = { showDialog.value = true },
            )
        }
    }
}
