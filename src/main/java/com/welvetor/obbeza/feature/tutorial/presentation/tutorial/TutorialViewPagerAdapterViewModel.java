/*
 * Holds an observable Tutorial and a TutorialNavigator, and exposes the list returned by
 * Tutorial.getList(). setTutorialNavigator and setmNavigator assign the same field, so whichever
 * runs last wins.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.tutorial;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.core.data.tutorials.Tutorial;

import java.util.ArrayList;

public class TutorialViewPagerAdapterViewModel extends ViewModel {

	private TutorialNavigator navigator;
	private ObservableField<Tutorial> tutorial = new ObservableField<>();

	public ObservableField<Tutorial> getTutorial() {
		return tutorial;
	}

	public ArrayList<Tutorial> getTutorials(){
		return Tutorial.getList();
	}

	public void setTutorial(Tutorial tutorial) {
		this.tutorial.set(tutorial);
	}

	public void setTutorialNavigator(TutorialNavigator tutorialNavigator) {
		this.navigator = tutorialNavigator;
	}


	public void setmNavigator(TutorialNavigator navigator) {
		this.navigator = navigator;
	}
}
