/*
 * Screen where the user picks which part of a damaged bike is affected. onCreateView starts the
 * task queue and loads CRC data; on success it asks for a token, whose listener then requests the
 * categories, and the category listener inflates one button per subcategory and stops the queue.
 * selectButton keeps the chosen subcategory and shows the matching bike part image. Validation
 * forwards the choice to step 3 for three specific values and to step 2 for all others. The banner
 * value from the arguments drives the rating bar, the star message, the skip link text and where
 * the back and skip actions lead.
 */
package com.welvetor.obbeza.views.crc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep1Binding;
import com.welvetor.obbeza.utils.BikeElements;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

/**
 * The first step for choosing the damaged bike.
 * The categories and sub categories are grabbed from the WS.
 */
public class CrcChoiceDamagedBikeStep1 extends CrcBaseFragment implements TaskQueue.TaskQueueListener {
    /**
     * -1 means no selection. It is set by selectButton and read by CrcCategoryListener to unselect
     * the previous button.
     */
    int selectedButtonId = -1;
    /**
     * These fields are package-private so the token and category listeners can reach them.
     */
    CrcViewModel viewModel6;
    FragmentCrcChoiceDamagedBikeStep1Binding binding;
    TaskQueue taskQueue;
    /**
     * Starts as an empty subcategory, and selectButton copies value and label into it; validating
     * before any selection uses these initial values.
     */
    private CrcCategory.CrcSubCategory selectedSubCategory = new CrcCategory().new CrcSubCategory();

    /**
     * A non-zero banner value sends the user home; 0 continues to the station step.
     */
    private void onSubtitleClicked(int displayBandeau, View v) {
        if (displayBandeau != 0) {

            backToHomeScreen();
        } else {
            makeFragmentTransaction(new CrcChoiceStationStep1(), R.id.container, true);
        }
    }


    /**
     * Sets only the bike id, so the notation flag and banner read later default to false and 0.
     */
    static CrcChoiceDamagedBikeStep1 newInstanceForBike(String bikeID) {
        CrcChoiceDamagedBikeStep1 crcAddBikeStep2 = new CrcChoiceDamagedBikeStep1();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeID);
        crcAddBikeStep2.setArguments(args);
        return crcAddBikeStep2;
    }

    public static Fragment newInstance(String bikeID, boolean isFromBikeNotation, int displayBandeau) {
        Fragment fragment = new CrcChoiceDamagedBikeStep1();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeID);
        args.putBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION", isFromBikeNotation);
        args.putInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU", displayBandeau);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The inflater and container are handed on so that the category stage can inflate buttons
     * against this fragment's parent.
     */
    public void loadSalesforceTokenAndData(LayoutInflater inflater, ViewGroup container) {
        WSManager.getWsLib().getCrcToken(viewModel6.getCrcRequest(), new CrcTokenListener(this, inflater, container));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_damaged_bike_step1, container, false);
        viewModel6 = ViewModelProviders.of(this).get(CrcViewModel.class);

        binding.setViewModel(viewModel6);

        int displayBandeau = getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU");
        // The rating bar appears for any non-zero banner value; the value 1 also changes the skip
        // link text.
        viewModel6.setShowRatingBar(displayBandeau != 0);
        if (displayBandeau == 1) {
            binding.subtitle3.setText(getString((R.string.bike_rate_skip_step)));
        }
        // Coming from bike notation hides the skip link; selecting a subcategory hides it as well.
        if (getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION")) {
            binding.subtitle3.setVisibility(View.GONE);
        }

        binding.subtitle3.getPaint().setUnderlineText(true);

        binding.subtitle3.setOnClickListener(v -> onSubtitleClicked(displayBandeau, v));

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With banner 0 and not from notation, the user goes back to the bike choice
                // without adding a back stack entry; otherwise the whole activity finishes.
                if (getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU") == 0
                        && !getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION")) {
                    makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(CrcActivity.MODE.C_VELO_ENDOMMAGE, null, false), R.id.container, false);
                } else {
                    getActivity().finish();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);


        // The banner value doubles as the star count; only 1, 2 and 3 set a message, and other
        // values leave the layout's default text.
        binding.ratingBar3.setRating(displayBandeau);
        switch (displayBandeau) {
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

        taskQueue = new TaskQueue(this);
        // Processing must start before loading, because the listeners stop it on every failure
        // path and after the buttons are built.
        taskQueue.processingStart();

        binding.bikeTitle.setText(getString(R.string.bike_number) + getArguments().getString("bikeId"));

        binding.progressBar.setVisibility(View.VISIBLE);

        // Reset on every view creation so a recreated view never tries to unselect a button from
        // an earlier view.
        selectedButtonId = -1;

        // The token is requested only after the CRC data is stored in the view model; if the data
        // request fails, loading just stops and the screen stays without buttons.
        loadCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener listener, CrcData response) {
                viewModel6.setCrcKeysAndValues(response);
                loadSalesforceTokenAndData(inflater, container);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean canceled) {
                taskQueue.processingStop();
            }
        });


        binding.validateButton.setOnClickListener(v -> onValidateClicked(v));


        return binding.getRoot();
    }

    private void onValidateClicked(View view) {
        // These three values go to step 3 and every other value to step 2. A leading "sc_" is
        // removed for the extra argument, so "sc_velo_bloque" becomes "velo_bloque" while "Autre"
        // is passed unchanged.
        if ("Autre".equals(selectedSubCategory.getValue())
                || "sc_velo_bloque".equals(selectedSubCategory.getValue())
                || "sc_assistance_electrique".equals(selectedSubCategory.getValue())) {
            String subCatValue = selectedSubCategory.getValue();
            if (!subCatValue.isEmpty() && subCatValue.startsWith("sc_")) {
                subCatValue = subCatValue.substring("sc_".length());
            }
            makeFragmentTransaction(
                    CrcChoiceDamagedBikeStep3.newInstance(getArguments().getString("bikeId"),
                            selectedSubCategory.getLable(),
                            selectedSubCategory.getValue(),
                            selectedSubCategory.getLable(),
                            subCatValue,
                            getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION"),
                            getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU")),
                    R.id.container, true);
        } else {
            makeFragmentTransaction(
                    CrcChoiceDamagedBikeStep2.newInstance(getArguments().getString("bikeId"),
                            selectedSubCategory.getLable(), selectedSubCategory.getValue(),
                            getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION"),
                            getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU")),
                    R.id.container, true);
        }
    }

    @Override
    public void onProcessFinished() {
        // Called by the task queue when processing ends, hiding the spinner.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProcessStart() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A null button is ignored. The value is upper-cased and looked up as a BikeElements constant,
     * for example "sc_velo_bloque" becomes "SC_VELO_BLOQUE". Enum valueOf throws
     * IllegalArgumentException when no constant has that name, and in that case the image is not
     * changed.
     */
    protected void selectButton(Button b, CrcCategory.CrcSubCategory subCategory) {
        if (b != null) {
            selectedButtonId = b.getId();
            b.setSelected(true);

            selectedSubCategory.setValue(subCategory.getValue());
            selectedSubCategory.setLable(subCategory.getLable());

            BikeElements bikeElement = BikeElements.valueOf(subCategory.getValue().toUpperCase());
            int drawableId = bikeElement.getDrawableId();
            Drawable res = getResources().getDrawable(drawableId);
            binding.bikeElement.setImageDrawable(res);
        }
    }
}
