/*
 * First step of the station report. The user enters a station, and validate passes its text to
 * CrcChoiceStationStep2. Back replaces this screen with ChoiceFragment.
 */
package com.welvetor.obbeza.views.crc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep1Binding;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceStationStep1 extends CrcBaseFragment {

    private FragmentCrcChoiceStationStep1Binding binding;
    private CrcViewModel viewModel;

    /**
     * Passes the raw text of selectedStation, which is an empty string when nothing was entered.
     */
    private void onValidateClicked(View view) {
        makeFragmentTransaction(CrcChoiceStationStep2.newInstance(binding.selectedStation.getText().toString()), R.id.container, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_station_step1, container, false);
        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        binding.setViewModel(viewModel);

        binding.validateButton.setOnClickListener(view -> onValidateClicked(view));

        // Asks the window to keep the soft keyboard hidden, so it does not open on its own when
        // this screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Passes null to ChoiceFragment.newInstance and false as the last flag, whereas
                // the forward transitions in this flow pass true.
                makeFragmentTransaction(ChoiceFragment.newInstance(null), R.id.container, false);
            }
        };
        // Registered against the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }

    /**
     * Only delegates to the superclass, like onActivityCreated.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

}
