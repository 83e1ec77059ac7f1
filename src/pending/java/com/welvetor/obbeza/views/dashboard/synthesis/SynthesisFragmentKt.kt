package com.welvetor.obbeza.views.dashboard.synthesis

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels

import com.welvetor.obbeza.R
import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract
import com.welvetor.obbeza.feature.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.feature.nfc.presentation.model.NfcEvent
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem
import com.welvetor.obbeza.feature.tutorial.presentation.TutorialsActivity

/**
 * Dashboard synthesis screen, extended with the NFC smartphone association flow.
 */
class SynthesisFragmentKt : SynthesisFragment(), ISynthesisContract.ViewCapabilities {

    companion object {
        /**
         * @return a new SynthesisFragmentKt instance.
         */
        @JvmStatic
        fun newInstance(): SynthesisFragmentKt {
            return SynthesisFragmentKt()
        }
    }

    /**
     * NFC ViewModel shared with the hosting activity.
     */
    private val nfcViewModel: INfcAssociationContract.ViewModel by activityViewModels<NfcViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        with(getNfcAssociationViewModel()) {
            nfcEvent.observe(viewLifecycleOwner, this@SynthesisFragmentKt::handleNfcEvent)
            isAssociatingDevice.observe(viewLifecycleOwner, this@SynthesisFragmentKt::showLoading)
        }


