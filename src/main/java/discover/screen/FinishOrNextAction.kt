/*
 * A callable click handler that holds its inputs, so the composable can pass it directly as
 * onClick.
 */
package discover.screen

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Finishes on the last page, otherwise scrolls the pager onwards.
class FinishOrNextAction(
    private val isLastPage: Boolean,
    private val onFinish: () -> Unit,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val pageIndex: Int,
): () -> Unit {

    override fun invoke() {
        // On other pages, scrolling runs in a coroutine on the given scope; pageIndex 1 animates
        // to page 2.
        if (isLastPage)
            onFinish()
        else
            scope.launch { pagerState.animateScrollToPage(pageIndex + 1) }
    }
}
