/*
 * Shows two tappable entries, one per OfferType, and reports the chosen type to the hosting
 * context. onAttach captures the host as OnOfferInteractionListener, and onCreateView inflates the
 * binding. onViewCreated fills both entries and wires their clicks to openPassOffers or
 * openSubscriptionOffers, which forward the matching OfferType. Detaching clears the listener.
 */
package com.welvetor.obbeza.views.tunnel.duration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.welvetor.obbeza.databinding.FragmentOffersTypesBinding
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener

class OffersTypesFragment : Fragment(), IOffersTypesContract.ViewCapabilities, IOffersTypesContract.ViewNavigation {

  private lateinit var binding: FragmentOffersTypesBinding

  private var listener: OnOfferInteractionListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host context must implement OnOfferInteractionListener; attaching to any other host
    // fails at once with a RuntimeException.
    if (context !is OnOfferInteractionListener) {
      throw RuntimeException("$context must implement OnOfferInteractionListener")
    }
    listener = context
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOffersTypesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDetach() {
    super.onDetach()
    // Once the reference is dropped after detach, the safe calls in the open methods do nothing
    // instead of reaching a detached host.
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so binding is already initialised here; touching the lateinit
    // earlier would throw.
    binding.clOfferPass.apply {
      setTitle(OfferType.PASS.title)
      setSubtitle(OfferType.PASS.subtitle)
      setOnClickListener {
        openPassOffers()
      }
    }
    binding.clOfferSubscription.apply {
      setTitle(OfferType.SUBSCRIPTION.title)
      setSubtitle(OfferType.SUBSCRIPTION.subtitle)
      setOnClickListener {
        openSubscriptionOffers()
      }
    }
  }

  override fun openPassOffers() {
    listener?.onOfferTypeSelected(OfferType.PASS)
  }

  override fun openSubscriptionOffers() {
    listener?.onOfferTypeSelected(OfferType.SUBSCRIPTION)
  }
}
