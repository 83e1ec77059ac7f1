/*
 * Wraps a CGAU HTML fragment into a full page that links a stylesheet, ready for a WebView to load
 * with a base URL.
 */
package com.welvetor.obbeza.feature.cgau.usecase

import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import javax.inject.Inject

private const val HTML_HEAD = "<HTML>"

private const val HTML_HEADER = "<HEAD>" +
        "<LINK href=\"./css_styles/cgau_styles.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
        "</HEAD>"

private const val HTML_BODY = "<body>"

private const val HTML_END_TAG = "</body></HTML>"

class BuildCgauHtmlData @Inject constructor() {

    /**
     * The fragment is inserted as is between the body tags.
     */
    operator fun invoke(html: String): WebViewData.LoadDataWithBaseURL = WebViewData.LoadDataWithBaseURL(
        baseUrl = "file:///android_asset/",
        data = HTML_HEAD + HTML_HEADER + HTML_BODY + html + HTML_END_TAG,
        mimeType = "text/html",
        encoding = "utf-8",
    )
}
