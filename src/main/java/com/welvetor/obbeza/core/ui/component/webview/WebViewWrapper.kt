/*
 * Hosts an Android WebView in Compose: factory builds and configures the view once, and update
 * loads the given WebViewData each time it runs. JavaScript and DOM storage are on, and pinch zoom
 * works without on-screen buttons. Pages from file URLs cannot reach other files or origins. The
 * view's tag remembers the last PostUrl so that an unchanged request is not sent twice.
 */
package com.welvetor.obbeza.core.ui.component.webview

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewWrapper(
    modifier: Modifier = Modifier,
    data: WebViewData,
    client: WebViewClient? = null,
    isEnabled: Boolean = false
) {
    AndroidView(
        factory = {
            WebView(it).apply {
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    setSupportMultipleWindows(false)
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                }

                // Back key navigates within the page history when enabled
                setOnKeyListener { view, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (isEnabled) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                val webView = view as WebView
                                // Returning true consumes the key so it goes back one page. With
                                // no history, when disabled, or for any other key or action, false
                                // lets the host's own back handling run.
                                if (webView.canGoBack()) {
                                    webView.goBack()
                                    return@setOnKeyListener true
                                }
                            }
                        }
                    }
                    return@setOnKeyListener false
                }

                // With no client passed, the WebView keeps its default client.
                client?.let { webViewClient = it }
            }
        },
        modifier = modifier,
        update = { webView ->
            when (data) {
                is WebViewData.LoadUrl -> {
                    // Nothing guards this branch the way PostUrl is guarded, so every run of
                    // update loads the URL again.
                    webView.loadUrl(data.url)
                }
                is WebViewData.PostUrl -> {
                    // The same URL and body are posted only once per view.
                    val last = webView.tag as? WebViewData.PostUrl
                    // The bytes are compared by content because data-class equality on ByteArray
                    // compares references. For example, a new array holding the same bytes for the
                    // same URL is not posted again.
                    if (last == null || last.url != data.url || !last.postData.contentEquals(data.postData)) {
                        webView.tag = data
                        webView.postUrl(data.url, data.postData)
                    }
                }
                is WebViewData.LoadDataWithBaseURL -> {
                    // The final null leaves the history URL unset.
                    webView.loadDataWithBaseURL(
                        data.baseUrl,
                        data.data,
                        data.mimeType,
                        data.encoding,
                        null
                    )
                }
            }
        }
    )
}
