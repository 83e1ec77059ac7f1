/*
 * Immutable CGAU screen state, which CgauViewModel replaces by copy.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import com.welvetor.obbeza.feature.cgau.BuildConfig
import com.welvetor.obbeza.feature.cgau.model.DisplayedCgauData

/**
 * A null webViewData means there is nothing to show. buildVersion joins the version name and code,
 * so name 2.1 and code 42 give "2.1 (42)".
 */
data class CgauState(
    val cgauData: DisplayedCgauData = DisplayedCgauData(),
    val webViewData: WebViewData? = null,
    val inFlight: Boolean = false,
    val buildVersion: String = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
)
