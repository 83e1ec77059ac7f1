/*
 * Draws one full-screen onboarding page for a horizontal pager: a cropped background image, a
 * darkening gradient over it, and a column with an optional skip link above the tip card. Stacking
 * order matters because later Box children draw on top, so the gradient sits over the image and
 * the text over both. The page index picks the DiscoverItem to show and is compared with
 * currentPage to decide whether the skip link appears. DiscoverTipContent receives the item,
 * counts and pager state, and onSkip is also handed to it as the finish callback.
 */
package discover.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.column.TipInfoColumn
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.invertedDefaultTextColor
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverItem

import kotlinx.coroutines.CoroutineScope

@Composable
fun PagerScope.DiscoverPageContent(
    page: Int,
    currentPage: Int,
    onSkip: () -> Unit,
    pageCount: Int,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    // Indexes the enum constants by page position, so page must lie within DiscoverItem.entries or
    // this throws; for example, page 0 renders the first declared item.
    val currentPageItem = DiscoverItem.entries[page]
    // True exactly when the page being composed equals currentPage; it hides the skip link below
    // and makes the tip button finish instead of scrolling.
    val isLastPage = page == currentPage

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            scale = ContentScale.Crop,
            imageRes = currentPageItem.backgroundImageId
        )

        // The three colours are spread evenly, so the top half stays transparent and the lower
        // half fades to black behind the light text.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SpacerRegular()

            // Because clickable comes before padding in the chain, the end padding is part of the
            // tappable area.
            if (!isLastPage) Text(
                modifier = Modifier
                    .clickable { onSkip() }
                    .align(Alignment.End)
                    .padding(end = marginPage),
                text = stringResource(R.string.skip),
                style =
                    typography.bodySmall.copy(
                        color = invertedDefaultTextColor,
                        textDecoration = TextDecoration.Underline,
                    ),
            )

            Filler()

            TipInfoColumn {
                DiscoverTipContent(
                    item = currentPageItem,
                    pageCount = pageCount,
                    pageIndex = page,
                    isLastPage = isLastPage,
                    onNext = onSkip,
                    scope = scope,
                    pagerState = pagerState
                )
            }
        }
    }
}
