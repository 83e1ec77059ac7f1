/*
 * Events sent to the force-update view model; the store click carries a UriHandler.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

import androidx.compose.ui.platform.UriHandler

sealed interface ForceUpdateAction {
    data class OnGoToStoreClicked(
        val uriHandler: UriHandler,
    ) : ForceUpdateAction

    data object Init : ForceUpdateAction
}
