/*
 * Pairs a single DisplayedOffer with a one-argument action callback so the pair can be passed as a
 * no-argument Kotlin Function0 click handler.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Reports a click on the given offer to the action handler.
public final class OfferClickInvoker implements Function0 {
  public final Function1 onOfferClicked;

  public final DisplayedOffer offer;

  public OfferClickInvoker(final Function1 onOfferClicked,
      final DisplayedOffer offer) {
    this.onOfferClicked = onOfferClicked;
    this.offer = offer;
  }

  @Override
  public final Object invoke() {
    // Only the id is read from the offer, at invocation time; whatever the callback returns is
    // dropped in favour of Unit.
    this.onOfferClicked.invoke(new SelectOfferAction.OnOfferClicked(this.offer.getId()));
    return Unit.INSTANCE;
  }
}
