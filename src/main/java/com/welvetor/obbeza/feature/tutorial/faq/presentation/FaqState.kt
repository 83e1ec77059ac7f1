/*
 * Immutable FAQ screen state: a loading flag, the themes, the chosen theme, the search query and
 * results, and a searching flag.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation

import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.common.model.tutorial.FaqTheme

internal data class FaqState(
    val inFlight: Boolean = false,
    val themes: List<FaqTheme> = emptyList(),
    val selectedTheme: FaqTheme? = null,
    val query: String = "",
    val searchResult: List<FaqQuestion> = emptyList(),
    val isSearching: Boolean = false,
) {

  /**
   * Set when the state is built, so every copy() computes it again; true while a theme is open or
   * a search is running.
   */
  val shouldCatchBackPressed: Boolean = selectedTheme != null || isSearching
}
