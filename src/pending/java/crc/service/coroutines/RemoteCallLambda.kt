package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactRequestDto
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentRequestDto
import com.welvetor.obbeza.feature.offer.service.OfferServiceRemote
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel
import java.util.Locale

/**
 * Runs one of four remote calls chosen by [kind]:
 * 0 posts a contact request, 1 posts an incident, 2 fetches the offers
 * in the given locale's language, anything else fetches one offer for a payment.
 */
suspend fun RemoteCallLambda(kind: Int, receiver: Any?, argument: Any?): Any? {
    // Casts are unchecked, so a receiver or argument that does not match the kind throws
    // ClassCastException before any call.
    return when (kind) {
        0 -> (receiver as CrcServiceRemote).crcApi.postContactRequest(argument as ContactRequestDto)
        1 -> (receiver as CrcServiceRemote).crcApi.postIncident(argument as IncidentRequestDto)
        2 -> (receiver as OfferServiceRemote).offerApi.getOffers((argument as Locale).language)
        else -> {
            // The fallback takes the offer id as a String and uses the view model's own locale.
            val payment = receiver as PaymentViewModel
            payment.offerService.getOrFetchOffer(argument as String, payment.locale)
        }
    }
}
