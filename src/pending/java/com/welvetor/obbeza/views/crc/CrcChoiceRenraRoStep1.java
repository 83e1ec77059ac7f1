/*
 * Lets the user choose the address where an abandoned bike lies, before going to step two. The
 * bike number comes from the "bikeId" argument. The location button and the address field delegate
 * to the host, which must be a CrcActivity, and to the map fragment found in the activity.
 * Validation accepts the address only when its text differs from the placeholder, then replaces
 * the container with step two on the back stack.
 */
package com.welvetor.obbeza.views.crc;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceRenraRoStep1Binding;
import com.welvetor.obbeza.views.map.MapFragment;

import org.jetbrains.annotations.NotNull;

/** Used to provide the address where the bike was abandoned.*/
public class CrcChoiceRenraRoStep1 extends CrcBaseFragment {

    private FragmentCrcChoiceRenraRoStep1Binding binding;
    private MapFragment mapFragment;
    private CrcViewModel viewModel2;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_abandoned_bike_step1, container, false);

        // The same owner and class as the base class's lookup, so this returns the instance
        // CrcBaseFragment created in onCreate.
        viewModel2 = ViewModelProviders.of(this).get(CrcViewModel.class);
        binding.setViewModel(viewModel2);
        // The label is the bike_number string with the raw id appended.
        binding.bikeTitle.setText(getString(R.string.bike_number) + getArguments().getString("bikeId"));

        // The map fragment is the first child of the activity's first fragment
        mapFragment = (MapFragment) getActivity().getSupportFragmentManager().
                getFragments().get(0).
                getChildFragmentManager().
                getFragments().get(0);

        // The error stays hidden until a validation fails.
        binding.addressError.setVisibility(View.INVISIBLE);

        // The location button is wired only when a map fragment was found.
        if (mapFragment != null) {
            binding.fabLocation.setOnClickListener(view -> onLocationClick(view));
        }

        // Keeps the soft keyboard closed when this step appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding.renraRoAddress.setOnClickListener(view -> onAddressClick(view));

        binding.validateButton.setOnClickListener(view -> onValidateClick(view));

        return binding.getRoot();
    }

    /** Centers the map on the user */
    private void onLocationClick(View view) {
        // Centers the map first, then reads the last known fix if the location component exists.
        mapFragment.centerMapOnUser(true);
        Location location = null;

        if (mapFragment.getLocationComponent() != null)
            location = mapFragment.getLocationComponent().getLastKnownLocation();

        // A known position is passed to the activity's onMapMoveEnd as if the map had stopped
        // there; without a fix nothing is reported.
        if (location != null) {
            ((CrcActivity)getActivity()).onMapMoveEnd(null, new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * Address entry is handled by the activity's search view rather than typed here.
     */
    private void onAddressClick(View view) {
        ((CrcActivity)getActivity()).openSearchView();
    }

    /**
     * Once the user validates the address, it opens the next fragment.
     * @param view the clicked view
     */
    private void onValidateClick(View view) {
        CharSequence text = binding.renraRoAddress.getText();
        // Text still equal to the placeholder means no address was chosen, so the error is shown
        // and navigation stops.
        if (text.equals(getContext().getString(R.string.abandoned_bike_map_placeholder))) {
            binding.addressError.setVisibility(View.VISIBLE);
        } else {
            binding.addressError.setVisibility(View.INVISIBLE);
            // Step two receives the bike id and the chosen address text.
            Fragment crcChoiceRenraRoStep2 = CrcChoiceRenraRoStep2.newInstance(getArguments().getString("bikeId"), binding.renraRoAddress.getText().toString());
            // Added to the back stack, so Back from step two returns to this step.
            makeFragmentTransaction(crcChoiceRenraRoStep2, R.id.container, true);
        }
    }

    /**
     * Stores the bike id under "bikeId", the key onCreateView and onValidateClick read back.
     */
    static CrcChoiceRenraRoStep1 newInstance(String bikeId) {
        CrcChoiceRenraRoStep1 fragment = new CrcChoiceRenraRoStep1();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeId);
        fragment.setArguments(args);
        return fragment;
    }
}
