/*
 * Loads the force-update texts and store link into state, and opens the store on request. Init
 * reads the service's current model once and fills each field from it. Each field falls back on
 * its own to a string resource or the built-in store URL when the model or that field is null.
 * OnGoToStoreClicked opens the stored URL through the screen's UriHandler. If that throws
 * IllegalArgumentException, it retries once with the built-in URL.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation

import android.content.res.Resources

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class ForceUpdateViewModel @Inject constructor(
    private val resources: Resources,
    private val logger: Logger,
    private val forceUpdateService: ForceUpdateService,
) :
    BaseViewModel<ForceUpdateState, Unit>(
        initialState = ForceUpdateState()
    ) {

    internal fun onAction(action: ForceUpdateAction) {
        when (action) {
            ForceUpdateAction.Init -> {
                runCoroutine {
                    // Only the current value is read, not collected, so a model published after
                    // Init never reaches the state unless Init runs again.
                    val model = forceUpdateService.observeModel.value
                    updateState {
                        copy(
                            title = model?.title ?: resources.getString(ResourceIds.string.app_version_update_title),
                            message = model?.message ?: resources.getString(ResourceIds.string.app_version_update_message),
                            ctaText = model?.ctaText ?: resources.getString(ResourceIds.string.app_version_update_cta_text),
                            storeURL = model?.storeURL ?: defaultStoreURL,
                        )
                    }
                }
            }
            is ForceUpdateAction.OnGoToStoreClicked -> {
                val uriHandler = action.uriHandler
                // The storeURL is empty in the initial state, before Init has run. An empty value
                // falls back to the default, so a click that comes early still opens the store.
                val initURL = currentState.storeURL.takeIf { it.isNotEmpty() } ?: defaultStoreURL

                try {
                    uriHandler.openUri(initURL)
                } catch (error: IllegalArgumentException) {
                    logger.e("Error opening store URL: $initURL \nException: $error")
                    logger.i("Trying to open store URL \"$defaultStoreURL\" instead.")
                    // Fall back to the default store URL when the configured one is invalid.
                    try {
                        uriHandler.openUri(defaultStoreURL)
                    } catch (error: IllegalArgumentException) {
                        // If the default URL also fails, the error is only logged and the click
                        // has no other effect.
                        logger.e("Error opening store URL: $defaultStoreURL \nException: $error")
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Used both when the model gives no URL and as the retry target after the first open
         * fails.
         */
        private const val defaultStoreURL = "https://play.google.com/store/apps/details?id=com.welvetor.obbeza"
    }
}
