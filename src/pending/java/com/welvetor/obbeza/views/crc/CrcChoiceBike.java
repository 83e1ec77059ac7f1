/*
 * Fragment where the user identifies a bike, either by launching the barcode scanner or by typing
 * its number, before a CRC request. The request type stored in the arguments sets the header text
 * and decides where changeMode navigates. Only damaged and abandoned bike requests move on to a
 * next step. When a bike id already arrives in the arguments, navigation starts during
 * onCreateView without waiting for user input. Pressing back always relaunches CrcActivity in
 * INCIDENT mode.
 */
package com.welvetor.obbeza.views.crc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceDamagedBikeBinding;

import fr.jalterix.corelibrary.errors.FormHelper;

import org.jetbrains.annotations.NotNull;

/**
 * This is the step for choosing the bike before a CRC request.
 */
public class CrcChoiceBike extends CrcBaseFragment {
    private FragmentCrcChoiceDamagedBikeBinding binding;
    private CrcViewModel viewModel5;
    /**
     * Set in onCreateView from the request type; true only for CHANGE_OFFER.
     */
    private boolean changeOffer;

    /**
     * The title is stored under the "bikeId" key, so a non-null title makes onCreateView forward
     * straight to the next step.
     */
    static Fragment newInstanceWithoutQrCode(CrcActivity.MODE requestType, String requestTitle, boolean openBikeInput) {
        return CrcChoiceBike.newInstanceWithQrCode(requestType, requestTitle, null, openBikeInput);
    }

    /**
     * The input flag is stored as the text "true" or "false" and read back with
     * Boolean.parseBoolean.
     */
    static CrcChoiceBike newInstanceWithQrCode(CrcActivity.MODE requestType, String requestTitle, String qrCodeUrl, boolean openBikeInput) {
        CrcChoiceBike crcAddBikeStep2 = new CrcChoiceBike();
        Bundle args = new Bundle();
        args.putSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE", requestType);
        args.putString("bikeId", requestTitle);
        args.putString("com.welvetor.obbeza.views.crc.ARGS_QRCODEURL", qrCodeUrl);
        args.putString("openBikeNumberEntry", String.valueOf(openBikeInput));
        crcAddBikeStep2.setArguments(args);
        return crcAddBikeStep2;
    }
    /**
     * Adds the bike-notation flag and the banner value, which changeMode passes on to the
     * damaged-bike first step.
     */
    static CrcChoiceBike newInstanceFromBikeNotation(CrcActivity.MODE requestType, String bikeId, boolean openBikeInput, boolean IsFromBikeNotation, int displayBandeau) {
        CrcChoiceBike crcAddBikeStep2 = new CrcChoiceBike();
        Bundle args = new Bundle();
        args.putSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE", requestType);
        args.putString("bikeId", bikeId);
        args.putBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION", IsFromBikeNotation);
        args.putInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU", displayBandeau);
        args.putString("openBikeNumberEntry", String.valueOf(openBikeInput));
        crcAddBikeStep2.setArguments(args);
        return crcAddBikeStep2;
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice_damaged_bike, container, false);

        // The view model is scoped to this fragment, not shared with the activity or with other
        // steps.
        viewModel5 = ViewModelProviders.of(this).get(CrcViewModel.class);

        binding.setViewModel(viewModel5);

