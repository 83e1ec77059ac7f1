package com.welvetor.obbeza.core.ui.component.column

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.welvetor.obbeza.core.ui.theme.invertedDefaultTextColor
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage

/**
 * The text block at the bottom of a tip or discover page: full width, page margins, centred, its
 * text in the inverted colour over the page's darkened lower half.
 */
@Composable
fun TipInfoColumn(content: @Composable ColumnScope.() -> Unit) {
    ProvideTextStyle(TextStyle(color = invertedDefaultTextColor)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = marginPage, end = marginPage, bottom = marginLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}
