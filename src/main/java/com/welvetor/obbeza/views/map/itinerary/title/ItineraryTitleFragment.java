/*
 * Hosts the itinerary title view: it inflates a data-bound layout, binds it to a view model shared
 * at activity scope, and registers itself as that model's navigator so the model can turn keys
 * into string resources. The public setters forward text, loading state and an itinerary to the
 * model. Each setter does nothing until onCreateView has created the model.
 */
package com.welvetor.obbeza.views.map.itinerary.title;

import android.content.res.Resources;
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
import com.welvetor.obbeza.databinding.FragmentItineraryTitleBinding;

import fr.nornetor.core.itinerary.Itinerary;

public class ItineraryTitleFragment extends Fragment implements ItineraryTitleNavigator {

    public static final String TAG = "ItineraryTitleFragment";

    private ItineraryTitleViewModel viewModel;
    private FragmentItineraryTitleBinding binding;

    public ItineraryTitleFragment() {
        // Required empty public constructor
    }

    public void setText(String text) {
        if(viewModel == null) return;
        viewModel.setText(text);
    }

    /**
     * Either value also hides the free text, because the model's setIsLoading clears showText
     * before setting the flag.
     */
    public void displayProgressBar(boolean display) {
        if(viewModel == null) return;
        if(display) {
            viewModel.setIsLoading(true);
        } else {
            viewModel.setIsLoading(false);
        }
    }

    @Override
    public String getString(String type) {

        // getIdentifier returns 0 when no string resource has this name; getString(0) then throws
        // NotFoundException, which is caught below, so an unknown key such as "foo" comes back as
        // "foo".
        int id = getResources().getIdentifier(type, "string", getActivity().getPackageName());
        try {
            type = getResources().getString(id);
        } catch(Resources.NotFoundException e) {
            // no string resource for this key: the key itself is returned
        }

        return type;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary_title, container, false);
        // The provider is keyed on the activity, so every caller using the same activity gets this
        // same model instance.
        viewModel = ViewModelProviders.of(getActivity()).get(ItineraryTitleViewModel.class);

        binding.setViewModel(viewModel);
        // The navigator must be set before setItinerary runs, or the model skips the trip type.
        viewModel.setNavigator(this);

        return binding.getRoot();
    }

    public void setItinerary(Itinerary itinerary) {
        if(viewModel == null) return;
        viewModel.setItinerary(itinerary);
    }
}
