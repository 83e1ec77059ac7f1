package offer.detail.coroutines

import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel

/** Loads the offer with its payment in the view model's locale. */
suspend fun OfferPaymentLambda(model: OfferDetailViewModel, offerId: String) =
    model.getOfferWithOfferPayment(
        offerId,
        model.locale,
    )
