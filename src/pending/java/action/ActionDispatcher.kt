/*
 * Forwards one untyped argument to one of several view models or a JobNode. The integer kind set
 * at construction selects which receiver type the stored receiver is cast to, and which action
 * type the argument is cast to, before onAction or invoke is called. Each instance stays bound to
 * one receiver and one kind, so a mismatch between them surfaces only when invoke runs, as a cast
 * failure.
 */
package action

import com.welvetor.obbeza.contact.presentation.ContactAction
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.feature.cgau.presentation.CgauAction
import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardAction
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialAction
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailAction
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexAction
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel

import kotlinx.coroutines.JobNode

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class ActionDispatcher(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        when (kind) {
            0 -> (receiver as MyAccountViewModel).onAction(action as MyAccountAction)
            1 -> (receiver as ContactViewModel).onAction(action as ContactAction)
            2 -> (receiver as CgauViewModel).onAction(action as CgauAction)
            3 -> (receiver as OfferDetailViewModel).onAction(action as OfferDetailAction)
            4 -> (receiver as AccountTutorialViewModel).onAction(action as AccountTutorialAction)
            5 -> (receiver as DormeDexViewModel).onAction(action as DormeDexAction)
            // Kind 6 targets the OfferDetailViewModel and OfferDetailAction from the offer
            // package. These are distinct from the subscription ones imported for kind 3, so the
            // names are written out in full.
            6 -> (receiver as com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel).onAction(
                action as com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailAction)
            // This is the only branch whose argument cast accepts null, because the target type is
            // the nullable Throwable?. That value is passed straight to the JobNode as its
            // argument.
            7 -> (receiver as JobNode).invoke(action as Throwable?)
            else -> (receiver as DashboardViewModel).onAction(action as DashboardAction)
        }
    }
}
