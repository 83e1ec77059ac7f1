/*
 * Supplies the tutorial list by running a new GetTutorialItemsUseCase on every getTutorials call.
 * onClick forwards to a navigator, which setmNavigator must set beforehand because the field
 * starts null.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.list;

import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;
import com.welvetor.obbeza.feature.tutorial.domain.usecase.GetTutorialItemsUseCase;

import java.util.List;

public class TutorialListViewModel extends ViewModel {

	private TutorialListNavigator navigator;

	public List<TutorialItem> getTutorials(){
		return new GetTutorialItemsUseCase().execute();
	}


	public void onClick(){
		navigator.onClick();
	}

	public void setmNavigator(TutorialListNavigator navigator) {
		this.navigator = navigator;
	}

}
