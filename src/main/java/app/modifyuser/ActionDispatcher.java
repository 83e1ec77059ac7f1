/*
 * Turns a no-argument click callback into one fixed action sent through dispatch: the kind given
 * at construction picks, on each invoke, which action singleton is passed to dispatch. One class
 * serves the modify-user, NFC, delete-account, modify-password, add-document, my-account, contact,
 * offer-detail, account-tutorial and DormeDex action types, so a caller only needs the shared
 * dispatch function and a kind number. Nothing is stored between calls and each invoke returns
 * Unit.
 */
package app.modifyuser;

import com.welvetor.obbeza.contact.presentation.ContactAction;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountAction;
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordAction;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialAction;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction;
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailAction;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexAction;
import com.welvetor.obbeza.nfc.presentation.NfcAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the action sent by invoke; values 0 to 28 map to specific actions and every other
     * value, including negatives, falls to the default DormeDex user-information action.
     */
    public final int kind;
    /**
     * Receives each action object and its return value is ignored; the same function handles every
     * invoke of this instance.
     */
    public final Function1 dispatch;

    /**
     * Parameter order is dispatch then kind, the reverse of the field order.
     */
    public ActionDispatcher(Function1 dispatch, int kind) {
        this.kind = kind;
        this.dispatch = dispatch;
    }

    private void onModifyUserCta() {
        this.dispatch.invoke(ModifyUserAction.OnCtaClicked.INSTANCE);
    }

    private void onModifyUserAddress() {
        this.dispatch.invoke(ModifyUserAction.OnAddressClicked.INSTANCE);
    }

    private void onNfcDialogDismiss() {
        this.dispatch.invoke(NfcAction.OnDialogDismiss.INSTANCE);
    }

    /**
     * Sends the dismiss before the tutorial action, so the receiver closes the NFC dialog first
     * and only then sees the tutorial request; swapping the calls changes the order the two
     * actions arrive.
     */
    private void onNfcTutorial() {
        this.dispatch.invoke(NfcAction.OnDialogDismiss.INSTANCE);
        this.dispatch.invoke(NfcAction.OnTutorialClicked.INSTANCE);
    }

    /**
     * Kind 4 sends the delete-account CTA; kind 9 further down advances the add-document step.
     */
    private void onDeleteAccountCta() {
        this.dispatch.invoke(DeleteAccountAction.OnCtaClicked.INSTANCE);
    }

    /**
     * Kinds 5 to 8 cover the modify-password screen: its CTA and the visibility toggles of its
     * three password fields.
     */
    private void onModifyPasswordCta() {
        this.dispatch.invoke(ModifyPasswordAction.OnCtaClicked.INSTANCE);
    }

    private void onToggleCurrentPassword() {
        this.dispatch.invoke(ModifyPasswordAction.OnToggleCurrentPasswordClicked.INSTANCE);
    }

    private void onToggleNewPassword() {
        this.dispatch.invoke(ModifyPasswordAction.OnToggleNewPasswordClicked.INSTANCE);
    }

    private void onToggleConfirmationPassword() {
        this.dispatch.invoke(ModifyPasswordAction.OnToggleConfirmationPasswordClicked.INSTANCE);
    }

    private void onAddDocumentNext() {
        this.dispatch.invoke(AddDocumentAction.OnNextClicked.INSTANCE);
    }

    /**
     * Kinds 10 to 21 all send MyAccountAction singletons, one per button or refresh trigger on the
     * account screen.
     */
    private void onModifyPersonalData() {
        this.dispatch.invoke(MyAccountAction.OnModifyPersonalDataClicked.INSTANCE);
    }

    private void onModifyPaymentMean() {
        this.dispatch.invoke(MyAccountAction.OnModifyPaymentMeanClicked.INSTANCE);
    }

    private void onSeeInvoices() {
        this.dispatch.invoke(MyAccountAction.OnSeeInvoicesClicked.INSTANCE);
    }

    private void onModifyPassword() {
        this.dispatch.invoke(MyAccountAction.OnModifyPasswordClicked.INSTANCE);
    }

    private void onSuppressAccount() {
        this.dispatch.invoke(MyAccountAction.OnSuppressAccountClicked.INSTANCE);
    }

    private void onStartRefresh() {
        this.dispatch.invoke(MyAccountAction.StartRefresh.INSTANCE);
    }

    private void onChangeUnlockMean() {
        this.dispatch.invoke(MyAccountAction.OnChangeUnlockMeanClicked.INSTANCE);
    }

    private void onTutorialUnlockMean() {
        this.dispatch.invoke(MyAccountAction.OnTutorialUnlockMeanClicked.INSTANCE);
    }

    private void onSwitchToNfc() {
        this.dispatch.invoke(MyAccountAction.OnSwitchToNfcClicked.INSTANCE);
    }

    private void onCancelSwitchToNfc() {
        this.dispatch.invoke(MyAccountAction.OnCancelSwitchToNfcUnlockMeanClicked.INSTANCE);
    }

    /**
     * Sends the same OnSwitchToNfcClicked as onSwitchToNfc, so kinds 18 and 20 have an identical
     * effect.
     */
    private void onSwitchToNfcSecondary() {
        this.dispatch.invoke(MyAccountAction.OnSwitchToNfcClicked.INSTANCE);
    }

    private void onSynchronizeNfcOrLostPhone() {
        this.dispatch.invoke(MyAccountAction.OnSynchronizeNfcOrLostPhoneClicked.INSTANCE);
    }

    private void onContactSend() {
        this.dispatch.invoke(ContactAction.OnSendClicked.INSTANCE);
    }

    /**
     * Kinds 23 to 25 drive the offer-detail screen; each click sends exactly one decrement,
     * increment or subscribe action.
     */
    private void onDecreaseBikeCount() {
        this.dispatch.invoke(OfferDetailAction.OnDecreaseBikeCountClicked.INSTANCE);
    }

    private void onIncreaseBikeCount() {
        this.dispatch.invoke(OfferDetailAction.OnIncreaseBikeCountClicked.INSTANCE);
    }

    private void onOfferSubscribe() {
        this.dispatch.invoke(OfferDetailAction.OnSubscribeClicked.INSTANCE);
    }

    private void onActivateNfc() {
        this.dispatch.invoke(AccountTutorialAction.OnActivateNfcClicked.INSTANCE);
    }

    private void onTutorialCta() {
        this.dispatch.invoke(AccountTutorialAction.OnCtaClicked.INSTANCE);
    }

    /**
     * Each case calls one helper and returns Unit; the helpers are private, so this switch is the
     * only way in. Example: new ActionDispatcher(dispatch, 3).invoke() sends OnDialogDismiss and
     * then OnTutorialClicked.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onModifyUserCta();
                return Unit.INSTANCE;
            case 1:
                this.onModifyUserAddress();
                return Unit.INSTANCE;
            case 2:
                this.onNfcDialogDismiss();
                return Unit.INSTANCE;
            case 3:
                this.onNfcTutorial();
                return Unit.INSTANCE;
            case 4:
                this.onDeleteAccountCta();
                return Unit.INSTANCE;
            case 5:
                this.onModifyPasswordCta();
                return Unit.INSTANCE;
            case 6:
                this.onToggleCurrentPassword();
                return Unit.INSTANCE;
            case 7:
                this.onToggleNewPassword();
                return Unit.INSTANCE;
            case 8:
                this.onToggleConfirmationPassword();
                return Unit.INSTANCE;
            case 9:
                this.onAddDocumentNext();
                return Unit.INSTANCE;
            case 10:
                this.onModifyPersonalData();
                return Unit.INSTANCE;
            case 11:
                this.onModifyPaymentMean();
                return Unit.INSTANCE;
            case 12:
                this.onSeeInvoices();
                return Unit.INSTANCE;
            case 13:
                this.onModifyPassword();
                return Unit.INSTANCE;
            case 14:
                this.onSuppressAccount();
                return Unit.INSTANCE;
            case 15:
                this.onStartRefresh();
                return Unit.INSTANCE;
            case 16:
                this.onChangeUnlockMean();
                return Unit.INSTANCE;
            case 17:
                this.onTutorialUnlockMean();
                return Unit.INSTANCE;
            case 18:
                this.onSwitchToNfc();
                return Unit.INSTANCE;
            case 19:
                this.onCancelSwitchToNfc();
                return Unit.INSTANCE;
            case 20:
                this.onSwitchToNfcSecondary();
                return Unit.INSTANCE;
            case 21:
                this.onSynchronizeNfcOrLostPhone();
                return Unit.INSTANCE;
            case 22:
                this.onContactSend();
                return Unit.INSTANCE;
            case 23:
                this.onDecreaseBikeCount();
                return Unit.INSTANCE;
            case 24:
                this.onIncreaseBikeCount();
                return Unit.INSTANCE;
            case 25:
                this.onOfferSubscribe();
                return Unit.INSTANCE;
            case 26:
                this.onActivateNfc();
                return Unit.INSTANCE;
            case 27:
                this.onTutorialCta();
                return Unit.INSTANCE;
            case 28:
                this.onPay();
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28, so an unexpected kind still
            // sends OnUserInformationClicked rather than failing.
            default:
                this.onUserInformation();
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 28 and the default case send DormeDexAction singletons for the pay and user-information
     * buttons.
     */
    private void onPay() {
        this.dispatch.invoke(DormeDexAction.OnPayClicked.INSTANCE);
    }

    private void onUserInformation() {
        this.dispatch.invoke(DormeDexAction.OnUserInformationClicked.INSTANCE);
    }
}
