/*
 * Handles the token answer for step 2. With a token, it requests the subcategories in the device
 * language and passes them to a SubCategoryListener built from itself, which reads the step,
 * inflater and group stored here. On error, it shows the activity's error, stops step 2's queue
 * and returns to the bike choice screen in damaged-bike mode.
 */
package com.welvetor.obbeza.views.crc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.LanguageUtils;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

class TokenListener implements ApiListener.OnGetCrcTokenListener {
    final CrcChoiceDamagedBikeStep2 step;
    final LayoutInflater inflater;
    final ViewGroup group;

    TokenListener (CrcChoiceDamagedBikeStep2 step, LayoutInflater inflater, ViewGroup group) {
        this.step = step;
        this.inflater = inflater;
        this.group = group;
    }

    @Override
    public void OnGetCrcToken(ApiListener.OnGetCrcTokenListener apiListener, String crcToken) {
        // The language code comes from the current locale and goes through
        // LanguageUtils.handleLanguage before the request.
        WSManager.getWsLib().getCrcSubCategory(crcToken, step.viewModel.getCrcRequest(),
            LanguageUtils.handleLanguage(CompatUtils.getLocale().getLanguage()),
                            new SubCategoryListener(this));
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener apiListener, AppError error, boolean b) {
        ((CrcActivity)step.getActivity()).showCrcError();
        // Stopping the queue hides step 2's progress bar before the screen is replaced.
        step.taskQueue.processingStop();
        step.makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(CrcActivity.MODE.C_VELO_ENDOMMAGE, null, false),
                R.id.container,true);

    }
}
