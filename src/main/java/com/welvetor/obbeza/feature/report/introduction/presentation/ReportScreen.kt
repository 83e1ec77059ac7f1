/*
 * Draws the report introduction screen without holding state or navigating itself. It shows a top
 * bar with a back action, a title and a subtitle, then three clickable cards, and each card passes
 * a tap straight to one of the callbacks the caller gives. The caller therefore decides where each
 * card leads, and the preview supplies empty lambdas.
 */
package com.welvetor.obbeza.feature.report.introduction.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.topbar.CustomTopBar
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.titleSmall
import com.welvetor.obbeza.core.ui.theme.defaultScreenBackground
import com.welvetor.obbeza.feature.report.R

@Composable
fun ReportScreen(
    onBackPressed: () -> Unit,
    onDamagedBackClicked: () -> Unit,
    onRenraRoClicked: () -> Unit,
    onAnomalyStationClicked: () -> Unit
) {
    // The Scaffold's padding values are applied to the column, so the content starts below the top
    // bar instead of under it.
    Scaffold(
        topBar = {
            CustomTopBar(stringResource(R.string.title_incident), onBackPressed)
        },
        containerColor = defaultScreenBackground
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The welcome text is centered within its own width, and the column already centers
            // each child horizontally.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.introduction_screen_welcome),
                textAlign = TextAlign.Center,
                style = titleSmall
            )
            // The subtitle is cut to a single line with an ellipsis and drawn in the theme's
            // onPrimary color, unlike the other texts, which set no color.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.introduction_screen_subtitle),
                style = titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onPrimary
            )

            // Padding comes before clickable in the chain, so the 16 by 8 dp margin around each
            // card lies outside its tap area. This first card calls onRenraRoClicked.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable(onClick = onRenraRoClicked)
            ) {
                Text(
                    text = stringResource(R.string.article_vol),
                    style = titleSmall
                )
                Text(
                    text = stringResource(R.string.article_react),
                    style = defaultTextStyle
                )
            }

            // The second card forwards taps to onDamagedBackClicked.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable(onClick = onDamagedBackClicked)
            ) {
                Text(
                    text = stringResource(R.string.title_obbeza_damaged),
                    style = titleSmall
                )
                Text(
                    text = stringResource(R.string.article_degradations),
                    style = defaultTextStyle
                )
            }

            // The third card forwards taps to onAnomalyStationClicked, the last of the three card
            // actions.
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable(onClick = onAnomalyStationClicked)
            ) {
                Text(
                    text = stringResource(R.string.title_obbeza_station_error),
                    style = titleSmall
                )
                Text(
                    text = stringResource(R.string.article_station),
                    style = defaultTextStyle
                )
            }
        }
    }
}

/**
 * Renders the screen inside AppTheme with no-op callbacks, so tapping in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun ReportScreenPreview() {
    AppTheme {
        ReportScreen(
            onBackPressed = {},
            onDamagedBackClicked = {},
            onRenraRoClicked = {},
            onAnomalyStationClicked = {}
        )
    }
}
