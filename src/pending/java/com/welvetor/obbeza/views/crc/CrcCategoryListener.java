/*
 * Turns the web service's category list into subcategory buttons on the damaged-bike step and
 * keeps at most one of them selected. It reaches the fragment's binding, its selectedButtonId and
 * its taskQueue through tokenListener.step, and inflates each button with the inflater and
 * container stored on that token listener. It runs only after a token has been obtained, and it
 * ends the loading phase the step started in onCreateView.
 */
package com.welvetor.obbeza.views.crc;

import android.view.View;
import android.widget.Button;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;

class CrcCategoryListener implements ApiListener.OnGetCrcCategoryListener {
    /**
     * Carries the step fragment, the inflater and the parent container that the token stage
     * received.
     */
    final CrcTokenListener tokenListener;

    CrcCategoryListener(CrcTokenListener crcTokenListener) {
        this.tokenListener = crcTokenListener;
    }

    /**
     * On a click the skip link is hidden and validation offered. The earlier button is looked up
     * by the stored id and unselected only when that id is positive and belongs to a different
     * button. selectButton then records the new id, so the next click can find this one.
     */
    private void onSubCategoryClicked(Button button, CrcCategory.CrcSubCategory subCategory, View v) {
        tokenListener.step.binding.subtitle3.setVisibility(View.GONE);
                                tokenListener.step.binding.validateButton.setVisibility(View.VISIBLE);
                                if (tokenListener.step.selectedButtonId > 0
                                        && tokenListener.step.selectedButtonId != button.getId()) {
                                    Button b = tokenListener.step.getActivity().findViewById(tokenListener.step.selectedButtonId);
                                    if (b != null)
                                        b.setSelected(false);
                                    tokenListener.step.selectButton(button, subCategory);

                                } else
                                    tokenListener.step.selectButton(button, subCategory);
    }

    @Override
    public void onGetCrcCategory(ApiListener.OnGetCrcCategoryListener listener, ArrayList<CrcCategory> response) {
        for (CrcCategory crcCategory : response) {
            // Only the category whose value equals the lower-cased name of C_VELO_ENDOMMAGE
            // produces buttons; every other category is skipped.
            if (crcCategory.getValue().equals(CrcActivity.MODE.C_VELO_ENDOMMAGE.toString().toLowerCase())) {
                for (CrcCategory.CrcSubCategory subCategory : crcCategory.getSubCategory()) {
                    Button button = (Button) tokenListener.inflater.inflate(R.layout.crc_button_template, tokenListener.group, false);
                    button.setText(subCategory.getLable());
                    // The subcategory's hashCode becomes the view id, which onSubCategoryClicked
                    // later passes to findViewById to reach the previous selection.
                    button.setId(subCategory.hashCode());

                    // A label passed in the step's arguments preselects the matching button and
                    // shows validation at once; when the argument is absent, equals gets null and
                    // nothing is preselected.
                    String preselectSubCategory = tokenListener.step.getArguments().getString("subCategoryLable");
                    if (subCategory.getLable().equals(preselectSubCategory)) {
                        tokenListener.step.selectButton(button, subCategory);
                        tokenListener.step.binding.subtitle3.setVisibility(View.GONE);
                        tokenListener.step.binding.validateButton.setVisibility(View.VISIBLE);
                    }

                    button.setOnClickListener(v -> onSubCategoryClicked(button, subCategory, v));

                    tokenListener.step.binding.flexboxlayout.addView(button);
                }
            }
        }


        // Stops processing whether or not a matching category was found, so an empty response
        // still ends the loading phase.
        tokenListener.step.taskQueue.processingStop();
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean canceled) {
        ((CrcActivity) tokenListener.step.getActivity()).showCrcError();
        // A failed category request shows the activity's error and returns to the bike choice
        // screen for a damaged bike, with no bike id and the number entry closed.
        tokenListener.step.makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(CrcActivity.MODE.C_VELO_ENDOMMAGE, null, false), R.id.container, true);
    }
}
