/*
 * Builds on Material 3's Scaffold. The default top bar is built only when no topBar is passed, and
 * its slots stay empty when title or onBackPressed is null. The bar's inner padding goes on an
 * outer Box, which holds the content column and, above it, the loading indicator. Both therefore
 * start below the bar.
 */
package com.welvetor.obbeza.core.ui.compound

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.theme.defaultScreenBackground
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.topBarTextStyle

/**
 * A screen: a top bar with [title] and, when [onBackPressed] is given, a back button ([topBar]
 * replaces that bar), then [feedback] and [content] in a column below the bar. The column
 * scrolls when [scrollable], has the page margins when [isContentPadded], and is covered by a
 * progress indicator while [isLoading]. The column already keeps clear of the bar, so the padding
 * handed to [content] is zero.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBackPressed: (() -> Unit)? = null,
    scrollable: Boolean = false,
    isLoading: Boolean = false,
    isContentPadded: Boolean = false,
    topBar: (@Composable () -> Unit)? = null,
    backgroundColor: Color = defaultScreenBackground,
    topBarBackgroundColor: Color = defaultScreenBackground,
    feedback: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.(PaddingValues) -> Unit,
) {
    // The full package name selects Material 3's Scaffold instead of this function, which has the
    // same name.
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        containerColor = backgroundColor,
        topBar = topBar ?: {
            // The default bar uses topBarBackgroundColor, so its colour can differ from the screen
            // background.
            CenterAlignedTopAppBar(
                title = { title?.let { Text(text = it, style = topBarTextStyle) } },
                navigationIcon = {
                    onBackPressed?.let {
                        // Clicking calls onBackPressed directly, and no other back handling
                        // happens here.
                        IconButton(onClick = it) {
                            // The description comes from a string resource so that screen readers
                            // announce the button in the app's language.
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = stringResource(id = R.string.topbar_back),
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = topBarBackgroundColor),
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Padding comes after the scroll, so the margins lie inside the scrolling area. When
            // scrollable, children get unbounded height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                    .padding(horizontal = if (isContentPadded) marginPage else 0.dp),
            ) {
                // Feedback comes first, so it sits above content and scrolls with it.
                feedback?.invoke()
                // The inner padding is already on the Box, so passing it here again would offset
                // content twice.
                content(PaddingValues(0.dp))
            }
            // This is drawn after the column inside the Box, so it lies over the content while the
            // content stays composed.
            if (isLoading) CenteredCircularProgress()
        }
    }
}
