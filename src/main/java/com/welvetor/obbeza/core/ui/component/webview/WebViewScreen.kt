/*
 * Shows a scaffolded page that posts postData to url in a WebView and hands each navigation URL to
 * onUrlDetectedFromWebView. A payment error dialog is driven by a local flag that
 * showPaymentErrorDialog can only set, and dismissing the dialog clears it. fullscreen turns on
 * back-key navigation inside the page.
 */
package com.welvetor.obbeza.core.ui.component.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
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
    fullscreen: Boolean = false,
    showPaymentErrorDialog: Boolean = false,
) {
    // The flag comes true once per refused payment; the dialog stays until it is dismissed.
    var isPaymentErrorDialogShown by remember { mutableStateOf(false) }
    // The effect is keyed on the parameter, so it runs only when the value changes. If the caller
    // keeps it true after a dismiss, the dialog returns only after it goes false and then true
    // again.
    LaunchedEffect(showPaymentErrorDialog) {
        if (showPaymentErrorDialog) isPaymentErrorDialogShown = true
    }
    if (isPaymentErrorDialogShown) {
        ErrorDialog(
            title = stringResource(R.string.title_error_payment),
            message = stringResource(R.string.payment_error_message),
            buttonText = stringResource(R.string.default_ok_button),
            onDismiss = { isPaymentErrorDialogShown = false },
        )
    }
    Scaffold(
        title = topBarTitle,
        onBackPressed = onBackPressed,
        isContentPadded = false,
    ) {
        // When showPage turns false the WebView leaves the composition. Showing it again builds a
        // fresh view, whose empty tag causes the body to be posted again.
        if (showPage) {
            WebViewWrapper(
                data = WebViewData.PostUrl(url, postData),
                client = WebViewScreenClient(onUrlDetectedFromWebView),
                isEnabled = fullscreen
            )
        }
    }
}
