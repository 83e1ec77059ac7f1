/*
 * Shows the FAQ page in a WebView, choosing the page by the device language, and answers HTTP
 * authentication challenges through BasicAuthWebViewClient. When the web service layer reports an
 * invalid token, the activity logs the user out.
 */
package com.welvetor.obbeza.views.faq;

import android.os.Bundle;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.views.connect.LoginManager;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;


public class FaqActivity extends AppCompatActivity implements ApiListener.OnGetTokenInvalidateExceptionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        WebView webView = findViewById(R.id.faq_webview);
        webView.setWebViewClient(new BasicAuthWebViewClient());
        // The language code from CompatUtils.getLocale() is appended as the last path segment, so
        // a French locale ends the path in "fr".
        webView.loadUrl("https://www.bikeshare.example/api/secured/faqs/" + CompatUtils.getLocale().getLanguage());
    }

    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener onTokenInvalid, AppError appError) {
        // Both arguments are ignored, and any report of an invalid token logs the user out.
        LoginManager.logOut();

    }

    public static class BasicAuthWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,String host, String realm) {
            // Every challenge, whatever its host or realm, is answered with the same fixed
            // credentials.
            handler.proceed("YOUR_USERNAME","YOUR_PASSWORD");
        }
    }



}
