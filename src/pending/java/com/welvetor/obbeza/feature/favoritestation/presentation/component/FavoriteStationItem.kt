/*
 * Renders one favorite station as a row wrapped in SwipeToDelete. The row shows an optional bike
 * count with an icon above the station name, and an arrow at the end. Tapping anywhere on the row
 * calls onClicked, and onDelete is passed to the wrapper. A preview shows the item inside AppTheme
 * with a bookmarked sample station.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.swipeitem.SwipeToDelete
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun FavoriteStationItem(
    station: Station,
    onClicked: () -> Unit,
    onEditClicked: () -> Unit,
    onDelete: () -> Unit,
) {
    // onDelete goes straight to SwipeToDelete, which wraps the whole clickable row.
    SwipeToDelete(
        onDelete = onDelete,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClicked() }
                    .padding(AppTheme.dimensions.size_12)
                    .background(
                        color = AppTheme.colors.background,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width left over after the fixed-size
                // arrow. A long station name therefore stays beside the arrow rather than pushing
                // it off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.size_4),
                ) {
                    // The bike row appears only when numberOfBikes is non-null. A count of zero is
                    // still shown, as "0", and only null hides it.
                    station.numberOfBikes?.let {
                        Row {
                            Icon(
                                modifier = Modifier.padding(end = AppTheme.dimensions.size_8),
                                painter = painterResource(id = R.drawable.ic_bike),
                                tint = AppTheme.colors.primary60,
                                contentDescription = "",
                            )
                            Text(
                                text = it.toString(),
                                color = AppTheme.colors.primary60,
                                style = AppTheme.typography.fontSize20LineHeight24SansSansMedium,
                            )
                        }
                    }
                    // The name is always shown, beneath the bike count when there is one.
                    Text(
                        text = station.name,
                        style = AppTheme.typography.fontSize16LineHeight20WorkSansWorkSansSemiBold,
                        color = AppTheme.colors.onBackground,
                    )
                }
                // The back-arrow drawable is rotated 180 degrees so that it points toward the end
                // of the row.
                Image(
                    modifier = Modifier
                        .rotate(180f)
                        .size(AppTheme.dimensions.size_32),
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "",
                )
            }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        FavoriteStationItem(
            station = previewStation(isBookmarked = true),
            onClicked = {},
            onDelete = {},
            onEditClicked = {},
        )
    }
}
