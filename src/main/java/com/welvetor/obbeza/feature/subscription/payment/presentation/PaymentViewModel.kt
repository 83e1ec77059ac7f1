/*
 * Drives the offer payment screen: Start reads the route arguments, asks the payment service for
 * the page to load and the offer service for the title, and writes both into the state. Each URL
 * the page then reaches is checked, and a success becomes a navigation event chosen by whether the
 * payment is an upgrade. Both actions share the route arguments kept in args, so Start must run
 * before any URL is handled.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.PaymentService.CheckUrlResult
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentState
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanTypeNav
import com.welvetor.obbeza.navigation.Screen

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

@HiltViewModel
internal class PaymentViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val offerService: OfferService,
    private val paymentService: PaymentService,
    private val locale: Locale
) : BaseViewModel<PaymentState, PaymentViewModel.Event>(PaymentState()) {

    /**
     * Stays unset until Start runs, so a URL action that comes first throws
     * UninitializedPropertyAccessException when it reads args.
     */
    private lateinit var args: Screen.OfferPayment

    /**
     * Start always yields false, while a URL action yields true for every check result except
     * OTHER, so callers learn whether the service recognised the URL.
     */
    internal fun onAction(action: PaymentAction) =
        when (action) {
            is PaymentAction.Start -> {
                args = getSavedData()
                // inFlight is raised here and lowered only by the payment-data result, whether
                // that result is a success or a failure.
                updateState {
                    copy(
                        inFlight = true
                    )
                }

                // The args are copied before the coroutine starts, so the payment request uses the
                // args read by this Start: the quotation is the order, paid for its amount in cents.
                val payment = PaymentService.Operation.Invoice(
                    amountCents = args.sumToPayCents,
                    orderId = args.quotationId,
                    reference = args.quotationId,
                )
                // The page and title requests run independently, so they may reach the state in
                // either order. A page that can't be had is shown as a payment error.
                runCoroutineIO(
                    {
                        paymentService.createPaymentData(payment)
                    },
                    { result ->
                        updateState {
                            when (result) {
                                is PaymentService.PaymentResult.Success ->
                                    copy(inFlight = false, url = result.action, postData = result.bytes)
                                PaymentService.PaymentResult.Failure ->
                                    copy(inFlight = false, showPaymentErrorDialog = SingleEvent(true))
                            }
                        }
                    }
                )

                runCoroutineIO(
                    {
                        // A missing offer leaves an empty title rather than failing.
                        offerService.getOrFetchOffer(args.offerId, locale)
                    },
                    { offer ->
                        updateState { copy(
                            title = offer?.title.orEmpty()
                        ) }
                    }
                )

                false
            }
            is PaymentAction.OnPaymentUrlReceived -> {
                val checkUrlResult = paymentService.checkReturnedUrl(action.url)

                when(checkUrlResult) {
                    CheckUrlResult.SUCCESS -> {
                        // An upgrade goes to the upgrade success page with the quotation id, and
                        // anything else goes to the payment success page with the unlock mean.
                        if(args.isUpgrade) {
                            sendEvent(
                                Event.GoToUpgradeSuccessPage(
                                    offerId = args.offerId,
                                    quotationId = args.quotationId
                                )
                            )
                        }
                        else {
                            sendEvent(
                                Event.GoToPaymentSuccessPage(
                                    offerId = args.offerId,
                                    unlockMean = args.unlockMean
                                )
                            )
                        }
                    }
                    CheckUrlResult.PAYMENT_ERROR -> {
                        // Wrapping the flag in SingleEvent lets the screen show the dialog once.
                        updateState { copy(
                            showPaymentErrorDialog = SingleEvent(true)
                        ) }
                    }
                    // Cancelled and unrecognised URLs leave state and navigation untouched; they
                    // differ only in the value returned below.
                    CheckUrlResult.CANCELLED,
                    CheckUrlResult.OTHER -> {}
                }

                // For example, CANCELLED gives true and OTHER gives false.
                checkUrlResult != CheckUrlResult.OTHER
            }
        }

    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        /**
         * Decodes the navigation route stored in the saved state, passing the type map so the
         * route's custom-typed fields can be rebuilt.
         */
        operator fun invoke(): Screen.OfferPayment =
            savedStateHandle.toRoute<Screen.OfferPayment>(
                typeMap = unlockMeanTypeNav
            )
    }

    /**
     * One-off navigation requests sent through sendEvent and handled by PaymentEventNavigator.
     */
    sealed interface Event {

        data class GoToPaymentSuccessPage(
            val offerId : String,
            val unlockMean : UnlockMean
        ) : Event

        data class GoToUpgradeSuccessPage(
            val offerId: String,
            val quotationId: String
        ) : Event
    }
}
