package com.welvetor.obbeza.core.ui.component.webview

import androidx.compose.runtime.Composable
import com.welvetor.obbeza.core.ui.compound.Scaffold

@Composable
fun WebViewScreen(
    topBarTitle: String,
    showTitle: Boolean,
    showPage: Boolean,
    url: String,
    postData: ByteArray,
    onUrlDetectedFromWebView: (String) -> Boolean,
    onBackPressed: () -> Unit,
    fullscreen: Boolean = false
) {
    Scaffold(
        title = topBarTitle,
        onBackPressed = onBackPressed,
        isContentPadded = false,
    ) {
        // When showPage is false the content stays empty and no WebView is created.
        if (showPage) {
            // fullscreen turns on back-key navigation through page history, and the body is always
            // sent by POST.
            WebViewWrapper(
                data = WebViewData.PostUrl(url, postData),
                client = WebViewScreenClient(onUrlDetectedFromWebView),
                isEnabled = fullscreen
            )
        }
    }
}
