/*
 * Hosts the list of itinerary instructions. It builds the RecyclerView with the adapter and item
 * spacing, and reads its itinerary from a view model scoped to the activity. setItinerary stores
 * the itinerary in that view model, copies the flattened instruction list into the adapter, and
 * then redraws the whole list.
 */
package com.welvetor.obbeza.views.map.itinerary.details;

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
import com.welvetor.obbeza.databinding.FragmentItineraryDetailsBinding;
import com.welvetor.obbeza.views.global.SpaceItemDecoration;

import fr.nornetor.core.itinerary.Itinerary;

public class ItineraryDetailsFragment extends Fragment {

    public static final String TAG = "ItineraryDetailsFragment";

    private ItineraryDetailsViewModel viewModel;
    private ItineraryDetailsArrayAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentItineraryDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary_details, container, false);

        // The view model is scoped to the activity rather than the fragment, so an itinerary
        // stored earlier is still there when this view is rebuilt.
        viewModel = ViewModelProviders.of(getActivity()).get(ItineraryDetailsViewModel.class);
        binding.setViewModel(viewModel);

        adapter = new ItineraryDetailsArrayAdapter(getActivity());

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getContext(), R.dimen.block_space_item);

        RecyclerView recyclerviewItineraries = binding.recyclerviewItineraries;
        recyclerviewItineraries.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerviewItineraries.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerviewItineraries.setNestedScrollingEnabled(false);
        recyclerviewItineraries.addItemDecoration(spaceItemDecoration);

        // Re-applies whatever itinerary the view model already holds, which fills the newly
        // created adapter after a view rebuild. A null itinerary gives an empty list.
        setItinerary(viewModel.getItinerary());

        return binding.getRoot();
    }

    public void setItinerary(Itinerary itinerary) {
        // The view model and adapter exist only once onCreateView has run. An itinerary passed
        // before then is dropped, not stored.
        if (viewModel == null) {
            return;
        }

        viewModel.setItinerary(itinerary);
        adapter.setInstructions(viewModel.getInstructions());
        adapter.notifyDataSetChanged();
    }
}
