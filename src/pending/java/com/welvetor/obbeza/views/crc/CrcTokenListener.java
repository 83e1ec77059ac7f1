/*
 * Middle stage of the damaged-bike loading chain: a received token is used at once to request the
 * categories, and the result is passed to CrcCategoryListener. A failure shows the activity's
 * error, stops the step's task queue and returns to the bike choice screen. It holds the step,
 * inflater and container only so that the category stage can build buttons.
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

class CrcTokenListener implements ApiListener.OnGetCrcTokenListener {
    final CrcChoiceDamagedBikeStep1 step;
    final LayoutInflater inflater;
    final ViewGroup group;


    CrcTokenListener(CrcChoiceDamagedBikeStep1 step, LayoutInflater inflater, ViewGroup group) {
        this.step = step;
        this.inflater = inflater;
        this.group = group;
    }


    @Override
    public void OnGetCrcToken(ApiListener.OnGetCrcTokenListener listener, String response) {
        // The category request combines the token, the step view model's CRC request and a
        // language code derived from the current locale.
        WSManager.getWsLib().getCrcCategory(response, step.viewModel6.getCrcRequest(), LanguageUtils.handleLanguage(CompatUtils.getLocale().getLanguage()), new CrcCategoryListener(this));

    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean canceled) {
        ((CrcActivity) step.getActivity()).showCrcError();
        step.taskQueue.processingStop();
        step.makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(CrcActivity.MODE.C_VELO_ENDOMMAGE, null, false), R.id.container, true);
    }

}
