/*
 * Concrete offer list screen that reads an OfferType from its arguments, shows that type's title
 * and subtitle, and passes the type to a view model. The view model's state LiveData drives
 * renderState in the base fragment. The view model is created in onCreate, so it exists before
 * onViewCreated subscribes to it, and that subscription is tied to the view lifecycle. newInstance
 * is the way to supply the argument.
 */
package com.welvetor.obbeza.views.tunnel.list.presentation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.welvetor.obbeza.views.tunnel.duration.OfferType
import com.welvetor.obbeza.views.tunnel.list.IOfferListContract

/**
 * The same key is used to write the argument in newInstance and to read it in onViewCreated.
 */
private const val ARG_OFFER_TYPE = "offer_type"

class OfferListFragment :
    BaseOfferListFragment(),
    IOfferListContract.ViewCapabilities {

    private lateinit var viewModel: IOfferListContract.ViewModel

    override fun displayOfferType(type: OfferType) {
        setTitle(type.title)
        setSubtitle(type.subtitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance is kept across configuration changes.
        viewModel = ViewModelProvider(this).get(OfferListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner, Observer(::renderState))

        // A missing argument, or one of another type, yields null; in that case no header is set.
        val offerType = arguments?.getSerializable(ARG_OFFER_TYPE) as? OfferType?
        offerType?.let { displayOfferType(it) }
        // Null is passed on too, and the view model turns it into an Error state; each new view
        // triggers another fetch.
        viewModel.setOfferType(offerType)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @param offerType an offer category to display.
         * @return A new instance of fragment OfferListFragment.
         */
        @JvmStatic
        fun newInstance(offerType: OfferType) = OfferListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_OFFER_TYPE, offerType)
            }
        }
    }
}
