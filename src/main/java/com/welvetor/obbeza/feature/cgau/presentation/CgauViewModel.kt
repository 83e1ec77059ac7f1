/*
 * Loads the CGAU document chosen by the route or by a CTA click and exposes it as CgauState. Each
 * load first sets the title data. It then either points the web view straight at the legal-mention
 * URL, or fetches HTML on an IO coroutine and wraps it for display. A request counter lets only
 * the newest load apply its fetched result.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.cgau.service.CgauService
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauDisplayedData
import com.welvetor.obbeza.feature.cgau.usecase.BuildCgauHtmlData
import com.welvetor.obbeza.feature.cgau.usecase.GetLegalMentionUrl
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CgauViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val buildCgauDisplayedData: BuildCgauDisplayedData,
    private val getLegalMentionUrl: GetLegalMentionUrl,
    private val buildCgauHtmlData: BuildCgauHtmlData,
    private val cgauService: CgauService,
    private val logger: Logger
) : BaseViewModel<CgauState, Unit>(CgauState()) {

    /**
     * Every load increments this, legal-mention loads included, so a fetch that finishes after a
     * newer load has begun is ignored.
     */
    private var loadRequest = 0

    fun onAction(action: CgauAction) {
        when (action) {
            // On the first load the type comes from the Screen.Cgau route arguments, not from user
            // input.
            CgauAction.Initialize -> loadCgau(type = getSavedData().type)
            is CgauAction.OnCtaClicked -> loadCgau(type = action.cgauType)
        }
    }

    private fun loadCgau(type: CgauType) {
        // For example, tapping two CTAs quickly gives requests 1 and 2. When fetch 1 returns,
        // loadRequest is 2, so its result is dropped.
        val request = ++loadRequest
        updateState { it.copy(inFlight = true) }
        val displayedData = buildCgauDisplayedData(type)

        // Legal mention needs no service call, so state is finished in one update and no coroutine
        // starts.
        if (type == CgauType.LegalMention) {
            updateState {
                it.copy(
                    inFlight = false,
                    cgauData = displayedData,
                    webViewData = WebViewData.LoadUrl(
                        url = getLegalMentionUrl()
                    )
                )
            }
            return
        } else updateState {
            // Drops the previous document's web content while the new one loads.
            it.copy(inFlight = true, cgauData = displayedData, webViewData = null)
        }

        // The fetched content is wrapped as an HTML page on success, and only then is inFlight
        // cleared. On error, the error is logged and loading ends.
        runCoroutineIO(
            block = { cgauService.getCgau(type) },
            onSuccess = { result ->
                if (request == loadRequest) when (result) {
                    is CgauService.Result.Success -> updateState { state ->
                        state.copy(
                            inFlight = false,
                            webViewData = buildCgauHtmlData(result.html)
                        )
                    }
                    CgauService.Result.Error -> {
                        logger.e("Error while getting cgau")
                        updateState { it.copy(inFlight = false) }
                    }
                }
            }
        )
    }

    /**
     * Reads the typed route from SavedStateHandle and decodes its CgauType argument through
     * cgauTypeNav.
     */
    data class GetSavedData @Inject constructor(
        private val savedStateHandle: SavedStateHandle
    ) {
        operator fun invoke() = savedStateHandle.toRoute<Screen.Cgau>(cgauTypeNav)
    }
}
