/*
 * Drives a subscription checkout screen: it reads its navigation arguments, loads the offer data,
 * keeps the user's name and renewal choice in sync with the user stream, applies or clears
 * discount codes, and on pay sends the renewal and informed choices through
 * updateMarketingMailFlag before emitting a navigation event. Each action goes through onAction,
 * and each branch either changes DormeDexState through updateState or sends an Event. Background
 * work goes through runCoroutineIO, whose second lambda applies the result to the state.
 * Initialize must run first, because every later branch that reads args depends on the lateinit
 * field it sets.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanTypeNav
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.GetInitialData
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.PerformDiscount
import com.welvetor.obbeza.feature.subscription.dormedex.usecase.UpdateMarketingMailFlag
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DormeDexViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val getInitialData: GetInitialData,
    private val performDiscount: PerformDiscount,
    private val userService: UserService,
    private val updateMarketingMailFlag: UpdateMarketingMailFlag,
    private val locale: Locale
) : BaseViewModel<DormeDexState, DormeDexViewModel.Event>(DormeDexState()) {

    /**
     * Decodes the Screen.DormeDex route from the SavedStateHandle, with unlockMeanTypeNav passed
     * to toRoute as the type map for its custom argument types.
     */
    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke(): Screen.DormeDex = savedStateHandle.toRoute<Screen.DormeDex>(unlockMeanTypeNav)
    }

    /**
     * Only Initialize sets this, so any action that reads args before Initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Screen.DormeDex

    internal fun onAction(action: DormeDexAction) {
        when (action) {
            DormeDexAction.Initialize -> {
                args = getSavedData()
                // The collector runs as long as viewModelScope does, so each user the stream emits
                // refreshes the name and renewal flag in the state.
                viewModelScope.launch {
                    userService.observeUser.collect { onUserUpdated(it) }
                }
                // Offer title, id, bike count, unlock mean and upgrade flag all come from the
                // route, and updateWithInitialData merges the result into the state.
                runCoroutineIO(
                    { getInitialData(args.offerTitle, args.offerId, args.bikeCount, args.unlockMean, args.isUpgrade) },
                    { data -> updateState { it.updateWithInitialData(data) } }
                )
            }
            DormeDexAction.OnUserInformationClicked -> sendEvent(Event.GoToUserInformation)
            DormeDexAction.OnPayClicked -> {
                // A click with no sum or with a blank quotation id is ignored without feedback.
                if (currentState.sumToPay != null && currentState.newQuotationId.isNotBlank()) {
                    // The amount is read here, at click time, so the cents sent later match the
                    // sum shown when the user tapped.
                    val amount = currentState.sumToPay!!
                    // endPayment runs whether the flag update succeeds or not, so the payment
                    // state is always closed again.
                    updateState { it.beginPayment() }
                    runCoroutineIO(
                        { updateMarketingMailFlag(currentState.wishToAutomaticallyRenew, currentState.doesUserWantsToBeInformed) },
                        { success ->
                            updateState { it.endPayment() }

                            // On failure no event is sent and the user stays on this screen.
                            if (success) {
                                // An upgrade skips the payment screen and goes straight to the
                                // success page with the new quotation.
                                if (args.isUpgrade) {
                                    sendEvent(
                                        Event.GoToUpgradeSuccessPage(
                                            args.offerId,
                                            currentState.newQuotationId
                                        )
                                    )
                                } else {
                                    // For example, 19.99 becomes 1999; rounding instead of
                                    // truncating keeps a product that lands just below a whole
                                    // number from losing a cent.
                                    sendEvent(
                                        Event.GoToPayment(
                                            currentState.newQuotationId,
                                            args.offerId,
                                            // Amount is sent in cents
                                            Math.round(amount * 100).toInt(),
                                            args.unlockMean,
                                            args.isUpgrade
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }

            DormeDexAction.OnCguLinkClicked -> {
                sendEvent(Event.GoToCgau(currentState.cgauType))
            }

            is DormeDexAction.OnUserInformedChanged -> {
                updateState { it.updateUserInformed(action.newState) }
            }

            is DormeDexAction.OnUlaAcceptedChanged -> {
                updateState { it.updateUlaAccepted(action.newState) }
            }

            is DormeDexAction.OnDiscountCodeTyped -> {
                // Typing only stores the code; nothing is checked until OnValidateDiscountClicked.
                updateState { it.updateTypedDiscountCode(action.newValue) }
            }

            is DormeDexAction.OnRenewalChanged -> {
                updateState { it.updateAutomaticRenewal(action.newState) }
            }

            DormeDexAction.OnRenewalSwitched -> {
                // Unlike OnRenewalChanged, which carries the target value, this branch flips
                // whatever the state holds now.
                val wishToAutomaticallyRenew = !currentState.wishToAutomaticallyRenew
                updateState { it.updateAutomaticRenewal(wishToAutomaticallyRenew) }
            }

            DormeDexAction.OnValidateDiscountClicked -> {
                // Requests never overlap, because a click during loading or with a blank code does
                // nothing.
                if (!currentState.isLoading && currentState.typedDiscountCode.isNotBlank()) {
                    updateState { it.beginDiscount() }
                    // currentState is read inside the lambda, after beginDiscount, so
                    // performDiscount gets the snapshot that holds the typed code.
                    runCoroutineIO(
                        { performDiscount(currentState, args.offerId, args.bikeCount, args.unlockMean) },
                        { result -> updateState { it.updateApplyDiscountResult(result) } }
                    )
                }
            }

            // There is no loading guard here, and clearDiscountCode must run before the request so
            // performDiscount prices the offer without a code.
            DormeDexAction.OnClearDiscountClicked -> {
                updateState { it.clearDiscountCode() }
                updateState { it.beginDiscount() }
                runCoroutineIO(
                    { performDiscount(currentState, args.offerId, args.bikeCount, args.unlockMean) },
                    { result -> updateState { it.updateApplyDiscountResult(result) } }
                )
            }
        }
    }

    // Missing user data falls back to an empty name and no automatic renewal
    private fun onUserUpdated(user: User?) {
        val displayedFirstAndLastName = user?.displayedFirstAndLastName ?: ""
        val hasAutomaticRenewal = user?.customerControl?.hasAutomaticRenewal ?: false
        updateState { it.updateUser(displayedFirstAndLastName, hasAutomaticRenewal) }
    }

    /**
     * One-shot navigation requests, each handled by OfferEventNavigator.
     */
    sealed interface Event {
        data object GoToUserInformation : Event
        /**
         * sumToPayCents holds whole cents, as computed in the OnPayClicked branch.
         */
        data class GoToPayment(
            val quotationId: String,
            val offerId: String,
            val sumToPayCents: Int,
            val unlockMean: UnlockMean,
            val isUpgrade: Boolean,
        ) : Event

        data class GoToUpgradeSuccessPage(
            val offerId: String,
            val quotationId: String
        ): Event
        data class GoToCgau(val cgauType: CgauType) : Event
    }

}
