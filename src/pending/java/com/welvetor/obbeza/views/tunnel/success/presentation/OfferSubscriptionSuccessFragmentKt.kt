package com.welvetor.obbeza.views.tunnel.success.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import com.welvetor.obbeza.R
import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract
import com.welvetor.obbeza.feature.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.feature.nfc.presentation.model.NfcEvent
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem
import com.welvetor.obbeza.feature.tutorial.presentation.TutorialsActivity
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragment

class OfferSubscriptionSuccessFragmentKt : OfferSubscriptionSuccessFragment(), IOfferSubscriptionSuccessContract.ViewCapabilities {

    companion object {
        @JvmStatic
        fun newInstance(): OfferSubscriptionSuccessFragmentKt {
            return OfferSubscriptionSuccessFragmentKt()
        }
    }

    private lateinit var viewModel: IOfferSubscriptionSuccessContract.ViewModel

    // Shared with the host activity
    private val nfcViewModel: Lazy<NfcViewModel> = createViewModelLazy(NfcViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })
    /**
     * The first call creates the activity-scoped NfcViewModel, so this needs the fragment attached
     * to an activity.
     */
    private fun getNfcViewModel() = nfcViewModel.value as INfcAssociationContract.ViewModel

    private fun associateSmartphone() {
        getNfcViewModel().apply { associateSmartphone(viewModel.user, true) }
    }

    /**
     * Returns null when activity is null, so each caller's ?.apply skips the dialog
     * instead of building one without a host.
     */
    private fun createNfcDialogBuilder(@StringRes titleResId: Int, @StringRes descResId: Int) =
        activity?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(titleResId)
                .setMessage(descResId)
        }

    override fun handleNfcEvent(event: NfcEvent) {
        when (event) {
            is NfcEvent.AgentNotInstalled -> {
                activity?.let {
                    getNfcViewModel().getAgentInstallPopup(it, event.isUpdate).show()
                }
            }
            is NfcEvent.NfcNotEnabled -> {
                createNfcDialogBuilder(R.string.nfc_dialog_nfc_setting_title, R.string.nfc_dialog_nfc_setting_desc)?.apply {
                    setPositiveButton(R.string.nfc_dialog_nfc_setting_action) { dialog, _ ->
                        dialog.dismiss()
                        getNfcViewModel().openNfcSettings()
                    }
                    show()
                }
            }
            is NfcEvent.NfcAssociationAlreadyDone -> {
                createNfcDialogBuilder(event.titleResId, event.descResId)?.apply {
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
            is NfcEvent.NfcAssociationSuccess -> {
                // Support info is hidden once the phone is associated, before the success dialog
                // appears.
                binding.clSupportInfo.visibility = View.GONE

                createNfcDialogBuilder(event.titleResId, event.descResId)?.apply {
                    setNegativeButton(R.string.nfc_dialog_btn_see_tutorial) { _, _ -> showNfcTutorial() }
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
            is NfcEvent.NfcAssociationFailed -> {
                createNfcDialogBuilder(event.titleResId, event.descResId)?.apply {
                    setNegativeButton(R.string.nfc_dialog_btn_retry) { dialog, _ ->
                        dialog.dismiss()
                        associateSmartphone()
                    }
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ ->
                        dialog.dismiss()
                        // Only the Close button reports giving up here; closing the dialog any
                        // other way leaves it unreported, unlike the impossible case.
                        viewModel.onGivingUpNfc()
                    }
                    show()
                }
            }
            is NfcEvent.NfcAssociationImpossible -> {
                createNfcDialogBuilder(event.titleResId, event.descResId)?.apply {
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> dialog.dismiss() }
                    // Runs on every dismissal, including back press or an outside tap, so giving
                    // up is reported however this dialog closes.
                    setOnDismissListener { viewModel.onGivingUpNfc() }
                    show()
                }
            }
            NfcEvent.NfcAssociationAllowed, NfcEvent.NfcCappingReached -> {
            } // Do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept from onCreate so click handlers and dialog callbacks all use the same instance.
        viewModel = _viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to the view lifecycle, so they are removed with the view and
        // re-added without duplicates when it is recreated.
        getNfcViewModel().nfcEvent.observe(viewLifecycleOwner, this::handleNfcEvent)
        getNfcViewModel().isAssociatingDevice.observe(viewLifecycleOwner, this::showLoading)

        binding.viewNfc.binding.tvAssociateSmp.setOnClickListener { associateSmartphone() }
    }

    override fun showLoading(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showNfcTutorial() {
        activity?.let { TutorialsActivity.start(it, TutorialItem.UNLOCK_BIKE_WITH_NFC) }
    }
}
