/*
 * Shows a subscription's offer details read-only. The caller hands the subscription in through
 * setSubscription, and onCreate then asks the view model inherited from the base class to load it.
 * When details arrive, displayDetails lets the base class render them, then locks editing, hides
 * subscribing and relabels the previous button as back.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation

import android.os.Bundle
import android.view.View
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.details.IOfferDetailsContract
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import fr.jalterix.corelibrary.data.offer.Subscription

/**
 *  Offer details fragment
 */
class DashboardOfferDetailsFragment : BaseOfferDetailsFragment() {

    /**
     * Kept only in this field, not in arguments, so an instance the system recreates starts with
     * it unset and loads nothing.
     */
    private lateinit var subscription: Subscription

    companion object {
        @JvmStatic
        fun newInstance(): DashboardOfferDetailsFragment {
            return DashboardOfferDetailsFragment()
        }
    }

    override fun displayDetails(offerDetails: OfferDetailsViewState.Data) {
        super.displayDetails(offerDetails)
        // These run after super so they apply on top of whatever the base rendering set.
        binding.nbBikes.setIsEditMode(false)
        binding.priceList.setIsEditMode(false)
        binding.btSubscribe.visibility = View.GONE
        binding.btPrevious.setText(R.string.back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: IOfferDetailsContract.ViewModel = viewModel
        // Reading an unset lateinit property throws, so the check turns a missing subscription
        // into no load at all.
        if (::subscription.isInitialized) {
            viewModel.loadOfferDetails(subscription)
        }
    }

    /**
     * Must be called before onCreate runs; otherwise no offer details are loaded there.
     */
    fun setSubscription(subscription: Subscription){
        this.subscription = subscription
    }
}
