package com.welvetor.obbeza.views.cgau;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

/**
 * Backs activity_cgau: which of the three terms buttons show, and their clicks, handed to the
 * navigator once one is set.
 */
public class CgauViewModel extends ViewModel {

    private final ObservableBoolean showCgauShortDurationOfferBtn = new ObservableBoolean();
    private final ObservableBoolean showCgauLongDurationOfferBtn = new ObservableBoolean();
    private final ObservableBoolean showCgauLegalNoticeBtn = new ObservableBoolean();

    private CgauNavigator navigator;

    public ObservableBoolean getShowCgauShortDurationOfferBtn() {
        return showCgauShortDurationOfferBtn;
    }

    public ObservableBoolean getShowCgauLongDurationOfferBtn() {
        return showCgauLongDurationOfferBtn;
    }

    public ObservableBoolean getShowCgauLegalNoticeBtn() {
        return showCgauLegalNoticeBtn;
    }

    public void setNavigator(CgauNavigator navigator) {
        this.navigator = navigator;
    }

    public void onCgauShortClick() {
        if (navigator != null) navigator.onCgauShortClick(this);
    }

    public void onCgauLongClick() {
        if (navigator != null) navigator.onCgauLongClick(this);
    }

    public void onCgauLegalNoticesClick() {
        if (navigator != null) navigator.onCgauLegalNoticesClick(this);
    }

    public void onVersionLongClick() {
        if (navigator != null) navigator.onVersionLongClick(this);
    }
}
