/*
 * Passes each navigation the WebView asks about to a callback and returns its answer. true stops
 * the WebView from loading that URL itself, and false lets it proceed.
 */
package com.welvetor.obbeza.core.ui.component.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewScreenClient(
    private val onUrlDetectedFromWebView: (String) -> Boolean,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest
    ): Boolean {
        val shouldOverride = onUrlDetectedFromWebView(request.url.toString())
        return shouldOverride
    }
}
