/*
 * Lists the instructions of an itinerary in a vertical RecyclerView and moves a highlight to the
 * instruction currently being followed. The itinerary and current index live in a view model
 * scoped to the activity, so they outlast this fragment's view. onCreateView builds the list and
 * then refills it from that view model. setItinerary and setCurrentInstruction return without
 * effect until onCreateView has set the view model and adapter, and an update that arrives earlier
 * is not kept.
 */
package com.welvetor.obbeza.views.map.navigation.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentNavigationDetailsBinding;
import com.welvetor.obbeza.views.global.SpaceItemDecoration;
import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsArrayAdapter;
import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsViewModel;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItineraryInstruction;

public class NavigationDetailsFragment extends Fragment {

    public static final String TAG = "NavigationDetailsFragment";

    private FragmentNavigationDetailsBinding detailsBinding;
    private ItineraryDetailsArrayAdapter instructionsAdapter;
    private NavigationDetailsViewModel navigationViewModel;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        detailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_details, container, false);
        // Scoped to the activity, so each rebuild of this fragment's view gets back the same
        // instance, with its itinerary and index.
        navigationViewModel = ViewModelProviders.of(getActivity()).get(NavigationDetailsViewModel.class);
        detailsBinding.setViewModel(navigationViewModel);


        instructionsAdapter = new ItineraryDetailsArrayAdapter(getActivity());

        SpaceItemDecoration borderDecoration = new SpaceItemDecoration(getContext(), R.dimen.block_space_item);

        RecyclerView recyclerView = detailsBinding.recyclerviewNavigation;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(instructionsAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(borderDecoration);

        // Refills the adapter from the stored itinerary and index, so a recreated view shows the same list.
        setItinerary(navigationViewModel.getItinerary());
        instructionsAdapter.setCurrentIndex(navigationViewModel.getCurrentIndex());

        return detailsBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setCurrentInstruction(ItineraryInstruction instruction) {

        if(instructionsAdapter == null){
            return;
        }

        // Position of the instruction in the view model's list, used both as the stored index and
        // as the scroll target.
        int index = navigationViewModel.getInstructions().indexOf(instruction);

        // Skips the full rebind and the scroll when the same instruction is reported again, so
        // repeated progress updates for one step do not redraw the list.
        if(navigationViewModel.getCurrentIndex() != index){
            navigationViewModel.setCurrentIndex(index);
            instructionsAdapter.setCurrentIndex(index);
            // Rebinds every row, so both the previously highlighted row and the new one are
            // redrawn.
            instructionsAdapter.notifyDataSetChanged();

            if (detailsBinding.recyclerviewNavigation.getLayoutManager() != null) {
                detailsBinding.recyclerviewNavigation.getLayoutManager().scrollToPosition(index);
            }

        }
    }

    public void setItinerary(Itinerary itinerary) {
        ItineraryDetailsViewModel viewModel = navigationViewModel;
        // A null view model means onCreateView has not run yet. onCreateView creates the adapter
        // right after the view model, so once this check passes the adapter is set too.
        if(viewModel == null){
            return;
        }

        viewModel.setItinerary(itinerary);
        // The adapter reads the instruction list from the view model after the itinerary has been
        // stored there, so the two stay in step.
        instructionsAdapter.setInstructions(navigationViewModel.getInstructions());
        instructionsAdapter.notifyDataSetChanged();
    }



}
