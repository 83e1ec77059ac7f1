/*
 * Callbacks from OffersCardsFragmentViewModel to its fragment for Cancel, Next and string lookup.
 */
package com.welvetor.obbeza.views.tunnel.subscribeCard;

public interface OffersCardsFragmentNavigator {

    void onCancelClick(OffersCardsFragmentViewModel viewModel);

    void onNextClick(OffersCardsFragmentViewModel viewModel);

    String getStringRessource(int ressourceId);
}
