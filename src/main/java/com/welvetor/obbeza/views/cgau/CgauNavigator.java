package com.welvetor.obbeza.views.cgau;

/**
 * Clicks of the terms screen raised by CgauViewModel for the activity that shows the texts.
 */
public interface CgauNavigator {

    void onCgauLegalNoticesClick(CgauViewModel viewModel);

    void onCgauLongClick(CgauViewModel viewModel);

    void onCgauShortClick(CgauViewModel viewModel);

    void onVersionLongClick(CgauViewModel viewModel);
}
