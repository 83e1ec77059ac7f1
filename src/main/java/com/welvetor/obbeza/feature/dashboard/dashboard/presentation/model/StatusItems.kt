/*
 * Models the dashboard account status as a list of items, each with texts and an action tag, and
 * derives an overall active flag with matching string and drawable resource ids.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model

import com.welvetor.obbeza.core.ui.ResourceIds

data class StatusItems(val items: List<StatusItems.Item>) {
    data class Item(
        val isActive: Boolean = false,
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val action: Action,
    ) {
        enum class Action {
            NONE,
            UPDATE_PAYMENT_METHOD,
            REGULARIZE_INVOICES,
            PAIR_SUPPORT,
            SUBSCRIBE_OFFER
        }
    }

    /**
     * Every item must be active; an empty list also counts as active.
     */
    val isActive: Boolean = items.all { it.isActive }

    val activeStringId: Int = if (isActive) ResourceIds.string.service_status_active else ResourceIds.string.service_status_inactive

    val imageDrawableId: Int = if (isActive) ResourceIds.drawable.account_status_valid else ResourceIds.drawable.account_status_invalid
}
