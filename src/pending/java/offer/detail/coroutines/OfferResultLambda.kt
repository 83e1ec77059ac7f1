package offer.detail.coroutines

import app.adddocument.MultiActionLambda
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment

/** Updates the view model's state with the loaded offer, or logs when it is missing. */
suspend fun OfferResultLambda(
    model: OfferDetailViewModel,
    offerId: String,
    result: GetOfferWithOfferPayment.Result,
) {
    // Read once into a local so the null check smart-casts it.
    val offer = result.offer
    // A missing offer only logs an error and leaves the state untouched.
    if (offer == null) {
        model.logger.e("OfferId $offerId not found!")
    } else {
        model.updateState(MultiActionLambda(model, offerId, offer, 12))
    }
}
