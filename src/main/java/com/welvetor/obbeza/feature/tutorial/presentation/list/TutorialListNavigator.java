package com.welvetor.obbeza.feature.tutorial.presentation.list;

/**
 * Interface for listening to user actions.
 */

public interface TutorialListNavigator {

	/**
	 * Called by TutorialListViewModel.onClick. setmNavigator must have been called first.
	 */
	void onClick();
}
