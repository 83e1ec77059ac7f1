/*
 * Captures a DisplayedOffer together with a one-argument action callback, turning them into a
 * no-argument Kotlin function for a click listener slot.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Reports a click on the given offer to the action handler.
public final class OfferClickTrigger implements Function0 {
  public final Function1 onOfferClicked;

  public final DisplayedOffer offer;

  public OfferClickTrigger(final Function1 onOfferClicked,
      final DisplayedOffer offer) {
    this.onOfferClicked = onOfferClicked;
    this.offer = offer;
  }

  @Override
  public final Object invoke() {
    // The action carries just the offer's id, taken when invoked; the callback's return value is
    // discarded and Unit returned.
    this.onOfferClicked.invoke(new SelectOfferAction.OnOfferClicked(this.offer.getId()));
    return Unit.INSTANCE;
  }
}
