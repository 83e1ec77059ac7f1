/*
 * Shows a read-only summary of the sent station problem: station, category label, and either the
 * docking point for "sc_bornette" or the comment otherwise. The activity's close button and the
 * back button both lead to the home screen.
 */
package com.welvetor.obbeza.views.crc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep4Binding;

import fr.jalterix.corelibrary.data.crc.CrcCategory;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceStationStep4 extends CrcBaseFragment {

    private CrcViewModel viewModel;
    private FragmentCrcChoiceStationStep4Binding mBinding;
    private CrcCategory.CrcSubCategory subCategory = new CrcCategory().new CrcSubCategory();

    /**
     * Receives the values that step 2 or step 3 passes after a successful send; step 2 passes
     * empty docking point and comment strings.
     */
    static CrcChoiceStationStep4 newInstance(String station, String categoryLable, String categoryValue, String dockingPointEntry, String comment) {
        Bundle args = new Bundle();
        CrcChoiceStationStep4 fragment = new CrcChoiceStationStep4();
        args.putString("station", station);
        args.putString("subCategoryLable", categoryLable);
        args.putString("subCategoryValue", categoryValue);
        args.putString("dockingPointEntry", dockingPointEntry);
        args.putString("comment", comment);
        fragment.setArguments(args);
        return fragment;
    }

    private void onCloseClick(View view) {
        backToHomeScreen();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_crc_choice_station_step4, container, false);


        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.selectedStation.setText(getArguments().getString("station"));
        mBinding.selectedCategory.setText(getArguments().getString("subCategoryLable"));
        mBinding.selectedCategory.setSelected(true);
        // Hidden by default; only the "sc_bornette" branch shows it.
        mBinding.dockingPoint.setVisibility(View.GONE);

        // The close button belongs to the activity's layout, not this fragment's, so it is looked
        // up there and only wired if found.
        View close = getActivity().findViewById(R.id.close_button);
        if (close != null) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this::onCloseClick);
        }

        if ("sc_bornette".equals(getArguments().getString("subCategoryValue"))) {
            String dockingPoint = getArguments().getString("dockingPointEntry");
            mBinding.dockingPointEntry.setText(dockingPoint);
            // Not clickable, since the field only displays the entry sent with the form.
            mBinding.dockingPointEntry.setClickable(false);
            mBinding.dockingPoint.setVisibility(View.VISIBLE);
            mBinding.comment.setVisibility(View.GONE);
        } else {
            // The comment is shown for every subcategory other than "sc_bornette", and may be
            // empty when it came from step 2.
            mBinding.comment.setText(getArguments().getString("comment"));
        }

        // Back is replaced by backToHomeScreen rather than the default back behaviour.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                backToHomeScreen();
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        return mBinding.getRoot();
    }
}
