/*
 * Shows a full-width card with an icon, a title and a description, and passes taps anywhere on the
 * card to onClick.
 */
package com.welvetor.obbeza.feature.report.common.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welvetor.obbeza.core.ui.component.card.Card

@Composable
fun ReportItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit = {}
) {
    Card(modifier = modifier.fillMaxWidth(), onClick = onClick) {
        // With a null content description, accessibility services treat the icon as decorative and
        // rely on the title and description text.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = title)
        Text(text = description)
    }
}
