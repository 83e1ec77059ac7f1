/*
 * Formats a subscription's end date into display text.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import fr.jalterix.corelibrary.data.offer.Subscription;

public interface SubscribeValidityNavigator {

    String getSubscriptionEndDate(Subscription subscription);
}
