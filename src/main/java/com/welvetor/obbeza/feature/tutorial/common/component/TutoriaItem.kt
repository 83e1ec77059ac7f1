/*
 * Draws a clickable card of fixed height that shows a drawable icon and then a title, and passes
 * clicks to the caller's callback; a themed preview renders it with a platform info icon.
 */
package com.welvetor.obbeza.feature.tutorial.common.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme

/**
 * Every TipItem shares this one height, whatever the length of its title.
 */
private val itemHeight: Dp = 210.dp

@Composable
fun TipItem(title: String, @DrawableRes iconRes: Int, onClicked: () -> Unit) {
  Card(
    modifier = Modifier.Companion.height(itemHeight),
    onClick = onClicked,
    content = {
      Image(painter = painterResource(iconRes), contentDescription = null)
      Text(text = title)
    }
  )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
  AppTheme {
    TipItem(title = "Tip", iconRes = android.R.drawable.ic_dialog_info, onClicked = {})
  }
}
