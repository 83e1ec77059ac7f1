/*
 * Adapts single-argument callbacks from several account, contact, subscription and document
 * screens to one generic onAction function. Each instance is fixed to one kind. invoke casts its
 * argument to the type that kind expects, then either wraps it in the matching action object or
 * passes it through, and calls onAction. Two kinds instead build Material DismissState or
 * DrawerState objects that use onAction as their confirm callback.
 */
package app.modifyuser

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.contact.presentation.ContactAction
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountAction
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordAction
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.SwitchOffsetStart
import com.welvetor.obbeza.feature.offer.presentation.model.PaymentRate
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.thumbnailSize
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailAction
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexAction

class ActionForwarder(val onAction: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    // Wraps the received value into the matching screen action and forwards it to onAction.
    override fun invoke(p1: Any?): Any? {
        // A value of the wrong type for the kind fails the cast with ClassCastException before
        // onAction runs.
        when(kind) {
            0 -> onAction(ModifyUserAction.OnLastNameChanged(p1 as String))
            1 -> onAction(ModifyUserAction.OnPhoneChanged(p1 as String))
            2 -> onAction(ModifyUserAction.OnFirstNameChanged(p1 as String))
            3 -> onAction(ModifyUserAction.OnCountrySelected(p1 as Country))
            // Kind 4 forwards the nullable String itself, without an action wrapper; null passes
            // through.
            4 -> onAction(p1 as String?)
            5 -> onAction(DeleteAccountAction.OnNoActiveSubscriptionChecked(p1 as Boolean))
            6 -> onAction(DeleteAccountAction.OnAllInvoicesPaidChecked(p1 as Boolean))
            7 -> onAction(ModifyPasswordAction.OnConfirmationPasswordChanged(p1 as String))
            8 -> onAction(ModifyPasswordAction.OnCurrentPasswordChanged(p1 as String))
            9 -> onAction(ModifyPasswordAction.OnNewPasswordChanged(p1 as String))
            10 -> {
                val thumbnailWeight = thumbnailSize
                onAction(AddDocumentAction.OnSupportingDocTypeClicked(p1 as SupportingDocType))
            }
            11 -> onAction(MyAccountAction.OnResubscribedChanged(p1 as Boolean))
            12 -> onAction(MyAccountAction.OnMyOfferCtaClicked(p1 as DisplayedMyOfferData.Target))
            // Kind 13 forwards the argument unchanged and is the only forwarding branch that
            // returns it instead of Unit.
            13 -> {
                onAction(p1)
                return p1
            }
            // Kinds 14 to 18 map a switch's Boolean to the matching MyAccountAction mail or
            // notification toggle.
            14 -> SwitchOffsetStart.let {
                onAction(MyAccountAction.OnMailTripEndChanged(p1 as Boolean))
            }
            15 -> SwitchOffsetStart.let {
                onAction(MyAccountAction.OnMailNewsChanged(p1 as Boolean))
            }
            16 -> SwitchOffsetStart.let {
                onAction(MyAccountAction.OnNotificationCurrentTripChanged(p1 as Boolean))
            }
            17 -> SwitchOffsetStart.let {
                onAction(MyAccountAction.OnNotificationTripEndChanged(p1 as Boolean))
            }
            18 -> SwitchOffsetStart.let {
                onAction(MyAccountAction.OnNotificationFavoriteStationsChanged(p1 as Boolean))
            }
            // Kinds 19 and 20 both forward the raw Boolean without an action wrapper.
            19 -> SwitchOffsetStart.let {
                onAction(p1 as Boolean)
            }
            20 -> (p1 as Boolean).let { thumbnailWeight ->
                onAction(thumbnailWeight)
            }
            21 -> onAction(ContactAction.OnLastNameChanged(p1 as String))
            22 -> onAction(ContactAction.OnFirstNameChanged(p1 as String))
            23 -> onAction(ContactAction.OnMessageChanged(p1 as String))
            24 -> onAction(ContactAction.OnEmailChanged(p1 as String))
            // Kinds 25 and 26 receive a selection index and convert it with fromIndex before
            // wrapping.
            25 -> onAction(OfferDetailAction.OnDiscountTypeChanged(DiscountType.fromIndex(p1 as Int)))
            26 -> onAction(OfferDetailAction.OnPaymentRateChanged(PaymentRate.fromIndex(p1 as Int)))
            // Kinds 27 and 28 do not call onAction. They return a new state starting at the given
            // value, with onAction as the check that approves later state changes.
            @Suppress("UNCHECKED_CAST")
            27 -> return DismissState(p1 as DismissValue, onAction as (DismissValue) -> Boolean)
            @Suppress("UNCHECKED_CAST")
            28 -> return DrawerState(p1 as DrawerValue, onAction as (DrawerValue) -> Boolean)
            else -> onAction(DormeDexAction.OnCguLinkClicked)
        }
        // onAction's result is discarded, so every branch except 13, 27 and 28 returns Unit.
        return Unit
    }
}
