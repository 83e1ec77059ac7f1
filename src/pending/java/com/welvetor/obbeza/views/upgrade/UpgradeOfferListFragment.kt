/*
 * Screen listing the offers available for an upgrade. It relies on the base offer-list fragment
 * for rendering and obtains its view model in onCreate. Once the view exists, it routes the view
 * model's state into renderState and sets the upgrade title and subtitle.
 */
package com.welvetor.obbeza.views.upgrade

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welvetor.obbeza.R
import com.welvetor.obbeza.views.tunnel.list.presentation.BaseOfferListFragment

class UpgradeOfferListFragment : BaseOfferListFragment() {

    private lateinit var viewModel: IUpgradeOfferListContract.ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this fragment, so the same instance and its loaded state are
        // returned after a configuration change instead of reloading.
        viewModel = ViewModelProvider(this)
            .get(UpgradeOfferListViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed, even
        // though the view model outlives it.
        viewModel.viewState.observe(viewLifecycleOwner, this::renderState)

        setTitle(R.string.upgrade_offer_title)
        setSubtitle(R.string.upgrade_offer_sub_title)
    }

    companion object {
        @JvmStatic
        fun newInstance() = UpgradeOfferListFragment()
    }
}
