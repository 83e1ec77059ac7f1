/*
 * Each composable draws an empty Spacer whose width and height both equal one margin constant from
 * the theme, giving call sites a fixed gap from a shared scale instead of raw dp values.
 */
package com.welvetor.obbeza.core.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.marginBig
import com.welvetor.obbeza.core.ui.theme.marginBigger
import com.welvetor.obbeza.core.ui.theme.marginHuge
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginMediumPlus
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.marginTiny

@Composable
fun SpacerBig() {
    // Modifier.size sets width and height to the same value, so the gap works in a Row or a
    // Column, but it also makes the parent at least marginBig along the other axis.
    Spacer(modifier = Modifier.size(marginBig))
}

@Composable
fun SpacerBigger() {
    Spacer(modifier = Modifier.size(marginBigger))
}

@Composable
fun SpacerHuge() {
    Spacer(modifier = Modifier.size(marginHuge))
}

@Composable
fun SpacerLarge() {
    Spacer(modifier = Modifier.size(marginLarge))
}

@Composable
fun SpacerMedium() {
    Spacer(modifier = Modifier.size(marginMedium))
}

@Composable
fun SpacerMediumPlus() {
    Spacer(modifier = Modifier.size(marginMediumPlus))
}

@Composable
fun SpacerRegular() {
    Spacer(modifier = Modifier.size(marginRegular))
}

@Composable
fun SpacerRegularPlus() {
    Spacer(modifier = Modifier.size(marginRegularPlus))
}

@Composable
fun SpacerShadowTop() {
    // Uses marginRegular, as SpacerRegular does, so both render the same size and change together
    // when that theme value changes.
    Spacer(modifier = Modifier.size(marginRegular))
}

@Composable
fun SpacerSmall() {
    Spacer(modifier = Modifier.size(marginSmall))
}

@Composable
fun SpacerSmaller() {
    Spacer(modifier = Modifier.size(marginSmaller))
}

@Composable
fun SpacerTiny() {
    // The size is read from the theme at each call, so changing marginTiny resizes every use
    // without touching callers.
    Spacer(modifier = Modifier.size(marginTiny))
}
