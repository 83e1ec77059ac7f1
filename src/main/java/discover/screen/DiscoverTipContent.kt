/*
 * Lays out the text and controls inside the tip card: title, description, a page indicator and one
 * call-to-action button. Its caller supplies the page index, the page count and a flag. The flag
 * chooses the button label and, through FinishOrNextAction, whether a tap calls onNext or scrolls
 * the pager to the following page.
 */
package discover.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.pager.TabIndicator
import com.welvetor.obbeza.core.ui.theme.fontSizeLarge
import com.welvetor.obbeza.core.ui.theme.invertedDefaultTextColor
import com.welvetor.obbeza.core.ui.theme.titleBigger
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverItem

import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.DiscoverTipContent(
    item: DiscoverItem,
    pageCount: Int,
    pageIndex: Int,
    isLastPage: Boolean,
    onNext: () -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
) {
    Text(
        text = stringResource(item.titleId),
        style = titleBigger.copy(
            color = invertedDefaultTextColor
        ),
        textAlign = TextAlign.Center
    )

    SpacerRegular()

    Text(
        text = stringResource(item.descriptionId),
        style = typography.bodySmall.copy(
            color = invertedDefaultTextColor,
            lineHeight = fontSizeLarge
        ),
        textAlign = TextAlign.Center
    )

    SpacerSmall()

    // Highlights pageIndex out of pageCount dots, centred regardless of the column's start
    // alignment.
    TabIndicator(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        count = pageCount,
        selectedIndex = pageIndex,
    )

    SpacerSmall()

    val ctaLabel = stringResource(if (isLastPage) R.string.finish else R.string.next)

    // remember keeps the same FinishOrNextAction instance across recompositions and builds a new
    // one only when a key changes, such as pageIndex moving from 1 to 2.
    Cta(
        text = ctaLabel,
        enabled = true,
        onClick = remember(isLastPage, onNext, scope, pagerState, pageIndex) {
            FinishOrNextAction(
                isLastPage = isLastPage,
                onFinish = onNext,
                scope = scope,
                pagerState = pagerState,
                pageIndex = pageIndex
            )
        },
    )
}
