/*
 * Draws a rounded, elevated chip whose fill color shows whether it is selected, and passes taps to
 * a callback from the caller; the caller holds the selection state, not this chip.
 */
package com.welvetor.obbeza.feature.report.common.component

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.chipCornerRadius
import com.welvetor.obbeza.core.ui.theme.chipElevation
import com.welvetor.obbeza.core.ui.theme.selectedChipColor
import com.welvetor.obbeza.core.ui.theme.unselectedChipColor

@VisibleForTesting
const val TAG_REPORT_CHIP = "TagReportChip"

@Composable
fun ReportChip(text: String, selected: Boolean = false, onClick: () -> Unit = {}) {

    Surface(
        shape = RoundedCornerShape(chipCornerRadius),
        color = if (selected) selectedChipColor else unselectedChipColor,
        shadowElevation = chipElevation
    ) {
        // The click handler is on the Text, so only the text's bounds inside the Surface respond
        // to taps.
        Text(text = text, modifier = Modifier.clickable(onClick = onClick))
    }
}
