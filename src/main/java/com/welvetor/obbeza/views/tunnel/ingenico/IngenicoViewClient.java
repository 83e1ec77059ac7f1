/*
 * Standalone WebViewClient with the same outcome routing as the fragment's inline client: the last
 * path segment of a navigation is matched against four outcome names and reported to a navigator.
 * setNavigator must be called before a matching URL is reached, since handleUrl calls the
 * navigator without a null check.
 */
package com.welvetor.obbeza.views.tunnel.ingenico;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IngenicoViewClient extends WebViewClient {

    private IngenicoWebViewNavigator navigator;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True means the outcome was consumed and the page is not loaded.
        return handleUrl(url);
    }

    //For API >= 24 .I.e, Android 7.0+
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean alreadyHandled = false;
        if (Build.VERSION.SDK_INT >= 21) {
            String url = request.getUrl().toString();
            alreadyHandled = handleUrl(url);
        }
        return alreadyHandled;
    }

    /**
     * Splits on "/" and takes the last segment, so .../decline and .../decline/ both reach
     * onPaymentDecline, while a query string after the segment prevents a match.
     */
    private boolean handleUrl(String urlString) {
        String[] urlParts = urlString.split("/");
        String lastUrlPart = urlParts[urlParts.length - 1];

        boolean urlIntercepted;
        switch (lastUrlPart) {
            case "paymentError":
                navigator.onPaymentError();
                urlIntercepted = true;
                break;
            case "cancel":
                navigator.onPaymentCancel();
                urlIntercepted = true;
                break;
            case "decline":
                navigator.onPaymentDecline();
                urlIntercepted = true;
                break;
            case "confirm":
                navigator.onPaymentConfirm();
                urlIntercepted = true;
                break;
            default:
                urlIntercepted = false;
                break;
        }
        return urlIntercepted;
    }

    /**
     * Must be called before the client is given a WebView.
     */
    public void setNavigator(IngenicoWebViewNavigator navigator) {
        this.navigator = navigator;
    }
}
