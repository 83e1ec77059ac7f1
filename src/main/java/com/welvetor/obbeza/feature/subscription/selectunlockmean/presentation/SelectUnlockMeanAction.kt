/*
 * Defines every action the unlock-mean selection UI can send to its view model, from the first
 * load through address edits and unlock-mean choice to the final call-to-action press.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.subscription.UnlockMean

internal sealed interface SelectUnlockMeanAction {
    data object Initialize : SelectUnlockMeanAction
    /**
     * Sent by the route each time its lifecycle effect fires, if an address was passed in.
     */
    data class OnAddressSet(val foundAddress: Address) : SelectUnlockMeanAction
    data object OnAddressClicked : SelectUnlockMeanAction
    data object OnClearAddressClicked : SelectUnlockMeanAction
    data class OnUnlockMeanSelected(val unlockMean: UnlockMean) : SelectUnlockMeanAction
    data class OnAddress2Typed(val address2: String) : SelectUnlockMeanAction
    data class OnAddress3Typed(val address3: String) : SelectUnlockMeanAction
    data object OnCtaClicked : SelectUnlockMeanAction
}
