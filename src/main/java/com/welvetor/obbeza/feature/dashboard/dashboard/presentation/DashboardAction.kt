/*
 * Defines the closed set of actions the dashboard view model accepts through onAction; the route
 * sends Init once on entry, and the others arrive through the screen's action callback.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems

sealed interface DashboardAction {
    data object OnStartRefresh: DashboardAction
    /**
     * The pair carries both the badge type and its level, so a single action identifies exactly
     * which badge was tapped.
     */
    data class OnBadgeInfoClicked(val badge: Pair<BadgeType, BadgeLevel>): DashboardAction
    data class OnAccountStatusItemClicked(val action: StatusItems.Item.Action): DashboardAction
    data object OnAccountStatusInfoClicked : DashboardAction
    data class OnGoToReport(val bikeId: String) : DashboardAction
    data object Back : DashboardAction
    data object Init : DashboardAction
}
