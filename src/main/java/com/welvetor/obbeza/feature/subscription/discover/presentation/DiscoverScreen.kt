/*
 * Shows the discover flow as a full-screen horizontal pager with one page per DiscoverItem entry.
 * Each page is drawn by DiscoverPageContent, which gets the shared pager state, coroutine scope
 * and page count. The route sends both the finish action and the system back button to popping the
 * navigation back stack.
 */
package com.welvetor.obbeza.feature.subscription.discover.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.theme.AppTheme
import discover.screen.DiscoverPageContent

@Composable
fun DiscoverRoute(navController: NavController) {
    DiscoverScreen(onFinishClicked = navController::popBackStack)
    BackHandler(onBack = navController::popBackStack)
}

@Composable
fun DiscoverScreen(onFinishClicked: () -> Unit) {
    val itemsCount = DiscoverItem.entries.size
    // Index of the last page: with four entries it is 3. It is passed to every page as
    // currentPage.
    val finishPageIndex = itemsCount - 1
    val pagerState = rememberPagerState(pageCount = { itemsCount })
    val scope = rememberCoroutineScope()

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
    ) { page ->
        DiscoverPageContent(
            page = page,
            currentPage = finishPageIndex,
            onSkip = onFinishClicked,
            pageCount = itemsCount,
            scope = scope,
            pagerState = pagerState,
        )
    }
}

@Preview(locale = "fr", showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        DiscoverScreen(onFinishClicked = {})
    }
}
