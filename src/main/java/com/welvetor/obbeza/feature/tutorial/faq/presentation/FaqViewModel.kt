/*
 * Holds the FAQ screen state and changes it only through updateState, in response to each
 * FaqAction. OnInit loads the themes from FaqService through runCoroutineIO and clears inFlight on
 * both success and error. Query changes search locally over the questions of the loaded themes.
 * Theme selection and back presses move between the theme list, a theme's questions and the search
 * results.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation

import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.unaccented
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FaqViewModel @Inject constructor(
    private val faqService: FaqService,
    private val logger: Logger,
) : BaseViewModel<FaqState, Unit>(FaqState()) {
    fun onAction(action: FaqAction) {
        when (action) {
            FaqAction.OnInit -> {
                updateState { copy(inFlight = true) }
                // The first lambda calls the service and the second handles its Result.
                runCoroutineIO(
                    {
                        faqService.getFaq()
                    },
                    { result ->
                        when (result) {
                            is FaqService.Result.Success -> {
                                updateState { copy(themes = result.faqThemes, inFlight = false) }
                            }
                            // On error, themes keep their previous value.
                            FaqService.Result.Error -> {
                                logger.e("Error while loading faq!")
                                updateState { copy(inFlight = false) }
                            }
                        }
                    }
                )
            }

            is FaqAction.OnThemeSelected -> {
                // The query and search are not cleared here, so while isSearching is true the
                // selected theme stays hidden.
                updateState { copy(selectedTheme = action.theme) }
            }
            is FaqAction.OnQueryChanged -> {
                updateState { copy(query = action.query) }
                val query = action.query
                if (query.isEmpty()) {
                    updateState { copy(searchResult = emptyList(), isSearching = false) }
                } else if (query.length > 2) {
                    // The query and the question and answer texts are lowercased and unaccented
                    // before matching. An empty query clears the results, while 1 or 2
                    // characters leave the previous results in place. For example, "ab" keeps the
                    // last results and "abc" runs the search.
                    val unaccentQuery = query.lowercase().unaccented()

                    // Questions are gathered in theme order. A question present in two themes can
                    // therefore match and be listed twice.
                    val allQuestions = mutableListOf<FaqQuestion>()
                    // The search reads currentState.themes, so a search run before the load
                    // finishes finds nothing.
                    currentState.themes.forEach { allQuestions.addAll(it.questions) }
                    // A question matches on its own text or on any answer. Answers with null text
                    // never match, because of the == true check.
                    val filteredQuestions = allQuestions.filter { question ->
                        question.question.lowercase().unaccented()
                            .contains(unaccentQuery) || question.answers.any { answer ->
                            answer.text?.lowercase()?.unaccented()?.contains(unaccentQuery) == true
                        }
                    }
                    updateState { copy(searchResult = filteredQuestions, isSearching = true) }
                }
            }
            // Each back press undoes one level. For example, with a theme selected and a search
            // active, the first press clears the search and shows the theme again, and the second
            // press returns to the theme list.
            FaqAction.OnBackPressed -> {
                updateState {
                    if (isSearching) {
                        copy(query = "", searchResult = emptyList(), isSearching = false)
                    } else {
                        copy(selectedTheme = null)
                    }
                }
            }
        }
    }
}
