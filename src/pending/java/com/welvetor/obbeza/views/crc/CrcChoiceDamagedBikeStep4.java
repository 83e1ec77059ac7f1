/*
 * Final summary of the damaged-bike report. It shows the bike number, the element image, the
 * chosen problem and the comment passed on from step 3. It reveals the activity's close button and
 * sends both that button and the system back press to backToHomeScreen, so this screen never leads
 * back into the earlier steps. It binds a ChoiceListViewModel rather than the CrcViewModel used by
 * the earlier steps.
 */
package com.welvetor.obbeza.views.crc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep4Binding;
import com.welvetor.obbeza.utils.BikeElements;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceDamagedBikeStep4 extends CrcBaseFragment {

    private FragmentCrcChoiceDamagedBikeStep4Binding binding;
    private ChoiceListViewModel viewModel;


    private void onCloseClicked(View view) {
        backToHomeScreen();
    }

    /**
     * Takes no display flag, so no rating bar is set up on this screen. The comment is stored
     * under its own key and shown unchanged.
     */
    static CrcChoiceDamagedBikeStep4 newInstance(String bikeId, String selectedCategoryLable, String selectedCategoryValue,
                                                 String selectedModeFirstLable, String selectedModeFirstValue, String comment,
                                                 boolean isFromBikeNotation) {
        CrcChoiceDamagedBikeStep4 fragment = new CrcChoiceDamagedBikeStep4();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeId);
        args.putSerializable("subCategoryLable", selectedCategoryLable);
        args.putSerializable("subCategoryValue", selectedCategoryValue);
        args.putSerializable("subSubCategoryLable", selectedModeFirstLable);
        args.putSerializable("subSubCategoryValue", selectedModeFirstValue);
        args.putSerializable("comment", comment);
        args.putBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION", isFromBikeNotation);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_damaged_bike_step4, container, false);
        viewModel = ViewModelProviders.of(this).get(ChoiceListViewModel.class);
        binding.setViewModel(viewModel);

        // The close button belongs to the activity, not to this layout, so it is looked up there
        // and skipped when it is absent.
        View closeButton = getActivity().findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> onCloseClicked(v));
        }

        binding.bikeTitle.setText(getString(R.string.bike_number) + getArguments().getString("bikeId"));
        // Throws if subCategoryValue, once upper-cased, names no BikeElements constant.
        BikeElements bikeElement = BikeElements.valueOf(getArguments().getString("subCategoryValue").toUpperCase());
        Drawable img = getResources().getDrawable(bikeElement.getDrawableId());
        binding.bikeElement.setImageDrawable(img);

        binding.comment.setText(getArguments().getString("comment"));

        binding.selectedCategory.setText(getArguments().getString("subSubCategoryLable"));
        binding.selectedCategory.setSelected(true);
        binding.selectedCategory.setVisibility(View.VISIBLE);

        // Back leaves the flow for the home screen instead of returning to step 3, where the send
        // buttons are.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToHomeScreen();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }
}
