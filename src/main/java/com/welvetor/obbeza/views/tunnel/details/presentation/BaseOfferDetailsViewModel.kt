/*
 * Holds the state of the offer details screen. loadOfferDetails turns an Offer into a view state,
 * and the setters record the user's bike count and price option. On subscribe, initSubscription
 * may look up the payment method, then launchSubscription applies the chosen plan to the offer and
 * emits a LaunchSubscription event. viewState starts as Loading, and a successful loadOfferDetails
 * must run before initSubscription, because without a stored offer nothing is emitted.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welvetor.obbeza.R
import com.welvetor.obbeza.core.data.DataManager
import com.welvetor.obbeza.utils.SingleLiveEvent
import com.welvetor.obbeza.utils.WhatPaymentMethod
import com.welvetor.obbeza.views.tunnel.details.IOfferDetailsContract
import com.welvetor.obbeza.views.tunnel.details.SubscriptionEvent
import com.welvetor.obbeza.views.tunnel.details.domain.usecase.GetPaymentMethodUseCase
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption
import com.welvetor.obbeza.views.tunnel.details.presentation.usecase.BuildOfferDetailsViewStateUseCase
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.payments.PaymentMethod

class BaseOfferDetailsViewModel(app: Application) : AndroidViewModel(app),
    IOfferDetailsContract.ViewModel {

    /**
     * When true, initSubscription skips the payment method lookup.
     */
    private var isUpgrade: Boolean = false

    /**
     * Set only from a Data state in loadOfferDetails; launchSubscription emits nothing while this
     * is null.
     */
    private var offer: Offer? = null
    private var nbBikes: Int? = null
    private var selectedPriceOption: PriceOption? = null
    override val viewState: MutableLiveData<OfferDetailsViewState> =
        MutableLiveData(OfferDetailsViewState.Loading)
    override val viewEvent = SingleLiveEvent<SubscriptionEvent>()

    override fun getNbBikes(): Int? {
        return nbBikes
    }

    override fun getSelectedPriceOption(): PriceOption? {
        return selectedPriceOption
    }

    override fun initSubscription() {
        // The lookup runs only with an access token and outside upgrade mode. Success and failure
        // both end in launchSubscription, and a failure is treated like having no payment method.
        if (DataManager.getInstance().accessToken != null && !isUpgrade) {
            GetPaymentMethodUseCase().execute(object : GetPaymentMethodUseCase.OnGetResultCallback {
                override fun onSuccess(paymentMethod: PaymentMethod) {
                    launchSubscription(paymentMethod)
                }

                override fun onFailure(throwable: Throwable) {
                    launchSubscription(null)
                }
            })
        } else {
            launchSubscription(null)
        }
    }

    override fun loadOfferDetails(offer: Offer?) {
        if (offer != null) {
            val buildOfferDetailsViewStateUseCase = BuildOfferDetailsViewStateUseCase()

            buildOfferDetailsViewStateUseCase.execute(
                offer,
                getApplication<Application>().applicationContext
            ).also {
                // Only a Data result updates the fields. Each load also resets nbBikes to the
                // default, overwriting any count the user chose earlier.
                if (it is OfferDetailsViewState.Data) {
                    nbBikes = it.defaultNbBikes
                    this.offer = it.offer
                }
                viewState.value = it
            }
        } else {
            // A null offer publishes an error state but leaves the previously stored offer in
            // place.
            viewState.value = OfferDetailsViewState.Error(R.string.technical_error_favorite_msg)
        }
    }

    override fun setIsUpgrade(isUpgrade: Boolean) {
        this.isUpgrade = isUpgrade
    }

    override fun setNbBikes(nbBikes: Int) {
        this.nbBikes = nbBikes
    }

    override fun setSelectedPriceOption(priceOption: PriceOption) {
        selectedPriceOption = priceOption
    }

    private fun launchSubscription(paymentMethod: PaymentMethod?) {
        // A null paymentMethod leaves this null, which makes the last event argument true.
        val whatPaymentMethod = paymentMethod?.let { WhatPaymentMethod(it) }
        offer?.let { offerValue ->
            val plan = selectedPriceOption?.plan
            val frequency = selectedPriceOption?.paymentFrequency
            // The periodic payment is looked up by the frequency's legacyEnum in the plan's map,
            // so both plan and frequency are required.
            val periodicPayment = if (frequency != null && plan != null) {
                plan.periodicPayments?.get(frequency.legacyEnum)
            } else {
                null
            }

            // Changes the stored Offer in place. Id and price change only when a periodic payment
            // was found, while the three flags are copied whenever a plan is selected. A plan
            // without a matching payment keeps the offer's old id and price but still takes the
            // plan's flags.
            plan?.also {
                periodicPayment?.also {
                    offerValue.id = it.offerId
                    offerValue.details.prices = it.price.toFloat()
                }
                offerValue.isOverflow = it.isOverflow
                offerValue.isReceiptRequested = it.isReceiptRequested
                offerValue.isResubscriptionAllowed = it.isResubscriptionAllowed
            }

            // postValue can be called from any thread, including the payment lookup callback. The
            // bike count falls back to 1 if it was never set. The last flag is true when no
            // payment method was obtained or hasNoPaymentMethod() returns true.
            viewEvent.postValue(
                SubscriptionEvent.LaunchSubscription(
                    offerValue,
                    nbBikes ?: 1,
                    plan,
                    frequency?.legacyEnum,
                    whatPaymentMethod == null || whatPaymentMethod.hasNoPaymentMethod()
                )
            )
        }
    }
}
