/*
 * Holds the observable state the tutorial screen binds to: the current TutorialItem, its
 * description text, and visibility flags for the previous button, next button and description.
 * TutorialFragment sets the button flags as pages change. setTutorial fills the description from
 * the application's string resources, which is why this class extends AndroidViewModel.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.tutorial;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;

public class TutorialViewModel extends AndroidViewModel {

	private TutorialNavigator navigator;
	private ObservableField<TutorialItem> tutorial = new ObservableField<>();
	private ObservableField<String> tutorialDesc = new ObservableField<>();
	private ObservableBoolean previousBtnVisible = new ObservableBoolean(false);
	private ObservableBoolean nextBtnVisible = new ObservableBoolean(false);
	private ObservableBoolean descriptionVisible = new ObservableBoolean(true);

	public TutorialViewModel(Application application) {
		super(application);
	}

	public ObservableBoolean getShowNextTutoBtn(){
		return nextBtnVisible;
	}

	public ObservableBoolean getShowPreviousTutoBtn() {
		return previousBtnVisible;
	}

	public ObservableBoolean getShowTutorialDescription() {
		return descriptionVisible;
	}

	public ObservableField<TutorialItem> getTutorial() {
		return tutorial;
	}

	public ObservableField<String> getTutorialDesc() {
		return tutorialDesc;
	}

	/**
	 * Routes a click by view id to the navigator and ignores any other id. setmNavigator must have
	 * run first.
	 */
	public void onTutoNavigationClick(View v) {

		switch (v.getId()) {
			case R.id.back_btn:
				navigator.onBackClicked();
				break;
			case R.id.forward_btn:
				navigator.onFwdClicked();
				break;
		}
	}


	public void setTutorial(TutorialItem tutoItem) {
		this.tutorial.set(tutoItem);

		// getDescResId may be null. In that case the description is cleared and hidden instead of
		// being looked up as a resource.
		if(tutoItem.getDescResId() != null){
			this.tutorialDesc.set(getApplication().getString(tutoItem.getDescResId()));
			descriptionVisible.set(true);
		}else{
			this.tutorialDesc.set("");
			descriptionVisible.set(false);
		}
	}

	public void setmNavigator(TutorialNavigator navigator) {
		this.navigator = navigator;
	}
}
