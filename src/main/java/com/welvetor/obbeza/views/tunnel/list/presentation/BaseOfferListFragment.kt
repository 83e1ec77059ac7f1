/*
 * Base fragment for the offer list screen, which switches one layout between a loading spinner, a
 * no-offer message, the offer list and an error toast. renderState maps each OfferListViewState to
 * one of the show methods, and each of them first calls showLoading to hide the other views before
 * revealing its own. Taps on an offer go from the adapter to onOfferClick and then to the host
 * activity, which must implement OnOfferInteractionListener. Binding is set in onCreateView and
 * the adapter in onViewCreated, so no state may be rendered before the view exists.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.welvetor.obbeza.databinding.FragmentOfferListBinding
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener
import com.welvetor.obbeza.views.tunnel.list.IBaseOfferListContract
import com.welvetor.obbeza.views.tunnel.list.domain.model.OfferItem
import com.welvetor.obbeza.views.tunnel.list.presentation.adapter.OffersAdapter
import com.welvetor.obbeza.views.tunnel.list.presentation.model.OfferListViewState

import fr.jalterix.corelibrary.data.offer.Offer

abstract class BaseOfferListFragment :
    Fragment(),
    IBaseOfferListContract.ViewCapabilities,
    IBaseOfferListContract.ViewNavigation {

    private lateinit var binding: FragmentOfferListBinding

    /**
     * Holds the host activity between onAttach and onDetach, and is null at any other time.
     */
    private var listener: OnOfferInteractionListener? = null

    private lateinit var offersAdapter: OffersAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnOfferInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that does not implement the listener throws at once, so a host
            // that cannot receive selections is never used.
            throw RuntimeException("$context must implement OnOfferInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached activity; later clicks are then
        // ignored by the safe call in onOfferClick.
        listener = null
    }

    /**
     * Falls back to Unit when no listener is attached, so the expression has a Unit result either
     * way.
     */
    override fun onOfferClick(offer: Offer) = listener?.onOfferSelected(offer) ?: Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports clicks back to this fragment, which forwards them to the host.
        offersAdapter = OffersAdapter().apply {
            this.listener = this@BaseOfferListFragment
        }

        binding.rvOfferList.adapter = offersAdapter
    }

    override fun renderState(viewState: OfferListViewState) {
        when (viewState) {
            // The list and the no-offer text stay hidden while loading.
            OfferListViewState.Loading -> showLoading(true)
            OfferListViewState.NoOffer -> showNoOffer()
            is OfferListViewState.Data -> showOffers(viewState.offers)
            is OfferListViewState.Error -> showError(viewState.messageResId)
        }
    }

    override fun setSubtitle(subtitle: Int) {
        binding.tvSubtitle.setText(subtitle)
    }

    override fun setTitle(title: Int) {
        binding.tvHeader.setText(title)
    }

    override fun showError(errorResId: Int) {
        showLoading(false)
        // The activity is null once the fragment is detached, and then no toast is shown.
        getActivity()?.let {
            Toast.makeText(it, getString(errorResId), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // Hiding both content views here lets each caller reveal only the one view it needs.
        binding.tvNoOffer.visibility = View.GONE
        binding.rvOfferList.visibility = View.GONE
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showNoOffer() {
        showLoading(false)
        binding.tvNoOffer.visibility = View.VISIBLE
    }

    override fun showOffers(offers: List<OfferItem>) {
        showLoading(false)
        // Replaces the adapter's whole list with the new offers.
        offersAdapter.offerList = offers
        binding.rvOfferList.visibility = View.VISIBLE
    }
}
