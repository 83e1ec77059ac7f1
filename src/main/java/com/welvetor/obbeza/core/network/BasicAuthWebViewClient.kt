/*
 * Answers HTTP authentication challenges inside a WebView with the stored user and token, but only
 * for the host of the app's web endpoint.
 */
package com.welvetor.obbeza.core.network

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvetor.obbeza.core.network.security.securedToken
import com.welvetor.obbeza.core.network.security.securedUser
import com.welvetor.obbeza.utils.AppConstants

internal class BasicAuthWebViewClient : WebViewClient() {
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String,
    ) {
        // The credentials are for the app's own web pages; any other host is refused.
        if (host == Uri.parse(AppConstants.ENDPOINT_SMOOVENGO_WEB).host) {
            // Host names are compared as exact strings, so a subdomain of the endpoint host is
            // cancelled too.
            handler.proceed(securedUser, securedToken)
        } else {
            handler.cancel()
        }
    }
}
