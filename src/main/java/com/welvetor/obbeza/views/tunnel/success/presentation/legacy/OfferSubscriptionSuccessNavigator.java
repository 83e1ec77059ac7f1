package com.welvetor.obbeza.views.tunnel.success.presentation.legacy;

/**
 * Clicks of the subscription success step raised by its view model. OfferSubscriptionSuccessFragment
 * implements them.
 */
public interface OfferSubscriptionSuccessNavigator {

    void onGoToDashboardSubscriptionInfoClick();

    void onGoToHomeClick();
}
