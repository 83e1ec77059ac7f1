/*
 * Events the FAQ screen sends: the first load, search text edits, choosing a theme and pressing
 * back.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation

import com.welvetor.obbeza.common.model.tutorial.FaqTheme

internal sealed interface FaqAction {
  data object OnInit : FaqAction

  data class OnQueryChanged(val query: String) : FaqAction

  data class OnThemeSelected(val theme: FaqTheme) : FaqAction

  data object OnBackPressed : FaqAction
}
