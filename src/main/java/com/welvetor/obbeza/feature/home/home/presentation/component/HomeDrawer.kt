/*
 * Renders the home screen's side drawer as a scrolling sheet: a close icon, the user's name and
 * three trip figures, one row per section, a log-out row, social icons and a legal-notice link.
 * HomeDrawer only wraps ScreenContent in the sheet; every entry turns a tap into a
 * DrawerItemDirection passed to onItemClicked, while the close icon calls onCloseClicked instead.
 * The figures arrive as preformatted strings and are shown as given, each cut to one line with an
 * ellipsis.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginTiny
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

/**
 * The sheet itself is made scrollable so the long list stays reachable on short screens;
 * ScreenContent is a ColumnScope extension, so it can only be called inside the sheet's column.
 */
@Composable
fun HomeDrawer(fullName: String, kilometers: String, tripCount: String, savedCO2Kg: String, onCloseClicked: () -> Unit, onItemClicked: (DrawerItemDirection) -> Unit) {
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

/**
 * One navigation row where icon, label and chevron share the width 0.1, 0.8 and 0.1, so a long
 * label is cut with an ellipsis instead of pushing the chevron out of the row.
 */
@Composable
fun DrawerItem(label: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    // Padding comes before clickable, so the margin around the row is outside the tap area.
    Row(
        modifier = Modifier
            .padding(horizontal = marginMedium, vertical = marginRegular)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.weight(0.1f),
        )

        Text(
            label,
            modifier = Modifier
                .padding(start = marginRegular)
                .weight(0.8f),
            style = defaultTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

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
 * One figure with its icon above and caption below; the caller's modifier carries the Row weight,
 * since weight is only available in the parent Row's scope.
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

/**
 * The drawer's content: the user with their figures, one item per section, log out, the social
 * links and the legal notice. Each entry reports its DrawerItemDirection.
 */
@Composable
private fun ColumnScope.ScreenContent(
    onCloseClicked: () -> Unit,
    onItemClicked: (DrawerItemDirection) -> Unit,
    fullName: String,
    kilometers: String,
    tripCount: String,
    savedCO2Kg: String,
) {
    // Clickable follows padding, so only the icon itself reacts to taps; its description is what
    // accessibility services read for closing.
    Icon(
        modifier = Modifier
            .padding(start = marginRegular, top = marginRegularPlus)
            .clickable(onClick = onCloseClicked),
        contentDescription = stringResource(R.string.closeDrawer),
        imageVector = Icons.Sharp.Close
    )
    Row(
        modifier = Modifier.padding(marginMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The logo keeps a fixed 60 dp width while the name, cut to one line, takes the rest of
        // the row.
        Image(
            modifier = Modifier.width(60.dp),
            contentDescription = null,
            painter = painterResource(R.drawable.obbeza)
        )
        Text(
            fullName,
            modifier = Modifier.padding(start = marginRegular),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.titleMedium
        )
    }
    // Weights 0.26, 0.37 and 0.37 sum to 1, so the three figures fill the row and the kilometres
    // column gets the narrowest share.
    Row(
        modifier = Modifier.padding(start = marginMedium, top = marginSmaller, bottom = marginMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TripItem(Modifier.weight(0.26f), kilometers, stringResource(R.string.common_kilometers), R.drawable.km)
        TripItem(Modifier.weight(0.37f), tripCount, stringResource(R.string.total_trip), R.drawable.bike_blue)
        TripItem(Modifier.weight(0.37f), savedCO2Kg, stringResource(R.string.co2_saved), R.drawable.leaf)
    }
    // Each section row pairs a fixed label and icon with its own direction; the order of these
    // calls is the order on screen.
    DrawerItem(stringResource(R.string.dashboard_title), R.drawable.home) { onItemClicked(DrawerItemDirection.Dashboard) }
    DrawerItem(stringResource(R.string.my_account), R.drawable.user) { onItemClicked(DrawerItemDirection.Account) }
    DrawerItem(stringResource(R.string.trip_title), R.drawable.bike) { onItemClicked(DrawerItemDirection.Trips) }
    DrawerItem(stringResource(R.string.station_label_title), R.drawable.heart) { onItemClicked(DrawerItemDirection.FavoriteStations) }
    DrawerItem(stringResource(R.string.souscribe_header_title), R.drawable.ticket) { onItemClicked(DrawerItemDirection.SubscribeToOffer) }
    DrawerItem(stringResource(R.string.buttonItem1), R.drawable.light_bulb) { onItemClicked(DrawerItemDirection.HowToUseObbeza) }
    DrawerItem(stringResource(R.string.title_incident), R.drawable.tools) { onItemClicked(DrawerItemDirection.Report) }
    DrawerItem(stringResource(R.string.contact_info_title), R.drawable.phone) { onItemClicked(DrawerItemDirection.Contact) }
    // Log-out is built by hand rather than with DrawerItem: no chevron, an icon to label split of
    // 0.1 and 0.9, a tiny gap instead of marginRegular, and padding on all sides that, coming
    // before clickable, stays outside the tap area.
    Row(
        modifier = Modifier
            .padding(marginMedium)
            .clickable { onItemClicked(DrawerItemDirection.Disconnect) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier.weight(0.1f),
            contentDescription = null,
            painter = painterResource(R.drawable.logout)
        )
        Text(
            stringResource(R.string.disconnection),
            modifier = Modifier
                .padding(start = marginTiny)
                .weight(0.9f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = defaultTextStyle
        )
    }
    HorizontalDivider()
    // The social icons sit left to right in a top-aligned row below the divider, each reporting
    // its own direction.
    Row(
        modifier = Modifier.padding(marginMedium),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        SocialLink(R.drawable.facebook, "Facebook") { onItemClicked(DrawerItemDirection.Facebook) }
        SocialLink(R.drawable.x, "X") { onItemClicked(DrawerItemDirection.X) }
        SocialLink(R.drawable.instagram, "Instagram") { onItemClicked(DrawerItemDirection.Instagram) }
        SocialLink(R.drawable.youtube, "YouTube") { onItemClicked(DrawerItemDirection.YouTube) }
    }
    // Here clickable precedes padding, so unlike the rows above the start margin is part of the
    // tappable area.
    Text(
        stringResource(R.string.legal_mentions_label),
        modifier = Modifier
            .clickable { onItemClicked(DrawerItemDirection.LegalMentions) }
            .padding(start = marginMedium),
        style = hyperlinkSmallTextStyle
    )
    SpacerRegular()
}

/**
 * Icon-only link: the trailing gap to the next icon is padding placed before clickable, so taps in
 * the gap do nothing, and name serves as the contentDescription because there is no visible text.
 */
@Composable
private fun SocialLink(@DrawableRes icon: Int, name: String, onClick: () -> Unit) {
    Image(
        modifier = Modifier
            .padding(end = marginRegular)
            .clickable(onClick = onClick),
        contentDescription = name,
        painter = painterResource(icon)
    )
}
