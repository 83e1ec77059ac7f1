/*
 * Turns a user and an optional subscription into the StatusItems shown on the dashboard. invoke
 * keeps only the user's suspension details marked suspended. With none, it returns a single active
 * item. Otherwise it collects Status values and maps each one through buildItem, which reads all
 * its texts from the injected Resources.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase

import android.content.res.Resources
import com.welvetor.obbeza.common.model.subscription.Subscription
import com.welvetor.obbeza.common.model.subscription.isExpiredOrNull
import com.welvetor.obbeza.common.model.user.CustomerSuspensionDetails
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.locale.displayHours
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import java.time.LocalDateTime
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject

class BuildAccountStatus @Inject constructor(
    private val resources: Resources
) {
    enum class Status {
        ACTIVE,
        NO_ACTIVE_PLAN,
        EXPIRED_BANK_CARD,
        EXPIRED_ACCESS_CODES,
        REJECTED_PAYMENT
    }

    /**
     * now and locale default to the current time and the supported locale; passing them explicitly
     * makes the result repeatable. Example: an expired plan plus EXPIRED_BANK_CARD and
     * REJECTED_PAYMENT suspensions yields two items, NO_ACTIVE_PLAN then REJECTED_PAYMENT.
     */
    operator fun invoke(
        user: User,
        subscription: Subscription?,
        now: LocalDateTime = LocalDateTime.now(),
        locale: Locale = getSupportedLocale()
    ): StatusItems {
        val suspensions = user.customerSuspensionDetails.filter(CustomerSuspensionDetails::isSuspended)
        // The active item is built whenever no suspension is flagged, whether or not the
        // subscription has expired.
        if (suspensions.isEmpty()) return StatusItems(listOf(buildItem(Status.ACTIVE, subscription, locale)))

        val toConsider = mutableListOf<Status>()

        // Checked once and reused below: when true, the no-plan item goes first and card and
        // access-code suspensions add nothing.
        val currentPlanExpired = subscription.isExpiredOrNull(now)
        if (currentPlanExpired) toConsider += Status.NO_ACTIVE_PLAN

        suspensions.forEach { suspension ->
            val status = when (suspension.suspensionType) {
                CustomerSuspensionDetails.SuspensionType.EXPIRED_BANK_CARD -> if (currentPlanExpired) null else Status.EXPIRED_BANK_CARD
                CustomerSuspensionDetails.SuspensionType.EXPIRED_ACCESS_CODES -> if (currentPlanExpired) null else Status.EXPIRED_ACCESS_CODES
                // Rejected payments are listed even when the plan has expired; suspension types
                // not named here are skipped.
                CustomerSuspensionDetails.SuspensionType.REJECTED_PAYMENT -> Status.REJECTED_PAYMENT
                else -> null
            }

            if (status != null) {
                // Suspensions keep their input order and are not deduplicated, so two suspensions
                // of one type give two identical items. If none map and the plan is live, the list
                // ends up empty, which StatusItems still treats as active.
                toConsider += status
            }
        }

        val finalItems = toConsider.map { status ->
            buildItem(status, subscription, locale)
        }

        return StatusItems(finalItems)
    }

    private fun buildItem(status: Status, subscription: Subscription?, locale: Locale): StatusItems.Item {
        return when (status) {
            // The title falls back to an empty string without a subscription. The subtitle joins
            // the date prefix, a space, and the end date in short style with its hours, or is
            // empty when there is no end date. The update text is set but the action is NONE.
            Status.ACTIVE -> StatusItems.Item(
                isActive = true,
                title = subscription?.title ?: "",
                subtitle = subscription
                    ?.endDate
                    ?.let { resources.getString(ResourceIds.string.date_prefix_label) + " " + resources.getString(ResourceIds.string.date_and_hour, it.displayDate(FormatStyle.SHORT, locale), it.displayHours()) }
                    .orEmpty(),
                ctaText = resources.getString(ResourceIds.string.update),
                action = StatusItems.Item.Action.NONE
            )
            Status.EXPIRED_BANK_CARD -> StatusItems.Item(
                title = resources.getString(ResourceIds.string.inactive_status_expired_card_title),
                subtitle = resources.getString(ResourceIds.string.inactive_status_expired_card_description),
                ctaText = resources.getString(ResourceIds.string.update),
                action = StatusItems.Item.Action.UPDATE_PAYMENT_METHOD
            )
            Status.REJECTED_PAYMENT -> StatusItems.Item(
                title = resources.getString(ResourceIds.string.inactive_status_rejected_payment_title),
                subtitle = resources.getString(ResourceIds.string.inactive_status_rejected_payment_description),
                ctaText = resources.getString(ResourceIds.string.payment_btn_regularize),
                action = StatusItems.Item.Action.REGULARIZE_INVOICES
            )
            Status.EXPIRED_ACCESS_CODES -> StatusItems.Item(
                title = resources.getString(ResourceIds.string.inactive_status_code_expired_title),
                subtitle = resources.getString(ResourceIds.string.inactive_status_code_expired_description),
                ctaText = resources.getString(ResourceIds.string.activate),
                action = StatusItems.Item.Action.PAIR_SUPPORT
            )
            Status.NO_ACTIVE_PLAN -> StatusItems.Item(
                title = resources.getString(ResourceIds.string.inactive_status_no_offer_title),
                subtitle = resources.getString(ResourceIds.string.inactive_status_no_offer_description),
                ctaText = resources.getString(ResourceIds.string.subscribe_button),
                action = StatusItems.Item.Action.SUBSCRIBE_OFFER
            )
        }
    }
}
