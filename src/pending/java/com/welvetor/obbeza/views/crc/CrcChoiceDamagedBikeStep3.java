/*
 * Third step of the damaged-bike report. It shows the bike, the element and the chosen problem,
 * may take a comment, and sends the report when the user answers yes or no. Both answers send the
 * same form and differ only in the otherBikeProblem flag, which onSendCrcSuccess reads afterwards:
 * yes returns to step 1 so that another problem can be reported, and no opens the step 4 summary.
 * The record type is set to incident while the view is created, before either button can read it
 * for the send.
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
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep3Binding;
import com.welvetor.obbeza.utils.BikeElements;

import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceDamagedBikeStep3 extends CrcBaseFragment {

    private FragmentCrcChoiceDamagedBikeStep3Binding binding;
    private CrcViewModel viewModel;
    /**
     * Set just before each send and read in onSendCrcSuccess to choose where to go next.
     */
    private boolean otherBikeProblem;

    /**
     * Sends mode C_VELO_ENDOMMAGE in lower case, the element and problem values from the
     * arguments, the comment text (even when its field is hidden), the bike id, three empty
     * strings and the view model's record type.
     */
    private void onYesClicked(View view) {
        setHasOtherBikeProblem(true);
        sendCrcForm(viewModel.getCrcRequest(), viewModel.getUser(), CrcActivity.MODE.C_VELO_ENDOMMAGE.toString().toLowerCase(), getArguments().getString("subCategoryValue"),
                getArguments().getString("subSubCategoryValue"), binding.addComment.getText().toString(), getArguments().getString("bikeId"), "","", "", viewModel.recordType.get());
    }

    /**
     * Sends the same payload as onYesClicked. Only the flag differs, and it changes where
     * onSendCrcSuccess navigates.
     */
    private void onNoClicked(View view) {
        setHasOtherBikeProblem(false);
        sendCrcForm(viewModel.getCrcRequest(), viewModel.getUser(), CrcActivity.MODE.C_VELO_ENDOMMAGE.toString().toLowerCase(), getArguments().getString("subCategoryValue"),
                getArguments().getString("subSubCategoryValue"), binding.addComment.getText().toString(), getArguments().getString("bikeId"), "","", "", viewModel.recordType.get());
    }

     /**
      * Adds the problem's label and value under the subSubCategory keys to the arguments that step
      * 2 already had. The display flag is kept here for the rating bar, but step 4 never receives
      * it.
      */
     static CrcChoiceDamagedBikeStep3 newInstance(String bikeId, String selectedCategoryLable, String selectedCategoryValue,
                                                 String selectedModeFirstLable, String selectedModeFirstValue,
                                    boolean isFromBikeNotation, int displayBandeau) {
        CrcChoiceDamagedBikeStep3 fragment = new CrcChoiceDamagedBikeStep3();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeId);
        args.putSerializable("subCategoryLable", selectedCategoryLable);
        args.putSerializable("subCategoryValue", selectedCategoryValue);
        args.putSerializable("subSubCategoryLable", selectedModeFirstLable);
        args.putSerializable("subSubCategoryValue", selectedModeFirstValue);
        args.putBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION", isFromBikeNotation);
        args.putInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU", displayBandeau);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Back goes straight to step 1, skipping step 2, with the same bike id and flags.
     */
    public void backToStep1() {
        makeFragmentTransaction(CrcChoiceDamagedBikeStep1.newInstance(getArguments().getString("bikeId"), getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION"), getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU")), R.id.container, true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_damaged_bike_step3, container, false);
        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        binding.setViewModel(viewModel);
        // A value of 0 hides the rating bar. Values 1, 2 and 3 choose the star message; other
        // values only set the rating.
        int bandeauPriority = getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU");
        viewModel.setShowRatingBar(bandeauPriority == 0 ? false : true);
        binding.ratingBar3.setRating(bandeauPriority);
        switch (bandeauPriority) {
            case 1:
                binding.starMsg.setText(R.string.bike_rate_one_star_only);
                break;
            case 2:
                binding.starMsg.setText(R.string.bike_rate_two_stars_only);
                break;
            case 3:
                binding.starMsg.setText(R.string.bike_rate_three_stars);
                break;
        }

        // Has to be set at creation because both the yes and the no handler read
        // viewModel.recordType when they send.
        viewModel.setRecordType(CrcRequest.RecordType.incident);

        binding.bikeTitle.setText(getString(R.string.bike_number) + getArguments().getString("bikeId"));
        BikeElements bikeElement = BikeElements.valueOf(getArguments().getString("subCategoryValue").toUpperCase());
        Drawable img = getResources().getDrawable(bikeElement.getDrawableId());
        binding.bikeElement.setImageDrawable(img);
        Drawable step = getResources().getDrawable(R.drawable.etape3);
        binding.stepNumber.setImageDrawable(step);

        // Shows the problem chosen in step 2; the element itself is shown only through the
        // bikeElement image.
        binding.selectedCategory.setText(getArguments().getString("subSubCategoryLable"));
        binding.selectedCategory.setSelected(true);
        binding.selectedCategory.setVisibility(View.VISIBLE);
        // The comment field is made visible only when the element value is exactly the string
        // Autre. Otherwise this code leaves its visibility alone, and its text is still sent.
        if ("Autre".equals(getArguments().getString("subCategoryValue"))) {
            binding.addComment.setVisibility(View.VISIBLE);
        }
        binding.buttonPanel.setVisibility(View.VISIBLE);
        // Both callbacks are empty, so neither outcome of this load changes the screen or the send
        // buttons.
        loadCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener apiListener, CrcData crcData) {
                // do nothing here
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener apiListener, AppError error, boolean b) {
                // do nothing here
            }
        });
        // The user is loaded only when an access token exists. Without one, the form is sent with
        // whatever viewModel.getUser() returns.
        if (DataManager.getInstance().getAccessToken() != null) {
            loadUser();
        }

        binding.yesBtn.setOnClickListener(view -> onYesClicked(view));

        binding.noBtn.setOnClickListener(view -> onNoClicked(view));

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToStep1();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        return binding.getRoot();
    }

    /**
     * Runs after a successful send. If the yes flag is set, the user goes back to step 1 to report
     * another problem on the same bike. Otherwise step 4 receives the labels, the values and the
     * comment as it reads at this moment.
     */
    @Override
    public void onSendCrcSuccess() {
        if (otherBikeProblem) {
            backToStep1();
        } else {
            makeFragmentTransaction(CrcChoiceDamagedBikeStep4.newInstance(getArguments().getString("bikeId"),
                    getArguments().getString("subCategoryLable"),
                    getArguments().getString("subCategoryValue"),
                    getArguments().getString("subSubCategoryLable"),
                    getArguments().getString("subSubCategoryValue"),
                    binding.addComment.getText().toString(),
                    getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION")),
                    R.id.container, true);
        }
    }

    /**
     * Both button handlers call this before sending, so the flag is already in place when
     * onSendCrcSuccess reads it.
     */
    public void setHasOtherBikeProblem(boolean isChecked) {
        otherBikeProblem = isChecked;
    }
}
