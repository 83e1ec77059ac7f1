/*
 * Renders a titled, wrapping group of chips, one for each ReportSpecificCase, and highlights the
 * chip whose case equals selectedCase. It keeps no state of its own: a tap calls onSelected with
 * that case, and the highlight moves only when the caller passes that case back in as
 * selectedCase.
 */
package com.welvetor.obbeza.feature.report.common.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.titleTiny

@Composable
fun SpecificCaseSelection(
    title: String,
    list: List<ReportSpecificCase> = emptyList(),
    onSelected: (ReportSpecificCase) -> Unit,
    selectedCase: ReportSpecificCase? = null
) {
    Column(
        modifier = Modifier.padding(bottom = marginRegular),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = titleTiny)
        SpacerLarge()
        FlowRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(marginRegular),
            verticalArrangement = Arrangement.spacedBy(marginLarge)
        ) {
            // An empty list shows only the title and the spacer below it.
            list.forEach {
                ReportChip(
                    text = it.label,
                    selected = it == selectedCase,
                    onClick = { onSelected(it) })
            }
        }
    }
}
