/*
 * Callbacks the renewal view model uses to hand cancel and next clicks to its screen.
 */
package com.welvetor.obbeza.views.tunnel.renewal;

public interface OfferResubscriptionAutoFragmentNavigator {
    void onCancelClick(OfferResubscriptionAutoFragmentViewModel viewModel);

    void onNextClick(OfferResubscriptionAutoFragmentViewModel viewModel);
}
