package com.welvetor.obbeza.core.ui.compound

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * A page's heading: the title, marked with an asterisk when [withAsterisk] (a form with mandatory
 * fields), and an optional subtitle below it.
 */
@Composable
fun Headline(title: String, subtitle: String? = null, withAsterisk: Boolean = false) {
    Column(modifier = Modifier.padding(vertical = marginRegular)) {
        Text(text = if (withAsterisk) "$title *" else title, style = typography.titleMedium)
        subtitle?.let {
            Text(text = it, style = defaultTextStyle, modifier = Modifier.padding(top = marginSmall))
        }
    }
}
