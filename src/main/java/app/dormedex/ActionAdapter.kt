/*
 * Turns an untyped value from a UI callback into a typed screen action and forwards it to the
 * shared callback. Each adapter has one fixed integer kind for its whole life, and that kind
 * decides which cast and which action are used. The caller must therefore pass values of the type
 * that its kind expects.
 */
package app.dormedex

import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardAction
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexAction

/**
 * Wraps a value coming from a UI callback into the action selected by [kind]
 * and passes that action on to [callback].
 */
@Suppress("UNCHECKED_CAST")
class ActionAdapter(private val callback: (Any) -> Unit, private val kind: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kinds 0 to 3 build DormeDexAction values and kind 4 builds a DashboardAction. Any other
        // kind, negatives included, goes to the badge branch. A value of the wrong type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> callback(DormeDexAction.OnUserInformedChanged((value as Boolean)))
            1 -> callback(DormeDexAction.OnUlaAcceptedChanged((value as Boolean)))
            2 -> callback(DormeDexAction.OnDiscountCodeTyped((value as String)))
            3 -> callback(DormeDexAction.OnRenewalChanged((value as Boolean)))
            4 -> callback(DashboardAction.OnAccountStatusItemClicked((value as StatusItems.Item.Action)))
            else -> callback(DashboardAction.OnBadgeInfoClicked((value as Pair<BadgeType, BadgeLevel>)))
        }
    }
}
