/*
 * Keeps the selected category; picking one replaces the state with a copy holding only the new
 * item changed.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation

import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class TutorialHomeViewModel @Inject constructor(): BaseViewModel<TutorialHomeState, Unit>(TutorialHomeState()) {

    fun onItemSelected(item:TutorialItem) = updateState { copy(selectedTutorial = item) }
}
