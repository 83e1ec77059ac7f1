/*
 * Shows the route summary (distance, duration and arrival time) for either a planned itinerary or
 * live navigation progress, plus an optional status text with a loading indicator and a flag. The
 * two data sources exclude each other: setting one clears the other in the activity-scoped view
 * model, and setting either clears any status text. The last status text resource id and loading
 * flag are kept in fields and in the saved instance state. onCreateView reapplies them after
 * restoring the summary, and an id of 0 means there is no status text.
 */
package com.welvetor.obbeza.views.map.navigation.title;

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
import com.welvetor.obbeza.databinding.FragmentNavigationTitleBinding;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.navigation.NavigationProgress;

public class NavigationTitleFragment extends Fragment implements NavigationTitleNavigator {

    public static final String TAG = "NavigationTitleFragment";

    private FragmentNavigationTitleBinding titleBinding;
    private NavigationTitleFragmentViewModel titleViewModel;

    private static final String KEY_STATUS_TEXT = "statusTextId";
    private static final String KEY_STATUS_LOADING = "statusLoading";

    // Last status text set through setText, replayed when the view is recreated.
    private int statusTextId;
    private boolean statusLoading;

    public NavigationTitleFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, leaving the fields at 0 and false.
        if (savedInstanceState != null) {
            statusTextId = savedInstanceState.getInt(KEY_STATUS_TEXT);
            statusLoading = savedInstanceState.getBoolean(KEY_STATUS_LOADING);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STATUS_TEXT, statusTextId);
        outState.putBoolean(KEY_STATUS_LOADING, statusLoading);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        titleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_title, container, false);

        titleViewModel = ViewModelProviders.of(getActivity()).get(NavigationTitleFragmentViewModel.class);
        titleBinding.setViewModel(titleViewModel);
        titleViewModel.setNavigator(this);

        // Copied first because setitinerary and setNavigationProgress below reset statusTextId to
        // 0, which would lose the text to replay.
        int savedTextId = statusTextId;
        boolean savedLoading = statusLoading;

         // We need to update distance and time informations
        if(titleViewModel.getNavigationProgress() == null) {
            setitinerary(titleViewModel.getItinerary());
        }
        else {
            setNavigationProgress(titleViewModel.getNavigationProgress());
        }

        // Applied after the summary because the summary setters clear the text field.
        if(savedTextId != 0) {
            setText(savedTextId, savedLoading);
        }

        return titleBinding.getRoot();
    }


    public void setNavigationProgress(NavigationProgress navigationProgress) {

        if(titleViewModel == null){
            return;
        }

        // Clears the remembered status so a rebuilt view does not bring back text that this
        // progress has already replaced.
        statusTextId = 0;

        // Order matters: clearing the itinerary sets loading to true, and the progress call after
        // it then sets loading from the progress.
        titleViewModel.setItinerary(null);
        titleViewModel.setNavigationProgress(navigationProgress);
    }

    public void setText(int resourceId, boolean loading){

        if(titleViewModel == null){
            return;
        }

        statusTextId = resourceId;
        statusLoading = loading;

        titleViewModel.setText(getString(resourceId), loading);

        // Only the reached-destination message shows the flag; any other text hides it.
        if(resourceId == R.string.gv_navigation_reached_destination) {
            titleViewModel.showFlag(true);
        }
        else {
            titleViewModel.showFlag(false);
        }
    }

    public void setitinerary(Itinerary itinerary) {

        if(titleViewModel == null){
            return;
        }

        statusTextId = 0;

        titleViewModel.setNavigationProgress(null);
        titleViewModel.setItinerary(itinerary);
    }

}
