package com.welvetor.obbeza.core.network

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvetor.obbeza.core.network.security.securedToken
import com.welvetor.obbeza.core.network.security.securedUser

internal class BasicAuthWebViewClient : WebViewClient() {
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String,
    ) {
        handler.proceed(securedUser, securedToken)
    }
}
