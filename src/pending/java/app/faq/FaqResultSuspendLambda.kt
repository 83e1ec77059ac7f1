/*
 * Folds a FaqService result into FaqViewModel state through updateState, and inFlight is cleared
 * in both outcomes. An error is logged and leaves the loaded data alone. A success replaces the
 * FAQ list and resets the theme and query.
 */
package app.faq

import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService
import com.welvetor.obbeza.feature.tutorial.faq.service.dto.toModel

/** Applies a FAQ loading result to the view model's state. */
class FaqResultSuspendLambda(val viewModel: FaqViewModel) : suspend (FaqService.Result) -> Unit {

    override suspend operator fun invoke(result: FaqService.Result) {
        when (result) {
            FaqService.Result.Error -> {
                viewModel.logger.e("Error while loading faq!")
                // On error, the previous FAQ list, theme and query stay as they were.
                viewModel.updateState { it.copy(inFlight = false) }
            }

            is FaqService.Result.Success -> {
                viewModel.updateState {
                    // selectedTheme becomes the first theme of the first theme group, or null when
                    // either list is empty. The query is reset to empty.
                    it.copy(
                        inFlight = false,
                        faq = result.response.faqItems.map { dto -> dto.toModel() },
                        selectedTheme = result.response.faqThemes
                            .firstOrNull()
                            ?.themes
                            ?.firstOrNull(),
                        query = ""
                    )
                }
            }
        }
    }
}
