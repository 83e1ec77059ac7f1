/*
 * Lists every user intent the DormeDex screen can raise, as one closed set a receiver can match on
 * exhaustively. Adding a case forces every exhaustive when over DormeDexAction to handle it.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

/**
 * Every user intent DormeDexScreen reports through onAction. Objects carry no data; classes
 * carry the new value.
 */
sealed interface DormeDexAction {
    data object Initialize : DormeDexAction
    data object OnCguLinkClicked : DormeDexAction
    data object OnUserInformationClicked : DormeDexAction
    data object OnValidateDiscountClicked : DormeDexAction
    data object OnClearDiscountClicked : DormeDexAction
    /**
     * Unlike OnRenewalChanged, this carries no new state, so whoever handles it must work out the
     * resulting renewal value itself.
     */
    data object OnRenewalSwitched : DormeDexAction
    data object OnPayClicked : DormeDexAction

    data class OnDiscountCodeTyped(val newValue: String) : DormeDexAction
    data class OnUserInformedChanged(val newState: Boolean) : DormeDexAction
    data class OnRenewalChanged(val newState: Boolean) : DormeDexAction
    data class OnUlaAcceptedChanged(val newState: Boolean) : DormeDexAction
}
