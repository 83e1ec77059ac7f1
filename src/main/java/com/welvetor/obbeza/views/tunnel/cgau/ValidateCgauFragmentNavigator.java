/*
 * Callbacks for ValidateCgauFragmentViewModel's buttons; each receives the view model that raised
 * it.
 */
package com.welvetor.obbeza.views.tunnel.cgau;

public interface ValidateCgauFragmentNavigator {

    void onCancelClick(ValidateCgauFragmentViewModel viewModel);

    void onCgauClick(ValidateCgauFragmentViewModel viewModel);

    void onNextClick(ValidateCgauFragmentViewModel viewModel);

}
