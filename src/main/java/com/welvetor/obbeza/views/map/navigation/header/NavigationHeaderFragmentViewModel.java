/*
 * Holds the navigation progress for the header and turns it into the distance text, the step name
 * and the icon choices. The fragment sets the navigator before any progress arrives. With no
 * navigator, a non-null progress still fills in the distance but skips the name and icons.
 */
package com.welvetor.obbeza.views.map.navigation.header;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.nornetor.core.itinerary.utils.ItineraryInstructionUtils;
import fr.nornetor.core.navigation.NavigationProgress;

public class NavigationHeaderFragmentViewModel extends ViewModel {

    NavigationHeaderFragmentNavigator navigator;

    private ObservableField<String> distanceToNextStep = new ObservableField<>();
    private ObservableField<String> stepName = new ObservableField<>();
    private NavigationProgress navigationProgress;

    /*
     *  ------------------------------- G & S ---------------------------------------------------
     */
    public ObservableField<String> getDistanceToNextStep() {
        return distanceToNextStep;
    }

    public NavigationProgress getNavigationProgress() {
        return navigationProgress;
    }

    public ObservableField<String> getStepName() {
        return stepName;
    }

    public void setNavigationProgress(NavigationProgress navigationProgress) {
        // Stored even when null, so the fragment can replay it after its view is rebuilt.
        this.navigationProgress = navigationProgress;

        // No progress clears both texts and both icons.
        if(navigationProgress == null){
            this.distanceToNextStep.set("");
            this.stepName.set("");

            navigator.setImageInstruction(null);
            navigator.setImageRoadType(null);

        }
        else {
            // compute distance to next Step
            int distanceToNextInstruction = (int)navigationProgress.getDistanceToNextInstruction();
            distanceToNextStep.set("" + distanceToNextInstruction + " m");

            // set step name
            if(navigator != null) {
                stepName.set(ItineraryInstructionUtils.toReadableString(navigator.getContext(), navigationProgress.getCurrentInstruction()));
            }

            // update layout according to next instruction
            if(navigator != null) {
                // The enum constant's name is passed, and the fragment maps it to a drawable.
                navigator.setImageInstruction(navigationProgress.getCurrentInstruction().getType().name());
            }

            if(navigator != null) {
                navigator.setImageRoadType(navigationProgress.getCurrentInstruction().getRoadType().name());
            }
        }

    }

    public void setNavigator(NavigationHeaderFragmentNavigator navigator) {
        this.navigator = navigator;
    }



}
