/*
 * Shows the offer picked earlier in the tunnel flow, with the bike count or option list editable.
 * newInstance stores the upgrade flag in arguments, and onCreate reads it and hands it to the view
 * model. onCreate then takes the selected offer from the activity-scoped UpgradeViewModel or
 * OfferSubscriptionViewModel and asks the view model to load its details. displayDetails switches
 * on editing for the matching price kind, restyles the subscribe button for upgrades and wires its
 * click.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.ITunnelViewModel
import com.welvetor.obbeza.views.tunnel.OfferSubscriptionViewModel
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import com.welvetor.obbeza.views.upgrade.UpgradeViewModel
import fr.jalterix.corelibrary.data.offer.Offer

/**
 *  Offer details fragment
 */
class OfferDetailsFragment : BaseOfferDetailsFragment() {

    /**
     * Stays false when the fragment has no arguments or the key is absent.
     */
    private var isUpgrade = false

    companion object {
        @JvmStatic
        fun newInstance(offer: Offer, isUpgrade: Boolean): OfferDetailsFragment {
            return OfferDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("offer_id", offer.id)
                    putBoolean("is_upgrade", isUpgrade)
                }
            }
        }
    }

    override fun displayDetails(offerDetails: OfferDetailsViewState.Data) {
        // Only the control for the offer's price kind becomes editable, and this happens before
        // super.displayDetails so the base rendering starts with the mode already set.
        if (offerDetails.priceData is OfferDetailsViewState.PriceData.PriceByBikeNumber) {
            binding.nbBikes.setIsEditMode(true)
        }
        if (offerDetails.priceData is OfferDetailsViewState.PriceData.PriceByOptions) {
            binding.priceList.setIsEditMode(true)
        }
        super.displayDetails(offerDetails)

        if (isUpgrade) {
            binding.btSubscribe.run {
                setText(R.string.next)
                setBackgroundResource(R.drawable.btn_rounded_blue_astronaut)
            }
        }

        // Set on every display; setOnClickListener replaces the previous listener, so repeated
        // displays do not stack click handlers.
        binding.btSubscribe.setOnClickListener {
            onSubscribeClick()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isUpgrade = arguments?.getBoolean("is_upgrade") ?: false
        viewModel.setIsUpgrade(isUpgrade)
        // The upgrade flag decides which activity-scoped view model supplies the selected offer,
        // so this fragment reads the instance shared within the same activity.
        val sharedViewModel: ITunnelViewModel = if (isUpgrade) {
            ViewModelProvider(requireActivity()).get(UpgradeViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(OfferSubscriptionViewModel::class.java)
        }
        viewModel.loadOfferDetails(sharedViewModel.getSelectedOffer())
    }


}
