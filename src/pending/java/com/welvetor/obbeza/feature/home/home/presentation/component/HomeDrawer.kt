package com.welvetor.obbeza.feature.home.home.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.drawerBackgroundColor
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.typography

@Composable
fun HomeDrawer(fullName: String, kilometers: String, tripCount: String, savedCO2Kg: String, onCloseClicked: () -> Unit, onItemClicked: (DrawerItemDirection) -> Unit) {
    // The whole sheet scrolls, so items below the screen height stay reachable on short displays.
    ModalDrawerSheet(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        drawerContainerColor = drawerBackgroundColor,
    ) {
        ScreenContent(onCloseClicked, onItemClicked, fullName, kilometers, tripCount, savedCO2Kg)
    }
}

@Preview(showBackground = true)
@Composable
fun HomeDrawerPreview() {
    AppTheme {

    }
}

@Composable
fun DrawerItem(label: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    // Padding comes before clickable, so the click and ripple area is the inner row, excluding the
    // padding.
    Row(
        modifier = Modifier
            .padding(horizontal = marginMedium, vertical = marginRegular)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weights 0.1, 0.8 and 0.1 sum to 1: on a 300dp row the icon, label and chevron get 30,
        // 240 and 30dp.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.weight(0.1f),
        )

        // One ellipsized line keeps every item the same height whatever the label length.
        Text(
            label,
            modifier = Modifier
                .padding(start = marginRegular)
                .weight(0.8f),
            style = defaultTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Like the leading icon, the chevron has no description, so screen readers announce only
        // the label.
        Image(
            painter = painterResource(R.drawable.chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = marginRegular)
                .weight(0.1f),
        )
    }
}

/**
 * The caller's modifier goes on the Column only, so sizing and weight come from the call site.
 */
@Composable
fun TripItem(modifier: Modifier, title: String, subtitle: String, @DrawableRes icon: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.height(20.dp),
        )

        Text(
            title,
            modifier = Modifier.padding(top = marginSmaller),
            style = defaultTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            subtitle,
            style = typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
