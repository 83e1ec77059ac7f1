/*
 * Lists the three kinds of content WebViewWrapper can load into its WebView.
 */
package com.welvetor.obbeza.core.ui.component.webview

sealed interface WebViewData {

    data class LoadUrl(val url: String) : WebViewData

    /**
     * The generated equals compares postData by reference, which is why WebViewWrapper compares
     * bodies with contentEquals.
     */
    data class PostUrl(val url: String, val postData: ByteArray) : WebViewData

    data class LoadDataWithBaseURL(
        val baseUrl: String,
        val data: String,
        val mimeType: String,
        val encoding: String
    ) : WebViewData
}
