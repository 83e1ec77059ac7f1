/*
 * Shows a title above a wrapping row of chips, one for each sub-category in list, and passes a
 * tapped sub-category to onSelected. It keeps no selection of its own. The caller passes the
 * current choice back in as category, so a tap only shows as selected once the caller updates that
 * value.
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
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.titleTiny

@Composable
fun SubCategorySelection(
    title: String,
    list: List<ReportSubCategory> = emptyList(),
    onSelected: (ReportSubCategory) -> Unit,
    category: ReportSubCategory? = null,
) {
    Column(
        modifier = Modifier.padding(bottom = marginRegular),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, style = titleTiny)
        SpacerLarge()
        FlowRow(
            Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(marginLarge),
            horizontalArrangement = Arrangement.spacedBy(marginRegular),
        ) {
            list.forEach {
                // A chip is selected when its sub-category equals category, so a null category, or
                // one absent from list, leaves none selected. Tapping an already selected chip
                // still calls onSelected.
                ReportChip(
                    text = it.label,
                    selected = category == it,
                    onClick = {
                        onSelected(it)
                    },
                )
            }
        }
    }
}
