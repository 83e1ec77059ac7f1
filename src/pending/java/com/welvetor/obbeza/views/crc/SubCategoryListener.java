/*
 * Receives the choice categories fetched after the token. For the category whose value equals step
 * 2's subCategoryValue argument, it inflates one button per subcategory into step 2's flexbox. A
 * click moves the selection through step 2's selectedButtonId and selectButton, and an error ends
 * the waiting state and falls back to the bike choice screen.
 */
package com.welvetor.obbeza.views.crc;

import android.view.View;
import android.widget.Button;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;

class SubCategoryListener implements ApiListener.OnGetCrcSubCategoryListener {
    /**
     * Gives access to the step fragment, the inflater and the parent group that were captured when
     * the token was requested.
     */
    final TokenListener tokenListener;

    SubCategoryListener (TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public void onGetCrcSubCategory(ApiListener.OnGetCrcSubCategoryListener apiListener, ArrayList<CrcCategory> categories) {
        // Every category with a matching value adds buttons. If none matches, the flexbox stays
        // empty, but the queue is still stopped below.
        for (CrcCategory category : categories) {
            if (category.getValue().equals(tokenListener.step.getArguments().getString("subCategoryValue"))) {
                for (CrcCategory.CrcSubCategory subCategory : category.getSubCategory()) {
                    // The button is inflated against the fragment's container to get layout params
                    // but is not attached; it is added to the flexbox afterwards.
                    Button buttonElement = (Button) tokenListener.inflater.inflate(R.layout.crc_button_template, tokenListener.group, false);
                    buttonElement.setText(subCategory.getLable());
                    // The subcategory's hashCode becomes the view id that step 2 stores and that
                    // selectSubCategory later looks up.
                    buttonElement.setId(subCategory.hashCode());
                    buttonElement.setOnClickListener((view->selectSubCategory(buttonElement, subCategory, view)));
                    tokenListener.step.binding.flexboxlayout.addView(buttonElement);
                }
            }
        }

        tokenListener.step.taskQueue.processingStop();
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener apiListener, AppError error, boolean b) {
        // Stops the queue so the progress bar is hidden. It then shows the activity's error, which
        // needs the host to be a CrcActivity, and returns to the bike choice screen in
        // damaged-bike mode.
        tokenListener.step.taskQueue.processingStop();
        ((CrcActivity)tokenListener.step.getActivity()).showCrcError();
        tokenListener.step.makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(CrcActivity.MODE.C_VELO_ENDOMMAGE, null, false), R.id.container, true);
    }

    // Deselects the previously selected button, if another one, before selecting the clicked one
    private void selectSubCategory(Button button, CrcCategory.CrcSubCategory selectedSubCategory, View view) {
        tokenListener.step.binding.validateButton.setVisibility(View.VISIBLE);
        // For example, the first click finds -1 and goes straight to selectButton. A later click
        // on a different button, with a positive id stored, clears the old button's selected state
        // first. Clicking the same button again only selects it again.
        if (tokenListener.step.selectedButtonId > 0 && tokenListener.step.selectedButtonId != button.getId()) {
            Button oldSelectedButton = tokenListener.step.getActivity().findViewById(tokenListener.step.selectedButtonId);
            oldSelectedButton.setSelected(false);
            tokenListener.step.selectButton(button, selectedSubCategory);
        } else {
            tokenListener.step.selectButton(button, selectedSubCategory);
        }
    }
}