        binding.viewNfc.binding.tvAssociateSmp.setOnClickListener { onAssociateClicked(it) }
    }

    override fun handleNfcEvent(nfcEvent: NfcEvent) {
        when (nfcEvent) {
            NfcEvent.NfcAssociationAllowed -> {
                showLostSmartphoneMessage()
            }
            NfcEvent.NfcCappingReached -> {
                showMaxNumberOfPairingReachedMessage()
            }
            is NfcEvent.AgentNotInstalled -> {
                // The event can arrive after the fragment is detached; with no activity the
                // install popup is skipped.
                getActivity()?.let { safeContext ->
                    getNfcAssociationViewModel().getAgentInstallPopup(safeContext, nfcEvent.isUpdate).show()
                }
            }
            is NfcEvent.NfcNotEnabled -> {
                // Every dialog goes through createDialogBuilder, which returns null when detached,
                // so ?.apply silently drops the dialog in that case.
                createDialogBuilder(R.string.nfc_dialog_nfc_setting_title, R.string.nfc_dialog_nfc_setting_desc)?.apply {
                    setPositiveButton(R.string.nfc_dialog_nfc_setting_action) { dialog: DialogInterface, _: Int -> onOpenNfcSettingsClicked(dialog) }
                    show()
                }
            }
            is NfcEvent.NfcAssociationAlreadyDone -> {
                createDialogBuilder(nfcEvent.titleResId, nfcEvent.descResId)?.apply {
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog: DialogInterface, _: Int -> onAlreadyDoneDismiss(dialog) }
                    show()
                }
            }
            is NfcEvent.NfcAssociationSuccess -> {
                // Hides the association prompt and reloads user information before showing the
                // dialog, so the screen behind it already reflects the new association.
                binding.viewNfc.binding.root.visibility = View.GONE
                loadUserInformation()
                createDialogBuilder(nfcEvent.titleResId, nfcEvent.descResId)?.apply {
                    setNegativeButton(R.string.nfc_dialog_btn_see_tutorial) { dialog, _ -> onSeeTutorialClicked(dialog) }
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> onAssociationSuccessDismiss(dialog) }
                    show()
                }
            }
            is NfcEvent.NfcAssociationFailed -> {
                createDialogBuilder(nfcEvent.titleResId, nfcEvent.descResId)?.apply {
                    // The failure event is passed along so the retry keeps its isNewSmartphone
                    // value.
                    setNegativeButton(R.string.nfc_dialog_btn_retry) { dialog, _ -> onRetryAssociationClicked(nfcEvent, dialog) }
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> onAssociationFailedDismiss(dialog) }
                    show()
                }
            }
            is NfcEvent.NfcAssociationImpossible -> {
                createDialogBuilder(nfcEvent.titleResId, nfcEvent.descResId)?.apply {
                    setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> onAssociationImpossibleDismiss(dialog) }
                    show()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        (view as? TextView)?.also {
            // The same button id serves another action. Only its displayed text tells them apart,
            // so the text must equal the string resource exactly. Any other click, including a
            // null or non-TextView view, goes to the parent handler.
            if(view.id == R.id.buttonRegenerateAccessId && getString(R.string.nfc_lost_smartphone) == it.text) {
                // The button being clicked is the "lost smartphone" button
                onSmartphoneLostClicked()
            } else super.onClick(view)
        } ?: super.onClick(view)
    }

    /**
     * Informs the NFC ViewModel that the user lost his smartphone.
     */
    override fun onSmartphoneLostClicked() {
        // The user may be null here and is forwarded as is.
        getNfcAssociationViewModel().onSmartphoneLost(synthesisViewModel.user)
    }

    /**
     * Informs NFC ViewModel that the user would like to associate one of his smartphone.
     * Will trigger the general flow to associate a smartphone.
     */
    private fun onAssociateClicked(view: View) = associateSmartphone2(false)

    /**
     * Shows or hides the loading indicator while a smartphone association is in progress.
     */
    override fun showLoading(isLoading: Boolean) {
        binding.pbLoading.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Tells the user that his smartphone was declared lost and offers to associate a new one.
     */
    override fun showLostSmartphoneMessage() {
        createDialogBuilder(R.string.nfc_dialog_smartphone_lost_title, R.string.nfc_dialog_smartphone_lost_desc)?.apply {
            // Unlike the association link, this button starts the flow with isNewSmartphone set to
            // true.
            setNegativeButton(R.string.nfc_dialog_btn_new_smartphone) { dialog, _ -> onNewSmartphoneConfirmed(dialog) }
            setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> onLostSmartphoneDismiss(dialog) }
            show()
        }
    }

    /**
     * Tells user he previously paired the max number of smartphones possible with his account.
     */
    override fun showMaxNumberOfPairingReachedMessage() {
        createDialogBuilder(R.string.nfc_dialog_pairing_capping_reached_title, R.string.nfc_dialog_pairing_capping_reached_desc)?.apply {
            setPositiveButton(R.string.nfc_dialog_btn_close) { dialog, _ -> onCappingReachedDismiss(dialog) }
            show()
        }
    }

    /**
     * Opens the tutorial explaining how to unlock a bike with NFC.
     */
    override fun showNfcTutorial() {
        // Does nothing when the fragment has no activity.
        getActivity()?.let { TutorialsActivity.start(it, TutorialItem.UNLOCK_BIKE_WITH_NFC) }
    }

    override fun openTutorialList() {
        getActivity()?.let { TutorialsActivity.start(it) }
    }

    /**
     * Builds a new dialog to show a simple message to the user.
     * @param titleResId Will be used as title of the dialog.
     * @param descResId Will be used as content of the dialog.
     * @return If fragment is still alive, returns a non-null instance of a [AlertDialog.Builder].
     * Else, returns null.
     */
    private fun createDialogBuilder(@StringRes titleResId: Int, @StringRes descResId: Int): AlertDialog.Builder? {
        // Returns null instead of calling requireContext(), which would throw when the fragment is
        // not attached.
        return if (getActivity() == null) {
            null
        } else {
            AlertDialog
                .Builder(requireContext())
                .setTitle(titleResId)
                .setMessage(descResId)
        }
    }

    /**
     * Dismisses the lost smartphone dialog without registering a new smartphone.
     */
    private fun onLostSmartphoneDismiss(di: DialogInterface) = di.dismiss()

    /**
     * Starts the association of a new smartphone.
     */
    private fun onNewSmartphoneConfirmed(di: DialogInterface) {
        di.dismiss()
        // Replaces a previously associated smartphone, hence true.
        associateSmartphone2(true)
    }

    /**
     * Dismisses the popup shown when the max number of paired smartphones is reached.
     */
    private fun onCappingReachedDismiss(di: DialogInterface) = di.dismiss()

    /**
     * Starts the smartphone association flow for the current user.
     * @param isNewSmartphone Whether the smartphone replaces a previously associated one.
     */
    private fun associateSmartphone2(isNewSmartphone: Boolean) {
        // From this screen the second flag is always false; only isNewSmartphone varies between
        // callers.
        getNfcAssociationViewModel().associateSmartphone(synthesisViewModel.user, false, isNewSmartphone)
    }

    /**
     * Retrieves the initialised instance of the NFC ViewModel.
     */
    private fun getNfcAssociationViewModel(): INfcAssociationContract.ViewModel {
        return nfcViewModel
    }

    /**
     * Dismisses the association impossible dialog.
     */
    private fun onAssociationImpossibleDismiss(di: DialogInterface) = di.dismiss()

    /**
     * Opens the NFC tutorial from the association success dialog.
     */
    private fun onSeeTutorialClicked(di: DialogInterface) {
        // The dialog is not dismissed here; an AlertDialog button closes the dialog by itself
        // after its listener runs.
        showNfcTutorial()
    }

    /**
     * Dismisses the dialog and opens the system NFC settings.
     */
    private fun onOpenNfcSettingsClicked(di: DialogInterface) {
        di.dismiss()
        getNfcAssociationViewModel().openNfcSettings()
    }

    /**
     * Dismisses failed association dialog.
     */
    private fun onAssociationFailedDismiss(di: DialogInterface) = di.dismiss()

    /**
     * User asks to retry the pairing of its smartphone to his account.
     * Will re-trigger the association flow.
     *
     * @param failureEvent The original failure event, giving whether the smartphone is a new one.
     */
    private fun onRetryAssociationClicked(failureEvent: NfcEvent, dialog: DialogInterface) {
        dialog.dismiss()
        // The only caller passes an NfcAssociationFailed event, so the cast holds. Any other event
        // type would throw ClassCastException.
        associateSmartphone2(isNewSmartphone = (failureEvent as NfcEvent.NfcAssociationFailed).isNewSmartphone)
    }

    private fun onAssociationSuccessDismiss(di: DialogInterface) = di.dismiss()

    private fun onAlreadyDoneDismiss(di: DialogInterface) = di.dismiss()
}
