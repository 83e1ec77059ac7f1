/*
 * Callback a host implements to learn which TutorialItem the user picked from the tutorial list.
 */
package com.welvetor.obbeza.feature.tutorial.presentation;

import androidx.annotation.NonNull;

import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;

public interface OnTutorialsInterractionListener {

	void onTutorialSelected(@NonNull final TutorialItem tutorialItem);

}
