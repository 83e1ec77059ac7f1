package com.welvetor.obbeza.core.ui.compound

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.home.viewmodel.ScreenContentLambda
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.typography

// Composite component that displays a card with text and a call to action
@Composable
fun CardWithTextAndCta(
    modifier: Modifier = Modifier,
    leftText: String,
    ctaText: String,
    style: TextStyle = typography.titleSmall,
    @DrawableRes iconResId: Int? = null,
    onCtaClicked: () -> Unit,
){
    // Only fillMaxWidth is appended, after the caller's modifier, so any width constraint the
    // caller sets still takes precedence.
    Card(modifier = modifier.fillMaxWidth()) {
        // Arguments are passed in the content function's own order, and a null iconResId is
        // forwarded unchanged.
        ScreenContentLambda(leftText, style, ctaText, onCtaClicked, iconResId)
    }

}
