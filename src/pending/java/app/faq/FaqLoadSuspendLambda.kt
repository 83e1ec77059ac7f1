package app.faq

import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel

/** Loads the FAQ from the view model's service. */
class FaqLoadSuspendLambda(val viewModel: FaqViewModel) : suspend () -> Any? {

    /**
     * Suspends until getFaq returns and hands its result back unchanged.
     */
    override suspend operator fun invoke(): Any? = viewModel.faqService.getFaq()
}
