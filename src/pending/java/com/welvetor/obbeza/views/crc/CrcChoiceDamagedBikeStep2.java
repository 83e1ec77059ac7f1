/*
 * Second step of the damaged-bike report. It shows the bike and the element chosen in step 1,
 * fetches the finer problem choices for that element and lets the user pick one before going on to
 * step 3. onCreateView starts the task queue, then chains loadCrcData, loadSalesforceTokenAndData,
 * TokenListener and SubCategoryListener; the last of these adds one button per choice and stops
 * the queue. A click goes through selectButton, which records the pick in selectedButtonId and
 * selectedSubCategory, and goToStep3 forwards that pick together with this fragment's arguments.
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
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeStep2Binding;
import com.welvetor.obbeza.utils.BikeElements;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceDamagedBikeStep2 extends CrcBaseFragment implements TaskQueue.TaskQueueListener {

    /**
     * These fields are package-private because TokenListener and SubCategoryListener read binding,
     * viewModel, taskQueue and selectedButtonId directly from their asynchronous callbacks.
     */
    FragmentCrcChoiceDamagedBikeStep2Binding binding;
    CrcViewModel viewModel;
    TaskQueue taskQueue;
    /**
     * Holds the view id of the selected choice button, or -1 when none is selected.
     * SubCategoryListener compares it with the clicked button's id to decide whether an older
     * button must be deselected.
     */
    int selectedButtonId = -1;
    /**
     * selectButton changes this object in place rather than replacing it. Until the first click it
     * holds whatever the no-argument constructor sets.
     */
    private CrcCategory.CrcSubCategory selectedSubCategory = new CrcCategory().new CrcSubCategory();

    /**
     * Builds step 3 from the arguments received from step 1 plus the picked choice's label and
     * value, and passes the bike id and both ARGS_ flags on unchanged. It is reachable only
     * through the validate button, which stays hidden until a choice is selected.
     */
    private void goToStep3(View view) {
        makeFragmentTransaction(CrcChoiceDamagedBikeStep3.newInstance(getArguments().getString("bikeId"),
                getArguments().getString("subCategoryLable"),
                getArguments().getString("subCategoryValue"),
                selectedSubCategory.getLable(),
                selectedSubCategory.getValue(),
                getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION"),
                getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU")),
                R.id.container, true);
    }

    /**
     * Every argument is read back by key later, so these keys must match those reads.
     * subCategoryValue, once upper-cased, must name a BikeElements constant, or valueOf throws
     * IllegalArgumentException when the view is created.
     */
    static CrcChoiceDamagedBikeStep2 newInstance(String bikeId, String selectedCategoryLable, String selectedCategoryValue,
                                                 boolean isFromBikeNotation, int displayBandeau) {
        CrcChoiceDamagedBikeStep2 fragment = new CrcChoiceDamagedBikeStep2();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeId);
        args.putSerializable("subCategoryLable", selectedCategoryLable);
        args.putSerializable("subCategoryValue", selectedCategoryValue);
        args.putBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION", isFromBikeNotation);
        args.putInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU", displayBandeau);
        fragment.setArguments(args);
        return fragment;
    }

    public void backToStep1() {
        makeFragmentTransaction(CrcChoiceDamagedBikeStep1.newInstance(getArguments().getString("bikeId"), getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION"), getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU")), R.id.container, true);
    }

    /**
     * Requests a token with the view model's request. TokenListener then asks for the choices and
     * passes them to SubCategoryListener, which uses the inflater and container kept here to build
     * the buttons.
     */
    public void loadSalesforceTokenAndData(LayoutInflater inflater, ViewGroup container) {
        WSManager.getWsLib().getCrcToken(viewModel.getCrcRequest(), new TokenListener(this, inflater, container));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_damaged_bike_step2, container, false);
        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        binding.setViewModel(viewModel);
        // A value of 0 hides the rating bar. Values 1 to 3 also pick the star message; any other
        // value still sets the bar's rating but leaves starMsg untouched.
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

        // The queue's listener callbacks toggle the progress bar. The queue is stopped either by
        // SubCategoryListener after the buttons are added or by one of the three error callbacks
        // in the chain.
        taskQueue = new TaskQueue(this);
        taskQueue.processingStart();
        binding.bikeTitle.setText(getString(R.string.bike_number) + getArguments().getString("bikeId"));
        BikeElements bikeElement = BikeElements.valueOf(getArguments().getString("subCategoryValue").toUpperCase());
        Drawable img = getResources().getDrawable(bikeElement.getDrawableId());
        binding.bikeElement.setImageDrawable(img);

        binding.progressBar.setVisibility(View.VISIBLE);
        Drawable step = getResources().getDrawable(R.drawable.etape2);
        binding.stepNumber.setImageDrawable(step);

        binding.selectedCategory.setText(getArguments().getString("subCategoryLable"));
        binding.selectedCategory.setSelected(true);
        // The button stays hidden until selectSubCategory shows it, so goToStep3 cannot run before
        // a choice exists. The id is reset because a new view starts with no buttons.
        binding.validateButton.setVisibility(View.GONE);
        selectedButtonId = -1;
        // Only a successful data load starts the token request. On failure the queue is stopped
        // and no buttons are ever added.
        loadCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener apiListener, CrcData crcData) {
                loadSalesforceTokenAndData(inflater, container);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener apiListener, AppError error, boolean b) {
                taskQueue.processingStop();
            }
        });

        binding.validateButton.setOnClickListener(view -> goToStep3(view));

        // Intercepts the system back press while this view exists and sends the user to step 1.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToStep1();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        return binding.getRoot();
    }

    @Override
    public void onProcessFinished() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProcessStart() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every click, including a click on the button that is already selected. It copies the
     * label and value into the shared selectedSubCategory, so only the last click counts for step
     * 3.
     */
    protected void selectButton(Button button, CrcCategory.CrcSubCategory subCategory) {
        selectedButtonId = button.getId();
        button.setSelected(true);
        selectedSubCategory.setValue(subCategory.getValue());
        selectedSubCategory.setLable(subCategory.getLable());
    }
}
