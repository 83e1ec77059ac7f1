package com.welvetor.obbeza.feature.tutorial.presentation.tutorial;

/**
 * Interface for listening to user actions.
 */

public interface TutorialNavigator {

	/**
	 * TutorialFragment implements this. TutorialViewModel.onTutoNavigationClick calls it for
	 * back_btn and forward_btn.
	 */
	void onBackClicked();
	void onFwdClicked();
}
