/*
 * Shows an offer's details screen: it renders the states published by a fragment-scoped view model
 * and sends the user's choices back to it. The host activity is bound in onAttach and the view
 * model is created in onCreate. The binding is inflated in onCreateView, and onViewCreated then
 * subscribes renderState to viewState and navigateToNextScreen to viewEvent. The price widgets
 * report changes through onNbBikesUpdated and onPriceDataUpdated, which store them in the view
 * model so later renders and the subscription keep them. A subscribe click goes through
 * viewModel.initSubscription and comes back as a viewEvent that is forwarded to the host listener.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welvetor.obbeza.databinding.FragmentOfferDetailsBinding
import com.welvetor.obbeza.views.tunnel.details.IOfferDetailsContract
import com.welvetor.obbeza.views.tunnel.details.OnDetailsInteractionListener
import com.welvetor.obbeza.views.tunnel.details.SubscriptionEvent
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption

@Suppress("TooManyFunctions")
abstract class BaseOfferDetailsFragment : Fragment(),
    IOfferDetailsContract.ViewCapabilities,
    IOfferDetailsContract.ViewEvent,
    IOfferDetailsContract.ViewNavigation {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentOfferDetailsBinding

    /**
     * Assigned in onCreate, which runs before onViewCreated registers the observers that use it.
     */
    protected lateinit var viewModel: IOfferDetailsContract.ViewModel


    /**
     * Holds the host activity only between onAttach and onDetach, and is null outside that window.
     */
    private var interactionListener: OnDetailsInteractionListener? = null

    override fun onSubscribeClick() {
        // The result is not returned here; it arrives later through viewEvent and
        // navigateToNextScreen.
        viewModel.initSubscription()
    }

    override fun displayDetails(offerDetails: OfferDetailsViewState.Data) {
        // showLoading(false) also hides svContent, so the next line is needed to show the content
        // again.
        showLoading(false)
        binding.svContent.visibility = View.VISIBLE

        binding.tvHeader.text = offerDetails.title

        // A null description hides the subtitle instead of leaving text from an earlier render
        // visible.
        offerDetails.desc?.let {
            binding.tvSubtitle.setText(it)
            binding.tvSubtitle.visibility = View.VISIBLE
        } ?: run {
            binding.tvSubtitle.visibility = View.GONE
        }

        val classicBikeData = offerDetails.classicBikeData
        val electricBikeData = offerDetails.electricBikeData

        // The bike table is all-or-nothing: it shows only when both classic and electric data are
        // present, and if either is null the whole block is hidden.
        if (classicBikeData != null && electricBikeData != null) {
            with(binding.bikeInfo) {
                tvClassicFirstPeriod.text = classicBikeData.firstPeriod
                tvClassicFirstPeriodPrice.text = classicBikeData.firstPeriodPrice
                tvClassicOtherPeriod.text = classicBikeData.otherPeriod
                tvClassicOtherPeriodPrice.text = classicBikeData.otherPeriodPrice

                tvElectricFirstPeriod.text = electricBikeData.firstPeriod
                tvElectricFirstPeriodPrice.text = electricBikeData.firstPeriodPrice
                tvElectricOtherPeriod.text = electricBikeData.otherPeriod
                tvElectricOtherPeriodPrice.text = electricBikeData.otherPeriodPrice

                root.visibility = View.VISIBLE
            }

        } else {
            binding.bikeInfo.root.visibility = View.GONE
        }

        offerDetails.bikeAdditionalInfo?.let {
            binding.tvBikeAdditionalInfo.text = it
            binding.tvBikeAdditionalInfo.visibility = View.VISIBLE
        } ?: run {
            binding.tvBikeAdditionalInfo.visibility = View.GONE
        }

        // The text is assigned even when cautionInfo is null, and visibility depends only on
        // whether it is null.
        binding.tvCaution.text = offerDetails.cautionInfo
        binding.tvCaution.visibility = offerDetails.cautionInfo?.let {
            View.VISIBLE
        } ?: run {
            View.GONE
        }

        offerDetails.priceData.apply {
            when (this) {
                is OfferDetailsViewState.PriceData.PriceByOptions -> {
                    // For each setter, the choice already stored in the view model wins over the
                    // offer default, so a re-render keeps the user's selection. With no stored
                    // option, defaultPriceSubOffer and defaultPaymentFrequency are used.
                    binding.priceList.setDefaultOptionName(priceOptionLabel)
                    binding.priceList.plugPriceDisplayField(priceOptions, binding.tvPrice)
                    binding.priceList.setPriceOption(
                        viewModel.getSelectedPriceOption()?.priceSubOffer
                            ?: defaultPriceSubOffer
                    )
                    binding.priceList.setPaymentFrequency(
                        viewModel.getSelectedPriceOption()?.paymentFrequency
                            ?: defaultPaymentFrequency
                    )
                    binding.priceList.visibility = View.VISIBLE
                    // Registering the fragment routes the widget's selection changes to
                    // onPriceDataUpdated.
                    binding.priceList.listener = this@BaseOfferDetailsFragment
                    binding.nbBikes.visibility = View.GONE
                }

                is OfferDetailsViewState.PriceData.PriceByBikeNumber -> {
                    binding.priceList.visibility = View.GONE
                    binding.nbBikes.visibility = View.VISIBLE
                    binding.nbBikes.listener = this@BaseOfferDetailsFragment
                    // The view model's count wins over defaultNbBikes. loadOfferDetails seeds that
                    // count with the default, and onNbBikesUpdated overwrites it.
                    val nbBikes = viewModel.getNbBikes() ?: offerDetails.defaultNbBikes
                    binding.nbBikes.plugPriceDisplayField(this, binding.tvPrice, nbBikes)
                }

                is OfferDetailsViewState.PriceData.UniquePrice -> {
                    binding.nbBikes.visibility = View.GONE
                    binding.priceList.visibility = View.GONE
                    // Neither price widget is plugged in this case, so tvPrice shows only the
                    // fixed price.
                    binding.tvPrice.text = uniquePrice
                }
            }
        }

        // The listener is set again on every Data render, which replaces the previous one.
        binding.btPrevious.setOnClickListener {
            navigateToPreviousScreen()
        }
    }

    override fun navigateToNextScreen(subscriptionEvent: SubscriptionEvent) {
        when (subscriptionEvent) {
            is SubscriptionEvent.LaunchSubscription -> {
                // If the fragment has been detached, the listener is null and the launch event is
                // silently dropped.
                interactionListener?.onSubcribe(
                    this,
                    subscriptionEvent.offer,
                    subscriptionEvent.nbBikes,
                    subscriptionEvent.selectedPlan,
                    subscriptionEvent.periodicPaymentType,
                    subscriptionEvent.ingenicoStep
                )
            }

            is SubscriptionEvent.SubscriptionError -> {
                // The activity null check skips the toast when the fragment is no longer attached.
                activity?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        getString(subscriptionEvent.messageResId),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun navigateToPreviousScreen() {
        interactionListener?.onCancel(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; otherwise attaching fails with a RuntimeException.
        if (context is OnDetailsInteractionListener) {
            interactionListener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnOfferInteractionListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this fragment keeps the stored choices across configuration changes, but the
        // host activity does not share them.
        viewModel = ViewModelProvider(this).get(BaseOfferDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops this fragment from keeping the activity alive after
        // detaching.
        interactionListener = null
    }

    override fun onNbBikesUpdated(nbBikes: Int) {
        // The stored count is used by later renders and by launchSubscription.
        viewModel.setNbBikes(nbBikes)
    }

    override fun onPriceDataUpdated(priceOption: PriceOption) {
        // The stored option supplies the plan and frequency used by launchSubscription and by
        // later renders.
        viewModel.setSelectedPriceOption(priceOption)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the observers to the view lifecycle keeps binding valid in the callbacks and
        // stops duplicate observers after the view is recreated. Because viewState starts as
        // Loading, the first render shows the spinner.
        viewModel.viewState.observe(this.viewLifecycleOwner, this::renderState)
        viewModel.viewEvent.observe(this.viewLifecycleOwner, this::navigateToNextScreen)
    }

    override fun renderState(viewState: OfferDetailsViewState) {
        when (viewState) {
            is OfferDetailsViewState.Data -> {
                displayDetails(viewState)
            }

            OfferDetailsViewState.Loading -> {
                showLoading(true)
            }

            is OfferDetailsViewState.Error -> {
                showError(viewState.messageResId)
            }
        }
    }

    override fun showError(errorResId: Int) {
        // showLoading(false) also hides the content, so the error leaves neither spinner nor
        // content on screen, only the toast.
        showLoading(false)

        activity?.let { ctx ->
            Toast.makeText(
                ctx,
                getString(errorResId),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // The content is hidden in both cases; only displayDetails makes it visible again.
        binding.svContent.visibility = View.GONE
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun updatePrice(price: String) {
        binding.tvPrice.text = price
    }
}