        // A known bike id skips the choice entirely; the view is still built and returned below.
        String bikeIdArg = getArguments().getString("bikeId");
        if (bikeIdArg != null) {
            changeMode(bikeIdArg);
        }

        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                startActivity(CrcActivity.getLaunchingIntent(getContext(), CrcActivity.MODE.INCIDENT));
            }
        };
        // Registered against the view lifecycle, so the callback is removed when this fragment's
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        // The entry starts hidden and is reopened further down only when the openBikeNumberEntry
        // argument is true.
        viewModel5.setShowBikeIdInput(false);

        binding.item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Hides the keyboard first so it does not stay open over the scanner screen.
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {

                    hideKeyboardShowHeader(currentFocus);

                }

                Intent intent = new Intent(getContext(), LiveBarcodeScanningActivity.class);
                intent.putExtra("mode", (CrcActivity.MODE) getArguments().getSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE"));
                // Launched from the activity, so the result with request code 78 goes to the
                // activity's onActivityResult and not to this fragment.
                getActivity().startActivityForResult(intent, 78);

            }
        });

        binding.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBikeInput();
            }
        });

        binding.validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboardShowHeader(view);

                String bikeIdStr = binding.bikeNumberEntry.getText().toString();

                // The typed text is passed on as it is, even when empty.
                changeMode(bikeIdStr);
            }
        });

        binding.bikeNumberEntry.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is pushed to the view model; once the text reaches five characters
                // the keyboard is hidden, for example on typing the fifth digit of "12345".
                viewModel5.setBikeId(editable.toString());

                if (editable.length() >= 5) {

                    View currentFocus = getActivity().getCurrentFocus();
                    if (currentFocus != null) {

                        hideKeyboardShowHeader(currentFocus);

                    }
                }
            }
        });


        FormHelper formHelper = new FormHelper();
        CrcActivity.MODE requestType = (CrcActivity.MODE) getArguments().getSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE");
        // The request type argument must be present: a null value makes this switch throw a
        // NullPointerException.
        switch (requestType) {
            case INCIDENT:
                this.changeOffer = false;
                break;
            case C_VELO_ENDOMMAGE:
                this.changeOffer = false;

                binding.header.setText(getContext().getString(R.string.damaged_bike));
                break;
            case C_VELO_ABANDONNE:
                binding.header.setText(getContext().getString(R.string.abandoned_bike));
                this.changeOffer = false;
                break;
            case CHANGE_OFFER:
                this.changeOffer = true;
                break;
            case CONTACT:
                this.changeOffer = false;
                break;
        }

        // A missing flag parses as false, leaving the entry closed.
        boolean openBikeInput = Boolean.parseBoolean(getArguments().getString("openBikeNumberEntry"));

        if (openBikeInput) {
            showBikeInput();
        }


        return binding.getRoot();
    }

    public void showBikeInput() {
        viewModel5.setShowBikeIdInput(true);

        toggleSoftKeyBoard();
    }

    /**
     * Focuses the number entry and toggles the soft keyboard with SHOW_FORCED; nothing happens if
     * the input method service is unavailable.
     */
    public void toggleSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            binding.bikeNumberEntry.requestFocus();
            binding.bikeNumberEntry.requestFocusFromTouch();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }


    }

    /**
     * Closes the keyboard through the window token of the given view and makes the header visible
     * again, but only when the input method service exists.
     */
    private void hideKeyboardShowHeader(View currentFocus) {
        InputMethodManager imm = (InputMethodManager) currentFocus.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

            binding.header.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the request type, the notation flag and the banner value from the arguments; missing
     * notation and banner values default to false and 0. Only C_VELO_ENDOMMAGE and
     * C_VELO_ABANDONNE replace this fragment with a next step; all other types leave the screen
     * unchanged.
     */
    public void changeMode(String bikeId) {

        CrcActivity.MODE requestType = (CrcActivity.MODE) getArguments().getSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE");

        boolean isFromBikeNotation = getArguments().getBoolean("com.welvetor.obbeza.views.crc.ARGS_ISFROMBIKENOTATION");
        int displayBandeau = getArguments().getInt("com.welvetor.obbeza.views.crc.ARGS_DISPLAYBANDEAU");

        switch (requestType) {
            case CHANGE_OFFER:
                break;
            case C_VELO_ENDOMMAGE:
                makeFragmentTransaction(CrcChoiceDamagedBikeStep1.newInstance(bikeId, isFromBikeNotation, displayBandeau), R.id.container, true);
                break;
            case C_VELO_ABANDONNE:
                makeFragmentTransaction(CrcChoiceRenraRoStep1.newInstance(bikeId), R.id.container, true);
                break;
            case INCIDENT:
                break;
            case CONTACT:
                break;
        }
    }


}
