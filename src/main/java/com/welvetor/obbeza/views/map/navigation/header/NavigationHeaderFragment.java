/*
 * Shows the header for the step being followed: the distance to it, its readable name, and icons
 * for its turn type and road type. The view model holds the navigation progress and fills
 * observable text fields for the layout. It calls back into this fragment through the navigator
 * interface for a Context and for the two images. Because the view model is activity-scoped,
 * onCreateView registers the new fragment as navigator and replays the stored progress, so a
 * rebuilt view shows the same content.
 */
package com.welvetor.obbeza.views.map.navigation.header;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentNavigationHeaderBinding;

import fr.nornetor.core.itinerary.utils.ItineraryInstructionRoadTypeUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionTypeUtils;
import fr.nornetor.core.navigation.NavigationProgress;

public class NavigationHeaderFragment extends Fragment implements NavigationHeaderFragmentNavigator {

    public static final String TAG = "NavigationHeaderFragment";

    private NavigationHeaderFragmentViewModel headerViewModel;
    private FragmentNavigationHeaderBinding headerBinding;

    public NavigationHeaderFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        headerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_header, container, false);

        headerViewModel = ViewModelProviders.of(getActivity()).get(NavigationHeaderFragmentViewModel.class);
        // This must come before the replay below, because with null progress the view model calls
        // the navigator without checking it.
        headerViewModel.setNavigator(this);
        headerBinding.setViewModel(headerViewModel);
        setNavigationProgress(headerViewModel.getNavigationProgress());

        return headerBinding.getRoot();
    }

    @Override
    public void setImageInstruction(String type) {
        // A null type clears the arrow instead of looking up a drawable.
        if(type == null){
            headerBinding.instructionsArrow.setImageDrawable(null);
        }
        else {
            int arrow = ItineraryInstructionTypeUtils.getResourceDrawable(type);
            headerBinding.instructionsArrow.setImageResource(arrow);
        }
    }

    @Override
    public void setImageRoadType(String roadType) {
        if(roadType == null){
            headerBinding.roadType.setImageDrawable(null);
        }
        else {
            int arrow = ItineraryInstructionRoadTypeUtils.getResourceDrawable(roadType);
            headerBinding.roadType.setImageResource(arrow);
        }
    }

    public void setNavigationProgress(NavigationProgress navigationProgress) {

        // Before onCreateView there is no view model, so the progress is dropped rather than kept
        // for later.
        if(headerViewModel == null){
            return;
        }

        headerViewModel.setNavigationProgress(navigationProgress);
    }

}
